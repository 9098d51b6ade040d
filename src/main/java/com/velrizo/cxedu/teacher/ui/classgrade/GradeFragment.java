/*
 * Class tab that shows a horizontally swiped gallery of the teacher's grade classes with a page
 * indicator and per-class statistics, plus a list of three fixed message entries with unread
 * counts. initView builds both lists. initData fills the gallery from the user's change and teach
 * classes, scrolls to the current class, and asks the presenter for each class's statistics, which
 * return by position in getCountStatisticSuccess. Selecting a gallery item passes it to
 * App.refreshCurrentGradeClass, tapping it opens class management, and tapping a message entry
 * opens the screen for its menu key.
 */
package com.velrizo.cxedu.teacher.ui.classgrade;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.GradeInfoListAdapter;
import com.velrizo.cxedu.teacher.adapter.GradeNoticeListAdapter;
import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.login.loginbind.LoginBindActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.recycler.IndicatorLayout;
import com.velrizo.cxedu.teacher.widget.recycler.layoutmanager.GalleryLayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 班级tab
 */
@Deprecated
public class GradeFragment extends BaseFragment<IGradeView, GradePresenter>
        implements IGradeView {
    @BindView(R.id.gradeNameTextView)
    TextView mGradeNameTextView;
    @BindView(R.id.gradeInfoRecycler)
    RecyclerView mGradeInfoRecycler;
    @BindView(R.id.gradeInfoIndicator)
    IndicatorLayout mGradeInfoIndicator;
    @BindView(R.id.gradeNoticeRecycler)
    RecyclerView mGradeNoticeRecycler;
    @BindView(R.id.gradeInfoNoTextView)
    TextView mGradeInfoNoTextView;

    private GradeInfoListAdapter mInfoListAdapter;
    private GradeNoticeListAdapter mNoticeListAdapter;
    /**
     * Shared with the notice adapter; updateMessageStatus refills it in place, so it stays null
     * until initNoticeList runs.
     */
    private List<CmdLocalInfo> mExtLocalInfoList;

    public static GradeFragment newInstance() {
        return new GradeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab becomes visible, it posts a status-bar event with false for
            // MainActivity.
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also posts on resume, but only while the tab is visible, so a hidden tab leaves the
        // status bar alone.
        if (!isHidden())
            EventBus.getDefault().post(new MainActivity.StatusBarChangeEvent(false));
    }

    @Override
    public void initView() {
        initInfoList();
        initNoticeList();
    }

    @Override
    public void initData() {
        // Rebuilds the three message entries first; this needs the list and adapter from
        // initNoticeList.
        updateMessageStatus();

        TeacherAboutGradeClass mTeacherAboutGradeClass = App.getUser().getTeacherGradeClass();
        List<TeacherAboutGradeClass.TeachGradeClassesBean> gradeClassList = new ArrayList<>();
        // Merges change classes first, then teach classes, in the same order as the class picker
        // on the activity screen.
        List<TeacherAboutGradeClass.TeachGradeClassesBean> changeClass = mTeacherAboutGradeClass.getChangeGradeClasses();
        if (changeClass != null) {
            gradeClassList.addAll(changeClass);
        }
        List<TeacherAboutGradeClass.TeachGradeClassesBean> teachClass = mTeacherAboutGradeClass.getTeachGradeClasses();
        if (teachClass != null) {
            gradeClassList.addAll(teachClass);
        }
        int listSize = gradeClassList.size();
        // With no classes, the empty-state text is shown, and no adapter data, indicator size or
        // statistics requests are set.
        if (listSize == 0) {
            mGradeInfoNoTextView.setVisibility(View.VISIBLE);
        } else {
            TeacherAboutGradeClass.TeachGradeClassesBean current = App.getCurrentGradeClass();

            // Falls back to the first class when the current one is not found by equals. For
            // example, if the current class is at index 2, the gallery scrolls to 2.
            int defaultPosition = 0;
            for (int i = 0; i < gradeClassList.size(); i++) {
                if (gradeClassList.get(i).equals(current)) {
                    defaultPosition = i;
                    break;
                }
            }

            mInfoListAdapter.setData(gradeClassList);
            // The indicator size is reset here because initInfoList set it before the adapter had
            // data.
            mGradeInfoIndicator.setItemSize(gradeClassList.size());
            mGradeInfoRecycler.smoothScrollToPosition(defaultPosition);

            // One statistics request per class; the index travels with each request so every reply
            // updates the matching gallery item.
            for (int i = 0; i < gradeClassList.size(); i++) {
                mPresenter.getCountStatistics(gradeClassList.get(i).getGradeClassId(),
                        i);
            }
        }
    }

    @Override
    public GradePresenter createPresenter() {
        return new GradePresenter(mLt, Injection.provideUserRepository(mContext));
    }

    @OnClick(R.id.gradeAddImageButton)
    public void onViewClicked() {
        // Opens the bind screen with the user's telephone number.
        LoginBindActivity.startAction(getActivity(), App.getUser().getTelephone());
    }

    public void initInfoList() {
        mInfoListAdapter = new GradeInfoListAdapter(mContext);
        mInfoListAdapter.setOnItemClickListener((view, position) -> {
                TeacherAboutGradeClass.TeachGradeClassesBean item = mInfoListAdapter.getItemData(position);
                ClassManageActivity.startAction(getActivity(),item.getGradeClassId(),item.getClassName());
            }
        );
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        // The indicator follows the selected gallery position, and the selected class is handed to
        // App.refreshCurrentGradeClass.
        layoutManager.setOnItemSelectedListener((recyclerView, view, position) -> {
            mGradeInfoIndicator.setPosition(position);

            App.refreshCurrentGradeClass(mInfoListAdapter.getItemData(position));
        });
        // The gallery layout manager is attached to the recycler before the adapter is set.
        layoutManager.attach(mGradeInfoRecycler);

        mGradeInfoRecycler.setAdapter(mInfoListAdapter);

        mGradeInfoIndicator.setItemSize(mInfoListAdapter.getItemCount());
        mGradeInfoIndicator.setSelectedDrawable(mContext.getResources()
                .getDrawable(R.drawable.shape_grade_indicator_selected));
        mGradeInfoIndicator.setUnSelectedDrawable(mContext.getResources()
                .getDrawable(R.drawable.shape_grade_indicator_unselected));
    }

    public void initNoticeList() {
        mExtLocalInfoList = new ArrayList<>();
        mNoticeListAdapter = new GradeNoticeListAdapter(mContext, mExtLocalInfoList);
        mNoticeListAdapter.setOnItemClickListener((view, position) -> {
            // Uses the entry's menu key, falling back to a key derived from its message action; if
            // both are empty, the tap does nothing.
            CmdLocalInfo item = mExtLocalInfoList.get(position);
            String menuKey = item.getMenuKey();
            if (TextUtils.isEmpty(item.getMenuKey())) {
                menuKey = FunctionManager.getMenuKeyByAction(item.getMsgAction());
            }

            if (TextUtils.isEmpty(menuKey)) {
                return;
            }

            // Casts mContext to Activity, so this fragment must be hosted by an Activity.
            FunctionManager.switchCmdMessageActivity(menuKey, (Activity) mContext);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // The divider is inset on the left only, is one fine line high, and is also drawn after
        // the last entry.
        mGradeNoticeRecycler.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(mContext).margin(
                        getResources().getDimensionPixelSize(R.dimen.margin_left_home_notice_divider),
                0).size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                .showLastDivider().build());
        mGradeNoticeRecycler.setLayoutManager(layoutManager);
        mGradeNoticeRecycler.setAdapter(mNoticeListAdapter);
    }

    public void updateMessageStatus() {
        // Returns quietly when called before initNoticeList has created the list.
        if (mExtLocalInfoList == null) {
            return;
        }

        mExtLocalInfoList.clear();

        // Each of the three keys gives the cached info, or a new entry with zero unread. The menu
        // key is set either way, so the click handler always finds a key. The order is tch_mk911,
        // tch_mk912, tch_mk913.
        CmdLocalInfo discipline = CatchManager.getCmdMessageExtLocalInfo(mContext,
                "tch_mk911");
        if (discipline == null) {
            discipline = new CmdLocalInfo();
            discipline.setUnReadCount(0);

        }
        discipline.setMenuKey("tch_mk911");
        mExtLocalInfoList.add(discipline);

        CmdLocalInfo nofinish = CatchManager.getCmdMessageExtLocalInfo(mContext,
                "tch_mk912");
        if (nofinish == null) {
            nofinish = new CmdLocalInfo();
            nofinish.setUnReadCount(0);
        }
        nofinish.setMenuKey("tch_mk912");
        mExtLocalInfoList.add(nofinish);

        CmdLocalInfo notice = CatchManager.getCmdMessageExtLocalInfo(mContext,
                "tch_mk913");
        if (notice == null) {
            notice = new CmdLocalInfo();
            notice.setUnReadCount(0);
        }
        notice.setMenuKey("tch_mk913");
        mExtLocalInfoList.add(notice);

        // The adapter holds the same list instance, so a notify is enough to redraw it.
        mNoticeListAdapter.notifyDataSetChanged();
    }


    @Override
    public void getCountStatisticSuccess(GradeCountStatistics statistics, int position) {
        // position is the index sent with the request, so it must still refer to the same class;
        // replacing the adapter data in between would attach the statistics to another item.
        mInfoListAdapter.getItemData(position).setGradeCountStatistics(statistics);
        mInfoListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_grade;
    }
}
