/*
 * Fetches the groups the user has joined from the IM server off the main thread and passes them to
 * the attached IChatGroupView. getGroupList first checks that an IM login has happened; if not, it
 * shows a toast and returns without loading. Otherwise it starts a dialog spinner and runs the
 * blocking SDK call on the io scheduler. On the main thread it then stops the spinner and hands
 * the list to getChatGroupSuccess.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatgroup;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.IMManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatGroupPresenter extends BasePresenter<IChatGroupView> {

    @SuppressLint("CheckResult")
    public void getGroupList() {
        if (!IMManager.getInstance().isImLoginBefore()) {
            // The toast is shown only while a view is attached, because getView() is used to
            // display it.
            if (isAttached()) {
                getView().showToast(R.string.notice_user_not_login_account);
            }
            return;
        }
        // Matched by stopDialogLoading in both the success and error callbacks below.
        getView().startDialogLoading();
        Observable.create((ObservableOnSubscribe<List<EMGroup>>) emitter -> {
            try {
                // A blocking network call. It runs on Schedulers.io because of subscribeOn, not on
                // the caller's thread.
                emitter.onNext(EMClient.getInstance().groupManager().getJoinedGroupsFromServer());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emGroups -> {
                    // The activity may have detached while the request ran, so neither the spinner
                    // nor the list is touched in that case.
                    if (!isAttached()) {
                        return;
                    }
                    getView().stopDialogLoading();
                    getView().getChatGroupSuccess(emGroups);
                }, throwable -> {
                    // On error the spinner is stopped and the current list stays as it was.
                    getView().stopDialogLoading();
                });
    }
}
