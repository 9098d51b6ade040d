/*
 * Binds the upload screen's views to ElegantDemeanorUploadActivity. It finds the top bar and the
 * media grid by id and stores them in the activity's fields. Clicks on the save button go to
 * onViewClicked through a debouncing listener. unbind reverses this once; a second call throws
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ElegantDemeanorUploadActivity_ViewBinding implements Unbinder {
  private ElegantDemeanorUploadActivity target;

  /**
   * Save button view, kept so that unbind can detach its click listener.
   */
  private View view7f0903f4;

  @UiThread
  public ElegantDemeanorUploadActivity_ViewBinding(ElegantDemeanorUploadActivity target) {
    // Looks up every id under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElegantDemeanorUploadActivity_ViewBinding(final ElegantDemeanorUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.elegantDemeanorUploadRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.elegantDemeanorUploadSaveButton, "method 'onViewClicked'");
    view7f0903f4 = view;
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
    ElegantDemeanorUploadActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;

    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
  }
}
