/*
 * Callbacks the meeting-minutes presenter uses to report a saved record or the uploaded-file list
 * to the screen.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IMeetRecordView extends IBaseView, ILoadView {
	void AddOrEditMeetRecordSuccess();

	void uploadFileSuccess(List<UploadFile> uploadFiles);

}
