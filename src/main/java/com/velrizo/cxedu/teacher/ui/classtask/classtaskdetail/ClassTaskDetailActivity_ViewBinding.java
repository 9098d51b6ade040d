/*
 * Connects ClassTaskDetailActivity's annotated fields and its click handler to views found by
 * resource id, and releases them again. Construction looks up every field's view under the source
 * root and fails at once if one is missing or of the wrong type. It also routes the two clickable
 * views to onViewClicked through debouncing listeners. unbind may run only once; after it, all
 * view fields are null and both click listeners are removed.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ClassTaskDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; view7f09025c below serves the same
   * role for the second view.
   */
  private View view7f09025a;

  private View view7f09025c;

  @UiThread
  public ClassTaskDetailActivity_ViewBinding(ClassTaskDetailActivity target) {
    // Uses the window's decor view as root, so every id in the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTaskDetailActivity_ViewBinding(final ClassTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in its message, when the id is absent
    // or the view cannot be cast to the given class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPublisherLayout = Utils.findRequiredViewAsType(source, R.id.classTaskPublisherLayout, "field 'mPublisherLayout'", CommonTitleContentView.class);
    target.mFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.classTaskFrequencyLayout, "field 'mFrequencyLayout'", CommonTitleContentView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.classTaskProgressLayout, "field 'mProgressLayout'", CommonTitleContentView.class);
    target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.classTaskProgressTextView, "field 'mProgressTextView'", TextView.class);
    target.mToLookTitleTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailToLookTitleTextView, "field 'mToLookTitleTextView'", TextView.class);
    target.mToLookDesTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailToLookDesTextView, "field 'mToLookDesTextView'", TextView.class);
    target.mExpandTextView = Utils.findRequiredViewAsType(source, R.id.classTaskExpandTextView, "field 'mExpandTextView'", TextView.class);
    target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.classTaskDetailExpandLayout, "field 'mExpandLayout'", ExpandLayout.class);
    target.mClassTaskDetailRecycler = Utils.findRequiredViewAsType(source, R.id.taskDetailRecycler, "field 'mClassTaskDetailRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mClassTaskDetailSituationLayout = Utils.findRequiredViewAsType(source, R.id.classTaskDetailSituationLayout, "field 'mClassTaskDetailSituationLayout'", RelativeLayout.class);
    target.mTaskRemindTimeLayout = Utils.findRequiredViewAsType(source, R.id.classTaskRemindTimeLayout, "field 'mTaskRemindTimeLayout'", CommonTitleContentView.class);
    target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.classTaskDetailPictureRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.classTaskDetailBackgroundImage, "field 'mBackgroundImage'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.classTaskDetailTitleTextView, "field 'mTitleTextView'", TextView.class);
    // A plain lookup with no cast, since the view only needs a click listener; the message names
    // the handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.classTaskDetailToLookButton, "method 'onViewClicked'");
    view7f09025a = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open two record screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classTaskDetailToLookLayout, "method 'onViewClicked'");
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTaskDetailActivity target = this.target;
    // A second unbind fails loudly here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as unbound even while the fields below
    // are being reset.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mTopBar = null;
    target.mPublisherLayout = null;
    target.mFrequencyLayout = null;
    target.mProgressLayout = null;
    target.mProgressTextView = null;
    target.mToLookTitleTextView = null;
    target.mToLookDesTextView = null;
    target.mExpandTextView = null;
    target.mExpandLayout = null;
    target.mClassTaskDetailRecycler = null;
    target.mPageLoadingView = null;
    target.mClassTaskDetailSituationLayout = null;
    target.mTaskRemindTimeLayout = null;
    target.mMediaAddDeleteRecycler = null;
    target.mBackgroundImage = null;
    target.mTitleTextView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which
    // themselves reference the activity.
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
  }
}
