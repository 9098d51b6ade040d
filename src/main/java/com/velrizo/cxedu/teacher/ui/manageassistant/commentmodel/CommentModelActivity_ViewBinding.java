/*
 * Butter Knife binding for the activity: the constructor looks up the top bar, tab bar and pager
 * by id and stores them in the activity's fields, and unbind clears them again.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommentModelActivity_ViewBinding implements Unbinder {
  private CommentModelActivity target;

  @UiThread
  public CommentModelActivity_ViewBinding(CommentModelActivity target) {
    // For an activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentModelActivity_ViewBinding(CommentModelActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is of another type, naming the field in the
    // message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.commentModelTabView, "field 'mTabView'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.commentModelViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentModelActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTabView = null;
    target.mViewPager = null;
  }
}
