/*
 * Row views for option lists, built in code on a RelativeLayout, each carrying a list index and a
 * checked flag. A tap goes through performClick, which hands the stored index to the
 * ItemViewClickListener before normal click handling. setChecked stores the flag and calls
 * onCheckedChanged, an empty hook that the three nested row types override to redraw.
 * SingleCheckItemView pairs a check-mark with a one-line label, RechargeWayCheckItem lines up a
 * check icon, a second icon and a label, and RechargeAmountCheckItem is one label whose colors and
 * background swap with the flag.
 */
package com.velrizo.cxedu.teacher.widget.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;

public class CommonCheckItemView extends RelativeLayout {

  public CommonCheckItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CommonCheckItemView(Context context) {
    this(context, null);
  }

  public CommonCheckItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Stays -1 until setIndex is called; performClick reports whatever value is here.
   */
  private int mIndex = -1;
  private boolean mIsChecked = false;
  private ItemViewClickListener mItemViewClickListener;

  public int getmIndex() {
    return mIndex;
  }

  public void setIndex(int mIndex) {
    this.mIndex = mIndex;
  }

  /**
   * The row is made clickable first, because a view that isn't clickable never reaches
   * performClick from a tap, so the listener would never fire.
   */
  public void setListener(ItemViewClickListener listener) {
    if (!isClickable()) {
      setClickable(true);
    }
    mItemViewClickListener = listener;
  }

  /**
   * INTERFACE CALLBACK
   */
  public interface ItemViewClickListener {
    void onClick(int index);
  }

  /**
   * The hook runs even when the value is unchanged, so subclasses redraw straight from the
   * argument.
   */
  public void setChecked(boolean isChecked) {
    mIsChecked = isChecked;
    onCheckedChanged(mIsChecked);
  }

  @Override
  public boolean performClick() {
    // The listener runs before super.performClick, so it sees the click ahead of any
    // OnClickListener; the super result (whether an OnClickListener handled it) is returned.
    if (mItemViewClickListener != null) {
      mItemViewClickListener.onClick(mIndex);
    }
    return super.performClick();
  }

  /**
   * Does nothing here; subclasses override it to show the flag.
   */
  protected void onCheckedChanged(boolean isChecked) {

  }

  @SuppressLint("ViewConstructor")
  public static class SingleCheckItemView extends CommonCheckItemView {

    private Context mContext;
    private ImageView mCheckedView;
    private TextView mTextView;

    /**
     * With isAlignLeft the check-mark sits at the left with the label to its right; otherwise the
     * check-mark is pinned to the right edge, vertically centred, and the label fills the space to
     * its left.
     */
    public SingleCheckItemView(Context context, boolean isAlignLeft) {
      super(context);

      mContext = context;

      mCheckedView = new ImageView(mContext);
      // A generated id is needed because the label's LEFT_OF or RIGHT_OF rule refers to the
      // check-mark by id.
      mCheckedView.setId(QMUIViewHelper.generateViewId());
      mCheckedView.setImageResource(R.drawable.icon_hook_selector);
      LayoutParams layoutParams = new LayoutParams(QMUIDisplayHelper.dp2px(mContext, 18),
          QMUIDisplayHelper.dp2px(mContext, 18));
      if (!isAlignLeft) {
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        layoutParams.rightMargin = ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal);
      } else {
        layoutParams.leftMargin = ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal);
      }
      addView(mCheckedView, layoutParams);

