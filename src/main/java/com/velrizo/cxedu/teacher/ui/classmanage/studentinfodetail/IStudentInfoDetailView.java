/*
 * Callbacks for the student detail screen: the result of loading a student's full family record,
 * of uploading a picked head image, and of saving that image's URL, plus failure hooks.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;

public interface IStudentInfoDetailView extends IBaseView, ILoadView {

    void updateStudentHeadImageSuccess(String fileUrl);

    void uploadStudentHeadImageSuccess(String fileUrl);

    void getStudentFullFamilyInfoSuccess(StudentFullFamilyInfo studentFullFamilyInfo);

    void getStudentFullFamilyInfoFailed();

    void uploadHeadImageFailed();
}
