/*
 * Screen where permissions are assigned to a family committee member. It loads the available
 * permissions through the presenter, pre-checks the ones the caller passed in, and keeps an "all"
 * switch in step with the adapter's checked state. Submitting returns the adapter's current data
 * to the caller as an activity result. The caller must start it with startAction, because both the
 * permission list and the submitted result travel in the intent under the same key.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.PermissionDispatchAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员及人员权限配置界面
 */

public class PermissionDispatchActivity extends BaseLoadingActivity<IPermissionDispatchView,PermissionDispatchPresenter> implements IPermissionDispatchView
{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.familyCommitteeMemberPermissionDispatchAllLayout)
    CommonGroupItemLayout mAllLayout;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    @BindView(R.id.familyCommitteeMemberPermissionDispatchRecycler)
    NestRecyclerView mRecycler;

    @BindView(R.id.familyCommitteeMemberPermissionDispatchSubmitContainer)
    RelativeLayout mBottomContainer;

    /**
     * The adapter is given this same list, so adding to it in getPermissionListSuccess fills the
     * rows once notifyDataSetChanged is called.
     */
    private List<MemberPermission> mMemberPermissionList;
    private PermissionDispatchAdapter mPermissionDispatchAdapter;

    private String mGradeClassId;
    private String mUserId;

    /**
     * The caller's current selection, the class id and the user id go in as extras. The screen is
     * started for a result so that the submit button can hand the edited selection back under
     * requestCode.
     */
    public static void startAction(
            Activity activity,
            String gradeClassId,
            String userId,
            ArrayList<MemberPermission> permissionList,
            int requestCode){
        Intent intent = new Intent(activity,PermissionDispatchActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_PERMISSION_LIST,permissionList);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID,gradeClassId);
        intent.putExtra("user_id",userId);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be attached before initData, because getPermissionList calls getView() to
        // start the loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override public int getGeneralLayoutId() { return R.layout.activity_permission_dispatch; }

    @Override protected PageLoadView getGeneralLoadView() { return mPageLoadingView; }

    @Override
    public PermissionDispatchPresenter createPresenter() {
        // The presenter gets the activity's lifecycle transformer and the OA manage repository,
        // which it uses for the request.
        return new PermissionDispatchPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()) );
    }

    /**
     * The loading view is shown again before the request is repeated, so the user sees progress
     * instead of the error state.
     */
    @Override public void retry() {
        mPageLoadingView.show(null,null);
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        mUserId = getIntent().getStringExtra("user_id");
        // A missing user id becomes an empty string, so the request is always sent with a non-null
        // id.
        if(mUserId == null){ mUserId = ""; }
        mMemberPermissionList = new ArrayList<>();
        mPermissionDispatchAdapter = new PermissionDispatchAdapter(this, mMemberPermissionList);
        // Keeps the "all" switch in step with row changes. Checking the last unchecked row opens
        // it, and unchecking any row while all were checked closes it. The switch-state checks
        // stop it from being set to the state it already has.
        mPermissionDispatchAdapter.setOnCheckedChangeListener(new BaseCheckRecyclerViewAdapter.OnCheckedChangeListener() {
            @Override public void onChecked(int position) {
                if(mPermissionDispatchAdapter.getAllIsChecked() && !mAllLayout.getSwitchIsOpen()){
                    mAllLayout.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.open);
                }
            }
            @Override public void onUnChecked(int position) {
                if(!mPermissionDispatchAdapter.getAllIsChecked() && mAllLayout.getSwitchIsOpen()){
                    mAllLayout.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.close);
                }
            }
            @Override public void onCheckedAll() {  }
            @Override public void onUnCheckedAll() { }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_crude_line_height).colorResId(R.color.colorTransparent).build());
        mRecycler.setAdapter(mPermissionDispatchAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_person_permission_dispatch_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override public void initData() { mPresenter.getPermissionList(mGradeClassId, mUserId); }

    @Override
    public void getPermissionListSuccess(List<MemberPermission> memberPermissionList) {
        // Null and empty results both show the empty state and return before the submit area is
        // made visible.
        if(memberPermissionList == null || memberPermissionList.size() == 0 ){ showEmptyData(); return; }
        mPageLoadingView.hide();
        mBottomContainer.setVisibility(View.VISIBLE);
        mMemberPermissionList.addAll(memberPermissionList);
        // 已经选中的权限进行设置
        ArrayList<MemberPermission> checkedPermissionList = getIntent().getParcelableArrayListExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_PERMISSION_LIST);
        List<Integer> checkedPermissionListIndex = new ArrayList<>();
        // Items are matched against the caller's selection with contains, so the match depends on
        // MemberPermission's equals. For example, if 3 permissions load and the caller passed
        // items 0 and 2, the indexes become [0, 2], those two items are flagged checked, and the
        // switch starts closed.
        if(checkedPermissionList != null && checkedPermissionList.size() > 0){
            for(int i = 0; i<mMemberPermissionList.size();i++){
                if(checkedPermissionList.contains(memberPermissionList.get(i))){
                    checkedPermissionListIndex.add(i);
                    memberPermissionList.get(i).setChecked(true);
                }
            }
        }
        // The adapter's selection indexes must agree with the checked flags, because
        // getAllIsChecked and getCurrentData both read the adapter's state.
        mPermissionDispatchAdapter.setCurrentIndexes(checkedPermissionListIndex);
        // 开关设置
        mAllLayout.setSwitchStatus(mPermissionDispatchAdapter.getAllIsChecked() ? CommonGroupItemLayout.SwitchStaus.open : CommonGroupItemLayout.SwitchStaus.close);
        mPermissionDispatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPermissionListFailed() {
        showLoadError();
    }

    @OnClick({R.id.familyCommitteeMemberPermissionDispatchAllLayout, R.id.familyCommitteeMemberPermissionDispatchSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.familyCommitteeMemberPermissionDispatchAllLayout: {
                // The switch is toggled first and then read back, so the new switch state decides
                // whether every row is checked or unchecked.
                if( mAllLayout.getSwitchIsOpen() ){ mAllLayout.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.close); }
                else { mAllLayout.setSwitchStatus(CommonGroupItemLayout.SwitchStaus.open); }
                if( mAllLayout.getSwitchIsOpen() ){ mPermissionDispatchAdapter.multiCheckAll(); }
                else { mPermissionDispatchAdapter.multiUnCheckAll(); }
                break;
            }
            case R.id.familyCommitteeMemberPermissionDispatchSubmitButton: {
                // The result is stored under the key that startAction used for the initial
                // selection, so the caller reads both from the same extra.
                ArrayList<MemberPermission> memberPermissionArrayList = (ArrayList<MemberPermission>) mPermissionDispatchAdapter.getCurrentData();
                Intent intent = new Intent();
                intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_PERMISSION_LIST,memberPermissionArrayList);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            }
            default: break;
        }
    }
}
