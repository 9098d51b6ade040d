/*
 * Shows an app update prompt built from a VersionInfo, downloads the package on request and offers
 * to install it. The layout and the mandatory rule are applied in the constructor. Taps then move
 * the view through a flow: buttons shown, a progress bar during the download, an install button
 * after it ends, and the buttons again after an error. A mandatory value of 1 hides the ignore
 * button and blocks cancelling. Progress and error updates are posted to the host Activity's UI
 * thread.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.view.NumberProgressBar;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.manager.CacheManager;
import com.velrizo.cxedu.teacher.manager.download.UpdateHttpManager;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.Toaster;

import java.io.File;

public class VersionUpdateDialog extends CommonDialog {

    @BindView(R.id.updateHintTextView)
    TextView mUpdateHintTextView;
    @BindView(R.id.updateIgnoreButton)
    QMUIAlphaImageButton mUpdateIgnoreButton;
    @BindView(R.id.updateClose)
    ImageView mUpdateClose;
    @BindView(R.id.updateProgressBar)
    NumberProgressBar mUpdateProgressBar;
    @BindView(R.id.updateButtonLayout)
    LinearLayout mUpdateButtonLayout;
    @BindView(R.id.updateInstallButton)
    QMUIAlphaButton mUpdateInstallButton;

    private VersionInfo mVersionInfo;

    /**
     * Set by the download's finish callback; installing does nothing until then, or if the file no
     * longer exists.
     */
    private File mInstallFile;

    public VersionUpdateDialog(@NonNull Context context, @NonNull VersionInfo versionInfo) {
        this(context, R.style.CommonDialog, versionInfo);
    }

    public VersionUpdateDialog(@NonNull Context context, int themeResId, @NonNull VersionInfo versionInfo) {
        super(context, themeResId);
        mVersionInfo = versionInfo;
        // mContext is assigned before init and later cast to Activity, so the context must be an
        // Activity.
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_update);
        // Binding happens in the constructor, not in onCreate, so the view fields can be used as
        // soon as the object exists.
        ButterKnife.bind(this);
        mUpdateIgnoreButton.setVisibility(mVersionInfo.getMandatory() == 1 ? View.GONE : View.VISIBLE);
        mUpdateHintTextView.setText(mVersionInfo.getMandatory() == 1 ? R.string.app_update_force_hint : R.string.app_update_hint);
        if (mVersionInfo.getMandatory() == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @OnClick({R.id.updateClose, R.id.updateIgnoreButton, R.id.updateRightNowButton, R.id.updateInstallButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updateClose:
                dismiss();
                break;
            case R.id.updateIgnoreButton:
                dismiss();
                // Stores the offered version string under the ignore key, replacing any earlier
                // value.
                PreferencesHelper.putString("sp_ignore_version_name", mVersionInfo.getVersion());
                break;
            case R.id.updateRightNowButton:
                update(mVersionInfo);
                break;
            case R.id.updateInstallButton:
                if (mInstallFile != null && mInstallFile.exists()) {
                    AppUpdateUtils.installApp(mContext, mInstallFile);
                }
                break;
            default:
                break;
        }
    }


    public void update(VersionInfo versionInfo) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        // The package is saved under the document cache path.
        updateAppBean.setTargetPath(CacheManager.getDocumentCachePath(mContext));
        updateAppBean.setApkFileUrl(versionInfo.getDownloadUrl());

        updateAppBean.setHttpManager(new UpdateHttpManager(mContext));
        // false lets the download run on mobile data as well as Wi-Fi.
        updateAppBean.setOnlyWifi(false);

        UpdateAppManager.download(mContext, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                Toaster.showShort(mContext, R.string.notice_download_start);
                // The isShowing checks skip view changes once the dialog is dismissed while the
                // download goes on.
                if (isShowing()) {
                    mUpdateProgressBar.setVisibility(View.VISIBLE);
                    mUpdateButtonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                ((Activity) mContext).runOnUiThread(() -> {
                    if (isShowing()) {
                        // Treats progress as a fraction: 0.456 becomes Math.round(45.6) = 46 on a
                        // 0 to 100 bar.
                        mUpdateProgressBar.setProgress(Math.round(progress * 100));
                        mUpdateProgressBar.setMax(100);
                    }
                });
            }

            @Override
            public boolean onFinish(File file) {
                // Keeping the file lets a later tap on the install button open it.
                mInstallFile = file;
                mUpdateInstallButton.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public void onError(String msg) {
                ((Activity) mContext).runOnUiThread(() -> {
                    Toaster.showShort(mContext, R.string.notice_download_failed);
                    if (isShowing()) {
                        mUpdateProgressBar.setVisibility(View.GONE);
                        // Brings back the button row so the user can try again.
                        mUpdateButtonLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                return false;
            }

            @Override
            public void setMax(long total) {
            }

        });
    }

}
