/*
 * Asks whether to add parents or teachers to a group. It then opens GroupAddMemberActivity with
 * the same group id and an add type of 0 for parents or 1 for teachers. It waits for that screen's
 * result and closes itself after a successful add, so going back skips this chooser.
 */
package com.velrizo.cxedu.teacher.ui.chat.groupaddmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class GroupMemberTypeActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * The group id is stored as an extra and forwarded unchanged to the add-member screen when an
     * option is picked.
     */
    public static void startAction(Activity activity, String groupId) {
        Intent intent = new Intent(activity, GroupMemberTypeActivity.class);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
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
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.chat_group_member_type_choose_title);
    }

    @Override
    public void initData() {

    }

    /**
     * This screen has no presenter; everything it does is the click handling below.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_group_member_type;
    }

    /**
     * Both options use the same request code, and onActivityResult does not check it.
     */
    @OnClick({R.id.groupMemberTypeParentLayout, R.id.groupMemberTypeTeacherLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupMemberTypeParentLayout:
                // add type 0: parents
                GroupAddMemberActivity.startActionForResult(
                        this,
                        getIntent().getStringExtra("groupId"),
                        0,
                        133);
                break;
            case R.id.groupMemberTypeTeacherLayout:
                // add type 1: teachers
                GroupAddMemberActivity.startActionForResult(
                        this,
                        getIntent().getStringExtra("groupId"),
                        1,
                        133);
                break;
            default:
        }
    }

    /**
     * Only RESULT_OK closes the chooser; cancelling or backing out of the add screen leaves it
     * open for another choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish(false);
        }
    }
}
