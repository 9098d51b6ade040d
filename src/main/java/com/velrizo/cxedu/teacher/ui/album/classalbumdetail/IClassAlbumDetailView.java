package com.velrizo.cxedu.teacher.ui.album.classalbumdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;

import java.util.List;

/**
 * <p>班级相册详情</p>
 */

public interface IClassAlbumDetailView extends IBaseView, ILoadView {


    /**
     * <p>请求班级相册详情成功</p>
     *
     * @param fileSearchByIdList 班级相册的详情数据列表
     */
    void getAlbumDetailSuccess(List<OAFileSearchById> fileSearchByIdList);

    /**
     * <p>请求班级相册详情失败</p>
     */
    void getAlbumDetailFailed();

    /**
     * <p>删除图片成功</p>
     */
    void deletePictureSuccess();


}
