/*
 * Fetches pages of cover images for the cover picker through the OA manage repository. The view
 * calls getCommentModelCover with a page number and refresh flag, and the inherited callback
 * routes the response back to the view's paging methods.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodelchoose;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

public class CommentModelChoosePresenter extends BaseRefreshLoadPresenter<ICommentModelChooseView> {
    private OAManageSource mOAManageRepository;
    private Context mContext;
    /**
     * Passed to every request so the repository can bind the call to the activity's lifecycle.
     */
    private LifecycleTransformer mLt;

    public CommentModelChoosePresenter(Context context,
                                       LifecycleTransformer lt,
                                       OAManageSource OAManageRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = OAManageRepository;
    }

    /**
     * The shared callback from generateCallback delivers results to the view's paging callbacks,
     * tagged with isRefresh.
     */
    public void getCommentModelCover(final int page, boolean isRefresh) {
        // The page number goes to the repository unchanged; isRefresh only tells the callback
        // whether the view should replace or append its list.
        mOAManageRepository.manageAssistantGetModelCoverPage(mLt, page,
                generateCallback(isRefresh));
    }
}
