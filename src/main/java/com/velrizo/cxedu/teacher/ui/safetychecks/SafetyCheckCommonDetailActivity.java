/*
 * Shows a list of strings passed in by the caller, each wrapped as a checked
 * CommonChildMultiAdapter.Model, under a title that also comes from the intent. startAction packs
 * the list, title and type into extras. onCreate must run initData before initView and initTopBar,
 * because initView builds its rows from dataList and initTopBar sets mTitle. Both top-bar buttons
 * only finish, so nothing is returned to the caller.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonChildMultiAdapter;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SafetyCheckCommonDetailActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.safety_check_common_list)
    RecyclerView safetyCheckListView;

    /**
     * Replaced by the intent's list in initData; callers must supply that extra (startAction
     * does), since initView reads its size.
     */
    private List<String> dataList = new ArrayList<>();
    private CommonChildMultiAdapter adapter;
    /**
     * Row models built from dataList and handed to the adapter.
     */
    private List<CommonChildMultiAdapter.Model> apartmentsList = new ArrayList<>();
    String mTitle;
    int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first so that dataList and mTitle are filled before the list and top
        // bar are built.
        initData();
        initView();
        initTopBar();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_address_detail;
    }

    public static void startAction(Activity activity, int type, String title,
                                   ArrayList<String> dataList) {
        Intent intent = new Intent(activity, SafetyCheckCommonDetailActivity.class);
        intent.putStringArrayListExtra("safety_check_item_list_code", dataList);
        intent.putExtra("safety_check_title", title);
        intent.putExtra("safety_check_type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // Every entry becomes a model with isCheck true, so all rows start selected; for example
        // ["A", "B"] gives two checked rows named A and B.
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                CommonChildMultiAdapter.Model model = new CommonChildMultiAdapter.Model();
                model.isCheck = true;
                model.childName = dataList.get(i);
                apartmentsList.add(model);
            }
        }
        adapter = new CommonChildMultiAdapter(this, apartmentsList);
        safetyCheckListView.setLayoutManager(new LinearLayoutManager(this));
        safetyCheckListView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line)
                .build());
        safetyCheckListView.setAdapter(adapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The right-hand confirm button just closes the screen like the back button; no selection
        // is sent back.
        mTopBar.addRightTextButton("确定", getResources()
                .getColor(R.color.load_color))
                .setOnClickListener(view -> finish());
        mTopBar.setTitle(mTitle);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        dataList = intent.getStringArrayListExtra("safety_check_item_list_code");
        mTitle = intent.getStringExtra("safety_check_title");
        // type falls back to 0 when the extra is absent.
        type = intent.getIntExtra("safety_check_type", 0);
    }
}
