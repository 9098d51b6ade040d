/*
 * Saves a class slogan through ClassBrandSource and reports the result to ISloganEditView. A
 * loading dialog is shown while the request is in flight.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.sloganedit;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ClassBrandSource;

public class SloganEditPresenter extends BasePresenter<ISloganEditView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private ClassBrandSource mClassBrandRepository;

    public SloganEditPresenter(Context context, LifecycleTransformer lt,
                               ClassBrandSource classBrandRepository) {
        mContext = context;
        mLt = lt;
        mClassBrandRepository = classBrandRepository;
    }

    /**
     * On success the slogan passed in here, not the response body, is handed back to the view.
     */
    public void editSlogan(final String slogan, String classId) {
        getView().startDialogLoading();

        // The lifecycle transformer goes to the source together with the callback.
        mClassBrandRepository.saveClassSlogan(mLt, slogan, classId, new RetrofitCallback<ClassSloganAndElegant>() {
            @Override
            public void onSuccess(ResultModel<ClassSloganAndElegant> t) {
                // When the view has already detached, the callback returns early and nothing is
                // touched, including the loading dialog.
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().editSloganSuccess(slogan);
            }

            @Override
            public void onFailed(ErrorModel defaultErrorModel) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The error model's toString text is shown to the user as a toast, and the screen
                // stays open for another try.
                getView().showToast(defaultErrorModel.toString());
            }
        });
    }
}
