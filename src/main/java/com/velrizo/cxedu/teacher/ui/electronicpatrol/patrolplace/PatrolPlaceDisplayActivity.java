/*
 * Lists patrol places that the caller passes in, without loading, paging or selection. startAction
 * puts the list into the intent. initView reads it back and gives it straight to
 * PatrolPlaceDisplayAdapter inside a vertical list with thin dividers.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolPlaceDisplayAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 显示关联的巡更场所
 */
public class PatrolPlaceDisplayActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolPlaceDisplayRecycler)
    RecyclerView mRecycler;

    private PatrolPlaceDisplayAdapter mAdapter;

    /**
     * The list must be an ArrayList of Parcelable PatrolPlaceModel objects, because it travels
     * through putParcelableArrayListExtra.
     */
    public static void startAction(Activity activity, ArrayList<PatrolPlaceModel> patrolPlaceList) {
        Intent intent = new Intent(activity, PatrolPlaceDisplayActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST, patrolPlaceList);

        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_place_display;
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter, because everything it shows comes from the intent.
        return null;
    }

    @Override
    public void initView() {
        initTopBar();

        // The same key is used to write the list in startAction and to read it here.
        ArrayList<PatrolPlaceModel> patrolPlaceModelList = getIntent().getParcelableArrayListExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL_LIST);

        mAdapter = new PatrolPlaceDisplayAdapter(this, patrolPlaceModelList);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds a thin divider between rows, using the divider_fine_line_height size and the
        // common_line color.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.patrol_place);
    }
}
