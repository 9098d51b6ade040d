/*
 * Lets a user write a text record for a family-committee activity, attach recorded audio, album
 * photos and videos or recorded videos, and submit it. Each medium is kept both in mMediaList, the
 * order the grid shows, and in one list per source, so a deletion or a new album pick can rebuild
 * the grid. On submit the text is required. If the grid holds media, the presenter uploads them
 * first and uploadFileSuccess builds the record from the upload result; otherwise the record is
 * sent with an empty list. Success posts an update event for the detail screen and closes this
 * one.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecordRequestModel;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail.CommitteeActivityManageDetailActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommitteeActivityRecordAddActivity
        extends BaseLoadingActivity<ICommitteeActivityRecordAddView, CommitteeActivityRecordAddPresenter>
        implements ICommitteeActivityRecordAddView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.committeeActivityRecordAddContentEdit)
    EditText mContentEdit;
    @BindView(R.id.committeeActivityRecordAddRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;

    /**
     * Holds the display order handed to the grid; grid positions index straight into this list, so
     * it is passed to setMediaData after each addition.
     */
    private ArrayList<Media> mMediaList;
    /**
     * Videos picked from the album; cleared and refilled on every album result.
     */
    private ArrayList<Media> mVideoList;
    private ArrayList<Media> mPhotoList;
    /**
     * Audio clips survive album results because the album never sees them; they leave only when
     * deleted from the grid.
     */
    private ArrayList<Media> mAudioList;
    /**
     * Videos recorded in the app, kept apart from album videos so a new album pick does not drop
     * them.
     */
    private ArrayList<Media> mRecordVideoList;
    private String mActivityId;
    private static final int REQUEST_CHOOSE_IMAGE = 100;
    private static final int REQUEST_RECORD_VIDEO = 115;
    private VideoOperationDialog mVideoOperationDialog;

    public static void startAction(Activity activity, String activityId) {
        Intent intent = new Intent(activity, CommitteeActivityRecordAddActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID, activityId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        mActivityId = getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_record_add;
    }

    @Override
    public void initView() {
        initTopBar();
        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();
        mRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int position) {
                // position comes from the grid, which was filled from mMediaList, so the same
                // index names the same item here.
                Media deleteMedia = mMediaList.get(position);
                mMediaList.remove(position);
                // media types: 2 audio, 1 video, otherwise image
                if (deleteMedia.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(deleteMedia);
                } else if (deleteMedia.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    // A video may have come from the album or from the recorder, so both lists are
                    // tried; remove(Object) changes only a list that contains it.
                    mVideoList.remove(deleteMedia);
                    mRecordVideoList.remove(deleteMedia);
                } else {
                    mPhotoList.remove(deleteMedia);
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_activity_record_add_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public CommitteeActivityRecordAddPresenter createPresenter() {
        return new CommitteeActivityRecordAddPresenter(mLt,
                Injection.provideConfigRepository(getApplicationContext()),
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @OnClick({R.id.committeeActivityRecordAddAudioTextView, R.id.committeeActivityRecordAddPicTextView,
            R.id.committeeActivityRecordAddVideoTextView, R.id.committeeActivityRecordAddSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.committeeActivityRecordAddAudioTextView:
                RxPermissions rxPermissions = new RxPermissions(this);
                // The recording dialog opens only when the subscriber receives true, which
                // RxPermissions emits only if all three permissions are granted; a denial does
                // nothing.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                    if (granted) {
                        showBottomDialog();
                    }
                });
                break;
            case R.id.committeeActivityRecordAddPicTextView:
                // The picture button and the video dialog's choose option open the same album,
                // which offers photos, GIFs and videos together.
                chooseVideoPicture();
                break;
            case R.id.committeeActivityRecordAddVideoTextView:
                showChooseOrTakeDialog();
                break;
            case R.id.committeeActivityRecordAddSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    private void checkData() {
        // Text is required even when media are attached; an empty field stops the submission with
        // a hint toast.
        if (TextUtils.isEmpty(mContentEdit.getText())) {
            showToast(R.string.family_committee_activity_record_input_hint);
            return;
        }
        // getData returns the grid's paths. When any exist they are uploaded first and the record
        // is sent later from uploadFileSuccess; otherwise the record goes out right away with the
        // empty list.
        List<String> mediaPathList = mRecycler.getData();
        if (mediaPathList.size() > 0) {
            mPresenter.uploadFiles(mediaPathList, mActivityId);
        } else {
            mPresenter.addCommitteeActivityRecord(generateRequestBody(mediaPathList));
        }
    }

    /**
     * The url list is used as given; within this class it receives either the empty list from
     * checkData or the paths built from the upload result in uploadFileSuccess.
     */
    public CommitteeActivityRecordRequestModel generateRequestBody(List<String> pathList) {
        CommitteeActivityRecordRequestModel requestModel = new CommitteeActivityRecordRequestModel();
        requestModel.setContent(mContentEdit.getText().toString());
        requestModel.setParentActivityId(mActivityId);
        requestModel.setUrlList(pathList);
        return requestModel;
    }

    private void showChooseOrTakeDialog() {
        // The dialog and its listener are built once and reused; onDestroy releases the dialog
        // only if it was ever created.
        if (mVideoOperationDialog == null) {
            mVideoOperationDialog = new VideoOperationDialog();
            mVideoOperationDialog.setOnOperationClickListener(new VideoOperationDialog.OnOperationClickListener() {
                @Override
                public void onChooseVideo() {
                    chooseVideoPicture();
                }

                @SuppressLint("CheckResult")
                @Override
                public void onRecordVideo() {
                    RxPermissions rxPermissions = new RxPermissions(CommitteeActivityRecordAddActivity.this);
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe(grant -> {
                                if (grant) {
                                    // Recording starts only when camera and microphone are both
                                    // granted; its result comes back to onActivityResult under
                                    // REQUEST_RECORD_VIDEO.
                                    VideoRecorderActivity.startActionForResult(CommitteeActivityRecordAddActivity.this, REQUEST_RECORD_VIDEO);
                                }
                            });
                }
            });
        }
        mVideoOperationDialog.show(getSupportFragmentManager());
    }

    public void showBottomDialog() {
        AudioBottomDialog dialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false).setTag("Audio");
        dialog.setOnAudioRecordSuccessListener((filePath, fileTime) -> {
            // An empty path means nothing was recorded, and it is ignored.
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            Media media = new Media(TypeUtil.MediaType.AUDIO, "",
                    UriPathUtil.getUri(this, new File(filePath)), filePath,
                    0L, 0, 0, 0L, fileTime, "");
            mAudioList.add(media);
            // New audio goes to the front of the grid, while recorded videos are appended at the
            // end.
            mMediaList.add(0, media);
            mRecycler.setMediaData(mMediaList);
        });
        dialog.show();
    }

    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this,
                PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
                    @Override
                    public void onPermissionRationale() {
                    }

                    @Override
                    public void onPermissionResult(boolean isPermissionOpen) {
                        if (isPermissionOpen) {

                            // The current album photos and videos are passed as preselected paths,
                            // so the album opens with the existing choice and its result replaces
                            // that choice; audio and recorded videos are not passed.
                            EasyPhotos.createAlbum(CommitteeActivityRecordAddActivity.this,
                                    true, GlideManager.getInstance())
                                    .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                    .setCount(8)
                                    .setGif(true)
                                    .setVideo(true)
                                    .setPuzzleMenu(false)
                                    .setSelectedPhotoPaths(
                                            getPathList(mPhotoList, mVideoList)
                                    ).start(REQUEST_CHOOSE_IMAGE);
                        }
                    }
                }).request();
    }

    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... list) {
        ArrayList<String> array = new ArrayList<>();
        for (int i = 0; i < list.length; i++) {
            for (int j = 0; j < list[i].size(); j++) {
                array.add(list[i].get(j).path);
            }
        }
        return array;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecycler.onDestroy();
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album or recorder that returns no intent leaves every list unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHOOSE_IMAGE:
                // Only the album-sourced lists are cleared: the album result is the full new
                // selection, because the album started from the previous one.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> returnPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo returnPhoto : returnPhotos) {
                    Media media = new Media(returnPhoto);
                    // The Photo's type string decides the kind: anything containing video counts
                    // as a video, everything else as a picture.
                    if (returnPhoto.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }
                // The grid is rebuilt in a fixed order: audio, album videos, album photos,
                // recorded videos. For example, one audio, an album result of two photos and one
                // video, and one recorded video give audio, video, photo, photo, recorded video.
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);
                mRecycler.setMediaData(mMediaList);
                break;
            case REQUEST_RECORD_VIDEO:
                // A recorder result without RESULT_OK is ignored even when data is non-null.
                if (resultCode == RESULT_OK) {
                    // A missing duration extra falls back to 0.
                    int duration = data.getIntExtra("duration", 0);
                    String path = data.getStringExtra("path");
                    Media media =
                            new Media(TypeUtil.MediaType.VIDEO, "",
                                    UriPathUtil.getUri(this, new File(path)),
                                    path, 0L, 0, 0, 0L, duration, "");
                    mRecordVideoList.add(media);
                    mMediaList.add(media);
                    mRecycler.setMediaData(mMediaList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addCommitteeActivityRecordSuccess() {
        showToast(R.string.notice_submit_success);
        // The event lets the activity detail screen refresh its records before this screen closes.
        EventBus.getDefault().post(new CommitteeActivityManageDetailActivity.UpdateRecordEvent());
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // The upload result is turned into paths and the record is sent, so a submit with media
        // takes two presenter calls in this order.
        mPresenter.addCommitteeActivityRecord(generateRequestBody(getUpLoadFilePathList(uploadFileList)));
    }

    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFileList) {
        List<String> pathList = new ArrayList<>();
        // A null or empty upload result yields an empty list, so the record then goes out with no
        // media.
        if (uploadFileList == null || uploadFileList.size() == 0) {
            return pathList;
        }
        // The i-th entry of mMediaList is paired with the i-th uploaded file, so the upload result
        // has to follow mMediaList's order and cover every entry.
        for (int i = 0; i < mMediaList.size(); i++) {
            pathList.add(EnclosureParse.generateMediaPath(mMediaList.get(i), uploadFileList.get(i)));
        }
        return pathList;
    }
}
