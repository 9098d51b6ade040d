/*
 * Shows a live session's interaction feed, which has two kinds of row. Notices are view type 0 and
 * show their content as plain text. Chat messages are view type 1 and show the user name in
 * label_color_blue, followed by the content. getItemViewType chooses the kind for each item, and
 * onCreateViewHolder, generalLayoutId and bindData all branch on the same 0 and 1 values. These
 * four must stay in step, or the casts in bindData fail.
 */
package com.velrizo.cxedu.teacher.adapter.live;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.velrizo.cxedu.teacher.enity.live.LiveInteractionItem;

import java.util.List;

public class InteractionAdapter
        extends BaseRecyclerViewAdapter<LiveInteractionItem, BaseViewHolder> {

    public InteractionAdapter(Context context, List<LiveInteractionItem> interactionItemList) {
        super(context, interactionItemList);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        LiveInteractionItem item = mDataList.get(position);
        // The holder was created for the view type of this position, which is what makes these
        // casts hold.
        if (getItemViewType(position) == 0) {
            NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
            viewHolder.interactionNoticeTextView.setText(item.getContent());
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Two spaces after the colon separate name and message. A null user name becomes
            // "null:  " through string concatenation.
            viewHolder.interactionChatTextView.setText(
                    generateSpannableString(item.getUserName() + ":  ", item.getContent()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Notices map to 0 and every other item maps to 1.
        return mDataList.get(position).isLiveInteractionNotice() ? 0 : 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        if (viewType == 0) {
            return new NoticeViewHolder(itemView);
        } else {
            return new ViewHolder(itemView);
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_live_interaction_notice;
        } else {
            return R.layout.item_live_interaction_chat;
        }
    }

    /**
     * The colored span covers exactly the characters of nameString. With the name part "abc:  " (6
     * characters) and extra "hi", the text is "abc:  hi" and indices 0 to 5 are colored.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    public SpannableString generateSpannableString(String nameString, String extra) {
        String string = nameString + extra;
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.label_color_blue)),
                0,
                nameString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.interactionChatTextView)
        TextView interactionChatTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class NoticeViewHolder extends BaseViewHolder {
        @BindView(R.id.interactionNoticeTextView)
        TextView interactionNoticeTextView;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
