/*
 * Shows one page of class tasks filtered by the type in its arguments, with pull-to-refresh and
 * paging handled by BaseLazyRefreshLoadFragment. A page request goes from loadPageData to
 * ClassTaskPresenter, and the result comes back in getDataSuccess, which writes it into mDataList,
 * the list the adapter was built on. Delete and finish actions on a row ask for confirmation, call
 * the presenter, and on success reload from page 1; a posted UpdateClassTaskEvent triggers the
 * same reload. The fragment registers with EventBus and attaches to its presenter in
 * onActivityCreated, and unregisters in onDestroy.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtasklist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassTaskAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTask;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail.ClassTaskDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassTaskFragment
        extends BaseLazyRefreshLoadFragment<IClassTaskView, ClassTaskPresenter>
        implements IClassTaskView {
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ClassTaskAdapter mAdapter;

    private List<ClassTask> mDataList;

    /**
     * Status sent with each list request; it stays 1 only when the fragment has no arguments.
     */
    private int mType = 1;

    /**
     * The type goes into the arguments bundle rather than a field so that it survives the system
     * recreating the fragment.
     */
    public static ClassTaskFragment newInstance(int type) {
        ClassTaskFragment fragment = new ClassTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Attaching the view lets the presenter's isAttached checks pass, so delete and finish
        // results reach this fragment.
        mPresenter.onAttach(this);

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // The first load starts the refresh layout's refresh rather than calling loadPageData
        // directly.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If a bundle exists without the key, getInt returns 0, not the default of 1.
            mType = bundle.getInt(IntentParamKey.FRAGMENT_TYPE);
        }

        mDataList = new ArrayList<>();
        mAdapter = new ClassTaskAdapter(mContext, mDataList);
        // Opens the task detail with the clicked task's id and this page's type.
        mAdapter.setOnItemClickListener((view, position) ->
                ClassTaskDetailActivity.startAction(((Activity) mContext),
                        mDataList.get(position).getClassTaskId(),
                        mType));
        mAdapter.setOperationListener(new ClassTaskAdapter.OnOperationListener() {
            @Override
            public void onDelete(int position) {
                showConfirmDeleteDialog(position);
            }

            @Override
            public void onFinishTask(int position) {
                showConfirmFinishDialog(position);
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(mContext,R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    public void showConfirmDeleteDialog(int position) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(R.string.class_task_confirm_delete_describe)
                .setMessage(R.string.class_task_confirm_delete)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, which) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, which) -> {
                    // On confirm the presenter shows a loading dialog and deletes the task;
                    // success calls deleteClassTaskSuccess, which reloads page 1.
                    mPresenter.deleteClassTask(mDataList.get(position).getClassTaskId(), position);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    public void showConfirmFinishDialog(int position) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(R.string.class_task_confirm_finish)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, which) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, which) -> {
                    // Finishing follows the same path as deleting and ends in
                    // finishClassTaskSuccess, which also reloads page 1.
                    mPresenter.finishClassTask(mDataList.get(position).getClassTaskId(), position);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    @Override
    protected void loadPageData(int requestPage, boolean pullToRefresh) {
        super.loadPageData(requestPage, pullToRefresh);
        // mType is forwarded as the status filter, and pullToRefresh comes back to getDataSuccess
        // to decide whether the result replaces the list or extends it.
        mPresenter.getClassTaskByStatus(mType, requestPage, pullToRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    /**
     * getDataSize and isDataEmpty report the loaded row count to the base class.
     */
    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public ClassTaskPresenter createPresenter() {
        // mLt is an RxLifecycle transformer passed through to every repository call; the
        // repository comes from Injection.
        return new ClassTaskPresenter(mContext,mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean pullToRefresh) {
        super.getDataSuccess(pageModel, pullToRefresh);
        // A refresh replaces the list and a load-more appends to it: with 10 rows from page 1,
        // loading page 2 with 10 more gives 20, and a later refresh leaves only page 1's rows.
        if (pullToRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishClassTaskSuccess() {
        // Reloading page 1 as a refresh replaces the whole list, dropping any later pages already
        // loaded.
        loadPageData(1, true);
    }

    @Override
    public void deleteClassTaskSuccess() {
        loadPageData(1, true);
    }

    @Override
    public void retry() {
        mPageLoadingView.hide();
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onActivityCreated; without it EventBus would keep
        // delivering events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent emMessageEvent) {
        // Only command messages redraw the rows, and no new data is fetched; other message types
        // are ignored.
        if (emMessageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClassTask(UpdateClassTaskEvent updateClassTaskEvent) {
        // Every registered instance, one per tab, receives the event and reloads page 1.
        loadPageData(1, true);
    }

    /**
     * Carries no data; its type alone routes it to updateClassTask.
     */
    public static class UpdateClassTaskEvent {
    }
}
