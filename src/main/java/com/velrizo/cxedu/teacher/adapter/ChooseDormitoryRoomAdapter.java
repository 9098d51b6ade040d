/*
 * Lists dormitory rooms by room number for single selection. bindData sets the number, shows the
 * hook image only for a checked room, and makes a tap call the base class check for that position.
 * Unlike the building list, taps here are not passed to the item click listener.
 */
package com.velrizo.cxedu.teacher.adapter;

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
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;

import java.util.List;

/**
 * 选择宿舍房间号
 */

public class ChooseDormitoryRoomAdapter extends BaseCheckRecyclerViewAdapter<DormitoryRoom,
        ChooseDormitoryRoomAdapter.ViewHolder> {

    public ChooseDormitoryRoomAdapter(Context context, List<DormitoryRoom> dataList) {
        // MODE_SINGLE is passed to the base adapter, the same mode as the building list.
        super(context, dataList, MODE_SINGLE);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_dormitory_room;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
                false));
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        final DormitoryRoom dormitoryRoom = mDataList.get(position);

        holder.chooseDormitoryRoomTextView.setText(dormitoryRoom.getRoomNo());

        // Only check runs on a tap, so a listener registered on this adapter is never called from
        // the row.
        holder.itemView.setOnClickListener(view -> check(position));

        // GONE removes the hook's space when the room is unchecked. The visibility is set on every
        // bind so that recycled rows do not keep a stale mark.
        holder.chooseDormitoryRoomHookImageView.setVisibility(dormitoryRoom.isChecked() ? View.VISIBLE :
                View.GONE);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseDormitoryRoomHookImageView)
        ImageView chooseDormitoryRoomHookImageView;
        @BindView(R.id.chooseDormitoryRoomTextView)
        TextView chooseDormitoryRoomTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
