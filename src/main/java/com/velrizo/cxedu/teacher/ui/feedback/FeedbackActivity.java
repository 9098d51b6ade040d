/*
 * Feedback screen where the user types an opinion, can attach pictures, and submits. Submitting
 * checks the text and then either sends the feedback at once with an empty picture parameter or
 * first uploads the pictures through the presenter. After an upload, the presenter calls
 * uploadFileSuccess, which joins the returned file URLs and sends the feedback. submitSuccess then
 * closes the screen. Picked pictures arrive through onActivityResult and go to the picture grid,
 * which the submit path later reads back as strings.
 */
package com.velrizo.cxedu.teacher.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseLoadingActivity<IFeedbackView, FeedbackPresenter> implements IFeedbackView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.feedbackEdit)
    EditText mFeedbackEdit;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.feed_back_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result can carry no Intent, so returning here avoids reading extras from
        // null.
        if (data == null) return;
        if (requestCode == 100) {
            // Only results for request code 100 are read, and the list stored under this key is
            // handed to the grid.
            ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mPictureAddDisplayRecycler.setPhotoData(photos);
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @OnClick(R.id.feedbackSubmitButton)
    public void onViewClicked() {
        checkData();
    }

    private void checkData() {
        Editable text = mFeedbackEdit.getText();
        // TextUtils.isEmpty treats null and zero length as empty, so text made only of spaces
        // still passes.
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.notice_please_input_opinion);
            return;
        }
        List<String> data = mPictureAddDisplayRecycler.getData();
        // With no pictures the upload is skipped and an empty picture parameter is sent. Otherwise
        // sending waits until uploadFileSuccess receives the uploaded files.
        if (data == null || data.size() == 0) {
            mPresenter.feedback(text.toString(), "");
        } else {
            mPresenter.uploadFiles(data, App.getUser().getUserId());
        }
    }

    @Override
    public void submitSuccess() {
        showToast(R.string.notice_submit_success);
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> fileList) {
        // The text is read again here, so whatever is in the field when the upload finishes is
        // what gets sent.
        mPresenter.feedback(mFeedbackEdit.getText().toString(), getImageParam(fileList));
    }

    /**
     * Joins each file's URL with commas and no trailing separator; for example, files with URLs a,
     * b and c give "a,b,c", and a single file gives just its URL. Null or empty input gives an
     * empty string, the same value checkData sends when there are no pictures.
     */
    public String getImageParam(List<UploadFile> data) {
        if (data == null || data.size() == 0)
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        int length = data.size();
        for (int i = 0; i < length; i++) {
            stringBuilder.append(data.get(i).getFileUrl());
            if (i != length - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void initData() {

    }
}
