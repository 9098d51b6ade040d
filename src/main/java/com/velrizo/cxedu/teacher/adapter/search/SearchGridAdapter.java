/*
 * Lays out people from a search as cells of two-line text, with the name on top and the number
 * below. Rows come from the base adapter's list and are inflated from item_search_grid. Each cell
 * reports taps, with its position, to the base click listener. Teacher and GradeClassStudent items
 * are formatted; any other element type binds no text. SearchGroupListAdapter also creates one of
 * these inside each group row, through the one-argument constructor.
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
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.List;

public class SearchGridAdapter<T extends BaseIndexPinyinBean> extends BaseRecyclerViewAdapter<T, SearchGridAdapter.ViewHolder> {
    /**
     * Hands the initial list straight to the base adapter instead of waiting for a later data
     * call.
     */
    public SearchGridAdapter(Context context, List<T> dateList) {
        super(context, dateList);
    }

    public SearchGridAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final T item = mDataList.get(position);

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        if (item instanceof Teacher) {
            Teacher teacher = (Teacher) item;
            String sno = teacher.getSno();
            // A null or empty number becomes "", so String.format prints a blank second line
            // rather than "null". For example, name "N" with no number gives "N\n".
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            holder.searchGridTextView.setText(String.format("%s\n%s"
                    , teacher.getName()
                    , sno));
        } else if (item instanceof GradeClassStudent) {
            GradeClassStudent student = (GradeClassStudent) item;
            String sno = student.getSno();
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            // Same two-line layout as the Teacher branch, applied to class students.
            holder.searchGridTextView.setText(String.format("%s\n%s", student.getName(), sno));
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_search_grid;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchGridTextView)
        TextView searchGridTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
