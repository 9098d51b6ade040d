/*
 * Binds GuidePageActivity's RecyclerView field from its layout with ButterKnife and clears it on
 * unbind. The lookup fails if the guidePageRecycler id is absent from the decor view, and unbind
 * may run only once.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.mGuidePageRecycler = Utils.findRequiredViewAsType(source, R.id.guidePageRecycler, "field 'mGuidePageRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuidePageRecycler = null;
  }
}
