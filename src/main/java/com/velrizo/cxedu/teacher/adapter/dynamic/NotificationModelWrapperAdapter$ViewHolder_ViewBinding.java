/*
 * Connects the group title and the nested template list of the wrapper row holder, and clears both
 * on `unbind`. A second `unbind` throws.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class NotificationModelWrapperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationModelWrapperAdapter.ViewHolder target;

  @UiThread
  public NotificationModelWrapperAdapter$ViewHolder_ViewBinding(
      NotificationModelWrapperAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or has the wrong type. So a layout without either
    // view fails as soon as the holder is created.
    target.modelGroupTitleTextView = Utils.findRequiredViewAsType(source, R.id.modelGroupTitleTextView, "field 'modelGroupTitleTextView'", TextView.class);
    target.modelGroupRecycler = Utils.findRequiredViewAsType(source, R.id.modelGroupRecycler, "field 'modelGroupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationModelWrapperAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelGroupTitleTextView = null;
    target.modelGroupRecycler = null;
  }
}
