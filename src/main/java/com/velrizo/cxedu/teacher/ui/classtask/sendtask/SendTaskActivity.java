/*
 * Screen where a teacher composes and sends a class task: a notice of up to 1000 characters,
 * audio, photo and video attachments, target classes, an optional remind time, a frequency, start
 * and end dates and a task template. Child screens and pickers report back through
 * onActivityResult by request code (100 album, 104 classes, 110 frequency, 115 recorded video, 150
 * template), and each result updates both the matching row text and a field. The send button runs
 * checkData, which either uploads the attachment paths first and builds the request in
 * uploadFileSuccess, or builds it at once with no attachments. mMediaList is the list shown in the
 * grid and also fixes the order in which files are uploaded and then matched to the upload
 * results.
 */
package com.velrizo.cxedu.teacher.ui.classtask.sendtask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskAddRequestBody;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.ui.choosefrequency.ChooseFrequencyActivity;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeMultiActivity;
import com.velrizo.cxedu.teacher.ui.classtask.classtasklist.ClassTaskFragment;
import com.velrizo.cxedu.teacher.ui.classtask.taskmodel.TaskModelActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.AudioBottomDialog;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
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
 * Desc:     发送任务
 */
public class SendTaskActivity extends BaseLoadingActivity<ISendTaskView, SendTaskPresenter> implements ISendTaskView {
    /**
     * Views bound by ButterKnife from activity_send_task, so they are only usable once the base
     * class has set the layout and bound it.
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.sendTaskEdit)
    EditText mSendTaskEdit;
    @BindView(R.id.sendTaskLimitTextView)
    TextView mSendTaskLimitTextView;
    @BindView(R.id.sendTaskAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView mSendTaskAddDeleteRecycler;
    @BindView(R.id.sendTaskClassLayout)
    CommonGroupItemLayout mSendTaskClassLayout;
    @BindView(R.id.sendTaskRemindSwitchLayout)
    CommonGroupItemLayout mSendTaskRemindSwitchLayout;
    @BindView(R.id.sendTaskRemindLayout)
    CommonGroupItemLayout mSendTaskRemindLayout;
    @BindView(R.id.sendTaskFrequencyLayout)
    CommonGroupItemLayout mSendTaskFrequencyLayout;
    @BindView(R.id.sendTaskStartTimeLayout)
    CommonGroupItemLayout mSendTaskStartTimeLayout;
    @BindView(R.id.sendTaskEndTimeLayout)
    CommonGroupItemLayout mSendTaskEndTimeLayout;
    @BindView(R.id.sendTaskTypeLayout)
    CommonGroupItemLayout mSendTaskTypeLayout;

    /**
     * Limit on the notice text, 10 * 100 = 1000, enforced by the text watcher and shown in the
     * counter.
     */
    private final int MAX_EDIT_LENGTH = 10 * 100;
    /**
     * Combined attachment list shown in the grid; its order decides the upload order and must
     * still match the upload results when they arrive.
     */
    private ArrayList<Media> mMediaList;
    /**
     * Videos picked from the album; cleared and refilled on every album result.
     */
    private ArrayList<Media> mVideoList;
    /**
     * Photos picked from the album; cleared and refilled on every album result, as the videos are.
     */
    private ArrayList<Media> mPhotoList;
    /**
     * Recorded audio clips; album results do not clear it, so clips survive a new album pick.
     */
    private ArrayList<Media> mAudioList;
    private ArrayList<Media> mRecordVideoList; // 录制的视频，与相册选择的视频分开存放
    /**
     * Classes chosen on the class screen; an empty list blocks sending.
     */
    private List<TeacherVisibleGradeClass> mTeacherVisibleGradeClassList;
    /**
     * Starts as NO_TYPE, but initView sets it to EVERY_DAY, so the frequency check in checkData
     * only fails if a later result returns NO_TYPE.
     */
    private int mFrequencyType = ChooseFrequencyActivity.NO_TYPE;
    /**
     * Positions into the punch_frequency_days array, handed back to the frequency screen on the
     * next visit; only set by CUSTOM or WORK_DAY results.
     */
    private ArrayList<Integer> mChooseFrequencyIndex;
    /**
     * Weekday values derived from mChooseFrequencyIndex; sent as the week days and used by the
     * date-span check in checkData.
     */
    private ArrayList<Integer> mFrequencyIntList;
    /**
     * One picker field shared by the date and remind pickers, replaced on each open.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Selected template; its name and id become the task name and template id in the request.
     */
    private ClassTaskModelGroup.TaskTemplatesBean mTaskModel;
    private AudioBottomDialog mAudioDialog;
    private VideoOperationDialog mVideoOperationDialog;
    private CommonBottomListPickerDialog<TeacherAboutGradeClass.TeachGradeClassesBean> mGradeClassDialog;

