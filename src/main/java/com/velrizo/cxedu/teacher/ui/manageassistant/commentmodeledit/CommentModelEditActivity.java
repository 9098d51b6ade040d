/*
 * Form for creating a praise or deduction comment model from a template model passed in the
 * Intent. initView reads the template, fills the title, picks the "+" or "-" prefix, and shows the
 * score only when the template is not an add model. Tapping the cover row opens the picker with
 * request code 138, and onActivityResult stores the chosen URL. The confirm button runs checkData,
 * which checks title, score and cover in that order and stops at the first failure. If all pass,
 * it builds a new model for the presenter; on success addModelSuccess posts an update event and
 * closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModelCover;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel.CommentModelFragment;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodelchoose.CommentModelChooseActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommentModelEditActivity extends BaseLoadingActivity<ICommentModelEditView,
        CommentModelEditPresenter> implements ICommentModelEditView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commentModelEditTitleLayout)
    CommonTitleEditView mTitleLayout;
    @BindView(R.id.commentModelEditPrefixTextView)
    TextView mPrefixTextView;
    @BindView(R.id.commentModelEditScore)
    EditText mScoreEditText;
    @BindView(R.id.commentModelEditCoverImageView)
    ImageView mCoverImageView;

    /**
     * The model is sent as a Serializable extra under "manage_assistant_comment_model", the key
     * initView reads back, so CommentModel must be Serializable at runtime.
     */
    public static void startAction(Activity activity, CommentModel model) {
        Intent intent = new Intent(activity, CommentModelEditActivity.class);
        intent.putExtra("manage_assistant_comment_model", (Serializable) model);
        activity.startActivity(intent);
    }

    private CommentModel mCommentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The extra is used right away without a null check, so the screen has to be opened
        // through startAction.
        mCommentModel = (CommentModel) getIntent().getSerializableExtra(
                "manage_assistant_comment_model");
        initTopBar();
        mTitleLayout.setContent(mCommentModel.getName());
        // Only the praise type gets the add prefix; any other type value shows the reduce prefix.
        if (mCommentModel.getType() == TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_PRAISE) {
            mPrefixTextView.setText(R.string.prefix_add);
        } else {
            mPrefixTextView.setText(R.string.prefix_reduce);
        }

        int score = mCommentModel.getScore();
        // Deduction scores are stored negative, so the field shows the magnitude: a stored -3
        // appears as 3, and the sign comes back from the type in checkData.
        if (!mCommentModel.isAddModel()) {
            mScoreEditText.setText(String.format(Locale.getDefault(), "%d", Math.abs(score)));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.manage_assistant_model_edit_title);
    }

    @Override
    public CommentModelEditPresenter createPresenter() {
        return new CommentModelEditPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    /**
     * No page-level load view; progress shows through the presenter's dialog loading.
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_comment_model_edit;
    }

    @OnClick({R.id.commentModelEditButton,
            R.id.commentModelEditCoverLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commentModelEditButton:
                checkData();
                break;
            case R.id.commentModelEditCoverLayout:
                // 138 is the request code onActivityResult checks for the cover picker's result.
                CommentModelChooseActivity.startAction(this, 138);
                break;
            default:
                break;
        }
    }

    /**
     * Starts null and is set only in onActivityResult, so the cover check in checkData passes only
     * after a cover has been picked on this screen.
     */
    private String mCurrentCoverUrl;

    private void checkData() {
        String title = mTitleLayout.getContent();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.manage_assistant_title_input_hint);
            return;
        }

        Editable editable = mScoreEditText.getText();
        if (TextUtils.isEmpty(editable)) {
            showToast(R.string.manage_assistant_score_input_hint);
            return;
        }
        String editableString = editable.toString();
        // A score that parses to zero, such as "0" or "00", gets the same hint as an empty field.
        if (Integer.parseInt(editableString) == 0) {
            showToast(R.string.manage_assistant_score_input_hint);
            return;
        }

        if (TextUtils.isEmpty(mCurrentCoverUrl)) {
            showToast(R.string.manage_assistant_cover_choose_hint);
            return;
        }

        // A fresh model takes type, school and class from the template plus the edited title,
        // score and cover.
        CommentModel commentModel = new CommentModel();
        commentModel.setType(mCommentModel.getType());
        commentModel.setCoverUrl(mCurrentCoverUrl);
        commentModel.setName(title);
        commentModel.setSchoolId(mCommentModel.getSchoolId());
        commentModel.setGradeClassId(mCommentModel.getGradeClassId());
        // type 1 is a deduction, stored as a negative score
        if (mCommentModel.getType() == TypeUtil.ManageAssistantCommentType.MANAGE_ASSISTANT_COMMENT_CRITICISM) {
            // Prepending "-" to the entered digits turns an input of 5 into a score of -5.
            commentModel.setScore(Integer.parseInt("-" + editableString));
        } else {
            commentModel.setScore(Integer.parseInt(editableString));
        }

        mPresenter.addModel(commentModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: a cancelled picker returns no data, and other request codes are
        // not the cover picker's.
        if (resultCode == RESULT_OK && requestCode == 138) {
            CommentModelCover commentModelCover = (CommentModelCover) data.getSerializableExtra(
                    "manage_assistant_comment_model_cover");
            mCurrentCoverUrl = commentModelCover.getUrl();
            // Loads the picked cover with a corner radius of 3 and a placeholder image, while the
            // URL is kept for submission.
            GlideUtils.loadCornerImageWithDefault(
                    this, mCoverImageView, commentModelCover.getUrl(),
                    3, R.drawable.icon_no_pic_small);
        }

    }

    @Override
    public void addModelSuccess() {
        // The event carries the template's type, so listeners can tell which model list changed.
        EventBus.getDefault().post(new CommentModelFragment.UpdateModelEvent(mCommentModel.getType()));
        setResult(RESULT_OK);
        finish();
    }
}
