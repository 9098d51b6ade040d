/*
 * Lists selectable group names as single text rows on the shared recycler adapter base, which
 * supplies the data list, context, inflater and click listener used here. onCreateViewHolder
 * inflates the one row layout that generalLayoutId returns, the ViewHolder binds its text view,
 * and bindData styles each row from the item's isCheck flag and forwards taps. bindData only reads
 * isCheck; nothing in this class writes it.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.CommonGroupMultiAdapter;

import java.util.List;

public class MeetLocationAdapter extends
        BaseRecyclerViewAdapter<CommonGroupMultiAdapter.Model, MeetLocationAdapter.ViewHolder> {

    public MeetLocationAdapter(Context context, List<CommonGroupMultiAdapter.Model> datas) {
        super(context, datas);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.child_text)
        TextView groupText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {

        holder.groupText.setText(mDataList.get(position).groupName);
        // Checked rows get the check text colour, a white background and the checked building icon
        // at the start; unchecked rows get black text, the list background and the normal icon.
        // Each branch sets all three, so a recycled row keeps nothing of the item it showed
        // before.
        if (mDataList.get(position).isCheck) {
            holder.groupText.setTextColor(mContext.getResources().getColor(R.color.safety_check_color));
            holder.groupText.setBackgroundColor(mContext.getResources().getColor(R.color.white_easy_photos));
            holder.groupText.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_building_check),
                    null, null, null);
        } else {
            holder.groupText.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.groupText.setBackgroundColor(mContext.getResources().getColor(R.color.list_bg));
            holder.groupText.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.drawable.icon_building_normal),
                    null, null, null);
        }

        // A new listener replaces the previous one on each bind and reports the position given at
        // bind time; with no listener set, a tap does nothing.
        holder.groupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MeetLocationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetLocationAdapter.ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_common_child_multi;
    }
}
