/*
 * Loads the audience of a chat room and fills in member profiles. getAudience fetches page 1 of
 * members and hands the list to the view at once. For every member it also starts a separate
 * profile request through getUserInfoFromMyServer. Each profile that arrives is stored through
 * CatchManager under its user id, and the view is told to redraw. Every callback first checks
 * isAttached, so a detached view gets no calls.
 */
package com.velrizo.cxedu.teacher.ui.live.play.audience;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.live.LiveAudience;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;
import com.velrizo.cxedu.teacher.http.source.UserSource;
import com.velrizo.cxedu.teacher.manager.CatchManager;

import java.util.List;

public class LiveAudiencePresenter extends BasePresenter<ILiveAudienceView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;
    private UserSource mUserRepository;
    private Context mContext;

    public LiveAudiencePresenter(Context context, LifecycleTransformer lt, OAManageSource OAManageSource, UserSource userSource) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = OAManageSource;
        mUserRepository = userSource;
    }

    public void getAudience(String chatroomId, int page, final boolean showPageLoading) {
        if (showPageLoading) {
            // Start and stop are both tied to the same flag, so the loading view is only stopped
            // when this call started it.
            getView().startLoading();
        }

        mOAManageRepository.getLiveRoomUserInfo(mLt, chatroomId, page, new RetrofitCallback<List<LiveAudience>>() {
            @Override
            public void onSuccess(ResultModel<List<LiveAudience>> model) {
                if (!isAttached()) {
                    return;
                }

                if (showPageLoading) {
                    getView().stopLoading();
                }

                List<LiveAudience> data = model.getData();
                // One profile request per member; 4 members start 4 requests, all issued before
                // the view gets the list.
                if (data != null && data.size() != 0) {
                    for (int i = 0; i < data.size(); i++) {
                        getUserInfoFromMyServer(data.get(i).getUserId());
                    }
                }
                // Passes the raw data, null included; the view treats null like an empty list.
                getView().getDataSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }

                if (showPageLoading) {
                    getView().stopLoading();
                }
                getView().getDataFailed();
            }
        });
    }

    /**
     * Synchronized only serializes issuing the request on this presenter; the callbacks run later,
     * outside that lock.
     */
    public synchronized void getUserInfoFromMyServer(final String userId) {
        mUserRepository.getUserSimpleInfo(null, userId, new RetrofitCallback<UserSimpleInfo>() {
            @Override
            public void onSuccess(ResultModel<UserSimpleInfo> model) {
                if (!isAttached()) {
                    return;
                }

                UserSimpleInfo userSimpleInfo = model.getData();
                if (userSimpleInfo != null) {
                    // The profile is flagged as not needing reload before it is cached under
                    // userId, then the view redraws to show it.
                    model.getData().setNeedReload(false);
                    CatchManager.saveSimpleInfo(mContext, userId, model.getData());
                    getView().updateUserInfo();
                }
            }

            @Override
            public void onFailed(ErrorModel model) {
                // A failed profile lookup is ignored; the row keeps whatever it showed before.
                if (!isAttached()) {
                    return;
                }

            }
        });
    }
}
