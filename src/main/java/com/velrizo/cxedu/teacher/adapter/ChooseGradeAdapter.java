/*
 * Lists the grade classes a teacher can see, one row per TeacherVisibleGradeClass, showing the
 * class name, a role icon and a right-hand image. Row taps go to the item click listener held by
 * BaseRecyclerViewAdapter. bindData reads isNeedFilterInCharge every time a row binds, so
 * setNeedFilterInCharge only changes rows bound after the call.
 */
package com.velrizo.cxedu.teacher.adapter;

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
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;

import java.util.List;

public class ChooseGradeAdapter
        extends BaseRecyclerViewAdapter<TeacherVisibleGradeClass, ChooseGradeAdapter.ViewHolder> {

    /**
     * When true, rows for classes the teacher is not in charge of are disabled and lose the
     * right-hand image. The default is false, so every row starts enabled.
     */
    private boolean isNeedFilterInCharge = false;

    public ChooseGradeAdapter(Context context, List<TeacherVisibleGradeClass> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        holder.mailChooseGradeTitleTextView.setText(mDataList.get(position).getClassName());
        // The listener is read when the tap happens, so a listener set after binding is still
        // called. The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // Any inCharge value other than 1 takes this branch, so both 0 and 2 get the
        // subject-teacher icon.
        if (mDataList.get(position).getInCharge() != 1) {
            // 不是班主任(科任教师)
            holder.chooseGradeRoleImageView.setImageResource(R.drawable.icon_teach_teacher);
            // Both branches set the enabled state and visibility explicitly because holders are
            // recycled. A holder disabled for one row would otherwise stay disabled when reused
            // for another row.
            if (isNeedFilterInCharge) {
                holder.itemView.setEnabled(false);
                holder.chooseGradeRightImageView.setVisibility(View.GONE);
            } else {
                holder.itemView.setEnabled(true);
                holder.chooseGradeRightImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // 是班主任
            holder.chooseGradeRoleImageView.setImageResource(R.drawable.icon_head_teacher);
            // Rows in charge ignore the filter flag and are always enabled, with the right-hand
            // image shown.
            holder.itemView.setEnabled(true);
            holder.chooseGradeRightImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_grade;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.chooseGradeTitleTextView)
        TextView mailChooseGradeTitleTextView;
        @BindView(R.id.chooseGradeRightImageView)
        ImageView chooseGradeRightImageView;
        @BindView(R.id.chooseGradeRoleImageView)
        ImageView chooseGradeRoleImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the flag. Nothing is rebound here, so rows already on screen keep their look
     * until they bind again.
     */
    public void setNeedFilterInCharge(boolean needFilterInCharge) {
        isNeedFilterInCharge = needFilterInCharge;
    }
}
