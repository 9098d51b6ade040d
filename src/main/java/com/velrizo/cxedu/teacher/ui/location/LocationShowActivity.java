/*
 * Shows one place passed in by the caller: a fixed marker at the given latitude and longitude, the
 * address in a text view, and the camera moved there at zoom 18. Views are set up in onCreate and
 * then location permission is requested. setLocation reads the extras and draws only after
 * permission is granted. The device's own location dot is turned off, and the screen supplies no
 * presenter and no loading view.
 */
package com.velrizo.cxedu.teacher.ui.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LocationShowActivity extends BaseLoadingActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.locationShowMapView)
    MapView mLocationShowMapView;
    @BindView(R.id.locationShowNameTextView)
    TextView mLocationShowNameTextView;

    private AMap aMap;
    /**
     * Camera zoom used by moveMapCamera.
     */
    private int mZoom = 18;
    private PermissionHelper.OnDialogCancelListener onDialogCancelListener = this::finish;

    /**
     * Puts in the three extras that setLocation reads.
     */
    public static void startAction(Activity activity, double latitude, double longitude, String address) {
        Intent intent = new Intent(activity, LocationShowActivity.class);
        intent.putExtra(IntentParamKey.LOCATION_LATITUDE, latitude);
        intent.putExtra(IntentParamKey.LOCATION_LONGITUDE, longitude);
        intent.putExtra(IntentParamKey.LOCATION_ADDRESS, address);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before initView, whose initMap fetches the AMap.
        // initData comes last because setLocation uses aMap without a null check.
        mLocationShowMapView.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_location_show;
    }

    @Override
    public void initView() {
        initTopBar();
        initMap();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.location_message);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // A denied permission or a cancelled dialog finishes the screen, so the marker is drawn
        // only after permission is granted.
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.LOCATION, true,
                onDialogCancelListener, onDialogCancelListener, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isPermission) {
                        if (isPermission) {
                            setLocation();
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
     * A missing coordinate extra reads as 0, and a missing address gives null text. The marker is
     * added rather than moved, so each call adds another marker.
     */
    public void setLocation() {
        Intent intent = getIntent();
        double latitude = intent.getDoubleExtra(IntentParamKey.LOCATION_LATITUDE, 0);
        double longitude = intent.getDoubleExtra(IntentParamKey.LOCATION_LONGITUDE, 0);
        String locationName = intent.getStringExtra(IntentParamKey.LOCATION_ADDRESS);
        mLocationShowNameTextView.setText(locationName);

        /**
         * 在传入的位置添加标记
         * draggable 是否支持拖拽
         */
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.shape_oval_size_8)))
                .draggable(false));

        moveMapCamera(latitude, longitude);
    }

    /**
     * Does nothing until initMap has set aMap; the zoom is always mZoom.
     */
    private void moveMapCamera(double latitude, double longitude) {
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                    mZoom));
        }
    }

    /**
     * Turns off the location dot and the my-location layer, so the passed-in marker is the only
     * place shown. Zoom gestures stay on and the zoom buttons are hidden.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mLocationShowMapView.getMap();
        }

        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 不显示定位蓝点
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationShowMapView.onDestroy();
    }

    /**
     * Each lifecycle method forwards its call to the MapView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLocationShowMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationShowMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mLocationShowMapView.onSaveInstanceState(outState);
    }

    /**
     * No presenter and no load view are supplied, and this screen never calls startLoading.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
