/*
 * Lets a teacher either create a new class album (a name plus optional photos) or add photos to an
 * existing album; the mode depends on whether a ClassAlbum arrived in the Intent. On a button
 * click, picked photos are first uploaded through the presenter. uploadFilesSuccess turns the
 * returned files into a URL list and then creates the album or appends the pictures. The success
 * callbacks post EventBus events so other album screens can refresh, then close this screen. With
 * no photos, create mode makes an empty album, while add mode only shows a toast.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumaddornew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbumCreateRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.album.classalbum.ClassAlbumActivity;
import com.velrizo.cxedu.teacher.ui.album.classalbumdetail.ClassAlbumDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassAlbumAddOrNewActivity extends BaseLoadingActivity<IClassAlbumAddOrNewView,
        ClassAlbumAddOrNewPresenter>
        implements IClassAlbumAddOrNewView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classAlbumAddOrNewEdit)
    EditText mClassAlbumAddOrNewEdit;
    @BindView(R.id.classAlbumAddOrNewLine)
    View mClassAlbumAddOrNewLine;
    @BindView(R.id.classAlbumAddOrNewRecycler)
    MediaGridAddDeleteRecyclerView mClassAlbumAddOrNewRecycler;

    private ClassAlbum mClassAlbum;
    private String mGradeClassId;

    /**
     * Create mode: only the grade class id is passed, so mClassAlbum stays null when initView
     * reads the extras.
     */
    public static void startActionToNewAlbum(Activity context, String gradeClassId) {
        Intent intent = new Intent(context, ClassAlbumAddOrNewActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        context.startActivity(intent);
    }

    /**
     * Add-picture mode: the album is passed as a Serializable under the "class_album" key, which
     * initView reads back with getSerializableExtra, so the two keys must match.
     */
    public static void startActionToAddPicture(Activity context, ClassAlbum classAlbum) {
        Intent intent = new Intent(context, ClassAlbumAddOrNewActivity.class);
        intent.putExtra("class_album", classAlbum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before any click matters because every presenter method calls getView() right
        // away to start the loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        mClassAlbum = (ClassAlbum) getIntent().getSerializableExtra("class_album");
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        // In add-picture mode the album's own grade class id replaces any extra, so uploads are
        // tagged with that album's class.
        if (mClassAlbum != null) {
            mGradeClassId = mClassAlbum.getGradeClassId();
        }

        initTopBar();
        // The name field and its divider show only in create mode, because an existing album's
        // name is not entered here.
        mClassAlbumAddOrNewEdit.setVisibility(mClassAlbum == null ? View.VISIBLE : View.GONE);
        mClassAlbumAddOrNewLine.setVisibility(mClassAlbum == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.class_album_add_or_new_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public ClassAlbumAddOrNewPresenter createPresenter() {
        return new ClassAlbumAddOrNewPresenter(
                this,
                mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext())
        );
    }

    @OnClick(R.id.classAlbumAddOrNewButton)
    public void onViewClicked() {
        // 判断是否已经有图片了
        List<String> data = mClassAlbumAddOrNewRecycler.getData();
        // Create mode with zero photos goes straight to createClassAlbum with an empty list
        // (number 0), add mode with zero photos only toasts, and one or more photos always upload
        // first.
        if (data == null || data.size() == 0) {
            if (mClassAlbum == null) {
                createClassAlbum(new ArrayList<>());
            } else {
                showToast(R.string.notice_please_choose_album_picture);
            }
        } else {
            // The grade class id is sent as the upload's sourceId, and the result comes back
            // through uploadFilesSuccess.
            mPresenter.uploadFiles(data, mGradeClassId);
        }
    }

    /**
     * 创建班级相册
     */
    public void createClassAlbum(List<String> urlList) {
        String name = mClassAlbumAddOrNewEdit.getText().toString();
        // When photos were picked, this name check runs only after the upload has returned.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.notice_please_input_album_name);
            return;
        }
        ClassAlbumCreateRequestBody requestBody = new ClassAlbumCreateRequestBody();
        requestBody.setGradeClassId(mGradeClassId);
        // The count comes from the URL list, so three uploaded files give number 3 and a
        // three-entry urlList; the no-photo path sends 0 and an empty list.
        requestBody.setNumber(urlList.size());
        requestBody.setName(name);
        requestBody.setUrlList(urlList);

        mPresenter.addClassAlbum(requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no Intent carries nothing to read, so it is ignored.
        if (data == null) {
            return;
        }

        // result of the photo picker
        if (requestCode == 100) {
            // The photo picker's results are read under "keyOfEasyPhotosResult" and handed to the
            // grid, which is what getData later returns on click.
            ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mClassAlbumAddOrNewRecycler.setPhotoData(photos);
        }
    }

    @Override
    public void addClassAlbumSuccess() {
        showToast(R.string.notice_add_success);
        // Posting this event lets the album list screen reload and show the new album before this
        // screen closes.
        EventBus.getDefault()
                .post(new ClassAlbumActivity.UpdateClassAlbumEvent());
        finish();
    }

    @Override
    public void addPictureSuccess() {
        showToast(R.string.notice_add_success);
        EventBus.getDefault()
                .post(new ClassAlbumActivity.UpdateClassAlbumEvent());
        // Adding pictures also changes an existing album's contents, so the detail screen gets its
        // own update event as well as the list event.
        EventBus.getDefault().post(new ClassAlbumDetailActivity.UpdateClassAlbumDetailEvent());
        finish();
    }


    @Override
    public void uploadFilesSuccess(List<UploadFile> uploadFileData) {
        // The same null check as in initView picks the follow-up request after the upload.
        if (mClassAlbum == null) {
            createClassAlbum(getUrlList(uploadFileData));
        } else {
            mPresenter.addPictureToClassAlbum(mClassAlbum.getId(), getUrlList(uploadFileData));
        }
    }

    /**
     * Keeps the upload order, mapping each UploadFile to its file URL; null input gives an empty
     * list, which in create mode yields an album with number 0.
     */
    public List<String> getUrlList(List<UploadFile> uploadFileData) {
        List<String> urlList = new ArrayList<>();
        if (uploadFileData == null) {
            return urlList;
        }
        for (int i = 0; i < uploadFileData.size(); i++) {
            urlList.add(uploadFileData.get(i).getFileUrl());
        }

        return urlList;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_album_add_or_new;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
