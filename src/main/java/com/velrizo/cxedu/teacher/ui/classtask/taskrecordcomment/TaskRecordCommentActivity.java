/*
 * Lets the user write a comment on one student's task record and attach recorded audio, album
 * photos and videos, or videos recorded in the app. Media are tracked twice. Typed lists remember
 * where each item came from: audio, album photos, album videos and recorded videos. mMediaList is
 * the combined list that the grid shows and that gets uploaded. Submitting with attachments
 * uploads them first, and uploadFileSuccess then sends the comment; without attachments the
 * comment goes at once. After commentSuccess an update event is posted and the screen closes.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment;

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
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecordCommentRequestBody;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord.ClassPunchRecordActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskRecordCommentActivity extends BaseLoadingActivity<ITaskRecordCommentView, TaskRecordCommentPresenter>
        implements ITaskRecordCommentView {
    @BindView(R.id.taskRecordCommentEdit)
    EditText mEditText;
    @BindView(R.id.taskRecordCommentRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;

    private AudioBottomDialog mAudioDialog;

    /**
     * Combined list that the grid displays. Its order is both the upload order and the order used
     * to match results, so the typed lists below must be kept in step with it.
     */
    private ArrayList<Media> mMediaList;
    private ArrayList<Media> mAudioList;
    private ArrayList<Media> mPhotoList;
    private ArrayList<Media> mVideoList;
    /**
     * Videos from VideoRecorderActivity, kept apart from album videos so that reselecting in the
     * album does not drop them.
     */
    private ArrayList<Media> mRecordVideoList;

    /**
     * Holds the record id passed in as class_task_student_record_id; the request body sends it as
     * the class-task student id.
     */
    private String mClassTaskStudentId;

    /**
     * Opened without a result; the record list learns of a new comment through the event posted in
     * commentSuccess.
     */
    public static void startAction(Activity activity, String classTaskStudentRecordId) {
        Intent intent = new Intent(activity, TaskRecordCommentActivity.class);
        intent.putExtra("class_task_student_record_id", classTaskStudentRecordId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    protected void setEnterAnim() {
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_still);
    }

    @Override
    public void finish(boolean anim) {
        // The base finish is called with false. When anim is set, this screen's own slide-down
        // exit is applied instead, mirroring the slide-up entry in setEnterAnim.
        super.finish(false);
        if (anim) {
            overridePendingTransition(R.anim.slide_still, R.anim.slide_bottom_out);
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // This screen supplies no page-level loading view.
        return null;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void initView() {
        mClassTaskStudentId = getIntent().getStringExtra("class_task_student_record_id");
        initTopBar();

        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();

        mRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // The item is read before it is removed, so its type can decide which typed list
                // to update.
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                // 2: audio, 1: video, otherwise image
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(media);
                } else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    mVideoList.remove(media);
                    // A video can come from either the album or the recorder, so removal is tried
                    // on both video lists.
                    mRecordVideoList.remove(media);
                } else {
                    mPhotoList.remove(media);
                }
            }

            @Override
            public boolean onAddClick() {
                return false;
            }
        });
        // The grid's own add action is turned off; media arrive only through the buttons handled
        // in onViewClicked.
        mRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Nothing is fetched on open; the screen starts with no text and no media.
     */
    @Override
    public void initData() {

    }

    @Override
    public TaskRecordCommentPresenter createPresenter() {
        return new TaskRecordCommentPresenter(
                mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext())
        );
    }

    @OnClick({R.id.taskRecordCommentCancelTextView, R.id.taskRecordCommentConfirmTextView, R.id.taskRecordCommentVideoTextView, R.id.taskRecordCommentPicTextView, R.id.taskRecordCommentAudioTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskRecordCommentCancelTextView:
                finish();
                break;
            case R.id.taskRecordCommentConfirmTextView:
                // 发表
                checkData();
                break;
            case R.id.taskRecordCommentVideoTextView:
                // 视频
                showChooseOrTakeDialog();
                break;
            case R.id.taskRecordCommentPicTextView:
                // 图片
                chooseVideoPicture();
                break;
            case R.id.taskRecordCommentAudioTextView:
                // 语音录制
                PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isPermissionGranted) {
                        if (isPermissionGranted) {
                            showBottomDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationale() {
                    }
                }).request();
                break;
            default:
                break;
        }
    }

    /**
     * Text is required even when media are attached. Empty text with two photos shows the hint
     * toast and sends nothing. Text with no media sends the comment with an empty attachment list.
     * Text with media starts the upload, and uploadFileSuccess sends the comment.
     */
    public void checkData() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            showToast(R.string.class_task_record_comment_input_hint);
        } else if (mMediaList.size() > 0) {
            // Local paths go up in mMediaList order, and getUpLoadFilePathList relies on that
            // order to pair the results.
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            mPresenter.comment(generalRequestBody(new ArrayList<>()));
        }
    }


    public void showBottomDialog() {
        // A new dialog is built on each tap.
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");

        mAudioDialog.setOnAudioRecordSuccessListener((path, duration) -> {
            // An empty path means nothing was recorded, so no item is added.
            if (TextUtils.isEmpty(path)) return;
            Media media = new Media(TypeUtil.MediaType.AUDIO, "", UriPathUtil.getUri(this, new File(path)), path, 0L, 0, 0, 0L, duration, "");
            mAudioList.add(media);
            // New audio goes to the head of the shown list. A later album result rebuilds the
            // order with all audio first in any case.
            mMediaList.add(0, media);
            mRecycler.setMediaData(mMediaList);
        });
        mAudioDialog.show();
    }

    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean isPermissionGranted) {
                if (isPermissionGranted) {
                    // Both the picture button and the dialog's choose-video action end up here.
                    // The album accepts up to 8 items, including GIFs and videos. It is
                    // preselected with the current album photos and videos, so its result is the
                    // whole new album selection. The result arrives in onActivityResult with
                    // request code 100.
                    EasyPhotos.createAlbum(TaskRecordCommentActivity.this, true, GlideManager.getInstance())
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or recording returns no data and changes nothing.
        if (data == null) return;

        if (requestCode == 100) {
            // The album result replaces the earlier album picks, so the album lists and the shown
            // list are rebuilt; audio and recorded videos are kept.
            mMediaList.clear();
            mVideoList.clear();
            mPhotoList.clear();
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            for (Photo photo : photos) {
                Media media = new Media(photo);
                // Any item whose type string contains "video" is filed as a video; every other
                // item is filed as a picture.
                if (photo.type.contains("video")) {
                    mVideoList.add(media);
                    media.setMediaType(TypeUtil.MediaType.VIDEO);
                } else {
                    mPhotoList.add(media);
                    media.setMediaType(TypeUtil.MediaType.PIC);
                }
            }
            // The rebuilt order is audio, album videos, photos, recorded videos. For example,
            // audio A and recorded video R, followed by picking photos P1 and P2 and video V,
            // gives [A, V, P1, P2, R].
            mMediaList.addAll(mAudioList);
            mMediaList.addAll(mVideoList);
            mMediaList.addAll(mPhotoList);
            mMediaList.addAll(mRecordVideoList);
            mRecycler.setMediaData(mMediaList);
        } else if (requestCode == 115) {
            // The recording is added only on RESULT_OK; the duration falls back to 0 if the extra
            // is missing.
            if (resultCode == RESULT_OK) {
                int duration = data.getIntExtra("duration", 0);
                String path = data.getStringExtra("path");
                Media media = new Media(TypeUtil.MediaType.VIDEO, "", UriPathUtil.getUri(this, new File(path)), path, 0L, 0, 0, 0L, duration, "");
                mRecordVideoList.add(media);
                // Recorded videos are appended at the end, the same place the album rebuild puts
                // them.
                mMediaList.add(media);
                mRecycler.setMediaData(mMediaList);
            }
        }
    }

    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... lists) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            for (int j = 0; j < lists[i].size(); j++) {
                list.add(lists[i].get(j).path);
            }
        }
        return list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The grid is told of the pause as well.
        mRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecycler.onDestroy();
        // The video dialog exists only once it has been opened, hence the null check.
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> data) {
        // Turns the upload results into attachment strings and sends the comment with them.
        mPresenter.comment(generalRequestBody(getUpLoadFilePathList(data)));
    }

    public ClassTaskRecordCommentRequestBody generalRequestBody(List<String> files) {
        // The text and record id are read when the body is built, so after an upload the field's
        // text at that moment is what gets sent.
        ClassTaskRecordCommentRequestBody classTaskRecordCommentRequestBody = new ClassTaskRecordCommentRequestBody();
        classTaskRecordCommentRequestBody.setAttachmentUrls(files);
        classTaskRecordCommentRequestBody.setComment(mEditText.getText().toString());
        classTaskRecordCommentRequestBody.setClassTaskStudentId(mClassTaskStudentId);
        return classTaskRecordCommentRequestBody;
    }

    @Override
    public void commentSuccess() {
        // Posts an UpdatePunchRecordEvent on the default bus before closing, for any screen
        // subscribed to it.
        EventBus.getDefault().post(new ClassPunchRecordActivity.UpdatePunchRecordEvent());
        showToast(R.string.notice_submit_success);
        finish();
    }

    public List<String> getUpLoadFilePathList(List<UploadFile> models) {
        List<String> list = new ArrayList<>();
        // Null or empty results give an empty attachment list. Otherwise the i-th media is paired
        // with the i-th uploaded file. models therefore needs at least as many entries as
        // mMediaList, in the order getFilePathList sent them.
        if (models == null || models.size() == 0) return list;
        for (int i = 0; i < mMediaList.size(); i++) {
            list.add(EnclosureParse.generateMediaPath(mMediaList.get(i), models.get(i)));
        }
        return list;
    }

    public List<String> getFilePathList() {
        List<String> list = new ArrayList<>();
        // Local paths in shown order, which is the order getUpLoadFilePathList uses to match
        // uploads back.
        for (int i = 0; i < mMediaList.size(); i++) {
            list.add(mMediaList.get(i).path);
        }
        return list;
    }

    /**
     * 把所选的文件拼接成一段字符串
     */
    public String getFilePathListString(List<String> list) {
        // Joins the entries with commas and adds none after the last; for example, ["a","b","c"]
        // gives "a,b,c".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            if (i != list.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Created on first use in showChooseOrTakeDialog, reused after that, and released in
     * onDestroy.
     */
    private VideoOperationDialog mVideoOperationDialog;

    private void showChooseOrTakeDialog() {
        // The listener is attached only once, when the dialog is first built.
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
                    // Recording needs the video permission group. Once it is granted,
                    // VideoRecorderActivity starts with request code 115, which onActivityResult
                    // handles.
                    PermissionHelper.createPermissionManager(TaskRecordCommentActivity.this, PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isPermissionGranted) {
                            if (isPermissionGranted) VideoRecorderActivity.startActionForResult(TaskRecordCommentActivity.this, 115);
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

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_task_record_comment;
    }
}
