/*
 * Hosts a WebFragment that shows the page at the url passed in the intent. startAction packs the
 * url, the title choice and the default title into extras, plus a menu key and an auto-redirect
 * flag in one overload. initView reads them back, creates the fragment once with the title bar
 * shown and pull-to-refresh off, and marks messages for the menu key as read through IMManager.
 * The back key is routed to the fragment so it steps back through web history before the activity
 * closes.
 */
package com.velrizo.cxedu.teacher.ui.webshow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.ActivityUtil;

/**
 * Web网络界面
 */
public class WebShowActivity extends BaseActivity {

    protected WebFragment webFragment = null;

    /**
     * 启动Activity
     */
    public static void startAction(Context mContext, String url, boolean isWebTitle, String defTitle, String menuKey) {
        Intent intent = new Intent(mContext, WebShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isWebTitle", isWebTitle);
        intent.putExtra("defTitle", defTitle);
        // Only URLs containing one of these statistics page prefixes with an accessToken query get
        // isAutoRedirect true, which makes the fragment's back check skip the first history entry.
        if (url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_school_gate?accessToken=") ||
                url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_school_gate?accessToken=") ||
                url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_leave?accessToken=") ||
                url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_health?accessToken=") ||
                url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_borrow?accessToken=") ||
                url.contains("https://www.edu-platform.example/h5/#/tch_statistics_student_exam?accessToken=")) {
            intent.putExtra("isAutoRedirect", true);
        } else {
            intent.putExtra("isAutoRedirect", false);
        }
        intent.putExtra("menuKey", menuKey);
        mContext.startActivity(intent);
    }


    /**
     * This overload sets neither isAutoRedirect nor menuKey, so initView falls back to false and
     * skips the message step.
     */
    public static void startAction(Context mContext, String url, boolean isWebTitle, String defTitle) {
        Intent intent = new Intent(mContext, WebShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isWebTitle", isWebTitle);
        intent.putExtra("defTitle", defTitle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
    }

    @Override
    public void initView() {
        String mUrl = getIntent().getStringExtra("url"); // 网页加载地址
        String defTitle = getIntent().getStringExtra("defTitle"); //默认标题
        // If the extra is missing, the page title is used only when no default title was given;
        // both startAction overloads always put this extra.
        boolean isWebTitle = getIntent().getBooleanExtra("isWebTitle", TextUtils.isEmpty(defTitle)); //是否显示网页标题
        boolean isAutoRedirect = getIntent().getBooleanExtra("isAutoRedirect", false); //是否特殊界面

        QMUIStatusBarHelper.translucent(WebShowActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(WebShowActivity.this);

        // After recreation the fragment manager already holds the fragment in the container, so
        // reusing it avoids adding a second copy.
        webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (webFragment == null) {
            webFragment = WebFragment.newInstance(mUrl, true, isWebTitle, defTitle, false, isAutoRedirect);
            ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(), webFragment, R.id.container);
        }

        String menuKey = getIntent().getStringExtra("menuKey");
        if (!TextUtils.isEmpty(menuKey)) {
            IMManager.getInstance().doAllReadCmdMessage(menuKey);
        }
    }

    @Override
    public void onBackPressed() {
        // 不调用父类的onBackPressed()，防止Activity自动关闭
        if (webFragment != null) {
            // goBack either moves back in web history or finishes the activity itself, so the key
            // still closes the screen once history runs out.
            webFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_web_show;
    }
}
