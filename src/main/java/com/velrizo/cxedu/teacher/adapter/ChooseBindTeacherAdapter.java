/*
 * Lists teachers as selectable rows, each showing a masked name followed by the teacher's number
 * in brackets. onCreateViewHolder inflates the single row layout, and the holder binds its text
 * view. bindData fills the text and forwards row clicks, with the bound position, to the listener
 * held by the base adapter.
 */
package com.velrizo.cxedu.teacher.adapter;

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
import com.velrizo.cxedu.teacher.enity.Teacher;

import java.util.List;

public class ChooseBindTeacherAdapter extends BaseRecyclerViewAdapter<Teacher,
        ChooseBindTeacherAdapter.ViewHolder> {
    public ChooseBindTeacherAdapter(Context context, List<Teacher> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_bind_teacher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),
                parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        Teacher teacher = mDataList.get(position);

        // Example: name "Wang" and number "1001" give "***g(1001)".
        holder.chooseBindTeacherTextView.setText(String.format("%s(%s)",
                generateHideName(teacher.getName()), teacher.getSno()));

        // The listener receives the position captured at bind time. The listener field is read on
        // each click, so a listener set after binding still fires.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    /**
     * Replaces every character except the last with '*', so only the final character stays
     * readable. A one-character name comes back unchanged, and a null or empty name yields an
     * empty string.
     */
    public String generateHideName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            char[] chars = name.toCharArray();
            for (int i = 0; i < name.length(); i++) {
                if (i < name.length() - 1) {
                    chars[i] = '*';
                }
            }
            return new String(chars);
        }
    }

    /**
     * Item ids equal adapter positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseBindTeacherTextView)
        TextView chooseBindTeacherTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
