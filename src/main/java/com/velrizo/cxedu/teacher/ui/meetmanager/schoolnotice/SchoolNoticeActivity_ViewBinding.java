/*
 * Binds the activity's four annotated view fields by id and wires the add button's click to
 * onViewClicked. The constructor looks up each view, checks its type and assigns it to the
 * activity's field. unbind reverses this by nulling the fields and detaching the click listener.
 * Because unbind also clears the stored target, only the first unbind succeeds and any later call
 * throws.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice;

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

public class SchoolNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SchoolNoticeActivity target;

  /**
   * The add button view, kept so unbind can detach its click listener.
   */
  private View view7f090090;

  @UiThread
  public SchoolNoticeActivity_ViewBinding(SchoolNoticeActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolNoticeActivity_ViewBinding(final SchoolNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mSchoolNoticeTabView = Utils.findRequiredViewAsType(source, R.id.schoolNoticeTabView, "field 'mSchoolNoticeTabView'", QMUITabSegment.class);
    target.mSchoolNoticeViewPager = Utils.findRequiredViewAsType(source, R.id.schoolNoticeListViewPager, "field 'mSchoolNoticeViewPager'", ViewPager.class);
    target.myTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'myTopBar'", MyTopBarLayout.class);
    // One lookup serves both the addQMBtn field and the click handler, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.add_school_notice, "field 'addQMBtn' and method 'onViewClicked'");
    target.addQMBtn = Utils.castView(view, R.id.add_school_notice, "field 'addQMBtn'", QMUIAlphaImageButton.class);
    view7f090090 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNoticeActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolNoticeTabView = null;
    target.mSchoolNoticeViewPager = null;
    target.myTopBar = null;
    target.addQMBtn = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
