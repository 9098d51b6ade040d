/*
 * Shows MemberAndNormalPerson rows, each with a parent name and a hook image, and lets the user
 * toggle an entry's checked flag by tapping its row. bindData paints a row from its entry, and a
 * tap runs multiCheck. multiCheck flips the flag on the entry in mDataList, reports the new state
 * to the registered OnCheckedChangeListener, then redraws the whole list so the hook image
 * follows.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class MemberWithNormalAdapter
        extends BaseRecyclerViewAdapter<MemberAndNormalPerson, MemberWithNormalAdapter.ViewHolder> {

  /**
   * Optional; while it is null, toggling still changes the data but nobody is told.
   */
  private OnCheckedChangeListener mOnCheckedChangeListener;
  public MemberWithNormalAdapter(Context context, List<MemberAndNormalPerson> dataList) {
    super(context, dataList);
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {
    MemberAndNormalPerson member = mDataList.get(position);

    // Type 1 entries are drawn disabled with a fixed hook image that ignores the checked flag.
    // Every other type gets the selectable hook, shown selected or not from isChecked().
    if (member.getType() == 1) {
      // 设置不可点
      holder.itemView.setEnabled(false);
      holder.familyCommitteeMemberWithNormalHookImageView.setImageResource(R.drawable.icon_hook_enable_false);
    } else {
      holder.itemView.setEnabled(true);
      holder.familyCommitteeMemberWithNormalHookImageView.setImageResource(R.drawable.icon_hook_check_selector);
      ViewHelper.safeSetImageViewSelected(holder.familyCommitteeMemberWithNormalHookImageView, member.isChecked());
    }

    // Replaced on every bind, so a recycled holder never keeps an older listener; it captures the
    // position the row was bound at.
    holder.itemView.setOnClickListener(v -> {
      multiCheck(position);
    });

    holder.familyCommitteeMemberWithNormalTextView.setText(member.getParentName());
  }



  /**
   * Toggles the entry, then tells the listener which way it went. For example, entry 3 unchecked
   * becomes checked and onChecked(3) fires; tapped again it is cleared and onUnChecked(3) fires.
   * position must be a valid index into mDataList.
   */
  protected void multiCheck(int position) {

    if (mDataList ==null){
      return;
    }

    MemberAndNormalPerson member = mDataList.get(position);
    member.setChecked(!member.isChecked());
    if (member.isChecked()) {
      if (mOnCheckedChangeListener!=null) {
        mOnCheckedChangeListener.onChecked(position);
      }
    } else {
      if (mOnCheckedChangeListener!=null) {
        mOnCheckedChangeListener.onUnChecked(position);
      }
    }
    // A full refresh rebinds every row, which re-reads isChecked() for the hook image.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public MemberWithNormalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.familyCommitteeMemberWithNormalHookImageView)
    ImageView familyCommitteeMemberWithNormalHookImageView;
    @BindView(R.id.familyCommitteeMemberWithNormalTextView)
    TextView familyCommitteeMemberWithNormalTextView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setOnCheckedChangedListener(OnCheckedChangeListener l) {
    this.mOnCheckedChangeListener = l;
  }

  /**
   * Called after the new flag is already stored on the entry, with the position whose flag was set
   * (onChecked) or cleared (onUnChecked).
   */
  public interface OnCheckedChangeListener {
    void onChecked(int position);
    void onUnChecked(int position);
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_family_committee_member_with_normal_person;
  }
}
