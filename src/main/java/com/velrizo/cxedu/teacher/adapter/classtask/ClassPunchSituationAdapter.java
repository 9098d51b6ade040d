/*
 * Lists students who have not submitted a class task, one row per student, showing a name and a
 * grade-class text. bindData takes the entry at the given position from the base adapter's
 * mDataList and writes both texts into the holder. Rows get no click handling in this class and
 * all use a single layout.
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
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNotCommitStudent;

import java.util.List;

public class ClassPunchSituationAdapter extends BaseRecyclerViewAdapter<ClassTaskNotCommitStudent,
         ClassPunchSituationAdapter.ViewHolder> {

    public ClassPunchSituationAdapter(Context context, List<ClassTaskNotCommitStudent> dataList) {
        super(context, dataList);
    }

    /**
     * Only text is set here, so a recycled row needs no reset beyond these two calls.
     */
    @Override
    protected void bindData(ViewHolder holder, final int position) {
        ClassTaskNotCommitStudent classTaskNotCommitStudent = mDataList.get(position);
        holder.punchSituationNameTextView.setText(classTaskNotCommitStudent.getName());
        holder.punchSituationGradeClassTextView.setText(classTaskNotCommitStudent.getGradeClassName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(v);
    }

    /**
     * viewType is ignored, and every row inflates item_class_punch_situation.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_class_punch_situation;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.punchSituationNameTextView)
        TextView punchSituationNameTextView;
        @BindView(R.id.punchSituationGradeClassTextView)
        TextView punchSituationGradeClassTextView;

        /**
         * Binding happens here, once per holder, so bindData can rely on both fields being set.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
