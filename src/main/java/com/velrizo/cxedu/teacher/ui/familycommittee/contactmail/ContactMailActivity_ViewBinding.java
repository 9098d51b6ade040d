/*
 * Connects ContactMailActivity's annotated fields to views found under a root view, and routes
 * clicks on the search container to onViewClicked. unbind undoes this by nulling the fields and
 * removing the listener, and it may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.contactmail;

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

public class ContactMailActivity_ViewBinding implements Unbinder {
  private ContactMailActivity target;

  private View contactMailEditContainerView;

  @UiThread
  public ContactMailActivity_ViewBinding(ContactMailActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactMailActivity_ViewBinding(final ContactMailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout, instead of leaving a null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mContactMailEditText = Utils.findRequiredViewAsType(source, R.id.contactMailEditText, "field 'mContactMailEditText'", EditText.class);
    target.mSideBarRecycler = Utils.findRequiredViewAsType(source, R.id.sideBarRecycler, "field 'mSideBarRecycler'", RecyclerView.class);
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field 'mSideBarView'", IndexBar.class);
    target.mSideBarHintTextView = Utils.findRequiredViewAsType(source, R.id.sideBarHintTextView, "field 'mSideBarHintTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    view = Utils.findRequiredView(source, R.id.contactMailEditContainer, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    contactMailEditContainerView = view;
    // A debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMailActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mContactMailEditText = null;
    target.mSideBarRecycler = null;
    target.mSideBarView = null;
    target.mSideBarHintTextView = null;
    target.mPageLoadingView = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    contactMailEditContainerView.setOnClickListener(null);
    contactMailEditContainerView = null;
  }
}
