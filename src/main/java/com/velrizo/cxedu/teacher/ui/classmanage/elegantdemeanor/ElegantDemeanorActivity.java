/*
 * Shows a class's album pictures in a two-column grid and lets the teacher delete some or open the
 * upload screen. The presenter loads the pictures for the grade class id taken from the launch
 * intent and calls back getAllElegantSuccess or getAllElegantFailed, which fill mDataList, the
 * list the adapter displays. Entering edit mode copies mDataList into mSurplusPictureList. Each
 * tap then toggles an item's checked flag and moves it out of or back into that list, so the list
 * holds the pictures to keep. Confirming a deletion sends the kept list to the presenter, and
 * saveElegantPictureSuccess then makes it the displayed data.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmanage.ElegantDemeanorAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.UpdateElegantDemeanorEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload.ElegantDemeanorUploadActivity;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:班级相册管理
 */
public class ElegantDemeanorActivity extends
        BaseLoadingActivity<IElegantDemeanorView, ElegantDemeanorPresenter>
        implements IElegantDemeanorView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.elegantDemeanorRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.elegantDemeanorButton)
    QMUIAlphaButton mConfirmButton;

    private ElegantDemeanorAdapter mAdapter;
    /**
     * Backs the adapter built in initView; loads clear and refill it in place, so the adapter sees
     * the new pictures after a notify.
     */
    private List<ClassElegant> mDataList;
    /**
     * Pictures to keep while editing: marked items are removed from it, so a size equal to
     * mDataList's means nothing is marked.
     */
    private List<ClassElegant> mSurplusPictureList;
    private String mGradeClassId;
    private QMUIAlphaButton mEditButton;
    private QMUIDialog mDeleteDialog;

    /**
     * The grade class id passed here is read back in initView and used for every load, upload and
     * save.
     */
    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, ElegantDemeanorActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before initView and initData run, because initData starts a load whose
        // loading dialog and callbacks go through this view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }


    @Override
    public void initView() {
        // Read before initData, which needs the id for the first load.
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        initTopBar();

        mDataList = new ArrayList<>();
        mSurplusPictureList = new ArrayList<>();
        mAdapter = new ElegantDemeanorAdapter(this, mDataList);
        // In edit mode a tap toggles the item's delete mark; otherwise the preview gets the tapped
        // index along with every picture's URL in grid order.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // 判断是否处于编辑模式
            if (mAdapter.isInEdit()) {
                markToDelete(position);
            } else {
                ArrayList<String> previewList = new ArrayList<>();
                for (int i = 0; i < mDataList.size(); i++) {
                    previewList.add(mDataList.get(i).getFileUrl());
                }
                MediaPreviewActivity.startAction(itemView, this, position, previewList);
            }
        });

        int padding = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        mRecycler.setPadding(padding, 0, padding, 0);

        int decorationSpace = QMUIDisplayHelper.dp2px(this, 15);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.addItemDecoration(new GridDividerItemDecoration(this, decorationSpace,
                R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                super.getItemOffsets(outRect, view, parent, state);
                // Positions 0 and 1 form the first row of the two-column grid, so only they get
                // the 15 dp top space.
                int position = parent.getLayoutManager().getPosition(view);
                if (position < 2) {
                    outRect.top = decorationSpace;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        mTopBar.setTitle(R.string.class_manage_elegant_demeanor);

        mEditButton = mTopBar.addRightTextButton(R.string.edit, getResources().getColor(R.color
                .colorBlack));

        // Leaving edit mode discards all marks. Entering it snapshots every shown picture as kept,
        // so with 4 pictures shown, marking 1 leaves 3 kept.
        mEditButton.setOnClickListener(v -> {
            // 是否处于编辑模式
            if (mAdapter.isInEdit()) {
                // 恢复视图
                restoreView();

                // 恢复数据
                restoreDataWithoutChange();

                mConfirmButton.setText(R.string.class_album_to_upload);
            } else {
                mSurplusPictureList.clear();
                mSurplusPictureList.addAll(mDataList);
                mEditButton.setText(R.string.cancel);
                mEditButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                mAdapter.setEditing(true);
                mConfirmButton.setText(R.string.delete);
            }
        });

        // Stays hidden until getAllElegantSuccess receives at least one picture.
        mEditButton.setVisibility(View.GONE);
    }

    /**
     * Checking an item removes it from the kept list, and unchecking appends it back at the end.
     * The kept list's order can therefore differ from the grid's. The whole adapter is refreshed
     * to redraw the mark.
     */
    public void markToDelete(int position) {
        ClassElegant elegant = mDataList.get(position);
        // 改变item选择状态
        boolean isChecked = !elegant.isChecked();
        elegant.setChecked(isChecked);
        // 被选择上为需要删除的数据
        if (isChecked) {
            mSurplusPictureList.remove(elegant);
        } else {
            mSurplusPictureList.add(elegant);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {
        mPresenter.getAllElegant(mGradeClassId);
    }

    @Override
    public ElegantDemeanorPresenter createPresenter() {
        return new ElegantDemeanorPresenter(this, mLt,
                Injection.provideClassBrandRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * In edit mode, equal sizes mean nothing is marked: with 5 shown and 5 kept the button just
     * leaves edit mode, while with 5 shown and 3 kept it asks for confirmation before the save.
     */
    @OnClick(R.id.elegantDemeanorButton)
    public void onViewClicked() {
        // 判断是否处于删除模式
        if (mAdapter.isInEdit()) {
            // 无删除操作
            if (mSurplusPictureList != null && mSurplusPictureList.size() == mDataList.size()) {
                restoreView();
                restoreDataWithoutChange();
            } else {
                showConfirmDeletePictureDialog();
            }
        } else {
            // Outside edit mode the button opens the upload screen with the pictures currently
            // shown.
            ElegantDemeanorUploadActivity.startAction(this, mGradeClassId, mDataList);
        }
    }

    /**
     * A null or empty result shows the empty state, gives the adapter a new empty list and hides
     * the edit button. Otherwise the pictures are copied into mDataList and mSurplusPictureList
     * and the edit button appears.
     */
    @Override
    public void getAllElegantSuccess(List<ClassElegant> classAlbums) {
        mDataList.clear();
        if (classAlbums == null || classAlbums.size() == 0) {
            showEmptyData();
            mAdapter.setData(new ArrayList<>());
            mAdapter.notifyDataSetChanged();
            mEditButton.setVisibility(View.GONE);
        } else {
            mPageLoadingView.hide();
            mEditButton.setVisibility(View.VISIBLE);
            mSurplusPictureList.addAll(classAlbums);
            mDataList.addAll(classAlbums);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getAllElegantFailed() {
        // Only shows the empty state when nothing has loaded yet, so a failed reload keeps the
        // pictures already on screen.
        if (mDataList.size() == 0) {
            showEmptyData();
        }
    }

    @Override
    public void saveElegantPictureSuccess() {
        // After a successful save the displayed list becomes the kept pictures. If every picture
        // was marked, the list is empty and the empty state is shown.
        mDataList.clear();
        mDataList.addAll(mSurplusPictureList);
        if (mDataList.size() == 0) {
            showEmptyData();
        }
        // 恢复视图
        restoreView();
        showToast(R.string.notice_delete_success);
        // The event is built with false, and updateElegantDemeanor reloads only when
        // isElegantDemeanorNeedRefreshData() is true.
        EventBus.getDefault().post(new UpdateElegantDemeanorEvent(false));
    }

    private void showConfirmDeletePictureDialog() {

        // The dialog is built once and reused. Its actions read mSurplusPictureList when clicked,
        // so they use the marks current at that moment.
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.notice_confirm_delete_this_pictures)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> {
                                // Cancelling leaves edit mode and clears every mark, discarding
                                // the selection.
                                restoreView();
                                restoreDataWithoutChange();
                                dialog.dismiss();
                            })
                    .addAction(R.string.confirm, (dialog, index) -> {
                        dialog.dismiss();

                        // The kept pictures are sent, not the marked ones.
                        mPresenter.saveElegantPicture((ArrayList<ClassElegant>)
                                mSurplusPictureList, mGradeClassId);
                    })
                    .create(R.style.QMUI_Dialog);
        }

        // Keeps repeated button clicks from showing the same dialog again.
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * Only switches the screen out of edit mode. Marks and the kept list stay until
     * restoreDataWithoutChange runs, so callers pair the two except after a save, which has
     * already replaced the data.
     */
    public void restoreView() {
        mAdapter.setEditing(false);
        mEditButton.setText(R.string.edit);
        mEditButton.setTextColor(getResources().getColor(R.color.colorBlack));
        mConfirmButton.setText(R.string.class_album_to_upload);
    }

    /**
     * Unchecks every picture and empties the kept list; the edit button refills it on the next
     * entry to edit mode.
     */
    public void restoreDataWithoutChange() {
        for (ClassElegant elegant : mDataList) {
            elegant.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
        mSurplusPictureList.clear();
    }

    @Override
    public void showEmptyData() {
        mPageLoadingView.showErrorImage(R.drawable.bg_album_empty,
                ResourceHelper.getString(this, R.string.class_album_empty_title),
                ResourceHelper.getString(this, R.string.class_album_empty_content));
        // With nothing to show, there is nothing to edit.
        mEditButton.setVisibility(View.GONE);
    }


    /**
     * Runs on the main thread because the reload shows a loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateElegantDemeanor(UpdateElegantDemeanorEvent event) {
        if (event.isElegantDemeanorNeedRefreshData()) {
            initData();
        }
    }

    @Override
    public void retry() {
        // Reloads the same class's pictures.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_elegant_demeanor;
    }
}
