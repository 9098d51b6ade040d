/*
 * Loads paged lists of school notices, meetings and staff activities, and marks a single message
 * read, by calling SchoolNoticeRepository and reporting back to an ISchoolNoticeView. Each list
 * method uses isMyCreate to choose between a created-by-me query and a joined-by-me query. It
 * passes paging results to the callback that the inherited generateCallback builds from isRefresh.
 * The read call opens a dialog loader before its request, and only the request callbacks close it.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;
import com.velrizo.cxedu.teacher.util.TypeUtil;

public class SchoolNoticePresenter extends BaseRefreshLoadPresenter<ISchoolNoticeView> {

  private Context mContext;
  private LifecycleTransformer mLt;
  private SchoolNoticeRepository mSchoolNoticeRepository;

  public SchoolNoticePresenter(Context context, LifecycleTransformer lt,
      SchoolNoticeRepository schoolNoticeRepository) {
    mContext = context;
    mLt = lt;
    mSchoolNoticeRepository = schoolNoticeRepository;
  }

  /**
   * 获取校务公开消息
   */
  public void getSchoolNoticePageList(int page, String title, String name, boolean isMyCreate, boolean isRefresh) {
    // Created lists are filtered by title and joined lists by name; the other string is not sent
    // to the repository.
    if (isMyCreate) {
        mSchoolNoticeRepository.getMyCreateSchoolPaging(mLt, page, title, generateCallback(isRefresh));
    } else {
        mSchoolNoticeRepository.getMyJoinSchoolPaging(mLt, page, name, generateCallback(isRefresh));
    }
  }


  /**
   * 获取会议消息
   */
    public void getMeetingPageList(int page, String title, String name, boolean isMyCreate, boolean isRefresh) {
        if (isMyCreate) {
            mSchoolNoticeRepository.findMyCreateMeetingForPage(mLt, page, title, generateCallback(isRefresh));
        } else {
            mSchoolNoticeRepository.findMyJoinMeetingForPage(mLt, page, name, generateCallback(isRefresh));
        }
    }


    /**
     * 获取职工消息
     */

    public void getActivityPageList(int page, String title, String name, boolean isMyCreate, boolean isRefresh) {
        if (isMyCreate) {
            mSchoolNoticeRepository.findMyCreateStaffActivityForPage(mLt, page, title, generateCallback(isRefresh));
        } else {
            mSchoolNoticeRepository.findMyJoinStaffActivityForPage(mLt, page, name, generateCallback(isRefresh));
        }
  }


    /**
     * 消息已读
     */

    public void readMsgNotice(String id, String userId, int type) {
        // The dialog opened here is closed by whichever callback runs while a view is still
        // attached; if the view has detached, neither callback touches it.
        getView().startDialogLoading();
        // type picks the endpoint: MEET and ACTIVITY each have their own call, and any other value
        // goes to readEduAdminNoticeMsg.
        if (type==TypeUtil.SchoolNoticeType.MEET) {
            mSchoolNoticeRepository.readMeetingMsgNotice(mLt, id, userId, new RetrofitCallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    // A response can arrive after the screen is gone, so the view is checked
                    // before each use.
                    if (!isAttached()) {
                        return;
                    }
                    getView().stopDialogLoading();
                    // ReadSuccess receives the id that was sent, not anything taken from the
                    // result.
                    getView().ReadSuccess(id);
                }

                @Override
                public void onFailed(ErrorModel error) {
                    if (!isAttached()) {
                        return;
                    }
                    // On failure the error text is shown before the loader closes, and ReadSuccess
                    // is not called.
                    getView().showToast(error.toString());
                    getView().stopDialogLoading();
                }
            });
        } else if (type==TypeUtil.SchoolNoticeType.ACTIVITY) {
            mSchoolNoticeRepository.readStaffActivityMsgNotice(mLt, id, userId, new RetrofitCallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    if (!isAttached()) {
                        return;
                    }
                    getView().stopDialogLoading();
                    getView().ReadSuccess(id);
                }

                @Override
                public void onFailed(ErrorModel error) {
                    if (!isAttached()) {
                        return;
                    }
                    getView().showToast(error.toString());
                    getView().stopDialogLoading();
                }
            });
        } else {
            // Uses the same success and failure handling as the two branches above, against the
            // third endpoint.
            mSchoolNoticeRepository.readEduAdminNoticeMsg(mLt, id, userId, new RetrofitCallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    if (!isAttached()) {
                        return;
                    }
                    getView().stopDialogLoading();
                    getView().ReadSuccess(id);
                }

                @Override
                public void onFailed(ErrorModel error) {
                    if (!isAttached()) {
                        return;
                    }
                    getView().showToast(error.toString());
                    getView().stopDialogLoading();
                }
            });
        }
    }
}
