/*
 * Connects MediaPreviewActivity to its layout: it looks up each view by id, stores it in the
 * activity's bound fields and routes clicks on the close, download and back views to
 * onViewClicked. The single-argument constructor uses the window's decor view as the search root.
 * unbind reverses all of this and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.mediapreview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;

public class MediaPreviewActivity_ViewBinding implements Unbinder {
  private MediaPreviewActivity target;

  /**
   * Clicked views kept so unbind can detach their listeners; the back image has no field in the
   * activity, so only this reference keeps it.
   */
  private View closeButtonView;
  private View downloadButtonView;
  private View backImageView;

  @UiThread
  public MediaPreviewActivity_ViewBinding(MediaPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPreviewActivity_ViewBinding(final MediaPreviewActivity target, View source) {
    this.target = target;

    target.mPreviewRecycler = Utils.findRequiredViewAsType(source, R.id.previewRecycler, "field 'mPreviewRecycler'", PreviewRecyclerView.class);
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    View view = Utils.findRequiredView(source, R.id.previewCloseButton, "field 'mPreviewCloseButton' and method 'onViewClicked'");
    target.mPreviewCloseButton = Utils.castView(view, R.id.previewCloseButton, "field 'mPreviewCloseButton'", ImageView.class);
    closeButtonView = view;
    // A debouncing listener drops clicks that follow too quickly, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.previewDownloadButton, "field 'mSavePictureButton' and method 'onViewClicked'");
    target.mSavePictureButton = Utils.castView(view, R.id.previewDownloadButton, "field 'mSavePictureButton'", QMUIAlphaButton.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPreviewNumber = Utils.findRequiredViewAsType(source, R.id.previewNumber, "field 'mPreviewNumber'", PressedTextView.class);
    target.mPreviewTopBarLayout = Utils.findRequiredViewAsType(source, R.id.previewTopBarLayout, "field 'mPreviewTopBarLayout'", FrameLayout.class);
    // The back image is looked up only to receive clicks; nothing stores it in the activity.
    view = Utils.findRequiredView(source, R.id.previewBackImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPreviewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target is cleared before the fields are nulled, so the binding holds no reference to the
    // activity once unbind has finished.
    this.target = null;

    target.mPreviewRecycler = null;
    target.mPreviewCloseButton = null;
    target.mSavePictureButton = null;
    target.mPreviewNumber = null;
    target.mPreviewTopBarLayout = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
