/*
 * Shows a centered dialog for sending a campus report to another department with a reason. Tapping
 * the department text only calls onTypeClick on the listener. The department field is filled only
 * by setTeacherDepartment, which stores the department and shows its label. Confirm checks the
 * department first and then the reason text, and each failure shows its own toast and leaves the
 * dialog open. On success the dialog dismisses and passes both values to onConfirmClick. Any
 * dismissal hides the soft keyboard.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.Toaster;

/**
 * 校园报审重新分配部门及原因对话框
 */
public class CampusReportTransferTypeDialog extends CommonDialog
        implements DialogInterface.OnDismissListener {
    @BindView(R.id.campusReportTransferTypeEdit)
    EditText mTypeEdit;
    @BindView(R.id.campusReportTransferTypeTextView)
    TextView mTypeTextView;
    private OnOperationClickListener mOnOperationClickListener;
    /**
     * Stays null until setTeacherDepartment runs, and while it is null confirm is refused with a
     * toast.
     */
    private TeacherDepartmentWithChild mTeacherDepartment;

    public CampusReportTransferTypeDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    public CampusReportTransferTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // init runs in the constructor, so both views are bound before any setter can be called.
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_campus_report_reassign_type_reason);
        // Binding searches the dialog's window, so it must come after setContentView.
        ButterKnife.bind(this);
        setOnDismissListener(this);
    }

    @Override
    protected void initDialog() {
        Window window = getWindow();
        // Without a window the dialog keeps its default size and position.
        if (window == null) return;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fills the screen width, wraps its content height and is centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.campusReportReassignTypeCancelButton,
            R.id.campusReportTransferTypeConfirmButton,
            R.id.campusReportTransferTypeTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campusReportReassignTypeCancelButton: {
                dismiss();
                break;
            }
            case R.id.campusReportTransferTypeConfirmButton: {
                // The department is checked before the reason, so a user missing both sees only
                // the department toast.
                if (mTeacherDepartment == null) {
                    Toaster.showShort(mContext, R.string.notice_please_choose_reassign_department);
                    return;
                }

                Editable text = mTypeEdit.getText();
                // Null or zero-length text is rejected, but text of only spaces passes.
                if (TextUtils.isEmpty(text)) {
                    Toaster.showShort(mContext, R.string.campus_report_detail_transfer_reason);
                    return;
                }

                // The dialog closes before the listener receives the department and the reason as
                // a String.
                dismiss();
                if (mOnOperationClickListener != null) {
                    mOnOperationClickListener.onConfirmClick(mTeacherDepartment, text.toString());
                }

                break;
            }

            case R.id.campusReportTransferTypeTextView: {
                // The dialog stays open so the chosen department can be filled in by
                // setTeacherDepartment afterwards.
                if (mOnOperationClickListener != null) {
                    mOnOperationClickListener.onTypeClick();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * 设置分配部门
     *
     * @param teacherDepartment 部门实体类
     */
    public void setTeacherDepartment(TeacherDepartmentWithChild teacherDepartment) {
        mTeacherDepartment = teacherDepartment;

        // The label is shown only if the text view is bound, but the department is stored either
        // way and still counts for confirm.
        if (mTypeTextView != null) {
            mTypeTextView.setText(teacherDepartment.getLabel());
        }
    }

    /**
     * 设置操作监听器
     *
     * @param onOperationClickListener 监听对象
     */
    public void setOnOperationClickListener(
            OnOperationClickListener onOperationClickListener) {
        mOnOperationClickListener = onOperationClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the successful confirm path.
        DeviceUtil.hideInput(mContext);
    }

    /**
     * onTypeClick asks the caller to choose a department, and onConfirmClick delivers the final
     * choice and the reason.
     */
    public interface OnOperationClickListener {
        void onConfirmClick(TeacherDepartmentWithChild department, String reason);

        void onTypeClick();
    }
}
