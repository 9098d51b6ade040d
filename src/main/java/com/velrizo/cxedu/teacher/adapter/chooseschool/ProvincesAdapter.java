/*
 * Fills each row title of a linkage list with its ProvinceBean's province name. The data list
 * mDataList and the holder's title view are inherited from BaseLinkageAdapter.
 */
package com.velrizo.cxedu.teacher.adapter.chooseschool;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageAdapter;

public class ProvincesAdapter extends BaseLinkageAdapter<ProvinceBean> {

    public ProvincesAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataTitle(ViewHolder holder, final int position) {
        ProvinceBean entity = mDataList.get(position);

        holder.linkageTitleTextView.setText(entity.getProvinceName());
    }
}
