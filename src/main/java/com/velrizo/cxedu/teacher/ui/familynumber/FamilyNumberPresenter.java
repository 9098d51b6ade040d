/*
 * Presenter for the family-number screen, holding a context, a lifecycle transformer and a user
 * repository for its list request.
 */
package com.velrizo.cxedu.teacher.ui.familynumber;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class FamilyNumberPresenter extends BasePresenter<IFamilyNumberView> {
    private Context mContext;

    private LifecycleTransformer mLt;

    private UserRepository mUserRepository;

    public FamilyNumberPresenter(Context context, LifecycleTransformer lt, UserRepository userRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mUserRepository = userRepository;
    }

    public void getFamilyNumberList() {
    }
}
