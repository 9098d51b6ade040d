/*
 * Collects a text note and optional photo or video attachments for one student leave record, and
 * submits them as a trace entry. A submit click first checks the note. If files were picked, the
 * presenter uploads them and calls back with the uploaded files, whose URLs are then submitted;
 * otherwise the trace is submitted at once with an empty attachment list. The leave id comes from
 * the launching intent and is set on every request body. On success the screen posts a detail
 * refresh event and closes.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavetrace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveTraceRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.leave.studentleavedetail.StudentLeaveDetailActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentLeaveTraceAddActivity
        extends BaseLoadingActivity<IStudentLeaveTraceAddView, StudentLeaveTraceAddPresenter>
        implements IStudentLeaveTraceAddView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.studentLeaveTraceAddContentEdit)
    EditText mContentEdit;
    @BindView(R.id.studentLeaveTraceAddRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;

    private String mLeaveId;

    /**
     * The extra key must match the one read in onCreate; otherwise mLeaveId is null and requests
     * are built with a null leave id.
     */
    public static void startAction(Activity activity, String studentLeaveId) {
        Intent intent = new Intent(activity, StudentLeaveTraceAddActivity.class);
        intent.putExtra("student_leave_id", studentLeaveId);
        activity.startActivity(intent);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_leave_trace_add;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the activity before any click can start a request, since the presenter's
        // callbacks check isAttached and reach the screen through getView.
        mPresenter.onAttach(this);

        mLeaveId = getIntent().getStringExtra("student_leave_id");

        initView();
        initData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(StudentLeaveTraceAddActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(StudentLeaveTraceAddActivity.this);

        mTopBar.setTitle(R.string.student_leave_trace_add_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public StudentLeaveTraceAddPresenter createPresenter() {
        return new StudentLeaveTraceAddPresenter(
                mLt,
                Injection.provideOAManageRepository(this.getApplicationContext()),
                Injection.provideConfigRepository(this.getApplicationContext())
        );
    }

    @OnClick({R.id.studentLeaveTraceSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.studentLeaveTraceSubmitButton:
                checkData();
                break;
        }
    }

    /**
     * An empty note shows a toast and stops. With files, say two picked paths, the upload runs
     * first and the trace is posted later from uploadFileSuccess. With none, the trace is posted
     * at once, with the empty list as attachments.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mContentEdit.getText())) {
            showToast(R.string.student_leave_trace_add_content_input_hint);
            return;
        }

        List<String> data = mRecycler.getData();
        if (data.size() > 0) {
            mPresenter.uploadFiles(data, mLeaveId);
        } else {
            mPresenter.addTrace(generateRequestBody(data));
        }
    }

    /**
     * Reads the note text at the moment it is called, so on the upload path it takes whatever the
     * field holds when the upload finishes, not when submit was pressed.
     */
    public StudentLeaveTraceRequestBody generateRequestBody(List<String> files) {
        StudentLeaveTraceRequestBody studentLeaveTraceRequestBody = new StudentLeaveTraceRequestBody();
        studentLeaveTraceRequestBody.setContent(mContentEdit.getText().toString());
        studentLeaveTraceRequestBody.setAttachments(files);
        studentLeaveTraceRequestBody.setStudentLeaveId(mLeaveId);
        return studentLeaveTraceRequestBody;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The media grid receives pause and destroy forwarded from the activity lifecycle.
        mRecycler.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecycler.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent leaves the grid unchanged, and only request code 100 is
        // handled; other codes fall through.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            //easyPhotos所调用的返回值
            ArrayList easyPhotosResultList =
                    data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //设置图片或者视频
            mRecycler.setPhotoData(easyPhotosResultList);
        }
    }

    @Override
    public void addTraceSuccess() {
        showToast(R.string.notice_submit_success);

        // Posts the leave detail screen's update event on the default bus so that subscribers
        // reload the detail, then closes this screen.
        EventBus.getDefault().post(new StudentLeaveDetailActivity.UpdateLeaveDetailEvent());
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // Second half of the upload path: the returned files' URLs become the attachments of the
        // trace request.
        mPresenter.addTrace(generateRequestBody(getUpLoadFilePathList(uploadFileList)));
    }

    /**
     * Maps uploaded files to their URLs in the same order. A null or empty list yields an empty
     * list, so the trace is still sent, just without attachments.
     */
    public List<String> getUpLoadFilePathList(List<UploadFile> uploadFileList) {
        List<String> list = new ArrayList<>();
        if (uploadFileList == null || uploadFileList.size() == 0) {
            return list;
        }
        for (int i = 0; i < uploadFileList.size(); i++) {
            list.add(uploadFileList.get(i).getFileUrl());
        }
        return list;
    }
}
