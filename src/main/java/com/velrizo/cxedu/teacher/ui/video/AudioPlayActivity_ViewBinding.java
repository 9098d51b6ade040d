/*
 * Connects AudioPlayActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id, casts it and stores it in the target's fields. For the play,
 * pause and close buttons it installs a debouncing listener that forwards to onViewClicked. Each
 * clicked view is kept in a view7f field so that unbind can detach its listener; unbind clears the
 * fields and listeners and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  private AudioPlayActivity target;

  private View view7f0900d3;

  private View view7f0900d2;

  private View view7f0900d1;

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    // Searches from the window's decor view, which holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and uses the
    // description string in that error.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.audioPlaySeekBar, "field 'mSeekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.audioPlayButton, "field 'mPlayButton' and method 'onViewClicked'");
    target.mPlayButton = Utils.castView(view, R.id.audioPlayButton, "field 'mPlayButton'", ImageButton.class);
    view7f0900d2 = view;
    // The debouncing listener drops a click that comes right after one already handled, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioPauseButton, "field 'mPauseButton' and method 'onViewClicked'");
    target.mPauseButton = Utils.castView(view, R.id.audioPauseButton, "field 'mPauseButton'", ImageButton.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPlayingTimeTextView = Utils.findRequiredViewAsType(source, R.id.audioPlayingTimeTextView, "field 'mPlayingTimeTextView'", TextView.class);
    target.mTotalTimeTextView = Utils.findRequiredViewAsType(source, R.id.audioTotalTimeTextView, "field 'mTotalTimeTextView'", TextView.class);
    // The close button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.audioPlayCloseButton, "method 'onViewClicked'");
    view7f0900d3 = view;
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
    AudioPlayActivity target = this.target;
    // target is set to null below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBar = null;
    target.mPlayButton = null;
    target.mPauseButton = null;
    target.mPlayingTimeTextView = null;
    target.mTotalTimeTextView = null;

    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
