/*
 * Shows feature entries, each with an icon and title from a FunctionManagerModel, and opens the
 * activity class an entry carries when its row is tapped. bindData reads the model from the
 * inherited mDataList by position. onCreateViewHolder inflates item_patrol_manager into a
 * ViewHolder that binds its views by id.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.content.Intent;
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
import com.velrizo.cxedu.teacher.enity.FunctionManagerModel;

public class PatrolManagerAdapter extends BaseRecyclerViewAdapter<FunctionManagerModel, PatrolManagerAdapter.ViewHolder> {
	public PatrolManagerAdapter(Context context) {
		super(context);
	}

	@Override
	protected int generalLayoutId(int viewType) {
		return R.layout.item_patrol_manager;
	}

	@Override
	protected void bindData(ViewHolder holder, int position) {
		FunctionManagerModel model = mDataList.get(position);
		// An entry whose target class is null still renders but does nothing on tap. The Intent is
		// built from mContext and carries no extras.
		holder.itemView.setOnClickListener(view -> {
			if (model.getToActivityClass() != null) {
				mContext.startActivity(new Intent(mContext, model.getToActivityClass()));
			}
		});
		holder.patrolManagerImage.setImageResource(model.getDrawableRes());
		holder.patrolManagerTitleTextView.setText(model.getTitle());
	}

	@NonNull
	@Override
	public PatrolManagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new PatrolManagerAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
	}

	/**
	 * Package-private holder whose fields stay non-private, so the binding class can assign them.
	 */
	class ViewHolder extends BaseViewHolder {
		@BindView(R.id.patrolManagerImage)
		ImageView patrolManagerImage;
		@BindView(R.id.patrolManagerTitleTextView)
		TextView patrolManagerTitleTextView;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
