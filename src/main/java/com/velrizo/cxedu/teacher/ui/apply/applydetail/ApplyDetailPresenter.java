/*
 * Loads one request for the detail screen and acts on it, passing each call through
 * OAManageRepository and reporting the outcome to an IApplyDetailView. The four request kinds
 * (leave, business, go-out, patch) each get a detail fetch, a withdraw and an approval, and
 * withdraw and approval also have variants with no kind in the name. Most methods open a loading
 * dialog through getView() before the request, so the view must be attached when they are called.
 * Each callback checks isAttached() before touching the view, then stops the dialog and reports
 * success or failure.
 */
package com.velrizo.cxedu.teacher.ui.apply.applydetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyDetail;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyDetail;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ApplyDetailPresenter extends BasePresenter<IApplyDetailView> {

    private Context mContext;
    /**
     * RxLifecycle transformer passed unchanged to every repository call, so the request can end
     * together with the lifecycle it came from.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    /**
     * The caller supplies all three collaborators. The presenter creates none of them and keeps
     * them for its whole lifetime.
     */
    public ApplyDetailPresenter(Context context, LifecycleTransformer lt, OAManageRepository repository) {
        mContext = context;
        mOAManageRepository = repository;
        mLt = lt;
    }

    /**
     * Fetches a leave request. The data arrives as a list and is passed to the view as is, with no
     * check for null or empty.
     */
    public void getLeaveDetail(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyTeacherLeaveDetail(mLt, applyId, new RetrofitCallback<List<TeacherLeaveApplyDetail>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherLeaveApplyDetail>> resultModel) {
                // The response can arrive after the screen has detached. Without this check
                // getView() would be used on a view that is gone.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getLeaveDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Failed detail fetches carry no message to the view; the view only learns that
                // loading failed. The withdraw and approval methods below show the error as a
                // toast instead.
                getView().getDataFailed();
            }
        });
    }

    /**
     * Same flow as getLeaveDetail, but the business endpoint returns a single object rather than a
     * list.
     */
    public void getBusinessDetail(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyBusinessDetail(mLt, applyId, new RetrofitCallback<BusinessApplyDetail>() {
            @Override
            public void onSuccess(ResultModel<BusinessApplyDetail> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getBusinessDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }

    /**
     * Go-out details come back as a list, like leave and patch details.
     */
    public void getGoOutDetail(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyGoOutDetail(mLt, applyId, new RetrofitCallback<List<GoOutApplyDetail>>() {
            @Override
            public void onSuccess(ResultModel<List<GoOutApplyDetail>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getGoOutDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }

    /**
     * Patch detail fetch. Success and failure go to the same view methods as the other kinds,
     * apart from the kind-specific success callback.
     */
    public void getPatchDetail(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyPatchDetail(mLt, applyId, new RetrofitCallback<List<PatchApplyDetail>>() {
            @Override
            public void onSuccess(ResultModel<List<PatchApplyDetail>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getPatchDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getDataFailed();
            }
        });
    }

    /**
     * Withdraws through the endpoint that names no kind. Unlike the kind-specific withdraw methods
     * it opens no loading dialog before the request, yet both callbacks call stopDialogLoading.
     */
    public void withDrawApply(String applyId) {
        mOAManageRepository.applyWithdraw(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
                // The user sees the error through ErrorModel's toString(), so the wording depends
                // on how that class renders itself.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * The withdraw variants differ only in the repository endpoint. All of them report success
     * through the same withdrawSuccess, so that callback alone does not tell the view which kind
     * was withdrawn.
     */
    public void withdrawLeaveApply(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyTeacherLeaveWithdraw(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
     * Business withdraw. The flow matches withdrawLeaveApply step for step.
     */
    public void withdrawBusinessApply(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyBusinessWithdraw(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
     * Go-out withdraw. The dialog opens before the request and both callbacks close it again.
     */
    public void withdrawGoOutApply(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyGoOutWithdraw(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
     * Patch withdraw. A failure is shown as a toast, as in the other withdraw methods.
     */
    public void withdrawPatchApply(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.applyPatchWithdraw(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
     * Approval through the endpoint that names no kind. remake and status are forwarded unchanged,
     * so any meaning of a status value is settled by the caller and the repository, not here.
     */
    public void approval(String applyId, String remake, int status) {
        getView().startDialogLoading();
        mOAManageRepository.applyApproval(mLt, applyId, remake, status, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
                // Here the toast is shown before the dialog stops. The go-out and patch variants
                // stop the dialog first, and either order ends with the dialog closed.
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * Leave approval. It takes the same arguments as approval and reports through the same
     * approvalSuccess.
     */
    public void approvalLeave(String applyId, String remake, int status) {
        getView().startDialogLoading();
        mOAManageRepository.applyTeacherLeaveApproval(mLt, applyId, remake, status, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * Business approval. It shows the same toast-then-stop order on failure as approval and
     * approvalLeave.
     */
    public void approvalBusiness(String applyId, String remake, int status) {
        getView().startDialogLoading();
        mOAManageRepository.applyBusinessApproval(mLt, applyId, remake, status, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * On success the go-out and patch approvals call approvalSuccess before stopping the dialog.
     * Any view work done in approvalSuccess therefore runs while the dialog is still shown.
     */
    public void approvalGoOut(String applyId, String remake, int status) {
        getView().startDialogLoading();
        mOAManageRepository.applyGoOutApproval(mLt, applyId, remake, status, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().approvalSuccess();
                getView().stopDialogLoading();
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
     * Patch approval. It sends applyId, remake and status to the patch endpoint in that order,
     * like the other approval methods.
     */
    public void approvalPatch(String applyId, String remake, int status) {
        getView().startDialogLoading();
        mOAManageRepository.applyPatchApproval(mLt, applyId, remake, status, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().approvalSuccess();
                getView().stopDialogLoading();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                // On failure this method stops the dialog before the toast, matching
                // approvalGoOut.
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

}
