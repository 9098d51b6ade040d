/*
 * Lists schools by name, reusing SearchListAdapter's item_search_list row layout. The list is
 * passed to the base adapter at construction. bindData sets each row's text from getName and
 * forwards taps, with the position, to the base click listener.
 */
package com.velrizo.cxedu.teacher.adapter.search;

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
import com.velrizo.cxedu.teacher.enity.school.SchoolBean;

import java.util.List;

public class SearchSchoolAdapter extends BaseRecyclerViewAdapter<SchoolBean, SearchSchoolAdapter.ViewHolder> {
    public SearchSchoolAdapter(Context context, List<SchoolBean> dateList) {
        super(context, dateList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // Text is set from the element at this position on every bind, so recycled rows always
        // show the current school.
        holder.searchListTextView.setText(mDataList.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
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
        return R.layout.item_search_list;
    }

    /**
     * Unlike the other search holders, this one is an inner, non-static class, so each holder
     * keeps a reference to its adapter.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchListTextView)
        TextView searchListTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
