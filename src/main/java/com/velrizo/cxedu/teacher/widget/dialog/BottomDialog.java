/*
 * Keeps the FragmentManager given to setFragmentManager and hands it to the base class's
 * show(FragmentManager) when show() is called, so setFragmentManager has to come first.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * 底部弹窗：记住创建时给的 FragmentManager，show() 直接用它显示。
 * 子类给出 getLayoutRes()；需要时覆写 bindView(View)，默认不做任何绑定。
 */
public abstract class BottomDialog extends BaseBottomDialog {

    private FragmentManager mFragmentManager;

    public BottomDialog setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    @Override
    public void bindView(View v) {
    }

    /**
     * 用 setFragmentManager 给出的 FragmentManager 显示；正在显示时不重复添加。
     */
    public BaseBottomDialog show() {
        // A dialog that is already added is returned as it is instead of being added a second
        // time.
        if (isAdded()) {
            return this;
        }
        show(mFragmentManager);
        // Runs the add at once, so isAdded() is already true if show() is called again right away.
        mFragmentManager.executePendingTransactions();
        return this;
    }
}
