/*
 * Shows the logged-in user's attendance for today and lets them punch in or out while inside a
 * configured Wi-Fi or location scope. On resume or retry, initPunchWifi reads the current SSID and
 * then initLocation asks for location permission. It then starts a location client, and each fix
 * triggers getData. The presenter answers through getWorkPunchSituationSuccess, which stores
 * mWorkPunchSituation and runs refreshView. While checking scope, isInWifiRange and
 * isInLocationList leave the matched entry in mCurrentcheckWiFi or mCurrentLocation, and punch()
 * later reads those to build the request, so punching relies on a prior refresh.
 */
package com.velrizo.cxedu.teacher.ui.work.workpunch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.workpunch.WorkPunchAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchRequestBody;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.enity.work.WorkSituation;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.LocationManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.work.WorkMainActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.NetworkUtil;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class WorkPunchFragment extends BaseLoadingFragment<IWorkPunchView, WorkPunchPresenter>
        implements IWorkPunchView {

    /**
     * Sent inside FragmentBackEvent when the top bar back button is pressed, so the host activity
     * can tell which fragment asked to go back.
     */
    public static final String TAG = "WorkPunchSituation";

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.workPunchTimeChooseButton)
    QMUIAlphaTextView mWorkPunchTimeChooseButton;

    @BindView(R.id.workPunchLookRulesButton)
    QMUIAlphaTextView mWorkPunchLookRulesButton;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    @BindView(R.id.workPunchLeaveTypeTextView)
    TextView mWorkPunchLeaveTypeTextView;

    @BindView(R.id.workPunchLeaveTimeTextView)
    TextView mWorkPunchLeaveTimeTextView;

    @BindView(R.id.workPunchLeaveLayout)
    LinearLayout mWorkPunchLeaveLayout;

    @BindView(R.id.workPunchHeadImage)
    ImageView mWorkPunchHeadImage;

    @BindView(R.id.workPunchNameTextView)
    TextView mWorkPunchNameTextView;

    @BindView(R.id.workPunchInScopeTextView)
    TextView mWorkPunchInScopeTextView;

    @BindView(R.id.workPunchTimeTextView)
    TextView mWorkPunchTimeTextView;

    @BindView(R.id.workPunchPositionTextView)
    TextView mWorkPunchPositionTextView;

    @BindView(R.id.workPunchHintTextView)
    TextView mWorkPunchHintTextView;

    @BindView(R.id.workPunchButton)
    QMUIAlphaButton mWorkPunchButton;

    @BindView(R.id.workPunchRecycler)
    NestRecyclerView mWorkPunchRecycler;

    @BindView(R.id.workPunchLayout)
    LinearLayout mWorkPunchLayout;

    @BindView(R.id.workPunchNoLocationLayout)
    LinearLayout mWorkPunchNoLocationLayout;

    /**
     * Subscription behind the one-second clock; updateTime replaces it on each call and onDestroy
     * disposes it.
     */
    private Disposable mTimeDisposable;

    private CustomDatePicker mDatePicker;
    /**
     * Latest fix from the location listener. It stays null until the first callback, and while
     * null the location scope check fails and no address is shown.
     */
    private AMapLocation mAmapLocation = null;

    private AMapLocationClient mLocationClient;
    /**
     * SSID captured in initPunchWifi; when empty, isInWifiRange never matches and only the
     * location lists can put the user in scope.
     */
    private String mWifiSSID;

    private WorkPunchAdapter mAdapter;
    private WorkPunchSituation mWorkPunchSituation;

    /**
     * Side-effect results of isInLocationList and isInWifiRange: the configured entry that
     * matched, or null. punch() gives the Wi-Fi entry priority over the location entry.
     */
    private WorkPunchSituation.LocationListBean mCurrentLocation;
    private WorkPunchSituation.CheckWiFiListBean mCurrentcheckWiFi;

    /**
     * Created lazily on the first successful punch and then reused, together with the two text
     * views found inside it.
     */
    private CommonDialog mPunchSuccessDialog;
    private TextView mDialogPunchSuccessTime;
    private TextView mDialogPunchSuccessHint;

    public static WorkPunchFragment newInstance() {
        return new WorkPunchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this view to the presenter so that its status and punch callbacks reach this
        // fragment.
        mPresenter.onAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not start permission, location or network work; it only refreshes
        // when actually shown.
        if (isHidden()) return;
        initPunchWifi();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_work_punch;
    }

    @Override
    public void initView() {
        initTopBar();
        // Date chooser starts at today's date in year-month-day form, using the device locale.
        mWorkPunchTimeChooseButton.setText(TimeUtils.getNowString(
            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        GlideUtils.loadCornerImageWithDefault(mContext, mWorkPunchHeadImage,
            App.getUser().getHeaderImage(), 5,
            R.drawable.icon_personal_default);
        mWorkPunchNameTextView.setText(App.getUser().getUserName());

        // Adapter holds the on-work and off-work rows built by refreshPunchSituationList.
        mAdapter = new WorkPunchAdapter(mContext);
        mAdapter.setOnItemClickListener((view,position) -> {
            switch (view.getId()) {
                default:
                    break;
            }
        });
        mWorkPunchRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mWorkPunchRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void retry() {
        // Retry reruns the whole chain (SSID, permission, location, fetch) rather than just the
        // request, so scope data is refreshed as well.
        initPunchWifi();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public WorkPunchPresenter createPresenter() {
        // Presenter gets the context, the lifecycle reference mLt and the OA manage repository
        // used for the status and punch calls.
        return new WorkPunchPresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public void getWorkPunchSituationSuccess(WorkPunchSituation workPunchSituation) {
        // Hides the page loader before rendering; refreshView dereferences mWorkPunchSituation, so
        // the field must be stored first.
        mPageLoadingView.hide();
        mWorkPunchSituation = workPunchSituation;
        refreshView();
    }

    @Override
    public void getWorkPunchSituationFailed(ErrorModel errorModel) {
        // A not-set-up error shows the server's message in a dialog and leaves the page as it is;
        // any other error swaps in the load-error page.
        if (errorModel.getErrorCode() == StatusCode.INFO_NOT_SET_UP) {
            showNoWifiInfoDialog(errorModel.getErrorMsg());
        } else {
            super.showLoadError();
        }
    }

    private void showNoWifiInfoDialog(String errorMsg) {
        // With no message there is nothing to tell the user, so no dialog appears at all for that
        // case.
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(mContext)
            .setMessage(errorMsg)
            .addAction(R.string.confirm, (dialog,i) -> dialog.dismiss())
            .setCancelable(true)
            .create(R.style.QMUI_Dialog).show();
    }

    private void initTopBar() {
        mTopBar.setTitle(R.string.work_navigation_punch);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            // Back is delegated to the host through the event bus, using TAG to identify this
            // fragment.
            EventBus.getDefault().post(new WorkMainActivity.FragmentBackEvent(TAG));
        });
    }

    /**
     * 初始化wifi
     */
    @SuppressLint("CheckResult")
    public void initPunchWifi() {

        // The cast requires mContext to be an Activity. The SSID is read before location starts so
        // that it is ready when the first fix triggers refreshPunchEnable.
        mWifiSSID = NetworkUtil.getWIFISSID((Activity)mContext);

        initLocation();
    }

    /**
     * 初始化位置搜索
     */
    @SuppressLint("CheckResult")
    public void initLocation() {
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.LOCATION,
            new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        // With permission granted but location services off, the scope text is
                        // hidden and the layout with the button that opens location settings is
                        // shown.
                        if (!LocationManager.isLocationEnabled(mContext)) {
                            mWorkPunchInScopeTextView.setVisibility(View.GONE);
                            mWorkPunchNoLocationLayout.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // Stops and destroys any previous client so that repeated onResume
                            // calls do not leave several clients each firing getData.
                            if (mLocationClient != null) {
                                mLocationClient.stopLocation();
                                mLocationClient.onDestroy();
                            }
                            mLocationClient = LocationManager.createLocationClient(mContext);
                            // Each location update stores the fix and refetches the day's status.
                            // That reruns refreshView, so the scope check always uses the newest
                            // position.
                            mLocationClient.setLocationListener(aMapLocation -> {
                                mAmapLocation = aMapLocation;
                                getData();
                            });
                            // Shows a loading dialog while the first fix and status request are
                            // pending.
                            startDialogLoading();
                            mLocationClient.startLocation();

                            mWorkPunchInScopeTextView.setVisibility(View.VISIBLE);
                            mWorkPunchNoLocationLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // When permission is denied, the UI shows the same no-location layout as
                        // when location services are off.
                        mWorkPunchInScopeTextView.setVisibility(View.GONE);
                        mWorkPunchNoLocationLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPermissionRationale() {

                }
            }).request();
    }

    @OnClick({R.id.workPunchButton, R.id.workPunchTimeChooseButton, R.id.workPunchLookRulesButton,
            R.id.workPunchNoLocationToOpenButton})
    public void onViewClicked(View v) {
        // Only the punch button and the open-location button have actions here.
        switch (v.getId()) {
            case R.id.workPunchButton:
                this.punch();
                break;
            case R.id.workPunchNoLocationToOpenButton:
                DeviceUtil.toOpenLocationService(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 更新已刷新时间
     */
    public void updateTime() {
        // While the punch layout is gone, the clock is stopped and not restarted, so no ticking
        // happens off screen.
        if (mWorkPunchLayout.getVisibility() == View.GONE) {
            if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
                mTimeDisposable.dispose();
            }
            return;
        }
        // Writes the time at once, so the view is not stale during the first second before the
        // interval emits.
        mWorkPunchTimeTextView.setText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS)));
        // Disposes the old ticker before creating a new one, so repeated refreshes keep exactly
        // one running clock.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        // Emits every second, and observeOn moves the text update onto the main thread, which
        // Android requires for touching views.
        mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> {
                    mWorkPunchTimeTextView

                            .setText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS)));
                })
                .subscribe();
    }

    /**
     * 设置是否可以打卡
     *
     * @param isVisible 打卡是否可见
     */
    public void setPunchLayoutVisible(boolean isVisible) {
        // Toggles visibility and then calls updateTime, which starts the clock when the layout is
        // visible and stops it when hidden.
        mWorkPunchLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.updateTime();
    }

    /**
     * 打卡
     */
    public void punch() {
        WorkPunchRequestBody requestBody = new WorkPunchRequestBody();
        // A Wi-Fi match wins over a location match: type 2 carries the Wi-Fi id and name, and type
        // 1 carries the location id and name. With neither matched, no type or place is set.
        if (mCurrentcheckWiFi != null) {
            requestBody.setWifiId(mCurrentcheckWiFi.getId());
            requestBody.setWifiName(mCurrentcheckWiFi.getName());
            requestBody.setType(2);
        } else if (mCurrentLocation != null) {
            requestBody.setLoactionId(mCurrentLocation.getId());
            requestBody.setLocationName(mCurrentLocation.getLocationName());
            requestBody.setType(1);
        }
        requestBody.setSchoolId(App.getUser().getSchoolId());
        // Needs mWorkPunchSituation from an earlier fetch. The check id is added only when today's
        // check record exists.
        WorkPunchSituation.CheckBean checkBean = mWorkPunchSituation.getCheck();
        if (checkBean != null) {
            requestBody.setCheckId(checkBean.getId());
        }

        mPresenter.punch(requestBody);
    }

    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long nowMills) {
        //选择日期,滚轮
        mDatePicker = new CustomDatePicker(mContext,time -> {
            mWorkPunchTimeChooseButton.setText(TimeUtils.millis2String(time,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)));
        }, TimeUtils.geteDefaultStartMillis(), nowMills);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(TimeUtils.getNowMills());
    }

    @Override
    public void workPunchSuccess() {
        // The refetch is asynchronous, so the hint read just below is still the pre-punch text
        // (working or closing), and the dialog names the punch that was just made.
        this.getData();
        showPunchSuccess(TimeUtils.getNowString(
                new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault())),
                mWorkPunchHintTextView.getText().toString());
    }

    private void showPunchSuccess(String time, String hint) {
        // Builds the dialog once, and only while attached to an activity; without an activity it
        // stays null and nothing is shown.
        if (getActivity() != null && mPunchSuccessDialog == null) {
            mPunchSuccessDialog = new CommonDialog(getActivity());
            mPunchSuccessDialog .setContentView(R.layout.dialog_work_punch_success);
            ((Button) mPunchSuccessDialog .findViewById(R.id.dialogWorkPunchKnowButton))
                .setOnClickListener(view -> mPunchSuccessDialog.dismiss());
            mDialogPunchSuccessTime = mPunchSuccessDialog.findViewById(R.id.dialogWorkPunchTimeTextView);
            mDialogPunchSuccessHint = mPunchSuccessDialog.findViewById(R.id.dialogWorkPunchHintTextView);
        }
        // Fills and shows the dialog only if it is not already on screen, so a second success
        // while it is open is ignored.
        if (mPunchSuccessDialog != null && !mPunchSuccessDialog.isShowing()) {
            mDialogPunchSuccessHint.setText(mContext.getResources().getString(R.string.work_punch_success_hint, hint));
            mDialogPunchSuccessTime.setText(time);

            mPunchSuccessDialog.showImmersiveCheck();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the clock subscription, the date picker and the location client so that none
        // outlive the fragment.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * 获取数据后刷新视图
     */
    public void refreshView() {
        // Leave banner first, then scope and button state, then the list. The list step sets punch
        // layout visibility and the hint that the success dialog later reads.
        this.refreshLeaveView();
        this.refreshPunchEnable();
        this.refreshPunchSituationList();
    }

    /**
     * 刷新上下班打卡记录
     */
    public void refreshPunchSituationList() {

        List<WorkSituation> list = new ArrayList<>();

        WorkPunchSituation.CheckBean checkBean = mWorkPunchSituation.getCheck();
        WorkSituation workingItem = generateWorkingItem(checkBean);
        long todayMiddleMillis = TimeUtils.getTodayMiddleMillis();
        long nowMillis = System.currentTimeMillis();

        // Worked case: with no on-work punch recorded and the time past today's midday, a base
        // status of 0 becomes on-work status 4 and a status of 2 becomes 5; other statuses keep
        // the item's own value.
        if ((checkBean == null
                || TextUtils.isEmpty(checkBean.getOnWorkTime()))
                && nowMillis > todayMiddleMillis) {
            if (workingItem.getStatus() == 0) {
                workingItem.setOnWorkStatus(4);
            } else if (workingItem.getStatus() == 2) {
                workingItem.setOnWorkStatus(5);
            }
        }
        list.add(workingItem);
        // Before midday only the on-work row is listed. The punch layout shows when there is no
        // record or when its on-work status is still 0, and hides otherwise.
        if (nowMillis < todayMiddleMillis) { //上班
            if (checkBean == null) {
                this.setPunchLayoutVisible(true);
                mWorkPunchHintTextView.setText(R.string.work_punch_working);
            } else {
                WorkSituation situation = generateWorkingItem(checkBean);
                if (situation.getOnWorkStatus() != 0) {
                    this.setPunchLayoutVisible(false);
                } else {
                    this.setPunchLayoutVisible(true);
                }
            }
            mAdapter.setData(list);
            return;
        }

        // After midday the off-work row is added too. The layout stays visible with the closing
        // hint only while the off-work status is 0.
        WorkSituation closingItem = generateClosingItem(checkBean);
        if (closingItem.getOffWorkStatus() != 0) {
            this.setPunchLayoutVisible(false);
        } else {
            this.setPunchLayoutVisible(true);
            mWorkPunchHintTextView.setText(R.string.work_punch_closing);
        }
        list.add(closingItem);

        mAdapter.setData(list);
    }

    /**
     * 刷新请假条
     */
    public boolean refreshLeaveView() {
        WorkPunchSituation.LeaveBean leaveBean = mWorkPunchSituation.getLeave();
        // The banner shows only for a leave whose status is 2. The returned flag reports whether
        // it was shown, and refreshView ignores it.
        if (leaveBean == null || leaveBean.getStatus() != 2) {
            mWorkPunchLeaveLayout.setVisibility(View.GONE);
            return false;
        }

        mWorkPunchLeaveLayout.setVisibility(View.VISIBLE);
        mWorkPunchLeaveTypeTextView.setText(leaveBean.getLeaveTypeName());
        mWorkPunchLeaveTimeTextView.setText(leaveBean.getBeginTime() + " ~ " + leaveBean.getEndTime());
        return true;
    }

    /**
     * 刷新是否可以打卡
     */
    public void refreshPunchEnable() {
        List<WorkPunchSituation.LocationListBean> locationList = mWorkPunchSituation.getLocationList(); //获取全部位置
        List<WorkPunchSituation.CheckWiFiListBean> checkWiFiList = mWorkPunchSituation.getCheckWiFiList(); //获取全部WiFi

        // With neither locations nor Wi-Fi configured, the method returns early, leaving the
        // button and scope text as they were.
        if ((locationList == null || locationList.size() == 0) && (checkWiFiList == null || checkWiFiList.size() == 0)) {
            return;
        }

        boolean isInAttendanceScope = false;

        // Wi-Fi is checked first; the location list is checked only when no configured SSID
        // matches, so a Wi-Fi match never depends on a location fix.
        boolean isInWifi = isInWifiRange(checkWiFiList); //鉴别是否在范围内

        if (isInWifi) { //在范围内
            //初始化布局
            mWorkPunchInScopeTextView.setText(
                    mContext.getResources().getString(R.string.work_punch_enter_wifi_attendance_scope, mWifiSSID));
            isInAttendanceScope = true;

        } else {
            boolean isInLocation = isInLocationList(locationList);
            if (isInLocation) {
                //初始化布局
                mWorkPunchInScopeTextView.setText(
                        mContext.getResources().getString(R.string.work_punch_enter_attendance_scope,
                                mCurrentLocation.getLocationName()));
                isInAttendanceScope = true;
            }
        }

        // Both clickable and enabled are switched together, so the button's look and its response
        // to taps stay in step.
        if (isInAttendanceScope) {
            mWorkPunchButton.setClickable(true);
            mWorkPunchButton.setEnabled(true);
        } else {
            // Out of scope: when a fix exists, the current address is shown in the not-in-scope
            // message. Without a fix the previous text stays.
            if (mAmapLocation != null) {
                mWorkPunchInScopeTextView.setText(
                        mContext.getResources().getString(R.string.work_punch_not_enter_attendance_scope,
                                mAmapLocation.getAddress()));
            }
            mWorkPunchButton.setClickable(false);
            mWorkPunchButton.setEnabled(false);
        }
    }

    /**
     * 生成上班打卡记录
     */
    public WorkSituation generateWorkingItem(WorkPunchSituation.CheckBean checkBean) {
        //上班
        String onWorkTime = mWorkPunchSituation.getCheckTime().getOnWorkTime();

        // Row type 0 marks on-work. The base status comes from the whole situation and the
        // scheduled time from getCheckTime, which must be non-null.
        WorkSituation situation = new WorkSituation();
        situation.setWorkType(0);
        situation.setStatus(mWorkPunchSituation.getStatus());
        situation.setProvisionTime(onWorkTime);

        // Without a check record the row has only type, status and scheduled time; the punch
        // details come from the on-side fields of the record.
        if (checkBean != null) {
            situation.setPunchType(checkBean.getTypeCodeOn());
            situation.setOnWorkStatus(checkBean.getOnWorkStatus());
            situation.setLateTime(checkBean.getLateTime());
            situation.setLeaveId(checkBean.getLeaveId());
            situation.setPunchTime(checkBean.getOnWorkTime());
            situation.setWifiId(checkBean.getWifiIdOn());
            situation.setWifiName(checkBean.getWifiNameOn());
            situation.setLocationId(checkBean.getLoacationIdOn());
            situation.setLocationName(checkBean.getLoacationNameOn());
        }

        return situation;
    }

    /**
     * 生成下班打卡记录
     */
    public WorkSituation generateClosingItem(WorkPunchSituation.CheckBean checkBean) {
        //下班
        String offWorkTime = mWorkPunchSituation.getCheckTime().getOffWorkTime();

        WorkSituation situation = new WorkSituation();
        // Row type 1 marks off-work and is built the same way from the off-side fields, except as
        // noted below.
        situation.setWorkType(1);
        situation.setStatus(mWorkPunchSituation.getStatus());
        situation.setProvisionTime(offWorkTime);
        if (checkBean != null) {
            // Unlike the on-work row, a present record replaces the base status with the record's
            // own status.
            situation.setStatus(checkBean.getStatus());
            situation.setPunchType(checkBean.getTypeCodeOff());
            situation.setOffWorkStatus(checkBean.getOffWorkStatus());
            situation.setEarlyTime(checkBean.getEarlyTime());
            situation.setOverTime(checkBean.getOverTime());
            situation.setLeaveId(checkBean.getLeaveId());
            situation.setPunchTime(checkBean.getOffWorkTime());
            situation.setWifiId(checkBean.getWifiIdOff());
            situation.setWifiName(checkBean.getWifiNameOff());
            situation.setLocationId(checkBean.getLoacationIdOff());
            situation.setLocationName(checkBean.getLoacationNameOff());
        }

        return situation;
    }

    public boolean isInLocationList(List<WorkPunchSituation.LocationListBean> locationListBeanList) {
        // Without a fix or a list there is nothing to compare, so the result is false.
        if (mAmapLocation == null || locationListBeanList == null) {
            return false;
        }

        boolean isInLocation = false;
        LatLng target = new LatLng(mAmapLocation.getLatitude(), mAmapLocation.getLongitude());
        for (int i = 0;i < locationListBeanList.size(); i++) {
            // Each candidate is stored in mCurrentLocation while it is tested and cleared on a
            // miss, so a hit returns with the field holding the matched place.
            mCurrentLocation = locationListBeanList.get(i);
            isInLocation = isInLocationRange(new LatLng(mCurrentLocation.getLatitude(),
                    mCurrentLocation.getLongitude()), target, mCurrentLocation.getRange());
            if (isInLocation) {
                return true;
            } else {
                mCurrentLocation = null;
            }
        }

        // After a full loop without a hit the field has been reset to null, so this returns false.
        return mCurrentLocation != null;
    }

    /**
     * 判断目标坐标与当前位置的距离是否在范围内
     *
     * @return true 在范围内
     */
    public boolean isInLocationRange(LatLng source, LatLng target, int radius) {
        // AMapUtils gives the straight-line distance in meters between the two coordinates.
        double distance = AMapUtils.calculateLineDistance(source, target);

        // The distance is floored before comparing: 100.7 m against a radius of 100 floors to 100
        // and counts as in range, while 101.2 m does not.
        return Math.floor(distance) <= radius; //在范围内
    }

    public boolean isInWifiRange(List<WorkPunchSituation.CheckWiFiListBean> checkWiFiListBeanList) {
        // No SSID or no list clears any earlier Wi-Fi match, so a later punch falls back to the
        // location entry.
        if (TextUtils.isEmpty(mWifiSSID) || checkWiFiListBeanList == null) {
            mCurrentcheckWiFi = null;
            return false;
        }

        boolean isInWifi = false;
        for (int i = 0;i < checkWiFiListBeanList.size(); i++) {
            mCurrentcheckWiFi = checkWiFiListBeanList.get(i);
            // An exact, case-sensitive match between the device SSID and the configured name; the
            // matched entry stays in mCurrentcheckWiFi for punch().
            isInWifi = mWifiSSID.equals(mCurrentcheckWiFi.getName());
            if (isInWifi) {
                return true;
            } else {
                mCurrentcheckWiFi = null;
            }
        }

        return mCurrentcheckWiFi != null;
    }

    public void getData() {
        // Fetches the day's status for this school and user; the presenter reports back through
        // getWorkPunchSituationSuccess or getWorkPunchSituationFailed.
        mPresenter.getThatDayPunchStatus(App.getUser().getSchoolId(), App.getUser().getUserId());
    }
}
