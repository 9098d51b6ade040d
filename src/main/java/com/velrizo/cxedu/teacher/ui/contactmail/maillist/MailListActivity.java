/*
 * Shows either the teacher contact list or one class's parent contact list, chosen by whether a
 * class id arrives in the launching intent. On start it fills the list from the local cache, shows
 * it at once, then asks the presenter for fresh data; a non-empty server result replaces the list
 * and is written back to the cache. Two lists are kept: mDataList holds the full source data,
 * while mShowDataList is what the adapter, index bar and sticky-header decoration read, rebuilt by
 * refreshDataList on every load and each search change. In the teacher list a fixed
 * parent-contacts entry is pinned at the top, and tapping it leads to class selection. Row buttons
 * open a private chat or a confirmed phone call.
 */
package com.velrizo.cxedu.teacher.ui.contactmail.maillist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.MailListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.mail.suspension.SuspensionDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MailListActivity extends BaseLoadingActivity<IMailListView, MailListPresenter>
        implements IMailListView {
    /**
     * Index tag given to the pinned parent-contacts entry that refreshDataList builds.
     */
    private static final String INDEX_STRING_TOP = "↑";
    @BindView(R.id.mailListTopBar)
    RelativeLayout mMailListTopBar;
    @BindView(R.id.mailListEditText)
    EditText mMailListEditText;

    @BindView(R.id.sideBarRecycler)
    RecyclerView mSideBarRecycler;
    @BindView(R.id.sideBarView)
    IndexBar mSideBarView;
    @BindView(R.id.sideBarHintTextView)
    TextView mSideBarHintTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;


    /**
     * Rows currently displayed; the adapter, index bar and decoration are all handed this same
     * list object, so it is cleared and refilled in place and never reassigned.
     */
    private List<MailInfo> mShowDataList;
    /**
     * Full contact data from cache or server, without the pinned entry; searches filter from it
     * and an empty search box shows it whole.
     */
    private List<MailInfo> mDataList;
    private MailListAdapter mMailListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;
    /**
     * Filters mDataList by the search text and reports the matches through refreshDataList.
     */
    private SearchSortHelper<MailInfo> mSearchSortHelper;
    /**
     * 记录是否是家长通讯录，true为家长通讯录
     */
    private boolean isParentMail = false;

    /**
     * Class id read from the intent in initData; besides choosing the mode it keys the parent-list
     * cache entry and the server request.
     */
    private String mGradeClassId;

    /**
     * to enter the parent contacts
     */
    public static void startAction(Activity activity, String gradeClassId) {
        // The class id travels as an intent extra that initData reads back; a non-empty value
        // switches the screen to parent mode.
        Intent intent = new Intent(activity, MailListActivity.class);
        intent.putExtra(IntentParamKey.MAIL_LIST_GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    /**
     * to enter the teacher contacts
     */
    public static void startAction(Activity activity) {
        // Without the extra, initData finds no class id and loads the teacher list.
        Intent intent = new Intent(activity, MailListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData runs, because initData calls into it right
        // away to start the network request.
        mPresenter.onAttach(this);
        // initView must come first: it creates the lists, adapter, decoration and index bar that
        // refreshDataList in initData writes into.
        initView();
        initData();
    }


    @Override
    public void initView() {
        initTopBar();

        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mSearchSortHelper = new SearchSortHelper<>();
        mMailListAdapter = new MailListAdapter(this, mShowDataList);
        // Clicks are told apart by the id of the view tapped inside the row: the SMS and phone
        // buttons have their own ids, anything else counts as a tap on the row itself.
        mMailListAdapter.setOnItemClickListener((v, position) -> {
            // position indexes mShowDataList, so in the teacher list position 0 is the pinned
            // parent entry, not the first contact.
            MailInfo mailInfo = mShowDataList.get(position);
            switch (v.getId()) {
                case R.id.mailListSendSMS:
                    // A contact without a user id has no chat account, so a toast is shown instead
                    // of opening a chat.
                    if (TextUtils.isEmpty(mailInfo.getUserId())) {
                        showToast(R.string.notice_user_not_regist_account);
                        break;
                    }

                    // Tapping one's own entry does nothing, so no chat with oneself is opened.
                    if (IMManager.getInstance().isCurrentUser(mailInfo.getUserId())) {
                        return;
                    }

                    // 1: private chat
                    ChatRoomActivity.startAction(MailListActivity.this,
                            1,
                            mailInfo.getUserId());
                    break;
                // showConfirmCallDialog itself ignores a null number.
                case R.id.mailListPhoneCall:
                    showConfirmCallDialog(mailInfo.getTelephone());
                    break;
                // Plain row taps act only on entries of type PARENT, such as the pinned entry from
                // generalDefaultParentMail; other rows ignore them.
                default:
                    // type 2: the parent entry
                    if (mailInfo.getType() == TypeUtil.MailListType.PARENT) {
                        // 点击家长跳到班级选择，再跳转到相应的家长通讯录
                        ChooseGradeActivity.startAction(this);
                    }
                    break;
            }
        });

        // The layout manager is kept in a field because the index bar below is given it as well.
        mSideBarRecycler.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(this));
        // Sticky section headers read from mShowDataList; refreshDataList passes the list to the
        // decoration again after each rebuild.
        mSideBarRecycler.addItemDecoration(mDecoration = new SuspensionDecoration(this,
                mShowDataList));
        // Divider lines are inset on the right by the side-bar width so they stop short of the
        // index bar.
        mSideBarRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height))
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.side_bar_width)
                .colorResId(R.color.common_line)
                .build());
        mSideBarRecycler.setAdapter(mMailListAdapter);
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

        //indexBar
        mSideBarView.setmPressedShowTextView(mSideBarHintTextView)
                .setNeedRealIndex(true)
                .setmLayoutManager(mLinearLayoutManager);

        mMailListEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list, pinned entry included, without going
                // through the search helper.
                if (s == null || s.length() == 0) {
                    refreshDataList(mDataList);
                } else {
                    // Otherwise the helper filters mDataList for the text and hands the matches to
                    // refreshDataList, which prepends the pinned entry again in teacher mode.
                    mSearchSortHelper.search(s,
                            mDataList,
                            MailListActivity.this::refreshDataList);
                }
            }
        });

    }

    @Override
    public void initTopBar() {
        // Status bar is made translucent with light-mode (dark) icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void initData() {
        // 注意，如果是  老师通讯录，那么 mGradeClassId 就是 null
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.MAIL_LIST_GRADE_CLASS_ID);
        // TextUtils.isEmpty treats both a missing extra and an empty string as teacher mode.
        if (TextUtils.isEmpty(mGradeClassId)) {
            // 老师通讯录
            isParentMail = false;

            // The cache is shown before the request returns; a null cache leaves mDataList empty,
            // so only the pinned entry appears until data arrives.
            List<MailInfo> teacherMailList = CatchManager.getTeacherMailList(this);
            if (teacherMailList != null) {
                mDataList.addAll(teacherMailList);
            }

            refreshDataList(mDataList);

            // The server list later replaces this cached copy through getMailListSuccess.
            mPresenter.getTeacherMailList();
        } else {
            // 家长通讯录
            isParentMail = true;

            // The parent cache is keyed by class id, so each class keeps its own stored list.
            List<MailInfo> parentMailList = CatchManager.getParentMailListById(this, mGradeClassId);
            if (parentMailList != null) {
                mDataList.addAll(parentMailList);
            }

            // In parent mode no pinned entry is added, so the rows are exactly the cached parents.
            refreshDataList(mDataList);

            mPresenter.getParentMailList(mGradeClassId);
        }
    }

    @Override
    public MailListPresenter createPresenter() {
        // mLt is passed on as the presenter's LifecycleTransformer, and the repository is built
        // from the application context rather than the activity.
        return new MailListPresenter(this, mLt, Injection.provideHomeSchoolLinkRepository(getApplicationContext()));
    }

    /**
     * Both views share one handler and are told apart by id.
     */
    @OnClick({R.id.mailListCancelButton, R.id.mailListEditContainer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mailListCancelButton:
                finish();
                break;
            case R.id.mailListEditContainer:
                // request focus
                mMailListEditText.requestFocus();
                DeviceUtil.openSoftInput(this, mMailListEditText);
                break;
        }
    }

    @Override
    public void getMailListSuccess(List<MailInfo> classInfoList) {
        // A null or empty result keeps whatever cached list is shown and does not overwrite the
        // cache; the empty page appears only when nothing was cached either.
        if (classInfoList == null || classInfoList.size() == 0) {
            if (mDataList.size() == 0) {
                showEmptyData();
            }
            return;
        }
        mPageLoadingView.hide();

        // Clearing before adding replaces the cached rows instead of appending the server rows
        // after them.
        mDataList.clear();
        mDataList.addAll(classInfoList);
        // The mode decides which cache slot is written: one per class for parents, a single slot
        // for teachers.
        if (isParentMail) {
            CatchManager.saveParentMailList(this, mDataList, mGradeClassId);
        } else {
            CatchManager.saveTeacherMailList(this, mDataList);
        }
        refreshDataList(mDataList);
    }

    @Override
    public void getMailListFailed() {
        // With cached rows on screen a failure stays silent; the error page, whose retry reruns
        // initData, shows only when nothing is cached.
        if (mDataList.size() == 0) {
            showLoadError();
        }
    }

    /**
     * Rebuilds the displayed rows from dataList: a teacher list of 5 contacts gives 6 rows with
     * the pinned parent entry at position 0, while a parent list of 5 gives 5 rows. Adapter, index
     * bar and decoration are then refreshed from that same list.
     */
    public void refreshDataList(List<MailInfo> dataList) {
        mShowDataList.clear();
        if (!isParentMail) {
            // 家长总通讯录
            mShowDataList.add((MailInfo) generalDefaultParentMail().setTop(true).setBaseIndexTag
                    (INDEX_STRING_TOP));
        }
        mShowDataList.addAll(dataList);
        mMailListAdapter.notifyDataSetChanged();

        mSideBarView.setmSourceDatas(mShowDataList)
                .invalidate();
        mDecoration.setmDatas(mShowDataList);
    }


    /**
     * 生成一个默认的 MailInfo
     */
    public MailInfo generalDefaultParentMail() {
        // Only an icon, a localized title and the PARENT type are set; the entry has no user id or
        // phone number.
        MailInfo mailInfo = new MailInfo();
        mailInfo.setHeaderImageResId(R.drawable.icon_mail_parent_head);
        mailInfo.setUserName(ResourceHelper.getString(this, R.string.mail_list_parent_title));
        mailInfo.setType(TypeUtil.MailListType.PARENT);
        return mailInfo;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * 显示“确定要拨打电话吗？”的弹窗
     */
    public void showConfirmCallDialog(String callNumber) {
        // A null number opens no dialog at all.
        if (callNumber == null) {
            return;
        }

        // The number is shown in the confirmation message, and the call is placed only from the
        // confirm action; cancel just dismisses.
        new QMUIDialog.MessageDialogBuilder(MailListActivity.this)
                .setMessage(getString(R.string.notice_confirm_call, callNumber))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(MailListActivity.this, callNumber);
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void retry() {
        // Retry reruns the whole initial load: cache read, redisplay and network request.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_main_list;
    }
}
