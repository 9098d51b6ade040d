/*
 * Binds the five views of one task-add row to the fields of its holder, and clears them again
 * later. The constructor looks up each view by id in the row's view and assigns it with its
 * expected type. It throws an exception when a view is missing or has another type. unbind drops
 * those references and may succeed only once.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

public class PatrolManageTaskAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private PatrolManageTaskAddAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskAddAdapter$ViewHolder_ViewBinding(PatrolManageTaskAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patrolManageTaskAddItemTitleTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddItemTitleTextView, "field 'patrolManageTaskAddItemTitleTextView'", TextView.class);
    target.patrolManageTaskAddItemDeleteImageView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddItemDeleteImageView, "field 'patrolManageTaskAddItemDeleteImageView'", ImageView.class);
    target.patrolManageTaskAddItemGroupLayout = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddItemGroupLayout, "field 'patrolManageTaskAddItemGroupLayout'", CommonGroupItemLayout.class);
    target.patrolManageTaskAddItemAddTimeTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddItemAddTimeTextView, "field 'patrolManageTaskAddItemAddTimeTextView'", TextView.class);
    target.patrolManageTaskAddItemRecycler = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskAddItemRecycler, "field 'patrolManageTaskAddItemRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the holder's fields are cleared, so a second unbind fails at the check
    // above instead of clearing again.
    this.target = null;

    target.patrolManageTaskAddItemTitleTextView = null;
    target.patrolManageTaskAddItemDeleteImageView = null;
    target.patrolManageTaskAddItemGroupLayout = null;
    target.patrolManageTaskAddItemAddTimeTextView = null;
    target.patrolManageTaskAddItemRecycler = null;
  }
}
