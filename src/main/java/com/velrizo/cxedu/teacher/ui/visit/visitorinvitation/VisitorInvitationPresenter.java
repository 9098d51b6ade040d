/*
 * Sends a visit creation request through OAManageRepository and reports the outcome to
 * IVisitorInvitationView. The dialog loading opens first and is closed by whichever callback runs
 * while the view is still attached. A successful reply is turned into a VisitModel when its data
 * is a JSON object; otherwise the view receives null.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitorinvitation;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.visit.TeacherVisitCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.Map;

/**
 * Sends the invitation and reports the created visit to the view.
 */
public class VisitorInvitationPresenter extends BasePresenter<IVisitorInvitationView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public VisitorInvitationPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }

    /**
     * An ordinary visit (keyType 0) created by a teacher (userType 0).
     */
    public void visitCreate(TeacherVisitCreateRequestBody requestBody) {
        getView().startDialogLoading();
        mOAManageRepository.visitCreate(mLt, TypeUtil.VisitKeyType.NORMAL, 0, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // When the view has detached, nothing is done, so the loading dialog is not
                // stopped from here either.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The API declares no data type, so a created visit sent back arrives as a plain JSON object (a Map).
                VisitModel visitModel = null;
                Object data = resultModel.getData();
                if (data instanceof Map) {
                    // Serialising the Map back to JSON and parsing it again maps its loose fields
                    // onto VisitModel through Gson.
                    visitModel = GsonUtil.getObjectFromJson(GsonUtil.toJson(data), VisitModel.class);
                }
                // Called with null when data is absent or not a Map, so visitCreateSuccess must
                // accept a null model.
                getView().visitCreateSuccess(visitModel);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
