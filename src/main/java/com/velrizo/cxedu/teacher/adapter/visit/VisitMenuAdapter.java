/*
 * Shows visit menu entries as rows, each with a name, a description and a coloured dot. The dot
 * colour cycles through five colours by position. A row tap is forwarded with its position to the
 * item click listener held by the base class, if one is set.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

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
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CircleView;

import java.util.List;

public class VisitMenuAdapter extends BaseRecyclerViewAdapter<
        VisitMenu,
        VisitMenuAdapter.ViewHolder> {

    public VisitMenuAdapter(Context context, List<VisitMenu> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        VisitMenu visitMenu = mDataList.get(position);
        holder.visitMenuTextView.setText(visitMenu.getName());
        holder.visitMenuDescribeTextView.setText(visitMenu.getDescribe());
        // Colours repeat every five rows. Position 0 gets colour 1 and position 4 gets colour 5.
        // Position 7 gives 7 % 5 = 2 and so gets colour 3. Every case sets a colour, so a recycled
        // dot does not keep its previous one.
        switch (position % 5) {
            case 0:
                holder.visitMenuCircleView.setColor(ResourceHelper.getColor(
                        mContext,
                        R.color.color_campus_report_repair_type_color_1));
                break;
            case 1:
                holder.visitMenuCircleView.setColor(ResourceHelper.getColor(
                        mContext,
                        R.color.color_campus_report_repair_type_color_2));
                break;
            case 2:
                holder.visitMenuCircleView.setColor(ResourceHelper.getColor(
                        mContext,
                        R.color.color_campus_report_repair_type_color_3));
                break;
            case 3:
                holder.visitMenuCircleView.setColor(ResourceHelper.getColor(
                        mContext,
                        R.color.color_campus_report_repair_type_color_4));
                break;
            case 4:
                holder.visitMenuCircleView.setColor(ResourceHelper.getColor(
                        mContext,
                        R.color.color_campus_report_repair_type_color_5));
                break;

            // For a non-negative position the remainder is 0 to 4, so this branch is not reached.
            // If it were, it would leave the previous colour.
            default:
                break;
        }

        // The lambda reads mItemClickListener at click time, so a listener set after binding still
        // receives taps. When no listener is set, the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        generalLayoutId(viewType),
                        viewGroup,
                        false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_visit_menu;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitMenuCircleView)
        CircleView visitMenuCircleView;
        @BindView(R.id.visitMenuTextView)
        TextView visitMenuTextView;
        @BindView(R.id.visitMenuDescribeTextView)
        TextView visitMenuDescribeTextView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the three view fields before bindData runs on this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
