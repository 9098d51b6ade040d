/*
 * Lists TeacherConductAvailableBuildingRoom entries by name, one plain row each, and reports taps
 * through the base adapter's item click listener. The list is passed in at construction.
 * onCreateViewHolder inflates the layout that generalLayoutId returns, and bindData sets the name
 * and the click handler on each row.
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
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;

import java.util.List;

public class ConductChooseBuildingAdapter extends BaseRecyclerViewAdapter <TeacherConductAvailableBuildingRoom, ConductChooseBuildingAdapter.ViewHolder> {

    public ConductChooseBuildingAdapter(Context context, List<TeacherConductAvailableBuildingRoom> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // The entry is read from mDataList at the bound position, so the list must stay in step
        // with what the adapter was told about.
        TeacherConductAvailableBuildingRoom buildingRoom = this.mDataList.get(position);
        holder.conductChooseBuildingTextView.setText(buildingRoom.getName());
        // The handler is reset on every bind, so a recycled row reports its current position; with
        // no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, leaving RecyclerView to add it to parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_choose_building;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductChooseBuildingTextView)
        TextView conductChooseBuildingTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
