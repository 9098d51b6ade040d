/*
 * Shows the apply functions as a four-column grid of leave, business trip, going out and punch
 * patch, each item linked to the activity it opens. The top bar has a back button, which posts a
 * FragmentBackEvent with TAG to the hosting WorkMainActivity, and a right-hand button that opens
 * the approval records. Whether the bar appears is read from mTopBarVisible when initTopBar runs,
 * so a caller that wants it hidden calls setTopBarVisible(false) before the view is built.
 */
package com.velrizo.cxedu.teacher.ui.work.applymanage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.VisitorManagerAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.FunctionManagerModel;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyApprovalActivity;
import com.velrizo.cxedu.teacher.ui.apply.business.BusinessActivity;
import com.velrizo.cxedu.teacher.ui.apply.goout.GoOutActivity;
import com.velrizo.cxedu.teacher.ui.apply.leave.LeaveActivity;
import com.velrizo.cxedu.teacher.ui.work.WorkMainActivity;
import com.velrizo.cxedu.teacher.ui.work.attendancecalendar.AttendanceCalendarActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请管理
 */
public class ApplyManageFragment extends BaseLoadingFragment<IApplyManageView, ApplyManagePresenter> {

    /**
     * Both views are set by ApplyManageFragment_ViewBinding, which is why they are
     * package-visible.
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.applyManagerRecycler)
    NestRecyclerView mApplyManagerRecycler;

    /**
     * Read only in initTopBar; changing it later has no effect on a bar that is already built.
     */
    private boolean mTopBarVisible = true;

    /**
     * Must match the case in WorkMainActivity.fragmentBack that decides where back leads.
     */
    public static final String TAG = "ApplyManage";

    public static ApplyManageFragment newInstance() {
        return new ApplyManageFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_apply_manager;
    }

    @Override
    public void initView() {
        //标题栏
        initTopBar();

        //功能列表
        VisitorManagerAdapter adapter = new VisitorManagerAdapter(mContext);
        // Four columns hold the four function items in a single row.
        mApplyManagerRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mApplyManagerRecycler.setAdapter(adapter);

        // Builds a new list on each initView call, using mContext for the titles.
        adapter.setData(createVisitorFunctionData());


    }


    /**
     * 标题栏设置
     */
    public void initTopBar() {
        if (!mTopBarVisible) {
            // Returning early adds no title or buttons to the hidden bar.
            mTopBar.setVisibility(View.GONE);
            return;
        }

        mTopBar.setTitle(R.string.work_navigation_apply);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            // The fragment does not handle back itself; the host activity chooses the next tab or
            // closes.
            EventBus.getDefault().post(new WorkMainActivity.FragmentBackEvent(TAG));
        });
        mTopBar.addRightTextButton(R.string.apply_record_title, ResourceHelper.getColor(mContext,R.color.colorBlack))
                .setOnClickListener(v -> ApplyApprovalActivity.startAction((Activity) mContext, false));
    }


    @Override
    public ApplyManagePresenter createPresenter() {
        return new ApplyManagePresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * 创建申请功能列表数据
     */
    public List<FunctionManagerModel> createVisitorFunctionData() {
        // Items appear in the grid in the order they are added here.
        List<FunctionManagerModel> functionManagerModels = new ArrayList<>();

        //请假
        FunctionManagerModel check = new FunctionManagerModel();
        check.setDrawableRes(R.drawable.icon_apply_leave);
        check.setTitle(ResourceHelper.getString(mContext, R.string.apply_manage_leave));
        check.setToActivityClass(LeaveActivity.class);
        functionManagerModels.add(check);

        //出差
        FunctionManagerModel depart = new FunctionManagerModel();
        depart.setDrawableRes(R.drawable.icon_apply_business);
        depart.setTitle(ResourceHelper.getString(mContext, R.string.apply_manage_business));
        depart.setToActivityClass(BusinessActivity.class);
        functionManagerModels.add(depart);

        //外出
        FunctionManagerModel out = new FunctionManagerModel();
        out.setDrawableRes(R.drawable.icon_apply_go_out);
        out.setTitle(ResourceHelper.getString(mContext, R.string.apply_manage_go_out));
        out.setToActivityClass(GoOutActivity.class);
        functionManagerModels.add(out);

        //补卡
        FunctionManagerModel add = new FunctionManagerModel();
        add.setDrawableRes(R.drawable.icon_apply_patch);
        add.setTitle(ResourceHelper.getString(mContext, R.string.apply_manage_patch));
        // The patch item opens the attendance calendar rather than its own form.
        add.setToActivityClass(AttendanceCalendarActivity.class);
        functionManagerModels.add(add);

        return functionManagerModels;
    }

    /**
     * 隐藏标题栏
     */
    public void hideTopBar() {
        // Hides the bar immediately, unlike setTopBarVisible, which only affects the next
        // initTopBar call.
        mTopBar.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏可见
     */
    public void setTopBarVisible(boolean topBarVisible) {
        // Only stores the flag and does not touch mTopBar.
        mTopBarVisible = topBarVisible;
    }

    /**
     * 创建全局加载视图
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns no page-wide loading view for this fragment.
        return null;
    }
}
