/*
 * Lets a teacher award or deduct conduct points for one or more students against one scoring
 * detail of a conduct item, with a required remark and optional photos. startAction packs the
 * students, item, detail index and type into the intent, and initView unpacks them, picks the
 * detail entry and sets up the fixed or floating score display. Submitting checks the remark and
 * number, then asks for confirmation. Photos are uploaded first and the request is built in
 * uploadFileSuccess; without photos the request is built at once. On success the screen posts
 * refresh events and finishes with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScoreRequestBody;
import com.velrizo.cxedu.teacher.enity.conduct.ConductStudent;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.ConductActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductrecord.ConductRecordFragment;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.NumberUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ConductScoreDetailActivity extends BaseLoadingActivity<IConductScoreDetailView, ConductScoreDetailPresenter> implements IConductScoreDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.conductScoreDetailTitleTextView)
    TextView mConductScoreDetailTitleTextView;

    @BindView(R.id.conductScoreDetailContentTextView)
    TextView mConductScoreDetailContentTextView;

    @BindView(R.id.conductScoreDetailEdit)
    EditText mConductScoreDetailEdit;

    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

    @BindView(R.id.conductScoreDetailSubmitButton)
    QMUIAlphaButton mConductScoreDetailSubmitButton;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    @BindView(R.id.conductScoreDetailNumberEdit)
    EditText mConductScoreDetailNumberEdit;

    @BindView(R.id.conductScoreDetailDeductButton)
    QMUIAlphaImageButton mDeductButton;

    @BindView(R.id.conductScoreDetailAddButton)
    QMUIAlphaImageButton mAddButton;

    @BindView(R.id.tip_text)
    TextView tipText;

    @BindView(R.id.conductScoreDetailScoreTextView)
    TextView mScoreTextView;

    @BindView(R.id.conductScoreDetailAddDeductionContainer)
    LinearLayout mAddDeductionContainer;

    @BindView(R.id.conductScoreDetailObjectLayout)
    CommonGroupItemLayout mObjectLayout;

    private ConductItem mConductItem;
    private ArrayList<ConductStudent> mStudentList;
    private ConductItem.ListBean mConductItemListBean;
    private ConductType mConductType;
    /**
     * Step used by the plus and minus buttons; initView replaces the 0.5 default with the detail's
     * precision.
     */
    private float perScore = 0.5f;

    /**
     * Opens the screen for a result under the given request code. The extra keys here must match
     * the ones initView reads, and itemDetailIndex selects which entry of conductItem's list is
     * scored.
     */
    public static void startAction(Activity activity,
                                   ArrayList<ConductStudent> studentList,
                                   ConductItem conductItem,
                                   int itemDetailIndex,
                                   ConductType conductType,
                                   int requestCode) {
        Intent intent = new Intent(activity, ConductScoreDetailActivity.class);
        intent.putParcelableArrayListExtra("conduct_student_list", studentList);
        intent.putExtra("conduct_model", conductItem);
        intent.putExtra("conduct_model_detail_index", itemDetailIndex);
        intent.putExtra("conduct_type", conductType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches this activity as the presenter's view before any request can run; the
        // presenter's callbacks check isAttached before they touch the view.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_conduct_score_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public ConductScoreDetailPresenter createPresenter() {
        return new ConductScoreDetailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void initView() {
        mConductItem = getIntent().getParcelableExtra("conduct_model");
        mStudentList = getIntent().getParcelableArrayListExtra("conduct_student_list");
        mConductType = (ConductType) getIntent().getSerializableExtra("conduct_type");
        // A missing index falls back to the first detail entry. The code after this block
        // dereferences mConductItemListBean, so the item and its list must be present.
        int itemDetailIndex = getIntent().getIntExtra("conduct_model_detail_index", 0);
        if (mConductItem != null && mConductItem.getList() != null)
            mConductItemListBean = mConductItem.getList().get(itemDetailIndex);

        initTopBar();

        perScore = mConductItemListBean.getPrecision();
        mConductScoreDetailTitleTextView.setText(mConductItem.getItemName());
        mConductScoreDetailContentTextView.setText(mConductItemListBean.getName());
        mObjectLayout.setDetailText(getStudentText());

        // Score type 1 shows the plus/minus container and the min ~ max range, e.g. score 1 and
        // max 5 show "1.0 ~ 5.0". Any other type hides the buttons and shows the single fixed
        // value.
        if (mConductItemListBean.getScoreType() == 1) {     // Floating score
            mAddDeductionContainer.setVisibility(View.VISIBLE);
            String scoreStr = String.format(Locale.getDefault(), "%.1f ~ %.1f",
                    mConductItemListBean.getScore(),
                    mConductItemListBean.getScoreMax());
            mScoreTextView.setText(scoreStr);
        } else {            // Fixed score
            mAddDeductionContainer.setVisibility(View.GONE);
            String scoreStr = String.format(Locale.getDefault(), "\u56fa\u5b9a%.1f\u5206",
                    mConductItemListBean.getScore());
            mScoreTextView.setText(scoreStr);
        }

        // Locale.US keeps a dot as the decimal separator, so Float.parseFloat can read the text
        // back later. The field starts at the detail's minimum or fixed score.
        String defaultScore = String.format(Locale.US, "%.1f", mConductItemListBean.getScore());
        mConductScoreDetailNumberEdit.setText(defaultScore);
    }


    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The title joins the type name and the screen title string with a hyphen.
        mTopBar.setTitle(String.format("%s-%s", mConductType.getTypeName(), getString(R.string.conduct_score_detail_title)));
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.conductScoreDetailSubmitButton})
    public void onViewClicked() {
        // The remark is required; an empty remark stops submission with a hint toast.
        if (TextUtils.isEmpty(mConductScoreDetailEdit.getText().toString())) {
            showToast(R.string.conduct_score_detail_describe_hint);
            return;
        }

        String numberStr = mConductScoreDetailNumberEdit.getText().toString();
        if (!NumberUtil.isFloatNumeric(numberStr)) {
            showToast(R.string.notice_please_input_correct_number);
            return;
        }

        float score = Float.parseFloat((numberStr));
        // Only floating scores are range-checked, and both ends are inclusive: with range 1.0 ~
        // 5.0, 5.0 passes and 5.5 is rejected. A fixed score is not range-checked here.
        if (mConductItemListBean.getScoreType() == 1
                && (score < mConductItemListBean.getScore() || score > mConductItemListBean.getScoreMax())) {
            showToast(R.string.notice_please_input_correct_number);
            return;
        }
        showConfirmDeductionDialog(score);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Results for request code 100 carry the picked media list under "keyOfEasyPhotosResult",
        // and that list replaces the photo grid's data. Other request codes are ignored.
        if (requestCode == 100) {
            ArrayList paths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mPictureAddDisplayRecycler.setPhotoData(paths);
        }
    }

    @OnClick({R.id.conductScoreDetailAddButton, R.id.conductScoreDetailDeductButton})
    public void onViewClicked(View view) {
        // The add and deduct buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.conductScoreDetailAddButton:
                addOrDeductScore(true);
                break;
            case R.id.conductScoreDetailDeductButton:
                addOrDeductScore(false);
                break;
        }
    }

    /**
     * Reads the current number, moves it one precision step up or down, and clamps it to the
     * detail's score..scoreMax range. With precision 0.5, max 5.0 and 4.8 in the field, plus gives
     * 5.3, which is clamped to 5.0. Minus at the minimum stays at the minimum. Text that is not a
     * number only shows a toast and leaves the field unchanged.
     */
    public void addOrDeductScore(boolean isAdd) {
        String numberStr = mConductScoreDetailNumberEdit.getText().toString();
        if (!NumberUtil.isFloatNumeric(numberStr)) {
            showToast(R.string.notice_please_input_correct_number);
            return;
        }

        DeviceUtil.hideInput(ConductScoreDetailActivity.this);
        mConductScoreDetailNumberEdit.clearFocus();

        float score = Float.parseFloat(numberStr);
        if (isAdd) {
            score = score + perScore;
        } else {
            score = score - perScore;
        }


        float allowMinScore = mConductItemListBean.getScore();
        float allowMaxScore = mConductItemListBean.getScoreMax();
        if (score < allowMinScore) {
            score = allowMinScore;
        } else if (score > allowMaxScore) {
            score = allowMaxScore;
        }
        // Written back with one decimal and Locale.US, so the next press or submit can parse it
        // again.
        String scoreStr = String.format(Locale.US, "%.1f", score);
        mConductScoreDetailNumberEdit.setText(scoreStr);
    }

    /**
     * One student shows that student's name. Several students show the first name and the count
     * through a format string, e.g. the first name and 3 for three students. The result is used
     * for both the object row and the confirmation message.
     */
    public String getStudentText() {
        if (mStudentList.size() == 1) {
            return mStudentList.get(0).getName();
        } else {
            return getString(R.string.conduct_score_detail_students_list_title,
                    mStudentList.get(0).getName(), mStudentList.size());
        }
    }


    private void showConfirmDeductionDialog(final float score) {
        // A score of exactly zero returns with no dialog, so nothing is submitted.
        if(score == 0){
            return;
        }

        String confirmContent;
        // Detail type 0 is worded as an award with the score; any other type is worded as a
        // deduction showing the absolute value.
        if (mConductItemListBean.getType() == 0) {
            confirmContent = getString(R.string.notice_confirm_add_student_score,
                    getStudentText(), score);
        } else {
            confirmContent = getString(R.string.notice_confirm_deduct_student_score,
                    getStudentText(), Math.abs(score));
        }

        // Back and outside touches cannot close the dialog, so only Cancel or Confirm closes it.
        new QMUIDialog.MessageDialogBuilder(ConductScoreDetailActivity.this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMessage(confirmContent)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // With photos attached, the upload runs first and the request is built in
                    // uploadFileSuccess once URLs come back. Otherwise the request is sent now
                    // with no image URLs.
                    List<String> files = mPictureAddDisplayRecycler.getData();
                    if (files != null && files.size() != 0) {
                        mPresenter.upLoadFiles(files);
                    } else {
                        mPresenter.deductStudentScore(generateRequestBody(score, new ArrayList<>()));
                    }
                }).create(R.style.QMUI_Dialog).show();
    }

    /**
     * Builds one request covering all selected students. It copies ids and names from the item,
     * type and detail, and adds the remark text and the signed score.
     */
    public ConductScoreRequestBody generateRequestBody(float score, List<String> urls) {
        ConductScoreRequestBody conductScoreRequestBody = new ConductScoreRequestBody();
        List<ConductScoreRequestBody.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < mStudentList.size(); i++) {
            ConductScoreRequestBody.ListBean listBean = new ConductScoreRequestBody.ListBean();
            listBean.setStudentId(mStudentList.get(i).getStudentId());
            listBean.setStudentName(mStudentList.get(i).getName());
            listBeans.add(listBean);
        }
        conductScoreRequestBody.setGroupId(mConductItem.getScoreGroupId());
        conductScoreRequestBody.setTeacherId(App.getUser().getTeacher().getTeacherId());
        conductScoreRequestBody.setItemId(mConductItem.getItemId());
        conductScoreRequestBody.setTypeId(mConductType.getTypeId());
        conductScoreRequestBody.setTypeName(mConductType.getTypeName());
        conductScoreRequestBody.setItemName(mConductItem.getItemName());
        conductScoreRequestBody.setScoreSchoolId(mConductType.getId());
        conductScoreRequestBody.setScoreSchoolName(mConductType.getName());
        conductScoreRequestBody.setItemDetailId(mConductItemListBean.getId());
        conductScoreRequestBody.setItemDetailName(mConductItemListBean.getName());
        conductScoreRequestBody.setRemark(mConductScoreDetailEdit.getText().toString());
        // Any type other than 0 sends the score negated, e.g. type 1 with 2.0 sends -2.0.
        if (mConductItemListBean.getType() == 0) {    //Type: 0 adds score, otherwise deducts
            conductScoreRequestBody.setScore(score);
        } else {
            conductScoreRequestBody.setScore(-score);
        }

        conductScoreRequestBody.setList(listBeans);
        // Joins URLs with a comma between items and none at the end: ["a","b","c"] gives "a,b,c",
        // one URL gives just that URL, and no URLs give an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < urls.size(); i++) {
            sb.append(urls.get(i));
            if (urls.size() > 1 && i != urls.size() - 1) {
                sb.append(",");
            }
        }

        conductScoreRequestBody.setImgPath(sb.toString());

        return conductScoreRequestBody;
    }


    @Override
    public void addSubScoreSuccess() {
        showToast(R.string.conduct_ajudge_success);
        // Posts refresh events for the conduct screen and the record list, then returns RESULT_OK
        // to the activity that called startAction.
        EventBus.getDefault().post(new ConductActivity.UpdateConductInfoEvent());
        EventBus.getDefault().post(new ConductRecordFragment.UpdateConductRecordEvent());
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFileList) {
        // A null upload list yields no URLs; otherwise each returned file adds its URL, in order.
        List<String> urls = new ArrayList<>();
        if (uploadFileList != null) {
            for (int i = 0; i < uploadFileList.size(); i++) {
                urls.add(uploadFileList.get(i).getFileUrl());
            }
        }

        // The score is parsed again from the number field instead of being carried over from the
        // dialog.
        mPresenter.deductStudentScore(generateRequestBody(Float.parseFloat(mConductScoreDetailNumberEdit.getText().toString()), urls));
    }
}
