/*
 * Screen for writing a class mail or reading one with its thread. Callers launch it through
 * startAction, which packs the message, class, edit flag and type into the intent, and initView
 * reads them back. The type picks both the background and the type name sent with a new mail. In
 * edit mode the Send button builds a ClassMailMessage, as a reply when a message was passed, and
 * hands it to the presenter. In read mode initData asks the presenter for the message list, which
 * returns through getClassMailMessageListSuccess and is shown newest first as styled text, while
 * Reply reopens this screen in edit mode and a successful send there also closes the reading
 * screen through onActivityResult.
 */
package com.velrizo.cxedu.teacher.ui.classmail.classmailedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classmail.ClassMailFragment;
import com.velrizo.cxedu.teacher.util.CustomTypefaceSpan;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.LineEditText;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ClassMailEditActivity extends BaseLoadingActivity<IClassMailEditView, ClassMailEditPresenter>
        implements IClassMailEditView {

    @BindView(R.id.topBar)
    MyTopBar mTopBar;
    @BindView(R.id.classMailEdit)
    LineEditText mClassMailEdit;
    @BindView(R.id.classMailEditContentView)
    LinearLayout mClassMailEditContentView;

    /**
     * Message being read or replied to; null when writing a new mail, which skips both the detail
     * fetch and the reply fields.
     */
    private ClassMailMessage mClassMailMessage;
    /**
     * Class passed on to replies and carried by the update event posted after a send or a detail
     * load.
     */
    private TeacherAboutGradeClass.TeachGradeClassesBean mGradeClasses;
    /**
     * True for the writing screen, false for the read-only detail screen; it drives focusability,
     * the title, the right button and whether details load.
     */
    private boolean canEdit;
    /**
     * Overwritten in initView, where a missing extra becomes 5 and so falls to the default
     * (custom) branch of both type switches.
     */
    private int mMessageType = -1;

    /**
     * 启动编辑页面
     *
     * @param activity activity
     * @param message  消息
     * @param canEdit  是否可编辑
     */
    public static void startAction(Activity activity, ClassMailMessage message,
                                   TeacherAboutGradeClass.TeachGradeClassesBean gradeClasses,
                                   boolean canEdit, int messageType) {
        // These extra keys must match the ones read in initView; request code 130 is the one
        // onActivityResult checks to close the reading screen after a reply is sent.
        Intent intent = new Intent(activity, ClassMailEditActivity.class);
        intent.putExtra("class_mail_message", message);
        intent.putExtra("class_mail_edit_is_can", canEdit);
        intent.putExtra("class_mail_type", messageType);
        intent.putExtra(IntentParamKey.TEACHER_GRADE_CLASS, gradeClasses);
        activity.startActivityForResult(intent, 130);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_mail_edit;
    }

    @Nullable
    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view; progress is shown only through the dialog loading that the presenter
        // starts and stops.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach before initView and initData, since initData may call the presenter, whose
        // requests call getView() right away.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // A missing flag defaults to the editable screen.
        canEdit = getIntent().getBooleanExtra("class_mail_edit_is_can", true);
        //这个类型是写信的类型，如表扬、批评等会根据不同类型进行展示相应的界面
        mMessageType =
                getIntent().getIntExtra("class_mail_type", 5);
        mClassMailMessage = (ClassMailMessage) getIntent()
                .getSerializableExtra("class_mail_message");
        mGradeClasses = (TeacherAboutGradeClass.TeachGradeClassesBean) getIntent()
                .getSerializableExtra(IntentParamKey.TEACHER_GRADE_CLASS);
        //判断是否可编辑，如果可以编辑为写信界面，否则为查看详情界面
        mClassMailEdit.setFocusable(canEdit);
        mClassMailEdit.setFocusableInTouchMode(canEdit);
        // Clicks stay off in both modes; whether the text can be edited depends only on the two
        // focus flags above.
        mClassMailEdit.setClickable(false);
        // Background follows the message type, for example type 2 gives the greeting background
        // and -1 or 5 the custom one.
        mClassMailEditContentView.setBackgroundResource(getImageResourceByType());
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.setBackgroundDividerEnabled(false);
        mTopBar.setBackgroundResource(R.color.colorTransparent);
        ((LinearLayout.LayoutParams) mTopBar.getLayoutParams()).topMargin = QMUIDisplayHelper.getStatusBarHeight(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_white)
                .setOnClickListener(v -> finish());
        if (canEdit) {
            mTopBar.setTitle(getString(R.string.class_mail_write_message), true);
        } else {
            mTopBar.setTitle(getString(R.string.class_mail_message_detail), true);
        }
        if (!canEdit) {
            // Reply opens a second, editable instance for the same message with this activity as
            // caller, so its result comes back to this activity's onActivityResult.
            mTopBar.addRightTextButton(R.string.reply, getResources().getColor(R.color.colorWhite))
                    .setOnClickListener(v -> {
                        ClassMailEditActivity.startAction(ClassMailEditActivity.this,
                                mClassMailMessage, mGradeClasses, true, mMessageType);
                    });
        } else {
            //发送
            mTopBar.addRightTextButton(R.string.send,
                    getResources().getColor(R.color.colorWhite))
                    .setOnClickListener(v -> {
                        String mailContent = mClassMailEdit.getText().toString();
                        // Empty text stops here with a toast; text of only spaces is not empty and
                        // is sent.
                        if (TextUtils.isEmpty(mailContent)) {
                            showToast(R.string.notice_please_input_mail_content);
                            return;
                        }
                        ClassMailMessage classMailMessage = new ClassMailMessage();
                        // User type 1 marks the sender side of the new mail; the same value is
                        // tested below on the original message.
                        classMailMessage.setUserType(1);
                        classMailMessage.setMessage(mailContent);
                        int typeNameRes = getTypeNameByType();
                        classMailMessage.setTypeName(ResourceHelper.getString(this, typeNameRes));
                        // Reply fields are set only when a message was passed in; a new mail
                        // carries just the user type, text and type name.
                        if (mClassMailMessage != null) {
                            // If the original also has user type 1, the reply goes to that mail's
                            // receiver; otherwise it goes back to the original's creator.
                            if (mClassMailMessage.getUserType() == 1) {
                                classMailMessage.setAcceptUserId(mClassMailMessage.getAcceptUserId());
                                classMailMessage.setAcceptUserName(mClassMailMessage.getAcceptUserName());
                            } else {
                                classMailMessage.setAcceptUserId(mClassMailMessage.getCreateUserId());
                                classMailMessage.setAcceptUserName(mClassMailMessage.getCreateUserName());
                            }
                            // Pid links the reply to the original's id, the same field the
                            // presenter follows to walk a thread back toward its start.
                            classMailMessage.setPid(mClassMailMessage.getId());
                            classMailMessage.setGradeClassId(mClassMailMessage.getGradeClassId());
                            classMailMessage.setPidType(1);
                        }
                        mPresenter.sendClassMailMessage(classMailMessage);
                    });
        }
    }

    @Override
    public void initData() {
        // Details load only on the read screen; the writing screen, even for a reply, starts with
        // an empty editor.
        if (mClassMailMessage != null && !canEdit) {
            mPresenter.getClassMailMessageDetail(mClassMailMessage.getId());
        }
    }

    @Override
    public ClassMailEditPresenter createPresenter() {
        return new ClassMailEditPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void sendClassMailMessageSuccess() {
        showToast(R.string.notice_submit_success);
        // RESULT_OK lets a reading screen that opened this one as a reply close itself too.
        setResult(RESULT_OK);
        // Posts an update event carrying this screen's class.
        EventBus.getDefault().post(new ClassMailFragment.UpdateClassMailEvent(mGradeClasses));
        finish();
    }

    @Override
    public void getClassMailMessageListSuccess(List<ClassMailMessage> list) {
        // A null list is treated as empty, which leaves the editor blank.
        if (list == null) {
            list = new ArrayList<>();
        }
        mClassMailEdit.setText(generateMailListString(list));
        // The same update event as after a send is posted once a detail has loaded.
        EventBus.getDefault().post(new ClassMailFragment.UpdateClassMailEvent(mGradeClasses));
    }

    /**
     * The presenter has already stopped the loading dialog; nothing else is shown on failure.
     */
    @Override
    public void getClassMailMessageListFailed() {

    }

    /**
     * Maps mMessageType to the background: 0 praise, 1 thanks, 2 greeting, 3 blessing, 4
     * criticism, any other value custom.
     */
    public int getImageResourceByType() {
        int res;
        switch (mMessageType) {
            case 0:
                res = R.drawable.bg_class_mail_praise;
                break;
            case 1:
                res = R.drawable.bg_class_mail_thank;
                break;
            case 2:
                res = R.drawable.bg_class_mail_greet;
                break;
            case 3:
                res = R.drawable.bg_class_mail_bless;
                break;
            case 4:
                res = R.drawable.bg_class_mail_criticism;
                break;
            default:
                res = R.drawable.bg_class_mail_custom;
                break;
        }
        return res;
    }

    /**
     * Same mapping as getImageResourceByType, but to the type-name string stored on a new mail;
     * the two switches must stay in step.
     */
    public int getTypeNameByType() {
        int res;
        switch (mMessageType) {
            case 0:
                res = R.string.class_mail_message_praise;
                break;
            case 1:
                res = R.string.class_mail_message_thank;
                break;
            case 2:
                res = R.string.class_mail_message_greet;
                break;
            case 3:
                res = R.string.class_mail_message_bless;
                break;
            case 4:
                res = R.string.class_mail_message_criticism;
                break;
            default:
                res = R.string.class_mail_message_custom;
                break;
        }
        return res;
    }

    public SpannableStringBuilder generateMailListString(List<ClassMailMessage> list) {
        //按创建时间从晚到早排序
        Collections.sort(list, (o1, o2) -> {
            long startLong = TimeUtils.string2Millis(o1.getCreateTime()
                    , new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()));
            long endLong = TimeUtils.string2Millis(o2.getCreateTime()
                    , new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()));
            if (startLong == endLong) {
                return 0;
            } else if (endLong > startLong) {
                return 1;
            }
            return -1;
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Each message adds its own block, which already ends in a blank line, so the blocks stay
        // apart.
        for (int i = 0; i < list.size(); i++) {
            spannableStringBuilder.append(generateMailString(list.get(i)));
        }
        return spannableStringBuilder;
    }

    /**
     * Builds one message block: four plain header lines (source, receiver, send time, sender),
     * then the body in deep black, bold, in the font from the FZSJ.TTF asset at 18 dp, then two
     * newlines.
     */
    public SpannableStringBuilder generateMailString(ClassMailMessage message) {
        String sourceString = ResourceHelper.getString(this,
                R.string.class_mail_source);
        String typeNameString = message.getTypeName();
        String receivePersonString = getString(R.string.class_mail_receive_person_title,
                message.getAcceptUserName());
        String sendTimeString = getString(R.string.class_mail_send_time_title,
                message.getCreateTime());
        String sendPersonString = getString(R.string.class_mail_send_person_title,
                message.getCreateUserName());

        String content = message.getMessage();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(sourceString).append("\n")
                .append(receivePersonString).append("\n")
                .append(sendTimeString).append("\n")
                .append(sendPersonString).append("\n");
        // Spans cover only the body, from 0 to its length, so the header lines keep the editor's
        // own style.
        SpannableString tempSpannableString = new SpannableString(content);

        tempSpannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(this,
                R.color.colorDeepBlack)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The font is loaded from assets on every call, once for each message in the list.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "FZSJ.TTF");
        tempSpannableString.setSpan(new CustomTypefaceSpan(typeface), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes 18 a dip size rather than pixels.
        tempSpannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(tempSpannableString);
        spannableStringBuilder.append("\n").append("\n");
        return spannableStringBuilder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply screen started with code 130 that ends with a successful send closes this
        // screen; backing out of the reply leaves it open.
        if (requestCode == 130 && resultCode == RESULT_OK) {
            finish(false);
        }
    }
}
