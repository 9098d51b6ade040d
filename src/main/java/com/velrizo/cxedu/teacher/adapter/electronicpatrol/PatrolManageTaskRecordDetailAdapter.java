/*
 * Shows the items checked in one patrol record, one row per PatrolTaskHistoryVoListBean. Each row
 * has a numbered label, the item text, a thumbnail that opens a preview, a normal or abnormal
 * choice taken from the status code, an optional remark and an optional grid of photos. bindData
 * does all the per-row work. onCreateViewHolder inflates the single row layout, and the holder
 * binds its views with ButterKnife. The radio buttons are only set here and never read back.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;
import java.util.Locale;

public class PatrolManageTaskRecordDetailAdapter extends BaseRecyclerViewAdapter<PatrolTaskHistoryVoListBean,
        PatrolManageTaskRecordDetailAdapter.ViewHolder> {

    public PatrolManageTaskRecordDetailAdapter(Context context) {
        super(context);
    }

    public PatrolManageTaskRecordDetailAdapter(Context context, List<PatrolTaskHistoryVoListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, final int position) {

        PatrolTaskHistoryVoListBean bean = mDataList.get(position);

        // Numbering starts at 1, so position 0 shows 巡更项目1 and position 4 shows 巡更项目5.
        holder.patrolManageTaskRecordDetailLeftLabelTextView.setText(
                String.format(Locale.getDefault(), "巡更项目%d", position + 1));

        holder.patrolManageTaskRecordDetailItemTextView.setText(bean.getContent());

        // Loads checkUrl with a corner radius of 6, using the no-picture drawable as the default.
        GlideUtils.loadCornerImageWithDefault(mContext, holder.patrolManageTaskRecordDetailSceneImageView,
                bean.getCheckUrl(), 6, R.drawable.icon_no_pic_small);

        // The lambda captures the bean of this bind and opens a preview of its checkUrl when
        // tapped.
        holder.patrolManageTaskRecordDetailSceneImageView.setOnClickListener(v -> {
            MediaPreviewActivity.startAction(v, mContext, bean.getCheckUrl());
        });

        // Status 1 checks normal, 2 checks abnormal, and any other value clears both. Both buttons
        // are set in every branch so that a recycled row never keeps the previous row's choice.
        int status = bean.getStatus();
        if (status == 1) {
            holder.patrolManageTaskRecordDetailNormalRadioButton.setChecked(true);
            holder.patrolManageTaskRecordDetailAbNormalRadioButton.setChecked(false);
        } else if (status == 2) {
            holder.patrolManageTaskRecordDetailNormalRadioButton.setChecked(false);
            holder.patrolManageTaskRecordDetailAbNormalRadioButton.setChecked(true);
        } else {
            holder.patrolManageTaskRecordDetailNormalRadioButton.setChecked(false);
            holder.patrolManageTaskRecordDetailAbNormalRadioButton.setChecked(false);
        }

        // A null or empty remark hides the view. The text is still set below in either case.
        if (TextUtils.isEmpty(bean.getRemark())) {
            holder.patrolManageTaskRecordDetailRemarkTextView.setVisibility(View.GONE);
        } else {
            holder.patrolManageTaskRecordDetailRemarkTextView.setVisibility(View.VISIBLE);
        }

        holder.patrolManageTaskRecordDetailRemarkTextView.setText(bean.getRemark());

        List<String> patrolUrls = bean.getPatrolUrls();
        // Null and empty lists both hide the grid. The list is still handed to the grid
        // afterwards, even when it is null.
        if (null == patrolUrls || patrolUrls.size() == 0) {
            holder.patrolManageTaskRecordDetailSceneRecycler.setVisibility(View.GONE);
        } else {
            holder.patrolManageTaskRecordDetailSceneRecycler.setVisibility(View.VISIBLE);
        }

        holder.patrolManageTaskRecordDetailSceneRecycler.setStringData(patrolUrls);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // One layout is returned for all view types.
        return R.layout.item_patrol_manage_task_record_detail;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.patrolManageTaskRecordDetailLeftLabelTextView)
        TextView patrolManageTaskRecordDetailLeftLabelTextView;

        @BindView(R.id.patrolManageTaskRecordDetailItemTextView)
        TextView patrolManageTaskRecordDetailItemTextView;

        @BindView(R.id.patrolManageTaskRecordDetailSceneImageView)
        ImageView patrolManageTaskRecordDetailSceneImageView;

        @BindView(R.id.patrolManageTaskRecordDetailNormalRadioButton)
        RadioButton patrolManageTaskRecordDetailNormalRadioButton;

        @BindView(R.id.patrolManageTaskRecordDetailAbNormalRadioButton)
        RadioButton patrolManageTaskRecordDetailAbNormalRadioButton;

        @BindView(R.id.patrolManageTaskRecordDetailRemarkTextView)
        TextView patrolManageTaskRecordDetailRemarkTextView;

        @BindView(R.id.patrolManageTaskRecordDetailSceneRecycler)
        MediaGridAddDeleteRecyclerView patrolManageTaskRecordDetailSceneRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
