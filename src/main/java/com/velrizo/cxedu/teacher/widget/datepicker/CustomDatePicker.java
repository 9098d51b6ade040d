package com.velrizo.cxedu.teacher.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velrizo.cxedu.teacher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 底部弹出的日期时间选择器：年、月、日、时、分五个滚轮，可选范围为构造时给的 [开始, 结束]，
 * 各列的可选值随上一级的选择联动收窄。setCanShowPreciseTime 决定显示哪几列，隐藏的列保持
 * show() 时的值。点“确定”后把选中的毫秒数交给 Callback。
 */
public class CustomDatePicker implements PickerView.OnSelectListener, View.OnClickListener {

    /**
     * 选择结果回调
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * 另一种写法的回调：实现 handle(long)
     */
    public abstract static class ResultHandler implements Callback {

        public abstract void handle(long timestamp);

        @Override
        public void onTimeSelected(long timestamp) {
            handle(timestamp);
        }
    }

    private final Context mContext;

    private final Callback mCallback;

    private final Calendar mBeginTime;

    private final Calendar mEndTime;

    private final Calendar mSelectedTime;

    private Dialog mPickerDialog;

    private PickerView mYearPicker;
    private PickerView mMonthPicker;
    private PickerView mDayPicker;
    private PickerView mHourPicker;
    private PickerView mMinutePicker;

    private View mYearLayout;
    private View mMonthLayout;
    private View mDayLayout;
    private View mHourLayout;
    private View mMinuteLayout;

    private final List<Integer> mYearValues = new ArrayList<>();
    private final List<Integer> mMonthValues = new ArrayList<>();
    private final List<Integer> mDayValues = new ArrayList<>();
    private final List<Integer> mHourValues = new ArrayList<>();
    private final List<Integer> mMinuteValues = new ArrayList<>();

    private DateFormatUtils.FormatType mFormatType = DateFormatUtils.FormatType.MODE_YMD_HM;

    private boolean mCanShowAnim = true;

    /**
     * 代码刷新滚轮时置为 true，期间忽略滚轮回调
     */
    private boolean mIsUpdating;

    /**
     * @param callback    点“确定”后的回调
     * @param startMillis 可选范围的开始
     * @param endMillis   可选范围的结束；早于开始时按开始处理
     */
    public CustomDatePicker(Context context, Callback callback, long startMillis, long endMillis) {
        mContext = context;
        mCallback = callback;
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(startMillis);
        clearSeconds(mBeginTime);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(Math.max(startMillis, endMillis));
        clearSeconds(mEndTime);
        mSelectedTime = Calendar.getInstance();
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        initView();
    }

