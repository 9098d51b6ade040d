/*
 * Binds the dialog to its inflated layout. The constructor looks up the record button and time
 * label by id, stores them in the dialog's fields, and routes clicks on the record button and the
 * cancel view to onViewClicked. unbind reverses this and may run only once.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;

public class AudioBottomDialog_ViewBinding implements Unbinder {
  private AudioBottomDialog target;

  private View audioButtonView;
  private View audioCancelView;

  @UiThread
  public AudioBottomDialog_ViewBinding(final AudioBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.audioButton, "field 'mAudioButton' and method 'onViewClicked'");
    target.mAudioButton = Utils.castView(view, R.id.audioButton, "field 'mAudioButton'", QMUIAlphaImageButton.class);
    audioButtonView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a fast double tap does not toggle recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAudioTime = Utils.findRequiredViewAsType(source, R.id.audioTime, "field 'mAudioTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audioCancel, "method 'onViewClicked'");
    audioCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioBottomDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioButton = null;
    target.mAudioTime = null;

    // Clearing the listeners removes the views' references to the dialog.
    audioButtonView.setOnClickListener(null);
    audioButtonView = null;
    audioCancelView.setOnClickListener(null);
    audioCancelView = null;
  }
}
