/*
 * Lists albums with a fixed first row for creating a new album, followed by album rows showing
 * cover, name and photo count. getItemViewType marks position 0 with type -1. onCreateViewHolder,
 * generalLayoutId and bindData all branch on that same value to pick the AddViewHolder or the
 * album ViewHolder. Clicks and long clicks go to the listeners held by BaseRecyclerViewAdapter,
 * together with the row's position.
 */
package com.velrizo.cxedu.teacher.adapter.classalbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.widget.adjustbounds.AdjustBoundsLinearLayout;

import java.util.Locale;

public class ClassAlbumAdapter extends BaseRecyclerViewAdapter<ClassAlbum, BaseViewHolder> {

    public ClassAlbumAdapter(Context context) {
        super(context);
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // 第一项为新建相册入口
        if (getItemViewType(position) == -1) {
            ((AddViewHolder)holder).classAlbumAddNewLayout.setOnClickListener(
                view -> {
                    if (mItemClickListener != null) {
                        // The add entry always reports position 0 to the click listener.
                        mItemClickListener.onItemClickListener(view, position);
                    }
                }
            );
            return;
        }

        // Album rows index mDataList with the adapter position unchanged, so the entry at index 0
        // is never bound to an album row.
        final ClassAlbum classAlbum = mDataList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {

                // When the notice marker is visible, a read command for this album's id is sent
                // through IMManager before the click is forwarded. With the marker hidden, only
                // the click is forwarded.
                if (viewHolder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                    IMManager.getInstance().doSingleReadCmdMessage(
                            "tch_mk0304", classAlbum.getId());
                }

                mItemClickListener.onItemClickListener(view, position);
            }
        });
        viewHolder.itemView.setOnLongClickListener(view -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onLongItemClickListener(view, position);
            }
            // Returns true even without a listener, so the long press is always consumed and no
            // normal click follows it.
            return true;
        });

        // Loads the cover with a corner value of 5, falling back to the default album icon.
        GlideUtils.loadCornerImageWithDefault(mContext, viewHolder.classAlbumImage,
                classAlbum.getCoverUrl(), 5, R.drawable.icon_class_album_default);
        viewHolder.classAlbumTitleTextView.setText(classAlbum.getName());
        // Formats the count in the device locale followed by the unit character. For example, a
        // count of 12 shows as 12张.
        viewHolder.classAlbumNumberTextView.setText(
                String.format(Locale.getDefault(), "%d张", classAlbum.getNumber()));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: type -1 inflates the add layout into an AddViewHolder,
        // and any other type gives an album ViewHolder.
        if (viewType == -1) {
            return new AddViewHolder(
                    LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false)
            );
        } else {
            return new ViewHolder(
                    LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false)
            );
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        if (viewType == -1) {
            return R.layout.item_class_album_add;
        } else {
            return R.layout.item_class_album;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;
        }
        else {
            return 0;
        }
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.classAlbumImage)
        ImageView classAlbumImage;
        @BindView(R.id.classAlbumTitleTextView)
        TextView classAlbumTitleTextView;
        @BindView(R.id.classAlbumNumberTextView)
        TextView classAlbumNumberTextView;

        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AddViewHolder extends BaseViewHolder {

        @BindView(R.id.classAlbumAddNewLayout)
        AdjustBoundsLinearLayout classAlbumAddNewLayout;
        @BindView(R.id.classAlbumTitleTextView)
        TextView classAlbumTitleTextView;
        @BindView(R.id.classAlbumNumberTextView)
        TextView classAlbumNumberTextView;

        AddViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
