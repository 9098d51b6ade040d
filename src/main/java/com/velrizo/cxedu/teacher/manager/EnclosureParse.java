/*
 * Writes a media type and duration into an attachment name and parses such names back into Media
 * objects. A name is built as the source name plus "_", a type code ("0" picture, "1" audio, "2"
 * video), whole seconds for audio and video, and the marker "works". generateMediaPath picks the
 * builder from the Media type. parseUrlAndGetMedia reads the last path segment, decodes the type
 * and seconds from the text after its last dot, strips the encoded part from the URL and converts
 * seconds to milliseconds. Names without the marker are read back as plain pictures.
 */
package com.velrizo.cxedu.teacher.manager;

import android.text.TextUtils;

import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.util.TypeUtil;

public class EnclosureParse {
    // 分割符
    private static final String SPLIT = "\\.";
    // 附件的中缀
    private static final String INTERFIX = "_";
    // 附件的后缀
    private static final String SUFFIX = "works";
    // 图片
    private static final String PIC = "0";
    // 音频
    private static final String AUDIO = "1";
    // 视频
    private static final String VIDEO = "2";

    /**
     * 根据消息生成语音/视频/图片的附件名
     *
     * @param info    media模型
     * @param tmpName 临时文件名，这里传递的网络地址
     */
    public static String generateMediaPath(Media info, UploadFile tmpName) {
        if (info == null) {
            return "";
        }
        String mediaPath = "";
        // 媒体类型：0 图片，1 视频，2 音频
        switch (info.getMediaType()) {
            case TypeUtil.MediaType.PIC:
                // tmpName is dereferenced here, so it must be non-null whenever info is; a media
                // type matching no case leaves the result "".
                mediaPath = generateEnclosurePictureName(tmpName.getFileUrl());
                break;
            case TypeUtil.MediaType.VIDEO:
                // Integer division truncates milliseconds to whole seconds, for example 2500 ms
                // gives 2 and a name ending in "_22works".
                mediaPath = generateEnclosureVideoName(tmpName.getFileUrl(), info.duration / 1000);
                break;
            case TypeUtil.MediaType.AUDIO:
                mediaPath = generateEnclosureAudioName(tmpName.getFileUrl(), info.duration / 1000);
                break;
        }

        return mediaPath;
    }


    /**
     * 生成图片附件名
     *
     * @param tmpName 文件临时名字/图片网络路径
     */
    public static String generateEnclosurePictureName(String tmpName) {
        return tmpName + INTERFIX + PIC + SUFFIX;
    }

    /**
     * 生成音频附件名
     *
     * @param tmpName        文件临时名字/网络路径
     * @param voiceTimeLimit 音频时长
     */
    public static String generateEnclosureAudioName(String tmpName, long voiceTimeLimit) {
        // For example, "a.amr" with 12 seconds becomes "a.amr_112works"; the type code and the
        // seconds sit side by side with no separator.
        return tmpName + INTERFIX + AUDIO + voiceTimeLimit + SUFFIX;
    }

    /**
     * 生成视频附件名
     *
     * @param tmpName        文件临时名字/网络路径
     * @param videoTimeLimit 视频时长
     */
    public static String generateEnclosureVideoName(String tmpName, long videoTimeLimit) {
        return tmpName + INTERFIX + VIDEO + videoTimeLimit + SUFFIX;
    }


    public Media getMedia(String path) {
        Media media;
        // Paths not ending in the marker are treated as pictures at the given path; path must be
        // non-null.
        if (path.endsWith(SUFFIX)) {
            media = parseUrlAndGetMedia(path);
        } else {
            media = new Media(TypeUtil.MediaType.PIC, "", null, path, 0L, 0, 0, 0L, 0L, "");
        }
        return media;
    }

    /**
     * 解析图片的网络路径，解析成相应的对象
     */
    public static Media parseUrlAndGetMedia(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String urlWithSuffix = getFileNameWithSuffix(url);

        // SPLIT is an escaped regex, so this splits on literal dots and the last piece holds the
        // extension with any encoded part.
        String[] split = urlWithSuffix.split(SPLIT);

        Media media = null;

        // String.split drops trailing empty strings, so a name made only of dots gives length 0
        // and returns null here.
        if (split.length < 1) {
            return null;
        }
        String suffix = split[split.length - 1];
        if (suffix.contains(SUFFIX)) {
            String[] nameWithInfo = suffix.split("_");
            // An extension with the marker but no "_" is returned as a picture with the URL
            // unchanged.
            if (nameWithInfo.length < 2) {
                // 可能是以前的旧数据
                // 返回默认的picture
                return new Media(TypeUtil.MediaType.PIC, "", null, url, 0L, 0, 0, 0L, 0L, "");
            }
            // Continuing the example, "112works" minus the marker leaves "112"; its first
            // character "1" selects audio.
            suffix = nameWithInfo[1];
            suffix = suffix.replace(SUFFIX, "");
            if (suffix.startsWith(PIC)) {
                url = url.replace(INTERFIX + nameWithInfo[1], "");
                media = new Media(TypeUtil.MediaType.PIC, "", null, url, 0L, 0, 0, 0L, 0L, "");
            } else if (suffix.startsWith(AUDIO)) {
                // replaceFirst strips the leading type digit, so "112" becomes "12".
                String secondStr = suffix.replaceFirst(AUDIO, "");
                int second;
                try {
                    if (!TextUtils.isEmpty(secondStr)) {
                        // A non-numeric remainder such as "1abc" throws here and falls back to 0
                        // seconds.
                        second = Integer.parseInt(secondStr);
                    } else {
                        second = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    second = 0;
                }

                url = url.replace(INTERFIX + nameWithInfo[1], "");
                // 秒与毫秒之间的换算
                second = second * 1000;
                media = new Media(TypeUtil.MediaType.AUDIO, "", null, url, 0L, 0, 0, 0L, second, "");
            } else if (suffix.startsWith(VIDEO)) {
                String secondStr = suffix.replaceFirst(VIDEO, "");
                int second;
                try {
                    if (!TextUtils.isEmpty(secondStr)) {
                        second = Integer.parseInt(secondStr);
                    } else {
                        second = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    second = 0;
                }
                url = url.replace(INTERFIX + nameWithInfo[1], "");
                // 秒与毫秒之间的换算
                second = second * 1000;
                // A type code other than 0, 1 or 2 matches no branch, so media stays null and null
                // is returned.
                media = new Media(TypeUtil.MediaType.VIDEO, "", null, url, 0L, 0, 0, 0L, second, "");
            }
        } else {
            // An extension without the marker, such as "jpg", is read as a plain picture.
            media = new Media(TypeUtil.MediaType.PIC, "", null, url, 0L, 0, 0, 0L, 0L, "");
        }

        return media;
    }

    /**
     * 获取带后缀后带文件名
     */
    public static String getFileNameWithSuffix(String url) {
        // Text after the last '/'; because split drops trailing empty strings, "a/b/" gives "b",
        // and "/" gives an empty array and so "".
        String[] split = url.split("/");

        String fileNameWithSuffix;
        if (split.length < 1) {
            fileNameWithSuffix = "";
        } else {
            fileNameWithSuffix = split[split.length - 1];
        }
        return fileNameWithSuffix;
    }


}
