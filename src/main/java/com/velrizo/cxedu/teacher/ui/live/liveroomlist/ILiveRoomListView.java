/*
 * Contract between the live room list presenter and its screen. The presenter reports a filled
 * list, an empty result or a failure, each after stopping its loading dialog.
 */
package com.velrizo.cxedu.teacher.ui.live.liveroomlist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;

import java.util.List;

interface ILiveRoomListView extends IBaseView, ILoadView {
    /**
     * 获取直播列表成功
     *
     * @param liveRoomList 直播列表
     */
    void getLiveRoomSuccess(List<LiveRoom> liveRoomList);

    /**
     * 加载数据为空
     */
    void getDataEmpty();

    /**
     * 获取数据失败
     */
    void getDataFailed();
}
