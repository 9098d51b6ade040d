/*
 * Records microphone audio with MediaRecorder into a new timestamped file, for example
 * audio_<millis>.m4a under the cache's audio folder. startRecord sets the path and the recorder.
 * stopRecord finalizes or discards the file. giveUpRecord stops and then deletes. isRecording and
 * mMediaRecorder are set together only after a successful start.
 */
package com.velrizo.cxedu.teacher.manager.media;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音（MediaRecorder，AAC 编码的 m4a 文件，存放在应用缓存的 audio 目录）
 */
public class AudioRecordManager {

    private static final String AUDIO_FOLDER = "audio";

    private final Context mContext;
    private MediaRecorder mMediaRecorder;
    private String mAudioFilePath;
    private boolean isRecording;

    public AudioRecordManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 开始录音到一个新文件；正在录音时不做任何事
     */
    @SuppressWarnings("deprecation")
    public void startRecord() {
        if (isRecording) {
            return;
        }
        File folder = new File(mContext.getCacheDir(), AUDIO_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "audio_" + System.currentTimeMillis() + ".m4a");
        mAudioFilePath = file.getAbsolutePath();

        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, prepare,
            // start. Out of order, it throws and the catch block cleans up.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mAudioFilePath);
            recorder.prepare();
            recorder.start();
            // The recorder is stored only after start succeeds, so a failed start leaves
            // stopRecord with nothing to stop.
            mMediaRecorder = recorder;
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            // The failed file is removed and the path cleared, so getAudioFilePath returns null.
            deleteFile();
        }
    }

    /**
     * 结束录音并保存文件；录音过短（没有数据）时删除文件
     */
    public void stopRecord() {
        if (!isRecording || mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded; the file is unusable then.
            deleteFile();
        } finally {
            // Runs even when stop throws, so the recorder is always released and the state reset.
            mMediaRecorder.release();
            mMediaRecorder = null;
            isRecording = false;
        }
    }

    /**
     * 放弃录音：删除录好的文件
     */
    public void giveUpRecord() {
        // Also works when not recording: the most recent file is still deleted.
        stopRecord();
        deleteFile();
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * @return 最近一次录音的文件路径；没有或已放弃时为 null
     */
    public String getAudioFilePath() {
        return mAudioFilePath;
    }

    private void deleteFile() {
        if (mAudioFilePath != null) {
            new File(mAudioFilePath).delete();
            mAudioFilePath = null;
        }
    }
}
