/*
 * Shows school notices, meetings and activities as cards, and what each card shows depends on
 * whether the viewer is an admin. The constructor stores the admin and personal flags next to the
 * base class's data list; bindData then sets the title, the receipt section, the type label with
 * its icon and colour, the meeting rows, the unread dot, the stripped content text and the
 * publisher and time rows. Taps on the read-status button, the see-detail button and the read
 * layout all go to the base class's item listener with the bind-time position, and a non-admin tap
 * may first mark the card's command message read through IMManager.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;
import java.util.Locale;

public class SchoolNoticeAdapter extends
        BaseRecyclerViewAdapter<SchoolNoticeAdapter.Model, SchoolNoticeAdapter.ViewHolder> {

    /**
     * When true, the receipt section shows the read count and teacher list, the unread dot is
     * always hidden, and taps never mark messages read.
     */
    private boolean isAdmin;

    private boolean isPersonal;

    public SchoolNoticeAdapter(
            Context context,
            List<Model> datas,
            boolean isAdmin,
            boolean isPersonal) {
        super(context, datas);
        this.isAdmin = isAdmin;
        this.isPersonal = isPersonal;
    }

    /**
     * Holds every card view, found by ButterKnife from the row's ids when the holder is made.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.notificationLabelTextView)
        TextView notificationLabelTextView;
        @BindView(R.id.notificationNoticeTimeImage)
        ImageView notificationNoticeTimeImage;
        @BindView(R.id.notificationNoticeTitleTextView)
        TextView notificationNoticeTitleTextView;
        @BindView(R.id.notificationNoticeTimeLayout)
        CommonTitleContentView notificationNoticeTimeLayout;
        @BindView(R.id.notificationNoticePublisherLayout)
        CommonTitleContentView notificationNoticePublisherLayout;
        @BindView(R.id.notificationNoticeExpandContent)
        TextView notificationNoticeExpandContent;
        @BindView(R.id.notificationNoticeReadStatusButton)
        QMUIAlphaImageButton notificationNoticeReadStatusButton;
        @BindView(R.id.notificationNoticeStatusImage)
        ImageView notificationNoticeStatusImage;
        @BindView(R.id.see_detail_group_btn)
        TextView seeDetailGroupBtn;

        //已读的内容表示
        @BindView(R.id.notificationNoticeReadTextView)
        TextView notificationNoticeReadTextView;
        @BindView(R.id.notificationNoticeReadLayout)
        LinearLayout notificationNoticeReadLayout;

        @BindView(R.id.notificationNoticeParentTextView)
        TextView notificationNoticeParentTextView;

        @BindView(R.id.MeetingRoomLayout)
        CommonTitleContentView MeetingRoomLayout;
        @BindView(R.id.MeetingTimeLayout)
        CommonTitleContentView MeetingTimeLayout;

        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new SchoolNoticeAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), viewGroup, false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // The model is held in a final local so the click lambdas below act on the same item that
        // was bound.
        final Model model = mDataList.get(position);
        holder.notificationNoticeTitleTextView.setText(model.title);

        // 是否需要展示回执，1 是，0 否
        if (isAdmin) {
            //管理员
            if (model.needReceipt == 1) {
                //需要回执
                holder.notificationNoticeReadTextView.setText(
                        generateSpannableString(
                                model.readCount,
                                mContext.getResources().getColor(R.color.colorPrimary)));
                // The read layout and its text are both made visible here, since a recycled row
                // may have had the layout hidden by a no-receipt item.
                holder.notificationNoticeReadLayout.setVisibility(View.VISIBLE);
                holder.notificationNoticeReadTextView.setVisibility(View.VISIBLE);
                // An empty or null teacher list hides the teacher line and clears its text;
                // otherwise the list string is shown as given.
                if (TextUtils.isEmpty(model.teacherList)) {
                    //没有教师的话不显示
                    holder.notificationNoticeParentTextView.setVisibility(View.GONE);
                    holder.notificationNoticeParentTextView.setText("");
                } else {
                    holder.notificationNoticeParentTextView.setVisibility(View.VISIBLE);
                    holder.notificationNoticeParentTextView.setText(model.teacherList);
                }
            } else { //不需要回执
                // Without a receipt both the read layout and the teacher line are hidden, so
                // neither the count nor the names show.
                holder.notificationNoticeReadLayout.setVisibility(View.GONE);
                holder.notificationNoticeParentTextView.setVisibility(View.GONE);
            }
        } else { //不是管理员
            // 是否需要回执 1 是，0 否
            if (model.needReceipt == 1) {
                holder.notificationNoticeReadLayout.setVisibility(View.VISIBLE);
                // 是否阅读回执 true 是，false 否
                if (model.msgRead) {
                    // Non-admin with receipt: a read notice shows the status image and hides the
                    // read button, and an unread one does the reverse, so only one of the two is
                    // visible at a time.
                    holder.notificationNoticeReadStatusButton.setVisibility(View.GONE);
                    holder.notificationNoticeStatusImage.setVisibility(View.VISIBLE);
                } else {
                    holder.notificationNoticeReadStatusButton.setVisibility(View.VISIBLE);
                    holder.notificationNoticeStatusImage.setVisibility(View.GONE);
                }
            } else {
                holder.notificationNoticeReadLayout.setVisibility(View.GONE);
                holder.notificationNoticeParentTextView.setVisibility(View.GONE);
            }
        }


        //会议：0 通知：1 活动：2
        if (model.type == TypeUtil.SchoolNoticeType.MEET) {
            // The label follows the type: TypeUtil's MEET gets the meeting icon, primary colour
            // and meeting text, NOTICE gets the notice ones, and any other value falls to the
            // activity style, so an unknown type shows as an activity.
            holder.notificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(mContext, R.drawable.icon_meeting_notice),
                    null, null, null);
            holder.notificationLabelTextView.setTextColor(
                    ResourceHelper.getColor(mContext, R.color.colorPrimary));
            holder.notificationLabelTextView.setText("会议");
            // Only meetings show the room and time rows. The time row shows meetTime.
            holder.MeetingRoomLayout.setVisibility(View.VISIBLE);
            holder.MeetingTimeLayout.setVisibility(View.VISIBLE);
            holder.MeetingRoomLayout.setContent(model.meetLocation);
            holder.MeetingTimeLayout.setContent(model.meetTime);
        } else if (model.type == TypeUtil.SchoolNoticeType.NOTICE) {
            holder.notificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(mContext, R.drawable.icon_school_notice),
                    null, null, null);
            holder.notificationLabelTextView.setTextColor(
                    ResourceHelper.getColor(mContext, R.color.text_color_notification_school));
            holder.notificationLabelTextView.setText("通知");
            //通知
            holder.MeetingRoomLayout.setVisibility(View.GONE);
            holder.MeetingTimeLayout.setVisibility(View.GONE);
        } else {
            holder.notificationLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceHelper.getDrawable(mContext, R.drawable.icon_activity_notice),
                    null, null, null);
            holder.notificationLabelTextView.setTextColor(ResourceHelper
                    .getColor(mContext, R.color.text_color_campus_report_repair_status));
            holder.notificationLabelTextView.setText("活动");
            // Non-meeting cards hide both meeting rows, so a recycled meeting card does not keep
            // showing its room or time.
            holder.MeetingRoomLayout.setVisibility(View.GONE);
            holder.MeetingTimeLayout.setVisibility(View.GONE);
        }

        //教师查看状态
        if (isAdmin || IMManager.getInstance().getCmdMessageIsRead(
                "tch_mk0408", model.id)) {
            // The unread dot is set INVISIBLE rather than GONE, so it keeps its space; it shows
            // only for a non-admin when IMManager reports the command message under the fixed key
            // and this id as unread.
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }

        // For a non-admin on a no-receipt notice whose unread dot is showing, a tap first marks
        // the command message read; the dot stays visible until the row is bound again. The tap
        // then goes to the item listener either way.
        holder.notificationNoticeReadStatusButton.setOnClickListener(v -> {
            if (!isAdmin) {
                if (model.needReceipt == 0) { //不需要回执 需要改为已读
                    if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                        IMManager.getInstance().doSingleReadCmdMessage(
                                "tch_mk0408", model.id);
                    }
                }
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // Same as the read-status button: the message may be marked read first, then the tap is
        // forwarded with this button as the view.
        holder.seeDetailGroupBtn.setOnClickListener(v -> {
            if (!isAdmin) {
                if (model.needReceipt == 0) { //不需要回执 需要改为已读
                    if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                        IMManager.getInstance().doSingleReadCmdMessage(
                                "tch_mk0408", model.id);
                    }
                }
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // Tags are stripped by removing every run from '<' to the next '>', so '<p>Hi
        // <b>all</b></p>' becomes 'Hi all'; entities such as &amp; are left as they are. Null or
        // empty content is passed on unchanged.
        String content = model.content;
        if (!TextUtils.isEmpty(content)) {
            //去除html标签
            content = content.replaceAll("</?[^>]+>", "");
        }
        holder.notificationNoticeExpandContent.setText(content);
        holder.notificationNoticePublisherLayout.setContent(model.publicName);
        holder.notificationNoticeTimeLayout.setContent(model.publicTime);

        // Taps on the read layout only forward to the listener; they never mark anything read.
        holder.notificationNoticeReadLayout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    /**
     * Builds 'label count suffix' with only the count coloured. The span starts at the end of
     * start, which includes its trailing space, and covers just the digits: with a 3-character
     * label, start is 4 characters, readNumber 12 gives middle "12", and the span runs from index
     * 4 to 6. The span length comes from the formatted string, so it stays right whatever digits
     * the default locale produces.
     */
    public SpannableString generateSpannableString(int readNumber, int color) {
        String start = mContext.getString(R.string.notification_notice_already_look) + " ";
        String middle = String.format(Locale.getDefault(), "%d", readNumber);
        String end = " " + mContext.getString(R.string.suffix_person);
        SpannableString spannableString = new SpannableString(start + middle + end);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, start.length(),
                start.length() + middle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_school_notice;
    }

    /**
     * Plain data for one card, read field by field in bindData; needReceipt is compared with 1 and
     * 0, and type with the TypeUtil constants.
     */
    public static class Model {
        /**
         * 会议：0 通知：1 活动：2
         */
        public int type;
        public String content;
        /**
         * 通知标题
         */
        public String title;
        /**
         * ID
         */
        public String id;
        /**
         * 通知/会议创建时间
         */
        public String publicTime;
        /**
         * 是否需要回执
         */
        public int needReceipt;
        /**
         * 发布人姓名
         */
        public String publicName;
        /**
         * 已阅读数量
         */
        public int readCount;
        /**
         * 教师姓名列表
         */
        public String teacherList;
        /**
         * 是否已阅读
         */
        public boolean msgRead;
        /**
         * Shown in the meeting time row, only on meeting cards.
         */
        public String meetTime;
        /**
         * Shown in the meeting room row, only on meeting cards.
         */
        public String meetLocation;
        /**
         * 附件数量
         */
        public int AttachmentCount;
        public int totalCount;
    }
}
