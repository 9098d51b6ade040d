/*
 * Lists search history entries as two-line text cells, with the name above the number. Rows
 * inflate item_search_history and ButterKnife binds their TextView. bindData writes Student items
 * and forwards taps, with the position, to the base click listener. Other element types bind no
 * text, so a recycled view keeps what it showed before.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.content.Context;
import android.text.TextUtils;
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
import com.velrizo.cxedu.teacher.enity.Student;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

public class SearchHistoryAdapter<T extends BaseIndexPinyinBean> extends BaseRecyclerViewAdapter<T, SearchHistoryAdapter.ViewHolder> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final T t = mDataList.get(position);

        // The click lambda captures the position given to this bind call and checks for a listener
        // only when tapped.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        if (t instanceof Student) {
            Student student = (Student) t;
            String sno = student.getSno();
            // An empty or null number prints as an empty second line, so name "N" with no number
            // gives "N\n" rather than "N\nnull".
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            holder.searchHistoryTextView.setText(String.format("%s\n%s", student.getName(), sno));
        }

    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_search_history;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchHistoryTextView)
        TextView searchHistoryTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
