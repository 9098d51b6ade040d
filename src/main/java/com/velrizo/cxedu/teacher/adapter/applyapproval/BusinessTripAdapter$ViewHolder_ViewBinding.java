/*
 * Connects the adapter's row holder to its inflated row layout. The constructor looks up six
 * required child views in the row and stores them in the holder's fields. It gives five of them
 * click listeners that all call the holder's single onViewClicked. Those five views are also kept
 * here, so that unbind can detach their listeners later. unbind clears the holder's fields and the
 * listeners, and throws if it is called a second time.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

public class BusinessTripAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BusinessTripAdapter.ViewHolder target;

  /**
   * Each of these view fields is kept only so unbind can remove the click listener that the
   * constructor put on that view.
   */
  private View view7f090138;

  private View view7f090133;

  private View view7f090135;

  private View view7f090132;

  private View view7f090137;

  @UiThread
  public BusinessTripAdapter$ViewHolder_ViewBinding(BusinessTripAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row has no view with this id; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.businessTripDeleteButton, "field 'businessTripDeleteButton' and method 'onViewClicked'");
    target.businessTripDeleteButton = Utils.castView(view, R.id.businessTripDeleteButton, "field 'businessTripDeleteButton'", QMUIAlphaTextView.class);
    view7f090138 = view;
    // The debouncing listener stops rapid repeat taps from each reaching onViewClicked, so one tap
    // opens one picker or one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only displays text, so it is looked up and cast in one step and gets no listener.
    target.businessTripTitleTextView = Utils.findRequiredViewAsType(source, R.id.businessTripTitleTextView, "field 'businessTripTitleTextView'", TextView.class);
    // The layout id is businessPlaceLayout while the holder field is businessPlaceEditLayout; the
    // description string uses the field name so errors point at the holder.
    view = Utils.findRequiredView(source, R.id.businessPlaceLayout, "field 'businessPlaceEditLayout' and method 'onViewClicked'");
    target.businessPlaceEditLayout = Utils.castView(view, R.id.businessPlaceLayout, "field 'businessPlaceEditLayout'", CommonTitleEditView.class);
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessStartTimeLayout, "field 'businessStartTimeLayout' and method 'onViewClicked'");
    target.businessStartTimeLayout = Utils.castView(view, R.id.businessStartTimeLayout, "field 'businessStartTimeLayout'", CommonGroupItemLayout.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessEndTimeLayout, "field 'businessEndTimeLayout' and method 'onViewClicked'");
    target.businessEndTimeLayout = Utils.castView(view, R.id.businessEndTimeLayout, "field 'businessEndTimeLayout'", CommonGroupItemLayout.class);
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessTimeLongLayout, "field 'businessTimeLongLayout' and method 'onViewClicked'");
    target.businessTimeLongLayout = Utils.castView(view, R.id.businessTimeLongLayout, "field 'businessTimeLongLayout'", CommonGroupItemLayout.class);
    view7f090137 = view;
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
    BusinessTripAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessTripDeleteButton = null;
    target.businessTripTitleTextView = null;
    target.businessPlaceEditLayout = null;
    target.businessStartTimeLayout = null;
    target.businessEndTimeLayout = null;
    target.businessTimeLongLayout = null;

    // Removing each listener drops the anonymous class's hold on the holder before the view
    // reference itself is cleared.
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
