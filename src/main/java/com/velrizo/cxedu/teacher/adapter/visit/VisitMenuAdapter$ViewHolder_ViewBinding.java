/*
 * Binds the CircleView and the title and description texts of a VisitMenuAdapter row into its
 * holder. Each lookup fails at once if the row lacks that id or the view is of another class.
 * unbind drops all three references and refuses a second call, since the first call nulls target.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class VisitMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitMenuAdapter.ViewHolder target;

  @UiThread
  public VisitMenuAdapter$ViewHolder_ViewBinding(VisitMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must declare the project's CircleView class at this id, or the typed lookup
    // throws.
    target.visitMenuCircleView = Utils.findRequiredViewAsType(source, R.id.visitMenuCircleView, "field 'visitMenuCircleView'", CircleView.class);
    target.visitMenuTextView = Utils.findRequiredViewAsType(source, R.id.visitMenuTextView, "field 'visitMenuTextView'", TextView.class);
    target.visitMenuDescribeTextView = Utils.findRequiredViewAsType(source, R.id.visitMenuDescribeTextView, "field 'visitMenuDescribeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitMenuCircleView = null;
    target.visitMenuTextView = null;
    target.visitMenuDescribeTextView = null;
  }
}
