/* Stand-in for GSYVideoPlayer OrientationUtils (library not served): turns the activity between portrait and
   landscape, by button (resolveByClick, backToProtVideo) and, while enabled, by the device's orientation sensor.
   After a turn by button the sensor is ignored until the device itself is held that way. With the player's
   rotateWithSystem on, the sensor is followed only while the system's auto-rotate is on. getIsLand: 0 portrait,
   1 landscape, 2 reverse landscape. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int mIsLand = PORTRAIT;
    /** Set by a button turn: the orientation the device has yet to reach before the sensor counts again. */
    private int mPendingDeviceTurn = -1;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onSensorRotation(rotation);
            }
        };
        mOrientationEventListener.enable();
    }

    void onSensorRotation(int rotation) {
        if (!mEnable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (mVideoPlayer != null && mVideoPlayer.isRotateWithSystem()
                && Settings.System.getInt(mActivity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int device;
        if (rotation <= 30 || rotation >= 330) {
            device = PORTRAIT;
        } else if (rotation >= 230 && rotation <= 310) {
            device = LANDSCAPE;
        } else if (rotation >= 50 && rotation <= 130) {
            device = REVERSE_LANDSCAPE;
        } else {
            return;
        }
        if (mPendingDeviceTurn >= 0) {
            boolean reached = mPendingDeviceTurn == PORTRAIT ? device == PORTRAIT : device != PORTRAIT;
            if (!reached) {
                return;
            }
            mPendingDeviceTurn = -1;
        }
        apply(device);
    }

    private void apply(int land) {
        if (land == mIsLand) {
            return;
        }
        mIsLand = land;
        if (land == LANDSCAPE) {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (land == REVERSE_LANDSCAPE) {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        mActivity.setRequestedOrientation(mScreenType);
    }

    /** Follow the sensor or not. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** Portrait to landscape, or back. */
    public void resolveByClick() {
        if (mIsLand == PORTRAIT) {
            apply(LANDSCAPE);
            mPendingDeviceTurn = LANDSCAPE;
        } else {
            apply(PORTRAIT);
            mPendingDeviceTurn = PORTRAIT;
        }
    }

    /** Back to portrait if turned. */
    public void backToProtVideo() {
        if (mIsLand != PORTRAIT) {
            apply(PORTRAIT);
            mPendingDeviceTurn = PORTRAIT;
        }
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }

    /** The ActivityInfo.SCREEN_ORIENTATION_* last requested. */
    public int getScreenType() {
        return mScreenType;
    }

    public int getIsLand() {
        return mIsLand;
    }
}
