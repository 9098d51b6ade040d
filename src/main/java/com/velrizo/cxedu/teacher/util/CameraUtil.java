/*
 * Launches the system camera for a photo or a video and returns the Uri that the camera is told to
 * write to. Both public entry points only choose the intent action and then hand off to
 * startToCamera. That method checks that some app can handle the intent, gets an output Uri suited
 * to the API level, adds a Uri grant flag and starts the activity for result.
 */
package com.velrizo.cxedu.teacher.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.velrizo.cxedu.teacher.R;

import java.io.File;

/**
 * 拍照和录像的工具类
 */
public class CameraUtil {

    /**
     * 拍摄用拍照录制，直接到相机
     *
     * @param activity              activity
     * @param currentVideoImagePath 当前的视频文件路径，主要是给Android Q以下的设备使用
     * @param cameraRequest         requestcode
     * @return Uri
     */
    public static Uri toRecordVideo(Activity activity, String currentVideoImagePath, int cameraRequest) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        return CameraUtil.startToCamera(activity, currentVideoImagePath, intent, cameraRequest);
    }

    /**
     * 拍摄用拍照录制，直接到相机
     *
     * @param activity              activity
     * @param currentVideoImagePath 当前的视频文件路径，主要是给Android Q以下的设备使用
     * @param cameraRequest         requestcode
     * @return Uri
     */
    public static Uri toTakePicture(Activity activity, String currentVideoImagePath, int cameraRequest) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        return CameraUtil.startToCamera(activity, currentVideoImagePath, intent, cameraRequest);
    }

    /**
     * Returns null and starts nothing when no app resolves the intent. Otherwise the returned Uri
     * is the same one passed as EXTRA_OUTPUT, so the caller can read the capture after the
     * cameraRequest result arrives.
     */
    public static Uri startToCamera(Activity activity, String currentVideoImagePath, Intent intent, int cameraRequest) {
        Uri imageUri = null;
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Above P means Android 10 and later, where the Uri comes from UriPathUtil.createUri
            // and currentVideoImagePath is ignored. On older versions the path is wrapped in a
            // File, so it must be non-null there.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                imageUri = UriPathUtil.createUri(activity, UriPathUtil.TYPE_IMAGE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                File imageFile = new File(currentVideoImagePath);
                imageUri = UriPathUtil.getUri(activity, imageFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
            activity.startActivityForResult(intent, cameraRequest);
        } else {
            Toaster.showShort(activity, R.string.msg_no_camera_easy_photos);
        }
        return imageUri;
    }
}
