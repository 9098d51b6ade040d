/*
 * Shows today's timetable for the live room's first class. The room comes from the "live_room"
 * argument, and the presenter is attached in onCreate. initData formats the current date with the
 * TimeUtils year-month-day pattern in the default locale. It then asks the presenter for that
 * day's timetable by class id. The presenter answers through getCourseSuccess or getCourseFailed.
 * retry runs the same request again.
 */
package com.velrizo.cxedu.teacher.ui.live.play.course;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.live.CourseAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseFragment extends BaseLoadingFragment<ICourseView, CoursePresenter> implements ICourseView {
    @BindView(R.id.courseRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mLoadingView;

    private List<TimeTable> mDataList;
    private CourseAdapter mCourseAdapter;

    private LiveRoom mLiveRoom;

    public static CourseFragment newInstance(LiveRoom liveRoom) {
        Bundle args = new Bundle();
        args.putSerializable("live_room", liveRoom);

        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before the base class can call initData, so the presenter's callbacks reach
        // this view.
        mPresenter.onAttach(this);

        mLiveRoom = (LiveRoom) getArguments().getSerializable("live_room");
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView() {
        mLoadingView.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        mDataList = new ArrayList<>();
        mCourseAdapter = new CourseAdapter(mContext, mDataList);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .marginResId(R.dimen.margin_common_horizontal)
                .showLastDivider()
                .build());

        mRecycler.setAdapter(mCourseAdapter);

    }

    @Override
    public void initData() {
        // The date string follows TimeUtils.YEAR_MONTH_DAY and uses the device's default locale
        // and current time.
        String nowString = TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        mPresenter.getCourse(nowString, mLiveRoom.getFirstClassId());
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mLoadingView;
    }

    @Override
    public CoursePresenter createPresenter() {
        return new CoursePresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public void getCourseSuccess(List<TimeTable> data) {
        // Rows appear only for a non-empty list; null or an empty list shows the no-data page.
        if (data != null && data.size() > 0) {
            mLoadingView.hide();
            // Adds to the existing rows, so the list holds whatever earlier calls put there plus
            // the new items.
            mDataList.addAll(data);
            mCourseAdapter.notifyDataSetChanged();
        } else {
            showEmptyData();
        }
    }

    @Override
    public void showEmptyData() {
        mLoadingView.showErrorImage(0, null, ResourceHelper.getString(mContext, R.string.notice_no_data));
    }

    @Override
    public void getCourseFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Goes straight to initData without the base retry, and the presenter shows the loading
        // view again.
        initData();
    }
}
