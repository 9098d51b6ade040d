/*
 * Lets the user scan a QR code, either live through the camera or from one picture picked from the
 * album, and returns the decoded text to the calling activity as a result. startAction opens the
 * screen for a result. initView asks for the camera permission group and, once every permission is
 * granted, puts a zxing CaptureFragment wired to analyzeCallback into the layout's container. The
 * top bar's album button asks for storage and camera permissions and opens an EasyPhotos picker
 * with request code 100. onActivityResult then passes the picked file path to analyzeBitmap. A
 * successful decode from either source puts the text under IntentParamKey.SCAN_QRCODE, sets
 * RESULT_OK and finishes.
 */
package com.velrizo.cxedu.teacher.ui.qrcode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.util.ArrayList;

public class QRCodeScanActivity extends BaseLoadingActivity {

    /**
     * Request code whose result carries a content Uri in getData(), turned into a file path before
     * decoding; the album picker in initTopBar uses the literal 100 instead.
     */
    private static final int REQUEST_IMAGE = 101;

    @BindView(R.id.topBar)
    MyTopBarLayout topBar;

    /**
     * One listener serves both cancel paths of the camera permission dialog in initView;
     * cancelling closes the screen because without the camera there is nothing to scan.
     */
    private PermissionHelper.OnDialogCancelListener onDialogCancelListener = this::finish;

    /**
     * Handles results from the live camera fragment; both outcomes end the activity with
     * RESULT_OK.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(IntentParamKey.SCAN_QRCODE, result);
            resultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // A failed camera scan still reports RESULT_OK, so callers tell it apart by
            // result_type 2 and the missing SCAN_QRCODE extra.
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    };

    /**
     * The caller gets the decoded text back in its onActivityResult for this requestCode.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, QRCodeScanActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        initTopBar();
        // The scanner fragment is created only inside the callback, after every requested
        // permission is granted; a denial finishes the activity, so the screen never stays open
        // without a camera preview.
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_VIDEO, true,
                onDialogCancelListener, onDialogCancelListener, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isAllPassed) {
                        if (isAllPassed) {
                            CaptureFragment captureFragment = new CaptureFragment();
                            captureFragment.setAnalyzeCallback(analyzeCallback);
                            // Gives the capture fragment the custom scan layout; replace rather
                            // than add means a repeated grant swaps the fragment instead of
                            // stacking a second camera view.
                            CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_qrcode_scan);
                            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container,
                                    captureFragment).commit();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onPermissionRationale() {

                    }
                }).request();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent with dark icons so the top bar can draw under it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        topBar.setTitle(R.string.scan_qrcode_title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The album button acts only when all permissions pass; on denial nothing happens and the
        // camera scan stays active.
        topBar.addRightTextButton(getString(R.string.scan_qrcode_album),
                ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(view -> {
                    PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                            new PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean isAllPassed) {
                                    if (isAllPassed) {
                                        // The picker is limited to one still image (count 1, no
                                        // video, no GIF, no puzzle) and is started with request
                                        // code 100, which onActivityResult matches.
                                        EasyPhotos.createAlbum(QRCodeScanActivity.this,
                                                false, GlideManager.getInstance())
                                                .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                                .setCount(1)
                                                .setVideo(false)
                                                .setGif(false)
                                                .setPuzzleMenu(false)
                                                .start(100);
                                    }
                                }

                                @Override
                                public void onPermissionRationale() {

                                }
                            });
                });
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns null because loading is shown as a dialog through startDialogLoading instead of
        // a page-level view.
        return null;
    }

    /**
     * Nothing to load; all setup happens in initView and initTopBar.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data intent is what stops processing in both branches.
        if (requestCode == REQUEST_IMAGE) {
            if (data != null) {
                Uri uri = data.getData();
                analyzeBitmap(UriPathUtil.getMediaAbsolutePath(this, uri));
            }
        } else if (requestCode == 100) {
            if (data != null) {
                // Reads the EasyPhotos result list; an empty list returns without decoding, and
                // the first path is decoded only if it is non-null and names an existing file.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos.size() == 0) {
                    return;
                }
                String path = resultPhotos.get(0).path;
                if (path != null && new File(path).exists()) {
                    analyzeBitmap(path);
                }
            }
        }
    }

    /**
     * 解析二维码图片
     */
    public void analyzeBitmap(String path) {
        // The loading dialog is opened before decoding, and each of the three exit paths below
        // (success, failure, exception) closes it.
        startDialogLoading();
        try {
            CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    stopDialogLoading();
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentParamKey.SCAN_QRCODE, result);
                    resultIntent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }

                // Unlike a camera failure, a failed picture decode keeps the activity open and
                // only shows a toast, so the user can pick another image or go on scanning.
                @Override
                public void onAnalyzeFailed() {
                    stopDialogLoading();
                    showToast(R.string.notice_scan_qrcode_failed);
                }
            });
        } catch (Exception e) {
            // An exception thrown by the decode call closes the dialog and is only logged; no
            // toast or result is produced.
            stopDialogLoading();
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen has no data layer.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        // This layout must contain topBar for the view binding and fl_zxing_container for the
        // fragment transaction in initView.
        return R.layout.activity_qrcode_scan;
    }
}
