/*
 * Fills each row title of a linkage list with the name of its SchoolBean, read by position from
 * the inherited mDataList and the inherited holder's title view.
 */
package com.velrizo.cxedu.teacher.adapter.chooseschool;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.school.SchoolBean;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageAdapter;

public class SchoolsAdapter extends BaseLinkageAdapter<SchoolBean> {

    public SchoolsAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataTitle(ViewHolder holder, final int position) {
        SchoolBean entity = mDataList.get(position);

        holder.linkageTitleTextView.setText(entity.getName());
    }
}
