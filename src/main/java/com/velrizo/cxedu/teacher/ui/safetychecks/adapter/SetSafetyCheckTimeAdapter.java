/*
 * Adapter for a list of check times, each row showing a time string and a status image chosen from
 * a flag. Items are plain Model objects held in the base adapter's list, rows come from one fixed
 * layout, and ButterKnife fills the holder's views. Taps on the text and taps on the image both go
 * to the same item-click listener with the row position, so the listener can only tell them apart
 * by the view it receives. Long presses on the text go to a separate long-click listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

import java.util.List;

public class SetSafetyCheckTimeAdapter extends BaseRecyclerViewAdapter<SetSafetyCheckTimeAdapter.Model, SetSafetyCheckTimeAdapter.ViewHolder> {


    public SetSafetyCheckTimeAdapter(Context mContext, List<SetSafetyCheckTimeAdapter.Model> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        String s = mDataList.get(position).time;
        holder.txt.setText(s);

        if (mDataList.get(position).isClose) {
            holder.checkStatus.setImageResource(R.drawable.icon_open);
        } else {
            holder.checkStatus.setImageResource(R.drawable.icon_close);
        }

        holder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });

        holder.checkStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });

        holder.txt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemLongClickListener != null) {
                    mItemLongClickListener.onLongItemClickListener(v, position);
                }
                // Returning false leaves the long press unconsumed, so the text view may still
                // deliver a normal click to the item-click listener when the press ends.
                return false;
            }
        });
    }

    @NonNull
    @Override
    public SetSafetyCheckTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SetSafetyCheckTimeAdapter.ViewHolder(mInflater.inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected int generalLayoutId(int position) {
        return R.layout.item_set_safety_check_time;
    }

    public class ViewHolder extends BaseViewHolder {


        @BindView(R.id.title_time)
        TextView txt;

        @BindView(R.id.check_status)
        ImageView checkStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row data: time is shown as the row text, and isClose picks the status drawable. Both fields
     * are public and read directly on each bind, so changes appear only after the row is bound
     * again.
     */
    public static class Model {
        public String time;
        public boolean isClose;
    }

}
