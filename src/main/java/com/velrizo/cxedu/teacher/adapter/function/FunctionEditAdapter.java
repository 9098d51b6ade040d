/*
 * Shows function groups as a list where each group row carries a title and a nested four-column
 * grid of that group's child FunctionModel entries. Each outer holder creates its inner
 * FunctionEditWrapperAdapter on first bind and then reuses it, handing it the group's children and
 * the current editing flag on every bind. Taps in a grid open the child's screen through
 * FunctionManager.switchActivity, and long presses go up to this adapter's own long-click
 * listener. setEditing changes the mode for every grid by rebinding all groups.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecorationBounds;

public class FunctionEditAdapter extends BaseRecyclerViewAdapter<FunctionModel, FunctionEditAdapter.ViewHolder> {

    //是否处于编辑模式
    private boolean isEditing = false;

    public FunctionEditAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        if (this.mDataList == null) {
            return;
        }

        FunctionModel functionModel = this.mDataList.get(position);
        // A group with null or empty children keeps its slot in the list but is hidden. Setting
        // VISIBLE below is needed because a recycled holder may have been hidden by an earlier
        // group.
        if (functionModel.getChildren() == null || functionModel.getChildren().size() <= 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        FunctionEditWrapperAdapter adapter = (FunctionEditWrapperAdapter) holder.mEditWrapperRecycler.getAdapter();
        // Setup runs only for a fresh holder; doing it on every bind would stack another divider
        // decoration and new listeners each time the holder is reused.
        if (adapter == null) {
            adapter = new FunctionEditWrapperAdapter(mContext);

            // childPosition is the index inside the nested grid, not the outer group position.
            adapter.setOnItemLongClickListener((view, childPosition) -> {
                if (mItemLongClickListener != null) {
                    mItemLongClickListener.onLongItemClickListener(view, childPosition);
                }
            });

            // Four columns with 10dp transparent dividers. Nested scrolling is off so the grid
            // does not scroll on its own inside the outer list.
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            holder.mEditWrapperRecycler.setLayoutManager(manager);
            holder.mEditWrapperRecycler.addItemDecoration(new GridDividerItemDecorationBounds(mContext, QMUIDisplayHelper.dp2px(mContext, 10), R.color.colorTransparent));
            holder.mEditWrapperRecycler.setNestedScrollingEnabled(false);
            holder.mEditWrapperRecycler.setAdapter(adapter);

            // An effectively final copy is needed because the lambda cannot capture adapter, which
            // is reassigned above. The listener reads the grid's current data on each tap, so it
            // stays correct after later rebinds.
            FunctionEditWrapperAdapter finalAdapter = adapter;
            adapter.setOnItemClickListener((view, childPosition) -> {
                //执行跳转
                FunctionModel finalFunctionModel = finalAdapter.getItemData(childPosition);
                if (finalFunctionModel != null) {
                    // Casts mContext to Activity, so this adapter must be built with an Activity
                    // as its context.
                    FunctionManager.switchActivity(finalFunctionModel.getMenuKey(), (Activity) mContext);
                }
            });
        }

        // The flag is set before the data and the refresh so the rebound grid cells see the
        // current mode.
        adapter.setEditing(isEditing);
        adapter.setData(functionModel.getChildren());
        adapter.notifyDataSetChanged();

        holder.mEditWrapperTitleTextView.setText(functionModel.getDisplayName());
    }

    /**
     * Only the field changes here; each grid gets the new mode when the full refresh rebinds its
     * group.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
        //刷新界面
        notifyDataSetChanged();
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_function_edit_wrapper;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.editWrapperTitleTextView)
        TextView mEditWrapperTitleTextView;
        @BindView(R.id.editWrapperDesTextView)
        TextView mEditWrapperDesTextView;
        @BindView(R.id.editWrapperRecycler)
        RecyclerView mEditWrapperRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
