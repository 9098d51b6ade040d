/*
 * Shows a full-screen privacy notice that cannot be cancelled, with a tappable link in its text
 * and agree and disagree choices. Agreeing writes a preference flag and starts the permission
 * guide from the host activity. Disagreeing opens a second confirmation dialog, built on first
 * use, that can close the whole app or return here. The context given to the constructor must be
 * an Activity, because the agree path casts it.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.ui.splash.PermissionGuideActivity;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class PrivacyDialog extends AppCompatDialog {

    @BindView(R.id.privacyGuidePrimaryTextView)
    TextView mPrimaryTextView;

    /**
     * Used for string lookups, the web page launch and the Activity cast in onViewClicked.
     */
    private Context mContext;
    /**
     * Built on the first disagree tap and reused afterwards.
     */
    private CommonDialog mDialog;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
        // Requested in the constructor, before onCreate sets content, since window features must
        // be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the status bar while keeping a stable layout; set in onStart so it is applied each
        // time the dialog becomes visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Consuming the insets stops the decor view from padding the content for system bars,
            // so the layout fills the screen.
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), (v, insets) -> insets.consumeSystemWindowInsets());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash_privacy_guide);
        ButterKnife.bind(this);
        // Back press and outside taps are both disabled, so the user can leave only through one of
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A transparent background and match-parent size let the layout itself draw the
        // full-screen backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPrimaryTextView.setText(generateCustomServiceSpannable());
        // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
        mPrimaryTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.privacyGuideDisagreeTextView, R.id.privacyGuideAgreeTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.privacyGuideDisagreeTextView:
                showDialog();
                break;
            case R.id.privacyGuideAgreeTextView:
                // Stores false under the first-read key before moving on to the permission guide.
                PreferencesHelper.putBoolean("sp_key_is_first_read_splash_privacy", false);
                // Casting mContext throws ClassCastException if the dialog was built with a
                // context that is not an Activity; 149 is passed through unchanged.
                PermissionGuideActivity.startAction((Activity) mContext, 149);
                break;
            default:
                break;
        }
    }

    /**
     * Joins paragraphs 3, 4 and 5 and makes only paragraph 4 coloured and clickable, over the
     * range [len3, len3+len4). For example, lengths 10, 6 and 20 give a span from index 10 to 16
     * of a 36-character string. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is
     * inserted at either end.
     */
    public SpannableString generateCustomServiceSpannable() {
        String paragraph3 = mContext.getString(R.string.privacy_guide_paragraph_3);
        String paragraph4 = mContext.getString(R.string.privacy_guide_paragraph_4);
        String paragraph5 = mContext.getString(R.string.privacy_guide_paragraph_5);
        SpannableString link = new SpannableString(paragraph3 + paragraph4 + paragraph5);
        link.setSpan(
                new ForegroundColorSpan(ResourceHelper.getColor(mContext, R.color.colorPrimary)),
                paragraph3.length(), paragraph3.length() + paragraph4.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebShowActivity.startAction(mContext,
                        "https://www.school-portal.example/helper/privacy.html",
                        true, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default underline so the link is marked only by the primary
                // colour.
                ds.setUnderlineText(false);
            }
        }, paragraph3.length(), paragraph3.length() + paragraph4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return link;
    }

    private void showDialog() {
        // The listeners and window layout are set once, when the dialog is created.
        if (mDialog == null) {
            mDialog = new CommonDialog(mContext);
            mDialog.setContentView(R.layout.dialog_privacy_guide);
            mDialog.findViewById(R.id.privacyGuideCloseButton)
                    .setOnClickListener(v -> {
                        //退出应用
                        mDialog.dismiss();
                        // Dismisses the confirmation first, then asks AppManager to finish the
                        // app.
                        AppManager.getInstance().finishApp();
                    });
            mDialog.findViewById(R.id.privacyGuideThinkAgainButton)
                    .setOnClickListener(v -> mDialog.dismiss());
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        // Avoids a second show call while the confirmation is already on screen.
        if (!mDialog.isShowing()) {
            mDialog.showImmersiveCheck();
        }
    }

}
