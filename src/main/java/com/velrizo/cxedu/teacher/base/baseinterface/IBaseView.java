package com.velrizo.cxedu.teacher.base.baseinterface;

/**
 * Describe: MVP视图层的基础接口，Presenter通过代理调用（见 BasePresenter），所以只能是普通接口
 */
public interface IBaseView extends IToastView {
}
