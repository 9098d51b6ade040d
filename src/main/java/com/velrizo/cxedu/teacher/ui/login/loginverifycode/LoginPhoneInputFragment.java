/*
 * Phone-number entry step of code login. It only collects input and forwards actions to an
 * IFragmentOperationListener set by the host, which does the network work. The text watcher keeps
 * the delete and next-step buttons in step with whether the field holds any text.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LoginPhoneInputFragment
        extends BaseFragment<ILoginVerifyCodeView, LoginVerifyCodePresenter> {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.phoneEditText)
    EditText mPhoneEditText;

    @BindView(R.id.deleteButton)
    QMUIAlphaImageButton mDeleteButton;

    @BindView(R.id.nextStepButton)
    QMUIAlphaButton mNextStepButton;

    @BindView(R.id.loginAccountButton)
    QMUIAlphaButton mLoginAccountButton;

    private IFragmentOperationListener mFragmentOperationListener = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // The back arrow closes the whole activity rather than popping a fragment.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        mTopBar.setBackgroundDividerEnabled(false);

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both states follow the text length: typing one digit shows delete and enables
                // next; clearing to an empty string hides delete and disables next again.
                mDeleteButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mNextStepButton.setEnabled(s.length() > 0);

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Must be called before any click on next step or account login, since onViewClicked calls the
     * listener without a null check.
     */
    public void setFragmentOperationListener(IFragmentOperationListener mFragmentOperationListener) {
        this.mFragmentOperationListener = mFragmentOperationListener;
    }

    @Override
    public LoginVerifyCodePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_phone_input;
    }

    @OnClick({R.id.phoneEditText, R.id.deleteButton, R.id.nextStepButton, R.id.loginAccountButton})
    public void onViewClicked(View view) {
        // Clicks on the phone field are routed here too but fall to default and do nothing; delete
        // empties the field, which through the watcher also disables next step.
        switch (view.getId()) {
            case R.id.deleteButton:
                mPhoneEditText.setText("");
                break;
            case R.id.nextStepButton:
                mFragmentOperationListener.getVerifyCode(getPhone());
                break;
            case R.id.loginAccountButton:
                mFragmentOperationListener.loginWithAccount();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the raw text as typed, with no trimming or format check; the host reads it both for
     * the code request and for the next fragment's arguments.
     */
    public String getPhone() {
        return mPhoneEditText.getText().toString();
    }
}
