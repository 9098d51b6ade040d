/*
 * Lists the class entries (ChildrenBean) of a grade as a single-choice list. Each row shows the
 * entry's value and a hook image that marks the checked entry. A tap calls the base class's check
 * for that position, and the hook follows isChecked each time the row binds.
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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;

import java.util.List;

public class ChooseGradeAndClassAdapter
        extends BaseCheckRecyclerViewAdapter<GradeAndClassInfo.ChildrenBean, ChooseGradeAndClassAdapter.ViewHolder> {

    public ChooseGradeAndClassAdapter(Context mContext,
                                      List<GradeAndClassInfo.ChildrenBean> mDataList) {
        // The selection mode is fixed to MODE_SINGLE here, unlike ChooseGradeMultiAdapter, which
        // takes the mode from its caller.
        super(mContext, mDataList, MODE_SINGLE);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        GradeAndClassInfo.ChildrenBean gradeAndClassInfo = mDataList.get(position);
        holder.chooseGradeAndClassTextView.setText(gradeAndClassInfo.getValue());
        // A tap only calls check. No item click listener is called from this adapter, even if one
        // is set.
        holder.itemView.setOnClickListener(v -> check(position));
        // GONE lets the hook's space collapse on unchecked rows. The hook reflects isChecked at
        // bind time, so it changes only when the row binds again.
        holder.chooseGradeAndClassHookImageView
                .setVisibility(gradeAndClassInfo.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_grade_and_class;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseGradeAndClassTextView)
        TextView chooseGradeAndClassTextView;
        @BindView(R.id.chooseGradeAndClassHookImageView)
        ImageView chooseGradeAndClassHookImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
