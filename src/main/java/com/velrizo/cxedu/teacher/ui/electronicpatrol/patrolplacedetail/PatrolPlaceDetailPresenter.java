/*
 * Holds what the activity gives it at creation, namely a context, a lifecycle transformer and the
 * patrol repository, and declares no methods beyond its constructor.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplacedetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

public class PatrolPlaceDetailPresenter extends BasePresenter<IPatrolPlaceDetailView> {
    private ElectronicPatrolRepository mElectronicPatrolRepository;
    private LifecycleTransformer mLt;

    public Context mContext;


    /**
     * Stores the three arguments as given; the activity passes itself, its mLt and the repository
     * from Injection.
     */
    public PatrolPlaceDetailPresenter(Context context, LifecycleTransformer lifecycleTransformer, ElectronicPatrolRepository electronicPatrolRepository) {
        mElectronicPatrolRepository = electronicPatrolRepository;
        mContext = context;
        mLt = lifecycleTransformer;
    }

}
