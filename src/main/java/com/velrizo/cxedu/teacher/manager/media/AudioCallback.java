package com.velrizo.cxedu.teacher.manager.media;

/**
 * 音频播放回调（主线程）
 */
public interface AudioCallback {

    /**
     * @param duration 总时长（毫秒）
     */
    void onPlayStart(int duration);

    /**
     * @param positionMs 当前播放位置（毫秒）
     */
    void onPlayProgressUpdate(int positionMs);

    /**
     * 开始播放前的缓冲进度
     */
    void onBufferingUpdate(int percent);

    void onPlayFinish();

    void onError();
}
