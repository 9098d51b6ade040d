/* Stand-in for JeekCalendar MonthSingleView (library not served): one month as a 6 x 7 grid starting on Sunday,
   with the days of the neighbouring months greyed, today in colour, the selected day in a filled circle and a
   coloured dot under each day that has a HintModel. Taps are reported to the OnMonthClickListener. Months are
   0-based. */
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.jeek.calendar.widget.calendar.CalendarUtils;

import java.util.Calendar;
import java.util.List;

public class MonthSingleView extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private static final int COLOR_DAY = 0xFF333333;
    private static final int COLOR_OTHER_MONTH = 0xFFBBBBBB;
    private static final int COLOR_SELECTED = 0xFF3D8BF2;
    private static final int COLOR_TODAY = 0xFFE8541E;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    /** Hint colour by day of the shown month. */
    private final SparseIntArray mHints = new SparseIntArray();
    private final int mRowHeight;
    private final float mHintRadius;

    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    private OnMonthClickListener mDateClickListener;

    public MonthSingleView(Context context) {
        this(context, null);
    }

    public MonthSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mRowHeight = dp(44);
        mHintRadius = dp(3);
        Calendar today = Calendar.getInstance();
        mSelYear = today.get(Calendar.YEAR);
        mSelMonth = today.get(Calendar.MONTH);
        mSelDay = today.get(Calendar.DAY_OF_MONTH);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                doClickAction(e.getX(), e.getY());
                return true;
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnDateClickListener(OnMonthClickListener dateClickListener) {
        mDateClickListener = dateClickListener;
    }

    /**
     * Shows the month of the given day, selects the day and reports it through onClickThisMonth. Moving to another
     * month drops the hints, which are per day of the shown month.
     */
    public void clickThisMonth(int year, int month, int day) {
        if (year != mSelYear || month != mSelMonth) {
            mHints.clear();
        }
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        invalidate();
        if (mDateClickListener != null) {
            mDateClickListener.onClickThisMonth(year, month, day);
        }
    }

    /** Adds marks to days of the shown month; a mark for a day that already has one replaces it. */
    public void addTaskHintModels(List<HintModel> hints) {
        if (hints != null) {
            for (HintModel hint : hints) {
                if (hint != null) {
                    mHints.put(hint.getDay(), hint.getColor());
                }
            }
        }
        invalidate();
    }

    public int getSelectYear() {
        return mSelYear;
    }

    public int getSelectMonth() {
        return mSelMonth;
    }

    public int getSelectDay() {
        return mSelDay;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = ROWS * mRowHeight + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLUMNS;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        int firstWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
        int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
        int lastMonthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth - 1);
        Calendar today = Calendar.getInstance();
        boolean thisMonthIsToday = today.get(Calendar.YEAR) == mSelYear && today.get(Calendar.MONTH) == mSelMonth;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int cell = 0; cell < ROWS * COLUMNS; cell++) {
            int day = cell - firstWeek + 1;
            boolean inMonth = day >= 1 && day <= monthDays;
            int shownDay = day < 1 ? lastMonthDays + day : (day > monthDays ? day - monthDays : day);
            float centerX = getPaddingLeft() + (cell % COLUMNS + 0.5f) * cellWidth;
            float centerY = getPaddingTop() + (cell / COLUMNS + 0.5f) * cellHeight;
            int textColor = inMonth ? COLOR_DAY : COLOR_OTHER_MONTH;
            if (inMonth && day == mSelDay) {
                mCirclePaint.setColor(COLOR_SELECTED);
                canvas.drawCircle(centerX, centerY, radius, mCirclePaint);
                textColor = Color.WHITE;
            } else if (inMonth && thisMonthIsToday && day == today.get(Calendar.DAY_OF_MONTH)) {
                textColor = COLOR_TODAY;
            }
            mTextPaint.setColor(textColor);
            float baseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(shownDay), centerX, baseline, mTextPaint);
            if (inMonth && mHints.indexOfKey(day) >= 0) {
                mCirclePaint.setColor(mHints.get(day));
                canvas.drawCircle(centerX, centerY + radius - mHintRadius, mHintRadius, mCirclePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Reports the day under (x, y); days of the neighbouring months are reported but not selected here. */
    void doClickAction(float x, float y) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - getPaddingTop()) / cellHeight);
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) {
            return;
        }
        int day = row * COLUMNS + column - CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth) + 1;
        int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
        if (day < 1) {
            int year = mSelMonth == 0 ? mSelYear - 1 : mSelYear;
            int month = mSelMonth == 0 ? 11 : mSelMonth - 1;
            if (mDateClickListener != null) {
                mDateClickListener.onClickLastMonth(year, month, CalendarUtils.getMonthDays(year, month) + day);
            }
        } else if (day > monthDays) {
            int year = mSelMonth == 11 ? mSelYear + 1 : mSelYear;
            int month = mSelMonth == 11 ? 0 : mSelMonth + 1;
            if (mDateClickListener != null) {
                mDateClickListener.onClickNextMonth(year, month, day - monthDays);
            }
        } else {
            clickThisMonth(mSelYear, mSelMonth, day);
        }
    }
}
