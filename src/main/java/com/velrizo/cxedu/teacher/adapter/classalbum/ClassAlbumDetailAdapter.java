/*
 * Shows an album's photos, each with a marker that follows the item's checked flag and an overlay
 * shown only in edit mode. The one flag isInEdit is shared by every row: setInEdit stores it and
 * redraws all rows, and bindData reads it together with each item's checked state. Clicks and long
 * clicks go to the listeners held by BaseRecyclerViewAdapter, together with the row's position.
 */
package com.velrizo.cxedu.teacher.adapter.classalbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbumDetail;
import com.velrizo.cxedu.teacher.widget.TintImageView;

import java.util.List;

public class ClassAlbumDetailAdapter extends
        BaseRecyclerViewAdapter<ClassAlbumDetail, ClassAlbumDetailAdapter.ViewHolder> {

    private boolean isInEdit = false;

    public ClassAlbumDetailAdapter(Context context, List<ClassAlbumDetail> classAlbumDetailList) {
        super(context, classAlbumDetailList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final ClassAlbumDetail classAlbumDetail = mDataList.get(position);

        // 若是选中状态
        if (classAlbumDetail.isChecked()) {
            holder.classAlbumDetailStatusImage.setVisibility(View.VISIBLE);
        }
        else {
            holder.classAlbumDetailStatusImage.setVisibility(View.GONE);
        }

        // 是否是编辑状态
        holder.classAlbumDetailStatusLayout.setVisibility(isInEdit ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onLongItemClickListener(view, position);
            }
            // Always consumes the long press, so no ordinary click fires after it.
            return true;
        });

        // The same drawable serves as the placeholder while loading and as the error image when
        // the URL fails to load.
        Glide.with(mContext)
                .load(classAlbumDetail.getUrl())
                .placeholder(R.drawable.icon_no_picture_big)
                .error(R.drawable.icon_no_picture_big)
                .into(holder.classAlbumDetailImage);

        // Tint applies only when both conditions hold, so a checked photo outside edit mode stays
        // untinted.
        holder.classAlbumDetailImage.setHasTint(isInEdit && classAlbumDetail.isChecked());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
        // Rebinds every row so the overlay and tint pick up the new mode at once.
        notifyDataSetChanged();
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // One layout for all rows; viewType is ignored.
        return R.layout.item_class_album_detail;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classAlbumDetailStatusLayout)
        FrameLayout classAlbumDetailStatusLayout;
        @BindView(R.id.classAlbumDetailImage)
        TintImageView classAlbumDetailImage;
        @BindView(R.id.classAlbumDetailStatusImage)
        ImageView classAlbumDetailStatusImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
