package com.velrizo.cxedu.teacher.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 预览用的简单播放器：标准控制栏，播放前显示视频封面（loadCoverImage）。
 */
public class SimpleControlVideo extends StandardGSYVideoPlayer {

    // 在 init() 里创建（init 在父类构造中调用），不要写初始值
    private ImageView mCoverImage;

    public SimpleControlVideo(Context context) {
        super(context);
    }

    public SimpleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * 用视频地址（本地路径或网络地址）的第一帧作封面
     */
    public void loadCoverImage(String url) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .into(mCoverImage);
    }
}
