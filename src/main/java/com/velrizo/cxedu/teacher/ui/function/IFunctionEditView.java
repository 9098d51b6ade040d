package com.velrizo.cxedu.teacher.ui.function;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;

/**
 * 功能相关
 */
public interface IFunctionEditView extends IBaseView, ILoadView {

    /**
     * 获取功能群组列表成功
     */
    void getFunctionGroupSuccess(FunctionAllInfo functionAllInfo);

    /**
     * 保存功能相关的编辑成功
     */
    void saveFunctionEditSuccess();

}
