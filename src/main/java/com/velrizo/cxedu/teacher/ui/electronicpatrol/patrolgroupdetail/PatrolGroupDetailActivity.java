/*
 * Shows one patrol group's name and member list, taken from the model passed in the intent. It can
 * also stop the group from being used. The canEdit extra defaults to true. It shows or hides the
 * change link and the delete area, and tells the adapter whether members are editable. Delete
 * opens a confirmation dialog. Confirming calls the presenter with the group's team id, and a
 * successful stop finishes the screen. Update callbacks replace the held model and refill the
 * shared member list in place.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolGroupDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPersonModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the loading base screen with PatrolGroupDetailPresenter. It has no paging because the
 * members come with the model.
 */
public class PatrolGroupDetailActivity extends BaseLoadingActivity<IPatrolGroupDetailView, PatrolGroupDetailPresenter> implements IPatrolGroupDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolGroupDetailNameTextView)
    TextView mNameTextView;
    @BindView(R.id.patrolGroupDetailRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.patrolGroupDetailChangeTextView)
    TextView mChangeTextView;
    @BindView(R.id.patrolGroupDetailDeleteContainer)
    RelativeLayout mDeleteContainer;

    /**
     * The adapter shares this list, so updates clear and refill it rather than replacing it.
     */
    private List<PatrolPersonModel> mDataList;
    private PatrolGroupDetailAdapter mAdapter;
    /**
     * The group on screen. It is replaced on a successful update, and delete reads its team id.
     */
    private PatrolGroupModel mPatrolGroupModel;

    private QMUIDialog mChangeNameDialog;

    /**
     * This overload adds no edit flag, so the screen opens in edit mode.
     */
    public static void startAction(Activity activity, PatrolGroupModel model) {
        Intent intent = new Intent(activity, PatrolGroupDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL, (Parcelable) model);
        activity.startActivity(intent);
    }

    /**
     * canEdit=false hides the change link and delete area. The chooser uses this for read-only
     * viewing.
     */
    public static void startAction(Activity activity, PatrolGroupModel model, boolean canEdit) {
        Intent intent = new Intent(activity, PatrolGroupDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL, (Parcelable) model);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_DETAIL_CAN_EDIT, canEdit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs the view attached before any dialog action can call back into it.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Every later line in this method dereferences the model, so the caller must supply one.
        mPatrolGroupModel = (PatrolGroupModel) getIntent().getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL);
        // Without the extra, editing is on.
        boolean canEdit = getIntent().getBooleanExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_DETAIL_CAN_EDIT, true);
        initTopBar();
        mNameTextView.setText(getString(R.string.electronic_patrol_group_detail_name_title, mPatrolGroupModel.getTeamName()));
        mChangeTextView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mDeleteContainer.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mDataList = new ArrayList<>();
        List<PatrolPersonModel> list = mPatrolGroupModel.getPatrolUserVoList();
        // A null or empty member list leaves the screen with no rows instead of failing.
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
        }
        mAdapter = new PatrolGroupDetailAdapter(this, mDataList);
        // The adapter gets the same flag so per-member edit controls follow the screen's mode.
        mAdapter.setCanEdit(canEdit);
        mAdapter.setOnItemClickListener((view, position) -> {
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.common_line).sizeResId(R.dimen.divider_fine_line_height).build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_group_detail_title);
    }

    @Override
    public PatrolGroupDetailPresenter createPresenter() {
        return new PatrolGroupDetailPresenter(this, mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }

    @Override
    public void patrolGroupUpdateSuccess(PatrolGroupModel patrolGroupModel) {
        // The new model becomes the source of truth for both the title and the team id used by
        // delete.
        mPatrolGroupModel = patrolGroupModel;
        mNameTextView.setText(getString(R.string.electronic_patrol_group_detail_name_title, mPatrolGroupModel.getTeamName()));
        mDataList.clear();
        // The list is refilled in place so the adapter's reference stays valid.
        mDataList.addAll(mPatrolGroupModel.getPatrolUserVoList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void patrolGroupUpdateFailed() {
        // The model's member list is pointed back at what is currently displayed, so model and
        // screen agree again.
        mPatrolGroupModel.setPatrolUserVoList(mDataList);
    }

    @Override
    public void patrolGroupStopUserSuccess() {
        // Once the group is stopped, there is nothing left to show, so the screen closes.
        finish();
    }

    @OnClick({R.id.patrolGroupDetailChangeTextView, R.id.patrolGroupDetailDeleteButton})
    public void onViewClicked(View view) {
        // Only the delete button has a case here.
        switch (view.getId()) {
            //删除巡查组
            case R.id.patrolGroupDetailDeleteButton:
                showConfirmDeleteGroup();
                break;
        }
    }

    /**
     * 弹出删除提示框
     */
    public void showConfirmDeleteGroup() {
        // Cancel only dismisses the dialog. Confirm dismisses it, then asks the presenter to stop
        // the group.
        QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(PatrolGroupDetailActivity.this)
                .setMessage(R.string.electronic_patrol_group_detail_delete_confirm)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // The id is read when the user confirms, so it reflects any model replaced by
                    // an update.
                    mPresenter.patrolGroupStopUse(mPatrolGroupModel.getPatrolTeamId());
                })
                .create(R.style.QMUI_Dialog);
        qmuiDialog.show();
    }

    @Override
    public void initData() {

    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_group_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