    /**
     * Opens the screen with no extras; all starting state comes from initView.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, SendTaskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initView so the send button and callbacks can reach it.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
        mFrequencyIntList = new ArrayList<>();
        mTeacherVisibleGradeClassList = new ArrayList<>();
        //监听文本变化
        mSendTaskEdit.addTextChangedListener(new TextWatcher() {
            // Bounds of the text being inserted, recorded in beforeTextChanged so afterTextChanged
            // can trim only what was just typed or pasted.
            private int start = 0;
            private int end = 0;

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count,
                                          int after) {
                this.start = start;
                // end marks where the inserted text ends once the change is applied.
                end = start + after;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable e) {
                // Example: 998 characters, paste 5 at position 998 gives start 998, end 1003,
                // length 1003, excess 3; getDeleteIndex returns 1000 and the delete keeps exactly
                // 1000 characters.
                int length = calTextLength(e.toString());
                if (length > MAX_EDIT_LENGTH) {
                    int newLength = length - MAX_EDIT_LENGTH;
                    int deleteIndex = getDeleteIndex(e.toString(), newLength);
                    //在这里进行最大值限制
                    if (deleteIndex < end) {
                        // Editing the Editable inside afterTextChanged runs the watcher again, and
                        // that pass sees a length within the limit and refreshes the counter.
                        e.delete(deleteIndex, end);
                    }
                    // The text is trimmed back to the limit, so the counter shows the full
                    // maximum.
                    mSendTaskLimitTextView.setText(MAX_EDIT_LENGTH + "/" + MAX_EDIT_LENGTH);
                } else {
                    mSendTaskLimitTextView.setText(length + "/" + MAX_EDIT_LENGTH);
                }
            }

            // Sum of per-character weights; with every weight 1 this equals the string length, and
            // empty or null text gives 0.
            int calTextLength(String str) {
                if (TextUtils.isEmpty(str)) {
                    return 0;
                }

                int count = 0;
                char[] ch = str.toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    count += getCharTextCount(ch[i]);
                }
                return count;
            }

            // Walks backwards through the inserted range, subtracting each character's weight from
            // the excess, and returns the first index where the excess is covered; if the range is
            // too short it returns 0.
            int getDeleteIndex(String str, int deleteCount) {
                char[] ch = str.toCharArray();
                for (int i = end - 1; i >= start; i--) {
                    deleteCount -= getCharTextCount(ch[i]);
                    if (deleteCount <= 0) {
                        return i;
                    }
                }
                return 0;
            }

            // Single place to change how much a character counts toward the limit.
            int getCharTextCount(char c) {
                //每个字符都算1个长度
                return 1;
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
        // Counter starts at zero because the field starts empty.
        mSendTaskLimitTextView.setText("0/" + MAX_EDIT_LENGTH);

        mMediaList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mPhotoList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mRecordVideoList = new ArrayList<>();

        // Grid callbacks: adding goes through the audio, picture and video buttons, and deleting
        // must keep the per-kind lists in step with mMediaList.
        mSendTaskAddDeleteRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {

                return false;
            }

            @Override
            public void onDelete(int position) {
                // Removes by grid position from the combined list, then removes the same entry
                // from the list it came from.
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
        mSendTaskAddDeleteRecycler.setCanAdd(false);
        // The remind time row is shown only while the remind switch is on.
        mSendTaskRemindLayout.setVisibility(mSendTaskRemindSwitchLayout.getSwitchIsOpen() ? View.VISIBLE : View.GONE);
        // Defaults to every day; the null intent skips reading weekdays.
        setFrequency(ChooseFrequencyActivity.EVERY_DAY, null);
        // Start and end dates both default to today at day precision.
        mSendTaskStartTimeLayout.setDetailText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        mSendTaskEndTimeLayout.setDetailText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));

        // Default template with id "1" and the name 自定义, used until a template is picked on
        // request 150.
        mTaskModel = new ClassTaskModelGroup.TaskTemplatesBean();
        mTaskModel.setId("1");
        mTaskModel.setName("自定义");
        mTaskModel.setEnglishName("TheCustom");
        mSendTaskTypeLayout.setDetailText(mTaskModel.getName());
    }

    @Override
    public void initTopBar() {
        // 状态栏透明并使用亮色模式
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back button just finishes, dropping everything entered.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.send_punch_task_title);

        //添加右侧按钮
        QMUIAlphaButton button = mTopBar.addRightTextButton(R.string.send, ResourceHelper.getColor(this, R.color.colorWhite));
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
        // The send button is resized to 50 by 25 dp and given the common horizontal margin on the
        // right.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) button.getLayoutParams();
        lp.width = QMUIDisplayHelper.dp2px(this, 50);
        lp.height = QMUIDisplayHelper.dp2px(this, 25);
        lp.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        // Sending is gated by checkData; no request goes out unless every check passes.
        button.setOnClickListener(v -> checkData());
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: remind time,
     * classes, notice text, frequency, start date, end date, then the weekday span.
     */
    private void checkData() {
        boolean isSwitchOpen = mSendTaskRemindSwitchLayout.getSwitchIsOpen();
        // A remind time is only required while the remind switch is on.
        if (TextUtils.isEmpty(mSendTaskRemindLayout.getDetailText()) && isSwitchOpen) {
            showToast(R.string.notice_please_choose_remind_time);
            return;
        }
        if (mTeacherVisibleGradeClassList.size() == 0) {
            showToast(R.string.notice_please_choose_grade_class);
            return;
        }
        if (TextUtils.isEmpty(mSendTaskEdit.getText().toString())) {
            showToast(R.string.send_punch_task_notice_content_hint);
            return;
        }
        if (mFrequencyType == ChooseFrequencyActivity.NO_TYPE) {
            showToast(R.string.notice_please_choose_task_frequency);
            return;
        }
        String startTime = mSendTaskStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(startTime)) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }
        String endTime = mSendTaskEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(endTime)) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }
        // 只发布时间范围内有的时间
        if (mFrequencyType == ChooseFrequencyActivity.WORK_DAY || mFrequencyType == ChooseFrequencyActivity.CUSTOM) {
            // For weekday-based frequencies the list for the span from start to end must contain
            // at least one chosen weekday, otherwise the send is refused because no day in the
            // range would match.
            List<Integer> integers = TimeUtils.getTimeSpanDateWeek(startTime, endTime, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
            boolean isHave = false;
            for (int i = 0; i < mFrequencyIntList.size(); i++) {
                if (integers.contains(mFrequencyIntList.get(i))) {
                    isHave = true;
                }
            }
            if (!isHave) {
                showToast(R.string.patrol_task_time_not_match_frequency);
                return;
            }
        }

        // With attachments the paths are uploaded first and the request is built in
        // uploadFileSuccess; without any, an empty attachment list is sent directly.
        if (mMediaList.size() > 0) {
            mPresenter.uploadFiles(getFilePathList(), App.getUser().getUserId());
        } else {
            mPresenter.addClassTask(generalClassAddBody(new ArrayList<>()));
        }
    }

    /**
     * Builds the request from the current screen state; attachmentUrls is empty when nothing was
     * uploaded.
     */
    public ClassTaskAddRequestBody generalClassAddBody(List<String> attachmentUrls) {
        ClassTaskAddRequestBody classTaskAdd = new ClassTaskAddRequestBody();
        classTaskAdd.setAttachmentUrls(attachmentUrls);
        // 日期转换为 yyyy-MM-dd HH:mm:ss 格式
        classTaskAdd.setBeginDate(TimeUtils.string2string(mSendTaskStartTimeLayout.getDetailText(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        // Both dates are converted from the day format shown in the rows to the full date-time
        // format.
        classTaskAdd.setEndDate(TimeUtils.string2string(mSendTaskEndTimeLayout.getDetailText(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        // Frequency codes: 1 every day, 2 spaced days, and 3 with the weekday list for WORK_DAY,
        // CUSTOM and any other type.
        if (mFrequencyType == ChooseFrequencyActivity.EVERY_DAY) {
            classTaskAdd.setFrequency(1);
        } else if (mFrequencyType == ChooseFrequencyActivity.SPACE_DAY) {
            classTaskAdd.setFrequency(2);
        } else {
            classTaskAdd.setWeekDays(mFrequencyIntList);
            classTaskAdd.setFrequency(3);
        }
        // Each chosen class becomes one entry with its class id, class name and grade id, in
        // selection order.
        List<ClassTaskAddRequestBody.GradeClassesBean> gradeClasses = new ArrayList<>();
        for (int i = 0; i < mTeacherVisibleGradeClassList.size(); i++) {
            ClassTaskAddRequestBody.GradeClassesBean gradeClassesBean = new ClassTaskAddRequestBody.GradeClassesBean();
            gradeClassesBean.setGradeClassId(mTeacherVisibleGradeClassList.get(i).getGradeClassId());
            gradeClassesBean.setGradeClassName(mTeacherVisibleGradeClassList.get(i).getClassName());
            gradeClassesBean.setGradeId(mTeacherVisibleGradeClassList.get(i).getGradeId());
            gradeClasses.add(gradeClassesBean);
        }
        classTaskAdd.setGradeClasses(gradeClasses);
        classTaskAdd.setName(mTaskModel.getName());
        classTaskAdd.setTaskTemplateId(mTaskModel.getId());
        classTaskAdd.setNotice(mSendTaskEdit.getText().toString());
        // The remind time is sent only when the switch is on, converted from hour-minute to
        // hour-minute-second.
        if (mSendTaskRemindSwitchLayout.getSwitchIsOpen()) {
            classTaskAdd.setRemindTime(TimeUtils.string2string(mSendTaskRemindLayout.getDetailText(),
                    new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault()),
                    new SimpleDateFormat(TimeUtils.HOUR_MINUTE_SECONDS, Locale.getDefault())));
        }
        return classTaskAdd;
    }

    @Override
    public SendTaskPresenter createPresenter() {
        // The presenter gets this view, mLt from the base class and two repositories from
        // Injection.
        return new SendTaskPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.sendTaskClassLayout, R.id.sendTaskRemindSwitchLayout,
            R.id.sendTaskRemindLayout, R.id.sendTaskFrequencyLayout,
            R.id.sendTaskStartTimeLayout, R.id.sendTaskEndTimeLayout,
            R.id.sendTaskAudioTextView, R.id.sendTaskPicTextView,
            R.id.sendTaskVideoTextView, R.id.sendTaskTypeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendTaskAudioTextView:
                // Audio recording needs the record permission; on denial nothing opens.
                PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.RECORD_AUDIO, new PermissionCallback() {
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
            case R.id.sendTaskClassLayout:
                // Passes the current selection so the class screen can show it, with result code
                // 104.
                ChooseGradeMultiActivity.startAction(this, (ArrayList) mTeacherVisibleGradeClassList, 104);
                break;
            case R.id.sendTaskPicTextView:
                chooseVideoPicture();
                break;
            case R.id.sendTaskVideoTextView:
                showChooseOrTakeDialog();
                break;
            case R.id.sendTaskRemindSwitchLayout:
                // The switch is toggled here, then the remind row visibility follows its new
                // state.
                mSendTaskRemindSwitchLayout.switchToggle();
                mSendTaskRemindLayout.setVisibility(mSendTaskRemindSwitchLayout.getSwitchIsOpen() ? View.VISIBLE : View.GONE);
                break;
            case R.id.sendTaskRemindLayout:
                // Remind picker limited from the start of today to the end of 2099.
                showRemindPicker(TimeUtils.getTodayStartMillis(), TimeUtils.getEnd2099Millis());
                break;
            case R.id.sendTaskStartTimeLayout:
                // Start date cannot be earlier than now.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.sendTaskEndTimeLayout:
                String startTime = mSendTaskStartTimeLayout.getDetailText();
                // The end date needs a start date; the placeholder text counts as no date.
                if (TextUtils.isEmpty(startTime) || getResources().getString(R.string.notice_please_choose).equals(startTime)) {
                    showToast(R.string.notice_please_choose_start_time);
                    return;
                }
                // The end picker starts at the start date, so the end cannot be set before it.
                showDatePicker(TimeUtils.string2Millis(startTime, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)),
                        TimeUtils.getEnd2099Millis(), false);
                break;
            case R.id.sendTaskFrequencyLayout:
                // Passes the current type and weekday positions so the frequency screen opens
                // preselected; result comes back on 110.
                ChooseFrequencyActivity.startAction(this, mFrequencyType, mChooseFrequencyIndex, 110);
                break;
            case R.id.sendTaskTypeLayout:
                TaskModelActivity.startAction(this, 150);
                break;
            default:
                break;
        }
    }

    /**
     * A fresh dialog is created each time; it cannot be closed by tapping outside.
     */
    public void showBottomDialog() {
        mAudioDialog = AudioBottomDialog.create(getSupportFragmentManager())
                .setCancelOutside(false).setTag("Audio");
        mAudioDialog.setOnAudioRecordSuccessListener((path, duration) -> {
            // An empty path means nothing was recorded, so nothing is added.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Media media = new Media(TypeUtil.MediaType.AUDIO, "", UriPathUtil.getUri(this, new File(path)), path, 0, 0, 0, 0, duration, "");
            mAudioList.add(media);
            // Audio is put at the front of the grid and also kept in mAudioList so album results
            // can rebuild the grid.
            mMediaList.add(0, media);
            mSendTaskAddDeleteRecycler.setMediaData(mMediaList);
        });
        mAudioDialog.show();
    }

    /**
     * Album picker for photos, GIFs and videos, started only after storage and camera permission
     * is granted.
     */
    public void chooseVideoPicture() {
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                if (granted) {
                    EasyPhotos.createAlbum(SendTaskActivity.this, true, GlideManager.getInstance())
                            .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                            .setCount(8)
                            .setGif(true)
                            .setVideo(true)
                            .setPuzzleMenu(false)
                            .setSelectedPhotoPaths(getPathList(mPhotoList, mVideoList))
                            .start(100); // Start the Gallery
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
        // Any result without an intent is ignored for every request code.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Album result: photo and video lists are rebuilt from the returned items while
                // audio and recorded video lists are kept.
                mMediaList.clear();
                mVideoList.clear();
                mPhotoList.clear();
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : photos) {
                    Media media = new Media(photo);
                    // The album item type text decides the kind: anything containing "video" is a
                    // video, everything else a picture.
                    if (photo.type.contains("video")) {
                        mVideoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.VIDEO);
                    } else {
                        mPhotoList.add(media);
                        media.setMediaType(TypeUtil.MediaType.PIC);
                    }
                }
                // Grid order after an album pick: audio, album videos, photos, recorded videos.
                mMediaList.addAll(mAudioList);
                mMediaList.addAll(mVideoList);
                mMediaList.addAll(mPhotoList);
                mMediaList.addAll(mRecordVideoList);
                mSendTaskAddDeleteRecycler.setMediaData(mMediaList);
                break;
            case 150:
                // The notice is cleared before applying the template, so picking a template
                // without a notice leaves the field empty.
                mSendTaskEdit.setText("");
                ClassTaskModelGroup.TaskTemplatesBean taskModel = (ClassTaskModelGroup.TaskTemplatesBean) data.getSerializableExtra("class_task_model");
                // A missing template keeps the previous one.
                if (null != taskModel) {
                    mTaskModel = taskModel;
                    mSendTaskTypeLayout.setDetailText(mTaskModel.getName());
                    if (!TextUtils.isEmpty(mTaskModel.getNotice())) {
                        mSendTaskEdit.setText(mTaskModel.getNotice());
                    }
                }
                break;
            case 110:
                // setFrequency appends weekdays, so the old list must be cleared first or repeated
                // choices would pile up.
                mFrequencyIntList.clear();
                setFrequency(data.getIntExtra(IntentParamKey.PUNCH_FREQUENCY_TYPE, ChooseFrequencyActivity.NO_TYPE), data);
                break;
            case 104:
                // A null or empty selection clears the class text and leaves the list empty.
                mTeacherVisibleGradeClassList = data.getParcelableArrayListExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);


                if (mTeacherVisibleGradeClassList == null || mTeacherVisibleGradeClassList.size() == 0) {
                    mTeacherVisibleGradeClassList = new ArrayList<>();
                    mSendTaskClassLayout.setDetailText("");
                    return;
                }

                TeacherVisibleGradeClass teacherVisibleGradeClass = mTeacherVisibleGradeClassList.get(0);

                // With more than one class the row shows the first class name plus the count, for
                // example three classes show the first name with 3.
                if (mTeacherVisibleGradeClassList.size() > 1) {
                    mSendTaskClassLayout.setDetailText(String.format(Locale.getDefault(),
                            "%s等%d个班",
                            teacherVisibleGradeClass.getClassName(),
                            mTeacherVisibleGradeClassList.size()));
                } else {
                    mSendTaskClassLayout.setDetailText(teacherVisibleGradeClass.getClassName());
                }

                break;
            case 115:
                // Only a successful recording is added; duration defaults to 0 and the path comes
                // from the recorder screen.
                if (resultCode == Activity.RESULT_OK) {
                    int duration = data.getIntExtra("duration", 0);
                    String path = data.getStringExtra("path");
                    Media media = new Media(TypeUtil.MediaType.VIDEO, "",
                            UriPathUtil.getUri(this, new File(path)), path,
                            0, 0, 0, 0, duration, "");
                    mRecordVideoList.add(media);
                    // Recorded videos go to the end of the grid and into mRecordVideoList so later
                    // album picks keep them.
                    mMediaList.add(media);
                    mSendTaskAddDeleteRecycler.setMediaData(mMediaList);
                }
                break;
        }
    }

    /**
     * Stores the type even when data is null; weekday types only update their row and weekday list
     * when data is given.
     */
    public void setFrequency(int frequencyType, Intent data) {
        mFrequencyType = frequencyType;
        switch (mFrequencyType) {
            case ChooseFrequencyActivity.EVERY_DAY:
                mSendTaskFrequencyLayout.setDetailText(ResourceHelper.getString(this, R.string.punch_frequency_every_day));
                break;
            case ChooseFrequencyActivity.SPACE_DAY:
                mSendTaskFrequencyLayout.setDetailText(ResourceHelper.getString(this, R.string.punch_frequency_interval_day));
                break;
            case ChooseFrequencyActivity.CUSTOM:
            case ChooseFrequencyActivity.WORK_DAY:
                if (data != null) {
                    mChooseFrequencyIndex = data.getIntegerArrayListExtra(IntentParamKey.PUNCH_FREQUENCY);
                    String[] days = getResources().getStringArray(R.array.punch_frequency_days);
                    // Each chosen position selects a day label from punch_frequency_days, which is
                    // converted to a weekday value and appended.
                    for (int i = 0; i < mChooseFrequencyIndex.size(); i++) {
                        mFrequencyIntList.add(TimeUtils.getWeekDayStringOfString(days[mChooseFrequencyIndex.get(i)]));
                    }
                    mSendTaskFrequencyLayout.setDetailText(TimeUtils.getDaysStringOfInt(mFrequencyIntList));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Flattens the paths of all given lists in argument order, for example two photos then one
     * video give three paths, photos first.
     */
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
    public int getGeneralLayoutId() {
        return R.layout.activity_send_task;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view is provided for this screen.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The grid is told about pause and destroy so it can handle its own media.
        mSendTaskAddDeleteRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSendTaskAddDeleteRecycler.onDestroy();
        // The video dialog exists only if the video button was used.
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
    }

    /**
     * isStart picks which row receives the chosen date, formatted at day precision.
     */
    public void showDatePicker(long startMillis, long endMillis, final boolean isStart) {
        mDatePicker = new CustomDatePicker(this, timestamp1 -> {
            if (isStart) {
                mSendTaskStartTimeLayout.setDetailText(TimeUtils.millis2String(timestamp1, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            } else {
                mSendTaskEndTimeLayout.setDetailText(TimeUtils.millis2String(timestamp1, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
            }

        }, startMillis, endMillis);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // Only year, month and day can be chosen.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        // The picker opens at the lower bound of its range.
        mDatePicker.show(startMillis);
    }

    /**
     * Only hour and minute are kept from the chosen time, so the date part of the range does not
     * reach the request.
     */
    public void showRemindPicker(long startMillis, long endMillis) {
        mDatePicker = new CustomDatePicker(this, timestamp1 -> mSendTaskRemindLayout.setDetailText(TimeUtils.millis2String(timestamp1, new SimpleDateFormat(TimeUtils.HOUR_MINUTE, Locale.getDefault()))), startMillis, endMillis);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_HM);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(startMillis);
    }

    /**
     * The dialog is created on first use and reused; choosing a video goes to the same album
     * picker used for pictures.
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

                    // Recording needs its own permission; once granted the recorder opens with
                    // request code 115.
                    PermissionHelper.createPermissionManager(SendTaskActivity.this, PermissionHelper.PermissionGroupType.RECORD_VIDEO, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean granted) {
                            if (granted) {
                                VideoRecorderActivity.startActionForResult(SendTaskActivity.this, 115);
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
     * Pairs mMediaList entry i with upload result i, so the results must come in the same order
     * and count as the paths sent; a null or empty result gives no attachment URLs.
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFileList) {
        List<String> fileUrls = new ArrayList<>();
        if (uploadFileList == null || uploadFileList.size() == 0) {
            return fileUrls;
        }

        for (int i = 0; i < mMediaList.size(); i++) {
            fileUrls.add(EnclosureParse.generateMediaPath(mMediaList.get(i), uploadFileList.get(i)));
        }

        return fileUrls;
    }

    /**
     * Local paths in mMediaList order; this order is what getUpLoadFilePathList relies on when
     * pairing results.
     */
    public List<String> getFilePathList() {
        List<String> fileUrls = new ArrayList<>();

        for (int i = 0; i < mMediaList.size(); i++) {
            fileUrls.add(mMediaList.get(i).path);
        }

        return fileUrls;
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // Second step of sending with attachments: builds the request from the uploaded file URLs.
        mPresenter.addClassTask(generalClassAddBody(getUpLoadFilePathList(uploadFileList)));
    }


    @Override
    public void addClassTaskSuccess() {
        showToast(R.string.notice_submit_success);
        // Posts the update event so the class task list can refresh, then closes this screen.
        EventBus.getDefault().post(new ClassTaskFragment.UpdateClassTaskEvent());
        finish();
    }
}
