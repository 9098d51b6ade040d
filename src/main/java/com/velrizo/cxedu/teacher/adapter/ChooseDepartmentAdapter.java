/*
 * Shows departments as rows with a name, a selection hook whose state follows each department's
 * selected flag, and a second tappable area that appears only for departments that have children.
 * onCreateViewHolder inflates the row, and the holder binds its views. bindData fills them and
 * routes both the row and the children area to the same item click listener, passing the bound
 * position.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class ChooseDepartmentAdapter extends BaseRecyclerViewAdapter<TeacherDepartmentWithChild,
        ChooseDepartmentAdapter.ViewHolder> {
    public ChooseDepartmentAdapter(Context context,
                                   List<TeacherDepartmentWithChild> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_department;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
                false));
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        TeacherDepartmentWithChild department = mDataList.get(position);

        // Null and empty child lists are treated alike: both hide the children area, and GONE
        // removes its space from the row. Because views are recycled, both branches must set
        // visibility, or a reused row would keep a stale state.
        if (department.getChildren() != null && department.getChildren().size() > 0){
            holder.chooseDepartmentSubordinateLayout.setVisibility(View.VISIBLE);
        } else {
            holder.chooseDepartmentSubordinateLayout.setVisibility(View.GONE);
        }
        holder.chooseDepartmentTextView.setText(department.getLabel());

        // 设置选中状态
        ViewHelper.safeSetImageViewSelected(holder.chooseDepartmentHookImageView,
                department.isSelected());

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        // This tap reports the same position as the row tap. The listener can tell them apart only
        // by the view it receives, which is the children layout here and the whole item view
        // above.
        holder.chooseDepartmentSubordinateLayout.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseDepartmentHookImageView)
        ImageView chooseDepartmentHookImageView;
        @BindView(R.id.chooseDepartmentTextView)
        TextView chooseDepartmentTextView;
        @BindView(R.id.chooseDepartmentTitleImageView)
        ImageView chooseDepartmentTitleImageView;
        @BindView(R.id.chooseDepartmentSubordinateLayout)
        LinearLayout chooseDepartmentSubordinateLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
