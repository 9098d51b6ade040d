/*
 * Shows the items of one patrol place in a list. When opened with the edit flag, it lets the user
 * delete items after a confirmation, reorder them by dragging, and append items picked on another
 * screen. Two lists are kept: mDataList holds the last confirmed items, and mUploadDataList is the
 * working copy that every edit changes. After a delete, an add or a finished drag,
 * updatePatrolPlaceDetail writes the working list back into the place model.
 * patrolPlaceUpdateFailed puts the confirmed list back on screen.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplacedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolPlaceItemDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.RecyclerItemMoveEvent;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolitem.PatrolItemChooseActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.dragedit.ItemDragCallback;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolPlaceDetailActivity extends BaseLoadingActivity<IPatrolPlaceDetailView, PatrolPlaceDetailPresenter> implements IPatrolPlaceDetailView {

    private PatrolPlaceItemDetailAdapter mAdapter;
    /**
     * Last confirmed items; patrolPlaceUpdateFailed shows this list again, so in-progress edits
     * must not touch it.
     */
    private ArrayList<PatrolItemModel> mDataList;
    /**
     * Working list changed by delete, add and drag; its size and order are what gets written into
     * the place model.
     */
    private ArrayList<PatrolItemModel> mUploadDataList;
    private PatrolPlaceModel mPatrolPlaceModel;

    /**
     * Read from the intent in initView; false hides the add button and is passed to the adapter as
     * its editing mode.
     */
    private boolean isCaneEdit = false;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolPlaceDetailNameTextView)
    TextView mPlaceDetailNameTextView;
    @BindView(R.id.patrolPlaceDetailRecycler)
    NestRecyclerView mPlaceDetailRecycler;
    @BindView(R.id.patrolPlaceDetailAddItemButton)
    QMUIAlphaImageButton mAddItemButton;

    /**
     * Sends the place as a Serializable extra together with the edit flag, and initView reads both
     * back; the cast throws if the model is not Serializable.
     */
    public static void startAction(Activity activity, PatrolPlaceModel patrolPlaceModel, boolean isCanEdit) {
        Intent intent = new Intent(activity, PatrolPlaceDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_DETAIL_CAN_EDIT, isCanEdit);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL, (Serializable) patrolPlaceModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches this activity as the presenter's view before the lists and adapter are set up.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The intent must carry the model: without it getSerializableExtra gives null and the
        // getLocationName call below throws.
        mPatrolPlaceModel = (PatrolPlaceModel) getIntent().getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_MODEL);
        isCaneEdit = getIntent().getBooleanExtra(IntentParamKey.ELECTRONIC_PATROL_PLACE_DETAIL_CAN_EDIT, false);

        initTopBar();

        mPlaceDetailNameTextView.setText(getString(R.string.electronic_patrol_place_detail_place_point_title, mPatrolPlaceModel.getLocationName()));
        mAddItemButton.setVisibility(isCaneEdit ? View.VISIBLE : View.GONE);

        mDataList = new ArrayList<>();
        mUploadDataList = new ArrayList<>();

        mAdapter = new PatrolPlaceItemDetailAdapter(this, isCaneEdit);
        mAdapter.setEditing(isCaneEdit);
        // A click on any item opens the delete confirmation for that adapter position.
        mAdapter.setOnItemClickListener((view, position) -> showConfirmDeleteDialog(position));

        mPlaceDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPlaceDetailRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        mPlaceDetailRecycler.setAdapter(mAdapter);

        // The callback is built on the adapter with setNeedNotifyAdapter(false) and
        // setLastItemEnable(true); moveItem reorders the working list on each
        // RecyclerItemMoveEvent.
        ItemDragCallback itemDragCallback = new ItemDragCallback(mAdapter);
        itemDragCallback.setNeedNotifyAdapter(false);
        itemDragCallback.setLastItemEnable(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(mPlaceDetailRecycler);

        // The model's items seed both lists, each as its own ArrayList, while the adapter is given
        // the model's list itself; with a null list both lists stay empty.
        List<PatrolItemModel> patrolNotesVoList = mPatrolPlaceModel.getPatrolNotesVoList();
        if (patrolNotesVoList != null) {
            mDataList.addAll(patrolNotesVoList);
            mUploadDataList.addAll(patrolNotesVoList);
            mAdapter.setData(patrolNotesVoList);
        }
    }

    /**
     * position indexes the adapter's list and is applied directly to mUploadDataList, so the two
     * must hold the same items in the same order.
     */
    private void showConfirmDeleteDialog(int position) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.electronic_patrol_place_detail_confirm_delete_item)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // Deleting is refused while the working list holds a single item, so a place
                    // keeps at least one item.
                    if (mUploadDataList.size() > 1) {
                        mUploadDataList.remove(position);
                        // The adapter gets a copy, so later changes to the working list reach the
                        // screen only through another setData call.
                        mAdapter.setData(new ArrayList<>(mUploadDataList));
                        mAdapter.notifyDataSetChanged();
                        updatePatrolPlaceDetail();
                    } else {
                        showToast(R.string.notice_patrol_place_add_at_least_one_patrol_item);
                    }
                }).create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_place_detail_title);
    }

    @Override
    public PatrolPlaceDetailPresenter createPresenter() {
        // mLt is passed through as the presenter's lifecycle transformer, along with the
        // repository from Injection.
        return new PatrolPlaceDetailPresenter(this, mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_place_detail;
    }

    @OnClick(R.id.patrolPlaceDetailAddItemButton)
    public void onViewClicked() {
        // The model's current items go to the chooser; 133 is the request code that
        // onActivityResult matches to read back the picked items.
        PatrolItemChooseActivity.startActionForResult(this, (ArrayList) mPatrolPlaceModel.getPatrolNotesVoList(),
                133);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, null data or missing extras return early and leave both lists
        // untouched.
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }

            switch (requestCode) {
                case 133:
                    // Picked items arrive as a parcelable list and are appended to the end of the
                    // working list; for example, [A, B] plus picked [C] becomes [A, B, C] and is
                    // written to the model. A null list changes nothing.
                    ArrayList<PatrolItemModel> list = extras.getParcelableArrayList(IntentParamKey.ELECTRONIC_PATROL_ITEM_MODEL_LIST);
                    if (list != null) {
                        mUploadDataList.addAll(list);
                        updatePatrolPlaceDetail();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hands mUploadDataList to the model as its item list; it runs after each delete, add or
     * finished drag.
     */
    public void updatePatrolPlaceDetail() {
        mPatrolPlaceModel.setPatrolNotesVoList(mUploadDataList);
    }

    /**
     * Runs on the main thread, so the swaps cannot interleave with the dialog and result handlers
     * that also change mUploadDataList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveItem(RecyclerItemMoveEvent event) {
        // Only the end event writes to the model; earlier events just reorder the working list.
        if (event.isEndMove()) {
            updatePatrolPlaceDetail();
        } else {
            int from = event.getFromPosition();
            int to = event.getToPosition();
            // Adjacent swaps carry one element step by step: from 1 to 3 swaps (1,2) then (2,3),
            // so [A,B,C,D] becomes [A,C,D,B].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mUploadDataList, i, i + 1);
                }
            } else {
                // Moving back works the same way: from 3 to 1 turns [A,B,C,D] into [A,D,B,C]. When
                // from equals to, the loop swaps nothing.
                for (int i = from; i > to; i--) {
                    Collections.swap(mUploadDataList, i, i - 1);
                }
            }
        }
    }

    /**
     * Clears before adding, so the confirmed list is replaced rather than extended; the adapter is
     * then given mDataList itself, not a copy.
     */
    @Override
    public void patrolPlaceUpdateSuccess(List<PatrolItemModel> patrolItemModelArrayList) {
        // The confirmed list becomes the new shown state for failure rollback.
        mDataList.clear();
        mDataList.addAll(patrolItemModelArrayList);
        mAdapter.setData(mDataList);
    }

    @Override
    public void patrolPlaceUpdateFailed() {
        // Shows the last confirmed list again and forces a full redraw of the recycler.
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
    }
}
