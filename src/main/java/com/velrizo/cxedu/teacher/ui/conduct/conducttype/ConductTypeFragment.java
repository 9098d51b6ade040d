/*
 * Shows a vertical list of conduct-score types and sends a tap on one to the right next screen.
 * initData asks ConductTypePresenter for the types. The reply comes back in getConductTypeSuccess
 * or getConductTypeFailed, which fill mDataList, the list the adapter was built with. Tapping a
 * status-1 type starts a second request for the teacher's available classes, and the answer
 * arrives in getTeacherAvailableGradeClass. Tapping a status-2 type opens the dormitory chooser at
 * once.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducttype;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductTypeAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent.ConductChooseDormitoryActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent.ConductChooseStudentActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConductTypeFragment extends BaseLoadingFragment<IConductTypeView, ConductTypePresenter>
        implements IConductTypeView {

    @BindView(R.id.conductTypeRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ConductTypeAdapter mAdapter;
    private List<ConductType> mDataList;

    public static ConductTypeFragment newInstance() {
        Bundle args = new Bundle();
        ConductTypeFragment fragment = new ConductTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached here so that its view callbacks can reach this fragment. Those
        // callbacks check isAttached and drop any reply that arrives when no view is attached.
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initView() {
        // This one list is handed to the adapter. Later loads clear and refill it in place and
        // then notify, so it must never be swapped for a new list object.
        mDataList = new ArrayList<>();
        mAdapter = new ConductTypeAdapter(mContext, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            ConductType chooseConductType = mDataList.get(position);

            // A status other than 1 or 2 falls to default, and the tap does nothing.
            switch (chooseConductType.getStatus()) {
                case 1:
                    // 学生操行分
                    // 请求是否有可操作的班级
                    mPresenter.getTeacherAvailableGradeClass(chooseConductType);
                    break;
                // Status 2 makes no request and opens the dormitory chooser directly with the
                // tapped type. The cast requires the fragment's context to be an Activity.
                case 2:
                    // 寝室操行分
                    ConductChooseDormitoryActivity
                            .startAction((Activity) mContext, chooseConductType);
                    break;
                default:
                    break;
            }
        });

        mRecycler.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A transparent divider of crude-line height works as a gap between rows, and
        // showLastDivider leaves the same gap below the final row.
        mRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext).sizeResId(
                        R.dimen.divider_crude_line_height)
                        .colorResId(R.color.transparent)
                        .showLastDivider()
                        .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // retry also comes here, so after a failed load the whole type list is requested again.
        mPresenter.getConductType();
    }

    @Override
    public ConductTypePresenter createPresenter() {
        // The presenter gets the fragment's lifecycle transformer and a repository built from the
        // application context, not from the fragment's own context.
        return new ConductTypePresenter(mLt, Injection.provideOAManageRepository(
                mContext.getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_conduct_type;
    }

    @Override
    public void getConductTypeSuccess(List<ConductType> conductTypeList) {
        // Clearing first means a reload never keeps rows from an earlier response.
        mDataList.clear();
        if (conductTypeList == null || conductTypeList.size() == 0) {
            // On a null or empty reply the empty state is shown. The notify still runs, so any
            // rows removed by the clear above also disappear from the list.
            showEmptyData();
            mAdapter.notifyDataSetChanged();
            return;
        }

        // The page loading view is hidden only when there is data to show.
        mPageLoadingView.hide();
        mDataList.addAll(conductTypeList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getConductTypeFailed() {
        showLoadError();
    }

    @Override
    public void getTeacherAvailableGradeClass(List<TeacherConductAvailableGradeClass> gradeClassList,
                                              ConductType chooseConductType) {
        // If no class is available, a toast explains this and the user stays on the type list.
        if (gradeClassList == null || gradeClassList.size() == 0) {
            showToast(R.string.conduct_no_available_grade_class);
            return;
        }

        // The student chooser receives a fresh ArrayList copy of the classes, together with the
        // type that was tapped.
        ConductChooseStudentActivity.startAction((Activity) mContext, new ArrayList<>(gradeClassList),
                chooseConductType);
    }

    @Override
    public void retry() {
        initData();
    }
}
