/*
 * Shows class style entries as image rows. Each row loads the entry's file URL with Glide into one
 * ImageView and reports taps to the item click listener with the row position. mContext, mDataList
 * and mItemClickListener come from BaseRecyclerViewAdapter. onCreateViewHolder inflates whatever
 * layout generalLayoutId returns, and that is the same layout for every view type.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;

public class ClassManageAdapter extends BaseRecyclerViewAdapter<ClassSloganAndElegant.ClassStylesBean, ClassManageAdapter.ViewHolder> {
    public ClassManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int position) {
        // The image is centre-cropped. The same no-picture drawable is shown while the image loads
        // and again if loading fails, so a row always displays an image.
        Glide.with(mContext)
                .load(mDataList.get(position).getFileUrl())
                .centerCrop()
                .error(R.drawable.icon_no_picture_big)
                .placeholder(R.drawable.icon_no_picture_big)
                .into(viewHolder.classManageHomeElegantImageView);

        // The listener is read when the click happens, not when the row is bound, so a listener
        // set after binding still receives clicks. The position passed on is the one captured at
        // bind time.
        viewHolder.itemView.setOnClickListener(view -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_class_manage_home_elegant;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classManageHomeElegantImageView)
        ImageView classManageHomeElegantImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView field through the matching ViewBinding class. The field must not
            // be used before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
