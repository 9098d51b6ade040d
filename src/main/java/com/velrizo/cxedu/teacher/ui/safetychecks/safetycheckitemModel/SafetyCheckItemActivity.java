/*
 * Shows the safety check items fetched by the presenter as a multi-select list, and sends a
 * selection back to the screen that opened it. A caller passes its current selection through
 * startAction. onCreate attaches the presenter, builds the adapter and then asks for the items.
 * The success callback appends them and pre-checks those already in the passed selection. A
 * select-all toggle and row taps keep isSelect and the toggle icon in step with the adapter. The
 * confirm button returns the adapter's current data under the same extras key with RESULT_OK,
 * while the top bar back button finishes without setting a result.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckitemModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckItemAdapter;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckItemActivity extends BaseLoadingActivity<ISafetyCheckItemView, SafetyCheckItemPresenter> implements ISafetyCheckItemView {
    @BindView(R.id.check_data_list)
    RecyclerView checkDataList;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.selected_all)
    TextView SelectAll;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    private SafetyCheckItemAdapter adapter;
    /**
     * Mirrors whether the select-all toggle is on. The toggle flips it, and it is recomputed from
     * the adapter after each row tap.
     */
    private boolean isSelect = false;
    /**
     * The rows handed to the adapter at construction; only the success callback adds to this list.
     */
    private List<SafetyCheckItemEntity> DataList = new ArrayList<>();
    /**
     * The selection passed in by the caller. It is used to pre-check rows, then its contents are
     * replaced with the outgoing result in backFinish.
     */
    private ArrayList<SafetyCheckItemEntity> selectDataList = new ArrayList<>();

    /**
     * Sends the caller's selection under the same key that backFinish uses for the result, so the
     * caller reads both with one key.
     */
    public static void startAction(Activity activity, int requestCode, ArrayList<SafetyCheckItemEntity> dataList) {
        Intent intent = new Intent(activity,SafetyCheckItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("safety_check_item_list_code",dataList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData because getAllSafetyBaseItem calls getView()
        // at once. initView runs before initData so the adapter exists when the items arrive.
        mPresenter.onAttach(this);
        initTopBar();
        initView();
        initData();
    }

    @OnClick({R.id.selected_all, R.id.btn_config})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_config:
                backFinish();
                break;
            case R.id.selected_all:
                // Flip first, then apply: one click checks all rows and the next click unchecks
                // them all.
                isSelect = !isSelect;
                setSelect(isSelect);
                break;
        }
    }

    /**
     * The parameter shadows the field; the caller has already updated the field.
     */
    private void setSelect(boolean isSelect) {
        if (isSelect){
            adapter.multiCheckAll();
            SelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_building_check), null, null, null);
        }else {
            adapter.multiUnCheckAll();
            SelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_building_normal), null, null, null);
        }
    }

    @Override
    public void initView() {
        selectDataList = this.getIntent().getExtras().getParcelableArrayList("safety_check_item_list_code");
        // mode 1: multiple items can be checked
        adapter = new SafetyCheckItemAdapter(this, DataList, BaseCheckRecyclerViewAdapter.MODE_MULTI);
        // After each row tap the toggle state is read back from adapter.getAllIsChecked(). If
        // every row is checked the toggle turns on; otherwise it turns off without changing any
        // row.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (adapter.getAllIsChecked()) {
                    isSelect = true;
                    SelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_building_check), null, null, null);
                } else {
                    isSelect = false;
                    SelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_building_normal), null, null, null);
                }
                adapter.notifyDataSetChanged();
            }
        });
        checkDataList.setLayoutManager(new LinearLayoutManager(this));
        checkDataList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line)
                .build());
        checkDataList.setAdapter(adapter);
    }
/**
 * Copies adapter.getCurrentData() into the passed list and returns it with RESULT_OK under the key
 * used by startAction.
 */
private  void backFinish(){
    selectDataList.clear();
    selectDataList.addAll(adapter.getCurrentData());
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("safety_check_item_list_code", selectDataList);
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
}

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("设置排查项");
        // A plain finish() sets no result, so the caller receives RESULT_CANCELED rather than a
        // list.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // Reads the caller's selection before the request starts, so it is ready for pre-checking
        // when the items arrive.
        selectDataList = this.getIntent().getParcelableArrayListExtra("safety_check_item_list_code");
        mPresenter.getAllSafetyBaseItem();
    }

    @Override
    public SafetyCheckItemPresenter createPresenter() {
        return new SafetyCheckItemPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void getSafetyCheckItemListonSuccess(List<SafetyCheckItemEntity> list) {
        // A null or empty result shows the empty page and leaves DataList untouched.
        if (list == null || list.size() == 0){
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        DataList.addAll(list);
        // Pre-checks rows by index using SafetyCheckItemEntity equality. With DataList [A, B, C]
        // and a passed selection [C], only check(2) is called.
        if (selectDataList.size()>0){
            for (int i=0;i<DataList.size();i++){
                if (selectDataList.contains(DataList.get(i))){
                    adapter.check(i);
                }
            }
        }
        // One refresh covers both the new rows and their pre-checked state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_item;
    }


}
