/*
 * Lists grades as a single-choice list. The checked grade is shown in the primary colour with its
 * tag view visible, and the others are shown in black with the tag hidden. A tap first updates the
 * selection through the base class's check, then tells the item click listener.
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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;

import java.util.List;

public class ChooseGradeAndClassGradeAdapter
        extends BaseCheckRecyclerViewAdapter<GradeAndClassInfo, ChooseGradeAndClassGradeAdapter.ViewHolder> {

    public ChooseGradeAndClassGradeAdapter(Context mContext,
                                           List<GradeAndClassInfo> mDataList) {
        // Like ChooseGradeAndClassAdapter, this adapter is always MODE_SINGLE. Only the item type
        // differs: whole GradeAndClassInfo grades rather than their children.
        super(mContext, mDataList, MODE_SINGLE);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        GradeAndClassInfo gradeAndClassInfo = mDataList.get(position);
        holder.chooseGradeAndClassGradeTextView.setText(gradeAndClassInfo.getValue());
        // The colour is set on every bind, not only when checked, because a recycled holder would
        // otherwise keep the primary colour from an earlier checked row.
        holder.chooseGradeAndClassGradeTextView.setTextColor(gradeAndClassInfo.isChecked() ?
                mContext.getResources().getColor(R.color.colorPrimary) :
                mContext.getResources().getColor(R.color.colorBlack));
        // INVISIBLE, not GONE, keeps the tag's space, so the text does not shift when the
        // selection moves between rows.
        holder.chooseGradeAndClassGradeTagView
                .setVisibility(gradeAndClassInfo.isChecked() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // check runs before the listener, so a listener reading the checked state sees the new
            // selection.
            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_grade_and_class_grade;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseGradeAndClassGradeTagView)
        View chooseGradeAndClassGradeTagView;
        @BindView(R.id.chooseGradeAndClassGradeTextView)
        TextView chooseGradeAndClassGradeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
