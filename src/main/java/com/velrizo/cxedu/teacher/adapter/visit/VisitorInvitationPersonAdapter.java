/*
 * Lists invited visitors with their name, a boy or girl icon and their phone, and each row has a
 * delete button. bindData records the row position in the holder. The holder's delete handler
 * passes that position to the base class's item click listener, so the listener learns whose
 * button was tapped.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.VisitorInvitationPersonInfo;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.ArrayList;

public class VisitorInvitationPersonAdapter extends BaseRecyclerViewAdapter<
        VisitorInvitationPersonInfo,
        VisitorInvitationPersonAdapter.ViewHolder> {


    public VisitorInvitationPersonAdapter(Context context, ArrayList<VisitorInvitationPersonInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Stored first so the delete handler, attached once per holder, reports the row this
        // holder currently shows. A recycled holder gets its new position here.
        holder.position = position;
        VisitorInvitationPersonInfo visitorInvitationPersonInfo = mDataList.get(position);
        holder.visitorInvitationNameTextView.setText(visitorInvitationPersonInfo.getName());
        // Any gender value other than TypeUtil.GenderType.BOY shows the girl icon.
        if (visitorInvitationPersonInfo.getGender() == TypeUtil.GenderType.BOY) {
            holder.visitorInvitationGenderImage.setImageResource(R.drawable.icon_gender_boy);
        } else {
            holder.visitorInvitationGenderImage.setImageResource(R.drawable.icon_gender_girl);
        }
        holder.visitorInvitationPhoneTextView.setText(visitorInvitationPersonInfo.getPhone());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        generalLayoutId(viewType),
                        viewGroup,
                        false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_visitor_invitation_person;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.visitorInvitationNameTextView)
        TextView visitorInvitationNameTextView;
        @BindView(R.id.visitorInvitationGenderImage)
        ImageView visitorInvitationGenderImage;
        @BindView(R.id.visitorInvitationPhoneTextView)
        TextView visitorInvitationPhoneTextView;
        /**
         * Row index last set by bindData and read by onViewClicked.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.visitorInvitationDeleteButton)
        public void onViewClicked(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        }
    }
}
