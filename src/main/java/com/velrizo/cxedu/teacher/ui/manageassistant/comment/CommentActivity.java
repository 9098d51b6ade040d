/*
 * Shows a two-page comment screen for one grade class. The class arrives as a serializable intent
 * extra, and its name becomes the top bar title. Two CommentFragment pages, one for students and
 * one for groups, share a ViewPager driven by a tab strip. Selecting a tab records the current
 * page type in mCurrentPageType. The top bar's sort button reads that field to open the sort popup
 * of the matching fragment. Inside initView the extra is read before the top bar and fragments are
 * built, because both use mGradeClass. initData and createPresenter do no work here.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentPagerApdater;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {
    /**
     * The class chosen by the caller, read back in initView under the same key that startAction
     * writes.
     */
    TeacherVisibleGradeClass mGradeClass;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commentTabView)
    QMUITabSegment mTabView;
    @BindView(R.id.commentViewPager)
    ViewPager mViewPager;

    private CommentFragment mStudentFragment;
    private CommentFragment mGroupFragment;
    /**
     * Type of the visible page, written only by the tab listener; the sort button reads it to pick
     * which fragment shows its popup.
     */
    private int mCurrentPageType;
    /**
     * Kept as a field so the click handler can pass it to the fragment as the popup's anchor view.
     */
    private QMUIAlphaImageButton mSortImageButton;


    /**
     * Launches this screen for one class. The model is cast to Serializable because it travels as
     * an intent extra and is read back with getSerializableExtra.
     */
    public static void startAction(Activity activity, TeacherVisibleGradeClass gradeClass) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS, (java.io.Serializable) gradeClass);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mGradeClass = (TeacherVisibleGradeClass) getIntent().getSerializableExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
        initTopBar();

        // Page order matters: the student fragment is index 0 and the group fragment index 1. This
        // matches the tab order added in initTabs and the index test in onTabSelected.
        List<CommentFragment> fragmentList = new ArrayList<>();
        mStudentFragment = CommentFragment.newInstance(TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT, mGradeClass);
        fragmentList.add(mStudentFragment);
        mGroupFragment = CommentFragment.newInstance(TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP, mGradeClass);
        fragmentList.add(mGroupFragment);

        CommentPagerApdater pagerApdater = new CommentPagerApdater(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerApdater);
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //添加左侧ImageButton的示例
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(mGradeClass.getClassName());
        // The sort button added here is the only trigger for either fragment's sort popup.
        mSortImageButton = mTopBar.addRightImageButton(R.drawable.icon_manage_assistant_sort);
        mSortImageButton.setOnClickListener(v -> {
            // 当前页
            if (mCurrentPageType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
                mStudentFragment.showPopupWindow(mSortImageButton);
            } else {
                mGroupFragment.showPopupWindow(mSortImageButton);
            }
        });
    }

    public void initTabs() {
        mTabView.setMode(QMUITabSegment.MODE_FIXED);
        //底部指示器Visibility
        mTabView.setHasIndicator(true);
        //方向
        mTabView.setIndicatorPosition(false);
        mTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));

        mTabView.setIndicatorWidthAdjustContent(true);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_common_tab_indicator);
        mTabView.setIndicatorDrawable(drawable);

        mTabView.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            public void onTabSelected(int index) {
                // Index 0 maps to the student page and every other index to the group page,
                // mirroring the fragment list order.
                if (index == 0) {
                    mCurrentPageType = TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT;
                } else {
                    mCurrentPageType = TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP;
                }
            }

            public void onTabUnselected(int index) {

            }

            public void onTabReselected(int index) {

            }

            public void onDoubleTap(int index) {

            }
        });

        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.manage_assistant_tab_student)));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.manage_assistant_tab_group)));
        // The false flag keeps the titles of the two tabs added above instead of taking titles
        // from the pager adapter.
        mTabView.setupWithViewPager(mViewPager, false);
        // Makes the student page the starting page.
        mTabView.selectTab(0);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter for the host; each fragment builds its own.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_comment;
    }
}
