/*
 * Lists dormitory students as rows with a check icon and a name, and lets the base check adapter
 * track the selection. Each bind picks the icon from the student's checked flag. It also installs
 * a click listener that passes the row position to the base class's check, but only while
 * isCanCheck is true. With the three-argument constructor rows are selectable; the four-argument
 * one can make the list display-only.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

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
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;

import java.util.List;

/**
 * Check list of dormitory students. mode is handed straight to the base adapter, and
 * isCanCheck decides whether taps change the selection.
 */
public class ConductChooseStudentAdapter extends BaseCheckRecyclerViewAdapter<DormitoryStudent, ConductChooseStudentAdapter.ViewHolder> {

    //是否可选
    private boolean isCanCheck = true;

    public ConductChooseStudentAdapter(Context context, List<DormitoryStudent> dataList, int mode) {
        super(context, dataList, mode);
    }

    public ConductChooseStudentAdapter(Context context, List<DormitoryStudent> dataList, int mode, boolean isCanCheck) {
        super(context, dataList, mode);
        this.isCanCheck = isCanCheck;
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int i) {
        DormitoryStudent item = mDataList.get(i);
        // The icon is read from the item's checked flag at bind time, so a change of that flag
        // shows only after the row is bound again.
        if (item.isChecked()) {
            viewHolder.conductChooseStudentHookerImageView.setImageResource(R.drawable.icon_square_hook_full_selected);
        } else {
            viewHolder.conductChooseStudentHookerImageView.setImageResource(R.drawable.icon_square_hook_not_selected);
        }
        viewHolder.conductChooseStudentTextView.setText(item.getName());
        // When isCanCheck is false the listener is still set but does nothing, so taps are
        // consumed without changing the selection.
        viewHolder.itemView.setOnClickListener(view -> {
            if (isCanCheck) {
                check(i);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int i) {
        return R.layout.item_conduct_choose_dormitory_student;
    }

    /**
     * Holds the check icon and the name text, both bound in the constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.conductChooseStudentHookerImageView)
        ImageView conductChooseStudentHookerImageView;
        @BindView(R.id.conductChooseStudentTextView)
        TextView conductChooseStudentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
