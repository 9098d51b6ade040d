/*
 * Loads the conversation list for IHomeSchoolLinkView. getConversations reads every locally held
 * conversation from the chat SDK on an io thread, drops those without a last message, sorts the
 * rest newest first, and hands the list to the view on the main thread. It then calls
 * fetchGroupList, which asks the server for the joined groups and only tells the view to redraw.
 * Both methods return early when IMManager reports no earlier IM login. Every callback checks
 * isAttached, so results that arrive after detach are dropped.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.IMManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HomeSchoolLinkPresenter extends BasePresenter<IHomeSchoolLinkView> {

    public HomeSchoolLinkPresenter(LifecycleTransformer lifecycleTransformer) {

    }

    @SuppressLint("CheckResult")
    public void getConversations() {
        // Without an IM login there is nothing to read, so the view is told the load failed, if it
        // is still attached.
        if (!IMManager.getInstance().isImLoginBefore()) {
            if (!isAttached()) {
                return;
            }
            getView().getConversationsFailed();
            return;
        }
        Observable.<List<EMConversation>>create(e -> {
            Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager()
                    .getAllConversations();
            List<EMConversation> conversationList = new ArrayList<>();
            // A null map is treated as having no conversations and gives an empty list.
            if (conversationMap != null) {
                for (Map.Entry<String, EMConversation> entry : conversationMap.entrySet()) {
                    //过滤掉消息为空的对话
                    if (entry.getValue().getLastMessage() != null) {
                        conversationList.add(entry.getValue());
                    }
                }
            }
            if (conversationList.size() > 1) {
                // newest last message first
                Collections.sort(conversationList, (con1, con2) -> {
                    // Sorts descending by last message time: if con1 has time 100 and con2 has
                    // time 200, then 200 > 100 returns 1, so con2 sorts first. The filter above
                    // guarantees every entry has a last message.
                    if (con1.getLastMessage().getMsgTime() == con2.getLastMessage().getMsgTime()) {
                        return 0;
                    } else if (con2.getLastMessage().getMsgTime() > con1.getLastMessage().getMsgTime()) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
            }

            e.onNext(conversationList);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(conversationList -> {
                    // The view may have been detached while the io work ran.
                    if (!isAttached()) {
                        return;
                    }
                    getView().getConversationsSuccess(conversationList);
                    // Chained after the view has the list, so a group-list redraw follows each
                    // successful load.
                    fetchGroupList();
                }, throwable -> {
                    if (!isAttached()) {
                        return;
                    }
                    getView().getConversationsFailed();
                });
    }

    @SuppressLint("CheckResult")
    public void fetchGroupList() {
        if (!IMManager.getInstance().isImLoginBefore()) {
            return;
        }

        Observable.<List<EMGroup>>create(e -> {
            try {
                // This server call runs on the io scheduler set below; any exception it throws is
                // passed on as onError.
                List<EMGroup> emGroupList = EMClient.getInstance().groupManager().getJoinedGroupsFromServer();

                e.onNext(emGroupList);
            } catch (Exception exception) {
                exception.printStackTrace();
                e.onError(exception);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emGroups -> {
                    if (!isAttached()) {
                        return;
                    }
                    // The fetched groups are not passed on; the view only redraws.
                    getView().fetchGroupListSuccess();
                }, throwable -> {
                    // errors are ignored
                });
    }
}
