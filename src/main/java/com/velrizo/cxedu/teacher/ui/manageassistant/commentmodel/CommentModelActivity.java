/*
 * Opens a screen with two pager pages, praise and criticism, where a teacher picks a comment
 * template to apply to either a set of students or a set of groups. Callers start it through one
 * of the two static starters, which pack the grade-class, the target list and a group-type flag
 * into the Intent. initView reads those extras back and builds one CommentModelFragment per page
 * with the matching factory. It then sets up the top bar, the pager adapter and the tab bar, in
 * that order. The activity itself loads nothing; each fragment fetches and sends through its own
 * presenter.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentModelPagerApdater;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentModelActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commentModelTabView)
    QMUITabSegment mTabView;
    @BindView(R.id.commentModelViewPager)
    ViewPager mViewPager;

    /**
     * Grade-class taken from the Intent in initView and handed unchanged to both fragments; it
     * must be present because the fragments read its class and school ids.
     */
    private TeacherVisibleGradeClass mGradeClasses;

    /**
     * The student list goes in under its own key and the flag is set to the student type, so
     * initView reads this key and builds the pages with newStudentInstance.
     */
    public static void startStudentAction(
            Activity activity, TeacherVisibleGradeClass gradeClasses, ArrayList<CommentStudent> mCommentStudents) {
        Intent intent = new Intent(activity, CommentModelActivity.class);
        intent.putExtra(IntentParamKey.TEACHER_GRADE_CLASS, (Serializable) gradeClasses);
        intent.putExtra("manage_assistant_comment_model_student_list", mCommentStudents);
        intent.putExtra("manage_assistant_comment_group_type", TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT);
        activity.startActivity(intent);
    }

    /**
     * Group counterpart of startStudentAction: the group flag sends initView to its else branch,
     * which reads the group list key.
     */
    public static void startGroupAction(Activity activity, TeacherVisibleGradeClass gradeClasses, ArrayList<CommentGroup> mCommentGroups) {
        Intent intent = new Intent(activity, CommentModelActivity.class);
        intent.putExtra(IntentParamKey.TEACHER_GRADE_CLASS, (Serializable) gradeClasses);
        intent.putExtra("manage_assistant_comment_model_group_list", mCommentGroups);
        intent.putExtra("manage_assistant_comment_group_type", TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the bound view fields, so it must run after super.onCreate has set the
        // layout and bound the views.
        initView();
        initData();
    }

    @Override
    public void initView() {
        mGradeClasses = (TeacherVisibleGradeClass) getIntent().getSerializableExtra(IntentParamKey.TEACHER_GRADE_CLASS);
        // A missing flag falls back to the student type.
        int type = getIntent().getIntExtra("manage_assistant_comment_group_type", TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT);
        List<CommentModelFragment> fragmentList = new ArrayList<>();
        // Any value other than the student type, not only the group type, takes the group branch.
        if (type == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
            ArrayList<CommentStudent> commentStudentList = getIntent()
                    .getParcelableArrayListExtra("manage_assistant_comment_model_student_list");
            // Page order is praise then criticism, matching the order of the tabs added in
            // initTabs; both pages share the same target list and differ only in comment type.
            fragmentList.add(CommentModelFragment.newStudentInstance(TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_PRAISE, mGradeClasses, type, commentStudentList));
            fragmentList.add(CommentModelFragment.newStudentInstance(TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_CRITICISM, mGradeClasses, type, commentStudentList));
        } else {
            ArrayList<CommentGroup> commentGroupList = getIntent()
                    .getParcelableArrayListExtra("manage_assistant_comment_model_group_list");
            fragmentList.add(CommentModelFragment.newGroupInstance(TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_PRAISE, mGradeClasses, type, commentGroupList));
            fragmentList.add(CommentModelFragment.newGroupInstance(TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_CRITICISM, mGradeClasses, type, commentGroupList));
        }
        initTopBar();
        // The adapter is set before initTabs because the tab bar is tied to the pager there and
        // needs the pages to exist.
        mViewPager.setAdapter(new CommentModelPagerApdater(getSupportFragmentManager(), fragmentList));
        initTabs();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode, so its content is drawn
        // dark.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back button only finishes the activity; nothing is saved.
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.manage_assistant_model_title);
    }

    public void initTabs() {
        mTabView.setMode(QMUITabSegment.MODE_FIXED);
        mTabView.setHasIndicator(true);
        mTabView.setIndicatorPosition(false);
        mTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mTabView.setIndicatorWidthAdjustContent(true);
        mTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.manage_assistant_tab_praise)));
        mTabView.addTab(new QMUITabSegment.Tab(getString(R.string.manage_assistant_tab_criticism)));
        // With false, the two tabs added above keep their own labels instead of taking titles from
        // the adapter, and the tab bar and pager follow each other.
        mTabView.setupWithViewPager(mViewPager, false);
        // Starts on the praise tab, which is page 0.
        mTabView.selectTab(0);
    }

    @Override
    public BasePresenter createPresenter() {
        // No activity-level presenter; each fragment creates its own.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_comment_model;
    }

    /**
     * Left empty: all setup happens in initView, which onCreate calls first.
     */
    @Override
    public void initData() {

    }
}
