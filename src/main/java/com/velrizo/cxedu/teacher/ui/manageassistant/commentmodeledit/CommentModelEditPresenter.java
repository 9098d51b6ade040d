/*
 * Sends a new comment model to the OA manage repository and reports back to the edit view. A
 * loading dialog opens before the request, and each outcome closes it, but only while the view is
 * still attached.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

public class CommentModelEditPresenter extends BasePresenter<ICommentModelEditView> {
    private OAManageSource mOAManageRepository;
    private Context mContext;
    private LifecycleTransformer mLt;

    public CommentModelEditPresenter(Context context,
                                     LifecycleTransformer lt,
                                     OAManageSource OAManageRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = OAManageRepository;
    }

    /**
     * The dialog is started before the request, so both callbacks must stop it; each first returns
     * early if the view has detached, since getView would no longer be usable.
     */
    public void addModel(CommentModel commentModel) {
        getView().startDialogLoading();
        mOAManageRepository.manageAssistantAddModel(mLt, commentModel, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().addModelSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // On failure the error model's string form is shown as a toast and the screen
                // stays open so the user can retry.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
