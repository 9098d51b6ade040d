/*
 * Builds a teacher home screen that shows the school and user name, a clock, location-based
 * weather, a grid of shortcut functions, five message rows with unread counts, and a flipper of
 * scrolling notifications. initView creates the backing lists and adapters, and initData then
 * fills them from cache. initData also starts the presenter requests, whose replies arrive through
 * the IHomeView callbacks. Two RxJava interval subscriptions keep the clock fresh every 30 seconds
 * and the weather every 3 hours. The weather path runs from a location permission request to an
 * AMap location fix and then to a live weather search for that fix's city. EventBus is registered
 * in onCreate and unregistered in onDestroy, and a NotificationUpdateEvent reloads the
 * notifications.
 */
package com.velrizo.cxedu.teacher.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tsclown.permission.PermissionCallback;
import com.tsclown.permission.PermissionManager;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.HomeFunctionAdapter;
import com.velrizo.cxedu.teacher.adapter.HomeNoticeListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.LocationManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.event.NotificationUpdateEvent;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.FlipperTextView;
import com.velrizo.cxedu.teacher.widget.dialog.CommonDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view and the owner of its presenter; mPresenter, mContext and mLt are not
 * declared here and come from BaseLoadingFragment.
 */
@Deprecated
public class HomeFragment extends BaseLoadingFragment<IHomeView, HomePresenter> implements IHomeView {

    @BindView(R.id.homeTipsLayout)
    LinearLayout tipsLayout;

    @BindView(R.id.homeTimeTextView)
    TextView mTimeTextView;

    @BindView(R.id.homeDateTextView)
    TextView mDateTextView;

    @BindView(R.id.homeWeekTextView)
    TextView mWeekTextView;

    /**
     * Serves as both status text and retry trigger: each failure path shows it with a message and
     * hides the weather info layout, and tapping it restarts the weather cycle.
     */
    @BindView(R.id.homeWeatherButton)
    QMUIAlphaTextView mHomeWeatherButton;

    @BindView(R.id.homeWeatherTempTextView)
    TextView mHomeWeatherTempTextView;

    @BindView(R.id.homeWeatherCityTextView)
    TextView mHomeWeatherCityTextView;

    @BindView(R.id.homeWeatherInfoTextView)
    TextView mHomeWeatherInfoTextView;

    @BindView(R.id.homeWeatherInfoLayout)
    LinearLayout mHomeWeatherInfoLayout;

    @BindView(R.id.homeSchoolNameTextView)
    TextView mSchoolNameTextView;

    @BindView(R.id.homeGradeNameTextView)
    TextView mNameTextView;

    @BindView(R.id.homeFunctionRecyclerView)
    RecyclerView mFunctionRecyclerView;

    private HomeFunctionAdapter mFunctionAdapter;

    /**
     * Items shown in the shortcut grid; the "more" entry stays last because every insertion of
     * cached or server items goes in at index 0.
     */
    private List<FunctionModel> mFunctionList;

    @BindView(R.id.homeNoticeRecyclerView)
    RecyclerView mNoticeRecyclerView;

    private HomeNoticeListAdapter mNoticeListAdapter;

    /**
     * Handed to the notice adapter when it is built; updateMessageStatus clears and refills this
     * same list and then notifies the adapter, leaving five entries after each refresh.
     */
    private List<CmdLocalInfo> mExtLocalInfoList;

    @BindView(R.id.homeTipsContentViewFlipper)
    ViewFlipper mTipsContentViewFlipper;

    /**
     * Full notification list from the last reply; only its first ten items become flipper pages.
     */
    private List<HomeScrollNotification> mNotificationList;

    /**
     * 计时器，每个30秒刷新一次
     */
    private Disposable mTimeDisposable;

    /**
     * 天气刷新计时器
     */
    private Disposable mWeatherDisposable;

    /**
     * Created lazily by the first startLocation call and reused after that; stopped and released
     * in onDestroy.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Last fix reported by the location listener; its city is what the weather query searches for.
     */
    private AMapLocation mAmapLocation = null;

