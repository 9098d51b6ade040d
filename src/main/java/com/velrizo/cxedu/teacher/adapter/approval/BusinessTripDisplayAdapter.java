/*
 * Shows the legs of a business trip as numbered, read-only rows, each with place, start date, end
 * date and length in days. bindData reads the TeacherBusinessTrip at the position and writes its
 * values into the four CommonGroupItemLayout rows that ButterKnife binds in the ViewHolder; no
 * click handling is set here.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.applyapproval.TeacherBusinessTrip;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

import java.util.List;

public class BusinessTripDisplayAdapter extends BaseRecyclerViewAdapter<TeacherBusinessTrip, BusinessTripDisplayAdapter.ViewHolder> {

    public BusinessTripDisplayAdapter(Context context) {
        super(context);
    }

    public BusinessTripDisplayAdapter(Context context, List<TeacherBusinessTrip> dataList) {
        super(context, dataList);
    }

    /**
     * String.format below uses the default locale, which this lint suppression accepts.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Numbering is one-based: position 0 shows as trip 1 through the format argument position
        // + 1.
        holder.businessDisplayTripTitleTextView.setText(mContext.getResources().getString(R.string.business_trip_detail_number, (position + 1)));
        TeacherBusinessTrip teacherBusinessTrip = mDataList.get(position);
        holder.businessDisplayPlaceLayout.setDetailText(teacherBusinessTrip.getLocation());
        holder.businessDisplayStartTimeLayout.setDetailText(teacherBusinessTrip.getBeginDate());
        holder.businessDisplayEndTimeLayout.setDetailText(teacherBusinessTrip.getEndDate());
        // %.0f drops the fraction by rounding half up, so 2.0 shows as 2天 and 1.5 also as 2天.
        holder.businessDisplayTimeLongLayout.setDetailText(String.format("%.0f天",teacherBusinessTrip.getTotalDay()));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_business_display_trip;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates item_business_display_trip with attachToRoot false, since the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.businessDisplayTripTitleTextView)
        TextView businessDisplayTripTitleTextView;
        @BindView(R.id.businessDisplayPlaceLayout)
        CommonGroupItemLayout businessDisplayPlaceLayout;
        @BindView(R.id.businessDisplayStartTimeLayout)
        CommonGroupItemLayout businessDisplayStartTimeLayout;
        @BindView(R.id.businessDisplayEndTimeLayout)
        CommonGroupItemLayout businessDisplayEndTimeLayout;
        @BindView(R.id.businessDisplayTimeLongLayout)
        CommonGroupItemLayout businessDisplayTimeLongLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
