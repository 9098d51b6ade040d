/*
 * Shows class mail messages in a RecyclerView, one row per ClassMailMessage from the list handed
 * to the base adapter. onCreateViewHolder inflates item_class_mail for every view type, and the
 * ViewHolder gets its views through ButterKnife. bindData fills a row differently for sent and
 * received messages, formats the date and wires the click. A click on a row whose unread marker is
 * visible first reports the message through IMManager, then forwards the position to the listener
 * held by the base adapter.
 */
package com.velrizo.cxedu.teacher.adapter.classmail;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ClassMailAdapter extends BaseRecyclerViewAdapter<ClassMailMessage, ClassMailAdapter.ViewHolder> {
    public ClassMailAdapter(Context context, List<ClassMailMessage> mDataList) {
        super(context, mDataList);
    }

    /**
     * The fields are package-visible because ClassMailAdapter$ViewHolder_ViewBinding assigns them
     * directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classMailListStatusImage)
        ImageView classMailListStatusImage;
        @BindView(R.id.classMailListImage)
        ImageView classMailListImage;
        @BindView(R.id.classMailListNameTextView)
        TextView classMailListNameTextView;
        @BindView(R.id.classMailListContentTextView)
        TextView classMailListContentTextView;
        @BindView(R.id.classMailListTimeTextView)
        TextView classMailListTimeTextView;
        @BindView(R.id.classMailListTypeTextView)
        TextView classMailListTypeTextView;
        @BindView(R.id.classMailListTypeNameTextView)
        TextView classMailListTypeNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),parent,false));
    }

    @Override
    protected void bindData(@NonNull final ViewHolder holder, final int position) {

        final ClassMailMessage classMailMessage = mDataList.get(position);

        // The icon and the type label both come from getTypeName. A null type name fails inside
        // the switch of getTypeImageByTypeName.
        holder.classMailListImage.setImageResource(getTypeImageByTypeName(classMailMessage.getTypeName()));
        holder.classMailListTypeNameTextView.setText(classMailMessage.getTypeName());
        //判断是 发件箱 还是 收件箱  发送1不是
        if (classMailMessage.getUserType() == 1) {
            // userType 1 is the sent case. There is no unread marker, the name line shows the
            // recipient, and the tag reads as sent on the primary-colour shape. The content passes
            // the literal "您" (you) as the one replying to the recipient.
            holder.classMailListStatusImage.setVisibility(View.INVISIBLE);
            //发件箱
            holder.classMailListNameTextView.setText(mContext.getString(R.string.class_mail_receive_person_title,
                    classMailMessage.getAcceptUserName()));
            holder.classMailListTypeTextView.setText(R.string.class_mail_send);
            holder.classMailListTypeTextView.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
            holder.classMailListContentTextView.setText(mContext.getString(R.string.class_mail_someone_reply_someone,"您",
                    classMailMessage.getAcceptUserName(),classMailMessage.getTypeName()));

        } else {
            //收件箱
            holder.classMailListStatusImage.setVisibility(classMailMessage.getStatus() == 1 ? View.INVISIBLE : View.VISIBLE);
            // For a received message, the unread marker set just above is hidden when status is 1
            // and shown otherwise. Its visibility is also what the click handler checks.
            holder.classMailListTypeTextView.setBackgroundResource(R.drawable.shape_rectangle_color_red_corner_2);
            holder.classMailListNameTextView.setText(mContext.getString(R.string.class_mail_send_person_title,
                    classMailMessage.getCreateUserName()));
            holder.classMailListTypeTextView.setText(R.string.class_mail_receive);
            // A pidType of -1 picks the "sent to you" wording. Any other value picks the reply
            // wording, with the sender as the replier and "您" as the one replied to.
            if (classMailMessage.getPidType() == -1) {
                //最新回复：XXX给你的XXXXX
                holder.classMailListContentTextView.setText(mContext.getString(R.string.class_mail_someone_send_to_you,
                        classMailMessage.getCreateUserName(),classMailMessage.getTypeName()));
            } else {
                //最新回复：XXX回复了你发的XXXXX
                holder.classMailListContentTextView.setText(mContext.getString(R.string.class_mail_someone_reply_someone,
                        classMailMessage.getCreateUserName(),"您",classMailMessage.getTypeName()));
            }

        }
        // createTime is parsed with the TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS pattern and
        // rendered again with TimeUtils.YEAR_MONTH_DAY, so only the date part is shown. Both
        // formatters are built fresh on every bind.
        holder.classMailListTimeTextView.setText(TimeUtils.string2string(classMailMessage.getCreateTime(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS,Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY,Locale.getDefault())));
        // The handler captures position and classMailMessage at bind time, so it reports the row
        // as it was when last bound.
        holder.itemView.setOnClickListener(view -> {

            // The read report is sent only while the marker is visible. This handler does not hide
            // the marker itself, so the marker goes away only when a later bind sees status 1.
            if (holder.classMailListStatusImage.getVisibility() == View.VISIBLE) {
                // "tch_mk0311" is passed unchanged together with the message id.
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0311",classMailMessage.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    /**
     * Maps a type name to its list icon. Each of the six listed names selects a drawable, and "其他"
     * and any unlisted name share the custom icon. Switching on a null String throws
     * NullPointerException.
     */
    public int getTypeImageByTypeName(String typeName) {

        switch (typeName){
            case "表扬信":
                return R.drawable.icon_class_mail_list_praise;
            case "感谢信":
                return R.drawable.icon_class_mail_list_thank;
            case "问候信":
                return R.drawable.icon_class_mail_list_greet;
            case "祝福信":
                return R.drawable.icon_class_mail_list_bless;
            case "待改进":
                return R.drawable.icon_class_mail_list_suggestion;
            case "其他":
                return R.drawable.icon_class_mail_list_custom;
            default:
                return R.drawable.icon_class_mail_list_custom;
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.item_class_mail;
    }
}
