/*
 * Connects ActRecordActivity's views and clicks. It looks up the top bar, text field and media
 * grid by id and stores them in the activity's fields. It routes the three media buttons to
 * onViewClicked through debouncing listeners. unbind clears the listeners and references; it may
 * run once, since a second call finds target null and throws.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.actrecord;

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

public class ActRecordActivity_ViewBinding implements Unbinder {

    private ActRecordActivity target;
    private View actPicTextView ;
    private View actAudioTextView ;
    private View actVideoTextView ;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    @UiThread
    public ActRecordActivity_ViewBinding(ActRecordActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ActRecordActivity_ViewBinding(final ActRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.actContent = Utils.findRequiredViewAsType(source, R.id.actContent, "field 'actContent'", EditText.class);
        target.actAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.actAddDeleteRecycler, "field 'actAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
        actPicTextView = Utils.findRequiredView(source, R.id.actPicTextView, "method 'onViewClicked'");
        // The debouncing listener drops a rapid repeat tap, so one tap opens the album or a dialog
        // only once.
        actPicTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        actAudioTextView = Utils.findRequiredView(source, R.id.actAudioTextView, "method 'onViewClicked'");
        actAudioTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        actVideoTextView = Utils.findRequiredView(source, R.id.actVideoTextView, "method 'onViewClicked'");
        actVideoTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is needed because the field is cleared on the next lines.
        ActRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopBar = null;
        target.actContent = null;
        target.actAddDeleteRecycler = null;
        actPicTextView.setOnClickListener(null);
        actPicTextView = null;
        actAudioTextView.setOnClickListener(null);
        actAudioTextView = null;
        actVideoTextView.setOnClickListener(null);
        actVideoTextView = null;
    }
}
