/*
 * Adapter for campus-report dynamic rows over untyped items. bindData only records the row
 * position on the holder; it does not fill any view with item data. The holder's views are bound
 * when it is constructed. The detail layout's click runs through the binding class into
 * onViewClicked, which reports the stored position to the shared item listener.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

/**
 * Items are plain Object because nothing here reads them.
 */
public class CampusReportDynamicAdapter extends BaseRecyclerViewAdapter<Object, CampusReportDynamicAdapter.ViewHolder> {

    public CampusReportDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // The click handler is attached once, when the holder is built, so the position must be
        // refreshed on each bind or a recycled holder would report an old row.
        holder.position = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params without attaching, which RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_dynamic_campus_report;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.dynamicTimeTextView)
        TextView dynamicTimeTextView;
        @BindView(R.id.detailImage)
        ImageView detailImage;
        @BindView(R.id.detailTitleTextView)
        TextView detailTitleTextView;
        @BindView(R.id.campusReportDynamicTitleTextView)
        TextView campusReportDynamicTitleTextView;
        @BindView(R.id.campusReportDynamicPersonLayout)
        CommonTitleContentView campusReportDynamicPersonLayout;
        @BindView(R.id.campusReportDynamicPlaceLayout)
        CommonTitleContentView campusReportDynamicPlaceLayout;
        @BindView(R.id.campusReportDynamicTypeLayout)
        CommonTitleContentView campusReportDynamicTypeLayout;
        @BindView(R.id.campusReportDynamicTimeLayout)
        CommonTitleContentView campusReportDynamicTimeLayout;
        @BindView(R.id.campusReportDynamicStatusLayout)
        CommonTitleContentView campusReportDynamicStatusLayout;
        @BindView(R.id.classFormSeeDetailLayout)
        RelativeLayout classFormSeeDetailLayout;

        /**
         * Holds 0 until the first bind sets it.
         */
        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the detail layout as the clicked view, not the whole row, so the listener sees
         * which area was tapped.
         */
        @OnClick(R.id.classFormSeeDetailLayout)
        public void onViewClicked() {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(classFormSeeDetailLayout, position);
            }
        }
    }
}
