/*
 * Fills the notice rows of a class. After the parent adapter's binding, each row gets an unread
 * badge, the content and relative time of its first extended entry, and an image and title chosen
 * by the item's menu key through FunctionManager.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.View;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.cmd.CmdExtInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.util.List;

public class GradeNoticeListAdapter extends CommonNoticeListAdapter<CmdLocalInfo> {

    public GradeNoticeListAdapter(Context context, List<CmdLocalInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // The parent binding runs first, so the values set below take precedence over anything it
        // wrote to the same views.
        super.bindData(holder, position);
        CmdLocalInfo cmdLocalInfo = mDataList.get(position);

        int count = cmdLocalInfo.getUnReadCount();
        // The badge text is capped, so 150 unread shows 99, while a zero or negative count hides
        // the badge.
        if (count > 99) {
            holder.homeNoticeCount.setText(String.format("%d", 99));
        } else {
            holder.homeNoticeCount.setText(String.format("%d", count));
        }
        holder.homeNoticeCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);


        List<CmdExtInfo> cmdExtInfoList = cmdLocalInfo.getCmdExtInfoList();
        // Only the first CmdExtInfo is shown; a null or empty list shows the no_message text and
        // blanks the time, so a reused row keeps no old entry.
        if (cmdExtInfoList != null && cmdExtInfoList.size() != 0) {
            CmdExtInfo cmdExtInfo = cmdExtInfoList.get(0);
            holder.homeNoticeContent.setText(cmdExtInfo.getContent());

            holder.homeNoticeTime.setText(TimeUtils.getFriendlyTimeSpanByNow(cmdExtInfo.getLocalTime()));
        } else {
            holder.homeNoticeContent.setText(R.string.no_message);
            holder.homeNoticeTime.setText("");
        }

        holder.homeNoticeImage.setImageResource(FunctionManager.getNoticeImageRes(cmdLocalInfo.getMenuKey()));
        holder.homeNoticeTitle.setText(FunctionManager.getCmdMessageStringRes(cmdLocalInfo.getMenuKey()));
    }
}
