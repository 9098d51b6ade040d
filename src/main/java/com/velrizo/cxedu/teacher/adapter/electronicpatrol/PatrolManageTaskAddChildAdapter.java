/*
 * Lists the time ranges of one team entry, showing each range's start and end as text and
 * reporting taps through OnChildOperationListener with the child's position. The outer adapter
 * creates one instance per row, gives it the entry's time list and maps these callbacks to
 * row-level ones. Tapping a time reports today's start and end millis as bounds, plus whether the
 * start or the end was tapped. Tapping remove reports only the position.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskTeamTime;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PatrolManageTaskAddChildAdapter extends
    BaseRecyclerViewAdapter<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean, PatrolManageTaskAddChildAdapter.ViewHolder> {

  private OnChildOperationListener mOnChildOperationListener;

  public interface OnChildOperationListener {

    /**
     * The position is the one captured at bind time within this child list, not within the outer
     * list.
     */
    void onItemChildRemoveClick(int position);

    void onItemChildTimeClick(long startMillis, long endMillis, int position,
        boolean isStartTime);
  }

  public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.patrolManageTaskAddChildStartTimeTextView)
    TextView patrolManageTaskAddChildStartTimeTextView;
    @BindView(R.id.patrolManageTaskAddChildEndTimeTextView)
    TextView patrolManageTaskAddChildEndTimeTextView;
    @BindView(R.id.patrolManageTaskAddChildRemoveTextView)
    QMUIAlphaTextView patrolManageTaskAddChildRemoveTextView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Constructor without data; the outer adapter supplies the list afterwards through setData.
   */
  public PatrolManageTaskAddChildAdapter(Context context) {
    super(context);
  }

  public PatrolManageTaskAddChildAdapter(Context context,
      List<PatrolTaskTeamTime.PatrolTaskTimeDtoListBean> data) {
    super(context, data);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // generalLayoutId ignores the view type, so all child rows share one layout and are inflated
    // without being attached to the parent.
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {

    PatrolTaskTeamTime.PatrolTaskTimeDtoListBean taskTime = mDataList.get(position);

    String taskStartTime = taskTime.getBeginTime();

    // Times are stored in the hours-minutes-seconds pattern and shown as hours-minutes. An empty
    // or null value clears the view's text.
    if (!TextUtils.isEmpty(taskStartTime)) {
      holder.patrolManageTaskAddChildStartTimeTextView
          .setText(TimeUtils.string2string(taskStartTime,
              new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()),
              new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault())));

    } else {
      holder.patrolManageTaskAddChildStartTimeTextView.setText("");
    }

    // The end time follows the same conversion and empty-value rule as the start time.
    String taskEndTime = taskTime.getEndDate();

    if (!TextUtils.isEmpty(taskEndTime)) {
      holder.patrolManageTaskAddChildEndTimeTextView.setText(
          TimeUtils.string2string(taskEndTime,
              new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault()),
              new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault())));
    } else {
      holder.patrolManageTaskAddChildEndTimeTextView.setText("");
    }

    // Listeners are set again on every bind, so a recycled holder reports its current position.
    holder.patrolManageTaskAddChildRemoveTextView.setOnClickListener(view -> {
      if (mOnChildOperationListener != null) {
        mOnChildOperationListener.onItemChildRemoveClick(position);
      }
    });

    // The bounds are computed at tap time, so they cover the day on which the tap happens.
    holder.patrolManageTaskAddChildStartTimeTextView.setOnClickListener(view -> {
      if (mOnChildOperationListener != null) {
        mOnChildOperationListener.onItemChildTimeClick(TimeUtils.getTodayStartMillis(),
            TimeUtils.getTodayEndMillis(), position, true);
      }
    });

    holder.patrolManageTaskAddChildEndTimeTextView.setOnClickListener(view -> {
      // An end time can be picked only after a start time is shown. While the start view's text is
      // empty, the tap is dropped without calling the listener.
      if (TextUtils.isEmpty(holder.patrolManageTaskAddChildStartTimeTextView.getText())) {
        return;
      }
      if (mOnChildOperationListener != null) {
        mOnChildOperationListener.onItemChildTimeClick(TimeUtils.getTodayStartMillis(),
            TimeUtils.getTodayEndMillis(), position, false);
      }
    });
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_patrol_manage_task_add_child;
  }

  /**
   * Only one listener is held. A new call replaces the previous one, and null turns off all
   * callbacks.
   */
  public void setOnChildOperationListener(
      OnChildOperationListener onChildOperationListener) {
    this.mOnChildOperationListener = onChildOperationListener;
  }
}
