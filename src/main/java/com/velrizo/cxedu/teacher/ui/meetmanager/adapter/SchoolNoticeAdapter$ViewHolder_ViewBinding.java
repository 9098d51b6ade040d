/*
 * Binds the fifteen views of a SchoolNoticeAdapter row to its holder. The constructor looks up
 * each view by id in the row and stores it in the matching holder field, and unbind clears those
 * same fields and drops the binder's reference to the holder, so the holder no longer points at
 * the row's views. Every field set in the constructor is nulled in unbind.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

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

public class SchoolNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolNoticeAdapter.ViewHolder target;

  @UiThread
  public SchoolNoticeAdapter$ViewHolder_ViewBinding(SchoolNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row or the view is of another class,
    // the library throws and names the field from the description string, so a layout change that
    // drops or retypes a view fails here at bind time.
    target.notificationLabelTextView = Utils.findRequiredViewAsType(source, R.id.notificationLabelTextView, "field 'notificationLabelTextView'", TextView.class);
    target.notificationNoticeTimeImage = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTimeImage, "field 'notificationNoticeTimeImage'", ImageView.class);
    target.notificationNoticeTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTitleTextView, "field 'notificationNoticeTitleTextView'", TextView.class);
    target.notificationNoticeTimeLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTimeLayout, "field 'notificationNoticeTimeLayout'", CommonTitleContentView.class);
    target.notificationNoticePublisherLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticePublisherLayout, "field 'notificationNoticePublisherLayout'", CommonTitleContentView.class);
    target.notificationNoticeExpandContent = Utils.findRequiredViewAsType(source, R.id.notificationNoticeExpandContent, "field 'notificationNoticeExpandContent'", TextView.class);
    target.notificationNoticeReadStatusButton = Utils.findRequiredViewAsType(source, R.id.notificationNoticeReadStatusButton, "field 'notificationNoticeReadStatusButton'", QMUIAlphaImageButton.class);
    target.notificationNoticeStatusImage = Utils.findRequiredViewAsType(source, R.id.notificationNoticeStatusImage, "field 'notificationNoticeStatusImage'", ImageView.class);
    // The id see_detail_group_btn differs in style from the field name seeDetailGroupBtn; the
    // lookup goes by the id and the description by the field.
    target.seeDetailGroupBtn = Utils.findRequiredViewAsType(source, R.id.see_detail_group_btn, "field 'seeDetailGroupBtn'", TextView.class);
    target.notificationNoticeReadTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeReadTextView, "field 'notificationNoticeReadTextView'", TextView.class);
    target.notificationNoticeReadLayout = Utils.findRequiredViewAsType(source, R.id.notificationNoticeReadLayout, "field 'notificationNoticeReadLayout'", LinearLayout.class);
    target.notificationNoticeParentTextView = Utils.findRequiredViewAsType(source, R.id.notificationNoticeParentTextView, "field 'notificationNoticeParentTextView'", TextView.class);
    // These fields start with a capital letter and match their ids exactly; renaming either side
    // means changing both the holder field and this lookup.
    target.MeetingRoomLayout = Utils.findRequiredViewAsType(source, R.id.MeetingRoomLayout, "field 'MeetingRoomLayout'", CommonTitleContentView.class);
    target.MeetingTimeLayout = Utils.findRequiredViewAsType(source, R.id.MeetingTimeLayout, "field 'MeetingTimeLayout'", CommonTitleContentView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolNoticeAdapter.ViewHolder target = this.target;
    // unbind may run only once per binder; a second call sees the nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the same order as the lookups, and each field set above needs its null here
    // to keep the two lists in step.
    target.notificationLabelTextView = null;
    target.notificationNoticeTimeImage = null;
    target.notificationNoticeTitleTextView = null;
    target.notificationNoticeTimeLayout = null;
    target.notificationNoticePublisherLayout = null;
    target.notificationNoticeExpandContent = null;
    target.notificationNoticeReadStatusButton = null;
    target.notificationNoticeStatusImage = null;
    target.seeDetailGroupBtn = null;
    target.notificationNoticeReadTextView = null;
    target.notificationNoticeReadLayout = null;
    target.notificationNoticeParentTextView = null;
    target.MeetingRoomLayout = null;
    target.MeetingTimeLayout = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
