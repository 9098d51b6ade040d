/*
 * Adapter that renders safety-check users as rows, each showing the user's name and an icon that
 * reflects whether that user is checked. Rows are inflated from one fixed layout, and ButterKnife
 * wires up the holder's views. Each bind reads the data list and the click listener held by the
 * base adapter. Tapping a row forwards its position to that listener if one is set.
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
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;

import java.util.List;

public class SafetyChecksUserAdapter extends BaseRecyclerViewAdapter<SafetyCheckUserEntity, SafetyChecksUserAdapter.ViewHolder> {

    public SafetyChecksUserAdapter(Context mContext, List<SafetyCheckUserEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        SafetyCheckUserEntity entity = mDataList.get(position);
        // The listener captures the position passed to this bind, so it reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.title.setText(entity.userName);

        if (entity.isChecked()) {
            holder.imageIcon.setImageResource(R.drawable.icon_building_check);
        } else {
            holder.imageIcon.setImageResource(R.drawable.icon_building_normal);
        }
    }

    @NonNull
    @Override
    public SafetyChecksUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        return new SafetyChecksUserAdapter.ViewHolder(mInflater.inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int position) {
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
