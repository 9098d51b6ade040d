/*
 * Turns drawables and laid-out views into ARGB_8888 bitmaps and writes a bitmap into the shared
 * Pictures collection. View capture is posted to the view's queue and reports through
 * ConvertViewToBitmapCallBack on the main thread. Saving runs saveToGallery on an RxJava io thread
 * and reports on the main thread. From Android Q on, the image goes through MediaStore; below Q it
 * is written as a file.
 */
package com.velrizo.cxedu.teacher.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 图片转换与保存到系统相册
 */
public class BitmapUtils {

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy, so changes to the result show in the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic size is -1 for drawables without one, such as a plain colour. Clamping gives a
        // 1 by 1 bitmap instead of a createBitmap failure.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把界面上的 view 画成图片。等 view 完成布局后在主线程绘制，结果经回调返回。
     *
     * @param tag                 调用方，用于日志
     * @param fillWhiteBackground 是否先铺白色底（透明部分保存为 jpg 后不会变黑）
     */
    public static void convertViewToBitmap(Class<?> tag, ConvertViewToBitmapCallBack callBack,
                                           boolean fillWhiteBackground, View view) {
        // Posting runs the capture on the main thread after messages already queued, such as a
        // pending layout pass.
        view.post(() -> {
            try {
                int width = view.getWidth();
                int height = view.getHeight();
                // A view that is not yet measured, or is gone, reports 0 and fails here without
                // drawing.
                if (width <= 0 || height <= 0) {
                    Logger.e(tag.getSimpleName(), "convertViewToBitmap: view has no size");
                    callBack.convertFailed();
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (fillWhiteBackground) {
                    canvas.drawColor(Color.WHITE);
                }
                view.draw(canvas);
                callBack.convertSuccess(bitmap);
                callBack.convertCompleted();
            } catch (RuntimeException | OutOfMemoryError e) {
                Logger.e(tag.getSimpleName(), "convertViewToBitmap: " + e);
                callBack.convertFailed();
            }
        });
    }

    /**
     * 在 io 线程把图片存入系统相册（Pictures 目录），在主线程回调
     *
     * @param fileName 文件名，没有扩展名时按 jpg 保存
     */
    @SuppressLint("CheckResult")
    public static void saveRxBitmap(Context context, Bitmap bitmap, String fileName, SaveRxBitmapCallBack callBack) {
        // The application context keeps the background job from holding an Activity.
        Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> saveToGallery(appContext, bitmap, fileName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::saveSuccess, throwable -> {
                    throwable.printStackTrace();
                    callBack.saveFail();
                });
    }

    @SuppressWarnings("deprecation")
    private static String saveToGallery(Context context, Bitmap bitmap, String fileName) throws IOException {
        String name = fileName;
        // Locale.ROOT keeps the extension check case-insensitive in any device locale. For
        // example, 'A.PNG' saves as PNG, 'a.JPEG' keeps its name as JPEG, and 'a.webp' becomes
        // 'a.webp.jpg' as JPEG.
        String lower = name.toLowerCase(Locale.ROOT);
        boolean isPng = lower.endsWith(".png");
        if (!isPng && !lower.endsWith(".jpg") && !lower.endsWith(".jpeg")) {
            name = name + ".jpg";
        }
        // Quality 100 applies to JPEG; PNG is lossless and ignores it.
        Bitmap.CompressFormat format = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        String mimeType = isPng ? "image/png" : "image/jpeg";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means MediaStore refused the row; turning it into an IOException sends
            // the caller to saveFail.
            if (uri == null) {
                throw new IOException("insert into MediaStore failed");
            }
            try (OutputStream output = resolver.openOutputStream(uri)) {
                if (output == null || !bitmap.compress(format, 100, output)) {
                    throw new IOException("write bitmap failed");
                }
            }
            return uri.toString();
        }

        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        // Below Q, an existing file with the same name is overwritten, because FileOutputStream
        // truncates it.
        File file = new File(folder, name);
        try (OutputStream output = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, output)) {
                throw new IOException("write bitmap failed");
            }
        }
        // The scan broadcast makes the new file visible to gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    public interface ConvertViewToBitmapCallBack {

        void convertSuccess(Bitmap bitmap);

        void convertCompleted();

        void convertFailed();
    }

    public interface SaveRxBitmapCallBack {

        /**
         * @param localPath 保存后的位置（文件路径，或 Android Q 及以上的 content:// Uri）
         */
        void saveSuccess(String localPath);

        void saveFail();
    }
}
