/*
 * Callbacks the presenter uses to tell the album screen that a create, add-picture or upload
 * request succeeded, added to the base and loading view methods.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumaddornew;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface IClassAlbumAddOrNewView extends IBaseView, ILoadView {
    void addClassAlbumSuccess();
    void addPictureSuccess();
    void uploadFilesSuccess(List<UploadFile> uploadFileData);
}
