/*
 * Callbacks the record-add presenter makes on its view: one after the record is saved, and one
 * with the list of files returned by an upload.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ICommitteeActivityRecordAddView extends IBaseView, ILoadView {
  void addCommitteeActivityRecordSuccess();

  void uploadFileSuccess(List<UploadFile> uploadFileList);
}
