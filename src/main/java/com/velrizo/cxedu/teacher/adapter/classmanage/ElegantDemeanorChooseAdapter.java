/*
 * Shows the same photo rows as the edit adapter but for picking items. It is built on
 * BaseCheckRecyclerViewAdapter in MODE_MULTI. A tap on a row's status overlay calls
 * check(position), and the selection rules for that call live in the base class. Row taps and long
 * presses still go to the item listeners. The check mark and photo tint both follow each item's
 * checked flag. Unlike the edit adapter, this class never changes the overlay's visibility, so the
 * overlay stays as the layout defines it.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.widget.TintImageView;

import java.util.List;

public class ElegantDemeanorChooseAdapter extends BaseCheckRecyclerViewAdapter<ClassElegant, ElegantDemeanorChooseAdapter.ViewHolder> {
    public ElegantDemeanorChooseAdapter(Context context, List<ClassElegant> dataList) {
        // MODE_MULTI is passed to the base class, which uses it when check is called.
        super(context, dataList, MODE_MULTI);
    }

    @Override
    protected void bindData(ViewHolder viewHolder, int position) {
        ClassElegant elegant = mDataList.get(position);
        viewHolder.classElegantDemeanorStatusImage.setVisibility(elegant.isChecked() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(view -> {
            if (null != mItemClickListener) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
        viewHolder.classElegantDemeanorStatusLayout.setOnClickListener(view -> {
            // The overlay does not report to mItemClickListener. Selecting goes only through the
            // base class's check logic, and the new checked flag shows up in the mark and tint the
            // next time the row is bound.
            check(position);
        });

        viewHolder.itemView.setOnLongClickListener(view -> {
            if (null != mItemLongClickListener) {
                mItemLongClickListener.onLongItemClickListener(view, position);
            }
            // The long press is consumed even when no listener is set, so a click is not also
            // delivered.
            return true;
        });


        GlideUtils.loadCornerImageWithDefault(mContext, viewHolder.classElegantDemeanorImage,
                elegant.getFileUrl(), 5, R.drawable.icon_no_picture_big);

        viewHolder.classElegantDemeanorImage.setHasTint(elegant.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int i) {
        return R.layout.item_class_elegant_demeanor;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classElegantDemeanorImage)
        TintImageView classElegantDemeanorImage;
        @BindView(R.id.classElegantDemeanorStatusImage)
        ImageView classElegantDemeanorStatusImage;
        @BindView(R.id.classElegantDemeanorStatusLayout)
        FrameLayout classElegantDemeanorStatusLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
