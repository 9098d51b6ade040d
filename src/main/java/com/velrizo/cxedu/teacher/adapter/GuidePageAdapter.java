/*
 * Shows a sequence of guide pages in a RecyclerView, one GuidePageEnity per item, all from the
 * same layout. The holder's views are looked up by ButterKnife when it is built, and bindData then
 * fills them from the entity at that position in mDataList, which the base adapter holds. Only the
 * entity marked last shows its button. Tapping that button reports the position to the item click
 * listener set on the base class, if one is set.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.GuidePageEnity;

public class GuidePageAdapter extends BaseRecyclerViewAdapter<GuidePageEnity, GuidePageAdapter.ViewHolder> {
    public GuidePageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        final GuidePageEnity enity = mDataList.get(position);
        // INVISIBLE rather than GONE keeps the button's space, so every page is laid out alike;
        // visibility is set on every bind because a holder reused from the last page would
        // otherwise keep its visible button.
        holder.guidePageButton.setVisibility(enity.isLast() ? View.VISIBLE : View.INVISIBLE);
        holder.guidePageImage.setImageResource(enity.getImage());
        holder.guidePagePointImage.setImageResource(enity.getPointImage());
        // The lambda captures the position passed to this bind and is replaced on every bind, so a
        // recycled holder reports its current position, not an earlier one.
        holder.guidePageButton.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every guide page uses the same layout.
        return R.layout.item_guide_page;
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.guidePageImage)
        ImageView guidePageImage;
        @BindView(R.id.guidePagePointImage)
        ImageView guidePagePointImage;
        @BindView(R.id.guidePageButton)
        QMUIAlphaImageButton guidePageButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
