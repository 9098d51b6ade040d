/*
 * Finds the title, status and content text views and the publisher view in an activity row, stores
 * them in the holder, and nulls all four on unbind. The publisher is looked up as a
 * CommonTitleContentView, not a TextView, so the layout must use that class for that id. Any
 * missing id or wrong class throws. A second unbind throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ClassActivitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassActivitiesAdapter.ViewHolder target;

  @UiThread
  public ClassActivitiesAdapter$ViewHolder_ViewBinding(ClassActivitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classActivitiesTitleTextView = Utils.findRequiredViewAsType(source, R.id.classActivitiesTitleTextView, "field 'classActivitiesTitleTextView'", TextView.class);
    target.classActivitiesStatusTextView = Utils.findRequiredViewAsType(source, R.id.classActivitiesStatusTextView, "field 'classActivitiesStatusTextView'", TextView.class);
    target.classActivitiesContentTextView = Utils.findRequiredViewAsType(source, R.id.classActivitiesContentTextView, "field 'classActivitiesContentTextView'", TextView.class);
    // Unlike the other three lookups, this one expects the custom title-content view type.
    target.classActivitiesPublisherTextView = Utils.findRequiredViewAsType(source, R.id.classActivitiesPublisherTextView, "field 'classActivitiesPublisherTextView'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivitiesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classActivitiesTitleTextView = null;
    target.classActivitiesStatusTextView = null;
    target.classActivitiesContentTextView = null;
    target.classActivitiesPublisherTextView = null;
  }
}
