/*
 * Shows a sort menu with three text options: default, commented and not-commented. Each tap
 * highlights the chosen option in the primary color, passes the chosen type constant to the
 * listener, and closes the popup. The constructor type only picks the label for the default
 * option. Showing it as a dropdown dims the host window to 0.6 alpha, and dismiss restores it to
 * 1.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ManageAssistantPopup extends PopupWindow {

    /**
     * Holds the last chosen sort; it starts at DEFAULT, matching the initial highlight set in
     * init.
     */
    @ManageAssistantSortType
    private int mSortType = DEFAULT;

    private Context mContext;

    /**
     * Compared only against MANAGE_ASSISTANT_STUDENT; any other value selects the group wording
     * for the default option.
     */
    private int mType;

    private OnSortClickListener mOnSortClickListener;

    @BindView(R.id.manageAssistantPopupDefaultTextView)
    TextView mDefaultTextView;
    @BindView(R.id.manageAssistantPopupCommentedTextView)
    TextView mCommentedTextView;
    @BindView(R.id.manageAssistantPopupNotCommentTextView)
    TextView mNotCommentTextView;

    /**
     * mType and the listener are assigned before init runs, because init reads mType to pick a
     * label.
     */
    public ManageAssistantPopup(Context context, int type, OnSortClickListener onSortClickListener) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.mOnSortClickListener = onSortClickListener;
        init();
    }

    public void init() {
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A style of 0 makes the popup appear and disappear without animation, unlike the list
        // popups, which use CommonPopupWindowStyle.
        setAnimationStyle(0);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_manage_assistant_comment_sort_popup, null, false);
        setContentView(view);
        // The TextView fields below stay null until this bind runs.
        ButterKnife.bind(this, view);

        if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
            mDefaultTextView.setText(R.string.manage_assistant_comment_sort_student_default);
        } else {
            mDefaultTextView.setText(R.string.manage_assistant_comment_sort_group_default);
        }
        // Highlights the initial sort type without notifying the listener or dismissing.
        mDefaultTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        mCommentedTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        mNotCommentTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
    }

    @OnClick({R.id.manageAssistantPopupDefaultTextView, R.id.manageAssistantPopupCommentedTextView, R.id.manageAssistantPopupNotCommentTextView})
    public void onViewClicked(View view) {
        // Each of the three bound ids maps to one sort constant. Any other id does nothing, so the
        // listener is not called and the popup stays open.
        switch (view.getId()) {
            case R.id.manageAssistantPopupDefaultTextView:
                setSortType(DEFAULT);
                break;
            case R.id.manageAssistantPopupCommentedTextView:
                setSortType(COMMENTED);
                break;
            case R.id.manageAssistantPopupNotCommentTextView:
                setSortType(NOT_COMMENT);
                break;
            default:
        }
    }

    /**
     * mSortType is stored first, and the switch colors exactly one option primary and the other
     * two black. For example, tapping the commented option colors the middle one, sends COMMENTED
     * (1) to the listener, and then dismisses. A value outside the three constants leaves the
     * colors as they were but is still reported.
     */
    private void setSortType(@ManageAssistantSortType int sortType) {
        this.mSortType = sortType;
        switch (mSortType) {
            case DEFAULT: {
                mDefaultTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mCommentedTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                mNotCommentTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                break;
            }
            case COMMENTED: {
                mDefaultTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                mCommentedTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                mNotCommentTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                break;
            }
            case NOT_COMMENT: {
                mDefaultTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                mCommentedTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                mNotCommentTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            }
            default:
        }
        // The listener is optional, but the popup closes after a selection even when no listener
        // is set.
        if (mOnSortClickListener != null) {
            mOnSortClickListener.onSortClick(mSortType);
        }
        dismiss();
    }

    /**
     * Only this four-argument overload is overridden; the window is dimmed after the popup is
     * shown.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        changeAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity on every dismiss.
        changeAlpha(1f);
    }

    /**
     * mContext must be an Activity, or the cast throws. The alpha applies to the whole host window
     * behind the popup.
     */
    private void changeAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    public interface OnSortClickListener {
        void onSortClick(@ManageAssistantSortType int type);
    }

    /**
     * SOURCE retention means the annotation is only checked during the build. At run time the
     * field and listener accept any int.
     */
    @IntDef({DEFAULT,COMMENTED,NOT_COMMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManageAssistantSortType {
    }


    /**
     * DEFAULT, COMMENTED and NOT_COMMENT are the only values listed in ManageAssistantSortType.
     */
    public static final int DEFAULT = 0;
    public static final int COMMENTED = 1;
    public static final int NOT_COMMENT = 2;

}
