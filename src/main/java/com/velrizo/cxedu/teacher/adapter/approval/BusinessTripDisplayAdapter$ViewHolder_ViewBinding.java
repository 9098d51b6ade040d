/*
 * Connects a BusinessTripDisplayAdapter.ViewHolder to the five views of one trip row: a title text
 * view and four CommonGroupItemLayout rows for place, start, end and duration. The constructor
 * finds each view by id under the source view and stores it cast to the field's type, failing when
 * an id is missing or the view has another type; unbind later nulls the same five fields.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

public class BusinessTripDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessTripDisplayAdapter.ViewHolder target;

  @UiThread
  public BusinessTripDisplayAdapter$ViewHolder_ViewBinding(
      BusinessTripDisplayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.businessDisplayTripTitleTextView = Utils.findRequiredViewAsType(source, R.id.businessDisplayTripTitleTextView, "field 'businessDisplayTripTitleTextView'", TextView.class);
    target.businessDisplayPlaceLayout = Utils.findRequiredViewAsType(source, R.id.businessDisplayPlaceLayout, "field 'businessDisplayPlaceLayout'", CommonGroupItemLayout.class);
    target.businessDisplayStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.businessDisplayStartTimeLayout, "field 'businessDisplayStartTimeLayout'", CommonGroupItemLayout.class);
    target.businessDisplayEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.businessDisplayEndTimeLayout, "field 'businessDisplayEndTimeLayout'", CommonGroupItemLayout.class);
    target.businessDisplayTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.businessDisplayTimeLongLayout, "field 'businessDisplayTimeLongLayout'", CommonGroupItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTripDisplayAdapter.ViewHolder target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessDisplayTripTitleTextView = null;
    target.businessDisplayPlaceLayout = null;
    target.businessDisplayStartTimeLayout = null;
    target.businessDisplayEndTimeLayout = null;
    target.businessDisplayTimeLongLayout = null;
  }
}
