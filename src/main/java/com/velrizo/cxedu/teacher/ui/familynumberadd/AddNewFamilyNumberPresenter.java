/*
 * Presenter for the add-family-number screen that only stores what it is given: a context, a
 * lifecycle transformer for tying requests to the screen's lifecycle, and a user repository. No
 * method uses them yet.
 */
package com.velrizo.cxedu.teacher.ui.familynumberadd;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class AddNewFamilyNumberPresenter extends BasePresenter<IAddNewFamilyNumberView> {

    private Context mContext;
    private LifecycleTransformer mLt;

    private UserRepository mUserRepository;

    public AddNewFamilyNumberPresenter(Context context, LifecycleTransformer lt, UserRepository userRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mUserRepository = userRepository;
    }

}
