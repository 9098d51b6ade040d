/*
 * Lists patrol places for selection. Each row shows the place name and a check mark that mirrors
 * the model's checked flag. checkMode goes to BaseCheckRecyclerViewAdapter, whose check(position)
 * handles a tap on the row. The separate action text forwards its own tap to the inherited
 * mItemClickListener.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class PatrolPlaceChooseAdapter extends BaseCheckRecyclerViewAdapter<PatrolPlaceModel, PatrolPlaceChooseAdapter.ViewHolder> {

	public PatrolPlaceChooseAdapter(Context context, List<PatrolPlaceModel> dataList, int checkMode) {
		super(context, dataList, checkMode);
	}

	@Override
	protected int generalLayoutId(int viewType) {
		return R.layout.item_patrol_place_choose;
	}

	@Override
	protected void bindData(ViewHolder holder, int position) {
		// The check mark is redrawn from isChecked on every bind, so a recycled row never keeps
		// another place's mark.
		PatrolPlaceModel patrolPlaceModel = mDataList.get(position);
		holder.patrolPlaceChooseNameTextView.setText(patrolPlaceModel.getLocationName());

		ViewHelper.safeSetImageViewSelected(holder.patrolPlaceChooseHookImageView, patrolPlaceModel.isChecked());

		holder.itemView.setOnClickListener(view -> check(position));
		// A child view with its own click listener consumes the tap. Tapping this text therefore
		// fires the item listener without toggling the check, and passes the position captured at
		// bind time.
		holder.patrolPlaceChooseItemTextView.setOnClickListener(v -> {
			if (null != mItemClickListener) {
				mItemClickListener.onItemClickListener(v, position);
			}
		});
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
	}

	class ViewHolder extends BaseViewHolder {
		@BindView(R.id.patrolPlaceChooseHookImageView)
		ImageView patrolPlaceChooseHookImageView;
		@BindView(R.id.patrolPlaceChooseNameTextView)
		TextView patrolPlaceChooseNameTextView;
		@BindView(R.id.patrolPlaceChooseItemTextView)
		QMUIAlphaTextView patrolPlaceChooseItemTextView;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
