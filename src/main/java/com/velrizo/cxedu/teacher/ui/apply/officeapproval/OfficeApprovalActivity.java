/*
 * Shows approval records, or the user's own applications, as five status pages in a ViewPager tied
 * to a tab strip. The approval flag from the intent sets the title and is given to every page
 * fragment. A popup opened from the top bar picks an apply type. That type is set on every
 * fragment, and then an UpdateApprovalEvent is posted on EventBus so each registered fragment
 * reloads from page 1 with the new filter.
 */
package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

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
import com.velrizo.cxedu.teacher.adapter.approval.OfficeApprovalPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公务审批页面
 */
public class OfficeApprovalActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.officeApprovalTabView)
    QMUITabSegment mOfficeApprovalTabView;
    @BindView(R.id.officeApprovalViewPager)
    ViewPager mOfficeApprovalViewPager;

    /**
     * Fragments in status order. The order must match the tabs added in initTabs, since tabs and
     * pages are paired by position.
     */
    private List<OfficeApprovalListFragment> mFraments;

    /**
     * true=审批   false=我的申请
     */
    private boolean isApproval;

    /**
     * Text button that shows the chosen apply type, and the anchor the popup drops down from.
     */
    private QMUIAlphaButton mChooseApplyTypeButton;
    /**
     * Created lazily on the first popup request and then reused.
     */
    private PopupMenu mPopupMenu;

    /**
     * The flag travels under the key apply_is_approval, which initView reads back.
     */
    public static void startAction(Activity activity, boolean isApproval) {
        Intent intent = new Intent(activity, OfficeApprovalActivity.class);
        intent.putExtra("apply_is_approval", isApproval);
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
        // Defaults to true, approval mode, when the extra is missing.
        isApproval = getIntent().getBooleanExtra("apply_is_approval", true);

        initTopBar();


        // Five pages in the order: all, waiting, in approval, adopted, not adopted. The same order
        // is used for the tab titles below.
        mFraments = new ArrayList<>();
        OfficeApprovalListFragment allApprovalFragment = OfficeApprovalListFragment.newInstance(TypeUtil.OfficeApprovalStatus.ALL, isApproval);
        mFraments.add(allApprovalFragment);

        OfficeApprovalListFragment waitApprovalFragment = OfficeApprovalListFragment.newInstance(TypeUtil.OfficeApprovalStatus.APPROVAL_WATING, isApproval);
        mFraments.add(waitApprovalFragment);

        OfficeApprovalListFragment approvalingFragment = OfficeApprovalListFragment.newInstance(TypeUtil.OfficeApprovalStatus.APPROVALING, isApproval);
        mFraments.add(approvalingFragment);

        OfficeApprovalListFragment passFragment = OfficeApprovalListFragment.newInstance(TypeUtil.OfficeApprovalStatus.APPROVAL_ADOPT, isApproval);
        mFraments.add(passFragment);

        OfficeApprovalListFragment disPassFragment = OfficeApprovalListFragment.newInstance(TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT, isApproval);
        mFraments.add(disPassFragment);

        mOfficeApprovalViewPager.setAdapter(new OfficeApprovalPageAdapter(getSupportFragmentManager(),
                mFraments));
        initTabs();
    }

    @Override
    public void initTopBar() {
        //状态栏亮色模式
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
        if (isApproval) {
            mTopBar.setTitle(R.string.office_approval_title);
        } else {
            mTopBar.setTitle(R.string.apply_mine_title);
        }

        // The arrow image and the text button both open the same popup.
        mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut).
                setOnClickListener(v -> showApplyTypePopupMenu());

        int textColor = ResourceHelper.getColor(this, R.color.colorBlack);
        // Created with empty text. The label is set at the end of this method and changed on each
        // selection.
        mChooseApplyTypeButton = mTopBar.addRightTextButton("", textColor);

        mChooseApplyTypeButton.setSingleLine(true);
        mChooseApplyTypeButton.setEllipsize(TextUtils.TruncateAt.END);
        // Long type names are kept to one line no wider than 90dp, with an ellipsis at the end.
        mChooseApplyTypeButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 90));
        mChooseApplyTypeButton.setOnClickListener(v -> showApplyTypePopupMenu());
        // Keeps the left, top and bottom padding and sets only the right padding to zero.
        mChooseApplyTypeButton.setPadding(mChooseApplyTypeButton.getPaddingLeft(),
                mChooseApplyTypeButton.getPaddingTop(),
                0,
                mChooseApplyTypeButton.getPaddingBottom());
        // Starts with the same label as the ALL item in the popup, matching the fragments' default
        // apply type.
        mChooseApplyTypeButton.setText("全部类型");
    }

    public void initTabs() {
        mOfficeApprovalTabView.setMode(QMUITabSegment.MODE_FIXED);
        mOfficeApprovalTabView.setHasIndicator(true);
        mOfficeApprovalTabView.setIndicatorPosition(false);
        mOfficeApprovalTabView.setTabTextSize(getResources().
                getDimensionPixelSize(R.dimen.textSize_15));
        mOfficeApprovalTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mOfficeApprovalTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mOfficeApprovalTabView.setIndicatorWidthAdjustContent(true);

        mOfficeApprovalTabView.setIndicatorDrawable(getResources().
                getDrawable(R.drawable.bg_common_tab_indicator));

        mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.all)));
        mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_waiting)));
        mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_in_approvaling)));
        mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_adopt)));
        mOfficeApprovalTabView.addTab(new QMUITabSegment.Tab(getString(R.string.approval_not_adopt)));

        // A limit of 5 keeps every page's fragment alive, so all of them receive the apply type
        // and the reload event, not only the one on screen.
        mOfficeApprovalViewPager.setOffscreenPageLimit(5);
        // false means the tab titles come from the tabs added above, not from the adapter.
        mOfficeApprovalTabView.setupWithViewPager(mOfficeApprovalViewPager, false);
    }

    public void showApplyTypePopupMenu() {
        // The items and listener are built only on the first call, and later calls only show the
        // menu.
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(this);

            List<PopupMenu.PopupListItem> popupListItems = new ArrayList<>();
            // Each item id is an apply-type int turned into a string. The listener parses it back,
            // for example String.valueOf(TypeUtil.ApplyType.LEAVE) becomes that same int again.
            popupListItems.add(new PopupMenu.PopupListItem(String.valueOf(TypeUtil.ApplyType.ALL), "全部类型"));
            popupListItems.add(new PopupMenu.PopupListItem(String.valueOf(TypeUtil.ApplyType.LEAVE), "请假"));
            popupListItems.add(new PopupMenu.PopupListItem(String.valueOf(TypeUtil.ApplyType.BUSINESS), "出差"));
            popupListItems.add(new PopupMenu.PopupListItem(String.valueOf(TypeUtil.ApplyType.GOOUT), "外出"));
            popupListItems.add(new PopupMenu.PopupListItem(String.valueOf(TypeUtil.ApplyType.PATCH_CARD), "补卡"));

            mPopupMenu.setOnItemSelectedListener(selectedItem -> {
                int applyType = Integer.parseInt(selectedItem.getId());

                mChooseApplyTypeButton.setText(selectedItem.getContent());

                // The type is set on every fragment before the event is posted, so each reload
                // uses the new filter.
                for (int i = 0; i < mFraments.size(); i++) {
                    mFraments.get(i).setApplyType(applyType);
                }

                // Each fragment registered on EventBus gets this event and reloads page 1.
                EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
            });

            mPopupMenu.setData(popupListItems);
        }

        // Skips showAsDropDown while the menu is already open.
        if (!mPopupMenu.isShowing()) {
            mPopupMenu.showAsDropDown(mChooseApplyTypeButton);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public OfficeApprovalPresenter createPresenter() {
        // Returns null, so this activity has no presenter of its own. The list fragments create
        // theirs.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_office_approval;
    }
}
