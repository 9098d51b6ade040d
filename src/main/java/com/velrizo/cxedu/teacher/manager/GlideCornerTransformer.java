/*
 * Glide bitmap transformation that center-crops an image to the requested size and then redraws it
 * with rounded corners. The radius is given in dp and converted to pixels once, at construction.
 * The rounded pixel value also forms the identity that equals, hashCode and the disk cache key
 * share, so instances with the same radius reuse each other's cached results.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.security.MessageDigest;

public class GlideCornerTransformer extends CenterCrop {

    /**
     * Corner radius in pixels. Both constructors overwrite this starting value, because the
     * one-argument constructor chains to the dp constructor with 10.
     */
    private float radius = 10f;

    public GlideCornerTransformer(Context context) {
        this(context, 10);
    }

    public GlideCornerTransformer(Context context, int dp) {
        radius = QMUIDisplayHelper.dp2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the rounded rectangle is drawn at the final output size rather
        // than at the source image's size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped shader paints source pixels only inside the rounded rectangle, so the four
        // corners of the result are left undrawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // Example: a radius of 27.5 px gives the class name followed by 28, so radii that round to
        // the same integer count as equal.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCornerTransformer && ((GlideCornerTransformer) o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }
}
