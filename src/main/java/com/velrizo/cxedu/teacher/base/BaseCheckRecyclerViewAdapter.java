/*
 * Adapter base that tracks a checked state for each BaseCheckModel item, either one at a time or
 * many at once, depending on the mode set at construction. Single mode remembers the checked
 * position in mCurrentIndex, and multi mode keeps the checked positions in mCurrentIndexes. The
 * checked flag itself lives on each model. Each change notifies the optional listener and then
 * redraws the whole list.
 */
package com.velrizo.cxedu.teacher.base;

import android.content.Context;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description   : 通用List Checked RecyclerView 基类
 * <p><p>
 */
public abstract class BaseCheckRecyclerViewAdapter<C extends BaseCheckModel, VH extends BaseViewHolder>
    extends BaseRecyclerViewAdapter<C, VH> {

  public static final int MODE_SINGLE = 0;
  public static final int MODE_MULTI = 1;
  /**
   * Stays MODE_SINGLE when the constructor without a mode is used; check() and the check-all
   * methods branch on it.
   */
  private int mMode = MODE_SINGLE;

  /**
   * Position checked in single mode, or -1 when none; set by singleCheck and reset by
   * restoreSelectedStatus.
   */
  private int mCurrentIndex = -1;
  /**
   * Checked positions in multi mode, kept in the order they were checked until getCurrentIndexes
   * sorts the list in place.
   */
  private List<Integer> mCurrentIndexes;

  private OnCheckedChangeListener mOnCheckedChangeListener;

  public BaseCheckRecyclerViewAdapter(Context context, List<C> datas, int mode) {
    super(context, datas);
    mMode = mode;
    mCurrentIndexes = new ArrayList<>();
  }

  public BaseCheckRecyclerViewAdapter(Context context, int mode) {
    super(context);
    mMode = mode;
    mCurrentIndexes = new ArrayList<>();
  }

  public BaseCheckRecyclerViewAdapter(Context context) {
    super(context);
    mCurrentIndexes = new ArrayList<>();
  }

  public boolean getAllIsChecked() {
    if (mDataList == null) {
      return false;
    }
    // Compares counts only. An empty data list with no indexes gives true, and in single mode
    // check() never fills this list.
    return mCurrentIndexes.size() == mDataList.size();
  }

  public void check(int index) {
    if (mMode == MODE_SINGLE) {
      singleCheck(index);
    } else {
      multiCheck(index);
    }
  }

  protected void singleCheck(int index) {
    if (mDataList == null) {
      return;
    }
    C currentData = mDataList.get(index);
    if (currentData.isChecked()) {
      // 当前现在已经是选中状态了，不用初始化选中状态
      return;
    }

    // 当前position与上次的不同，初始化上次选中的
    // 存在上一次被选中的内容
    if (mCurrentIndex != -1) {
      // Unchecks the previous model before checking the new one, so the listener gets onUnChecked
      // for the old position first, then onChecked.
      mDataList.get(mCurrentIndex).setChecked(false);
      if (mOnCheckedChangeListener != null) {
        mOnCheckedChangeListener.onUnChecked(mCurrentIndex);
      }
    }

    currentData.setChecked(true);
    mCurrentIndex = index;

    if (mOnCheckedChangeListener != null) {
      mOnCheckedChangeListener.onChecked(index);
    }

    notifyDataSetChanged();
  }

  protected void multiCheck(int position) {
    if (mDataList == null) {
      return;
    }
    BaseCheckModel data = mDataList.get(position);
    // Toggles the item: checking index 3 twice adds 3 and then removes it, firing onChecked and
    // then onUnChecked.
    data.setChecked(!data.isChecked());
    if (data.isChecked()) {
      mCurrentIndexes.add(position);
      if (mOnCheckedChangeListener != null) {
        mOnCheckedChangeListener.onChecked(position);
      }
    } else {
      removeIndex(position);
      if (mOnCheckedChangeListener != null) {
        mOnCheckedChangeListener.onUnChecked(position);
      }
    }

    notifyDataSetChanged();
  }

  public void multiCheckAll() {
    if (mDataList == null || mMode == MODE_SINGLE) {
      return;
    }
    // Cleared first so the rebuilt list holds each position once; the listener gets a single
    // onCheckedAll, not one onChecked per item.
    mCurrentIndexes.clear();

    for (int i = 0; i < mDataList.size(); i++) {
      BaseCheckModel baseModel = mDataList.get(i);
      baseModel.setChecked(true);
      mCurrentIndexes.add(i);
    }
    if (mOnCheckedChangeListener != null) {
      mOnCheckedChangeListener.onCheckedAll();
    }
    notifyDataSetChanged();
  }

  public void multiUnCheckAll() {
    if (mDataList == null || mMode == MODE_SINGLE) {
      return;
    }
    mCurrentIndexes.clear();

    for (int i = 0; i < mDataList.size(); i++) {
      BaseCheckModel data = mDataList.get(i);
      data.setChecked(false);
    }
    if (mOnCheckedChangeListener != null) {
      mOnCheckedChangeListener.onUnCheckedAll();
    }
    notifyDataSetChanged();
  }

  public int getCurrentIndex() {
    return mCurrentIndex;
  }

  public List<Integer> getCurrentIndexes(boolean asc) {
    // Sorts the live list in place and returns that same list, so callers who change it change the
    // adapter's state. For example, [5,1,3] with asc false becomes [5,3,1].
    Collections.sort(mCurrentIndexes, (a, b) -> asc ? a - b : b - a);
    return mCurrentIndexes;
  }

  public List<C> getCurrentData() {
    // Uses ascending order, so items come back in list order; as a side effect mCurrentIndexes
    // stays sorted.
    List<Integer> indexes = getCurrentIndexes(true);
    List<C> data = new ArrayList<>();
    for (int i = 0; i < indexes.size(); i++) {
      data.add(mDataList.get(indexes.get(i)));
    }
    return data;
  }

  public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    mOnCheckedChangeListener = onCheckedChangeListener;
  }

  public void removeIndex(int index) {
    for (int i = 0; i < mCurrentIndexes.size(); i++) {
      // The Integer is unboxed for the comparison, and remove(i) with an int removes by position,
      // dropping only the first match.
      if (mCurrentIndexes.get(i) == index) {
        mCurrentIndexes.remove(i);
        break;
      }
    }
  }

  public void setCurrentIndexes(List<Integer> mIndexes) {
    if (mIndexes == null) {
      return;
    }
    // Appends without clearing or removing duplicates, and leaves the models' checked flags
    // unchanged.
    mCurrentIndexes.addAll(mIndexes);
  }

  public void restoreSelectedStatus() {
    // Resets only the tracked positions; the models keep their checked flags.
    mCurrentIndexes.clear();
    mCurrentIndex = -1;
  }

  public interface OnCheckedChangeListener {
    void onUnChecked(int position);

    void onChecked(int position);

    void onCheckedAll();

    void onUnCheckedAll();
  }
}
