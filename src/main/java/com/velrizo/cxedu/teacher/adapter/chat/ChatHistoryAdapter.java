/*
 * Shows EMMessage items as history rows with the sender's name, avatar and, for text messages, the
 * message text. For each bind, the sender id from message.getFrom() is resolved to an EaseUser
 * through EaseUserUtils. That user supplies the displayed name and the avatar URL, and row clicks
 * go to the base class's item click listener with the position.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

public class ChatHistoryAdapter
    extends BaseRecyclerViewAdapter<EMMessage, ChatHistoryAdapter.ViewHolder> {

  public ChatHistoryAdapter(Context context, List<EMMessage> dataList) {
    super(context, dataList);
  }

  @Override protected void bindData(@NonNull ViewHolder holder, final int position) {
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });
    EMMessage message = mDataList.get(position);
    // The user is resolved again on every bind, so a later bind picks up changes to the user's
    // nickname or avatar.
    EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
    // TextUtils.isEmpty is true for null and for "", so a user whose nickname is missing or blank
    // is shown by username instead.
    if (TextUtils.isEmpty(easeUser.getNickname())) {
      holder.chatHistoryNameTextView.setText(easeUser.getUsername());
    } else {
      holder.chatHistoryNameTextView.setText(easeUser.getNickname());
    }

    // The avatar is loaded with 6 as the corner value and the default person icon as its default
    // image.
    GlideUtils.loadCornerImageWithDefault(mContext,
        holder.chatHistoryImage,
        easeUser.getAvatar(),
        6, R.drawable.icon_personal_default);

    // The body cast below is valid only for TXT messages; other types clear the content view.
    if (message.getType() == EMMessage.Type.TXT) {
      EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
      holder.chatHistoryContentTextView.setText(messageBody.getMessage());
    } else {
      // Rows are recycled, so without clearing, a non-text message would keep the text of whatever
      // message the row showed before.
      holder.chatHistoryContentTextView.setText("");
    }
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the parent.
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
  }

  @Override protected int generalLayoutId(int viewType) {
    // All view types share one row layout.
    return R.layout.item_chat_history;
  }

  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.chatHistoryImage) ImageView chatHistoryImage;
    @BindView(R.id.chatHistoryNameTextView) TextView chatHistoryNameTextView;
    @BindView(R.id.chatHistoryContentTextView) TextView chatHistoryContentTextView;

    /**
     * ButterKnife.bind fills the three annotated fields from itemView before the holder is used.
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
