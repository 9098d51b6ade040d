/*
 * Shows the teachers of one school as a single flat, searchable list and returns the tapped
 * teacher to the caller as the activity result. On creation the presenter is attached, the views
 * and lists are set up, and the presenter requests the school's teacher groups. The success
 * callback copies each group's name onto its teachers and gathers them into one source list. The
 * shown list is one List object shared by the adapter and the suspension decoration, and every
 * change goes through refreshDataList, which refills it from either the full source or a search
 * result.
 */
package com.velrizo.cxedu.teacher.ui.choosebindteacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ChooseBindTeacherAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.suspension.CustomSuspensionDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC： 选择老师
 */

public class ChooseBindTeacherActivity extends BaseLoadingActivity<IChooseBindTeacherView,
        ChooseBindTeacherPresenter> implements IChooseBindTeacherView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.searchEditText)
    EditText mSearchEditText;

    private ChooseBindTeacherAdapter mAdapter;
    /**
     * Groups as received from the presenter; they are only appended to and are kept alongside the
     * flattened teacher list.
     */
    private List<TeacherGroup> mDataList;
    /**
     * Teachers currently shown. The adapter and the decoration hold this same instance, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<Teacher> mTeacherList;
    private SearchSortHelper<Teacher> mSearchSortHelper;
    /**
     * Every teacher from every group, with group names set. Searches run against this unfiltered
     * base, and an empty query restores it.
     */
    private List<Teacher> mSourcTeacherList;
    private CustomSuspensionDecoration mDecoration;
    private String mSchoolId;

    /**
     * Launches the screen for a result. On a tap the caller gets RESULT_OK with the chosen Teacher
     * under SEARCH_RESULT for the same request code; leaving by the back button sets no result.
     */
    public static void startAction(Activity context, String schoolId, int requestCode) {
        Intent intent = new Intent(context, ChooseBindTeacherActivity.class);
        intent.putExtra(IntentParamKey.SCHOOL_ID, schoolId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before initData because the presenter calls getView() as soon as the request
        // starts.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Read before initData, which passes it to the presenter; it is null if the launcher did
        // not put it in the intent.
        mSchoolId = getIntent().getStringExtra(IntentParamKey.SCHOOL_ID);

        initTopBar();

        // Pull-to-refresh and load-more are both off because the whole list arrives from one
        // request.
        mCommonRefreshLayout.setEnableLoadMore(false);
        mCommonRefreshLayout.setEnableRefresh(false);

        mDataList = new ArrayList<>();
        mTeacherList = new ArrayList<>();
        mSourcTeacherList = new ArrayList<>();
        mSearchSortHelper = new SearchSortHelper<>();
        mAdapter = new ChooseBindTeacherAdapter(this, mTeacherList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes mTeacherList, so after a search the tap picks from the filtered
            // results rather than from the full source.
            Teacher searchResult = mTeacherList.get(position);

            Intent intent = new Intent();
            intent.putExtra(IntentParamKey.SEARCH_RESULT, searchResult);

            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field so refreshDataList can hand it the list after each change.
        mCommonRefreshRecycler.addItemDecoration(
                mDecoration = new CustomSuspensionDecoration(this, mTeacherList));
        mCommonRefreshRecycler.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                .colorResId(R.color.common_line)
                .build());

        mCommonRefreshRecycler.setAdapter(mAdapter);

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the full source list again without running a search.
                if (s == null || s.length() == 0) {
                    refreshDataList(mSourcTeacherList);
                    return;
                }

                // Each search starts from the full source rather than the current results, so
                // widening the query works as well as narrowing it; matches come back through the
                // callback.
                mSearchSortHelper.search(s, mSourcTeacherList, classes -> {
                    refreshDataList(classes);
                });
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.choose_teacher);
        // Going back finishes without setting a result.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Also called by retry after a failed load.
        mPresenter.getTeacherGroupList(mSchoolId);
    }

    @Override
    public ChooseBindTeacherPresenter createPresenter() {
        // mLt is passed through as the lifecycle transformer that the presenter attaches to its
        // request.
        return new ChooseBindTeacherPresenter(this, mLt,
                Injection.provideUserRepository(this));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getTeacherGroupListSuccess(List<TeacherGroup> teacherGroups) {
        // A null or empty response shows the empty page and adds nothing to the lists.
        if (teacherGroups == null || teacherGroups.size() == 0) {
            showEmptyData();
            mAdapter.notifyDataSetChanged();
            return;
        }

        mPageLoadingView.hide();
        mDataList.addAll(teacherGroups);
        // Flattens the groups. Each teacher gets its group's name before being added to the source
        // list, and groups whose teacher list is null are skipped. Example: groups A [t1, t2] and
        // B [t3] give the source list t1(A), t2(A), t3(B).
        for (int i = 0; i < mDataList.size(); i++) {
            TeacherGroup teacherGroup = mDataList.get(i);

            List<Teacher> teachers = teacherGroup.getTeachers();
            if (teachers == null) {
                continue;
            }

            for (int j = 0; j < teachers.size(); j++) {
                teachers.get(j).setGroupName(teacherGroup.getGroupName());
            }

            mSourcTeacherList.addAll(teachers);
        }

        refreshDataList(mSourcTeacherList);
    }

    @Override
    public void getTeacherGroupListFailed() {
        // Shows the load-error page; retry sends the request again.
        showLoadError();
    }

    @Override
    public void retry() {
        initData();
    }

    /**
     * Replaces the shown teachers with a copy of the argument; a null argument leaves the list
     * empty. Copying means clearing mTeacherList never empties mSourcTeacherList. The adapter and
     * the decoration both read mTeacherList, so both are updated.
     */
    public void refreshDataList(List<Teacher> teachers) {
        mTeacherList.clear();

        if (teachers != null) {
            mTeacherList.addAll(teachers);
        }

        mAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mTeacherList);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_bind_teacher;
    }
}
