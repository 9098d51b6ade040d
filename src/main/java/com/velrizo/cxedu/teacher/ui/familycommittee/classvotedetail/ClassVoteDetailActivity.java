/*
 * Shows one class vote: it reads the ClassVote passed in the launching Intent, asks the presenter
 * to load the options and this user's choices, and lets the user submit one chosen option.
 * startAction packs the vote as a Serializable extra. onCreate attaches the presenter, then
 * initView reads that extra and builds the list, then initData starts the load. The presenter
 * answers through getVoteDetailListSuccess, which sets the submit button state and fills the
 * adapter. Tapping the button submits the adapter's current item, and retry repeats the load with
 * the same vote id.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvotedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassVoteDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVote;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVoteDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 班级意见征求详情
 */
public class ClassVoteDetailActivity extends BaseLoadingActivity<IClassVoteDetailView, ClassVoteDetailPresenter>
    implements IClassVoteDetailView {

  /**
   * Compared with the status in the loaded detail; refreshView only tests for NOT_VOTE, so any
   * value other than 0 takes the voted branch.
   */
  private static final int NOT_VOTE = 0;
  private static final int VOTED = 1;

  private ClassVoteDetailAdapter mAdapter;

  /**
   * Copied from the intent's ClassVote in initView; the id is reused by every load, retry and
   * submission, and the status picks the branch in refreshView.
   */
  private String mParentVoteId;
  private int mVoteStatus;
  private ClassVote mClassVote;

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;
  @BindView(R.id.classVoteDetailTitleTextView)
  TextView mClassVoteDetailTitleTextView;
  @BindView(R.id.classVoteDetailRecycler)
  RecyclerView mClassVoteDetailRecycler;
  @BindView(R.id.classVoteDetailSubmitButton)
  QMUIAlphaButton mClassVoteDetailSubmitButton;

  public static void startAction(Activity context, ClassVote classVote) {
    Intent intent = new Intent(context, ClassVoteDetailActivity.class);
    intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_VOTE, (Serializable) classVote);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attach before initView and initData, because initData calls the presenter and the
    // presenter's callbacks call back into this view.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();

    mClassVote = (ClassVote) getIntent().getSerializableExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_VOTE);

    // Without the extra there is nothing to show, so the user gets a toast and the activity
    // closes.
    if (mClassVote == null) {
      showToast(R.string.notice_data_error);
      finish();
      return;
    }

    mParentVoteId = mClassVote.getId();
    mVoteStatus = mClassVote.getStatus();

    mClassVoteDetailTitleTextView.setText(mClassVote.getTitle());

    // Stays disabled until refreshView has the loaded status and decides whether voting is open.
    mClassVoteDetailSubmitButton.setEnabled(false);

    // The adapter receives the vote's maximum number of choices.
    mAdapter = new ClassVoteDetailAdapter(this, mClassVote.getMaxVoteNumber());
    mClassVoteDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
    // Transparent dividers act as spacing between rows, including after the last row.
    mClassVoteDetailRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .sizeResId(R.dimen.divider_bold_crude_line_height)
        .colorResId(R.color.colorTransparent)
        .showLastDivider()
        .build());
    mClassVoteDetailRecycler.setAdapter(mAdapter);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.setTitle(R.string.family_committee_class_vote_detail_title);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    mPresenter.getVoteListDetail(mParentVoteId);
  }

  @Override
  public ClassVoteDetailPresenter createPresenter() {
    // mLt is handed to the presenter, which passes it to every repository call; the repository
    // comes from Injection using the application context.
    return new ClassVoteDetailPresenter(mLt,
        Injection.provideOAManageRepository(getApplicationContext()));
  }


  @OnClick(R.id.classVoteDetailSubmitButton)
  public void onViewClicked() {
    // An index of -1 from the adapter ends here with no request; otherwise only the item at that
    // index is wrapped in a one-element id list and sent under the parent vote id, so index 2
    // sends just the id of item 2.
    int currentIndex = mAdapter.getCurrentIndex();
    if (currentIndex == -1) {
      return;
    }
    ClassVoteDetail.ParentVoteDetailsListBean listBean = mAdapter.getItemData(currentIndex);

    List<String> listId = new ArrayList<>();
    listId.add(listBean.getId());

    mPresenter.voting(mParentVoteId, listId);
  }

  @Override
  public void getVoteDetailListSuccess(ClassVoteDetail detail) {
    // Button and checkable state are set first, then the user's earlier choice ids, then the
    // option rows.
    refreshView(detail.getStatus());
    mAdapter.setChooseItemIds(detail.getChoiceIds());
    mAdapter.setData(detail.getParentVoteDetailsList());
  }

  @Override
  public void retry() {
    mPresenter.getVoteListDetail(mParentVoteId);
  }

  /**
   * The branch comes from the vote's own status taken from the intent (mVoteStatus), while the
   * status argument from the loaded detail only matters while the vote is in progress. For
   * example, in progress with status 0 gives an enabled voting button and checkable rows, and in
   * progress with status 1 gives a disabled voted button. An mVoteStatus that matches no case
   * changes nothing.
   */
  public void refreshView(int status) {
    switch (mVoteStatus) {
      case TypeUtil.FamilyCommitteeVoteType.NOT_STARTED:
        mClassVoteDetailSubmitButton.setEnabled(false);
        mClassVoteDetailSubmitButton.setText(R.string.family_committee_class_vote_detail_vote_not_start);
        break;
      case TypeUtil.FamilyCommitteeVoteType.IN_PROGRESS:
        mClassVoteDetailSubmitButton.setEnabled(status == NOT_VOTE);
        mClassVoteDetailSubmitButton.setText(status == NOT_VOTE
            ? R.string.family_committee_class_vote_detail_voting :
            R.string.family_committee_class_vote_detail_voted);
        mAdapter.setCheckable(status == NOT_VOTE);
        break;
      case TypeUtil.FamilyCommitteeVoteType.END:
        mClassVoteDetailSubmitButton.setEnabled(false);
        mClassVoteDetailSubmitButton.setText(R.string.family_committee_class_vote_detail_vote_end);
        break;
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_class_vote_detail;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return null;
  }
}
