/*
 * Lists the options of a class vote, each with its text, a vote count, a bar scaled against a
 * maximum given at construction, and a selected mark. The selected mark comes from mChooseIds when
 * a list has been set, and otherwise from each item's checked flag. After setCheckable(true),
 * tapping an option calls the base adapter's check with that option's position.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVoteDetail;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;
import java.util.Locale;

/**
 * 班级网投详情.
 */

public class ClassVoteDetailAdapter extends
    BaseCheckRecyclerViewAdapter<ClassVoteDetail.ParentVoteDetailsListBean, ClassVoteDetailAdapter.ViewHolder> {

  private boolean mCheckable;
  private List<String> mChooseIds;
  /**
   * Used as the progress bar maximum for every row and fixed at construction.
   */
  private int mMaxVoteNumber;

  public ClassVoteDetailAdapter(Context context, int MaxVoteNumber) {
    super(context);
    mMaxVoteNumber = MaxVoteNumber;
  }

  @Override
  protected void bindData(final ViewHolder holder, final int position) {
    holder.itemView.setOnClickListener(v -> {
      // mCheckable is read at tap time, so setCheckable takes effect without rebinding.
      if (mCheckable) {
        check(position);
      }
    });

    ClassVoteDetail.ParentVoteDetailsListBean dataItem = mDataList.get(position);

    holder.classVoteDetailVoteTitleTextView.setText(dataItem.getContent());
    holder.classVoteDetailProgressBar.setMax(mMaxVoteNumber);
    // The bar fills in proportion to votes over mMaxVoteNumber; for example, 5 votes with a
    // maximum of 20 fills a quarter, and the label reads 5票.
    holder.classVoteDetailProgressBar.setProgress(dataItem.getVoteNumber());
    holder.classVoteDetailVoteNumberTextView
        .setText(String.format(Locale.getDefault(), "%d票", dataItem.getVoteNumber()));

    // A set id list takes precedence over the items' own checked flags. Membership is tested with
    // contains, which compares the id strings by equals.
    if (mChooseIds != null) {
      ViewHelper.safeSetImageViewSelected(holder.classVoteDetailVoteStatusImage,
          mChooseIds.contains(dataItem.getId()));
    } else {
      ViewHelper.safeSetImageViewSelected(holder.classVoteDetailVoteStatusImage, dataItem.isChecked());
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext)
        .inflate(generalLayoutId(viewType), parent, false));
  }

  public void setChooseItemIds(List<String> chooseIds) {
    // Keeps the caller's list itself, not a copy, so later changes to it show on the next bind.
    mChooseIds = chooseIds;
  }

  public void setCheckable(boolean checkable) {
    mCheckable = checkable;
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_family_committee_class_vote_detail;
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.classVoteDetailVoteStatusImage)
    ImageView classVoteDetailVoteStatusImage;
    @BindView(R.id.classVoteDetailVoteTitleTextView)
    TextView classVoteDetailVoteTitleTextView;
    @BindView(R.id.classVoteDetailVoteNumberTextView)
    TextView classVoteDetailVoteNumberTextView;
    @BindView(R.id.classVoteDetailProgressBar)
    ContentLoadingProgressBar classVoteDetailProgressBar;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
