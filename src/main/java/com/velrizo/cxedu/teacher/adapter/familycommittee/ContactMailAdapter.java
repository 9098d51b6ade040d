/*
 * Renders the family committee contact list. Each FamilyCommitteeContactMail in mDataList becomes
 * an item_mail_list row with an avatar, the user's name and the phone number passed through
 * DeviceUtil.getHidedPhoneCenterFour. The row, its call button and its SMS button all report to
 * the single mItemClickListener with the row position, so the listener has to tell them apart by
 * the view it receives. A call click with no number shows a toast instead of reaching the
 * listener.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeContactMail;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.Toaster;

import java.util.List;

public class ContactMailAdapter extends
    BaseRecyclerViewAdapter<FamilyCommitteeContactMail, ContactMailAdapter.ViewHolder> {

  public ContactMailAdapter(Context context, List<FamilyCommitteeContactMail> datas) {
    super(context, datas);
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_mail_list;
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });
    FamilyCommitteeContactMail familyCommitteeContactMail = mDataList.get(position);
    // Loads the header image with rounded corners, with icon_personal_default given as the default
    // drawable.
    GlideUtils.loadCornerImageWithDefault(mContext, holder.mailListHeadImage,
        familyCommitteeContactMail.getHeaderImage(), 8, R.drawable.icon_personal_default);
    holder.mailListNameTextView.setText(familyCommitteeContactMail.getUserName());
    // The raw telephone is kept in number for the call check below, while only the processed form
    // is displayed.
    final String number = familyCommitteeContactMail.getTelephone();
    holder.mailListPhoneTextView.setText(
        DeviceUtil.getHidedPhoneCenterFour(number));

    holder.mailListPhoneCall.setOnClickListener(v -> {
      // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
      // notice toast and the listener never sees the click.
      if (TextUtils.isEmpty(number)) {
        Toaster.showShort(mContext, R.string.notice_telephone_is_empty);
      } else
        {
        if (mItemClickListener != null) {
          mItemClickListener.onItemClickListener(v, position);
        }
      }
    });

    // The SMS button is hidden on every row, yet its listener is still attached and forwards
    // clicks the same way as the others.
    holder.mailListSendSMS.setVisibility(View.GONE);
    holder.mailListSendSMS.setOnClickListener(view -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(view, position);
      }
    });

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
        false));
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.mailListHeadImage)
    ImageView mailListHeadImage;
    @BindView(R.id.mailListNameTextView)
    TextView mailListNameTextView;
    @BindView(R.id.mailListPhoneTextView)
    TextView mailListPhoneTextView;
    @BindView(R.id.mailListSendSMS)
    QMUIAlphaImageButton mailListSendSMS;
    @BindView(R.id.mailListPhoneCall)
    QMUIAlphaImageButton mailListPhoneCall;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
