/*
 * Lists dormitory buildings where one can be picked at a time. The check-aware base adapter is
 * built in single mode. A tap hands the row's position to the base class's check, and bindData
 * shows the picked entry in the primary colour by reading each item's checked flag. Rows are
 * inflated from the one layout that generalLayoutId returns.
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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;

import java.util.List;

public class ConductChooseDormitoryBuildingAdapter extends BaseCheckRecyclerViewAdapter<TeacherConductAvailableBuildingRoom, ConductChooseDormitoryBuildingAdapter.ViewHolder> {

    public ConductChooseDormitoryBuildingAdapter(Context context, List<TeacherConductAvailableBuildingRoom> dataList) {
        // MODE_SINGLE is fixed here, so callers cannot pick another selection mode for this list.
        super(context, dataList, MODE_SINGLE);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        TeacherConductAvailableBuildingRoom buildingRoom = this.mDataList.get(position);
        holder.conductChooseDormitoryBuildingTextView.setText(buildingRoom.getName());
        holder.itemView.setOnClickListener(v -> {
            // check comes from the base adapter; whichever entry ends up checked is drawn
            // differently on the next bind.
            check(position);
        });

        // Both branches set a colour, so a recycled row that showed a checked building does not
        // keep its highlight.
        if (buildingRoom.isChecked()) {
            holder.conductChooseDormitoryBuildingTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.conductChooseDormitoryBuildingTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_choose_dormitory_building;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductChooseDormitoryBuildingTextView)
        TextView conductChooseDormitoryBuildingTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
