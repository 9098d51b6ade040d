/*
 * Renders grouped search results: each row shows a group's name above a three-column grid of its
 * members. bindData handles TeacherGroup items only. On every bind it gives the row a fresh
 * SearchGridAdapter with a GridLayoutManager and hands it group.getTeachers(), so member cells
 * follow SearchGridAdapter's formatting. Taps on the whole row go to the base click listener with
 * the row position. The inner adapter is given no listener here.
 */
package com.velrizo.cxedu.teacher.adapter.search;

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

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;

public class SearchGroupListAdapter<T extends BaseIndexPinyinBean> extends BaseRecyclerViewAdapter<T, SearchGroupListAdapter.ViewHolder> {
    public SearchGroupListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final T t = mDataList.get(position);

        holder.itemView.setOnClickListener(view -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        if (t instanceof TeacherGroup) {
            TeacherGroup group = (TeacherGroup) t;

            holder.searchListGroupTextView.setText(group.getGroupName());

            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // replaces its previous group's grid instead of showing old members.
            SearchGridAdapter searchGridAdapter = new SearchGridAdapter(mContext);
            holder.searchListGroupRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Recycled holders already carry the divider; add it only once
            if (holder.searchListGroupRecycler.getItemDecorationCount() == 0) {
                // Spacing is 10 dp converted to pixels for the current screen density; at density
                // 2.0 that is 20 px.
                holder.searchListGroupRecycler.addItemDecoration(new GridDividerItemDecoration(mContext, QMUIDisplayHelper.dp2px(mContext, 10), R.color.colorTransparent));
            }
            holder.searchListGroupRecycler.setAdapter(searchGridAdapter);

            searchGridAdapter.setData(group.getTeachers());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_search_group_list;
    }

    /**
     * Holds the group title and the nested grid list; ButterKnife.bind fills both from the
     * inflated item_search_group_list row.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchListGroupTextView)
        TextView searchListGroupTextView;
        @BindView(R.id.searchListGroupRecycler)
        RecyclerView searchListGroupRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
