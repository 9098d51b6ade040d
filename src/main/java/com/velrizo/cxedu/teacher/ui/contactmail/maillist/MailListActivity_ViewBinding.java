/*
 * Binds MailListActivity's annotated view fields to the views found by id under the given root,
 * and routes clicks on the cancel button and the search container to onViewClicked. Each lookup
 * uses a findRequired call that fails when the view is missing or of the wrong type, naming the
 * field or method in its message. The two clickable views are kept in fields so unbind can clear
 * their listeners; unbind may run once, nulling the target reference and every bound field.
 */
package com.velrizo.cxedu.teacher.ui.contactmail.maillist;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;

public class MailListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private MailListActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View view2131297732;
    private View view2131297735;

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target) {
        // Activity form: views are searched under the window's decor view, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailListActivity_ViewBinding(final MailListActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the lookup fails.
        target.mMailListTopBar = Utils.findRequiredViewAsType(source, R.id.mailListTopBar, "field" +
                " 'mMailListTopBar'", RelativeLayout.class);
        target.mMailListEditText = Utils.findRequiredViewAsType(source, R.id.mailListEditText,
                "field 'mMailListEditText'", EditText.class);
        target.mSideBarRecycler = Utils.findRequiredViewAsType(source, R.id.sideBarRecycler,
                "field 'mSideBarRecycler'", RecyclerView.class);
        target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field " +
                "'mSideBarView'", IndexBar.class);
        target.mSideBarHintTextView = Utils.findRequiredViewAsType(source, R.id
                .sideBarHintTextView, "field 'mSideBarHintTextView'", TextView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView,
                "field 'mPageLoadingView'", PageLoadView.class);
        view = Utils.findRequiredView(source, R.id.mailListCancelButton, "method 'onViewClicked'");
        view2131297732 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mailListEditContainer, "method 'onViewClicked'");
        view2131297735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MailListActivity target = this.target;
        // A second unbind throws instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMailListTopBar = null;
        target.mMailListEditText = null;
        target.mSideBarRecycler = null;
        target.mSideBarView = null;
        target.mSideBarHintTextView = null;
        target.mPageLoadingView = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that reference
        // the activity.
        view2131297732.setOnClickListener(null);
        view2131297732 = null;
        view2131297735.setOnClickListener(null);
        view2131297735 = null;
    }
}
