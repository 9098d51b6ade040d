/*
 * Shows items of any type T in the home notice row layout, inflated with the base class's
 * mInflater. Taps are forwarded to the item click listener with their position.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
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

import java.util.List;

/**
 * Because T is unconstrained, bindData cannot read fields from the item, and the row content
 * depends on what the layout itself holds.
 */
public class CommonNoticeListAdapter<T> extends BaseRecyclerViewAdapter<T, CommonNoticeListAdapter<T>.ViewHolder> {

    /**
     * Uses the base constructor that takes no list, so the data comes from whatever that
     * constructor sets up.
     */
    public CommonNoticeListAdapter(Context context) {
        super(context);
    }

    public CommonNoticeListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // The listener is checked at tap time, so a listener set after binding still receives
        // taps, with the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_home_notice;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.homeNoticeImage)
        ImageView homeNoticeImage;
        @BindView(R.id.homeNoticeTitle)
        TextView homeNoticeTitle;
        @BindView(R.id.homeNoticeTime)
        TextView homeNoticeTime;
        @BindView(R.id.homeNoticeContent)
        TextView homeNoticeContent;
        @BindView(R.id.homeNoticeCount)
        TextView homeNoticeCount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
