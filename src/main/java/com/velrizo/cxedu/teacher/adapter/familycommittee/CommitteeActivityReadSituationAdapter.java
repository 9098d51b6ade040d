/*
 * Shows who has read a committee activity. Each item_read_situation row gets a parent's name and a
 * date from the CommitteeActivityReadSituation at that position in the base adapter's mDataList.
 * onCreateViewHolder inflates the layout into a ViewHolder, whose views ButterKnife fills, and
 * bindData then writes the two texts into them.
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
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityReadSituation;

public class CommitteeActivityReadSituationAdapter extends BaseRecyclerViewAdapter<CommitteeActivityReadSituation, CommitteeActivityReadSituationAdapter.ViewHolder> {

    public CommitteeActivityReadSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_read_situation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to RecyclerView, while passing
        // the parent still lets the layout root's layout parameters apply.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        CommitteeActivityReadSituation committeeActivityReadSituation = mDataList.get(position);
        holder.readSituationNameTextView.setText(committeeActivityReadSituation.getParentName());
        holder.readSituationContentTextView.setText(committeeActivityReadSituation.getCreateDate());
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     * ButterKnife.bind fills them in the constructor, before bindData reads them.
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
