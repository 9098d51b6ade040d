/*
 * Shows search results in a RecyclerView as one text row per item, using the base adapter's list,
 * context and click listener. Each row inflates item_search_common_list and ButterKnife binds its
 * TextView. bindData then fills the text and sends taps to the listener with the row's position.
 * Only SchoolSearchBuilding items get text, so a row holding any other type keeps whatever text
 * its recycled view showed before.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.annotation.SuppressLint;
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
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

public class SearchCommonListAdapter<T extends BaseIndexPinyinBean> extends BaseRecyclerViewAdapter<T, SearchCommonListAdapter.ViewHolder> {

    public SearchCommonListAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final T t = mDataList.get(position);

        // The listener is read when the tap happens, not at bind time, so a listener set after
        // binding still works; a null listener makes taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        if (t instanceof SchoolSearchBuilding) {
            SchoolSearchBuilding building = (SchoolSearchBuilding) t;
            // Name and floors are joined with no separator, so name "B" with floors 3 reads "B3".
            holder.searchListTextView.setText(building.getName() + building.getFloors());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_search_common_list;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchCommonListTextView)
        TextView searchListTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
