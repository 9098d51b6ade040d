/*
 * Vertical container that shows a content area clipped to a minimum height and lets a tap on the
 * header animate it open to full height or back. init inflates a fixed shell, the required
 * el_controlLayout content and the optional el_headerLayout header, all named by XML attributes.
 * show and hide run a height Animation on the content and set isOpened only on its last frame.
 * onLayout re-pins the content height from isOpened on every pass and hides the header when the
 * content is shorter than the minimum. setStatus changes the state without animating.
 */
package com.velrizo.cxedu.teacher.widget.expand;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velrizo.cxedu.teacher.R;

/**
 * Description: 可折叠列表，不使用Recyclerview实现一些展开需要的自定义
 */
public class ExpandLayout extends LinearLayout {

    /**
     * Collapsed height in pixels from el_minCollapseHeight, default 0; content that measures less
     * than this gets no header.
     */
    private int mMinCollapseHeight;
    private Boolean isOpened = false;
    /**
     * Set by show and hide for duration milliseconds, so taps made during an animation are
     * ignored.
     */
    private Boolean isAnimationRunning = false;

    private FrameLayout mHeaderLayout;
    private FrameLayout mContentLayout;
    private ImageView mControlImage;
    private Animation animation;
    private Integer duration;

    private Drawable mOpenDrawable;
    private Drawable mCloseDrawable;

    private ExpandCollapseListener mExpandCollapseListener;

    public interface ExpandCollapseListener {
        /**
         * 展开回调
         */
        void onExpand();

