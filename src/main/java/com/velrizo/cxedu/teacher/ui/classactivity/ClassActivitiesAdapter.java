/*
 * RecyclerView adapter that shows each ClassActListEntity as one row with title, time plus teacher
 * name, intro and attachment count. BaseRecyclerViewAdapter supplies mDataList, mInflater and
 * mItemClickListener. onCreateViewHolder inflates the single layout from generalLayoutId, and
 * bindData fills the row's views and attaches the click handler.
 */
package com.velrizo.cxedu.teacher.ui.classactivity;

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
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActListEntity;

import java.util.List;

public class ClassActivitiesAdapter extends BaseRecyclerViewAdapter<ClassActListEntity,ClassActivitiesAdapter.ViewHolder> {

    public ClassActivitiesAdapter(Context context, List<ClassActListEntity> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        ClassActListEntity activitiesBean = mDataList.get(position);
        holder.activitiesTitle.setText(activitiesBean.title);
        // Time and teacher name share one view, so an operationTime "T" with teacher "N" shows as
        // "T(N)".
        holder.activitiesTime.setText(activitiesBean.operationTime + "(" + activitiesBean.classTeacherName + ")");
        holder.activitiesRemark.setText(activitiesBean.intro);
        // The count goes into a Chinese template through %d, so a number of 3 yields "共有3个附件".
        holder.activitiesAttachment.setText(String.format("共有%d个附件", activitiesBean.number));

        // The lambda captures the position at bind time and passes it to the listener. The
        // listener is looked up at click time, so one set after binding still takes effect.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null)
                mItemClickListener.onItemClickListener(view, position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve against it.
        View view = mInflater.inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_class_activities;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.activities_attachment)
        TextView activitiesAttachment;
        @BindView(R.id.activities_title)
        TextView activitiesTitle;
        @BindView(R.id.activities_time)
        TextView activitiesTime;
        @BindView(R.id.activities_remark)
        TextView activitiesRemark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
