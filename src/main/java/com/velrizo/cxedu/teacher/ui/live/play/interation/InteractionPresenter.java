/*
 * Fetches one user's simple info from the server, caches it, and hands it to the view together
 * with the message and flags the fragment supplied. This lets the deferred row be built as if the
 * cache had hit. Responses that arrive when isAttached() is false are dropped.
 */
package com.velrizo.cxedu.teacher.ui.live.play.interation;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.UserSource;
import com.velrizo.cxedu.teacher.manager.CatchManager;

public class InteractionPresenter extends BasePresenter<IInteractionView> {

    /**
     * Context passed to CatchManager when the fetched info is saved.
     */
    public Context mContext;

    private LifecycleTransformer mLt;

    private UserSource mUserRepository;

    public InteractionPresenter(Context context, LifecycleTransformer lt, UserSource userRepository) {
        mUserRepository = userRepository;
        mContext = context;
        mLt = lt;
    }

    /**
     * synchronized covers only the start of the request; the callbacks run later, outside the
     * lock.
     */
    public synchronized void getUserInfoFromMyServer(String message, String userId, boolean isLeaveRoom, boolean liveInteractionNotice) {
        mUserRepository.getUserSimpleInfo(null, userId, new RetrofitCallback<UserSimpleInfo>() {
            @Override
            public void onSuccess(ResultModel<UserSimpleInfo> result) {
                if (!isAttached()) {
                    return;
                }
                // When the data is null, neither view callback runs, so the row is silently
                // dropped.
                if (result.getData() != null) {
                    UserSimpleInfo userSimpleInfo = result.getData();
                    // Marking the info as fresh lets later cache lookups use it, and lets
                    // generateLiveInteraction return a row.
                    userSimpleInfo.setNeedReload(false);

                    CatchManager.saveSimpleInfo(mContext, userId, userSimpleInfo);
                    getView().getSimpleInfoSuccess(message, userSimpleInfo, isLeaveRoom, liveInteractionNotice);
                }
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().getSimpleInfoFailed();
            }
        });
    }


}
