/*
 * Lets a teacher pick a school, either by drilling through three linked lists of provinces, cities
 * and schools or by typing part of a school name. The activity attaches its presenter, builds the
 * lists and the search box, then asks the presenter for the school tree of the login name passed
 * in the launching intent. When the tree arrives, the province list is filled and its first entry
 * selected, and every school is also copied into a flat list that the search box filters on each
 * edit. Picking a search result or tapping the top bar's confirm button returns the chosen school
 * to the caller and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.chooseschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chooseschool.CitiesAdapter;
import com.velrizo.cxedu.teacher.adapter.chooseschool.ProvincesAdapter;
import com.velrizo.cxedu.teacher.adapter.chooseschool.SchoolsAdapter;
import com.velrizo.cxedu.teacher.adapter.search.SearchSchoolAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.school.CityBean;
import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;
import com.velrizo.cxedu.teacher.enity.school.SchoolBean;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:选择学校
 */
public class ChooseSchoolActivity extends BaseLoadingActivity<IChooseSchoolView, ChooseSchoolPresenter>
    implements IChooseSchoolView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.linkageTitleTextView)
    TextView mLinkageTitleTextView;
    @BindView(R.id.linkageTitleContainer)
    LinkageTitleView mLinkageTitleContainer;
    @BindView(R.id.linkageListContainer)
    LinkageView mLinkageListContainer;
    @BindView(R.id.searchEditText)
    EditText mSearchEditText;
    @BindView(R.id.linkageSearchRecycler)
    RecyclerView mChooseSchoolSearchRecycler;
    @BindView(R.id.searchEditContainer)
    LinearLayout mSearchEditContainer;

    /**
     * Every school from the loaded tree, flattened in province then city order; filled only by
     * initAllSchool and read by the search filter.
     */
    private List<SchoolBean> mAllSchoolList;
    /**
     * Schools matching the current search text. The search adapter is given this same list
     * instance, so it is cleared and refilled in place rather than replaced, and adapter positions
     * index into it directly.
     */
    private List<SchoolBean> mShowSchoolList;

    private SearchSchoolAdapter mSearchSchoolAdapter;

    private ProvincesAdapter mProvincesAdapter;
    private CitiesAdapter mCitiesAdapter;
    private SchoolsAdapter mSchoolsAdapter;

    /**
     * Hidden while the search text is non-empty, so that only a search result can be picked then.
     */
    private QMUIAlphaButton mConfirmButton;

    /**
     * activity start
     */
    public static void startAction(Activity activity, String loginName) {
        // Launches without a request code, so the result set by confirm reaches no caller; the
        // login name travels under the "loginName" extra that initData reads.
        Intent intent = new Intent(activity, ChooseSchoolActivity.class);
        intent.putExtra("loginName", loginName);
        activity.startActivity(intent);
    }

    /**
     * activity starts for result
     */
    public static void startActionForResult(Activity activity, String loginName, int requestCode) {
        Intent intent = new Intent(activity, ChooseSchoolActivity.class);
        intent.putExtra("loginName", loginName);
        // The caller's onActivityResult receives requestCode together with the school that confirm
        // packs into the result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Attach before initData so the view is in place when the presenter's callback fires;
        // initView must also run first because getSchoolListsSuccess writes into the adapters it
        // creates.
        mPresenter.onAttach(this);

        initView();

        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mLinkageTitleTextView.setText(R.string.choose_linkage_province_city_school_title);

        mProvincesAdapter = new ProvincesAdapter(this);
        mCitiesAdapter = new CitiesAdapter(this);
        mSchoolsAdapter = new SchoolsAdapter(this);

        mProvincesAdapter.setOnItemSelectedListener(position -> {
            ProvinceBean provinceBean = mProvincesAdapter.getItemData(position);
            // Choosing a province replaces the city list with that province's cities; the first
            // city is selected only when the cities adapter returns -1 as its current position,
            // otherwise that position is kept.
            mCitiesAdapter.setData(provinceBean.getCitys());

            if (mCitiesAdapter.getCurrentPosition() == -1) {
                mCitiesAdapter.selectedItemByPosition(0);
            }
        });
        //set cities adapter listener
        mCitiesAdapter.setOnItemSelectedListener(position -> {
            CityBean cityBean = mCitiesAdapter.getItemData(position);
            // Same cascade one level down: the school list follows the chosen city, with the same
            // -1 check before selecting the first school.
            mSchoolsAdapter.setData(cityBean.getSchools());
            if (mSchoolsAdapter.getCurrentPosition() == -1) {
                mSchoolsAdapter.selectedItemByPosition(0);
            }
        });
        //set the title of three adapters
        mLinkageTitleContainer.addTitles(
            getResources().getStringArray(R.array.choose_linkage_province_city_school));
        //bind adapters to linkageView
        mLinkageListContainer.addLinkageItem(mProvincesAdapter).addLinkageItem(mCitiesAdapter)
            .addLinkageItem(mSchoolsAdapter);

        mShowSchoolList = new ArrayList<>();
        mAllSchoolList = new ArrayList<>();

        mSearchSchoolAdapter = new SearchSchoolAdapter(this, mShowSchoolList);
        // The clicked position indexes mShowSchoolList, the list the adapter displays, so a tap
        // returns that school at once without the confirm button.
        mSearchSchoolAdapter.setOnItemClickListener((view, position) -> confirm(mShowSchoolList.get(position)));

        mChooseSchoolSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        mChooseSchoolSearchRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .margin(getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal))
            .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
            .build());
        mChooseSchoolSearchRecycler.setAdapter(mSearchSchoolAdapter);

        mSearchEditContainer.setVisibility(View.VISIBLE);
        mSearchEditText.setHint(R.string.notice_please_input_school_name);

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change hook acts; each edit reruns the whole filter, so clearing
                // the text hides the results and brings back the confirm button.
                refreshSearchList(s);
            }
        });
    }

    /**
     * Returns the school to the caller: a Bundle holding it as the serializable "school" entry
     * goes under the "schoolBundle" extra, RESULT_OK is set and the activity finishes. A null
     * school returns early and leaves the screen open.
     */
    public void confirm(SchoolBean schoolBean) {
        if (schoolBean == null) {
            return;
        }

        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        intent.putExtra("schoolBundle", mBundle);
        mBundle.putSerializable("school", schoolBean);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initTopBar() {
        // used for translucent status bar
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setBackgroundDividerEnabled(false);
        mConfirmButton = mTopBar.addRightTextButton(R.string.confirm, ResourceHelper.getColor(this, R.color.colorPrimary));
        // Confirms whatever school the schools adapter currently holds; confirm ignores a null
        // item.
        mConfirmButton.setOnClickListener(view -> confirm(mSchoolsAdapter.getCurrentItem()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_choose_school;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initData() {
        // The presenter reports back through getSchoolListsSuccess.
        mPresenter.getSchoolLists(getIntent().getStringExtra("loginName"));
    }

    @Override
    public ChooseSchoolPresenter createPresenter() {
        // mLt ties the request to this activity's lifecycle, and the repository comes from
        // Injection using the application context.
        return new ChooseSchoolPresenter(this, mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    @Override
    public void getSchoolListsSuccess(List<ProvinceBean> list) {
        // A null or empty response leaves both the pickers and the search data untouched.
        if (list != null && list.size() > 0) {
            mProvincesAdapter.setData(list);
            mProvincesAdapter.selectedItemByPosition(0);
            initAllSchool(list);
        }
    }

    /**
     * 初始化所有学校数据
     *
     * @param list 学校数据来源
     */
    private void initAllSchool(List<ProvinceBean> list) {
        // Walks provinces then cities, skipping null provinces, null cities and null or empty
        // lists at either level, and appends each city's schools. For example, province A with
        // cities of 2 and 3 schools plus province B with a null city list add 5 schools, all from
        // A, in order.
        for (int i = 0; i < list.size(); i++) {
            ProvinceBean provinceBean = list.get(i);
            if (provinceBean == null) {
                continue;
            }

            List<CityBean> cityBeanList = provinceBean.getCitys();
            if (cityBeanList == null || cityBeanList.size() <= 0) {
                continue;
            }

            for (int j = 0; j < cityBeanList.size(); j++) {
                CityBean cityBean = cityBeanList.get(j);
                if (cityBean == null) {
                    continue;
                }

                List<SchoolBean> schoolBeanList = cityBean.getSchools();
                if (schoolBeanList == null || schoolBeanList.size() <= 0) {
                    continue;
                }

                mAllSchoolList.addAll(schoolBeanList);
            }
        }
    }

    /**
     * 根据editable 更新 显示搜索列表
     */
    public synchronized void refreshSearchList(Editable editable) {
        // Null or empty text means browsing: the result list is hidden and the confirm button
        // shown; any text flips both.
        boolean isSearchList = !TextUtils.isEmpty(editable);
        mChooseSchoolSearchRecycler.setVisibility(isSearchList ? View.VISIBLE : View.GONE);
        mConfirmButton.setVisibility(isSearchList ? View.GONE : View.VISIBLE);

        mShowSchoolList.clear();

        if (!TextUtils.isEmpty(editable)) {
            for (int i = 0; i < mAllSchoolList.size(); i++) {
                SchoolBean schoolBean = mAllSchoolList.get(i);
                // A case-sensitive substring test that keeps the order of mAllSchoolList; typing
                // "Lake" keeps "North Lake School" but not "north lake school".
                if (schoolBean.getName().contains(editable.toString())) {
                    mShowSchoolList.add(schoolBean);
                }
            }
        }

        // The adapter shares mShowSchoolList, so a full refresh is enough to show the new matches.
        mSearchSchoolAdapter.notifyDataSetChanged();
    }
}
