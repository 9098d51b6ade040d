/*
 * Shows a four-tab pager of either the approvals waiting on the teacher or the teacher's own
 * applications, chosen by a boolean extra that startAction writes and initView reads. onCreate
 * runs initView and then initData. initView reads the flag, builds the top bar, builds the
 * matching fragment list and pager adapter, and finally adds tabs and links them to the pager. The
 * top-bar arrow and text button both open a type menu. Picking a type writes its id into every
 * fragment of the active list and posts an EventBus event so those fragments reload.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapproval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.applyapproval.ApplyPageAdapter;
import com.velrizo.cxedu.teacher.adapter.applyapproval.ApprovalPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalPresenter;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请审批
 */
public class ApplyApprovalActivity extends BaseActivity {

    /**
     * Assigned by ApplyApprovalActivity_ViewBinding by view id; its unbind sets these fields back
     * to null.
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.officeApprovalTabView)
    QMUITabSegment mOfficeApprovalTabView;
    @BindView(R.id.officeApprovalViewPager)
    ViewPager mOfficeApprovalViewPager;

    /**
     * Created on the first showApplyTypePopupMenu call and reused afterwards, so its items and
     * listener are set only once.
     */
    private PopupMenu mPopupMenu;
    /**
     * Shows the label of the chosen type and serves as the anchor the popup drops down from.
     */
    private QMUIAlphaButton mChooseApplyTypeButton;

    /**
     * Decides the title, the fragment class, the tab labels and which fragment list the type menu
     * updates.
     */
    private boolean isApproval;

    /**
     * initView creates only the list that matches isApproval; the other stays null, and the menu
     * listener reads only the matching one.
     */
    private List<ApprovalListFragment> mApprovalFragmentList;
    private List<ApplyListFragment> mApplyFragmentList;

    public static void startAction(Activity mContext, boolean isApproval) {
        Intent intent = new Intent(mContext, ApplyApprovalActivity.class);
        // The key must match the one initView reads, otherwise the screen falls back to approval
        // mode.
        intent.putExtra("apply_is_approval", isApproval);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData runs on a screen whose views are already set
        // up.
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Defaults to true, so a launch without the extra opens approval mode; this must be set
        // before initTopBar and initTabs, which both branch on it.
        isApproval = getIntent().getBooleanExtra("apply_is_approval", true);
        initTopBar();
        if (isApproval) {
            initApprovalPage();
        } else {
            initApplyPage();
        }
        initTabs();
    }

    public void initApplyPage() {
        mApplyFragmentList = new ArrayList<>();
        // An empty status asks for applications of every status. The add order below (all,
        // auditing, succeeded, failed) must match the tab order in initTabs, because tabs map to
        // pages by position.
        ApplyListFragment allFragment = ApplyListFragment.newInstance("");
        ApplyListFragment auditingFragment = ApplyListFragment.newInstance("auditing");
        ApplyListFragment auditSucceedFragment = ApplyListFragment.newInstance("auditSucceed");
        ApplyListFragment auditFailedFragment = ApplyListFragment.newInstance("auditFailed");

        mApplyFragmentList.add(allFragment);
        mApplyFragmentList.add(auditingFragment);
        mApplyFragmentList.add(auditSucceedFragment);
        mApplyFragmentList.add(auditFailedFragment);

        mOfficeApprovalViewPager.setAdapter(
                new ApplyPageAdapter(getSupportFragmentManager(), mApplyFragmentList));
    }

    public void initApprovalPage() {
        mApprovalFragmentList = new ArrayList<>();
        //0为待审批 1为审批中 2为审批成功 3为审批失败

        ApprovalListFragment waitAuditFragment = ApprovalListFragment.newInstance("waitAudit");
        // Positions 0 to 3 must match the four approval tab labels added in initTabs.
        ApprovalListFragment auditingFragment = ApprovalListFragment.newInstance("auditing");
        ApprovalListFragment auditSucceedFragment = ApprovalListFragment.newInstance("auditSucceed");
        ApprovalListFragment auditFailedFragment = ApprovalListFragment.newInstance("auditFailed");

        mApprovalFragmentList.add(waitAuditFragment);
        mApprovalFragmentList.add(auditingFragment);
        mApprovalFragmentList.add(auditSucceedFragment);
        mApprovalFragmentList.add(auditFailedFragment);

        mOfficeApprovalViewPager.setAdapter(
                new ApprovalPageAdapter(getSupportFragmentManager(), mApprovalFragmentList));
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode, so the bar shows dark
        // icons over the light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(view -> finish());
        if (isApproval) {
            mTopBar.setTitle(R.string.office_approval_title);
        } else {
            mTopBar.setTitle(R.string.apply_mine_title);
        }
        // Both this arrow and the text button below open the same type menu.
        mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut)
                .setOnClickListener(view -> showApplyTypePopupMenu());

