/*
 * Shows people found by a search as single-line rows: the name followed by a number in brackets.
 * The base adapter supplies the list, context and click listener. Each row inflates
 * item_search_list and ButterKnife binds its TextView. bindData picks a branch by the item's
 * runtime type. Student, GradeClassStudent and Teacher all use the same format, and any other type
 * binds no text.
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
import com.velrizo.cxedu.teacher.enity.Student;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.List;

public class SearchListAdapter<T extends BaseIndexPinyinBean> extends BaseRecyclerViewAdapter<T, SearchListAdapter.ViewHolder> {

    /**
     * Hands the initial list to the base adapter; the other constructor takes only a context.
     */
    public SearchListAdapter(Context context, List<T> dateList) {
        super(context, dateList);
    }

    public SearchListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final T t = mDataList.get(position);

        // Taps report the position passed to this bind call to whichever listener is set when the
        // tap happens.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        // The first matching instanceof wins, so Student is tried before GradeClassStudent and
        // Teacher; the order matters only if one of these types extends another.
        if (t instanceof Student) {
            Student student = (Student) t;
            String sno = student.getSno();
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            // Two tabs separate name and number, so name "N" with number "7" reads "N\t\t(7)". A
            // missing number leaves empty brackets: "N\t\t()".
            holder.searchListTextView.setText(String.format("%s\t\t(%s)", student.getName(), sno));
        } else if (t instanceof GradeClassStudent) {
            GradeClassStudent student = (GradeClassStudent) t;
            String sno = student.getSno();
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            holder.searchListTextView.setText(String.format("%s\t\t(%s)", student.getName(), sno));
        } else if (t instanceof Teacher) {
            Teacher teacher = (Teacher) t;
            String sno = teacher.getSno();
            if (TextUtils.isEmpty(sno)) {
                sno = "";
            }
            holder.searchListTextView.setText(String.format("%s\t\t(%s)", teacher.getName(), sno));
        }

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

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.searchListTextView)
        TextView searchListTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
