/*
 * Loads and edits a group's mute list for IForbiddenListView. getForbiddenListFromServer reads the
 * group's member count from the IM client and fetches that many mute entries on an io thread. It
 * delivers the muted ids on the main thread. relieveForbidden asks the repository to unmute one
 * user; on success it reloads the list and posts an UpdateMuteListEvent. createObservable builds a
 * paged fetch by recursive flatMap. Both entry points call getView() at once, so the view must
 * already be attached.
 */
package com.velrizo.cxedu.teacher.ui.chat.forbiddenlist;

import android.annotation.SuppressLint;

import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;
import com.velrizo.cxedu.teacher.ui.chat.groupdetail.GroupDetailActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ForbiddenListPresenter extends BasePresenter<IForbiddenListView> {
    public ForbiddenListPresenter(LifecycleTransformer lt, HomeSchoolLinkRepository homeSchoolLinkRepository) {
        mLt = lt;
        mHomeSchoolLinkRepository = homeSchoolLinkRepository;
    }


    private LifecycleTransformer mLt;
    private HomeSchoolLinkRepository mHomeSchoolLinkRepository;

    public void relieveForbidden(String groupId, String username) {
        getView().startDialogLoading();
        mHomeSchoolLinkRepository.relieveForbiddenWords(mLt, groupId, username, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // The callback can arrive after the view detaches, so both branches return early
                // in that case.
                if (!isAttached())
                    return;
                getView().showToast(R.string.notice_forbidden_relieve_success);
                // The dialog loading started above is not stopped here; the reload starts its own
                // loading and stops it when it finishes.
                getForbiddenListFromServer(groupId);
                // Posted on the default EventBus to signal that the group's mute list has changed.
                EventBus.getDefault().post(new GroupDetailActivity.UpdateMuteListEvent());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached())
                    return;
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getForbiddenListFromServer(String groupId) {
        getView().startDialogLoading();
        Observable.create(emitter -> {
            try {
                List<String> list = new ArrayList<>();
                // The page size is the member count, so a single page 0 request covers every
                // member. A null group makes this line throw, and the catch sends that to onError.
                int count = EMClient.getInstance().groupManager().getGroup(groupId).getMemberCount();
                Map<String, Long> memberMapList = EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, count);
                if (memberMapList != null) {
                    // Only the muted usernames are kept; the Long values of the map are dropped.
                    list.addAll(memberMapList.keySet());
                }
                emitter.onNext(list);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o -> {
            if (!isAttached())
                return;
            getView().stopDialogLoading();
            getView().getForbiddenListFromServerSuccess((List<String>) o);

        }, e -> {
            // On error the loading stops, the exception message is shown as a toast, and then the
            // failure callback runs.
            getView().stopDialogLoading();
            getView().showToast(e.getMessage());
            getView().getForbiddenListFromServerFailed();
        });
    }

    @SuppressLint("CheckResult")
    public void getAllForbiddenList(String groupId, int page) {
        getView().startDialogLoading();
    }

    // Fetches the mute list in pages of 200, chaining the next page while a page holds more than one entry
    public Observable createObservable(String groupId, int page) {
        return Observable.<List<String>>create(emitter -> {
            try {

                List<String> list = new ArrayList<>();
                // page is passed to the SDK as the page number with a fixed page size of 200.
                Map<String, Long> memberMapList = EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, page, 200);
                if (memberMapList != null) {
                    for (Object o : memberMapList.keySet()) {
                        list.add((String) o);
                    }
                }
                emitter.onNext(list);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).flatMap(new Function<List<String>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(List<String> list) throws Exception {

                // Example: pages p, p+1 and p+2 return 200, 37 and 0 entries. Page p+2 ends the
                // chain and emits an empty list. p+1 appends its 37 to it, and then p appends its
                // 200, giving 237 ids. A page with 0 or 1 entry stops the recursion.
                if (list != null && list.size() > 1) {
                    return createObservable(groupId, page + 1)
                            .flatMap(new Function<List<String>, ObservableSource<List<String>>>() {
                                @Override
                                public ObservableSource<List<String>> apply(List<String> list1) throws Exception {
                                    // The deeper page's list is extended in place with this page's
                                    // ids, so later pages come before earlier ones in the result.
                                    list1.addAll(list);
                                    return Observable.just(list1);

                                }
                            });
                } else
                    return Observable.just(list);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
