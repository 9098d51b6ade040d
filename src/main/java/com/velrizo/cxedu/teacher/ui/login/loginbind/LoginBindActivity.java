/*
 * Screen that links a phone number from the starting intent to a teacher record. On create it asks
 * the presenter for a teacher already tied to that phone. If one comes back, it is shown read-only
 * and the bind button binds it directly. Otherwise the user picks a school and then a teacher
 * through result activities, requests a code sent to that teacher's telephone, and enters it. The
 * code is checked by the presenter against a server captcha key or by SMSSDK, whose events reach
 * handlerMessage through mHandler. A bind reported through bindSuccess refreshes the app's user
 * and opens the success screen.
 */
package com.velrizo.cxedu.teacher.ui.login.loginbind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.school.SchoolBean;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.choosebindteacher.ChooseBindTeacherActivity;
import com.velrizo.cxedu.teacher.ui.chooseschool.ChooseSchoolActivity;
import com.velrizo.cxedu.teacher.ui.login.bindsuccess.BindSuccessActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.MobEventHandler;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.velrizo.cxedu.teacher.widget.verifycode.VerifyCodeInputView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginBindActivity extends BaseLoadingActivity<ILoginBindView, LoginBindPresenter>
    implements ILoginBindView, WeakHandler.WeakHandlerCallBack {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.schoolNameLayout)
  CommonGroupItemLayout mSchoolNameLayout;

  @BindView(R.id.teacherNameLayout)
  CommonGroupItemLayout mTeacherNameLayout;

  @BindView(R.id.loginBindVerifyCodeLayout)
  LinearLayout mLoginBindVerifyCodeLayout;

  @BindView(R.id.loginBindCodeInputView)
  VerifyCodeInputView mVerifyCodeInputView;

  @BindView(R.id.loginBindGetVerifyCode)
  QMUIAlphaButton mLoginBindGetVerifyCode;

  @BindView(R.id.bindButton)
  QMUIAlphaButton mLoginBindButton;

  @BindView(R.id.loginBindHint)
  TextView mLoginBindHint;

  @BindView(R.id.loginBindContactOnlineService)
  TextView mContactOnlineService;

  /**
   * Teacher the server already ties to mPhone; when set, the bind button skips the pick-and-verify
   * flow.
   */
  private Teacher mTeacher;

  /**
   * Created and registered with SMSSDK on the first SDK code request; unregistered in onDestroy.
   */
  private MobEventHandler mMobEventHandler = null;

  /**
   * Running resend countdown; each startCountDown replaces it and onDestroy disposes it.
   */
  private Disposable mDisposable;

  private String mPhone = "";

  /**
   * Selections returned by the school and teacher pickers; picking a new school resets
   * mChooseTeacher to null.
   */
  private SchoolBean mChooseSchool;
  private Teacher mChooseTeacher;

  /**
   * Set only when the input view reports a completed entry; checkInfoCorrect requires at least 4
   * characters.
   */
  private String mVerifyCode;

  /**
   * Key from a server-sent code; when present and server sending is on, localCheckVerifyCode
   * verifies through the presenter instead of SMSSDK.
   */
  private CaptchaKey mCaptchaKey;

  /**
   * Receives SDK events posted from the MobEventHandler callbacks and dispatches them to
   * handlerMessage.
   */
  private WeakHandler mHandler = new WeakHandler<>(this);

  /**
   * Launch helper; the phone goes under the "phone" extra that initView reads back.
   */
  public static void startAction(Activity activity, String phone) {
    Intent intent = new Intent(activity, LoginBindActivity.class);
    intent.putExtra("phone", phone);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaches the view before initData asks the presenter for data, so the presenter's callbacks
    // have a target.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    mPhone = getIntent().getStringExtra("phone");

    // Without a phone, the rest of the setup (top bar, gravity, service link, code listener) is
    // skipped.
    if (TextUtils.isEmpty(mPhone)) {
      Toaster.showShort(this, R.string.notice_data_error);
      return;
    }

    initTopBar();

    mSchoolNameLayout.setDetailGravity(Gravity.START);
    mTeacherNameLayout.setDetailGravity(Gravity.START);

    mContactOnlineService.setText(generateCustomServiceSpannable());
    // LinkMovementMethod is what lets the ClickableSpan inside the text receive taps.
    mContactOnlineService.setMovementMethod(LinkMovementMethod.getInstance());

    // Only completion updates mVerifyCode; partial input leaves the earlier value in place.
    mVerifyCodeInputView.setOnCompleteListener(s -> mVerifyCode = s);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    mTopBar.addLeftImageButton(R.drawable.icon_back_black)
        .setOnClickListener(view -> finish());
    mTopBar.setBackgroundDividerEnabled(false);
  }

  @Override
  public void initData() {
    // The answer comes back through getBindTeacherSuccess or noTeacherToBind.
    mPresenter.getBindTeacherInfo(mPhone);
  }

  @Override
  public LoginBindPresenter createPresenter() {
    return new LoginBindPresenter(this, mLt, Injection.provideUserRepository
        (getApplicationContext()), Injection.provideVerifyCodeRepository(getApplicationContext()));
  }

  @Override public boolean isNeedIMLogin() {
    return false;
  }

  @Override public int getGeneralLayoutId() {
    return R.layout.activity_login_bind;
  }

  @Override protected PageLoadView getGeneralLoadView() {
    return null;
  }

  @Override
  public void bindSuccess(User user) {
    // Stores the bound user and clears the current grade and class before opening the success
    // screen.
    App.refreshUser(user);
    App.refreshCurrentGradeClass(null);
    BindSuccessActivity.startAction(this);
  }

  @Override
  public void getBindTeacherSuccess(Teacher teacher) {
    // A null teacher is handled the same as noTeacherToBind.
    if (teacher == null) {
      refreshNoTeacherToBind();
    } else {
      mTeacher = teacher;
      refreshView();
    }
  }

  @Override
  public void noTeacherToBind() {
    refreshNoTeacherToBind();
  }

  @Override
  public void getVerifyCodeSuccess(CaptchaKey captchaKey) {
    showToast(getString(R.string.get_verifycode_success_phone_of_already_send,
            captchaKey.getTelephone()));
    // Kept for the server-check branch of localCheckVerifyCode.
    mCaptchaKey = captchaKey;
  }

  @OnClick({R.id.schoolNameLayout, R.id.teacherNameLayout, R.id.loginBindGetVerifyCode,
      R.id.bindButton})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.schoolNameLayout:
        // Request code 103 must match the case in onActivityResult that reads the chosen school.
        ChooseSchoolActivity.startActionForResult(LoginBindActivity.this, mPhone, 103);
        break;
      case R.id.teacherNameLayout:
        // The teacher list is looked up by school id, so a school must be picked first.
        if (mChooseSchool == null) {
          showToast(R.string.notice_bind_account_no_choose_school);
          return;
        }
        ChooseBindTeacherActivity.startAction(LoginBindActivity.this, mChooseSchool.getSchoolId()
            , 105);
        break;
      case R.id.loginBindGetVerifyCode:
        getVerifyCode();
        break;
      case R.id.bindButton:
        // A teacher found for the phone binds straight away; otherwise the chosen teacher and the
        // code are validated first.
        if (mTeacher != null) {
          bindAccountWithBindableStudent();
        } else {
          localCheckVerifyCode();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Shows the prompt asking the user to choose, formatted with mPhone.
   */
  private void refreshNoTeacherToBind() {
    mLoginBindHint.setText(getString(R.string.login_bind_your_phone_is_not_regist_please_choose,
        mPhone));
  }

  /**
   * Shows the found teacher and disables both picker rows, so that teacher is not changed from
   * this screen.
   */
  private void refreshView() {
    mLoginBindHint.setText(R.string.login_bind_confirm_info);
    mSchoolNameLayout.setDetailText(mTeacher.getSchoolName());
    mTeacherNameLayout.setDetailText(mTeacher.getName());

    mSchoolNameLayout.setEnabled(false);
    mTeacherNameLayout.setEnabled(false);
  }

  /**
   * On the SDK route the bind happens later, when HANDLER_CODE_SUBMIT_CODE_SUCCESS reaches
   * handlerMessage.
   */
  public void localCheckVerifyCode() {
    if (checkInfoCorrect()) {
      // 有服务器返回的 captcha key 且需服务器发短信时走服务器校验，否则走 SDK 校验
      if (mCaptchaKey != null && VerifyCodeRepository.isNeedServerSendVerify()) {
        // The server check gets the captcha key, the entered code, the chosen teacher's phone and
        // id, the stored device token and the login phone.
        mPresenter.verifyCodeCheck(mCaptchaKey.getCaptchaKey(),
                mVerifyCode,
                mChooseTeacher.getTelephone(),
                "app.tch.android",
                mChooseTeacher.getTeacherId(),
                PreferencesHelper.getString("sp_devicetoken"),
                mPhone);
      } else {
        SMSSDK.submitVerificationCode(DeviceUtil.getCountryCode(this),
                mChooseTeacher.getTelephone(), mVerifyCode);
      }
    }
  }

  /**
   * Sends the code to the chosen teacher's telephone, not to mPhone. On either route the countdown
   * starts right after the request, without waiting for a result.
   */
  public void getVerifyCode() {
    if (VerifyCodeRepository.isNeedServerSendVerify()) {
      mPresenter.getVerifyCode(mChooseTeacher.getTelephone());
    } else {
      // The loading dialog is closed in handlerMessage on the SDK's success or failure event.
      startDialogLoading();
      initMobEventHandler();
      SMSSDK.getVerificationCode(DeviceUtil.getCountryCode(this), mChooseTeacher.getTelephone());
    }
    startCountDown();
  }

  /**
   * Registers at most one handler per activity; later code requests reuse it.
   */
  public void initMobEventHandler() {
    if (mMobEventHandler == null) {
      mMobEventHandler = new MobEventHandler();
      mMobEventHandler.setOnMobCallBack(new MobEventHandler.MobCallBack() {
        @Override
        public void onEventSubmitVerifyCodeSuccess() {
          mHandler.sendEmptyMessage(MobEventHandler.HANDLER_CODE_SUBMIT_CODE_SUCCESS);
        }

        @Override
        public void onEventGetVerifyCodeSuccess() {
          mHandler.sendEmptyMessage(MobEventHandler.HANDLER_CODE_GET_CODE_SUCCESS);
        }

        @Override
        public void onEventGetSupportCountries() {
          // handlerMessage has no case for this code, so it falls into default and is ignored.
          mHandler.sendEmptyMessage(MobEventHandler.HANDLER_CODE_GET_COUNTRY_SUCCESS);
        }

        @Override
        public void onEventFailed(String errorMsg) {
          // The failure text travels in msg.obj and handlerMessage shows it as a toast.
          Message msg = Message.obtain();
          msg.what = MobEventHandler.HANDLER_CODE_GET_CODE_FAILED;
          msg.obj = errorMsg;

          mHandler.sendMessage(msg);
        }
      });
      SMSSDK.registerEventHandler(mMobEventHandler);
    }
  }

  /**
   * Binds the teacher found for mPhone; the null check repeats the guard in onViewClicked for
   * other callers.
   */
  public void bindAccountWithBindableStudent() {
    if (mTeacher == null) {
      Toaster.showShort(this, R.string.notice_data_error);
      return;
    }

    mPresenter.bindAccount(
        "app.tch.android",
        mPhone,
        mTeacher.getTeacherId(),
        PreferencesHelper.getString("sp_devicetoken"));
  }

  /**
   * Binds the teacher chosen in the picker; reached from handlerMessage after SDK verification.
   */
  public void bindAccountWithoutBindableStudent() {
    mPresenter.bindAccount(
        "app.tch.android",
        mPhone,
        mChooseTeacher.getTeacherId(),
        PreferencesHelper.getString("sp_devicetoken"));
  }

  /**
   * Checks school, then teacher, then code, and toasts the first problem. E.g. with school and
   * teacher set but code "123", the length is 3 < 4, so it toasts and returns false.
   */
  public boolean checkInfoCorrect() {
    if (mChooseSchool == null) {
      showToast(R.string.notice_bind_account_no_choose_school);
      return false;
    }

    if (mChooseTeacher == null) {
      showToast(R.string.notice_bind_account_no_choose_teacher);
      return false;
    }

    if (TextUtils.isEmpty(mVerifyCode) || mVerifyCode.length() < 4) {
      showToast(R.string.notice_please_input_verifyCode);
      return false;
    }

    return true;
  }

  /**
   * Builds question text plus contact text, where only the contact part, from hasQuestion.length()
   * to the end, is coloured and clickable. E.g. lengths 6 and 4 give spans over indices 6 to 10.
   */
  public SpannableString generateCustomServiceSpannable() {
    String hasQuestion = getString(R.string.login_bind_contact_custom_service_has_question);
    String contactMe = getString(R.string.login_bind_contact_custom_service);
    SpannableString spannableString = new SpannableString(hasQuestion + contactMe);
    spannableString.setSpan(
        new ForegroundColorSpan(ResourceHelper.getColor(this, R.color.about_us_phone)),
        hasQuestion.length(),
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(
        new ClickableSpan() {
          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
          }

          @Override
          public void onClick(@NonNull View widget) {
            showConfirmCallDialog(getString(R.string.about_us_service_phone_text));
          }
        },
        hasQuestion.length(),
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

  /**
   * Cancel only dismisses; confirm dismisses and hands the number to DeviceUtil.call.
   */
  public void showConfirmCallDialog(String phoneNumber) {
    new QMUIDialog.MessageDialogBuilder(this).setMessage(
        getString(R.string.notice_confirm_call, phoneNumber))
        .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
            (dialog, index) -> dialog.dismiss())
        .addAction(R.string.confirm, (dialog, index) -> {
          dialog.dismiss();
          DeviceUtil.call(this, phoneNumber);
        })
        .create(R.style.QMUI_Dialog)
        .show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or data-less results leave the current selections unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (data == null) {
      return;
    }

    switch (requestCode) {
      case 103:
        Bundle schoolBundle = data.getBundleExtra("schoolBundle");
        mChooseSchool = (SchoolBean) schoolBundle.getSerializable("school");
        if (mChooseSchool != null) {
          mSchoolNameLayout.setDetailText(mChooseSchool.getName());
          // The teacher was picked from the previous school's list, so a new school clears it.
          clearChooseTeacher();
        }
        break;
      case 105:
        mChooseTeacher = (Teacher) data.getSerializableExtra(IntentParamKey.SEARCH_RESULT);
        if (mChooseTeacher != null) {
          mTeacherNameLayout.setDetailText(mChooseTeacher.getName());

          // A teacher with no telephone cannot receive a code, so the code row is hidden and bind
          // is disabled. With a telephone, both are enabled and the send button names that number.
          if (!TextUtils.isEmpty(mChooseTeacher.getTelephone())) {
            mLoginBindVerifyCodeLayout.setVisibility(View.VISIBLE);
            mLoginBindHint.setText(
                getString(R.string.login_bind_your_phone_is_not_regist_please_choose, mPhone));

            mLoginBindButton.setEnabled(true);
            mLoginBindGetVerifyCode.setText(
                getString(R.string.login_bind_send_verify_code, mChooseTeacher.getTelephone()));
          } else {
            mLoginBindVerifyCodeLayout.setVisibility(View.GONE);
            mLoginBindHint.setText(R.string.login_bind_teacher_has_no_phone);
            mLoginBindButton.setEnabled(false);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void handlerMessage(Message msg) {
    // Handles the SDK outcomes posted by the MobEventHandler callbacks.
    switch (msg.what) {
      case MobEventHandler.HANDLER_CODE_SUBMIT_CODE_SUCCESS:
        // The SDK accepted the code, so the chosen teacher is bound now.
        bindAccountWithoutBindableStudent();
        break;
      case MobEventHandler.HANDLER_CODE_GET_CODE_SUCCESS:
        stopDialogLoading();
        showToast(getString(R.string.get_verifycode_success_phone_of_already_send,
                mChooseTeacher.getTelephone()));
        break;
      case MobEventHandler.HANDLER_CODE_GET_CODE_FAILED:
        stopDialogLoading();
        showToast((String) msg.obj);
        break;
      default:
        break;
    }
  }

  /**
   * Counts down from 60 to 1: intervalRange emits 0..59 one second apart, starting at once, and
   * the label shows 60 - count (count 0 gives 60, count 59 gives 1). On completion the button is
   * re-enabled and restyled.
   */
  private void startCountDown() {
    mLoginBindGetVerifyCode.setEnabled(false);

    // Disposing the older timer keeps two countdowns from writing the label at once.
    if (mDisposable != null) {
      mDisposable.dispose();
      mDisposable = null;
    }

    mDisposable =
        Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(
                count ->
                    mLoginBindGetVerifyCode.setText(
                        this.getResources()
                            .getString(
                                R.string.resend_with_time, (60 - count.intValue())))
            )
            .doOnComplete(
                () -> {
                  mLoginBindGetVerifyCode.setEnabled(true);
                  // 倒计时期间可能已重新选择学校而清空了所选教师
                  if (mChooseTeacher != null) {
                    mLoginBindGetVerifyCode.setText(
                        getString(R.string.login_bind_send_verify_code, mChooseTeacher.getTelephone()));
                  }
                  mLoginBindGetVerifyCode.setTextColor(
                      ResourceHelper.getColor(this, R.color.color_get_verfycode));
                  mLoginBindGetVerifyCode.setBackgroundResource(R.drawable.bg_get_verifycode);
                })
            .subscribe();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it no longer touches views after destroy, and unregisters the SDK
    // handler if one was registered.
    if (mDisposable != null) {
      mDisposable.dispose();
      mDisposable = null;
    }
    if (mMobEventHandler != null) {
      SMSSDK.unregisterEventHandler(mMobEventHandler);
      mMobEventHandler = null;
    }
  }

  /**
   * Resets the teacher choice and hides the code row; called when the school changes.
   */
  public void clearChooseTeacher() {
    mChooseTeacher = null;
    mTeacherNameLayout.setDetailText("");
    mLoginBindVerifyCodeLayout.setVisibility(View.GONE);
    refreshNoTeacherToBind();
  }
}
