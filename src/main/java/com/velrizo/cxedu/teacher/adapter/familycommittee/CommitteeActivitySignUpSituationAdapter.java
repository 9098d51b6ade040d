/*
 * Shows who has signed up for a committee activity, using the same item_read_situation row as the
 * read list. bindData takes the CommitteeActivitySignUpSituation at the position in mDataList and
 * writes its parent name and creation date into the two TextViews. The adapter registers no click
 * listeners.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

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
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivitySignUpSituation;

public class CommitteeActivitySignUpSituationAdapter extends BaseRecyclerViewAdapter<CommitteeActivitySignUpSituation, CommitteeActivitySignUpSituationAdapter.ViewHolder> {

    public CommitteeActivitySignUpSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_read_situation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout parameters but not attached,
        // leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        CommitteeActivitySignUpSituation committeeActivitySignUpSituation = mDataList.get(position);
        holder.readSituationNameTextView.setText(committeeActivitySignUpSituation.getParentName());
        holder.readSituationContentTextView.setText(committeeActivitySignUpSituation.getCreateDate());
    }

    /**
     * Package-private fields let ButterKnife.bind assign them through the binding class in this
     * package. They are set in the constructor, before any bindData call reads them.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.readSituationNameTextView)
        TextView readSituationNameTextView;
        @BindView(R.id.readSituationContentTextView)
        TextView readSituationContentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
