/*
 * Lists FamilyCommitteePerson entries for selection, each row showing the user name and a check
 * image whose selected state follows the person's checked flag. A tap on a row runs the base
 * adapter's check for that position before notifying the click listener. Selection rules come from
 * the check mode passed to the base class.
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
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.util.ViewHelper;

public class ChoosePersonAdapter
        extends BaseCheckRecyclerViewAdapter<FamilyCommitteePerson,ChoosePersonAdapter.ViewHolder> {

    /**
     * No list is passed here, so mDataList must be filled through the base class before rows are
     * bound.
     */
    public ChoosePersonAdapter(Context context, int checkMode) {
        super(context, checkMode);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        FamilyCommitteePerson person = mDataList.get(position);

        holder.itemView.setOnClickListener(v -> {

            // position is the index captured at bind time, so check and the listener both use that
            // index.
            check(position);

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }

        });

        holder.choosePersonCheckText.setText(person.getUserName());
        // The image is not updated by the click handler; it reflects isChecked only as of the last
        // bind of this row.
        ViewHelper.safeSetImageViewSelected(holder.choosePersonCheckImage, person.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_choose_person;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.choosePersonCheckText) TextView choosePersonCheckText;
        @BindView(R.id.choosePersonCheckImage) ImageView choosePersonCheckImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
