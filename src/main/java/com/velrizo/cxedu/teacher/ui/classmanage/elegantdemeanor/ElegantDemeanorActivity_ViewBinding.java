/*
 * Connects ElegantDemeanorActivity's annotated fields to views in its layout and routes clicks on
 * the confirm button to onViewClicked. The one-argument constructor searches the activity's decor
 * view. Each lookup throws with a message naming the field if the view is missing or of another
 * type. Unbinding clears the fields and detaches the click listener, and a second unbind throws.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ElegantDemeanorActivity_ViewBinding implements Unbinder {
  private ElegantDemeanorActivity target;

  private View view7f0903ed;

  @UiThread
  public ElegantDemeanorActivity_ViewBinding(ElegantDemeanorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElegantDemeanorActivity_ViewBinding(final ElegantDemeanorActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.elegantDemeanorRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    view = Utils.findRequiredView(source, R.id.elegantDemeanorButton, "field 'mConfirmButton' and method 'onViewClicked'");
    target.mConfirmButton = Utils.castView(view, R.id.elegantDemeanorButton, "field 'mConfirmButton'", QMUIAlphaButton.class);
    view7f0903ed = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElegantDemeanorActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
    target.mConfirmButton = null;

    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
  }
}
