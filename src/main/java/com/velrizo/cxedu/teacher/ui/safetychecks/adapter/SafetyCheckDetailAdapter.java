/*
 * Lists the check items of one safety check, each row being two CommonGroupItemLayout switches:
 * one titled with the item's name, and an abnormal row shown only when checkStatus is not 0. Both
 * switch positions are set from checkStatus on every bind. Taps on either switch go, with the row
 * position, to the base adapter's item click listener, which can tell the two apart by the view it
 * receives. The adapter never changes checkStatus itself.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

import java.util.List;

public class SafetyCheckDetailAdapter extends BaseRecyclerViewAdapter<SafetyCheckDetailListEntity.SafetyChecksItems,
        SafetyCheckDetailAdapter.ViewHolder> {
    public SafetyCheckDetailAdapter(Context context, List<SafetyCheckDetailListEntity.SafetyChecksItems> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int position) {
        // Read once; the listeners below capture position, not entity.
        SafetyCheckDetailListEntity.SafetyChecksItems entity = mDataList.get(position);

        // Listeners are set on the two switch layouts rather than on the row, so the adapter
        // reports no tap on the rest of the row.
        viewHolder.title.setOnClickListener(view -> {
            if(mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        viewHolder.isAbnormal.setOnClickListener(view -> {
            if(mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // In every case the title switch and isAbnormal's visibility are reset, so a recycled row
        // keeps neither from its previous item; isAbnormal's own switch is left untouched while it
        // is hidden.
        viewHolder.title.setTitleText(entity.itemName);
        // checkStatus 0 sets the title switch to close (1) and hides the abnormal row. Any other
        // value sets the title switch to open (0) and shows the abnormal row, whose switch is
        // close only for checkStatus 1. For example, checkStatus 2 gives title open (0) with the
        // abnormal row shown and set to open (0).
        if(entity.checkStatus == 0) {
            viewHolder.title.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.close);
            viewHolder.isAbnormal.setVisibility(View.GONE);
        } else {
            viewHolder.title.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.open);
            viewHolder.isAbnormal.setVisibility(View.VISIBLE);
            if(entity.checkStatus == 1) {
                viewHolder.isAbnormal.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.close);
            } else {
                viewHolder.isAbnormal.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.open);
            }
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_check_detail;
    }


    /**
     * Holds the two switch rows, which ButterKnife.bind fills from the row view in the
     * constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.check_item_title)
        CommonGroupItemLayout title;
        @BindView(R.id.check_item_isAbnormal)
        CommonGroupItemLayout isAbnormal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
