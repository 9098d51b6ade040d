/*
 * Result of a file upload, pairing the attachment id with its file URL. Both are plain strings
 * with no checks.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 上传后的文件
 */
public class UploadFile {

    private String attachmentId;
    private String fileUrl;

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
