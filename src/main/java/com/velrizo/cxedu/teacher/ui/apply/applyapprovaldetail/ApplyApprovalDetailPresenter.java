/*
 * Loads, withdraws and approves an application flow for the detail view, each through one
 * FlowSource call that carries the stored lifecycle transformer. Every method shows a dialog
 * loading indicator before the request. Each callback returns early if the view has detached, and
 * otherwise stops the indicator and reports the outcome to the view. Because getView() is used
 * before any request, these methods must only be called while the view is attached.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapprovaldetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

public class ApplyApprovalDetailPresenter extends BasePresenter<IApplyApprovalDetailView> {
  private Context mContext;
  /**
   * Passed to every FlowSource request so the request is tied to the lifecycle it came from.
   */
  private LifecycleTransformer mLt;
  private FlowSource mFlowRepository;

  public ApplyApprovalDetailPresenter(Context context, LifecycleTransformer lt,
      FlowSource flowSource) {
    this.mContext = context;
    this.mFlowRepository = flowSource;
    this.mLt = lt;
  }


  /**
   * 获取请假流程详情
   */
  public void getLeaveDetail(String flowId, String currentUserId) {
    // The indicator is stopped in both callbacks, so any new outcome path must also stop it.
    getView().startDialogLoading();
    mFlowRepository
        .flowApplyApprovalGetDetail(mLt, flowId, currentUserId,
            new RetrofitCallback<ApplyApprovalFlowDetail>() {
              @Override
              public void onSuccess(ResultModel<ApplyApprovalFlowDetail> resultModel) {
                // The response can arrive after the view detached. In that case it is dropped, and
                // the dialog is left to the gone view.
                if (!isAttached()) {
                  return;
                }
                getView().stopDialogLoading();
                getView().getApplyApprovalDetailSuccess(resultModel.getData());
              }

              @Override
              public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                  return;
                }
                getView().stopDialogLoading();
                // Unlike withdraw and approval, a load failure passes no error detail to the view.
                getView().getApplyDetailFailed();
              }
            });
  }

  /**
   * flowId and type are passed through unchanged. Success carries no data, only a signal to the
   * view.
   */
  public void withDrawApply(String flowId, String type) {
    getView().startDialogLoading();
    // Raw callback: the response body is ignored and only success or failure matters.
    mFlowRepository.flowApplyApprovalWithdraw(mLt, flowId, type, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel result) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().withdrawSuccess();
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
   * Sends the whole request model in one call and reports success without any returned data.
   */
  public void approval(ApprovalRequestModel approvalRequestModel) {
    getView().startDialogLoading();
    mFlowRepository.flowApplyApprovalHandle(mLt, approvalRequestModel, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel result) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().approvalSuccess();
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }
        // The toast comes before stopping the loading dialog, the reverse of withdraw. Both paths
        // still end with the dialog stopped.
        getView().showToast(errorModel.toString());
        getView().stopDialogLoading();
      }
    });

  }


}
