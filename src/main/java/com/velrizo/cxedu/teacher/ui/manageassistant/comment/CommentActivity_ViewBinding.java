/*
 * Binds CommentActivity's top bar, tab strip and view pager fields to their views by id. When no
 * source view is given, it searches the window's decor view. findRequiredViewAsType fails, naming
 * the field, if a view is missing or has the wrong type. unbind nulls those fields and clears its
 * own target, so a second call throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mTabView = Utils.findRequiredViewAsType(source, R.id.commentTabView, "field 'mTabView'", QMUITabSegment.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.commentViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mTabView = null;
        target.mViewPager = null;
    }
}
