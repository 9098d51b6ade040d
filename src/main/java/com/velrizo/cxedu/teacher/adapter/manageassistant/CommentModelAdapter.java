/*
 * Shows comment templates as a single-selection list of cards in which an item can instead be an
 * add entry. bindData sets the name and a signed score, then branches on isAddModel. The add entry
 * gets a fixed icon on grey with the score hidden. A real template loads its cover through Glide
 * with a border-trimming, corner-rounding transform, and its frame reflects isChecked. Clicks
 * select real templates through check before reaching the item listener; long clicks go only to
 * the long-click listener.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.manager.GlideCornerTransformer;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.List;
import java.util.Locale;

public class CommentModelAdapter extends BaseCheckRecyclerViewAdapter<CommentModel, CommentModelAdapter.ViewHolder> {

    public CommentModelAdapter(Context context, List<CommentModel> dateList) {
        // The selection mode is always MODE_SINGLE; unlike CommentAdapter, callers cannot choose
        // it.
        super(context, dateList, MODE_SINGLE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        CommentModel commentModel = mDataList.get(position);
        holder.commentModelNameTextView.setText(commentModel.getName());
        if (commentModel.getType() == TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_PRAISE){
            // Praise scores get a plus sign, e.g. 3 shows "+3"; other types print the number as
            // stored.
            holder.commentModelScoreTextView.setText(String.format(Locale.getDefault(),"+%d",commentModel.getScore()));
        }else{
            holder.commentModelScoreTextView.setText(String.format(Locale.getDefault(),"%d",commentModel.getScore()));
        }

        holder.itemView.setOnClickListener(v -> {
            // The add entry is never selected, but the item listener still receives its clicks and
            // can tell it apart by the item's isAddModel.
            if (!commentModel.isAddModel()){
                check(position);
            }
            if (mItemClickListener != null){
                mItemClickListener.onItemClickListener(v,position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null){
                mItemLongClickListener.onLongItemClickListener(v,position);
            }
            // Returning true consumes the long press even when no listener is set, so a normal
            // click does not fire after it.
            return true;
        });
        // Both branches set scale type, background and score visibility, so a holder reused
        // between an add entry and a template shows the right state.
        if (commentModel.isAddModel()){
            holder.commentModelImageView.setImageResource(R.drawable.icon_manage_assistant_model_add);
            holder.commentModelImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.itemView.setBackgroundResource(R.drawable.shape_rectangle_corner_3_color_gray);
            holder.commentModelScoreTextView.setVisibility(View.GONE);
        }else{
            // The no-picture drawable covers both loading and failure.
            Glide.with(mContext).load(commentModel.getCoverUrl())
                    .error(R.drawable.icon_no_picture_middle)
                    .placeholder(R.drawable.icon_no_picture_middle)
                    .apply(RequestOptions.bitmapTransform(new GlideCornerTransformer(mContext,3){
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            // Crops the converted 5dp from every edge before the base transform
                            // runs; if that is 15px, a 300x200 bitmap becomes a 270x170 region
                            // starting at (15,15). The bitmap has to be wider and taller than
                            // twice the padding, because createBitmap throws
                            // IllegalArgumentException for a zero or negative width or height.
                            int width = toTransform.getWidth();
                            int height = toTransform.getHeight();
                            // trim a 5dp border before rounding the corners
                            int padding = DensityUtil.dp2px(CommentModelAdapter.this.mContext,5);
                            toTransform = Bitmap.createBitmap(toTransform,padding,padding,width - padding * 2,height - padding * 2,null,false);
                            return super.transform(pool, toTransform, outWidth, outHeight);
                        }
                    })).into(holder.commentModelImageView);
            // Covers are cropped to fill the card, whereas the add icon is scaled to fit inside
            // it.
            holder.commentModelImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.commentModelScoreTextView.setVisibility(View.VISIBLE);
            if (commentModel.isChecked()){
                // A selected template gets the framed background and an unselected one gets the
                // plain one; setting one of them on every bind clears a recycled row's old frame.
                holder.itemView.setBackgroundResource(R.drawable.shape_rectangle_corner_3_frame_color_primary);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.shape_rectangle_corner_3);
            }
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // All cards, including the add entry, share this layout.
        return R.layout.item_manage_assistant_comment_model;
    }

    /**
     * Holds the card's three views; ButterKnife.bind fills them in the constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.commentModelImageView)
        ImageView commentModelImageView;
        @BindView(R.id.commentModelNameTextView)
        TextView commentModelNameTextView;
        @BindView(R.id.commentModelScoreTextView)
        TextView commentModelScoreTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
