package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

/**
 * Plain one-line list shared by the class form, attendance and campus dynamic screens. Each row
 * shows its item's text and reports row clicks to the item listener. The screens set no data yet,
 * so the list stays empty until they do.
 */
public class ClassFormAdapter extends BaseRecyclerViewAdapter<Object, ClassFormAdapter.ViewHolder> {

    public ClassFormAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        Object item = mDataList.get(position);
        holder.classFormTextView.setText(item == null ? "" : String.valueOf(item));
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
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
        return android.R.layout.simple_list_item_1;
    }

    class ViewHolder extends BaseViewHolder {
        TextView classFormTextView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            classFormTextView = itemView.findViewById(android.R.id.text1);
        }
    }
}
