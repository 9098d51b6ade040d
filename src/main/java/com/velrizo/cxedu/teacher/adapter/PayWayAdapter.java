/*
 * Each bind shows the option's checked flag on the hook image and picks the icon and label from
 * its pay type string. A tap calls the base check for that position, then reports the view and
 * position to the item click listener if one is set.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.util.ViewHelper;

/**
 * Payment method rows, each with a check mark. The mode is handed to the base checkable
 * adapter.
 */
public class PayWayAdapter extends BaseCheckRecyclerViewAdapter<AccountPayWay, PayWayAdapter.ViewHolder> {
    public PayWayAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected void bindData(@NonNull PayWayAdapter.ViewHolder holder, int position) {
        AccountPayWay accountPayWay = mDataList.get(position);

        // The handler keeps the position from this bind until the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        ViewHelper.safeSetImageViewSelected(holder.payWayHookImage, accountPayWay.isChecked());

        // Switching on a String throws NullPointerException when the pay type is null.
        switch (accountPayWay.getPayType()) {
            case "unionpay":
                holder.payWayImage.setImageResource(R.drawable.icon_union);
                // This option gets an empty label, so only the icon names it.
                holder.payWayTextView.setText("");
                break;
            case "alipay":
                holder.payWayImage.setImageResource(R.drawable.icon_alipay);
                holder.payWayTextView.setText(R.string.pay_way_alipay);
                break;
            case "wxpay":
                holder.payWayImage.setImageResource(R.drawable.icon_wechat);
                holder.payWayTextView.setText(R.string.pay_way_wechat);
                break;
            // Any other pay type leaves the icon and label as they were, so a recycled row keeps
            // what it last showed.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public PayWayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the base adapter's mInflater; attachToRoot is false because RecyclerView attaches
        // rows itself.
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_pay_way;
    }


    @SuppressLint("NonConstantResourceId")
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.payWayHookImage)
        ImageView payWayHookImage;

        @BindView(R.id.payWayImage)
        ImageView payWayImage;

        @BindView(R.id.payWayNameTextView)
        TextView payWayTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
