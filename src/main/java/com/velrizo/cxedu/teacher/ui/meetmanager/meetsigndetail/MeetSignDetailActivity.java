/*
 * Binds the sign detail view and presenter types to BaseLoadingActivity. Its overrides give no
 * presenter, no load view and a layout id of zero, and its three init methods have empty bodies.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsigndetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class MeetSignDetailActivity extends BaseLoadingActivity<IMeetSignDetailView, MeetSignDetailPresenter> implements IMeetSignDetailView {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public MeetSignDetailPresenter createPresenter() {
        // Hands the base class null rather than a MeetSignDetailPresenter, so this screen creates
        // no presenter instance.
        return null;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initData() {

    }
}
