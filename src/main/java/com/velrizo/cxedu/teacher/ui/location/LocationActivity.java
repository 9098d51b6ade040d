/*
 * Lets the user pick a place on an AMap map and sends it back to the caller. Once location
 * permission is granted, a one-shot location fix places a marker, moves the camera and runs a
 * nearby POI search; the results fill the list and the first entry is checked. When the user pans,
 * loading shows, the new center is reverse-geocoded, the center pin bounces and a fresh search
 * runs around that center. A list tap only moves the camera, guarded by isFromItemClick. The send
 * button returns the current entry's coordinates and snippet through the launching Intent and
 * finishes.
 */
package com.velrizo.cxedu.teacher.ui.location;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.LocationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.baseinterface.LoadState;
import com.velrizo.cxedu.teacher.enity.LocationPoiItem;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseLoadingActivity<ILocationView, LocationPresenter> implements ILocationView {
    /**
     * Log tag for the raw POI result JSON written in onPoiSearched.
     */
    private static final String TAG = "EaseGaoDeMap";

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.locationMapView)
    MapView mLocationMapView;
    @BindView(R.id.locationRecycler)
    RecyclerView mLocationRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.locationCenterImage)
    ImageView mLocationCenterImage;

    private AMap aMap;
    /**
     * Zoom level used by every camera move in moveMapCamera.
     */
    private int mZoom = 18;
    private GeocodeSearch mGeocodeSearch;
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    /**
     * Marker for the device's location fix. It is created on the first fix, moved after that, and
     * hidden once the user pans the map.
     */
    private Marker mSelectedListMarker;
    /**
     * Built in initView and started by startTransAnimator after each user pan.
     */
    private ObjectAnimator mTransAnimator;
    private LocationAdapter mAdapter;
    /**
     * Radius given both to the reverse-geocode query and to the POI search bound, so both look at
     * the same circle around a point.
     */
    private int SEARCH_BOUNDS = 1000;
    /**
     * One listener instance serves every PoiSearch that doPoiSearch creates.
     */
    private MyPoiSearchListener mOnPoiSearchListener = new MyPoiSearchListener();
    /**
     * Created only after permission is granted and stays null otherwise, which is why onDestroy
     * checks it.
     */
    public AMapLocationClient mLocationClient;
    public AMapLocationListener mLocationListener = new MyLocationListener();
    /**
     * Both dialog-cancel callbacks close the screen, as a denied permission does below.
     */
    private PermissionHelper.OnDialogCancelListener onDialogCancelListener = this::finish;

    /**
     * Set when a list tap or the location fix moves the camera. It stops that move from showing loading and
     * re-searching, which would replace the list the user is picking from. It is cleared in
     * onCameraChangeFinish.
     */
    private boolean isFromItemClick = false;

    /**
     * Starts the picker without a request code, so the caller gets no pick back through
     * onActivityResult.
     */
    public static void startAction(Activity activity, double latitude, double longitude, String address) {
        Intent intent = new Intent(activity, LocationActivity.class);
        intent.putExtra(IntentParamKey.LOCATION_LATITUDE, latitude);
        intent.putExtra(IntentParamKey.LOCATION_LONGITUDE, longitude);
        intent.putExtra(IntentParamKey.LOCATION_ADDRESS, address);
        activity.startActivity(intent);
    }

    /**
     * The send button's RESULT_OK Intent, with latitude, longitude and address extras, reaches the
     * caller's onActivityResult under requestCode. Leaving with the back button gives Android's
     * default canceled result.
     */
    public static void startActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LocationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter.onAttach(this);
        // The MapView must receive onCreate before initMap asks it for its AMap.
        mLocationMapView.onCreate(savedInstanceState);
        initView();
        initMap();

        // Location only starts after permission is granted; a denial or a cancelled dialog
        // finishes the screen.
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.LOCATION, true,
                onDialogCancelListener, onDialogCancelListener, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isPermission) {
                        if (isPermission) {
                            initLocation();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationale() {
                    }
                }).request();
    }

    /**
     * Shows the device location dot and the my-location button and hides the zoom buttons. It also
     * wires up the camera listener and the reverse geocoder, which drive a new search after each
     * pan.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mLocationMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);

        aMap.setOnCameraChangeListener(new MyCameraChangeListener());

        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(new MyOnGeocodeSearchListener());
    }

    /**
     * Asks for one high-accuracy fix with address data and no cached result; getAddress and
     * getCity from that fix feed the first POI search. Loading stays on until MyLocationListener
     * or the POI search stops it.
     */
    public void initLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // HTTP timeout of 30000 ms, that is 30 seconds.
        option.setHttpTimeOut(30000L);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(true);

        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();

        startLoading();
    }

    @Override
    public void initView() {
        initTopBar();

        // The values 0, -80, 0 make the pin rise 80 pixels and drop back within one 500 ms run.
        mTransAnimator = ObjectAnimator.ofFloat(mLocationCenterImage, "translationY", 0f, -80f, 0f);
        mTransAnimator.setDuration(500);
        mTransAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        mAdapter = new LocationAdapter(this);
        // Recenters the map on the tapped POI's point at mZoom; no search starts from here.
        mAdapter.setOnItemClickListener(((view, position) -> {
            isFromItemClick = true;

            PoiItem poiItem = mAdapter.getItemData(position).getPoiItem();
            moveMapCamera(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        }));

        mLocationRecycler.setLayoutManager(new LinearLayoutManager(this));
        mLocationRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        // 以下为沉浸式实现步骤
        QMUIStatusBarHelper.translucent(this);
        // 状态栏字体设置成黑色
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());

        // Send button that returns the adapter's current entry.
        QMUIAlphaButton rightBtn =
                mTopBar.addRightTextButton(R.string.send, ResourceHelper.getColor(this, R.color.colorWhite));
        rightBtn.setGravity(Gravity.CENTER);

        rightBtn.setPadding(0, 0, 0, 0);
        rightBtn.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);

        // The cast assumes the top bar places this button in a RelativeLayout; any other parent
        // would throw ClassCastException. The 50 x 25 dp size is converted to pixels for the
        // current screen density.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightBtn.getLayoutParams();
        layoutParams.width = QMUIDisplayHelper.dp2px(this, 50);
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 25);
        layoutParams.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);

        rightBtn.setOnClickListener(view -> {
            // Nothing is sent if there is no current entry or the entry has no PoiItem.
            LocationPoiItem item = mAdapter.getItemData(mAdapter.getCurrentIndex());
            if (item == null) {
                return;
            }
            PoiItem poiItem = item.getPoiItem();
            if (poiItem == null) {
                return;
            }
            // The launching Intent is reused as the result, so any extras it already held go back
            // together with these three.
            Intent backIntent = getIntent();
            backIntent.putExtra(IntentParamKey.LOCATION_LATITUDE,
                    poiItem.getLatLonPoint().getLatitude());
            backIntent.putExtra(IntentParamKey.LOCATION_LONGITUDE,
                    poiItem.getLatLonPoint().getLongitude());
            // The address sent back is the POI's snippet, not its title.
            backIntent.putExtra(IntentParamKey.LOCATION_ADDRESS,
                    poiItem.getSnippet());
            setResult(RESULT_OK, backIntent);
            finish();
        });
    }


    @Override
    public LocationPresenter createPresenter() {
        return new LocationPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Each lifecycle method forwards its call to the MapView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLocationMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mLocationMapView.onSaveInstanceState(outState);
    }

    /**
     * 获取逆地址结果
     */
    class MyOnGeocodeSearchListener implements GeocodeSearch.OnGeocodeSearchListener {
        /**
         * Reverse-geocode result for a panned-to center. It searches POIs by the neighborhood name
         * within the city, bounded around the queried point rather than any point in the answer. A
         * code other than 1000, or a null result, starts no search.
         */
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            if (rCode == 1000) {
                if (result != null) {
                    RegeocodeAddress addressBean = result.getRegeocodeAddress();
                    RegeocodeQuery regeocodeQuery = result.getRegeocodeQuery();
                    doPoiSearch(addressBean.getNeighborhood(), addressBean.getCity(), regeocodeQuery.getPoint());
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {

        }
    }

    /**
     * 地图视角变化时回调
     */
    class MyCameraChangeListener implements AMap.OnCameraChangeListener {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Pans made by the user show loading; moves from a list tap or the fix do not.
            if (!isFromItemClick) {
                startLoading();
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Consumes the flag, so only the one camera move caused by the tap or fix is skipped.
            if (isFromItemClick) {
                isFromItemClick = false;
                return;
            }
            // Hides the fix marker and reverse-geocodes the new camera center; the answer leads to
            // doPoiSearch.
            if (cameraPosition != null) {
                if (mSelectedListMarker != null) {
                    mSelectedListMarker.setVisible(false);
                }
                doGeocodeSearch(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
            // The bounce runs only for user pans, because moves from a tap or from the fix have
            // already returned above.
            startTransAnimator();
        }
    }

    class MyPoiSearchListener implements PoiSearch.OnPoiSearchListener {

        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            if (rCode == 1000) {
                if (result != null && result.getQuery() != null) {
                    Logger.e(TAG, GsonUtil.toJson(result));
                    ArrayList<PoiItem> poiItems = result.getPois();
                    if (poiItems == null || poiItems.size() == 0) {
                        stopLoading(LoadState.EMPTY, 0, null, ResourceHelper.getString(
                                LocationActivity.this, R.string.notice_no_data));
                        return;
                    }
                    // Each PoiItem is wrapped in a LocationPoiItem in result order, so index 0 is
                    // the first POI returned.
                    List<LocationPoiItem> itemList = new ArrayList<>();
                    for (int i = 0; i < poiItems.size(); i++) {
                        LocationPoiItem locationPoiItem = new LocationPoiItem();
                        locationPoiItem.setPoiItem(poiItems.get(i));
                        itemList.add(locationPoiItem);
                    }
                    mAdapter.setData(itemList);
                    mAdapter.check(0);
                }
            }
            stopLoading();
        }

        @Override
        public void onPoiItemSearched(PoiItem item, int rCode) {

        }
    }

    /**
     * Not restarting a running animation keeps a quick second pan from cutting the bounce short.
     */
    private void startTransAnimator() {
        if (mTransAnimator != null) {
            if (!mTransAnimator.isRunning()) {
                mTransAnimator.start();
            }
        }
    }

    /**
     * Every move uses zoom mZoom (18), whatever zoom the user had set.
     */
    private void moveMapCamera(double latitude, double longitude) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), mZoom));
        }
    }

    /**
     * Creates the marker on the first call only; later calls just move it and show it again if a
     * pan hid it. It is called only from the location listener, so it marks the device fix.
     */
    private void refleshSelectByListMark(double latitude, double longitude) {
        if (mSelectedListMarker == null) {
            mSelectedListMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.shape_oval_size_8)))
                    .draggable(false));
        }

        mSelectedListMarker.setPosition(new LatLng(latitude, longitude));

        if (!mSelectedListMarker.isVisible()) {
            mSelectedListMarker.setVisible(true);
        }
    }

    class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    refleshSelectByListMark(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    isFromItemClick = true;
                    moveMapCamera(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    doPoiSearch(aMapLocation.getAddress(), aMapLocation.getCity(), new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                } else {
                    stopLoading();
                    showToast(aMapLocation.getErrorInfo());
                }
            }
        }
    }

    /**
     * Runs asynchronously; the answer arrives in MyOnGeocodeSearchListener, which then starts the
     * POI search.
     */
    public void doGeocodeSearch(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, SEARCH_BOUNDS, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Each call builds a new query and PoiSearch for the first page (page 0) of 25 results.
     * Callers pass a city name as cityCode. With a null point, the search has no area bound.
     */
    protected void doPoiSearch(String keyWord, String cityCode, LatLonPoint latLonPoint) {
        mQuery = new PoiSearch.Query(keyWord, "", cityCode);
        mQuery.setPageSize(25);
        mQuery.setPageNum(0);

        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        if (latLonPoint != null) {
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, SEARCH_BOUNDS, true));
        }
        mPoiSearch.searchPOIAsyn();
    }
}
