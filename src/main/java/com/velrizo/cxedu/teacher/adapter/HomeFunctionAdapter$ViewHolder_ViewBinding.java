/*
 * Looks up the five views of a home function item by id in the given root view and stores them,
 * cast to their types, in the holder's fields; unbind later sets them all back to null.
 * Construction must come first, and unbind may run only once, since a second call finds target
 * already null and throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class HomeFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFunctionAdapter.ViewHolder target;

  @UiThread
  public HomeFunctionAdapter$ViewHolder_ViewBinding(HomeFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.functionImage = Utils.findRequiredViewAsType(source, R.id.functionImage, "field 'functionImage'", ImageView.class);
    target.functionTitleTextView = Utils.findRequiredViewAsType(source, R.id.functionTitleTextView, "field 'functionTitleTextView'", TextView.class);
    target.functionAddReduceImage = Utils.findRequiredViewAsType(source, R.id.functionAddReduceImage, "field 'functionAddReduceImage'", ImageView.class);
    target.functionNoticeCount = Utils.findRequiredViewAsType(source, R.id.functionNoticeCount, "field 'functionNoticeCount'", TextView.class);
    // The view with id commonCmdNoticeStatusImageView goes into the field statusImageView; the
    // error text names the field, not the id.
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'statusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionImage = null;
    target.functionTitleTextView = null;
    target.functionAddReduceImage = null;
    target.functionNoticeCount = null;
    target.statusImageView = null;
  }
}
