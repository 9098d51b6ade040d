/*
 * Shows groups as RecyclerView rows, each with a name, a selected count and a select-all icon. The
 * icon's state comes from comparing the group's count with the size of its child model list. The
 * adapter only reads its models, so count and isCheck must be kept current by the code that owns
 * the list, which then refreshes the rows. Taps on the whole row and on the icon both reach the
 * same item click listener with the same position, so the listener can tell them apart only by the
 * view it receives.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

import java.util.List;

/**
 * @background 园区适配器
 */
public class CommonGroupMultiAdapter extends BaseRecyclerViewAdapter<CommonGroupMultiAdapter.Model, CommonGroupMultiAdapter.ViewHolder> {
    public CommonGroupMultiAdapter(Context mContext, List<CommonGroupMultiAdapter.Model> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(CommonGroupMultiAdapter.ViewHolder holder, final int position) {
        holder.groupText.setText(mDataList.get(position).groupName);
        // The count is put into the safety_check_count string resource with String.format, so it
        // appears only where that resource has a matching int specifier.
        holder.selectedCount.setText(String.format(mContext.getResources().getString(R.string.safety_check_count), mDataList.get(position).count));

        // A count of 0 or less shows the normal icon, a count equal to models.size() shows the
        // checked icon, and anything in between shows the half-selected icon. For example, 2 of 5
        // children gives half-selected and 5 of 5 gives checked. models is read only when count is
        // above 0.
        if (mDataList.get(position).count > 0) {
            if (mDataList.get(position).count == mDataList.get(position).models.size()) {
                holder.imageView.setImageResource(R.drawable.icon_building_check);
            } else {
                holder.imageView.setImageResource(R.drawable.icon_building_half_selected);
            }
        } else {
            holder.imageView.setImageResource(R.drawable.icon_building_normal);
        }

        // isCheck is separate from count: it only switches the name's text color and the
        // item_select background.
        if (mDataList.get(position).isCheck) {
            holder.groupText.setTextColor(mContext.getResources().getColor(R.color.safety_check_color));
            holder.itemSelect.setBackgroundColor(mContext.getResources().getColor(R.color.white_easy_photos));
        } else {
            holder.groupText.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.itemSelect.setBackgroundColor(mContext.getResources().getColor(R.color.list_bg));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });

        // Reports the icon view itself, so when the icon is tapped the listener receives imageView
        // rather than the row.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    @Override
    @NonNull
    public CommonGroupMultiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_common_group_multi;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.group_text)
        TextView groupText;
        @BindView(R.id.selected_count)
        TextView selectedCount;
        @BindView(R.id.group_select_all_img)
        ImageView imageView;
        @BindView(R.id.item_select)
        LinearLayout itemSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * count is set by the owner of the list and is not derived here from models; bindData compares
     * it with models.size(), so the two must be kept in step.
     */
    public static class Model {
        public String id;//园区id
        public String groupName;//园区名称
        public boolean isCheck;
        public int count;//数量
        public List<CommonChildMultiAdapter.Model> models;
    }

}
