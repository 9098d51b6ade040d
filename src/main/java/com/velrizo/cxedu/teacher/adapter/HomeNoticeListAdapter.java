/*
 * Fills notice list rows for CmdLocalInfo items on top of the shared notice list adapter: the base
 * bindData runs first, then this class sets an unread badge, a content line and time taken from
 * the first extra-info entry, and an icon and title that FunctionManager looks up by the item's
 * menu key.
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

public class HomeNoticeListAdapter extends CommonNoticeListAdapter<CmdLocalInfo> {

    public HomeNoticeListAdapter(Context context, List<CmdLocalInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        super.bindData(holder, position);

        CmdLocalInfo item = mDataList.get(position);

        int count = item.getUnReadCount();
        // Counts above 99 are capped, e.g. 150 shows "99"; the badge is visible only for counts
        // above 0.
        if (count > 99) {
            holder.homeNoticeCount.setText(String.format("%d", 99));
        } else {
            holder.homeNoticeCount.setText(String.format("%d", count));
        }
        if (count > 0) {
            holder.homeNoticeCount.setVisibility(View.VISIBLE);
        } else {
            holder.homeNoticeCount.setVisibility(View.GONE);

        }

        List<CmdExtInfo> cmdExtInfos = item.getCmdExtInfoList();
        // A null or empty extra-info list shows the no-message text and clears the time, so a
        // recycled holder keeps no old time; otherwise only the first entry supplies content and
        // time.
        if (cmdExtInfos == null || cmdExtInfos.size() == 0) {
            holder.homeNoticeContent.setText(R.string.no_message);
            holder.homeNoticeTime.setText("");

        } else {
            CmdExtInfo cmdExtInfo = cmdExtInfos.get(0);
            holder.homeNoticeContent.setText(cmdExtInfo.getContent());
            holder.homeNoticeTime.setText(TimeUtils.getFriendlyTimeSpanByNow(cmdExtInfo.getLocalTime()));
        }

        holder.homeNoticeImage.setImageResource(FunctionManager.getNoticeImageRes(item.getMenuKey()));

        holder.homeNoticeTitle.setText(FunctionManager.getCmdMessageStringRes(item.getMenuKey()));
    }
}
