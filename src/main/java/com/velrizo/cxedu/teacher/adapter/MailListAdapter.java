/*
 * Shows contacts in two row kinds picked by each item's type. getItemViewType passes the item's
 * type through as the view type. onCreateViewHolder and generalLayoutId turn NORMAL into the full
 * row and any other value into the display row, and bindData fills whichever holder class it
 * receives. The full row loads an avatar and shows the name, a phone number run through
 * DeviceUtil.getHidedPhoneCenterFour, and call and SMS buttons. The display row shows an icon from
 * a drawable id and the name. Row taps and both buttons report to the one item click listener with
 * the tapped view and position, so the listener tells them apart by view.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.List;

public class MailListAdapter extends BaseRecyclerViewAdapter<MailInfo, BaseViewHolder> {
    public MailListAdapter(Context context, List<MailInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(@NonNull BaseViewHolder viewHolder, int position) {
        // Set before the type check, so rows of both kinds forward taps.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        MailInfo mailInfo = mDataList.get(position);

        if (viewHolder instanceof ViewHolder) {
            // The avatar is loaded from the item's header image with 8 as the corner argument and
            // icon_personal_default as the fallback drawable.
            GlideUtils.loadCornerImageWithDefault(mContext, ((ViewHolder) viewHolder).mailListHeadImage, mailInfo.getHeaderImage(), 8, R.drawable.icon_personal_default);

            ((ViewHolder) viewHolder).mailListNameTextView.setText(mailInfo.getUserName());

            // Held in a final local so the call button's handler checks the same number that was
            // shown at bind time.
            final String phoneNo = mailInfo.getTelephone();
            ((ViewHolder) viewHolder).mailListPhoneTextView.setText(DeviceUtil.getHidedPhoneCenterFour(phoneNo));

            ((ViewHolder) viewHolder).mailListPhoneCall.setOnClickListener(v -> {
                // With an empty or null number, a call tap only shows a toast and the listener is
                // not told; the SMS button has no such check.
                if (TextUtils.isEmpty(phoneNo)) {
                    Toaster.showShort(mContext, R.string.notice_telephone_is_empty);
                } else {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickListener(v, position);
                    }
                }
            });

            ((ViewHolder) viewHolder).mailListSendSMS.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            });
        } else if (viewHolder instanceof DisplayViewHolder) {
            ((DisplayViewHolder) viewHolder).mailListDisplayHeadImage.setImageResource(mailInfo.getHeaderImageResId());

            ((DisplayViewHolder) viewHolder).mailListDisplayNameTextView.setText(mailInfo.getUserName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item of type NORMAL gets a full row, while any other value, even an
        // unknown one, falls to the display row below.
        return mDataList.get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TypeUtil.MailListType.NORMAL) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
        } else {
            return new DisplayViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
        }

    }

    @Override
    protected int generalLayoutId(int viewType) {
        if (viewType == TypeUtil.MailListType.NORMAL) {
            return R.layout.item_mail_list;
        } else {
            return R.layout.item_mail_list_display_next;
        }
    }

    @SuppressLint("NonConstantResourceId")
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mailListHeadImage)
        ImageView mailListHeadImage;

        @BindView(R.id.mailListNameTextView)
        TextView mailListNameTextView;

        @BindView(R.id.mailListPhoneTextView)
        TextView mailListPhoneTextView;

        @BindView(R.id.mailListPhoneCall)
        QMUIAlphaImageButton mailListPhoneCall;

        @BindView(R.id.mailListSendSMS)
        QMUIAlphaImageButton mailListSendSMS;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("NonConstantResourceId")
    class DisplayViewHolder extends BaseViewHolder {
        @BindView(R.id.mailListDisplayHeadImage)
        ImageView mailListDisplayHeadImage;

        @BindView(R.id.mailListDisplayNameTextView)
        TextView mailListDisplayNameTextView;

        DisplayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
