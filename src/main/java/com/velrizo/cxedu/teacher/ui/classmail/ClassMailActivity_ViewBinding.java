/*
 * Looks up the activity's three bound views by id, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. Unbind may
 * run only once: a second call finds target null and throws.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassMailActivity_ViewBinding implements Unbinder {
  private ClassMailActivity target;

  @UiThread
  public ClassMailActivity_ViewBinding(ClassMailActivity target) {
    // The whole window is the search root, so the ids may sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMailActivity_ViewBinding(ClassMailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassMailTabView = Utils.findRequiredViewAsType(source, R.id.classMailTabView, "field 'mClassMailTabView'", QMUITabSegment.class);
    target.mClassMailViewPager = Utils.findRequiredViewAsType(source, R.id.classMailViewPager, "field 'mClassMailViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassMailTabView = null;
    target.mClassMailViewPager = null;
  }
}
