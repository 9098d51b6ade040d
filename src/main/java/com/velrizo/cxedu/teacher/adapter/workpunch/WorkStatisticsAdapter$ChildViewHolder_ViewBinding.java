/*
 * Connects the three text views of a child row holder to the views in its inflated row, and clears
 * them again on unbind. The constructor stores the holder and fills its fields from the source
 * view. Call unbind at most once per binding: it clears the stored holder, so a second call
 * throws.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class WorkStatisticsAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private WorkStatisticsAdapter.ChildViewHolder target;

  @UiThread
  public WorkStatisticsAdapter$ChildViewHolder_ViewBinding(WorkStatisticsAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not a
    // TextView, so the layout and the holder fields must stay in step.
    target.workStatisticsChildTitleTextView = Utils.findRequiredViewAsType(source, R.id.workStatisticsChildTitleTextView, "field 'workStatisticsChildTitleTextView'", TextView.class);
    target.workStatisticsChildSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.workStatisticsChildSubTitleTextView, "field 'workStatisticsChildSubTitleTextView'", TextView.class);
    target.workStatisticsChildRightContentTextView = Utils.findRequiredViewAsType(source, R.id.workStatisticsChildRightContentTextView, "field 'workStatisticsChildRightContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkStatisticsAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workStatisticsChildTitleTextView = null;
    target.workStatisticsChildSubTitleTextView = null;
    target.workStatisticsChildRightContentTextView = null;
  }
}
