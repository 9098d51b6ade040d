/*
 * Shows leave categories as list rows, each with a name, the text from getTchDesc and a coloured
 * circle. The data list, context and click listener come from BaseRecyclerViewAdapter.
 * onCreateViewHolder inflates the layout chosen by generalLayoutId, and the ViewHolder binds its
 * views through ButterKnife. bindData then fills the row for one position and forwards row taps to
 * the listener with that position.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CircleView;

import java.util.List;

public class StudentLeaveCategoryAdapter extends BaseRecyclerViewAdapter<StudentLeaveCategory, StudentLeaveCategoryAdapter.ViewHolder> {

    public StudentLeaveCategoryAdapter(Context context, List<StudentLeaveCategory> data) {
        super(context, data);
    }


    @Override
    protected void bindData(ViewHolder holder, int position) {
        StudentLeaveCategory studentLeaveCategory = mDataList.get(position);
        holder.studentLeaveCategoryTextView.setText(studentLeaveCategory.getName());
        holder.studentLeaveCategoryDescribeTextView.setText(studentLeaveCategory.getTchDesc());

        // Colours repeat in a cycle of five: position 7 gives 7 % 5 = 2, so the row gets the third
        // colour. For any non-negative position the remainder is 0 to 4, so exactly one case
        // applies.
        switch (position % 5) {
            case 0:
                //第一个圆圈的颜色
                holder.studentLeaveCategoryCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_1));
                break;
            case 1:
                //第二个圆圈的颜色
                holder.studentLeaveCategoryCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_2));
                break;
            case 2:
                //第三个圆圈的颜色
                holder.studentLeaveCategoryCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_3));
                break;
            case 3:
                //第四个圆圈的颜色
                holder.studentLeaveCategoryCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_4));
                break;
            case 4:
                //第五个圆圈的颜色
                holder.studentLeaveCategoryCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_5));
                break;
        }

        // The listener is set again on every bind, so a reused row view reports the position it
        // was last bound to. Nothing happens when no listener has been registered.
        holder.itemView.setOnClickListener(view -> {
            if(mItemClickListener != null){
                mItemClickListener.onItemClickListener(view, position);
            }
        });

    }

    @NonNull
    @Override
    public StudentLeaveCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout take its parameters
        // from the parent, while RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }


    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_student_leave_category;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.studentLeaveCategoryCircleView)
        CircleView studentLeaveCategoryCircleView;
        @BindView(R.id.studentLeaveCategoryTextView)
        TextView studentLeaveCategoryTextView;
        @BindView(R.id.studentLeaveCategoryDescribeTextView)
        TextView studentLeaveCategoryDescribeTextView;

        /**
         * Binding in the constructor means the view fields are set before bindData first reads
         * them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
