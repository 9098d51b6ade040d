/*
 * Shows a card list in a RecyclerView, fetched through CardReportLossPresenter for a student id
 * from the launching intent or, without one, for the logged-in user. Tapping a card not yet
 * reported lost opens a confirmation dialog that is built once, and confirming hands the card to
 * the presenter. The presenter answers through getCardInfoSuccess, getCardInfoFailed,
 * reportSuccess or cancelSuccess. The report and cancel dialogs both read their card from
 * mSelectedCardInfo, which is set just before a dialog is shown.
 */
package com.velrizo.cxedu.teacher.ui.cardreportloss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.CardReportLossListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;

/**
 * Lists the given student's cards, or else the logged-in user's, and asks for confirmation before reporting one lost. The list
 * reloads after every successful report or cancel.
 */
public class CardReportLossActivity extends BaseLoadingActivity<ICardReportLossView, CardReportLossPresenter> implements ICardReportLossView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.cardReportLossRecycler)
    RecyclerView mCardReportLossRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Built in initView; the click listener reads the tapped card back from it by position.
     */
    private CardReportLossListAdapter mAdapter;
    private QMUIDialog mReportLossDialog;
    private QMUIDialog mCancelLossDialog;
    private QMUIAlphaButton mChooseStudentButton;
    // Card the currently shown dialog acts on; the dialogs are reused
    private CardInfo mSelectedCardInfo;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CardReportLossActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Putting the id under STUDENT_ID makes initData load that student's cards instead of the
     * user's, so startAction(activity, "S1") lists the cards for "S1".
     */
    public static void startAction(Activity activity, String studentId) {
        Intent intent = new Intent(activity, CardReportLossActivity.class);
        intent.putExtra(IntentParamKey.STUDENT_ID, studentId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching comes before initData because getCardInfo calls getView() at once to start the
        // loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_card_report_loss;
    }

    @Override
    public void initView() {
        initTopBar();
        mAdapter = new CardReportLossListAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> {
            CardInfo cardInfo = mAdapter.getItemData(position);
            // A card already in the REPORT_LOSS state only gets a hint toast, so the same card
            // cannot be reported twice from this list.
            if (cardInfo.getCardStatus() == TypeUtil.CardStatus.REPORT_LOSS) {
                showToast(R.string.card_report_loss_already_reoprt_hint);
            } else {
                showReportLossDialog(cardInfo);
            }
        });
        mCardReportLossRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCardReportLossRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.card_report_loss_title);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view1 -> finish());
    }

    @Override
    public void initData() {
        // Only a missing extra falls back to the user id; an empty string passed by the caller
        // would still be sent as the student id.
        String studentId = getIntent().getStringExtra(IntentParamKey.STUDENT_ID);
        if (studentId != null) {
            mPresenter.getCardInfo(studentId);
        } else {
            mPresenter.getCardInfo(App.getUser().getUserId());
        }
    }

    @Override
    public CardReportLossPresenter createPresenter() {
        return new CardReportLossPresenter(mLt, Injection.provideAccountPayRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getCardInfoFailed() {
        // Switches the page load view to its error state; retry below reruns the same load.
        showLoadError();
    }

    @Override
    public void retry() {
        // Reruns the load for the same id, since initData reads it from the intent each time.
        initData();
    }

    @Override
    public void getCardInfoSuccess(List<CardInfo> cardInfoList) {
        // A null list and an empty list both show the empty state, and the adapter keeps whatever
        // it held before.
        if (cardInfoList == null || cardInfoList.size() == 0) {
            showEmptyData();
            return;
        }
        // Hides the page load view so the recycler under it is visible.
        mPageLoadingView.hide();
        mAdapter.setData(cardInfoList);
    }

    @Override
    public void reportSuccess() {
        showToast(R.string.notice_card_report_loss_success);
        // Reloads so the reported card shows its new state and is caught by the REPORT_LOSS check
        // on the next tap.
        initData();
    }

    @Override
    public void cancelSuccess() {
        showToast(R.string.notice_card_cancel_loss_success);
        initData();
    }

    public void showReportLossDialog(CardInfo cardInfo) {
        // Set before the dialog is built or shown, so the confirm action, created only once, acts
        // on the card tapped last.
        mSelectedCardInfo = cardInfo;
        // Built once per activity and reused; its actions read the card through the field, not
        // through a captured parameter.
        if (mReportLossDialog == null) {
            mReportLossDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.notice_card_report_loss_title)
                    .setMessage(R.string.notice_card_report_loss_content)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.confirm, (dialog, index) -> {
                        dialog.dismiss();
                        // Dismisses first, then passes the card's sno and a reason of 0 to the
                        // presenter.
                        mPresenter.reportLoss(mSelectedCardInfo.getSno(), 0);
                    })
                    .create(R.style.QMUI_Dialog);
        }
        // Skips show() when the dialog is already up, so a repeated tap does not show it twice,
        // though the card field is still updated.
        if (!mReportLossDialog.isShowing())
            mReportLossDialog.show();
    }


    public void showCancelLossDialog(CardInfo cardInfo) {
        // Shares mSelectedCardInfo with the report dialog, so whichever dialog was opened last
        // decides the card.
        mSelectedCardInfo = cardInfo;
        if (mCancelLossDialog == null) {
            mCancelLossDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.notice_card_cancel_loss_title)
                    .setMessage(R.string.notice_card_cancel_loss_content)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.confirm, (dialog, index) -> {
                        dialog.dismiss();
                        // Cancels by card number rather than by sno.
                        mPresenter.cancelLoss(mSelectedCardInfo.getCardNo());
                    })
                    .create(R.style.QMUI_Dialog);
        }

        if (!mCancelLossDialog.isShowing())
            mCancelLossDialog.show();
    }
}
