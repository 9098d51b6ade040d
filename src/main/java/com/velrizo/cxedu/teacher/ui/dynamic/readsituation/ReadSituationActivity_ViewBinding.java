/*
 * ButterKnife binding for ReadSituationActivity. It finds four views into the activity's fields
 * and wires the submit button to onViewClicked through a debouncing listener. The button is kept
 * in its own field so unbind can remove that listener. unbind clears the fields and the listener
 * and may run once.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.readsituation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ReadSituationActivity_ViewBinding implements Unbinder {
  private ReadSituationActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this button.
   */
  private View readSituationSubmitButtonView;

  @UiThread
  public ReadSituationActivity_ViewBinding(ReadSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSituationActivity_ViewBinding(final ReadSituationActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.readSituationRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.readSituationSubmitLayout, "field 'mSubmitLayout'", RelativeLayout.class);
    // The button must exist in the layout; if it does not, the error message names the method it
    // serves.
    view = Utils.findRequiredView(source, R.id.readSituationSubmitButton, "method 'onViewClicked'");
    readSituationSubmitButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a quick double tap sends one remind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSituationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
    target.mSubmitLayout = null;

    // The listener holds the activity as its final target, so it is removed here to release that
    // reference.
    readSituationSubmitButtonView.setOnClickListener(null);
    readSituationSubmitButtonView = null;
  }
}
