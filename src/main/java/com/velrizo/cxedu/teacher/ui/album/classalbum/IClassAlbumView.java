/*
 * Callbacks ClassAlbumPresenter uses to deliver album-list results and delete outcomes to the
 * screen, along with the shared loading and base view methods.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbum;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;

import java.util.List;

public interface IClassAlbumView extends IBaseView, ILoadView {
	/**
	 * The list may be null; ClassAlbumActivity treats null as empty.
	 */
	void getClassAlbumSuccess(List<ClassAlbum> classAlbums);
	void getClassAlbumFailed();
	void deleteAlbumSuccess();
}
