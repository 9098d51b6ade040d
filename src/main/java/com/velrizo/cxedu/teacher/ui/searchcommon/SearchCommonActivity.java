/*
 * Search screen that loads a list for one search type, filters it as the user types, and hands the
 * tapped item back to the caller. onCreate attaches the presenter, then initView reads the search
 * type and wires the list and text watcher, then initData asks the presenter for buildings. The
 * presenter answers through getAllBuildingInfoSuccess, which fills mDataList. refreshDataList
 * copies whichever list it is given into mShowDataList, which the adapter displays. Tapping a row
 * saves it to search history and finishes with RESULT_OK and the item under the result key.
 */
package com.velrizo.cxedu.teacher.ui.searchcommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.search.SearchCommonListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 搜索通用 Activity
 */
@Deprecated
public class SearchCommonActivity extends BaseLoadingActivity<ISearchCommonView, SearchCommonPresenter> implements ISearchCommonView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.searchCommonEditText)
    EditText mSearchCommonEditText;
    @BindView(R.id.searchCommonEditContainer)
    LinearLayout mSearchCommonEditContainer;
    @BindView(R.id.searchCommonRecycler)
    RecyclerView mSearchCommonRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * mDataList holds everything loaded for this screen; mShowDataList is the single list instance
     * the adapter shows and is refilled on every refresh.
     */
    private SearchCommonListAdapter<BaseIndexPinyinBean> mAdapter;
    private List<BaseIndexPinyinBean> mDataList;
    private List<BaseIndexPinyinBean> mShowDataList;
    private SearchSortHelper<BaseIndexPinyinBean> mSearchSortHelper;

    /**
     * Stays -1 only until initView reads the extras; Bundle.getInt gives 0 when the key is
     * missing.
     */
    private int mSearchType = -1;

    /**
     * The bundle should carry IntentParamKey.SEARCH_TYPE, because initView reads it and requires
     * the extras to exist.
     */
    public static void startActionForResult(Activity activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, SearchCommonActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach before initView and initData, because initData calls the presenter, and its
        // callbacks check isAttached and use getView().
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Throws NullPointerException if the activity was started with no extras at all.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        mSearchType = bundle.getInt(IntentParamKey.SEARCH_TYPE);
        initTopBar();

        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mSearchSortHelper = new SearchSortHelper<>();
        mAdapter = new SearchCommonListAdapter<>(this);
        // Putting the item with putSerializable compiles only because BaseIndexPinyinBean is
        // Serializable; the caller reads it back from onActivityResult under SEARCH_RESULT.
        mAdapter.setOnItemClickListener((view, position) -> {
            BaseIndexPinyinBean itemData = mAdapter.getItemData(position);
            CatchManager.saveUserSearchHistory(SearchCommonActivity.this, itemData, mSearchType);
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable(IntentParamKey.SEARCH_RESULT, itemData);
            intent.putExtras(mBundle);
            setResult(RESULT_OK, intent);
            finish(false);
        });
        mSearchCommonRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSearchCommonRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal))
                .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .build());
        mSearchCommonRecycler.setAdapter(mAdapter);
        mSearchCommonEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box shows the full loaded list again; any other text is handed to
                // the helper, which filters mDataList and passes its matches to refreshDataList.
                if (editable == null || editable.length() == 0) {
                    refreshDataList(mDataList);
                } else {
                    mSearchSortHelper.search(editable, mDataList, SearchCommonActivity.this::refreshDataList);
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(getSearchTitleByType());
    }

    @Override
    public void initData() {
        // Only the campus report location type loads anything; for every other type the list stays
        // empty.
        if (mSearchType == TypeUtil.SearchCommonType.CAMPUS_REPORT_LOCATION) {
            mPresenter.getAllBuildingInfo(App.getUser().getSchoolId());
        }
    }

    @Override
    public SearchCommonPresenter createPresenter() {
        // mLt is the lifecycle transformer from the base activity, passed on so the repository
        // request follows this screen's lifecycle.
        return new SearchCommonPresenter(this, mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick(R.id.searchCancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the same title whatever mSearchType is.
     */
    public String getSearchTitleByType() {
        return "搜索";
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_search_common;
    }

    /**
     * Copies rather than passing dataList to the adapter, so the adapter always holds
     * mShowDataList and a later change to the source list does not alter what is shown.
     */
    public void refreshDataList(List<BaseIndexPinyinBean> dataList) {
        mShowDataList.clear();
        mShowDataList.addAll(dataList);
        mAdapter.setData(mShowDataList);
    }


    @Override
    public void getAllBuildingInfoSuccess(List<SchoolSearchBuilding> schoolSearchBuildingList) {
        // A null or empty result shows the empty state and leaves mDataList untouched.
        if (schoolSearchBuildingList == null || schoolSearchBuildingList.size() == 0) {
            showEmptyData();
        } else {
            mPageLoadingView.hide();
            // Appends rather than replaces, so mDataList keeps every batch delivered;
            // SchoolSearchBuilding can be added because it is a BaseIndexPinyinBean.
            mDataList.addAll(schoolSearchBuildingList);
            refreshDataList(mDataList);
        }
    }
}
