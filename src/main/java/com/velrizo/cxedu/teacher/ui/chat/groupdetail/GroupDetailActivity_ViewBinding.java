/*
 * Binds the group-detail screen's views into fields of a GroupDetailActivity and sends clicks on
 * six of them to its onViewClicked method. The constructors look up each view by resource id under
 * a source view and fail at once when one is missing or of the wrong type. They also keep the six
 * clickable views in this object's own fields. unbind must be called once; it clears the target's
 * fields and every listener set here, so the activity and its views can be released.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private GroupDetailActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after the target fields are nulled.
   */
  private View mChangeNameView;

  private View mNoInterruptView;

  private View mClearView;

  private View mForbiddenView;

  private View mDeleteView;

  private View mLookMoreView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the lookup root, so each id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mGroupDetailHolderRecycler = Utils.findRequiredViewAsType(source, R.id.groupDetailHolderRecycler, "field 'mGroupDetailHolderRecycler'", NestRecyclerView.class);
    target.mGroupDetailMemberRecycler = Utils.findRequiredViewAsType(source, R.id.groupDetailMemberRecycler, "field 'mGroupDetailMemberRecycler'", NestRecyclerView.class);
    // The view is looked up first and cast separately, because the raw View is needed for the
    // listener and the stored field below as well as for the target field.
    view = Utils.findRequiredView(source, R.id.groupDetailChangeNameLayout, "field 'mGroupDetailChangeNameLayout' and method 'onViewClicked'");
    target.mGroupDetailChangeNameLayout = Utils.castView(view, R.id.groupDetailChangeNameLayout, "field 'mGroupDetailChangeNameLayout'", CommonGroupItemLayout.class);
    mChangeNameView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has handled, so a
    // double tap does not run onViewClicked twice. All six views share that one handler, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupDetailNoInterruptLayout, "field 'mGroupDetailNoInterruptLayout' and method 'onViewClicked'");
    target.mGroupDetailNoInterruptLayout = Utils.castView(view, R.id.groupDetailNoInterruptLayout, "field 'mGroupDetailNoInterruptLayout'", CommonGroupItemLayout.class);
    mNoInterruptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupDetailClearLayout, "field 'mGroupDetailClearLayout' and method 'onViewClicked'");
    target.mGroupDetailClearLayout = Utils.castView(view, R.id.groupDetailClearLayout, "field 'mGroupDetailClearLayout'", CommonGroupItemLayout.class);
    mClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupDetailForbiddenLayout, "field 'mGroupDetailForbiddenLayout' and method 'onViewClicked'");
    target.mGroupDetailForbiddenLayout = Utils.castView(view, R.id.groupDetailForbiddenLayout, "field 'mGroupDetailForbiddenLayout'", CommonGroupItemLayout.class);
    mForbiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupDetailDeleteLayout, "field 'mGroupDetailDeleteLayout' and method 'onViewClicked'");
    target.mGroupDetailDeleteLayout = Utils.castView(view, R.id.groupDetailDeleteLayout, "field 'mGroupDetailDeleteLayout'", CommonGroupItemLayout.class);
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupDetailLookMoreTextView, "field 'mGroupDetailLookMoreTextView' and method 'onViewClicked'");
    target.mGroupDetailLookMoreTextView = Utils.castView(view, R.id.groupDetailLookMoreTextView, "field 'mGroupDetailLookMoreTextView'", TextView.class);
    mLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second call to unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mTopBar = null;
    target.mGroupDetailHolderRecycler = null;
    target.mGroupDetailMemberRecycler = null;
    target.mGroupDetailChangeNameLayout = null;
    target.mGroupDetailNoInterruptLayout = null;
    target.mGroupDetailClearLayout = null;
    target.mGroupDetailForbiddenLayout = null;
    target.mGroupDetailDeleteLayout = null;
    target.mGroupDetailLookMoreTextView = null;

    // The listeners capture the target activity, so they are removed here; otherwise the views
    // would keep the activity reachable.
    mChangeNameView.setOnClickListener(null);
    mChangeNameView = null;
    mNoInterruptView.setOnClickListener(null);
    mNoInterruptView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
    mForbiddenView.setOnClickListener(null);
    mForbiddenView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mLookMoreView.setOnClickListener(null);
    mLookMoreView = null;
  }
}
