/*
 * Connects SendTaskActivity's views and click handling to a root view, and releases them in
 * unbind. Eleven fields are filled through required-view lookups, so each id must exist in the
 * layout or binding fails. Ten views get debouncing listeners, seven of them also bound as fields,
 * and every listener forwards to the single onViewClicked(View). Each clicked view is stored in
 * its own field so that unbind can remove exactly those listeners.
 */
package com.velrizo.cxedu.teacher.ui.classtask.sendtask;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SendTaskActivity_ViewBinding implements Unbinder {
  private SendTaskActivity target;

  /**
   * Holds the class layout so that unbind can clear its listener.
   */
  private View view2131298305;

  /**
   * Holds the frequency layout so that unbind can clear its listener.
   */
  private View view2131298308;

  /**
   * Holds the start-time layout so that unbind can clear its listener.
   */
  private View view2131298313;

  /**
   * Holds the end-time layout so that unbind can clear its listener.
   */
  private View view2131298307;

  /**
   * Holds the type layout so that unbind can clear its listener.
   */
  private View view2131298314;

  /**
   * Holds the remind-switch layout so that unbind can clear its listener.
   */
  private View view2131298312;

  /**
   * Holds the remind layout so that unbind can clear its listener.
   */
  private View view2131298311;

  /**
   * Holds the picture button so that unbind can clear its listener.
   */
  private View view2131298310;

  /**
   * Holds the audio button so that unbind can clear its listener.
   */
  private View view2131298304;

  /**
   * Holds the video button so that unbind can clear its listener.
   */
  private View view2131298315;

  @UiThread public SendTaskActivity_ViewBinding(SendTaskActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target,target.getWindow().getDecorView());
  }

  /**
   * Every click target routes to one onViewClicked(View), which has to tell the sources apart by
   * the view it is passed.
   */
  @UiThread public SendTaskActivity_ViewBinding(final SendTaskActivity target, View source) {
    this.target=target;

    View view;
    target.mTopBar=Utils.findRequiredViewAsType(source,R.id.topBar,"field 'mTopBar'",MyTopBarLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the view's type
    // against CommonGroupItemLayout.
    view=Utils.findRequiredView(source,R.id.sendTaskClassLayout,"field 'mSendTaskClassLayout' and method 'onViewClicked'");
    target.mSendTaskClassLayout=Utils.castView(view,R.id.sendTaskClassLayout,"field 'mSendTaskClassLayout'",CommonGroupItemLayout.class);
    view2131298305=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit text and the limit text view are bound as fields only, with no click handler.
    target.mSendTaskEdit=Utils.findRequiredViewAsType(source,R.id.sendTaskEdit,"field 'mSendTaskEdit'",EditText.class);
    target.mSendTaskLimitTextView=Utils.findRequiredViewAsType(source,R.id.sendTaskLimitTextView,"field 'mSendTaskLimitTextView'",TextView.class);
    view=Utils.findRequiredView(source,R.id.sendTaskFrequencyLayout,"field 'mSendTaskFrequencyLayout' and method 'onViewClicked'");
    target.mSendTaskFrequencyLayout=Utils.castView(view,R.id.sendTaskFrequencyLayout,"field 'mSendTaskFrequencyLayout'",CommonGroupItemLayout.class);
    view2131298308=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The media grid is bound as a field only.
    target.mSendTaskAddDeleteRecycler=Utils.findRequiredViewAsType(source,R.id.sendTaskAddDeleteRecycler,"field 'mSendTaskAddDeleteRecycler'",MediaGridAddDeleteRecyclerView.class);
    view=Utils.findRequiredView(source,R.id.sendTaskStartTimeLayout,"field 'mSendTaskStartTimeLayout' and method 'onViewClicked'");
    target.mSendTaskStartTimeLayout=Utils.castView(view,R.id.sendTaskStartTimeLayout,"field 'mSendTaskStartTimeLayout'",CommonGroupItemLayout.class);
    view2131298313=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskEndTimeLayout,"field 'mSendTaskEndTimeLayout' and method 'onViewClicked'");
    target.mSendTaskEndTimeLayout=Utils.castView(view,R.id.sendTaskEndTimeLayout,"field 'mSendTaskEndTimeLayout'",CommonGroupItemLayout.class);
    view2131298307=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskTypeLayout,"field 'mSendTaskTypeLayout' and method 'onViewClicked'");
    target.mSendTaskTypeLayout=Utils.castView(view,R.id.sendTaskTypeLayout,"field 'mSendTaskTypeLayout'",CommonGroupItemLayout.class);
    view2131298314=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskRemindSwitchLayout,"field 'mSendTaskRemindSwitchLayout' and method 'onViewClicked'");
    target.mSendTaskRemindSwitchLayout=Utils.castView(view,R.id.sendTaskRemindSwitchLayout,"field 'mSendTaskRemindSwitchLayout'",CommonGroupItemLayout.class);
    view2131298312=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskRemindLayout,"field 'mSendTaskRemindLayout' and method 'onViewClicked'");
    target.mSendTaskRemindLayout=Utils.castView(view,R.id.sendTaskRemindLayout,"field 'mSendTaskRemindLayout'",CommonGroupItemLayout.class);
    view2131298311=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The picture, audio and video buttons are bound for clicks only and have no field on the
    // activity.
    view=Utils.findRequiredView(source,R.id.sendTaskPicTextView,"method 'onViewClicked'");
    view2131298310=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskAudioTextView,"method 'onViewClicked'");
    view2131298304=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.sendTaskVideoTextView,"method 'onViewClicked'");
    view2131298315=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    SendTaskActivity target=this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if(target==null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    // All eleven view fields on the activity are nulled; the three click-only buttons have no
    // field to clear.
    target.mTopBar=null;
    target.mSendTaskClassLayout=null;
    target.mSendTaskEdit=null;
    target.mSendTaskLimitTextView=null;
    target.mSendTaskFrequencyLayout=null;
    target.mSendTaskAddDeleteRecycler=null;
    target.mSendTaskStartTimeLayout=null;
    target.mSendTaskEndTimeLayout=null;
    target.mSendTaskTypeLayout=null;
    target.mSendTaskRemindSwitchLayout=null;
    target.mSendTaskRemindLayout=null;

    // Each of the ten listeners is removed so that the anonymous listeners stop referencing the
    // activity.
    view2131298305.setOnClickListener(null);
    view2131298305=null;
    view2131298308.setOnClickListener(null);
    view2131298308=null;
    view2131298313.setOnClickListener(null);
    view2131298313=null;
    view2131298307.setOnClickListener(null);
    view2131298307=null;
    view2131298314.setOnClickListener(null);
    view2131298314=null;
    view2131298312.setOnClickListener(null);
    view2131298312=null;
    view2131298311.setOnClickListener(null);
    view2131298311=null;
    view2131298310.setOnClickListener(null);
    view2131298310=null;
    view2131298304.setOnClickListener(null);
    view2131298304=null;
    view2131298315.setOnClickListener(null);
    view2131298315=null;
  }
}
