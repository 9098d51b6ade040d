/*
 * Shows a selectable list of SafetyCheckItemEntity rows. Each row inflates item_safety_check_item,
 * ButterKnife fills the ViewHolder's title and icon, and bindData shows the item's name and
 * checked state. A row tap goes first to the base class's check(position) and then to the optional
 * item click listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class SafetyCheckItemAdapter
        extends BaseCheckRecyclerViewAdapter<SafetyCheckItemEntity, SafetyCheckItemAdapter.ViewHolder> {

    public SafetyCheckItemAdapter(Context context, List<SafetyCheckItemEntity> data, int type) {
        super(context, data, type);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        SafetyCheckItemEntity item = mDataList.get(position);
        // The listener is replaced on every bind, so a recycled row reports the position it is now
        // bound to, not the one it first showed.
        holder.itemView.setOnClickListener(v -> {
            check(position);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.title.setText(item.name);
        // Set on every bind from item.isChecked(), so a recycled row never keeps the selected
        // state of the item it showed before.
        ViewHelper.safeSetImageViewSelected(holder.imageIcon, item.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_check_item;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.safety_check_item_title)
        TextView title;
        @BindView(R.id.safety_check_item_icon)
        ImageView imageIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
