/*
 * Turns the fragment's page requests into OAManageRepository calls for all, received or sent class
 * mail. Each call passes the lifecycle transformer and a callback built by the base class's
 * generateCallback from the refresh flag.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ClassMailPresenter extends BaseRefreshLoadPresenter<IClassMailView>{

  private Context mContext;
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;

  public ClassMailPresenter(Context context, LifecycleTransformer lt,
                            OAManageRepository repository) {
    this.mContext = context;
    this.mLt = lt;
    mOAManageRepository = repository;
  }

  public void getAllMessage(String gradeClassId, int page, int isRead, boolean refresh) {
    mOAManageRepository.classMailGetAllMessages(mLt, gradeClassId, page, isRead,
            generateCallback(refresh));
  }

  public void getReceivedMessage(String gradeClassId, int page, int isRead, String typeName,
                                 boolean refresh) {
    // Mind the order: this method takes isRead before typeName, but the repository call takes
    // typeName before isRead.
    mOAManageRepository.classMailGetReceivedMessages(mLt, gradeClassId, page, typeName, isRead,
            generateCallback(refresh));
  }

  public void getSendMessage(String gradeClassId, int page, int isRead, String typeName,
                             boolean refresh) {
    mOAManageRepository.classMailGetSendMessages(mLt, gradeClassId, page, typeName, isRead,
            generateCallback(refresh));
  }
}
