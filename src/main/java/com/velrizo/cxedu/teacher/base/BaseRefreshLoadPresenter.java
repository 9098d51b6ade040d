/*
 * Presenter base for paged lists that turns each page response into one of the paging callbacks of
 * IBasePageView. generateCallback builds a RetrofitCallback that remembers whether the request was
 * a refresh. It drops results once the view is detached and passes the rest to refreshLoad.
 */
package com.velrizo.cxedu.teacher.base;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.util.AppConstant;

public class BaseRefreshLoadPresenter<V extends IBasePageView> extends BasePresenter<V> {


    protected <T> RetrofitCallback<PageModel<T>> generateCallback(boolean isRefresh) {

        return new RetrofitCallback<PageModel<T>>() {
            @Override
            public void onSuccess(ResultModel<PageModel<T>> result) {
                if (!isAttached()) {
                    return;
                }
                refreshLoad(result.getData(), true, isRefresh);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                // With nothing on screen, a failure shows the error page. With rows already shown,
                // they stay; only a toast appears and the animation stops.
                if (getView().isDataEmpty()) {
                    refreshLoad(null, false, isRefresh);
                }else {
                    getView().showToast(errorModel.toString());
                    getView().finishRefreshLoad(isRefresh);
                }
            }
        };
    }

    public void refreshLoad(PageModel data, boolean isSuccess, boolean isRefresh){

        if (isSuccess) { //请求数据成功
            // An empty page shows the empty state when the view holds nothing, and also on a
            // refresh that returned a page; otherwise it marks the end of the list.
            if (data == null || data.getContent() == null || data.getContent().size() == 0) { //数据为空
                if (getView().isDataEmpty())
                    getView().finishDataEmpty(isRefresh);
                else if (data != null && isRefresh) {
                    getView().finishDataEmpty(true);
                } else {
                    getView().finishNoMoreData(isRefresh);
                }
            }else { //数据不为空
                // A short page is the last one. With a limit of 10, 7 rows mark no more data,
                // while exactly 10 leave load-more open. In both cases the rows are delivered
                // afterwards.
                if (data.getContent().size() < AppConstant.PAGE_LIMIT) {
                    getView().finishNoMoreData(isRefresh);
                } else { //不是页码最大值，刷新加载
                    getView().finishRefreshLoad(isRefresh);
                }
                getView().getDataSuccess(data, isRefresh);
            }
        } else { //数据获取错误
            getView().getDataErrorAndEmpty(isRefresh);
        }
    }

}
