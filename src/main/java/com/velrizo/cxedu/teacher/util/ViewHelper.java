/*
 * Static helpers for Android views: a touch hit test paired with a keyboard-hiding call, a
 * selection toggle that relayouts an ImageView only when its drawable's size changes, factories
 * for transparent RecyclerView spacing decorations and rounded-rectangle text drawables, a watcher
 * that strips CJK ideographs from an EditText, and a reflective cursor-drawable setter. The
 * methods hold no state of their own. isShouldHideSoftKeyBoard only decides and hideSoftKeyBoard
 * only acts, so callers use the first result to gate the second.
 */
package com.velrizo.cxedu.teacher.util;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.TextDrawable;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;

/**
 * 视图辅助类
 */
public class ViewHelper {

    /**
     * 点击任何不想让edittext获得焦点的地方,关闭软键盘
     *
     * @param v     the View
     * @param event the EventEvent
     * @return true表示关闭软键盘
     */
    public static boolean isShouldHideSoftKeyBoard(View v, MotionEvent event) {

        // Only an EditText can trigger hiding; any other view, including null, yields false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside: with
            // left 100 and width 200, right is 300, and x = 300 makes !(x < right) true, so the
            // method returns true.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        //如果焦点不是EditText则不隐藏软键盘
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token   现在键盘的token
     * @param context context
     */
    public static void hideSoftKeyBoard(IBinder token, Context context) {
        //获取InputMethodManager，隐藏软键盘
        if (token != null) {
            // A null token skips the service lookup entirely; HIDE_NOT_ALWAYS leaves the keyboard
            // open if the user showed it explicitly.
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置imageview的selected状态，并处理requestLayout
     *
     * @param imageView imageview
     * @param selected  是否选择
     */
    public static void safeSetImageViewSelected(ImageView imageView, boolean selected) {
        // With no drawable the method returns before changing the selected state, so the view
        // keeps its old state.
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        // The intrinsic size is read before the state change because a state-dependent drawable
        // may switch to a child with different dimensions once selected changes.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        imageView.setSelected(selected);
        // Layout is requested only when the size really changed, so an equal size avoids a
        // needless layout pass.
        if (drawable.getIntrinsicWidth() != w || drawable.getIntrinsicHeight() != h) {
            imageView.requestLayout();
        }
    }

    /**
     * 配置特性RecyclerView的通用HorizontalDividerItemDecoration
     *
     * @param marginTop  第一个元素的头部距离
     * @param dividerPix Divider height
     */
    public static HorizontalDividerItemDecoration generalCommonHorizontalDivider(Context context, int dividerPix, int marginTop) {
        // The divider colour is transparent, so the decoration only adds dividerPix pixels of
        // space; showLastDivider gives the last item that gap too.
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.colorTransparent)
                .size(dividerPix)
                .showLastDivider();

        return new HorizontalDividerItemDecoration(builder) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only adapter position 0 gets the top offset, which is taken as raw pixels and
                // overwrites whatever top value the superclass set.
                if (parent.getLayoutManager().getPosition(view) == 0) {
                    outRect.top = marginTop;
                }
            }
        };
    }

    /**
     * @param context    Context
     * @param dividerPix Divider height
     * @param spanCount  网格元素的行数 或者 列数
     */
    public static GridDividerItemDecoration generalCommonGridDividerItemDecoration(Context context, int dividerPix, final int spanCount) {
        // Unlike the horizontal variant, dividerPix is read here as dp and converted to pixels.
        int dividerHeight = QMUIDisplayHelper.dp2px(context, dividerPix);
        return new GridDividerItemDecoration(context, dividerHeight, R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getLayoutManager().getPosition(view);
                // Items in the first row are those with a position below spanCount: with spanCount
                // 3, positions 0, 1 and 2 get a top gap equal to the divider, so the grid's upper
                // edge matches its inner spacing.
                if (position < spanCount) {
                    outRect.top = QMUIDisplayHelper.dp2px(context, dividerPix);
                }
            }
        };
    }

    /**
     * 限制edittext输入汉字
     *
     * @param editText editText
     */
    public static void limitInputChinese(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty editable has nothing to strip.
                if (s.length() <= 0) {
                    return;
                }

                for (int i = 0; i < s.length(); i++) {
                    char temp = s.charAt(i);
                    // 0x4E00 to 0x9FFF is the CJK Unified Ideographs block; matching characters
                    // are removed in place, which shortens s.
                    if (temp >= 0x4e00 && temp <= 0x9fff) {
                        s.delete(i,  i + 1);
                    }
                }
            }
        });
    }

    /**
     * Null or empty text yields a blank badge; otherwise only the first char (one UTF-16 unit) is
     * drawn, in bold white text of size textSize_18 on the primary colour with 6dp corners.
     */
    public static TextDrawable generateTextDrawable(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return TextDrawable.builder().beginConfig()
                    .fontSize(ResourceHelper.getDimenOfPixel(context, R.dimen.textSize_18))
                    .bold()
                    .textColor(ResourceHelper.getColor(context, R.color.colorWhite))
                    .endConfig()
                    .buildRoundRect("", ResourceHelper.getColor(context, R.color.colorPrimary), QMUIDisplayHelper.dp2px(context, 6));
        } else {
            return TextDrawable.builder().beginConfig()
                    .fontSize(ResourceHelper.getDimenOfPixel(context, R.dimen.textSize_18))
                    .bold()
                    .textColor(ResourceHelper.getColor(context, R.color.colorWhite))
                    .endConfig()
                    .buildRoundRect(text.substring(0, 1), ResourceHelper.getColor(context, R.color.colorPrimary), QMUIDisplayHelper.dp2px(context, 6));
        }
    }

    /**
     * Uses the same styling as generateTextDrawable but draws the whole string rather than its
     * first character.
     */
    public static TextDrawable generateFullTextDrawable(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return TextDrawable.builder().beginConfig()
                    .fontSize(ResourceHelper.getDimenOfPixel(context, R.dimen.textSize_18))
                    .bold()
                    .textColor(ResourceHelper.getColor(context, R.color.colorWhite))
                    .endConfig()
                    .buildRoundRect("", ResourceHelper.getColor(context, R.color.colorPrimary), QMUIDisplayHelper.dp2px(context, 6));
        } else {
            return TextDrawable.builder().beginConfig()
                    .fontSize(ResourceHelper.getDimenOfPixel(context, R.dimen.textSize_18))
                    .bold()
                    .textColor(ResourceHelper.getColor(context, R.color.colorWhite))
                    .endConfig()
                    .buildRoundRect(text, ResourceHelper.getColor(context, R.color.colorPrimary), QMUIDisplayHelper.dp2px(context, 6));
        }
    }

    /**
     * 设置光标颜色
     *
     * @param editText editText
     */
    public static void setCursorDrawable(EditText editText) {

        try {
            // The cursor is set through TextView's private field mCursorDrawableRes by reflection;
            // any Throwable, such as the field not existing, is swallowed and leaves the default
            // cursor.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText, R.drawable.common_edit_cursor);
        } catch (Throwable ignored) {

        }
    }

}
