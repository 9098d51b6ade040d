/* Stand-in for JeekCalendar ScheduleLayout (library not served): a vertical layout that puts a weekday bar and a
   month grid (MonthSingleView) above the children it is given in XML (the ScheduleRecyclerView). It starts on
   today without reporting; a tapped day is reported through onClickDate, and a move to another month (initData, or
   a tap on a greyed day of the neighbouring month) through onPageChange followed by onClickDate. Months are
   0-based. */
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.month.MonthSingleView;
import com.jeek.calendar.widget.calendar.month.OnMonthClickListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class ScheduleLayout extends LinearLayout {
    private static final int COLOR_WEEK = 0xFF999999;

    private final MonthSingleView mMonthView;
    private OnCalendarClickListener mOnCalendarClickListener;
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        addView(createWeekBar(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mMonthView = new MonthSingleView(context);
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mCurrentSelectYear = mMonthView.getSelectYear();
        mCurrentSelectMonth = mMonthView.getSelectMonth();
        mCurrentSelectDay = mMonthView.getSelectDay();
        mMonthView.setOnDateClickListener(new OnMonthClickListener() {
            @Override
            public void onClickLastMonth(int year, int month, int day) {
                initData(year, month, day);
            }

            @Override
            public void onClickThisMonth(int year, int month, int day) {
                mCurrentSelectYear = year;
                mCurrentSelectMonth = month;
                mCurrentSelectDay = day;
                if (mOnCalendarClickListener != null) {
                    mOnCalendarClickListener.onClickDate(year, month, day);
                }
            }

            @Override
            public void onClickNextMonth(int year, int month, int day) {
                initData(year, month, day);
            }
        });
    }

    private LinearLayout createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int week = Calendar.SUNDAY; week <= Calendar.SATURDAY; week++) {
            TextView label = new TextView(context);
            label.setText(names[week]);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(COLOR_WEEK);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(0, padding, 0, padding);
            bar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        mOnCalendarClickListener = onCalendarClickListener;
    }

    /** Shows the month of the given day and selects it (see the class comment for what is reported). */
    public void initData(int year, int month, int day) {
        boolean pageChanged = year != mCurrentSelectYear || month != mCurrentSelectMonth;
        mCurrentSelectYear = year;
        mCurrentSelectMonth = month;
        mCurrentSelectDay = day;
        if (pageChanged && mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onPageChange(year, month, day);
        }
        mMonthView.clickThisMonth(year, month, day);
    }

    public int getCurrentSelectYear() {
        return mCurrentSelectYear;
    }

    /** 0-based. */
    public int getCurrentSelectMonth() {
        return mCurrentSelectMonth;
    }

    public int getCurrentSelectDay() {
        return mCurrentSelectDay;
    }
}
