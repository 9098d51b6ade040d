/*
 * Builds and publishes a school notice from a typed body, a chosen template title, selected
 * teacher recipients, an optional receipt switch and attached photos, videos and audio. Templates
 * load on start through the presenter and come back in getNotificationModelWrapperSuccess, which
 * fills a grid of recommended templates. Attachments are kept both in per-type lists and in one
 * combined list, and the combined list drives the media grid and the upload. Publishing goes
 * through checkData: with attachments the presenter uploads them first and uploadFileSuccess then
 * sends the notice with the returned addresses, otherwise the notice is sent at once. On success
 * an event is posted so the notice list refreshes, and the screen closes.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createnotice;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.NotificationModelAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModel;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddActivityBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddSchoolNoticeEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherEntity;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationmodel.NotificationModelActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetuser.MeetUserListActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for composing a school notice; the presenter does the network work and calls back through
 * the IAddNoticeView methods implemented here.
 */
public class CreateSchoolNoticeActivity extends BaseLoadingActivity<IAddNoticeView, AddNoticePresenter>
        implements IAddNoticeView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.noticeAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView noticeAddDeleteRecycler;
    @BindView(R.id.noticeTitleContent)
    EditText noticeTitleContent;
    @BindView(R.id.noticeLimitTextView)
    TextView noticeLimitTextView;
    @BindView(R.id.select_user)
    CommonGroupItemLayout selectUser;
    @BindView(R.id.addNoticeModelLayout)
    CommonGroupItemLayout mAddNoticeModelLayout;
    @BindView(R.id.addNoticeModelRecycler)
    RecyclerView mModelRecycler;

    @BindView(R.id.isNeedReceipt)
    CommonGroupItemLayout isNeedReceipt;

    /**
     * Recipients returned by the user picker; replaced as a whole on each SELECT_USER result and
     * also passed back to the picker so it can show the current choice.
     */
    private ArrayList<TeacherEntity> teachersBeans = new ArrayList<>();

    // 通知模板列表
    private List<NotificationModel> mModelList;
    /**
     * Template groups that hold at least one template, handed to the full template picker screen.
     */
    private ArrayList<NotificationModelWrapper> mModelWrapperList;
    private NotificationModelAdapter mNotificationModelAdapter;


    // 附件相关
    private ArrayList<Media> mMediaList;
    /**
     * Per-type attachment lists; mMediaList is always rebuilt or edited alongside them so that its
     * entries are exactly the union of these four.
     */
    private ArrayList<Media> mAudioList;
    private ArrayList<Media> mPhotoList;
    private ArrayList<Media> mVideoList;
    /**
     * Videos recorded in-app are kept apart from picked videos because the picker result replaces
     * only picked photos and videos.
     */
    private ArrayList<Media> mRecordVideoList;

    private AudioBottomDialog mAudioDialog;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, CreateSchoolNoticeActivity.class));
    }

    /**
     * The presenter is attached before the views are set up, and data is requested last so the
     * template callback finds the adapter and recycler ready.
     */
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
        // Keeps the counter under the body field equal to the body length; each character counts
        // as one, so typing "ab" shows 2.
        noticeTitleContent.addTextChangedListener(new TextWatcher() {
            private int mStart = 0;
            private int mEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mStart = start;
                mEnd = start + after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                int textLength = calTextLength(s.toString());
                noticeLimitTextView.setText(textLength + "");
            }

            // Returns 0 for null or empty text, otherwise the sum of getCharTextCount over every
            // char.
            int calTextLength(String text) {
                if (TextUtils.isEmpty(text)) {
                    return 0;
                } else {
                    int textCount = 0;
                    char[] chars = text.toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        textCount = textCount + getCharTextCount(chars[i]);
                    }
                    return textCount;
                }
            }

            int getCharTextCount(char c) {
                return 1;
            }
        });

        // Sets the counter to 0 before any text is entered, since the watcher only fires on a
        // change.
        noticeLimitTextView.setText("0");

        //通知模板列表
        mModelList = new ArrayList<>();
        mModelWrapperList = new ArrayList<>();
        mNotificationModelAdapter = new NotificationModelAdapter(this, mModelList);
        // Tapping a recommended template copies its content into the body and its title into the
        // template row; that title is what checkData requires and what becomes the notice title.
        mNotificationModelAdapter.setOnItemClickListener((view, position) -> {
            NotificationModel model = mModelList.get(position);
            noticeTitleContent.setText(model.getContent());
            mAddNoticeModelLayout.setDetailText(model.getTitle());

        });
        // Three columns with a 15-unit divider in the same grid.
        mModelRecycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // 设置分隔线
        mModelRecycler.addItemDecoration(ViewHelper.generalCommonGridDividerItemDecoration(
                this, 15, 3));
        mModelRecycler.setAdapter(mNotificationModelAdapter);

        // 附件选择器
        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();
        // The grid's own add tile is disabled (onAddClick returns false and setCanAdd(false)), so
        // media are added only through the picture, audio and video buttons.
        noticeAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                return false;
            }

            @Override
            public void onDelete(int position) {
                // The item is looked up before removal so its type can tell which per-type list
                // must drop it as well.
                Media media = mMediaList.get(position);
                mMediaList.remove(position);
                // 2 为音频，1 为视频，其余为图片
                if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                    mAudioList.remove(media);
                } else if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {
                    mVideoList.remove(media);
                    // A video may be either picked or recorded, so it is removed from both lists;
                    // removing an absent element changes nothing.
                    mRecordVideoList.remove(media);
                } else {
                    mPhotoList.remove(media);
                }
            }
        });

        noticeAddDeleteRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("发布通知");
    }


    /**
     * Checks recipients first, then the template title, showing a toast and stopping at the first
     * missing one.
     */
    private void checkData() {
        if (TextUtils.isEmpty(selectUser.getDetailText())) {
            showToast("请选择参与人");
        } else if (TextUtils.isEmpty(mAddNoticeModelLayout.getDetailText())) {
            showToast("请选择通知模板");
        } else {
            if (mMediaList.size() > 0) { // 说明有文件，先上传文件
                // Paths are sent in mMediaList order; uploadFileSuccess relies on the uploaded
                // results coming back in that same order.
                mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
            } else { // 直接发布通知
                mPresenter.addSchoolNotice(generalClassAddBody(new ArrayList<>()));
            }
        }
    }


    private AddSchoolNoticeEntity addSchoolNoticeEntity;

    /**
     * Maps the form into the request body: body text as content, template row text as title, each
     * selected teacher as a receiver with name and id, and needReceipt set to 1 when the switch is
     * on, else 0. The built entity is also kept in the field above.
     */
    public AddSchoolNoticeEntity generalClassAddBody(List<String> attachmentUrls) {
        addSchoolNoticeEntity = new AddSchoolNoticeEntity();

        addSchoolNoticeEntity.content = noticeTitleContent.getText().toString();
        addSchoolNoticeEntity.attachmentUrls = attachmentUrls;
        addSchoolNoticeEntity.title = mAddNoticeModelLayout.getDetailText();
        addSchoolNoticeEntity.receivers = new ArrayList<>();
        for (int i = 0; i < teachersBeans.size(); i++) {
            AddActivityBody.Participants participants = new AddActivityBody.Participants();
            participants.teacherName = teachersBeans.get(i).name;
            participants.teacherId = teachersBeans.get(i).teacherId;
            addSchoolNoticeEntity.receivers.add(participants);
        }
        if (isNeedReceipt.getSwitchIsOpen()) {
            addSchoolNoticeEntity.needReceipt = 1;
        } else {
            addSchoolNoticeEntity.needReceipt = 0;
        }
        return addSchoolNoticeEntity;
    }

    @Override
    public void initData() {
        // Asks for the templates of the current user's school; the reply arrives in
        // getNotificationModelWrapperSuccess.
        mPresenter.getNotificaitonModel(App.getUser().getSchoolId());
    }

    @Override
    public AddNoticePresenter createPresenter() {
        return new AddNoticePresenter(this, mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()),
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick({R.id.select_user, R.id.addNoticeModelLayout, R.id.notice_config,
            R.id.noticePicTextView, R.id.noticeAudioTextView, R.id.noticeVideoTextView,
            R.id.isNeedReceipt})
    public void onViewClicked(View view) {
        // notice_config is the publish action and runs checkData; the other ids open pickers,
        // recorders or toggle the receipt switch.
        switch (view.getId()) {
            case R.id.noticePicTextView:  // 选择图片或视频
                chooseVideoPicture();
                break;
            case R.id.noticeAudioTextView:  //录制待发布音频
                // The audio recorder sheet opens only after the audio permission is granted; a
                // denial does nothing.
                PermissionHelper.createPermissionManager(this
                        , PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean granted) {
                                if (granted) {
                                    showBottomDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationale() {

                            }
                        }).request();

                break;
            case R.id.noticeVideoTextView:  // 选择或录制视频
                showChooseOrTakeDialog();
                break;
            case R.id.select_user:
                // Passes the current recipients so the picker can start from them; the result
                // comes back under SELECT_USER.
                MeetUserListActivity.startAction(this,
                        SELECT_USER, TypeUtil.SchoolNoticeType.NOTICE, teachersBeans);
                break;
            case R.id.addNoticeModelLayout:
                // Opens the full picker with every template group; the value 2 is passed through
                // as given. A choice made there returns through SchoolNoticeAddModelEvent.
                NotificationModelActivity.startAction(this, mModelWrapperList, 2);
                break;
            case R.id.isNeedReceipt:
                isNeedReceipt.switchToggle();
                break;
            case R.id.notice_config:
                checkData();
                break;
            default:
                break;
        }
    }


    /**
     * A new sheet is created on each call and cannot be closed by tapping outside.
     */
    public void showBottomDialog() {
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setTag("Audio");
        mAudioDialog.setOnAudioRecordSuccessListener((recordPath, duration) -> {
            // An empty path means no usable recording, so nothing is added.
            if (TextUtils.isEmpty(recordPath)) {
                return;
            }
            Media media = new Media(TypeUtil.MediaType.AUDIO, "",
                    UriPathUtil.getUri(CreateSchoolNoticeActivity.this, new File(recordPath)),
                    recordPath, 0L, 0, 0, 0L,
                    duration, "");
            mAudioList.add(media);
            // New audio goes to the front of the combined list, matching the rebuild order in
            // onActivityResult where audio comes first.
            mMediaList.add(0, media);
            noticeAddDeleteRecycler.setMediaData(mMediaList);
        });
        mAudioDialog.show();
    }

    /**
     * Request codes telling apart the results of the media picker, the video recorder and the user
     * picker in onActivityResult.
     */
    private static final int SELECT_MEDIA = 100;
    private static final int RECORD_VIDEO = 115;
    private static final int SELECT_USER = 105;

    /**
     * 选择图片视频
     */
    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this
                , PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            // Opens the album with camera allowed, up to 8 items, GIFs and videos
                            // included. Current picked photos and videos are passed as already
                            // selected, so the picker returns the full new selection rather than
                            // additions.
                            EasyPhotos.createAlbum(CreateSchoolNoticeActivity.this, true, GlideManager.getInstance())
                                    .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                    .setCount(8)
                                    .setGif(true)
                                    .setVideo(true)
                                    .setPuzzleMenu(false)
                                    .setSelectedPhotoPaths(getPathList(mPhotoList, mVideoList))
                                    .start(SELECT_MEDIA);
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
        // A null Intent, as when a picker is backed out of, leaves all state unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_MEDIA:
                // Only picked photos and videos are replaced by the picker result; audio and
                // recorded videos survive because they are not in the picker.
                mMediaList.clear();

                mVideoList.clear();
                mPhotoList.clear();

                ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : selectedPhotos) {
                    Media media = new Media(photo);
                    // The Photo type string decides the kind: any type containing "video" becomes
                    // VIDEO, everything else becomes PIC.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }

                // Rebuilds the combined list in a fixed order: audio, picked videos, photos, then
                // recorded videos.
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);

                noticeAddDeleteRecycler.setMediaData(mMediaList);
                break;
            case RECORD_VIDEO:
                // Only an OK result adds a recording; its duration defaults to 0 when the extra is
                // missing.
                if (resultCode == RESULT_OK) {
                    int duration = data.getIntExtra("duration", 0);
                    String recordPath = data.getStringExtra("path");
                    Media media = new Media(TypeUtil.MediaType.VIDEO, "",
                            UriPathUtil.getUri(CreateSchoolNoticeActivity.this, new File(recordPath)),
                            recordPath, 0L, 0, 0, 0L,
                            duration, "");
                    mRecordVideoList.add(media);
                    // Recorded videos are appended at the end, the same place the rebuild above
                    // puts them.
                    mMediaList.add(media);
                    noticeAddDeleteRecycler.setMediaData(mMediaList);
                }
                break;
            case SELECT_USER:
                // The whole recipient list is replaced; the summary shows up to two names, for
                // example [A, B, C] gives "A、B等3人" and [A] gives "A". An empty list clears the
                // row, which makes checkData ask for recipients again.
                teachersBeans = data.getParcelableArrayListExtra("safety_check_item_list_code");
                if (teachersBeans.size() == 0) {
                    selectUser.setDetailText("");
                } else if (teachersBeans.size() == 1) {
                    selectUser.setDetailText(teachersBeans.get(0).name);
                } else if (teachersBeans.size() == 2) {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" + teachersBeans.get(1).name);
                } else {
                    selectUser.setDetailText(teachersBeans.get(0).name + "、" +
                            teachersBeans.get(1).name + "等" + teachersBeans.size() + "人");
                }
                break;
            default:
                break;
        }
    }

    @SafeVarargs
    public final ArrayList<String> getPathList(ArrayList<Media>... medias) {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < medias.length; i++) {
            for (int j = 0; j < medias[i].size(); j++) {
                pathList.add(medias[i].get(j).path);
            }
        }
        return pathList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle calls are forwarded to the media grid, and on destroy also to the video dialog
        // if it was ever created.
        noticeAddDeleteRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        noticeAddDeleteRecycler.onDestroy();
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }

    private VideoOperationDialog mVideoOperationDialog;

    /**
     * The choose-or-record dialog is built on first use and reused afterwards.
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
                    // The recorder opens only after the video permission is granted; its result
                    // arrives under RECORD_VIDEO.
                    PermissionHelper.createPermissionManager(CreateSchoolNoticeActivity.this,
                            PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean granted) {
                                    if(granted){
                                        VideoRecorderActivity.startActionForResult(
                                                CreateSchoolNoticeActivity.this, RECORD_VIDEO);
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
     * Pairs each attachment with the upload result at the same index, so uploadFiles must be in
     * mMediaList order and at least as long; null or empty results give an empty list.
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFiles) {
        List<String> filePathList = new ArrayList<>();
        if (uploadFiles == null || uploadFiles.size() == 0) {
            return filePathList;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            filePathList.add(EnclosureParse.generateMediaPath(mMediaList.get(i), uploadFiles.get(i)));
        }
        return filePathList;
    }

    /**
     * Local paths of every attachment in combined-list order; this order is what
     * getUpLoadFilePathList later depends on.
     */
    public List<String> getFilePathList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mMediaList.size(); i++) {
            list.add(mMediaList.get(i).path);
        }
        return list;
    }

    @Override
    public void addNoticeSuccess() {
        showToast("新建校园通知成功");
        // Tells the notice list to reload before this screen closes.
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
        finish();
    }


    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFiles) {
        // Second step of publishing with attachments: the body is built only now, so it carries
        // the uploaded addresses and the form state at this moment.
        mPresenter.addSchoolNotice(generalClassAddBody(getUpLoadFilePathList(uploadFiles)));
    }


    /**
     * Carries the template chosen on the full picker screen back to this one.
     */
    public static class SchoolNoticeAddModelEvent {
        NotificationModel notificationModel;

        public SchoolNoticeAddModelEvent(NotificationModel notificationModel) {
            this.notificationModel = notificationModel;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationModelChoose(SchoolNoticeAddModelEvent schoolNoticeAddModelEvent) {
        // A null template is ignored; otherwise it fills body and title just like a tap in the
        // recommended grid.
        if (schoolNoticeAddModelEvent.notificationModel != null) {
            noticeTitleContent.setText(schoolNoticeAddModelEvent.notificationModel.getContent());
            mAddNoticeModelLayout.setDetailText(schoolNoticeAddModelEvent.notificationModel.getTitle());
        }
    }

    @Override
    public void getNotificationModelWrapperSuccess(List<NotificationModelWrapper> wrapperList) {
        // A null or empty reply keeps the template row hidden.
        if (wrapperList == null || wrapperList.size() == 0) {
            return;
        }
        mAddNoticeModelLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < wrapperList.size(); i++) {
            NotificationModelWrapper wrapper = wrapperList.get(i);
            // Groups without templates are skipped entirely; of the rest, every group goes to the
            // full picker but only recommended ones (getBeRecommend() == 1) add their templates to
            // the grid here.
            if (wrapper.getNoticeTemplateList() != null && wrapper.getNoticeTemplateList().size() > 0) {
                if (wrapper.getBeRecommend() == 1) {
                    mModelList.addAll(wrapper.getNoticeTemplateList());
                }
                mModelWrapperList.add(wrapper);
            }
        }
        mNotificationModelAdapter.notifyDataSetChanged();
        // The grid is shown only when at least one recommended template exists.
        if (mModelList.size() > 0) {
            mModelRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_school_notice;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
