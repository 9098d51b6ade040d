/*
 * Connects the title and content text views and the arrow image of a group row holder to the views
 * in its inflated row, and clears them on unbind. The constructor stores the holder and fills its
 * fields from the source view. Call unbind at most once: it clears the stored holder, so a second
 * call throws.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class WorkStatisticsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private WorkStatisticsAdapter.GroupViewHolder target;

  @UiThread
  public WorkStatisticsAdapter$GroupViewHolder_ViewBinding(WorkStatisticsAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.workStatisticsGroupTitleTextView = Utils.findRequiredViewAsType(source, R.id.workStatisticsGroupTitleTextView, "field 'workStatisticsGroupTitleTextView'", TextView.class);
    target.workStatisticsGroupContentTextView = Utils.findRequiredViewAsType(source, R.id.workStatisticsGroupContentTextView, "field 'workStatisticsGroupContentTextView'", TextView.class);
    // The arrow must be an ImageView in the layout, or the lookup fails while the group holder is
    // being built.
    target.workStatisticsGroupArrowImage = Utils.findRequiredViewAsType(source, R.id.workStatisticsGroupArrowImage, "field 'workStatisticsGroupArrowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkStatisticsAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workStatisticsGroupTitleTextView = null;
    target.workStatisticsGroupContentTextView = null;
    target.workStatisticsGroupArrowImage = null;
  }
}
