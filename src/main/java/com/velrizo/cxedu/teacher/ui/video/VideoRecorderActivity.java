/*
 * Lets the user start and stop one recording and returns its file to the caller through the
 * activity result. Starting stores the elapsedRealtime start and posts a once-a-second tick that
 * refreshes the timer text. Stopping removes the tick, computes the duration, writes a small UTF-8
 * file holding that duration under the app's files/video folder, and finishes with RESULT_OK.
 * Close and back remove the tick and finish with RESULT_CANCELED. A failed write shows a toast and
 * leaves the screen open and idle. mStartMillis is the single recording flag that every path reads
 * or resets.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records one video and returns it to the caller: RESULT_OK with the file under "path" (String)
 * and its length under "duration" (int, ms). Back or close returns RESULT_CANCELED.
 * The camera is a device this host does not have: a recording is a small file in the app's files
 * standing for the video, written when the recording stops.
 */
public class VideoRecorderActivity extends BaseActivity {
    /**
     * Result extra keys the caller reads: the path is absolute, and the duration is an int in
     * milliseconds.
     */
    public static final String RESULT_PATH = "path";
    public static final String RESULT_DURATION = "duration";

    @BindView(R.id.videoRecorderTimeTextView)
    TextView mTimeTextView;
    @BindView(R.id.videoRecorderRecordButton)
    TextView mRecordButton;

    // elapsedRealtime at the start of the recording; -1 when not recording
    private long mStartMillis = -1;
    /**
     * Bound to the main looper, so each tick updates the timer text on the UI thread.
     */
    private final Handler mTickHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Time is recomputed from elapsedRealtime on each tick, so a late tick does not drift
            // the shown value. For example, 65,400 ms shows "01:05".
            showTime(SystemClock.elapsedRealtime() - mStartMillis);
            // Reposts itself. Only removeCallbacks in stopRecord, cancelRecord or onDestroy ends
            // the loop.
            mTickHandler.postDelayed(this, 1000);
        }
    };

    public static void startActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VideoRecorderActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_video_recorder;
    }

    @Override
    public void initTopBar() {
    }

    @Override
    public void initView() {
        // Starts at 00:00 in the idle state.
        showTime(0);
        mRecordButton.setText(R.string.video_recorder_start);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.videoRecorderRecordButton, R.id.videoRecorderCloseButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoRecorderRecordButton:
                // One button both starts and stops; isRecording picks the action from
                // mStartMillis.
                if (isRecording()) {
                    stopRecord();
                } else {
                    startRecord();
                }
                break;
            case R.id.videoRecorderCloseButton:
                cancelRecord();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, because cancelRecord already sets RESULT_CANCELED and finishes.
        cancelRecord();
    }

    @Override
    protected void onDestroy() {
        // Stops the tick so no timer update runs after the activity is destroyed.
        mTickHandler.removeCallbacks(mTick);
        super.onDestroy();
    }

    public boolean isRecording() {
        // elapsedRealtime never returns a negative value, so -1 is the only idle marker.
        return mStartMillis >= 0;
    }

    private void startRecord() {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // duration stays correct.
        mStartMillis = SystemClock.elapsedRealtime();
        mRecordButton.setText(R.string.video_recorder_stop);
        showTime(0);
        // The first tick comes one second later; showTime(0) covers the gap until then.
        mTickHandler.postDelayed(mTick, 1000);
    }

    /**
     * Ends the recording, writes its file and hands it back to the caller.
     */
    private void stopRecord() {
        mTickHandler.removeCallbacks(mTick);
        // Computed before mStartMillis is reset. The int cast holds up to about 24 days in
        // milliseconds.
        int duration = (int) (SystemClock.elapsedRealtime() - mStartMillis);
        // Reset before writing, so a failed write leaves the screen idle rather than still
        // recording.
        mStartMillis = -1;
        File file;
        try {
            file = writeRecording(duration);
        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.video_recorder_save_failed);
            mRecordButton.setText(R.string.video_recorder_start);
            showTime(0);
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_PATH, file.getAbsolutePath());
        data.putExtra(RESULT_DURATION, duration);
        // Set before finish so the caller receives the path and duration.
        setResult(RESULT_OK, data);
        finish();
    }

    private void cancelRecord() {
        mTickHandler.removeCallbacks(mTick);
        mStartMillis = -1;
        // Any running tick has already been removed, and the caller gets no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The file that stands for the recorded video: files/video/VID_yyyyMMdd_HHmmss.mp4.
     */
    private File writeRecording(int durationMillis) throws IOException {
        File dir = new File(getFilesDir(), "video");
        // The exists check keeps an already present folder from counting as a failure; only a
        // failed mkdirs throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The millisecond part keeps two recordings made in the same second apart.
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date()) + ".mp4";
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            // The file holds one line, for example "recording 65400 ms", encoded as UTF-8.
            out.write(("recording " + durationMillis + " ms\n").getBytes(StandardCharsets.UTF_8));
        } finally {
            // Closed in finally so a failed write does not leave the stream open; the IOException
            // still reaches stopRecord.
            out.close();
        }
        return file;
    }

    private void showTime(long millis) {
        // Integer division drops the partial second, and minutes are not capped at 59. For
        // example, 3,725,000 ms shows "62:05".
        long seconds = millis / 1000;
        mTimeTextView.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }
}
