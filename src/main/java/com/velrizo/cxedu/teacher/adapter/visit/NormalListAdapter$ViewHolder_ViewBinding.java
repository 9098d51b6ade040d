/*
 * Binds each view field of NormalListAdapter.ViewHolder to its view in an inflated visit row, and
 * later releases those fields. ButterKnife.bind in the holder's constructor creates this object.
 * Its constructor looks up every id in the row and assigns the cast view, and unbind nulls the
 * same thirteen fields again. The holder's fields have package access, so this class must stay in
 * the adapter's package. Its field list must also match the holder's @BindView fields.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class NormalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind clears it to null, which is how a
   * second unbind is detected.
   */
  private NormalListAdapter.ViewHolder target;

  @UiThread
  public NormalListAdapter$ViewHolder_ViewBinding(NormalListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or the view there is not of the
    // given class, the lookup throws and puts the quoted field name in the message, so the layout
    // and the holder must be changed together.
    target.visitNormalNameLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalNameLayout, "field 'visitNormalNameLayout'", CommonTitleContentView.class);
    target.visitNormalCodeLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalCodeLayout, "field 'visitNormalCodeLayout'", CommonTitleContentView.class);
    target.visitNormalPersonNumberLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalPersonNumberLayout, "field 'visitNormalPersonNumberLayout'", CommonTitleContentView.class);
    target.visitNormalTimeLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalTimeLayout, "field 'visitNormalTimeLayout'", CommonTitleContentView.class);
    target.visitNormalPhoneLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalPhoneLayout, "field 'visitNormalPhoneLayout'", CommonTitleContentView.class);
    target.visitNormalContentTextView = Utils.findRequiredViewAsType(source, R.id.visitNormalContentTextView, "field 'visitNormalContentTextView'", TextView.class);
    target.visitNormalAgreeButton = Utils.findRequiredViewAsType(source, R.id.visitNormalAgreeButton, "field 'visitNormalAgreeButton'", QMUIAlphaButton.class);
    target.visitNormalDisagreeButton = Utils.findRequiredViewAsType(source, R.id.visitNormalDisagreeButton, "field 'visitNormalDisagreeButton'", QMUIAlphaButton.class);
    target.visitNormalApprovalLayout = Utils.findRequiredViewAsType(source, R.id.visitNormalApprovalLayout, "field 'visitNormalApprovalLayout'", LinearLayout.class);
    target.visitNormalStatusTextView = Utils.findRequiredViewAsType(source, R.id.visitNormalStatusTextView, "field 'visitNormalStatusTextView'", TextView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    target.visitNormalContainer = Utils.findRequiredViewAsType(source, R.id.visitNormalContainer, "field 'visitNormalContainer'", LinearLayout.class);
    target.visitNormalLookQRCodeTextView = Utils.findRequiredViewAsType(source, R.id.visitNormalLookQRCodeTextView, "field 'visitNormalLookQRCodeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binder holds no reference to the holder
    // once unbind returns.
    this.target = null;

    target.visitNormalNameLayout = null;
    target.visitNormalCodeLayout = null;
    target.visitNormalPersonNumberLayout = null;
    target.visitNormalTimeLayout = null;
    target.visitNormalPhoneLayout = null;
    target.visitNormalContentTextView = null;
    target.visitNormalAgreeButton = null;
    target.visitNormalDisagreeButton = null;
    target.visitNormalApprovalLayout = null;
    target.visitNormalStatusTextView = null;
    target.commonCmdNoticeStatusImageView = null;
    target.visitNormalContainer = null;
    target.visitNormalLookQRCodeTextView = null;
  }
}
