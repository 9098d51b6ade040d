/*
 * Lists the items of a patrol place as rows of text, with optional delete and drag handles
 * governed by one edit flag fixed at construction. The flag is read twice. When a holder is built,
 * it decides whether the two handles become visible. On each bind, it picks the text colour. Taps
 * on the delete image go to the item click listener, and long presses on the drag image go to the
 * long-click listener, both with the bound position. The data list comes from the base edit
 * adapter, not from the constructor.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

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
import com.velrizo.cxedu.teacher.base.BaseEditRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;

public class PatrolPlaceItemDetailAdapter
        extends BaseEditRecyclerViewAdapter<PatrolItemModel,PatrolPlaceItemDetailAdapter.ViewHolder> {

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private boolean isCanEdit;

    public PatrolPlaceItemDetailAdapter(Context context, boolean isCanEdit) {
        super(context);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        holder.patrolPlaceDetailItemDeleteImage.setOnClickListener(v -> {

            if (mItemClickListener != null) {
                // position is captured when the row is bound, so if rows move without a rebind,
                // the listener receives the old index.
                mItemClickListener.onItemClickListener(v, position);
            }

        });

        holder.patrolPlaceDetailItemDragImage.setOnLongClickListener(v -> {

            if (mItemLongClickListener != null) {
                mItemLongClickListener.onLongItemClickListener(v, position);
            }

            // Returning true consumes the long press, so no further long-click handling runs on
            // the drag image.
            return true;
        });

        holder.patrolPlaceDetailItemNameTextView.setText(mDataList.get(position).getContent());
        // Non-editable lists show their text in the lighter colour.
        holder.patrolPlaceDetailItemNameTextView.setTextColor(isCanEdit
                ? mContext.getResources().getColor(R.color.colorBlack)
                : mContext.getResources().getColor(R.color.colorLightBlack));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_place_detail_item;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolPlaceDetailItemDeleteImage) ImageView patrolPlaceDetailItemDeleteImage;
        @BindView(R.id.patrolPlaceDetailItemNameTextView) TextView patrolPlaceDetailItemNameTextView;
        @BindView(R.id.patrolPlaceDetailItemDragImage) ImageView patrolPlaceDetailItemDragImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the true case sets visibility. When editing is off, the handles keep whatever
            // visibility the row layout gives them.
            if(isCanEdit){
                patrolPlaceDetailItemDeleteImage.setVisibility(View.VISIBLE);
                patrolPlaceDetailItemDragImage.setVisibility(View.VISIBLE);
            }
        }
    }

}
