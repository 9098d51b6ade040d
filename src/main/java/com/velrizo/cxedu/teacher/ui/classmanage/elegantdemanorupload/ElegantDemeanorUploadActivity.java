/*
 * Lets a teacher gather elegant demeanor pictures from local photos or from the class album, then
 * save them for one grade class. Picker results arrive in onActivityResult and are merged into
 * mAllChooseList and mAlreadyChooseList, and the grid is redrawn from a copy of mAllChooseList.
 * Saving first uploads any local files through the presenter. uploadFilesSuccess then merges the
 * returned image URLs with the album picks and asks the presenter to save the whole list. On
 * success an UpdateElegantDemeanorEvent is posted on the EventBus and the screen closes.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemanorupload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.UploadManager;
import com.velrizo.cxedu.teacher.manager.event.UpdateElegantDemeanorEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose.ElegantDemeanorChooseActivity;
import com.velrizo.cxedu.teacher.util.FileUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.dialog.ElegantChooseDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElegantDemeanorUploadActivity extends BaseLoadingActivity<IElegantDemeanorUploadView,
        ElegantDemeanorUploadPresenter>
        implements IElegantDemeanorUploadView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.elegantDemeanorUploadRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;

    /**
     * Grade class id read from the launch extras; it is passed to both presenter calls and to the
     * album chooser.
     */
    private String mGradeClassId;
    /**
     * Album entries already picked. The list starts from the launch extras, grows with album
     * results and shrinks when a grid tile is deleted. Every save request is built on top of it.
     */
    private List<ClassElegant> mAlreadyChooseList;
    /**
     * Every Media currently shown in the grid, in pick order and without equal duplicates; after
     * each pick result the grid is reset from a copy of it.
     */
    private List<Media> mAllChooseList;

    /**
     * Created on the first add click and reused afterwards, so its listener is set only once.
     */
    private ElegantChooseDialog mElegantChooseDialog;

    /**
     * Puts the class id and the already picked list into the extras; the list is cast because
     * Bundle stores only ArrayList values here.
     */
    public static void startAction(Activity activity,
                                   String classId,
                                   List<ClassElegant> alreadyChooseList) {
        Intent intent = new Intent(activity, ElegantDemeanorUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(IntentParamKey.GRADE_CLASS_ID, classId);
        bundle.putParcelableArrayList("class_manage_elegant_already_choose",
                (ArrayList<? extends Parcelable>) alreadyChooseList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter callbacks do nothing unless isAttached() is true, so attaching must happen
        // before any upload can start.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getExtras();
        mGradeClassId = bundle.getString(IntentParamKey.GRADE_CLASS_ID);
        // This key holds ClassElegant objects here, but the result handled under request code 139
        // uses the same key for a list of URL strings.
        mAlreadyChooseList = bundle.getParcelableArrayList("class_manage_elegant_already_choose");

        // A missing extra becomes an empty list, so the later contains, add, remove and copy calls
        // never see null.
        if (mAlreadyChooseList == null) {
            mAlreadyChooseList = new ArrayList<>();
        }

        initTopBar();

        // Starts empty even when album items were passed in, so the grid shows nothing until the
        // first pick result arrives.
        mAllChooseList = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.class_manage_elegant_upload_title);

        mRecycler.setOnAddClickListener(new MediaGridAddDeleteRecyclerView.OnAddDeleteClickListener() {
            @Override
            public boolean onAddClick() {
                showElegantDemeanorDialog();
                return true;
            }

            // Deleting a tile removes it from both lists: from mAlreadyChooseList as an equal
            // ClassElegant built from the tile path alone, and from mAllChooseList as the Media
            // itself. Otherwise a later pick result, which redraws from mAllChooseList, would
            // bring the tile back.
            @Override
            public void onDelete(int position) {
                Media media = mRecycler.getMediaData().get(position);
                String path = media.path;

                ClassElegant classElegant = new ClassElegant();
                classElegant.setFileUrl(path);
                mAlreadyChooseList.remove(classElegant);
                mAllChooseList.remove(media);
            }
        });
    }

    @Override
    public ElegantDemeanorUploadPresenter createPresenter() {
        // The presenter receives this activity as its Context, the mLt lifecycle transformer for
        // the file upload, and the class brand and config repositories from Injection.
        return new ElegantDemeanorUploadPresenter(this, mLt, Injection.provideClassBrandRepository
                (getApplicationContext()), Injection.provideConfigRepository(getApplicationContext
                ()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void uploadFilesSuccess(List<UploadFile> uploadFileList) {
        uploadElegantDemeanor(uploadFileList);
    }

    /**
     * Called by the presenter after a successful save, once it has already stopped the loading
     * dialog.
     */
    @Override
    public void uploadElegantDemeanorSuccess() {
        //更新相册页面
        EventBus.getDefault().post(new UpdateElegantDemeanorEvent(true));
        finish();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_elegant_demeanor_upload;
    }

    /**
     * Handles the save button through the view binding's debounced listener; an empty grid sends
     * nothing.
     */
    @OnClick(R.id.elegantDemeanorUploadSaveButton)
    public void onViewClicked() {
        List<String> elegantDemeanorPhotoList = mRecycler.getData();

        if (elegantDemeanorPhotoList.size() == 0) {
            return;
        }

        // Only entries that FileUtil.isLocal accepts are uploaded; the others are treated as
        // already remote. For example, a grid of three with two local paths sends just those two
        // to uploadLocalFiles.
        List<String> localPhotoList = new ArrayList<>();

        if (elegantDemeanorPhotoList.size() > 0) {
            for (int i = 0; i < elegantDemeanorPhotoList.size(); i++) {
                if (FileUtil.isLocal(elegantDemeanorPhotoList.get(i))) {
                    localPhotoList.add(elegantDemeanorPhotoList.get(i));
                }
            }
        }

        // With no local files the upload step is skipped and the album picks are saved directly.
        if (localPhotoList.size() == 0) {
            mPresenter.uploadElegantDemeanor((ArrayList<ClassElegant>) mAlreadyChooseList,
                    mGradeClassId);
        } else {
            mPresenter.uploadLocalFiles(localPhotoList, mGradeClassId);
        }
    }

    /**
     * Builds the list to save from a copy of the album picks, followed by one ClassElegant for
     * each URL that UploadManager.getImageList returns. For example, one album pick and two
     * uploaded images give three entries. Copying leaves mAlreadyChooseList itself unchanged.
     */
    public void uploadElegantDemeanor(List<UploadFile> uploadFileList) {
        ArrayList<ClassElegant> elegantList = new ArrayList<>(mAlreadyChooseList);
        ArrayList<String> imageUrlList = UploadManager.getImageList(uploadFileList);
        for (int i = 0; i < imageUrlList.size(); i++) {
            ClassElegant classElegant = new ClassElegant();
            classElegant.setFileUrl(imageUrlList.get(i));
            elegantList.add(classElegant);
        }

        // Sends no save request when there are neither album picks nor uploaded URLs.
        if (elegantList.size() > 0) {
            mPresenter.uploadElegantDemeanor(elegantList, mGradeClassId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data change nothing, not even the grid.
        if (resultCode == RESULT_OK && data != null) {
            List<Media> chooseList = new ArrayList<>();
            switch (requestCode) {
                case 100: {
                    // Photos from the picker are read from the "keyOfEasyPhotosResult" extra, and
                    // each one is wrapped in a Media.
                    ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    int size = photoList.size();
                    for (int i = 0; i < size; i++) {
                        chooseList.add(new Media(photoList.get(i)));
                    }

                    break;
                }

                // 139 is the request code that showElegantDemeanorDialog passes to the album
                // chooser; its result is a list of file URL strings.
                case 139: {
                    ArrayList<String> elegantUrlList = data.getStringArrayListExtra("class_manage_elegant_already_choose");
                    if (elegantUrlList != null) {
                        for (int i = 0; i < elegantUrlList.size(); i++) {
                            ClassElegant classElegant = new ClassElegant();
                            classElegant.setFileUrl(elegantUrlList.get(i));

                            // An album URL is added to mAlreadyChooseList only once, so picking
                            // the same picture again does not save it twice.
                            if (!mAlreadyChooseList.contains(classElegant)) {
                                mAlreadyChooseList.add(classElegant);
                            }

                            // An album pick becomes a picture Media with only its URL set, every
                            // numeric field zero and an empty trailing string.
                            Media media = new Media(TypeUtil.MediaType.PIC, null, null, elegantUrlList.get(i),
                                    0, 0, 0, 0,
                                    0, "");
                            chooseList.add(media);
                        }
                    }

                    break;
                }
            }

            // New picks are appended to mAllChooseList, skipping any equal Media already there, so
            // repeated results add no duplicate tiles.
            if (chooseList.size() > 0) {
                for (int i = 0; i < chooseList.size(); i++) {
                    if (!mAllChooseList.contains(chooseList.get(i))) {
                        mAllChooseList.add(chooseList.get(i));
                    }
                }
            }

            // 更新列表
            mRecycler.setMediaData(new ArrayList<>(mAllChooseList));
        }
    }

    /**
     * Shows a dialog that offers two sources: the recycler's permission-checked local picker, or
     * the class album chooser.
     */
    public void showElegantDemeanorDialog() {
        if (mElegantChooseDialog == null) {
            mElegantChooseDialog = ElegantChooseDialog.create(getSupportFragmentManager());
            mElegantChooseDialog.setOnElegantChooseClickListener(new ElegantChooseDialog
                    .OnElegantChooseClickListener() {
                @Override
                public void onChooseFromLocal() {
                    mRecycler.choosePictureWithCheckPermissions();
                }

                @Override
                public void onChooseFromClassAlbum() {
                    // The chooser receives the current album picks and reports back through
                    // onActivityResult with request code 139.
                    ElegantDemeanorChooseActivity.startAction(ElegantDemeanorUploadActivity.this,
                            mGradeClassId,
                            mAlreadyChooseList,
                            139);
                }
            });
        }
        mElegantChooseDialog.show();
    }
}
