/*
 * Runs a keyword search over one conversation's locally stored messages and passes the matches to
 * ChatHistoryActivity. The query runs on an io thread and asks for messages at or before the
 * current time, capped at ChatHistoryActivity.MAX_MESSAGE_SIZE. It passes null for the sender
 * argument and EMSearchDirection.UP. The results are delivered on the main thread through
 * getHistorySuccess, and only while a view is attached.
 */
package com.velrizo.cxedu.teacher.ui.chat.chathistory;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.velrizo.cxedu.teacher.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatHistoryPresenter extends BasePresenter<IChatHistoryView> {

    @SuppressLint("CheckResult")
    public void searchMessage(String keyword, String conversationId){
        // Every call starts a separate search. Each one delivers its own result to the view when
        // it finishes.
        Observable.create((ObservableOnSubscribe<List<EMMessage>>) emitter -> {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            List<EMMessage> messages = conversation
                    .searchMsgFromDB(keyword, System.currentTimeMillis(),
                            ChatHistoryActivity.MAX_MESSAGE_SIZE, null, EMConversation.EMSearchDirection.UP);
            emitter.onNext(messages);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        .subscribe(messages -> {
            // Skips delivery if the activity detached during the query.
            if (!isAttached()){
                return;
            }
            getView().getHistorySuccess(messages);
        }, throwable -> {
            // A failed search delivers no results.
        });
    }
}
