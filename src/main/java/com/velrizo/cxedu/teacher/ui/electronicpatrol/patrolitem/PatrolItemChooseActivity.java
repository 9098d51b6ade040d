/*
 * Shows a paged list of patrol items the user can tick and returns the picks to the caller. The
 * caller passes earlier picks, which seed mCheckedModelList, and an optional flag. initData starts
 * a refresh through the refresh layout, loadPageData asks PatrolItemPresenter for a page, and
 * getDataSuccess fills mDataList, marking rows whose patrolNotesId matches an earlier pick. The
 * adapter's check listener keeps mCheckedModelList in step with ticks and unticks. Confirm returns
 * the adapter's current data with RESULT_OK, or no result when that data is empty.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolitem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolItemChooseAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 巡视内容选择
 */
public class PatrolItemChooseActivity extends BaseRefreshLoadActivity<IPatrolItemView, PatrolItemPresenter> implements IPatrolItemView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private PatrolItemChooseAdapter mAdapter;
    private List<PatrolItemModel> mDataList;

    /**
     * Earlier picks plus rows ticked here, matched by patrolNotesId, never null after initView.
     */
    private List<PatrolItemModel> mCheckedModelList;
    /**
     * When true, already picked items are listed and preselected; when false they are left out of
     * the list.
     */
    private boolean isAddNewPatrolPlace;

    /**
     * 启动巡视内容
     */
    public static void startActionForResult(Activity activity, ArrayList<PatrolItemModel> modelArrayList, int requestCode) {
        // This overload sends no flag, so isAddNewPatrolPlace reads as false.
        Intent intent = new Intent(activity, PatrolItemChooseActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey
                .ELECTRONIC_PATROL_ITEM_MODEL_CONTENT_LIST, modelArrayList);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActionForResult(Activity activity, ArrayList<PatrolItemModel> modelArrayList,
                                            boolean isAddNewPatrolPlace, int requestCode) {
        Intent intent = new Intent(activity, PatrolItemChooseActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey
                .ELECTRONIC_PATROL_ITEM_MODEL_CONTENT_LIST, modelArrayList);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_IS_ADD_NEW, isAddNewPatrolPlace);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData, whose refresh leads to loadPageData calling
        // mPresenter.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        mCheckedModelList = getIntent().
                getParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_ITEM_MODEL_CONTENT_LIST);
        isAddNewPatrolPlace = getIntent().getBooleanExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_IS_ADD_NEW, false);
        // The extra is absent when the caller passed nothing, and an empty list keeps the
        // listeners and matching loops working.
        if (mCheckedModelList == null) {
            mCheckedModelList = new ArrayList<>();
        }
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new PatrolItemChooseAdapter(this, mDataList, BaseCheckRecyclerViewAdapter.MODE_MULTI);
        mAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                // Adds the model at the ticked row to the picks.
                mCheckedModelList.add(mDataList.get(position));
            }

            @Override
            public void onUnChecked(int position) {
                PatrolItemModel patrolItemModel = mDataList.get(position);
                // Finds the first pick with the same patrolNotesId; if none matches, index stays
                // -1 and nothing is removed.
                int index = -1;
                for (int i = 0; i < mCheckedModelList.size(); i++) {
                    if (mCheckedModelList.get(i).getPatrolNotesId().equals(patrolItemModel.getPatrolNotesId())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    mCheckedModelList.remove(index);
                }
            }

            // Select-all and clear-all do not change mCheckedModelList.
            @Override
            public void onCheckedAll() {
            }

            @Override
            public void onUnCheckedAll() {
            }
        });
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        //把状态栏设置成透明
        QMUIStatusBarHelper.translucent(this);
        //把状态栏字体设置成深色
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_item_choose_title);
        mTopBar.addRightTextButton(R.string.confirm, ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(v -> {
                    Intent intent = new Intent();
                    //获取当前Adapter中的数据
                    List<PatrolItemModel> selectModelList = mAdapter.getCurrentData();
                    // With an empty list no result is set, so the caller gets the default
                    // RESULT_CANCELED.
                    if (selectModelList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(IntentParamKey.ELECTRONIC_PATROL_ITEM_MODEL_LIST,
                                (ArrayList<? extends Parcelable>) selectModelList);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                });
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_item_choose;
    }

    @Override
    public void initData() {
        // Starts the first load through the refresh layout; rows arrive in getDataSuccess.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public PatrolItemPresenter createPresenter() {
        // mLt is the lifecycle transformer the presenter applies to its requests.
        return new PatrolItemPresenter(this, mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // The page number is passed on as the repository's offset.
        mPresenter.patrolItemGetPage(page, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        // Counts only shown rows: with isAddNewPatrolPlace false and every item on a page already
        // picked, nothing is added and the list reads as empty.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh drops old rows and the adapter's selection before rebuilding from page one.
        if (isRefresh) {
            mDataList.clear();
            //重置选中状态
            mAdapter.restoreSelectedStatus();
        }
        List<PatrolItemModel> list = pageModel.getContent();
        // Holds indexes into mDataList. For example, with two rows already shown, page [A, B,
        // C] and B chosen, it is [3].
        List<Integer> currentSelectedIndexes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PatrolItemModel patrolItemModel = list.get(i);
            patrolItemModel.setPatrolNotesId(patrolItemModel.getPatrolNotesId());
            // A match marks the item checked and records mDataList.size(), the position it will
            // take when it is added next.
            for (int j = 0; j < mCheckedModelList.size(); j++) {
                if (patrolItemModel.getPatrolNotesId().equals(mCheckedModelList.get(j).getPatrolNotesId())) {
                    // 如果是选中的 则设置成true
                    patrolItemModel.setChecked(true);
                    currentSelectedIndexes.add(mDataList.size());
                }
            }
            // Picked items are shown only when adding a new patrol place; unpicked items are
            // always shown.
            if (patrolItemModel.isChecked()) {
                // 已选中的项只在新增巡视地点时显示
                if (isAddNewPatrolPlace) {
                    mDataList.add(patrolItemModel);
                }
            } else {
                mDataList.add(patrolItemModel);
            }
        }

        // Recorded indexes match real rows only when picked items were added, which is only in
        // this mode.
        if (isAddNewPatrolPlace) {
            mAdapter.setCurrentIndexes(currentSelectedIndexes);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void patrolItemAddSuccess() {

    }

    @Override
    public void patrolItemDeleteSuccess(int position) {

    }
}
