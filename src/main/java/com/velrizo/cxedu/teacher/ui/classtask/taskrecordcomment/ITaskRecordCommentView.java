/*
 * Callbacks the comment presenter uses: one after the comment is saved, and one after the
 * attachments are uploaded, so that the comment can then be sent with them.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;

import java.util.List;

public interface ITaskRecordCommentView extends IBaseView, ILoadView {
    /**
     * 评论成功
     */
    void commentSuccess();

    /**
     * 上传文件成功
     *
     * @param data 上传后的文件
     */
    void uploadFileSuccess(List<UploadFile> data);
}
