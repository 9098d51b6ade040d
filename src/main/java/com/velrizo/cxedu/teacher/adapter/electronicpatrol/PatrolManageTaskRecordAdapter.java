/*
 * Lists the locations of a patrol history as one-line rows. Each row shows the location name of
 * the PatrolHistoryPlaceTimeDetail at that position. Tapping a row passes the row view and its
 * position to the base adapter's item click listener when one is set. The holder binds its view
 * with ButterKnife when it is constructed.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;

import java.util.List;

public class PatrolManageTaskRecordAdapter extends BaseRecyclerViewAdapter<PatrolHistoryPlaceTimeDetail,
        PatrolManageTaskRecordAdapter.ViewHolder> {

    public PatrolManageTaskRecordAdapter(Context context, List<PatrolHistoryPlaceTimeDetail> dataList) {
        super(context, dataList);
    }

    /**
     * The position used in the lambda is the one at bind time. The listener may be null, and taps
     * are then ignored.
     */
    @Override
    protected void bindData(@NonNull ViewHolder holder, final int position) {
        holder.patrolManageTaskRecordTextView.setText(mDataList.get(position).getLocationName());

        holder.itemView.setOnClickListener(v -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, because RecyclerView attaches the inflated row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_manage_task_record;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.patrolManageTaskRecordTextView)
        TextView patrolManageTaskRecordTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
