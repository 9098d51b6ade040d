/*
 * Assigns WebFragment's top bar, progress bar, refresh layout and bridge WebView from the inflated
 * fragment view, finding each by id and type, and nulls them again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.webshow;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain all four ids.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.webProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.webRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBridgeWebView = Utils.findRequiredViewAsType(source, R.id.webBridgeView, "field 'mBridgeWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind throws; after the first, the fragment no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mProgressBar = null;
    target.mRefreshLayout = null;
    target.mBridgeWebView = null;
  }
}
