/*
 * Lets a user write the text of an activity record, attach photos, videos, recorded videos and
 * audio clips, and save the record to the server through the presenter. Media arrive from the
 * album (request 100), the video recorder (request 115) and the audio dialog. Each item is kept in
 * a per-kind list and also in mMediaList, which backs the grid, and grid deletes remove it from
 * both. On confirm the text must be non-empty. If any media is attached, all paths are uploaded
 * first and uploadFileSuccess builds the save body from the returned files; otherwise the body is
 * saved directly.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.actrecord;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityMinutesBody;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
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

/**
 * Description：添加或编辑活动记录
 */
public class ActRecordActivity extends BaseLoadingActivity<IActRecordView, ActRecordPresenter> implements IActRecordView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.actContent)
    EditText actContent;
    @BindView(R.id.actAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView actAddDeleteRecycler;

    /**
     * Ordered list shown in the grid and uploaded on confirm. Each entry is also held in one of
     * the kind lists below, so deletes and album reselection can keep the lists in step.
     */
    private ArrayList<Media> mMediaList = new ArrayList<>();
    /**
     * Audio clips from the dialog are kept apart because an album result rebuilds mMediaList and
     * must add them back.
     */
    private ArrayList<Media> mAudioList = new ArrayList<>();
    /**
     * Photos and videos picked in the album are cleared and refilled on every album result. Their
     * paths also preselect those items when the album is opened again.
     */
    private ArrayList<Media> mPhotoList = new ArrayList<>();
    private ArrayList<Media> mVideoList = new ArrayList<>();
    /**
     * Videos from the recorder do not come from the album, so they survive an album reselection.
     */
    private ArrayList<Media> mRecordVideoList = new ArrayList<>();

    /**
     * Replaced with a new dialog on every showBottomDialog call.
     */
    private AudioBottomDialog mAudioDialog;
    /**
     * Created on first use and reused afterwards.
     */
    private VideoOperationDialog mVideoOperationDialog;

    /**
     * Read from the launching intent's "id" extra and sent as staffActivityId on every save.
     */
    private String id;

    /**
     * The int named resultCode is passed to startActivityForResult as the request code. The caller
     * later receives RESULT_OK from backFinish once the save succeeds.
     */
    public static void startAction(Activity activity, int resultCode, String id) {
        Intent intent = new Intent(activity, ActRecordActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching first lets the presenter's isAttached checks pass when its callbacks return.
        mPresenter.onAttach(this);

        initData();
        initView();
        initTopBar();
    }

    @OnClick({R.id.actPicTextView, R.id.actAudioTextView, R.id.actVideoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actPicTextView:
                // The picture button opens the album, which also lets the user pick videos.
                chooseVideoPicture();
                break;
            case R.id.actAudioTextView:
                // The dialog opens only when permission is granted. A denial does nothing, and the
                // rationale callback is empty.
                PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                    @Override
                    public void onPermissionRationale() {
                    }

                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            showBottomDialog();
                        }
                    }
                }).request();
                break;
            case R.id.actVideoTextView:
                showChooseOrTakeDialog();
                break;
        }
    }

    public void showBottomDialog() {
        mAudioDialog = AudioBottomDialog
                .create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");
        mAudioDialog
                .setOnAudioRecordSuccessListener((recordPath, duration) -> {
                    // An empty path means nothing was recorded, so nothing is added.
                    if (TextUtils.isEmpty(recordPath)) {
                        return;
                    }
                    // Builds the item from the file's URI and path with the dialog's duration.
                    // Every other numeric field is zero.
                    Media mMedia = new Media(
                            TypeUtil.MediaType.AUDIO,
                            "",
                            UriPathUtil.getUri(ActRecordActivity.this, new File(recordPath)),
                            recordPath,
                            0L,
                            0,
                            0,
                            0L,
                            duration,
                            ""
                    );
                    mAudioList.add(mMedia);

                    // New audio goes to the front, matching the album rebuild, which also puts
                    // audio first.
                    mMediaList.add(0, mMedia);
                    actAddDeleteRecycler.setMediaData(mMediaList);
                });
        mAudioDialog.show();
    }

    /**
     * The video button offers either choosing from the album or recording a new clip.
     */
    private void showChooseOrTakeDialog() {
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
                    PermissionHelper.createPermissionManager(ActRecordActivity.this, PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                        @Override
                        public void onPermissionRationale() {
                        }

                        @Override
                        public void onPermissionResult(boolean granted) {
                            if (granted) {
                                // 115 matches the recorder case in onActivityResult.
                                VideoRecorderActivity.startActionForResult(ActRecordActivity.this, 115);
                            }
                        }
                    }).request();
                }
            });
        }
        mVideoOperationDialog.show(getSupportFragmentManager());
    }

    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionRationale() {

            }

            @Override
            public void onPermissionResult(boolean granted) {
                if (granted) {
                    // Only on grant. The limit of 8 covers picked photos and videos together;
                    // recorded videos and audio are not counted.
                    EasyPhotos.createAlbum(ActRecordActivity.this, true, GlideManager.getInstance())
                            .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")//参数说明：FileProvider 的主机名
                            .setCount(8)//参数说明：最大可选择数
                            .setGif(true)//参数说明：是否显示选择Gif
                            .setVideo(true)//参数说明：是否显示选择Video
                            .setPuzzleMenu(false)//参数说明：是否显示拼图
                            .setSelectedPhotoPaths(getPathList(mPhotoList, mVideoList))
                            .start(100);
                }
            }
        }).request();
    }

    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... args) {
        ArrayList<String> resultList = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            for (int j = 0; j < args[i].size(); j++) {
                Media media = args[i].get(j);
                resultList.add(media.path);
            }
        }

        return resultList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent nothing changes, even for a recorder result.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                // The album result replaces every album item, so the grid list is rebuilt from
                // scratch.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : photos) {
                    Media media = new Media(photo);
                    // A type containing "video", such as "video/mp4", becomes VIDEO. Anything
                    // else, GIFs included, becomes PIC.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }
                // Rebuild order is audio, album videos, photos, recorded videos. For example,
                // audio A, album picks photo P and video V, and recording R give [A, V, P, R].
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);

                actAddDeleteRecycler.setMediaData(mMediaList);
                break;
            case 115:
                // Only a successful recording counts. Duration defaults to 0 if the extra is
                // missing.
                if (resultCode == RESULT_OK) {
                    int duration = data.getIntExtra("duration", 0);
                    String videoPath = data.getStringExtra("path");
                    Media media = new Media(
                            TypeUtil.MediaType.VIDEO,
                            "",
                            UriPathUtil.getUri(ActRecordActivity.this, new File(videoPath)),
                            videoPath,
                            0L,
                            0,
                            0,
                            0L,
                            duration,
                            ""
                    );
                    mRecordVideoList.add(media);
                    // A recorded video is appended at the end, after every other kind.
                    mMediaList.add(media);
                    actAddDeleteRecycler.setMediaData(mMediaList);
                }
            default:
                break;
        }
    }

    /**
     * Confirm handler. It validates the text, then either uploads first or saves directly.
     */
    private void AddOrEditConfig() {
        String title = actContent.getText().toString();
        // TextUtils.isEmpty rejects only null or "", so text made only of spaces passes.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入活动记录内容");
            return;
        }
        if (mMediaList.size() > 0) {
            // The save is deferred to uploadFileSuccess, which the presenter calls once the upload
            // returns.
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            // With no media, the body carries only the text and the activity id.
            ActivityMinutesBody activityMinutes = CreateData(new ArrayList<>());
            mPresenter.AddOrEditActRecord(activityMinutes);
        }
    }

    /**
     * Builds the save body from the current text, the activity id and the uploaded files.
     */
    private ActivityMinutesBody CreateData(List<UploadFile> uploadFiles) {
        ActivityMinutesBody meetRecord = new ActivityMinutesBody();
        meetRecord.minutesContent = actContent.getText().toString();
        meetRecord.staffActivityId = id;
        // For null or empty input, attachmentIds and attachmentUrls are left as
        // ActivityMinutesBody sets them.
        if (uploadFiles == null || uploadFiles.size() == 0) return meetRecord;
        meetRecord.attachmentIds = new ArrayList<>();
        meetRecord.attachmentUrls = new ArrayList<>();
        // The two lists stay parallel, so index i of each refers to the same upload.
        for (int i = 0; i < uploadFiles.size(); i++) {
            meetRecord.attachmentIds.add(uploadFiles.get(i).getAttachmentId());
            meetRecord.attachmentUrls.add(uploadFiles.get(i).getFileUrl());
        }
        return meetRecord;
    }

    /**
     * Paths follow grid order, audio included.
     */
    private List<String> getFilePathList() {
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            filePathList.add(mMediaList.get(i).path);
        }
        return filePathList;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_act_record;
    }

    @Override
    public void initView() {
        actAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                // Never reached in practice, since setCanAdd(false) below hides the add cell.
                return false;
            }

            @Override
            public void onDelete(int position) {
                // Read before removal so the item's kind decides which kind list to clean.
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(media);
                } else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    // A video may come from the album or the recorder, so it is removed from both
                    // lists.
                    mVideoList.remove(media);
                    mRecordVideoList.remove(media);
                } else {
                    mPhotoList.remove(media);
                }

            }
        });
        actAddDeleteRecycler.setCanAdd(false);
        actAddDeleteRecycler.setCanDelete(true);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener((v -> finish()));

        // The right button triggers AddOrEditConfig, the only path that saves.
        mTopBar.addRightTextButton(R.string.confirm, getResources().getColor(R.color.label_color_primary))
                .setOnClickListener(v -> AddOrEditConfig());
        mTopBar.setTitle(getString(R.string.family_committee_activity_record));
    }

    @Override
    public void initData() {
        // Null if the extra is missing. It is passed on unchanged.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public ActRecordPresenter createPresenter() {
        return new ActRecordPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()), Injection.provideConfigRepository(getApplicationContext()));
    }

    /**
     * Called by the presenter after a successful save, once it has already stopped the loading
     * dialog.
     */
    @Override
    public void AddOrEditMeetRecordSuccess() {
        showToast("活动记录保存成功");
        backFinish();
    }

    private void backFinish() {
        // An empty intent still gives the caller's onActivityResult non-null data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFiles) {
        // The loading dialog is still showing from uploadFiles, so it must be stopped here. On the
        // other path, AddOrEditActRecord shows it again and its callbacks stop it.
        if (uploadFiles == null || uploadFiles.size() <= 0) {
            stopDialogLoading();
            showToast("数据获取失败");
            return;
        }
        mPresenter.AddOrEditActRecord(CreateData(uploadFiles));
    }
}
