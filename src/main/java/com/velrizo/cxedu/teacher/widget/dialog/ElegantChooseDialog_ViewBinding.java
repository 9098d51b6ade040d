/*
 * Wires the three buttons of an ElegantChooseDialog (class album, local album and cancel) to the
 * dialog's onViewClicked through debouncing click listeners. Each button is kept so that unbind
 * can detach it. The dialog has no view fields, so binding and unbinding touch only listeners, and
 * onViewClicked tells the buttons apart by id.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ElegantChooseDialog_ViewBinding implements Unbinder {
  private ElegantChooseDialog target;

  private View view7f0a00c8;

  private View view7f0a00ca;

  private View view7f0a00c7;

  @UiThread
  public ElegantChooseDialog_ViewBinding(final ElegantChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, so the layout must contain all three
    // buttons.
    view = Utils.findRequiredView(source, R.id.elegantDemeanorChooseClassAlbum, "method 'onViewClicked'");
    view7f0a00c8 = view;
    // Debouncing suppresses rapid repeated taps, so a double tap on a choice does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elegantDemeanorChooseLocalAlbum, "method 'onViewClicked'");
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elegantDemeanorCancel, "method 'onViewClicked'");
    view7f0a00c7 = view;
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
    // Clearing target first makes any later unbind throw; the listeners are then removed from each
    // stored button, and the button references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
