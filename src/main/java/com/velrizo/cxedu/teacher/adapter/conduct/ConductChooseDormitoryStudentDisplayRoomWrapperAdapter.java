/*
 * Shows one row per building: the building name above a nested list of that building's rooms. For
 * each bound row, bindData builds a fresh room adapter from the building's child list. It installs
 * that adapter in the row's nested recycler, which stacks the rooms vertically between fine
 * divider lines. Rows are inflated from a single layout, so there is one view type.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ConductChooseDormitoryStudentDisplayRoomWrapperAdapter extends BaseRecyclerViewAdapter<TeacherConductAvailableBuildingRoom, ConductChooseDormitoryStudentDisplayRoomWrapperAdapter.ViewHolder> {

    public ConductChooseDormitoryStudentDisplayRoomWrapperAdapter(Context context) {
        super(context);
    }


    @Override
    protected void bindData(ViewHolder viewHolder, int i) {
        TeacherConductAvailableBuildingRoom item = mDataList.get(i);

        viewHolder.buildingTextView.setText(item.getName());
        // The layout manager and the room adapter are replaced on every bind, so a recycled row
        // never keeps the previous building's rooms.
        viewHolder.roomRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ConductChooseDormitoryStudentDisplayStudentWrapperAdapter adapter = new ConductChooseDormitoryStudentDisplayStudentWrapperAdapter(mContext);
        adapter.setData(item.getChild());

        // Recycled holders already carry the divider
        if (viewHolder.roomRecycler.getItemDecorationCount() == 0) {
            // The divider is a thin line in the common line color, inset by the common horizontal
            // margin on both sides.
            viewHolder.roomRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .sizeResId(R.dimen.divider_fine_line_height)
                    .colorResId(R.color.common_line)
                    .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                    .build());
        }
        viewHolder.roomRecycler.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int i) {
        return R.layout.item_conduct_choose_dormitory_student_display_room_wrapper;
    }

    /**
     * Holds the building name view and the nested room list; ButterKnife fills both fields in the
     * constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.conductChooseDormitoryStudentDisplayRoomWrapperTextView)
        TextView buildingTextView;
        @BindView(R.id.conductChooseDormitoryStudentDisplayRoomWrapperRecycler)
        NestRecyclerView roomRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
