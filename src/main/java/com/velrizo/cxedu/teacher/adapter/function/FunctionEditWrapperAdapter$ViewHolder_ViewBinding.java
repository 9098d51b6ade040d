/*
 * Looks up the four views of a function row and stores them in the fields of a
 * FunctionEditWrapperAdapter.ViewHolder. unbind clears those fields again. The constructor runs
 * once against the row's inflated view, and unbind may be called only once per instance.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class FunctionEditWrapperAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private FunctionEditWrapperAdapter.ViewHolder target;

  @UiThread
  public FunctionEditWrapperAdapter$ViewHolder_ViewBinding(
      FunctionEditWrapperAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class, and the error message names the field.
    target.functionImage =
        Utils.findRequiredViewAsType(source, R.id.functionImage, "field 'functionImage'", ImageView.class);
    target.functionTitleTextView =
        Utils.findRequiredViewAsType(source, R.id.functionTitleTextView, "field 'functionTitleTextView'", TextView.class);
    target.functionAddReduceImage =
        Utils.findRequiredViewAsType(source, R.id.functionAddReduceImage, "field 'functionAddReduceImage'", ImageView.class);
    target.functionNoticeCount =
        Utils.findRequiredViewAsType(source, R.id.functionNoticeCount, "field 'functionNoticeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionEditWrapperAdapter.ViewHolder target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionImage = null;
    target.functionTitleTextView = null;
    target.functionAddReduceImage = null;
    target.functionNoticeCount = null;
  }
}
