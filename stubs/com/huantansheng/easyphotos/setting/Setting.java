/* Stand-in for EasyPhotos 3.x Setting (library not served): the picker's options, kept in static fields that
   EasyPhotos.createAlbum resets and its builder fills. */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class Setting {
    public static ImageEngine imageEngine = null;
    public static String fileProviderAuthority = null;
    /** Most items the user may pick. */
    public static int count = 1;
    public static boolean isShowCamera = false;
    /** Camera only: the picker opens the camera at once and returns the one photo taken. */
    public static boolean onlyStartCamera = false;
    public static boolean showVideo = false;
    public static boolean showGif = false;
    public static boolean showPuzzleMenu = true;
    /** Items picked earlier, matched by path; they start selected. */
    public static ArrayList<String> selectedPhotoPaths = new ArrayList<>();
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /** Picker options back to the defaults; the image engine and the provider authority stay until set again. */
    public static void clear() {
        count = 1;
        isShowCamera = false;
        onlyStartCamera = false;
        showVideo = false;
        showGif = false;
        showPuzzleMenu = true;
        selectedPhotoPaths = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
    }
}
