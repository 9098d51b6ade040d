/*
 * Lists the task templates of one group by name and reports clicks on them. bindData sets each
 * cell's text from the template's name. It also attaches a click listener that passes the view and
 * position to the listener held by BaseRecyclerViewAdapter. The two constructors differ only in
 * whether a data list is handed to the base class at once. TaskModelWrapperAdapter builds one of
 * these for each template group it binds.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

import java.util.List;

public class TaskModelAdapter
        extends BaseRecyclerViewAdapter<ClassTaskModelGroup.TaskTemplatesBean,TaskModelAdapter.ViewHolder> { public TaskModelAdapter(Context context) {
        super(context);
    }

    public TaskModelAdapter(Context context, List<ClassTaskModelGroup.TaskTemplatesBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        ClassTaskModelGroup.TaskTemplatesBean taskTemplates = mDataList.get(position);
        holder.modelTextView.setText(taskTemplates.getName());
        // The listener is set anew on each bind, so a recycled view reports the position of the
        // item it now shows.
        holder.itemView.setOnClickListener(v -> {
            // If no listener has been registered yet, the click is ignored instead of failing.
            if(mItemClickListener!=null){
                mItemClickListener.onItemClickListener(v,position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the item_model layout.
        return R.layout.item_model;
    }


    public class  ViewHolder extends BaseViewHolder{
        @BindView(R.id.modelTextView)
        AutoScaleTextView modelTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills modelTextView through the matching ViewBinding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
