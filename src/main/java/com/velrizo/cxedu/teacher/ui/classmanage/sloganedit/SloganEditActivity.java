/*
 * Screen for editing a class slogan. It is opened for a result with the current slogan and a class
 * id, prefills the editor, and on confirm asks SloganEditPresenter to save the entered text. When
 * the presenter reports success, the saved text goes back to the caller under the same
 * "class_manage_slogan" key that passed it in, with RESULT_OK, and the screen closes. Leaving
 * through the back button finishes without setting a result.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.sloganedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SloganEditActivity extends BaseLoadingActivity<ISloganEditView, SloganEditPresenter> implements ISloganEditView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.sloganEditTextView)
    EditText mSloganEditTextView;

    private String mGradeClassId;

    /**
     * The caller receives the edited slogan in onActivityResult under requestCode; a null slogan
     * simply leaves the editor empty.
     */
    public static void startActionForResult(Activity activity, String slogan, String classId, int requestCode) {
        Intent intent = new Intent(activity, SloganEditActivity.class);
        intent.putExtra("class_manage_slogan", slogan);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, classId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this screen to the presenter before anything else, so the presenter's
        // isAttached checks pass when its callbacks arrive.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Kept in a field because it is needed only later, when confirm sends it with the slogan.
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();

        String text = getIntent().getStringExtra("class_manage_slogan");
        mSloganEditTextView.setText(text);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.class_slogan_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_slogan_edit;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public SloganEditPresenter createPresenter() {
        // Passes this activity's lifecycle transformer so the save request is tied to this
        // screen's lifecycle.
        return new SloganEditPresenter(this, mLt, Injection.provideClassBrandRepository(getApplicationContext()));
    }

    @OnClick(R.id.sloganEditConfirmButton)
    public void onViewClicked() {
        Editable text = mSloganEditTextView.getText();
        // TextUtils.isEmpty is true for null or zero-length text, so a slogan of only spaces still
        // passes and is sent.
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.class_slogan_input_hint);
            return;
        }

        // Text is sent as typed, without trimming.
        mPresenter.editSlogan(text.toString(), mGradeClassId);
    }

    @Override
    public void editSloganSuccess(String slogan) {
        // The reply reuses the key the launcher used for input, so callers read the result the
        // same way they passed the input.
        Intent intent = new Intent();
        intent.putExtra("class_manage_slogan", slogan);
        setResult(RESULT_OK, intent);
        finish();
    }
}
