/*
 * Shows one row per team time slot of a patrol task record: the team name, a numbered time window,
 * the check time or a not-started label, and a status badge and icon chosen from the slot's result
 * code. bindData reads each slot from the inherited mDataList by position. onCreateViewHolder
 * inflates the single row layout into a ViewHolder that binds its views by id. Row taps reach the
 * inherited mItemClickListener only for results other than 0 and 1.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.TextUtils;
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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PatrolManageTaskRecordSituationAdapter extends BaseRecyclerViewAdapter<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean, PatrolManageTaskRecordSituationAdapter.ViewHolder> {
	private OnPatrolManageTaskRecordSituationChildClickListener mSituationChildClickListener;

	public PatrolManageTaskRecordSituationAdapter(Context context, List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> dataList) {
		super(context, dataList);
	}

	@Override
	protected int generalLayoutId(int viewType) {
		// One layout serves every view type, so onCreateViewHolder gets the same row whatever
		// viewType it passes.
		return R.layout.item_patrol_manage_task_situation;
	}

	@Override
	protected void bindData(ViewHolder holder, int position) {
		// Each view is set on every bind and in every branch below, because a recycled holder
		// keeps the last row's text, icon and visibility.
		PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean patrolTaskTeamTimeVoListBean = mDataList.get(position);

		holder.patrolManageTaskSituationTitleTextView.setText(patrolTaskTeamTimeVoListBean.getTeamName());
		// Numbering starts at one: position 0 gives 时间点1: and position 4 gives 时间点5:.
		holder.patrolManageTaskSituationChildPatrolDate.setTitle(String.format(Locale.getDefault(), "时间点%d:", position + 1));
		// Both ends are reparsed from HOUR_MINUTE_SECONDS into HOUR_MINUTE and joined with a
		// hyphen. New SimpleDateFormat objects are built on each call, so none is shared between
		// binds.
		holder.patrolManageTaskSituationChildPatrolDate.setContent(String.format("%s-%s",
				TimeUtils.string2string(patrolTaskTeamTimeVoListBean.getBeginTime(),
						new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()),
						new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault())),
				TimeUtils.string2string(patrolTaskTeamTimeVoListBean.getEndTime(), new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()), new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault()))));

		// With a null or empty check time the finish cell shows the not-started string. Otherwise
		// the time is read with the full date-time pattern and rewritten in
		// DYNAMIC_TOP_TIME_FORMAT.
		if (!TextUtils.isEmpty(patrolTaskTeamTimeVoListBean.getCheckTime())) {
			holder.patrolManageTaskSituationChildFinishDate.setContent(TimeUtils.string2string(patrolTaskTeamTimeVoListBean.getCheckTime(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()), new SimpleDateFormat(TimeUtils.DYNAMIC_TOP_TIME_FORMAT, Locale.getDefault())));
		} else {
			holder.patrolManageTaskSituationChildFinishDate.setContent(R.string.patrol_task_not_start);
		}
		// Only results 2 and 3 show the right arrow and set a status icon. Every other value hides
		// the arrow and clears the icon.
		switch (patrolTaskTeamTimeVoListBean.getResult()) {
			case 2:
				holder.patrolManageTaskSituationChildRightArrow.setVisibility(View.VISIBLE);
				holder.patrolManageTaskSituationChildStatusImageView.setImageResource(R.drawable.icon_solid_normal);
				break;
			case 3:
				holder.patrolManageTaskSituationChildRightArrow.setVisibility(View.VISIBLE);
				holder.patrolManageTaskSituationChildStatusImageView.setImageResource(R.drawable.icon_solid_abnormal);
				break;
			default:
				holder.patrolManageTaskSituationChildRightArrow.setVisibility(View.GONE);
				holder.patrolManageTaskSituationChildStatusImageView.setImageDrawable(null);
				break;
		}

		// The listener is replaced on each bind and captures this row's bean and its bind-time
		// position. Results 0 and 1 ignore the tap. Any other value, including one the icon switch
		// treats as default such as 4, reaches mItemClickListener when it is set.
		holder.itemView.setOnClickListener(view -> {
			if (mItemClickListener != null && patrolTaskTeamTimeVoListBean.getResult() != 0 && patrolTaskTeamTimeVoListBean.getResult() != 1) {
				mItemClickListener.onItemClickListener(view, position);
			}
		});

		// Results 2 and 3 share the finished branch by fall-through. Every other result, not only
		// 0 and 1, gets the not-started label on the red shape. Both branches set text, colour,
		// background and visibility, so no state leaks from a recycled row.
		switch (patrolTaskTeamTimeVoListBean.getResult()) {
			case 2:
				//正常
			case 3:
				//异常
				holder.patrolManageTaskSituationStatusTextView.setText(R.string.finished);
				holder.patrolManageTaskSituationStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				holder.patrolManageTaskSituationStatusTextView.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
				holder.patrolManageTaskSituationStatusTextView.setVisibility(View.VISIBLE);
				break;
			default:
				//未开始
				//红色
				holder.patrolManageTaskSituationStatusTextView.setText(R.string.patrol_task_not_start);
				holder.patrolManageTaskSituationStatusTextView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
				holder.patrolManageTaskSituationStatusTextView.setBackgroundResource(R.drawable.shape_rectangle_color_red_corner_2);
				holder.patrolManageTaskSituationStatusTextView.setVisibility(View.VISIBLE);
				break;
		}
	}

	@NonNull
	@Override
	public PatrolManageTaskRecordSituationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
		// the layout params.
		return new PatrolManageTaskRecordSituationAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
	}

	public void setOnPatrolManageTaskRecordSituationChildClickListener(OnPatrolManageTaskRecordSituationChildClickListener situationChildClickListener) {
		mSituationChildClickListener = situationChildClickListener;
	}

	public class ViewHolder extends BaseViewHolder {
		@BindView(R.id.patrolManageTaskSituationTitleTextView)
		TextView patrolManageTaskSituationTitleTextView;
		@BindView(R.id.patrolManageTaskSituationStatusTextView)
		TextView patrolManageTaskSituationStatusTextView;

		@BindView(R.id.patrolManageTaskSituationChildPatrolDate)
		CommonTitleContentView patrolManageTaskSituationChildPatrolDate;
		@BindView(R.id.patrolManageTaskSituationChildFinishDate)
		CommonTitleContentView patrolManageTaskSituationChildFinishDate;
		@BindView(R.id.patrolManageTaskSituationChildStatusImageView)
		ImageView patrolManageTaskSituationChildStatusImageView;
		@BindView(R.id.patrolManageTaskSituationChildRightArrow)
		ImageView patrolManageTaskSituationChildRightArrow;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public interface OnPatrolManageTaskRecordSituationChildClickListener {
		void onPatrolManageTaskRecordSituationChildClick(PatrolTaskHistoryVoListBean bean, PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean patrolTaskTeamTimeVoListBean);
	}
}
