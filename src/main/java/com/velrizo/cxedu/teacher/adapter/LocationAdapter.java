/*
 * Lists map points of interest, each row showing the wrapped PoiItem's title and snippet plus an
 * image whose selected state follows the item's checked flag. Each bind replaces the row's click
 * handler. A tap calls the base adapter's check for that position and then reports the view and
 * position to the item click listener, if one is set.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.LocationPoiItem;
import com.velrizo.cxedu.teacher.util.ViewHelper;

public class LocationAdapter extends BaseCheckRecyclerViewAdapter<LocationPoiItem, LocationAdapter.ViewHolder> {
    public LocationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(@NonNull LocationAdapter.ViewHolder holder, int position) {
        LocationPoiItem locationPoiItem = mDataList.get(position);
        PoiItem poiItem = locationPoiItem.getPoiItem();

        holder.locationPoiNameTextView.setText(poiItem.getTitle());
        holder.locationPoiAddressTextView.setText(poiItem.getSnippet());

        ViewHelper.safeSetImageViewSelected(holder.locationPoiImage, locationPoiItem.isChecked());

        // The handler holds the position given at this bind, so it reports that index until the
        // row is bound again.
        holder.itemView.setOnClickListener(v -> {
            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public LocationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new LocationAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // The view type is ignored; every row uses this one layout.
        return R.layout.item_location_poi;
    }

    @SuppressLint("NonConstantResourceId")
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.locationPoiNameTextView)
        TextView locationPoiNameTextView;

        @BindView(R.id.locationPoiAddressTextView)
        TextView locationPoiAddressTextView;

        @BindView(R.id.locationPoiImage)
        ImageView locationPoiImage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