    private static void clearSeconds(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext, R.style.CustomDatePickerDialog);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_widget_date_picker, null, false);
        mPickerDialog.setContentView(content);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        content.findViewById(R.id.datePickerCancelButton).setOnClickListener(this);
        content.findViewById(R.id.datePickerConfirmButton).setOnClickListener(this);

        mYearPicker = content.findViewById(R.id.datePickerYearPicker);
        mMonthPicker = content.findViewById(R.id.datePickerMonthPicker);
        mDayPicker = content.findViewById(R.id.datePickerDayPicker);
        mHourPicker = content.findViewById(R.id.datePickerHourPicker);
        mMinutePicker = content.findViewById(R.id.datePickerMinutePicker);

        mYearLayout = content.findViewById(R.id.datePickerYearLayout);
        mMonthLayout = content.findViewById(R.id.datePickerMonthLayout);
        mDayLayout = content.findViewById(R.id.datePickerDayLayout);
        mHourLayout = content.findViewById(R.id.datePickerHourLayout);
        mMinuteLayout = content.findViewById(R.id.datePickerMinuteLayout);

        for (PickerView picker : allPickers()) {
            picker.setOnSelectListener(this);
        }
        updateColumnVisibility();
    }

    private PickerView[] allPickers() {
        return new PickerView[]{mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker};
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.datePickerConfirmButton) {
            if (mCallback != null) {
                mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
            }
            dismiss();
        } else if (id == R.id.datePickerCancelButton) {
            dismiss();
        }
    }

    private void dismiss() {
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    /**
     * 是否可点返回键或点击外部关闭
     */
    public void setCancelable(boolean cancelable) {
        if (mPickerDialog == null) {
            return;
        }
        mPickerDialog.setCancelable(cancelable);
        mPickerDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 显示哪些列：MODE_YMD 年月日，MODE_YMD_HM 年月日时分，MODE_HM 时分，MODE_YM 年月
     */
    public void setCanShowPreciseTime(DateFormatUtils.FormatType formatType) {
        if (formatType == null) {
            return;
        }
        mFormatType = formatType;
        updateColumnVisibility();
    }

    private void updateColumnVisibility() {
        if (mYearLayout == null) {
            return;
        }
        boolean showDate = mFormatType != DateFormatUtils.FormatType.MODE_HM;
        boolean showDay = mFormatType == DateFormatUtils.FormatType.MODE_YMD
                || mFormatType == DateFormatUtils.FormatType.MODE_YMD_HM;
        boolean showTime = mFormatType == DateFormatUtils.FormatType.MODE_HM
                || mFormatType == DateFormatUtils.FormatType.MODE_YMD_HM;
        mYearLayout.setVisibility(showDate ? View.VISIBLE : View.GONE);
        mMonthLayout.setVisibility(showDate ? View.VISIBLE : View.GONE);
        mDayLayout.setVisibility(showDay ? View.VISIBLE : View.GONE);
        mHourLayout.setVisibility(showTime ? View.VISIBLE : View.GONE);
        mMinuteLayout.setVisibility(showTime ? View.VISIBLE : View.GONE);
    }

    /**
     * 各列是否首尾相接循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        for (PickerView picker : allPickers()) {
            if (picker != null) {
                picker.setCanScrollLoop(canLoop);
            }
        }
    }

    /**
     * 是否播放弹出动画和选中项改变动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
        for (PickerView picker : allPickers()) {
            if (picker != null) {
                picker.setCanShowAnim(canShowAnim);
            }
        }
        if (mPickerDialog != null && mPickerDialog.getWindow() != null) {
            mPickerDialog.getWindow().setWindowAnimations(canShowAnim ? R.style.BottomDialogAnimation : 0);
        }
    }

    /**
     * 以 millis 为初始选中时间显示（超出范围时取最近的端点）
     */
    public void show(long millis) {
        if (mPickerDialog == null) {
            return;
        }
        setSelectedTime(millis, false);
        if (!mPickerDialog.isShowing()) {
            mPickerDialog.show();
        }
    }

    /**
     * 把选中时间设为 millis（超出范围时取最近的端点），showAnim 为 true 时改变的列播放提示动画
     */
    public void setSelectedTime(long millis, boolean showAnim) {
        long clamped = Math.max(mBeginTime.getTimeInMillis(), Math.min(mEndTime.getTimeInMillis(), millis));
        int[] before = currentFields();
        mSelectedTime.setTimeInMillis(clamped);
        clearSeconds(mSelectedTime);
        refreshFrom(0);
        if (showAnim && mCanShowAnim) {
            int[] after = currentFields();
            PickerView[] pickers = allPickers();
            for (int i = 0; i < pickers.length; i++) {
                if (before[i] != after[i]) {
                    pickers[i].startAnim();
                }
            }
        }
    }

    private int[] currentFields() {
        return new int[]{
                mSelectedTime.get(Calendar.YEAR),
                mSelectedTime.get(Calendar.MONTH),
                mSelectedTime.get(Calendar.DAY_OF_MONTH),
                mSelectedTime.get(Calendar.HOUR_OF_DAY),
                mSelectedTime.get(Calendar.MINUTE)};
    }

    /**
     * 关闭弹窗并释放滚轮
     */
    public void onDestroy() {
        dismiss();
        for (PickerView picker : allPickers()) {
            if (picker != null) {
                picker.onDestroy();
            }
        }
    }

    @Override
    public void onSelect(View view, String selected) {
        if (mIsUpdating) {
            return;
        }
        PickerView picker = (PickerView) view;
        int index = picker.getSelectedIndex();
        if (view == mYearPicker) {
            setField(Calendar.YEAR, mYearValues, index);
            refreshFrom(1);
        } else if (view == mMonthPicker) {
            setField(Calendar.MONTH, mMonthValues, index);
            refreshFrom(2);
        } else if (view == mDayPicker) {
            setField(Calendar.DAY_OF_MONTH, mDayValues, index);
            refreshFrom(3);
        } else if (view == mHourPicker) {
            setField(Calendar.HOUR_OF_DAY, mHourValues, index);
            refreshFrom(4);
        } else if (view == mMinutePicker) {
            setField(Calendar.MINUTE, mMinuteValues, index);
        }
    }

    private void setField(int field, List<Integer> values, int index) {
        if (index < 0 || index >= values.size()) {
            return;
        }
        int value = values.get(index);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // 换年或换月时先把日放到 1 号，避免 1 月 31 日换到 2 月时进位到 3 月
            int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
            mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
            mSelectedTime.set(field, value);
            int maxDay = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        } else {
            mSelectedTime.set(field, value);
        }
    }

    /**
     * 从第 level 列（0 年 1 月 2 日 3 时 4 分）开始重算可选值，并把选中值收进范围
     */
    private void refreshFrom(int level) {
        mIsUpdating = true;
        try {
            if (level <= 0) {
                fillRange(mYearValues, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR));
                applyColumn(mYearPicker, mYearValues, Calendar.YEAR, "%d");
            }
            if (level <= 1) {
                int year = mSelectedTime.get(Calendar.YEAR);
                int min = year == mBeginTime.get(Calendar.YEAR) ? mBeginTime.get(Calendar.MONTH) : 0;
                int max = year == mEndTime.get(Calendar.YEAR) ? mEndTime.get(Calendar.MONTH) : 11;
                fillRange(mMonthValues, min, max);
                applyColumn(mMonthPicker, mMonthValues, Calendar.MONTH, null);
            }
            if (level <= 2) {
                int min = sameUntil(mSelectedTime, mBeginTime, Calendar.MONTH)
                        ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1;
                int max = sameUntil(mSelectedTime, mEndTime, Calendar.MONTH)
                        ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
                fillRange(mDayValues, min, max);
                applyColumn(mDayPicker, mDayValues, Calendar.DAY_OF_MONTH, "%02d");
            }
            if (level <= 3) {
                int min = sameUntil(mSelectedTime, mBeginTime, Calendar.DAY_OF_MONTH)
                        ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0;
                int max = sameUntil(mSelectedTime, mEndTime, Calendar.DAY_OF_MONTH)
                        ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23;
                fillRange(mHourValues, min, max);
                applyColumn(mHourPicker, mHourValues, Calendar.HOUR_OF_DAY, "%02d");
            }
            if (level <= 4) {
                int min = sameUntil(mSelectedTime, mBeginTime, Calendar.HOUR_OF_DAY)
                        ? mBeginTime.get(Calendar.MINUTE) : 0;
                int max = sameUntil(mSelectedTime, mEndTime, Calendar.HOUR_OF_DAY)
                        ? mEndTime.get(Calendar.MINUTE) : 59;
                fillRange(mMinuteValues, min, max);
                applyColumn(mMinutePicker, mMinuteValues, Calendar.MINUTE, "%02d");
            }
        } finally {
            mIsUpdating = false;
        }
    }

    /**
     * a 与 b 在 field 及更大的字段上是否都相同（field 取 MONTH 即同年同月）
     */
    private static boolean sameUntil(Calendar a, Calendar b, int field) {
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
            return false;
        }
        if (field == Calendar.YEAR) {
            return true;
        }
        if (a.get(Calendar.MONTH) != b.get(Calendar.MONTH)) {
            return false;
        }
        if (field == Calendar.MONTH) {
            return true;
        }
        if (a.get(Calendar.DAY_OF_MONTH) != b.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        if (field == Calendar.DAY_OF_MONTH) {
            return true;
        }
        return a.get(Calendar.HOUR_OF_DAY) == b.get(Calendar.HOUR_OF_DAY);
    }

    private static void fillRange(List<Integer> values, int min, int max) {
        values.clear();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    /**
     * 把选中值收进 values 的范围，刷新滚轮文字并选中它。月份以 0 起计，显示时加 1。
     */
    private void applyColumn(PickerView picker, List<Integer> values, int field, String pattern) {
        if (values.isEmpty()) {
            return;
        }
        int current = mSelectedTime.get(field);
        int min = values.get(0);
        int max = values.get(values.size() - 1);
        int value = Math.max(min, Math.min(max, current));
        if (value != current) {
            setField(field, values, values.indexOf(value));
        }
        List<String> texts = new ArrayList<>();
        for (Integer v : values) {
            if (field == Calendar.MONTH) {
                texts.add(String.format(Locale.getDefault(), "%02d", v + 1));
            } else {
                texts.add(String.format(Locale.getDefault(), pattern, v));
            }
        }
        picker.setDataList(texts);
        picker.setSelected(values.indexOf(value));
        picker.setCanScroll(values.size() > 1);
    }
}
