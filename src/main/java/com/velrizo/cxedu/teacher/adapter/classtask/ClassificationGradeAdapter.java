/*
 * Shows classification grade cells whose look follows each item's checked flag. onCreateViewHolder
 * inflates the layout chosen by generalLayoutId, and the ViewHolder binds its text view. bindData
 * then styles the cell from the data list kept by BaseCheckRecyclerViewAdapter. This class sets no
 * click listener, so the checked flags it reads come from elsewhere.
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
import com.velrizo.cxedu.teacher.enity.ClassificationGrade;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ClassificationGradeAdapter
        extends BaseCheckRecyclerViewAdapter<ClassificationGrade,ClassificationGradeAdapter.ViewHolder> {
    public ClassificationGradeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // A checked item gets the primary-colour rounded background with white text, and an
        // unchecked one gets the white rounded background with black text. Both branches set both
        // properties, so a recycled holder never keeps the previous item's colours.
        if(mDataList.get(position).isChecked()){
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
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same item layout.
        return R.layout.item_classification;
    }

    class  ViewHolder extends BaseViewHolder{
        @BindView(R.id.classificationTextView)
        TextView classificationTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills classificationTextView through its matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
