/*
 * Lists class activities as cards showing the title, content, publisher name and a status label.
 * For each position, bindData wires the row click to the item listener and then fills the views
 * from the ClassActivity. When the activity concerns the current user, the content gets a red
 * prefix built by getAboutMeContent. The status code is mapped to a label string through the three
 * TypeUtil constants.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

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
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class ClassActivitiesAdapter
        extends BaseRecyclerViewAdapter<ClassActivity, ClassActivitiesAdapter.ViewHolder>{

    public ClassActivitiesAdapter(Context context, List<ClassActivity> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        ClassActivity classActivity = mDataList.get(position);

        holder.classActivitiesTitleTextView.setText(classActivity.getTitle());

        // Only isMe equal to 1 gets the prefix; any other value shows the content unchanged.
        if(classActivity.getIsMe() == 1){
            holder.classActivitiesContentTextView.setText(getAboutMeContent(classActivity.getContent()));
        }else {
            holder.classActivitiesContentTextView.setText(classActivity.getContent());
        }

        // The publisher view is a title-content widget, so only its content part is set here.
        holder.classActivitiesPublisherTextView.setContent(classActivity.getPublisherUserName());

        // Any status outside the three cases leaves the status view untouched, so a recycled row
        // keeps the text and background it showed before.
        switch (classActivity.getStatus()) {
            case TypeUtil.FamilyCommitteeActivitiesType.NOT_STARTED:
                holder.classActivitiesStatusTextView.setText(R.string.tab_not_started);
                // All three statuses use the same background and differ only in their text.
                holder.classActivitiesStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
                break;
            case TypeUtil.FamilyCommitteeActivitiesType.IN_PROGRESS:
                holder.classActivitiesStatusTextView.setText(R.string.tab_in_progress);
                holder.classActivitiesStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
                break;
            case TypeUtil.FamilyCommitteeActivitiesType.END:
                holder.classActivitiesStatusTextView.setText(R.string.tab_end);
                holder.classActivitiesStatusTextView.setBackgroundResource(R.drawable.bg_status_color_primary);
                break;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Example: if the prefix string has 4 characters and str is "Meeting", the result is the
     * prefix followed by "Meeting", with characters 0 to 4 in the red colour. A null str is
     * appended as the text "null" by string concatenation.
     */
    public SpannableString getAboutMeContent(String str) {
        String targetStr = ResourceHelper.getString(mContext,
                R.string.family_committee_class_activities_about_me);
        SpannableString typeSS = new SpannableString(targetStr + str);
        // The span stops at the prefix length, so the content part keeps the view's own text
        // colour.
        typeSS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorCommonRed)),
                0, targetStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return typeSS;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_class_activities;
    }

    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.classActivitiesTitleTextView) TextView classActivitiesTitleTextView;
        @BindView(R.id.classActivitiesStatusTextView) TextView classActivitiesStatusTextView;
        @BindView(R.id.classActivitiesContentTextView) TextView classActivitiesContentTextView;
        @BindView(R.id.classActivitiesPublisherTextView) CommonTitleContentView classActivitiesPublisherTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills all four annotated fields before bindData uses them.
            ButterKnife.bind(this, itemView);
        }
    }

}
