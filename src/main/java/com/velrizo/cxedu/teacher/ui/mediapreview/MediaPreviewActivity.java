/*
 * Shows a list of photos and other media as full-screen pages swiped horizontally, with a page
 * counter, a close button and a save button on a top bar. The static startAction overloads turn
 * paths into Photo objects, give each local file a Uri and pass the list and start index in an
 * Intent, opening with a scale-up animation from the tapped view. onCreate prepares the system UI
 * and an AudioPlayManager, then initView reads the extras into mPhotos and builds a RecyclerView
 * that snaps one page at a time. A scroll listener keeps mLastIndex on the snapped page, stops
 * playback and chooses which button shows. downLoadPicture saves the image on that page.
 */
package com.velrizo.cxedu.teacher.ui.mediapreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.media.PreviewPhotosAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.Media;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.media.AudioPlayManager;
import com.velrizo.cxedu.teacher.util.BitmapUtils;
import com.velrizo.cxedu.teacher.util.FileUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.util.WeakHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @desction: 图片预览界面
 */
public class MediaPreviewActivity extends BaseActivity implements WeakHandler.WeakHandlerCallBack {

  /**
   * Window decor view, captured in onCreate and handed to SystemUtils whenever the system UI is
   * set up, shown or hidden.
   */
  View mDecorView;
  @BindView(R.id.previewRecycler)
  PreviewRecyclerView mPreviewRecycler;
  @BindView(R.id.previewCloseButton)
  ImageView mPreviewCloseButton;
  @BindView(R.id.previewDownloadButton)
  QMUIAlphaButton mSavePictureButton;
  @BindView(R.id.previewNumber)
  PressedTextView mPreviewNumber;
  @BindView(R.id.previewTopBarLayout)
  FrameLayout mPreviewTopBarLayout;

  /**
   * List exactly as received from the Intent; initViewVisible and downLoadPicture index it by
   * mLastIndex, which is a position in mPhotos, and that works because mPhotos is filled with the
   * same items in the same order.
   */
  private ArrayList<Photo> mPhotoList;
  private int mIndex;
  /**
   * Position of the page that is currently snapped; it starts equal to the start index and is then
   * updated only by the scroll listener.
   */
  private int mLastIndex = 0;

  private static final int ANIIMTION_DELAY = 300;

  private AudioPlayManager mAudioPlayManager;

  /**
   * True after initView sets up a non-empty list, and flipped by show and hide.
   */
  private boolean mToolBarVisible;
  private LinearLayoutManager mLayoutManager;
  private PagerSnapHelper mPagerSnapHelper;
  private PreviewPhotosAdapter mAdapter;
  private ArrayList<Photo> mPhotos = new ArrayList<>();

  /**
   * show and hide post their runnables here, each first removing the opposite one so that an older
   * pending change cannot undo a newer one.
   */
  private final WeakHandler mHandler = new WeakHandler<>(this);
  private final Runnable mHideTopBarRunnable = () -> mPreviewTopBarLayout.setVisibility(View.GONE);
  private final Runnable mShowTopBarRunnable = () -> mPreviewTopBarLayout.setVisibility(View.VISIBLE);


  /**
   * Converts plain path strings into Photo objects; a null or empty list still opens the screen,
   * but initView then sets nothing up.
   */
  public static void startAction(View v, Activity activity, int index, List<String> photoList) {
    ArrayList<Photo> photos = new ArrayList<>();
    if (photoList != null && photoList.size() > 0) {
      for (int i = 0; i < photoList.size(); i++) {
        Uri uri = null;
        if (FileUtil.isLocal(photoList.get(i))) {
          uri = UriPathUtil.getUri(activity, new File(photoList.get(i)));
        }
        photos.add(new Photo("", uri, photoList.get(i), 0, 0, 0, 0, 0, ""));
      }
    }
    // The other overload recomputes the Uri of every item, so the Uri set above is overwritten
    // with the same result.
    startAction(v, activity, index, photos);
  }

  /**
   * 开启预览图片界面
   *
   * @param index      开始预览的索引
   * @param photoLists 预览的图片集合
   */
  public static void startAction(View v, Context context, int index, ArrayList<Photo> photoLists) {
    // Scale-up starting from a zero-size rectangle at the centre of v; for a 200x100 view it grows
    // from offset (100, 50), so v must be a laid-out, non-null view.
    ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(v, v.getWidth() / 2, v.getHeight() / 2, 0, 0);// 中心点对齐, 由小至大
    // Mutates the caller's Photo objects: each local path gets a content Uri and every other path
    // has its uri set to null.
    for (int i = 0; i < photoLists.size(); i++) {
      Photo photo = photoLists.get(i);
      Uri uri = null;
      if (FileUtil.isLocal(photo.path)) {
        uri = UriPathUtil.getUri(context, new File(photo.path));
      }
      photo.uri = uri;

    }
    Intent intent = new Intent(context, MediaPreviewActivity.class);
    intent.putExtra(IntentParamKey.PHOTO_PREVIEW_INDEX, index);
    intent.putParcelableArrayListExtra(IntentParamKey.PHOTO_PREVIEW_LISTS,
            photoLists);
    ActivityCompat.startActivity(context, intent, compat.toBundle());
  }

