/*
 * Shows a screen with two four-column grids, one filled by a grade adapter and one by a type
 * adapter, below a top bar with a back button and a confirm button. onCreate runs the base setup,
 * attaches the presenter to this activity, then builds the views and calls initData. The presenter
 * and view interface it uses add nothing beyond their base types.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classification;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassificationGradeAdapter;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassificationTypeAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassificationActivity
        extends BaseLoadingActivity<IClassificationView, ClassificationPresenter>
        implements IClassificationView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classificationGradeRecycler)
    NestRecyclerView mClassificationGradeRecycler;
    @BindView(R.id.classificationTypeRecycler)
    NestRecyclerView mClassificationTypeRecycler;

    private ClassificationGradeAdapter mGradeAdapter;
    private ClassificationTypeAdapter mTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before initView and initData means any presenter call made while the screen is
        // built already has this view to report to.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mGradeAdapter = new ClassificationGradeAdapter(this);
        // Four cells per row; 9 items, for example, fill two full rows and one cell of a third.
        mClassificationGradeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // The gap is 5 dp converted to pixels for the screen density and drawn in the transparent
        // colour, so it shows as spacing rather than as a visible line.
        mClassificationGradeRecycler.addItemDecoration(new GridDividerItemDecoration(this,
                QMUIDisplayHelper.dp2px(this, 5), ResourceHelper.getColor(this,
                R.color.colorTransparent)));
        mClassificationGradeRecycler.setAdapter(mGradeAdapter);

        mTypeAdapter = new ClassificationTypeAdapter(this);
        mClassificationTypeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mClassificationTypeRecycler.addItemDecoration(new GridDividerItemDecoration(this,
                QMUIDisplayHelper.dp2px(this, 5), ResourceHelper.getColor(this,
                R.color.colorTransparent)));
        mClassificationTypeRecycler.setAdapter(mTypeAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        // The status bar is made translucent and switched to light mode, so it uses dark icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.class_punch_classification_title);
        // The back button just finishes this activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());

        QMUIAlphaButton mRightButton = mTopBar.addRightTextButton(R.string.confirm, ResourceHelper
                .getColor(this, R.color.colorWhite));
        mRightButton.setGravity(Gravity.CENTER);
        mRightButton.setPadding(0, 0, 0, 0);
        mRightButton.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
        // This cast assumes the top bar puts the right button in a RelativeLayout; any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mRightButton.getLayoutParams();
        // The button gets a fixed 50 by 25 dp size, converted to pixels, and its right margin
        // comes from the shared horizontal margin dimension.
        layoutParams.width = QMUIDisplayHelper.dp2px(this, 50);
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 25);
        layoutParams.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        mRightButton.setOnClickListener(view -> {

        });
    }

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_classification;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
