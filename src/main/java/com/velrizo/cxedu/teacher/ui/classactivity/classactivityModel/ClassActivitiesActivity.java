/*
 * Shows a paged, pull-to-refresh list of activities for one grade class, which the teacher can
 * switch from a button in the top bar. onCreate attaches the presenter, then initData takes the
 * current class from App and starts a refresh, and initView builds the top bar and the list.
 * loadPageData sends the page number, the class id and the reloading flag to the presenter, and
 * the results come back through getDataSuccess into the shared mDataList. Choosing another class
 * in the dialog, or receiving an UpDataActivitiesListEvent, starts a fresh refresh.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActListEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classactivity.ClassActivitiesAdapter;
import com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel.AddClassActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.classactivity.classactivitiesdetailModel.ClassActivitiesDetailActivity;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list screen whose view contract is IClassActivityView and whose data comes from
 * ClassActivityPresenter.
 */
public class ClassActivitiesActivity extends BaseRefreshLoadActivity<IClassActivityView,ClassActivityPresenter>
        implements IClassActivityView{
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ClassActivitiesAdapter mAdapter;
    /**
     * Backing list for the adapter; it is replaced in initView and then only changed in place, so
     * the adapter and the item click handler keep seeing the same instance.
     */
    private List<ClassActListEntity> mDataList=new ArrayList<>();
    /**
     * Class whose activities are listed. initData sets it from App and the dialog replaces it;
     * initTopBar and loadPageData both dereference it, so it must be non-null before either runs.
     */
    private TeacherAboutGradeClass.TeachGradeClassesBean mTeacherGradeClass;
    /**
     * Top-bar button labelled with the chosen class name. It is created in initTopBar, and the
     * dialog's confirm listener changes its text.
     */
    QMUIAlphaButton alphaButton;
    /**
     * Built on the first showGradeClassDialog call and then reused, so its class list reflects the
     * user data as it was at first opening.
     */
    private CommonBottomListPickerDialog<TeacherAboutGradeClass.TeachGradeClassesBean> mGradeClassDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView because initTopBar reads mTeacherGradeClass, which
        // only initData assigns.
        mPresenter.onAttach(this);
        initData();
        initView();
    }

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,ClassActivitiesActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mCommonRefreshLayout.setEnableLoadMore(true);
        mCommonRefreshLayout.setEnableRefresh(true);

        // This new list, not the one from the field declaration, is what the adapter, the click
        // listener and getDataSuccess share.
        mDataList=new ArrayList<>();
        mAdapter=new ClassActivitiesAdapter(this,mDataList);
        // The position indexes mDataList, and the detail screen is opened with that item's id.
        mAdapter.setOnItemClickListener((view, position) ->
                ClassActivitiesDetailActivity.startAction(this,mDataList.get(position).id));
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(
                this,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(this,R.dimen.margin_common_horizontal)
        ));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }


    public void showGradeClassDialog(){
        // The dialog and its data are built only once; later calls just show it again.
        if(mGradeClassDialog == null) {
            mGradeClassDialog = new CommonBottomListPickerDialog<>();

            mGradeClassDialog.setFragmentManager(getSupportFragmentManager());
            TeacherAboutGradeClass mTeacherAboutGradeClass = App.getUser().getTeacherGradeClass();
            // Change classes come first and teach classes after. A null list is skipped, so the
            // picker is empty if both are null; a class present in both lists appears twice.
            List<TeacherAboutGradeClass.TeachGradeClassesBean> gradeClassList = new ArrayList<>();
            List<TeacherAboutGradeClass.TeachGradeClassesBean> changeClass = mTeacherAboutGradeClass.getChangeGradeClasses();
            if (changeClass != null) {
                gradeClassList.addAll(changeClass);
            }
            List<TeacherAboutGradeClass.TeachGradeClassesBean> teachClass = mTeacherAboutGradeClass.getTeachGradeClasses();
            if (teachClass != null) {
                gradeClassList.addAll(teachClass);
            }

            mGradeClassDialog.setData(gradeClassList);

            // On confirm, the picked class becomes the listed class, the button shows its name,
            // and autoRefresh reloads the list for that class.
            mGradeClassDialog.setOnItemCheckedConfirmListener(checkedItem -> {
                mTeacherGradeClass = checkedItem;
                alphaButton.setText(mTeacherGradeClass.getClassName());
                mCommonRefreshLayout.autoRefresh();
            });
        }

        mGradeClassDialog.show();
    }

    /**
     * Opens the add screen. The list here is reloaded only through the UpDataActivitiesListEvent
     * handler below.
     */
    @OnClick(R.id.add_safety_check)
    public void onViewClicked() {
        AddClassActivitiesActivity.startAction(this);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("班级活动");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The button starts out with the current class name, which is why mTeacherGradeClass has
        // to be set first.
        alphaButton = mTopBar.addRightTextButton(
                mTeacherGradeClass.getClassName(),
                getResources().getColor(R.color.colorBlack));
        // Puts a 10dp gap between the label and the dropdown icon drawn at its right.
        alphaButton.setCompoundDrawablePadding(DensityUtil.dp2px(this, 10));
        Drawable selectDraw = getResources().getDrawable(R.drawable.icon_choose_time);
        alphaButton.setCompoundDrawablesWithIntrinsicBounds(null, null, selectDraw, null);
        alphaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGradeClassDialog();
            }
        });
    }

    @Override
    public void initData() {
        mTeacherGradeClass= App.getCurrentGradeClass();
        // Starts the first load for the class chosen on the line above.
        mCommonRefreshLayout.autoRefresh();

    }

    @Override
    protected int getDataSize() {
        // Lets the base class know how many rows are loaded.
        return mDataList.size();
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size()==0;
    }

    @Override
    public ClassActivityPresenter createPresenter() {
        // The presenter gets the lifecycle transformer mLt and the OA manage repository.
        return new ClassActivityPresenter(mLt,Injection.provideOAManageRepository(this));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_activity;
    }

    /**
     * A reload replaces the list and a later page appends to it. For example, with 10 rows shown,
     * a next page of 10 gives 20 rows, while a refresh returning 10 gives 10.
     */
    @Override
    public void getDataSuccess(PageModel pageModel, boolean reloading) {
        super.getDataSuccess(pageModel, reloading);
        if (reloading) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadPageData(int page,boolean isReloading) {
        // The request always uses the class selected at this moment, so a class switch takes
        // effect on the next load.
        super.loadPageData(page,isReloading);
        mPresenter.getListClassActivity(page,
                mTeacherGradeClass.getGradeClassId(),isReloading);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    /**
     * Runs on the main thread whenever an UpDataActivitiesListEvent is posted and reloads the list
     * from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpDataActivitiesList(UpDataActivitiesListEvent upDataActivitiesListEvent){
        mCommonRefreshLayout.autoRefresh();
    }


    /**
     * Empty event object; only its type matters, since it selects the subscriber above.
     */
    public static class UpDataActivitiesListEvent{
        public UpDataActivitiesListEvent(){
        }
    }
}
