/*
 * Puts the icon and title views of a VisitorManagerAdapter row into the holder fields, throwing at
 * construction if either id is missing or has another view type. unbind nulls both fields again.
 * Because target is cleared first, a second call to unbind throws instead of running twice.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class VisitorManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorManagerAdapter.ViewHolder target;

  @UiThread
  public VisitorManagerAdapter$ViewHolder_ViewBinding(VisitorManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.visitorManagerImage = Utils.findRequiredViewAsType(source, R.id.visitorManagerImage, "field 'visitorManagerImage'", ImageView.class);
    target.visitorManagerTitleTextView = Utils.findRequiredViewAsType(source, R.id.visitorManagerTitleTextView, "field 'visitorManagerTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorManagerImage = null;
    target.visitorManagerTitleTextView = null;
  }
}
