/*
 * Drives the group-detail screen: it loads a group and its mute list through the chat SDK and
 * carries out the screen's actions, reporting each outcome through IGroupDetailView. Those actions
 * are renaming, deleting chat records, muting, unmuting and removing members, blocking group
 * messages and switching push. Blocking SDK calls run inside Observable.create on the io
 * scheduler, and their results are delivered on the Android main thread. Server changes go through
 * HomeSchoolLinkRepository with a RetrofitCallback and the shared lifecycle transformer. After a
 * member change, getGroupData reloads both the group and the mute list; its updateGroup call opens
 * a loading dialog of its own and closes it when the group arrives or the fetch fails.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupdetail;

import android.annotation.SuppressLint;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;
import com.velrizo.cxedu.teacher.manager.event.GroupNameChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupDetailPresenter extends BasePresenter<IGroupDetailView> {
  /**
   * Lifecycle transformer passed to every repository call, so those requests are tied to the
   * owner's lifecycle.
   */
  private LifecycleTransformer mLt;
  private HomeSchoolLinkRepository mHomeSchoolLinkRepository;

  public GroupDetailPresenter(
      LifecycleTransformer lt, HomeSchoolLinkRepository homeSchoolLinkRepository) {
    mLt = lt;
    mHomeSchoolLinkRepository = homeSchoolLinkRepository;
  }

  /**
   * Fetches the group from the server and hands it to the view. The loading dialog opened here is
   * closed on both the success and the error path.
   */
  @SuppressLint("CheckResult")
  public void updateGroup(String groupId) {
    getView().startDialogLoading();
    Observable.create(
            (ObservableOnSubscribe<EMGroup>)
                emitter -> {
                  try {
                    // getGroupFromServer blocks, which is why the emitter runs on Schedulers.io.
                    // Any exception becomes onError and reaches the second lambda below.
                    emitter.onNext(
                        EMClient.getInstance().groupManager().getGroupFromServer(groupId, true));
                  } catch (Exception exception) {
                    emitter.onError(exception);
                  }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            emGroup -> {
              if (!isAttached()) {
                return;
              }
              getView().stopDialogLoading();
              getView().getGroupSuccess(emGroup);
            },
            throwable -> {
              // On the error path the exception's own message is shown as the toast.
              getView().stopDialogLoading();
              getView().showToast(throwable.getMessage());
            });
  }

  /**
   * Renames the group on the server. On success it shows a toast, closes the dialog, starts a
   * refresh through fetchGroupInfo and passes the new name to the view.
   */
  public void changeGroupName(String groupId, String groupName) {
    getView().startDialogLoading();
    mHomeSchoolLinkRepository.changeGroupName(
        mLt,
        groupId,
        groupName,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().showToast(R.string.notice_change_success);
            getView().stopDialogLoading();
            // fetchGroupInfo is asynchronous, so changeGroupNameSuccess below runs before the
            // refreshed group comes back.
            fetchGroupInfo(groupId);
            getView().changeGroupNameSuccess(groupName);
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * Re-reads the group from the server and, while still attached, posts a GroupNameChangeEvent on
   * the default EventBus. The fetched group itself is not passed on, and errors are ignored.
   */
  @SuppressLint("CheckResult")
  public void fetchGroupInfo(String groupId) {
    Observable.create(
            (ObservableOnSubscribe<EMGroup>)
                emitter -> {
                  try {
                    emitter.onNext(
                        EMClient.getInstance().groupManager().getGroupFromServer(groupId, true));
                  } catch (Exception exception) {
                    emitter.onError(exception);
                  }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            emGroup -> {
              if (!isAttached()) {
                return;
              }
              // The event carries no data, so receivers must read the new name themselves.
              EventBus.getDefault().post(new GroupNameChangeEvent());
            },
            throwable -> {});
  }

  /**
   * Asks the server to delete the group's chat records, passing startTime through unchanged. The
   * view is told only on success; a failure shows the error text.
   */
  public void deleteSpecialHistory(String groupId, String startTime) {
    getView().startDialogLoading();
    mHomeSchoolLinkRepository.deleteGroupChatRecord(
        mLt,
        groupId,
        startTime,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().deleteSpecialHistorySuccess();
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * Mutes userId for the given duration, which goes to the server unchanged. No loading dialog is
   * opened here, but on success getGroupData opens one through updateGroup.
   */
  public void forbiddenMember(String groupId, String userId, int duration) {
    mHomeSchoolLinkRepository.forbiddenWordsGroupMember(
        mLt,
        groupId,
        userId,
        duration,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().showToast(R.string.notice_forbidden_success);
            // UpdateMuteListEvent tells other subscribers that the mute list changed, and
            // getGroupData then reloads the group and the mute list for this screen.
            EventBus.getDefault().post(new GroupDetailActivity.UpdateMuteListEvent());
            getGroupData(groupId);
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * Lifts the mute on userId. The loading dialog opened here stays up until the updateGroup result
   * from getGroupData closes it.
   */
  public void relieveForbiddenMember(String groupId, String userId) {
    getView().startDialogLoading();
    mHomeSchoolLinkRepository.relieveForbiddenWords(
        mLt,
        groupId,
        userId,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().showToast(R.string.notice_forbidden_relieve_success);
            EventBus.getDefault().post(new GroupDetailActivity.UpdateMuteListEvent());
            getGroupData(groupId);
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * Removes userId from the group on the server, then reloads through getGroupData. Unlike the
   * mute actions, it posts no UpdateMuteListEvent.
   */
  public void removeMember(String groupId, String userId) {
    getView().startDialogLoading();
    mHomeSchoolLinkRepository.deleteGroupMember(
        mLt,
        groupId,
        userId,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().showToast(R.string.notice_delete_success);
            getGroupData(groupId);
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * Builds the list of muted member ids for groupId and hands it to the view. subscribeOn applies
   * to the emitter wherever it sits in the chain, so the fetch still runs on io and the result
   * arrives on the main thread.
   */
  @SuppressLint("CheckResult")
  public void getForbiddenListFromServer(String groupId) {
    Observable.create(
            (ObservableOnSubscribe<List<String>>)
                emitter -> {
                  try {
                    List<String> muteList = new ArrayList<>();
                    // One page as large as the member count covers the whole mute list
                    int pageSize =
                        EMClient.getInstance().groupManager().getGroup(groupId).getMemberCount();
                    // With 40 members this asks for page 0 with size 40. Only the map's keys are
                    // kept; the Long values are dropped.
                    Map<String, Long> resultMap =
                        EMClient.getInstance().groupManager().fetchGroupMuteList(groupId, 0, pageSize);
                    // A null result gives an empty list rather than an error.
                    if (resultMap != null) {
                      muteList.addAll(resultMap.keySet());
                    }
                    emitter.onNext(muteList);
                  } catch (Exception error) {
                    emitter.onError(error);
                  }
                })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            strings -> {
              if (!isAttached()) {
                return;
              }
              getView().getForbiddenListFromServerSuccess(strings);
            },
            throwable -> {
              // A group that getGroup cannot find makes getMemberCount throw a
              // NullPointerException inside the try, and that failure also ends up here.
              getView().getForbiddenListFromServerFailed();
            });
  }

  /**
   * Reloads the group and its mute list as two independent requests, which may finish in either
   * order.
   */
  public void getGroupData(String groupId) {
    updateGroup(groupId);
    getForbiddenListFromServer(groupId);
  }

  /**
   * Blocks messages for groupId through the SDK's asynchronous call. The callback's success or
   * error becomes true or false, so the subscriber receives the outcome as a value, not as an
   * error.
   */
  @SuppressLint("CheckResult")
  public void blockGroupMessage(String groupId) {
    getView().startDialogLoading();
    Observable.create(
            (ObservableOnSubscribe<Boolean>)
                emitter ->
                    EMClient.getInstance()
                        .groupManager()
                        .asyncBlockGroupMessage(
                            groupId,
                            new EMCallBack() {
                              @Override
                              public void onSuccess() {
                                emitter.onNext(true);
                              }

                              @Override
                              public void onError(int code, String error) {
                                // The error code and message are dropped, and the view shows only
                                // a generic failure toast.
                                emitter.onNext(false);
                              }

                              @Override
                              public void onProgress(int progress, String status) {}
                            }))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            aBoolean -> {
              if (!isAttached()) {
                return;
              }
              getView().stopDialogLoading();
              // Only success updates the view's state; a failure just shows a toast, since the
              // dialog was already closed above.
              if (aBoolean) {
                getView().blockGroupMessageSuccess();
                getView().showToast(R.string.notice_set_success);
              } else {
                getView().showToast(R.string.notice_set_failed);
              }
            });
  }

  /**
   * Unblocks messages for groupId, with the same true or false mapping and the same toasts as
   * blockGroupMessage.
   */
  @SuppressLint("CheckResult")
  public void unBlockGroupMessage(String groupId) {
    getView().startDialogLoading();
    Observable.create(
            (ObservableOnSubscribe<Boolean>)
                emitter ->
                    EMClient.getInstance()
                        .groupManager()
                        .asyncUnblockGroupMessage(
                            groupId,
                            new EMCallBack() {
                              @Override
                              public void onSuccess() {
                                emitter.onNext(true);
                              }

                              @Override
                              public void onError(int code, String error) {
                                emitter.onNext(false);
                              }

                              @Override
                              public void onProgress(int progress, String status) {}
                            }))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            aBoolean -> {
              if (!isAttached()) {
                return;
              }
              getView().stopDialogLoading();
              if (aBoolean) {
                getView().unBlockGroupMessageSuccess();
                getView().showToast(R.string.notice_set_success);
              } else {
                getView().showToast(R.string.notice_set_failed);
              }
            });
  }

  /**
   * Passes groupIds and noPush to the push manager in one blocking call on io. A thrown exception
   * becomes false rather than an error, so setMessageNoPushFailed is reached either way.
   */
  @SuppressLint("CheckResult")
  public void setMessageNoPush(List<String> groupIds, boolean noPush) {
    getView().startDialogLoading();
    Observable.create(
            (ObservableOnSubscribe<Boolean>)
                emitter -> {
                  try {
                    EMClient.getInstance()
                        .pushManager()
                        .updatePushServiceForGroup(groupIds, noPush);
                    emitter.onNext(true);
                  } catch (Exception e) {
                    emitter.onNext(false);
                  }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            aBoolean -> {
              if (!isAttached()) {
                return;
              }
              getView().stopDialogLoading();
              if (aBoolean) {
                getView().showToast(R.string.notice_set_success);
                getView().setMessageNoPushSuccess();
              } else {
                getView().showToast(R.string.notice_set_failed);
                getView().setMessageNoPushFailed();
              }
            },
            throwable -> {
              // This branch repeats the false handling for errors raised outside the try.
              if (!isAttached()) {
                return;
              }
              getView().stopDialogLoading();
              getView().showToast(R.string.notice_set_failed);
              getView().setMessageNoPushFailed();
            });
  }

  /**
   * Refreshes the push settings from the server, then reads the ids of groups listed as no-push
   * and hands them to the view.
   */
  @SuppressLint("CheckResult")
  public void getMessageNoPush() {
    Observable.create(
            (ObservableOnSubscribe<List<String>>)
                emitter -> {
                  try {
                    // getPushConfigsFromServer runs first, so the read that follows comes after a
                    // server refresh; its return value is not used.
                    EMClient.getInstance()
                        .pushManager()
                        .getPushConfigsFromServer();
                    emitter.onNext(
                        EMClient.getInstance()
                            .pushManager()
                            .getNoPushGroups());
                  } catch (Exception e) {
                    emitter.onNext(null);
                  }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            strings -> {
              if (!isAttached()) {
                return;
              }
              getView().getMessageNoPush(strings);
            },
            throwable -> {
              if (!isAttached()) {
                return;
              }
              getView().getMessageNoPushFailed();
            });
  }
}
