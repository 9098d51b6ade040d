/*
 * Shows a visitor-management menu as a four-column grid holding two entries: one opens visitor
 * invitation and the other opens the visit list. onCreate builds the top bar and grid in initView,
 * then runs initData, which hands this page to IMManager. Each grid entry is a
 * FunctionManagerModel carrying an icon, a title and the activity class given to the adapter for
 * that entry. The screen uses no presenter.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitormanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.VisitorManagerAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.FunctionManagerModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.VisitListActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitorinvitation.VisitorInvitationActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class VisitorManagerActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.visitorManagerRecycler)
    NestRecyclerView mVisitorManagerRecycler;

    /**
     * Launches this screen from any activity; no extras are passed, so the screen builds the same
     * two entries every time.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, VisitorManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        VisitorManagerAdapter adapter = new VisitorManagerAdapter(this);
        // With four columns and two entries the first row is half filled; more entries fill left
        // to right before wrapping to a new row.
        mVisitorManagerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mVisitorManagerRecycler.setAdapter(adapter);

        adapter.setData(createVisitorFunctionData());
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent with dark icons so the top bar draws under it; the back
        // button simply finishes the activity.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.visitor_manager_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        IMManager.getInstance().doReadCmdMessageByActivityPage(this);
    }

    /**
     * Builds a new list on each call, in display order with invitation first and the visit list
     * second; titles are resolved from string resources against this activity.
     */
    public List<FunctionManagerModel> createVisitorFunctionData() {
        List<FunctionManagerModel> list = new ArrayList<>();

        FunctionManagerModel visitor = new FunctionManagerModel();
        visitor.setDrawableRes(R.drawable.icon_visitor_manager_invitation);
        visitor.setTitle(ResourceHelper.getString(this, R.string.visitor_invitation_title));
        visitor.setToActivityClass(VisitorInvitationActivity.class);
        list.add(visitor);

        FunctionManagerModel visitList = new FunctionManagerModel();
        visitList.setDrawableRes(R.drawable.icon_visitor_manager_list);
        visitList.setTitle(ResourceHelper.getString(this, R.string.visit_list_status_title));
        visitList.setToActivityClass(VisitListActivity.class);
        list.add(visitList);

        return list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visitor_manager;
    }
}
