/*
 * Lists the members of a patrol group and switches the rows between a read-only and an editable
 * look. The isCanEdit flag, set through setCanEdit, picks the name colour and whether the delete
 * icon shows. Only the delete icon forwards clicks, with the row position, to the inherited item
 * click listener.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPersonModel;

import java.util.List;

public class PatrolGroupDetailAdapter extends BaseRecyclerViewAdapter<PatrolPersonModel, PatrolGroupDetailAdapter.ViewHolder> {
    /**
     * Starts false, so rows are read-only until setCanEdit(true).
     */
    private boolean isCanEdit;//是否可编辑

    public PatrolGroupDetailAdapter(Context context, List<PatrolPersonModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        PatrolPersonModel patrolPersonModel = mDataList.get(position);
        holder.patrolGroupDetailNameTextView.setText(patrolPersonModel.getUserName());
        //是否可编辑
        holder.patrolGroupDetailNameTextView.setTextColor(
                isCanEdit ? mContext.getResources().getColor(R.color.colorBlack)
                        : mContext.getResources().getColor(R.color.colorLightBlack));
        // Reset on every bind in both directions, since a recycled holder may still show the other
        // mode.
        holder.patrolGroupDetailDeleteImageView.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        //监听
        holder.patrolGroupDetailDeleteImageView.setOnClickListener(v -> {
            // The listener is attached even when the icon is GONE; a GONE view gets no taps, so
            // deletes only come through in edit mode.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again,
     * so the caller must trigger a refresh.
     */
    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_group_detail;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolGroupDetailNameTextView)
        TextView patrolGroupDetailNameTextView;
        @BindView(R.id.patrolGroupDetailDeleteImageView)
        ImageView patrolGroupDetailDeleteImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
