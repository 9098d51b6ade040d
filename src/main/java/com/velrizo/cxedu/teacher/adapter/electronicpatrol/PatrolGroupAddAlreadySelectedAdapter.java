/*
 * Lists the people already chosen for a patrol group, one row each, showing only the user name.
 * The inherited base adapter supplies mContext and mDataList. onCreateViewHolder inflates the
 * single row layout from generalLayoutId, the holder binds its TextView through ButterKnife, and
 * bindData fills it for a position.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPersonPinyinModel;

import java.util.List;

public class PatrolGroupAddAlreadySelectedAdapter extends
        BaseRecyclerViewAdapter<PatrolPersonPinyinModel, PatrolGroupAddAlreadySelectedAdapter.ViewHolder> {

    public PatrolGroupAddAlreadySelectedAdapter(Context context, List<PatrolPersonPinyinModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // position indexes mDataList directly, so the list must not shrink without the adapter
        // being told.
        PatrolPersonPinyinModel patrolPersonPinyinModel = mDataList.get(position);
        holder.patrolGroupAddAlreadySelectedNameTextView.setText(patrolPersonPinyinModel.getUserName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolGroupAddAlreadySelectedNameTextView)
        TextView patrolGroupAddAlreadySelectedNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_group_add_already_selected;
    }
}
