/*
 * Runs the person screen's two network calls through the repository, each wrapped in the lifecycle
 * transformer: one loads the repair persons for a category, and the other changes an order's
 * status to dispatch it. Each call starts the dialog loading first. Both callbacks return early if
 * the view has detached; otherwise they stop loading and report to the view. A failed status
 * change is shown as a toast of the error model's text, while a failed list load goes to
 * getRepairPersonFailed.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairPerson;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class SendOrderPersonPresenter extends BasePresenter<ISendOrderPersonView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private Context mContext;

    public SendOrderPersonPresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    public void getRepairPersonList(String categoryId) {
        // getView is used here without an attach check, so the view must be attached before either
        // method is called.
        getView().startDialogLoading();
        mOAManageRepository.repairGetPerson(mLt, categoryId, new RetrofitCallback<List<RepairPerson>>() {
            @Override
            public void onSuccess(ResultModel<List<RepairPerson>> model) {
                // The response can arrive after the screen has detached, and in that case nothing
                // is done.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The data is passed through unchanged; the view shows its empty state for a null
                // or empty list.
                getView().getRepairPersonSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().getRepairPersonFailed();
            }
        });
    }

    public void repairChangeOrderStatus(FlowChangeStatusModel model) {
        getView().startDialogLoading();
        mOAManageRepository.repairChangeOrderStatus(mLt, model, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The view then posts its list update event and closes the screen.
                getView().sendOrderSuccess();

            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The toast text is the error model's toString output.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
