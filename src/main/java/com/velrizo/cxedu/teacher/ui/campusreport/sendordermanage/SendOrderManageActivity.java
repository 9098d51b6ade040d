/*
 * Hosts a two-page screen of dispatch orders: a tab strip bound to a ViewPager that holds two
 * SendOrderListFragment instances, one created with "audit_dispatch" and one with "processed".
 * initView builds the top bar first, so the filter button exists before the page listener that
 * toggles it is registered; it then wires the pager and finally the tabs. The filter button starts
 * hidden and is shown only while the second page is selected. Choosing an entry in its popup,
 * which is built on first use, forwards that entry's id to the second fragment through
 * setCurrentStatus.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusSendOrderManagePageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SendOrderManageActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.sendOrderManageTabView)
    QMUITabSegment mSendOrderManageTabView;
    @BindView(R.id.sendOrderManageViewPager)
    ViewPager mSendOrderManageViewPager;
    /**
     * Held in its own field, as well as in the pager list, so the filter popup's listener can
     * reach the second page's fragment directly to change its status.
     */
    private SendOrderListFragment mAlreadySendFragment;
    /**
     * Created on the first filter tap and reused afterwards, so its items and listener are set
     * only once.
     */
    private PopupMenu mPopupMenu;
    private QMUIAlphaButton mFilterButton;

    /**
     * Starts the screen with no extras; the pages pick their own statuses in initView.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, SendOrderManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called directly from here; initData is empty for this screen.
        initView();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_send_order_manage;
    }

    @Override
    public SendOrderManagePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Must run first: it assigns mFilterButton, which onPageSelected dereferences.
        initTopBar();
        // List order is page order: index 0 is the waiting page, and index 1 is the already-sent
        // page, whose fragment is also kept in mAlreadySendFragment.
        List<SendOrderListFragment> fragments = new ArrayList<>();
        fragments.add(SendOrderListFragment.newInstance("audit_dispatch"));
        mAlreadySendFragment = SendOrderListFragment.newInstance("processed");
        fragments.add(mAlreadySendFragment);
        CampusSendOrderManagePageAdapter adapter = new CampusSendOrderManagePageAdapter(getSupportFragmentManager(), fragments);
        mSendOrderManageViewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them and a status set on the second one survives.
        mSendOrderManageViewPager.setOffscreenPageLimit(2);
        mSendOrderManageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // the filter only applies to the already-sent page
                mFilterButton.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.campus_report_send_order_manage_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mFilterButton = mTopBar.addRightTextButton(R.string.filter, getResources().getColor(R.color.colorBlack));
        mFilterButton.setOnClickListener(view -> showFilterPopup());
        // Hidden at once because the pager opens on page 0; onPageSelected shows it when page 1 is
        // selected.
        mFilterButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    public void initTabs() {
        mSendOrderManageTabView.setMode(QMUITabSegment.MODE_FIXED);
        mSendOrderManageTabView.setHasIndicator(true);
        mSendOrderManageTabView.setIndicatorPosition(false);
        mSendOrderManageTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mSendOrderManageTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mSendOrderManageTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mSendOrderManageTabView.setIndicatorWidthAdjustContent(true);
        mSendOrderManageTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        // Tabs are added in the same order as the fragments, so tab 0 labels the waiting page and
        // tab 1 labels the already-sent page.
        mSendOrderManageTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_send_order_manage_waiting_send)));
        mSendOrderManageTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_send_order_manage_already_send)));
        mSendOrderManageTabView.setupWithViewPager(mSendOrderManageViewPager, false);
    }

    /**
     * Builds the popup only on the first call; later calls reuse it and just show it again.
     */
    public void showFilterPopup() {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(this);
            List<PopupMenu.PopupListItem> popupListItems = new ArrayList<>();
            // Each item carries an id string and a label, and only the id reaches the fragment:
            // picking the "repairing" entry calls setCurrentStatus("repairing") on the second
            // page.
            popupListItems.add(new PopupMenu.PopupListItem("-1", getString(R.string.all)));
            popupListItems.add(new PopupMenu.PopupListItem("order_not_taken", getString(R.string.campus_report_list_tab_wating_receive)));
            popupListItems.add(new PopupMenu.PopupListItem("repairing", getString(R.string.campus_report_list_tab_reparing)));
            popupListItems.add(new PopupMenu.PopupListItem("processed", getString(R.string.campus_report_list_tab_finished)));
            mPopupMenu.setOnItemSelectedListener(item -> mAlreadySendFragment.setCurrentStatus(item.getId()));
            mPopupMenu.setData(popupListItems);
        }
        // Skips showing when the popup is already open, so tapping the button again does nothing.
        if (!mPopupMenu.isShowing()) {
            mPopupMenu.showAsDropDown(mFilterButton, 0, 0);
        }
    }
}
