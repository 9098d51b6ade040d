/*
 * Shows dormitory rooms as the parent side of a two-level picker whose children are
 * DormitoryStudent rows shown by ConductChooseStudentAdapter holders. Each room row shows its
 * number, a background that marks the room as current, and a tick icon for how many of its
 * students are selected. Tapping the row selects the room through the base class's check. Tapping
 * the tick either selects the room first or, for the current room, selects or clears all students
 * through mCheckAdapter.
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
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentAdapter;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentModel;

import java.util.List;

/**
 * The last two type parameters tie this parent list to the child adapter's student items and
 * holders.
 */
public class ConductChooseDormitoryRoomAdapter extends BaseLinkageStatusParentAdapter<TeacherConductAvailableBuildingRoom.ChildBean, ConductChooseDormitoryRoomAdapter.ViewHolder, DormitoryStudent, ConductChooseStudentAdapter.ViewHolder> {

    public ConductChooseDormitoryRoomAdapter(Context context, List<TeacherConductAvailableBuildingRoom.ChildBean> datas, int mode) {
        super(context, datas, mode);
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        TeacherConductAvailableBuildingRoom.ChildBean model = mDataList.get(position);
        // The checked flag marks the current room, shown with a white background; every other room
        // is transparent.
        if (model.isChecked()) {
            holder.itemView.setBackgroundResource(R.color.colorWhite);
        } else {
            holder.itemView.setBackgroundResource(R.color.colorTransparent);
        }

        // status is captured here and read later by the tick's click handler, so that handler acts
        // on the status as it was at bind time.
        BaseLinkageStatusParentModel.ParentStatus status = model.getStatus();
        switch (status) {
            case ALL_SELECT://全选展示全选图标
                holder.conductChooseDormitoryRoomHookerImageView.setImageResource(R.drawable.icon_square_hook_full_selected);
                break;
            case SOME_SELECT://部分选择展示半选图标
                holder.conductChooseDormitoryRoomHookerImageView.setImageResource(R.drawable.icon_square_hook_half_selected);

                break;
            case NO_SELECT://没有选择展示方形框
            default://其他状态方形框
                holder.conductChooseDormitoryRoomHookerImageView.setImageResource(R.drawable.icon_square_hook_not_selected);
                break;
        }
        // A row tap only passes the position to check; it does not change any student's selection
        // by itself.
        holder.itemView.setOnClickListener(v -> {
            check(position);
        });
        holder.conductChooseDormitoryRoomHookerImageView.setOnClickListener(v -> {
            // On a room that is not the current one, the tick behaves like a row tap and makes the
            // room current without touching its students.
            if (!model.isChecked()) {
                check(position);
            } else {
                // For the current room, a room with no students ignores the tap.
                if (model.getDormitoryStudentList().size() > 0) {
                    // NO_SELECT and SOME_SELECT both lead to selecting every student, so a partly
                    // selected room becomes fully selected rather than cleared.
                    if (status == BaseLinkageStatusParentModel.ParentStatus.NO_SELECT) {
                        mCheckAdapter.multiCheckAll();
                    } else if (status == BaseLinkageStatusParentModel.ParentStatus.SOME_SELECT) {
                        mCheckAdapter.multiCheckAll();
                    } else {
                        mCheckAdapter.multiUnCheckAll();
                    }
                }
            }

        });
        // The room number is set last, after the click handlers, and does not depend on the
        // selection state.
        holder.conductChooseDormitoryRoomTextView.setText(model.getRoomNumber());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_choose_dormitory_room;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductChooseDormitoryRoomHookerImageView)
        ImageView conductChooseDormitoryRoomHookerImageView;
        @BindView(R.id.conductChooseDormitoryRoomTextView)
        TextView conductChooseDormitoryRoomTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
