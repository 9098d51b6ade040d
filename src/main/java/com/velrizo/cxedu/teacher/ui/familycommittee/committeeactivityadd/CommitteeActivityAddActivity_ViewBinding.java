/*
 * Connects the activity's fields and its single click handler to views under a given root. Each
 * field is looked up by id and cast to its type, and a missing or mistyped view stops binding with
 * an exception. Each clickable view gets a debouncing listener that forwards to onViewClicked, and
 * the views are kept in fields only so that unbind can detach those listeners. unbind may run once
 * per binding: it nulls the target's fields, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivityAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private CommitteeActivityAddActivity target;

  /**
   * This field and the seven below hold the click-bound views, so that unbind can later remove
   * their listeners.
   */
  private View view2131296981;

  private View view2131296963;

  private View view2131296967;

  private View view2131296966;

  private View view2131296968;

  private View view2131296961;

  private View view2131296984;

  private View view2131296982;

  @UiThread
  public CommitteeActivityAddActivity_ViewBinding(CommitteeActivityAddActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivityAddActivity_ViewBinding(final CommitteeActivityAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in a single call.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.committeeActivityTitleLayout, "field 'mTitleLayout'", CommonTitleEditView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.committeeActivityContentEdit, "field 'mContentEdit'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.committeeActivityAddRecycler, "field 'mRecycler'", MediaGridAddDeleteRecyclerView.class);
    // Views that are both fields and click targets are found once and then cast, so a single
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.committeeActivityStartTimeLayout, "field 'mStartTimeLayout' and method 'onViewClicked'");
    target.mStartTimeLayout = Utils.castView(view, R.id.committeeActivityStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
    view2131296981 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot, for example, submit
    // twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityEndTimeLayout, "field 'mEndTimeLayout' and method 'onViewClicked'");
    target.mEndTimeLayout = Utils.castView(view, R.id.committeeActivityEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityNeedSignUpLayout, "field 'mNeedSignUpLayout' and method 'onViewClicked'");
    target.mNeedSignUpLayout = Utils.castView(view, R.id.committeeActivityNeedSignUpLayout, "field 'mNeedSignUpLayout'", CommonGroupItemLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityNeedAcceptLayout, "field 'mNeedAcceptLayout' and method 'onViewClicked'");
    target.mNeedAcceptLayout = Utils.castView(view, R.id.committeeActivityNeedAcceptLayout, "field 'mNeedAcceptLayout'", CommonGroupItemLayout.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picture, audio, video and submit views get a listener only; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.committeeActivityPicTextView, "method 'onViewClicked'");
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityAudioTextView, "method 'onViewClicked'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivityVideoTextView, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committeeActivitySubmitButton, "method 'onViewClicked'");
    view2131296982 = view;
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
    CommitteeActivityAddActivity target = this.target;
    // A repeated unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.mTopBar = null;
    target.mTitleLayout = null;
    target.mContentEdit = null;
    target.mRecycler = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;
    target.mNeedSignUpLayout = null;
    target.mNeedAcceptLayout = null;

    // Detaching each listener drops its reference to the activity before the view reference itself
    // is cleared.
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
