/*
 * Lets the user pick people from a directory list and add them to a chat group. onCreate attaches
 * the presenter and builds the list, index bar and search box. It then reads the group id and add
 * type from the intent and asks the presenter for either the parent list or the teacher list.
 * Results come back through getMailInfoSuccess or getMailInfoFailed, are stored in mDataList with
 * existing members flagged, and are copied into mShowDataList, which the adapter, index bar and
 * sticky-header decoration all read. Confirm sends the adapter's selection to the presenter, and
 * on success the screen posts an update event, returns RESULT_OK and closes.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.chat.GroupAddMemberAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.chat.groupdetail.GroupDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.mail.suspension.SuspensionDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupAddMemberActivity
        extends BaseLoadingActivity<IGroupAddMemberView, GroupAddMemberPresenter>
        implements IBaseView, IGroupAddMemberView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.groupAddMemberEdit)
    EditText mGroupAddMemberEdit;
    @BindView(R.id.sideBarRecycler)
    RecyclerView mSideBarRecycler;
    @BindView(R.id.sideBarView)
    IndexBar mSideBarView;
    @BindView(R.id.sideBarHintTextView)
    TextView mSideBarHintTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * User ids already in the group: its members plus the owner and the admins. It stays an empty
     * list when no group id is given, so then no row is flagged as added.
     */
    private List<String> mExistMembers;
    private boolean isCreatingNewGroup;
    private String mGroupId;
    /**
     * Picks which list to load: 0 loads registered parents, and any other value, including this -1
     * default when the extra is absent, loads registered teachers.
     */
    private int mAddType = -1;

    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;
    private SearchSortHelper<ChatMemberCheckWrapper> mSearchSortHelper;
    private GroupAddMemberAdapter mAdapter;
    /**
     * The filtered list on screen. The adapter, the SuspensionDecoration and the IndexBar are all
     * handed this same instance, so it is cleared and refilled in place and never reassigned.
     */
    private List<ChatMemberCheckWrapper> mShowDataList;
    /**
     * Full unfiltered result of the last load; search results are taken from it, and an empty
     * query restores it.
     */
    private List<ChatMemberCheckWrapper> mDataList;

    /**
     * The two extra keys written here must match the keys read in initData, or the target screen
     * falls back to a null group id and add type -1.
     */
    public static void startActionForResult(Activity activity,
                                            String groupId,
                                            int addType,
                                            int requestCode) {
        Intent intent = new Intent(activity, GroupAddMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("chat_group_add_new_member_type", addType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach comes before initData because initData immediately calls presenter methods that
        // reach back through getView().
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        // The lists must exist before the adapter and decoration are built, since both keep
        // references to mShowDataList.
        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mSearchSortHelper = new SearchSortHelper<>();
        mAdapter = new GroupAddMemberAdapter(this, mShowDataList);

        mLinearLayoutManager = new LinearLayoutManager(this);
        mSideBarRecycler.setLayoutManager(mLinearLayoutManager);
        // The decoration is kept in mDecoration so refreshDataList can hand it the current list
        // after each load or search.
        mSideBarRecycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, mShowDataList));
        mSideBarRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                        .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                        .colorResId(R.color.common_line)
                        .build());
        mSideBarRecycler.setAdapter(mAdapter);
        mSideBarRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Wires the index bar to the hint text view and to the same layout manager the list uses,
        // so touching the bar can drive the list.
        mSideBarView
                .setmPressedShowTextView(mSideBarHintTextView)
                .setNeedRealIndex(true)
                .setmLayoutManager(mLinearLayoutManager);

        mGroupAddMemberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query shows the full list again; otherwise SearchSortHelper filters
                // mDataList and hands the matches to refreshDataList through the callback.
                if (editable == null || editable.length() == 0) {
                    refreshDataList(mDataList);
                } else {
                    mSearchSortHelper.search(editable, mDataList, list -> refreshDataList(list));
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.chat_group_add_member_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Confirm button, forced to 50 by 25 dp with the standard horizontal margin on its right.
        QMUIAlphaButton alphaButton = mTopBar.addRightTextButton(R.string.confirm,
                ResourceHelper.getColor(this, R.color.colorWhite));
        alphaButton.setGravity(Gravity.CENTER);
        alphaButton.setPadding(0, 0, 0, 0);
        alphaButton.setBackgroundResource(R.drawable.shape_rectangle_color_primary_corner_2);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) alphaButton.getLayoutParams();
        lp.width = QMUIDisplayHelper.dp2px(this, 50);
        lp.height = QMUIDisplayHelper.dp2px(this, 25);
        lp.rightMargin = ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal);
        alphaButton.setOnClickListener(v -> {
            List<String> selectedList = mAdapter.getCurrentData();
            // With nothing selected, confirm just closes the screen and sends no request.
            if (selectedList.size() == 0) {
                finish();
                return;
            }
            mPresenter.addGroupMember(selectedList, mGroupId);
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        mGroupId = getIntent().getStringExtra("groupId");
        mAddType = getIntent().getIntExtra("chat_group_add_new_member_type", -1);

        // A null group id marks the screen as creating a new group and leaves mExistMembers null
        // until the fallback below.
        if (mGroupId == null) {
            isCreatingNewGroup = true;
        } else {
            // Reads the group from the chat SDK's group manager and appends the owner and the
            // admin list, so they are also treated as existing members.
            EMGroup thisGroup = EMClient.getInstance().groupManager().getGroup(mGroupId);
            mExistMembers = thisGroup.getMembers();
            mExistMembers.add(thisGroup.getOwner());
            mExistMembers.addAll(thisGroup.getAdminList());
        }

        // Guarantees a non-null list so getMailInfoSuccess can loop over mExistMembers without a
        // null check.
        if (mExistMembers == null) {
            mExistMembers = new ArrayList<>();
        }

        // For example, an add type of 0 requests parents, while 1 or the missing-extra default of
        // -1 requests teachers.
        if (0 == mAddType) {
            mPresenter.getAllRegisteredParentList();
        } else {
            mPresenter.getAllRegisteredTeacherList();
        }
    }

    @Override
    public GroupAddMemberPresenter createPresenter() {
        // The presenter receives mLt and applies it to every request it makes.
        return new GroupAddMemberPresenter(mLt, Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_group_add_member;
    }

    @Override
    public void getContactListSuccess(List<ChatMemberCheckWrapper> list) {
        mDataList.clear();
        mDataList.addAll(list);
        refreshDataList(mDataList);
    }

    /**
     * A null or empty result shows the empty state and leaves mDataList and the visible list as
     * they were.
     */
    @Override
    public void getMailInfoSuccess(List<MailInfo> list) {
        if (list == null || list.size() == 0) {
            showEmptyData();
            return;
        }

        mPageLoadingView.hide();
        mDataList.clear();

        // Each MailInfo gets a wrapper that is flagged added when its user id equals any existing
        // member. For example, with members [u1, u2] and results u2 and u3, only u2 is flagged.
        for (int i = 0; i < list.size(); i++) {
            ChatMemberCheckWrapper checkWrapper = new ChatMemberCheckWrapper();
            MailInfo mailInfo = list.get(i);
            String userId = mailInfo.getUserId();

            checkWrapper.setMailInfo(mailInfo);

            for (int j = 0; j < mExistMembers.size(); j++) {
                // equals is called on the member string, so a null user id is simply not matched.
                if (mExistMembers.get(j).equals(userId)) {
                    checkWrapper.setAdded(true);
                }
            }

            mDataList.add(checkWrapper);
        }

        refreshDataList(mDataList);
    }

    /**
     * The posted UpdateMemberEvent lets a group detail screen on EventBus reload its members.
     * RESULT_OK lets the calling chooser close as well.
     */
    @Override
    public void addGroupMemberSuccess() {
        showToast(R.string.notice_add_success);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new GroupDetailActivity.UpdateMemberEvent());
        finish();
    }

    @Override
    public void getMailInfoFailed() {
        showLoadError();
    }

    /**
     * Refills mShowDataList in place, then notifies the adapter and passes the same list to the
     * index bar and the decoration, keeping all three in step.
     */
    public void refreshDataList(List<ChatMemberCheckWrapper> dataList) {
        mShowDataList.clear();
        mShowDataList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
        mSideBarView.setmSourceDatas(mShowDataList).invalidate();
        mDecoration.setmDatas(mShowDataList);
    }
}
