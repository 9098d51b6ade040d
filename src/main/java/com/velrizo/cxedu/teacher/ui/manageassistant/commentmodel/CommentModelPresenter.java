/*
 * Forwards the fragment's three server actions to OAManageSource: a paged template fetch, a
 * template delete and a send of comments, each tied to the lifecycle transformer given at
 * construction. The fetch uses a callback built by the base class from isRefresh. Delete and send
 * show a blocking loading dialog first. Their callbacks close it and report either success or an
 * error toast, returning early if the view has been detached.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.manageassistant.Comment;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommentModelPresenter extends BaseRefreshLoadPresenter<ICommentModelView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public CommentModelPresenter(Context context, LifecycleTransformer lt, OAManageSource OAManageSource) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = OAManageSource;
    }

    /**
     * 获取评语模板
     */
    public void getCommentModel(int pageNumber, String gradeClassId, String schoolId, int type, boolean isRefresh) {
        // Results go through generateCallback, so this method itself never touches the view.
        mOAManageRepository.manageAssistantGetModelPage(mLt, pageNumber, gradeClassId, schoolId, type, generateCallback(isRefresh));
    }

    /**
     * 删除评语模板
     */
    public void deleteCommentModel(String modelId, int position) {
        // Must be called while attached, since getView is used before the request starts.
        getView().startDialogLoading();
        mOAManageRepository.manageAssistantDeleteModel(mLt, modelId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel data) {
                // If the view was detached while the request ran, the result is dropped.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().deleteSuccess(position);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The error text shown is the error model's toString.
                getView().showToast(error.toString());
            }
        });
    }

    /**
     * 发送评语
     */
    public void comment(List<Comment> commentList, CommentModel commentModel) {
        getView().startDialogLoading();
        // The whole list goes out in one request; the template is kept only to pass to
        // commentSuccess for the success dialog.
        mOAManageRepository.manageAssistantCommentGroup(mLt, commentList, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel data) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().commentSuccess(commentModel);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(error.toString());
            }
        });
    }
}
