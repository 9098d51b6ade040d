/*
 * Searches the stored messages of one conversation by keyword and lists the matches. startAction
 * passes the conversation id as an intent extra; if it is missing, initView shows a toast and
 * finishes. Each edit to the search box either clears the results, when the text is empty, or asks
 * ChatHistoryPresenter to search. The search results come back through getHistorySuccess and
 * replace the list. Pull-to-refresh is disabled and initData loads nothing, so the list starts
 * empty until the user types.
 */
package com.velrizo.cxedu.teacher.ui.chat.chathistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMMessage;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.ChatHistoryAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChatHistoryActivity extends BaseLoadingActivity<IChatHistoryView, ChatHistoryPresenter> implements IChatHistoryView {

    /**
     * Maximum number of matches per search, used by ChatHistoryPresenter in its database query.
     */
    public static final int MAX_MESSAGE_SIZE = 512;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.searchEditText)
    EditText mSearchEditText;

    @BindView(R.id.searchEditContainer)
    LinearLayout mSearchEditContainer;

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;

    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ChatHistoryAdapter mAdapter;
    private String mConversationId;
    private List<EMMessage> mDataList;

    public static void startAction(Activity activity, String conversationId) {
        Intent intent = new Intent(activity, ChatHistoryActivity.class);
        // The key "conversationId" must match the one read back in initView.
        intent.putExtra("conversationId", conversationId);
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
    public int getGeneralLayoutId() {
        return R.layout.activity_chat_history;
    }

    @Override
    public void initView() {
        mConversationId = getIntent().getStringExtra("conversationId");
        if (TextUtils.isEmpty(mConversationId)){
            showToast(R.string.notice_data_error);
            finish();
            // finish() does not stop the rest of this method, so the return is needed to skip
            // building the list without a conversation id.
            return;
        }
        initTopBar();
        // Only refresh is switched off here. The list is filled solely by searches.
        mCommonRefreshLayout.setEnableRefresh(false);
        mDataList = new ArrayList<>();
        mAdapter = new ChatHistoryAdapter(this, mDataList);
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
        .sizeResId(R.dimen.divider_fine_line_height)
        .colorResId(R.color.colorTransparent)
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
                // Empty text clears the results instead of searching. Any non-empty text starts a
                // new search on every edit.
                if (TextUtils.isEmpty(s)){
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                } else{
                    mPresenter.searchMessage(s.toString(), mConversationId);
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.chat_history);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public ChatHistoryPresenter createPresenter() {
        return new ChatHistoryPresenter();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getPageIndex() {
        // Counts the pages already held, rounding a partial page up. If AppConstant.PAGE_LIMIT
        // were 20, 45 messages give 45 / 20 = 2, plus 1 for the remainder of 5, so 3. Forty
        // messages give exactly 2, and an empty list gives 0.
        int pageIndex = mDataList.size() / AppConstant.PAGE_LIMIT;
        if (mDataList.size() % AppConstant.PAGE_LIMIT > 0){
            pageIndex++;
        }
        return pageIndex;
    }

    @Override
    public void getHistorySuccess(List<EMMessage> dataList) {
        // Results replace the list rather than being appended, so each search shows only its own
        // matches. A null result leaves the list empty.
        mDataList.clear();
        if (dataList != null){
            mDataList.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
    }
}
