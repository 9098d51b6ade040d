/*
 * Fills and clears the view fields of a conduct-score row holder. The constructor finds each of
 * the four required views in the inflated row by id and stores it on the holder. unbind sets the
 * same four fields back to null. Because unbind also drops its own reference to the holder, a
 * second call throws instead of passing silently.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class ConductScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which makes it the marker that bindings are
   * still live.
   */
  private ConductScoreAdapter.ViewHolder target;

  @UiThread
  public ConductScoreAdapter$ViewHolder_ViewBinding(ConductScoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.conductScoreTitleTextVew = Utils.findRequiredViewAsType(source, R.id.conductScoreTitleTextVew, "field 'conductScoreTitleTextVew'", TextView.class);
    target.conductScoreSectionTextView = Utils.findRequiredViewAsType(source, R.id.conductScoreSectionTextView, "field 'conductScoreSectionTextView'", TextView.class);
    target.conductScoreSelfOperation = Utils.findRequiredViewAsType(source, R.id.conductScoreSelfOperation, "field 'conductScoreSelfOperation'", QMUIAlphaTextView.class);
    target.conductScoreOperation = Utils.findRequiredViewAsType(source, R.id.conductScoreOperation, "field 'conductScoreOperation'", QMUIAlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the holder's view fields are cleared.
    ConductScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conductScoreTitleTextVew = null;
    target.conductScoreSectionTextView = null;
    target.conductScoreSelfOperation = null;
    target.conductScoreOperation = null;
  }
}
