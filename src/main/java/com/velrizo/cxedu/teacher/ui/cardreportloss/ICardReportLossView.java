/*
 * Callbacks through which CardReportLossPresenter hands results to the screen: the loaded card
 * list or a load failure, and the success of a report or a cancel.
 */
package com.velrizo.cxedu.teacher.ui.cardreportloss;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;

import java.util.List;

public interface ICardReportLossView extends IBaseView, ILoadView {
    void getCardInfoFailed();

    void getCardInfoSuccess(List<CardInfo> cardInfoList);

    void reportSuccess();

    void cancelSuccess();
}
