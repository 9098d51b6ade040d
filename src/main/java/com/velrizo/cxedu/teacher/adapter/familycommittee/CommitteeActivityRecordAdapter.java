/*
 * Lists committee activity records, one item_committee_activity_record row per
 * CommitteeActivityRecord in mDataList. bindData writes the reformatted creation time, the
 * content, the publisher's name and the image grid into the holder, and decides whether the row's
 * delete button appears. That choice combines the isManager flag with each record's isCanDelete
 * value. Delete clicks reach the base adapter's mItemClickListener with the row position.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.expand.ExpandTextView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommitteeActivityRecordAdapter extends BaseRecyclerViewAdapter<CommitteeActivityRecord, CommitteeActivityRecordAdapter.ViewHolder> {

  private boolean isManager = false;


  public CommitteeActivityRecordAdapter(Context context, List<CommitteeActivityRecord> datas) {
    super(context, datas);
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_committee_activity_record;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
        false));
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {
    // The title shows createDate parsed with the YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS pattern and
    // rewritten with YEAR_MONTH_DAY_HOUR_MINUTE in the default locale. Both formats are built anew
    // on each bind.
    CommitteeActivityRecord item = mDataList.get(position);
    //时间
    holder.committeeActivityRecordTitleTextView.setText(TimeUtils.string2string(
        item.getCreateDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS,
            Locale.getDefault()), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE,
            Locale.getDefault())));

    //删除按钮
    holder.committeeActivityRecordDeleteButton.setVisibility(
        isManager && item.getIsCanDelete() == 1 ? View.VISIBLE : View.GONE);
    // The button is VISIBLE only when isManager is true and getIsCanDelete() returns 1. A
    // manager's record with value 0, or any record while isManager is false, hides it. A click
    // passes the button and the position captured at bind time to the listener, if one is set.
    holder.committeeActivityRecordDeleteButton.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    //内容，发布人
    holder.committeeActivityRecordContentTextView.setText(item.getContent());

    holder.committeeActivityRecordPublisherLayout.setDetailText(item.getCreateUserName());

    // Both branches set visibility because a recycled holder may still show the grid from an
    // earlier record. A null or empty url list hides the grid; otherwise the urls go to
    // setStringData.
    List<String> imageList = item.getUrlList();
    if (imageList != null && imageList.size() != 0) {
      holder.committeeActivityRecordMediaRecycler.setVisibility(View.VISIBLE);
      holder.committeeActivityRecordMediaRecycler.setStringData(imageList);
    } else {
      holder.committeeActivityRecordMediaRecycler.setVisibility(View.GONE);
    }

  }


  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.committeeActivityRecordTitleTextView)
    TextView committeeActivityRecordTitleTextView;
    @BindView(R.id.committeeActivityRecordDeleteButton)
    QMUIAlphaTextView committeeActivityRecordDeleteButton;
    @BindView(R.id.committeeActivityRecordPublisherLayout)
    CommonGroupItemLayout committeeActivityRecordPublisherLayout;
    @BindView(R.id.committeeActivityRecordContentTextView)
    ExpandTextView committeeActivityRecordContentTextView;
    @BindView(R.id.committeeActivityRecordMediaRecycler)
    MediaGridAddDeleteRecyclerView committeeActivityRecordMediaRecycler;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public boolean isManager() {
    return isManager;
  }

  /**
   * Only stores the flag, which defaults to false. Rows already bound keep their delete button
   * state until they are bound again.
   */
  public void setManager(boolean manager) {
    isManager = manager;
  }
}
