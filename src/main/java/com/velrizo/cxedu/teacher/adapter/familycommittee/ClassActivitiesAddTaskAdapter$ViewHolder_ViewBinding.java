/*
 * Binds the four views of a ClassActivitiesAddTaskAdapter.ViewHolder from its item layout and
 * sends taps on the delete button and the person row to the holder's onViewClicked. The
 * constructor must run on the item view before any holder field is used. unbind reverses it
 * exactly once, nulling the fields and removing both click listeners.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

public class ClassActivitiesAddTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassActivitiesAddTaskAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the delete button's click listener.
   */
  private View view2131296754;

  /**
   * Kept so that unbind can detach the person row's click listener.
   */
  private View view2131296758;

  @UiThread
  public ClassActivitiesAddTaskAdapter$ViewHolder_ViewBinding(
      final ClassActivitiesAddTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.classActivitiesAddDeleteTitle = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddDeleteTitle, "field 'classActivitiesAddDeleteTitle'", TextView.class);
    // The view is first found as a plain View because it is both stored in the field and given a
    // listener. A missing id throws IllegalStateException naming this field and method.
    view = Utils.findRequiredView(source, R.id.classActivitiesAddDeleteButton, "field 'classActivitiesAddDeleteButton' and method 'onViewClicked'");
    target.classActivitiesAddDeleteButton = Utils.castView(view, R.id.classActivitiesAddDeleteButton, "field 'classActivitiesAddDeleteButton'", QMUIAlphaTextView.class);
    view2131296754 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classActivitiesAddPersonLayout, "field 'classActivitiesAddPersonLayout' and method 'onViewClicked'");
    target.classActivitiesAddPersonLayout = Utils.castView(view, R.id.classActivitiesAddPersonLayout, "field 'classActivitiesAddPersonLayout'", CommonGroupItemLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classActivitiesAddTaskEdit = Utils.findRequiredViewAsType(source, R.id.classActivitiesAddTaskEdit, "field 'classActivitiesAddTaskEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivitiesAddTaskAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classActivitiesAddDeleteTitle = null;
    target.classActivitiesAddDeleteButton = null;
    target.classActivitiesAddPersonLayout = null;
    target.classActivitiesAddTaskEdit = null;

    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
