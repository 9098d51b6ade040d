/*
 * Shows one row per room: a title made of a fixed label and the room number, above a three-column
 * grid of that room's dormitory students. Each bind creates a new student adapter from the room's
 * student list and sets it on the nested grid. Cells are spaced by a gap decoration that is added
 * only once per recycled view.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

public class ConductChooseDormitoryStudentDisplayStudentWrapperAdapter extends BaseRecyclerViewAdapter<TeacherConductAvailableBuildingRoom.ChildBean, ConductChooseDormitoryStudentDisplayStudentWrapperAdapter.ViewHolder> {

    public ConductChooseDormitoryStudentDisplayStudentWrapperAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int i) {
        TeacherConductAvailableBuildingRoom.ChildBean item = mDataList.get(i);

        // The label is prepended with no separator; for example, label L and room number 305
        // produce L305.
        viewHolder.wrapperTextView.setText(String.format("%s%s", mContext.getString(R.string.dormitory_number_title), item.getRoomNumber()));

        ConductChooseDormitoryStudentDisplayAdapter adapter = new ConductChooseDormitoryStudentDisplayAdapter(mContext);
        adapter.setData(item.getDormitoryStudentList());

        // 10 dp converted to pixels for the current screen density, e.g. 30 px at density 3.0.
        int space = QMUIDisplayHelper.dp2px(mContext, 10);
        viewHolder.wrapperRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Recycled holders already carry the spacing decoration
        if (viewHolder.wrapperRecycler.getItemDecorationCount() == 0) {
            // The decoration is drawn in the transparent color, so the divider shows only as space
            // between cells.
            viewHolder.wrapperRecycler.addItemDecoration(new GridDividerItemDecoration(mContext, space, R.color.colorTransparent));
        }

        viewHolder.wrapperRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int i) {
        return R.layout.item_conduct_choose_dormitory_student_display_student_wrapper;
    }

    /**
     * Holds the room title and the nested student grid, both bound by ButterKnife in the
     * constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.conductChooseDormitoryStudentDisplayStudentWrapperTextView)
        TextView wrapperTextView;
        @BindView(R.id.conductChooseDormitoryStudentDisplayStudentWrapperRecycler)
        NestRecyclerView wrapperRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
