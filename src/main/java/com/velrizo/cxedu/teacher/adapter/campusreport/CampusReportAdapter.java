/*
 * Lists campus report menu entries, showing each FunctionModel as an icon and its display name.
 * Icons come from getDrawableResByMenuKey, which maps five known menu keys to drawables and
 * returns -1 otherwise. For -1, bindData falls back to the icon used for "tch_mk020201".
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.content.Context;
import android.text.TextUtils;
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
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;

public class CampusReportAdapter extends BaseRecyclerViewAdapter<FunctionModel, CampusReportAdapter.ViewHolder> {

    public CampusReportAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_campus_report;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final FunctionModel mData = mDataList.get(position);

        // Clicks are forwarded only when a listener is set, with the position captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        int drawableRes = getDrawableResByMenuKey(mData.getMenuKey());
        // -1 covers both a null or empty key and an unknown one. For example, key "tch_mk020299"
        // matches no case, returns -1 and gets the default icon.
        if (drawableRes == -1) {
            holder.campusReportImage.setImageResource(R.drawable.icon_campus_rpeort_i_want_to);
        } else {
            holder.campusReportImage.setImageResource(drawableRes);
        }
        holder.campusReportTitleTextView.setText(mData.getDisplayName());

    }

    /**
     * Returns a drawable resource id for key, or -1 when key is null, empty or not one of the five
     * listed. TextUtils.isEmpty catches null before the switch, which would throw on a null
     * String.
     */
    public int getDrawableResByMenuKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return -1;
        }

        switch (key) {
            case "tch_mk020201":
                return R.drawable.icon_campus_rpeort_i_want_to;
            case "tch_mk020202":
                return R.drawable.icon_campus_report_qrcode;
            case "tch_mk020203":
                return R.drawable.icon_campus_report_send_orders_manager;
            case "tch_mk020204":
                return R.drawable.icon_campus_report_list;
            case "tch_mk020205":
                return R.drawable.icon_campus_report_my_order;
        }
        return -1;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.campusReportImage)
        ImageView campusReportImage;
        @BindView(R.id.campusReportTitleTextView)
        TextView campusReportTitleTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
