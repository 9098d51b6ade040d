/*
 * Collects a visitor's name, gender and phone and hands them back to the caller as a
 * VisitorInvitationPersonInfo. The caller starts it for result. The gender row opens a bottom list
 * picker whose choice is written into the row's detail text. The submit button runs check(), which
 * reads the three inputs, validates them and returns the record with RESULT_OK. No presenter is
 * used, so createPresenter returns null.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitorInvitationPersonAdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.VisitorInvitationPersonInfo;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.dialog.BottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

public class VisitorInvitationPersonAddActivity extends BaseActivity {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.visitorInvitationPersonAddNameLayout)
    CommonTitleEditView mNameLayout;
    @BindView(R.id.visitorInvitationPersonAddGenderLayout)
    CommonGroupItemLayout mGenderLayout;
    @BindView(R.id.visitorInvitationPersonAddPhoneLayout)
    CommonTitleEditView mPhoneLayout;

    private BottomListPickerDialog mGenderPickerDialog;

    /**
     * The request code is chosen by the caller and comes back unchanged in the caller's
     * onActivityResult.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VisitorInvitationPersonAddActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_visitor_invitation_person_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        // The phone input type only selects the dial-pad keyboard; check() still accepts any
        // non-empty text.
        mPhoneLayout.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.visitor_invitation_person_add_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.visitorInvitationPersonAddGenderLayout,
            R.id.visitorInvitationPersonAddSubmitButton})
    public void onViewClicked(View view) {
        // Clicks on the gender row and the submit button both arrive here through the view binding
        // and are told apart by view id.
        switch (view.getId()) {
            case R.id.visitorInvitationPersonAddGenderLayout:
                showGenderPicker();
                break;
            case R.id.visitorInvitationPersonAddSubmitButton:
                check();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in the order name, gender, phone. The first empty one shows its toast and stops,
     * so no result is set and the screen stays open.
     */
    public void check(){
        //姓名不能为空
        String name = mNameLayout.getContent();
        if(TextUtils.isEmpty(name)){
            showToast(R.string.notice_please_input_name);
            return;
        }

        //性别不能为空
        String gender = mGenderLayout.getDetailText();
        if(TextUtils.isEmpty(gender)){
            showToast(R.string.notice_please_choose_gender);
            return;
        }

        //手机号不能为空
        String phone = mPhoneLayout.getContent();
        if(TextUtils.isEmpty(phone)){
            showToast(R.string.notice_please_input_phone);
            return;
        }

        VisitorInvitationPersonInfo info = new VisitorInvitationPersonInfo();
        info.setName(name);
        info.setPhone(phone);

        // The shown label is mapped back to a type by comparing it with the same three string
        // resources the picker lists; for example, picking the girl entry gives GenderType.GIRL.
        if(ResourceHelper.getString(this, R.string.boy).equals(gender)){
            info.setGender(TypeUtil.GenderType.BOY);
        }else if(ResourceHelper.getString(this, R.string.girl).equals(gender)){
            info.setGender(TypeUtil.GenderType.GIRL);
        }else if(ResourceHelper.getString(this, R.string.in_secret).equals(gender)){
            info.setGender(TypeUtil.GenderType.IN_SECRET);
        }

        Intent intent = new Intent();
        intent.putExtra(IntentParamKey.VISITOR_INVITATION_PERSON_INFO, info);
        // The result is set before finish() so the caller receives RESULT_OK with the record under
        // VISITOR_INVITATION_PERSON_INFO.
        setResult(RESULT_OK, intent);
        showToast(R.string.notice_add_success);
        finish();
    }

    public void showGenderPicker(){
        // Built once on first use and reused on later taps, so the list and the listener are set
        // up a single time.
        if(mGenderPickerDialog == null){
            ArrayList<String> data = new ArrayList<>();
            data.add(ResourceHelper.getString(this, R.string.boy));
            data.add(ResourceHelper.getString(this, R.string.girl));
            data.add(ResourceHelper.getString(this, R.string.in_secret));

            mGenderPickerDialog = BottomListPickerDialog.create(getSupportFragmentManager());
            mGenderPickerDialog.setData(data);
            mGenderPickerDialog.setOnItemCheckedConfirmListener(gender ->
                    mGenderLayout.setDetailText(gender));
        }

        mGenderPickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mGenderPickerDialog != null){
            // Only a picker that was opened at least once has been created and needs its own
            // onDestroy.
            mGenderPickerDialog.onDestroy();
        }
    }
}
