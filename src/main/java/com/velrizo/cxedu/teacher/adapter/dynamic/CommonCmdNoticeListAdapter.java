package com.velrizo.cxedu.teacher.adapter.dynamic;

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
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Command notices of one menu key (or of all keys of a tab). Each row shows title, content and a
 * friendly time, plus an unread dot. The row and its delete button report to the same item
 * listener; the delete button passes itself, so the listener tells them apart by view id.
 */
public class CommonCmdNoticeListAdapter extends BaseRecyclerViewAdapter<CmdMessage, CommonCmdNoticeListAdapter.ViewHolder> {

    public CommonCmdNoticeListAdapter(Context context, List<CmdMessage> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        CmdMessage message = mDataList.get(position);

        holder.commonCmdNoticeTitleTextView.setText(message.getTitle());
        holder.commonCmdNoticeContentTextView.setText(message.getContent());
        holder.commonCmdNoticeTimeTextView.setText(TimeUtils.getFriendlyTimeSpanByNow(message.getCreateTime(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));

        // Read state is kept per belonging menu key and data id, the same pair the screen marks
        // read after a delete. INVISIBLE keeps the dot's space.
        boolean isRead = IMManager.getInstance().getCmdMessageIsRead(message.getBelongMenuKey(), message.getDataId());
        holder.commonCmdNoticeStatusImageView.setVisibility(isRead ? View.INVISIBLE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.commonCmdNoticeDeleteButton.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(holder.commonCmdNoticeDeleteButton, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_common_cmd_notice;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;
        @BindView(R.id.commonCmdNoticeTitleTextView)
        TextView commonCmdNoticeTitleTextView;
        @BindView(R.id.commonCmdNoticeTimeTextView)
        TextView commonCmdNoticeTimeTextView;
        @BindView(R.id.commonCmdNoticeContentTextView)
        TextView commonCmdNoticeContentTextView;
        @BindView(R.id.commonCmdNoticeDeleteButton)
        TextView commonCmdNoticeDeleteButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
