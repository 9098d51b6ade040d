/*
 * Loads one cost application for its detail screen and lets the user edit it and upload files,
 * reporting every outcome through ICostDetailView. getData sends three requests (the activity, the
 * application's files and the application itself) and joins them with zip, so the view gets all
 * three results together or one failure. changeCostDetail and uploadFiles go through repository
 * callbacks and return early if the view has detached. getData and uploadFiles start the loading
 * dialog. changeCostDetail starts none, but all three stop it on failure.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostDetailChangeRequestBody;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.api.OAManageApi;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CostDetailPresenter extends BasePresenter<ICostDetailView> {

    /**
     * Lifecycle transformer handed to the changeCostDetail and uploadFiles requests; the zipped
     * getData chain does not use it.
     */
    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    private ConfigRepository mConfigRepository;

    private Context mContext;

    public CostDetailPresenter(Context context, LifecycleTransformer lifecycleTransformer, OAManageRepository OAManageRepository, ConfigRepository configRepository) {
        mContext = context;
        mLt = lifecycleTransformer;
        mConfigRepository = configRepository;
        mOAManageRepository = OAManageRepository;
    }

    /**
     * 获取活动详情
     *
     * @param activityId activityId
     * @param applyId    申请id
     */
    public void getData(String activityId, String applyId) {
        // The dialog opened here is closed in onNext or onError below, so each outcome that
        // reaches the observer hides it.
        getView().startDialogLoading();
        // Runs the request on the io scheduler and delivers its result on the main thread, the
        // same as the application-detail request below.
        Observable<ResultModel<ClassActivity>> getActivityDetailObservable = mOAManageRepository.getRetrofitManager()
                .getApiObservable(OAManageApi.class, "getActivityDetailById",
                        RequestParams.create().put("id", activityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The application's attached files come from the repository, keyed by the same applyId as
        // the application-detail request.
        Observable<ResultModel<List<OAFileSearchById>>> getApplyFilesDetailObservable =
                mOAManageRepository.getFileByIdObservable(applyId);

        Observable<ResultModel<CostApply>> getCostApplyDetailObservable = mOAManageRepository.getRetrofitManager()
                .getApiObservable(OAManageApi.class, "getApplyDetailById", RequestParams.create().put("id", applyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // zip pairs the first item of each source, so the combiner runs once. If any source
        // errors, the observer gets onError. If a source completes without emitting, neither
        // onNext nor onError runs.
        Observable.zip(getActivityDetailObservable, getApplyFilesDetailObservable, getCostApplyDetailObservable,
                (classActivityResultModel, filesResultModel, costApplyResultModel) -> {

                    // All three codes must be SUCCESS. For example, if the activity and files
                    // succeed but the application does not, the result is false and the view gets
                    // getDataFailed and no partial data.
                    if (classActivityResultModel.getCode() != StatusCode.SUCCESS
                            || filesResultModel.getCode() != StatusCode.SUCCESS
                            || costApplyResultModel.getCode() != StatusCode.SUCCESS) {
                        return false;
                    }

                    ClassActivity classActivity = classActivityResultModel.getData();
                    List<OAFileSearchById> oaFileSearchByIdList = filesResultModel.getData();
                    CostApply costApply = costApplyResultModel.getData();

                    // The view gets its data inside the combiner, before onNext closes the dialog.
                    getView().getDataSuccess(classActivity, oaFileSearchByIdList, costApply);
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        getView().stopDialogLoading();
                        // A true result already reached the view in the combiner, so only false
                        // needs handling here.
                        if (!isSuccess) {
                            getView().getDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors and exceptions thrown in the combiner both end here and
                        // count as a load failure.
                        getView().stopDialogLoading();
                        getView().getDataFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改活动申请
     */
    public void changeCostDetail(CostDetailChangeRequestBody body) {
        // On success the dialog is not stopped here; the view's changeCostDetailSuccess handles
        // what follows.
        mOAManageRepository.changeCostDetail(mLt, body, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // The callback can arrive after the view has detached, so returning avoids calling
                // getView() on a view that is gone.
                if (!isAttached()) {
                    return;
                }
                getView().showToast(R.string.notice_change_success);
                getView().changeCostDetailSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                // The error text shown is the ErrorModel's toString() output.
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * 上传多个文件
     *
     * @param paths paths
     */
    public void uploadFiles(List<String> paths, String ownerId) {
        // On success this presenter does not close the dialog; it stays open until the view or the
        // failure branch stops it.
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, ownerId, paths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                // The uploaded-file list goes to the view unchanged.
                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
