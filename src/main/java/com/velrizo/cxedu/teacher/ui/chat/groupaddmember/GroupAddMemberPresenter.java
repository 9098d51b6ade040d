/*
 * Loads the people who can be added to a chat group and submits the chosen ids, reporting back
 * through IGroupAddMemberView. The three directory loaders share mCallback, which stops the
 * loading dialog and forwards either the data or a failure. getContactList instead builds wrappers
 * from the chat SDK's contacts on an IO thread. Each request opens the loading dialog, and every
 * result path checks isAttached first, so a response that arrives after the view is detached is
 * dropped.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupAddMemberPresenter extends BasePresenter<IGroupAddMemberView> {
    /**
     * Composed into each request so it is tied to the owning screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    private HomeSchoolLinkRepository mHomeSchoolLinkRepository;

    public GroupAddMemberPresenter(LifecycleTransformer lt, HomeSchoolLinkRepository homeSchoolLinkRepository) {
        mLt = lt;
        mHomeSchoolLinkRepository = homeSchoolLinkRepository;
    }

    /**
     * Fetches contacts on an IO thread and delivers them on the main thread. A contact is flagged
     * added when it equals an entry in existGroupMembers. Errors only close the dialog, with no
     * failure callback to the view.
     */
    @SuppressLint("CheckResult")
    public void getContactList(List<String> existGroupMembers) {
        getView().startDialogLoading();
        Observable
                .create(e -> {
                    List<ChatMemberCheckWrapper> wrapperList = new ArrayList<>();
                    try {
                        List<String> allContacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                        for (int i = 0; i < allContacts.size(); i++) {
                            ChatMemberCheckWrapper checkWrapper = new ChatMemberCheckWrapper();
                            String contact = allContacts.get(i);
                            checkWrapper.setEaseUser(EaseUserUtils.getUserInfo(contact));
                            for (int j = 0; j < existGroupMembers.size(); j++) {
                                if (existGroupMembers.get(j).equals(contact)) {
                                    checkWrapper.setAdded(true);
                                }
                            }
                            wrapperList.add(checkWrapper);
                        }
                        e.onNext(wrapperList);
                    } catch (Exception err) {
                        e.onError(err);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLt)
                .subscribe(
                        list -> {
                            if (!isAttached()) {
                                return;
                            }
                            getView().stopDialogLoading();
                            getView().getContactListSuccess((List<ChatMemberCheckWrapper>) list);
                        }, err -> {
                            if (!isAttached()) {
                                return;
                            }
                            getView().stopDialogLoading();
                        });
    }

    /**
     * Uses the same callback as the other two loaders, so its result arrives through
     * getMailInfoSuccess or getMailInfoFailed.
     */
    public void getMailInfoList() {
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.getTeacherMailList(mLt, mCallback);
    }

    public void getAllRegisteredParentList() {
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.getAllRegisteredParentList(mLt, mCallback);
    }

    public void getAllRegisteredTeacherList() {
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.getAllRegisteredTeacherList(mLt, mCallback);
    }

    /**
     * Shared by all three directory loaders; which endpoint was called makes no difference to how
     * the result is handed back.
     */
    private RetrofitCallback<List<MailInfo>> mCallback = new RetrofitCallback<List<MailInfo>>() {
        @Override
        public void onSuccess(ResultModel<List<MailInfo>> result) {
            if (!isAttached()) {
                return;
            }

            getView().stopDialogLoading();
            getView().getMailInfoSuccess(result.getData());
        }

        @Override
        public void onFailed(ErrorModel error) {
            if (!isAttached()) {
                return;
            }

            getView().stopDialogLoading();
            getView().getMailInfoFailed();
        }
    };

    /**
     * Joins the ids with commas and no trailing comma. For example, ["a","b","c"] becomes "a,b,c",
     * a single id stays "a", and an empty list gives "".
     */
    public void addGroupMember(List<String> list, String groupId) {
        getView().startDialogLoading();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            if (i < list.size() - 1) {
                stringBuilder.append(",");
            }
        }

        mHomeSchoolLinkRepository.addGroupMember(mLt, groupId, stringBuilder.toString(),
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        getView().addGroupMemberSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        // On failure the error's string form is shown as a toast and the screen
                        // stays open, so the user can confirm again.
                        getView().showToast(error.toString());
                    }
                });
    }
}
