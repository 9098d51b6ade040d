/*
 * Shows classification type cells that can be selected through the base check adapter. bindData
 * attaches to each row a click listener that calls check with its position. It then colours the
 * cell from the item's checked flag. Rows are inflated in onCreateViewHolder from the layout given
 * by generalLayoutId.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.ClassificationType;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ClassificationTypeAdapter
        extends BaseCheckRecyclerViewAdapter<ClassificationType,ClassificationTypeAdapter.ViewHolder> {

    public ClassificationTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        final ClassificationType classificationType = mDataList.get(position);
        // The listener is replaced on every bind and captures the position as it was at bind time,
        // so a recycled view never keeps an earlier item's listener.
        holder.itemView.setOnClickListener(v -> check(position));

        // Each branch sets both background and text colour. This keeps a recycled row from mixing
        // the styles of two items.
        if(classificationType.isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_5);
            holder.classificationTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorWhite));
        }else {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_rectangle_corner_5_normal);
            holder.classificationTextView.setTextColor(ResourceHelper.getColor(mContext,R.color.colorBlack));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the view itself while still using the
        // parent's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_classification;
    }


    class  ViewHolder extends BaseViewHolder{
        @BindView(R.id.classificationTextView)
        TextView classificationTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds classificationTextView using the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
