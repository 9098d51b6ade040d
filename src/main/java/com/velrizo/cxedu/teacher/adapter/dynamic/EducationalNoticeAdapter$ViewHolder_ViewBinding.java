/*
 * Connects the nine view fields of the educational-notice row holder to the views in an inflated
 * item layout, and releases them again. The constructor fills every field from the source view.
 * `unbind` clears them once; a second call throws. The field set written in `unbind` matches the
 * one filled in the constructor, so a new bound view must be added in both places.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandTextView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class EducationalNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is null once `unbind` has run, and that null is
   * how a repeated unbind is detected.
   */
  private EducationalNoticeAdapter.ViewHolder target;

  @UiThread
  public EducationalNoticeAdapter$ViewHolder_ViewBinding(EducationalNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id inside `source` and casts it to the given class. If the id is
    // missing or the view has a different type, Butter Knife throws, and the quoted field name
    // goes into the message. Binding therefore fails at construction, not later when the field is
    // used.
    target.educationalNoticeTitleTextView = Utils.findRequiredViewAsType(source, R.id.educationalNoticeTitleTextView, "field 'educationalNoticeTitleTextView'", TextView.class);
    target.notificationNoticeTimeImage = Utils.findRequiredViewAsType(source, R.id.notificationNoticeTimeImage, "field 'notificationNoticeTimeImage'", ImageView.class);
    target.educationalNoticeTimeLayout = Utils.findRequiredViewAsType(source, R.id.educationalNoticeTimeLayout, "field 'educationalNoticeTimeLayout'", CommonTitleContentView.class);
    target.educationalNoticePublisherLayout = Utils.findRequiredViewAsType(source, R.id.educationalNoticePublisherLayout, "field 'educationalNoticePublisherLayout'", CommonTitleContentView.class);
    target.educationalNoticeExpandContent = Utils.findRequiredViewAsType(source, R.id.educationalNoticeExpandContent, "field 'educationalNoticeExpandContent'", ExpandTextView.class);
    target.educationalNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.educationalNoticeRecycler, "field 'educationalNoticeRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.educationalNoticeSituationButton = Utils.findRequiredViewAsType(source, R.id.educationalNoticeSituationButton, "field 'educationalNoticeSituationButton'", QMUIAlphaImageButton.class);
    target.educationalNoticeStatusImage = Utils.findRequiredViewAsType(source, R.id.educationalNoticeStatusImage, "field 'educationalNoticeStatusImage'", ImageView.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationalNoticeAdapter.ViewHolder target = this.target;
    // Calling `unbind` a second time is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.educationalNoticeTitleTextView = null;
    target.notificationNoticeTimeImage = null;
    target.educationalNoticeTimeLayout = null;
    target.educationalNoticePublisherLayout = null;
    target.educationalNoticeExpandContent = null;
    target.educationalNoticeRecycler = null;
    target.educationalNoticeSituationButton = null;
    target.educationalNoticeStatusImage = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
