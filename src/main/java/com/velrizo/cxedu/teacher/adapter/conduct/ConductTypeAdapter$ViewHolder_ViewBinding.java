/*
 * Fills and clears the three view fields of a conduct-type row holder: a CircleView and two
 * TextViews. The constructor looks each one up by id in the inflated row and throws if one is
 * missing or of the wrong class. unbind nulls the fields and, after the first call, throws on any
 * repeat call.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CircleView;

public class ConductTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductTypeAdapter.ViewHolder target;

  @UiThread
  public ConductTypeAdapter$ViewHolder_ViewBinding(ConductTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The class check means a layout that swaps this id to another widget type fails here, at bind
    // time.
    target.conductTypeCircleView = Utils.findRequiredViewAsType(source, R.id.conductTypeCircleView, "field 'conductTypeCircleView'", CircleView.class);
    target.conductTypeTextView = Utils.findRequiredViewAsType(source, R.id.conductTypeTextView, "field 'conductTypeTextView'", TextView.class);
    target.conductTypeDescribeTextView = Utils.findRequiredViewAsType(source, R.id.conductTypeDescribeTextView, "field 'conductTypeDescribeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductTypeAdapter.ViewHolder target = this.target;
    // The null target is the sign that unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductTypeCircleView = null;
    target.conductTypeTextView = null;
    target.conductTypeDescribeTextView = null;
  }
}
