/* Stand-in for EasyPhotos 3.x album model (library not served): finds the images and videos on the device's shared
   storage, through MediaStore or, where MediaStore answers nothing, by walking the public DCIM, Pictures and Movies
   folders. */
package com.huantansheng.easyphotos.models.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Builds one list of Photo entries for the picker. Images are queried first and then, if
 * withVideo, videos. If either MediaStore query yields no cursor, everything gathered so far is
 * dropped and the DCIM, Pictures and Movies folders are walked instead. That walk goes at most
 * five levels deep, skips names that start with a dot, and counts each absolute path once. The
 * list is then sorted by time, newest first. MediaStore seconds are multiplied by 1000 so they
 * compare with File.lastModified milliseconds. For example, a date of 1700 seconds becomes 1700000
 * ms.
 */
public final class MediaLoader {
    private static final int MAX_DEPTH = 5;

    private MediaLoader() {
    }

    /** Images (GIFs only if withGif) and, if withVideo, videos; newest first. Runs off the main thread. */
    public static ArrayList<Photo> load(Context context, boolean withVideo, boolean withGif) {
        ArrayList<Photo> result = new ArrayList<>();
        boolean answered = query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, withGif, result);
        if (withVideo) {
            answered = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, withGif, result) && answered;
        }
        if (!answered) {
            result.clear();
            scanFolders(withVideo, withGif, result);
        }
        Collections.sort(result, new Comparator<Photo>() {
            @Override
            public int compare(Photo a, Photo b) {
                return Long.compare(b.time, a.time);
            }
        });
        return result;
    }

    /** False when MediaStore gives no cursor (no provider or no permission). */
    private static boolean query(Context context, Uri table, boolean video, boolean withGif, ArrayList<Photo> out) {
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(table, columns, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            return false;
        }
        if (cursor == null) {
            return false;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                String type = cursor.getString(7);
                if (path == null || type == null || !new File(path).exists()) {
                    continue;
                }
                if (!withGif && type.contains("gif")) {
                    continue;
                }
                long size = cursor.getLong(6);
                if (size <= 0) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(table, cursor.getLong(0));
                long duration = video ? cursor.getLong(8) : 0;
                out.add(new Photo(cursor.getString(1), uri, path, cursor.getLong(3) * 1000L, cursor.getInt(4),
                        cursor.getInt(5), size, duration, type));
            }
        } finally {
            cursor.close();
        }
        return true;
    }

    private static void scanFolders(boolean withVideo, boolean withGif, ArrayList<Photo> out) {
        Set<String> seen = new HashSet<>();
        String[] dirs = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES};
        for (String dir : dirs) {
            File root = Environment.getExternalStoragePublicDirectory(dir);
            if (root != null) {
                walk(root, 0, withVideo, withGif, seen, out);
            }
        }
    }

    private static void walk(File dir, int depth, boolean withVideo, boolean withGif, Set<String> seen,
                             ArrayList<Photo> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    walk(file, depth + 1, withVideo, withGif, seen, out);
                }
                continue;
            }
            String type = mimeType(file.getName());
            if (type == null || file.length() <= 0 || !seen.add(file.getAbsolutePath())) {
                continue;
            }
            if ((type.startsWith("video") && !withVideo) || (type.contains("gif") && !withGif)) {
                continue;
            }
            out.add(fromFile(file));
        }
    }

    /** A Photo for a file on disk, or null if it is not an image or video this picker knows. */
    public static Photo fromFile(File file) {
        String type = mimeType(file.getName());
        if (type == null) {
            return null;
        }
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("image")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                duration = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException ignored) {
                // An unreadable video keeps zero size and duration.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing left to free.
                }
            }
        }
        return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.lastModified(), width,
                height, file.length(), duration, type);
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** By file extension; null for anything but the usual image and video formats. */
    public static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        switch (name.substring(dot + 1).toLowerCase(Locale.US)) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            case "avi":
                return "video/avi";
            default:
                return null;
        }
    }
}
