/*
 * Binder for a command-notice row: each lookup matches a @BindView field of
 * CommonCmdNoticeListAdapter.ViewHolder id for id, so a change to an id or a view type in the
 * layout must be made in both. The delete button is resolved as a TextView. A missing or wrongly
 * typed view makes findRequiredViewAsType throw during construction, with the field named in the
 * message, so a broken layout fails when the row is created rather than later when it is bound.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

/**
 * Fills the five row fields from item_common_cmd_notice. unbind clears them and may run only once.
 */
public class CommonCmdNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks the binding as released.
   */
  private CommonCmdNoticeListAdapter.ViewHolder target;

  @UiThread
  public CommonCmdNoticeListAdapter$ViewHolder_ViewBinding(CommonCmdNoticeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    target.commonCmdNoticeTitleTextView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeTitleTextView, "field 'commonCmdNoticeTitleTextView'", TextView.class);
    target.commonCmdNoticeTimeTextView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeTimeTextView, "field 'commonCmdNoticeTimeTextView'", TextView.class);
    target.commonCmdNoticeContentTextView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeContentTextView, "field 'commonCmdNoticeContentTextView'", TextView.class);
    target.commonCmdNoticeDeleteButton = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeDeleteButton, "field 'commonCmdNoticeDeleteButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCmdNoticeListAdapter.ViewHolder target = this.target;
    // Reading target into a local before clearing the field lets the five assignments below still
    // reach the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonCmdNoticeStatusImageView = null;
    target.commonCmdNoticeTitleTextView = null;
    target.commonCmdNoticeTimeTextView = null;
    target.commonCmdNoticeContentTextView = null;
    target.commonCmdNoticeDeleteButton = null;
  }
}