  /**
   * Wraps a single path in a Media, so initViewVisible chooses buttons through the media-type
   * branch rather than the type string.
   */
  public static void startAction(View v, Context context, String uri) {
    Uri newUri = null;
    if (FileUtil.isLocal(uri)) {
      newUri = UriPathUtil.getUri(context, new File(uri));
    }
    Media media = new Media("", newUri, uri, 0, 0, 0, 0, 0, "");
    ArrayList<Photo> photos = new ArrayList<>();
    photos.add(media);
    MediaPreviewActivity.startAction(v, context, 0, photos);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The decor view has to be captured before systemUiInit, and the audio manager created before
    // initView, because initRecyclerView passes it to the adapter.
    mDecorView = getWindow().getDecorView();
    SystemUtils.getInstance().systemUiInit(this, mDecorView);
    EasyPhotos.createAlbum(this, false, GlideManager.getInstance());
    mAudioPlayManager = new AudioPlayManager(this);
    initView();
    initData();
  }

  /**
   * Overridden with an empty body, so whatever the base class does here is skipped; the scale-up
   * options from startAction give the entry effect.
   */
  @Override
  protected void setEnterAnim() {
  }

  @Override
  public void finish() {
    finish(true);
  }

  @Override
  public void finish(boolean hasAnim) {
    // The base finish is always called without its own animation; when hasAnim is set, the screen
    // fades out over a still one instead.
    super.finish(false);
    if (hasAnim) {
      overridePendingTransition(R.anim.slide_still, R.anim.fade_out);
    }
  }

  @Override
  public void onBackPressed() {
    finish(true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getAction() == 4) {
      finish(true);
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_media_preview;
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initView() {
    initTopBar();
    // Top padding equal to the status bar height keeps the bar's content below the translucent
    // status bar set in initTopBar.
    mPreviewTopBarLayout.setPadding(0,SystemUtils.getInstance().getStatusBarHeight(this),0,0);

    Intent intent = getIntent();
    mPhotoList = intent.getParcelableArrayListExtra(IntentParamKey.PHOTO_PREVIEW_LISTS);
    // With a missing or empty list the recycler never gets an adapter and the buttons keep their
    // layout visibility.
    if (mPhotoList != null && !mPhotoList.isEmpty()) {
      mPhotos.clear();

      mIndex = intent.getIntExtra(IntentParamKey.PHOTO_PREVIEW_INDEX, 0);
      // Matching mLastIndex to the start index means that the first settle on the start page does
      // not count as a page change.
      mLastIndex = mIndex;
      mPhotos.addAll(mPhotoList);

      mToolBarVisible = true;
      // The counter is 1-based: start index 2 in a list of 5 passes 3 and 5 to the string
      // resource.
      mPreviewNumber.setText(
              getString(
                      R.string.preview_current_number_easy_photos, mIndex + 1, mPhotos.size()));
      initRecyclerView();
    }
  }

  private void initRecyclerView() {
    // The listener is registered before mPagerSnapHelper is assigned at the end of this method;
    // this works only because scroll callbacks arrive after the method returns.
    mPreviewRecycler.addOnScrollListener(
            new RecyclerView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(
                      @NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll-state change; the snap view is the page the helper would
                // align, and it is null when there are no children.
                View snapView = mPagerSnapHelper.findSnapView(mLayoutManager);
                if (snapView == null) {
                  return;
                }
                int index = mLayoutManager.getPosition(snapView);
                // Repeated state changes on the same page end here, so playback is stopped and the
                // adapter refreshed only when the page changes.
                if (mLastIndex == index) {
                  return;
                }
                mLastIndex = index;
                mPreviewNumber.setText(
                        getString(
                                R.string.preview_current_number_easy_photos, mLastIndex + 1, mPhotos.size()));
                RecyclerView.ViewHolder holder = mPreviewRecycler.getChildViewHolder(snapView);
                if (holder != null && holder instanceof PreviewPhotosAdapter.PreviewPhotosViewHolder) {
                  PreviewPhotosAdapter.PreviewPhotosViewHolder h =
                          (PreviewPhotosAdapter.PreviewPhotosViewHolder) holder;
                  try {
                    // Reads the holder's private ivPhotoView field by name; if the field is absent
                    // or inaccessible, the exception is printed and the zoom reset is skipped.
                    Field f = h.getClass().getDeclaredField("ivPhotoView");
                    f.setAccessible(true);
                    PhotoView ivPhotoView = (PhotoView) f.get(h);
                    // Resets the newly snapped page to scale 1, with animation, so it never
                    // appears still zoomed from an earlier visit.
                    if (ivPhotoView.getScale() != 1) {
                      ivPhotoView.setScale(1f, true);
                    }
                  } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                  }
                }
                // Stops all video and audio playback that the previous page may have started
                // before the adapter rebinds.
                releaseAllVideos();
                if (mAudioPlayManager != null) {
                  mAudioPlayManager.release();
                }
                mAdapter.notifyPreviewDataSetChange();// 通知数据刷新
                initViewVisible();
              }
            });
    mAdapter =
            new PreviewPhotosAdapter(
                    this, mPhotos, new PreviewPhotosAdapter.OnClickListener() {
              @Override
              public void onPhotoClick() {
                finish(true);
              }

              @Override
              public void onPhotoScaleChanged() {

              }
            });
    mAdapter.setAudioManager(mAudioPlayManager);
    mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    mPreviewRecycler.setLayoutManager(mLayoutManager);
    mPreviewRecycler.setAdapter(mAdapter);
    // Jumps straight to the start page without animation, before the snap helper is attached.
    mPreviewRecycler.scrollToPosition(mIndex);

    mPagerSnapHelper = new PagerSnapHelper();
    mPagerSnapHelper.attachToRecyclerView(mPreviewRecycler);
    // Sets the buttons for the start page, since the scroll listener handles only later page
    // changes.
    initViewVisible();
  }

