/*
 * A single-line, ellipsised text view that shows the title of one HomeScrollNotification and opens
 * its detail screen when tapped. setData stores the notification and sets the text, and onClick
 * reads that stored notification, so setData must run before any click. The view sets its own
 * FrameLayout params so that it fills its parent.
 */
package com.velrizo.cxedu.teacher.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationdetail.NotificationDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class FlipperTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Kept for onClick, which casts it to Activity to start the detail screen, so the view needs
     * an Activity context.
     */
    private Context mContext;

    /**
     * Stays null until setData is called.
     */
    HomeScrollNotification notificationNotice = null;

    public FlipperTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FlipperTextView(Context context) {
        this(context, null);
    }

    public FlipperTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init(Context context) {
        mContext = context;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //设置单行
        setSingleLine(true);
        //设置行尾省略号
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimenOfPixel(context, R.dimen.textSize_13));
        setGravity(Gravity.CENTER_VERTICAL);

        setTextColor(ResourceHelper.getColor(context, R.color.text_color_home_tips_detail));
        //设置点击事件
        setOnClickListener(this);
    }

    /**
     * Returns this view so the caller can add it to a container in the same expression.
     */
    public TextView setData(HomeScrollNotification notificationNotice) {
        this.notificationNotice = notificationNotice;
        setText(notificationNotice.getTitle());
        return this;
    }

    /**
     * 获取当前内容
     */
    public HomeScrollNotification getData() {
        return notificationNotice;
    }

    @Override
    public void onClick(View v) {
        // Notifications with an empty or null id are not opened.
        if (TextUtils.isEmpty(notificationNotice.getId())) {
            return;
        }

        NotificationDetailActivity.startAction((Activity) mContext, notificationNotice);
    }
}
