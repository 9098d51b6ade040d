/*
 * Shows patrol places as one row per PatrolPlaceModel, with only the location name filled in. The
 * base adapter holds the context and the list. onCreateViewHolder inflates the single row layout
 * named by generalLayoutId, and the holder binds its views. bindData then writes the name for each
 * position. A separate helper builds a name followed by a person count, with the count drawn in
 * another colour.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;
import java.util.Locale;

public class PatrolPlaceDisplayAdapter
        extends BaseRecyclerViewAdapter<PatrolPlaceModel, PatrolPlaceDisplayAdapter.ViewHolder>{

    public PatrolPlaceDisplayAdapter(Context context, List<PatrolPlaceModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        holder.patrolPlaceNameTextView.setText(mDataList.get(position).getLocationName());
        // The right-hand image is hidden on every row, so these rows read as plain labels.
        holder.patrolPlaceRightImageView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * 根据巡查地点和人数生成展示用文本
     * @param placeName 巡查地点
     * @param countNum  巡查人数
     * @return  组合后的文本
     */
    public SpannableString generateTextView(String placeName , int countNum) {
        // Example: placeName "Gate" with countNum 3 gives "Gate(3人)". The span runs from index 4,
        // the length of the name, to the end, so only the count part is coloured. placeName must
        // not be null, since its length sets where the span starts.
        String str = String.format(Locale.getDefault(),"(%d人)",countNum);
        SpannableString numSS = new SpannableString(placeName + str);
        numSS.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(mContext, R.color.colorLightBlack)),
                placeName.length(), numSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return numSS;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type gets the same row layout, so viewType is ignored.
        return R.layout.item_patrol_place;
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.patrolPlaceNameTextView) TextView patrolPlaceNameTextView;
        @BindView(R.id.patrolPlaceRightImageView) ImageView patrolPlaceRightImageView;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills both annotated fields once per holder, before
            // bindData reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
