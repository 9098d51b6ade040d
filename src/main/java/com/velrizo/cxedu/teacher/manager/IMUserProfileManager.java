/*
 * Supplies chat user profiles, a nickname and an avatar, as EaseUser objects. The current user is
 * built once from the app's logged-in user and then cached. Other users are read from the
 * CatchManager store. A missing or stale entry starts an asynchronous server fetch, and its reply
 * is saved back to that store and announced with a SimpleInfoEvent so views can ask again.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IMUserProfileManager {

    private boolean mSdkInited = false;
    private boolean isSyncingContactInfosWithServer = false;
    private EaseUser mCurrentUser;
    private Context mContext;

    public IMUserProfileManager(Context context) {
        mContext = context;
    }

    /**
     * Only records that it has run, and returns true on every call.
     */
    public synchronized boolean init(Context context) {
        if (mSdkInited) {
            return true;
        }

        mSdkInited = true;

        return true;
    }


    /**
     * Built on the first call and reused afterwards, so later changes to the app user's name or
     * avatar are not picked up here. A null nickname falls back to the IM login name.
     */
    public synchronized EaseUser getCurrentUserInfo() {
        if (mCurrentUser == null) {
            String currUser = EMClient.getInstance().getCurrentUser();
            mCurrentUser = new EaseUser(currUser);
            String nickname = getCurrentUserNick();
            mCurrentUser.setNickname(nickname == null ? currUser : nickname);
            mCurrentUser.setAvatar(getCurrentUserAvatar());
        }

        return mCurrentUser;
    }


    private String getCurrentUserNick() {
        return App.getUser().getUserName();
    }

    private String getCurrentUserAvatar() {
        return App.getUser().getHeaderImage();
    }


    public EaseUser getUserInfo(String userId) {
        // This fixed id gets a built-in entry whose nickname comes from a string resource and
        // whose avatar is the drawable resource id turned into a string. It never touches the
        // cache or the server.
        if ("client1".equals(userId)) {
            EaseUser easeUser = new EaseUser(userId);
            easeUser.setNickname(mContext.getString(R.string.chat_custom_service));
            easeUser.setAvatar(String.valueOf(R.drawable.icon_chat_custom_service));

            return easeUser;
        }

        UserSimpleInfo simpleInfo = CatchManager.getSimpleInfo(mContext, userId);
        // On a cache miss or a reload flag, a fetch is started and null is returned at once.
        // Callers must handle null and look up again when SimpleInfoEvent arrives.
        if (simpleInfo == null || simpleInfo.isNeedReload()) {
            getUserInfoFromMyServer(userId, true);
            return null;
        }
        EaseUser easeUser = new EaseUser(userId);
        easeUser.setAvatar(simpleInfo.getHeaderImage());
        easeUser.setNickname(simpleInfo.getUserName());
        return easeUser;
    }

    public synchronized void getUserInfoFromMyServer(String userId, boolean isLast) {
        Injection.provideUserRepository(mContext)
                .getUserSimpleInfo(null,
                        userId,
                        new RetrofitCallback<UserSimpleInfo>() {
                            @Override
                            public void onSuccess(ResultModel<UserSimpleInfo> resultModel) {
                                // Null data, or a failed call, leaves the stored entry as it was
                                // and posts no event.
                                if (resultModel.getData() != null) {
                                    UserSimpleInfo userSimpleInfo = resultModel.getData();
                                    // Clearing the flag before saving stops getUserInfo from
                                    // fetching this user again on its next lookup.
                                    userSimpleInfo.setNeedReload(false);
                                    CatchManager.saveSimpleInfo(mContext, userId, userSimpleInfo);

                                    if (isLast) {
                                        EventBus.getDefault().post(new SimpleInfoEvent());
                                    }
                                }
                            }

                            @Override
                            public void onFailed(ErrorModel error) {

                            }
                        });
    }

    public void updateLocalUserInfo() {
        Map<String, UserSimpleInfo> userSimpleInfoMap = CatchManager.getSimpleInfoMap(mContext);

        // With nothing cached there is nothing to refresh, so no requests are made.
        if (userSimpleInfoMap == null || userSimpleInfoMap.size() == 0) {
            return;
        }

        // The keys are copied into a list, and every request is flagged so each reply that
        // arrives posts the update.
        ArrayList<String> userIds = new ArrayList<>(userSimpleInfoMap.keySet());

        for (int j = 0; j < userIds.size(); j++) {
            String userId = userIds.get(j);

            getUserInfoFromMyServer(userId, true);
        }
    }


    public void updateLocalUserInfo(String userId) {
        getUserInfoFromMyServer(userId, true);
    }

    public void updateLocalUserInfo(List<String> userIds) {
        for (int j = 0; j < userIds.size(); j++) {
            String userId = userIds.get(j);
            getUserInfoFromMyServer(userId, true);
        }
    }
}
