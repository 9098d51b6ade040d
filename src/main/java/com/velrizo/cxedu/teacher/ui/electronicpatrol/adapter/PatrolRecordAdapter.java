/*
 * Shows one row per patrol location, with a status tag derived from its time slots and a nested
 * list of those slots. bindData counts the finished slots to choose the tag's text and colour. It
 * then hands the slots to a new PatrolRecordTimeAdapter, together with the row position, the
 * location's name and id, and the data and taskId strings given to the constructor.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

import java.util.List;

public class PatrolRecordAdapter
        extends BaseRecyclerViewAdapter<PatrolHistoryPlaceTimeDetail, PatrolRecordAdapter.ViewHolder> {

    /**
     * Used only to be passed unchanged to each row's PatrolRecordTimeAdapter.
     */
    private String taskId;
    private String data;
    public PatrolRecordAdapter(Context context,
                               List<PatrolHistoryPlaceTimeDetail> dataList, String data, String taskId) {
        super(context, dataList);
        this.data = data;
        this.taskId = taskId;
    }

    @Override
    protected void bindData(ViewHolder viewHolder, final int position) {
        PatrolHistoryPlaceTimeDetail patrol = mDataList.get(position);
        viewHolder.patrolLocationName.setText(patrol.getLocationName());
        int patrolState;
        int finishedCount = 0;
        // The slot list is read without a null check, so each location needs a non-null list.
        List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> timesBean = patrol.getPatrolTaskTeamTimeVoList();
        for (int i = 0; i < timesBean.size() ; i++){
            // Only results above 1 count as finished, except 4 (saved, not submitted). For example,
            // 3 slots with results 0, 2 and 3 give finishedCount 2, which is fewer than 3, so the
            // state is 1.
            if(timesBean.get(i).getResult()>1 && timesBean.get(i).getResult()!=4){
                finishedCount++;
            }
        }
        //state 0 未巡更 1 未完成 -1 已完成
        if(finishedCount==0){
            patrolState = 0;
        }else if(finishedCount < timesBean.size()){
            patrolState = 1;
        }else{
            patrolState = -1;
        }
        // Every state shows the tag, and only its text and background colour change.
        if(patrolState == 0) {
            viewHolder.patrolTag.setVisibility(View.VISIBLE);
            viewHolder.patrolTag.setText("未巡更");
            viewHolder.patrolTag.setBackgroundResource(R.color.status_color_red);
        }else if(patrolState == 1){
            viewHolder.patrolTag.setVisibility(View.VISIBLE);
            viewHolder.patrolTag.setText("未完成");
            viewHolder.patrolTag.setBackgroundResource(R.color.status_color_yellow);
        }else{
            viewHolder.patrolTag.setVisibility(View.VISIBLE);
            viewHolder.patrolTag.setText("已完成");
            viewHolder.patrolTag.setBackgroundResource(R.color.colorPrimary);
        }
        // A new nested adapter is built on every bind.
        PatrolRecordTimeAdapter timeAdapter = new PatrolRecordTimeAdapter(mContext,timesBean,position,data,patrol.getLocationName(),patrol.getPatrolLocationId(), taskId);

        viewHolder.timeListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.timeListRecyclerView.setAdapter(timeAdapter);


    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrol_location_name)
        TextView patrolLocationName;
        @BindView(R.id.patrol_tag)
        TextView patrolTag;
        @BindView(R.id.patrol_group_name)
        TextView patrol_group_name;
        @BindView(R.id.time_list)
        NestRecyclerView timeListRecyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached, because RecyclerView attaches it
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_record;
    }
}
