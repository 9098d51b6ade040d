/*
 * Binds the four views of ChooseDepartmentActivity by id, wires the confirm button to
 * onViewClicked, and undoes both on unbind. The button is kept in a field only so that unbind can
 * detach its listener.
 */
package com.velrizo.cxedu.teacher.ui.choosedepartment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseDepartmentActivity_ViewBinding implements Unbinder {
  private ChooseDepartmentActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View chooseDepartmentConfirmButton;

  @UiThread
  public ChooseDepartmentActivity_ViewBinding(ChooseDepartmentActivity target) {
    // The decor view is the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDepartmentActivity_ViewBinding(final ChooseDepartmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // description goes into the error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentTitleRecycler, "field 'mTitleRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.chooseDepartmentRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    View view;
    // The button is not stored on the activity; the description names the method it triggers, for
    // the error message.
    view = Utils.findRequiredView(source, R.id.chooseDepartmentConfirmButton, "method 'onViewClicked'");
    chooseDepartmentConfirmButton = view;
    // The debouncing listener filters rapid repeated clicks, so one burst of taps leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepartmentActivity target = this.target;
    // A second unbind is rejected. The target is cleared first so the binding keeps no reference
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTitleRecycler = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;

    // Detaching the listener stops the button from calling into the activity after unbinding.
    chooseDepartmentConfirmButton.setOnClickListener(null);
    chooseDepartmentConfirmButton = null;
  }
}
