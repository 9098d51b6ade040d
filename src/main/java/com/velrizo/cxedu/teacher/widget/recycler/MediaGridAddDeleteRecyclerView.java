/*
 * Shows a list of media items as either a grid or a snapping horizontal row, with an optional
 * trailing "add" placeholder item and per-item delete icons. XML attributes set the columns,
 * orientation, divider gaps and add/delete flags, and the constructor reads them before init
 * builds the adapter, wires clicks and picks the layout. A click on the placeholder first asks the
 * listener, then by default checks storage and camera permission and opens an album picker; a
 * click on a media item opens a preview. The placeholder is recognised by equality with a freshly
 * built generateEmptyMedia instance, and every getter filters it out. The owner must forward
 * onPause and onDestroy so audio playback stops.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tsclown.permission.PermissionCallback;
import com.tsclown.permission.PermissionManager;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.media.MediaAddDeleteAdapter;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.manager.EnclosureParse;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.media.AudioPlayManager;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.snaphelper.AlignStartSnapHelper;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAddDeleteRecyclerView extends NestRecyclerView {
    /**
     * Decides whether the adapter shows the placeholder and whether setMediaData appends it; comes
     * from mgr_canAdd and defaults to true.
     */
    private boolean isCanAdd;
    private boolean isCanDelete;

    /**
     * Holds one of the Orientation values, read only in init, so it fixes the layout when the view
     * is constructed and has no setter.
     */
    private int mOrientation;
    private int mSpanCount;
    private int mVerticalDividerWidth;
    private int mHorizontalDividerHeight;

    private boolean isNeedRemoveImageContainerPadding = false;

    /**
     * Adapter index of the clicked item, filled by convertMediaList just before a preview starts
     * and reset to -1 right after; -1 means no preview is pending.
     */
    private int mPreviewRealPosition = -1;

    /**
     * Source-retention holder for the two int values that mgr_orientation accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
        int HORIZONTAL = 0;
        int VERTICAL = 1;
    }

    /**
     * Path given to the placeholder Media.
     */
    public static final String EMPTY_TAG = "picture_add";

    private Context mContext;
    private MediaAddDeleteAdapter mAdapter;
    private PermissionManager mPermissionManager;
    /**
     * Created in init and shared with the adapter; it is freed only through onPause or onDestroy.
     */
    private AudioPlayManager mAudioPlayerManager;

    /**
     * When null, delete clicks are ignored and add clicks go straight to the permission and album
     * flow.
     */
    private OnAddDeleteClickListener mOnAddDeleteClickListener = null;

    public MediaGridAddDeleteRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MediaGridAddDeleteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaGridAddDeleteRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Attributes must be read before init, because init copies the add, delete and padding
        // flags into the adapter and uses orientation, span count and divider sizes to build the
        // layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .MediaGridAddDeleteRecyclerView);
        mSpanCount = typedArray.getInteger(R.styleable.MediaGridAddDeleteRecyclerView_mgr_columnCount, 4);
        isCanAdd = typedArray.getBoolean(R.styleable.MediaGridAddDeleteRecyclerView_mgr_canAdd, true);
        isCanDelete = typedArray.getBoolean(R.styleable.MediaGridAddDeleteRecyclerView_mgr_canDelete,
                true);
        mOrientation = typedArray.getInteger(R.styleable.MediaGridAddDeleteRecyclerView_mgr_orientation, Orientation.VERTICAL);
        // mgr_spanCount is read after mgr_columnCount, so when both are set the span count wins;
        // both default to 4.
        mSpanCount = typedArray.getInteger(R.styleable.MediaGridAddDeleteRecyclerView_mgr_spanCount, 4);
        mVerticalDividerWidth = typedArray.getDimensionPixelSize(R.styleable.MediaGridAddDeleteRecyclerView_mgr_verticalDividerWidth,
                QMUIDisplayHelper.dp2px(mContext, 5));
        mHorizontalDividerHeight = typedArray.getDimensionPixelSize(R.styleable.MediaGridAddDeleteRecyclerView_mgr_horizontalDividerHeight, QMUIDisplayHelper.dp2px(mContext, 5));
        isNeedRemoveImageContainerPadding = typedArray.getBoolean(R.styleable.MediaGridAddDeleteRecyclerView_mgr_removeImageContainerPadding, false);
        typedArray.recycle();

        init();
    }

    @SuppressLint("CheckResult")
    public void init() {
        // Runs before any adapter or layout is attached, so no item change is ever animated.
        closeDefaultAnimator();
        ArrayList<Media> mediaList = new ArrayList<>();
        mAdapter = new MediaAddDeleteAdapter(getContext());

        // release at { onDestroy }
        mAudioPlayerManager = new AudioPlayManager(getContext());
        mAdapter.setAudioPlayManager(mAudioPlayerManager);
        // With stable ids, RecyclerView matches item views across notifies by id, so the adapter
        // must give each item its own id.
        mAdapter.setHasStableIds(true);
        mAdapter.setIsNeedRemoveImageContainerPadding(isNeedRemoveImageContainerPadding);

        mAdapter.setCanAdd(isCanAdd);
        mAdapter.setCanDelete(isCanDelete);

        // Clicks are routed by the clicked view: the delete icon only reports its position to the
        // listener, which must remove the item itself, and any other view is handled by the item's
        // media type.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.mediaDeleteImage) {
                if (mOnAddDeleteClickListener != null) {
                    mOnAddDeleteClickListener.onDelete(position);
                }
            } else {
                switch (mAdapter.getItemData(position).getMediaType()) {
                    case TypeUtil.MediaType.EMPTY_ADD_TAG:
                        // the "add" placeholder item
                        boolean isNeedInterceptor = false;
                        if (mOnAddDeleteClickListener != null) {
                            isNeedInterceptor = mOnAddDeleteClickListener.onAddClick();
                        }

                        if (!isNeedInterceptor) {
                            choosePictureWithCheckPermissions();
                        }
                        break;
                    case TypeUtil.MediaType.PIC:
                    case TypeUtil.MediaType.VIDEO:
                    case TypeUtil.MediaType.AUDIO:
                    case TypeUtil.MediaType.GIF:
                        // convertMediaList sets mPreviewRealPosition, so this call must come
                        // before startAction; the field is cleared afterwards so a stale index is
                        // not reused.
                        ArrayList<Photo> photoList = convertMediaList(position);
                        MediaPreviewActivity.startAction(view, mContext, mPreviewRealPosition, photoList);
                        mPreviewRealPosition = -1;
                        break;
                }
            }
        });

        setMediaData(mediaList);
        // Any orientation value other than HORIZONTAL falls through to the grid layout.
        if (mOrientation == Orientation.HORIZONTAL) {
            initHorizontal();
        } else {
            initVertical();
        }
    }

    /**
     * Each call adds another divider decoration, so this should run only once, from init.
     */
    public void initHorizontal() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);

        // 设置适配器
        VerticalDividerItemDecoration itemDecoration = new VerticalDividerItemDecoration
                .Builder(mContext)
                .size(mVerticalDividerWidth)
                .colorResId(R.color.colorTransparent)
                .showLastDivider()
                .build();
        // Adds a transparent gap of mVerticalDividerWidth pixels between items, and
        // showLastDivider puts one after the last item too.
        addItemDecoration(itemDecoration);
        setAdapter(mAdapter);

        AlignStartSnapHelper horizontalMediaLogHelper = new AlignStartSnapHelper();
        //设置滑动帮助类为AlignStartSnapHelper
        horizontalMediaLogHelper.attachToRecyclerView(this);
    }

    public void initVertical() {
        // Lays items out in a grid of mSpanCount columns, and GridDividerItemDecoration turns both
        // divider sizes into transparent gaps.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, mSpanCount);
        setLayoutManager(layoutManager);

        // 设置适配器
        addItemDecoration(new GridDividerItemDecoration(mContext, mVerticalDividerWidth,
                mHorizontalDividerHeight, R.color.colorTransparent));
        setAdapter(mAdapter);
    }

    @SuppressLint("CheckResult")
    public void choosePictureWithCheckPermissions() {
        // The permission manager is built once and reused, so later clicks only call request; the
        // context must be a FragmentActivity, or the cast throws ClassCastException.
        if (mPermissionManager == null) {
            mPermissionManager = PermissionHelper.createPermissionManager(
                    (FragmentActivity) mContext, PermissionHelper.PermissionGroupType
                            .STORAGE_WITH_CAMERA, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean result) {
                            // Only a grant opens the album; a refusal and the rationale callback
                            // do nothing.
                            if (result) {
                                choosePicture();
                            }
                        }

                        @Override
                        public void onPermissionRationale() {
                        }
                    });
        }
        mPermissionManager.request();
    }

    public void choosePicture() {
        // Opens the album with the camera enabled, at most 8 picks, GIFs allowed, videos and
        // puzzle off, and the current items preselected. This view has no result handler, so the
        // hosting activity receives the result under request code 100.
        EasyPhotos.createAlbum((FragmentActivity) mContext, true, GlideManager.getInstance())
                .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                .setCount(8)
                .setGif(true)
                .setVideo(false)
                .setPuzzleMenu(false)
                .setSelectedPhotos(getChoosePhotoList())
                .start(100);
    }

    private void previewPicture(int position, View startView) {
        MediaPreviewActivity.startAction(startView, mContext, position, getChoosePhotoList());
    }

    /**
     * Returns the current items as Photo objects (Media is added to a Photo list here), skipping
     * every entry equal to a freshly built placeholder.
     */
    private ArrayList<Photo> getChoosePhotoList() {
        List<Media> mediaList = mAdapter.getData();

        ArrayList<Photo> photos = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            Media media = mediaList.get(i);
            if (!media.equals(generateEmptyMedia())) {
                photos.add(media);
            }
        }
        return photos;
    }

    /**
     * 设置数据源
     */
    public void setMediaData(ArrayList<Media> mediaList) {
        // A null list becomes an empty one. When adding is enabled and no placeholder is present,
        // one is appended at the end. The caller's list is changed in place and then handed to the
        // adapter.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if (isCanAdd && !mediaList.contains(generateEmptyMedia())) {
            mediaList.add(generateEmptyMedia());
        }
        mAdapter.setData(mediaList);
        mAdapter.notifyChildDataSetChanged();
    }

    /**
     * EnclosureParse turns each URL into Media, and URLs that yield null are dropped. A null list
     * leaves only the placeholder, if adding is enabled.
     */
    public void setStringData(List<String> imageUrl) {
        ArrayList<Media> mediaList = new ArrayList<>();
        if (imageUrl != null) {
            for (int i = 0; i < imageUrl.size(); i++) {
                Media media = EnclosureParse.parseUrlAndGetMedia(imageUrl.get(i));
                if (media != null) {
                    mediaList.add(media);
                }
            }
        }
        setMediaData(mediaList);
    }

    /**
     * Replaces the whole list with the given photos, wrapped as Media; a null list leaves only the
     * placeholder, if adding is enabled.
     */
    public void setPhotoData(ArrayList<Photo> photoList) {
        ArrayList<Media> mediaList = new ArrayList<>();
        if (photoList != null) {
            for (int i = 0; i < photoList.size(); i++) {
                mediaList.add(new Media(photoList.get(i)));
            }
        }
        setMediaData(mediaList);
    }

    public void addData(Media media) {
        // A null item is ignored.
        if (media == null) {
            return;
        }
        mAdapter.addData(media);
    }

    public void addData(Photo photo) {
        addData(new Media(photo));
    }

    /**
     * Returns the path of every real item in list order, with the placeholder left out; an empty
     * view gives an empty list.
     */
    public List<String> getData() {
        List<Media> sourceList = mAdapter.getData();
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            Media media = sourceList.get(i);
            if (!media.equals(generateEmptyMedia())) {
                resultList.add(media.path);
            }
        }
        return resultList;
    }

    public List<Media> getMediaData() {
        // Works on a copy, so callers cannot change the adapter's data through the result;
        // List.remove drops only the first entry equal to a placeholder.
        List<Media> result = new ArrayList<>(mAdapter.getData());
        result.remove(generateEmptyMedia());
        return result;
    }

    /**
     * Keeps the last index whose item equals the clicked one, and returns the full list,
     * placeholder included, so that index lines up with it. For example, with items [A, B, A, add]
     * and a click on position 0, mPreviewRealPosition becomes 2.
     */
    public ArrayList<Photo> convertMediaList(int position) {
        List<Media> sourceList = mAdapter.getData();
        Media selectedMedia = sourceList.get(position);

        for (int i = 0; i < sourceList.size(); i++) {
            Media media = sourceList.get(i);
            if (selectedMedia.equals(media)) {
                mPreviewRealPosition = i;
            }
        }

        return new ArrayList<>(sourceList);
    }

    /**
     * Only the flag and the adapter change; an existing placeholder stays in the list, and a
     * missing one appears only on the next setMediaData call.
     */
    public void setCanAdd(boolean canAdd) {
        isCanAdd = canAdd;
        if (mAdapter != null) {
            mAdapter.setCanAdd(canAdd);
        }
    }


    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        if (mAdapter != null) {
            mAdapter.setCanDelete(canDelete);
        }
    }

    /**
     * Refreshes through the adapter's notifyChildDataSetChanged, the same call that setMediaData
     * uses.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyChildDataSetChanged();
        }
    }

    public void setOnAddClickListener(OnAddDeleteClickListener onAddClickListener) {
        mOnAddDeleteClickListener = onAddClickListener;
    }

    /**
     * Builds a new placeholder on every call; lookups compare against it with equals, so they work
     * only if Media.equals compares field values rather than identity.
     */
    public static Media generateEmptyMedia() {
        return new Media(TypeUtil.MediaType.EMPTY_ADD_TAG, EMPTY_TAG,
                null,
                "", 0, 0, 0, 0, 0, "");
    }

    /**
     * The view does not observe any lifecycle, so the owner must call this to free the audio
     * player.
     */
    public void onDestroy() {
        if (mAudioPlayerManager != null) {
            mAudioPlayerManager.release();
        }
    }

    /**
     * If a play position is recorded and playback has not finished, the player is released and
     * that item's playing flag cleared so its row stops showing playback; a position of -1 means
     * nothing was played.
     */
    public void onPause() {
        if (mAudioPlayerManager != null) {
            int playPosition = mAudioPlayerManager.getLastPlayPosition();
            if (playPosition != -1) {
                if (!mAudioPlayerManager.isFinished()) {
                    //正在播放
                    mAudioPlayerManager.release();
                    mAdapter.getItemData(playPosition).setAudioPlaying(false);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 禁用默认动画
     */
    public void closeDefaultAnimator() {
        if (getItemAnimator() != null) {
            getItemAnimator().setAddDuration(0);
            getItemAnimator().setChangeDuration(0);
            getItemAnimator().setMoveDuration(0);
            getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The default animator is zeroed and then removed entirely, so items appear, change and
        // disappear without animation.
        setItemAnimator(null);
    }

    /**
     * onAddClick returns true to take over the add click and skip the built-in permission and
     * album flow; returning false keeps that flow.
     */
    public interface OnAddDeleteClickListener {
        void onDelete(int position);

        // 拦截并且自定义功能的模式
        boolean onAddClick();
    }
}
