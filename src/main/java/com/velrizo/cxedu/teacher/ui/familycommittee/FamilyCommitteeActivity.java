/*
 * Shows a grid of family committee functions for one class chosen from the teacher's classes, and
 * opens the screen behind a tapped function. On create, initView builds the top bar, the grid and
 * the class popup, and the popup setup picks the first class. initData then asks the presenter for
 * the functions allowed for that class. The presenter answers through
 * getFamilyCommitteeFunctionListSuccess, which keeps only supported keys, or through
 * getFamilyCommitteeFunctionListFailed. mGradeClassItem holds the selected class, and every
 * reload, popup choice and launched screen reads it.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.FamilyCommitteeAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.FunctionManagerModel;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.classactivity.ClassActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.classvote.ClassVoteActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity.CommitteeActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.contactmail.ContactMailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostApprovalActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostReimburseActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.costlistdetail.CostListDetailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.membersetting.MemberSettingActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.payrecordadd.PayRecordAddActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.PopupMenu;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FamilyCommitteeActivity
        extends BaseLoadingActivity<IFamilyCommitteeView, FamilyCommitteePresenter>
        implements IFamilyCommitteeView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.familyCommitteeRecycler)
    NestRecyclerView mFamilyCommitteeRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Filled only by getFamilyCommitteeFunctionListSuccess. Click positions are looked up in its
     * data.
     */
    private FamilyCommitteeAdapter mAdapter;

    /**
     * Text button in the top bar that shows the selected class name and anchors the class popup.
     */
    private QMUIAlphaButton mChooseGradeClassButton;
    private PopupMenu mGradClassPopupMenu;
    /**
     * The selected class. It is null when the teacher has no classes, and initData treats that as
     * a load error.
     */
    private PopupMenu.PopupListItem mGradeClassItem;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, FamilyCommitteeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData runs, because the request reports back
        // through the presenter's view.
        mPresenter.onAttach(this);
        // initView has to run before initData, because it sets mGradeClassItem and initData reads
        // it.
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        mAdapter = new FamilyCommitteeAdapter(this);
        // A click maps the item's key to a screen through switchActivityByMenuKey. Keys it does
        // not know do nothing.
        mAdapter.setOnItemClickListener((view, position) -> {
            FamilyCommitteeFunction functionModel = mAdapter.getItemData(position);
            switchActivityByMenuKey(functionModel.getKey());
        });
        // The grid shows four functions per row.
        mFamilyCommitteeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mFamilyCommitteeRecycler.setAdapter(mAdapter);
        // This must come after initTopBar, because the popup setup writes the selected class name
        // into mChooseGradeClassButton.
        initGradeClassPopup();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The arrow icon and the class-name button both open the same popup, and it is always
        // anchored to the text button.
        mTopBar.addRightImageButton(R.drawable.icon_arrow_down_cut)
                .setOnClickListener(view -> showGradeClassPopup());
        // The button starts with empty text. initGradeClassPopup sets it once a class is picked.
        mChooseGradeClassButton = mTopBar.addRightTextButton("", ResourceHelper.getColor(this,
                R.color.colorBlack));
        mChooseGradeClassButton.setSingleLine(true);
        mChooseGradeClassButton.setEllipsize(TextUtils.TruncateAt.END);
        // Long class names stay on one line and are cut with an ellipsis at 112dp.
        mChooseGradeClassButton.setMaxWidth(QMUIDisplayHelper.dp2px(this, 112));
        mChooseGradeClassButton.setOnClickListener(view -> showGradeClassPopup());
        mChooseGradeClassButton.setPadding(mChooseGradeClassButton.getPaddingLeft(),
                mChooseGradeClassButton.getPaddingTop(), 0,
                mChooseGradeClassButton.getPaddingBottom());
    }

    @Override
    public void initData() {
        // Shows the load error if no class is selected, which happens when the teacher has no
        // classes (see initGradeClassPopup).
        if (mGradeClassItem == null) {
            showLoadError();
            return;
        }
        // The result arrives later through one of the two view callbacks, so this call returns at
        // once.
        mPresenter.getFamilyCommitteePermissions(mGradeClassItem.getId());
    }

    @Override
    public FamilyCommitteePresenter createPresenter() {
        // The function repository is built from the application context, not from the activity.
        return new FamilyCommitteePresenter(mLt,
                Injection.provideFunctionRepository(getApplicationContext()));
    }

    /**
     * Maps a function key to its screen and starts it. Empty or unknown keys return without
     * starting anything. For example, "tch_mk030509" and "tch_mk030505" both open
     * CommitteeActivitiesActivity: the first sets the manager flag to true and the second leaves
     * it false.
     */
    public void switchActivityByMenuKey(String menuKey) {
        if (TextUtils.isEmpty(menuKey)) {
            return;
        }
        Class toActivityClass = null;
        boolean isManager = false;

        switch (menuKey) {
            case "tch_mk030501":
                toActivityClass = PayRecordAddActivity.class;
                break;
            case "tch_mk030502":
                toActivityClass = CostApprovalActivity.class;
                break;
            case "tch_mk030503":
                toActivityClass = CostReimburseActivity.class;
                break;
            case "tch_mk030504":
                toActivityClass = CostListDetailActivity.class;
                break;
            case "tch_mk030506":
                toActivityClass = ClassVoteActivity.class;
                break;
            case "tch_mk030507":
                toActivityClass = ContactMailActivity.class;
                break;
            case "tch_mk030508":
                toActivityClass = MemberSettingActivity.class;
                break;
            case "tch_mk030509": //家委会管理员
                toActivityClass = CommitteeActivitiesActivity.class;
                isManager = true;
                break;
            case "tch_mk030505": //家委会教师
                toActivityClass = CommitteeActivitiesActivity.class;
                break;
            default:
                break;
        }
        if (toActivityClass == null) {
            return;
        }
        Intent intent = new Intent(this, toActivityClass);
        // The class ID is added only when a class is selected. The manager flag is always put.
        if (mGradeClassItem != null) {
            intent.putExtra(IntentParamKey.GRADE_CLASS_ID, mGradeClassItem.getId());
        }
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_IS_MANAGER, isManager);
        startActivity(intent);
    }

    /**
     * 游客模式下显示所有功能
     */
    public List<FunctionManagerModel> createVisitorFunctionData() {
        // Builds six entries in a fixed order, each with an icon, a title and a target screen.
        // Each call returns a new list.
        List<FunctionManagerModel> functionList = new ArrayList<>();
        FunctionManagerModel functionManagerModel;
        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_fund_manage);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string
                .family_committee_receive_fund_manage));
        functionManagerModel.setToActivityClass(PayRecordAddActivity.class);
        functionList.add(functionManagerModel);

        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_cost_approval);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string
                .family_committee_cost_approval_title));
        functionManagerModel.setToActivityClass(CostApprovalActivity.class);
        functionList.add(functionManagerModel);

        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_cost_reimbursement);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string
                .family_committee_reimbursement));
        functionManagerModel.setToActivityClass(CostReimburseActivity.class);
        functionList.add(functionManagerModel);

        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_cost_list_detail);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string
                .family_committee_cost_list_detail_detail));
        functionManagerModel.setToActivityClass(CostListDetailActivity.class);
        functionList.add(functionManagerModel);

        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_class_activity);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string
                .family_committee_class_activity));
        functionManagerModel.setToActivityClass(ClassActivitiesActivity.class);
        functionList.add(functionManagerModel);

        functionManagerModel = new FunctionManagerModel();
        functionManagerModel.setDrawableRes(R.drawable.icon_family_committee_class_vote);
        functionManagerModel.setTitle(ResourceHelper.getString(this, R.string.family_committee_class_vote));
        functionManagerModel.setToActivityClass(ClassVoteActivity.class);
        functionList.add(functionManagerModel);

        return functionList;
    }

    //=======年级选择 start=========================================================
    public void showGradeClassPopup() {
        // Does nothing while the popup is already showing, so repeated taps do not show it twice.
        if (!mGradClassPopupMenu.isShowing()) {
            mGradClassPopupMenu.showAsDropDown(mChooseGradeClassButton, 0, 0);
        }
    }

    public void initGradeClassPopup() {
        // Reads the class lists from the logged-in user. The popup lists classes from the change
        // list first, then the taught classes, each in its stored order. A class found in both
        // lists appears twice.
        TeacherAboutGradeClass teacherGradeClass = App.getUser().getTeacherGradeClass();

        List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses =
                teacherGradeClass.getChangeGradeClasses();
        List<TeacherAboutGradeClass.TeachGradeClassesBean> teachGradeClasses =
                teacherGradeClass.getTeachGradeClasses();

        List<PopupMenu.PopupListItem> itemList = new ArrayList<>();
        TeacherAboutGradeClass.TeachGradeClassesBean item;
        PopupMenu.PopupListItem gradeClassItem;

        for (int i = 0; i < changeGradeClasses.size(); ++i) {
            item = changeGradeClasses.get(i);
            gradeClassItem = new PopupMenu.PopupListItem(item.getGradeClassId(),
                    item.getClassName());
            itemList.add(gradeClassItem);
        }
        for (int i = 0; i < teachGradeClasses.size(); ++i) {
            item = teachGradeClasses.get(i);
            gradeClassItem = new PopupMenu.PopupListItem(item.getGradeClassId(),
                    item.getClassName());
            itemList.add(gradeClassItem);
        }

        // Stays null when both lists are empty, so no class is selected.
        mGradeClassItem = itemList.isEmpty() ? null : itemList.get(0);

        mGradClassPopupMenu = new PopupMenu(this);
        // The lambda parameter hides the field, so "this." is needed to store the choice. Each
        // choice updates the label and reloads the functions for the new class.
        mGradClassPopupMenu.setOnItemSelectedListener(mGradeClassItem -> {
            mChooseGradeClassButton.setText(mGradeClassItem.getContent());
            this.mGradeClassItem = mGradeClassItem;
            initData();
        });
        mGradClassPopupMenu.setData(itemList);

        // When the popup reports a first item, that item becomes the selection and the button
        // label. Otherwise the label stays empty and the selection taken from itemList stands.
        PopupMenu.PopupListItem firstItem = mGradClassPopupMenu.getFirstItem();
        if (firstItem != null) {
            mGradeClassItem = firstItem;
            mChooseGradeClassButton.setText(mGradeClassItem.getContent());
        }
    }
    //=======年级选择 end===========================================================

    @Override
    protected PageLoadView getGeneralLoadView() {
        return this.mPageLoadingView;
    }

    @Override
    public void getFamilyCommitteeFunctionListFailed() {
        // Shows the shared load error view. Retry then calls initData again.
        showLoadError();
    }

    @Override
    public void getFamilyCommitteeFunctionListSuccess(List<FamilyCommitteeFunction> functionList) {
        // An empty list leaves the loading view as it is and clears the grid. A null list
        // would throw here.
        if (functionList.size() == 0) { //接口返回数据为空则不展示页面
            mAdapter.setData(new ArrayList<>());
            return;
        }
        // Only a non-empty reply hides the loading view, even if the filtering below leaves
        // nothing to show.
        mPageLoadingView.hide();
        List<FamilyCommitteeFunction> tempFunctionList = new ArrayList<>();
        //根据版本剔除未开发的功能
        for (int i = 0; i < functionList.size(); ++i) {
            if (currentVersionHasMenuKey(functionList.get(i).getKey())) {
                tempFunctionList.add(functionList.get(i));
            }
        }
        mAdapter.setData(tempFunctionList);
    }

    /**
     * 当前版本开发了的功能
     *
     * @param menuKey 功能key
     * @return true:开发了 false:未开发
     */
    private boolean currentVersionHasMenuKey(String menuKey) {
        // Returns true for exactly four keys: tch_mk030505, tch_mk030507, tch_mk030508 and
        // tch_mk030509. The flag numbers matter only in the final comparison. Every other key
        // falls to -1 and is dropped.
        int flag;
        switch (menuKey) {
            case "tch_mk030505":
                //家委会老师
                flag = 0;
                break;
            case "tch_mk030507":
                //邮政信息
                flag = 1;
                break;
            case "tch_mk030508":
                flag = 2;
                break;
            case "tch_mk030509":
                //家委会管理员
                flag = 3;
                break;
            default:
                flag = -1;
                break;
        }
        return flag == 0 || flag == 1 || flag == 2 || flag == 3;
    }

    @Override
    public void retry() {
        // Reloads for the current class, or shows the error again if no class is selected.
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_family_committee;
    }
}
