/*
 * Lays out the home screen's function entries, one FunctionModel per item, all from one layout.
 * bindData sets the title and an icon that FunctionManager looks up by menu key, then chooses a
 * badge: the entry whose menu key is "more" can show only a status dot, decided by FunctionManager
 * over the whole list, while every other entry can show only an unread count. A tap anywhere on
 * the item goes to the base class item click listener with its position, if a listener is set.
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
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;

import java.util.Locale;

public class HomeFunctionAdapter extends BaseRecyclerViewAdapter<FunctionModel, HomeFunctionAdapter
        .ViewHolder> {
    public HomeFunctionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // The listener is reassigned on each bind and captures that bind's position, so a recycled
        // holder never reports a stale position.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        FunctionModel item = mDataList.get(position);
        holder.functionTitleTextView.setText(item.getDisplayName());
        holder.functionImage.setImageResource(FunctionManager.getImageRes(item.getMenuKey()));

        // The "more" entry hands the whole mDataList to FunctionManager rather than just its own
        // item, so its dot can change when other entries change.
        boolean isMoreItem = "more".equals(item.getMenuKey());
        if (isMoreItem) {
            if (FunctionManager.getIsNeedShowMoreReadPoint(mContext, mDataList)) {
                holder.statusImageView.setVisibility(View.VISIBLE);
            } else {
                holder.statusImageView.setVisibility(View.GONE);
            }
            holder.functionNoticeCount.setVisibility(View.GONE);

        } else {
            // Each branch sets both badge views, because one holder may be recycled between the
            // "more" entry and an ordinary entry and would otherwise keep the other kind's badge.
            holder.statusImageView.setVisibility(View.GONE);

            int unReadCount = FunctionManager.getUnReadMessageCount(mContext, item);
            // Only a count of exactly 0 hides the badge; any other value shows it, and the text is
            // set in both cases, e.g. 3 shows "3".
            if (unReadCount == 0) {
                holder.functionNoticeCount.setVisibility(View.GONE);
            } else {
                holder.functionNoticeCount.setVisibility(View.VISIBLE);
            }
            holder.functionNoticeCount.setText(String.format(Locale.getDefault(), "%d",
                    unReadCount));
        }
    }



    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_function_des;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.functionImage)
        ImageView functionImage;
        @BindView(R.id.functionTitleTextView)
        TextView functionTitleTextView;
        @BindView(R.id.functionAddReduceImage)
        ImageView functionAddReduceImage;
        @BindView(R.id.functionNoticeCount)
        TextView functionNoticeCount;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView statusImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
