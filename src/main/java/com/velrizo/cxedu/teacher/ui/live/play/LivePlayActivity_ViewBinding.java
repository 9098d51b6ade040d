/*
 * Binds LivePlayActivity's annotated fields to the views in its layout and routes the send
 * button's clicks to onViewClicked. The constructor looks up each id under the source view;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls every
 * bound field and detaches the click listener, and it may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.live.play;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.media.DanmakuVideoPlayer;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  /**
   * Keeps the send button so that unbind can detach its click listener.
   */
  private View view7f090508;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mDanmakuVideoPlayer = Utils.findRequiredViewAsType(source, R.id.livePlayDanmakuVideoPlayer, "field 'mDanmakuVideoPlayer'", DanmakuVideoPlayer.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.livePlayTab, "field 'mTabView'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.livePlayViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.livePlayTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mLivePlayEditLayout = Utils.findRequiredViewAsType(source, R.id.livePlayEditLayout, "field 'mLivePlayEditLayout'", LinearLayout.class);
    target.mLivePlayEditText = Utils.findRequiredViewAsType(source, R.id.interactionEditText, "field 'mLivePlayEditText'", EditText.class);
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.livePlayDanmakuVideoCoverImage, "field 'mCoverImage'", ImageView.class);
    target.mLivePlayContentView = Utils.findRequiredViewAsType(source, R.id.livePlayContentView, "field 'mLivePlayContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.interactionSendButton, "method 'onViewClicked'");
    view7f090508 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mDanmakuVideoPlayer = null;
    target.mTabView = null;
    target.mViewPager = null;
    target.mTitleTextView = null;
    target.mLivePlayEditLayout = null;
    target.mLivePlayEditText = null;
    target.mCoverImage = null;
    target.mLivePlayContentView = null;

    view7f090508.setOnClickListener(null);
    view7f090508 = null;
  }
}
