/*
 * Shows the family-number list in a vertical RecyclerView, with horizontal dividers sized from a
 * dimension resource. onCreate attaches the presenter, builds the top bar and the list, and then
 * asks the presenter for data. The presenter reports back through getFamilyNumberSuccess, which
 * hands the items to the adapter. The top bar has a back button that closes the screen and an add
 * text button.
 */
package com.velrizo.cxedu.teacher.ui.familynumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.FamilyNumberAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class FamilyNumberActivity
        extends BaseActivity<IFamilyNumberView, FamilyNumberPresenter> implements IFamilyNumberView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.familyNumberRecycler)
    RecyclerView mFamilyNumberRecycler;

    private FamilyNumberAdapter mFamilyNumberAdapter;

    /**
     * A plain start, with no extras and no result expected.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, FamilyNumberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData, so its list request has a view to report to.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        // The adapter is created in initView, before initData runs, so getFamilyNumberSuccess can
        // forward data to it.
        mFamilyNumberAdapter = new FamilyNumberAdapter(this);

        // The divider height is read from a dimension resource and converted to pixels.
        mFamilyNumberRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_crude_line_height))
                .build());
        mFamilyNumberRecycler.setLayoutManager(new LinearLayoutManager(this));
        mFamilyNumberRecycler.setAdapter(mFamilyNumberAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.mine_family_number);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());

        mTopBar.addRightTextButton(R.string.add, ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(v -> {
                });
    }

    @Override
    public void initData() {
        mPresenter.getFamilyNumberList();
    }

    @Override
    public FamilyNumberPresenter createPresenter() {
        // Unlike the remark screen, this presenter receives the application context rather than
        // the activity itself.
        return new FamilyNumberPresenter(getApplicationContext(), mLt,
                Injection.provideUserRepository(getApplicationContext()));
    }

    @Override
    public void getFamilyNumberSuccess(List<Object> data) {
        mFamilyNumberAdapter.setData(data);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_family_number;
    }
}
