/*
 * Shows a grade class's parent contact list with sticky letter headers, a letter index bar and a
 * search box, and lets the user call a contact after a confirmation dialog. onCreate attaches the
 * presenter, initView builds the lists and widgets, and initData asks the presenter to load. The
 * presenter answers through getFamilyCommitteeContactMailListSuccess or
 * getFamilyCommitteeContactMailListFailed. On success the full list goes into mDataList, and
 * refreshDataList copies it, or a search result drawn from it, into mShowDataList. The adapter,
 * the header decoration and the index bar all read that same mShowDataList instance.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.contactmail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.velrizo.cxedu.teacher.adapter.familycommittee.ContactMailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeContactMail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SearchSortHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.mail.IndexBar;
import com.velrizo.cxedu.teacher.widget.mail.suspension.SuspensionDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ContactMailActivity extends BaseLoadingActivity<IContactMailView, ContactMailPresenter>
        implements IContactMailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.contactMailEditText)
    EditText mContactMailEditText;
    @BindView(R.id.sideBarRecycler)
    RecyclerView mSideBarRecycler;
    @BindView(R.id.sideBarView)
    IndexBar mSideBarView;
    @BindView(R.id.sideBarHintTextView)
    TextView mSideBarHintTextView;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private static final String INDEX_STRING_TOP = "↑";
    /**
     * Full list from the last non-empty load; search always filters this list, never the displayed
     * one.
     */
    private List<FamilyCommitteeContactMail> mDataList;
    private LinearLayoutManager mLinearLayoutManager;
    private SuspensionDecoration mDecoration;
    /**
     * Displayed list, shared by reference with the adapter, SuspensionDecoration and IndexBar, so
     * it is only ever changed in place and must not be reassigned.
     */
    private List<FamilyCommitteeContactMail> mShowDataList;
    private ContactMailAdapter mContactAdapter;
    private SearchSortHelper<FamilyCommitteeContactMail> mSearchSortHelper;
    private String mGradeClassId;

    /**
     * mGradeClassId is read back from this extra; the overload without an id leaves it null, and
     * that null is passed to the presenter.
     */
    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, ContactMailActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ContactMailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching before initData matters because getGradeClassParentList calls getView() before
        // the request starts.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public void initView() {
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();

        mShowDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mSearchSortHelper = new SearchSortHelper<>();

        mContactAdapter = new ContactMailAdapter(this, mShowDataList);
        mContactAdapter.setOnItemClickListener((view, position) -> {
            // Position indexes mShowDataList because that is the list the adapter renders, so it
            // stays correct while a search filter is active.
            FamilyCommitteeContactMail contactMail = mShowDataList.get(position);
            if (view.getId() == R.id.mailListPhoneCall) {
                showConfirmCallDialog(contactMail.getTelephone());
            }
        });

        // The layout manager is kept in a field so the index bar can be given it below and scroll
        // the list to a tapped letter.
        mSideBarRecycler.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(this));
        //        设置悬停索引的Decoration
        mSideBarRecycler.addItemDecoration(mDecoration = new SuspensionDecoration(this, mShowDataList));
        //        添加分割线
        mSideBarRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).size(
                        ResourceHelper.getDimenOfPixel(this, R.dimen.divider_fine_line_height)).marginResId(
                        R.dimen.margin_common_horizontal, R.dimen.side_bar_width).colorResId(R.color.common_line)
                        .build());
        //        使用RecyclerView必须设置adapter
        mSideBarRecycler.setAdapter(mContactAdapter);
        //        设置滑动后的监听回调
        mSideBarRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //RecyclerView被滚动后的事件回调
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            //改变RecyclerView的滚动状态
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        //        设置右侧字母索引条的手势监听回调
        mSideBarView.setmPressedShowTextView(mSideBarHintTextView)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager);//设置RecyclerView的LayoutManager

        mContactMailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box restores the whole loaded list without running a search.
                if (s == null || s.length() == 0) {
                    refreshDataList(mDataList);
                } else {
                    // The helper hands back the entries of mDataList that match the text, and
                    // refreshDataList copies them into the displayed list.
                    mSearchSortHelper.search(s, mDataList, list -> {
                        refreshDataList(list);
                    });
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back button simply finishes the activity.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.family_committee_contact_mail);
    }

    @Override
    public void initData() {
        // Also used by retry, so a failed or empty load can be repeated with the same grade class
        // id.
        mPresenter.getGradeClassParentList(mGradeClassId);
    }

    @Override
    public ContactMailPresenter createPresenter() {
        // mLt comes from the base activity and is passed on to each request the presenter makes;
        // the repository is obtained through Injection with the application context.
        return new ContactMailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_contact_mail;
    }

    @OnClick({R.id.contactMailEditContainer})
    public void onViewClicked(View view) {
        // Tapping anywhere in the search container focuses the field and opens the keyboard, so
        // the user need not hit the small EditText itself.
        if (view.getId() == R.id.contactMailEditContainer) {
            mContactMailEditText.requestFocus();
            DeviceUtil.openSoftInput(this, mContactMailEditText);
        }
    }

    //刷新列表
    public void refreshDataList(List<FamilyCommitteeContactMail> list) {
        // The list is cleared and refilled in place so the adapter, decoration and index bar all
        // see the new contents. The adapter is then notified, the index bar is given the list
        // again and redrawn, and the decoration is updated.
        mShowDataList.clear();
        mShowDataList.addAll(list);
        mContactAdapter.notifyDataSetChanged();
        mSideBarView.setmSourceDatas(mShowDataList).invalidate();
        mDecoration.setmDatas(mShowDataList);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    public void showConfirmCallDialog(String phone) {
        // A contact without a telephone gets no dialog at all.
        if (phone == null) {
            return;
        }

        QMUIDialog.MessageDialogBuilder confirmNoticeDialog = new QMUIDialog.MessageDialogBuilder(this);
        // The phone number is formatted into the confirmation message. Cancel only dismisses;
        // confirm dismisses and then places the call through DeviceUtil.
        confirmNoticeDialog.setMessage(getString(R.string.notice_confirm_call, phone))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> dialog.dismiss()).addAction(R.string.confirm,
                (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(this, phone);
                }).create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void getFamilyCommitteeContactMailListSuccess(List<FamilyCommitteeContactMail> list) {
        // A null or empty result shows the empty page only when nothing has been loaded before.
        // For example, a retry that returns 0 entries after 12 were shown keeps those 12 on
        // screen.
        if (list == null || list.size() == 0) {
            if (mDataList.size() == 0) {
                showEmptyData();
            }
            return;
        }
        // The page loading view is hidden before the data is copied in.
        mPageLoadingView.hide();
        mDataList.clear();
        mDataList.addAll(list);

        refreshDataList(mDataList);
    }

    @Override
    public void getFamilyCommitteeContactMailListFailed() {
        // The error page appears only when there is no earlier data; otherwise the old list stays,
        // and the presenter has already shown a toast.
        if (mDataList.size() == 0) {
            showLoadError();
        }
    }
}
