/*
 * Lets a teacher compose a notice for one or more classes, with a title, content, optional
 * pictures and two switches, and fill it from templates. initData asks the presenter for the
 * school's template groups; recommended templates appear in a three-column grid, and the full set
 * is passed on to the template screen. On submit, checkData validates the input and, if pictures
 * were picked, uploads them first; uploadFileSuccess then builds the request with the returned
 * URLs. A successful submit posts an update event for the notice list and closes the screen.
 * Chosen classes return through onActivityResult, and a template picked elsewhere arrives as a
 * NotificationAddModelEvent.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.NotificationModelAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModel;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.enity.notice.ClassNotificationAddRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeMultiActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationmodel.NotificationModelActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice.NotificationNoticeActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationAddActivity extends BaseLoadingActivity<INotificationAddView,
        NotificationAddPresenter> implements INotificationAddView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.addNoticeModelLayout)
    CommonGroupItemLayout mAddNoticeModelLayout;
    @BindView(R.id.addNoticeModelRecycler)
    RecyclerView mModelRecycler;
    @BindView(R.id.addNoticeTitleLayout)
    CommonTitleEditView mAddNoticeTitleLayout;
    @BindView(R.id.addNoticeEdit)
    EditText mAddNoticeEdit;
    @BindView(R.id.pictureAddDisplayRecycler) MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;
    @BindView(R.id.addNoticeClassLayout)
    CommonGroupItemLayout mAddNoticeClassLayout;
    @BindView(R.id.addNoticeSubmitButton)
    QMUIAlphaButton addNoticeSubmitButton;
    @BindView(R.id.addNoticeEBrandShow)
    CommonGroupItemLayout mAddNoticeEBrandShowLayout;
    /**
     * The receipt switch, like the board-display switch, is only toggled on click and is read when
     * the request body is built.
     */
    @BindView(R.id.addNoticeNeedReceipt) CommonGroupItemLayout mNeedReceipt;

    private NotificationModelAdapter mNotificationModelAdapter;
    /**
     * Holds only templates from recommended groups and backs the grid adapter, which also looks up
     * tapped items in it by position.
     */
    private List<NotificationModel> mModelList;
    /**
     * Every group that has at least one template, whether recommended or not, is kept here and
     * passed to the template screen.
     */
    private ArrayList<NotificationModelWrapper> mModelWrapperList;

    /**
     * Stays null until the class chooser returns a result. checkData refuses to submit while it is
     * null or empty.
     */
    private List<TeacherVisibleGradeClass> mTeacherVisibleGradeClassList;

    public static void startAction(Activity context) {
        Intent intent = new Intent(context, NotificationAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // This screen has no page loading view, so none is supplied.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notification_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData runs, because initData starts a presenter
        // request right away.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mModelList = new ArrayList<>();
        mModelWrapperList = new ArrayList<>();
        mNotificationModelAdapter = new NotificationModelAdapter(this, mModelList);
        // Tapping a template overwrites both the content and the title with the template's own,
        // replacing anything already typed.
        mNotificationModelAdapter.setOnItemClickListener((view, position) -> {
            NotificationModel model = mModelList.get(position);
            mAddNoticeEdit.setText(model.getContent());
            mAddNoticeTitleLayout.setContent(model.getTitle());
        });

        mModelRecycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mModelRecycler.addItemDecoration(ViewHelper.generalCommonGridDividerItemDecoration(this, 15, 3));
        mModelRecycler.setAdapter(mNotificationModelAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.notification_add_title);
    }

    @Override
    public void initData() {
        // Uses the user's school ID. The groups come back in getNotificationModelWrapperSuccess.
        mPresenter.getNotificaitonModel(App.getUser().getSchoolId());
    }

    @Override
    public NotificationAddPresenter createPresenter() {
        return new NotificationAddPresenter(this, mLt,
                Injection.provideOAManageRepository(this.getApplicationContext()),
                Injection.provideConfigRepository(this.getApplicationContext())
        );
    }

    @OnClick({R.id.addNoticeModelLayout, R.id.addNoticeClassLayout,
            R.id.addNoticeSubmitButton, R.id.addNoticeEBrandShow, R.id.addNoticeNeedReceipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addNoticeModelLayout:
                NotificationModelActivity.startAction(this, mModelWrapperList, 1);
                break;
            case R.id.addNoticeClassLayout:
                // Passes the current selection, which is null before the first choice. The chosen
                // classes come back in onActivityResult under REQUEST_CHOOSE_CLASS.
                ChooseGradeMultiActivity.startAction(this, (ArrayList) mTeacherVisibleGradeClassList,
                        REQUEST_CHOOSE_CLASS);
                break;
            case R.id.addNoticeSubmitButton:
                checkData();
                break;
            case R.id.addNoticeEBrandShow:
                // The switches only change state here; their values are read when the request body
                // is built.
                mAddNoticeEBrandShowLayout.switchToggle();
                break;
            case R.id.addNoticeNeedReceipt:
                mNeedReceipt.switchToggle();
                break;
            default:
                break;
        }
    }

    /**
     * 检查发布的通知信息
     */
    private void checkData() {
        if (mTeacherVisibleGradeClassList == null || mTeacherVisibleGradeClassList.size() == 0) {
            showToast(R.string.notice_please_choose_grade_class);
            return;
        }

        if (TextUtils.isEmpty(mAddNoticeTitleLayout.getContent())) {
            showToast(R.string.notice_please_input_notify_title);
            return;
        }

        String noticeContent = mAddNoticeEdit.getText().toString();
        if (TextUtils.isEmpty(noticeContent)) {
            showToast(R.string.notice_please_input_notify_content);
            return;
        }

        List<String> data = mPictureAddDisplayRecycler.getData();
        if (data.size() > 0) {
            mPresenter.uploadFiles(data, App.getUser().getUserId());
        } else {
            mPresenter.addClassNotice(generalNoticeAddBody(new ArrayList<>()), true);
        }
    }

    /**
     * 生成通知添加请求体
     *
     * @param noticeAttachmentUrls 通知附件地址
     * @return ClassNotificationAddRequestBody
     */
    private ClassNotificationAddRequestBody generalNoticeAddBody(List<String> noticeAttachmentUrls) {
        ClassNotificationAddRequestBody noticeAddRequestBody = new ClassNotificationAddRequestBody();
        noticeAddRequestBody.setTitle(mAddNoticeTitleLayout.getContent());
        noticeAddRequestBody.setMessage(mAddNoticeEdit.getText().toString());
        noticeAddRequestBody.setAttachmentUrl(noticeAttachmentUrls);
        noticeAddRequestBody.seteBrandShow(mAddNoticeEBrandShowLayout.getSwitchIsOpen() ? 1 : -1);
        noticeAddRequestBody.setNeedReceipt(mNeedReceipt.getSwitchIsOpen() ? 1 : 0);

        List<ClassNotificationAddRequestBody.GradeClassesBean> gradeClassesBeans = new ArrayList<>();
        if (mTeacherVisibleGradeClassList != null) {
            for (int i = 0; i < mTeacherVisibleGradeClassList.size(); i++) {
                TeacherVisibleGradeClass gradeClass = mTeacherVisibleGradeClassList.get(i);
                gradeClassesBeans.add(new ClassNotificationAddRequestBody.GradeClassesBean(
                        gradeClass.getGradeClassId(), gradeClass.getClassName()));
            }
        }

        noticeAddRequestBody.setGradeClasses(gradeClassesBeans);

        return noticeAddRequestBody;
    }

    /**
     * 图片上传成功后
     *
     * @param response 返回文件列表
     */
    @Override
    public void uploadFileSuccess(List<UploadFile> response) {
        // Keeps only each uploaded file's URL, in the order in which the response lists them.
        List<String> files = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            files.add(response.get(i).getFileUrl());
        }

        mPresenter.addClassNotice(generalNoticeAddBody(files), true);
    }

    @Override
    public void addClassNoticeSuccess() {
        showToast(R.string.notice_submit_success);

        //通知列表页刷新
        EventBus.getDefault().post(new NotificationNoticeActivity.UpdateNotificationNoticeEvent());

        finish();
    }

    @Override
    public void getNotificationModelWrapperSuccess(List<NotificationModelWrapper> wrapperList) {
        if (wrapperList == null || wrapperList.size() == 0) {
            return;
        }

        mAddNoticeModelLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < wrapperList.size(); i++) {
            NotificationModelWrapper modelWrapper = wrapperList.get(i);
            if (modelWrapper.getNoticeTemplateList() == null || modelWrapper.getNoticeTemplateList().size() <= 0) {
                continue;
            }

            if (modelWrapper.getBeRecommend() == 1) {
                mModelList.addAll(modelWrapper.getNoticeTemplateList());
            }

            mModelWrapperList.add(modelWrapper);
        }

        mNotificationModelAdapter.notifyDataSetChanged();

        if (mModelList.size() > 0) {
            mModelRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The photo list returned under this extra key replaces the picture grid's
                    // data.
                    ArrayList list = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    mPictureAddDisplayRecycler.setPhotoData(list);
                    break;
                case REQUEST_CHOOSE_CLASS:
                    // The returned list replaces the previous selection completely. An empty
                    // result also clears the label.
                    mTeacherVisibleGradeClassList = data.getExtras().getParcelableArrayList(
                            IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
                    if (mTeacherVisibleGradeClassList == null || mTeacherVisibleGradeClassList.size() == 0) {
                        mAddNoticeClassLayout.setDetailText("");
                        return;
                    }
                    // The label names the first class and, when more than one is chosen, the total
                    // count. For example, three classes with the first named A give the
                    // multi-class pattern filled with A and 3, while a single class uses only its
                    // name.
                    TeacherVisibleGradeClass gradeClass = mTeacherVisibleGradeClassList.get(0);
                    if (mTeacherVisibleGradeClassList.size() > 1) { // 选择了多个班级
                        mAddNoticeClassLayout.setDetailText(
                                String.format(Locale.getDefault(), "%s等%d个班的家长",
                                        gradeClass.getClassName(), mTeacherVisibleGradeClassList.size()));
                    } else { // 选择的是单个班级
                        mAddNoticeClassLayout.setDetailText(String.format("%s的家长", gradeClass.getClassName()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Request code for the class chooser, matched in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_CLASS = 104;

    /**
     * Carries a template chosen on another screen. The field is read directly by
     * notificationModelChoose.
     */
    public static class NotificationAddModelEvent {
        NotificationModel notificationModel;

        public NotificationAddModelEvent(NotificationModel model) {
            notificationModel = model;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationModelChoose(NotificationAddModelEvent event) {
        if (event.notificationModel != null) {
            mAddNoticeEdit.setText(event.notificationModel.getContent());
            mAddNoticeTitleLayout.setContent(event.notificationModel.getTitle());
        }
    }

}
