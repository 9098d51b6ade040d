/*
 * Callbacks the presenter uses to report send and thread-load results to the screen, alongside the
 * base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.classmail.classmailedit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;

import java.util.List;

public interface IClassMailEditView extends IBaseView, ILoadView {

    /**
     * 发送信件成功
     */
    void sendClassMailMessageSuccess();

    /**
     * Receives the loaded messages, which may be null.
     */
    void getClassMailMessageListSuccess(List<ClassMailMessage> list);

    void getClassMailMessageListFailed();
}
