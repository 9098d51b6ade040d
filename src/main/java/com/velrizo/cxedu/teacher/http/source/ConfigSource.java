/*
 * Declares shared lookup and upload calls: file upload, version check, feedback, grade and class
 * lists, school buildings and rooms, dormitories, class rosters, family info and command messages.
 * Each method takes a LifecycleTransformer and passes its result to a RetrofitCallback. The
 * exception is getGradeClassStudentTeacherCountInfoObservable, which returns an Observable. Ids
 * narrow step by step: room queries take a buildingId, the dormitory student query takes a roomId,
 * and roster and count queries take a gradeClassId.
 */
package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomSimpleInfo;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFamilyInfoRequestBody;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.SchoolCheckBuilding;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.PageModel;

import io.reactivex.Observable;

import java.util.List;

public interface ConfigSource {
    /**
     * Takes a List of file Strings under one ownerId and yields a List of UploadFile.
     */
    void uploadFiles(LifecycleTransformer lifecycleTransformer, String ownerId, List<String> file,
                     final RetrofitCallback<List<UploadFile>> retrofitCallback);

    /**
     * Single-file form of uploadFiles: the same ownerId, one String file, and one UploadFile
     * result.
     */
    void uploadFile(LifecycleTransformer lifecycleTransformer, String ownerId, String file,
                    final RetrofitCallback<UploadFile> retrofitCallback);

    /**
     * versionCode is passed as a String, not an int, alongside appUniqueCode.
     */
    void getVersionInfo(LifecycleTransformer lifecycleTransformer, String appUniqueCode, String versionCode,
                        final RetrofitCallback<VersionInfo> callback);

    /**
     * images is a single String, not a List as in uploadFiles; the callback is raw, so no typed
     * result is declared.
     */
    void feedback(LifecycleTransformer lifecycleTransformer, String opinion, String images,
                  final RetrofitCallback retrofitCallback);

    /**
     * hasGraduate is an int here, not a boolean.
     */
    void getGradeAndClassInfoList(LifecycleTransformer lifecycleTransformer, int hasGraduate, final RetrofitCallback<List<GradeAndClassInfo>> retrofitCallback);

    /**
     * This method and the next two all take only schoolId and differ only in the entity they
     * return: SchoolBuildingInfo here, then SchoolSearchBuilding and SchoolCheckBuilding.
     */
    void getAllBuildingInfo(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<SchoolBuildingInfo>> retrofitCallback);

    void getAllBuildingSearchInfo(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<SchoolSearchBuilding>> retrofitCallback);

    /**
     * Returns SchoolCheckBuilding, an entity from the electronic patrol package, though the call
     * is declared here.
     */
    void getAllBuildingCheckInfo(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<SchoolCheckBuilding>> retrofitCallback);

    /**
     * Also keyed by schoolId, returning a List of SchoolBuildingApartmentsInfo.
     */
    void getBuildingApartmentsList(LifecycleTransformer lifecycleTransformer, String schoolId,
                                   final RetrofitCallback<List<SchoolBuildingApartmentsInfo>> retrofitCallback);

    /**
     * Takes the same buildingId input as getBuildingRoomSimpleInfoList. The two differ only in
     * the entity type they return.
     */
    void getBuildingRoomInfoList(LifecycleTransformer lifecycleTransformer, String buildingId,
                                 final RetrofitCallback<List<SchoolBuildingRoomInfo>> retrofitCallback);

    /**
     * Simple-info counterpart of getBuildingRoomInfoList, taking the same buildingId String.
     */
    void getBuildingRoomSimpleInfoList(LifecycleTransformer lifecycleTransformer, String buildingId,
                               final RetrofitCallback<List<SchoolBuildingRoomSimpleInfo>> retrofitCallback);

    /**
     * Takes no id at all, unlike the school building queries above, which need a schoolId.
     */
    void getDormitoryBuildingList(LifecycleTransformer lifecycleTransformer,final RetrofitCallback<List<DormitoryBuilding>> retrofitCallback);

