/*
 * Lists the audience of a live session, one row per LiveAudience with its user name and a rounded
 * avatar. The avatar comes from the user info that CatchManager has cached for that user id, when
 * there is one. Otherwise it comes from the header image carried by the LiveAudience itself. Both
 * paths go through GlideUtils with the same corner value and default drawable.
 */
package com.velrizo.cxedu.teacher.adapter.live;

import android.content.Context;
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
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.live.LiveAudience;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

public class LiveAudienceAdapter
        extends BaseRecyclerViewAdapter<LiveAudience, LiveAudienceAdapter.ViewHolder> {

    public LiveAudienceAdapter(Context context, List<LiveAudience> liveAudienceList) {
        super(context, liveAudienceList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        LiveAudience liveAudience = mDataList.get(position);
        holder.liveAudienceTextView.setText(liveAudience.getUserName());

        // Cached info wins even when the LiveAudience has its own image; a null result falls
        // through to the audience entry's image.
        UserSimpleInfo userSimpleInfo =
                CatchManager.getSimpleInfo(mContext, liveAudience.getUserId());
        if (userSimpleInfo != null) {
            // Corner value 6 and icon_personal_default appear in both branches, so a change to
            // either must be made in both.
            GlideUtils.loadCornerImageWithDefault(
                    mContext,
                    holder.liveAudienceImageView,
                    userSimpleInfo.getHeaderImage(),
                    6,
                    R.drawable.icon_personal_default);
        } else {
            GlideUtils.loadCornerImageWithDefault(
                    mContext,
                    holder.liveAudienceImageView,
                    liveAudience.getHeaderImage(),
                    6,
                    R.drawable.icon_personal_default);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent supplies only the layout parameters.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_live_audience;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.liveAudienceImageView)
        ImageView liveAudienceImageView;

        @BindView(R.id.liveAudienceTextView)
        TextView liveAudienceTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
