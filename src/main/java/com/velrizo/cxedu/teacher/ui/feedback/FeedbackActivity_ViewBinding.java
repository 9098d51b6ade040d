/*
 * Connects the feedback activity's three fields and its submit button to the layout, and undoes
 * this on unbind. The button gets a debouncing listener that forwards to onViewClicked, so a
 * second tap in quick succession is ignored rather than starting another submit. The button is
 * kept in its own field so that unbind can remove that listener. unbind throws if it is called
 * twice, because the target is cleared before anything else.
 */
package com.velrizo.cxedu.teacher.ui.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 意见反馈
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View feedbackSubmitButton;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mFeedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedbackEdit, "field 'mFeedbackEdit'", EditText.class);
        target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
        View view;
        // The description names the method, so a missing button fails with a message that points
        // at onViewClicked.
        view = Utils.findRequiredView(source, R.id.feedbackSubmitButton, "method 'onViewClicked'");
        feedbackSubmitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mFeedbackEdit = null;
        target.mPictureAddDisplayRecycler = null;

        feedbackSubmitButton.setOnClickListener(null);
        feedbackSubmitButton = null;
    }
}
