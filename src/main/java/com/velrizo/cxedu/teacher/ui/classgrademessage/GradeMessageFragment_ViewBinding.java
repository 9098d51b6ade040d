/*
 * Connects GradeMessageFragment to its inflated layout. The constructor looks up each view by id,
 * casts it, stores it in the fragment's fields and wires the add button to onViewClicked; unbind
 * undoes all of it. Construction must come before any use of those fields, and unbind may run only
 * once.
 */
package com.velrizo.cxedu.teacher.ui.classgrademessage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.IndicatorLayout;

public class GradeMessageFragment_ViewBinding implements Unbinder {

  private GradeMessageFragment target;

  private View gradeMessageAddImageButton;

  @UiThread
  public GradeMessageFragment_ViewBinding(final GradeMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the field
    // description string goes into that error message.
    target.mGradeNameTextView = Utils
        .findRequiredViewAsType(source, R.id.gradeMessageNameTextView, "field 'mGradeNameTextView'",TextView.class);
    target.mGradeInfoRecycler = Utils
        .findRequiredViewAsType(source, R.id.gradeMessageInfoRecycler, "field 'mGradeInfoRecycler'",RecyclerView.class);
    target.mGradeInfoIndicator = Utils
        .findRequiredViewAsType(source, R.id.gradeMessageInfoIndicator, "field 'mGradeInfoIndicator'",IndicatorLayout.class);
    target.mGradeInfoNoTextView = Utils
        .findRequiredViewAsType(source, R.id.gradeMessageInfoNoTextView, "field 'mGradeInfoNoTextView'",TextView.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gradeMessageAddImageButton, "method 'onViewClicked'");
    gradeMessageAddImageButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive quickly after the first.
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
    GradeMessageFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGradeNameTextView = null;
    target.mGradeInfoRecycler = null;
    target.mGradeInfoIndicator = null;
    target.mGradeInfoNoTextView = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    gradeMessageAddImageButton.setOnClickListener(null);
    gradeMessageAddImageButton = null;
  }
}
