/*
 * Shows the members with permission for one grade class in a divided list. A tapped row opens the
 * add-or-edit screen with that member, and the bottom button opens it with no member. onCreate
 * attaches the presenter, binds the adapter and asks the presenter for the list; results come back
 * through getMemberListSuccess or getMemberListFailed. The adapter and this activity share
 * mMemberList, so every reload clears and refills that one list, and a MemberUpdateEvent or a
 * retry repeats the load.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.membersetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.MemberSettingAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit.MemberAddOrEditActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberSettingActivity extends
        BaseLoadingActivity<IMemberSettingView, MemberSettingPresenter>
        implements IMemberSettingView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.familyCommitteeMemberSettingRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.familyCommitteeMemberSettingButton)
    QMUIAlphaImageButton mButton;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadView;

    /**
     * Backing list handed to the adapter in initView and never replaced, so changes made here show
     * after notifyDataSetChanged.
     */
    private List<MemberWithPermission> mMemberList;
    private MemberSettingAdapter mMemberSettingAdapter;
    private String mGradeClassId;

    /**
     * Packs the permission flag and grade class id as extras; initView reads the id back.
     */
    private static void startAction(Activity activity, boolean hasPermission, String gradeClassId) {
        Intent intent = new Intent(activity, MemberSettingActivity.class);
        intent.putExtra(IntentParamKey.HAS_PERMISSION, hasPermission);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData, because getMemberList calls getView() at
        // once.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Read first because both the row click and initData pass this id on.
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();
        mMemberList = new ArrayList<>();
        mMemberSettingAdapter = new MemberSettingAdapter(this, mMemberList);
        // The position indexes mMemberList directly, which holds because the adapter renders that
        // same list.
        mMemberSettingAdapter.setOnItemClickListener((view, position) -> {
            //跳转修改页面
            MemberAddOrEditActivity.startAction(this, mMemberList.get(position), mGradeClassId);
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Fine line divider with side margins, also drawn after the last row.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.activity_horizontal_margin)
                .colorResId(R.color.common_line)
                .showLastDivider()
                .build());
        mRecycler.setAdapter(mMemberSettingAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_person_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mPresenter.getMemberList(mGradeClassId);
    }

    @Override
    public MemberSettingPresenter createPresenter() {
        return new MemberSettingPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_member_setting;
    }

    @OnClick(R.id.familyCommitteeMemberSettingButton)
    public void onViewClicked() {
        // Passing null instead of a member is what separates this entry from the row-click path.
        MemberAddOrEditActivity.startAction(this, null, mGradeClassId);
    }

    @Override
    public void getMemberListSuccess(List<MemberWithPermission> memberAndNormalPersonList) {
        // Clearing first keeps a reload after an update event from appending duplicates onto the
        // old rows.
        mMemberList.clear();
        // A null or empty result shows the empty state and still notifies the adapter, so rows
        // from an earlier load disappear.
        if (memberAndNormalPersonList == null || memberAndNormalPersonList.size() == 0) {
            showEmptyData();
            mMemberSettingAdapter.notifyDataSetChanged();
            return;
        }
        mPageLoadView.hide();
        mMemberList.addAll(memberAndNormalPersonList);
        mMemberSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMemberListFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Puts the page loader back in its loading state before repeating the same request.
        mPageLoadView.show(null, null);
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberUpdate(MemberUpdateEvent event) {
        initData();
    }

    /**
     * Empty marker event; posting an instance only signals that the member list should be fetched
     * again.
     */
    public static class MemberUpdateEvent {
    }
}
