/*
 * Screen where a teacher publishes a class activity: choose a class, enter a title and content,
 * attach audio clips, album photos or videos and recorded videos, optionally sync to the album,
 * then publish. Each attachment kind has its own list, and mMediaList holds all of them in the
 * order the grid shows. Deletions in the grid remove the item from both mMediaList and its kind
 * list. Publishing validates input, then either uploads local files through the presenter and, in
 * uploadFileSuccess, sends the activity with the returned paths, or sends it at once with no
 * attachments. On success it posts a refresh event and finishes.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel;

import android.Manifest;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classactivity.AddClassActEntity;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel.ClassActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own IAddClassActivitiesView, so the presenter reports upload and publish results
 * back through uploadFileSuccess and addClassActivitiesSuccess.
 */
public class AddClassActivitiesActivity extends BaseLoadingActivity<IAddClassActivitiesView, AddClassActivitiesPresenter> implements IAddClassActivitiesView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    //班级标题
    @BindView(R.id.activityTitleLayout)
    CommonTitleEditView mActivitiesTitle;
    //选择班级
    @BindView(R.id.select_class)
    CommonGroupItemLayout selectClass;
    //活动内容
    @BindView(R.id.activityTitleContent)
    EditText activityTitleContent;
    //可选语音，视频，图片
    @BindView(R.id.activityAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView activityAddDeleteRecycler;
    //同步相册
    @BindView(R.id.sendAlbumLayout)
    CommonGroupItemLayout sendAlbumLayout;
    //字数统计
    @BindView(R.id.activitiesLimitTextView)
    TextView activitiesLimitTextView;

    //班级选择弹窗
    private CommonBottomListPickerDialog<TeacherAboutGradeClass.TeachGradeClassesBean> mGradeClassDialog;
    //录制音频框
    private AudioBottomDialog mAudioDialog;
    //视频拍摄
    private VideoOperationDialog mVideoOperationDialog;
    //选择班级
    private TeacherAboutGradeClass.TeachGradeClassesBean mTeacherGradeClass;

    //录制音频文件
    private ArrayList<Media> mAudioList;
    //录制视频
    private ArrayList<Media> mRecordVideoList;
    //添加动态的图片
    private ArrayList<Media> mPhotoList;
    //添加动态的视频
    private ArrayList<Media> mVideoList;
    //在动态列表上的所有
    private ArrayList<Media> mMediaList;

    /**
     * Plain launch with no extras; the result comes back through the EventBus event, not an
     * activity result.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, AddClassActivitiesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before the views are set up, so any presenter call made from a
        // click already has its view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
        // Counter for the content box: after each edit it shows the current length followed by
        // "/", so typing "abc" shows "3/".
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
            public void afterTextChanged(Editable s) {
                int textLength = calTextLength(s.toString());
                activitiesLimitTextView.setText(textLength + "/");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Sums a weight per char and returns 0 for null or empty text. It counts UTF-16 chars,
            // so a character outside the BMP adds 2.
            int calTextLength(String text) {
                if (TextUtils.isEmpty(text)) {
                    return 0;
                }
                int len = 0;
                char[] textChar = text.toCharArray();
                for (int i = 0; i < textChar.length; i++) {
                    len += getCharTextCount(textChar[i]);
                }
                return len;
            }

            // Every char weighs 1, so calTextLength equals the string's char count.
            int getCharTextCount(char ch) {
                return 1;
            }
        });
        // Set by hand because afterTextChanged fires only on an edit, not for the initially empty
        // box.
        activitiesLimitTextView.setText("0/");
        // Stops the parent from intercepting touches on the title field so gestures stay with it;
        // returning false lets the view still handle the event normally.
        mActivitiesTitle.setOnTouchListener((view, motionEvent) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // The media lists must exist before the grid listener, the audio callback or
        // onActivityResult touches them, so they are created here in initView.
        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();

        activityAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // position indexes mMediaList, which matches the grid because the grid is always
                // given mMediaList itself. Kind lists are cleaned by object, not index.
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO)
                    mAudioList.remove(media);
                else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    // A video may come from the album or from the recorder, so it is removed from
                    // both lists; the removal that doesn't match changes nothing.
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
        // Media reach mMediaList only through the audio dialog callback and onActivityResult,
        // which the audio, picture and video buttons lead to.
        activityAddDeleteRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);        // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this); // 状态栏字体深色
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("发布活动");
    }

    /**
     * Checks run in order: class chosen, content entered, then title. The first failure shows a
     * toast and stops, so at most one message appears.
     */
    private void checkData() {
        if (mTeacherGradeClass == null) {
            showToast(R.string.notice_please_choose_grade_class);
            return;
        }
        if (TextUtils.isEmpty(activityTitleContent.getText().toString())) {
            showToast("请输入班级活动内容");
            return;
        }
        if (TextUtils.isEmpty(mActivitiesTitle.getContent())) {
            showToast("请输入班级标题");
            return;
        }

        // With attachments, the local paths go up first together with the user id, and the
        // activity is sent later from uploadFileSuccess.
        if (mMediaList.size() > 0) {
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            //上传空附件列表
            mPresenter.addClassActivity(generalClassAddBody(new ArrayList<String>()));
        }

    }

    /**
     * Needs mTeacherGradeClass to be set, which checkData ensures before either path reaches here.
     * Each URL becomes one File entry in list order, and an empty list gives an empty fileList,
     * not null.
     */
    public AddClassActEntity generalClassAddBody(List<String> attachmentList) {
        AddClassActEntity addClassActEntity = new AddClassActEntity();
        addClassActEntity.classId = mTeacherGradeClass.getGradeClassId();
        addClassActEntity.title = mActivitiesTitle.getContent();
        addClassActEntity.intro = activityTitleContent.getText().toString();
        // The album-sync switch maps to checked = 1 when on and 0 when off.
        if (sendAlbumLayout.getSwitchIsOpen())
            addClassActEntity.checked = 1;
        else
            addClassActEntity.checked = 0;
        addClassActEntity.fileList = new ArrayList<>();
        for (int i = 0; i < attachmentList.size(); i++) {
            AddClassActEntity.File file = new AddClassActEntity.File();
            file.url = attachmentList.get(i);
            addClassActEntity.fileList.add(file);
        }
        return addClassActEntity;
    }

    @Override
    public AddClassActivitiesPresenter createPresenter() {
        return new AddClassActivitiesPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.activity_config, R.id.activityAudioTextView, R.id.activityPicTextView,
            R.id.select_class, R.id.activityVideoTextView, R.id.sendAlbumLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //发布
            case R.id.activity_config:
                checkData();
                break;
            //音频
            case R.id.activityAudioTextView:
                // The audio dialog opens only when storage read, storage write and record-audio
                // permissions are all granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                        .subscribe(aBoolean -> {
                            if (aBoolean)
                                showBottomDialog();
                        });
                break;
            //照片跟视频
            case R.id.activityPicTextView:
                chooseVideoPicture();
                break;
            //选择或录制视频
            case R.id.activityVideoTextView:
                showChooseOrTakeDialog();
                break;
            //同步相册
            case R.id.sendAlbumLayout:
                // Only flips the switch; its state is read when the body is built in
                // generalClassAddBody.
                sendAlbumLayout.switchToggle();
                break;
            //选班级
            case R.id.select_class:
                // The class picker opens only when the teacher has a bound class; otherwise a
                // toast explains there is none.
                if (FunctionManager.hasBindGradeClass()) {
                    showGradeClassDialog();
                } else {
                    Toaster.showShort(this, R.string.notice_has_no_available_grade_class);
                }
                break;
            default:
                break;
        }
    }

    //音频弹框
    public void showBottomDialog() {
        // A new dialog is built on every tap; tapping outside does not close it.
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");
        mAudioDialog.setOnAudioRecordSuccessListener((audioPath, audioTime) -> {
            // An empty path means no usable recording, so nothing is added.
            if (TextUtils.isEmpty(audioPath)) return;
            // Audio media carry only type, URI, path and duration; the other numeric fields are 0.
            Media media = new Media(TypeUtil.MediaType.AUDIO, "", UriPathUtil.getUri(this, new File(audioPath)), audioPath, 0, 0, 0, 0, audioTime, "");
            mAudioList.add(media);
            // New audio goes to the front of the grid, matching the audio-first order that a later
            // album result rebuilds.
            mMediaList.add(0, media);
            activityAddDeleteRecycler.setMediaData(mMediaList);
        });
        mAudioDialog.show();
    }

    //视频图片
    public void chooseVideoPicture() {
        PermissionHelper
                .createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            // The album allows up to 8 items, including GIFs and videos. Current
                            // photo and video paths are preselected, so the result returned on
                            // request code 100 is the whole new selection, not an addition.
                            EasyPhotos.createAlbum(AddClassActivitiesActivity.this, true, GlideManager.getInstance())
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
                })
                .request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and leaves all lists unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100://本地相册
                // The album result replaces picked photos and videos; audio and recorded videos
                // are kept. mMediaList is rebuilt as audio, picked videos, photos, recorded
                // videos, so audio A, recording R and a pick of P1 and V1 give [A, V1, P1, R].
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : resultPhotos) {
                    Media media = new Media(photo);
                    // An item whose MIME type contains "video" becomes VIDEO; any other item
                    // becomes PIC.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);  //动态的图片
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);
                activityAddDeleteRecycler.setMediaData(mMediaList);
                break;
            case 115:
                // Request 115 is the recorder started from the video dialog. Its duration and path
                // extras build a VIDEO media, which is appended at the end of the grid.
                if (resultCode == Activity.RESULT_OK) {
                    int duration = data.getIntExtra("duration", 0);
                    final String path = data.getStringExtra("path");
                    Media media = new Media(TypeUtil.MediaType.VIDEO, "", UriPathUtil.getUri(this, new File(path)), path, 0, 0, 0, 0, duration, "");
                    mRecordVideoList.add(media);
                    mMediaList.add(media);
                    activityAddDeleteRecycler.setMediaData(mMediaList);
                }
                break;
        }
    }

    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... mediaLists) {
        ArrayList<String> filePathList = new ArrayList<>();
        for (int i = 0; i < mediaLists.length; i++) {
            for (int j = 0; j < mediaLists[i].size(); j++) {
                filePathList.add(mediaLists[i].get(j).path);
            }
        }
        return filePathList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The grid gets the activity's pause and destroy calls, and the video dialog gets destroy
        // too.
        activityAddDeleteRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityAddDeleteRecycler.onDestroy();
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }

    /**
     * 拍摄视频与选择视频框
     */
    private void showChooseOrTakeDialog() {
        // The dialog and its listener are built once and reused. Choosing a video reuses the album
        // picker, so its result also arrives on request code 100.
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
                    // Recording starts only when camera and record-audio permissions are both
                    // granted, and uses request code 115 to match onActivityResult.
                    RxPermissions permissions = new RxPermissions(AddClassActivitiesActivity.this);
                    permissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                        if (aBoolean)
                            VideoRecorderActivity.startActionForResult(AddClassActivitiesActivity.this, 115);
                    });
                }
            });
        }
        mVideoOperationDialog.show(getSupportFragmentManager());
    }

    //获取上传后返回的附件路径信息
    public List<String> getUpLoadFilePathList(List<UploadFile> response) {
        List<String> filePathList = new ArrayList<>();
        if (response == null || response.size() == 0) {
            return filePathList;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            String path = EnclosureParse.generateMediaPath(mMediaList.get(i), response.get(i));
            filePathList.add(path);
        }
        return filePathList;
    }

    //本地附件路径
    public List<String> getFilePathList() {
        // Paths in mMediaList order; this order is what getUpLoadFilePathList relies on when
        // matching upload results.
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            String filePath = mMediaList.get(i).path;
            filePathList.add(filePath);
        }
        return filePathList;
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> response) {
        // Second step of publishing: turn the uploaded entries into attachment paths and send the
        // activity body.
        mPresenter.addClassActivity(generalClassAddBody(getUpLoadFilePathList(response)));
    }

    @Override
    public void addClassActivitiesSuccess() {
        showToast("活动发布成功");
        // Posts the update event on EventBus before finishing this screen.
        EventBus.getDefault().post(new ClassActivitiesActivity.UpDataActivitiesListEvent());
        this.finish();
    }

    public void showGradeClassDialog() {
        // The picker and its list are built on first open only, so class data is read from the
        // user once. Changed classes come before taught classes, and a null list is skipped.
        if (mGradeClassDialog == null) {
            mGradeClassDialog = new CommonBottomListPickerDialog<>();
            mGradeClassDialog.setFragmentManager(getSupportFragmentManager());
            TeacherAboutGradeClass teacherAboutGradeClass = App.getUser().getTeacherGradeClass();
            List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClassesBeans = new ArrayList<>();
            List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses = teacherAboutGradeClass.getChangeGradeClasses();
            if (changeGradeClasses != null) {
                teachGradeClassesBeans.addAll(changeGradeClasses);
            }
            List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClasses = teacherAboutGradeClass.getTeachGradeClasses();
            if (teachGradeClasses != null) {
                teachGradeClassesBeans.addAll(teachGradeClasses);
            }
            mGradeClassDialog.setData(teachGradeClassesBeans);
            // The confirmed item becomes the selected class that checkData requires and
            // generalClassAddBody sends, and its name is shown on the row.
            mGradeClassDialog.setOnItemCheckedConfirmListener(item -> {
                mTeacherGradeClass = item;
                selectClass.setDetailText(mTeacherGradeClass.getClassName());
            });
        }
        mGradeClassDialog.show();

    }

    @Override
    public void initData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_class_activities;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns no page load view for this screen.
        return null;
    }
}