      mTextView = new TextView(mContext);
      mTextView.setSingleLine(true);
      mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
      // Keeps the label from copying the row's pressed or selected state.
      mTextView.setDuplicateParentStateEnabled(false);
      mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      mTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorMiddleBlack));
      mTextView.setGravity(Gravity.CENTER_VERTICAL);
      layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      if (!isAlignLeft) {
        layoutParams.addRule(LEFT_OF, mCheckedView.getId());
        layoutParams.leftMargin = ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal);
      } else {
        layoutParams.addRule(RIGHT_OF, mCheckedView.getId());
      }
      addView(mTextView, layoutParams);

      // A row that has just been constructed has not been added to a parent, so this is normally
      // null and the default of full width by 50dp is used.
      ViewGroup.LayoutParams params = getLayoutParams();
      if (params == null) {
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            QMUIDisplayHelper.dp2px(mContext, 50));
      }
      setLayoutParams(params);
    }

    public void setText(CharSequence text) {
      mTextView.setText(text);
    }

    public CharSequence getText() {
      return mTextView.getText();
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
      // Only the check-mark's selected state follows the flag; the label is left as it is.
      QMUIViewHelper.safeSetImageViewSelected(mCheckedView, isChecked);
    }
  }

  /**
   * A row with, from left to right, a check icon, an icon set through setIcon, and a label; it is
   * padded on both sides and 64dp tall.
   */
  public static class RechargeWayCheckItem extends CommonCheckItemView {

    private Context mContext;
    private ImageView mCheckIcon;
    private ImageView mIcon;
    private TextView mTextView;

    public RechargeWayCheckItem(Context context) {
      super(context);
      mContext = context;

      mCheckIcon = new ImageView(mContext);
      LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      params.rightMargin = QMUIDisplayHelper.dp2px(mContext, 20);
      params.addRule(CENTER_VERTICAL);
      mCheckIcon.setImageResource(R.drawable.image_recharge_way_selector);
      mCheckIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      // Fixed resource ids let the RIGHT_OF rules chain the views: the icon follows the check
      // icon, and the label follows the icon. RelativeLayout resolves these ids among siblings, so
      // each row's rules stay within that row.
      mCheckIcon.setId(R.id.recharge_way_check_icon);
      mCheckIcon.setLayoutParams(params);
      addView(mCheckIcon);

      mIcon = new ImageView(mContext);
      params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      params.addRule(RIGHT_OF, mCheckIcon.getId());
      params.addRule(CENTER_VERTICAL);
      params.rightMargin = QMUIDisplayHelper.dp2px(mContext, 10);
      mIcon.setId(R.id.recharge_way_icon);
      mIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      mIcon.setLayoutParams(params);
      addView(mIcon);

      mTextView = new TextView(mContext);
      mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          mContext.getResources().getDimensionPixelSize(R.dimen.textSize_22));
      mTextView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
      mTextView.setGravity(Gravity.LEFT);
      // The label copies the row's state, so its background drawable can follow the row's pressed
      // or selected state.
      mTextView.setDuplicateParentStateEnabled(true);
      mTextView.setBackgroundResource(R.drawable.button_comsumption_recharge_amount_selector);
      params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      params.addRule(RIGHT_OF, mIcon.getId());
      params.addRule(CENTER_VERTICAL);
      addView(mTextView, params);

      setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal), 0,
          mContext.getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal), 0);
      setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              QMUIDisplayHelper.dp2px(mContext, 64)));
    }

    /**
     * Null or empty titles are ignored, and the previous label stays.
     */
    public void setText(String title) {
      if (!TextUtils.isEmpty(title)) {
        mTextView.setText(title);
      }
    }

    public void setIcon(@DrawableRes int resId) {
      mIcon.setImageResource(resId);
    }

    /**
     * Resolves the string and then goes through the same empty check.
     */
    public void setText(@StringRes int resId) {
      setText(mContext.getResources().getString(resId));
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
      ViewHelper.safeSetImageViewSelected(mCheckIcon, isChecked);
    }
  }

  /**
   * A single label filling a 60dp-tall cell; the checked look is applied by swapping colors and
   * background directly in onCheckedChanged.
   */
  public static class RechargeAmountCheckItem extends CommonCheckItemView {

    private Context mContext;
    private TextView mTextView;

    public RechargeAmountCheckItem(Context context) {
      super(context);
      mContext = context;

      mTextView = new TextView(mContext);
      mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          mContext.getResources().getDimensionPixelSize(R.dimen.textSize_22));
      mTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
      mTextView.setGravity(Gravity.CENTER);
      // Starts with the unchecked look, the same one onCheckedChanged(false) sets.
      mTextView.setBackgroundResource(R.drawable.button_comsumption_recharge_amount_unselected);
      LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      addView(mTextView, params);
      setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              QMUIDisplayHelper.dp2px(mContext, 60)));
    }

    public void setText(String title) {
      if (!TextUtils.isEmpty(title)) {
        mTextView.setText(title);
      }
    }

    public void setText(@StringRes int resId) {
      setText(mContext.getResources().getString(resId));
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
      mTextView.setTextColor(
          isChecked ? mContext.getResources().getColor(R.color.colorWhite)
              : mContext.getResources().getColor(R.color.colorPrimary));
      mTextView.setBackgroundResource(
          isChecked ? R.drawable.button_comsumption_recharge_amount_selected
              : R.drawable.button_comsumption_recharge_amount_unselected);
    }
  }
}
