/*
 * Lists ClassActivity items for selection, each row showing the title and a check image that
 * mirrors the item's checked flag. A row tap calls the base adapter's check method first and then
 * the click listener, so the listener runs after the selection has changed. The check mode given
 * to the constructor is passed to the base class, which decides how check behaves.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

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
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class ChooseActivitiesAdapter
        extends BaseCheckRecyclerViewAdapter<ClassActivity, ChooseActivitiesAdapter.ViewHolder> {

    public ChooseActivitiesAdapter(Context context, List<ClassActivity> dataList, int checkMode) {
        super(context, dataList, checkMode);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // The item is read once at bind time, so title and image reflect its state at that moment.
        ClassActivity classActivity = mDataList.get(position);

        holder.itemView.setOnClickListener(v -> {

            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.chooseActivityCheckText.setText(classActivity.getTitle());
        // The click handler never sets the image itself; the image changes only when this method
        // runs again for the row.
        ViewHelper.safeSetImageViewSelected(holder.chooseActivityCheckImage, classActivity.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the base adapter's mInflater rather than building an inflater from the context.
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_choose_activities;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseActivityCheckText) TextView chooseActivityCheckText;
        @BindView(R.id.chooseActivityCheckImage) ImageView chooseActivityCheckImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
