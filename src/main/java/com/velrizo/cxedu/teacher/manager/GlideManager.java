/*
 * Singleton image loader for the EasyPhotos picker that sends every request through Glide. Each
 * engine method that takes a Uri has a twin that takes a String path. The display methods load
 * asynchronously into an ImageView, while getCacheBitmap blocks until a bitmap of the given size
 * is ready.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideManager implements ImageEngine {
    private static GlideManager instance;

    private GlideManager() {

    }

    /**
     * Double-checked lock: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static GlideManager getInstance() {
        if (instance == null) {
            synchronized (GlideManager.class) {
                if (instance == null) {
                    instance = new GlideManager();
                }
            }
        }

        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public void loadPhoto(@NonNull Context context, @NonNull String uriString, @NonNull ImageView imageView) {
        Glide.with(context).load(uriString).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap decodes a single still frame, so a GIF is shown as a static image.
        Glide.with(context).asBitmap().load(uri).into(imageView);
    }


    public void loadGifAsBitmap(@NonNull Context context, @NonNull String uriString, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(uriString).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public void loadGif(@NonNull Context context, @NonNull String uriString, @NonNull ImageView imageView) {
        // Unlike the Uri overload, this one applies no cross-fade.
        Glide.with(context).asGif().load(uriString).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // submit(width, height).get() waits on the calling thread until the load finishes, and a
        // failed load surfaces as the thrown exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }

    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull String path, int width, int height) throws Exception {
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }
}
