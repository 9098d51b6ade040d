/*
 * Shows a bottom dialog with a single scroll picker over a list of strings and returns the chosen
 * string when the user confirms. The caller sets the list with setData before the view is created.
 * onCreateView binds the views, and initView loads the list and selects its first entry. The
 * picker's onSelect callback keeps the current string in mSelectedString. The confirm button
 * passes that string to the listener after dismissing. getNumberFromSelectedString turns that
 * string into an int.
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

import java.util.List;

/**
 * 底部列表选择
 */
public class BottomListPickerDialog extends BottomDialog
        implements PickerView.OnSelectListener {

    @BindView(R.id.dayPickPickerView)
    PickerView mDayPickPickerView;

    private OnItemSelectedConfirmListener mConfirmListener;
    /**
     * Holds whatever onSelect last reported and stays empty until then; confirm passes it as it is
     * at that moment.
     */
    private String mSelectedString = "";
    private List<String> mDataList;

    /**
     * A private constructor, so instances come only from create, which also attaches the fragment
     * manager.
     */
    private BottomListPickerDialog() {
    }

    public static BottomListPickerDialog create(FragmentManager manager) {
        BottomListPickerDialog dialog = new BottomListPickerDialog();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initView, which uses mDayPickPickerView.
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    /**
     * 初始化视图
     */
    public void initView() {
        mDayPickPickerView.setCanScroll(true);
        // No wraparound: scrolling stops at the first and last entries.
        mDayPickPickerView.setCanScrollLoop(false);
        mDayPickPickerView.setOnSelectListener(this);

        // A null or empty list leaves the picker without data and without a selection.
        if (mDataList != null && mDataList.size() > 0) {
            mDayPickPickerView.setDataList(mDataList);
            mDayPickPickerView.setSelected(0);
        }
    }

    public void setData(List<String> dataList) {
        if (dataList == null) {
            return;
        }
        mDataList = dataList;
    }

    @OnClick({R.id.dayPickCancelButton, R.id.dayPickConfirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dayPickCancelButton: {
                dismiss();
                break;
            }
            case R.id.dayPickConfirmButton: {
                // The dialog is dismissed before the listener receives the selected string.
                dismiss();
                if (mConfirmListener != null) {
                    mConfirmListener.confirm(mSelectedString);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setOnItemCheckedConfirmListener(OnItemSelectedConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_list_picker;
    }

    public interface OnItemSelectedConfirmListener {
        void confirm(String item);
    }

    @Override
    public void onSelect(View view, String selectedSting) {
        mSelectedString = selectedSting;
    }

    /**
     * 从所选字符串中获取数字
     *
     * @param removed 需要移除的字符串
     * @return 数字
     */
    public int getNumberFromSelectedString(String removed) {
        // An empty selection gives 0. Otherwise the removed text is stripped and the rest is
        // parsed. For example, "5 min" with removed " min" gives 5. Any other non-digit text makes
        // parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(mSelectedString)) return 0;
        return Integer.parseInt(mSelectedString.replace(removed, ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker is released after the dialog's own teardown.
        mDayPickPickerView.onDestroy();
    }
}
