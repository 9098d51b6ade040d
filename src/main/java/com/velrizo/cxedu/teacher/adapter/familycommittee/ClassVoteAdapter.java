/*
 * Lists class votes as cards showing the title, description, publisher name and a status badge,
 * and forwards a tap on a whole card to the adapter's item click listener. bindData reads the
 * ClassVote at the bound position from the base adapter's data list. generalLayoutId returns the
 * same layout for every view type.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVote;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

/**
 * 班级网投.
 */

public class ClassVoteAdapter extends BaseRecyclerViewAdapter<ClassVote, ClassVoteAdapter.ViewHolder> {

  public ClassVoteAdapter(Context context) {
    super(context);
  }

  public ClassVoteAdapter(Context context, List<ClassVote> list) {
    super(context, list);
  }

  @Override
  protected void bindData(final ViewHolder holder, final int position) {

    // Each bind replaces the previous listener, so a recycled card reports the position it was
    // last bound to. With no listener set, the tap does nothing.
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    ClassVote dataItem = mDataList.get(position);

    holder.classVoteTitleTextView.setText(dataItem.getTitle());
    holder.classVoteContentTextView.setText(dataItem.getDescribe());
    holder.classVotePublisherLayout.setContent(dataItem.getPublisherUserName());

    // The status chooses the badge text, and all three listed states use the same background. A
    // status that matches none of the cases leaves the text and background from whatever this view
    // showed before.
    switch (dataItem.getStatus()) {
      // 当前时间在开始时间之前
      case TypeUtil.FamilyCommitteeVoteType.NOT_STARTED:
        holder.classVoteStatusTextView.setText(R.string.tab_not_started);
        holder.classVoteStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
        break;

      // 当前时间在开始时间之后
      case TypeUtil.FamilyCommitteeVoteType.IN_PROGRESS:
        holder.classVoteStatusTextView.setText(R.string.tab_in_progress);
        holder.classVoteStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
        break;

      // 当前时间在终止时间之后
      case TypeUtil.FamilyCommitteeVoteType.END:
        holder.classVoteStatusTextView.setText(R.string.tab_end);
        holder.classVoteStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
        break;
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The row is inflated against the parent to get its layout params but is not attached, because
    // RecyclerView attaches holders itself.
    return new ViewHolder(LayoutInflater.from(mContext)
        .inflate(generalLayoutId(viewType), parent, false));
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_family_committee_class_vote;
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.classVoteTitleTextView)
    TextView classVoteTitleTextView;
    @BindView(R.id.classVoteStatusTextView)
    TextView classVoteStatusTextView;
    @BindView(R.id.classVoteContentTextView)
    TextView classVoteContentTextView;
    @BindView(R.id.classVotePublisherLayout)
    CommonTitleContentView classVotePublisherLayout;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
