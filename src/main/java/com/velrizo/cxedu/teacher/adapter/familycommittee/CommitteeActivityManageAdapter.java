/*
 * Lists family committee activities for management, one row per CommitteeManageActivity, using the
 * same row layout and widget ids as CommitteeActivityAdapter. bindData fills the title, publish
 * time, publisher, text and media grid in the same way. It labels the row with the grade and class
 * name instead. For activities that require a receipt, it shows a colored count built by
 * generateSpannableString and a comma-joined list of parent receipts. Row clicks and clicks on the
 * receipt area both reach the base adapter's item click listener with the position.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeManageActivity;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 家委会活动
 */

public class CommitteeActivityManageAdapter extends BaseRecyclerViewAdapter<CommitteeManageActivity, CommitteeActivityManageAdapter.ViewHolder> {

    public CommitteeActivityManageAdapter(Context context, List<CommitteeManageActivity> dataList) {
        super(context, dataList);
    }

    /**
     * ButterKnife.bind in the constructor looks the widgets up once per inflated row, so bindData
     * only sets content on them.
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
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // position must index mDataList; each value read below sets both the content and the
        // visibility of one part of the row.
        CommitteeManageActivity committeeActivity = mDataList.get(position);
        String title = committeeActivity.getTitle();
        // Both branches set visibility, so a reused holder never keeps the state left by a
        // previous row.
        if (TextUtils.isEmpty(title)) {
            holder.familyCommitteeActivityTitleTextView.setVisibility(View.GONE);
        } else {
            holder.familyCommitteeActivityTitleTextView.setVisibility(View.VISIBLE);
        }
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

        // 显示图片
        List<String> path = committeeActivity.getUrlList();
        // Null or empty URL lists hide the media grid, while setStringData still receives the list
        // as it is.
        if (path == null || path.size() == 0) {
            holder.familyCommitteeActivityRecycler.setVisibility(View.GONE);
        } else {
            holder.familyCommitteeActivityRecycler.setVisibility(View.VISIBLE);
        }
        holder.familyCommitteeActivityRecycler.setStringData(path);

        // The label here carries the grade and class name, and this adapter leaves its container's
        // visibility as inflated.
        holder.familyCommitteeActivityLabelTextView.setText(committeeActivity.getGradeClassName());
        // 需要回执的活动显示回执情况
        if (committeeActivity.getIsReceipt() == 1) {
            // Only isReceipt equal to 1 shows the receipt area; any other value hides both the
            // area and the parent names in the else branch.
            holder.familyCommitteeActivityReadSituationLayout.setVisibility(View.VISIBLE);
            holder.familyCommitteeActivityReadCountTextView.setText(generateSpannableString(committeeActivity.getReceiptNum(), mContext.getResources().getColor(R.color.colorPrimary)));
            holder.familyCommitteeActivityReadParentTextView.setVisibility(View.VISIBLE);
            List<String> parentReceiptList = committeeActivity.getParentReceiptList();
            // With no parent receipts, the names view is hidden and its text cleared, so a
            // recycled row carries over no names from another activity.
            if (parentReceiptList == null || parentReceiptList.size() == 0) {
                holder.familyCommitteeActivityReadParentTextView.setVisibility(View.GONE);
                holder.familyCommitteeActivityReadParentTextView.setText("");
            } else {
                holder.familyCommitteeActivityReadParentTextView.setVisibility(View.VISIBLE);

                // Names are joined with a comma between neighbours and none at the end: A, B, C
                // becomes A,B,C, and a single name stays as it is.
                StringBuilder receivedDFamilyCommitteeMember = new StringBuilder();
                for (int i = 0; i < parentReceiptList.size(); i++) {
                    receivedDFamilyCommitteeMember.append(parentReceiptList.get(i));
                    if (parentReceiptList.size() > 1) {
                        if (i < parentReceiptList.size() - 1) {
                            receivedDFamilyCommitteeMember.append(",");
                        }
                    }
                }
                holder.familyCommitteeActivityReadParentTextView.setText(receivedDFamilyCommitteeMember);
            }
        } else {
            // With no receipt required, both the count area and the names view are hidden.
            holder.familyCommitteeActivityReadSituationLayout.setVisibility(View.GONE);
            holder.familyCommitteeActivityReadParentTextView.setVisibility(View.GONE);
        }

        // Row clicks and receipt-area clicks reach one listener with the same position, told apart
        // only by the view passed in. The listener is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.familyCommitteeActivityReadSituationLayout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    /**
     * Builds the text head, count, suffix with only the count colored. For instance, a head string
     * of three characters becomes length 4 with its trailing space, so count 15 is colored from
     * index 4 to 6.
     */
    public SpannableString generateSpannableString(int count, int color) {
        String head = mContext.getString(R.string.notification_notice_already_look) + " ";
        // The locale-formatted string, not the int, decides where the color ends, since its length
        // sets the span's end.
        String countStr = String.format(Locale.getDefault(), "%d", count);
        String foot = " " + mContext.getString(R.string.suffix_person);
        String text = head + countStr + foot;
        SpannableString commonsSpannableString = new SpannableString(text);
        //set color
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number from taking the
        // color.
        commonsSpannableString.setSpan(span, head.length(), head.length() + countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return commonsSpannableString;
    }

    // 注意返回值必须为 ViewHolder 子类
    @Override
    @NonNull
    public CommitteeActivityManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated into parent without attaching, so the row gets the parent's layout parameters
        // and the RecyclerView attaches it.
        return new CommitteeActivityManageAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    // 子类需要重写该方法实现不同的 item 视图
    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored; every row uses the shared layout, whose ids the holder fields
        // depend on.
        return R.layout.item_family_committee_activity;
    }
}
