/*
 * Shows a modal result after a comment succeeds. onCreate sets and binds the layout, lets the
 * comment's type pick the image and the score wording, and fills the title with the comment's
 * name. Touching outside does not close the dialog; only the OK image dismisses it.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;

import java.util.Locale;

/**
 * 管理助手点评成功弹窗
 */
public class ManageAssistantCommentSuccessDialog extends CommonDialog {

  @BindView(R.id.commentSuccessImageView)
  ImageView mImageView;

  @BindView(R.id.commentSuccessTitleTextView)
  TextView mTitleTextView;

  @BindView(R.id.commentSuccessScoreTextView)
  TextView mScoreTextView;

  private CommentModel mCommentModel;

  public ManageAssistantCommentSuccessDialog(@NonNull Context context, CommentModel commentModel) {
    // Defaults to the CommonDialog style.
    this(context, R.style.CommonDialog, commentModel);
  }

  public ManageAssistantCommentSuccessDialog(@NonNull Context context, int themeResId, CommentModel commentModel) {
    super(context, themeResId);
    this.mCommentModel = commentModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_manage_assistant_comment_success);
    ButterKnife.bind(this);
    // Type 0 uses the praise image and puts a plus sign before the score, so a score of 5 reads
    // 点评成功+5分. Any other type adds no sign, so the text carries whatever sign the score has; for
    // example, -3 gives 点评成功-3分.
    if (mCommentModel.getType() == 0) {
      mImageView.setImageResource(R.drawable.bg_manage_assistant_comment_praise_success);
      mScoreTextView.setText(String.format(Locale.getDefault(), "点评成功+%d分", mCommentModel.getScore()));
    } else {
      mImageView.setImageResource(R.drawable.bg_manage_assistant_comment_criticism_success);
      mScoreTextView.setText(String.format(Locale.getDefault(), "点评成功%d分", mCommentModel.getScore()));
    }
    mTitleTextView.setText(mCommentModel.getName());
  }

  @Override
  protected void initDialog() {
    super.initDialog();
    // Runs in addition to the base setup, so a tap outside leaves the result on screen.
    setCanceledOnTouchOutside(false);
  }

  @OnClick(R.id.commentSuccessOkImageView)
  public void onViewClicked() {
    dismiss();
  }
}
