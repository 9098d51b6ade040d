/*
 * Shows an editable list of team-and-time entries. Each row has a numbered title, the chosen group
 * name, a delete control, an add-time control and a nested list of time ranges served by a new
 * PatrolManageTaskAddChildAdapter. Clicks on rows and children change no data here. They are
 * forwarded to the one OnOperationListener set through setOnOperationListener, tagged with the row
 * position and, for child events, the child position. Each listener lambda keeps the position it
 * had at bind time. The owner that edits mDataList must therefore rebind the affected rows so that
 * forwarded positions stay correct.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskTeamTime;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class PatrolManageTaskAddAdapter extends
    BaseRecyclerViewAdapter<PatrolTaskTeamTime, PatrolManageTaskAddAdapter.ViewHolder> {

  /**
   * Callbacks that the host screen implements to make the actual edits. This adapter skips every
   * call while no listener is set.
   */
  public interface OnOperationListener {

    void onGroupChoose(int position);

    void onItemDeleteClick(int position);

    void onChildTimeAdd(int position);

    /**
     * Receives the bounds supplied by the child adapter, the outer row position, the child's
     * position as totalPosition, and whether the start time or the end time was tapped.
     */
    void onChildTimeChoose(long todayStartMillis, long todayEndMillis, int position,
        int totalPosition,
        boolean isStartTime);

    void onChildTimeRemoveListener(int position, int totalPosition);
  }

  public PatrolManageTaskAddAdapter(Context context, List<PatrolTaskTeamTime> data) {
    super(context, data);
  }

  private OnOperationListener mOnOperationListener;

  @Override
  protected void bindData(ViewHolder holder, int position) {
    PatrolTaskTeamTime taskTeamTime = mDataList.get(position);

    String groupName = taskTeamTime.getTeamName();
    // A recycled row keeps the previous entry's text, so a missing or empty name must clear the
    // detail text explicitly.
    if (TextUtils.isEmpty(groupName)) {
      holder.patrolManageTaskAddItemGroupLayout.setDetailText("");
    } else {
      holder.patrolManageTaskAddItemGroupLayout.setDetailText(groupName);
    }

    // Titles count from one: position 0 fills the string resource with 1.
    holder.patrolManageTaskAddItemTitleTextView.setText(
        mContext.getString(R.string.patrol_task_person_and_time_item, position + 1));

    holder.patrolManageTaskAddItemDeleteImageView.setOnClickListener(view -> {
      if (mOnOperationListener != null) {
        mOnOperationListener.onItemDeleteClick(position);
      }
    });

    holder.patrolManageTaskAddItemGroupLayout.setOnClickListener(view -> {
      if (mOnOperationListener != null) {
        mOnOperationListener.onGroupChoose(position);
      }
    });

    holder.patrolManageTaskAddItemAddTimeTextView.setOnClickListener(view -> {
      if (mOnOperationListener != null) {
        mOnOperationListener.onChildTimeAdd(position);
      }
    });

    List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> patrolManageAddChildDataList
        = taskTeamTime.getPatrolTaskTimeDtoList();

    // A new child adapter is built on every bind with this entry's time list. It replaces whatever
    // adapter the recycled holder showed before.
    final PatrolManageTaskAddChildAdapter patrolManageTaskAddChildAdapter =
        new PatrolManageTaskAddChildAdapter(this.mContext);

    patrolManageTaskAddChildAdapter.setData(patrolManageAddChildDataList);
    // Turns child events into row events by adding this row's position. For example, a remove on
    // child 1 of row 2 becomes onChildTimeRemoveListener(2, 1).
    patrolManageTaskAddChildAdapter.setOnChildOperationListener(
        new PatrolManageTaskAddChildAdapter.OnChildOperationListener() {

      @Override
      public void onItemChildRemoveClick(int childPosition) {
        if (mOnOperationListener != null) {
          mOnOperationListener.onChildTimeRemoveListener(position, childPosition);
        }
      }

      @Override
      public void onItemChildTimeClick(long todayStartMillis, long todayEndMillis,
          int childPosition, boolean isStartTime) {
        if (mOnOperationListener != null) {
          mOnOperationListener
              .onChildTimeChoose(todayStartMillis, todayEndMillis, position, childPosition,
                  isStartTime);
        }
      }
    });
    // A new layout manager replaces the previous one on each bind.
    holder.patrolManageTaskAddItemRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    // Holders are rebound, so the divider is only added once per recycler
    if (holder.patrolManageTaskAddItemRecycler.getItemDecorationCount() == 0) {
      holder.patrolManageTaskAddItemRecycler.addItemDecoration(
          new HorizontalDividerItemDecoration.Builder(mContext)
              .sizeResId(R.dimen.divider_fine_line_height)
              .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal).build());
    }

    holder.patrolManageTaskAddItemRecycler.setAdapter(patrolManageTaskAddChildAdapter);
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_patrol_manage_task_add;
  }

  public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.patrolManageTaskAddItemTitleTextView)
    TextView patrolManageTaskAddItemTitleTextView;
    @BindView(R.id.patrolManageTaskAddItemDeleteImageView)
    ImageView patrolManageTaskAddItemDeleteImageView;
    @BindView(R.id.patrolManageTaskAddItemGroupLayout)
    CommonGroupItemLayout patrolManageTaskAddItemGroupLayout;
    @BindView(R.id.patrolManageTaskAddItemAddTimeTextView)
    TextView patrolManageTaskAddItemAddTimeTextView;
    @BindView(R.id.patrolManageTaskAddItemRecycler)
    RecyclerView patrolManageTaskAddItemRecycler;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(mContext)
        .inflate(generalLayoutId(i), viewGroup, false);
    return new ViewHolder(view);
  }

  public void setOnOperationListener(OnOperationListener onOperationListener) {
    this.mOnOperationListener = onOperationListener;
  }
}
