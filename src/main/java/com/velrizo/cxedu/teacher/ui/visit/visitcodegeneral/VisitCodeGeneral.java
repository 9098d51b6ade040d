/*
 * Shows a visitor invitation code both as text and as a QR image, with buttons to copy the code or
 * save the card as an image. startAction places the code and the QR content in the Intent, and
 * initView reads them back, sets the text, and encodes the QR content into a 94dp square bitmap.
 * The copy button puts the code on the clipboard as plain text. The save button renders
 * mVisitCodeContainerLayout to a bitmap through BitmapUtils, saves it under the name "visitCode",
 * and reports the outcome with a toast. There is no presenter and no page loading view.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.util.BitmapUtils;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBar;

public class VisitCodeGeneral extends BaseLoadingActivity {
    /**
     * Read from the Intent in initView; it is displayed as text and is also what copyToClipboard
     * copies.
     */
    private String mVisitCode;
    /**
     * Only encoded into the QR image, never shown as text.
     */
    private String mQRCode;

    @BindView(R.id.topBar)
    MyTopBar mTopBar;
    @BindView(R.id.visitCodeGeneralCodeTextView)
    AppCompatTextView mVisitCodeGeneralCodeTextView;
    @BindView(R.id.visitCodeGeneralQRCodeImage)
    ImageView mVisitCodeGeneralQRCodeImage;
    @BindView(R.id.visitCodeContainerLayout)
    LinearLayout mVisitCodeContainerLayout;

    /**
     * The two extra keys must match the ones initView reads; otherwise both strings come back
     * null.
     */
    public static void startAction(Activity context, String visitorInvitationCode, String qrCode) {
        Intent intent = new Intent(context, VisitCodeGeneral.class);
        intent.putExtra(IntentParamKey.VISITOR_INVITATION_CODE, visitorInvitationCode);
        intent.putExtra(IntentParamKey.VISITOR_INVITATION_QR_CODE, qrCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visit_code_general;
    }

    @Override
    public void initView() {
        mVisitCode = getIntent().getStringExtra(IntentParamKey.VISITOR_INVITATION_CODE);
        mQRCode = getIntent().getStringExtra(IntentParamKey.VISITOR_INVITATION_QR_CODE);
        initTopBar();

        mVisitCodeGeneralCodeTextView.setText(mVisitCode);

        // The size is converted from dp to pixels for the current screen density, for example 94dp
        // at density 3.0 gives about 282 px, and the same value is used for width and height so
        // the QR image is square.
        int qrWidth = QMUIDisplayHelper.dp2px(this, 94);
        Bitmap bitmap = CodeUtils.createImage(mQRCode, qrWidth, qrWidth, null);
        mVisitCodeGeneralQRCodeImage.setImageBitmap(bitmap);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        // Light status-bar content matches the white back icon drawn over the transparent top bar
        // below.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.setTitle(
                ResourceHelper.getString(this, R.string.visit_code_general_title), true);
        mTopBar.addLeftImageButton(R.drawable.icon_back_white)
                .setOnClickListener(v -> finish());
        mTopBar.setBackgroundDividerEnabled(false);
        mTopBar.setBackgroundColor(ResourceHelper.getColor(this, R.color.colorTransparent));
        // The status bar is made translucent, so the top bar is moved down by its height to avoid
        // sitting under it. The cast assumes the top bar's parent is a LinearLayout and fails
        // otherwise. Because this runs from onCreate before the first layout pass, changing the
        // params in place is enough.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTopBar.getLayoutParams();
        layoutParams.topMargin = SystemUtils
                .getInstance()
                .getStatusBarHeight(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Both buttons share this handler, and the clicked view's id decides what happens.
     */
    @OnClick({R.id.visitCodeGeneralCopyButton, R.id.visitCodeGeneralSaveButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.visitCodeGeneralCopyButton:
                copyToClipboard();
                break;
            case R.id.visitCodeGeneralSaveButton:
                mVisitCodeContainerLayout.setTag(true);
                // This is a two-stage chain. Only a successful conversion leads to saveRxBitmap,
                // and a failure in either stage shows the same save-failed toast.
                BitmapUtils.convertViewToBitmap(getClass(), new BitmapUtils.ConvertViewToBitmapCallBack() {
                    @Override
                    public void convertSuccess(Bitmap bitmap) {
                        BitmapUtils.saveRxBitmap(VisitCodeGeneral.this,
                                bitmap, "visitCode",
                                new BitmapUtils.SaveRxBitmapCallBack() {
                                    @Override
                                    public void saveSuccess(String localUrl) {
                                        showToast(R.string.notice_already_save_to_local_success);
                                    }

                                    @Override
                                    public void saveFail() {
                                        showToast(R.string.notice_save_failed);
                                    }
                                });
                    }

                    // Left empty because the user sees the result through the success and failure
                    // toasts.
                    @Override
                    public void convertCompleted() {

                    }

                    @Override
                    public void convertFailed() {
                        showToast(R.string.notice_save_failed);
                    }
                }, true, mVisitCodeContainerLayout);
                break;
            default:
                break;
        }
    }

    /**
     * Puts mVisitCode on the clipboard as plain text with the label "Label", then confirms with a
     * toast.
     */
    public void copyToClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", mVisitCode);
        cmb.setPrimaryClip(clipData);
        showToast(getString(R.string.notice_copy_to_clipboard_success));
    }
}