        /**
         * 折叠回调
         */
        void onCollapse();
    }

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        inflate(getContext(), R.layout.layout_expand, this);
        mContentLayout = findViewById(R.id.expandable_content);
        mHeaderLayout = findViewById(R.id.expandable_header);


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout);
        int controlRes = a.getResourceId(R.styleable.ExpandLayout_el_controlLayout, -1);
        int headerRes = a.getResourceId(R.styleable.ExpandLayout_el_headerLayout, -1);

        mMinCollapseHeight = a.getDimensionPixelSize(R.styleable.ExpandLayout_el_minCollapseHeight, 0);

        // Animation length in milliseconds, defaulting to the platform's short animation time.
        duration = a.getInt(R.styleable.ExpandLayout_el_duration,
                getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        int expandButton = a.getResourceId(R.styleable.ExpandLayout_el_expandButton, -1);

        // The content layout is required; an ExpandLayout declared without el_controlLayout fails
        // at inflation.
        if (controlRes == -1) {
            throw new IllegalArgumentException("ExpandView cannot be null!");
        } else {
            mOpenDrawable = a.getDrawable(R.styleable.ExpandLayout_el_openDrawable);
            mCloseDrawable = a.getDrawable(R.styleable.ExpandLayout_el_closeDrawable);
            inflate(getContext(), controlRes, mContentLayout);
            if (headerRes != -1) inflate(getContext(), headerRes, mHeaderLayout);
        }
        if (mHeaderLayout != null) {
            // When el_expandButton is absent the lookup uses -1, which finds no view, and the icon
            // updates are skipped.
            mControlImage = mHeaderLayout.findViewById(expandButton);
            mHeaderLayout.setOnClickListener(v -> {
                // isOpened changes only on an animation's last frame, so the toggle direction
                // follows the last finished animation.
                if (isOpened) {
                    hide();
                } else {
                    show();
                }
            });
        }

        if (isInEditMode()) {
            return;
        } else {
            a.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // measure(0, 0) passes UNSPECIFIED on both axes, so the content reports its natural height
        // regardless of the height currently pinned in its params.
        mContentLayout.measure(0, 0);

        // For example, with a minimum of 100, content measuring 80 hides the header and keeps
        // whatever height its params already hold.
        if (mContentLayout.getMeasuredHeight() < mMinCollapseHeight) {
            if (mHeaderLayout != null) mHeaderLayout.setVisibility(View.GONE);
        } else {
            // Every layout pass pins the height from isOpened, matching the height setStatus
            // applies without animating.
            if (isOpened) {
                mContentLayout.getLayoutParams().height =
                        mContentLayout.getMeasuredHeight();
            } else {
                mContentLayout.getLayoutParams().height = mMinCollapseHeight;
            }
            if (mHeaderLayout != null)
                mHeaderLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置展开/折叠 开关
     *
     * @param status 状态
     */
    public void setStatus(boolean status) {
        isOpened = status;
        // The natural height is measured first so that an open status pins the full height.
        // Content below the minimum is left unpinned, as in onLayout.
        mContentLayout.measure(0, 0);
        if (mContentLayout.getMeasuredHeight() >= mMinCollapseHeight) {
            mContentLayout.getLayoutParams().height =
                    status ? mContentLayout.getMeasuredHeight() : mMinCollapseHeight;
        }
        // requestLayout leads to onLayout, which reapplies the same height from isOpened.
        requestLayout();
    }

    private void expand() {


        // Measures at the current exact width with unbounded height, so wrapping text reports the
        // height it needs at the real width rather than at an unconstrained width.
        mContentLayout.measure(
                View.MeasureSpec.makeMeasureSpec(mContentLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = mContentLayout.getMeasuredHeight();
        // Starting from the minimum means an expand always begins at the collapsed size.
        mContentLayout.getLayoutParams().height = mMinCollapseHeight;
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // State and icon flip only on the final frame, so isOpened stays false for the
                // whole animation.
                if (interpolatedTime == 1) {
                    isOpened = true;
                    if (mControlImage != null) {
                        if (mCloseDrawable != null) {
                            mControlImage.setImageDrawable(mCloseDrawable);
                        } else {
                            mControlImage.setImageResource(R.drawable.icon_calendar_close);
                        }
                    }
                }
                // Linear growth: with a minimum of 100 and a target of 400, a time of 0.5 gives
                // 250. The last frame sets the target height; onLayout pins the open height later.
                mContentLayout.getLayoutParams().height = interpolatedTime == 1
                        ? targetHeight
                        : (int) (mMinCollapseHeight + (targetHeight - mMinCollapseHeight) * interpolatedTime);
                mContentLayout.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The listener is told when the animation starts, not when it finishes.
        if (mExpandCollapseListener != null) mExpandCollapseListener.onExpand();
        animation.setDuration(duration);
        mContentLayout.startAnimation(animation);
    }

    private void collapse() {


        // Uses the height from the last measure, which onLayout's measure(0, 0) leaves at the
        // content's natural height.
        final int initialHeight = mContentLayout.getMeasuredHeight();
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    isOpened = false;
                    if (mControlImage != null) {
                        if (mOpenDrawable != null) {
                            mControlImage.setImageDrawable(mOpenDrawable);
                        } else {
                            mControlImage.setImageResource(R.drawable.icon_calendar_open);
                        }
                    }
                    mContentLayout.getLayoutParams().height = mMinCollapseHeight;
                    mContentLayout.requestLayout();
                } else {
                    // With 400 initial and 100 minimum, a time of 0.25 gives 325. The final frame
                    // updates state and icon and sets the minimum height.
                    mContentLayout.getLayoutParams().height = initialHeight
                            - (int) (((initialHeight - mMinCollapseHeight) * interpolatedTime));
                    mContentLayout.requestLayout();
                }
            }


            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // As with expand, the listener fires as the animation begins.
        if (mExpandCollapseListener != null) mExpandCollapseListener.onCollapse();

        animation.setDuration(duration);


        mContentLayout.startAnimation(animation);
    }

    public Boolean isOpened() {
        return isOpened;
    }

    public void show() {
        if (!isAnimationRunning) {
            expand();
            isAnimationRunning = true;
            // Handler() binds to the calling thread's Looper, so show must run on a thread that
            // has one, such as the UI thread. The flag clears after duration whether or not the
            // animation has finished.
            new Handler().postDelayed(() -> isAnimationRunning = false, duration);
        }
    }

    public void hide() {
        if (!isAnimationRunning) {
            collapse();
            isAnimationRunning = true;
            // This is the same timed guard as in show. Because show and hide share the flag, a tap
            // during either animation is dropped.
            new Handler().postDelayed(() -> isAnimationRunning = false, duration);
        }
    }

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        mExpandCollapseListener = listener;
    }
}
