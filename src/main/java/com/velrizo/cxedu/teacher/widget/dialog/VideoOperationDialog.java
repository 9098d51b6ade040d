/*
 * Bottom sheet offering three actions for a video: record a new one, choose an existing one, or
 * cancel. A caller builds it with create, which hands the FragmentManager to BottomDialog, and
 * then registers an OnOperationClickListener. The layout's three buttons are wired through
 * ButterKnife to onViewClicked. Every button closes the dialog, and record and choose then forward
 * to the listener.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;

public class VideoOperationDialog extends BottomDialog {
    /**
     * Optional; while it is null the record and choose buttons only close the dialog.
     */
    private OnOperationClickListener mOperationClickListener;

    public static VideoOperationDialog create(FragmentManager fragmentManager) {
        VideoOperationDialog dialog = new VideoOperationDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void bindView(View v) {
        // Binds the @OnClick handler below to the inflated view; without this call no button
        // reacts.
        ButterKnife.bind(this, v);
    }

    public void setOnOperationClickListener(OnOperationClickListener operationClickListener) {
        mOperationClickListener = operationClickListener;
    }

    @OnClick({R.id.videoOperationRecord, R.id.videoOperationChoose, R.id.videoOperationCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoOperationRecord:
                // The dialog is dismissed before the listener runs, in both the record case and
                // the choose case.
                dismiss();
                if (mOperationClickListener != null) {
                    mOperationClickListener.onRecordVideo();
                }
                break;
            case R.id.videoOperationChoose:
                dismiss();
                if (mOperationClickListener != null) {
                    mOperationClickListener.onChooseVideo();
                }
                break;
            case R.id.videoOperationCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_video_operation;
    }

    public interface OnOperationClickListener {
        /**
         * 录制视频
         */
        void onRecordVideo();

        /**
         * 从相册选择
         */
        void onChooseVideo();
    }
}
