/*
 * Holds a download's total size in bytes. A new instance starts at 0 until the setter stores a
 * value.
 */
package com.velrizo.cxedu.teacher.manager.download;

/**
 * 下载状态：文件总大小（字节，未知时为 -1）
 */
public class DownloadStatus {

    private long totalSize;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
