/*
 * Binds ClassVoteDetailActivity's annotated fields to views and routes clicks on the submit button
 * to onViewClicked, then undoes both in unbind. The one-argument constructor uses the window's
 * decor view as the root for lookups. The two-argument constructor does the lookups, and each one
 * fails if its view is missing or has the wrong type. The button view is kept so that unbind can
 * remove its listener.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvotedetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassVoteDetailActivity_ViewBinding implements Unbinder {
  private ClassVoteDetailActivity target;

  /**
   * Kept only so unbind can clear the click listener.
   */
  private View view7f090286;

  @UiThread
  public ClassVoteDetailActivity_ViewBinding(ClassVoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassVoteDetailActivity_ViewBinding(final ClassVoteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassVoteDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.classVoteDetailTitleTextView, "field 'mClassVoteDetailTitleTextView'", TextView.class);
    target.mClassVoteDetailRecycler = Utils.findRequiredViewAsType(source, R.id.classVoteDetailRecycler, "field 'mClassVoteDetailRecycler'", RecyclerView.class);
    // Looked up once as a plain View, so the same view can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.classVoteDetailSubmitButton, "field 'mClassVoteDetailSubmitButton' and method 'onViewClicked'");
    target.mClassVoteDetailSubmitButton = Utils.castView(view, R.id.classVoteDetailSubmitButton, "field 'mClassVoteDetailSubmitButton'", QMUIAlphaButton.class);
    view7f090286 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // does not call onViewClicked twice.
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
    ClassVoteDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassVoteDetailTitleTextView = null;
    target.mClassVoteDetailRecycler = null;
    target.mClassVoteDetailSubmitButton = null;

    // Removing the listener drops its reference to the activity.
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
