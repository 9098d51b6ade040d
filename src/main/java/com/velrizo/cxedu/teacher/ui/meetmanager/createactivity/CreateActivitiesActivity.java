/*
 * Screen where a teacher composes and publishes an activity with title, content, location, time, a
 * receipt switch, participants and attached media. Media come from the album picker, the video
 * recorder and the audio dialog into per-source lists plus one combined list that the grid shows
 * and that is uploaded. checkData either uploads that list first and builds the request in
 * uploadFileSuccess, or sends the request at once with no attachments. The picker, recorder and
 * participant screen report back through onActivityResult by request code; on success an event
 * tells the notice list to refresh and this screen closes.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddActivityBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherEntity;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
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

public class CreateActivitiesActivity
        extends
            BaseLoadingActivity<ICreateActivitiesView, CreateActivitiesPresenter>
        implements
            ICreateActivitiesView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;


    private AudioBottomDialog mAudioDialog;
    private CustomDatePicker mDatePicker;
    /**
     * Lower bound for the date picker: the time this screen object was created.
     */
    long start = TimeUtils.getNowMills();
    /**
     * Upper bound for the date picker, parsed from a fixed year-month-day string.
     */
    long end = DateFormatUtils.str2Long("2050-01-01", DateFormatUtils.FormatType.MODE_YMD);
    @BindView(R.id.activityTitleContent)
    EditText activityTitleContent;
    @BindView(R.id.activitiesLimitTextView)
    TextView activitiesLimitTextView;
    @BindView(R.id.activityLocationLayout)
    CommonTitleEditView activityLocation;
    @BindView(R.id.activityTitleLayout)
    CommonTitleEditView activityTitle;
    @BindView(R.id.activityAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView activityAddDeleteRecycler;
    /**
     * Combined list shown in the grid and uploaded in this order. The four lists below split it by
     * source: audio, album photos, album videos and recorded videos. Every entry is also held in
     * one of them.
     */
    private ArrayList<Media> mMediaList;
    private ArrayList<Media> mPhotoList;
    private ArrayList<Media> mVideoList;
    private ArrayList<Media> mRecordVideoList;
    private ArrayList<Media> mAudioList;
    @BindView(R.id.isNeedReceipt)
    CommonGroupItemLayout isNeedReceipt;
    @BindView(R.id.select_user)
    CommonGroupItemLayout selectUser;

    @BindView(R.id.actTime)
    CommonGroupItemLayout actTime;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CreateActivitiesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
        // Keeps the counter next to the content field in step with the content after every edit.
        activityTitleContent.addTextChangedListener(new TextWatcher() {
            private int mStart = 0;
            private int mEnd = 0;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mStart = start;
                mEnd = start + after;
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts the whole text on each change; three characters make the counter show
                // 3.
                int textLength = calTextLength(editable.toString());
                activitiesLimitTextView.setText(textLength + "");

            }


            // Sums a per-character weight over the text; null or empty text gives 0.
            int calTextLength(String text) {
                if (TextUtils.isEmpty(text)) {
                    return 0;
                }

                char[] chars = text.toCharArray();
                int totalCount = 0;
                for (char aChar : chars) {
                    int count = getCharTextCount(aChar);
                    totalCount = totalCount + count;
                }
                return totalCount;
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every character counts as one
            int getCharTextCount(char c) {
                return 1;
            }
        });

        // The watcher only fires on edits, so the counter is set to 0 by hand at start.
        activitiesLimitTextView.setText("0");

        // The lists must exist before any media callback or result arrives, since each of those
        // adds to them.
        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();

        activityAddDeleteRecycler
                .setOnAddClickListener(
                    new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
                        @Override
                        public void onDelete(int position) {
                            // Reads the entry before removing it by index, then removes the same
                            // object from its source list. A video may come from the album or from
                            // the recorder, so it is removed from both lists.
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

                        @Override
                        public boolean onAddClick() {
                            return false;
                        }
                    });
        // The grid's own add action is turned off; media enter only through the audio, video and
        // picture buttons.
        activityAddDeleteRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> CreateActivitiesActivity.this.finish());
        mTopBar.setTitle("发布活动");
    }

    /**
     * Attachment ids of the last upload, filled by uploadFileSuccess or cleared by checkData.
     * generalAddActivityBody reads this field, so it must be set before that call.
     */
    private List<String> ids = new ArrayList<>();

    /**
     * Checks participants first, then content, stopping at the first gap with a toast; title,
     * location and time are not checked here.
     */
    private void checkData() {
        if (teachersBeans.size() == 0) {
            showToast("请选择参与人");
            return;
        }
        if (TextUtils.isEmpty(activityTitleContent.getText().toString())) {
            showToast("请输入班级活动内容");
            return;
        }
        if (mMediaList.size() > 0) {
            // With media, the request is built later in uploadFileSuccess, once the presenter
            // reports the uploaded files.
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            // Without media, ids from an earlier upload are cleared so the request carries no
            // attachments.
            ids.clear();
            mPresenter.addClassActivity(generalAddActivityBody(new ArrayList<>()));
        }
    }

    /**
     * Chosen participants; handed to the participant screen and replaced by the list it returns
     * under request code 133.
     */
    ArrayList<TeacherEntity> teachersBeans = new ArrayList<>();

    /**
     * Builds the request from the current form. The receipt switch gives 1 when on and 0 when off.
     * Attachment ids come from the shared ids field and urls from the argument. Each chosen
     * teacher becomes one participant entry with id and name.
     */
    public AddActivityBody generalAddActivityBody(List<String> urls) {
        AddActivityBody addActivityBody = new AddActivityBody();
        addActivityBody.needReceipt=isNeedReceipt.getSwitchIsOpen() ? 1 : 0;
        addActivityBody.content=activityTitleContent.getText().toString();
        addActivityBody.locationName=activityLocation.getContent();
        addActivityBody.title=activityTitle.getContent();
        addActivityBody.attachmentIds=ids;
        addActivityBody.attachmentUrls=urls;
        // The time is sent as the text shown on the row, in the year-month-day-hour-minute format
        // that showDatePicker writes.
        addActivityBody.activityTime=actTime.getDetailText();
        addActivityBody.participants = new ArrayList<>();
        for (int i = 0; i < teachersBeans.size(); i++) {
            AddActivityBody.Participants participants = new AddActivityBody.Participants();
            participants.teacherId=teachersBeans.get(i).teacherId;
            participants.teacherName=teachersBeans.get(i).name;
            addActivityBody.participants.add(participants);
        }
        return addActivityBody;
    }

    @Override
    public CreateActivitiesPresenter createPresenter() {
        // The presenter gets this view, mLt from the base activity, and notice and config
        // repositories built from the application context.
        return new CreateActivitiesPresenter(this, mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()),Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick( {R.id.actTime,R.id.isNeedReceipt, R.id.activity_config, R.id.activityVideoTextView, R.id.activityPicTextView
            , R.id.select_user, R.id.activityAudioTextView})
    public void onViewClicked(View view) {
        // One handler for all the listed buttons, dispatched by view id.
        switch (view.getId()) {
            case R.id.actTime:
                showDatePicker(start,end);
                break;
            case R.id.isNeedReceipt:
                isNeedReceipt.switchToggle();
                break;
            case R.id.activity_config:
                // Publish button: validates the form and then either uploads media or sends the
                // request.
                checkData();

                break;
            case R.id.select_user:
                // Request code 133 matches the participant branch of onActivityResult.
                MeetUserListActivity.startAction(this,133,TypeUtil.SchoolNoticeType.ACTIVITY, teachersBeans);
                break;
            case R.id.activityAudioTextView:
                // Recording opens only once audio permission is granted; a refusal or a rationale
                // request does nothing.
                PermissionHelper.createPermissionManager(this,
                        PermissionHelper.PermissionGroupType.RECORD_AUDIO,new PermissionCallback(){
                            @Override
                            public void onPermissionResult(boolean b) {
                                if (b){
                                    showBottomDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationale() {

                            }
                        }).request();
                break;
            case R.id.activityVideoTextView:
                showChooseOrTakeDialog();
                break;
            case R.id.activityPicTextView:
                chooseVideoPicture();
                break;
            default:
                break;
        }
    }


    public void showBottomDialog() {
        // A new dialog is created on each press; taps outside it do not dismiss it.
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");
        mAudioDialog.setOnAudioRecordSuccessListener((path, duration) -> {
            // A recording with an empty path is ignored and nothing is added.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Media media = new Media(
                    TypeUtil.MediaType.AUDIO,
                    "",
                    UriPathUtil.getUri(CreateActivitiesActivity.this, new File(path)),
                    path,
                    0, 0, 0, 0,
                    duration, "");
            mAudioList.add(media);
            // Audio goes to the front of the combined list, and the grid is refreshed with the
            // whole list.
            mMediaList.add(0, media);
            activityAddDeleteRecycler.setMediaData(mMediaList);
        });

        mAudioDialog.show();
    }


    public void chooseVideoPicture() {

        PermissionHelper.createPermissionManager(this,
                PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean b) {
                        if (b){
                            // Opens the album for up to 8 items, including GIFs and videos, with
                            // the current album photos and videos preselected by path. Its result
                            // comes back under request code 100.
                            EasyPhotos.createAlbum(
                                    CreateActivitiesActivity.this,
                                    true,
                                    GlideManager.getInstance())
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
        // For every request code, canceled results and results with no data are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 100:
                // The album returns the full selection, so the album lists are rebuilt from
                // scratch while audio and recorded videos are kept.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> extra = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : extra) {
                    Media media = new Media(photo);
                    // Items whose type string contains video count as videos; all others count as
                    // pictures.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }

                // The rebuilt order is audio, album videos, album photos, recorded videos. One
                // audio, two album photos and one recording give a list of four, with the audio
                // first and the recording last.
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);
                activityAddDeleteRecycler.setMediaData(mMediaList);
                break;
            case 115:
                // Result of the recorder started with request code 115; duration defaults to 0
                // when absent.
                int duration = data.getIntExtra("duration", 0);
                String Path = data.getStringExtra("path");
                Media media = new Media(TypeUtil.MediaType.VIDEO, "", UriPathUtil.getUri(this, new File(Path)),
                        Path, 0, 0, 0,
                        0, duration, "");
                mRecordVideoList.add(media);
                // Recorded videos are appended at the end of the combined list.
                mMediaList.add(media);
                activityAddDeleteRecycler.setMediaData(mMediaList);
                break;

                case 133:
                // The returned list replaces the previous selection entirely.
                teachersBeans= data.getParcelableArrayListExtra("safety_check_item_list_code");
                // Row label: no teachers give empty text and one or two show their names. Three or
                // more show the first two names and the total count, so five teachers show two
                // names and 5.
                if (teachersBeans.size() == 0) {
                    selectUser.setDetailText("");
                }else if (teachersBeans.size() == 1) {
                    selectUser.setDetailText(teachersBeans.get(0).name);
                } else if (teachersBeans.size() == 2) {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" + teachersBeans.get(1).name);
                } else {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" + teachersBeans.get(1).name + "等" + teachersBeans.size() + "人");
                }
                break;
            default:
                break;
        }
    }


    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... arrayLists) {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < arrayLists.length; i++) {
            for (int i1 = 0; i1 < arrayLists[i].size(); i1++) {
                String path = arrayLists[i].get(i1).path;
                pathList.add(path);
            }
        }
        return pathList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and destroy are passed on to the media grid.
        activityAddDeleteRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityAddDeleteRecycler.onDestroy();
        // The video dialog exists only after the video button has been pressed once.
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }


    private VideoOperationDialog mVideoOperationDialog;

    private void showChooseOrTakeDialog() {
        // Created on first use and kept, so its listener is set only once.
        if (mVideoOperationDialog == null) {
            mVideoOperationDialog = new VideoOperationDialog();
            mVideoOperationDialog.setOnOperationClickListener(
                    new VideoOperationDialog.OnOperationClickListener() {
                        @Override
                        public void onChooseVideo() {

                            // Choosing a video opens the same album picker as the picture button.
                            CreateActivitiesActivity.this.chooseVideoPicture();
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onRecordVideo() {
                            PermissionHelper.createPermissionManager(CreateActivitiesActivity.this,
                                    PermissionHelper.PermissionGroupType.RECORD_VIDEO,new PermissionCallback() {
                                        @Override
                                        public void onPermissionResult(boolean b) {
                                            if (b){
                                                // Recording needs the video permission, and its
                                                // result arrives under request code 115.
                                                VideoRecorderActivity.startActionForResult(CreateActivitiesActivity.this,
                                                        115);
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

    /**
     * Pairs each combined-list entry with the upload result at the same index. The results must
     * therefore come back in the same order and be at least as many as the media. Null or empty
     * results give an empty list.
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> list) {
        List<String> mediaPaths = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return mediaPaths;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            mediaPaths.add(EnclosureParse.generateMediaPath(mMediaList.get(i), list.get(i)));
        }
        return mediaPaths;
    }

    /**
     * Local paths in combined-list order, the same order in which upload results are matched back.
     */
    public List<String> getFilePathList() {
        List<String> mediaPaths = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            mediaPaths.add(mMediaList.get(i).path);
        }
        return mediaPaths;
    }

    @Override
    public void SendActivitiesSuccess() {
        // An event tells the notice list to refresh before this screen closes.
        showToast("活动发布成功");
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
        CreateActivitiesActivity.this.finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> list) {
        // Rebuilds the ids from the upload results in their order, then sends the request with the
        // matching paths. With null results, both ids and urls are empty.
        ids.clear();
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getAttachmentId());
            }
        }
        mPresenter.addClassActivity(generalAddActivityBody(getUpLoadFilePathList(list)));
    }

    @Override
    public void initData() {


    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_activities_notice;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view is supplied for this screen.
        return null;
    }


    public void showDatePicker(long start,long end) {
        // A new picker is built on each press, with start and end as the selectable range. A
        // chosen time is written to the time row as year-month-day-hour-minute text.
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                actTime.setDetailText(TimeUtils.millis2String(timestamp,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
            }
        }, start, end);

        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // The picker opens at the current time.
        mDatePicker.show(System.currentTimeMillis());
    }
}
