/*
 * Lists group members (EaseUser) with an avatar and a name that carries an owner or manager label.
 * IMManager decides the label, using the group given to the three-argument constructor. bindData
 * shows a loading text until the user's nickname is initialised, and row clicks go to the base
 * class's item click listener with the position.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

public class ChatMemberAdapter
    extends BaseRecyclerViewAdapter<EaseUser, ChatMemberAdapter.ViewHolder> {

  /**
   * mGroup is the group passed to the IMManager owner and admin checks.
   */
  private EMGroup mGroup;

  /**
   * This constructor leaves mGroup null, and bindData passes that null to the owner and admin
   * checks unchanged.
   */
  public ChatMemberAdapter(Context context) {
    super(context);
  }

  public ChatMemberAdapter(Context context, List<EaseUser> dataList, EMGroup group) {
    super(context, dataList);
    mGroup = group;
  }

  @Override protected void bindData(@NonNull ViewHolder holder, final int position) {
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    EaseUser easeUser = mDataList.get(position);
    // 初始化完毕，显示昵称
    if (IMManager.getInstance().isUserNickInit(easeUser)) {
      // Owner is tested before admin, so a user who matches both gets only the owner label.
      if (IMManager.getInstance().isOwner(easeUser.getUsername(), mGroup)) {
        // The nickname is inserted into the owner format string, so the resource decides where the
        // label goes.
        holder.chatMemberNameTextView.setText(mContext.getString(R.string.chat_group_holder,
            easeUser.getNickname()));
      } else if (IMManager.getInstance().isAdmin(easeUser.getUsername(), mGroup)) {
        holder.chatMemberNameTextView.setText(mContext.getString(R.string.chat_group_manager,
            easeUser.getNickname()));
      } else {
        holder.chatMemberNameTextView.setText(easeUser.getNickname());
      }
    }
    // 否则显示加载中
    else {
      // Nothing here re-binds the row, so the name appears only once the adapter is notified and
      // the row is bound again.
      holder.chatMemberNameTextView.setText(R.string.notice_loading);
    }

    // The avatar loads whether or not the nickname is initialised, with 6 as the corner value and
    // the default person icon as its default image.
    GlideUtils.loadCornerImageWithDefault(mContext,
        holder.chatMemberImage,
        easeUser.getAvatar(),
        6, R.drawable.icon_personal_default);
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent only supplies
    // layout params.
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
  }

  @Override protected int generalLayoutId(int viewType) {
    // One layout serves every view type.
    return R.layout.item_chat_member;
  }

  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.chatMemberImage) ImageView chatMemberImage;
    @BindView(R.id.chatMemberNameTextView) TextView chatMemberNameTextView;

    /**
     * ButterKnife.bind fills the avatar and name fields from itemView before bindData uses them.
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
