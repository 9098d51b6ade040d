/*
 * Connects a FamilyNumberAdapter.ViewHolder to its row. The constructor looks up one TextView, two
 * QMUIAlphaImageButton buttons and three CommonTitleContentView rows by id and stores them in the
 * holder. unbind clears the holder reference and all six fields.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class FamilyNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyNumberAdapter.ViewHolder target;

  @UiThread
  public FamilyNumberAdapter$ViewHolder_ViewBinding(FamilyNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType casts to the given class, so a layout whose view under this id has
    // another type fails at bind time rather than later.
    target.familyNumberLabelImage = Utils.findRequiredViewAsType(source, R.id.familyNumberLabelImage, "field 'familyNumberLabelImage'", TextView.class);
    // Both buttons are typed as QMUIAlphaImageButton, so the layout must declare that class or a
    // subclass for these ids.
    target.familyNumberCallButton = Utils.findRequiredViewAsType(source, R.id.familyNumberCallButton, "field 'familyNumberCallButton'", QMUIAlphaImageButton.class);
    target.familyNumberEditButton = Utils.findRequiredViewAsType(source, R.id.familyNumberEditButton, "field 'familyNumberEditButton'", QMUIAlphaImageButton.class);
    target.familyNumberLayout = Utils.findRequiredViewAsType(source, R.id.familyNumberLayout, "field 'familyNumberLayout'", CommonTitleContentView.class);
    target.familyNumberOverdueLayout = Utils.findRequiredViewAsType(source, R.id.familyNumberOverdueLayout, "field 'familyNumberOverdueLayout'", CommonTitleContentView.class);
    target.familyNumberCouldChangeLayout = Utils.findRequiredViewAsType(source, R.id.familyNumberCouldChangeLayout, "field 'familyNumberCouldChangeLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNumberAdapter.ViewHolder target = this.target;
    // Only the first unbind passes this check, because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyNumberLabelImage = null;
    target.familyNumberCallButton = null;
    target.familyNumberEditButton = null;
    target.familyNumberLayout = null;
    target.familyNumberOverdueLayout = null;
    target.familyNumberCouldChangeLayout = null;
  }
}
