/*
 * Wires the check-mark image and the name text of a student row into its ViewHolder and releases
 * them on unbind. Both views are required, so a missing id fails immediately. After the first
 * unbind the binding is spent, and any further call throws.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ConductChooseStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConductChooseStudentAdapter.ViewHolder target;

  @UiThread
  public ConductChooseStudentAdapter$ViewHolder_ViewBinding(ConductChooseStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.conductChooseStudentHookerImageView = Utils.findRequiredViewAsType(source, R.id.conductChooseStudentHookerImageView, "field 'conductChooseStudentHookerImageView'", ImageView.class);
    target.conductChooseStudentTextView = Utils.findRequiredViewAsType(source, R.id.conductChooseStudentTextView, "field 'conductChooseStudentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConductChooseStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the fields below are cleared exactly once.
    this.target = null;

    target.conductChooseStudentHookerImageView = null;
    target.conductChooseStudentTextView = null;
  }
}
