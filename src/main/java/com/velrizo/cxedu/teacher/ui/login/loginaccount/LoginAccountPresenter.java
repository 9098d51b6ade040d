/*
 * Sends a password login through UserRepository and turns the answer into view calls. login shows
 * a blocking loader, then sends the fixed client string app.tch.android, the credentials, and the
 * device token stored under sp_devicetoken. Each callback first returns early if no view is
 * attached. On success the loader stops, a success toast shows and the user goes to loginSuccess.
 * On failure the loader stops; the LOGIN_NEED_BIND code calls needBindTeacher, and any other error
 * shows the server's message.
 */
package com.velrizo.cxedu.teacher.ui.login.loginaccount;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;

public class LoginAccountPresenter extends BasePresenter<ILoginAccountView> {
    private Context mContext;
    /**
     * Handed unchanged to the repository's loginAccount call on each login.
     */
    private LifecycleTransformer mLt;
    private UserRepository mLoginRepository;

    public LoginAccountPresenter(Context context, LifecycleTransformer lt, UserRepository loginRepository) {
        mContext = context;
        mLt = lt;
        mLoginRepository = loginRepository;
    }

    public void login(String loginName, String password) {
        getView().startDialogLoading();

        mLoginRepository.loginAccount(mLt, "app.tch.android", loginName, password, PreferencesHelper.getString("sp_devicetoken"), new RetrofitCallback<User>() {
            @Override
            public void onSuccess(ResultModel<User> result) {
                //视图已解绑则不处理
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().showToast(R.string.notice_login_success);
                getView().loginSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                //视图已解绑则不处理
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                //需要绑定教师
                if (StatusCode.LOGIN_NEED_BIND == error.getErrorCode()) {
                    getView().needBindTeacher();
                } else {//直接显示错误
                    // Falls back to the generic failure text when the server gives no message,
                    // null included, since TextUtils.isEmpty treats null as empty.
                    if (TextUtils.isEmpty(error.getErrorMsg())) {
                        getView().showToast(R.string.notice_login_failed);
                    } else {
                        getView().showToast(error.getErrorMsg());
                    }
                }
            }
        });
    }
}
