/*
 * Binds the create-activity screen's layout views into nine fields of CreateActivitiesActivity and
 * routes clicks on seven views to its single onViewClicked method. The constructor looks up each
 * view by resource id, stores the typed views on the activity, and attaches a debouncing listener
 * to every clickable one. It keeps its own reference to each clicked view so that unbind can later
 * detach the listeners and clear every field, after which the binding cannot be reused.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createactivity;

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
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CreateActivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private CreateActivitiesActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other six View fields below serve the
   * same purpose for their views.
   */
  private View selectUserView;

  private View isNeedReceiptView;

  private View actTimeView;

  private View activityPicView;

  private View activityAudioView;

  private View activityVideoView;

  private View activityConfigView;

  @UiThread
  public CreateActivitiesActivity_ViewBinding(CreateActivitiesActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivitiesActivity_ViewBinding(final CreateActivitiesActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw if the id is absent or the view has the wrong type, and
    // the quoted description appears only in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The view is found once, cast into the activity's field, then reused as the click target, so
    // field and listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.select_user, "field 'selectUser' and method 'onViewClicked'");
    target.selectUser = Utils.castView(view, R.id.select_user, "field 'selectUser'", CommonGroupItemLayout.class);
    selectUserView = view;
    // Butterknife's debouncing listener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so the activity must
        // tell the clicks apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitleContent = Utils.findRequiredViewAsType(source, R.id.activityTitleContent, "field 'activityTitleContent'", EditText.class);
    target.activitiesLimitTextView = Utils.findRequiredViewAsType(source, R.id.activitiesLimitTextView, "field 'activitiesLimitTextView'", TextView.class);
    target.activityAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.activityAddDeleteRecycler, "field 'activityAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.isNeedReceipt, "field 'isNeedReceipt' and method 'onViewClicked'");
    target.isNeedReceipt = Utils.castView(view, R.id.isNeedReceipt, "field 'isNeedReceipt'", CommonGroupItemLayout.class);
    isNeedReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.actTime, "field 'actTime' and method 'onViewClicked'");
    target.actTime = Utils.castView(view, R.id.actTime, "field 'actTime'", CommonGroupItemLayout.class);
    actTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityLocation = Utils.findRequiredViewAsType(source, R.id.activityLocationLayout, "field 'activityLocation'", CommonTitleEditView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitleLayout, "field 'activityTitle'", CommonTitleEditView.class);
    // The picture, audio, video and config views get no field on the activity; the binding keeps
    // them only to detach their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.activityPicTextView, "method 'onViewClicked'");
    activityPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAudioTextView, "method 'onViewClicked'");
    activityAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityVideoTextView, "method 'onViewClicked'");
    activityVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_config, "method 'onViewClicked'");
    activityConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivitiesActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from this layout.
    target.mTopBar = null;
    target.selectUser = null;
    target.activityTitleContent = null;
    target.activitiesLimitTextView = null;
    target.activityAddDeleteRecycler = null;
    target.isNeedReceipt = null;
    target.actTime = null;
    target.activityLocation = null;
    target.activityTitle = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity.
    selectUserView.setOnClickListener(null);
    selectUserView = null;
    isNeedReceiptView.setOnClickListener(null);
    isNeedReceiptView = null;
    actTimeView.setOnClickListener(null);
    actTimeView = null;
    activityPicView.setOnClickListener(null);
    activityPicView = null;
    activityAudioView.setOnClickListener(null);
    activityAudioView = null;
    activityVideoView.setOnClickListener(null);
    activityVideoView = null;
    activityConfigView.setOnClickListener(null);
    activityConfigView = null;
  }
}
