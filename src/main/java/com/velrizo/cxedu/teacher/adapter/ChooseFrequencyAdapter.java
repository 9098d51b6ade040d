/*
 * Lists CommonCheckRecyclerView.CheckBean items with a title and a check image for multiple
 * selection. The constructor takes no list, so bindData reads whatever list the base adapter
 * holds. Each tap runs the base class check and then the item click listener, and the image is
 * drawn selected from each bean's checked flag.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;

public class ChooseFrequencyAdapter extends BaseCheckRecyclerViewAdapter<CommonCheckRecyclerView.CheckBean,
        ChooseFrequencyAdapter.ViewHolder> {
    public ChooseFrequencyAdapter(Context context) {
        // MODE_MULTI is handed to the base adapter, in contrast to the single-mode dormitory
        // lists.
        super(context, MODE_MULTI);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_frequency;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the base adapter's mInflater instead of building one from mContext as the other
        // adapters do.
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        final CommonCheckRecyclerView.CheckBean checkBean = mDataList.get(position);

        // 列表点击事件
        holder.itemView.setOnClickListener(v -> {
            // Checking comes first, so the listener runs after the base class has handled the tap.
            check(position);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.chooseFrequencyCheckText.setText(checkBean.getTitle());
        ViewHelper.safeSetImageViewSelected(holder.chooseFrequencyCheckImage,checkBean.isChecked());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseFrequencyCheckImage)
        ImageView chooseFrequencyCheckImage;
        @BindView(R.id.chooseFrequencyCheckText)
        TextView chooseFrequencyCheckText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
