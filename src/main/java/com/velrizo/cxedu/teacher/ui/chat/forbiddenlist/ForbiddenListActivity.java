/*
 * Lists the members muted in one group and lets the user lift a mute. onCreate attaches the
 * presenter, initView reads the group id and sets up the list, and initData asks the presenter to
 * load the mute list; results return through getForbiddenListFromServerSuccess or
 * getForbiddenListFromServerFailed. Tapping a row opens a confirmation dialog whose confirm action
 * calls relieveForbidden, which reloads the list on success. The adapter and these callbacks share
 * mDataList, which is cleared and refilled in place.
 */
package com.velrizo.cxedu.teacher.ui.chat.forbiddenlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.GroupForbiddenListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForbiddenListActivity extends BaseLoadingActivity<IForbiddenListView, ForbiddenListPresenter>
        implements IForbiddenListView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;


    private QMUIDialog mRelieveDialog;
    private GroupForbiddenListAdapter mAdapter;
    /**
     * Given to the adapter once and then changed in place rather than replaced, so
     * notifyDataSetChanged sees every change.
     */
    private List<EaseUser> mDataList;
    private String mGroupId;

    public static void startAction(Activity activity, String groupId) {
        Intent starter = new Intent(activity, ForbiddenListActivity.class);
        starter.putExtra("groupId", groupId);
        activity.startActivity(starter);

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
        mGroupId = getIntent().getStringExtra("groupId");
        // Without a group id the screen shows an error toast and finishes, and the list setup
        // below is skipped.
        if (TextUtils.isEmpty(mGroupId)) {
            showToast(R.string.notice_data_error);
            finish();
            return;
        }
        initTopBar();

        mDataList = new ArrayList<>();
        // Pull-to-refresh and load-more are off because the presenter fetches the whole list in
        // one call, so there is no paging to trigger; only the over-scroll bounce stays on.
        mCommonRefreshLayout.setEnableRefresh(false);
        mCommonRefreshLayout.setEnableLoadMore(false);
        mCommonRefreshLayout.setEnableOverScrollDrag(true);
        mAdapter = new GroupForbiddenListAdapter(this, mDataList);
        // The click position indexes mDataList directly, so the adapter must show rows in the same
        // order as the list.
        mAdapter.setOnItemClickListener((view, pos) -> showRelieveForbidden(mDataList.get(pos)));
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour is transparent, so dividers only add a thin gap between rows, inset
        // by the common horizontal margin on both sides.
        mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.colorTransparent)
                .build());
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.chat_group_forbidden_words_list);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mPresenter.getForbiddenListFromServer(mGroupId);
    }


    @Override
    public ForbiddenListPresenter createPresenter() {
        // The lifecycle transformer mLt is passed on to the presenter, which passes it to
        // repository requests.
        return new ForbiddenListPresenter(mLt, Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * A new dialog is built on each tap. The nickname fills the message, and on confirm the
     * captured user's username is sent with mGroupId.
     */
    public void showRelieveForbidden(EaseUser user) {
        mRelieveDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_relieve_forbidden, user.getNickname()))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    mPresenter.relieveForbidden(mGroupId, user.getUsername());
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog);
        mRelieveDialog.show();
    }

    @Override
    public void getForbiddenListFromServerSuccess(List<String> userList) {

        // Clearing first ensures that neither an empty result nor a new result leaves old rows
        // behind.
        mDataList.clear();
        // Null and empty results both show the empty-list message in the page loading view and
        // still notify the adapter, so the cleared list is drawn.
        if (userList == null || userList.size() == 0) {
            mPageLoadingView.show(null, ResourceHelper.getString(this, R.string.notice_forbidden_list_is_empty));
            mAdapter.notifyDataSetChanged();
            return;
        }
        mPageLoadingView.hide();
        for (int i = 0; i < userList.size(); i++) {
            // Each id becomes an EaseUser through EaseUserUtils, in the order of the returned
            // list.
            mDataList.add(EaseUserUtils.getUserInfo(userList.get(i)));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getForbiddenListFromServerFailed() {

        // On failure mDataList keeps its current rows and the base class load-error state is
        // shown.
        showLoadError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On an info update event delivered on the main thread, the adapter is redrawn so the rows
     * pick up the updated user info; the list contents do not change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getSimpleInfoSuccess(SimpleInfoEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_forbidden_list;
    }
}
