/*
 * Screen that picks the users for a safety check. Pages of users load into dataList, and any row
 * found in the selection passed in through the intent gets its checked flag set. The list shown on
 * screen is mSearchList, a filtered or sorted copy of dataList. Tapping a row updates
 * selectDataList and the count on the confirm button. Confirm returns the selection with RESULT_OK
 * under the same extra key used at start. The search box filters dataList through
 * SearchSortHelper.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckuserlistModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyChecksUserAdapter;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SafetyChecksUserListActivity
        extends BaseRefreshLoadActivity<ISafetyCheckUserListView, SafetyCheckUserListPresenter>
        implements ISafetyCheckUserListView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private List<SafetyCheckUserEntity> dataList = new ArrayList<>();//源加载的数据
    private ArrayList<SafetyCheckUserEntity> selectDataList = new ArrayList<>();//选中的数据
    private List<SafetyCheckUserEntity> mSearchList = new ArrayList<>();//查询显示的数据
    /**
     * One helper does two jobs: it filters on typed text and it sorts after each page load.
     */
    private SearchSortHelper<SafetyCheckUserEntity> searchSortHelper = new SearchSortHelper<>();
    private SafetyChecksUserAdapter adapter;
    private QMUIAlphaButton button;
    private String mTitle;


    /**
     * Opens the picker for a result; the list passed in is the current selection and comes back
     * under the same key.
     */
    public static void startAction(Activity activity, int requestCode, ArrayList<SafetyCheckUserEntity> list) {
        Intent intent = new Intent(activity, SafetyChecksUserListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("safety_check_item_list_code", list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initData();
        initView();
        initTopBar();
    }

    @Override
    public void initView() {
        super.initView();
        mCommonRefreshLayout.setEnableLoadMore(true);
        mCommonRefreshLayout.setEnableRefresh(true);
        // The adapter holds mSearchList, so every change to what is shown has to go through
        // refreshDataList.
        adapter = new SafetyChecksUserAdapter(this,mSearchList);
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // Flips the tapped row, then adds it to or removes it from selectDataList. Rows
                // not shown keep their selection. The button count then matches the selection.
                SafetyCheckUserEntity item = mSearchList.get(pos);
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // The contains check stops an item from being added to the selection twice.
                    if (!selectDataList.contains(item)) {
                        selectDataList.add(item);
                    }
                } else {
                    selectDataList.remove(item);
                }
                setBtnText();
                adapter.notifyDataSetChanged();
            }
        });
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line).build());
        mCommonRefreshRecycler.setAdapter(adapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the search text is cleared, the full loaded list shows again.
                if (s == null || s.length() == 0) {
                    refreshDataList(dataList);
                    return;
                }
                // Each search starts from the whole dataList, not from the list already filtered,
                // so deleting a character widens the results again.
                searchSortHelper.search(s, dataList, localSearchSortCallback -> refreshDataList(localSearchSortCallback));
            }
        });
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        // Counts all loaded rows, not just the filtered rows on screen.
        return dataList.size();
    }

    /**
     * Copies into mSearchList instead of replacing it, because the adapter holds this same list
     * instance.
     */
    private void refreshDataList(List<SafetyCheckUserEntity> list) {
        mSearchList.clear();
        mSearchList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Before returning, brings selectDataList in line with the checked flag of every loaded row.
     * Selected items that were never loaded stay in the list. Example: started with [A], pages
     * held A and B, and B was tapped, so the result is [A, B].
     */
    private void backFinish(){
        for(int i =0;i<dataList.size();i++){
            SafetyCheckUserEntity item = dataList.get(i);
            if(item.isChecked()) {
                if (!selectDataList.contains(item)) {
                    selectDataList.add(item);
                }
            } else {
                selectDataList.remove(item);
            }
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("safety_check_item_list_code", selectDataList);
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("设置排查人");
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no list.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // mTitle is still unset at this point; setBtnText on the next line gives the label its
        // text.
        button = mTopBar.addRightTextButton(mTitle, getResources().getColor(R.color.load_color));
        setBtnText();
        button.setOnClickListener(v -> backFinish());
    }

    @Override
    public void initData() {
        // Replaces the empty list from the field initializer with the caller's selection;
        // autoRefresh then starts loading the first page.
        selectDataList = getIntent().getParcelableArrayListExtra("safety_check_item_list_code");
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadPageData(int pageNum, boolean isRefresh) {
        // The base class handles the call first, then the presenter asks the repository for the
        // page.
        super.loadPageData(pageNum, isRefresh);
        mPresenter.getSafetyCheckUserList(pageNum,isRefresh);
    }

    private void setBtnText(){
        if(selectDataList.size()==0){
            mTitle = "确定";
        }else {
            // Example: three users selected gives the label with "(3)" after the word.
            mTitle = String.format("确定(%d)",selectDataList.size());
        }
        button.setText(mTitle);
    }

    @Override
    public SafetyCheckUserListPresenter createPresenter() {
        // mLt comes from the base activity and goes with every page request.
        return new SafetyCheckUserListPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        // Emptiness is judged on dataList, so a search with no matches does not count as empty.
        return dataList.size() == 0;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_userlist;
    }

    @Override
    public void getDataSuccess(PageModel listDataModel,boolean isRefresh) {
        super.getDataSuccess(listDataModel,isRefresh);
        // A refresh replaces the loaded rows; a load-more appends to them.
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(listDataModel.getContent());
        // Each page rescans the whole of dataList, so rows that were selected beforehand show as
        // checked once they load.
        if(selectDataList.size()>0){
            for(int i =0;i<dataList.size();i++){
                if(selectDataList.contains(dataList.get(i))){
                    dataList.get(i).setChecked(true);
                }
            }
        }
        // The sorted result replaces the shown list, whatever text is in the search box.
        searchSortHelper.sort(dataList,localSearchSortCallback -> refreshDataList(localSearchSortCallback));
    }
}
