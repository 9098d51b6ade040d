/*
 * Shows one paged list of school notices, meetings or activities, chosen by the type and admin
 * flag stored in the fragment's arguments. Each page from the presenter is appended to the typed
 * entity list for the current type. That whole list is then mapped again into the display list the
 * adapter draws from, so a row position indexes the same item in both. Row clicks branch on the
 * clicked child view, the admin flag and the type to open an admin or teacher detail screen, open
 * the read-status screen, or send a mark-read request. EventBus events and a successful mark-read
 * either reload page 1 or redraw the rows.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityPageEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingPageEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.NoticePageEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail.ActivitiesDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail.ActivitiesDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.SchoolNoticeAdapter;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail.MeetDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail.MeetDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail.NoticeDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail.NoticeDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolNoticeListFragment extends BaseLazyRefreshLoadFragment<ISchoolNoticeView, SchoolNoticePresenter> implements ISchoolNoticeView {

    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    int type;
    /**
     * Defaults to the notice type when no arguments are set; otherwise initView replaces it.
     */
    private int mType = TypeUtil.SchoolNoticeType.NOTICE;
    /**
     * Raw entities for each type, accumulated across pages. Only the list that matches mType is
     * used, and click positions index into it.
     */
    private List<NoticePageEntity> mDataNoticeList = new ArrayList<>();
    private List<ActivityPageEntity> mDataActivityList = new ArrayList<>();
    private List<MeetingPageEntity> mDataMeetingList = new ArrayList<>();
    private boolean isAdmin;
    private boolean isPersonal;
    private SchoolNoticeAdapter mAdapter;
    /**
     * Rows handed to the adapter once in initView. getDataSuccess refills this same instance and
     * then notifies the adapter.
     */
    private List<SchoolNoticeAdapter.Model> dataList = new ArrayList<>();

    /**
     * Stores the type and admin flag in the arguments bundle, which Android keeps when it
     * recreates the fragment, so initView can read them back.
     */
    public static SchoolNoticeListFragment newInstance(int type, boolean isAdmin) {
        SchoolNoticeListFragment schoolNoticeListFragment = new SchoolNoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        bundle.putBoolean(IntentParamKey.FRAGMENT_PERMISSION, isAdmin);
        schoolNoticeListFragment.setArguments(bundle);
        return schoolNoticeListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with the unregister in onDestroy. While registered, the fragment receives both
        // subscribed event types.
        EventBus.getDefault().register(this);
        // The presenter is attached before any load is requested so its results have a view to
        // report to.
        mPresenter.onAttach(this);
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // Uses the same refresh trigger as onActivityCreated and retry.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments the fragment keeps the notice type and a false admin flag.
        if (getArguments() != null) {
            mType = getArguments().getInt(IntentParamKey.FRAGMENT_TYPE);
            isAdmin = getArguments().getBoolean(IntentParamKey.FRAGMENT_PERMISSION);
        }
        mAdapter = new SchoolNoticeAdapter(mContext, dataList, isAdmin, isPersonal);
        // Positions index the raw list of the current type. This holds because getDataSuccess
        // builds dataList one row per raw item, in the same order.
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                // For the detail screen, admins open the admin variant by id only, while teachers
                // also pass the item's teacherId.
                case R.id.see_detail_group_btn:
                    if (isAdmin) {
                        switch (mType) {
                            case TypeUtil.SchoolNoticeType.MEET:
                                MeetDetailAdminActivity.startAction(getActivity(), mDataMeetingList.get(position).id);
                                break;
                            case TypeUtil.SchoolNoticeType.NOTICE:
                                NoticeDetailAdminActivity.startAction(getActivity(), mDataNoticeList.get(position).id);
                                break;
                            case TypeUtil.SchoolNoticeType.ACTIVITY:
                                ActivitiesDetailAdminActivity.startAction(getActivity(), mDataActivityList.get(position).id);
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (mType) {
                            case TypeUtil.SchoolNoticeType.MEET:
                                MeetDetailActivity.startAction(getActivity(), mDataMeetingList.get(position).id, mDataMeetingList.get(position).teacherId);
                                break;
                            case TypeUtil.SchoolNoticeType.NOTICE:
                                NoticeDetailActivity.startAction(getActivity(), mDataNoticeList.get(position).id, mDataNoticeList.get(position).teacherId);
                                break;
                            case TypeUtil.SchoolNoticeType.ACTIVITY:
                                ActivitiesDetailActivity.startAction(getActivity(), mDataActivityList.get(position).id, mDataActivityList.get(position).teacherId);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Only admins open the read-condition screen, passing the item id and type. For
                // teachers, a tap on this area does nothing.
                case R.id.notificationNoticeReadLayout:
                    if (isAdmin) {
                        switch (mType) {
                            case TypeUtil.SchoolNoticeType.MEET:
                                ReadConditionActivity.startAction(getActivity(), mDataMeetingList.get(position).id, mType);
                                break;
                            case TypeUtil.SchoolNoticeType.NOTICE:
                                ReadConditionActivity.startAction(getActivity(), mDataNoticeList.get(position).id, mType);
                                break;
                            case TypeUtil.SchoolNoticeType.ACTIVITY:
                                ReadConditionActivity.startAction(getActivity(), mDataActivityList.get(position).id, mType);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Only non-admins can mark an item read. The presenter reports success through
                // ReadSuccess.
                case R.id.notificationNoticeReadStatusButton: {
                    if (!isAdmin) {
                        switch (mType) {
                            case TypeUtil.SchoolNoticeType.MEET:
                                mPresenter.readMsgNotice(mDataMeetingList.get(position).id, mDataMeetingList.get(position).teacherId, mType);
                                break;
                            case TypeUtil.SchoolNoticeType.NOTICE:
                                mPresenter.readMsgNotice(mDataNoticeList.get(position).id, mDataNoticeList.get(position).teacherId, mType);
                                break;
                            case TypeUtil.SchoolNoticeType.ACTIVITY:
                                mPresenter.readMsgNotice(mDataActivityList.get(position).id, mDataActivityList.get(position).teacherId, mType);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a horizontal divider between rows, sized from the divider_crude_line_height
        // dimension.
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(
                mContext,
                getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_crude_line_height)
        ));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void loadPageData(int pageNumber, boolean refreshing) {
        super.loadPageData(pageNumber, refreshing);
        // Any type other than NOTICE or MEET falls through to the activity request. Each request
        // carries the logged-in user's id and teacher id, the admin flag and whether this load is
        // a refresh.
        if (mType == TypeUtil.SchoolNoticeType.NOTICE) {
            mPresenter.getSchoolNoticePageList(pageNumber, App.getUser().getUserId(), App.getUser().getTeacher().getTeacherId(), isAdmin, refreshing);
        } else if (mType == TypeUtil.SchoolNoticeType.MEET) {
            mPresenter.getMeetingPageList(pageNumber, App.getUser().getUserId(), App.getUser().getTeacher().getTeacherId(), isAdmin, refreshing);
        } else {
            mPresenter.getActivityPageList(pageNumber, App.getUser().getUserId(), App.getUser().getTeacher().getTeacherId(), isAdmin, refreshing);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public SchoolNoticePresenter createPresenter() {
        return new SchoolNoticePresenter(mContext, mLt, Injection.provideSchoolNoticeRepository(mContext));
    }

    @Override
    public boolean isDataEmpty() {
        // Empty state and size follow the display list, not the raw entity lists.
        return dataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return dataList.size();
    }

    @Override
    public void getDataSuccess(PageModel model, boolean refreshing) {
        super.getDataSuccess(model, refreshing);
        // Example: page 1 with 10 notices and refreshing true empties the raw list, which then
        // holds 10. Page 2 with 10 more and refreshing false leaves 20, and dataList is rebuilt to
        // all 20 rows rather than appended to.
        if (mType == TypeUtil.SchoolNoticeType.NOTICE) {
            if (refreshing) {
                mDataNoticeList.clear();
            }
            mDataNoticeList.addAll(model.getContent());
            dataList.clear();
            for (int i = 0; i < mDataNoticeList.size(); i++) {
                SchoolNoticeAdapter.Model modelTemp = new SchoolNoticeAdapter.Model();
                modelTemp.AttachmentCount = mDataNoticeList.get(i).attachmentCount;
                // Reader names are joined only when the list is present and non-empty; otherwise
                // teacherList keeps the Model's default.
                if (mDataNoticeList.get(i).readParticipantNames != null && mDataNoticeList.get(i).readParticipantNames.size() > 0) {
                    modelTemp.teacherList = StringFileUtil.getBuilderByList(mDataNoticeList.get(i).readParticipantNames).toString();
                }
                modelTemp.id = mDataNoticeList.get(i).id;
                modelTemp.publicName = mDataNoticeList.get(i).publishUserName;
                modelTemp.publicTime = mDataNoticeList.get(i).publishTime;
                modelTemp.content = mDataNoticeList.get(i).content;
                modelTemp.title = mDataNoticeList.get(i).title;
                modelTemp.readCount = mDataNoticeList.get(i).readCount;
                modelTemp.totalCount = mDataNoticeList.get(i).totalReadCount;
                modelTemp.type = mType;
                modelTemp.needReceipt = mDataNoticeList.get(i).needReceipt;
                modelTemp.msgRead = mDataNoticeList.get(i).msgRead;
                dataList.add(modelTemp);
            }
            mAdapter.notifyDataSetChanged();
        } else if (mType == TypeUtil.SchoolNoticeType.MEET) {
            if (refreshing) {
                mDataMeetingList.clear();
            }
            mDataMeetingList.addAll(model.getContent());
            dataList.clear();
            for (int i = 0; i < mDataMeetingList.size(); i++) {
                SchoolNoticeAdapter.Model modelTemp = new SchoolNoticeAdapter.Model();
                modelTemp.AttachmentCount = mDataMeetingList.get(i).attachmentCount;
                if (mDataMeetingList.get(i).readParticipantNames != null && mDataMeetingList.get(i).readParticipantNames.size() > 0) {
                    modelTemp.teacherList = StringFileUtil.getBuilderByList(mDataMeetingList.get(i).readParticipantNames).toString();
                }
                modelTemp.id = mDataMeetingList.get(i).id;
                modelTemp.publicName = mDataMeetingList.get(i).publishUserName;
                modelTemp.publicTime = mDataMeetingList.get(i).publishTime;
                modelTemp.content = mDataMeetingList.get(i).content;
                modelTemp.title = mDataMeetingList.get(i).title;
                modelTemp.readCount = mDataMeetingList.get(i).readCount;
                modelTemp.totalCount = mDataMeetingList.get(i).totalReadCount;
                modelTemp.type = mType;
                // Meeting rows also carry the location and meeting time, which the other two types
                // leave unset.
                modelTemp.meetLocation = mDataMeetingList.get(i).locationName;
                modelTemp.meetTime = mDataMeetingList.get(i).meetingTime;
                modelTemp.needReceipt = mDataMeetingList.get(i).needReceipt;
                modelTemp.msgRead = mDataMeetingList.get(i).msgRead;
                dataList.add(modelTemp);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (refreshing) {
                mDataActivityList.clear();
            }
            mDataActivityList.addAll(model.getContent());
            dataList.clear();
            for (int i = 0; i < mDataActivityList.size(); i++) {
                SchoolNoticeAdapter.Model modelTemp = new SchoolNoticeAdapter.Model();
                modelTemp.AttachmentCount = mDataActivityList.get(i).attachmentCount;
                if (mDataActivityList.get(i).readParticipantNames != null && mDataActivityList.get(i).readParticipantNames.size() > 0) {
                    modelTemp.teacherList = StringFileUtil.getBuilderByList(mDataActivityList.get(i).readParticipantNames).toString();
                }
                modelTemp.id = mDataActivityList.get(i).id;
                modelTemp.publicName = mDataActivityList.get(i).publishUserName;
                modelTemp.publicTime = mDataActivityList.get(i).publishTime;
                modelTemp.content = mDataActivityList.get(i).content;
                modelTemp.title = mDataActivityList.get(i).title;
                modelTemp.readCount = mDataActivityList.get(i).readCount;
                modelTemp.totalCount = mDataActivityList.get(i).totalReadCount;
                modelTemp.type = mType;
                modelTemp.needReceipt = mDataActivityList.get(i).needReceipt;
                modelTemp.msgRead = mDataActivityList.get(i).msgRead;
                dataList.add(modelTemp);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void retry() {
        // Hides the load-state view before refreshing again so the list can show.
        mPageLoadingView.hide();
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a fragment that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUpdateSchoolNotice(UpdateSchoolNoticeEvent event) {
        loadPageData(1, true);
    }

    @Override
    public void ReadSuccess(String msg) {
        // Page 1 is reloaded with refreshing true, so the changed read state replaces the cached
        // rows.
        loadPageData(1, true);
        if (!isAdmin) {
            // Teachers also send a read command through the IM manager, with the fixed tag and the
            // message from the presenter.
            IMManager.getInstance().doSingleReadCmdMessage("tch_mk0408", msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent emMessageEvent) {
        // Only command messages redraw the current rows; nothing is fetched again.
        if (emMessageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty marker event. Posting one to the default EventBus makes every open list reload page 1.
     */
    public static class UpdateSchoolNoticeEvent {
    }
}
