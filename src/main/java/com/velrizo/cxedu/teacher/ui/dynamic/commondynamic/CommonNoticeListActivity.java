/*
 * Shows a paged list of command notices, either for one menu key or for all menu keys under a tab
 * index, depending on which startAction overload launched it. onCreate attaches the presenter,
 * then initView reads the extras and builds the list and top bar, and initData starts a refresh.
 * loadPageData sends each page request to the presenter, and getDataSuccess writes the results
 * into mDataList, the same list the adapter draws from. Tapping a row opens its target, its delete
 * button deletes after a confirm dialog, and the top bar's right button marks notices read.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.commondynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.CommonCmdNoticeListAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonNoticeListActivity
        extends BaseRefreshLoadActivity<ICommonNoticeListView, CommonNoticeListPresenter>
        implements ICommonNoticeListView {

    /**
     * When this is null or empty, the list loads every menu key's notices for mTabIndex instead of
     * one key's notices, and the generic title is shown.
     */
    private String            mMenuKey;
    private int               mTabIndex;
    /**
     * This is the same instance the adapter draws from, so changes here appear only after a notify
     * call; it also answers isDataEmpty and getDataSize.
     */
    private List<CmdMessage>  mDataList;
    private CommonCmdNoticeListAdapter mAdapter;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView   mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Only the menu key extra is set, so in initView mTabIndex falls back to its default and is
     * then ignored.
     */
    public static void startAction(Activity activity, String menuKey) {
        Intent intent = new Intent(activity, CommonNoticeListActivity.class);
        intent.putExtra("menu_key", menuKey);
        activity.startActivity(intent);
    }

    /**
     * No menu key is set, so this screen loads all menu keys' notices for the given tab.
     */
    public static void startAction(Activity activity, int tabIndex) {
        Intent intent = new Intent(activity, CommonNoticeListActivity.class);
        intent.putExtra("menu_key_tab_index", tabIndex);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData starts the first load, so its callbacks find
        // an attached view.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_common_dynamic;
    }

    @Override
    public void initView() {
        super.initView();

        mMenuKey = getIntent().getStringExtra("menu_key");
        // Example: when the screen is launched with only a menu key, this yields
        // AppConstant.CMD_MESSAGE_TAB_INDEX_HOME, which goes unused because mMenuKey is not empty.
        mTabIndex = getIntent().getIntExtra("menu_key_tab_index", AppConstant.CMD_MESSAGE_TAB_INDEX_HOME);

        mDataList = new ArrayList<>();
        mAdapter = new CommonCmdNoticeListAdapter(this, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes mDataList directly, which works because the adapter draws that
            // same list.
            CmdMessage cmdMessage = mDataList.get(position);
            // The delete button asks for confirmation first. Any other click forwards by type: 1
            // switches to an in-app screen by menu key, 2 opens the forward URL in a web page, and
            // other values do nothing.
            if (view.getId() == R.id.commonCmdNoticeDeleteButton) {
                // 删除
                showDeleteDialog(cmdMessage);
            } else {
                // 跳转
                if (cmdMessage.getForwardType() == 1) {
                    FunctionManager.switchActivity(cmdMessage.getForwardMenuKey(), this, cmdMessage.getMsgAction());
                } else if (cmdMessage.getForwardType() == 2) {
                    WebShowActivity.startAction(this, cmdMessage.getForwardUrl(), true, "", cmdMessage.getForwardMenuKey());
                }
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider gets the same dimension resource twice, once read through Resources and once
        // through ResourceHelper.
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelSize(R.dimen.margin_dynamic_vertical),
                ResourceHelper.getDimenOfPixel(this, R.dimen.margin_dynamic_vertical)));
        mCommonRefreshRecycler.setAdapter(mAdapter);

        initTopBar();
    }

    private void showDeleteDialog(CmdMessage cmdMessage) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_delete_cmd_message)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // Only the id identifies the deletion; the menu key and data id are carried
                    // along so they come back in deleteCmdMessageSuccess.
                    mPresenter.deleteCmdMessage(cmdMessage.getId(), cmdMessage.getBelongMenuKey(),
                            cmdMessage.getDataId());
                })
                .create(R.style.QMUI_Dialog).show();
    }

    private void showAllReadDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_read_all_cmd_message)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // Both tab keys are always sent, whatever tab or menu key this screen shows,
                    // and the list is not reloaded here.
                    IMManager.getInstance().doAllReadCmdMessage(this,
                            "homeTab", "classTab");
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // This uses the same empty-key test as loadPageData, so the title matches the kind of list
        // being loaded.
        if (TextUtils.isEmpty(mMenuKey)) {
            mTopBar.setTitle(getString(R.string.cmd_message_list_title));
        } else {
            mTopBar.setTitle(FunctionManager.getCmdMessageStringRes(mMenuKey));
        }

        mTopBar.addRightTextButton(R.string.all_read, ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(view -> showAllReadDialog());
    }

    @Override
    public void initData() {
        // Loading starts through the refresh layout rather than a direct loadPageData call; retry
        // takes the same path.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public CommonNoticeListPresenter createPresenter() {
        // The activity itself is passed as the presenter's Context.
        return new CommonNoticeListPresenter(
                this,
                mLt,
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        if (TextUtils.isEmpty(mMenuKey)) {
            mPresenter.getAllCmdMessageList(mTabIndex, pageIndex, isRefresh);
        } else {
            mPresenter.getCmdMessageList(mMenuKey, pageIndex, isRefresh);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh replaces the list and a later page appends to it: page 1 with 10 items leaves
        // 10, then page 2 with 10 more leaves 20.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        // Only command message events redraw the rows, using the list already held; no new data is
        // requested.
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteCmdMessageSuccess(String menuKey, String dataId) {
        // The deleted notice is first marked read, then page 1 reloads as a refresh, which clears
        // and refills mDataList.
        IMManager.getInstance().doSingleReadCmdMessage(menuKey, dataId);
        loadPageData(1, true);
    }
}