    /**
     * Takes a buildingId like getBuildingRoomInfoList, but returns DormitoryRoom entities.
     */
    void getDormitoryBuildingRoomList(LifecycleTransformer lifecycleTransformer,
                                      String buildingId,final RetrofitCallback<List<DormitoryRoom>> retrofitCallback);

    /**
     * Keyed by roomId, one level below the buildingId of getDormitoryBuildingRoomList.
     */
    void getDormitoryStudentList(LifecycleTransformer lifecycleTransformer,
                                 String roomId,final RetrofitCallback<List<DormitoryStudent>> retrofitCallback);

    /**
     * gradeClassId also keys getGradeClassTeacherList and both student-teacher count methods.
     */
    void getGradeClassStudentList(LifecycleTransformer lifecycleTransformer,
                                  String gradeClassId, final RetrofitCallback<List<GradeClassStudent>> retrofitCallback);

    void getGradeClassTeacherList(LifecycleTransformer lifecycleTransformer,
                                  String gradeClassId, final RetrofitCallback<List<GradeClassTeacher>> retrofitCallback);

    /**
     * A studentId yields one StudentFullFamilyInfo; updateStudentFamilyInfo sends changes as a
     * StudentFamilyInfoRequestBody instead.
     */
    void getStudentFullFamilyInfo(LifecycleTransformer lifecycleTransformer,
                                  String studentId, final RetrofitCallback<StudentFullFamilyInfo> retrofitCallback);

    /**
     * Callback form of getGradeClassStudentTeacherCountInfoObservable; both take only
     * gradeClassId.
     */
    void getGradeClassStudentTeacherCountInfo(LifecycleTransformer lifecycleTransformer,
                                              String gradeClassId, final RetrofitCallback<GradeClassStudentTeacherCountInfo> retrofitCallback);

    /**
     * Returns a raw Observable without a transformer, so the caller subscribes itself and decides
     * when to dispose it.
     */
    Observable getGradeClassStudentTeacherCountInfoObservable(String gradeClassId);

    /**
     * Paged like getCmdMessageListByMenuKey, but keyed by an int tabIdx instead of a menuKey
     * String.
     */
    void getCmdMessageListAllMenuKeys(LifecycleTransformer lifecycleTransformer,
                                      int tabIdx, int pageIndex, RetrofitCallback<PageModel<CmdMessage>>
                                              retrofitCallback);

    /**
     * Keyed by a String menuKey with an int pageIndex, and results come wrapped in a PageModel.
     */
    void getCmdMessageListByMenuKey(LifecycleTransformer lifecycleTransformer,
                                    String menuKey, int pageIndex, final RetrofitCallback<PageModel<CmdMessage>> retrofitCallback);


    /**
     * Takes a pictureUrl String rather than file data; updateSingleTeacherPicture has the same
     * shape, keyed by teacherId.
     */
    void updateSingleStudentPicture(LifecycleTransformer lifecycleTransformer, String studentId,
                                    String pictureUrl,
                                    final RetrofitCallback retrofitCallback);

    /**
     * A tabIdx is passed instead of a pageIndex, and the result is a plain List rather than a
     * PageModel.
     */
    void getCmdMessageListNearest(LifecycleTransformer lifecycleTransformer, int tabIdx,
                                  final RetrofitCallback<List<CmdMessage>> retrofitCallback);

    void updateSingleTeacherPicture(LifecycleTransformer lifecycleTransformer, String teacherId,
                                    String pictureUrl,
                                    final RetrofitCallback retrofitCallback);

    /**
     * The whole update goes in one request-body object, and the raw callback declares no result
     * type.
     */
    void updateStudentFamilyInfo(LifecycleTransformer lifecycleTransformer,
                                 StudentFamilyInfoRequestBody studentFamilyInfoRequestBody,
                                 final RetrofitCallback retrofitCallback);

    /**
     * Takes a single messageId String; the raw callback declares no result type.
     */
    void deleteCmdMessage(LifecycleTransformer lifecycleTransformer,
                          String messageId, final RetrofitCallback retrofitCallback);
}
