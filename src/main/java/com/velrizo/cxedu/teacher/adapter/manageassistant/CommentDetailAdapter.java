/*
 * Lists Comment records, one row per record, showing a picture, the template name, a signed score
 * badge, the creator's name and a date. bindData takes the item at the position from mDataList,
 * and Glide loads the picture. The comment type picks praise or other colours and backgrounds for
 * the score, and createTime goes through TimeUtils.string2string with a full and a date-only
 * pattern. Rows get no click listener here.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.manageassistant.Comment;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommentDetailAdapter extends BaseRecyclerViewAdapter<Comment, CommentDetailAdapter.ViewHolder> {

    public CommentDetailAdapter(Context context, List<Comment> dateList) {
        super(context, dateList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        Comment comment = mDataList.get(position);
        // The same small drawable serves as placeholder and error image, so an empty or failing
        // URL still shows a picture; Glide binds the request to the view, so a recycled row's
        // earlier load is replaced.
        Glide.with(mContext).load(comment.getUrl()).error(R.drawable.icon_no_pic_small).placeholder(R.drawable.icon_no_pic_small).into(holder.commentDetailImageView);
        if (comment.getType() == TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_PRAISE){
            // Praise gets an explicit plus sign: 5 shows "+5".
            holder.commentDetailItemScoreTextView.setText(String.format(Locale.getDefault(),"+%d",comment.getScore()));
            holder.commentDetailItemScoreTextView.setTextColor(mContext.getResources().getColor(R.color.color_manage_assistant_praise));
            holder.commentDetailItemScoreTextView.setBackgroundResource(R.drawable.bg_manage_assistant_comment_detail_praise);
        }else {
            // Every non-praise type prints the raw number, so a stored -2 shows "-2" but a stored
            // 2 shows "2" with no sign.
            holder.commentDetailItemScoreTextView.setText(String.format(Locale.getDefault(),"%d",comment.getScore()));
            holder.commentDetailItemScoreTextView.setTextColor(mContext.getResources().getColor(R.color.color_manage_assistant_criticism));
            holder.commentDetailItemScoreTextView.setBackgroundResource(R.drawable.bg_manage_assistant_comment_detail_criticism);
        }
        holder.commentDetailTitleTextView.setText(comment.getTemplateName());
        holder.commentDetailItemTeacherLayout.setContent(comment.getCreateUserName());
        // New SimpleDateFormat objects for YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS and YEAR_MONTH_DAY
        // are built on each bind and passed with createTime; the result becomes the date row's
        // content.
        holder.commentDetailItemDateLayout.setContent(TimeUtils.string2string(comment.getCreateTime(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored and every row shares this layout.
        return R.layout.item_manage_assistant_comment_detail;
    }

    /**
     * Holds the five row views; ButterKnife.bind fills them in the constructor.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.commentDetailImageView)
        ImageView commentDetailImageView;
        @BindView(R.id.commentDetailTitleTextView)
        TextView commentDetailTitleTextView;
        @BindView(R.id.commentDetailItemScoreTextView)
        TextView commentDetailItemScoreTextView;
        @BindView(R.id.commentDetailItemTeacherLayout)
        CommonTitleContentView commentDetailItemTeacherLayout;
        @BindView(R.id.commentDetailItemDateLayout)
        CommonTitleContentView commentDetailItemDateLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
