/*
 * Screen for writing a meeting's minutes text and attaching recorded audio, album pictures or
 * videos, and camera-recorded videos before saving them. Each attachment sits both in mMediaList,
 * which feeds the grid, and in one per-source list, so album picks can be rebuilt and deletions
 * kept in step. On confirm the text is required. With attachments, the presenter first uploads
 * every path in mMediaList, and uploadFileSuccess then builds a MeetingMinutesBody from the
 * returned ids and URLs and saves it. Without attachments, the text is saved alone. A successful
 * save returns RESULT_OK to the caller and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord;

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
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingMinutesBody;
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

public class MeetRecordActivity extends BaseLoadingActivity<IMeetRecordView, MeetRecordPresenter> implements IMeetRecordView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.meetTitleContent)
    EditText meetTitleContent;
    //本地多媒体列表
    @BindView(R.id.meetAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView meetAddDeleteRecycler;

    /**
     * Everything shown in the grid, in display order; it is the list uploaded on confirm and the
     * one that the grid's delete positions index into.
     */
    private ArrayList<Media> mMediaList = new ArrayList<>();
    private ArrayList<Media> mAudioList = new ArrayList<>();//音频
    private ArrayList<Media> mPhotoList = new ArrayList<>();//图片
    private ArrayList<Media> mVideoList = new ArrayList<>();//相册视频
    private ArrayList<Media> mRecordVideoList = new ArrayList<>();//录制视频
    /**
     * Meeting id read from the launching intent and sent as meetingId; it is null if the extra was
     * absent.
     */
    private String id;

    private AudioBottomDialog mAudioDialog;
    /**
     * Created on first use and then reused, so its listener is attached only once.
     */
    private VideoOperationDialog mVideoOperationDialog;


    /**
     * Opens this screen for a result; the id extra becomes the saved meetingId, and the caller
     * gets RESULT_OK with an empty intent after a successful save.
     */
    public static void startAction(Activity activity, int requestCode, String id) {
        Intent intent = new Intent(activity, MeetRecordActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any button can start a request, since the presenter calls
        // getView() as soon as it sends one.
        mPresenter.onAttach(this);
        initData();
        initView();
        initTopBar();
    }


    /**
     * Routes the three attach buttons: audio needs the record-audio permission before the recorder
     * dialog opens, pictures go straight to the album picker, and video first offers a choice
     * between the album and the camera.
     */
    @OnClick({R.id.meetPicTextView, R.id.meetAudioTextView, R.id.meetVideoTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meetAudioTextView:
                PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean allow) {
                        if (allow) {
                            showBottomDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationale() {
                    }
                }).request();
                break;
            case R.id.meetPicTextView:
                chooseVideoPicture();
                break;
            case R.id.meetVideoTextView:
                showChooseOrTakeDialog();
                break;
        }
    }


    /**
     * Builds a fresh recorder dialog on every call that cannot be dismissed by tapping outside; a
     * finished clip with a non-empty path is kept in mAudioList and shown in the grid.
     */
    public void showBottomDialog() {
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false).setTag("Audio");
        mAudioDialog.setOnAudioRecordSuccessListener((path, duration) -> {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Media media = new Media(TypeUtil.MediaType.AUDIO, "", UriPathUtil.getUri(this, new File(path)), path,
                    0, 0, 0, 0, duration, "");
            mAudioList.add(media);
            // Inserted at the front, so a new clip shows ahead of the other attachments until the
            // next album pick reorders the list.
            mMediaList.add(0, media);
            meetAddDeleteRecycler.setMediaData(mMediaList);

        });
        mAudioDialog.show();
    }


    /**
     * Choosing from the album reuses the picker behind the picture button; recording asks for the
     * video-recording permission and then starts the recorder with request code 115, which
     * onActivityResult handles.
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
                    PermissionHelper.createPermissionManager(MeetRecordActivity.this, PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean allow) {
                            if (allow) {
                                VideoRecorderActivity.startActionForResult(MeetRecordActivity.this, 115);
                            }
                        }

                        @Override
                        public void onPermissionRationale() {
                        }
                    }).request();

                }
            });

        }
        mVideoOperationDialog.show(getSupportFragmentManager());
    }

    //前去选择图片或视频
    public void chooseVideoPicture() {
        // The album allows up to 8 items, GIFs and videos included, and is pre-checked with the
        // paths already picked from the album, so reopening it edits the previous selection; audio
        // and recorded videos are not passed in. The results come back with request code 100.
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean allow) {
                if (allow) {
                    EasyPhotos.createAlbum(MeetRecordActivity.this, true, GlideManager.getInstance())
                            .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                            .setCount(8)
                            .setGif(true)
                            .setVideo(true)
                            .setPuzzleMenu(false)
                            .setSelectedPhotoPaths(getPathList(mPhotoList, mVideoList))
                            .start(100);
                }
            }

            @Override
            public void onPermissionRationale() {
            }
        }).request();
    }

    //收集多媒体集合中的文件路径
    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... arrayLists) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < arrayLists.length; ++i) {
            for (int j = 0; j < arrayLists[i].size(); ++j) {
                list.add(arrayLists[i].get(j).path);
            }
        }
        return list;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled cases read extras, so a result that carries no data is ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //从相册选择了图片或视频
            case 100:
                // The album returns the full new selection, so both album lists are rebuilt from
                // scratch; mMediaList is then refilled as audio, album videos, album pictures and
                // recorded videos, while audio and recorded videos survive unchanged.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> result = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : result) {
                    Media media = new Media(photo);
                    // An item counts as video when its type string contains "video"; every other
                    // item is treated as a picture.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);
                meetAddDeleteRecycler.setMediaData(mMediaList);
                break;
            //录制视频回调
            case 115:
                // Only a successful recording is added; the recorder supplies the file path and
                // duration as extras.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                int duration = data.getIntExtra("duration", 0);
                String path = data.getStringExtra("path");
                Media media = new Media(TypeUtil.MediaType.VIDEO, "", UriPathUtil.getUri(this, new File(path)), path, 0, 0, 0, 0,
                        duration, "");
                mRecordVideoList.add(media);
                // Appended at the end, which is also where the album rebuild places recorded
                // videos.
                mMediaList.add(media);
                meetAddDeleteRecycler.setMediaData(mMediaList);
            default:
                break;
        }
    }

    /**
     * Starts the save chain. Empty minutes text stops it with a toast. If there are any
     * attachments, all of them are uploaded first under the current user's id, and the save
     * happens later in uploadFileSuccess. With no attachments, the record is saved with its text
     * only.
     */
    private void AddOrEditConfig() {
        if (TextUtils.isEmpty(meetTitleContent.getText().toString())) {
            showToast("请输入会议记录内容");
            return;
        }
        if (mMediaList.size() > 0) {
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            mPresenter.AddOrEditMeetRecord(CreateData(new ArrayList<>()));
        }
    }

    /**
     * 创建请求数据，表单
     */
    private MeetingMinutesBody CreateData(List<UploadFile> uploadFiles) {
        MeetingMinutesBody meetingMinutesBody = new MeetingMinutesBody();
        meetingMinutesBody.meetingId = id;
        meetingMinutesBody.minutesContent = meetTitleContent.getText().toString();
        // The id and URL lists are created only when uploads exist, and they stay index-aligned,
        // so id i matches URL i; with no uploads both fields keep the body's defaults.
        if (uploadFiles != null && uploadFiles.size() != 0) {
            meetingMinutesBody.attachmentIds = new ArrayList<>();
            meetingMinutesBody.attachmentUrls = new ArrayList<>();
            for (int i = 0; i < uploadFiles.size(); i++) {
                meetingMinutesBody.attachmentIds.add(uploadFiles.get(i).getAttachmentId());
                meetingMinutesBody.attachmentUrls.add(uploadFiles.get(i).getFileUrl());
            }
        }

        return meetingMinutesBody;
    }

    /**
     * Gives the same paths as the grid, in grid order, and this is the order handed to the upload.
     */
    private List<String> getFilePathList() {
        List<String> mFiles = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            mFiles.add(mMediaList.get(i).path);
        }
        return mFiles;
    }

    @Override
    public void initView() {
        // Adding through the grid is switched off below. onDelete removes the item at the grid
        // position from mMediaList and from the source list that holds it. A video is removed from
        // both video lists because its media type does not tell album videos from camera videos.
        meetAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {//设置监听
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int position) {
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(media);
                } else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    mVideoList.remove(media);
                    mRecordVideoList.remove(media);
                } else {
                    mPhotoList.remove(media);
                }
            }
        });
        meetAddDeleteRecycler.setCanAdd(false);//禁止添加
        meetAddDeleteRecycler.setCanDelete(true);//允许删除
    }

    @Override
    public void initTopBar() {
        // Sets a translucent status bar with dark icons; the right-hand confirm button runs the
        // validate, upload and save chain.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        mTopBar.addRightTextButton(R.string.confirm, getResources().getColor(R.color.label_color_primary))
                .setOnClickListener(v -> {
                    AddOrEditConfig();
                });
        mTopBar.setTitle("会议记录");
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public MeetRecordPresenter createPresenter() {
        // Passes the lifecycle transformer through so requests follow this activity's lifecycle;
        // one repository saves the minutes and the other uploads files.
        return new MeetRecordPresenter(this, mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void AddOrEditMeetRecordSuccess() {
        // Reached only after the presenter's save succeeds; the caller is told through RESULT_OK
        // and the screen closes.
        showToast("会议记录保存成功");
        backFinish();
    }

    private void backFinish() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_record;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page-level load view is used; the presenter shows progress through the dialog loader
        // instead.
        return null;
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFiles) {
        // An empty or missing upload result stops with a toast instead of saving the minutes
        // without the attachments the user chose.
        if (uploadFiles != null && uploadFiles.size() > 0) {
            mPresenter.AddOrEditMeetRecord(CreateData(uploadFiles));
        } else {
            showToast("数据获取失败");
        }
    }
}
