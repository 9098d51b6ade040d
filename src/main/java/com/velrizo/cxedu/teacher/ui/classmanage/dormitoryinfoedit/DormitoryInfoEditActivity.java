/*
 * Edits which dormitory building and room are shown, using two CommonEditLayout rows. Tapping
 * either row opens ChooseDormitoryActivity. If a room was chosen earlier, its building id and room
 * id are passed so the chooser starts from them; otherwise empty strings are passed. The chooser
 * returns a DormitoryRoom under the "dormitory_building" extra. It is stored in mDormitoryRoom and
 * its building name and room number fill the rows, so each choice feeds the next one. The top bar
 * has a back button and a Save text button in the primary color.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;
import com.velrizo.cxedu.teacher.ui.choosedormitory.ChooseDormitoryActivity;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 功能描述：宿舍信息编辑
 */
public class DormitoryInfoEditActivity extends BaseLoadingActivity<IDormitoryInfoEditView, DormitoryInfoEditPresenter> {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.dormitoryInfoEditBuildingLayout)
    CommonEditLayout mBuildingLayout;
    @BindView(R.id.dormitoryInfoEditRoomLayout)
    CommonEditLayout mRoomLayout;

    /**
     * Null until the chooser returns a room. After that it supplies the ids sent on the next
     * launch.
     */
    private DormitoryRoom mDormitoryRoom;

    /**
     * Starts the screen with no extras, so both rows begin empty.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, DormitoryInfoEditActivity.class);
        context.startActivity(intent);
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
        mTopBar.setTitle(R.string.student_info_dormitory_title);
        mTopBar.addRightTextButton(R.string.save, getResources().getColor(R.color.colorPrimary))
                .setOnClickListener(v -> {});

    }

    @Override
    public void initData() {
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_dormitory_info_edit;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public DormitoryInfoEditPresenter createPresenter() {
        return new DormitoryInfoEditPresenter();
    }

    /**
     * Both rows share one handler and open the same chooser.
     */
    @OnClick({R.id.dormitoryInfoEditBuildingLayout, R.id.dormitoryInfoEditRoomLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dormitoryInfoEditBuildingLayout:
            case R.id.dormitoryInfoEditRoomLayout:
                if (mDormitoryRoom != null) {
                    // The stored ids let the chooser start from the current building and room. The
                    // same request code is used in both branches.
                    ChooseDormitoryActivity.startAction(this, mDormitoryRoom.getBuildingId(), mDormitoryRoom.getId(), 145);
                } else {
                    // Empty strings stand for "nothing chosen yet" when no room has been returned.
                    ChooseDormitoryActivity.startAction(this, "", "", 145);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser that closes without returning an intent leaves the current selection and row
        // text unchanged.
        if (data != null) {
            mDormitoryRoom = (DormitoryRoom) data.getSerializableExtra("dormitory_building");
            // The rows are filled only when a room actually came back in the extra.
            if (mDormitoryRoom != null) {
                mBuildingLayout.setEditText(mDormitoryRoom.getBuildingName());
                mRoomLayout.setEditText(mDormitoryRoom.getRoomNo());
            }
        }
    }
}
