/* Stand-in for EasyPhotos 3.x EasyPhotos (library not served): entry points of the photo/video picker. The chosen
   items come back to onActivityResult as an ArrayList<Photo> under RESULT_PHOTOS ("keyOfEasyPhotosResult"). */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * Album picker; showCamera adds a camera cell. Resets the picker options in Setting and sets the image engine at
     * once, so previews that read Setting.imageEngine work even without start.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, showCamera, imageEngine);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, showCamera, imageEngine);
    }

    /** Opens the camera at once; the one photo taken comes back like an album pick. */
    public static AlbumBuilder createCamera(Activity activity) {
        AlbumBuilder builder = new AlbumBuilder(activity, null, true, null);
        Setting.onlyStartCamera = true;
        return builder;
    }

    public static final class AlbumBuilder {
        private final WeakReference<Activity> mActivity;
        private final WeakReference<Fragment> mFragment;

        AlbumBuilder(Activity activity, Fragment fragment, boolean showCamera, ImageEngine imageEngine) {
            mActivity = new WeakReference<>(activity);
            mFragment = new WeakReference<>(fragment);
            Setting.clear();
            Setting.isShowCamera = showCamera;
            if (imageEngine != null) {
                Setting.imageEngine = imageEngine;
            }
        }

        public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
            Setting.fileProviderAuthority = fileProviderAuthority;
            return this;
        }

        public AlbumBuilder setCount(int count) {
            Setting.count = count;
            return this;
        }

        public AlbumBuilder setVideo(boolean showVideo) {
            Setting.showVideo = showVideo;
            return this;
        }

        public AlbumBuilder setGif(boolean showGif) {
            Setting.showGif = showGif;
            return this;
        }

        /** Kept for the caller; this picker has no puzzle screen. */
        public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
            Setting.showPuzzleMenu = showPuzzleMenu;
            return this;
        }

        public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> selectedPhotoPaths) {
            Setting.selectedPhotoPaths = new ArrayList<>();
            if (selectedPhotoPaths != null) {
                Setting.selectedPhotoPaths.addAll(selectedPhotoPaths);
            }
            return this;
        }

        public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
            Setting.selectedPhotos = new ArrayList<>();
            if (selectedPhotos != null) {
                Setting.selectedPhotos.addAll(selectedPhotos);
            }
            return this;
        }

        public void start(int requestCode) {
            Fragment fragment = mFragment.get();
            if (fragment != null) {
                if (fragment.getActivity() != null) {
                    fragment.startActivityForResult(new Intent(fragment.getActivity(), EasyPhotosActivity.class),
                            requestCode);
                }
                return;
            }
            Activity activity = mActivity.get();
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
            }
        }
    }
}