    /**
     * Built once on the first initLocation call, so each later weather tick reuses the same
     * callback and only calls request again.
     */
    private PermissionManager mPermissionManager;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The clock ticker is restarted only when the fragment is not hidden; startRefreshTime
     * disposes any running ticker first, so repeated resumes never stack subscriptions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
            startRefreshTime();
        }
    }

    /**
     * Registers with EventBus so updateScrollNotificationNotice can receive events, and attaches
     * this fragment as the presenter's view before any presenter calls are made.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * Showing the fragment again through hide/show only reposts the status-bar event; unlike
     * onResume, it does not restart the clock ticker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
        }
    }

    /**
     * Must run before initData and the presenter callbacks, which add to the lists created here;
     * App.getUser() must return a user, or the name lookups throw.
     */
    @Override
    public void initView() {
        User user = App.getUser();
        mNotificationList = new ArrayList<>();

        // 顶部用户信息
        mSchoolNameTextView.setText(user.getSchoolName());
        mNameTextView.setText(user.getUserName());

        initFunctionRecyclerView();

        initNoticeListRecyclerView();
    }

    private void initNoticeListRecyclerView() {
        mExtLocalInfoList = new ArrayList<>();

        mNoticeListAdapter = new HomeNoticeListAdapter(mContext, mExtLocalInfoList);
        // Resolves the target screen from the row's stored menu key and falls back to a lookup by
        // message action; if both are empty, the click does nothing.
        mNoticeListAdapter.setOnItemClickListener((ItemView, position) -> {
            CmdLocalInfo cmdLocalInfo = mExtLocalInfoList.get(position);
            String menuKey = cmdLocalInfo.getMenuKey();
            if (TextUtils.isEmpty(cmdLocalInfo.getMenuKey())) {
                menuKey = FunctionManager.getMenuKeyByAction(cmdLocalInfo.getMsgAction());
            }
            if (TextUtils.isEmpty(menuKey)) {
                return;
            }

            // mContext must be an Activity here, or the cast throws.
            FunctionManager.switchCmdMessageActivity(menuKey, (Activity) mContext);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        // Dividers are inset on the left by a dimension resource, and one is also drawn after the
        // last row.
        mNoticeRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .margin(getResources().getDimensionPixelSize(R.dimen.margin_left_home_notice_divider), 0)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .showLastDivider()
                .build());

        mNoticeRecyclerView.setLayoutManager(linearLayoutManager);
        mNoticeRecyclerView.setAdapter(mNoticeListAdapter);
        mNoticeRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Starts the grid with only the "more" entry, and initData later prepends cached shortcuts.
     */
    private void initFunctionRecyclerView() {
        mFunctionList = new ArrayList<>();
        mFunctionList.add(createDefaultMore());

        mFunctionAdapter = new HomeFunctionAdapter(mContext);
        // Reads the item from the adapter rather than mFunctionList, so the click matches what is
        // displayed; a null item is ignored.
        mFunctionAdapter.setOnItemClickListener((itemView, position) -> {
            FunctionModel functionModel = mFunctionAdapter.getItemData(position);
            if (functionModel != null) {
                FunctionManager.switchActivity(functionModel.getMenuKey(), getActivity());
            }
        });

        // Four columns: for example, seven shortcuts plus "more" fill exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

        // Adds 10 dp of transparent spacing between grid cells.
        mFunctionRecyclerView.addItemDecoration(new GridDividerItemDecoration(
                mContext,
                QMUIDisplayHelper.dp2px(mContext, 10),
                R.color.colorTransparent
        ));

        mFunctionRecyclerView.setLayoutManager(gridLayoutManager);
        mFunctionRecyclerView.setAdapter(mFunctionAdapter);
        mFunctionRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Builds the trailing grid entry with type 1 and menu key "more"; when it is tapped,
     * FunctionManager.switchActivity receives that key.
     */
    public FunctionModel createDefaultMore() {
        FunctionModel functionModel = new FunctionModel();
        functionModel.setType(1);
        functionModel.setDisplayName(ResourceHelper.getString(mContext, R.string.more));
        functionModel.setMenuKey("more");
        return functionModel;
    }

    /**
     * 刷新时间显示
     */
    @SuppressLint("SimpleDateFormat")
    public void refreshCurrentTime() {
        long currentTimeLong = System.currentTimeMillis();
        mWeekTextView.setText(TimeUtils.getChineseWeek(currentTimeLong));

        // SimpleDateFormat built from a pattern string uses the device's default locale, here with
        // the TimeUtils YEAR_MONTH_DAY pattern.
        String yearMonthDayTime = TimeUtils.getNowString(
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)
        );

        mDateTextView.setText(yearMonthDayTime);
        mTimeTextView.setText(TimeUtils.getAMPMTime());
    }

    @Override
    public void initData() {
        // Shows cached shortcuts at once so the grid is not empty while the presenter fetches
        // fresh ones; getFunctionSuccess replaces them later.
        FunctionAllInfo functionAllInfo = CatchManager.getFunctionInfo(mContext);
        if (functionAllInfo != null) {
            // Inserting at index 0 keeps "more" last: cached [A, B] becomes [A, B, more].
            mFunctionList.addAll(0, functionAllInfo.getQuickAppMenu());
            mFunctionAdapter.setData(mFunctionList);
        }
        mPresenter.getFunctionEdit(App.getUser().getSchoolId(), App.getUser().getUserId());
        mPresenter.getScrollNotificationNotice(App.getUser().getUserId());
        // Rebuilds the message rows from cache and starts the weather cycle, whose first tick
        // fires immediately.
        updateMessageStatus();
        startRefreshWeather();
    }

    @Override
    public HomePresenter createPresenter() {
        // Each repository is obtained from Injection using the host activity.
        return new HomePresenter(
                mContext,
                mLt,
                Injection.provideFunctionRepository(getActivity()),
                Injection.provideUserRepository(getActivity()),
                Injection.provideOAManageRepository(getActivity())
        );
    }

    @OnClick({
            R.id.homeSignGiftButton,
            R.id.homeTipsLayout,
            R.id.homeStatusLayout,
            R.id.homeWeatherButton
    })
    public void onViewClicked(View view) {
        // The tips and status layouts are bound as click targets, but they fall to the default
        // branch and do nothing here.
        switch (view.getId()) {
            case R.id.homeSignGiftButton:
                mPresenter.dailySign();
                break;
            case R.id.homeWeatherButton:
                // Restarts the 3-hour weather cycle, which runs an immediate location attempt
                // before waiting.
                startRefreshWeather();
                break;
            default:
        }
    }

    /**
     * 签到成功的弹出对话框
     */
    private void showSignDialog() {
        // Skipped when the fragment has no activity, because the dialog is built on one.
        if (getActivity() != null) {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.setContentView(R.layout.dialog_home_sign);
            Button knownBtn = dialog.findViewById(R.id.known);
            knownBtn.setOnClickListener(view -> dialog.dismiss());
            dialog.showImmersiveCheck();
        }
    }

    @Override
    public void getFunctionSuccess(FunctionAllInfo functionAllInfo) {
        List<FunctionModel> list = FunctionManager.getNormalFunctionChildren(functionAllInfo);
        if (list != null && list.size() > 0) {
            mFunctionList.clear();
            mFunctionList.add(createDefaultMore());
            mFunctionList.addAll(0, list);
            mFunctionAdapter.setData(mFunctionList);
            CatchManager.saveFunctionInfo(mContext, functionAllInfo);
        }
    }

    @Override
    public void dailySignSuccess() {
        showSignDialog();
    }

    @Override
    public void getScrollNotificationNoticeSuccess(List<HomeScrollNotification> notificationList) {
        // The list is cleared first, so a null reply counts as having no notifications.
        mNotificationList.clear();

        if (notificationList != null) {
            mNotificationList.addAll(notificationList);
        }

        // Old pages are removed so repeated replies replace the pages instead of adding to them.
        mTipsContentViewFlipper.removeAllViews();

        // Caps the pages at ten: with 14 notifications, i runs from 0 to 9 and the loop breaks at
        // 10.
        int showTipsCount = 10;
        for (int i = 0; i < mNotificationList.size(); i++) {
            // 获取前10条
            if (i >= showTipsCount) {
                break;
            }
            mTipsContentViewFlipper.addView(new FlipperTextView(mContext).setData(mNotificationList.get(i)));
        }

        // An empty result shows a single placeholder page; mNotificationList stays empty, so the
        // check below keeps the flipper still.
        if (mNotificationList.size() == 0) {
            HomeScrollNotification notification = new HomeScrollNotification();
            notification.setTitle("暂无通知");
            mTipsContentViewFlipper.addView(new FlipperTextView(mContext).setData(notification));
        }

        // Flipping needs at least two pages, so a single notice or the placeholder is shown
        // without auto-flipping.
        if (mNotificationList.size() <= 1) {
            mTipsContentViewFlipper.setAutoStart(false);
            mTipsContentViewFlipper.stopFlipping();
        } else {
            mTipsContentViewFlipper.setAutoStart(true);
            mTipsContentViewFlipper.startFlipping();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 102 reloads the shortcuts; every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                mPresenter.getFunctionEdit(App.getUser().getSchoolId(), App.getUser().getUserId());
            }
        }
    }

    /**
     * Any NotificationUpdateEvent fetches the notifications again; the reply arrives in
     * getScrollNotificationNoticeSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScrollNotificationNotice(NotificationUpdateEvent event) {
        mPresenter.getScrollNotificationNotice(App.getUser().getUserId());
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns null, so this fragment supplies no general load view to the base class.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match onCreate, then ends both interval subscriptions and
        // releases the location client so no callbacks reach the destroyed views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        if (mWeatherDisposable != null && !mWeatherDisposable.isDisposed()) {
            mWeatherDisposable.dispose();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    // 消息
    public void updateMessageStatus() {
        // Returns early until initNoticeListRecyclerView has created the list, since there is
        // nothing to refill and no adapter to notify.
        if (mExtLocalInfoList == null) {
            return;
        }
        // Rebuilds five rows in fixed order from cache; a key with no cached info gets a new entry
        // with an unread count of 0.
        mExtLocalInfoList.clear();
        CmdLocalInfo cmdLocalInfo1 = CatchManager.getCmdMessageExtLocalInfo(mContext, "tch_mk901");
        if (cmdLocalInfo1 == null) {
            cmdLocalInfo1 = new CmdLocalInfo();
            // 默认设置为0
            cmdLocalInfo1.setUnReadCount(0);
        }
        // The menu key is set on cached entries too, so the click handler finds a key on every
        // row.
        cmdLocalInfo1.setMenuKey("tch_mk901");
        mExtLocalInfoList.add(cmdLocalInfo1);

        CmdLocalInfo cmdLocalInfo2 = CatchManager.getCmdMessageExtLocalInfo(mContext, "tch_mk902");
        if (cmdLocalInfo2 == null) {
            cmdLocalInfo2 = new CmdLocalInfo();
            // 默认设置为0
            cmdLocalInfo2.setUnReadCount(0);
        }
        cmdLocalInfo2.setMenuKey("tch_mk902");
        mExtLocalInfoList.add(cmdLocalInfo2);

        CmdLocalInfo cmdLocalInfo3 = CatchManager.getCmdMessageExtLocalInfo(mContext, "tch_mk903");
        if (cmdLocalInfo3 == null) {
            cmdLocalInfo3 = new CmdLocalInfo();
            // 默认设置为0
            cmdLocalInfo3.setUnReadCount(0);
        }
        cmdLocalInfo3.setMenuKey("tch_mk903");
        mExtLocalInfoList.add(cmdLocalInfo3);

        CmdLocalInfo cmdLocalInfo4 = CatchManager.getCmdMessageExtLocalInfo(mContext, "tch_mk904");
        if (cmdLocalInfo4 == null) {
            cmdLocalInfo4 = new CmdLocalInfo();
            // 默认设置为0
            cmdLocalInfo4.setUnReadCount(0);
        }
        cmdLocalInfo4.setMenuKey("tch_mk904");
        mExtLocalInfoList.add(cmdLocalInfo4);

        CmdLocalInfo cmdLocalInfo5 = CatchManager.getCmdMessageExtLocalInfo(mContext, "tch_mk905");
        if (cmdLocalInfo5 == null) {
            cmdLocalInfo5 = new CmdLocalInfo();
            // 默认设置为0
            cmdLocalInfo5.setUnReadCount(0);
        }
        cmdLocalInfo5.setMenuKey("tch_mk905");
        mExtLocalInfoList.add(cmdLocalInfo5);

        mNoticeListAdapter.notifyDataSetChanged();
    }

    /**
     * 开始刷新时间
     */
    public void startRefreshTime() {
        // Disposing the previous subscription keeps only one ticker alive.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        // The initial delay of 0 updates the clock at once and then every 30 seconds, with each
        // tick handled on the main thread.
        mTimeDisposable = Flowable.interval(0, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> refreshCurrentTime())
                .subscribe();
    }

    /**
     * 开始刷新顶部天气
     */
    public void startRefreshWeather() {
        // Same single-subscription rule as the clock: the old weather cycle is disposed before a
        // new one starts.
        if (mWeatherDisposable != null && !mWeatherDisposable.isDisposed()) {
            mWeatherDisposable.dispose();
        }
        // Fires immediately and then every 3 hours, and each tick runs initLocation on the main
        // thread.
        mWeatherDisposable = Flowable.interval(0, 3, TimeUnit.HOURS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> initLocation())
                .subscribe();
    }

    /**
     * 定位开始
     */
    @SuppressLint("CheckResult")
    public void initLocation() {
        // Location starts only when permission is granted and device location is enabled; a
        // denial, disabled location or rationale shows the location-failed text on the weather
        // button.
        if (mPermissionManager == null) {
            mPermissionManager = PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.LOCATION, false, new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    // 权限申请结果返回
                    if (granted && LocationManager.isLocationEnabled(mContext)) {
                        startLocation();
                    } else {
                        mHomeWeatherInfoLayout.setVisibility(View.GONE);
                        mHomeWeatherButton.setVisibility(View.VISIBLE);
                        mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
                    }
                }

                @Override
                public void onPermissionRationale() {
                    // 权限申请结果返回，可以再次提问尝试申请权限
                    mHomeWeatherInfoLayout.setVisibility(View.GONE);
                    mHomeWeatherButton.setVisibility(View.VISIBLE);
                    mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
                }
            });
        }

        // Called on every tick, so permission is checked again before each weather refresh.
        mPermissionManager.request();
    }

    public void startLocation() {
        // 初始化客户端
        if (mLocationClient == null) {
            // The listener is installed only when the client is created, so later calls just
            // restart location on the same client without adding listeners.
            mLocationClient = LocationManager.createLocationClient(mContext);
            // 设置定位回调监听
            mLocationClient.setLocationListener(aMapLocation -> {
                mAmapLocation = aMapLocation;
                // Each location fix triggers a new weather search for the fix's city; only the
                // live callback below acts on the reply.
                WeatherSearchQuery query = new WeatherSearchQuery(mAmapLocation.getCity(), 1);
                WeatherSearch weatherSearch = new WeatherSearch(mContext);
                weatherSearch.setQuery(query);
                weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                    @Override
                    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i1) {
                        // Status 1000 is the only code treated as success; any other code shows
                        // the location-failed text, and a success without live data shows the
                        // no-info text.
                        if (i1 == 1000) {
                            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                                LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
                                mHomeWeatherCityTextView.setText(weatherLive.getCity());
                                mHomeWeatherInfoTextView.setText(weatherLive.getWeather());
                                // Appends ℃ to the reported temperature, so "26" is shown as
                                // "26℃".
                                mHomeWeatherTempTextView.setText(String.format(Locale.getDefault(), "%s℃", weatherLive.getTemperature()));
                                mHomeWeatherInfoLayout.setVisibility(View.VISIBLE);
                                mHomeWeatherButton.setVisibility(View.GONE);
                            } else {
                                mHomeWeatherInfoLayout.setVisibility(View.GONE);
                                mHomeWeatherButton.setVisibility(View.VISIBLE);
                                mHomeWeatherButton.setText(R.string.home_top_weather_no_info);
                            }
                        } else {
                            mHomeWeatherInfoLayout.setVisibility(View.GONE);
                            mHomeWeatherButton.setVisibility(View.VISIBLE);
                            mHomeWeatherButton.setText(R.string.home_top_weather_location_failed);
                        }
                    }

                    @Override
                    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                    }
                });
                // The search runs asynchronously, and the views change only when the listener
                // above is called back.
                weatherSearch.searchWeatherAsyn();
            });
        }

        // 启动定位
        mLocationClient.startLocation();
    }
}
