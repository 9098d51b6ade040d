/*
 * Fills PageLoadView's five bound view fields by finding each required id inside a source view,
 * and sets them back to null on unbind. The one-argument constructor uses the target itself as the
 * source, which matches PageLoadView binding against its own inflated children.
 */
package com.velrizo.cxedu.teacher.widget.loading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;

public class PageLoadView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private PageLoadView target;

  @UiThread
  public PageLoadView_ViewBinding(PageLoadView target) {
    this(target, target);
  }

  @UiThread
  public PageLoadView_ViewBinding(PageLoadView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadView, "field 'mPageLoadView'", LoadingView.class);
    target.mPageLoadTitleTextView = Utils.findRequiredViewAsType(source, R.id.pageLoadTitleTextView, "field 'mPageLoadTitleTextView'", TextView.class);
    target.mPageLoadHintTextView = Utils.findRequiredViewAsType(source, R.id.pageLoadHintTextView, "field 'mPageLoadHintTextView'", TextView.class);
    target.mPageLoadButton = Utils.findRequiredViewAsType(source, R.id.pageLoadButton, "field 'mPageLoadButton'", QMUIAlphaButton.class);
    target.mPageLoadingErrorImage = Utils.findRequiredViewAsType(source, R.id.pageLoadingErrorImage, "field 'mPageLoadingErrorImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageLoadView target = this.target;
    // A second unbind fails fast instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.mPageLoadView = null;
    target.mPageLoadTitleTextView = null;
    target.mPageLoadHintTextView = null;
    target.mPageLoadButton = null;
    target.mPageLoadingErrorImage = null;
  }
}
