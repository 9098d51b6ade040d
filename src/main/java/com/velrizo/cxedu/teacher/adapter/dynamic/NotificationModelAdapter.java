/*
 * Shows notification templates as cells in the `item_model` layout, each showing the template
 * title. A tap on a cell reports its position through the base adapter's `mItemClickListener`.
 * `NotificationModelWrapperAdapter` builds one of these per group and turns that position back
 * into the `NotificationModel`.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModel;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

import java.util.List;

/**
 * @Package: com.velrizo.cxedu.teacher.adapter.dynamic
 * @Description: 通知中的模板适配器
 */
public class NotificationModelAdapter extends BaseRecyclerViewAdapter<NotificationModel, NotificationModelAdapter.ViewHolder> {


    public NotificationModelAdapter(Context context) {
        super(context);
    }

    public NotificationModelAdapter(Context context, List<NotificationModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every cell uses this one layout, whatever the `viewType`.
        return R.layout.item_model;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        NotificationModel model = mDataList.get(position);
        // Reads from the base adapter's `mDataList`, so `position` must be within its size.
        holder.modelTextView.setText(model.getTitle());
        // The click reports `position` as it was at bind time, and is dropped if no listener is
        // set.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so `RecyclerView` adds the cell itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.modelTextView)
        AutoScaleTextView modelTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
