/*
 * Lets a teacher tick several grade classes and returns the ticked ones to the calling screen as
 * an activity result. The caller passes its current selection. The screen fills the list from the
 * local cache, then requests the list through ChooseGradePresenter. When the server answers, it
 * replaces the rows, re-ticks entries that were already selected and refreshes the cache. The
 * confirm button in the top bar turns the adapter's checked positions back into class objects and
 * sends them back through setResult.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseGradeMultiAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 选择多个班级
 */
public class ChooseGradeMultiActivity
        extends BaseLoadingActivity<IChooseGradeView, ChooseGradePresenter>
        implements IChooseGradeView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.chooseGradeMultiRecycler)
    RecyclerView mChooseGradeRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private int mType;
    private ChooseGradeMultiAdapter mAdapter;
    private List<TeacherVisibleGradeClass> mDataList;
    /**
     * Stays null when the intent has no extras; it is used only to pre-tick rows after a
     * successful load.
     */
    private ArrayList<TeacherVisibleGradeClass> mSelectedList; // 已选择对象

    /**
     * Launched with startActivityForResult, so the confirmed list comes back to the caller's
     * onActivityResult under requestCode; selectedList may be null.
     */
    public static void startAction(Activity activity, ArrayList<TeacherVisibleGradeClass> selectedList, int requestCode) {
        Intent intent = new Intent(activity, ChooseGradeMultiActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS, selectedList);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key must match the one used by startAction and by the result bundle built on
            // confirm.
            mSelectedList = bundle.getParcelableArrayList(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
        }
        initTopBar();

        mDataList = new ArrayList<>();

        // MODE_MULTI lets the adapter hold more than one checked position at a time.
        mAdapter = new ChooseGradeMultiAdapter(this, BaseCheckRecyclerViewAdapter.MODE_MULTI, mDataList);

        mChooseGradeRecycler.setLayoutManager(new LinearLayoutManager(this));
        mChooseGradeRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.divider_crude_line_height)
                        .colorResId(R.color.colorTransparent)
                        .showLastDivider()
                        .build());
        mChooseGradeRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.choose_grade_class);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        mTopBar.addRightTextButton(R.string.confirm, ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // Checked positions are mapped back to mDataList in the order returned. For
                    // example, checked positions 0 and 2 over rows A, B, C return the list A, C.
                    List<Integer> indexes = mAdapter.getCurrentIndexes(true);
                    // With nothing checked, no result is set, so the caller receives the default
                    // RESULT_CANCELED.
                    if (indexes.size() > 0) {
                        ArrayList<TeacherVisibleGradeClass> classList = new ArrayList<>();
                        for (int i = 0; i < indexes.size(); i++) {
                            classList.add(mDataList.get(indexes.get(i)));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS, classList);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    finish();
                });
    }

    @Override
    public void initData() {
        // Cached rows appear right away but are not pre-ticked; ticking earlier choices happens
        // only in getTeacherGradeClassListSuccess.
        List<TeacherVisibleGradeClass> classList = CatchManager
                .getTeacherVisibleGradeClassList(this);
        if (classList != null) {
            mDataList.addAll(classList);
        }
        mPresenter.getTeacherVisibleGradeClassList(App.getUser().getUserId());
    }

    @Override
    public ChooseGradePresenter createPresenter() {
        return new ChooseGradePresenter(mLt, Injection
                .provideUserRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getTeacherGradeClassListSuccess(List<TeacherVisibleGradeClass> dataList) {
        if (dataList != null && dataList.size() != 0) {
            // Clearing first keeps cached rows from being duplicated by the fresh list.
            mDataList.clear();
            mDataList.addAll(dataList);
            //已选择的直接勾选
            if(mSelectedList!=null){
                for (int i = 0; i < mDataList.size(); i++) {
                    if(mSelectedList.contains(mDataList.get(i))){
                        mAdapter.check(i);
                    }
                }
            }
            // A single refresh after all the check calls redraws the new rows together with their
            // ticks.
            mAdapter.notifyDataSetChanged();
            mPageLoadingView.setVisibility(View.GONE);
            CatchManager.saveTeacherVisibleGradeClassList(this, mDataList);
        } else {
            // A null or empty response keeps any cached rows; the empty page appears only when
            // none exist.
            if (mDataList.size() == 0) {
                showEmptyData();
            }
        }
    }

    @Override
    public void getTeacherGradeClassListFailed() {
        // A failure also shows the empty page, again only when no cached rows exist; the error
        // toast has already come from the presenter.
        if (mDataList.size() == 0) {
            showEmptyData();
        }
    }

    @Override
    public void retry() {
        // Re-reads the cache and repeats the request.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_grade_multi;
    }

}
