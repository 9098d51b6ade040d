/*
 * Screen with a top bar and two titled input fields, one for a phone number and one for an
 * appellation. At present it only styles the status bar, sets the title and wires the back button.
 * onCreate attaches the presenter before initView and initData run, so any view callback made
 * during setup can already reach it. The presenter gets the activity as its context, the lifecycle
 * transformer and a user repository. The two fields are bound by layout id, but nothing reads them
 * yet.
 */
package com.velrizo.cxedu.teacher.ui.familynumberadd;

import android.os.Bundle;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class AddNewFamilyNumberActivity extends BaseActivity<IAddNewFamilyNumberView, AddNewFamilyNumberPresenter> implements IAddNewFamilyNumberView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.addNewFamilyNumberPhoneEdit)
    CommonTitleEditView mAddNewFamilyNumberPhoneEdit;
    @BindView(R.id.addNewFamilyNumberAppellationEdit)
    CommonTitleEditView mAddNewFamilyNumberAppellationEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_new_family_number;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.add_new_family_number_title);
        //back
        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());

    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public AddNewFamilyNumberPresenter createPresenter() {
        return new AddNewFamilyNumberPresenter(this, mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    @Override
    public void initData() {

    }
}
