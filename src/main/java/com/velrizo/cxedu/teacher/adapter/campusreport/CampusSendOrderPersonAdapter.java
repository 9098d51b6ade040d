/*
 * Binds RepairPerson items to checkable rows that show a name, a current task count and a check
 * mark, and offer call and chat buttons. onCreateViewHolder inflates the single row layout, the
 * ViewHolder fills its fields through ButterKnife, and bindData then writes one person's data into
 * it. Tapping a row hands its position to the base class's check method. The check mark reflects
 * isChecked() only at bind time.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.app.Activity;
import android.content.Context;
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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairPerson;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;

public class CampusSendOrderPersonAdapter extends BaseCheckRecyclerViewAdapter<RepairPerson,
    CampusSendOrderPersonAdapter.ViewHolder> {

  /**
   * The chat button casts this context to Activity, so it must be an Activity or a tap on chat
   * fails with ClassCastException.
   */
  public CampusSendOrderPersonAdapter(Context context) {
    super(context);
  }

  @Override protected void bindData(@NonNull ViewHolder holder, final int position) {
    // mDataList is held by the base adapter, and the position must be a valid index into it.
    final RepairPerson person = mDataList.get(position);

    // The lambda keeps the position passed to this bind, so the row stays tied to that index until
    // it is bound again.
    holder.itemView.setOnClickListener(v -> check(position));

    // The hook image's selected state stands for the checked state, so the layout's selector
    // decides how checked and unchecked rows look.
    ViewHelper.safeSetImageViewSelected(holder.sendOrderHookImageView, person.isChecked());

    // The telephone value is read when the button is tapped, from the person captured at bind
    // time.
    holder.sendOrderCallButton.setOnClickListener(v -> DeviceUtil.call(mContext, person.getTelephone()));

    // The name is inserted into a format string, so the resource decides the surrounding text.
    holder.sendOrderNameTextView.setText(mContext.getResources().getString(R.string.campus_report_send_order_person_name,
        person.getName()));

    // getCurrTasks fills the number format resource, showing how many tasks the person currently
    // has.
    holder.sendOrderNumberTextView.setText(mContext.getResources().getString(
        R.string.campus_report_send_order_person_number, person.getCurrTasks()));

    // 1 opens a single (one-to-one) chat
    holder.sendOrderChatButton.setOnClickListener(v -> ChatRoomActivity.startAction((Activity) mContext,
        1, person.getId()));
  }

  /**
   * attachToRoot is false because RecyclerView attaches the row itself, while the parent still
   * supplies the layout params.
   */
  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
        false));
  }

  /**
   * Every viewType maps to the same row layout, so the adapter has one kind of row.
   */
  @Override protected int generalLayoutId(int viewType) {
    return R.layout.item_campus_report_send_order_person;
  }

  /**
   * The fields are package-private so the binding class in the same package can assign them
   * directly.
   */
  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.sendOrderNameTextView) TextView sendOrderNameTextView;
    @BindView(R.id.sendOrderNumberTextView) TextView sendOrderNumberTextView;
    @BindView(R.id.sendOrderCallButton) QMUIAlphaImageButton sendOrderCallButton;
    @BindView(R.id.sendOrderChatButton) QMUIAlphaImageButton sendOrderChatButton;
    @BindView(R.id.sendOrderHookImageView) ImageView sendOrderHookImageView;

    ViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind finds the binding class for this holder type and fills the annotated
      // fields from itemView.
      ButterKnife.bind(this, itemView);
    }
  }
}
