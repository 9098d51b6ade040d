/*
 * Shows a list of Photo entries as full-page image, video or audio previews. getItemViewType
 * decides each entry's kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * recomputes that kind to fill the views. Audio items share one AudioPlayManager passed in through
 * setAudioManager. Its last play position marks which item is playing, and isPlayingHolder uses it
 * to drop callbacks meant for a holder that has since been reused. notifyPreviewDataSetChange
 * dereferences the manager, so setAudioManager must be called before it.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.media.AudioCallback;
import com.velrizo.cxedu.teacher.manager.media.AudioPlayManager;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.media.SimpleControlVideo;

import java.io.File;
import java.util.ArrayList;

public class PreviewPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to show the playback error toast.
     */
    Context mContext;
    private LayoutInflater inflater;
    private ArrayList<Photo> photos;
    /**
     * Called on taps and scale changes of image pages without a null check, so it must be non-null
     * for lists that contain images.
     */
    private OnClickListener listener;

    /**
     * Stays null until setAudioManager is called; until then the audio controls and seek bar do
     * nothing.
     */
    private AudioPlayManager mAudioPlayManager;

    public interface OnClickListener {
        void onPhotoClick();

        void onPhotoScaleChanged();
    }

    public PreviewPhotosAdapter(Context context, ArrayList<Photo> photos, OnClickListener listener) {
        this.mContext = context;
        this.photos = photos;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Media entries report their own type, which is the only way to get AUDIO. Other entries are
     * VIDEO when their type string contains "video" (for example "video/mp4") and PIC otherwise
     * (for example "image/jpeg").
     */
    @Override
    public int getItemViewType(int position) {
        Photo item = photos.get(position);

        // 媒体类型
        if (item instanceof Media) {
            return ((Media) item).getMediaType();
        }

        // 1: 视频, 0: 图片
        return item.type.contains("video") ? TypeUtil.MediaType.VIDEO : TypeUtil.MediaType.PIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type that is neither VIDEO nor AUDIO, including PIC, gets the image layout.
        if (viewType == TypeUtil.MediaType.VIDEO) {
            return new PreviewVideoViewHolder(inflater.inflate(R.layout.item_media_preview_video, parent, false));
        } else if (viewType == TypeUtil.MediaType.AUDIO) {
            return new PreviewAudioViewHolder(inflater.inflate(R.layout.item_media_preview_audio, parent, false));
        } else {
            return new PreviewPhotosViewHolder(inflater.inflate(R.layout.item_media_preview_photo, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Uri uri = photos.get(position).uri;
        String path = photos.get(position).path;

        // Recomputed with the same rule as onCreateViewHolder, so each cast below matches the
        // holder that was created.
        int mediaType = getItemViewType(position);
        double height = photos.get(position).height;
        double width = photos.get(position).width;
        // Aspect ratio as a double; for example 3000 by 1080 gives about 2.78. A zero width gives
        // Infinity, which counts as a long image, or NaN for 0/0, which does not.
        double heightWidth = height / width;

        if (mediaType == TypeUtil.MediaType.VIDEO) {
            PreviewVideoViewHolder viewHolder = (PreviewVideoViewHolder) holder;
            // The cover and the player are both set up from the local path, and the entry name
            // goes to setUp.
            viewHolder.mediaPreviewVideo.loadCoverImage(path); // 加载封面图片
            viewHolder.mediaPreviewVideo.setUp(path, true, photos.get(position).name);
        } else if (mediaType == TypeUtil.MediaType.AUDIO) {
            PreviewAudioViewHolder audioHolder = (PreviewAudioViewHolder) holder;

            long duration = photos.get(position).duration;
            // The seek bar's scale is the duration itself, so progress values are in the same
            // units as the player positions passed to seekTo.
            audioHolder.previewAudioPlaySeekBar.setMax((int) duration);
            audioHolder.previewAudioPlaySeekBar.setProgress(0);

            // Reset on every bind, because a reused holder may still show the pause state of the
            // item it held before.
            audioHolder.previewAudioPlayButton.setVisibility(View.VISIBLE);
            audioHolder.previewAudioPauseButton.setVisibility(View.GONE);

            // Only changes made by the user seek. The setProgress calls from playback callbacks
            // report fromUser as false, so they do not feed back into seekTo.
            audioHolder.previewAudioPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 是用户拖动
                    if (fromUser && mAudioPlayManager != null) {
                        // A playing track uses seekTo; a paused or stopped one uses
                        // seekToWithoutStart.
                        if (mAudioPlayManager.isPlaying()) {
                            mAudioPlayManager.seekTo(progress);
                        } else {
                            mAudioPlayManager.seekToWithoutStart(progress);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            audioHolder.previewAudioTotalTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(photos.get(position).duration, 3));
            audioHolder.previewAudioPlayingTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(0, 3));

            // Pausing keeps the current position; the next play click on the same unfinished item
            // resumes it.
            audioHolder.previewAudioPauseButton.setOnClickListener(v -> {
                if (mAudioPlayManager != null) {
                    mAudioPlayManager.pause();
                    audioHolder.previewAudioPlayButton.setVisibility(View.VISIBLE);
                    audioHolder.previewAudioPauseButton.setVisibility(View.GONE);
                }
            });

            // The bind-time position is captured, so the click handler compares against the
            // position the item had when it was last bound.
            audioHolder.previewAudioPlayButton.setOnClickListener(v -> {

                if (mAudioPlayManager != null) {
                    int lastPlayPosition = mAudioPlayManager.getLastPlayPosition();
                    // 如果不是重播
                    if (mAudioPlayManager.isFinished()
                            || lastPlayPosition != position) {
                        // Recorded before play so that isPlayingHolder already matches this holder
                        // when the first callback arrives.
                        mAudioPlayManager.setLastPlayPosition(position);
                        // The callback updates audioHolder only while it is still bound to the
                        // playing item, since it may be rebound if it scrolls away.
                        mAudioPlayManager.play(photos.get(position).path, new AudioCallback() {
                            @Override
                            public void onPlayStart(int duration) {
                                if (!isPlayingHolder(audioHolder)) return;
                                audioHolder.previewAudioPlayButton.setVisibility(View.GONE);
                                audioHolder.previewAudioPauseButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onPlayProgressUpdate(int position) {
                                if (!isPlayingHolder(audioHolder)) return;
                                audioHolder.previewAudioPlayingTimeTextView.setText(
                                        TimeUtils.millis2FitTimeSpanOfDay(position, 3));
                                audioHolder.previewAudioPlaySeekBar.setProgress(position);
                            }

                            @Override
                            public void onBufferingUpdate(int percentage) {

                            }

                            @Override
                            public void onPlayFinish() {
                                if (!isPlayingHolder(audioHolder)) return;
                                audioHolder.previewAudioPlayingTimeTextView.setText(
                                        TimeUtils.millis2FitTimeSpanOfDay(0, 3));
                                audioHolder.previewAudioPlaySeekBar.setProgress(0);

                                audioHolder.previewAudioPlayButton.setVisibility(View.VISIBLE);
                                audioHolder.previewAudioPauseButton.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                // Shown whatever holder the view is now bound to, since this
                                // callback makes no isPlayingHolder check.
                                Toaster.showShort(mContext, R.string.notice_play_error);
                            }
                        });
                    } else {
                        mAudioPlayManager.play();
                    }
                    // The buttons swap at once instead of waiting for onPlayStart, which sets the
                    // same state again for fresh playback.
                    audioHolder.previewAudioPlayButton.setVisibility(View.GONE);
                    audioHolder.previewAudioPauseButton.setVisibility(View.VISIBLE);
                }
            });
        } else {
            PreviewPhotosViewHolder photosViewHolder = (PreviewPhotosViewHolder) holder;
            // The suffix check is case-sensitive, so a path ending in "GIF" takes the still-image
            // branch.
            if (path.endsWith("gif")) {// gif 图片
                photosViewHolder.ivPlay.setVisibility(View.GONE);
                photosViewHolder.ivPhotoView.setVisibility(View.GONE);
                photosViewHolder.ivLongPhoto.setVisibility(View.GONE);
                // The net result is that only the zoomable photo view is visible; the long-image
                // view and the play icon stay hidden.
                photosViewHolder.ivPhotoView.setVisibility(View.VISIBLE);
                // The picker's image engine, given a content uri, takes priority; GlideManager
                // with the file path is the fallback when no uri exists.
                if (uri != null) {
                    //优先通过图片加载引擎显示
                    Setting.imageEngine.loadGif(photosViewHolder.ivPhotoView.getContext(),
                            uri, photosViewHolder.ivPhotoView);
                } else {
                    GlideManager.getInstance().loadGif(photosViewHolder.ivPhotoView.getContext(), path, photosViewHolder.ivPhotoView);
                }
            } else {
                // Images more than 2.3 times taller than wide go to the subsampling view, which
                // always loads from the file path and never from the uri.
                if (heightWidth > 2.3d) {
                    photosViewHolder.ivPhotoView.setVisibility(View.GONE);
                    photosViewHolder.ivLongPhoto.setVisibility(View.VISIBLE);
                    photosViewHolder.ivLongPhoto.setImage(ImageSource.uri(path));

                } else {
                    photosViewHolder.ivLongPhoto.setVisibility(View.GONE);
                    photosViewHolder.ivPhotoView.setVisibility(View.VISIBLE);
                    if (uri != null) {
                        //优先通过图片加载引擎显示
                        Setting.imageEngine.loadPhoto(photosViewHolder.ivPhotoView.getContext(),
                                uri, photosViewHolder.ivPhotoView);
                    } else {
                        GlideManager.getInstance().loadPhoto(photosViewHolder.ivPhotoView.getContext(), path, photosViewHolder.ivPhotoView);
                    }
                }

            }
            // Both views get listeners whatever their visibility, because the holder may later be
            // reused for the other kind of image.
            photosViewHolder.ivLongPhoto.setOnClickListener(v -> listener.onPhotoClick());
            photosViewHolder.ivPhotoView.setOnClickListener(v -> listener.onPhotoClick());
            // 长图
            photosViewHolder.ivLongPhoto.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {

                @Override
                public void onScaleChanged(float v, int i) {
                    listener.onPhotoScaleChanged();
                }

                @Override
                public void onCenterChanged(PointF pointF, int i) {
                    //do nothing
                }
            });

            // 常规图
            photosViewHolder.ivPhotoView.setScale(1.0f);
            photosViewHolder.ivPhotoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                listener.onPhotoScaleChanged();
            });

        }
    }

    /**
     * Builds a shareable uri for a file. From Android N on, it asks FileProvider with the picker's
     * authority and adds read and write grant flags to the intent. Earlier versions get a plain
     * file uri and leave the intent unchanged.
     */
    private Uri getUri(Context context, String path, Intent intent) {
        Uri fileUri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fileUri = FileProvider.getUriForFile(context, Setting.fileProviderAuthority, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * True only while the holder is bound and its adapter position equals the manager's last play
     * position. For example, if playback started at item 3 and the holder was reused for item 7,
     * then 7 is not 3 and the callbacks do nothing.
     */
    private boolean isPlayingHolder(RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        return mAudioPlayManager != null && adapterPosition != RecyclerView.NO_POSITION
                && adapterPosition == mAudioPlayManager.getLastPlayPosition();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * 重置播放位置并刷新数据
     */
    public void notifyPreviewDataSetChange() {
        // With -1 no holder matches isPlayingHolder, and the next play click on any item starts
        // fresh playback instead of resuming.
        mAudioPlayManager.setLastPlayPosition(-1);
        notifyDataSetChanged();
    }

    public void setAudioManager(AudioPlayManager audioManager) {
        this.mAudioPlayManager = audioManager;
    }

    /**
     * Holds both image views because one holder serves gifs, normal images and long images, with
     * visibility switched on each bind.
     */
    public class PreviewPhotosViewHolder extends RecyclerView.ViewHolder {
        public SubsamplingScaleImageView ivLongPhoto;
        PhotoView ivPhotoView;
        ImageView ivPlay;

        PreviewPhotosViewHolder(View itemView) {
            super(itemView);
            ivLongPhoto = itemView.findViewById(R.id.iv_long_photo);
            ivPhotoView = itemView.findViewById(R.id.iv_photo_view);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }

    /**
     * Hides the back button, title and fullscreen button so that the player shows only its
     * playback controls inside the page.
     */
    public class PreviewVideoViewHolder extends RecyclerView.ViewHolder {
        public static final String TAG = "PreviewVideoViewHolder";

        @BindView(R.id.mediaPreviewVideo)
        SimpleControlVideo mediaPreviewVideo;

        public PreviewVideoViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            mediaPreviewVideo.getBackButton().setVisibility(View.INVISIBLE);
            mediaPreviewVideo.getTitleTextView().setVisibility(View.INVISIBLE);
            mediaPreviewVideo.getBackButton().setVisibility(View.GONE);
            mediaPreviewVideo.getFullscreenButton().setVisibility(View.GONE);
            mediaPreviewVideo.setHideKey(true);
            // The control hide delay is passed to the player as 5000.
            mediaPreviewVideo.setDismissControlTime(5000);
        }
    }

    /**
     * The play and pause buttons are used as a pair: each bind and each playback event shows one
     * of them and sets the other to GONE.
     */
    public class PreviewAudioViewHolder extends RecyclerView.ViewHolder {
        public static final String TAG = "PreviewAudioViewHolder";

        @BindView(R.id.previewAudioPlayButton)
        ImageButton previewAudioPlayButton;

        @BindView(R.id.previewAudioPauseButton)
        ImageButton previewAudioPauseButton;

        @BindView(R.id.previewAudioPlayingTimeTextView)
        TextView previewAudioPlayingTimeTextView;

        @BindView(R.id.previewAudioPlaySeekBar)
        AppCompatSeekBar previewAudioPlaySeekBar;

        @BindView(R.id.previewAudioTotalTimeTextView)
        TextView previewAudioTotalTimeTextView;

        public PreviewAudioViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
