/*
 * Carries out the member screen's server work: muting, unmuting and removing a member through
 * HomeSchoolLinkRepository, and reading the group and its mute list through the Hyphenate client
 * on an IO thread. Each successful change posts an EventBus event for the group detail screen,
 * shows a toast and calls getGroupData. getGroupData starts two independent requests that report
 * back on the main thread through IGroupMemberView. Loading dialogs started for unmute and removal
 * are stopped when the group fetch returns, fails, or the change itself fails.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupmember;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;
import com.velrizo.cxedu.teacher.ui.chat.groupdetail.GroupDetailActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看群成员 presenter
 *
 */

public class GroupMemberPresenter extends BasePresenter<IGroupMemberView>
{
    /**
     * Passed into every repository call.
     */
    private LifecycleTransformer mLt;
    private HomeSchoolLinkRepository mHomeSchoolLinkRepository;

    public GroupMemberPresenter(LifecycleTransformer lt, HomeSchoolLinkRepository homeSchoolLink)
    {
        this.mLt = lt;
        this.mHomeSchoolLinkRepository = homeSchoolLink;
    }

    @SuppressLint("CheckResult")
    public void getGroupFromServer(String groupId)
    {
        // The blocking SDK call runs on an IO thread through subscribeOn, and results are
        // delivered on the main thread through observeOn.
        Observable.create((ObservableOnSubscribe<EMGroup>) e ->
        {
            try
            {
                e.onNext(EMClient.getInstance().groupManager().getGroupFromServer(groupId, true));
            } catch (Exception exception)
            {
                e.onError(exception);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(emGroup ->
                        {
                            if (!isAttached())
                                return;

                            // Ends the loading dialog of an unmute or removal, since both reach
                            // this point through getGroupData.
                            getView().stopDialogLoading();

                            getView().getGroupFromServerSuccess(emGroup);
                        },
                        throwable ->
                        {
                            getView().stopDialogLoading();
                            getView().showToast(throwable.getMessage());
                        });
    }

    /**
     * 禁言群成员
     *
     * @param duration 禁言时长，单位：秒
     */
    public void forbiddenMember(final String groupId, String member, int duration)
    {
        mHomeSchoolLinkRepository.forbiddenWordsGroupMember(mLt, groupId, member, duration, new RetrofitCallback()
        {
            @Override
            public void onSuccess(ResultModel resultModel)
            {
                if (!isAttached())
                    return;

                // Tells other screens the mute list changed; this screen reloads its own through
                // getGroupData.
                EventBus.getDefault().post(new GroupDetailActivity.UpdateMuteListEvent());
                getView().showToast(R.string.notice_forbidden_success);

                // 获取数据
                getGroupData(groupId);
            }

            @Override
            public void onFailed(ErrorModel errorModel)
            {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }


    /**
     * 解除禁言
     */
    public void relieveForbiddenMember(final String groupId, String member)
    {
        // The dialog stays up until the group fetch or onFailed stops it.
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.relieveForbiddenWords(mLt, groupId, member, new RetrofitCallback()
        {
            @Override
            public void onSuccess(ResultModel resultModel)
            {
                if (!isAttached())
                    return;

                // 获取数据
                getGroupData(groupId);
                EventBus.getDefault().post(new GroupDetailActivity.UpdateMuteListEvent());
                getView().showToast(R.string.notice_forbidden_relieve_success);
            }

            @Override
            public void onFailed(ErrorModel errorModel)
            {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * 移除群成员
     */
    public void removeMember(final String groupId, String member)
    {
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.deleteGroupMember(mLt, groupId, member, new RetrofitCallback()
        {
            @Override
            public void onSuccess(ResultModel resultModel)
            {
                if (!isAttached())
                    return;

                // A membership event rather than a mute event, since a member left the group.
                EventBus.getDefault().post(new GroupDetailActivity.UpdateMemberEvent());
                getView().showToast(R.string.notice_delete_success);

                // 获取数据
                getGroupData(groupId);
            }

            @Override
            public void onFailed(ErrorModel errorModel)
            {
                if (!isAttached())
                    return;

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * 获取禁言列表
     */
    @SuppressLint("CheckResult")
    public void getForbiddenListFromServer(final String groupId)
    {
        Observable.create((ObservableOnSubscribe<List<String>>) e ->
        {
            try
            {
                List<String> forbiddenList = new ArrayList<>();

                // The member count of the locally cached group is used as the page size, so one
                // request covers the whole group; if the cached group is null, the resulting
                // NullPointerException is caught and reported through onError.
                EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(groupId);
                int memberCount = emGroup.getMemberCount();
                Map<String, Long> muteMap = EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, memberCount);
                if (muteMap != null) {
                    // Only the map's keys, the member names, are kept; the Long values are
                    // dropped.
                    forbiddenList.addAll(muteMap.keySet());
                }

                e.onNext(forbiddenList);
            } catch (Exception exception)
            {
                e.onError(exception);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(strings ->
                        {
                            if (!isAttached())
                                return;
                            getView().getForbiddenListFromServerSuccess(strings);
                        },
                        throwable -> getView().getForbiddenListFromServerFailed());
    }

    // 从服务器刷新群信息和禁言列表
    public void getGroupData(String groupId)
    {
        getGroupFromServer(groupId);
        getForbiddenListFromServer(groupId);
    }
}
