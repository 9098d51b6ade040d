/*
 * A settings-style row that inflates a left image, title, detail field and right image into a
 * horizontal LinearLayout, styles them from cgi_ XML attributes and draws an optional bottom line.
 * init copies every attribute out of the TypedArray before recycling it, then applies the values
 * to the child views bound by ButterKnife. The bind must come after inflation because it finds the
 * children by id. The right image can serve as a switch: its on/off state lives in
 * mRightSwitchStatus, setSwitchStatus mirrors it into the image's selected state, and
 * getSwitchIsOpen and switchToggle read and flip it.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonGroupItemLayout extends LinearLayout {

    /**
     * Holds the switch state codes, with open as 0 and close as 1; getSwitchIsOpen treats any
     * value other than open as closed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchStaus {
        int open = 0;// 开
        int close = 1;// 关
    }

    /**
     * Codes for cgi_detailGravity: init maps left to START and any other value, including the
     * default right, to END.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetailGravity {
        int left = 0;
        int right = 1;
    }

    /**
     * Filled by ButterKnife.bind in init from the inflated layout; the binding's unbind sets them
     * back to null.
     */
    @BindView(R.id.commonGroupItemLeftImage)
    ImageView mLeftImage;
    @BindView(R.id.commonGroupItemTitle)
    TextView mTitle;
    @BindView(R.id.commonGroupItemDetail)
    NoFocusEditText mDetail;
    @BindView(R.id.commonGroupItemRightArrow)
    ImageView mRightArrow;

    private String mTitleText;
    private String mDetailText;
    private int mRightSwitchStatus;// 右侧开关状态

    /**
     * Horizontal insets of the bottom line, in pixels, from the left and right edges; both default
     * to 0, giving a full-width line.
     */
    private int mLineStartMargin;
    private int mLineEndMargin;
    private Paint mPaint;
    /**
     * Read from cgi_lineVisible with a default of true; no setter changes it, so it stays fixed
     * after construction.
     */
    private boolean mLineVisible;

    public CommonGroupItemLayout(Context context) {
        this(context,null);
    }

    public CommonGroupItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonGroupItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewGroups skip onDraw by default, and the bottom line is drawn there.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaches the layout's children directly under this view, so the row's horizontal,
        // vertically centred arrangement applies to them.
        LayoutInflater.from(context).inflate(R.layout.common_group_item_view, this, true);
        // Must follow the inflate call, since the binding looks up the four child ids inside this
        // view.
        ButterKnife.bind(this, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonGroupItemLayout);
        //title
        int titleColor = typedArray.getColor(R.styleable.CommonGroupItemLayout_cgi_titleTextColor, context.getResources().getColor(R.color.common_choose_title_color));
        int titleSize = typedArray.getDimensionPixelSize(R.styleable.CommonGroupItemLayout_cgi_titleTextSize, context.getResources().getDimensionPixelSize(R.dimen.group_item_view_title_size));
        int titleMarginEnd = typedArray.getDimensionPixelSize(R.styleable.CommonGroupItemLayout_cgi_titleMarginEnd, context.getResources().getDimensionPixelSize(R.dimen.group_item_view_title_margin_end));
        mTitleText = typedArray.getString(R.styleable.CommonGroupItemLayout_cgi_titleText);
        //detail
        int detailColor = typedArray.getColor(R.styleable.CommonGroupItemLayout_cgi_detailTextColor, context.getResources().getColor(R.color.common_choose_detail_color));
        String detailHint = typedArray.getString(R.styleable.CommonGroupItemLayout_cgi_detailHint);
        int detailSize = typedArray.getDimensionPixelSize(R.styleable.CommonGroupItemLayout_cgi_detailTextSize, context.getResources().getDimensionPixelSize(R.dimen.group_item_view_detail_size));
        int detailGravity = typedArray.getInt(R.styleable.CommonGroupItemLayout_cgi_detailGravity, DetailGravity.right);
        mDetailText = typedArray.getString(R.styleable.CommonGroupItemLayout_cgi_detailText);
        //right
        int rightArrow = typedArray.getResourceId(R.styleable.CommonGroupItemLayout_cgi_rightArrowSrc, 0);//为0默认右侧图片case箭头
        boolean isShowArrow = typedArray.getBoolean(R.styleable.CommonGroupItemLayout_cgi_rightArrowVisible, true);
        boolean isRightSwitch = typedArray.getBoolean(R.styleable.CommonGroupItemLayout_cgi_rightSwitchVisible, false);
        // Defaults to closed; this state is only pushed into the image when cgi_rightSwitchVisible
        // is true.
        mRightSwitchStatus = typedArray.getInt(R.styleable.CommonGroupItemLayout_cgi_rightSwitchStatus, SwitchStaus.close);

        int leftImageSrc = typedArray.getResourceId(R.styleable.CommonGroupItemLayout_cgi_leftImageSrc, 0);

        //line
        int lineColor = typedArray.getColor(R.styleable.CommonGroupItemLayout_cgi_lineColor, context.getResources().getColor(R.color.common_choose_line_color));
        mLineVisible = typedArray.getBoolean(R.styleable.CommonGroupItemLayout_cgi_lineVisible, true);
        mLineStartMargin = typedArray.getDimensionPixelSize(R.styleable.CommonGroupItemLayout_cgi_lineStartMargin, 0);
        mLineEndMargin = typedArray.getDimensionPixelSize(R.styleable.CommonGroupItemLayout_cgi_lineEndMargin, 0);
        // Every attribute is read before this point because the TypedArray cannot be used after it
        // is recycled.
        typedArray.recycle();

        //---------------title-------------------
        mTitle.setTextColor(titleColor);
        // The size comes from getDimensionPixelSize and is already in pixels, so it is applied as
        // PX to avoid scaling it a second time.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // The cast works because the title's parent is this LinearLayout; editing the existing
        // params takes effect on the next layout pass.
        LayoutParams layoutParams = (LayoutParams) mTitle.getLayoutParams();
        layoutParams.rightMargin = titleMarginEnd;
        // An empty or missing title attribute leaves whatever text the layout file gives the
        // title.
        if(!TextUtils.isEmpty(mTitleText)){
            mTitle.setText(mTitleText);
        }
        //---------------detail-------------------
        mDetail.setTextColor(detailColor);
        mDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX,detailSize);
        if(detailGravity == DetailGravity.left){
            mDetail.setGravity(Gravity.START);
        }else {
            mDetail.setGravity(Gravity.END);
        }
        if(!TextUtils.isEmpty(mDetailText)){
            mDetail.setText(mDetailText);
        }
        if(!TextUtils.isEmpty(detailHint)){
            mDetail.setHint(detailHint);
        }

        //-----------------right----------------
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.leftMargin = QMUIDisplayHelper.dp2px(getContext(),9);
        mRightArrow.setLayoutParams(params);
        mRightArrow.setVisibility(isShowArrow ? VISIBLE : GONE);
        // In switch mode the image becomes a selector drawable whose selected state follows the
        // stored status; otherwise a custom arrow replaces the default only when a resource was
        // given, since 0 means none.
        if(isRightSwitch){
            mRightArrow.setImageResource(R.drawable.icon_switch_selector);//更换成开关
            setSwitchStatus(mRightSwitchStatus);
        }else {
            if(rightArrow != 0)
                mRightArrow.setImageResource(rightArrow);
        }
        // The left image is shown only when a source was given; otherwise it keeps the visibility
        // the layout file set.
        if(leftImageSrc != 0){
            mLeftImage.setImageResource(leftImageSrc);
            mLeftImage.setVisibility(VISIBLE);
        }

        // A STROKE paint with the default width draws a one-pixel hairline.
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mLineVisible){
            // Drawn on the last pixel row at y = height - 1; for example, a 200px wide row with a
            // start margin of 30 and an end margin of 0 gets a line from x 30 to x 200.
            canvas.drawLine(mLineStartMargin,getHeight() - 1, getWidth() - mLineEndMargin,getHeight() -1,mPaint);
        }
    }

    /**
     * Reads the live field rather than mDetailText, so text the user typed is returned; empty or
     * null text yields "".
     */
    public String getDetailText(){
        if(TextUtils.isEmpty(mDetail.getText()))
            return "";
        return mDetail.getText().toString();
    }

    public void setDetailText(String detailText){
        mDetailText = detailText;
        mDetail.setText(detailText);
    }

    public void setTitleText(String titleText){
        mTitleText = titleText;
        mTitle.setText(titleText);
    }

    public void setDetailTextColor(int color){
        mDetail.setTextColor(color);
    }

    /**
     * Takes a Gravity flag directly, not a DetailGravity code.
     */
    public void setDetailGravity(int gravity){
        mDetail.setGravity(gravity);
    }
    public void setRightArrowVisible(boolean isVisible){
        mRightArrow.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * 设置开关状态
     */
    public void setSwitchStatus(int switchStaus){
        mRightSwitchStatus = switchStaus;
        // The selected state drives icon_switch_selector; it is applied even when the image is not
        // in switch mode.
        ViewHelper.safeSetImageViewSelected(mRightArrow,switchStaus == SwitchStaus.open);
    }

    public boolean getSwitchIsOpen(){
        return mRightSwitchStatus == SwitchStaus.open;
    }

    /**
     * Any status other than open flips to open, so an out-of-range value behaves like closed.
     */
    public void switchToggle(){
        if(getSwitchIsOpen()){
            setSwitchStatus(SwitchStaus.close);
        }else
            setSwitchStatus(SwitchStaus.open);
    }

}
