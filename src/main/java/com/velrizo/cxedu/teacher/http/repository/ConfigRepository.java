/*
 * Collects the app's shared lookup and upload requests against ConfigApi: version checks, school
 * buildings and rooms, grade classes with their students and teachers, dormitories, student family
 * info, picture updates, feedback, command messages and image uploads. Plain requests become
 * RequestParams maps handed with a lifecycle transformer and callback to RetrofitManager.call, and
 * one variant returns the raw Observable instead. Uploads turn file paths into multipart parts,
 * pair them with the fixed option map from generateUploadRequestParams, and subscribe a MyObserver
 * built from the Context kept at construction. A static field holds the instance made by the first
 * getInstance call.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.enity.UploadFile;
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
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.ConfigApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public class ConfigRepository implements ConfigSource {
    /**
     * Filled by the first getInstance call and reused afterwards, together with the Context it was
     * built with.
     */
    private static ConfigRepository mRepository;

    /**
     * Performs every request in this class, either through call or through getApiObservable.
     */
    private RetrofitManager mRetrofitManager;
    /**
     * Used only to build the MyObserver in uploadFiles and uploadFile.
     */
    private Context mContext;

    /**
     * Keeps the Context for the upload observers and gets the shared RetrofitManager with it.
     */
    public ConfigRepository(Context context) {
        mContext = context;
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    /**
     * Later calls return the cached instance and ignore their context argument.
     */
    public static ConfigRepository getInstance(Context context) {
        if (mRepository == null) {
            mRepository = new ConfigRepository(context);
        }
        return mRepository;
    }

    /**
     * currentVersionCode goes under the key version next to appUniqueCode; the untyped callback
     * receives whatever payload comes back.
     */
    @Override
    public void getVersionInfo(LifecycleTransformer lifecycleTransformer, String appUniqueCode, String currentVersionCode, RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("appUniqueCode", appUniqueCode)
                        .put("version", currentVersionCode), callback
        );
    }

    /**
     * This lookup and the next two send the identical schoolId map and differ in the result type
     * their callbacks expect.
     */
    @Override
    public void getAllBuildingSearchInfo(LifecycleTransformer lifecycleTransformer,String schoolId, RetrofitCallback<List<SchoolSearchBuilding>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("schoolId", schoolId), callback
        );
    }

    @Override
    public void getAllBuildingCheckInfo(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<SchoolCheckBuilding>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("schoolId", schoolId), callback
        );
    }

    @Override
    public void getAllBuildingInfo(LifecycleTransformer lifecycleTransformer,String schoolId, RetrofitCallback<List<SchoolBuildingInfo>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("schoolId", schoolId), callback
            );
    }

    /**
     * Lists the rooms of one building; getBuildingRoomSimpleInfoList sends the same buildingId map
     * but expects SchoolBuildingRoomSimpleInfo items.
     */
    @Override
    public void getBuildingRoomInfoList(LifecycleTransformer lifecycleTransformer,String buildingId, RetrofitCallback<List<SchoolBuildingRoomInfo>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("buildingId",buildingId), callback
        );
    }

    /**
     * Also keyed by schoolId, returning SchoolBuildingApartmentsInfo items.
     */
    @Override
    public void getBuildingApartmentsList(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<SchoolBuildingApartmentsInfo>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("schoolId", schoolId),
                callback
        );
    }


    @Override
    public void getBuildingRoomSimpleInfoList(LifecycleTransformer lifecycleTransformer, String buildingId, RetrofitCallback<List<SchoolBuildingRoomSimpleInfo>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("buildingId", buildingId), callback
        );
    }

    /**
     * Uses the key gradeClassId, while the teacher list and count lookups below send the same
     * class id under the key id.
     */
    @Override
    public void getGradeClassStudentList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<GradeClassStudent>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("gradeClassId", gradeClassId),
                callback);
    }

    @Override
    public void getGradeClassTeacherList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<GradeClassTeacher>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("id", gradeClassId), callback);
    }

    /**
     * Callback form; getGradeClassStudentTeacherCountInfoObservable sends the same id map.
     */
    @Override
    public void getGradeClassStudentTeacherCountInfo(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<GradeClassStudentTeacherCountInfo> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("id", gradeClassId), callback);
    }


    /**
     * Returns the Observable unsubscribed, so the request runs only when the caller subscribes and
     * any lifecycle binding is the caller's; the API method is selected by the string literal.
     */
    @Override
    public Observable getGradeClassStudentTeacherCountInfoObservable(String gradeClassId) {
        return mRetrofitManager.getApiObservable(ConfigApi.class, "getGradeClassStudentTeacherCountInfo",
                RequestParams.create()
                        .put("id", gradeClassId));
    }

    /**
     * Sends the id and image string as given; this method uploads no file.
     */
    @Override
    public void updateSingleStudentPicture(LifecycleTransformer lifecycleTransformer, String studentId, String studentImage, RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("studentId", studentId)
                        .put("studentImage", studentImage),
                callback);
    }

    /**
     * Same shape as the student picture update, keyed by teacherId and teacherImage.
     */
    @Override
    public void updateSingleTeacherPicture(LifecycleTransformer lifecycleTransformer, String teacherId, String teacherImage, RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("teacherId", teacherId)
                        .put("teacherImage", teacherImage),
                callback);
    }

    /**
     * hasGraduate is sent unchanged as an int.
     */
    @Override
    public void getGradeAndClassInfoList(LifecycleTransformer lifecycleTransformer,int hasGraduate, RetrofitCallback<List<GradeAndClassInfo>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("hasGraduate", hasGraduate), callback
        );
    }

    /**
     * Takes no filter, so the map is empty.
     */
    @Override
    public void getDormitoryBuildingList(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<DormitoryBuilding>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create(), callback);
    }

    /**
     * Lists the rooms of one dormitory building by buildingId.
     */
    @Override
    public void getDormitoryBuildingRoomList(LifecycleTransformer lifecycleTransformer, String buildingId, RetrofitCallback<List<DormitoryRoom>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("buildingId", buildingId), callback);
    }

    /**
     * The room id travels under the generic key id.
     */
    @Override
    public void getDormitoryStudentList(LifecycleTransformer lifecycleTransformer, String roomId, RetrofitCallback<List<DormitoryStudent>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("id", roomId), callback);
    }


    @Override
    public void getStudentFullFamilyInfo(LifecycleTransformer lifecycleTransformer, String studentId, RetrofitCallback<StudentFullFamilyInfo> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("studentId", studentId), callback);
    }

    /**
     * Passes the typed request body itself in place of a RequestParams map.
     */
    @Override
    public void updateStudentFamilyInfo(LifecycleTransformer lifecycleTransformer, StudentFamilyInfoRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                requestBody, callback);
    }

    /**
     * Builds one part per path plus the upload option map, subscribes on the io scheduler and
     * delivers results on the main thread; the callback gets the list of UploadFile entries.
     */
    @Override
    public void uploadFiles(LifecycleTransformer lifecycleTransformer, String ownerId, List<String> selectedPhotos, RetrofitCallback<List<UploadFile>> callback) {
        Observable observable = mRetrofitManager.getApiObservable(ConfigApi.class,"uploadFiles",
                pathsToMultipartBody(selectedPhotos),
                generateUploadRequestParams(ownerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // A null transformer is accepted and simply skipped, leaving the upload bound to no
        // lifecycle.
        if (null != lifecycleTransformer) {
            observable = observable.compose(lifecycleTransformer);
        }
        // Uses the Context stored at construction, not one from the caller.
        observable.subscribe(new MyObserver(mContext,callback));
    }

    /**
     * Same flow as uploadFiles with a single part; a null path throws from new File before any
     * request is built.
     */
    @Override
    public void uploadFile(LifecycleTransformer lifecycleTransformer, String ownerId, String headPhotoPath, RetrofitCallback<UploadFile> callback) {
        Observable observable = mRetrofitManager.getApiObservable(ConfigApi.class,"uploadFile",
                pathToMultipartBody(headPhotoPath),
                generateUploadRequestParams(ownerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        if (null != lifecycleTransformer) {
            observable = observable.compose(lifecycleTransformer);
        }
        observable.subscribe(new MyObserver(mContext,callback));
    }

    /**
     * opinion and images are sent as plain strings without checks.
     */
    @Override
    public void feedback(LifecycleTransformer lifecycleTransformer, String opinion, String images,RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("opinion", opinion)
                        .put("images", images), callback);
    }

    /**
     * Pages the messages of one menuKey, with the page size fixed at AppConstant.PAGE_LIMIT.
     */
    @Override
    public void getCmdMessageListByMenuKey(LifecycleTransformer lifecycleTransformer, String menuKey,int page,RetrofitCallback<PageModel<CmdMessage>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("menuKey", menuKey)
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT)
                , callback
        );
    }

    /**
     * Sends tabIdx and the limit AppConstant.PAGE_LIMIT_HOME_CMD with no page key.
     */
    @Override
    public void getCmdMessageListNearest(LifecycleTransformer lifecycleTransformer, int tabIdx, RetrofitCallback<List<CmdMessage>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("tabIdx", tabIdx)
                        .put("limit", AppConstant.PAGE_LIMIT_HOME_CMD)
                , callback
        );
    }

    /**
     * Like getCmdMessageListByMenuKey, but filtered by tabIdx instead of a menu key.
     */
    @Override
    public void getCmdMessageListAllMenuKeys(LifecycleTransformer lifecycleTransformer, int tabIdx,int page,RetrofitCallback<PageModel<CmdMessage>> callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("tabIdx", tabIdx)
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT)
                , callback
        );
    }

    /**
     * Sends only the message id.
     */
    @Override
    public void deleteCmdMessage(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback callback) {
        mRetrofitManager.call(ConfigApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("id", id)
                , callback);
    }

    /**
     * Makes one form part per path, each named file, using the file's own name as filename and
     * image/jpg as content type whatever the real format. For example, paths a.png and b.jpg give
     * two parts with filenames a.png and b.jpg, both typed image/jpg. A null list, like an empty
     * one, yields an empty list.
     */
    public List<MultipartBody.Part> pathsToMultipartBody(List<String> images) {
        List<MultipartBody.Part> list = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                // A null element throws NullPointerException here; a missing file is not detected
                // until OkHttp reads it while writing the request body.
                File file = new File(images.get(i));
                // 创建 RequestBody，用于封装构建RequestBody
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                list.add(body);
            }
        }
        return list;
    }

    /**
     * Every upload sends these fixed values: height and width 300, keepAspect false, and savedb,
     * thumb and smartCut true, plus the caller's ownerId; the map keeps them as ints and booleans,
     * not strings.
     */
    public RequestParams generateUploadRequestParams(String ownerId) {
        return RequestParams.create()
                .put("height", 300)
                .put("width", 300)
                .put("ownerId", ownerId)
                .put("savedb", true)
                .put("keepAspect", false)
                .put("thumb", true)
                .put("smartCut", true);
    }


    /**
     * Single-path form of pathsToMultipartBody, with the same part name, filename rule and
     * image/jpg content type.
     */
    public MultipartBody.Part pathToMultipartBody(String imagePath) {
        File file = new File(imagePath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }


}
