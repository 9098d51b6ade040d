/* Stand-in for the AMap 3D map SDK's MapView (SDK jar and its native map library not usable here): a plain view
 * that renders its AMap, a flat grid in Web Mercator at the camera's zoom with the visible markers (their picture,
 * or a dot). Dragging pans the camera. The camera survives onSaveInstanceState / onCreate. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {
    private static final String STATE_CAMERA = "amap_stub_camera";
    private static final float GRID = 64f;

    private final AMap mMap = new AMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            mMap.setCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0, 0), false);
        }
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing in this stub, while the AMap map view pauses its map rendering at this call.
     */
    public void onPause() {
    }

    public void onDestroy() {
        // Only the markers are dropped in this stub; the camera, listeners and settings stay,
        // whereas the AMap map view frees the whole map here.
        mMap.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mMap.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    // Web Mercator: world pixels at the camera's zoom

    private double scale() {
        return 256 * Math.pow(2, mMap.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * scale();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale();
    }

    private LatLng toLatLng(double x, double y) {
        double longitude = x / scale() * 360 - 180;
        double n = Math.PI * (1 - 2 * y / scale());
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xEA, 0xE6, 0xDF));
        LatLng center = mMap.getCameraPosition().target;
        double left = worldX(center.longitude) - getWidth() / 2.0;
        double top = worldY(center.latitude) - getHeight() / 2.0;
        mPaint.setColor(Color.rgb(0xD5, 0xD0, 0xC8));
        mPaint.setStrokeWidth(1);
        for (float x = (float) (-(left % GRID)); x < getWidth(); x += GRID) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = (float) (-(top % GRID)); y < getHeight(); y += GRID) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        for (Marker marker : mMap.markers()) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float x = (float) (worldX(marker.getPosition().longitude) - left);
            float y = (float) (worldY(marker.getPosition().latitude) - top);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), mPaint);
            } else {
                mPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger panning is handled in this stub; pinch zoom and the other map gestures
        // that the AMap map view offers do nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = true;
                CameraPosition camera = mMap.getCameraPosition();
                LatLng target = toLatLng(worldX(camera.target.longitude) - dx, worldY(camera.target.latitude) - dy);
                mMap.setCamera(new CameraPosition(target, camera.zoom, 0, 0), false);
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    CameraPosition settled = mMap.getCameraPosition();
                    mMap.setCamera(settled, true);
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
