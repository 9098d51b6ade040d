/*
 * Lists the sites of a safety check, one row per SafetySiteVos, with the site name and a second
 * line whose text and color come from the site's status. Taps on the row go to the base adapter's
 * item click listener with the bound position.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;

import java.util.List;

public class SafetyCheckDetailListAdapter extends BaseRecyclerViewAdapter<SafetyCheckDetailListEntity.SafetySiteVos, SafetyCheckDetailListAdapter.ViewHolder> {
    public SafetyCheckDetailListAdapter(Context mContext, List<SafetyCheckDetailListEntity.SafetySiteVos> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int position) {
        // Every field below is read through siteVo.safetySite, so each entry needs a non-null
        // safetySite.
        SafetyCheckDetailListEntity.SafetySiteVos siteVo = mDataList.get(position);
        viewHolder.safetyCheckAddress.setText(siteVo.safetySite.siteName);
        // status 0 shows "尚未排查" (not yet checked), 1 shows the check time and checker name, and
        // any other value shows "异常" (abnormal) in the abnormal color. Each branch sets both text
        // and color, so recycled rows do not keep the previous state.
        if (siteVo.safetySite.status == 0) {
            viewHolder.safetyCheckTime.setText("尚未排查");
            viewHolder.safetyCheckTime.setTextColor(mContext.getResources().getColor(R.color.colorMiddleBlack));
        } else if (siteVo.safetySite.status == 1) {
            // Builds the time followed by the name in parentheses; for example, checkTime "09:00"
            // and checkUserName "Admin" give "09:00(Admin)". String concatenation prints a null
            // part as "null".
            viewHolder.safetyCheckTime.setText(siteVo.safetySite.checkTime + "(" + siteVo.safetySite.checkUserName + ")");
            viewHolder.safetyCheckTime.setTextColor(mContext.getResources().getColor(R.color.colorMiddleBlack));
        } else {
            viewHolder.safetyCheckTime.setText("异常");
            viewHolder.safetyCheckTime.setTextColor(mContext.getResources().getColor(R.color.safety_check_abnormal));
        }


        // This ViewHolder declares no itemView field, so itemView is the whole row view inherited
        // through BaseViewHolder.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_check_detail_list;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.safety_check_address)
        TextView safetyCheckAddress;
        @BindView(R.id.safety_check_time)
        TextView safetyCheckTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
