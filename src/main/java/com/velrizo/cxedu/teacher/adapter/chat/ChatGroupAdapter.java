/*
 * Lists EMGroup items as rows that show each group's name. Each click is passed to the base
 * class's item click listener together with the row position. onCreateViewHolder inflates one row
 * layout through the base class's inflater, and bindData fills the title and sets the click
 * handler on every bind.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

import java.util.List;

public class ChatGroupAdapter extends BaseRecyclerViewAdapter<EMGroup, ChatGroupAdapter.ViewHolder> {


  public ChatGroupAdapter(Context context, List<EMGroup> groupList) {
    super(context, groupList);
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // mInflater comes from the base adapter; attachToRoot is false because RecyclerView attaches
    // the row itself.
    return new ViewHolder(mInflater.inflate(generalLayoutId(viewType),
        parent, false));
  }

  @Override protected void bindData(@NonNull ViewHolder holder, final int position) {
    // The listener is checked on each tap, not at bind time, so a listener set after binding still
    // receives clicks.
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });
    EMGroup group = mDataList.get(position);
    // Only the title is written here, and the text comes straight from the group's name.
    holder.chatGroupTitleTextView.setText(group.getGroupName());
  }

  @Override protected int generalLayoutId(int viewType) {
    // Every viewType uses the same row layout.
    return R.layout.item_chat_group;
  }

  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.chatGroupHeadImage) ImageView chatGroupHeadImage;
    @BindView(R.id.chatGroupTitleTextView) TextView chatGroupTitleTextView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
