/*
 * Shows a class's attendance records in a RecyclerView with sticky group headers, an index side
 * bar and a search box. Loaded records go through getAttendanceSuccess into mDataList, the full
 * list. refreshDataList copies whichever list should be visible into mShowDataList. The adapter,
 * the SuspensionDecoration and the IndexBar all read that one instance, so it is changed in place
 * and never replaced. Typing in the search field filters mDataList through SearchSortHelper, and
 * clearing the field restores the full list. onCreate runs initView before initData because
 * initView builds the lists and adapter that later callbacks depend on.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classmanage.ClassAttendanceAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassAttendance;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.mail.suspension.SuspensionDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends BaseLoadingActivity<IAttendanceView, AttendancePresenter>
        implements IAttendanceView {

    private static final String INDEX_STRING_TOP = "↑";

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.contactMailEditText)
    EditText mContactMailEditText;
    @BindView(R.id.sideBarRecycler)
    RecyclerView mSideBarRecycler;
    @BindView(R.id.sideBarView)
    IndexBar mSideBarView;
    @BindView(R.id.sideBarHintTextView)
    TextView mSideBarHintTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private LinearLayoutManager mLinearLayoutManager;

    //数据源
    private List<ClassAttendance> mDataList;
    /**
     * The list actually on screen. The adapter and the decoration were given this same instance,
     * so it must only be cleared and refilled, never reassigned.
     */
    private List<ClassAttendance> mShowDataList;

    private ClassAttendanceAdapter mContactAdapter;
    /**
     * Kept so refreshDataList can pass the current list to the sticky-header decoration.
     */
    private SuspensionDecoration mDecoration;


    /**
     * Read from the launching intent. It is null when the screen is opened through the overload
     * that takes no id.
     */
    private String mGradeClassId;
    private SearchSortHelper<ClassAttendance> mSearchSortHelper;

    /**
     * Puts the grade class id into the intent under the key that initView reads back.
     */
    public static void startAction(Activity activity, String gradeClasssId) {
        Intent intent = new Intent(activity, AttendanceActivity.class);
        intent.putExtra(IntentParamKey.MAIL_LIST_GRADE_CLASS_ID, gradeClasssId);
        activity.startActivity(intent);
    }

    /**
     * Sends no id extra, so mGradeClassId stays null.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, AttendanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before initView and initData, so the presenter already has its view
        // when data is first requested.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.MAIL_LIST_GRADE_CLASS_ID);
        initTopBar();
        // Both lists must exist before the adapter and the decoration are built, because those
        // keep a reference to mShowDataList.
        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();

        mSearchSortHelper = new SearchSortHelper<>();
        //初始化Adapter
        mContactAdapter = new ClassAttendanceAdapter(this, mShowDataList);
        mContactAdapter.setOnItemClickListener((view, position) -> {
        });
        mLinearLayoutManager = new LinearLayoutManager(this);
        mSideBarRecycler.setLayoutManager(mLinearLayoutManager);
        //如果add两个，那么按照先后顺序，依次渲染。
        mSideBarRecycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, mShowDataList));
        //分割线
        mSideBarRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                .colorResId(R.color.common_line)
                .build());
        // The adapter is set after both decorations. The sticky headers are drawn before the
        // divider lines, in the order they were added.
        mSideBarRecycler.setAdapter(mContactAdapter);
        mSideBarRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The index bar moves the list through the same LinearLayoutManager as the RecyclerView.
        // It gets its data later, in refreshDataList.
        mSideBarView.setmPressedShowTextView(mSideBarHintTextView)//设置HintTextView
                .setNeedRealIndex(true)//设置真实的索引
                .setmLayoutManager(mLinearLayoutManager);//设置RecyclerView的LayoutManager
        mContactMailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null or empty query skips the search helper and shows the whole of mDataList
                // again.
                if (s == null || s.length() == 0) {
                    refreshDataList(mDataList);
                    return;
                }
                // Each change searches the full mDataList, not the list already filtered, so
                // deleting characters widens the results again. The matches come back through the
                // callback and replace what is shown.
                mSearchSortHelper.search(s, mDataList, list -> AttendanceActivity.this.refreshDataList(list));
            }
        });
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and sets light mode, which gives dark status bar icons
        // on a light top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.family_committee_contact_mail);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_attendance;
    }

    @Override
    public AttendancePresenter createPresenter() {
        return new AttendancePresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    /**
     * Cancel closes the screen. Tapping anywhere in the edit container focuses the search field
     * and opens the soft keyboard.
     */
    @OnClick({R.id.mailListCancelButton, R.id.mailListEditContainer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mailListCancelButton:
                finish();
                break;
            case R.id.mailListEditContainer:
                mContactMailEditText.requestFocus();
                DeviceUtil.openSoftInput(AttendanceActivity.this, mContactMailEditText);
                break;
            default:
                break;
        }
    }

    /**
     * The list is cleared and then refilled. A caller must not pass mShowDataList itself, because
     * clear would empty it before addAll copies anything. The adapter, index bar and decoration
     * are all refreshed from the same list, so rows, index letters and headers stay in step.
     */
    public void refreshDataList(List<ClassAttendance> dataList) {
        mShowDataList.clear();
        mShowDataList.addAll(dataList);
        mContactAdapter.notifyDataSetChanged();
        mSideBarView.setmSourceDatas(mShowDataList).invalidate();
        mDecoration.setmDatas(mShowDataList);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        // Retrying after an error runs the same loading path as the first load.
        initData();
    }

    @Override
    public void getAttendanceSuccess(List<ClassAttendance> classAttendanceList) {
        // An empty or null result shows the empty state only when nothing was loaded before. For
        // example, if 30 records are on screen and a later load returns 0 items, the 30 stay
        // visible.
        if (classAttendanceList == null || classAttendanceList.size() == 0) {
            if (mDataList.size() == 0) {
                showEmptyData();
            }
            return;
        }
        // Replaces the full list and shows all of it, whatever text is in the search field at that
        // moment.
        mPageLoadingView.hide();
        mDataList.clear();
        mDataList.addAll(classAttendanceList);
        refreshDataList(mDataList);
    }

    @Override
    public void getAttendanceFailed() {

        // A failed load shows the error page only when no records are loaded. Records that are
        // already loaded stay visible.
        if (mDataList.size() == 0) {
            showLoadError();
        }
    }
}
