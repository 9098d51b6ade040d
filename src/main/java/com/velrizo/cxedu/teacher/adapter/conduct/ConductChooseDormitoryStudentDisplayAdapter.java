/*
 * Shows a read-only list of DormitoryStudent names, one text row per student, with no click
 * handling. The list is held by the base adapter, since the constructor takes only a context. Each
 * row is inflated from the layout that generalLayoutId returns and bound by ButterKnife in the
 * ViewHolder.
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
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;

public class ConductChooseDormitoryStudentDisplayAdapter extends BaseRecyclerViewAdapter<DormitoryStudent, ConductChooseDormitoryStudentDisplayAdapter.ViewHolder> {

    public ConductChooseDormitoryStudentDisplayAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Only the name is shown; an empty list yields no rows, and the position must be inside
        // mDataList.
        holder.conductChooseDormitoryStudentDisplayTextView.setText(mDataList.get(position).getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the row to parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_choose_dormitory_student_display;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductChooseDormitoryStudentDisplayTextView)
        TextView conductChooseDormitoryStudentDisplayTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the name TextView here, before bindData can use it.
            ButterKnife.bind(this, itemView);
        }
    }
}
