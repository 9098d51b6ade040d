/*
 * Connects SettingActivity to its layout with ButterKnife. The constructor looks up the top bar,
 * two images and four layouts into the activity's fields. It attaches a debouncing click listener
 * to eight views, and all of them forward to the single onViewClicked method, which tells them
 * apart by the clicked view. References to those eight clickable views are kept here so that
 * unbind can detach each listener and null every field. Construct it once per activity on the UI
 * thread after the content view exists, and call unbind exactly once, because a second call
 * throws.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SettingActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener; the last
   * four have no matching field on the activity.
   */
  private View settingDownloadLayoutView;
  private View settingUpdateLayoutView;
  private View settingCleanCacheLayoutView;
  private View settingVersionLayoutView;
  private View settingCheckUpdateLayoutView;
  private View settingPrimaryLayoutView;
  private View settingProtocolLayoutView;
  private View settingLogoutButtonView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's current content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSettingDownloadImage = Utils.findRequiredViewAsType(source, R.id.settingDownloadImage, "field 'mSettingDownloadImage'", ImageView.class);
    // findRequiredView fails when the id is missing, and the quoted text names the field and
    // method so that the failure message says what needed it. The view is cast separately
    // afterwards because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.settingDownloadLayout, "field 'mSettingDownloadLayout' and method 'onViewClicked'");
    target.mSettingDownloadLayout = Utils.castView(view, R.id.settingDownloadLayout, "field 'mSettingDownloadLayout'", RelativeLayout.class);
    settingDownloadLayoutView = view;
    // The debouncing listener suppresses rapid repeat taps, so a very quick double tap calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSettingUpdateImage = Utils.findRequiredViewAsType(source, R.id.settingUpdateImage, "field 'mSettingUpdateImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingUpdateLayout, "field 'mSettingUpdateLayout' and method 'onViewClicked'");
    target.mSettingUpdateLayout = Utils.castView(view, R.id.settingUpdateLayout, "field 'mSettingUpdateLayout'", RelativeLayout.class);
    settingUpdateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingCleanCacheLayout, "field 'mSettingCleanCacheLayout' and method 'onViewClicked'");
    target.mSettingCleanCacheLayout = Utils.castView(view, R.id.settingCleanCacheLayout, "field 'mSettingCleanCacheLayout'", CommonGroupItemLayout.class);
    settingCleanCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingVersionLayout, "field 'mSettingVersionLayout' and method 'onViewClicked'");
    target.mSettingVersionLayout = Utils.castView(view, R.id.settingVersionLayout, "field 'mSettingVersionLayout'", CommonGroupItemLayout.class);
    settingVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click sources, so there is no cast and no activity field,
    // and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.settingCheckUpdateLayout, "method 'onViewClicked'");
    settingCheckUpdateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPrimaryLayout, "method 'onViewClicked'");
    settingPrimaryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingProtocolLayout, "method 'onViewClicked'");
    settingProtocolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLogoutButton, "method 'onViewClicked'");
    settingLogoutButtonView = view;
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
    SettingActivity target = this.target;
    // Guards against a double release: the first call nulls target, so any later call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSettingDownloadImage = null;
    target.mSettingDownloadLayout = null;
    target.mSettingUpdateImage = null;
    target.mSettingUpdateLayout = null;
    target.mSettingCleanCacheLayout = null;
    target.mSettingVersionLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    settingDownloadLayoutView.setOnClickListener(null);
    settingDownloadLayoutView = null;
    settingUpdateLayoutView.setOnClickListener(null);
    settingUpdateLayoutView = null;
    settingCleanCacheLayoutView.setOnClickListener(null);
    settingCleanCacheLayoutView = null;
    settingVersionLayoutView.setOnClickListener(null);
    settingVersionLayoutView = null;
    settingCheckUpdateLayoutView.setOnClickListener(null);
    settingCheckUpdateLayoutView = null;
    settingPrimaryLayoutView.setOnClickListener(null);
    settingPrimaryLayoutView = null;
    settingProtocolLayoutView.setOnClickListener(null);
    settingProtocolLayoutView = null;
    settingLogoutButtonView.setOnClickListener(null);
    settingLogoutButtonView = null;
  }
}
