/*
 * Lets a teacher add family-committee members to a class or edit an existing member's permissions.
 * A null member in the intent means add mode; otherwise edit mode locks the member row and shows
 * the member's name and permissions. Tapping the rows opens pickers for people (request 147) and
 * permissions (request 146), and onActivityResult copies each returned list into a field and shows
 * the names joined with commas. Submitting joins the picked ids and hands them to the presenter,
 * whose success callbacks post a member-update event and close the screen.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.membersetting.MemberSettingActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal.MemberWithNormalActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch.PermissionDispatchActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MemberAddOrEditActivity extends BaseLoadingActivity<IMemberAddOrEditView, MemberAddOrEditPresenter> implements IMemberAddOrEditView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.familyCommitteeMemberAddOrEditMemberTextView)
    TextView mMemberTextView;
    @BindView(R.id.familyCommitteeMemberAddOrEditMemberArrowImage)
    ImageView nMemberArrowImageView;
    @BindView(R.id.familyCommitteeMemberAddOrEditMemberContainer)
    LinearLayout mMemberContainer;
    @BindView(R.id.familyCommitteeMemberAddOrEditPermissionTextView)
    TextView mPermissionTextView;
    @BindView(R.id.familyCommitteeMemberAddOrEditPermissionContainer)
    LinearLayout mPermissionContainer;
    @BindView(R.id.familyCommitteeMemberAddOrEditRemoveButton)
    QMUIAlphaButton mRemoveButton;
    @BindView(R.id.familyCommitteeMemberAddOrEditSubmitButton)
    QMUIAlphaButton mSubmitButton;
    @BindView(R.id.reportDetailReceiveRefuseContainer)
    LinearLayout reportDetailReceiveRefuseContainer;
    @BindView(R.id.reportDetailBottomContainer)
    RelativeLayout reportDetailBottomContainer;

    /**
     * Member being edited, read from the intent; null selects add mode everywhere it is checked.
     */
    private MemberWithPermission mMember;
    /**
     * Class id passed to both pickers and to every presenter request.
     */
    private String mGradeClassId;
    /**
     * People returned by the member picker; each pick replaces the whole list, and the current
     * list is handed to the picker when it opens.
     */
    private ArrayList<MemberAndNormalPerson> mMemberAndNormalArrayList;
    /**
     * Permissions returned by the permission picker, empty at start; its ids form the permissions
     * string on submit.
     */
    private ArrayList<MemberPermission> mMemberPermissionArrayList;
    /**
     * Set once the permission picker returns; until then the member's permission ids are unknown.
     */
    private boolean mPermissionPicked;

    /**
     * Starts this screen; pass a null member to add members, or an existing one to edit its
     * permissions.
     */
    public static void startAction(Activity activity, MemberWithPermission member, String gradeClassId) {
        Intent intent = new Intent(activity, MemberAddOrEditActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER, member);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before the views are set up so presenter callbacks, which check isAttached, can
        // reach this activity.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The member is read before the top bar is built, because initTopBar chooses the mode from
        // it.
        mMember = getIntent().getParcelableExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER);
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        mMemberAndNormalArrayList = new ArrayList<>();
        mMemberPermissionArrayList = new ArrayList<>();
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // In add mode the member row stays tappable and opens the person picker; in edit mode it
        // is disabled and its arrow hidden, so the member cannot be changed.
        if (mMember == null) { // 添加模式
            mTopBar.setTitle(R.string.family_committee_person_add_title);
            mMemberContainer.setEnabled(true);
        } else { // 编辑模式
            mTopBar.setTitle(R.string.family_committee_person_edit_title);
            mMemberContainer.setEnabled(false);
            nMemberArrowImageView.setVisibility(View.GONE);
            mMemberTextView.setText(mMember.getMemberName());
            // Shows the member's current permissions as given; the permission list field stays
            // empty until the picker returns.
            mPermissionTextView.setText(mMember.getPermissions());
        }

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }

    @Override
    public MemberAddOrEditPresenter createPresenter() {
        return new MemberAddOrEditPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_member_add_or_edit;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @OnClick({R.id.familyCommitteeMemberAddOrEditMemberContainer,
            R.id.familyCommitteeMemberAddOrEditPermissionContainer, R.id.familyCommitteeMemberAddOrEditRemoveButton,
            R.id.familyCommitteeMemberAddOrEditSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.familyCommitteeMemberAddOrEditMemberContainer:
                // 147 is the request code onActivityResult matches to read the picked people.
                MemberWithNormalActivity.startAction(
                        this, mGradeClassId, mMemberAndNormalArrayList, 147);
                break;
            case R.id.familyCommitteeMemberAddOrEditPermissionContainer:
                // In edit mode the member's user id goes to the permission picker; in add mode
                // null is passed in its place.
                if (mMember != null) {
                    PermissionDispatchActivity.startAction(this, mGradeClassId, mMember.getUserId(), mMemberPermissionArrayList, 146);
                } else {
                    PermissionDispatchActivity.startAction(this, mGradeClassId, null, mMemberPermissionArrayList, 146);
                }
                break;
            case R.id.familyCommitteeMemberAddOrEditRemoveButton:
                // Removal applies only in edit mode; in add mode the tap does nothing.
                if (mMember != null) {
                    mPresenter.removeMember(mMember.getUserId(), mGradeClassId);
                }
                break;
            case R.id.familyCommitteeMemberAddOrEditSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the picks and sends them. Permission ids are joined with commas: ids a, b, c
     * become "a,b,c", and a single id a stays "a", because a comma is added only after indexes
     * before the last. An empty permission list gives an empty string.
     */
    private void checkData() {
        int permissionSize = mMemberPermissionArrayList.size();
        StringBuilder permissionBuilder = new StringBuilder();
        for (int index = 0; index < permissionSize; index++) {
            String permissionId = mMemberPermissionArrayList.get(index).getId();
            permissionBuilder.append(permissionId);
            if (permissionSize > 1 && index < permissionSize - 1) {
                permissionBuilder.append(",");
            }
        }

        // Edit mode saves the picked permissions for the existing user, and closes without saving
        // when none were picked, so the member keeps the ones held. Add mode needs at least one
        // picked person and sends their ids, joined the same way, through the same userId parameter.
        if (mMember != null) { // 编辑模式
            if (!mPermissionPicked) {
                finish();
                return;
            }
            mPresenter.saveMemberInfo(mGradeClassId, permissionBuilder.toString(), mMember.getUserId());
        } else { // 添加模式
            int memberSize = mMemberAndNormalArrayList.size();
            // The hint toast is shown and the screen stays open so the teacher can pick someone.
            if (memberSize == 0) {
                showToast(R.string.family_committee_person_add_or_edit_member_hint);
                return;
            }
            StringBuilder memberBuilder = new StringBuilder();
            for (int index = 0; index < memberSize; index++) {
                String memberId = mMemberAndNormalArrayList.get(index).getId();
                memberBuilder.append(memberId);
                if (memberSize > 1 && index < memberSize - 1) {
                    memberBuilder.append(",");
                }
            }
            mPresenter.saveMemberInfo(mGradeClassId, permissionBuilder.toString(), memberBuilder.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no data, leaves the previous picks and texts untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 147:
                // Cleared before copying so the new pick replaces the old one rather than adding
                // to it; a missing extra leaves the list empty.
                mMemberAndNormalArrayList.clear();
                ArrayList<MemberAndNormalPerson> memberAndNormalArrayList = data.getParcelableArrayListExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_WITH_NORMAL_LIST);
                if (memberAndNormalArrayList != null) {
                    mMemberAndNormalArrayList.addAll(memberAndNormalArrayList);
                }
                int memberSize = mMemberAndNormalArrayList.size();
                // With nobody picked the row shows empty text, and submit in add mode will then
                // stop with the hint.
                if (memberSize == 0) {
                    mMemberTextView.setText("");
                    return;
                }
                StringBuilder memberBuilder = new StringBuilder();
                for (int index = 0; index < memberSize; index++) {
                    // The row shows parent names while submit sends the ids of the same entries,
                    // so both come from one list in the same order.
                    String memberText = mMemberAndNormalArrayList.get(index).getParentName();
                    memberBuilder.append(memberText);
                    if (memberSize > 1 && index < memberSize - 1) {
                        memberBuilder.append(",");
                    }
                }
                mMemberTextView.setText(memberBuilder);
                break;
            case 146:
                // Set even when the returned list is empty, so in edit mode a picker that returns
                // nothing still saves an empty permission string instead of just closing.
                mPermissionPicked = true;
                mMemberPermissionArrayList.clear();
                ArrayList<MemberPermission> permissionArrayList = data.getParcelableArrayListExtra(IntentParamKey.FAMILY_COMMITTEE_MEMBER_PERMISSION_LIST);
                if (permissionArrayList != null) {
                    mMemberPermissionArrayList.addAll(permissionArrayList);
                }
                int permissionSize = mMemberPermissionArrayList.size();
                if (permissionSize == 0) {
                    mPermissionTextView.setText("");
                    return;
                }
                StringBuilder permissionBuilder = new StringBuilder();
                for (int index = 0; index < permissionSize; index++) {
                    String permissionText = mMemberPermissionArrayList.get(index).getName();
                    permissionBuilder.append(permissionText);
                    if (permissionSize > 1 && index < permissionSize - 1) {
                        permissionBuilder.append(",");
                    }
                }
                mPermissionTextView.setText(permissionBuilder);
                break;
        }
    }

    @Override
    public void deleteMemberSuccess() {
        showToast(R.string.notice_delete_success);
        // Posts MemberSettingActivity's update event so its subscribers can refresh, then closes
        // this screen.
        EventBus.getDefault().post(new MemberSettingActivity.MemberUpdateEvent());
        finish();
    }

    @Override
    public void saveMemberInfoSuccess() {
        showToast(R.string.notice_submit_success);
        // Same event as after a delete, so both outcomes refresh subscribers the same way.
        EventBus.getDefault().post(new MemberSettingActivity.MemberUpdateEvent());
        finish();
    }
}
