/*
 * Shows the photos of one class album in a three-column grid and lets the teacher delete some of
 * them. The album comes in through the intent, and its id drives the presenter's load. A long
 * press starts a selection mode. In that mode mSurplusPictureList holds the pictures that will
 * stay, and each tap moves a picture out of that list or back into it. Confirming sends the kept
 * URLs to the presenter. On success the kept list becomes the shown list and an update event is
 * posted. The bottom button and the top-bar buttons change role between normal mode and selection
 * mode.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumdetail;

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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classalbum.ClassAlbumDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbumDetail;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.album.classalbum.ClassAlbumActivity;
import com.velrizo.cxedu.teacher.ui.album.classalbumaddornew.ClassAlbumAddOrNewActivity;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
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
 * <p>班级相册详情</p>
 */

public class ClassAlbumDetailActivity extends BaseLoadingActivity<IClassAlbumDetailView, ClassAlbumDetailPresenter> implements
        IClassAlbumDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    /**
     * In normal mode this bottom button opens the add-picture screen; in selection mode it reads
     * delete. onViewClicked handles both cases.
     */
    @BindView(R.id.classAlbumDetailAddPicButton)
    QMUIAlphaButton mClassAlbumDetailAddPicButton;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * The cancel button is shown only in selection mode, and the back button is hidden while it
     * shows; both are created in initTopBar.
     */
    private QMUIAlphaButton mLeftCancelButton;
    private QMUIAlphaImageButton mBackImageButton;

    /**
     * The dialog is built on the first delete request and reused after that.
     */
    private QMUIDialog mDeleteDialog;

    /**
     * In selection mode this holds the pictures to keep. It starts as a full copy of mAllDataList
     * on long press. Checking a picture removes it and unchecking adds it back at the end, so its
     * order can drift from the grid order.
     */
    private List<ClassAlbumDetail> mSurplusPictureList;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private List<ClassAlbumDetail> mAllDataList;
    private ClassAlbum mClassAlbum;

    private ClassAlbumDetailAdapter mAdapter;

    private static final String CLASS_ALBUM = "class_album";

    /**
     * <p>跳转到班级相册详情</p>
     *
     * @param mActivity   上下文
     * @param mClassAlbum 班级相册
     */
    public static void startAction(Activity mActivity, ClassAlbum mClassAlbum) {
        // initView reads the album back with getSerializableExtra under the same key.
        Intent starter = new Intent(mActivity, ClassAlbumDetailActivity.class);
        starter.putExtra(CLASS_ALBUM, mClassAlbum);
        mActivity.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData runs, so the first request's callbacks can
        // reach this view.
        mPresenter.onAttach(this);
        initView();
        // initView finishes the activity when the extra is missing. This check keeps initData from
        // calling getId on a null album.
        if (mClassAlbum != null) {
            initData();
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_album_detail;
    }

    @Override
    public void initView() {
        // The album is read here rather than in onCreate because every later step needs it;
        // without it a toast is shown and setup stops early.
        mClassAlbum = (ClassAlbum) getIntent().getSerializableExtra(CLASS_ALBUM);
        if (mClassAlbum == null) {
            showToast(R.string.notice_data_error);
            finish();
            return;
        }
        initTopBar();

        // Both pull-to-refresh and load-more are turned off; the refresh layout only hosts the
        // grid.
        mCommonRefreshLayout.setEnableRefresh(false);
        mCommonRefreshLayout.setEnableLoadMore(false);

        mSurplusPictureList = new ArrayList<>();
        mAllDataList = new ArrayList<>();
        // The adapter is given mAllDataList itself, so later changes to that list only need a
        // notify call.
        mAdapter = new ClassAlbumDetailAdapter(this, mAllDataList);
        //单点
        mAdapter.setOnItemClickListener((views, position) -> {

            // In selection mode a tap toggles the picture. Otherwise the preview opens with every
            // URL in grid order, starting at the tapped index; tapping the third picture starts
            // the preview at index 2.
            if (mAdapter.isInEdit()) {
                markToDelete(position);
            } else {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < mAllDataList.size(); i++) {
                    images.add(mAllDataList.get(i).getUrl());
                }
                MediaPreviewActivity.startAction(views, this, position, images);
            }

        });

        //长按
        mAdapter.setOnItemLongClickListener((view, position) -> {

            // A long press acts only outside selection mode. It snapshots all pictures as kept and
            // then marks the pressed one, so that picture starts selected.
            if (!mAdapter.isInEdit()) {
                mAdapter.setInEdit(true);
                mLeftCancelButton.setVisibility(View.VISIBLE);
                mBackImageButton.setVisibility(View.GONE);
                mClassAlbumDetailAddPicButton.setText(R.string.delete);
                mSurplusPictureList.clear();
                mSurplusPictureList.addAll(mAllDataList);
                markToDelete(position);
            }

        });


        // The horizontal padding comes from a dimension resource, while the decoration adds 5dp
        // transparent gaps between cells.
        int padding = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        mCommonRefreshRecycler.setPadding(padding, 0, padding, 0);
        mCommonRefreshRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mCommonRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(this,
                QMUIDisplayHelper.dp2px(this, 5), R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                super.getItemOffsets(outRect, view, parent, state);
                // With three columns, positions 0 to 2 form the first row, and they get a 17dp top
                // offset in place of the decoration's top offset.
                if (parent.getLayoutManager().getPosition(view) < 3) {
                    outRect.top = QMUIDisplayHelper.dp2px(ClassAlbumDetailActivity.this, 17);
                }
            }
        });

        mCommonRefreshRecycler.setAdapter(mAdapter);

    }

    /**
     * <p>标记删除</p>
     *
     * @param position 被点击的位置
     */
    public void markToDelete(int position) {
        // The toggle keeps the checked flag and the kept list in step. If a picture is unchecked,
        // checking it removes it from the kept list; a second tap adds it back.
        ClassAlbumDetail picture = mAllDataList.get(position);
        //进入了选中与非选中状态
        boolean isChecked = !picture.isChecked();
        picture.setChecked(isChecked);
        if (isChecked) {
            mSurplusPictureList.remove(picture);
        } else {
            mSurplusPictureList.add(picture);
        }
        // The whole grid is redrawn so the check mark of the toggled cell updates.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The back and cancel buttons are added at the same side of the bar and swap visibility,
        // so only one shows at a time.
        mBackImageButton = mTopBar.addLeftImageButton(R.drawable.icon_back_black);
        mBackImageButton.setOnClickListener(v -> finish());
        mLeftCancelButton = mTopBar.addLeftTextButton(R.string.cancel, ResourceHelper.getColor(this, R.color.colorPrimary));
        // Cancel leaves selection mode and clears every check mark and the kept list, so nothing
        // is deleted.
        mLeftCancelButton.setOnClickListener(view -> {
            restoreView();
            restoreDataWithoutChange();
        });
        mLeftCancelButton.setVisibility(View.GONE);

        mTopBar.setTitle(R.string.class_album_detail_title);
    }

    /**
     * <p>显示删除选中图片的对话框</p>
     */
    private void showConfirmDeletePictureDialog() {
        // The dialog is created once. Its listeners call methods that read the current fields, so
        // each later show acts on the current selection.
        if (mDeleteDialog == null) {
            mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.notice_confirm_delete_this_pictures)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        restoreView();
                        restoreDataWithoutChange();
                        dialog.dismiss();
                    })
                    .addAction(R.string.confirm, (dialog, index) -> {
                        // The dialog is dismissed before the request starts. Selection mode stays
                        // on until deletePictureSuccess calls restoreView.
                        dialog.dismiss();
                        deletePicture();
                    })
                    .create(R.style.QMUI_Dialog);
        }
        // The guard keeps a second tap from showing the dialog again while it is already open.
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * <p>删除图片</p>
     */
    private void deletePicture() {
        // The URLs sent are those of the pictures to keep, not the ones to delete. In a 5-picture
        // album with 2 checked, 3 URLs go to changeAlbum.
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < mSurplusPictureList.size(); i++) {
            imgs.add(mSurplusPictureList.get(i).getUrl());
        }
        mPresenter.changeAlbum(mClassAlbum.getId(), imgs);
    }

    @Override
    public void initData() {
        mPresenter.getAlbumDetail(mClassAlbum.getId());
    }

    @Override
    public ClassAlbumDetailPresenter createPresenter() {
        // mLt is a lifecycle transformer from the base activity; the presenter passes it on to the
        // detail request.
        return new ClassAlbumDetailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick(R.id.classAlbumDetailAddPicButton)
    public void onViewClicked() {

        if (mAdapter.isInEdit()) {

            // If the kept list is as long as the full list, nothing is checked. Pressing delete
            // then just leaves selection mode and shows no dialog.
            if (mSurplusPictureList != null && mSurplusPictureList.size() == mAllDataList.size()) {
                restoreView();
                restoreDataWithoutChange();
            } else {
                showConfirmDeletePictureDialog();
            }
        } else {
            ClassAlbumAddOrNewActivity.startActionToAddPicture(this, mClassAlbum);
        }

    }

    @Override
    public void getAlbumDetailSuccess(List<OAFileSearchById> fileSearchByIdList) {
        // The list is cleared first so a reload replaces the old pictures instead of adding to
        // them.
        mAllDataList.clear();
        // A null or empty result shows the empty-album image and text and gives the adapter an
        // empty list.
        if (fileSearchByIdList == null || fileSearchByIdList.size() == 0) {
            mPageLoadingView.showErrorImage(R.drawable.bg_album_empty,
                    ResourceHelper.getString(this, R.string.class_album_empty_title),
                    ResourceHelper.getString(this, R.string.class_album_empty_content));
            mAdapter.setData(new ArrayList<>());
            mAdapter.notifyDataSetChanged();
            return;
        }
        mPageLoadingView.hide();

        // Each result becomes a ClassAlbumDetail that carries only the id and URL, with its check
        // flag at the entity's default.
        for (int i = 0; i < fileSearchByIdList.size(); i++) {
            ClassAlbumDetail classAlbumDetail = new ClassAlbumDetail();
            classAlbumDetail.setId(fileSearchByIdList.get(i).getId());
            classAlbumDetail.setUrl(fileSearchByIdList.get(i).getUrl());
            mAllDataList.add(classAlbumDetail);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAlbumDetailFailed() {
        showLoadError();
    }

    @Override
    public void deletePictureSuccess() {
        // The kept pictures become the shown list, and the kept list is emptied for the next
        // selection.
        mAllDataList.clear();
        mAllDataList.addAll(mSurplusPictureList);
        mSurplusPictureList.clear();

        // The empty-album page is shown only when every picture was deleted.
        if (mAllDataList.size() == 0) {
            mPageLoadingView.showErrorImage(R.drawable.bg_album_empty,
                    ResourceHelper.getString(this, R.string.class_album_empty_title),
                    ResourceHelper.getString(this, R.string.class_album_empty_content));
        }
        showToast(R.string.notice_delete_success);
        // restoreView runs after the lists are swapped, so the grid leaves selection mode showing
        // only the kept pictures.
        restoreView();

        //通知列表页面数据更新
        EventBus.getDefault().post(new ClassAlbumActivity.UpdateClassAlbumEvent());
    }

    /**
     * <p>恢复初始界面</p>
     */
    public void restoreView() {
        // This resets only the mode and the buttons; check flags and the kept list are untouched.
        // The cancel paths therefore pair it with restoreDataWithoutChange.
        mAdapter.setInEdit(false);
        mLeftCancelButton.setVisibility(View.GONE);
        mBackImageButton.setVisibility(View.VISIBLE);
        mClassAlbumDetailAddPicButton.setText(R.string.class_album_to_upload);
    }


    /**
     * <p>恢复没有改变的数据</p>
     */
    public void restoreDataWithoutChange() {
        // Every shown picture is unchecked before the redraw, and the kept list is emptied. The
        // next long press copies it from the full list again.
        for (ClassAlbumDetail picture : mAllDataList) {
            picture.setChecked(false);
        }
        mAdapter.notifyDataSetChanged();
        mSurplusPictureList.clear();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Any UpdateClassAlbumDetailEvent received is handled on the main thread and reloads the album
     * from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClassAlbumDetail(UpdateClassAlbumDetailEvent event) {
        initData();
    }

    @Override
    public void retry() {
        // Retry from the load-error view repeats the same album request.
        initData();
    }

    /**
     * This empty event type carries no data; receiving it only triggers a reload.
     */
    public static class UpdateClassAlbumDetailEvent {
    }

}
