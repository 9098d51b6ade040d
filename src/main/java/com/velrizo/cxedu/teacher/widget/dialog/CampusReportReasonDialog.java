/*
 * Shows a centered dialog where the user enters a reason for refusing a campus report and confirms
 * it. The constructor inflates the layout, binds the views and registers the dialog as its own
 * dismiss listener, so any way of closing it hides the soft keyboard. Confirm with an empty field
 * shows a toast and leaves the dialog open. Otherwise the dialog dismisses and passes the text to
 * the listener set through setOnConfirmClickListener.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.Toaster;

/**
 * 校园报审拒绝原因对话框
 */
public class CampusReportReasonDialog extends CommonDialog
        implements DialogInterface.OnDismissListener {
    @BindView(R.id.campusReportRefuseReasonEdit)
    EditText mRefuseReasonEdit;
    private OnConfirmClickListener mOnConfirmClickListener;

    public CampusReportReasonDialog(@NonNull Context context) {
        // Uses the CommonDialog style when the caller gives no theme.
        this(context, R.style.CommonDialog);
    }

    public CampusReportReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // init runs inside the constructor, so the views are bound before a caller can call
        // setReason.
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_campus_report_refuse_reason);
        // Binding searches the dialog's window, so setContentView must come first.
        ButterKnife.bind(this);
        setOnDismissListener(this);
    }

    @Override
    protected void initDialog() {
        Window window = getWindow();
        // With no window there is nothing to size, and the dialog keeps its default layout.
        if (window == null) return;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fills the screen width, wraps its content height and is centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.campusReportRefuseCancelButton,
            R.id.campusReportRefuseConfirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campusReportRefuseCancelButton: {
                dismiss();
                break;
            }
            case R.id.campusReportRefuseConfirmButton: {
                Editable text = mRefuseReasonEdit.getText();
                // isEmpty is true for null or zero-length text, but text of only spaces passes the
                // check.
                if (TextUtils.isEmpty(text)) {
                    Toaster.showShort(mContext, R.string.campus_report_detail_refuse_reason);
                    return;
                }

                // The dialog is dismissed before the listener gets the reason as a plain String.
                dismiss();
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onConfirmClick(text.toString());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether from cancel, confirm or the system.
        DeviceUtil.hideInput(mContext);
    }

    public void setReason(String reason) {
        // Guards against calls made while the edit text field is not bound.
        if (mRefuseReasonEdit != null) {
            mRefuseReasonEdit.setText(reason);
        }
    }

    /**
     * 设置确认监听器
     *
     * @param listener 监听对象
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String reason);
    }
}
