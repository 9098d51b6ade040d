/*
 * Adapter for child rows of a patrol task situation list, typed on whole
 * PatrolHistoryPlaceTimeDetail records. It inflates item_patrol_manage_task_situation_child for
 * every view type. Each row is wrapped in a ViewHolder that binds two title-content cells and two
 * image views by id.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class PatrolManageTaskRecordSituationChildAdapter extends BaseRecyclerViewAdapter<PatrolHistoryPlaceTimeDetail, PatrolManageTaskRecordSituationChildAdapter.ViewHolder> {

	public PatrolManageTaskRecordSituationChildAdapter(Context context) {
		super(context);
	}

	@Override
	protected int generalLayoutId(int viewType) {
		return R.layout.item_patrol_manage_task_situation_child;
	}

	@Override
	protected void bindData(ViewHolder holder, int position) {

	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; passing parent still
		// gives the row its layout params.
		return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
	}

	/**
	 * The field ids repeat those of the parent adapter's holder, so the child layout must use the
	 * same ids. Fields stay non-private so the binding class can assign them directly.
	 */
	public class ViewHolder extends BaseViewHolder {
		@BindView(R.id.patrolManageTaskSituationChildFinishDate)
		CommonTitleContentView patrolManageTaskSituationChildFinishDate;
		@BindView(R.id.patrolManageTaskSituationChildPatrolDate)
		CommonTitleContentView patrolManageTaskSituationChildPatrolDate;
		@BindView(R.id.patrolManageTaskSituationChildStatusImageView)
		ImageView patrolManageTaskSituationChildStatusImageView;
		@BindView(R.id.patrolManageTaskSituationChildRightArrow)
		ImageView patrolManageTaskSituationChildRightArrow;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
