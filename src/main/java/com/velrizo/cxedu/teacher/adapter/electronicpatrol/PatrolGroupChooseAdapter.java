/*
 * Shows patrol groups as rows whose name carries the member count in a lighter colour and turns
 * the primary colour when the group is checked. bindData reads a PatrolGroupModel from the
 * inherited mDataList and builds the label through generateTextView when the group has members. It
 * hooks both the whole row and the see-detail text to the inherited item click listener. The
 * checked state is read from each model at bind time, not kept in the adapter.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPersonModel;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;
import java.util.Locale;

public class PatrolGroupChooseAdapter extends BaseRecyclerViewAdapter<PatrolGroupModel, PatrolGroupChooseAdapter.ViewHolder> {
    public PatrolGroupChooseAdapter(Context context, List<PatrolGroupModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        PatrolGroupModel patrolGroupModel = mDataList.get(position);
        holder.patrolGroupChooseNameTextView.setText(patrolGroupModel.getTeamName());
        List<PatrolPersonModel> patrolPersonModels = patrolGroupModel.getPatrolUserVoList();
        // A null or empty member list falls back to the bare team name, so no "(0人)" suffix ever
        // appears.
        if (patrolPersonModels != null && patrolPersonModels.size() > 0) {
            holder.patrolGroupChooseNameTextView.setText(generateTextView(patrolGroupModel.getTeamName(), patrolPersonModels.size()));
        } else {
            holder.patrolGroupChooseNameTextView.setText(patrolGroupModel.getTeamName());
        }
        // Both branches set a colour because holders are recycled; without the else, a reused row
        // would keep the primary colour.
        if (patrolGroupModel.isChecked()) {
            holder.patrolGroupChooseNameTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.patrolGroupChooseNameTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        //监听
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // The see-detail text reports the same position as the row, so only the view passed to the
        // listener tells the two clicks apart.
        holder.patrolGroupChooseSeeDetailTextView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends the count to target and colours only the appended part. For example, target "Team A"
     * (6 chars) and count 3 give "Team A(3人)", with the span from index 6 up to 10 exclusive.
     * target must not be null, since its length sets the span start.
     */
    public SpannableString generateTextView(String target, int count) {
        // The default locale decides how %d renders the digits.
        String addTag = String.format(Locale.getDefault(), "(%d人)", count);
        SpannableString spannableString = new SpannableString(target + addTag);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the suffix out of the
        // span.
        spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(mContext, R.color.colorLightBlack)),
                target.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_group_choose;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolGroupChooseNameTextView)
        TextView patrolGroupChooseNameTextView;
        @BindView(R.id.patrolGroupChooseSeeDetailTextView)
        TextView patrolGroupChooseSeeDetailTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
