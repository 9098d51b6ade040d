/*
 * Shows a grid of media items (video, still picture, GIF, audio) and an optional add placeholder,
 * each with a delete icon, and plays audio inline. bindData picks the loader and the visible
 * overlays from each item's media type. playAudio drives a shared AudioPlayManager; its last play
 * position, together with each Media's playing flag, records which row is sounding. removeItem and
 * removeItemWithAnim both clear that record before the list shifts. Audio rows need
 * setAudioPlayManager to be called before they are bound.
 */
package com.velrizo.cxedu.teacher.adapter.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseEditRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.manager.media.AudioCallback;
import com.velrizo.cxedu.teacher.manager.media.AudioPlayManager;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.media.AudioPlayProgressView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;

public class MediaAddDeleteAdapter
        extends BaseEditRecyclerViewAdapter<Media, MediaAddDeleteAdapter.ViewHolder> {

    private OnItemRemovedListener mOnItemRemovedListener;
    private boolean isCanAdd = true;
    /**
     * Read by bindData to show the delete icon on non-add items. Each ViewHolder constructor also
     * reads it once, and applies the no-delete layout changes only while it is false.
     */
    private boolean isCanDelete = true;

    /**
     * 是否移除FrameLayout mediaImageContainer的padding属性
     */
    private boolean isNeedRemoveImageContainerPadding;

    /**
     * 当位音频时需要
     */
    private AudioPlayManager mAudioPlayManager = null;

    public MediaAddDeleteAdapter(Context context) {
        super(context);
    }

    public MediaAddDeleteAdapter(Context context, List<Media> data) {
        super(context, data);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the path's hash, so two items with equal paths, or with colliding hashes,
        // share an id.
        return mDataList.get(position).path.hashCode();
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        Media media = mDataList.get(position);

        // The add placeholder keeps only the add icon. Its overlays are hidden and its background
        // and padding are cleared, because a recycled holder may still carry the stroke and the
        // 1dp padding set for real media.
        if (media.getMediaType() == TypeUtil.MediaType.EMPTY_ADD_TAG) {

            GlideUtils.loadCornerImage(mContext,holder.mediaImage,
                    R.drawable.icon_album_add, 6);

            holder.mediaDeleteImage.setVisibility(View.GONE);
            holder.mediaTimeTextView.setVisibility(View.GONE);
            holder.audioPlayProgressView.setVisibility(View.GONE);

            holder.mediaImage.setBackgroundResource(0);
            holder.mediaImage.setPadding(0, 0, 0, 0);
        } else {
            // Real media get 1dp of padding on each side, so the image sits inside the gray
            // rounded stroke applied next.
            holder.mediaImage.setPadding(DensityUtil.dp2px(mContext, 1),
                    DensityUtil.dp2px(mContext, 1), DensityUtil.dp2px(mContext, 1),
                    DensityUtil.dp2px(mContext, 1));

            holder.mediaImage.setBackgroundResource(R.drawable.shape_gray_stroke_rectangle_corner_6);

            if (media.getMediaType() == TypeUtil.MediaType.VIDEO) {

                // A uri is used when present, and the path only when uri is null; pictures and
                // GIFs follow the same order below.
                if (media.uri != null) {
                    GlideUtils.loadVideoCornerCover(mContext,holder.mediaImage,
                            media.uri, 6);
                } else {
                    GlideUtils.loadVideoCornerCover(mContext,holder.mediaImage,
                            media.path, 6);
                }

                holder.mediaTimeTextView.setVisibility(View.VISIBLE);
                holder.mediaTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(media.duration, 3));

                holder.audioPlayProgressView.setVisibility(View.GONE);
            } else if (media.getMediaType() == TypeUtil.MediaType.PIC) {
                holder.mediaTimeTextView.setVisibility(View.GONE);

                holder.audioPlayProgressView.setVisibility(View.GONE);

                if (media.uri != null) {
                    GlideUtils.loadCornerImageWithDefault(mContext,holder.mediaImage, media.uri,
                            6, R.drawable.icon_no_picture_middle);
                } else {
                    GlideUtils.loadCornerImageWithDefault(mContext,holder.mediaImage, media.path,
                            6, R.drawable.icon_no_picture_middle);
                }

            } else if (media.getMediaType() == TypeUtil.MediaType.GIF) {
                holder.mediaTimeTextView.setVisibility(View.GONE);

                holder.audioPlayProgressView.setVisibility(View.GONE);

                if (media.uri != null) {
                    GlideUtils.loadCornerGifWithDefault(mContext,holder.mediaImage, media.uri,
                            6, R.drawable.icon_no_picture_middle);
                } else {
                    GlideUtils.loadCornerGifWithDefault(mContext,holder.mediaImage, media.path,
                            6, R.drawable.icon_no_picture_middle);
                }
            } else if (media.getMediaType() == TypeUtil.MediaType.AUDIO) {
                holder.mediaTimeTextView.setVisibility(View.VISIBLE);

                GlideUtils.loadCornerImage(mContext,holder.mediaImage,
                        R.drawable.icon_media_audio, 6);

                holder.mediaTimeTextView.setText(TimeUtils.millis2FitTimeSpanOfDay(media.duration, 3));

                holder.audioPlayProgressView.setVisibility(View.VISIBLE);
                holder.audioPlayProgressView.setMaxProgress((int) media.duration);

                // Rows whose media is flagged as playing are skipped, so a rebind does not restart
                // their running animation. This branch needs mAudioPlayManager to be set.
                if (!media.isAudioPlaying()) {
                    // 这里判断当前的媒体是不是需要播放的状态，如果再次刷新的话会触发动画效果，
                    // 因为循环列表的原因，存在正在播放的和后面循环出来的一样，会出现这个控件依次触发动画效果看起来很假
                    if (mAudioPlayManager.getLastPlayPosition() != position ||
                            mAudioPlayManager.isFinished()) {
                        // Only the last-played, unfinished row keeps its progress. Example: with
                        // last play position 2 and playback not finished, row 2 keeps its bar and
                        // row 4 is reset to 0.
                        holder.audioPlayProgressView.setProgress(0);
                    }
                    holder.audioPlayProgressView.setPlaying(media.isAudioPlaying());
                }
            }

            // For every non-add item the delete icon follows isCanDelete; the add item already hid
            // it above.
            if (isCanDelete) {
                holder.mediaDeleteImage.setVisibility(View.VISIBLE);
            } else {
                holder.mediaDeleteImage.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view,position);
            }
        });

        // The listeners hear the delete tap first. The item is removed afterwards, and
        // removal also resets audio playback.
        holder.mediaDeleteImage.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view,position);
            }
            if (mOnItemRemovedListener != null) {
                mOnItemRemovedListener.onItemRemove(position);
            }
            removeItemWithAnim(position);
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same item_media layout.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    public void setIsNeedRemoveImageContainerPadding(boolean isNeedRemoveImageContainerPadding) {
        // Takes effect only for holders created afterwards, and only while deletion is disabled,
        // because the ViewHolder constructor reads it once.
        this.isNeedRemoveImageContainerPadding = isNeedRemoveImageContainerPadding;
    }

    public void setOnItemRemovedListener(OnItemRemovedListener onItemRemovedListener) {
        this.mOnItemRemovedListener = onItemRemovedListener;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_media;
    }

    public boolean isCanAdd() {
        return isCanAdd;
    }

    public void setCanAdd(boolean canAdd) {
        // With no list, the call returns before storing canAdd, so the flag keeps its old value.
        if (mDataList == null) {
            return;
        }
        isCanAdd = canAdd;

        // Removal and the contains check compare against a newly generated empty media, so they
        // rely on Media's equality treating such instances as equal. List.remove drops the first
        // match, and add appends at the end.
        Media addEmptyMedia = MediaGridAddDeleteRecyclerView.generateEmptyMedia();
        if (!isCanAdd) {
            mDataList.remove(addEmptyMedia);
        } else {
            if (!mDataList.contains(addEmptyMedia)) {
                mDataList.add(addEmptyMedia);
            }
        }

        notifyDataSetChanged();
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        // The full refresh makes bindData re-evaluate the delete icon, but the constructor-time
        // layout changes of existing holders stay as they were.
        notifyDataSetChanged();
    }

    /**
     * 只有当你使用音频处理的时候才需要给这个变量赋值，没有用到不需要调用这个方法
     *
     * @param audioPlayManager
     */
    public void setAudioPlayManager(AudioPlayManager audioPlayManager) {
        this.mAudioPlayManager = audioPlayManager;
    }

    /**
     * 设置音频播放
     *
     * @param position
     * @param audioPlayProgressView
     */
    public void playAudio(int position, AudioPlayProgressView audioPlayProgressView) {
        if (mAudioPlayManager == null) {
            return;
        }

        Media media = getItemData(position);

        int playPosition = mAudioPlayManager.getLastPlayPosition();

        // Tapping the last-played, unfinished row only toggles pause and play on the manager and
        // flips the item's flag; no path is passed to the manager.
        if (playPosition == position && !mAudioPlayManager.isFinished()) {
            if (mAudioPlayManager.isPlaying()) {
                media.setAudioPlaying(false);
                mAudioPlayManager.pause();
                audioPlayProgressView.pause();
            } else {
                media.setAudioPlaying(true);
                mAudioPlayManager.play();
            }

        } else {
            // Any other tap switches tracks. Example: with row 2 playing and row 5 tapped, row 2
            // is stopped and unflagged and the last play position becomes 5; after the refresh,
            // row 2's bar resets to 0.
            if (playPosition != -1) {
                // The stored position has to be a valid index here, which is why the removal
                // methods reset it to -1 through restoreAudioManager.
                Media needRemovePlayPositionMedia = mDataList.get(playPosition);
                if (needRemovePlayPositionMedia.isAudioPlaying()) {
                    mAudioPlayManager.stop();
                }

                // 停止需要停止的
                needRemovePlayPositionMedia.setAudioPlaying(false);
            }

            // 真正需要开始播放的
            mAudioPlayManager.setLastPlayPosition(position);
            media.setAudioPlaying(true);
            // The callbacks act on the progress view passed in, not on a holder looked up by
            // position, so the tapped bar receives the start, progress and finish events.
            mAudioPlayManager.play(media.path, new AudioCallback() {
                @Override
                public void onBufferingUpdate(int bufferPosition) {

                }

                @Override
                public void onPlayProgressUpdate(int progress) {
                    audioPlayProgressView.setProgress(progress);
                }

                @Override
                public void onPlayFinish() {
                    audioPlayProgressView.stop();
                }

                @Override
                public void onPlayStart(int maxProgress) {
                    audioPlayProgressView.play();
                }

                @Override
                public void onError() {
                    // An error only shows a short toast; the item's playing flag and the last play
                    // position stay as set above.
                    Toaster.showShort(mContext, R.string.notice_play_error);
                }
            });
        }

        // Rebinding every row makes flag changes, such as the stopped previous row, visible at
        // once.
        notifyDataSetChanged();
    }

    /**
     * 移除某个位置的数据
     *
     * @param position
     */
    @Override
    public void removeItem(int position) {
        // Positions at or beyond the list size are ignored without error.
        if (mDataList != null && position < mDataList.size()) {
            mDataList.remove(position);

            // notifyChildDataSetChanged resets audio before the refresh, because indices after the
            // removed row shift down by one.
            notifyChildDataSetChanged();
        }
    }

    @Override
    public void removeItemWithAnim(int position) {
        // Resetting first clears the stored play position before the base class shifts the list.
        restoreAudioManager();
        super.removeItemWithAnim(position);
    }

    public void notifyChildDataSetChanged() {
        restoreAudioManager();
        notifyDataSetChanged();
    }

    /**
     * 初始化音频管理器，用于删除循环复用后仍然播放的空白音频
     */
    public void restoreAudioManager() {
        if (mAudioPlayManager != null) {
            // -1 means no row has been played since the last reset, so there is nothing to clear.
            if (mAudioPlayManager.getLastPlayPosition() != -1) {
                // Every item's flag is cleared, not only the recorded one, so no stale flag
                // survives a shift of the list.
                for (int position = 0; position < mDataList.size(); position++) {
                    mDataList.get(position).setAudioPlaying(false);
                }

                if (mAudioPlayManager.isPlaying()) {
                    mAudioPlayManager.stop();
                }
                mAudioPlayManager.setLastPlayPosition(-1);
            }
        }
    }

    public interface OnItemRemovedListener {
        void onItemRemove(int position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mediaImage)
        ImageView mediaImage;
        @BindView(R.id.mediaDeleteImage)
        ImageView mediaDeleteImage;

        @BindView(R.id.mediaTimeTextView)
        TextView mediaTimeTextView;
        @BindView(R.id.mediaAudioPlayProgressView)
        AudioPlayProgressView audioPlayProgressView;

        @BindView(R.id.mediaImageContainer)
        FrameLayout mediaImageContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The adapter's flags are read once here. Rows inflated before setCanDelete(false)
            // keep their original padding and margin. While deletion is off, the container padding
            // is dropped if requested, and the duration text gets a 4dp bottom margin.
            if (!isCanDelete){
                if(isNeedRemoveImageContainerPadding){
                    mediaImageContainer.setPadding(0,0,0,0);
                }

                ((FrameLayout.LayoutParams)mediaTimeTextView.getLayoutParams())
                        .bottomMargin=DensityUtil.dp2px(mContext,4);
            }
        }
    }
}
