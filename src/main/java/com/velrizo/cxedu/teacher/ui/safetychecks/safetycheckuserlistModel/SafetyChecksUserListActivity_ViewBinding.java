/*
 * Binds the five @BindView fields of SafetyChecksUserListActivity from a view tree and sets them
 * back to null on unbind.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckuserlistModel;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyChecksUserListActivity_ViewBinding implements Unbinder {
    private SafetyChecksUserListActivity target;

    @UiThread
    public SafetyChecksUserListActivity_ViewBinding(SafetyChecksUserListActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafetyChecksUserListActivity_ViewBinding(SafetyChecksUserListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view id is missing or has the wrong type; the message
        // names the field.
        target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetyChecksUserListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind call fails on
        // the check above.
        this.target = null;

        target.mCommonRefreshRecycler = null;
        target.mTopBar = null;
        target.searchEditText = null;
        target.mCommonRefreshLayout = null;
        target.mPageLoadingView = null;
    }
}
