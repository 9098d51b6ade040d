/*
 * Lists conduct types, one row each, showing the type's name and intro next to a coloured dot. The
 * dot colour cycles through five colours by row position. A tap anywhere on the row sends its
 * position to the shared item listener. Unlike the score adapter, this one is given its initial
 * list in the constructor.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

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
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CircleView;

import java.util.List;

public class ConductTypeAdapter extends BaseRecyclerViewAdapter<ConductType, ConductTypeAdapter.ViewHolder> {

    public ConductTypeAdapter(Context context, List<ConductType> conductTypeList) {
        super(context, conductTypeList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        ConductType conductType = mDataList.get(position);

        // Both texts are set on every bind so recycled rows show the current item.
        holder.conductTypeTextView.setText(conductType.getTypeName());
        holder.conductTypeDescribeTextView.setText(conductType.getIntro());

        // position % 5 repeats the five colours every five rows. For example, positions 0, 5 and
        // 10 get colour 1, and position 7 gets colour 3. With a non-negative position the default
        // branch is never reached.
        switch (position % 5) {
            case 0:
                holder.conductTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_1));
                break;
            case 1:
                holder.conductTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_2));
                break;
            case 2:
                holder.conductTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_3));
                break;
            case 3:
                holder.conductTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_4));
                break;
            case 4:
                holder.conductTypeCircleView.setColor(ResourceHelper.getColor(mContext,
                        R.color.color_campus_report_repair_type_color_5));
                break;
            default:
                break;
        }

        // Set on every bind so the lambda carries this row's position, not the one the holder last
        // showed.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params; attachToRoot false leaves adding the view to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_type;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductTypeCircleView)
        CircleView conductTypeCircleView;
        @BindView(R.id.conductTypeTextView)
        TextView conductTypeTextView;
        @BindView(R.id.conductTypeDescribeTextView)
        TextView conductTypeDescribeTextView;

        /**
         * Public here, unlike the score adapter's holder; ButterKnife fills the three fields below
         * in the constructor.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
