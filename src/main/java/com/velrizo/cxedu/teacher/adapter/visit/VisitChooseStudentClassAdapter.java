/*
 * Lists classes as the parent side of a class and student picker. Each row is white when its class
 * wrapper is checked and transparent otherwise. Its hook icon shows the wrapper's parent status:
 * empty for NO_SELECT, half for SOME_SELECT and full for ALL_SELECT. Tapping the row checks that
 * class through the base class. Tapping the hook on an unchecked class checks it; on a checked
 * class it calls multiCheckAll or multiUnCheckAll on mCheckAdapter, which the base class holds.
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
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageClassStudentInfoWrapper;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageTeacherVisibleClassInfoWrapper;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentAdapter;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentModel;

import java.util.List;

public class VisitChooseStudentClassAdapter extends BaseLinkageStatusParentAdapter<
        LinkageTeacherVisibleClassInfoWrapper,
        VisitChooseStudentClassAdapter.ViewHolder,
        LinkageClassStudentInfoWrapper,
        VisitChooseStudentAdapter.ViewHolder> {

    public VisitChooseStudentClassAdapter(Context context, List<LinkageTeacherVisibleClassInfoWrapper> dataList, int mode) {
        super(context, dataList, mode);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        LinkageTeacherVisibleClassInfoWrapper wrapper = mDataList.get(position);
        // Background is set in both branches so that a recycled row does not keep the white
        // background of another class.
        if (wrapper.isChecked()) {
            holder.itemView.setBackgroundResource(R.color.colorWhite);
        } else {
            holder.itemView.setBackgroundResource(R.color.colorTransparent);
        }

        // parentStatus is read once here and captured by the hook listener below, so that listener
        // acts on the status as of this bind.
        BaseLinkageStatusParentModel.ParentStatus parentStatus = wrapper.getStatus();
        switch (parentStatus) {
            case NO_SELECT:
                holder.visitChooseStudentHookerImageView.setImageResource(
                        R.drawable.icon_square_hook_not_selected);
                break;

            case SOME_SELECT:
                holder.visitChooseStudentHookerImageView.setImageResource(
                        R.drawable.icon_square_hook_half_selected);
                break;

            case ALL_SELECT:
                holder.visitChooseStudentHookerImageView.setImageResource(
                        R.drawable.icon_square_hook_full_selected);
                break;

            // Any other status value falls back to the empty icon, the same as NO_SELECT.
            default:
                holder.visitChooseStudentHookerImageView.setImageResource(
                        R.drawable.icon_square_hook_not_selected);
        }

        // A row tap goes to check whatever the status is; only the hook has the select-all
        // behaviour.
        holder.itemView.setOnClickListener(view -> check(position));

        holder.visitChooseStudentHookerImageView.setOnClickListener(view -> {
            // A first hook tap on an unchecked class only checks the class. A later tap, once the
            // class is checked, acts on its students.
            if (!wrapper.isChecked()) {
                check(position);
            } else {
                // A class with an empty child list is left unchanged by a hook tap.
                if (wrapper.getChildList().size() > 0) {
                    // NO_SELECT and SOME_SELECT both lead to multiCheckAll, and only ALL_SELECT
                    // leads to multiUnCheckAll. A half-selected class therefore fills on one tap
                    // and empties on the next.
                    if (parentStatus == BaseLinkageStatusParentModel.ParentStatus.NO_SELECT) {
                        mCheckAdapter.multiCheckAll();
                    } else if (parentStatus == BaseLinkageStatusParentModel.ParentStatus.SOME_SELECT) {
                        mCheckAdapter.multiCheckAll();
                    } else {
                        mCheckAdapter.multiUnCheckAll();
                    }
                }
            }
        });

        // The row label is the class name taken from the wrapped visible grade-class record.
        holder.visitChooseStudentTextView.setText(wrapper.getTeacherVisibleGradeClass().getClassName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(generalLayoutId(viewType),
                                viewGroup,
                                false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Reuses the student row layout, which is why this holder binds the same two view ids.
        return R.layout.item_visit_choose_student;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitChooseStudentHookerImageView)
        ImageView visitChooseStudentHookerImageView;
        @BindView(R.id.visitChooseStudentTextView)
        TextView visitChooseStudentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
