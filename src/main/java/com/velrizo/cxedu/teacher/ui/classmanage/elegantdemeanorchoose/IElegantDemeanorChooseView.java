/*
 * Callbacks through which the presenter returns the album's URL list or a load failure to the
 * selection screen.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

import java.util.List;

public interface IElegantDemeanorChooseView extends IBaseView, ILoadView {
  void getClassAlbumAllPictureSuccess(List<String> fileUrlList);

  void getClassAlbumAllPictureFailed();
}
