/*
 * Lists patrol items, one row per PatrolItemModel, with its content text and a hook image whose
 * selected state mirrors the model's isChecked flag. Tapping a row calls the inherited
 * check(position). The checkMode given to the constructor goes straight to
 * BaseCheckRecyclerViewAdapter and is not read here.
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

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class PatrolItemChooseAdapter extends BaseCheckRecyclerViewAdapter<PatrolItemModel, PatrolItemChooseAdapter.ViewHolder> {
    public PatrolItemChooseAdapter(Context context, List<PatrolItemModel> dataList, int checkMode) {
        super(context, dataList, checkMode);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        PatrolItemModel patrolItemModel = mDataList.get(position);
        //设置按钮选中监听
        holder.itemView.setOnClickListener(v -> check(position));
        holder.patrolItemChooseNameTextView.setText(patrolItemModel.getContent());
        // Selection is drawn from the model on each bind, so a row shows a changed isChecked only
        // after it is bound again.
        ViewHelper.safeSetImageViewSelected(holder.patrolItemChooseHookImageView, patrolItemModel.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored; all rows share one layout.
        return R.layout.item_patrol_item_choose;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolItemChooseNameTextView)
        TextView patrolItemChooseNameTextView;
        @BindView(R.id.patrolItemChooseHookImageView)
        ImageView patrolItemChooseHookImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
