/*
 * Connects GradeFragment to its inflated view. The constructor finds five required views by id,
 * stores them in the fragment's fields, and routes clicks on gradeAddImageButton to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and it may run only
 * once per binding.
 */
package com.velrizo.cxedu.teacher.ui.classgrade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.IndicatorLayout;

public class GradeFragment_ViewBinding implements Unbinder {
  private GradeFragment target;

  /**
   * Keeps the add button so that unbind can detach its listener.
   */
  private View view7f090479;

  /**
   * Views are searched under the given source view, which is the fragment's root layout.
   */
  @UiThread
  public GradeFragment_ViewBinding(final GradeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mGradeNameTextView = Utils.findRequiredViewAsType(source, R.id.gradeNameTextView, "field 'mGradeNameTextView'", TextView.class);
    target.mGradeInfoRecycler = Utils.findRequiredViewAsType(source, R.id.gradeInfoRecycler, "field 'mGradeInfoRecycler'", RecyclerView.class);
    target.mGradeInfoIndicator = Utils.findRequiredViewAsType(source, R.id.gradeInfoIndicator, "field 'mGradeInfoIndicator'", IndicatorLayout.class);
    target.mGradeNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.gradeNoticeRecycler, "field 'mGradeNoticeRecycler'", RecyclerView.class);
    target.mGradeInfoNoTextView = Utils.findRequiredViewAsType(source, R.id.gradeInfoNoTextView, "field 'mGradeInfoNoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gradeAddImageButton, "method 'onViewClicked'");
    view7f090479 = view;
    // Debouncing drops rapid repeat taps, so the bind screen opens once per tap burst.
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
    GradeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGradeNameTextView = null;
    target.mGradeInfoRecycler = null;
    target.mGradeInfoIndicator = null;
    target.mGradeNoticeRecycler = null;
    target.mGradeInfoNoTextView = null;

    // Detaches the click listener so that it no longer calls into the released fragment.
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
  }
}
