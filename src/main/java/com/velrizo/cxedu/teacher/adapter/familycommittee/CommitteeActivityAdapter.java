/*
 * Shows family committee activities in a RecyclerView, one row per CommitteeActivity.
 * onCreateViewHolder inflates the single row layout, and the ViewHolder binds its widgets.
 * bindData then fills the title, publish time, publisher, text, media grid and label for the item
 * at the given position. Each optional part is shown or hidden again on every bind because holders
 * are reused across rows. Clicks on the row or its read button go, with the position, to the item
 * click listener held by the base adapter.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivity;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 家委会活动
 */

public class CommitteeActivityAdapter extends BaseRecyclerViewAdapter<CommitteeActivity, CommitteeActivityAdapter.ViewHolder> {

    public CommitteeActivityAdapter(Context context, List<CommitteeActivity> dataList) {
        super(context, dataList);
    }

    /**
     * Holds the row widgets, looked up once per inflated view, so binding a recycled row only sets
     * their content.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.familyCommitteeActivityTitleTextView)
        TextView familyCommitteeActivityTitleTextView;
        @BindView(R.id.familyCommitteeActivityPublishTimeLayout)
        CommonTitleContentView familyCommitteeActivityPublishTimeLayout;
        @BindView(R.id.familyCommitteeActivityPublisherLayout)
        CommonTitleContentView familyCommitteeActivityPublisherLayout;
        @BindView(R.id.familyCommitteeActivityContentTextView)
        TextView familyCommitteeActivityContentTextView;
        @BindView(R.id.familyCommitteeActivityRecycler)
        MediaGridAddDeleteRecyclerView familyCommitteeActivityRecycler;
        @BindView(R.id.familyCommitteeActivityLabelTextView)
        TextView familyCommitteeActivityLabelTextView;
        @BindView(R.id.familyCommitteeActivityReadButton)
        TextView familyCommitteeActivityReadButton;
        @BindView(R.id.familyCommitteeActivityReadCountTextView)
        TextView familyCommitteeActivityReadCountTextView;
        @BindView(R.id.familyCommitteeActivityReadSituationLayout)
        LinearLayout familyCommitteeActivityReadSituationLayout;
        @BindView(R.id.familyCommitteeActivityReadParentTextView)
        TextView familyCommitteeActivityReadParentTextView;
        @BindView(R.id.familyCommitteeActivityLabelContainer)
        LinearLayout familyCommitteeActivityLabelContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it must follow super(itemView) and finish
            // before bindData touches any field.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // position must be a valid index into mDataList, the list handed to the base adapter by
        // the constructor.
        CommitteeActivity committeeActivity = mDataList.get(position);
        String title = committeeActivity.getTitle();
        // Visibility is set in both branches, so a recycled holder that hid the title for an
        // earlier row shows it again.
        if (TextUtils.isEmpty(title)) {
            holder.familyCommitteeActivityTitleTextView.setVisibility(View.GONE);
        } else {
            holder.familyCommitteeActivityTitleTextView.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so the view never keeps an earlier row's
        // title.
        holder.familyCommitteeActivityTitleTextView.setText(title);

        // 发布时间
        holder.familyCommitteeActivityPublishTimeLayout.setContent(
                TimeUtils.string2string(committeeActivity.getCreateDate(),
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
        // 发布人
        holder.familyCommitteeActivityPublisherLayout.setContent(committeeActivity.getCreateUserName());
        String content = committeeActivity.getContent();
        if (TextUtils.isEmpty(content)) {
            holder.familyCommitteeActivityContentTextView.setVisibility(View.GONE);
        } else {
            holder.familyCommitteeActivityContentTextView.setVisibility(View.VISIBLE);
        }
        holder.familyCommitteeActivityContentTextView.setText(content);

        List<String> path = committeeActivity.getUrlList();
        // A null or empty URL list hides the media grid; the list is still passed on unchanged,
        // null included.
        if (path == null || path.size() == 0) {
            holder.familyCommitteeActivityRecycler.setVisibility(View.GONE);
        } else {
            holder.familyCommitteeActivityRecycler.setVisibility(View.VISIBLE);
        }
        holder.familyCommitteeActivityRecycler.setStringData(path);

        // 活动标题
        holder.familyCommitteeActivityLabelTextView.setText(committeeActivity.getActivityTitle());
        // The label container is reset to visible first. It is hidden only when the item is not
        // both isReceipt 1 and receiptType 0 and its activity title is empty.
        holder.familyCommitteeActivityLabelContainer.setVisibility(View.VISIBLE);
        // For example, isReceipt 1 with receiptType 0 keeps the label even with no activity title,
        // while isReceipt 0 with an empty activity title hides it; a non-empty title always keeps
        // it.
        if (!(committeeActivity.getIsReceipt() == 1 && committeeActivity.getReceiptType() == 0)) {
            if (TextUtils.isEmpty(committeeActivity.getActivityTitle())) {
                holder.familyCommitteeActivityLabelContainer.setVisibility(View.GONE);
            }
        }
        // The read button and the whole row report to the same listener with the same position, so
        // the listener tells them apart by the view it receives. The listener is read at click
        // time, so one set after binding still gets clicks.
        holder.familyCommitteeActivityReadButton.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    // 注意返回值必须为 ViewHolder 子类
    @Override
    @NonNull
    public CommitteeActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row takes the parent's layout
        // parameters while the RecyclerView adds the row itself.
        return new CommitteeActivityAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    // 子类需要重写该方法实现不同的 item 视图
    @Override
    protected int generalLayoutId(int viewType) {
        // Every viewType maps to this one layout, which CommitteeActivityManageAdapter also uses,
        // so the two holders share widget ids.
        return R.layout.item_family_committee_activity;
    }
}
