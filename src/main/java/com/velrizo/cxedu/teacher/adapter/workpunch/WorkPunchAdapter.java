/*
 * Shows WorkSituation records as a vertical timeline of on-work and off-work punches. bindData
 * chooses a location string from the punch type and a title from the work type, then maps the
 * matching status code to one of the ViewHolder setters. Each setter sets the timeline marker, the
 * status text, the label image and whether the details row shows. The last row hides the
 * timeline's end line, and clicks on the label image or the update button reach the adapter's
 * mItemClickListener along with the row position.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.work.WorkSituation;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

public class WorkPunchAdapter extends BaseRecyclerViewAdapter<WorkSituation, WorkPunchAdapter.ViewHolder> {

    public WorkPunchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_work_punch;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because the
        // RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // Written on every bind because holders are reused; onViewClicked reports this value, so a
        // stale one would name the wrong row.
        holder.position = position;
        WorkSituation workSituation = mDataList.get(position);
        // Example: punch type 1 shows the wifi name, while type 0 or any other value shows the
        // location name.
        String locationName;
        // punch type 1: punched over wifi
        if (workSituation.getPunchType() == 1) {
            locationName = workSituation.getWifiName();
        } else {
            locationName = workSituation.getLocationName();
        }
        // work type 0: on-work punch, otherwise off-work punch
        if (workSituation.getWorkType() == 0) {
            holder.workPunchTitleTimeTextView.setText(mContext.getResources().getString(R.string.work_punch_working_time, workSituation.getProvisionTime()));
            // On-work status codes: 1 normal, 2 late, 3 patch, 4 missing, 5 leave, 0 still to
            // punch. Any other code sets nothing beyond the title.
            switch (workSituation.getOnWorkStatus()) {
                case 1:
                    holder.setNormalWorkingPunch(workSituation.getPunchTime(), locationName);
                    break;
                case 2:
                    holder.setLateWorkingPunch(workSituation.getPunchTime(), locationName);
                    break;
                case 4:
                    holder.setLoseWorkingPunch();
                    break;
                case 0:
                    holder.setNeedPunch(true);
                    break;
                case 5:
                    holder.setWorkingLeave(workSituation.getPunchTime(), locationName);
                    break;
                case 3:
                    holder.setPatch(workSituation.getPunchTime(), locationName);
                    break;
                default:
                    break;
            }
        } else {
            holder.workPunchTitleTimeTextView.setText(mContext.getResources().getString(R.string.work_punch_closing_time, workSituation.getProvisionTime()));
            // Off-work codes match the on-work ones, except that 2 means leaving early instead of
            // late.
            switch (workSituation.getOffWorkStatus()) {
                case 1:
                    holder.setNormalWorkingPunch(workSituation.getPunchTime(), locationName);
                    break;
                case 2:
                    holder.setClosingLeaveEarly(workSituation.getPunchTime(), locationName);
                    break;
                case 4:
                    holder.setLoseWorkingPunch();
                    break;
                case 0:
                    holder.setNeedPunch(true);
                    break;
                case 5:
                    holder.setWorkingLeave(workSituation.getPunchTime(), locationName);
                    break;
                case 3:
                    holder.setPatch(workSituation.getPunchTime(), locationName);
                    break;
                default:
                    break;
            }
        }


        // Example: with three items only position 2 hides the end line. Both branches set it
        // explicitly, so a reused holder never keeps the other state.
        if (position == mDataList.size() - 1) {
            holder.workPunchTimeLine.showEndLine(false);
        } else {
            holder.workPunchTimeLine.showEndLine(true);
        }
    }

    /**
     * Inner class so its setters and click handler can use the adapter's mContext and
     * mItemClickListener.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.workPunchTimeLine)
        TimeLineView workPunchTimeLine;
        @BindView(R.id.workPunchTitleTimeTextView)
        TextView workPunchTitleTimeTextView;
        @BindView(R.id.workPunchStatusTextView)
        TextView workPunchStatusTextView;
        @BindView(R.id.workPunchStatusLabelImage)
        ImageView workPunchStatusLabelImage;
        @BindView(R.id.workPunchStatusLayout)
        LinearLayout workPunchStatusLayout;
        @BindView(R.id.workPunchLocationTextView)
        TextView workPunchLocationTextView;
        @BindView(R.id.workPunchUpdateButton)
        QMUIAlphaTextView workPunchUpdateButton;

        /**
         * Row index from the latest bind, read by onViewClicked.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and wires both click targets to onViewClicked.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 需打卡
         */
        void setNeedPunch(boolean isPunch) {
            // Status code 0 passes true, which gives the checked marker and hides the status and
            // location rows. Every other setter except setClosingLeaveEarly passes false for the
            // unchecked marker.
            if (isPunch) {
                workPunchTimeLine.setMarker(ResourceHelper.getDrawable(mContext, R.drawable.icon_single_checked));
                setPunchInfoGone(true);
            } else {
                //已打卡
                setPunchInfoGone(false);
                workPunchTimeLine.setMarker(ResourceHelper.getDrawable(mContext, R.drawable.icon_single_uncheked));
            }
        }

        /**
         * 未打卡
         */
        void setLoseWorkingPunch() {
            // Status code 4. Uses the fixed no-record strings and ignores the punch time and
            // location.
            setNeedPunch(false);
            workPunchStatusTextView.setText(R.string.work_punch_no_punch_record);
            workPunchLocationTextView.setText(R.string.work_punch_no_punch_info);
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_non_punch);
            setPunchInfoGone(false);
        }

        /**
         * 正常上班卡
         */
        void setNormalWorkingPunch(String time, String location) {
            setNeedPunch(false);
            // The punch time is placed into the work_punch_time format string, and the same
            // pattern is used in the late, patch, leave and early-leave setters.
            workPunchStatusTextView.setText(mContext.getResources().getString(R.string.work_punch_time, time));
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_solid_normal);
            workPunchLocationTextView.setText(location);
            setPunchInfoGone(false);
        }

        /**
         * 迟到上班卡
         */
        void setLateWorkingPunch(String time, String location) {
            setNeedPunch(false);
            workPunchStatusTextView.setText(mContext.getResources().getString(R.string.work_punch_time, time));
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_late);
            workPunchLocationTextView.setText(location);
            setPunchInfoGone(false);
        }

        /**
         * 补卡
         */
        void setPatch(String time, String location) {
            setNeedPunch(false);
            workPunchStatusTextView.setText(mContext.getResources().getString(R.string.work_punch_time, time));
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_patch);
            workPunchLocationTextView.setText(location);
            setPunchInfoGone(false);
        }

        /**
         * 请假
         */
        void setWorkingLeave(String time, String location) {
            setNeedPunch(false);
            // A leave may have no punch. A null or empty time shows the no-record strings and
            // drops the location, otherwise it behaves like a normal punch.
            if (TextUtils.isEmpty(time)) {
                workPunchStatusTextView.setText(R.string.work_punch_no_punch_record);
                workPunchLocationTextView.setText(R.string.work_punch_no_punch_info);
            } else {
                workPunchStatusTextView.setText(mContext.getResources().getString(R.string.work_punch_time, time));
                workPunchLocationTextView.setText(location);
            }
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_leave);
            setPunchInfoGone(false);
        }

        /**
         * 早退
         */
        void setClosingLeaveEarly(String time, String location) {
            // Sets the unchecked marker directly rather than through setNeedPunch, which gives the
            // same marker, and it is then followed by showing the details.
            workPunchTimeLine.setMarker(ResourceHelper.getDrawable(mContext, R.drawable.icon_single_uncheked));
            workPunchStatusTextView.setText(mContext.getResources().getString(R.string.work_punch_time, time));
            workPunchStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_leave_early);
            workPunchLocationTextView.setText(location);
            setPunchInfoGone(false);
        }

        void setPunchInfoGone(boolean hide) {
            // Status block and location line are always shown or hidden together.
            workPunchStatusLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
            workPunchLocationTextView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }

        @OnClick({R.id.workPunchUpdateButton, R.id.workPunchStatusLabelImage})
        public void onViewClicked(View view) {
            // Clicks are ignored while no listener is set; the listener gets the tapped view, so
            // it can tell the button from the label image.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        }
    }
}
