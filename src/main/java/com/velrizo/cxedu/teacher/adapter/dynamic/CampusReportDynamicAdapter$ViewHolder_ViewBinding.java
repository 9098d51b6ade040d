/*
 * Connects a campus-report dynamic row holder to its views. The constructor assigns ten required
 * views by id and hooks the detail layout's click to the holder's onViewClicked through a
 * debouncing listener. That clicked view is also kept in a field of its own, so unbind can remove
 * the listener after the holder's fields are nulled. Each bind can be undone once; a second unbind
 * throws.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class CampusReportDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusReportDynamicAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field because unbind nulls that field first and still needs the
   * view to detach its listener.
   */
  private View classFormSeeDetailLayoutView;

  @UiThread
  public CampusReportDynamicAdapter$ViewHolder_ViewBinding(final CampusReportDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.dynamicTimeTextView = Utils.findRequiredViewAsType(source, R.id.dynamicTimeTextView, "field 'dynamicTimeTextView'", TextView.class);
    target.detailImage = Utils.findRequiredViewAsType(source, R.id.detailImage, "field 'detailImage'", ImageView.class);
    target.detailTitleTextView = Utils.findRequiredViewAsType(source, R.id.detailTitleTextView, "field 'detailTitleTextView'", TextView.class);
    target.campusReportDynamicTitleTextView = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicTitleTextView, "field 'campusReportDynamicTitleTextView'", TextView.class);
    target.campusReportDynamicPersonLayout = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicPersonLayout, "field 'campusReportDynamicPersonLayout'", CommonTitleContentView.class);
    target.campusReportDynamicPlaceLayout = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicPlaceLayout, "field 'campusReportDynamicPlaceLayout'", CommonTitleContentView.class);
    target.campusReportDynamicTypeLayout = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicTypeLayout, "field 'campusReportDynamicTypeLayout'", CommonTitleContentView.class);
    target.campusReportDynamicTimeLayout = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicTimeLayout, "field 'campusReportDynamicTimeLayout'", CommonTitleContentView.class);
    target.campusReportDynamicStatusLayout = Utils.findRequiredViewAsType(source, R.id.campusReportDynamicStatusLayout, "field 'campusReportDynamicStatusLayout'", CommonTitleContentView.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // click listener. The message names both the field and the method in case of failure.
    view = Utils.findRequiredView(source, R.id.classFormSeeDetailLayout, "field 'classFormSeeDetailLayout' and method 'onViewClicked'");
    // castView throws if the view under this id is not a RelativeLayout.
    target.classFormSeeDetailLayout = Utils.castView(view, R.id.classFormSeeDetailLayout, "field 'classFormSeeDetailLayout'", RelativeLayout.class);
    classFormSeeDetailLayoutView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, so the click still reaches the holder even though
        // unbind later clears this.target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the holder's views are released.
    CampusReportDynamicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTimeTextView = null;
    target.detailImage = null;
    target.detailTitleTextView = null;
    target.campusReportDynamicTitleTextView = null;
    target.campusReportDynamicPersonLayout = null;
    target.campusReportDynamicPlaceLayout = null;
    target.campusReportDynamicTypeLayout = null;
    target.campusReportDynamicTimeLayout = null;
    target.campusReportDynamicStatusLayout = null;
    target.classFormSeeDetailLayout = null;

    // Removing the listener drops the anonymous class that holds the holder, so the detail view no
    // longer references it.
    classFormSeeDetailLayoutView.setOnClickListener(null);
    classFormSeeDetailLayoutView = null;
  }
}
