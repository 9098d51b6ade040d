/*
 * Wires NotificationAddActivity's ten view fields to their layout ids and sends clicks on five of
 * those views to the activity's onViewClicked(View), which receives the clicked view and so can
 * tell them apart. The constructor looks up each required view by id and casts it to the field's
 * type. For each clickable view it also installs a debouncing listener and keeps the view in a
 * private field. unbind later nulls every activity field and detaches those listeners, and it
 * throws if called a second time.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationadd;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class NotificationAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses null to detect a second call.
   */
  private NotificationAddActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can detach its listener after
   * the matching activity field has already been set to null.
   */
  private View view2131296393;

  private View view2131296390;

  private View view2131296396;

  private View view2131296391;

  private View view2131296395;

  @UiThread
  public NotificationAddActivity_ViewBinding(NotificationAddActivity target) {
    // Binds against the window's decor view, so the activity's content must already be inflated;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationAddActivity_ViewBinding(final NotificationAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only feeds that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // Clickable views are looked up as a plain View first, so the same object can be kept in a
    // private field and given a listener, and only then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.addNoticeClassLayout, "field 'mAddNoticeClassLayout' and method 'onViewClicked'");
    target.mAddNoticeClassLayout = Utils.castView(view, R.id.addNoticeClassLayout, "field 'mAddNoticeClassLayout'", CommonGroupItemLayout.class);
    view2131296390 = view;
    // The debouncing listener drops a click that arrives too soon after a previous one, so a fast
    // double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddNoticeTitleLayout = Utils.findRequiredViewAsType(source, R.id.addNoticeTitleLayout, "field 'mAddNoticeTitleLayout'", CommonTitleEditView.class);
    target.mAddNoticeEdit = Utils.findRequiredViewAsType(source, R.id.addNoticeEdit, "field 'mAddNoticeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addNoticeEBrandShow, "field 'mAddNoticeEBrandShowLayout' and method 'onViewClicked'");
    target.mAddNoticeEBrandShowLayout = Utils.castView(view, R.id.addNoticeEBrandShow, "field 'mAddNoticeEBrandShowLayout'", CommonGroupItemLayout.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addNoticeModelLayout, "field 'mAddNoticeModelLayout' and method 'onViewClicked'");
    target.mAddNoticeModelLayout = Utils.castView(view, R.id.addNoticeModelLayout, "field 'mAddNoticeModelLayout'", CommonGroupItemLayout.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mModelRecycler = Utils.findRequiredViewAsType(source, R.id.addNoticeModelRecycler, "field 'mModelRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addNoticeSubmitButton, "field 'addNoticeSubmitButton' and method 'onViewClicked'");
    target.addNoticeSubmitButton = Utils.castView(view, R.id.addNoticeSubmitButton, "field 'addNoticeSubmitButton'", QMUIAlphaButton.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNoticeNeedReceipt, "field 'mNeedReceipt' and method 'onViewClicked'");
    target.mNeedReceipt = Utils.castView(view, R.id.addNoticeNeedReceipt, "field 'mNeedReceipt'", CommonGroupItemLayout.class);
    view2131296395 = view;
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
    NotificationAddActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mAddNoticeClassLayout = null;
    target.mAddNoticeTitleLayout = null;
    target.mAddNoticeEdit = null;
    target.mAddNoticeEBrandShowLayout = null;
    target.mPictureAddDisplayRecycler = null;
    target.mAddNoticeModelLayout = null;
    target.mModelRecycler = null;
    target.addNoticeSubmitButton = null;
    target.mNeedReceipt = null;

    // Listeners are removed through the saved view references because the activity fields were
    // just nulled; this also drops each listener's hold on the activity.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
  }
}
