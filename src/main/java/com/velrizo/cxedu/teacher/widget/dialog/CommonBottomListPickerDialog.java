/*
 * Shows a bottom sheet with one scrolling picker over a list of items, where each item supplies
 * its own display text, and reports the chosen item when confirm is pressed. setData turns the
 * items into display strings. initView runs from onCreateView after binding and hands those
 * strings to the picker, so setData must come before the view is created for the data to appear.
 * Each picker selection is mapped back to its item by matching the display text. Confirm dismisses
 * the sheet and then passes the last mapped item to the listener.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomListPickerDialog<T extends IBottomListPickerModel>
    extends BottomDialog
    implements PickerView.OnSelectListener {

  @BindView(R.id.dayPickPickerView)
  PickerView mDayPickPickerView;

  /**
   * Last text reported by the picker; it stays empty until the first onSelect.
   */
  private String mSelectedString = "";

  private List<T> mDataList;

  /**
   * Item matching the last picker selection; it stays null until the picker reports one, and
   * confirm passes whatever is held here.
   */
  private T mSelectedItem;

  private OnItemSelectedConfirmListener<T> mConfirmListener;

  private List<String> mPickerStringList;

  public interface OnItemSelectedConfirmListener<R> {
    void confirm(R selectItem);
  }

  public CommonBottomListPickerDialog() {
  }

  public static CommonBottomListPickerDialog create(FragmentManager fragmentManager) {
    CommonBottomListPickerDialog bottomDialog = new CommonBottomListPickerDialog();
    bottomDialog.setFragmentManager(fragmentManager);
    return bottomDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    initView();
    return view;
  }

  public void initView() {
    mDayPickPickerView.setCanScroll(true);
    mDayPickPickerView.setCanScrollLoop(false);
    mDayPickPickerView.setOnSelectListener(this);
    // A null or empty list leaves the picker without data and skips selecting index 0.
    if (mPickerStringList != null && mPickerStringList.size() > 0) {
      mDayPickPickerView.setDataList(mPickerStringList);
      mDayPickPickerView.setSelected(0);
    }
  }

  public void setData(List<T> dataList) {
    if (dataList == null) {
      return;
    }
    mDataList = dataList;
    initPickerDataList(mDataList);
  }

  @OnClick({R.id.dayPickCancelButton, R.id.dayPickConfirmButton})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.dayPickCancelButton:
        dismiss();
        break;
      case R.id.dayPickConfirmButton:
        dismiss();
        // The listener may be unset, and the dismiss above happens either way.
        if (mConfirmListener != null) {
          mConfirmListener.confirm(mSelectedItem);
        }
        break;
    }
  }

  public void setOnItemCheckedConfirmListener(OnItemSelectedConfirmListener<T> listener) {
    mConfirmListener = listener;
  }

  @Override
  public void onSelect(View view, String selected) {
    mSelectedString = selected;
    // Matching is by text, so when two items have the same display text the first one in mDataList
    // is chosen.
    mSelectedItem = getSourceByShowText(mSelectedString);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_bottom_list_picker;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mDayPickPickerView.onDestroy();
  }

  /**
   * 初始化picker数据
   */
  public void initPickerDataList(List<T> allChooseItemList) {
    if (allChooseItemList == null) {
      return;
    }
    // Each call builds a fresh list with one string per item in the same order, so a picker
    // position lines up with the same index in mDataList.
    mPickerStringList = new ArrayList<>();
    for (int i = 0; i < allChooseItemList.size(); i++) {
      mPickerStringList.add(allChooseItemList.get(i).generateShowText());
    }
  }

  /**
   * 根据显示的文字获取原始数据对象
   */
  public T getSourceByShowText(String showText) {
    // An empty or null text maps to no item without scanning the list.
    if (TextUtils.isEmpty(showText)) {
      return null;
    }
    T resultSource = null;
    T itemSource;
    // without a match the last item of the list is returned
    for (int i = 0; i < mDataList.size(); i++) {
      itemSource = mDataList.get(i);
      resultSource = itemSource;
      // For items showing A, B, C and the text B, the loop stops at index 1 and returns item B.
      if (showText.equals(itemSource.generateShowText())) {
        break;
      }
    }
    return resultSource;
  }
}
