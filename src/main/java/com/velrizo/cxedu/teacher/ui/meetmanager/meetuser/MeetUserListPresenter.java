/*
 * Loads every teacher group for the picker screen from SchoolNoticeRepository.
 * getAllTeacherGroupList shows a dialog loader, then on success or failure stops the loader and
 * passes the result or the failure to the view. Each callback does nothing if the view has
 * detached by the time it runs.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetuser;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherGroupEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

import java.util.List;

/**
 * <p>Description: 老师列表界面 Presenter.</p>
 */
public class MeetUserListPresenter extends BasePresenter<IMeetUserListView> {
    private Context mContext;
    /**
     * Lifecycle transformer passed to the repository call, supplied by the activity when it
     * creates this presenter.
     */
    private LifecycleTransformer mLt;
    private SchoolNoticeRepository schoolNoticeRepository;

    public MeetUserListPresenter(Context context, LifecycleTransformer mLt, SchoolNoticeRepository schoolNoticeRepository) {
        this.mContext = context;
        this.mLt = mLt;
        this.schoolNoticeRepository = schoolNoticeRepository;
    }

    /**
     * Needs an attached view, since getView() is called before the request starts.
     */
    public void getAllTeacherGroupList() {

        getView().startDialogLoading();

        schoolNoticeRepository.getGroupAllList(mLt, new RetrofitCallback<List<TeacherGroupEntity>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherGroupEntity>> model) {
                // Returns early when the view has detached, so a late response never touches a
                // finished screen.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Passes the data as is, so a null or empty list reaches the view's empty-state
                // handling.
                getView().getAllTeacherGroupSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The error model is not passed on; the view only learns that loading failed.
                getView().getDataFailed();
            }
        });
    }

}
