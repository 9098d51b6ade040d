/*
 * A RecyclerView that shows CheckBean options and tracks which ones are checked, in single or
 * multi mode. One of two builders sets it up: createCommonCheckRecyclerView makes a vertical list
 * of SingleCheckItemView rows and keeps the adapter in mAdapter, while initRechargeAmount makes a
 * three-column grid of amount cells from a string array with the first entry preselected. In the
 * inner adapter, bindData gives each row a click listener that calls singleCheck or multiCheck
 * according to mMode at click time. These update the bean flags and mCurrentIndex or
 * mCurrentIndexes, then notify the adapter.
 */
package com.velrizo.cxedu.teacher.widget.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择列表
 *
 */
public class CommonCheckRecyclerView<T extends BaseCheckModel> extends RecyclerView {

  // 单选
  public static final int MODE_SINGLE = 0;
  // 多选
  public static final int MODE_MULTI = 1;

  public CommonCheckRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // init runs after super, and these fields have no initializers, so the values set there are
    // kept.
    init(context, attrs);
  }

  public CommonCheckRecyclerView(@NonNull Context context) {
    this(context, null);
  }

  public CommonCheckRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init(Context context, AttributeSet attrs) {

    mContext = context;
    // Starts at 0, matching createDefaultCheckBeanList, which checks only the first entry.
    mCurrentIndex = 0;
    mMode = MODE_SINGLE;
    mCurrentIndexes = new ArrayList<>();
  }

  private Context mContext;
  private int mMode; // mode is single choice or multi choice
  private int mCurrentIndex;
  private List<Integer> mCurrentIndexes; //used to save all position of datas which is checked
  private CommonCheckRecyclerViewAdapter mAdapter;
  private OnCheckedChangeListener mCheckedChangeListener;

  /**
   * 通用选择适配器
   */
  public abstract class CommonCheckRecyclerViewAdapter extends
      BaseRecyclerViewAdapter<CheckBean, CommonCheckRecyclerView<T>.CommonCheckRecyclerViewAdapter.CheckViewHolder> {

    public CommonCheckRecyclerViewAdapter(Context context) {
      super(context);
    }

    @Override
    protected void bindData(CheckViewHolder holder, final int position) {

      final View itemView = holder.itemView;
      // Every itemView must be a CommonCheckItemView; both builders create such rows.
      final CommonCheckItemView checkItemView = (CommonCheckItemView) holder.itemView;

      // Gives performClick the position to report back.
      checkItemView.setIndex(position);
      checkItemView.setChecked(mDataList.get(position).isChecked());
      // The listener is replaced on every bind, and mMode is read when the tap happens, so a later
      // setMode takes effect without rebinding.
      checkItemView.setListener(index -> {
        if (mMode == MODE_SINGLE) {
          singleCheck(index, checkItemView);
        } else if (mMode == MODE_MULTI) {
          multiCheck(index, checkItemView);
        }

        //  notify the item click listener
        if (mItemClickListener != null) {
          // Uses the position captured at bind time, after the check state has already been
          // updated.
          mItemClickListener.onItemClickListener(itemView, position);
        }
      });
    }

    public void singleCheck(int index, CommonCheckItemView view) {
      if (mDataList == null) {
        return;
      }
      // Tapping the row that is already checked changes nothing.
      if (mDataList.get(index).isChecked()) {
        return;
      }
      // Example: with mCurrentIndex 0, a tap on row 2 clears bean 0, sets bean 2, and moves
      // mCurrentIndex to 2, and the full refresh below rebinds row 0 as unchecked. The view calls
      // here touch only the tapped row.
      if (mCurrentIndex != -1) {
        mDataList.get(mCurrentIndex).setChecked(false);
        view.setChecked(false);
      }
      mDataList.get(index).setChecked(true);
      view.setChecked(true);
      mCurrentIndex = index;

      notifyDataSetChanged();
    }

    public void multiCheck(int index, CommonCheckItemView view) {
      if (mDataList == null) {
        return;
      }
      CheckBean checkBean = mDataList.get(index);
      checkBean.setChecked(!checkBean.isChecked());
      view.setChecked(checkBean.isChecked());

      if (checkBean.isChecked()) {
        mCurrentIndexes.add(index);
      } else {
        // Integer.valueOf makes this remove by value; remove(int) would instead remove the element
        // at that position.
        mCurrentIndexes.remove(Integer.valueOf(index));
      }

      // Only the tapped row rebinds.
      notifyItemChanged(index);
    }

    public void multiCheckAll() {
      if (mDataList == null) {
        return;
      }
      // Clearing first keeps the list free of duplicates; with 4 items it ends as [0, 1, 2, 3].
      mCurrentIndexes.clear();
      for (int i = 0; i < mDataList.size(); i++) {
        mDataList.get(i).setChecked(true);
        mCurrentIndexes.add(i);
      }
      notifyDataSetChanged();
    }

    @Override
    protected int generalLayoutId(int viewType) {
      // Both builders override onCreateViewHolder and build their rows in code, so no layout id is
      // used.
      return 0;
    }

    // -----------------------------------------------------------------------
    // 通用选择列表 ViewHolder
    // -----------------------------------------------------------------------

    class CheckViewHolder extends BaseViewHolder {

      CheckViewHolder(@NonNull View itemView) {
        super(itemView);
      }
    }
  }

  public CommonCheckRecyclerViewAdapter getCommonAdapter() {
    // Null unless createCommonCheckRecyclerView has run; initRechargeAmount keeps its adapter
    // local.
    return mAdapter;
  }

  public int getCurrentIndex() {
    return mCurrentIndex;
  }

  public List<Integer> getCurrentIndexes() {
    // Returns the field itself, so callers see later changes and can alter it.
    return mCurrentIndexes;
  }

  /**
   * 读取传入的数据集创建默认选项列表
   *
   * @param arrayRes 数据集
   * @return CheckBean的一个List
   */
  public List<CheckBean> createDefaultCheckBeanList(@ArrayRes int arrayRes) {
    // Example: an array of three strings gives beans checked true, false, false; an empty array
    // gives an empty list.
    String[] stringArray = getResources().getStringArray(arrayRes);
    List<CheckBean> checkBeanList = new ArrayList<>();
    for (int i = 0, len = stringArray.length; i < len; ++i) {
      CheckBean checkBean = new CheckBean();
      checkBean.setTitle(stringArray[i]);
      checkBean.setChecked(i == 0);
      checkBeanList.add(checkBean);
    }
    return checkBeanList;
  }

  /**
   * 创建充值列表
   */
  public CommonCheckRecyclerView initRechargeAmount() {

    CommonCheckRecyclerViewAdapter adapter = new CommonCheckRecyclerViewAdapter(
        mContext) {

      @NonNull
      @Override
      public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CheckViewHolder(new CommonCheckItemView.RechargeAmountCheckItem(mContext));
      }

      @Override
      protected void bindData(CheckViewHolder holder, int position) {
        super.bindData(holder, position);
        final CommonCheckItemView.RechargeAmountCheckItem item =
            (CommonCheckItemView.RechargeAmountCheckItem) holder.itemView;
        item.setText(mDataList.get(position).getTitle());
        item.setIndex(position);
      }
    };

    adapter.setData(createDefaultCheckBeanList(R.array.recharge_amount_array));
    setLayoutManager(new GridLayoutManager(mContext, 3));
    addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each cell gets 10dp on every side, so neighbouring cells end up 20dp apart.
        final int offset = QMUIDisplayHelper.dp2px(mContext, 10);
        outRect.set(offset, offset, offset, offset);
      }
    });
    setAdapter(adapter);

    return this;
  }

  /**
   * Generate a general select list
   *
   * @param isAlignLeft 是否按左对齐
   * @return CommonCheckRecyclerView
   */
  public CommonCheckRecyclerView createCommonCheckRecyclerView(boolean isAlignLeft) {

    mAdapter = new CommonCheckRecyclerViewAdapter(
        mContext) {

      @NonNull
      @Override
      public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CheckViewHolder(new CommonCheckItemView.SingleCheckItemView(mContext, isAlignLeft));
      }

      @Override
      protected void bindData(CheckViewHolder holder, int position) {
        super.bindData(holder, position);
        final CommonCheckItemView.SingleCheckItemView itemView =
            (CommonCheckItemView.SingleCheckItemView) holder.itemView;
        itemView.setText(mDataList.get(position).getTitle());
      }
    };

    // Runs after singleCheck or multiCheck, so the bean passed on already holds the new state; in
    // single mode it fires even when the tapped row was already checked.
    mAdapter.setOnItemClickListener((itemView, position) -> {
      if (mCheckedChangeListener != null) {
        mCheckedChangeListener.onCheckedChange(position, mAdapter.getItemData(position));
      }
    });

    setLayoutManager(new LinearLayoutManager(mContext));
    setAdapter(mAdapter);
    return this;
  }

  public void setOnCheckChangeListener(OnCheckedChangeListener checkedChangeListener) {
    mCheckedChangeListener = checkedChangeListener;
  }

  public interface OnCheckedChangeListener {

    /**
     * 回调
     *
     * @param position 对应index
     * @param bean 对应列表的对象
     */
    void onCheckedChange(int position, CheckBean bean);
  }

  /**
   * 切换状态
   *
   * @param mode one of {@link CommonCheckRecyclerView#MODE_SINGLE } and {@link CommonCheckRecyclerView#MODE_MULTI}
   */
  public void setMode(int mode) {
    // Only changes how later taps are handled; mCurrentIndex and mCurrentIndexes are not reset.
    mMode = mode;
  }

  /**
   * 通用选择dialog信息对象
   */
  @SuppressLint("ParcelCreator")
  public static class CheckBean extends BaseCheckModel {

    private String title;
    private String subTitle;
    private int iconRes;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getSubTitle() {
      return subTitle;
    }

    public void setSubTitle(String subTitle) {
      this.subTitle = subTitle;
    }

    public int getIconRes() {
      return iconRes;
    }

    public void setIconRes(int iconRes) {
      this.iconRes = iconRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Only these three values are written, in this order, and the superclass method isn't
      // called, so code that reads the parcel must follow the same order.
      dest.writeString(title);
      dest.writeString(subTitle);
      dest.writeInt(iconRes);
    }

    @Override
    public int describeContents() {
      return 0;
    }
  }
}
