/*
 * Drives the class-info screen's network work: it loads a class's student or teacher roster and
 * changes one person's head picture, reporting each outcome to the attached IClassInfoView. Every
 * request goes through ConfigRepository with the stored lifecycle transformer. Every callback
 * returns early when no view is attached, so responses that arrive after the view has left are
 * dropped. Changing a picture is a two-step chain: uploadFile sends the local file, then on
 * success calls updateStudentHeadImage or updateTeacherHeadImage with the returned file URL. The
 * loading dialog opened by uploadFile stays up through that chain and is closed only by the upload
 * failure or by the update's callback.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.info;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.List;

public class ClassInfoPresenter extends BasePresenter<IClassInfoView> {
  private Context mContext;
  /**
   * Handed to every repository call so each request's stream is bound to the host's lifecycle.
   */
  private LifecycleTransformer mLt;
  private ConfigRepository mConfigRepository;

  public ClassInfoPresenter(Context context, LifecycleTransformer lifecycleTransformer,
                            ConfigRepository configRepository) {
    this.mContext = context;
    this.mLt = lifecycleTransformer;
    this.mConfigRepository = configRepository;
  }

  /**
   * Fetches the students of classId. isLoading only decides whether a dialog is opened here; both
   * callbacks call stopDialogLoading either way.
   */
  public void getClassStudentList(String classId, boolean isLoading) {
    if (isLoading) {
      getView().startDialogLoading();
    }
    mConfigRepository.getGradeClassStudentList(mLt, classId,
        new RetrofitCallback<List<GradeClassStudent>>() {
          @Override
          public void onSuccess(ResultModel<List<GradeClassStudent>> result) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            // The list from result.getData() is passed on as is, so the view decides what an empty
            // or null list shows.
            getView().getGradeClassStudentListSuccess(result.getData());
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().getClassStudentListFailed();
          }
        }
    );
  }

  /**
   * Same flow as getClassStudentList, but for the class's teachers and their own pair of view
   * callbacks.
   */
  public void getClassTeacherList(String classId, boolean isLoading) {
    if (isLoading) {
      getView().startDialogLoading();
    }
    mConfigRepository.getGradeClassTeacherList(mLt, classId,
        new RetrofitCallback<List<GradeClassTeacher>>() {
          @Override
          public void onSuccess(
              ResultModel<List<GradeClassTeacher>> result) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().getGradeClassTeacherListSuccess(result.getData());
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().getGradeClassTeacherListFailed();
          }
        });
  }

  /**
   * 更改教师头像
   */
  public void updateTeacherHeadImage(String headImageUrl, String teacherId) {
    // Opens no dialog of its own: it is reached from uploadFile's success, and these callbacks
    // close the dialog uploadFile opened. On failure the view gets both uploadHeadImageFailed and
    // a toast of the error text.
    mConfigRepository.updateSingleTeacherPicture(mLt, teacherId, headImageUrl,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().uploadTeacherHeadImageSuccess();
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().uploadHeadImageFailed();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * 更改学生头像
   */
  public void updateStudentHeadImage(String headImageUrl, String studentId) {
    // Student counterpart of updateTeacherHeadImage, with the same dialog hand-over and failure
    // reporting.
    mConfigRepository.updateSingleStudentPicture(mLt, studentId, headImageUrl,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().uploadStudentHeadImageSuccess();
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }

            getView().stopDialogLoading();
            getView().uploadHeadImageFailed();
            getView().showToast(error.toString());
          }
        });
  }

  /**
   * type decides how currentClickPerson is cast. TYPE_STUDENT expects a GradeClassStudent, and any
   * other value expects a GradeClassTeacher, so a mismatched object throws ClassCastException
   * inside the success callback. The file is uploaded under the logged-in user's id from
   * App.getUser().
   */
  public void uploadFile(String filePath, int type, Object currentClickPerson) {
    getView().startDialogLoading();
    mConfigRepository.uploadFile(mLt, App.getUser().getUserId(), filePath,
        new RetrofitCallback<UploadFile>() {
          @Override
          public void onSuccess(ResultModel<UploadFile> resultModel) {
            if (!isAttached()) {
              return;
            }

            // The dialog is deliberately left open here; the picture update that follows closes
            // it.
            if (type == TypeUtil.ClassManageInfoType.TYPE_STUDENT) {
              //学生
              GradeClassStudent classStudent = (GradeClassStudent) currentClickPerson;
              updateStudentHeadImage(resultModel.getData().getFileUrl(),
                  classStudent.getStudentId());

            } else {
              //老师
              GradeClassTeacher classTeacher = (GradeClassTeacher) currentClickPerson;
              updateTeacherHeadImage(resultModel.getData().getFileUrl(),
                  classTeacher.getTeacherId());
            }
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }

            // An upload failure ends the chain, so the dialog closes here. Only a toast is shown;
            // uploadHeadImageFailed is not called on this path.
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }
}
