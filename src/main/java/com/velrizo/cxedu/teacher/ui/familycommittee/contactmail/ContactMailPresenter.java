/*
 * Fetches a grade class's contact list through OAManageSource and reports the outcome to an
 * IContactMailView. A dialog loader is shown for the length of the request, and both callbacks
 * check isAttached first, so a detached view receives nothing.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.contactmail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeContactMail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class ContactMailPresenter extends BasePresenter<IContactMailView> {
    public Context mContext;
    private LifecycleTransformer mLt;
    private OAManageSource mOAManagerRepository;

    /**
     * The repository is held by its OAManageSource interface. The lifecycle transformer is passed
     * into every request so it is tied to the screen's lifecycle.
     */
    public ContactMailPresenter(Context context,
                                LifecycleTransformer lf,
                                OAManageRepository OAManagerRepository) {
        mOAManagerRepository = OAManagerRepository;
        mContext = context;
        mLt = lf;
    }

    public void getGradeClassParentList(String gradeClassId) {
        // Not guarded by isAttached, so a view must already be attached when this is called.
        getView().startDialogLoading();
        mOAManagerRepository.getGradeClassContactMail(mLt,
                gradeClassId, new RetrofitCallback<List<FamilyCommitteeContactMail>>() {
                    @Override
                    public void onSuccess(ResultModel<List<FamilyCommitteeContactMail>> result) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // result.getData() may be null or empty; the view's success handler deals
                        // with both.
                        getView().getFamilyCommitteeContactMailListSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The user sees the error's string form first, and only then is the view
                        // told that the load failed.
                        getView().showToast(error.toString());
                        getView().getFamilyCommitteeContactMailListFailed();
                    }
                });
    }
}
