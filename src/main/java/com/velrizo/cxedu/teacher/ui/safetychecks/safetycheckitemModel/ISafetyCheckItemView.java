/*
 * Defines the contract for the safety check item picker: base and loading behaviour, plus one
 * callback that delivers the fetched items.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckitemModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;

import java.util.List;

public interface ISafetyCheckItemView extends IBaseView, ILoadView {

    void getSafetyCheckItemListonSuccess(List<SafetyCheckItemEntity> list);
}
