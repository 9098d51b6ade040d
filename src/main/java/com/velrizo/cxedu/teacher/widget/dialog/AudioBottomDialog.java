/*
 * Shows a bottom dialog that records audio. The first tap on the record button creates a recorder
 * and starts it, along with a one-second ticker that updates the elapsed-time label. The second
 * tap stops both, reports the file path and duration to the registered listener, then dismisses
 * the dialog. The cancel view instead dismisses the dialog, stops the ticker and discards the
 * recording. Configuration is held in fields set through chained setters and read back by
 * overridden base-dialog getters, and show needs a fragment manager supplied first through create
 * or setFragmentManager.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.media.AudioRecordManager;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * description：从底部弹出录音dialog
 */
public class AudioBottomDialog extends BaseBottomDialog {
    @BindView(R.id.audioButton)
    QMUIAlphaImageButton mAudioButton;
    @BindView(R.id.audioTime)
    TextView mAudioTime;

    /**
     * Elapsed seconds counted by the ticker and reset to 0 at each start. It is multiplied by 1000
     * when reported, so the duration is in whole ticks: a 7.8 second recording sees 7 ticks and
     * reports 7000.
     */
    private int mAudioRecordSeconds = 0;
    private OnAudioRecordSuccessListener mAudioRecordSuccessListener = null;
    //参数
    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    @LayoutRes
    private int mLayoutRes;
    private boolean mIsCancelOutside;
    private String mTag;
    private float mDimAmount;
    private int mHeight;
    private static final String KEY_LAYOUT_RES = "bottom_layout_res";
    private static final String KEY_DIM = "bottom_dim";
    private static final String KEY_HEIGHT = "bottom_height";
    private static final String KEY_CANCEL_OUTSIDE = "bottom_cancel_outside";

    /**
     * Ticker subscription, replaced on each start and disposed on stop, cancel and destroy.
     */
    private Disposable mDisposable;
    /**
     * Created lazily on the first record tap, so it stays null if the user only cancels, and the
     * null checks below rely on that.
     */
    private AudioRecordManager mAudioManager;

    public static AudioBottomDialog create(FragmentManager fragmentManager) {
        AudioBottomDialog dialog = new AudioBottomDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    /**
     * Seeds the fields from the base class defaults. The super getters are called explicitly
     * because the overrides below return these same fields, which are still unset at this point.
     */
    public AudioBottomDialog() {
        this.mIsCancelOutside = super.getCancelOutside();
        this.mTag = super.getFragmentTag();
        this.mDimAmount = super.getDimAmount();
        this.mHeight = super.getHeight();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_audio_dialog;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        //赋上初始值
        mAudioTime.setText(TimeUtils.millis2FitTimeSpanOfDay(0, 3));

        //默认不允许点击外部取消
        setCancelOutside(false);

        return v;
    }

    @OnClick({R.id.audioButton, R.id.audioCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audioButton:
                toggle();
                break;
            case R.id.audioCancel:
                giveUpRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to the recorder, so toggle must already have created one; stopRecord only calls it
     * on that path.
     */
    public String getRecordPath() {
        return mAudioManager.getAudioFilePath();
    }

    /**
     * Stops the ticker before the recorder and then asks the recorder to drop the recording. It
     * returns early when no recorder was ever created.
     */
    public void giveUpRecord() {
        dismiss();
        stopCountDown();
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.stopRecord();
        mAudioManager.giveUpRecord();
    }

    /**
     * Recording state lives in the recorder rather than in this dialog, so isRecording decides
     * whether this tap starts or stops.
     */
    private void toggle() {
        if (mAudioManager == null) {
            mAudioManager = new AudioRecordManager(getContext());
        }
        if (!mAudioManager.isRecording()) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        mAudioManager.startRecord();
        mAudioButton.setImageResource(R.drawable.icon_record_audio_stop);
        startCountDown();
    }

    /**
     * The recorder is stopped before the path and duration go to the listener. The listener is
     * optional; without one the file is kept but not reported.
     */
    private void stopRecord() {
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.stopRecord();
        stopCountDown();
        mAudioButton.setImageResource(R.drawable.icon_media_press_speak);
        if (mAudioRecordSuccessListener != null) {
            mAudioRecordSuccessListener.onAudioRecordSuccessAnd(getRecordPath(), mAudioRecordSeconds * 1000);
        }
        dismiss();
    }

    //region 取消循环
    private void stopCountDown() {
        if (mDisposable == null) {
            return;
        }
        mDisposable.dispose();
    }

    @SuppressLint("SimpleDateFormat")
    private void startCountDown() {
        // Disposes any previous ticker so that two subscriptions never increment the same counter.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mAudioRecordSeconds = 0;

        // Emits its first tick after one second and is delivered on the main thread, which the
        // TextView update needs. After 3 ticks the label is formatted from 3000 ms.
        mDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    mAudioRecordSeconds++;
                    //毫秒转时分秒
                    mAudioTime.setText(TimeUtils.millis2FitTimeSpanOfDay(mAudioRecordSeconds * 1000, 3));
                })
                .doOnComplete(() -> {
                })
                .subscribe();
    }
    //endregion

    @Override
    public void bindView(View v) {
        // Forwards the inflated view to an optional listener for extra setup.
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
    }

    //region set
    public AudioBottomDialog setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    public AudioBottomDialog setViewListener(ViewListener viewListener) {
        this.mViewListener = viewListener;
        return this;
    }

    public AudioBottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public AudioBottomDialog setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public AudioBottomDialog setTag(String tag) {
        this.mTag = tag;
        return this;
    }

    public AudioBottomDialog setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public AudioBottomDialog setHeight(int height) {
        this.mHeight = height;
        return this;
    }
    //endregion

    //region get
    @Override
    public float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean getCancelOutside() {
        return mIsCancelOutside;
    }

    @Override
    public String getFragmentTag() {
        return mTag;
    }
    //endregion

    public BaseBottomDialog show() {
        // Passes the manager stored by create or setFragmentManager to the base show.
        super.show(mFragmentManager);
        return this;
    }

    public void setOnAudioRecordSuccessListener(OnAudioRecordSuccessListener onAudioRecordSuccessListener) {
        this.mAudioRecordSuccessListener = onAudioRecordSuccessListener;
    }

    @Override
    public void onDestroy() {
        stopCountDown();
        // Stops a recording that is still running when the dialog is destroyed, without notifying
        // the success listener.
        if (mAudioManager != null && mAudioManager.isRecording()) {
            mAudioManager.stopRecord();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receives the recorded file path and its length in milliseconds, counted in whole seconds.
     */
    public interface OnAudioRecordSuccessListener {
        void onAudioRecordSuccessAnd(String path, int millis);
    }

    public interface ViewListener {
        void bindView(View v);
    }

}
