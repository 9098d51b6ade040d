/*
 * Draws a vertical index strip from mIndexDatas, either the fixed A-Z plus "#" list or the tags
 * found in the data. setmSourceDatas fills each bean's pinyin and tag through PinyinHelper, sorts
 * the caller's list in place and rebuilds the letters. onDraw and onTouchEvent share the layout
 * from getGap and getIndexTop. A touch maps its y to an entry, shows it in the pressed TextView
 * and scrolls the LinearLayoutManager to the first bean with that tag. Both helpers are optional;
 * without them a press only changes the background.
 */
package com.velrizo.cxedu.teacher.widget.mail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 右侧索引条：竖排显示索引字母，按住或滑过某个字母时在 pressedShowTextView 里显示它，
 * 并把列表滚到该字母的第一项。
 * setmSourceDatas 给每项算出拼音和索引字母（置顶项保留自己的 tag），把列表按
 * 置顶项、A-Z、# 的顺序原地排序；setNeedRealIndex(true) 时只显示数据里出现的字母。
 */
public class IndexBar extends View {

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            PinyinHelper.INDEX_OTHER};

    /**
     * Starts as the full default list, so the strip has letters before any data or setter call.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));

    /**
     * The caller's own list: tag assignment and sorting change it in place, and later presses
     * index into it by position.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;

    private boolean isNeedRealIndex;

    private TextView mPressedShowTextView;

    private LinearLayoutManager mLayoutManager;

    private final Paint mPaint;

    private final int mTextColor;

    private final int mPressedBackground;

    /**
     * 每个字母占的最大高度
     */
    private final float mMaxGap;

    /**
     * -1 means no press in progress.
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        mTextColor = ContextCompat.getColor(context, R.color.widget_index_bar_text);
        mPressedBackground = ContextCompat.getColor(context, R.color.widget_index_bar_pressed_background);
        mMaxGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                context.getResources().getDisplayMetrics());
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * true：只显示数据里实际出现的索引字母；false：固定显示 A-Z 和 #
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Rebuilds the letters at once, so setNeedRealIndex and setmSourceDatas can be called in
        // either order.
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 设置数据源：算出拼音和索引字母，原地排序，并刷新索引字母
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (BaseIndexPinyinBean bean : sourceDatas) {
                // Top items and null entries keep whatever tag they already have.
                if (bean == null || !bean.isNeedToPinyin()) {
                    continue;
                }
                String pinyin = PinyinHelper.toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                bean.setBaseIndexTag(PinyinHelper.indexOf(pinyin));
            }
            // Sorts only after the tags are set, since the comparator reads them.
            sortSourceDatas(sourceDatas);
        }
        initIndexDatas();
        // The number of letters may have changed, so both layout and drawing are refreshed.
        requestLayout();
        invalidate();
        return this;
    }

    private static <T extends BaseIndexPinyinBean> void sortSourceDatas(List<T> datas) {
        Collections.sort(datas, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                // Nulls go last; e.g. [null, x] sorts to [x, null].
                if (a == b) {
                    return 0;
                }
                if (a == null || b == null) {
                    return a == null ? 1 : -1;
                }
                // 置顶项在最前，彼此保持原顺序
                if (a.isTop() || b.isTop()) {
                    // Collections.sort is stable, so returning 0 between two top items keeps their
                    // original order.
                    return a.isTop() == b.isTop() ? 0 : (a.isTop() ? -1 : 1);
                }
                // A missing tag is treated as "#".
                String tagA = a.getBaseIndexTag() == null ? PinyinHelper.INDEX_OTHER : a.getBaseIndexTag();
                String tagB = b.getBaseIndexTag() == null ? PinyinHelper.INDEX_OTHER : b.getBaseIndexTag();
                boolean otherA = PinyinHelper.INDEX_OTHER.equals(tagA);
                boolean otherB = PinyinHelper.INDEX_OTHER.equals(tagB);
                // "#" sorts after every letter, whatever its character code.
                if (otherA != otherB) {
                    return otherA ? 1 : -1;
                }
                // Within the same group items are ordered by tag, then by pinyin, with a missing
                // pinyin counted as the empty string so it comes first.
                int byTag = tagA.compareTo(tagB);
                if (byTag != 0) {
                    return byTag;
                }
                String pinyinA = a.getBaseIndexPinyin() == null ? "" : a.getBaseIndexPinyin();
                String pinyinB = b.getBaseIndexPinyin() == null ? "" : b.getBaseIndexPinyin();
                return pinyinA.compareTo(pinyinB);
            }
        });
    }

    private void initIndexDatas() {
        mIndexDatas.clear();
        // Real mode keeps tags in first-seen order, which after sorting means top-item tags first,
        // then A-Z, then "#"; duplicates and null tags are skipped.
        if (isNeedRealIndex) {
            if (mSourceDatas != null) {
                for (BaseIndexPinyinBean bean : mSourceDatas) {
                    if (bean == null) {
                        continue;
                    }
                    String tag = bean.getBaseIndexTag();
                    if (tag != null && !mIndexDatas.contains(tag)) {
                        mIndexDatas.add(tag);
                    }
                }
            }
        } else {
            mIndexDatas.addAll(Arrays.asList(DEFAULT_INDEX));
        }
    }

    private float getGap() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mIndexDatas.isEmpty() || height <= 0) {
            return 0;
        }
        // Each entry gets an equal share of the height, capped at mMaxGap: e.g. 600px for 27
        // entries gives 22.2px each, while 5 entries would get 120px and are capped.
        return Math.min(mMaxGap, height / (float) mIndexDatas.size());
    }

    /**
     * 字母整体在竖直方向居中时第一个字母的上沿
     */
    private float getIndexTop() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Spare height is split above and below: e.g. 5 entries at a 54px cap in 600px leave
        // 330px, so the top is paddingTop + 165.
        return getPaddingTop() + (height - getGap() * mIndexDatas.size()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = getGap();
        if (gap <= 0) {
            return;
        }
        float top = getIndexTop();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        mPaint.setColor(mTextColor);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = top + gap * i + gap / 2f;
            // Subtracting the average of ascent and descent puts the text's vertical center on
            // centerY.
            canvas.drawText(mIndexDatas.get(i), centerX, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float gap = getGap();
        if (gap <= 0) {
            // With no entries or no height nothing is drawn, so touches fall back to default
            // handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                setBackgroundColor(mPressedBackground);
                // E.g. top 100 and gap 40: y = 230 gives (230 - 100) / 40 = 3.25, so entry 3; a y
                // above or below the strip is clamped to the first or last entry.
                int index = (int) ((event.getY() - getIndexTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                // Moves within the same entry are ignored; a new DOWN always fires, even on the
                // entry pressed last time.
                if (index != mPressedIndex || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mPressedIndex = index;
                    onIndexPressed(mIndexDatas.get(index));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action, UP and CANCEL included, ends the press and hides the pressed view.
            default:
                setBackgroundResource(android.R.color.transparent);
                mPressedIndex = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Finds the first bean with that tag, which in the sorted list is the start of its group;
        // a letter with no beans scrolls nowhere.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            BaseIndexPinyinBean bean = mSourceDatas.get(i);
            if (bean != null && text.equals(bean.getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
