/*
 * Fills each row title of a linkage list with its CityBean's city name. The data list, holders and
 * row layout come from BaseLinkageAdapter.
 */
package com.velrizo.cxedu.teacher.adapter.chooseschool;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.school.CityBean;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageAdapter;

public class CitiesAdapter extends BaseLinkageAdapter<CityBean> {

    public CitiesAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataTitle(ViewHolder holder, final int position) {
        CityBean entity = mDataList.get(position);

        holder.linkageTitleTextView.setText(entity.getCityName());
    }
}
