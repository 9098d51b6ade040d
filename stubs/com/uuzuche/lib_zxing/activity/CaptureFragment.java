/* Stand-in for zxing-library (cn.yipianfengye) CaptureFragment (library not served): the live scanner. The camera is
   a device, so frames come from a stand-in source, an image file: the ARG_FRAME_PATH argument, else
   setFrameSourcePath. While resumed, the fragment checks the file every FRAME_INTERVAL_MS; each new version of it
   is one frame, decoded off the main thread. The first decoded frame is reported once on the main thread to the
   AnalyzeCallback (a code: onAnalyzeSuccess; none: onAnalyzeFailed), and scanning stops. The view is the layout
   given by CodeUtils.setFragmentArgs (no camera preview in it is needed). */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.io.File;

public class CaptureFragment extends Fragment {
    /** Fragment argument: path of the image file that stands in for the camera. */
    public static final String ARG_FRAME_PATH = "frame_path";
    static final long FRAME_INTERVAL_MS = 500;

    private static volatile String sFrameSourcePath;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private HandlerThread mScanThread;
    private Handler mScanHandler;
    private long mLastFrameTime = -1;
    private boolean mReported;

    /** The image file every CaptureFragment without ARG_FRAME_PATH scans; null for none. */
    public static void setFrameSourcePath(String path) {
        sFrameSourcePath = path;
    }

    public static String getFrameSourcePath() {
        return sFrameSourcePath;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return mAnalyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReported) {
            return;
        }
        mScanThread = new HandlerThread("CaptureFragment");
        mScanThread.start();
        mScanHandler = new Handler(mScanThread.getLooper());
        mScanHandler.post(mScanFrame);
    }

    @Override
    public void onPause() {
        stopScanning();
        super.onPause();
    }

    private void stopScanning() {
        if (mScanThread != null) {
            mScanHandler.removeCallbacksAndMessages(null);
            mScanThread.quit();
            mScanThread = null;
            mScanHandler = null;
        }
    }

    private String framePath() {
        String path = getArguments() != null ? getArguments().getString(ARG_FRAME_PATH) : null;
        return path != null ? path : sFrameSourcePath;
    }

    /** Runs on the scan thread. */
    private final Runnable mScanFrame = new Runnable() {
        @Override
        public void run() {
            Handler scanHandler = mScanHandler;
            if (scanHandler == null) {
                return;
            }
            String path = framePath();
            File file = path == null ? null : new File(path);
            if (file != null && file.isFile() && file.lastModified() != mLastFrameTime) {
                mLastFrameTime = file.lastModified();
                Bitmap frame = CodeUtils.loadBitmap(path);
                if (frame != null) {
                    report(frame, CodeUtils.decode(frame));
                    return;
                }
            }
            scanHandler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private void report(final Bitmap frame, final String result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReported || !isAdded()) {
                    return;
                }
                mReported = true;
                stopScanning();
                if (mAnalyzeCallback == null) {
                    return;
                }
                if (result != null) {
                    mAnalyzeCallback.onAnalyzeSuccess(frame, result);
                } else {
                    mAnalyzeCallback.onAnalyzeFailed();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        stopScanning();
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
