/* Stand-in for GSYVideoPlayer VideoAllCallBack (library not served): playback events reported to the app. The
   objects are the title and the player. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    /** Start was pressed while the player showed an error; it then tries again. */
    void onClickStartError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
