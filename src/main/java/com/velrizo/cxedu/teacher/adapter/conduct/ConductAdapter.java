/*
 * Shows conduct items as numbered rows, each with a title and a line counting the item's
 * sub-entries. The base adapter supplies mDataList, mContext and mItemClickListener.
 * onCreateViewHolder inflates the one row layout that generalLayoutId names, the ViewHolder binds
 * its views through ButterKnife, and bindData fills them and passes row clicks on to the listener.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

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
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.util.NumberUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class ConductAdapter extends BaseRecyclerViewAdapter<ConductItem, ConductAdapter.ViewHolder> {

    public ConductAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // The listener is read when the click happens rather than at bind time, so one set after
        // binding still gets clicks; the position passed is the one given to this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        ConductItem conductItem = mDataList.get(position);
        // Rows are numbered from one: position 0 passes 1 to NumberUtil.cvt, and the result is
        // joined to the item name by an ideographic comma.
        holder.conductTitleTextView.setText(String.format("%s、%s", NumberUtil.cvt(position + 1, true), conductItem.getItemName()));

        List<ConductItem.ListBean> listBeans = conductItem.getList();
        // A null or empty sub-list sets empty text, which also wipes what a recycled row showed
        // before. Otherwise the string resource is formatted with the list size, for example 3 for
        // three entries.
        if (listBeans == null || listBeans.size() == 0) {
            holder.conductDescribeTextView.setText("");
        } else {
            holder.conductDescribeTextView.setText(mContext.getResources().getString(R.string.conduct_score_number_detail, listBeans.size()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct;
    }

    @SuppressWarnings("WeakerAccess")
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductTitleTextView)
        TextView conductTitleTextView;
        @BindView(R.id.conductDescribeTextView)
        TextView conductDescribeTextView;
        @BindView(R.id.conductPersonLayout)
        CommonTitleContentView conductPersonLayout;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
