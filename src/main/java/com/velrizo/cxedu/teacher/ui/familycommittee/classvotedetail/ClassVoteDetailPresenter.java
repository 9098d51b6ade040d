/*
 * Loads a vote's details and submits a choice for the current user through OAManageRepository, and
 * reports back to the attached IClassVoteDetailView. Each request starts a dialog loading
 * indicator on the view. Every callback first checks isAttached and does nothing once the view is
 * gone. A successful vote starts a fresh detail load so the view redraws with the new status,
 * while any failure stops the indicator and shows the error text as a toast.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvotedetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVoteDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.VotingRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

/**
 * Description: 班级意见征求详情
 */
public class ClassVoteDetailPresenter extends BasePresenter<IClassVoteDetailView> {

  private OAManageRepository mOAManageRepository;
  /**
   * Passed into every repository call.
   */
  private LifecycleTransformer mLt;

  public ClassVoteDetailPresenter(LifecycleTransformer lt, OAManageRepository repository) {
    mOAManageRepository = repository;
    mLt = lt;
  }

  /**
   * Loads the options and this user's choices for the vote, using the user id from
   * App.getUser().
   */
  public void getVoteListDetail(String voteListID) {
    // Stopped in both callbacks, unless the view has detached in the meantime.
    getView().startDialogLoading();
    mOAManageRepository.getVoteDetailList(mLt,
        voteListID,
        App.getUser().getUserId(),
        new RetrofitCallback<ClassVoteDetail>() {
          @Override
          public void onSuccess(ResultModel<ClassVoteDetail> result) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().getVoteDetailListSuccess(result.getData());
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(errorModel.toString());
          }
        });
  }

  /**
   * parentVoteId names the vote and listId holds the chosen option ids; the activity always passes
   * a single id.
   */
  public void voting(String parentVoteId, List<String> listId) {
    getView().startDialogLoading();

    VotingRequestBody requestBody = new VotingRequestBody();
    requestBody.setParentVoteDetailsIds(listId);
    requestBody.setParentVoteId(parentVoteId);

    mOAManageRepository.voting(mLt,
        requestBody,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel result) {
            if (!isAttached()) {
              return;
            }
            // The indicator is not stopped here; the reload's own callbacks call
            // stopDialogLoading, and the toast confirms the vote.
            getVoteListDetail(parentVoteId);
            getView().showToast(R.string.notice_vote_success);
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(errorModel.toString());
          }
        });
  }
}
