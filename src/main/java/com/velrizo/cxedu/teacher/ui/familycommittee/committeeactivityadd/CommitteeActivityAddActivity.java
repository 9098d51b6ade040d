/*
 * Collects an activity's title, description, start and end time, two on/off options and attached
 * audio, photos and videos, then submits them through the presenter. Attachments live in per-kind
 * lists (audio, album videos, album photos, recorded videos), and mMediaList is their union that
 * feeds the media grid; deleting in the grid removes the item from mMediaList and from its kind
 * list. On submit, checkData validates the fields; if there are attachments the presenter uploads
 * them first and uploadFileSuccess then builds the request from the uploaded paths, otherwise the
 * request goes out at once. A successful add posts a refresh event for the management fragment and
 * closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRequestModel;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity.CommitteeActivityManageFragment;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommitteeActivityAddActivity extends BaseLoadingActivity<ICommitteeActivityAddView, CommitteeActivityAddPresenter> implements ICommitteeActivityAddView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.committeeActivityTitleLayout)
    CommonTitleEditView mTitleLayout;
    @BindView(R.id.committeeActivityContentEdit)
    EditText mContentEdit;
    @BindView(R.id.committeeActivityAddRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;
    @BindView(R.id.committeeActivityStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.committeeActivityEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    @BindView(R.id.committeeActivityNeedSignUpLayout)
    CommonGroupItemLayout mNeedSignUpLayout;
    @BindView(R.id.committeeActivityNeedAcceptLayout)
    CommonGroupItemLayout mNeedAcceptLayout;
    /**
     * 班级id
     */
    private String mGradeClassId;
    /**
     * 音频文件集合
     */
    private ArrayList<Media> mAudioList;
    /**
     * 所有文件集合
     */
    private ArrayList<Media> mMediaList;
    /**
     * Videos picked in the album; cleared and refilled from every album result, so it always
     * mirrors the album's last selection.
     */
    private ArrayList<Media> mVideoList;
    /**
     * Photos, including gifs, picked in the album; rebuilt together with mVideoList on each album
     * result.
     */
    private ArrayList<Media> mPhotoList;
    /**
     * 录制的视频集合
     */
    private ArrayList<Media> mRecordVideoList;
    /**
     * Created lazily on the first video tap and reused afterwards; onDestroy releases it if it was
     * ever created.
     */
    private VideoOperationDialog mVideoOperationDialog;

    /**
     * The grade class id travels as an extra under IntentParamKey.GRADE_CLASS_ID; onCreate reads
     * it back and generateRequestBody copies it into the request.
     */
    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, CommitteeActivityAddActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before initView and initData so that presenter callbacks such as
        // uploadFileSuccess can reach this screen.
        mPresenter.onAttach(this);
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        // All five lists are created before the grid listener is registered, because that listener
        // reads them on every delete.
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
                // The position indexes mMediaList, so the grid must show items in mMediaList
                // order. The item is read before it is removed so that its type can pick the kind
                // list to update.
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(media);
                } else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    mVideoList.remove(media);
                    // A video may come from the album or from the recorder, so it is removed from
                    // both lists; List.remove(Object) leaves a list unchanged when the item is
                    // absent.
                    mRecordVideoList.remove(media);
                } else {
                    mPhotoList.remove(media);
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_activity_add_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public CommitteeActivityAddPresenter createPresenter() {
        return new CommitteeActivityAddPresenter(mLt, Injection.provideConfigRepository(getApplicationContext())
                , Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void addCommitteeActivitySuccess() {
        showToast(R.string.notice_submit_success);
        // Tells the management list to reload so that the new entry appears once this screen
        // finishes.
        EventBus.getDefault().post(new CommitteeActivityManageFragment.UpdateCommitteeActivityManageEvent());
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // Second half of the submit path started in checkData: the upload results are turned into
        // full media paths paired by index with mMediaList, and then the add request is sent.
        mPresenter.addCommitteeActivity(generateRequestBody(getUpLoadFilePathList(uploadFileList)));
    }

    /**
     * 检查填写数据
     */
    public void checkData() {
        // Checks run in order and stop at the first empty field, so at most one toast appears per
        // submit tap.
        if (TextUtils.isEmpty(mTitleLayout.getContent())) {
            showToast(R.string.family_committee_activity_add_main_title_input_hint);
        } else if (TextUtils.isEmpty(mContentEdit.getText())) {
            showToast(R.string.family_committee_activity_add_describe_input_hint);
        } else if (TextUtils.isEmpty(mStartTimeLayout.getDetailText())) {
            showToast(R.string.notice_please_choose_start_time);
        } else if (TextUtils.isEmpty(mEndTimeLayout.getDetailText())) {
            showToast(R.string.notice_please_choose_end_time);
        } else {
            // The grid supplies its items as path strings. A non-empty list is uploaded under the
            // current user's id, and the request waits for uploadFileSuccess; an empty list is
            // sent straight away as the request's URL list.
            List<String> mediaPathList = mRecycler.getData();
            if (mediaPathList.size() > 0) {
                mPresenter.uploadFiles(mediaPathList, App.getUser().getUserId());
            } else {
                mPresenter.addCommitteeActivity(generateRequestBody(mediaPathList));
            }
        }
    }

    /**
     * 拼接请求数据
     */
    public CommitteeActivityRequestModel generateRequestBody(List<String> pathList) {
        CommitteeActivityRequestModel requestModel = new CommitteeActivityRequestModel();
        requestModel.setTitle(mTitleLayout.getContent());
        requestModel.setContent(mContentEdit.getText().toString());
        // The picked times are shown with minute precision and are rewritten into the
        // seconds-bearing format for the request; the end date gets the same conversion.
        requestModel.setBeginDate(TimeUtils.string2string(mStartTimeLayout.getDetailText(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestModel.setEndDate(TimeUtils.string2string(mEndTimeLayout.getDetailText(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestModel.setGradeClassId(mGradeClassId);
        // Each switch state becomes 1 when open and 0 when closed.
        requestModel.setIsReceipt(mNeedAcceptLayout.getSwitchIsOpen() ? 1 : 0);
        requestModel.setIsSignUp(mNeedSignUpLayout.getSwitchIsOpen() ? 1 : 0);
        requestModel.setUrlList(pathList);
        return requestModel;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_add;
    }

    @OnClick({R.id.committeeActivityStartTimeLayout, R.id.committeeActivityEndTimeLayout,
            R.id.committeeActivityNeedSignUpLayout, R.id.committeeActivityNeedAcceptLayout,
            R.id.committeeActivityPicTextView, R.id.committeeActivityAudioTextView, R.id.committeeActivityVideoTextView
            , R.id.committeeActivitySubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.committeeActivityStartTimeLayout:
                // The start picker runs from the current moment to TimeUtils.getEnd2099Millis(),
                // so a start in the past cannot be picked.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.committeeActivityEndTimeLayout:
                String startTime = mStartTimeLayout.getDetailText();
                // An end time needs a start time; the "please choose" placeholder text counts as
                // having no start.
                if (TextUtils.isEmpty(startTime) || getResources().getString(R.string.notice_please_choose).equals(startTime)) {
                    showToast(R.string.notice_please_choose_start_time);
                } else {
                    // The chosen start becomes the end picker's lower bound, so the end cannot be
                    // set before the start.
                    long startMillis = TimeUtils.string2Millis(startTime, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
                    showDatePicker(startMillis, TimeUtils.getEnd2099Millis(), false);
                }
                break;
            case R.id.committeeActivityNeedSignUpLayout:
                mNeedSignUpLayout.switchToggle();
                break;
            case R.id.committeeActivityNeedAcceptLayout:
                mNeedAcceptLayout.switchToggle();
                break;
            case R.id.committeeActivityPicTextView:
                // The picture button opens the same album picker as "choose video", and that
                // picker also accepts videos.
                chooseVideoPicture();
                break;
            case R.id.committeeActivityAudioTextView:
                // The recording dialog opens only once the audio permission is granted; a denial
                // does nothing.
                PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                    @Override
                    public void onPermissionRationale() {

                    }

                    @Override
                    public void onPermissionResult(boolean isGranted) {
                        if (isGranted) {
                            showBottomDialog();
                        }
                    }
                }).request();
                break;
            case R.id.committeeActivityVideoTextView:
                showChooseOrTakeDialog();
                break;
            case R.id.committeeActivitySubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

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
                    PermissionHelper.createPermissionManager(CommitteeActivityAddActivity.this
                            , PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                                @Override
                                public void onPermissionRationale() {

                                }

                                @Override
                                public void onPermissionResult(boolean isGranted) {
                                    if (isGranted) {
                                        // Request code 115 is the one that onActivityResult
                                        // handles as a recorded video.
                                        VideoRecorderActivity.startActionForResult(CommitteeActivityAddActivity.this, 115);
                                    }
                                }
                            }).request();
                }
            });
        }
        // Shown on every tap; only its creation and listener setup happen once.
        mVideoOperationDialog.show(getSupportFragmentManager());
    }

    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionRationale() {
            }

            @Override
            public void onPermissionResult(boolean isGranted) {
                if (isGranted) {
                    // The album allows up to 8 items, gifs and videos, with the puzzle menu off.
                    // It is preselected with the current album photos and videos, so it reopens
                    // with the earlier choices and its result replaces them. Request code 100
                    // routes the result to the album branch of onActivityResult.
                    EasyPhotos.createAlbum(CommitteeActivityAddActivity.this, true, GlideManager.getInstance())
                            .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                            .setCount(8)
                            .setGif(true)
                            .setVideo(true)
                            .setPuzzleMenu(false)
                            .setSelectedPhotoPaths(getPathList(mPhotoList, mVideoList))
                            .start(100);
                }
            }
        }).request();
    }

    /**
     * 获取需要上传的文件完整路径集合
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFileList) {
        // A null or empty upload list yields an empty path list. Otherwise the loop runs over
        // mMediaList and reads uploadFileList at the same index, so the upload results must follow
        // mMediaList order and contain at least as many entries.
        List<String> pathList = new ArrayList<>();
        if (uploadFileList == null || uploadFileList.size() == 0) {
            return pathList;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            pathList.add(EnclosureParse.generateMediaPath(mMediaList.get(i), uploadFileList.get(i)));
        }

        return pathList;
    }

    /**
     * 获取资源路径（转换为字符串集合）
     */
    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... mediaLists) {
        // Flattens the lists in argument order; for example, photos [a, b] and videos [c] give [a,
        // b, c].
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < mediaLists.length; i++) {
            for (int j = 0; j < mediaLists[i].size(); j++) {
                pathList.add(mediaLists[i].get(j).path);
            }
        }
        return pathList;
    }

    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long begin, long end, boolean isStartTime) {
        CustomDatePicker customDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStartTime) {
                // The start row shows the picked moment at minute precision, the same format that
                // the end picker and generateRequestBody parse.
                mStartTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                // An end earlier than the new start is cleared, so the row shows its hint again.
                String endText = mEndTimeLayout.getDetailText();
                if (!TextUtils.isEmpty(endText)
                        && TimeUtils.string2Millis(endText, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)) < timestamp) {
                    mEndTimeLayout.setDetailText("");
                }
            } else {
                mEndTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
            }
        }, begin, end);
        customDatePicker.setCancelable(true);
        // Both pickers work in year-month-day hour:minute mode without wheel looping, and they
        // open positioned at the lower bound.
        customDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        customDatePicker.show(begin);
    }

    /**
     * 显示音频录制页面。
     */
    public void showBottomDialog() {
        // Tapping outside does not dismiss the dialog, so a recording is not lost by accident.
        AudioBottomDialog audioBottomDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");
        audioBottomDialog.setOnAudioRecordSuccessListener((audioFilePath, duration) -> {
            // A recording without a file path is ignored, and no media item is added.
            if (TextUtils.isEmpty(audioFilePath)) {
                return;
            }
            //录音文件
            File audioFile = new File(audioFilePath);
            //录音文件 uri
            Uri audioFileUri = UriPathUtil.getUri(CommitteeActivityAddActivity.this, audioFile);
            Media media = new Media(TypeUtil.MediaType.AUDIO, "", audioFileUri, audioFilePath, 0, 0, 0, 0, duration, "");
            mAudioList.add(media);
            // A new recording goes to the front of mMediaList, which matches the album rebuild
            // that also places audio first.
            mMediaList.add(0, media);
            mRecycler.setMediaData(mMediaList);
        });
        audioBottomDialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The grid is told about pause and destroy as well, keeping it in step with this screen's
        // lifecycle.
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
        // A result without data, such as a cancelled picker, changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 115:
                // A recorded video is added only on RESULT_OK; its length and file path come from
                // the "duration" and "path" extras.
                if (resultCode == Activity.RESULT_OK) {
                    //视频时长
                    int duration = data.getIntExtra("duration", 0);
                    //录制的视频文件路径
                    String videoPath = data.getStringExtra("path");
                    File videoFile = new File(videoPath);
                    Media media = new Media(TypeUtil.MediaType.VIDEO, "", UriPathUtil.getUri(this, videoFile), videoPath, 0, 0, 0, 0, duration, "");
                    mRecordVideoList.add(media);
                    // A recorded video is appended, so it stays at the end, as in the album
                    // rebuild order.
                    mMediaList.add(media);
                    mRecycler.setMediaData(mMediaList);
                }
                break;
            case 100:
                // An album result replaces every earlier album pick, while audio and recorded
                // videos are kept and merged back in this order: audio, album videos, album
                // photos, recorded videos.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                List<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : photoList) {
                    Media media = new Media(photo);
                    // A MIME type containing "video" marks a video; anything else, gifs included,
                    // counts as a picture.
                    if (photo.type.contains("video")) {
                        //视频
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
                mRecycler.setMediaData(mMediaList);
                break;
            default:
                break;
        }
    }
}
