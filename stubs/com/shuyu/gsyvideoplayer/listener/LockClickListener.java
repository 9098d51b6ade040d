/* Stand-in for GSYVideoPlayer LockClickListener (library not served): the fullscreen lock button was pressed. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    /** lock is the new state: true while the controls are locked. */
    void onClick(View view, boolean lock);
}
