/*
 * Shows groups of notification templates. Each row has a title and a nested three-column grid
 * driven by a `NotificationModelAdapter`. `bindData` builds the inner adapter for the row's
 * template list and sets its click handler. That handler turns a tapped cell's index into its
 * `NotificationModel` and passes it to `mWrapperItemClickListener`. Callers therefore register
 * through `setWrapperItemClickListener`, not the base item listener.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModel;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

/**
 * @Package: com.velrizo.cxedu.teacher.adapter.dynamic
 * @Description: 占位布局给模板进行适配
 */
public class NotificationModelWrapperAdapter extends BaseRecyclerViewAdapter<NotificationModelWrapper, NotificationModelWrapperAdapter.ViewHolder> {

    /**
     * Receives the template tapped in any group. It may be null; taps are then dropped.
     */
    private WrapperItemClickListener mWrapperItemClickListener;

    public NotificationModelWrapperAdapter(Context context, List<NotificationModelWrapper> dataList) {
        super(context, dataList);
    }


    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item__model_wrapper;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        NotificationModelWrapper wrapper = mDataList.get(position);

        // A new inner adapter is created on every bind, over the wrapper's own template list.
        NotificationModelAdapter adapter = new NotificationModelAdapter(mContext, wrapper.getNoticeTemplateList());
        // templatePosition is the index inside the inner grid. It is turned into the NotificationModel
        // here, so the outer listener gets the template, not a position.
        adapter.setOnItemClickListener((view, templatePosition) -> {
            if (mWrapperItemClickListener != null) {
                // The grid index is resolved against the inner adapter, not against this adapter's
                // list.
                mWrapperItemClickListener.onWrapperItemClick(adapter.getItemData(templatePosition));
            }
        });

        // Three columns, laid out vertically. The layout manager is replaced on every bind.
        holder.modelGroupRecycler.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        // A rebound holder already carries the divider
        if (holder.modelGroupRecycler.getItemDecorationCount() == 0) {
            // The last argument matches the three columns set above.
            holder.modelGroupRecycler.addItemDecoration(ViewHelper.generalCommonGridDividerItemDecoration(mContext, 15, 3));
        }
        // Setting the adapter last means the grid has its layout manager and divider before it
        // binds its cells.
        holder.modelGroupRecycler.setAdapter(adapter);

        holder.modelGroupTitleTextView.setText(wrapper.getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }


    /**
     * 包装Item点击监听事件
     */
    public interface WrapperItemClickListener {
        /**
         * Receives the template itself, not a position.
         */
        void onWrapperItemClick(NotificationModel model);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setWrapperItemClickListener(WrapperItemClickListener listener) {
        this.mWrapperItemClickListener = listener;
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.modelGroupTitleTextView)
        TextView modelGroupTitleTextView;
        @BindView(R.id.modelGroupRecycler)
        RecyclerView modelGroupRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
