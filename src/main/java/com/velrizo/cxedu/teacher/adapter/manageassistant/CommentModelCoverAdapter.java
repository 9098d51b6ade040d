/*
 * Feeds a list of comment-model covers into a RecyclerView, one rounded image per row, and
 * forwards row taps to the item click listener kept by the base adapter. onCreateViewHolder
 * inflates one layout for every view type. The holder binds its image field through ButterKnife
 * before bindData fills it.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModelCover;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

/**
 * 评语库封面适配器
 */
public class CommentModelCoverAdapter
        extends BaseRecyclerViewAdapter<CommentModelCover, CommentModelCoverAdapter.ViewHolder> {

    public CommentModelCoverAdapter(Context context, List<CommentModelCover> data) {
        super(context, data);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {

        // Loads the item's URL with a corner radius of 3, and passes the no-picture drawable as
        // the default.
        GlideUtils.loadCornerImageWithDefault(mContext,holder.commentModelCoverImageView,
                mDataList.get(position).getUrl(), 3,
                R.drawable.icon_no_picture_middle);

        // The listener captures position at bind time, so the index it reports is the one the row
        // had when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view,position);
            }
        });

    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_manage_assistant_comment_model_cover;
    }

    @NonNull
    @Override
    public CommentModelCoverAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.commentModelCoverImageView)
        ImageView commentModelCoverImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
