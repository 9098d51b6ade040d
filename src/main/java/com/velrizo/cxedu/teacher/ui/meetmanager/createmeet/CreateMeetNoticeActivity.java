/*
 * Lets a teacher compose and publish a meeting notice with a title, content text, participants, a
 * meeting room, a time, sign-in and receipt toggles, and optional audio, photo and video
 * attachments. Attachments are kept in one list per source plus one combined list that feeds the
 * grid. Child screens return their picks through onActivityResult, keyed by the request codes that
 * onViewClicked launched them with. On submit, checkData validates the form and then either posts
 * the notice directly or uploads the files first. In the upload case the presenter calls back
 * uploadFileSuccess, which builds the body and posts it, and SendMeetNoticeSuccess closes the
 * screen.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createmeet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddActivityBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddMeetingBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherEntity;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetlocation.MeetLocationActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetuser.MeetUserListActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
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

/**
 * The presenter drives this view through the ICreateMeetNoticeView callbacks: uploadFileSuccess
 * after an upload and SendMeetNoticeSuccess after the notice is stored.
 */
public class CreateMeetNoticeActivity extends BaseLoadingActivity<ICreateMeetNoticeView, CreateMeetNoticePresenter>
        implements ICreateMeetNoticeView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.meetAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView meetAddDeleteRecycler;
    @BindView(R.id.meetTitleContent)
    EditText meetTitleContent;
    @BindView(R.id.meetTitleLayout)
    CommonTitleEditView meetTitleLayout;
    @BindView(R.id.meetLimitTextView)
    TextView meetLimitTextView;
    @BindView(R.id.select_user)
    CommonGroupItemLayout selectUser;
    @BindView(R.id.meetTime)
    CommonGroupItemLayout meetTime;
    @BindView(R.id.meetLocation)
    CommonGroupItemLayout meetLocation;
    @BindView(R.id.isNeedReceipt)
    CommonGroupItemLayout isNeedReceipt;
    @BindView(R.id.isNeedSignIn)
    CommonGroupItemLayout isNeedSignIn;
    /**
     * The per-source lists and mMediaList hold the same Media objects, so onDelete can remove an
     * item from both by object.
     */
    private ArrayList<Media> mPhotoList;
    private ArrayList<Media> mVideoList;
    private ArrayList<Media> mRecordVideoList;
    private ArrayList<Media> mAudioList;
    /**
     * The combined list is the only one passed to the grid, so grid positions are indexes into
     * this list.
     */
    private ArrayList<Media> mMediaList;
    private AudioBottomDialog mAudioDialog;
    private VideoOperationDialog mVideoOperationDialog;
    /**
     * Attachment ids from the last upload; they are cleared before each submit and handed to the
     * request body as the same list object.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * The selected meeting room; it stays null until the room picker returns one.
     */
    private SchoolBuildingApartmentsInfo.SchoolBuildingRoomSimpleInfo schoolBuildingRoomSimpleInfo;
    /**
     * Participants; each time the participant picker returns, its result replaces this list.
     */
    private ArrayList<TeacherEntity> teachersBeans = new ArrayList<>();

    private CustomDatePicker mDatePicker;
    /**
     * The picker's earliest allowed time is captured when the activity object is created, not when
     * the picker opens.
     */
    long start = TimeUtils.getNowMills();
    /**
     * The latest allowed time is parsed from a constant date string in year-month-day form.
     */
    long end = DateFormatUtils.str2Long("2050-01-01", DateFormatUtils.FormatType.MODE_YMD);

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CreateMeetNoticeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The presenter is attached before the views are set up, so presenter calls made from view
     * callbacks find it ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_meet_notice;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
        // Keeps the counter label in step with the content text after every edit.
        meetTitleContent.addTextChangedListener(new TextWatcher() {
            private int startPos = 0;
            private int endPos = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                startPos = start;
                endPos = start + after;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The count is by UTF-16 char: "ab会" gives 3, and a character outside the basic
                // plane gives 2 because toCharArray splits it into a surrogate pair.
                int length = calTextLength(editable.toString());
                meetLimitTextView.setText("" + length);
            }

            /**
             * 计算输入内容的字数，每个字符计为一个字数
             */
            int calTextLength(String text) {
                if (TextUtils.isEmpty(text)) return 0;
                int textCount = 0;
                char[] temp = text.toCharArray();
                for (int i = 0; i < temp.length; i++) {
                    textCount += getCharTextCount(temp[i]);
                }
                return textCount;
            }

            int getCharTextCount(char c) {
                return 1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Sets the starting value so the label shows 0 before any typing.
        meetLimitTextView.setText("0");
        // Asking the parent not to intercept touches lets the title field handle its own scrolling
        // inside a scrolling layout. Returning false leaves normal touch handling in place.
        meetTitleLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();

        meetAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            // The position maps straight into mMediaList because that list is the only data the
            // grid is given.
            @Override
            public void onDelete(int position) {
                // The item is read before removal so its type can decide which per-source list to
                // update.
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
        meetAddDeleteRecycler.setCanAdd(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        // Gives a translucent status bar with dark icons, and the back button closes the screen
        // without saving.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle("发布会议");
    }


    /**
     * The request codes used here must match the cases in onActivityResult: 105 for participants,
     * 141 for the room, 100 for the album and 115 for recording.
     */
    @OnClick({R.id.meetVideoTextView, R.id.meetPicTextView, R.id.meetAudioTextView,
            R.id.select_user, R.id.meetTime, R.id.meetLocation, R.id.isNeedSignIn,R.id.isNeedReceipt,R.id.meet_config})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meetVideoTextView:
                showChooseOrTakeDialog();
                break;
            case R.id.meetPicTextView:
                chooseVideoPicture();
                break;
            case R.id.meetAudioTextView:
                // Recording needs the audio permission; on denial nothing happens, and the
                // rationale callback is left empty.
                PermissionHelper.createPermissionManager(this,
                        PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean isSuccess) {
                                if (isSuccess) {
                                    showBottomDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationale() {
                            }
                        }
                ).request();
                break;

            case R.id.select_user:
                // The current participants are passed so the picker can start from the existing
                // selection.
                MeetUserListActivity.startAction(this, 105, TypeUtil.SchoolNoticeType.MEET, teachersBeans);
                break;
            case R.id.meetTime:
                showDatePicker(start, end);
                break;
            case R.id.meetLocation:
                MeetLocationActivity.startAction(this, 141, schoolBuildingRoomSimpleInfo);
                break;
            case R.id.isNeedSignIn:
                // Toggle states are read back only in generalMeetNoticeAddBody, where they become
                // 1 or 0.
                isNeedSignIn.switchToggle();
                break;
            case R.id.isNeedReceipt:
                isNeedReceipt.switchToggle();
                break;
            case R.id.meet_config:
                checkData();
                break;

            default:
                break;
        }

    }


    public void showBottomDialog()
    {
        // A new dialog is built on each tap, and tapping outside does not dismiss it.
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");

        mAudioDialog.setOnAudioRecordSuccessListener(new AudioBottomDialog.OnAudioRecordSuccessListener() {
            @Override
            public void onAudioRecordSuccessAnd(String path, int length) {
                // A recording with no path adds nothing.
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // Builds an audio item from the recorded file's path and its content URI, and
                // passes the reported length through.
                Media media = new Media(TypeUtil.MediaType.AUDIO,"",
                        UriPathUtil.getUri(CreateMeetNoticeActivity.this, new File(path)),
                        path,
                        0,0,0,0,length,""
                );

                mAudioList.add(media);
                // Audio goes to the front, matching the rebuild order in onActivityResult, which
                // also places audio first.
                mMediaList.add(0,media);
                meetAddDeleteRecycler.setMediaData(mMediaList);
            }
        });

        mAudioDialog.show();


    }


    /**
     * Opens the album for up to 8 picks, including GIFs and videos. The current album photos and
     * videos are passed as preselected, so the album returns the full new selection under request
     * code 100. Recorded videos are not passed, so they stay outside this limit.
     */
    public void chooseVideoPicture(){
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            EasyPhotos.createAlbum(CreateMeetNoticeActivity.this, true, GlideManager.getInstance())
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
                }
        ).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result without data is ignored, whatever its request code, including a cancel that
        // returns no intent.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            // 从相册选择图片或视频
            case 100:
                // The album returns the whole selection, so the album lists are rebuilt from
                // scratch while audio and recorded videos are kept. For example, with 1 audio, 2
                // photos and 1 recording, picking 3 photos gives audio, photo, photo, photo,
                // recording.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                List<Photo> photos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : photos) {
                    Media media = new Media(photo);
                    // A MIME type such as "video/mp4" marks a video; any other type, including a
                    // GIF, is treated as a picture.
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
            // 选择会议室
            case 141:
                schoolBuildingRoomSimpleInfo = intent.getParcelableExtra("safety_check_item_list_code");
                // A null room clears the label, and checkData then blocks the submit until a room
                // is chosen.
                if (schoolBuildingRoomSimpleInfo != null) {
                    meetLocation.setDetailText(schoolBuildingRoomSimpleInfo.getName());
                } else {
                    meetLocation.setDetailText("");
                }
                break;
            // 选择参与人
            case 105:
                teachersBeans = intent.getParcelableArrayListExtra("safety_check_item_list_code");
                // The label shows no names, one name, two names, or the first two names plus the
                // total count, so 5 people reads as "A、B等5人".
                if (teachersBeans.size() == 0) {
                    selectUser.setDetailText("");
                } else if (teachersBeans.size() == 1) {
                    selectUser.setDetailText(teachersBeans.get(0).name);
                } else if (teachersBeans.size() == 2) {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" + teachersBeans.get(1).name);
                } else {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" + teachersBeans.get(1).name + "等" + teachersBeans.size() + "人");
                }
                break;
            // 录制视频
            case 115:
                // Only a completed recording is used. It is appended last, which matches its place
                // in the album rebuild order.
                if (resultCode == Activity.RESULT_OK) {
                    int durationMillis = intent.getIntExtra("duration",0);
                    String path = intent.getStringExtra("path");
                    Media media = new Media(TypeUtil.MediaType.VIDEO,"", UriPathUtil.getUri(CreateMeetNoticeActivity.this,new File(path)),
                            path,0,0,0,0,durationMillis,"");
                    mRecordVideoList.add(media);
                    mMediaList.add(media);
                    meetAddDeleteRecycler.setMediaData(mMediaList);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Flattens the paths of every given list in argument order, so photos come before videos in
     * the call above.
     */
    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... photoList) {
        ArrayList<String> stringList = new ArrayList<>();
        for (int j = 0; j < photoList.length; j++) {
            for (int i = 0; i < photoList[j].size(); i++) {
                stringList.add(photoList[j].get(i).path);
            }
        }
        return stringList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the attachment grid.
        meetAddDeleteRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        meetAddDeleteRecycler.onDestroy();
        // The video dialog is created only when first needed, so it may still be null here.
        if(mVideoOperationDialog!=null){
            mVideoOperationDialog.onDestroy();
        }
    }



    /**
     * The dialog is built once and reused. Choosing goes to the album flow, while recording asks
     * for the video permission first and then opens the recorder under request code 115.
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
                    PermissionHelper.createPermissionManager(CreateMeetNoticeActivity.this,
                            PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean isSuccess) {

                                    if (isSuccess) {
                                        VideoRecorderActivity.startActionForResult(CreateMeetNoticeActivity.this,
                                                115);
                                    }
                                }

                                @Override
                                public void onPermissionRationale() {
                                }
                            }
                    ).request();
                }
            });
        }
        mVideoOperationDialog.show(getSupportFragmentManager());

    }


    /**
     * Pairs mMediaList[i] with uploadFiles[i] by index. This relies on the upload result keeping
     * the order of getFilePathList, which walks the same list. A null or empty result gives an
     * empty list.
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFiles) {
        List<String> list = new ArrayList<>();

        if (uploadFiles == null || uploadFiles.size() == 0) {
            return list;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            list.add(EnclosureParse.generateMediaPath(mMediaList.get(i),uploadFiles.get(i)));
        }

        return list;
    }

    /**
     * The local paths in grid order; this is the order in which the files are sent to upload.
     */
    public List<String> getFilePathList() {
        List<String> list = new ArrayList<>();
        for(int i=0;i<mMediaList.size();i++) {
            list.add(mMediaList.get(i).path);

        }
        return list;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    /**
     * Posts an event so the school notice list can refresh, then closes this screen.
     */
    @Override
    public void SendMeetNoticeSuccess() {
        showToast("会议通知发布成功");
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
        finish();
    }

    /**
     * Builds the request from the current form state. The toggles become 1 or 0, the room name and
     * the meeting time are taken from the shown label text, and each participant is copied as an
     * id and name pair.
     */
    public AddMeetingBody generalMeetNoticeAddBody(List<String> uploadPicList) {
        AddMeetingBody meetingBody = new AddMeetingBody();
        meetingBody.needReceipt = isNeedReceipt.getSwitchIsOpen()?1:0;
        meetingBody.needSignIn = isNeedSignIn.getSwitchIsOpen()?1:0;
        meetingBody.content = meetTitleContent.getText().toString();
        meetingBody.locationName = meetLocation.getDetailText();
        // Reached only after checkData has required a non-empty room label.
        meetingBody.locationId = schoolBuildingRoomSimpleInfo.getId();
        meetingBody.title = meetTitleLayout.getContent();
        // The time string is the one the date picker wrote, formatted to the minute.
        meetingBody.meetingTime = meetTime.getDetailText();
        meetingBody.attachmentIds = ids;
        meetingBody.attachmentUrls = uploadPicList;

        meetingBody.participants = new ArrayList<>();
        for (int i = 0; i < teachersBeans.size(); i++) {
            AddActivityBody.Participants participants = new AddActivityBody.Participants();
            participants.teacherId = teachersBeans.get(i).teacherId;
            participants.teacherName = teachersBeans.get(i).name;
            meetingBody.participants.add(participants);
        }
        return meetingBody;
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFiles) {
        // Rebuilds the attachment ids in upload order before posting the body, which reads this
        // list.
        ids.clear();
        if (uploadFiles != null) {
            for (int j = 0; j < uploadFiles.size(); j++) {
                ids.add(uploadFiles.get(j).getAttachmentId());
            }
        }

        mPresenter.addMeetNotice(generalMeetNoticeAddBody(getUpLoadFilePathList(uploadFiles)));


    }


    /**
     * A new picker is built on each call, with minute precision, no wrap-around scrolling and no
     * animation, and it opens at the current time.
     */
    public void showDatePicker(long start, long end)
    {
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(long timestamp) {
                // Formats the picked time with the default locale; this label text later becomes
                // meetingTime.
                meetTime.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
            }
        }, start,end);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(System.currentTimeMillis());
    }


    private void checkData() {
        // Checks run in order (participants, content, title, room, time), and the first failure
        // shows a toast and stops.
        if (teachersBeans.size() == 0) {
            showToast("请选择参与人");
            return;
        }
        if (TextUtils.isEmpty(meetTitleContent.getText().toString())) {
            showToast("请输入会议内容");
            return;
        }
        if (TextUtils.isEmpty(meetTitleLayout.getContent())) {
            showToast("请输入会议标题");
            return;
        }
        if (TextUtils.isEmpty(meetLocation.getDetailText())) {
            showToast("请选择会议室");
            return;
        }
        if (TextUtils.isEmpty(meetTime.getDetailText())) {
            showToast("请选择会议时间");
            return;
        }

        // With attachments, the post is deferred until uploadFileSuccess. Without them, the ids
        // are cleared so no earlier ids are sent, and the body goes out with an empty URL list.
        if (mMediaList.size() > 0) {
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            ids.clear();
            mPresenter.addMeetNotice(generalMeetNoticeAddBody(new ArrayList<>()));
        }

    }


    @Override
    public CreateMeetNoticePresenter createPresenter() {
        // The repositories come from Injection, built on the application context so they are not
        // tied to this activity's context.
        return new CreateMeetNoticePresenter(this,
                mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

}