        // Starts with empty text, which is replaced with the first menu label at the end of this
        // method.
        mChooseApplyTypeButton = mTopBar.addRightTextButton("", ResourceHelper
                .getColor(this, R.color.colorBlack));
        mChooseApplyTypeButton.setSingleLine(true);
        mChooseApplyTypeButton.setEllipsize(TextUtils.TruncateAt.END);
        // Keeps the label on one line, at most 90 dp wide; a longer label is cut with an ellipsis
        // at the end.
        mChooseApplyTypeButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 90));

        mChooseApplyTypeButton.setOnClickListener(view -> showApplyTypePopupMenu());
        // Keeps the left, top and bottom padding but sets the right padding to 0.
        mChooseApplyTypeButton.setPadding(mChooseApplyTypeButton.getPaddingLeft(),
                mChooseApplyTypeButton.getPaddingTop(), 0,
                mChooseApplyTypeButton.getPaddingBottom());

        // Matches the first popup item, whose id "" is also the fragments' default type filter, so
        // the label and the data agree before any choice is made.
        mChooseApplyTypeButton.setText("全部类型");
    }

    @Override
    public void initData() {

    }

    @Override
    public OfficeApprovalPresenter createPresenter() {
        // No presenter is created for this screen; list loading happens in the fragments inside
        // the pager.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_office_approval;
    }

    public void initTabs() {
        // Fixed mode divides the width among the four tabs instead of letting them scroll.
        mOfficeApprovalTabView.setMode(QMUITabSegment.MODE_FIXED);
        mOfficeApprovalTabView.setHasIndicator(true);
        mOfficeApprovalTabView.setIndicatorPosition(false);
        mOfficeApprovalTabView.setTabTextSize(getResources()
                .getDimensionPixelSize(R.dimen.textSize_15));
        mOfficeApprovalTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mOfficeApprovalTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mOfficeApprovalTabView.setIndicatorWidthAdjustContent(true);
        mOfficeApprovalTabView.setIndicatorDrawable(getResources()
                .getDrawable(R.drawable.bg_common_tab_indicator));

        // Each branch adds four tabs in the same order as the fragment list built for that mode.
        if (isApproval) {
            mOfficeApprovalTabView.addTab(new QMUITabSegment
                    .Tab(getString(R.string.approval_waiting)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment
                    .Tab(getString(R.string.approval_in_approvaling)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment
                    .Tab(getString(R.string.approval_adopt)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment
                    .Tab(getString(R.string.approval_not_adopt)));
        } else {
            mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.all)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_in_approvaling)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_adopt)));
            mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_not_adopt)));
        }
        // With four pages, a limit of 4 keeps every page alive once created, so a type change and
        // the reload event reach all of them, not only the visible one.
        mOfficeApprovalViewPager.setOffscreenPageLimit(4);
        // Passing false keeps the tabs added above instead of taking titles from the adapter.
        mOfficeApprovalTabView.setupWithViewPager(mOfficeApprovalViewPager, false);
    }

    public void showApplyTypePopupMenu() {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(this);
            List<PopupMenu.PopupListItem> list = new ArrayList<>();
            // Each item's id is the type filter sent to the server; the "" id means every type.
            list.add(new PopupMenu.PopupListItem("", "全部类型"));
            list.add(new PopupMenu.PopupListItem("teacher-leave", "请假"));
            list.add(new PopupMenu.PopupListItem("teacher-travel", "出差"));
            list.add(new PopupMenu.PopupListItem("teacher-egress", "外出"));
            list.add(new PopupMenu.PopupListItem("teacher-attendance-supplement", "补卡"));

            // The type is stored in each fragment before the event is posted, so the reload that
            // the event triggers already uses the new filter.
            mPopupMenu.setOnItemSelectedListener(item -> {
                String id = item.getId();
                mChooseApplyTypeButton.setText(item.getContent());
                if (isApproval) {
                    for (int i = 0; i < mApprovalFragmentList.size(); i++) {
                        mApprovalFragmentList.get(i).setApplyType(id);
                    }
                    EventBus.getDefault().post(new ApprovalListFragment.UpdateApprovalEvent());
                } else {
                    for (int i = 0; i < mApplyFragmentList.size(); i++) {
                        mApplyFragmentList.get(i).setApplyType(id);
                    }
                    EventBus.getDefault().post(new ApplyListFragment.UpdateApplyEvent());
                }
            });
            mPopupMenu.setData(list);
        }

        // Skips showing a second time while the menu is already open.
        if (!mPopupMenu.isShowing()) {
            mPopupMenu.showAsDropDown(mChooseApplyTypeButton);
        }
    }
}
