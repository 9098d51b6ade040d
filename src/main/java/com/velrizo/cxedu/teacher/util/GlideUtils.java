/*
 * Wraps Glide loads into ImageViews: plain images, rounded-corner images, GIFs, and still frames
 * taken from videos. Each call builds a fresh request from Glide.with, whose argument decides
 * which lifecycle the request follows, applies RequestOptions and ends with into(imageView). Every
 * rounded variant gets its transformation from getCornerOptions. The video variants take the frame
 * at one second.
 */
package com.velrizo.cxedu.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.GlideCornerTransformer;

public class GlideUtils {

    /**
     * Returns a new empty RequestOptions on each call, so plain loads add no placeholder, error
     * image or transformation.
     */
    private static RequestOptions getOptions() {
        return new RequestOptions();
    }

    /**
     * The returned options carry only the GlideCornerTransformer built from context and roundDp,
     * with roundDp passed on unconverted. Because a transformation is set, Glide does not add the
     * crop or fit it would otherwise derive from the ImageView's scale type.
     */
    public static RequestOptions getCornerOptions(Context context, int roundDp) {
        RoundedCorners corner = new RoundedCorners(roundDp);
        return RequestOptions.bitmapTransform(new GlideCornerTransformer(context, roundDp));
    }
    /**
     * 加载普通 图片
     */

    public static void loadImg(Context context, ImageView imageView, String url) {
        // Glide.with(Context) follows an Activity's lifecycle when given one and the application's
        // otherwise. The Fragment and Activity overloads below bind the request to that component
        // instead.
        Glide.with(context).load(url).apply(getOptions()).into(imageView);
    }

    public static void loadImg(Fragment fragment, ImageView imageView, String url) {
        Glide.with(fragment).load(url).apply(getOptions()).into(imageView);
    }

    public static void loadImg(Activity activity, ImageView imageView, String url) {
        Glide.with(activity).load(url).apply(getOptions()).into(imageView);
    }

    /**
     * Takes the framework android.app.Fragment rather than the androidx one. Java picks among
     * these overloads by the argument's static type, so a FragmentActivity argument resolves to
     * the more specific overload below.
     */
    public static void loadImg(android.app.Fragment fragment, ImageView imageView, String url) {
        Glide.with(fragment).load(url).apply(getOptions()).into(imageView);
    }

    public static void loadImg(FragmentActivity activity, ImageView imageView, String url) {
        Glide.with(activity).load(url).apply(getOptions()).into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCornerImage(Context context, ImageView imageView, String url, int roundDp) {

        Glide.with(context).load(url).apply(getCornerOptions(context, roundDp)).into(imageView);
    }

    public static void loadCornerImage(Context context, ImageView imageView, @DrawableRes int id, int roundDp) {

        Glide.with(context).load(id).apply(getCornerOptions(context, roundDp)).into(imageView);
    }

    public static void loadCornerImageWithDefault(Context context, ImageView imageView, String url, int roundDp, @DrawableRes int defaultId) {
        // defaultId is shown both while loading and on failure. Glide does not pass placeholder or
        // error drawables through the corner transformation, so they keep square corners.
        Glide.with(context)
                .load(url)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    public static void loadCornerImageWithDefault(Context context, ImageView imageView, Uri uri, int roundDp, @DrawableRes int defaultId) {
        Glide.with(context)
                .load(uri)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    public static void loadCornerImageWithDefault(Context context, ImageView imageView, @DrawableRes int id, int roundDp, @DrawableRes int defaultId) {
        Glide.with(context)
                .load(id)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    /**
     * 加载圆角Gif
     */
    public static void loadCornerGifWithDefault(Context context, ImageView imageView, String url, int roundDp, @DrawableRes int defaultId) {
        // Without asGif, Glide picks the decoder from the data itself, so a GIF still animates and
        // a still image also loads.
        Glide.with(context)
                .load(url)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    public static void loadCornerGifWithDefault(Context context, ImageView imageView, Uri url, int roundDp, @DrawableRes int defaultId) {
        // asGif restricts decoding to GIF data; a source that is not a GIF fails and shows
        // defaultId.
        Glide.with(context)
                .asGif()
                .load(url)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    public static void loadCornerGifWithDefault(Context context, ImageView imageView, @DrawableRes int id, int roundDp, @DrawableRes int defaultId) {
        Glide.with(context)
                .asGif()
                .load(id)
                .error(defaultId)
                .placeholder(defaultId)
                .apply(getCornerOptions(context, roundDp))
                .into(imageView);
    }

    public static void loadVideoCover(Context context, ImageView imageView, String url) {
        // The scale type is set on the view as well as centerCrop in the options, so the video
        // icon placeholder is also cropped to fill the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // frame takes a time in microseconds, so 1000000 selects the frame one second into the
        // video.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.drawable.icon_media_video)
                        .placeholder(R.drawable.icon_media_video))
                .into(imageView);
    }

    public static void loadVideoCover(Context context, ImageView imageView, Uri url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.drawable.icon_media_video)
                        .placeholder(R.drawable.icon_media_video))
                .into(imageView);
    }

    public static void loadVideoCornerCover(Context context, ImageView imageView, Uri video, int roundDp) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The corner options are merged into the frame options. Since they set a transformation,
        // Glide leaves the frame unresized and the view's CENTER_CROP crops it at display.
        Glide.with(context)
                .load(video)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .apply(getCornerOptions(context, roundDp))
                        .error(R.drawable.icon_media_video)
                        .placeholder(R.drawable.icon_media_video))
                .into(imageView);
    }

    public static void loadVideoCornerCover(Context context, ImageView imageView, String video, int roundDp) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(video)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .apply(getCornerOptions(context, roundDp))
                        .error(R.drawable.icon_media_video)
                        .placeholder(R.drawable.icon_media_video))
                .into(imageView);
    }

    /**
     * Loads the same one-second, center-cropped frame as loadVideoCover but sets no placeholder or
     * error image, so no icon appears while loading or on failure.
     */
    public static void loadVideoCoverWithoutCover(Context context, ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop())
                .into(imageView);
    }
}
