/*
 * Screen for entering a class fund income or payment record. The user picks a class activity and
 * one or more persons in chooser screens, then types a per-person amount and a reason and adds
 * voucher pictures; the total shown is the amount times the number of persons. On submit,
 * checkData validates the inputs and the presenter uploads the pictures. uploadFileSuccess turns
 * the returned files into URLs, addPayRecord builds and sends the request, and addPayRecordSuccess
 * closes the screen. The chosen persons and activity live in fields filled by onActivityResult and
 * read at submit time.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.payrecordadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddPayRecordRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities.ChooseActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson.ChoosePersonActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class PayRecordAddActivity extends BaseLoadingActivity<IPayRecordAddView, PayRecordAddPresenter> implements
        IPayRecordAddView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.payRecordAddActivityLayout)
    CommonGroupItemLayout mPayRecordAddActivityLayout;
    @BindView(R.id.payRecordAddPersonLayout)
    CommonGroupItemLayout mPayRecordAddPersonLayout;
    @BindView(R.id.payRecordAddAverageLayout)
    CommonTitleEditView mPayRecordAddAverageLayout;
    @BindView(R.id.payRecordAddTotalLayout)
    CommonGroupItemLayout mPayRecordAddTotalLayout;
    @BindView(R.id.payRecordAddRadioIncomeButton)
    AppCompatRadioButton mPayRecordAddRadioIncomeButton;
    @BindView(R.id.payRecordAddRadioPaymentButton)
    AppCompatRadioButton mPayRecordAddRadioPaymentButton;
    @BindView(R.id.payRecordAddRadioGroup)
    RadioGroup mPayRecordAddRadioGroup;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;
    @BindView(R.id.payRecordAddRemarkEdit)
    EditText mPayRecordAddRemarkEdit;

    /**
     * Persons returned from the chooser under request code 113; null until the first pick, which
     * refreshTotal and checkData both treat as no one chosen.
     */
    private ArrayList<FamilyCommitteePerson> mPersonList;
    /**
     * Activity returned under request code 116; it must be set before submitting.
     */
    private ClassActivity mClassActivity;
    /**
     * Class id read from the launching intent; it is forwarded to both choosers and into the
     * request body.
     */
    private String mGradeClassId;


    /**
     * The class id extra put here is what initView reads back into mGradeClassId.
     */
    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, PayRecordAddActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before initView lets later presenter calls reach this screen through
        // getView().
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_pay_record_add;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);

        initTopBar();

        // Only digits and dots can be typed, but several dots are still possible. Text such as
        // "1.2.3" passes this filter and is caught later by the parse checks.
        mPayRecordAddAverageLayout.setDigits("0123456789.");

        mPayRecordAddAverageLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on every edit of the per-person amount.
                refreshTotal();
            }
        });

        // Shows a zero total before anything is typed.
        refreshTotal();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.family_committee_receive_fund_manage);
    }

    @Override
    public PayRecordAddPresenter createPresenter() {
        return new PayRecordAddPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.payRecordAddActivityLayout,
            R.id.payRecordAddPersonLayout,
            R.id.payRecordAddSubmitButton,
            R.id.payRecordAddRadioGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payRecordAddActivityLayout:
                // 116 is the request code onActivityResult matches to store the chosen activity;
                // the current choice is passed along as well.
                ChooseActivitiesActivity.startAction(this, mGradeClassId, mClassActivity, 116);
                break;
            case R.id.payRecordAddPersonLayout:
                // Opens a multi-select chooser under request code 113, seeded with the persons
                // already chosen.
                ChoosePersonActivity.startActionFroResult(this, 113,
                        BaseCheckRecyclerViewAdapter.MODE_MULTI, mGradeClassId, mPersonList);
                break;
            case R.id.payRecordAddSubmitButton:
                checkData();
                break;
            default:
                break;
        }

    }

    /**
     * Checks the inputs in a fixed order and stops at the first gap with a toast: activity,
     * persons, an amount that is present and parses as a float, a reason, and at least one
     * picture. Only when all of them pass does it start the upload; the record itself is sent
     * later, from uploadFileSuccess.
     */
    private void checkData() {

        if (mClassActivity == null) {
            showToast(R.string.notice_please_choose_pay_activity);
            return;
        }

        if (mPersonList == null || mPersonList.size() == 0) {
            showToast(R.string.notice_please_choose_pay_person);
            return;
        }

        if (TextUtils.isEmpty(mPayRecordAddAverageLayout.getContent())) {
            showToast(R.string.notice_please_input_pay_amount);
            return;
        }
        try {
            // The parsed value is thrown away; this only confirms that addPayRecord's later parse
            // of the same text will not throw.
            Float.parseFloat(mPayRecordAddAverageLayout.getContent());
        } catch (NumberFormatException e) {
            showToast(R.string.notice_please_input_pay_amount);
            return;
        }

        if (TextUtils.isEmpty(mPayRecordAddRemarkEdit.getText())) {
            showToast(R.string.notice_please_choose_pay_reason);
            return;
        }

        List<String> stringList = mPictureAddDisplayRecycler.getData();

        if (stringList.size() == 0) {
            showToast(R.string.notice_please_choose_pay_voucher_picture);
            return;
        }

        // Uploads under the current user's id; the presenter keeps the loading dialog open until
        // the record is saved or a request fails.
        mPresenter.uploadFiles(stringList, App.getUser().getUserId());

    }

    /**
     * Builds the request from the screen state once the picture URLs are known. It relies on
     * checkData having already ensured an activity, at least one person and a parseable amount.
     */
    private void addPayRecord(List<String> stringList) {

        AddPayRecordRequestBody addPayRecordRequestBody = new AddPayRecordRequestBody();

        List<AddPayRecordRequestBody.MoneyUserListBean> moneyUserList = new ArrayList<>();
        // Adds one entry per chosen person, carrying that person's id and user name.
        for (int i = 0; i < mPersonList.size(); i++) {
            AddPayRecordRequestBody.MoneyUserListBean bean = new AddPayRecordRequestBody.MoneyUserListBean();
            bean.setUserId(mPersonList.get(i).getId());
            bean.setUserName(mPersonList.get(i).getUserName());
            moneyUserList.add(bean);
        }
        addPayRecordRequestBody.setMoneyUserList(moneyUserList);
        // The money sent is the per-person amount as typed, not the total shown on screen.
        addPayRecordRequestBody.setMoney(Float.parseFloat(mPayRecordAddAverageLayout.getContent()));
        // Sends type 2 when the payment button is checked and 1 otherwise, so income is sent
        // whenever payment is not selected.
        addPayRecordRequestBody.setType(mPayRecordAddRadioPaymentButton.isChecked() ? 2 : 1);

        addPayRecordRequestBody.setGradeClassId(mGradeClassId);
        addPayRecordRequestBody.setJobTitle(mClassActivity.getTitle());
        addPayRecordRequestBody.setJobId(mClassActivity.getId());
        addPayRecordRequestBody.setReason(mPayRecordAddRemarkEdit.getText().toString());
        addPayRecordRequestBody.setUrlList(stringList);

        mPresenter.addPayRecord(addPayRecordRequestBody);
    }

    @Override
    public void addPayRecordSuccess() {
        showToast(R.string.notice_add_success);
        finish();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {

        // Keeps only each file's URL, in the order the upload returned them.
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < uploadFileList.size(); i++) {
            stringList.add(uploadFileList.get(i).getFileUrl());
        }

        addPayRecord(stringList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, which leaves earlier choices in place.
        if (resultCode == RESULT_OK) {

            Bundle bundle = data.getExtras();

            switch (requestCode) {
                case 113:

                    // Replaces the whole selection. The detail text shows the first person's name
                    // and the count, for example the first name and 3 for three persons. The total
                    // is recomputed because it depends on the count.
                    mPersonList = bundle.getParcelableArrayList(IntentParamKey.CHECK_BUNDLE);
                    if (mPersonList.size() > 0) {
                        mPayRecordAddPersonLayout.setDetailText(
                                getResources().getString(R.string.family_committee_class_activity_add_task_person_describe,
                                        mPersonList.get(0).getUserName(), mPersonList.size()));
                    } else {
                        mPayRecordAddPersonLayout.setDetailText("");
                    }
                    refreshTotal();

                    break;
                case 116:

                    mClassActivity = bundle.getParcelable(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY);
                    mPayRecordAddActivityLayout.setDetailText(mClassActivity.getTitle());
                    break;
                case 100:

                    // Results from the photo picker arrive under request code 100 and are handed
                    // to the picture grid.
                    mPictureAddDisplayRecycler.setPhotoData(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the per-person amount times the number of chosen persons, with two decimals and the
     * money suffix. For example, "12.5" with 3 persons gives 37.50 followed by the suffix; text
     * that fails to parse counts as 0, giving 0.00.
     */
    public void refreshTotal() {
        String averageSting = mPayRecordAddAverageLayout.getContent();

        if (TextUtils.isEmpty(averageSting)) {
            // Empty input shows "0.0" before the suffix, rather than the two-decimal form used
            // below.
            mPayRecordAddTotalLayout.setDetailText(0.0 + ResourceHelper.getString(this, R.string.suffix_money));
            return;
        }

        // Strips the money suffix, if it appears in the text, before parsing.
        averageSting = averageSting.replace(ResourceHelper.getString(this, R.string.suffix_money), "");

        float average;
        try {
            average = Float.parseFloat(averageSting);
        } catch (NumberFormatException e) {
            average = 0f;
        }


        // With no persons chosen yet, the total reads "0.00" whatever the amount.
        if(mPersonList == null){
            mPayRecordAddTotalLayout.setDetailText("0.00".concat(ResourceHelper.getString(this, R.string.suffix_money)));
        }else{
            float total = average * mPersonList.size();

            mPayRecordAddTotalLayout.setDetailText(String.format("%.2f", total)
                    .concat(ResourceHelper.getString(this, R.string.suffix_money)));
        }
    }

}
