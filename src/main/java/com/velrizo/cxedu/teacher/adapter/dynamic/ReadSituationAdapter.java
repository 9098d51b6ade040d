/*
 * Lists who has and has not read a notice, one row per NoticeReadSituation in mDataList, using the
 * item_read_situation layout. bindData picks the text and colours from the read state,
 * onCreateViewHolder inflates the row, and the ViewHolder binds its two text views.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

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
import com.velrizo.cxedu.teacher.enity.notice.NoticeReadSituation;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ReadSituationAdapter extends BaseRecyclerViewAdapter<NoticeReadSituation, ReadSituationAdapter.ViewHolder> {

    /**
     * Only the context is passed here; no data list is given at construction.
     */
    public ReadSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        NoticeReadSituation readSituation = mDataList.get(position);
        // A read state of 0 means not read: the name and a fixed not-read message both use the
        // not-read colour. Any other value counts as read and shows the read time in darker
        // colours. Both branches set the text and colour of both views, so a recycled row keeps no
        // colour from the previous item.
        if (readSituation.getReadState() == 0) {
            holder.readSituationNameTextView.setText(readSituation.getUserName());
            holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
            holder.readSituationContentTextView.setText(R.string.read_situation_not_read);
            holder.readSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
        } else {
            holder.readSituationNameTextView.setText(readSituation.getUserName());
            holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
            holder.readSituationContentTextView.setText(readSituation.getReadTime());
            holder.readSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_read_situation;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.readSituationNameTextView)
        TextView readSituationNameTextView;
        @BindView(R.id.readSituationContentTextView)
        TextView readSituationContentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two @BindView fields, which stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
