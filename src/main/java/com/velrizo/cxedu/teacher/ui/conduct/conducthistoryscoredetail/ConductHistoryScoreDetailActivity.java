/*
 * Shows one conduct score record that arrives through the launching intent, and fills every view
 * in initView from that record. The score is shown as a blue add label or a red deduction label,
 * followed by a bold "type-item" heading with its detail name, a bold remark line, the date,
 * student and teacher rows, and a grid of images split from a comma-separated path string. The
 * presenter is attached before the views are filled. Later, getRecordDetailSuccess can replace the
 * grid with a fetched URL list, and getDataFailed shows the base class's load-error state.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.conduct.ConductDetail;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConductHistoryScoreDetailActivity
        extends BaseLoadingActivity<IConductHistoryScoreDetailView, ConductHistoryScoreDetailPresenter>
        implements IConductHistoryScoreDetailView {
    @BindView(R.id.conductDeductTextView)
    TextView mDeductTextView;
    @BindView(R.id.conductHistoryScoreContentTextView)
    TextView mContentTextView;
    @BindView(R.id.conductHistoryScoreRemarkTextView)
    TextView mRemarkTextView;
    @BindView(R.id.conductHistoryScoreCommentPersonLayout)
    CommonTitleContentView mCommentPersonLayout;
    @BindView(R.id.conductHistoryScoreCommentDateLayout)
    CommonTitleContentView mCommentDateLayout;
    @BindView(R.id.conductHistoryScoreCommentObjectLayout)
    CommonTitleContentView mObjectLayout;
    @BindView(R.id.conductHistoryScoreRecycler)
    MediaGridAddDeleteRecyclerView mRecycler;
    @BindView(R.id.conductHistoryScorePictureLayout)
    LinearLayout mPictureLayout;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    /**
     * Read once in initView; each text, label and image path shown here comes from this record.
     */
    private ConductRecord mConductRecord;

    /**
     * initView reads the record back with getSerializableExtra under the same
     * CONDUCT_HISTORY_RECORD key, so both sides must use this key and the record travels as a
     * Serializable extra.
     */
    public static void startAction(Activity activity, ConductRecord conductRecord) {
        Intent intent = new Intent(activity, ConductHistoryScoreDetailActivity.class);
        intent.putExtra(IntentParamKey.CONDUCT_HISTORY_RECORD, conductRecord);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before the views are filled means any presenter callback that arrives later
        // passes its isAttached check and can reach this view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The extra is required: if it is absent this returns null, and getScore on the following
        // lines throws a NullPointerException.
        mConductRecord = (ConductRecord) getIntent().getSerializableExtra(IntentParamKey.CONDUCT_HISTORY_RECORD);
        initTopBar();
        float score = mConductRecord.getScore();
        // Only a strictly positive score gets the blue add label. Zero and negative scores get the
        // red deduction label with the absolute value, so -2.5 is shown as 2.5 and 0 is shown as a
        // deduction of 0.
        if (score > 0) {
            mDeductTextView.setBackgroundResource(R.drawable.label_left_light_blue);
            String text = getResources().getString(R.string.conduct_score_detail_add_point, score);
            mDeductTextView.setText(text);
        } else {
            mDeductTextView.setBackgroundResource(R.drawable.label_left_light_red);

            String text = getResources().getString(R.string.conduct_score_detail_deduction_point, Math.abs(score));
            mDeductTextView.setText(text);
        }

        // For example, type "Discipline" and item "Late" give "Discipline-Late". String.format
        // prints a null name as the text "null".
        String title = String.format("%s-%s", mConductRecord.getTypeName(), mConductRecord.getItemName());
        String detailName = mConductRecord.getItemDetailName();
        SpannableStringBuilder contentBuilder = createContent(title, detailName);
        mContentTextView.setText(contentBuilder);

        // Gives a bold black remark label, then ":", then the remark, which is empty when the
        // record has no remark.
        SpannableStringBuilder remarkBuilder = createContent(getString(R.string.remark),
                mConductRecord.getRemark());
        mRemarkTextView.setText(remarkBuilder);
        mCommentDateLayout.setContent(mConductRecord.getCreateTime());
        mObjectLayout.setContent(mConductRecord.getStudentName());
        mCommentPersonLayout.setContent(mConductRecord.getTeacherName());

        // The paths are comma-separated, so "a.jpg,b.jpg" gives two grid entries. String.split
        // drops trailing empty strings, so a value of only "," yields an empty array and takes the
        // hide branch below.
        String imgPath = mConductRecord.getImgPath();
        if (TextUtils.isEmpty(imgPath)) {
            mPictureLayout.setVisibility(View.GONE);
        } else {
            String[] array = imgPath.split(",");
            // Copying into an ArrayList gives a resizable list instead of the fixed-size view that
            // Arrays.asList returns.
            List<String> imagePathList = new ArrayList<>(Arrays.asList(array));
            if (imagePathList.size() > 0) {
                mPictureLayout.setVisibility(View.VISIBLE);
                mRecycler.setStringData(imagePathList);
            } else {
                mPictureLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode, which gives dark icons
        // on a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.conduct_history_score_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public ConductHistoryScoreDetailPresenter createPresenter() {
        // mLt comes from the base class and is the lifecycle transformer the presenter passes to
        // each repository call.
        return new ConductHistoryScoreDetailPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public void initData() {
    }

    /**
     * Null or empty inputs become "", so the result always contains at least ":". For example,
     * ("Remark", null) gives "Remark:" with only "Remark" bold and black.
     */
    public SpannableStringBuilder createContent(String name, String contents) {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        if (TextUtils.isEmpty(contents)) {
            contents = "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(name);
        // 设置字体颜色
        spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(this, R.color.colorBlack)), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The EXCLUSIVE_EXCLUSIVE spans stop at the end of the name, so the ":" and the contents
        // appended afterwards stay plain and are not bold or black.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(":");
        spannableStringBuilder.append(contents);
        return spannableStringBuilder;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_conduct_history_score_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Replaces the grid data with the fetched URLs. An empty list hides the picture area;
     * otherwise the visibility chosen in initView is kept.
     */
    @Override
    public void getRecordDetailSuccess(ConductDetail conductDetail) {
        mRecycler.setStringData(conductDetail.getUrlList());
        if (conductDetail.getUrlList().size() == 0) {
            mPictureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the failure to the base class's load-error display.
     */
    @Override
    public void getDataFailed() {
        showLoadError();
    }
}
