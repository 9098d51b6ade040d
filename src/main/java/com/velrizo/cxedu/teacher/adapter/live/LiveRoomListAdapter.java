/*
 * Shows LiveRoom records in a RecyclerView, one row per room, with the channel name and a look
 * that depends on the room's status. onCreateViewHolder inflates the single row layout from
 * generalLayoutId, and the ViewHolder fills its view fields through ButterKnife. bindData reads
 * the item at the given position from mDataList and styles the row. Row clicks go to the inherited
 * mItemClickListener when one is set.
 */
package com.velrizo.cxedu.teacher.adapter.live;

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
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

import java.util.List;

public class LiveRoomListAdapter extends BaseRecyclerViewAdapter<LiveRoom, LiveRoomListAdapter.ViewHolder> {

    public LiveRoomListAdapter(Context context, List<LiveRoom> dateList) {
        super(context, dateList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        LiveRoom liveRoom = mDataList.get(position);
        holder.liveRoomNameTextView.setText(liveRoom.getChannelName());

        // status 1: the live broadcast is in progress
        if (liveRoom.getLiveRoomStatus().getStatus() == 1){
            // Both branches set the image, text, colour and left icon, because a recycled holder
            // otherwise keeps whatever the previous row set.
            holder.liveRoomImageView.setImageResource(R.drawable.bg_live_in_progress);
            holder.liveRoomStatusTextView.setText(R.string.live_in_progress);
            holder.liveRoomStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            // Only the left compound drawable is given; passing null for top, right and bottom
            // clears any drawables there.
            holder.liveRoomStatusTextView.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.getDrawable(mContext,R.drawable.icon_live_in_progress),
                    null,null,null);
        }else{
            // Any status other than 1 takes this branch, so an unknown code looks the same as a
            // room that has not started.
            holder.liveRoomImageView.setImageResource(R.drawable.bg_live_not_start);
            holder.liveRoomStatusTextView.setText(R.string.live_not_start);
            holder.liveRoomStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.liveRoomStatusTextView.setCompoundDrawablesWithIntrinsicBounds(ResourceHelper.getDrawable(mContext,R.drawable.icon_live_not_start),
                    null,null,null);
        }

        // The lambda captures the position of this bind, and each rebind replaces the listener;
        // with no item listener registered the click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null){
                mItemClickListener.onItemClickListener(v,position);
            }
        });
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return R.layout.item_live_room_list;
    }

    /**
     * Holds the row's three views; ButterKnife.bind in the constructor fills them, so they are set
     * before bindData runs.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.liveRoomImageView)
        ImageView liveRoomImageView;
        @BindView(R.id.liveRoomNameTextView)
        AutoScaleTextView liveRoomNameTextView;
        @BindView(R.id.liveRoomStatusTextView)
        TextView liveRoomStatusTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
