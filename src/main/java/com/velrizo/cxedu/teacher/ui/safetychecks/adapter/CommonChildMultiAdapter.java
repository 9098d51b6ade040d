/*
 * Shows selectable child items as RecyclerView rows, each a single TextView with the item's name
 * and a left icon that reflects its isCheck flag. The adapter only reads Model.isCheck and never
 * changes it, so the flag has to be changed elsewhere and the row refreshed before the icon
 * updates. Taps go to the base adapter's item click listener with the row view and position.
 * Models compare equal by childId alone, so list lookups such as contains or indexOf match on id
 * only.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;

import java.util.List;

public class CommonChildMultiAdapter extends BaseRecyclerViewAdapter<CommonChildMultiAdapter.Model, CommonChildMultiAdapter.ViewHolder> {
    public CommonChildMultiAdapter(Context mContext, List<CommonChildMultiAdapter.Model> mDataList) {
        super(mContext, mDataList);
    }

    @Override
    protected void bindData(CommonChildMultiAdapter.ViewHolder holder, final int position) {
        // Both icon branches below replace the left drawable and clear the other three sides, so a
        // recycled row never keeps the icon of its previous item.
        holder.childText.setText(mDataList.get(position).childName);
        if (mDataList.get(position).isCheck) {
            Drawable leftDrawable = mContext.getResources().getDrawable(R.drawable.icon_building_check);
            holder.childText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        } else {
            Drawable leftDrawable = mContext.getResources().getDrawable(R.drawable.icon_building_normal);
            holder.childText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
        // The listener uses the position captured at bind time and does nothing while no item
        // click listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    @Override
    @NonNull
    public CommonChildMultiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while passing parent
        // still lets the layout params of the row's root apply.
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_common_child_multi;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.child_text)
        TextView childText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Plain data for one child row; the fields are public and set directly by whoever builds the
     * list.
     */
    public static class Model {
        public String childName;

        public boolean isCheck;

        public String childId;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            CommonChildMultiAdapter.Model model = (CommonChildMultiAdapter.Model) o;

            // Equality uses childId only: two models with the same id but a different name or
            // check state are equal, and two models with null ids are equal.
            return childId != null ? childId.equals(model.childId) : model.childId == null;
        }

        @Override
        public int hashCode() {
            int result = 0;
            final int prime = 31;
            // Matches equals by hashing childId alone: a null id gives 0, and otherwise 31 * 0 +
            // childId.hashCode() is just the id's own hash.
            result = prime * result + ((childId == null) ? 0 : childId.hashCode());
            return result;
        }
    }

}
