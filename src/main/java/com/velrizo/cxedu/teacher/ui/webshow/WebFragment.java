/*
 * Shows a web page in a JsBridge WebView under a top bar, with a progress bar and optional
 * pull-to-refresh. newInstance stores the settings in arguments, onCreateView copies them to
 * fields, and initView builds the title bar, WebView and refresh layout before loading url.
 * Callers that want a JavaScript interface or a custom progress drawable must set them before the
 * view is set up, while registerFunc and execJsFunc need the bound WebView. MyWebChromeClient
 * feeds title and progress to the bar and to callbacks; MyBridgeWebViewClient ends refresh, hides
 * the progress bar, routes links and toggles the close button using isCanGoBack.
 */
package com.velrizo.cxedu.teacher.ui.webshow;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class WebFragment extends BaseFragment implements OnRefreshListener {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;
  @BindView(R.id.webProgressBar)
  ProgressBar mProgressBar;
  @BindView(R.id.webRefreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.webBridgeView)
  BridgeWebView mBridgeWebView;

  private QMUIAlphaButton mCloseButton;

  /**
   * Object and name handed to addJavascriptInterface in initWebView; both are read only there, so
   * calling setJavaInterface after initView does not change the WebView.
   */
  private Object mJavaInterface;
  private String mJavaInterfaceName;

  private boolean isShowTitleBar = true;
  private boolean isWebTitle = true;
  private boolean isShowProgress = true;
  private boolean isRefresh = true;
  /**
   * When true, isCanGoBack treats the first two history entries as the start page, for pages that
   * redirect as soon as they open.
   */
  private boolean isAutoRedirect;
  private String defTitle = "";
  private String url = "";
  private ProgressChangedCallback progressChangedCallback = null;
  private ReceivedTitleCallBack mReceivedTitleCallBack = null;
  private LoadFinishCallback loadFinishCallback = null;

  /**
   * -1 means keep the layout's own progress drawable; any other value is used as a drawable
   * resource id in initWebView.
   */
  private int mProgressBackground = -1;

  public WebFragment() {}

  /**
   * 创建Fragment
   */
  public static WebFragment newInstance(String url, boolean isShowTitle, boolean mIsWebTitle, String defTitle, boolean isRefresh, boolean isAutoRedirect) {
    // Keys here must match those read in onCreateView; isShowProgress is not among them and keeps
    // its field default.
    Bundle args = new Bundle();
    args.putString("url", url);
    args.putBoolean("isShowTitleBar", isShowTitle);
    args.putBoolean("isWebTitle", mIsWebTitle);
    args.putBoolean("isRefresh", isRefresh);
    args.putString("defTitle", defTitle);
    args.putBoolean("isAutoRedirect", isAutoRedirect);
    WebFragment fragment = new WebFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The arguments written by newInstance are copied here before the base class builds the view,
    // so the setup code that follows sees them.
    url = getArguments().getString("url");
    isShowTitleBar = getArguments().getBoolean("isShowTitleBar");
    isWebTitle = getArguments().getBoolean("isWebTitle");
    isRefresh = getArguments().getBoolean("isRefresh");
    defTitle = getArguments().getString("defTitle");
    isAutoRedirect = getArguments().getBoolean("isAutoRedirect");
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void initView() {
    initTitleBar();
    initWebView();
    initRefreshLayout();

    // Runs after initTitleBar so the bar already has its buttons; with isWebTitle false the fixed
    // default title is set and MyWebChromeClient leaves it alone.
    if (!isShowTitleBar) {
      mTopBar.setVisibility(View.GONE);
    }
    if (!isWebTitle) {
      mTopBar.setTitle(defTitle);
    }
    // Loading starts only after the clients and settings above are in place, so the first page's
    // title, progress and link routing already go through them.
    mBridgeWebView.loadUrl(url);
  }

  private void initTitleBar() {
    mTopBar.addLeftBackImageButton()
        .setOnClickListener(v -> goBack());

    mCloseButton = mTopBar.addLeftTextButton(R.string.close, ResourceHelper.getColor(mContext, R.color.colorBlack));
    mCloseButton.setVisibility(View.GONE);
    // Strips the close button's left padding and margin so it sits right beside the back button.
    mCloseButton.setPadding(0, mCloseButton.getPaddingTop(), mCloseButton.getPaddingRight(), mCloseButton.getPaddingBottom());
    ((RelativeLayout.LayoutParams) mCloseButton.getLayoutParams()).leftMargin = 0;
    // Close ends the activity at once, skipping the web history that the back button walks.
    mCloseButton.setOnClickListener((v) -> getActivity().finish());
  }

  private void initRefreshLayout() {
    // 设置刷新控制
    mRefreshLayout.setEnableRefresh(isRefresh);
    mRefreshLayout.setEnableAutoLoadMore(false);
    mRefreshLayout.setEnableLoadMore(false);

    // 刷新监听
    mRefreshLayout.setOnRefreshListener(this);

    // 设置刷新头
    MaterialHeader header = new MaterialHeader(mContext);
    mRefreshLayout.setRefreshHeader(header);
  }

  @SuppressLint("JavascriptInterface")
  private void initWebView() {
    //进度条样式
    if (mProgressBackground != -1) {
      mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, mProgressBackground));
    }

    mBridgeWebView.setWebChromeClient(new MyWebChromeClient());

    //设置Web视图
    mBridgeWebView.setDefaultHandler(new DefaultHandler());
    // 直接在这里传递当前的WebView给WebBridgeViewClient
    mBridgeWebView.setWebViewClient(new MyBridgeWebViewClient(mBridgeWebView));

    // 参数设置
    WebSettings settings = mBridgeWebView.getSettings();
    // Pages are fetched without cache, so a reload and each visit go to the network.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setJavaScriptEnabled(true);
    settings.setAllowFileAccess(true);
    settings.setSupportMultipleWindows(true);
    settings.setDomStorageEnabled(true);

    mBridgeWebView.addJavascriptInterface(mJavaInterface, mJavaInterfaceName);

    // 解决https跟http混合请求的问题
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
  }

  /**
   * js交互接口
   */
  public void setJavaInterface(Object obj, String interfaceName) {
    this.mJavaInterface = obj;
    this.mJavaInterfaceName = interfaceName;
  }

  /**
   * 设置进度条样式
   */
  public void setProgressBarBackground(int res) {
    mProgressBackground = res;
  }

  /**
   * 注册方法
   */
  public void registerFunc(@NonNull String funcName, BridgeHandler handler) {
    // Handlers can be registered only once the WebView has been bound, that is, after the
    // fragment's view exists.
    mBridgeWebView.registerHandler(funcName, handler);
  }

  public void registerFunc(@NonNull String funcName) {
    // Registers a handler that ignores the data sent from the page and answers every call with an
    // empty string.
    mBridgeWebView.registerHandler(funcName, new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // 变量不赋值, 不然会报错  Uncaught SyntaxError: Unexpected end of JSON input
        function.onCallBack("");
      }
    });
  }

  /**
   * 执行JS方法
   */
  public void execJsFunc(@NonNull String callFunc, String value, CallBackFunction function) {
    // Calls a handler registered by the page, passing value; function receives the page's reply.
    mBridgeWebView.callHandler(callFunc, value, function);
  }

  public void execJsFunc(@NonNull String callFunc, String value) {
    mBridgeWebView.callHandler(callFunc, value, new CallBackFunction() {
      @Override
      public void onCallBack(String s) {

      }
    });
  }

  public void execJsFunc(@NonNull String callFunc) {
    mBridgeWebView.callHandler(callFunc, "", new CallBackFunction() {
      @Override
      public void onCallBack(String s) {

      }
    });
  }

  /**
   * 刷新
   */
  public void reload() {
    // Without a url there is nothing to reload, so a load-failed toast is shown instead.
    if (null != mBridgeWebView
        && !TextUtils.isEmpty(url)) {
      mBridgeWebView.reload();
      if (isShowProgress) mProgressBar.setVisibility(View.VISIBLE);
    } else {
      showToast(R.string.notice_load_failed);
    }
  }

  /**
   * 刷新
   */
  public void reload(String url) {
    // A new or empty url replaces the stored one and is loaded fresh, which also changes the host
    // that link routing and isCanGoBack compare against; only the same url triggers a plain
    // reload.
    if (TextUtils.isEmpty(url) || !url.equals(this.url)) {
      this.url = url;
      if (null != mBridgeWebView) {
        mBridgeWebView.loadUrl(url);
        if (isShowProgress) mProgressBar.setVisibility(View.VISIBLE);
      }
      return;
    }
    if (null != mBridgeWebView) {
      mBridgeWebView.reload();
      if (isShowProgress) mProgressBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 返回
   */
  public void goBack() {
    // Steps back in web history while isCanGoBack allows it; otherwise the hosting activity, which
    // must be a BaseActivity, is finished.
    if (isCanGoBack()) {
      mBridgeWebView.goBack();
    } else {
      ((BaseActivity) getActivity()).finish(true);
    }
  }

  /**
   * 设置进度回调
   */
  public void setProgressChangedCallback(ProgressChangedCallback progressChangedCallback) {
    this.progressChangedCallback = progressChangedCallback;
  }

  /**
   * 设置标题回调
   */
  public void setReceivedTitleCallBack(ReceivedTitleCallBack receivedTitleCallBack) {
    this.mReceivedTitleCallBack = receivedTitleCallBack;
  }

  /**
   * 设置加载完成
   */
  public void setLoadFinishCallback(LoadFinishCallback loadFinishCallback) {
    this.loadFinishCallback = loadFinishCallback;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    reload();

    // The 3000 ms delay ends the refresh animation even if no page finishes loading;
    // onPageFinished ends it sooner when the page loads first.
    refreshLayout.finishRefresh(3000);
  }

  private class MyWebChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      if (!TextUtils.isEmpty(title) && isWebTitle) {
        // Applied only when isWebTitle is set. Long titles are cut to 12 characters plus an
        // ellipsis: a 20-character title becomes 15 characters, while a 14-character one is kept
        // whole.
        if (title.length() >= 15) {
          title = title.substring(0, 12) + "...";
        }
        // The callback gets the shortened title, the same text shown in the bar.
        if (mReceivedTitleCallBack != null) {
          mReceivedTitleCallBack.onReceivedTitle(view, title);
        }
        mTopBar.setTitle(title);
      }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Out-of-range values are not drawn, but they are still passed to the callback below.
      if (isShowProgress && newProgress >= 0 && newProgress <= 100) {
        mProgressBar.setProgress(newProgress);
      }
      if (progressChangedCallback != null) {
        progressChangedCallback.onProgressChanged(newProgress);
      }
    }
  }

  private class MyBridgeWebViewClient extends BridgeWebViewClient {

    public MyBridgeWebViewClient(BridgeWebView webView) {
      super(webView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      //完成刷新
      if (mRefreshLayout != null && mRefreshLayout.getState() == RefreshState.Refreshing) {
        // Only an active pull refresh is ended, so a page load without a refresh leaves the layout
        // alone.
        mRefreshLayout.finishRefresh();
      }
      //完成加载隐藏进度条
      mProgressBar.setVisibility(View.GONE);
      // Progress is reset so the next load starts the bar from zero.
      mProgressBar.setProgress(0);

      if (loadFinishCallback != null) loadFinishCallback.onLoadFinished();

      //显示关闭按钮
      mCloseButton.setVisibility(isCanGoBack() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // On Lollipop and later a request object arrives; its url goes through the string overload
      // so one routing rule covers both API levels.
      return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // When the bridge client's own handling returns true, the URL is consumed there and is not
      // routed below.
      if (super.shouldOverrideUrlLoading(view, url)) {
        return true;
      }
      // Links on the opened page's host load in this same WebView, which carries the bridge; links
      // to other hosts are handed to the browser, and one that no app opens is not followed.
      Uri uri = Uri.parse(url);
      // TextUtils.equals also counts two null hosts as equal, so a hostless link loads here when
      // the start url has no host either; the comparison uses the current url field, which
      // reload(String) can change.
      if (TextUtils.equals(uri.getHost(), Uri.parse(WebFragment.this.url).getHost())) {
        view.loadUrl(url);
      } else {
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
      }
      // Both branches return true, so the WebView never loads the URL on its own.
      return true;
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
    }

    /**
     * The load stops on any SSL error, so the page is not shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // 证书无效时不继续加载
      handler.cancel();
    }
  }

  /**
   * 判断是否可以返回
   */
  public boolean isCanGoBack() {
    String originalUrl;

    // The current entry's original URL is the one first requested, before any redirect, and is
    // compared with the start url below.
    WebHistoryItem item = mBridgeWebView.copyBackForwardList().getCurrentItem();
    if (item != null) {
      originalUrl = item.getOriginalUrl();
    } else {
      originalUrl = "";
    }
    if (isAutoRedirect) {
      // With auto-redirect, back is allowed only from index 2 on; at index 1, goBack finishes the
      // activity instead of returning to index 0.
      return mBridgeWebView.copyBackForwardList().getCurrentIndex() > 1;
    } else {
      if (mBridgeWebView != null) {
        // Back is refused when the current page was originally requested as the start url, even if
        // history exists, so goBack closes the activity there.
        return mBridgeWebView.canGoBack() && !originalUrl.equals(url);
      }
      return false;
    }
  }

  @Override
  public void initData() {
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.fragment_web;
  }

  /**
   * Receives every value reported to onProgressChanged, including out-of-range ones that the bar
   * skips.
   */
  public interface ProgressChangedCallback {
    void onProgressChanged(int newProgress);
  }

  public interface ReceivedTitleCallBack {
    void onReceivedTitle(WebView view, String title);
  }

  /**
   * Called from onPageFinished after the progress bar is hidden, once for each finished page load.
   */
  public interface LoadFinishCallback {
    void onLoadFinished();
  }
}
