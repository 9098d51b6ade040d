/*
 * Presents a bottom sheet of actions on one chat group member (chat, mute or unmute, remove, and
 * cancel) and passes the chosen action to a listener. The caller sets the mute flag and the
 * admin-or-owner flag. bindView reads both flags once: it hides the admin-only rows and their
 * separators, picks the mute label, and picks the chat row's background. Changing the flags later
 * does not update a sheet that is already bound. Only cancel closes the sheet; the other actions
 * leave it open.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;

/**
 * @Function: Group member operation bottom dialog
 */
public class GroupMemberOperationDialog extends BottomDialog {

  public interface OnOperationClickListener {

    /**
     * send private message
     */
    void onChat();

    /**
     * set forbidden or relieve
     */
    void onForbidden();

    /**
     * remove from chat group
     */
    void onRemove();

  }

  @BindView(R.id.groupMemberOperationForbidden)
  TextView mGroupMemberOperationForbidden;

  @BindView(R.id.groupMemberOperationChat)
  TextView mGroupMemberOperationChat;

  @BindView(R.id.groupMemberOperationRemove)
  TextView mGroupMemberOperationRemove;

  @BindView(R.id.groupMemberSpaceLine1)
  View mGroupMemberSpaceLine1;

  @BindView(R.id.groupMemberSpaceLine2)
  View mGroupMemberSpaceLine2;

  private String mForbiddenText;
  /**
   * Selects the mute row label: true shows the relieve text and false shows the set text.
   */
  private boolean isInMute = false;
  /**
   * Defaults to false, so unless it is set the sheet shows only the chat and cancel rows.
   */
  private boolean isAdminOrOwner;

  private OnOperationClickListener mOperationClickListener;

  public GroupMemberOperationDialog() {
  }

  public static GroupMemberOperationDialog create(FragmentManager fragmentManager) {
    GroupMemberOperationDialog operationDialog = new GroupMemberOperationDialog();
    operationDialog.setFragmentManager(fragmentManager);
    return operationDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void bindView(View v) {
    ButterKnife.bind(this, v);
    // The mute and remove rows and both separator lines share one condition, so they appear or
    // disappear together.
    mGroupMemberOperationForbidden.setVisibility(isAdminOrOwner ? View.VISIBLE : View.GONE);
    mGroupMemberOperationRemove.setVisibility(isAdminOrOwner ? View.VISIBLE : View.GONE);
    mGroupMemberSpaceLine1.setVisibility(isAdminOrOwner ? View.VISIBLE : View.GONE);
    mGroupMemberSpaceLine2.setVisibility(isAdminOrOwner ? View.VISIBLE : View.GONE);
    mGroupMemberOperationForbidden.setText(isInMute ? R.string.chat_group_member_relieve_forbidden : R.string.chat_group_member_set_forbidden);
    // With the admin rows shown, chat gets the top-corner rounded background; otherwise it gets
    // the background rounded on all corners.
    mGroupMemberOperationChat.setBackgroundResource(isAdminOrOwner ? R.drawable.ripple_bg_shape_rectangle_top_corner_15 :
        R.drawable.ripple_bg_shape_rectangle_corner_15);
  }

  public void setOnOperationClickListener(OnOperationClickListener clickListener) {
    mOperationClickListener = clickListener;
  }

  @OnClick({R.id.groupMemberOperationForbidden, R.id.groupMemberOperationChat, R.id.groupMemberOperationRemove,
      R.id.groupMemberOperationCancel})
  public void onViewClicked(View view) {
    // Only cancel dismisses here; the action branches leave the sheet open, so the listener has to
    // close it if needed.
    switch (view.getId()) {
      case R.id.groupMemberOperationCancel:
        dismiss();
        break;
      case R.id.groupMemberOperationForbidden:
        if (mOperationClickListener != null) {
          mOperationClickListener.onForbidden();
        }
        break;
      case R.id.groupMemberOperationChat:
        if (mOperationClickListener != null) {
          mOperationClickListener.onChat();
        }
        break;
      case R.id.groupMemberOperationRemove:
        if (mOperationClickListener != null) {
          mOperationClickListener.onRemove();
        }
        break;
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_group_member_operation;
  }

  public boolean isInMute() {
    return isInMute;
  }

  public void setInMute(boolean inMute) {
    isInMute = inMute;
  }

  public void setIsAdminOrOwner(boolean adminOrOwner) {
    isAdminOrOwner = adminOrOwner;
  }
}
