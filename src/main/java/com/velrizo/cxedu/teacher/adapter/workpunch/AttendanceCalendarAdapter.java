/*
 * Turns a list of WorkSituation records into rows of an attendance timeline, one row per on-duty
 * or off-duty punch. bindData reads the record at a position, picks the title string from
 * getWorkType, and maps the matching status code to one ViewHolder setter. Each setter sets some
 * or all of the timeline marker, status text, label image, location text and the visibility of the
 * patch button and punch info. The last row hides the timeline's end line. Clicks on the patch
 * button are passed to the base adapter's mItemClickListener with the row position.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.work.WorkSituation;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

import java.util.List;

/**
 * mContext, mDataList and mItemClickListener come from BaseRecyclerViewAdapter; this class reads
 * the list but never modifies it.
 */
public class AttendanceCalendarAdapter extends BaseRecyclerViewAdapter<WorkSituation, AttendanceCalendarAdapter.ViewHolder> {

    public AttendanceCalendarAdapter(Context context, List<WorkSituation> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // Stored on each bind because holders are recycled, so the value always reflects the row
        // currently shown.
        holder.position = position;
        WorkSituation workSituation = mDataList.get(position);
        String punchInfo;
        // punchType 1 shows the Wi-Fi name as the punch detail; any other value shows the location
        // name, for example 0 shows getLocationName().
        if (workSituation.getPunchType() == 1) {
            punchInfo = workSituation.getWifiName();
        } else {
            punchInfo = workSituation.getLocationName();
        }
        // workType 0 is treated as an on-duty row and reads getOnWorkStatus; every other workType
        // is treated as off-duty and reads getOffWorkStatus.
        if (workSituation.getWorkType() == 0) {
            holder.attendanceCalendarTitleTimeTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_working_time, workSituation.getProvisionTime()));
            switch (workSituation.getOnWorkStatus()) {
                // 未打卡
                case 0:
                // Codes 0 and 6 share a branch: setNeedPunch(true) sets the checked marker first,
                // and setNoWorkingPunch leaves the marker alone, so both effects survive.
                case 6:
                    holder.setNeedPunch(true);
                    holder.setNoWorkingPunch();
                    break;
                // 正常上班
                case 1:
                    // The same normal-punch setter serves both the on-duty and the off-duty
                    // branch; only the title string differs.
                    holder.setNormalWorkingPunch(workSituation.getPunchTime(), punchInfo);
                    break;
                // 上班缺卡
                case 4:
                    // Missing-punch is the only status whose setter shows the patch button, so it
                    // is the only case where this row can raise an item click.
                    holder.setLoseWorkingPunch();
                    break;
                // 上班迟到
                case 2:
                    holder.setLateWorkingPunch(workSituation.getPunchTime(), punchInfo);
                    break;
                // 补签
                case 3:
                    holder.setPatch(workSituation.getPunchTime(), punchInfo);
                    break;
                // 请假
                case 5:
                    holder.setWorkingLeave(workSituation.getPunchTime(), punchInfo);
                    break;
                // Status codes outside 0 to 6 do not update the status views.
                default:
                    break;
            }
        } else {
            holder.attendanceCalendarTitleTimeTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_closing_time, workSituation.getProvisionTime()));
            // Same code table as the on-duty switch except code 2, which shows early leave instead
            // of late arrival.
            switch (workSituation.getOffWorkStatus()) {
                // 未打卡
                case 0:
                case 6:
                    holder.setNeedPunch(true);
                    holder.setNoWorkingPunch();
                    break;
                // 正常下班
                case 1:
                    holder.setNormalWorkingPunch(workSituation.getPunchTime(), punchInfo);
                    break;
                // 下班缺卡
                case 4:
                    holder.setLoseWorkingPunch();
                    break;
                // 早退
                case 2:
                    // Unlike the other setters, this one sets the unchecked marker directly rather
                    // than through setNeedPunch(false), with the same result.
                    holder.setClosingLeaveEarly(workSituation.getPunchTime(), punchInfo);
                    break;
                // 补签
                case 3:
                    holder.setPatch(workSituation.getPunchTime(), punchInfo);
                    break;
                // 请假
                case 5:
                    holder.setWorkingLeave(workSituation.getPunchTime(), punchInfo);
                    break;
                default:
                    break;
            }
        }

        // For a list of 3 rows, positions 0 and 1 draw the line toward the next marker and
        // position 2 hides it, ending the timeline.
        if (position == mDataList.size() - 1) {
            holder.attendanceCalendarTimeLine.showEndLine(false);
        } else {
            holder.attendanceCalendarTimeLine.showEndLine(true);
        }

        // A new listener replaces the previous one on every bind, so a recycled holder reports the
        // position it was last bound to; with no listener set, clicks are ignored.
        holder.attendanceCalendarPatchButton.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the root are applied.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row inflates the same punch layout.
        return R.layout.item_attendance_calendar_punch;
    }

    /**
     * Holds one row's views and the setters that switch the row between punch states; each setter
     * writes text, image and visibility so a recycled row carries over little of its previous
     * state.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.attendanceCalendarTimeLine)
        TimeLineView attendanceCalendarTimeLine;
        @BindView(R.id.attendanceCalendarTitleTimeTextView)
        TextView attendanceCalendarTitleTimeTextView;
        @BindView(R.id.attendanceCalendarStatusTextView)
        TextView attendanceCalendarStatusTextView;
        @BindView(R.id.attendanceCalendarStatusLabelImage)
        ImageView attendanceCalendarStatusLabelImage;
        @BindView(R.id.workPunchStatusLayout)
        LinearLayout workPunchStatusLayout;
        @BindView(R.id.attendanceCalendarLocationTextView)
        TextView attendanceCalendarLocationTextView;
        @BindView(R.id.attendanceCalendarPatchButton)
        QMUIAlphaTextView attendanceCalendarPatchButton;

        /**
         * Position of the record last bound to this holder, written by bindData.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before any setter, since every setter dereferences the bound view fields.
            ButterKnife.bind(this, itemView);
        }

        /**
         * 是否需要签到
         *
         * @param need 是否需要签到
         */
        void setNeedPunch(boolean need) {
            // true selects the icon_single_checked drawable as the timeline marker, false selects
            // icon_single_uncheked.
            if (need) {
                attendanceCalendarTimeLine.setMarker(ResourceHelper
                        .getDrawable(mContext, R.drawable.icon_single_checked));
            } else {
                attendanceCalendarTimeLine.setMarker(ResourceHelper
                        .getDrawable(mContext, R.drawable.icon_single_uncheked));
            }
        }

        /**
         * 缺卡
         */
        void setLoseWorkingPunch() {
            // Shows the same placeholder texts as setNoWorkingPunch, but with the unchecked
            // marker, the non-punch label image and the patch button visible.
            setNeedPunch(false);
            attendanceCalendarStatusTextView.setText(R.string.work_punch_no_punch_record);
            attendanceCalendarLocationTextView.setText(R.string.work_punch_no_punch_info);
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_non_punch);
            attendanceCalendarPatchButton.setVisibility(View.VISIBLE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }

        /**
         * 未签到记录
         */
        void setNoWorkingPunch() {
            attendanceCalendarStatusTextView.setText(R.string.work_punch_no_punch_record);
            attendanceCalendarLocationTextView.setText(R.string.work_punch_no_punch_info);
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_non_punch);
            // Both the patch button and the label image are hidden, so the row shows only the
            // placeholder status and location texts.
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.GONE);
        }

        /**
         * 正常打卡
         */
        void setNormalWorkingPunch(String punchTime, String punchInfo) {
            setNeedPunch(false);
            // The punch time is inserted into the work_punch_time format string rather than shown
            // raw.
            attendanceCalendarStatusTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_time, punchTime));
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_solid_normal);
            attendanceCalendarLocationTextView.setText(punchInfo);
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }

        /**
         * 上班迟到
         */
        void setLateWorkingPunch(String punchTime, String punchInfo) {
            setNeedPunch(false);
            attendanceCalendarStatusTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_time, punchTime));
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_late);
            attendanceCalendarLocationTextView.setText(punchInfo);
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }

        /**
         * 补签
         */
        void setPatch(String punchTime, String punchInfo) {
            setNeedPunch(false);
            attendanceCalendarStatusTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_time, punchTime));
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_patch);
            // TextUtils.isEmpty is true for both null and "", so either case shows the
            // no-punch-info placeholder instead of an empty line.
            if (TextUtils.isEmpty(punchInfo)) {
                attendanceCalendarLocationTextView.setText(R.string.work_punch_no_punch_info);
            } else {
                attendanceCalendarLocationTextView.setText(punchInfo);
            }
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }

        /**
         * 请假
         */
        void setWorkingLeave(String punchTime, String punchInfo) {
            setNeedPunch(false);
            // A leave with no punch time falls back to the no-record texts; with a time, the
            // formatted time and the punch detail are shown.
            if (TextUtils.isEmpty(punchTime)) {
                attendanceCalendarStatusTextView.setText(R.string.work_punch_no_punch_record);
                attendanceCalendarLocationTextView.setText(R.string.work_punch_no_punch_info);
            } else {
                attendanceCalendarStatusTextView.setText(mContext.getResources()
                        .getString(R.string.work_punch_time, punchTime));
                attendanceCalendarLocationTextView.setText(punchInfo);
            }
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_leave);
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }

        /**
         * 下班早退
         */
        void setClosingLeaveEarly(String punchTime, String punchInfo) {
            // Uses the same icon_single_uncheked drawable that setNeedPunch(false) would set.
            attendanceCalendarTimeLine.setMarker(ResourceHelper.getDrawable(mContext,
                    R.drawable.icon_single_uncheked));
            attendanceCalendarStatusTextView.setText(mContext.getResources()
                    .getString(R.string.work_punch_time, punchTime));
            attendanceCalendarStatusLabelImage.setImageResource(R.drawable.icon_label_work_punch_leave_early);
            attendanceCalendarLocationTextView.setText(punchInfo);
            attendanceCalendarPatchButton.setVisibility(View.GONE);
            workPunchStatusLayout.setVisibility(View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(View.VISIBLE);
            attendanceCalendarStatusLabelImage.setVisibility(View.VISIBLE);
        }


        /**
         * 设置签到信息是否隐藏
         *
         * @param isGone true 签到信息隐藏
         */
        void setPunchInfoGone(boolean isGone) {
            // Both views always end up with the same visibility: true sets both to GONE, false
            // sets both to VISIBLE.
            workPunchStatusLayout.setVisibility(isGone ? View.GONE : View.VISIBLE);
            attendanceCalendarLocationTextView.setVisibility(!isGone ? View.VISIBLE : View.GONE);
        }
    }
}
