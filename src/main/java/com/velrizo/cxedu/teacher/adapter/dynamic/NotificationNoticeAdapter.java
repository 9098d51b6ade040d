/*
 * Shows a list of notices, one row per NotificationNotice, using the item_notification_notice
 * layout. onCreateViewHolder inflates a row and its ViewHolder binds the child views. bindData
 * then fills those views from the item at the given position in mDataList, and the source type
 * decides the icon, the label colour and whether read-receipt parts appear. Clicks on the row, the
 * situation button and the read area all go to the shared mItemClickListener with the clicked view
 * and the position, so the listener tells them apart by view. generateSpannableString builds the
 * coloured read-count text shown for class notices.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;
import java.util.Locale;

public class NotificationNoticeAdapter extends BaseRecyclerViewAdapter<NotificationNotice, NotificationNoticeAdapter.ViewHolder> {

    public NotificationNoticeAdapter(Context context, List<NotificationNotice> dataList) {
        super(context, dataList);
    }

    /**
     * Every view whose state depends on the notice is set in each branch, so a recycled row does
     * not keep the visibility left by the previous notice.
     */
    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        final NotificationNotice notificationNotice = mDataList.get(position);

        // 1 = class notice, otherwise school notice
        if (notificationNotice.getSourceType() == 1) {

            holder.notificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(mContext, R.drawable.icon_label_class_notification),
                    null,
                    null,
                    null);

            holder.notificationLabelTextView.setTextColor(
                    ResourceHelper.getColor(mContext, R.color.colorPrimary)
            );

            holder.notificationLabelTextView.setText(notificationNotice.getTargetTypeValue());

            // Only class notices that ask for a receipt show the read count and the reader names;
            // a value of 1 turns them on and any other value hides both.
            if (notificationNotice.getNeedReceipt() == 1) {

                holder.notificationNoticeReadTextView.setText(generateSpannableString(
                        notificationNotice.getHasReadCount(),
                        mContext.getResources().getColor(R.color.colorPrimary)));
                holder.notificationNoticeReadTextView.setVisibility(View.VISIBLE);

                List<String> hasNameList = notificationNotice.getHasReadNames();
                // A null or empty name list hides the name line and clears its text.
                if (hasNameList != null && hasNameList.size() != 0) {
                    holder.notificationNoticeParentTextView.setVisibility(View.VISIBLE);

                    StringBuilder nameBuilder = new StringBuilder();
                    // Names are joined with a comma between each pair and none at the end, so
                    // ["A","B","C"] gives "A,B,C" and a single name ["A"] gives "A".
                    for (int i = 0; i < hasNameList.size(); i++) {
                        nameBuilder.append(hasNameList.get(i));
                        if (hasNameList.size() > 1) {
                            if (i < hasNameList.size() - 1) {
                                nameBuilder.append(",");
                            }
                        }
                    }
                    holder.notificationNoticeParentTextView.setText(nameBuilder);
                } else {
                    holder.notificationNoticeParentTextView.setVisibility(View.GONE);
                    holder.notificationNoticeParentTextView.setText("");
                }
            } else {
                holder.notificationNoticeReadTextView.setVisibility(View.GONE);
                holder.notificationNoticeParentTextView.setVisibility(View.GONE);
            }
        } else {
            holder.notificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(mContext, R.drawable.icon_label_school_notification),
                    null,
                    null,
                    null);

            holder.notificationLabelTextView.setTextColor(
                    ResourceHelper.getColor(mContext, R.color.text_color_notification_school)
            );

            holder.notificationLabelTextView.setText(notificationNotice.getTargetTypeValue());

            // School notices never show read counts, so both views are hidden whatever the receipt
            // flag holds.
            holder.notificationNoticeReadTextView.setVisibility(View.GONE);
            holder.notificationNoticeReadTextView.setText("");
            holder.notificationNoticeParentTextView.setVisibility(View.GONE);
        }

        holder.notificationNoticeTitleTextView.setText(notificationNotice.getTitle());

        // Passes the button itself rather than the row, so the listener can tell this click apart
        // from a row click.
        holder.notificationNoticeSituationButton.setOnClickListener(view -> {
            // Clicks do nothing until a listener has been set on the adapter.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(holder.notificationNoticeSituationButton, position);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        String message = notificationNotice.getMessage();

        // The "</?[^>]+>" pattern strips tag-like markup, so "<p>Hi</p>" becomes "Hi". Entities
        // such as &nbsp; are left as they are. A null or empty message goes to setText unchanged.
        if (!TextUtils.isEmpty(message)) {
            message = message.replaceAll("</?[^>]+>", "");
        }

        // 设置通知详情文字
        holder.notificationNoticeExpandContent.setText(message);

        // 设置发送人
        holder.notificationNoticePublisherLayout.setContent(notificationNotice.getCreateUserName());

        // 设置发送时间
        holder.notificationNoticeTimeLayout.setContent(notificationNotice.getPublishTime());

        List<String> attachmentList = notificationNotice.getAttachmentUrl();

        // The picture grid gets data only when there is at least one attachment; otherwise it is
        // hidden without being given new data.
        if (attachmentList != null && attachmentList.size() > 0) {

            holder.notificationNoticePictureRecycler.setVisibility(View.VISIBLE);

            holder.notificationNoticePictureRecycler.setStringData(attachmentList);
        } else {
            holder.notificationNoticePictureRecycler.setVisibility(View.GONE);
        }

        // Third click target; it passes the read area layout as the clicked view.
        holder.notificationNoticeReadLayout.setOnClickListener(view -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClickListener(holder.notificationNoticeReadLayout, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent so layout params apply, but with attachToRoot false because
        // RecyclerView adds the row itself. The view type is handed on to generalLayoutId, which
        // does not use it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    /**
     * Builds the text "label count suffix" with only the count coloured. colorId is used directly
     * as the span's colour value, so the caller passes a colour that has already been resolved.
     */
    public SpannableString generateSpannableString(int hasRead, int colorId) {

        String alreadyRead = mContext.getString(R.string.notification_notice_already_look) + " ";
        // Formats hasRead with the digits of the default locale.
        String hasReadStr = String.format(Locale.getDefault(), "%d", hasRead);
        String suffixPerson = " " + mContext.getString(R.string.suffix_person);

        SpannableString spannableString = new SpannableString(alreadyRead + hasReadStr + suffixPerson);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorId);

        // The span starts at the label's length and ends after the count. For example, with a
        // label plus space of 4 characters and hasRead 12, it covers indices 4 to 6, so only "12"
        // is coloured. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        spannableString.setSpan(foregroundColorSpan, alreadyRead.length(), alreadyRead.length() + hasReadStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Returns one layout for every view type, so this adapter has a single kind of row.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_notification_notice;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.notificationNoticeReadLayout)
        LinearLayout notificationNoticeReadLayout;
        @BindView(R.id.notificationNoticeParentTextView)
        TextView notificationNoticeParentTextView;
        @BindView(R.id.notificationNoticeReadTextView)
        TextView notificationNoticeReadTextView;
        @BindView(R.id.notificationNoticeStatusImage)
        ImageView notificationNoticeStatusImage;
        @BindView(R.id.notificationNoticeSituationButton)
        QMUIAlphaImageButton notificationNoticeSituationButton;
        @BindView(R.id.notificationNoticeExpandContent)
        TextView notificationNoticeExpandContent;
        @BindView(R.id.notificationNoticePublisherLayout)
        CommonTitleContentView notificationNoticePublisherLayout;
        @BindView(R.id.notificationNoticeTimeLayout)
        CommonTitleContentView notificationNoticeTimeLayout;
        @BindView(R.id.notificationNoticeTimeImage)
        ImageView notificationNoticeTimeImage;
        @BindView(R.id.notificationNoticeTitleTextView)
        TextView notificationNoticeTitleTextView;
        @BindView(R.id.notificationNoticePictureRecycler)
        MediaGridAddDeleteRecyclerView notificationNoticePictureRecycler;
        @BindView(R.id.notificationLabelTextView)
        TextView notificationLabelTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so itemView is already set; the fields stay null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
