/*
 * Connects AttendanceActivity's fields and click handlers to its layout. The constructor looks up
 * each view by id under a root view, which by default is the window's decor view, and stores it in
 * the matching activity field. It routes the cancel button and the edit container to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.attendance;

import android.view.View;
import android.widget.EditText;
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
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  private View mailListCancelButtonView;

  private View mailListEditContainerView;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // The decor view is used as the root so that every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type. The
    // quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mContactMailEditText = Utils.findRequiredViewAsType(source, R.id.contactMailEditText, "field 'mContactMailEditText'", EditText.class);
    target.mSideBarRecycler = Utils.findRequiredViewAsType(source, R.id.sideBarRecycler, "field 'mSideBarRecycler'", RecyclerView.class);
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field 'mSideBarView'", IndexBar.class);
    target.mSideBarHintTextView = Utils.findRequiredViewAsType(source, R.id.sideBarHintTextView, "field 'mSideBarHintTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mailListCancelButton, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its click listener later.
    mailListCancelButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mailListEditContainer, "method 'onViewClicked'");
    mailListEditContainerView = view;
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
    AttendanceActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mContactMailEditText = null;
    target.mSideBarRecycler = null;
    target.mSideBarView = null;
    target.mSideBarHintTextView = null;
    target.mPageLoadingView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    mailListCancelButtonView.setOnClickListener(null);
    mailListCancelButtonView = null;
    mailListEditContainerView.setOnClickListener(null);
    mailListEditContainerView = null;
  }
}
