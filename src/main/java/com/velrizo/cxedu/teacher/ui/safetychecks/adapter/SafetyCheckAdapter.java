/*
 * Lists safety check tasks in a RecyclerView, one row per FindSafetyChecksByUserListEntity. Each
 * row shows the title, site count, time, description and checker names, plus a status tag whose
 * text, color and background depend on the task's status string. Entities are only read, never
 * changed. Tapping the row layout reports the view and the bound position to the base adapter's
 * item click listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.FindSafetyChecksByUserListEntity;
import com.velrizo.cxedu.teacher.util.StringFileUtil;

import java.util.List;

/**
 * @background 安全排查列表适配器
 */
public class SafetyCheckAdapter extends BaseRecyclerViewAdapter<FindSafetyChecksByUserListEntity, SafetyCheckAdapter.ViewHolder> {
    public SafetyCheckAdapter(Context mContext, List<FindSafetyChecksByUserListEntity> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int i) {
        // The entity is fetched once and reused for every field below.
        FindSafetyChecksByUserListEntity checksByUserList = mDataList.get(i);
        holder.safetyCheckTitle.setText(checksByUserList.title);
        // totalSiteCount goes through String.valueOf because passing a bare int to setText would
        // be taken as a string resource id.
        holder.checkedSafetyCount.setText(String.valueOf(checksByUserList.totalSiteCount));
        holder.checkedSafetyData.setText(checksByUserList.checksTime);
        holder.checkedSafetyRemark.setText(checksByUserList.taskDescribe);
        // The checker name list is turned into a builder by StringFileUtil.getBuilderByList and
        // shown as one string.
        holder.checkedSafetyUser.setText(StringFileUtil.getBuilderByList(checksByUserList.checkUserNameList).toString());
        // status is compared as a string with the literal on the left, so a null status reaches
        // the last branch instead of throwing. "0" gives "未排查" (not checked), "1" gives "正在进行" (in
        // progress), and any other value, null included, gives "排查结束" (check ended) and shows
        // safetyCheckType.
        if ("0".equals(checksByUserList.status)) {
            // Every branch sets visibility, color, background and text, so a recycled row never
            // keeps the previous task's tag or safetyCheckType.
            holder.safetyCheckType.setVisibility(View.GONE);
            holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.color_get_verfycode));
            holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_start));
            holder.safetyCheckTag.setText("未排查");
        } else if ("1".equals(checksByUserList.status)) {
            holder.safetyCheckType.setVisibility(View.GONE);
            holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.load_color));
            holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_load));
            holder.safetyCheckTag.setText("正在进行");
        } else {
            holder.safetyCheckType.setVisibility(View.VISIBLE);
            holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.colorLightBlack));
            holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_finish));
            holder.safetyCheckTag.setText("排查结束");
        }

        // holder.itemView here is the LinearLayout field declared in ViewHolder and bound from
        // item_view, so that layout is the click area; the listener uses the position captured at
        // bind time.
        holder.itemView.setOnClickListener((view) -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, i);
            }
        });
    }

    @Override
    @NonNull
    public SafetyCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_checks;
    }

    /**
     * Its itemView field hides any field of the same name in the base holder, so code that holds
     * this ViewHolder type gets the bound LinearLayout.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.safety_check_title)
        TextView safetyCheckTitle;
        @BindView(R.id.safety_check_tag)
        TextView safetyCheckTag;
        @BindView(R.id.checked_safety_remark)
        TextView checkedSafetyRemark;
        @BindView(R.id.checked_safety_count)
        TextView checkedSafetyCount;
        @BindView(R.id.checked_safety_user)
        TextView checkedSafetyUser;
        @BindView(R.id.checked_safety_data)
        TextView checkedSafetyData;
        @BindView(R.id.safety_check_type)
        TextView safetyCheckType;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
