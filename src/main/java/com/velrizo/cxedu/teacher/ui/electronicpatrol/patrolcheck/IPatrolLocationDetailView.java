/*
 * View callbacks for the patrol location detail screen: submission success, and upload completion
 * carrying the uploaded files plus maps from item keys to their positions in that file list.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolcheck;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;
import java.util.Map;

public interface IPatrolLocationDetailView extends IBaseView, ILoadView {
    void submitOnSuccess();
    void uploadFileSuccess(List<UploadFile> fileList, Map<String,
            Integer> checkUrlIndexMap, Map<String, List<Integer>> patrolUrlIndexMap);
}
