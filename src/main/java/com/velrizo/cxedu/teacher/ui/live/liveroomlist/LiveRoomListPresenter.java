/*
 * Loads live rooms in two steps for its list view. It first fetches the room list. If the list is
 * non-empty, it then sends every room's cid in one status request and attaches each returned
 * status to the matching room before handing the list to the view. The loading dialog stays open
 * across both requests and is closed by whichever callback ends the chain. Each callback returns
 * early once the view is detached.
 */
package com.velrizo.cxedu.teacher.ui.live.liveroomlist;

import android.content.Context;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LiveRoomListPresenter extends BasePresenter<ILiveRoomListView> {
    private Context mContext;
    private OAManageSource mOAManageRepository;
    private LifecycleTransformer mLt;

    public LiveRoomListPresenter(Context context, LifecycleTransformer lt, OAManageSource oaManageRepository) {
        this.mContext = context;
        this.mOAManageRepository = oaManageRepository;
        this.mLt = lt;
    }

    /**
     * showLoading is true for the first load and retry, and false for the silent reload after
     * returning from another screen.
     */
    public void getLiveRoomList(boolean showLoading) {
        if (showLoading) {
            getView().startDialogLoading();
        }
        mOAManageRepository.getLiveRoomList(mLt, new RetrofitCallback<List<LiveRoom>>() {
            @Override
            public void onSuccess(ResultModel<List<LiveRoom>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                // A null list and a zero-length list both end as an empty result.
                if (resultModel.getData() != null) {
                    if (resultModel.getData().size() > 0) {
                        // The dialog stays open here. getLiveStatus closes it when the status
                        // request finishes, so the view gets the rooms only after both requests.
                        getLiveStatus(resultModel.getData());
                    } else {
                        getView().stopDialogLoading();
                        getView().getDataEmpty();
                    }
                } else {
                    getView().stopDialogLoading();
                    getView().getDataEmpty();
                }
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
                getView().getDataFailed();
            }
        });
    }

    /**
     * 用所有直播的云信cid批量请求直播状态，再按cid对应到各直播间
     *
     * @param liveRoomList 直播列表
     */
    public void getLiveStatus(final List<LiveRoom> liveRoomList) {
        // Only reached from getLiveRoomList with a non-empty list. A null or empty list returns
        // without touching the view.
        if (liveRoomList == null || liveRoomList.size() == 0) {
            return;
        }
        // Cids are collected in list order. Null or repeated cids are sent as they are.
        ArrayList<String> cidList = new ArrayList<>();
        for (int i = 0; i < liveRoomList.size(); i++) {
            cidList.add(liveRoomList.get(i).getNetEaseCid());
        }
        mOAManageRepository.getLiveRoomStatuses(mLt, cidList, new RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> resultModel) {
                if (!isAttached()) {
                    return;
                }
                // The status data arrives as an untyped object, so it is written back to JSON text
                // to be read as a map keyed by cid. If that data is null, the text is "null",
                // JSONObject rejects it, and the rooms are delivered without statuses.
                String objectJson = new Gson().toJson(resultModel.getData());
                try {
                    JSONObject object = new JSONObject(objectJson);
                    for (int i = 0; i < liveRoomList.size(); i++) {
                        // A missing cid key gives null, so only this room goes without a status.
                        JSONObject json = object.optJSONObject(liveRoomList.get(i).getNetEaseCid());
                        if (json != null) {
                            // getInt and getString throw when a matching entry lacks either key.
                            // The catch then ends the loop, so if room 2 of 4 fails, room 1 keeps
                            // its status and rooms 3 and 4 get none.
                            LiveRoomStatus liveRoomStatus = new LiveRoomStatus(json.getInt("status"), json.getString("statusChs"));
                            liveRoomList.get(i).setLiveRoomStatus(liveRoomStatus);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached whether or not parsing failed, so once the status call succeeds with the
                // view attached, the rooms are always delivered, with or without statuses.
                getView().stopDialogLoading();

                getView().getLiveRoomSuccess(liveRoomList);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
                getView().getDataFailed();
            }
        });
    }

}
