/*
 * Lists command messages on the home screen with two kinds of rows: a message whose forward menu
 * key equals MENU_KEY_HOME_MESSAGE_MORE becomes a "read more" row, every other message a full row.
 * getItemViewType picks the type per position, onCreateViewHolder and generalLayoutId turn it into
 * a holder and layout, and bindData switches on the same type, so the three must stay in
 * agreement. Full rows show time, icon, title, content, detail rows built by
 * generateContentItemLayout, an optional picture from getImageResourceByType, a detail hint and an
 * unread dot read from IMManager. Taps open a screen or a web page depending on the forward type.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HomeMessageAdapter extends BaseRecyclerViewAdapter<CmdMessage, BaseViewHolder> {

    /**
     * Forward menu key that marks a message as the "read more" row instead of a real message.
     */
    public static final String MENU_KEY_HOME_MESSAGE_MORE = "home_message_more";


    public HomeMessageAdapter(Context context, List<CmdMessage> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(BaseViewHolder baseHolder, final int position) {
        final CmdMessage message = mDataList.get(position);


        // The cast below relies on onCreateViewHolder having built a ViewHolder for every type
        // other than TYPE_MORE, so both methods must keep the same type test.
        switch (getItemViewType(position)) {
            case TypeUtil.HomeMessageItemType.TYPE_NORMAL:
                ViewHolder holder = (ViewHolder) baseHolder;

                // A new SimpleDateFormat with the pattern
                // TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS and the default locale is made on
                // each bind and given to TimeUtils together with createTime to produce a span
                // relative to now.
                holder.homeMessageItemTimeTextView.setText(TimeUtils.getFriendlyTimeSpanByNow(message.getCreateTime(),
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
                holder.homeMessageTitleImageView.setImageResource(FunctionManager.getCmdMessageImageRes(message.getForwardMenuKey()));
                holder.homeMessageTitleTextView.setText(message.getTitle());
                holder.homeMessageContentTextView.setText(message.getContent());

                List<CmdMessage.DetailListBean> detailListBeans = message.getDetailList();
                // A null or empty detail list hides the container; otherwise the old rows are
                // removed first because a recycled holder still holds the rows of its previous
                // message, e.g. 3 details give exactly 3 rows, not 3 added to the earlier ones.
                if (detailListBeans != null && detailListBeans.size() != 0) {
                    holder.homeMessageContentLayout.removeAllViews();
                    holder.homeMessageContentLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < detailListBeans.size(); ++i) {
                        holder.homeMessageContentLayout.addView(
                                generateContentItemLayout(detailListBeans.get(i).getKey(), detailListBeans.get(i).getValue()));
                    }
                } else {
                    holder.homeMessageContentLayout.setVisibility(View.GONE);
                }

                // Only showPicture equal to 1 shows the picture; any other value hides the image
                // view.
                if(message.getShowPicture() == 1){
                    holder.homeMessageDisplayImageView.setVisibility(View.VISIBLE);
                    int resource = getImageResourceByType(message.getPictureType());
                    // getImageResourceByType returns 0 for unknown types, and 0 is never passed to
                    // setImageResource; the picture is cleared instead.
                    if(resource != 0){
                        holder.homeMessageDisplayImageView.setImageResource(resource);
                    } else {
                        holder.homeMessageDisplayImageView.setImageDrawable(null);
                    }
                }else {
                    holder.homeMessageDisplayImageView.setVisibility(View.GONE);

                }

                // The detail hint is shown only when the forward type is not 0 and FunctionManager
                // reports that the current version has the target menu key.
                if (message.getForwardType() == 0 || !FunctionManager.currentVersionHasThisMenuKey(message.getForwardMenuKey())) {
                    holder.homeMessageSeeDetailLayout.setVisibility(View.GONE);
                } else {
                    holder.homeMessageSeeDetailLayout.setVisibility(View.VISIBLE);
                }

                // Forward type 1 opens the screen for the menu key and requires mContext to be an
                // Activity, since it is cast; type 2 opens forwardUrl in WebShowActivity; any
                // other type, such as 0, does nothing on tap.
                holder.itemView.setOnClickListener(view -> {
                    Logger.e("seeDetailGroupBtn", "cmdMessage dataid = " + message.getDataId());
                    if (message.getForwardType() == 1) {
                        FunctionManager.switchActivity(message.getForwardMenuKey(),
                                (Activity) mContext, message.getMsgAction());
                    } else if (message.getForwardType() == 2) {
                        WebShowActivity.startAction(mContext, message.getForwardUrl(), true, "", message.getForwardMenuKey());
                    }
                });

                //已读未读状态更新
                boolean getCmdMessageIsRead = IMManager.getInstance().getCmdMessageIsRead(message.getForwardMenuKey(),message.getDataId());
                // Read state is looked up by menu key and data id on every bind; INVISIBLE rather
                // than GONE keeps the dot's space, so read and unread rows line up.
                if(getCmdMessageIsRead){
                    holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
                }else{
                    holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
                }

                // Returning true consumes the long press even when no listener is set, so the
                // row's click listener does not also fire.
                holder.itemView.setOnLongClickListener(view -> {
                    if (mItemLongClickListener != null) {
                        mItemLongClickListener.onLongItemClickListener(view, position);
                    }
                    return true;
                });


                break;
            // The "read more" row has no bound views; it only reports taps to the item click
            // listener with its position.
            default:
                baseHolder.itemView.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickListener(v, position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends on the forward menu key alone; a null key does not equal the constant
        // and gives TYPE_NORMAL.
        if (MENU_KEY_HOME_MESSAGE_MORE.equals(mDataList.get(position).getForwardMenuKey())) {
            return TypeUtil.HomeMessageItemType.TYPE_MORE;
        }

        return TypeUtil.HomeMessageItemType.TYPE_NORMAL;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TypeUtil.HomeMessageItemType.TYPE_MORE == viewType) {
            return new MoreViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
        }
    }

    /**
     * Builds one detail row: the title gets a trailing colon, e.g. key "Score" becomes "Score:",
     * the content stays on one line and is cut with an ellipsis at its end, and a 10dp top margin,
     * converted to pixels for the device, separates rows. The params are LinearLayout ones because
     * the rows are added to homeMessageContentLayout.
     */
    public CommonTitleContentView generateContentItemLayout(String title, String content) {
        CommonTitleContentView commonTitleContentView = new CommonTitleContentView(mContext);

        commonTitleContentView.getContentTextView().setSingleLine(true);
        commonTitleContentView.getContentTextView().setEllipsize(TextUtils.TruncateAt.END);
        commonTitleContentView.setTitleColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
        commonTitleContentView.setTitle(String.format("%s:", title));
        commonTitleContentView.setContentColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        commonTitleContentView.setContent(content);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = QMUIDisplayHelper.dp2px(mContext, 10);
        commonTitleContentView.setLayoutParams(layoutParams);

        return commonTitleContentView;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        if (TypeUtil.HomeMessageItemType.TYPE_MORE == viewType) {

            return R.layout.item_home_message_read_more;
        } else {
            return R.layout.item_home_message;
        }
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.homeMessageItemTimeTextView)
        TextView homeMessageItemTimeTextView;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;
        @BindView(R.id.homeMessageTitleTextView)
        TextView homeMessageTitleTextView;
        @BindView(R.id.homeMessageSubTitleTextView)
        TextView homeMessageSubTitleTextView;
        @BindView(R.id.homeMessageContentTextView)
        TextView homeMessageContentTextView;
        @BindView(R.id.homeMessageContentLayout)
        LinearLayout homeMessageContentLayout;
        @BindView(R.id.homeMessageSeeDetailLayout)
        RelativeLayout homeMessageSeeDetailLayout;
        @BindView(R.id.homeMessageDisplayImageView)
        ImageView homeMessageDisplayImageView;
        @BindView(R.id.homeMessageTitleImageView)
        ImageView homeMessageTitleImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holder for the "read more" row; it binds no views, so bindData uses only its itemView.
     */
    class MoreViewHolder extends BaseViewHolder {

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps a picture type to a background drawable; types 1 to 8 are known, and 4 and 7 give the
     * same drawable. Any other type, e.g. 0 or 9, returns 0, which bindData treats as no picture
     * and clears the image.
     */
    public int getImageResourceByType(int type){
        int resID = 0;
        switch(type){
            case 1:
                resID = R.drawable.bg_cmd_k_chart;
                break;
            case 2:
                resID = R.drawable.bg_cmd_grade_statistics;
                break;
            case 3:
                resID = R.drawable.bg_cmd_consumption;
                break;
            case 4:
                resID = R.drawable.bg_cmd_dormitory_attendance;
                break;
            case 5:
                resID = R.drawable.bg_cmd_class_attendance;
                break;
            case 6:
                resID = R.drawable.bg_cmd_school_attendance;
                break;
            case 7:
                resID = R.drawable.bg_cmd_dormitory_attendance;
                break;
            case 8:
                resID = R.drawable.bg_cmd_teacher_attendance;
                break;
        }
        return resID;
    }
}
