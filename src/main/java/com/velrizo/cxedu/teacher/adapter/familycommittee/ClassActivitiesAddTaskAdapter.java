/*
 * Shows an editable list of class activity tasks, one card per ClassActivitiesTask, and writes
 * typed edits straight back into the shared data list. bindData fills the title, the content box
 * and a summary of the assigned people. It also swaps in a TextWatcher that copies typed text into
 * the bound item's content. The ViewHolder reads canEdit once, when it is created, to show or hide
 * the delete button and to lock or unlock the person row and text box. Delete taps go to a confirm
 * dialog, and person-row taps go to the adapter's item click listener with the holder's position.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivitiesTask;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;

import java.util.List;

/**
 * 班级活动新增任务
 */

public class ClassActivitiesAddTaskAdapter extends
    BaseRecyclerViewAdapter<ClassActivitiesTask, ClassActivitiesAddTaskAdapter.ViewHolder> {

  /**
   * Read only in the ViewHolder constructor, so it must be set before holders are created.
   * setCanEdit does not restyle holders that already exist.
   */
  private boolean canEdit = false;

  public ClassActivitiesAddTaskAdapter(Context context, List<ClassActivitiesTask> dataList) {
    super(context, dataList);
  }

  @Override
  protected void bindData(final ViewHolder holder, final int position) {
    // A recycled holder still carries the previous item's watcher in its tag. Removing it first
    // stops the setText below, and any later typing, from writing into that other item.
    if (holder.classActivitiesAddTaskEdit.getTag() instanceof TextWatcher){
      holder.classActivitiesAddTaskEdit
          .removeTextChangedListener((TextWatcher) holder.classActivitiesAddTaskEdit.getTag());
    }

    ClassActivitiesTask classActivitiesTask = mDataList.get(position);

    // An empty title falls back to a numbered label built from position + 1; for example, the item
    // at position 2 is labelled with the number 3.
    if (TextUtils.isEmpty(classActivitiesTask.getTitle())){
      holder.classActivitiesAddDeleteTitle.setText(
          mContext.getResources()
              .getString(R.string.family_committee_class_activity_add_task_number,
                  position + 1));
    } else {
      holder.classActivitiesAddDeleteTitle.setText(classActivitiesTask.getTitle());
    }

    // Stored for the click handlers, which run later and need the position this holder was last
    // bound to.
    holder.position = position;
    holder.classActivitiesAddTaskEdit.setText(classActivitiesTask.getContent());

    List<FamilyCommitteePerson> userList = classActivitiesTask.getUserList();

    // A null or empty user list clears the detail text.
    if (userList != null && userList.size() > 0) {
      // Several people show the first user's name with the total count, so three users give that
      // name and 3. A single person shows just that name.
      if (userList.size() > 1) {
        holder.classActivitiesAddPersonLayout.setDetailText(mContext.getResources()
            .getString(R.string.family_committee_class_activity_add_task_person_describe,
                userList.get(0).getUserName(), userList.size()));
      } else {
        holder.classActivitiesAddPersonLayout
            .setDetailText(userList.get(0).getUserName());
      }
    } else {
      holder.classActivitiesAddPersonLayout.setDetailText("");
    }

    TextWatcher contentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Writes to the item at the position captured when this watcher was created, not to the
        // holder's current position.
        mDataList.get(position).setContent(s.toString());
      }
    };

    // The watcher is added only after setText, so filling the box does not echo the stored content
    // back into the item.
    holder.classActivitiesAddTaskEdit.addTextChangedListener(contentTextWatcher);
    // The tag keeps this watcher so that the next bind of this holder can find and remove it.
    holder.classActivitiesAddTaskEdit.setTag(contentTextWatcher);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext)
        .inflate(generalLayoutId(viewType), parent, false));
  }

  public boolean isCanEdit() {
    return canEdit;
  }

  public void setCanEdit(boolean canEdit) {
    this.canEdit = canEdit;
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_family_committee_class_activities_add;
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.classActivitiesAddDeleteTitle)
    TextView classActivitiesAddDeleteTitle;
    @BindView(R.id.classActivitiesAddDeleteButton)
    QMUIAlphaTextView classActivitiesAddDeleteButton;
    @BindView(R.id.classActivitiesAddPersonLayout)
    CommonGroupItemLayout classActivitiesAddPersonLayout;
    @BindView(R.id.classActivitiesAddTaskEdit)
    EditText classActivitiesAddTaskEdit;

    private QMUIDialog mDeleteDialog;
    public int position;

    @SuppressLint("ClickableViewAccessibility")
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Without edit rights, the delete button is taken out of the layout, the person row is
      // disabled with its arrow hidden, and the text box cannot take focus, so it cannot be typed
      // into.
      classActivitiesAddDeleteButton.setVisibility(canEdit ? View.VISIBLE : View.GONE);
      classActivitiesAddPersonLayout.setEnabled(canEdit);
      classActivitiesAddPersonLayout.setRightArrowVisible(canEdit);
      classActivitiesAddTaskEdit.setFocusable(canEdit);
      classActivitiesAddTaskEdit.setFocusableInTouchMode(canEdit);
    }

    // 显示删除提示信息
    private void showDeleteDialog(final int itemPosition) {
      // A new dialog is built on each tap. Confirm passes the position captured at tap time to the
      // base adapter's removeItem and then dismisses; cancel only dismisses.
      mDeleteDialog = new QMUIDialog.MessageDialogBuilder(mContext)
          .setMessage(R.string.notice_delete_class_activities_task)
          .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
              (dialog, index) -> dialog.dismiss())
          .addAction(R.string.confirm, (dialog, index) -> {
            removeItem(itemPosition);
            dialog.dismiss();
          }).create(R.style.QMUI_Dialog);

      if (!mDeleteDialog.isShowing()) {
        mDeleteDialog.show();
      }
    }

    @OnClick({ R.id.classActivitiesAddDeleteButton,
        R.id.classActivitiesAddPersonLayout })
    public void onViewClicked(View view) {
      switch (view.getId()) {
        case R.id.classActivitiesAddDeleteButton:
          showDeleteDialog(position);
          break;

        case R.id.classActivitiesAddPersonLayout:
          // The tap is passed on only when a listener is set, together with the row view and this
          // holder's position.
          if (mItemClickListener != null) {
            mItemClickListener.onItemClickListener(classActivitiesAddPersonLayout, position);
          }
          break;
      }
    }
  }
}
