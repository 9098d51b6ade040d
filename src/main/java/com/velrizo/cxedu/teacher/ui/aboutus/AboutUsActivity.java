/*
 * The About Us screen shows the version text and the service phone number. Tapping the phone row
 * opens a confirm dialog, and confirming passes the number to DeviceUtil.call. Fields are bound
 * through ButterKnife annotations, and the screen has no presenter or data loading.
 */
package com.velrizo.cxedu.teacher.ui.aboutus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 关于我们：应用名称、版本号和客服电话（点击确认后拨打）
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.aboutUsVersionTextView)
    TextView mVersionTextView;
    @BindView(R.id.aboutUsServicePhoneTextView)
    TextView mServicePhoneTextView;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called explicitly here; initData stays empty because the page loads nothing.
        initView();
    }

    @Override
    public BasePresenter createPresenter() {
        // The page has no presenter, so null is returned to BaseActivity.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        initTopBar();

        // 与设置页显示的版本号一致
        mVersionTextView.setText(getString(R.string.about_us_version, "1.3.1"));
        mServicePhoneTextView.setText(R.string.about_us_service_phone_text);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        // The status bar becomes translucent, and light mode gives it dark icons to suit the light
        // top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The back button only finishes the activity.
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.about_us_title);
    }

    @OnClick(R.id.aboutUsServicePhoneLayout)
    public void onViewClicked() {
        // The number comes from the same string resource shown on screen, so the dialog matches
        // the displayed text.
        showConfirmCallDialog(getString(R.string.about_us_service_phone_text));
    }

    public void showConfirmCallDialog(String phoneNumber) {
        // Cancel only dismisses the dialog. Confirm dismisses it first and then hands the number
        // to DeviceUtil.call. The message string is formatted with the number.
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_confirm_call, phoneNumber))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(this, phoneNumber);
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }
}
