/*
 * Connects ChooseStudentActivity's view fields to views found under a root view and routes clicks
 * on the grade-class label to onViewClicked, and unbind undoes both. The one-argument constructor
 * uses the window's decor view as the root, so the layout must already be set. Every lookup is a
 * required one, so a missing id or a wrong view type fails at bind time rather than leaving a null
 * field.
 */
package com.velrizo.cxedu.teacher.ui.choosestudent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseStudentActivity_ViewBinding implements Unbinder {
  private ChooseStudentActivity target;

  /**
   * Kept so that unbind can remove the click listener from the label.
   */
  private View view2131296748;

  @UiThread
  public ChooseStudentActivity_ViewBinding(ChooseStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStudentActivity_ViewBinding(final ChooseStudentActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.chooseStudentTitle, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseStudentSwitchGradeClassTextView, "field 'mSwitchGradeClassTextView' and method 'onViewClicked'");
    target.mSwitchGradeClassTextView = Utils.castView(view, R.id.chooseStudentSwitchGradeClassTextView, "field 'mSwitchGradeClassTextView'", TextView.class);
    view2131296748 = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked sees one click per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.chooseStudentEditText, "field 'mEditText'", EditText.class);
    target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.chooseStudentEditContainer, "field 'mEditContainer'", LinearLayout.class);
    target.mGridRecycler = Utils.findRequiredViewAsType(source, R.id.chooseStudentGridRecycler, "field 'mGridRecycler'", RecyclerView.class);
    target.mDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.chooseStudentDisplayRecycler, "field 'mDisplayRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStudentActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first, then nulling each field, leaves the activity holding no references to
    // its views.
    this.target = null;

    target.mTopBar = null;
    target.mTitleTextView = null;
    target.mSwitchGradeClassTextView = null;
    target.mEditText = null;
    target.mEditContainer = null;
    target.mGridRecycler = null;
    target.mDisplayRecycler = null;
    target.mPageLoadingView = null;

    view2131296748.setOnClickListener(null);
    view2131296748 = null;
  }
}
