/*
 * Binds the activity's top bar, tab segment, pager and floating button by view id, and routes the
 * button's clicks to onViewClicked. unbind reverses this by nulling the fields and removing the
 * click listener. It may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassActivitiesActivity_ViewBinding implements Unbinder {
  private ClassActivitiesActivity target;

  private View classActivitiesFloatButtonView;

  @UiThread
  public ClassActivitiesActivity_ViewBinding(ClassActivitiesActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivitiesActivity_ViewBinding(final ClassActivitiesActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassActivitiesTabView = Utils.findRequiredViewAsType(source, R.id.classActivitiesTabView, "field 'mClassActivitiesTabView'", QMUITabSegment.class);
    target.mClassActivitiesViewPager = Utils.findRequiredViewAsType(source, R.id.classActivitiesViewPager, "field 'mClassActivitiesViewPager'", ViewPager.class);
    // The button is looked up as a plain View first and then cast. The raw reference is kept so
    // unbind can detach its listener later.
    View view = Utils.findRequiredView(source, R.id.classActivitiesFloatButton, "field 'mClassActivitiesFloatButton' and method 'onViewClicked'");
    target.mClassActivitiesFloatButton = Utils.castView(view, R.id.classActivitiesFloatButton, "field 'mClassActivitiesFloatButton'", QMUIAlphaImageButton.class);
    classActivitiesFloatButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the publish
    // screen twice.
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
    ClassActivitiesActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassActivitiesTabView = null;
    target.mClassActivitiesViewPager = null;
    target.mClassActivitiesFloatButton = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    classActivitiesFloatButtonView.setOnClickListener(null);
    classActivitiesFloatButtonView = null;
  }
}
