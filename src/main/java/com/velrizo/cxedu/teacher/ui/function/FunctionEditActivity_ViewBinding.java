/*
 * Connects FunctionEditActivity's annotated fields to the views in its layout and routes clicks on
 * the enter-edit button to onViewClicked. The one-argument constructor looks the views up from the
 * window's decor view. Each required lookup throws, naming the field, if the id is missing or the
 * view has the wrong type. unbind clears every field and the click listener and works only once
 * per binding.
 */
package com.velrizo.cxedu.teacher.ui.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FunctionEditActivity_ViewBinding implements Unbinder {
  private FunctionEditActivity target;

  private View editEnterView;

  @UiThread
  public FunctionEditActivity_ViewBinding(FunctionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionEditActivity_ViewBinding(final FunctionEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mAlreadySaveRecyclerView = Utils.findRequiredViewAsType(source, R.id.editedRecyclerView, "field 'mAlreadySaveRecyclerView'", RecyclerView.class);
    target.mEditWrapperTitleTextView = Utils.findRequiredViewAsType(source, R.id.editWrapperTitleTextView, "field 'mEditWrapperTitleTextView'", TextView.class);
    target.mEditWrapperDesTextView = Utils.findRequiredViewAsType(source, R.id.editWrapperDesTextView, "field 'mEditWrapperDesTextView'", TextView.class);
    target.mEditDragRecycler = Utils.findRequiredViewAsType(source, R.id.editWrapperRecycler, "field 'mEditDragRecycler'", RecyclerView.class);
    target.mEditRecycler = Utils.findRequiredViewAsType(source, R.id.editRecycler, "field 'mEditRecycler'", RecyclerView.class);
    target.mFunctionEditLayout = Utils.findRequiredViewAsType(source, R.id.functionEditLayout, "field 'mFunctionEditLayout'", LinearLayout.class);
    target.mEditContainerLayout = Utils.findRequiredViewAsType(source, R.id.editContainerLayout, "field 'mEditContainerLayout'", LinearLayout.class);
    target.mEditSpaceLine = Utils.findRequiredView(source, R.id.editSpaceLine, "field 'mEditSpaceLine'");
    view = Utils.findRequiredView(source, R.id.editEnterButton, "method 'onViewClicked'");
    editEnterView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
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
    FunctionEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mAlreadySaveRecyclerView = null;
    target.mEditWrapperTitleTextView = null;
    target.mEditWrapperDesTextView = null;
    target.mEditDragRecycler = null;
    target.mEditRecycler = null;
    target.mFunctionEditLayout = null;
    target.mEditContainerLayout = null;
    target.mEditSpaceLine = null;

    // The listener is removed so the view stops holding a reference back to the activity.
    editEnterView.setOnClickListener(null);
    editEnterView = null;
  }
}
