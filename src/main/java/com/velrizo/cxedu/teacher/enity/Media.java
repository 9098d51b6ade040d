/*
 * Extends the photo picker's Photo with a media type and an audio-playing flag. getMediaType
 * derives the type from the type string when it is non-empty, and falls back to the stored
 * mediaType only otherwise. equals compares the stored mediaType and the path, while hashCode uses
 * the path alone, so equal objects share a hash. The Parcel form appends mediaType after Photo's
 * fields, and the playing flag is not parcelled, so a rebuilt Media starts with it false.
 */
package com.velrizo.cxedu.teacher.enity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrizo.cxedu.teacher.util.TypeUtil;

public class Media extends Photo {
    private int mediaType;
    private boolean isAudioPlaying;

    /**
     * Copies Photo's fields and leaves mediaType at 0 until it is set, so getMediaType then
     * depends on the type string.
     */
    public Media(Photo photo) {
        super(photo.name, photo.uri, photo.path, photo.time, photo.width, photo.height, photo.size, photo.duration, photo.type);
    }

    public Media(int mediaType, String name, Uri uri, String path, long time, int width, int height, long size, long duration, String type) {
        super(name, uri, path, time, width, height, size, duration, type);
        this.mediaType = mediaType;
    }

    public Media(String name, Uri uri, String path, long time, int width, int height, long size, long duration, String type) {
        super(name, uri, path, time, width, height, size, duration, type);
    }

    public int getMediaType() {
        // A non-empty type string beats the stored field. For example, if type contains "video",
        // the result is VIDEO even after setMediaType was given PIC.
        if (!TextUtils.isEmpty(type)) {
            return getLocalMediaType(type);
        }
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        isAudioPlaying = audioPlaying;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Media media = (Media) obj;
        // A null or empty path on either side compares as empty.
        String thisPath = TextUtils.isEmpty(path) ? "" : path;
        String otherPath = TextUtils.isEmpty(media.path) ? "" : media.path;
        // Uses the stored field rather than getMediaType. Two items with the same path and the
        // same type string but different set mediaType values are therefore unequal.
        return (mediaType == media.mediaType)
                && (thisPath.equals(otherPath));

    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the path. Leaving out mediaType is consistent, because objects that are
        // equal under equals always share a path.
        result = 31 * result + (path == null ? 0 : path.hashCode());
        return result;
    }

    /**
     * 获取媒体类型
     */
    public int getLocalMediaType(String type) {
        if (!TextUtils.isEmpty(type)) {
            // gif is tested before video. Any other non-empty type maps to PIC, as does an empty
            // or null one.
            if (type.contains("gif")) {
                return TypeUtil.MediaType.GIF;
            } else if (type.contains("video")) {
                return TypeUtil.MediaType.VIDEO;
            } else {
                return TypeUtil.MediaType.PIC;
            }
        } else {
            return TypeUtil.MediaType.PIC;
        }
    }

    @Override
    public String toString() {
        // Labels the output as Photo and leaves out mediaType, size and duration.
        return "Photo{" +
                "name='" + name + '\'' +
                ", uri='" + uri.toString() + '\'' +
                ", path='" + path + '\'' +
                ", time=" + time + '\'' +
                ", minWidth=" + width + '\'' +
                ", minHeight=" + height +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Photo's fields are written first and mediaType last. The Parcel constructor reads them
        // back in this same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mediaType);
    }

    protected Media(Parcel in) {
        super(in);
        mediaType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
