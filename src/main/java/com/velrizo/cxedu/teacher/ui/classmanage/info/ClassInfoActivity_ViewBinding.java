/*
 * Binds ClassInfoActivity's annotated view fields to views found by id under a root view. It
 * routes clicks on the display image and the add button to onViewClicked through debouncing
 * listeners. unbind clears those fields and detaches both listeners, and it may be called only
 * once.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ClassInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the display image.
   */
  private View view2131296822;

  private View view2131296820;

  @UiThread
  public ClassInfoActivity_ViewBinding(ClassInfoActivity target) {
    // Uses the activity window's decor view as the root, so every bound id must be inside the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassInfoActivity_ViewBinding(final ClassInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.sideBarRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.searchEditContainer = Utils.findRequiredViewAsType(source, R.id.searchEditContainer, "field 'searchEditContainer'", LinearLayout.class);
    // The display image is both a field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.classManageInfoDisplayImage, "field 'mDisplayImage' and method 'onViewClicked'");
    target.mDisplayImage = Utils.castView(view, R.id.classManageInfoDisplayImage, "field 'mDisplayImage'", ImageView.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSideBarView = Utils.findRequiredViewAsType(source, R.id.sideBarView, "field 'mSideBarView'", IndexBar.class);
    target.mSideBarHintTextView = Utils.findRequiredViewAsType(source, R.id.sideBarHintTextView, "field 'mSideBarHintTextView'", TextView.class);
    target.mAddNewContainer = Utils.findRequiredViewAsType(source, R.id.classManageInfoAddNewContainer, "field 'mAddNewContainer'", RelativeLayout.class);
    target.mSpaceLineView = Utils.findRequiredView(source, R.id.classManageInfoSpaceLine, "field 'mSpaceLineView'");
    // The add button gets only a click listener, with no field, so the view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.classManageInfoAddNewButton, "method 'onViewClicked'");
    view2131296820 = view;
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
    ClassInfoActivity target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSearchEditText = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
    target.searchEditContainer = null;
    target.mDisplayImage = null;
    target.mSideBarView = null;
    target.mSideBarHintTextView = null;
    target.mAddNewContainer = null;
    target.mSpaceLineView = null;

    // Removing the listeners drops their references to the activity.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
