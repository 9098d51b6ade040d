/*
 * Shows a static, multi-select list of the students that the caller passes in, with no network
 * loading of its own. startAction puts the list into the Intent. onCreate then calls initView,
 * which reads the list back with the same key and hands it to a VisitChooseStudentAdapter in
 * multi-select mode. Pull-to-refresh and load-more are both switched off, and createPresenter
 * returns null, so nothing reloads or pages the list after it is shown.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.VisitChooseStudentAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageClassStudentInfoWrapper;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class VisitChooseStudentListActivity extends BaseActivity {
    @BindView(R.id.commonRefreshRecycler)
    NestRecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private VisitChooseStudentAdapter mAdapter;

    /**
     * The list travels as a parcelable array list under IntentParamKey.GRADE_CLASS_STUDENT, and
     * initView reads it back with that same key, so the key and the extra type must change
     * together.
     */
    public static void startAction(Activity activity,
                                   ArrayList<LinkageClassStudentInfoWrapper> gradeClassStudentInfoWrappers) {
        Intent intent = new Intent(activity, VisitChooseStudentListActivity.class);
        intent.putParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT, gradeClassStudentInfoWrappers);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView touches the bound view fields, so it has to run after super.onCreate; swapping
        // these two calls would leave those fields unset.
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_choose_student_list;
    }

    @Override
    public void initView() {
        initTopBar();
        // Both gestures are disabled because the whole list arrives at once in the Intent; there
        // is no source to refresh from or page through.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        // getParcelableArrayListExtra returns null when the Intent lacks this extra, for example
        // when the screen is started without startAction, and that value goes to the adapter as
        // is.
        ArrayList<LinkageClassStudentInfoWrapper> gradeClassStudentInfoArrayList =
                getIntent().getParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT);

        // MODE_MULTI lets the user check several students at once rather than just one.
        mAdapter = new VisitChooseStudentAdapter(this,
                gradeClassStudentInfoArrayList, BaseCheckRecyclerViewAdapter.MODE_MULTI, false);
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a divider inset 15dp from the left edge and 0 from the right, and
        // showLastDivider also draws one under the final row.
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtil.dp2px(this, 15), 0)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.parent_meeting_choose_student_list_title);
    }

    /**
     * Returning null means this screen has no presenter; all of its data comes from the Intent.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
