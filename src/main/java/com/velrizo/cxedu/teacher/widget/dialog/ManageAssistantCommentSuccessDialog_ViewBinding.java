/*
 * Binds a ManageAssistantCommentSuccessDialog's views to its fields and sends a tap on its OK
 * image to the dialog's onViewClicked. The one-argument constructor searches the dialog window's
 * decor view. unbind undoes every assignment, detaches the listener, and may run only once.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ManageAssistantCommentSuccessDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private ManageAssistantCommentSuccessDialog target;

    private View commentSuccessCloseImageView;

    @UiThread
    public ManageAssistantCommentSuccessDialog_ViewBinding(ManageAssistantCommentSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageAssistantCommentSuccessDialog_ViewBinding(final ManageAssistantCommentSuccessDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all three views.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.commentSuccessImageView,
                "field 'mImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.commentSuccessTitleTextView,
                "field 'mTitleTextView'", TextView.class);
        target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.commentSuccessScoreTextView,
                "field 'mScoreTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commentSuccessOkImageView, "method 'onViewClicked'");
        // Kept only so unbind can remove the listener; the view stored here is the one found by
        // commentSuccessOkImageView.
        commentSuccessCloseImageView = view;
        // The debouncing listener ignores repeat taps in quick succession, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageAssistantCommentSuccessDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageView = null;
        target.mTitleTextView = null;
        target.mScoreTextView = null;

        // Removing the listener drops the anonymous class's reference to the dialog.
        commentSuccessCloseImageView.setOnClickListener(null);
        commentSuccessCloseImageView = null;
    }
}