  public void releaseAllVideos() {
    GSYVideoManager.releaseAllVideos();
  }

  public void initViewVisible() {
    // A Media of video or audio type, or a plain Photo whose type contains "video", gets the close
    // button; every other item gets the save button.
    Photo photo = mPhotoList.get(mLastIndex);
    if (photo instanceof Media) {
      Media media = (Media) photo;
      if (media.getMediaType() == TypeUtil.MediaType.VIDEO || media.getMediaType() == TypeUtil.MediaType.AUDIO) {
        mPreviewCloseButton.setVisibility(View.VISIBLE);
        mSavePictureButton.setVisibility(View.GONE);
      } else {
        mPreviewCloseButton.setVisibility(View.GONE);
        mSavePictureButton.setVisibility(View.VISIBLE);
      }
    } else {
      if (photo.type.contains("video")) {//是视频
        mPreviewCloseButton.setVisibility(View.VISIBLE);
        mSavePictureButton.setVisibility(View.GONE);
      } else {
        mPreviewCloseButton.setVisibility(View.GONE);
        mSavePictureButton.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void initData() {
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarDarkMode(this);
  }

  @OnClick({R.id.previewBackImage, R.id.previewCloseButton, R.id.previewDownloadButton})
  public void onViewClicked(View view) {
    // The back image and the close button both close the screen; the download button saves the
    // current page.
    switch (view.getId()) {
      case R.id.previewDownloadButton:
        downLoadPicture();
        break;
      case R.id.previewBackImage:
      case R.id.previewCloseButton:
        finish(true);
        break;
      default:
        break;
    }
  }

  @Override
  public void handlerMessage(Message msg) {

  }

  private void downLoadPicture() {
    if (mLastIndex == -1) {
      return;
    }
    // Null when the page at mLastIndex is not laid out, which ends in a failure toast.
    View view = mLayoutManager.findViewByPosition(mLastIndex);
    if (view == null) {
      showToast(R.string.notice_save_failed);
      return;
    }
    // 获取当前图片
    PhotoView ivPhotoView = view.findViewById(R.id.iv_photo_view);
    // Saves what PhotoView currently draws, not the source file, so a page whose image has not
    // loaded has no drawable and fails.
    Drawable drawable = ivPhotoView.getDrawable();
    if (drawable == null) {
      showToast(R.string.notice_save_failed);
      return;
    }
    Bitmap bitmap = BitmapUtils.drawable2Bitmap(drawable);
    // The saved file takes the last segment of the item's path as its name, e.g. "dir/pic.jpg"
    // gives "pic.jpg".
    Photo photo = mPhotoList.get(mLastIndex);
    // The result arrives later through the callback, which shows a success or failure toast.
    BitmapUtils.saveRxBitmap(this, bitmap, new File(photo.path).getName(), new BitmapUtils.SaveRxBitmapCallBack() {
      @Override
      public void saveSuccess(String path) {
        showToast(R.string.notice_already_save_to_local_success);
      }

      @Override
      public void saveFail() {
        showToast(R.string.notice_save_failed);
      }
    });
  }

  /**
   * Switches the system UI and the top bar together between shown and hidden, keyed on
   * mToolBarVisible.
   */
  public void toggle() {
    if (mToolBarVisible) {
      hide();
    } else {
      show();
    }
  }

  private void show() {
    SystemUtils.getInstance().systemUiShow(this, mDecorView);
    mToolBarVisible = true;
    mHandler.removeCallbacks(mHideTopBarRunnable);
    mHandler.post(mShowTopBarRunnable);
  }

  private void hide() {
    SystemUtils.getInstance().systemUiHide(this, mDecorView);
    mToolBarVisible = false;
    mHandler.removeCallbacks(mShowTopBarRunnable);
    mHandler.post(mHideTopBarRunnable);
  }

  @Override
  protected void onDestroy() {
    // Playback is released before super.onDestroy, so no video or audio keeps running after the
    // screen closes.
    releaseAllVideos();
    if (mAudioPlayManager != null) {
      mAudioPlayManager.release();
    }
    super.onDestroy();
  }
}
