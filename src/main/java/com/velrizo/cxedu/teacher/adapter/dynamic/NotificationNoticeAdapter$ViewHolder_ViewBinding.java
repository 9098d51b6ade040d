/*
 * Connects the fields of a notice list row holder to the views of an inflated row, and later
 * releases them. The constructor looks up each of the twelve views by id in the given root view
 * and stores it in the holder. unbind sets every one of those fields back to null. The binding
 * keeps the holder in target between the two calls, so unbind can run only once for each
 * construction.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class NotificationNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private NotificationNoticeAdapter.ViewHolder target;

  /**
   * Each lookup below throws an IllegalStateException naming the field if the row has no view with
   * that id or if the view is of another class. The row layout must therefore hold all twelve ids
   * with matching view types.
   */
  @UiThread
  public NotificationNoticeAdapter$ViewHolder_ViewBinding(NotificationNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.notificationLabelTextView = Utils.findRequiredViewAsType(source, R.id.notificationLabelTextView, "field 'notificationLabelTextView'", TextView.class);
    target.notificationNoticePictureRecycler = Utils.findRequiredViewAsType(source, R.id.notificationNoticePictureRecycler, "field 'notificationNoticePictureRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.notificationNoticeTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTitleTextView, "field 'notificationNoticeTitleTextView'", TextView.class);
    target.notificationNoticeTimeImage = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTimeImage, "field 'notificationNoticeTimeImage'", ImageView.class);
    target.notificationNoticeTimeLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTimeLayout, "field 'notificationNoticeTimeLayout'", CommonTitleContentView.class);
    target.notificationNoticePublisherLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticePublisherLayout, "field 'notificationNoticePublisherLayout'", CommonTitleContentView.class);
    target.notificationNoticeExpandContent = Utils.findRequiredViewAsType(source, R.id.notificationNoticeExpandContent, "field 'notificationNoticeExpandContent'", TextView.class);
    target.notificationNoticeSituationButton = Utils.findRequiredViewAsType(source, R.id.notificationNoticeSituationButton, "field 'notificationNoticeSituationButton'", QMUIAlphaImageButton.class);
    target.notificationNoticeStatusImage = Utils.findRequiredViewAsType(source, R.id.notificationNoticeStatusImage, "field 'notificationNoticeStatusImage'", ImageView.class);
    target.notificationNoticeReadTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeReadTextView, "field 'notificationNoticeReadTextView'", TextView.class);
    target.notificationNoticeReadLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticeReadLayout, "field 'notificationNoticeReadLayout'", LinearLayout.class);
    target.notificationNoticeParentTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeParentTextView, "field 'notificationNoticeParentTextView'", TextView.class);
  }

  /**
   * Any subclass that overrides this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotificationNoticeAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.notificationLabelTextView = null;
    target.notificationNoticePictureRecycler = null;
    target.notificationNoticeTitleTextView = null;
    target.notificationNoticeTimeImage = null;
    target.notificationNoticeTimeLayout = null;
    target.notificationNoticePublisherLayout = null;
    target.notificationNoticeExpandContent = null;
    target.notificationNoticeSituationButton = null;
    target.notificationNoticeStatusImage = null;
    target.notificationNoticeReadTextView = null;
    target.notificationNoticeReadLayout = null;
    target.notificationNoticeParentTextView = null;
  }
}
