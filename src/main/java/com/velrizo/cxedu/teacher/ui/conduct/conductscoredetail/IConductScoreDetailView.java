/*
 * View contract for the score screen: loading and toast support, plus callbacks for a saved score
 * and for finished photo uploads.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IConductScoreDetailView extends IBaseView, ILoadView {
    void addSubScoreSuccess();

    void uploadFileSuccess(List<UploadFile> urls);
}
