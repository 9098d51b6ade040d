/*
 * Shows students as a checkable list in which each row draws a square hook icon next to the
 * student's name. The icon is full when the student wrapper reports checked and empty otherwise.
 * Row taps go to the base class's check method unless checking was switched off through the
 * four-argument constructor. The mode argument is passed straight to the base class.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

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
import com.velrizo.cxedu.teacher.enity.linkage.LinkageClassStudentInfoWrapper;

import java.util.List;

public class VisitChooseStudentAdapter extends BaseCheckRecyclerViewAdapter<
        LinkageClassStudentInfoWrapper,
        VisitChooseStudentAdapter.ViewHolder> {

    /**
     * Defaults to true, so the three-argument constructor builds rows that respond to taps.
     * Passing false gives the same rows as a display that ignores taps.
     */
    private boolean isCanCheck = true;

    public VisitChooseStudentAdapter(Context context,
                                     List<LinkageClassStudentInfoWrapper> dataList,
                                     int mode) {
        super(context, dataList, mode);
    }

    public VisitChooseStudentAdapter(Context context,
                                     List<LinkageClassStudentInfoWrapper> dataList,
                                     int mode,
                                     boolean isCanCheck) {
        super(context, dataList, mode);
        this.isCanCheck = isCanCheck;
    }


    @Override
    protected void bindData(ViewHolder holder, int position) {
        LinkageClassStudentInfoWrapper student = mDataList.get(position);
        // The icon is set in both branches because a recycled holder would otherwise keep the
        // previous row's image.
        if (student.isChecked()) {
            holder.visitChooseStudentHookerImageView.setImageResource(
                    R.drawable.icon_square_hook_full_selected);
        } else {
            holder.visitChooseStudentHookerImageView.setImageResource(
                    R.drawable.icon_square_hook_not_selected);
        }
        holder.visitChooseStudentTextView.setText(student.getGradeClassStudent().getName());

        // The listener is replaced on every bind, so it holds the position of the row last bound
        // to this holder. With isCanCheck false the tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (isCanCheck) {
                check(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the RecyclerView to attach the row itself.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        generalLayoutId(viewType),
                        viewGroup,
                        false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_visit_choose_student;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitChooseStudentHookerImageView)
        ImageView visitChooseStudentHookerImageView;
        @BindView(R.id.visitChooseStudentTextView)
        TextView visitChooseStudentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @BindView fields through the matching
            // ViewHolder_ViewBinding class before bindData uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
