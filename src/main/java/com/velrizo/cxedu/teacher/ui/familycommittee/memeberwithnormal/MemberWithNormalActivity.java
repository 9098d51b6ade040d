/*
 * Lets the user pick members and normal persons of a grade class, with a search box, a running
 * count and a confirm button that returns the picks. The caller starts it for a result and passes
 * the people already chosen; once the presenter delivers the full list, matching entries are
 * pre-checked and counted. mSourceList holds every loaded item, while mShowDataList is the
 * adapter's list and is refilled from either mSourceList or a search result. Confirm collects the
 * checked items and finishes with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.MemberWithNormalAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MemberWithNormalActivity extends
        BaseLoadingActivity<IMemberWithNormalView, MemberWithNormalPresenter>
        implements IMemberWithNormalView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.searchEditText)
    EditText mSearchEditText;
    @BindView(R.id.searchEditContainer)
    LinearLayout mSearchEditContainer;
    @BindView(R.id.familyCommitteeMemberWithNormalRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.familyCommitteeMemberWithNormalCountLayout)
    CommonTitleContentView mCountLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.memberWithNormalBottomContainer)
    LinearLayout mBottomContainer;
    @BindView(R.id.familyCommitteeMemberWithNormalConfirmButton)
    QMUIAlphaButton mConfirmButton;
    /**
     * Every item from the last successful load; search filters from it and confirm reads checked
     * flags from it.
     */
    private List<MemberAndNormalPerson> mSourceList;
    /**
     * Adapter-owned view of the data; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    private List<MemberAndNormalPerson> mShowDataList;
    private String mGradeClassId;
    private MemberWithNormalAdapter mAdapter;
    /**
     * Number of checked items, which drives the count text and the confirm button; it starts at
     * zero and rises with pre-checked entries.
     */
    private int mCurrentChooseNumber = 0;
    private SearchSortHelper<MemberAndNormalPerson> mSearchSortHelper;

    /**
     * The list extra holds the previous picks, matched against the loaded list in
     * getMemberWithNormalListSuccess; the result comes back under the same key.
     */
    public static void startAction(Activity activity, String gradeId, ArrayList<MemberAndNormalPerson> memberAndNormalPeopleList, int requestCode) {
        Intent intent = new Intent(activity, MemberWithNormalActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeId);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_WITH_NORMAL_LIST, memberAndNormalPeopleList);
        activity.startActivityForResult(intent, requestCode);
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
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();
        mSearchSortHelper = new SearchSortHelper<>();
        mSourceList = new ArrayList<>();
        mShowDataList = new ArrayList<>();
        mAdapter = new MemberWithNormalAdapter(this, mShowDataList);
        mAdapter.setOnCheckedChangedListener(new MemberWithNormalAdapter.OnCheckedChangeListener() {
            @Override
            public void onChecked(int position) {
                // Each check raises the count by one and enables confirm; for example, from 2
                // checked the text becomes 3 followed by the person suffix.
                mCurrentChooseNumber++;
                if (mCurrentChooseNumber > 0) {
                    mConfirmButton.setEnabled(true);
                }
                mCountLayout.setContent(String.format(Locale.getDefault(), "%d%s", mCurrentChooseNumber, getString(R.string.suffix_person)));
            }

            @Override
            public void onUnChecked(int position) {
                // The guard keeps the count from going below zero if an uncheck arrives with
                // nothing counted; at zero the confirm button is disabled.
                if (mCurrentChooseNumber >= 1) {
                    mCurrentChooseNumber--;
                }
                if (mCurrentChooseNumber == 0) {
                    mConfirmButton.setEnabled(false);
                }
                mCountLayout.setContent(String.format(Locale.getDefault(), "%d%s", mCurrentChooseNumber, getString(R.string.suffix_person)));
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height)
                .showLastDivider()
                .build());
        mRecycler.setAdapter(mAdapter);
        //搜索框监听
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text restores the full source list instead of searching.
                if (editable == null || editable.length() == 0) {
                    refreshDataList(mSourceList);
                    return;
                }
                // The helper filters mSourceList by the typed text and hands the matches to
                // refreshDataList through the callback.
                mSearchSortHelper.search(editable, mSourceList, dataList -> {
                    refreshDataList(dataList);
                });
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_member_and_normal_person_title);
        mTopBar.addLeftBackImageButton().setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    public void initData() {
        mPresenter.getMemberWithNormalList(mGradeClassId);
    }

    @Override
    public MemberWithNormalPresenter createPresenter() {
        return new MemberWithNormalPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_member_with_normal;
    }

    @OnClick(R.id.familyCommitteeMemberWithNormalConfirmButton)
    public void onViewClicked() {
        Intent intent = new Intent();
        ArrayList<MemberAndNormalPerson> memberAndNormalPeopleList = new ArrayList<>();
        // Scans the full source list, not the filtered one, so picks hidden by the current search
        // are still returned.
        for (int i = 0; i < mSourceList.size(); i++) {
            if (mSourceList.get(i).isChecked()) {
                memberAndNormalPeopleList.add(mSourceList.get(i));
            }
        }
        intent.putParcelableArrayListExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_WITH_NORMAL_LIST, memberAndNormalPeopleList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getMemberWithNormalListSuccess(List<MemberAndNormalPerson> memberAndNormalPersonList) {
        // A null or empty result shows the empty state and returns before the search box and
        // bottom bar are made visible.
        if (memberAndNormalPersonList == null || memberAndNormalPersonList.size() == 0) {
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        mSourceList.addAll(memberAndNormalPersonList);
        // Previous picks are matched with List.contains, so an entry counts as chosen when equals
        // finds it in the passed list; each match is checked and adds one to the count.
        ArrayList<MemberAndNormalPerson> checkedMemberList = getIntent().getParcelableArrayListExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_WITH_NORMAL_LIST);
        if (checkedMemberList != null) {
            for (int i = 0; i < mSourceList.size(); i++) {
                if (checkedMemberList.contains(mSourceList.get(i))) {
                    mSourceList.get(i).setChecked(true);
                    mCurrentChooseNumber++;
                }
            }
        }
        // The show list is filled only after pre-checking, so the first render already shows the
        // checked state.
        mShowDataList.addAll(mSourceList);
        mAdapter.notifyDataSetChanged();
        // Confirm starts enabled only when at least one passed pick was found in the loaded list.
        mConfirmButton.setEnabled(mCurrentChooseNumber > 0);
        mBottomContainer.setVisibility(View.VISIBLE);
        mSearchEditContainer.setVisibility(View.VISIBLE);
        mCountLayout.setContent(String.format(Locale.getDefault(), "%d%s", mCurrentChooseNumber, getString(R.string.suffix_person)));
    }

    @Override
    public void getMemberWithNormalListFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // The page loader is hidden, rather than put back into loading, before the request is
        // repeated.
        mPageLoadingView.hide();
        initData();
    }

    /**
     * 刷新数据
     */
    public void refreshDataList(List<MemberAndNormalPerson> dataList) {
        // Clears and refills the adapter's own list so the adapter keeps its reference; a null
        // list leaves the view empty.
        mShowDataList.clear();
        if (dataList != null) {
            mShowDataList.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
    }
}
