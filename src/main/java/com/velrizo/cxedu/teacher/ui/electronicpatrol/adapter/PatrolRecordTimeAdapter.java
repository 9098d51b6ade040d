/*
 * Shows one row per patrol time slot of a location, with its time window, check time, a status tag
 * and a hint, and sends taps to one of two activities. The constructor stores the day string,
 * location name and id, task id and team position. bindData uses the day to decide whether a slot
 * belongs to today, and passes the other values to the started activity together with the row
 * position. Rows with result 0 or 4 open the check screen only if the slot is today and has
 * already begun. Other results open the record detail screen.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolcheck.PatrolLocationDetailActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordetail.PatrolManageTaskRecordDetailActivity;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PatrolRecordTimeAdapter extends
        BaseRecyclerViewAdapter<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean, PatrolRecordTimeAdapter.ViewHolder> {

    /**
     * Date part that is joined with a space to each slot's end time before TimeUtils.isToday tests
     * whether the slot is today.
     */
    private String data;

    private String locationName;

    private String taskId;

    /**
     * Passed unchanged to PatrolLocationDetailActivity, next to the row position.
     */
    private int teamPosition;

    private String mLocationId;

    public PatrolRecordTimeAdapter(Context context,
            List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> patrolTaskTeamTimeVo,int teamPosition,String data, String locationName,String locationId,String taskId) {
        super(context, patrolTaskTeamTimeVo);
        this.data =  data;
        this.locationName = locationName;
        this.taskId= taskId;
        this.teamPosition = teamPosition;
        this.mLocationId =  locationId;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_record_time;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean timeBean = mDataList.get(position);
        // Numbering is 1-based and the times are joined raw: position 0 with begin 08:00 and end
        // 09:00 shows "时间点1: 08:00~09:00".
        holder.patrol_data.setText("时间点"+(position+1)+": "+timeBean.getBeginTime()+"~"+timeBean.getEndTime());
        // Computed once per bind and captured by the click lambda, so a tap uses the bind-time
        // answer, not one taken at tap time.
        boolean isToday = TimeUtils.isToday(data+" "+timeBean.getEndTime());
        // Result codes map to display states: 0 not patrolled, 2 normal, 1 unfinished, 4 saved but
        // not submitted, and anything else abnormal. Each branch sets both tag and hint visibility
        // because holders are reused and would otherwise keep a previous row's state.
        if(timeBean.getResult() == 0){
            holder.patrol_tag.setVisibility(View.GONE);
            holder.patrol_time.setText("巡更时间:未巡更");
            // The "去巡更" hint appears only for today's unpatrolled slots; slots on other days hide
            // it.
            if(isToday){
                holder.patrol_hint.setVisibility(View.VISIBLE);
                holder.patrol_hint.setText("去巡更");
            }else{
                holder.patrol_hint.setVisibility(View.GONE);
            }
        }else if(timeBean.getResult() == 2){
            holder.patrol_tag.setVisibility(View.VISIBLE);
            holder.patrol_tag.setText("正常");
            holder.patrol_tag.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.patrol_tag.setBackgroundResource(R.drawable.icon_patrol_normal);
            holder.patrol_time.setText(String.format("巡更时间:%s",timeBean.getCheckTime()));
            holder.patrol_hint.setVisibility(View.GONE);
        }else if(timeBean.getResult() == 1){
            holder.patrol_tag.setVisibility(View.GONE);
            holder.patrol_time.setText("巡更时间:未完成");
            holder.patrol_hint.setVisibility(View.GONE);
        }else if(timeBean.getResult() == 4){
            holder.patrol_tag.setVisibility(View.GONE);
            holder.patrol_time.setText("巡更时间:未完成");
            holder.patrol_hint.setVisibility(View.VISIBLE);
            holder.patrol_hint.setText("已保存，去提交~");
        }else{
            holder.patrol_tag.setVisibility(View.VISIBLE);
            holder.patrol_tag.setText("异常");
            holder.patrol_tag.setTextColor(mContext.getResources().getColor(R.color.status_color_yellow));
            holder.patrol_tag.setBackgroundResource(R.drawable.icon_patrol_abnormal);
            holder.patrol_time.setText(String.format("巡更时间:%s",timeBean.getCheckTime()));
            holder.patrol_hint.setVisibility(View.GONE);
        }

        // Start time is parsed with the same HOUR_MINUTE_SECONDS pattern as the current time in
        // the click handler, so the two values compare as times of day.
        long startTime = TimeUtils.string2Millis(timeBean.getBeginTime(),
                new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()));


        holder.itemView.setOnClickListener(v -> {

            // Formatting now and parsing it back drops whatever the pattern leaves out, which
            // makes it comparable with startTime.
            String nowTime = TimeUtils.millis2String(TimeUtils.getNowMills(),
                    new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()));

            long nowTimeLong = TimeUtils.string2Millis(nowTime,
                    new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()));
            //未巡更能点击
            if(timeBean.getResult() == 0 || timeBean.getResult() == 4){
                // A slot that is not today is refused with a toast, even when result is 4.
                if(!isToday){
                    Toast.makeText(mContext, "巡更任务已失效", Toast.LENGTH_LONG).show();
                    return;
                }

                // Example: begin 14:00:00 and now 13:30:00 give startTime > nowTimeLong, so the
                // tap is refused. Equal times pass.
                if(startTime > nowTimeLong){
                    Toast.makeText(mContext, "未到开始时间不能去巡更", Toast.LENGTH_LONG).show();
                    return;
                }

                // The cast requires an Activity context; any other Context throws
                // ClassCastException. The row position goes along as the slot index.
                PatrolLocationDetailActivity.startAction((Activity) mContext,timeBean,taskId,mLocationId,locationName,teamPosition,position);
            }else{
                //已经完成状态能点击
                PatrolManageTaskRecordDetailActivity.startAction((Activity) mContext,locationName,timeBean);

            }

        });
    }

    /**
     * ButterKnife.bind fills these fields; itemView here is the LinearLayout with id item_view.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.patrol_data)
        TextView patrol_data;

        @BindView(R.id.patrol_hint)
        TextView patrol_hint;

        @BindView(R.id.patrol_time)
        TextView patrol_time;

        @BindView(R.id.patrol_tag)
        TextView patrol_tag;

        @BindView(R.id.item_view)
        LinearLayout itemView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
