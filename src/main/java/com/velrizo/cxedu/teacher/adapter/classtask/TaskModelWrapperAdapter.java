/*
 * Shows template groups as titled sections, each holding a nested three-column grid of templates.
 * For every bound group, bindData builds a fresh TaskModelAdapter over that group's templates. It
 * installs that adapter with a new GridLayoutManager in the holder's inner RecyclerView and adds
 * the grid divider once. A click on a template cell comes back through the inner adapter's item
 * listener. That listener looks up the template by its position and hands the bean to the
 * WrapperItemClickListener set with setWrapperItemClickListener.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class TaskModelWrapperAdapter
        extends BaseRecyclerViewAdapter<ClassTaskModelGroup,TaskModelWrapperAdapter.ViewHolder> {
    /**
     * Null until setWrapperItemClickListener is called. Template clicks are dropped while it is
     * null.
     */
    private WrapperItemClickListener mWrapperItemClickListener;
    public TaskModelWrapperAdapter(Context context, List<ClassTaskModelGroup> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        ClassTaskModelGroup classTaskModelGroup = mDataList.get(position);
        // A new inner adapter is made on each bind, so a recycled holder shows the templates of
        // its current group rather than the previous one.
        final TaskModelAdapter modelAdapter = new TaskModelAdapter(mContext,classTaskModelGroup.getTaskTemplates());
        modelAdapter.setOnItemClickListener((view, templatePosition) -> {
            if(mWrapperItemClickListener !=null){
                // templatePosition counts within this group's grid, not the outer list. For
                // example, a click on the third cell of any group gives 2, and modelAdapter,
                // captured for this group, turns it into that group's third template.
                mWrapperItemClickListener.onWrapperItemClick(modelAdapter.getItemData(templatePosition));
            }
        });
        // The layout manager is also replaced on each bind: 3 spans, vertical, not reversed. A
        // group of 7 templates thus fills rows of 3, 3 and 1.
        holder.modelGroupRecycler.setLayoutManager(
                new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
        // recycled holders already carry the divider
        if (holder.modelGroupRecycler.getItemDecorationCount() == 0) {
            holder.modelGroupRecycler.addItemDecoration(ViewHelper.generalCommonGridDividerItemDecoration(mContext,15,3));
        }
        holder.modelGroupRecycler.setAdapter(modelAdapter);
        // The title is set from the same group whose templates fill the grid.
        holder.modelGroupTitleTextView.setText(classTaskModelGroup.getTaskTemplateGroupName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item__model_wrapper;
    }

    public void setWrapperItemClickListener(WrapperItemClickListener wrapperItemClickListener) {
        mWrapperItemClickListener = wrapperItemClickListener;
    }

    /**
     * The callback receives the template bean itself rather than positions, so callers need not
     * know which group held it.
     */
    public interface WrapperItemClickListener {
        void onWrapperItemClick(ClassTaskModelGroup.TaskTemplatesBean taskTemplatesBean);
    }

    public  class  ViewHolder extends BaseViewHolder{
        @BindView(R.id.modelGroupTitleTextView)
        TextView modelGroupTitleTextView;
        @BindView(R.id.modelGroupRecycler)
        RecyclerView modelGroupRecycler;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
