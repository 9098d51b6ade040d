/*
 * Shows a class's students or teachers, as chosen by an Intent extra, in one RecyclerView that
 * switches between a 3-column picture grid and a list with a letter side bar and sticky headers.
 * The presenter loads the list, and its success callbacks fill mAllDataList with the full set and
 * mDataList with what is shown. Both adapters, the side bar and the header decoration all read
 * mDataList, and the search box refilters it from mAllDataList after each edit. Tapping a grid
 * cell remembers that person, asks for storage and camera permissions and opens a one-photo
 * picker. onActivityResult then sends the chosen path to the presenter for upload, and a
 * successful upload reloads the list. onCreate must run initView before initData, because initView
 * sets mType and the class id that initData reads.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmanage.ClassInfoGraphicalAdapter;
import com.velrizo.cxedu.teacher.adapter.classmanage.ClassInfoItemAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.event.UpdateStudentHeadEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit.StudentAddOrEditActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail.StudentInfoDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;
import com.velrizo.cxedu.teacher.widget.mail.suspension.ISuspensionInterface;
import com.velrizo.cxedu.teacher.widget.mail.suspension.SuspensionDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassInfoActivity extends BaseLoadingActivity<IClassInfoView, ClassInfoPresenter> implements IClassInfoView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.searchEditText)
    EditText mSearchEditText;
    @BindView(R.id.sideBarRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.searchEditContainer)
    LinearLayout searchEditContainer;
    @BindView(R.id.classManageInfoDisplayImage)
    ImageView mDisplayImage;
    @BindView(R.id.sideBarView)
    IndexBar mSideBarView;
    @BindView(R.id.sideBarHintTextView)
    TextView mSideBarHintTextView;
    @BindView(R.id.classManageInfoAddNewContainer)
    RelativeLayout mAddNewContainer;
    @BindView(R.id.classManageInfoSpaceLine)
    View mSpaceLineView;
    /**
     * Read from the Intent in initView, defaulting to the student type; it picks the title, which
     * list is loaded, which name field search matches and whether the list-mode views are
     * refreshed.
     */
    private int mType;

    /**
     * The shown list, and the same instance held by both adapters, the side bar and the suspension
     * decoration; it is only ever cleared and refilled in place, because assigning a new list
     * would leave them reading the old one.
     */
    private List<BaseIndexPinyinBean> mDataList;
    /**
     * Full list from the last successful load; search always filters from this copy, so earlier
     * filtering never narrows later searches.
     */
    private List<BaseIndexPinyinBean> mAllDataList;
    private ClassInfoItemAdapter mItemAdapter;
    private SuspensionDecoration mSuspensionDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Starts true to match initView, which builds the grid first.
     */
    private boolean isGridGraphicalMode = true;
    private ClassInfoGraphicalAdapter mGraphicalAdapter;
    private String mGradeClassId;

    private GridDividerItemDecoration mGridDividerItemDecoration;
    private HorizontalDividerItemDecoration mHorizontalItemDecoration;

    /**
     * Set only by a grid cell click, and passed to the upload in onActivityResult, so it names
     * whose head image the picked photo replaces.
     */
    private ISuspensionInterface mCurrentClickPerson;
    /**
     * 指示item类型的RecyclerView是否已经初始化过（初始化的目的是避免侧边栏反复重新初始化）
     */
    private boolean isItemRecyclerInit = false;

    /**
     * The type should be a TypeUtil.ClassManageInfoType value; the extra key here must match the
     * literal read in initView.
     */
    public static void startAction(Activity activity, int type, String gradleClassId) {
        Intent intent = new Intent(activity, ClassInfoActivity.class);
        intent.putExtra("class_manage_info_type", type);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradleClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mType = getIntent().getIntExtra("class_manage_info_type", TypeUtil.ClassManageInfoType.TYPE_STUDENT);
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();
        // Both branches hide the add-new container; only the mode toggle image differs, so list
        // mode can be reached only on the student page.
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mAddNewContainer.setVisibility(View.GONE);
            mDisplayImage.setVisibility(View.VISIBLE);
        } else {
            mAddNewContainer.setVisibility(View.GONE);
            mDisplayImage.setVisibility(View.GONE);
        }

        mDataList = new ArrayList<>();
        mAllDataList = new ArrayList<>();

        // Both adapters get the same mDataList, so a refresh only needs a notify and never needs a
        // new adapter.
        mGraphicalAdapter = new ClassInfoGraphicalAdapter(this, mType, mDataList);
        mGraphicalAdapter.setOnItemClickListener((view, position) -> {
            mCurrentClickPerson = mGraphicalAdapter.getItemData(position);
            chooseAndTakePicture();
        });

        mItemAdapter = new ClassInfoItemAdapter(this, mType, mDataList);
        // The cast to GradeClassStudent relies on list mode being reachable only from the student
        // page, where the toggle image is visible.
        mItemAdapter.setOnItemClickListener((view, position) -> StudentInfoDetailActivity.startAction(this, ((GradeClassStudent) mDataList.get(position)).getStudentId()));

        // The page always opens in grid mode.
        initGridGraphicalRecycler();

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke rebuilds mDataList from mAllDataList.
                search(s);
            }
        });
    }

    /**
     * Switches to grid mode: it hides the side bar, removes both list decorations, adds 16dp side
     * padding and a 3-span grid. The grid divider is created once and is re-added here after list
     * mode removed it, so toggling never stacks extra dividers.
     */
    public void initGridGraphicalRecycler() {
        mSideBarView.setVisibility(View.GONE);
        //删除item分隔线
        mRecycler.removeItemDecoration(mHorizontalItemDecoration);
        mRecycler.removeItemDecoration(mSuspensionDecoration);
        int paddingPx = QMUIDisplayHelper.dp2px(this, 16);
        mRecycler.setPadding(paddingPx, 0, paddingPx, 0);

        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        if (mGridDividerItemDecoration == null) {
            mGridDividerItemDecoration = new GridDividerItemDecoration(this, paddingPx, paddingPx, R.color
                    .colorTransparent) {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull
                        RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    //使第一行有个上边距
                    if (parent.getLayoutManager().getPosition(view) < 3) {
                        outRect.top = QMUIDisplayHelper.dp2px(ClassInfoActivity.this, 16);
                    }
                }
            };
        }
        mRecycler.addItemDecoration(mGridDividerItemDecoration);
        mRecycler.setAdapter(mGraphicalAdapter);

    }

    /**
     * Switches to list mode: it drops the grid padding and divider, then adds the sticky headers
     * and a fine divider with a right margin of the side bar width. All of these are built once
     * and reused. The adapter is swapped back to the list adapter.
     */
    public void initWithItemRecycler() {
        mSideBarView.setVisibility(View.VISIBLE);
        mRecycler.setPadding(0, 0, 0, 0);
        mRecycler.removeItemDecoration(mGridDividerItemDecoration);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this);
        }
        mRecycler.setLayoutManager(mLinearLayoutManager);
        if (mSuspensionDecoration == null) {
            mSuspensionDecoration = new SuspensionDecoration(this, mDataList);
        }
        // Runs even when the decoration already exists, so it always points at the current
        // mDataList.
        mSuspensionDecoration.setmDatas(mDataList);
        mRecycler.addItemDecoration(mSuspensionDecoration);
        if (mHorizontalItemDecoration == null) {
            mHorizontalItemDecoration = new
                    HorizontalDividerItemDecoration.Builder(this)
                    .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                    .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                    .colorResId(R.color.common_line)
                    .showLastDivider()
                    .build();
        }
        mRecycler.addItemDecoration(mHorizontalItemDecoration);
        mRecycler.setAdapter(mItemAdapter);

        // The flag limits the side bar's link to the hint text and layout manager to the first
        // switch. Its data source is still reset below on every switch.
        if (!isItemRecyclerInit) {
            isItemRecyclerInit = true;
            mSideBarView.setmPressedShowTextView(mSideBarHintTextView)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(mLinearLayoutManager);
        }

        mSideBarView.setmSourceDatas(mDataList)
                .invalidate();
    }

    @OnClick({R.id.classManageInfoDisplayImage, R.id.classManageInfoAddNewButton})
    public void onViewClicked(View view) {
        // The display image toggles between grid and list; the add button opens
        // StudentAddOrEditActivity.
        switch (view.getId()) {
            case R.id.classManageInfoDisplayImage:
                if (isGridGraphicalMode) {
                    isGridGraphicalMode = false;
                    mSpaceLineView.setVisibility(View.GONE);
                    initWithItemRecycler();
                } else {
                    mSpaceLineView.setVisibility(View.VISIBLE);
                    isGridGraphicalMode = true;
                    initGridGraphicalRecycler();
                }
                // The image's selected state is true exactly while list mode is showing.
                ViewHelper.safeSetImageViewSelected(mDisplayImage, !isGridGraphicalMode);
                break;
            case R.id.classManageInfoAddNewButton:
                StudentAddOrEditActivity.startAction(this, null, true);
                break;
        }
    }

    /**
     * Empty text restores the full list. Otherwise it keeps entries whose student name, or teacher
     * name on the teacher page, contains the text; String.contains is case-sensitive, so "Li"
     * keeps "Li Wei" but drops "li na". Entries keep the order of mAllDataList.
     */
    public void search(Editable s) {
        mDataList.clear();
        if (TextUtils.isEmpty(s)) {
            mDataList.addAll(mAllDataList);
        } else {
            for (int i = 0; i < mAllDataList.size(); i++) {
                BaseIndexPinyinBean info = mAllDataList.get(i);
                if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
                    if (((GradeClassStudent) info).getName().contains(s)) {
                        mDataList.add(info);
                    }
                } else {
                    if (((GradeClassTeacher) info).getTeacherName().contains(s)) {
                        mDataList.add(info);
                    }
                }
            }
        }

        notifyDataChanged();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton()
                .setOnClickListener(view -> finish());
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mTopBar.setTitle(R.string.class_manage_student_title);
        } else {
            mTopBar.setTitle(R.string.class_manage_teacher_title);
        }
    }

    @Override
    public void initData() {
        // For any other type, nothing is requested and the page stays as it is.
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mPresenter.getClassStudentList(mGradeClassId, true);
        } else if (mType == TypeUtil.ClassManageInfoType.TYPE_TEACHER) {
            mPresenter.getClassTeacherList(mGradeClassId, true);
        }

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_info;
    }

    @Override
    public ClassInfoPresenter createPresenter() {
        return new ClassInfoPresenter(this, mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getGradeClassStudentListSuccess(List<GradeClassStudent> studentList) {
        // A null or empty result shows the empty state and leaves the previous lists untouched;
        // otherwise both lists are replaced wholesale.
        if (studentList != null && studentList.size() != 0) {
            mPageLoadingView.hide();
            mAllDataList.clear();
            mDataList.clear();
            mAllDataList.addAll(studentList);
            mDataList.addAll(mAllDataList);

            notifyDataChanged();
        } else {
            showEmptyData();
        }
    }

    @Override
    public void getClassStudentListFailed() {
        showLoadError();
    }

    @Override
    public void getGradeClassTeacherListSuccess(List<GradeClassTeacher> teacherList) {
        if (teacherList != null && teacherList.size() != 0) {
            mPageLoadingView.hide();

            // Each in-charge teacher is inserted at index 0 and the others are appended, so [A,
            // B(in charge), C] becomes [B, A, C]; with several in charge, the last one found ends
            // up first.
            List<GradeClassTeacher> list = new ArrayList<>();
            //把班主任放在第一个元素
            for (int i = 0; i < teacherList.size(); i++) {
                if (teacherList.get(i).isInCharge()) {
                    list.add(0, teacherList.get(i));
                } else {
                    list.add(teacherList.get(i));
                }
            }

            mAllDataList.clear();
            mDataList.clear();
            mAllDataList.addAll(list);
            mDataList.addAll(mAllDataList);

            notifyDataChanged();
        } else {
            showEmptyData();
        }
    }

    /**
     * The grid adapter is always refreshed; the list adapter, side bar and header decoration only
     * on the student page, the only page that can reach list mode.
     */
    public void notifyDataChanged() {
        mGraphicalAdapter.notifyDataSetChanged();
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mItemAdapter.notifyDataSetChanged();
            mSideBarView.setmSourceDatas(mDataList).invalidate();
            if (mSuspensionDecoration != null) {
                mSuspensionDecoration.setmDatas(mDataList);
            }
        }
    }

    /**
     * 选择并拍照上传头像代码
     */
    @SuppressLint("CheckResult")
    public void chooseAndTakePicture() {
        // Nothing happens when permission is refused. Once granted, the picker allows a single
        // still image, with no GIF or video, and returns under request code 100.
        PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean isAllPermissionGranted) {
                        if (isAllPermissionGranted) {
                            EasyPhotos.createAlbum(ClassInfoActivity.this, true, GlideManager.getInstance())
                                    .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                    .setCount(1)
                                    .setGif(false)
                                    .setVideo(false)
                                    //不需要拼图功能
                                    .setPuzzleMenu(false)
                                    .start(100);
                        }
                    }

                    @Override
                    public void onPermissionRationale() {
                    }
                }).request();
    }

    @Override
    public void getGradeClassTeacherListFailed() {
        showLoadError();
    }

    /**
     * Reloads whichever list this page shows, so the new head image appears.
     */
    @Override
    public void uploadStudentHeadImageSuccess() {
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mPresenter.getClassStudentList(mGradeClassId, false);
        } else if (mType == TypeUtil.ClassManageInfoType.TYPE_TEACHER) {
            mPresenter.getClassTeacherList(mGradeClassId, false);
        }
    }

    @Override
    public void uploadHeadImageFailed() {
    }

    /**
     * Unlike the student path, this reload goes through initData and so passes true as the second
     * argument.
     */
    @Override
    public void uploadTeacherHeadImageSuccess() {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked photo is uploaded, for the person saved by the last grid tap,
        // under the current page type.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.size() > 0) {
                mPresenter.uploadFile(resultPhotos.get(0).path, mType, mCurrentClickPerson);
            }
        }
    }

    /**
     * Repeats the initial load for the page type after a load error.
     */
    @Override
    public void retry() {
        initData();
    }

    /**
     * Delivered on the main thread because it ends up touching the adapters. It reloads the
     * student list only when this page shows students.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStudentImage(UpdateStudentHeadEvent event) {
        if (mType == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
            mPresenter.getClassStudentList(mGradeClassId, false);
        }
    }
}
