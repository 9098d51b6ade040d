/*
 * Shows one class's students or groups, chosen by a type argument, in a three-column selectable
 * grid. The teacher can sort the items by today's comment count and send several selected items to
 * the comment-writing screen. Loading is lazy: firstLoadData calls getData, which asks
 * CommentPresenter for students or groups. The presenter answers through getAllStudentSuccess,
 * getAllGroupSuccess or getDataFailed. Results are kept twice: mOriginalList keeps server order,
 * and mDataList is what the adapter shows, rebuilt from the original on every sort. An
 * UpdateCommentEvent clears all checks and reloads the fragment whose type matches.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.comment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyLoadFragment;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail.CommentDetailActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel.CommentModelActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.popup.ManageAssistantPopup;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseLazyLoadFragment<ICommentView, CommentPresenter> implements ICommentView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.commentConfirmLayout)
    RelativeLayout mConfirmLayout;

    private TeacherVisibleGradeClass mGradeClass;
    private ManageAssistantPopup mManageAssistantPopup;
    /**
     * Student or group type from the arguments. It picks the request in getData, the casts in
     * onViewClicked and sortByComment, and which events trigger a reload.
     */
    private int mType;
    private CommentAdapter mAdapter;
    /**
     * Items in the order the server returned them; sortByDefault and sortByComment always start
     * from this copy.
     */
    private List<BaseCheckModel> mOriginalList;
    /**
     * The same list instance the adapter was given, so it is cleared and refilled in place rather
     * than replaced. Item clicks and checked indexes refer to positions in it.
     */
    private List<BaseCheckModel> mDataList;

    // 排序方式
    @ManageAssistantPopup.ManageAssistantSortType
    private int mSortType;

    /**
     * Arguments survive fragment recreation. initView reads both keys back, so the type key string
     * must stay identical in both places.
     */
    public static CommentFragment newInstance(int type, TeacherVisibleGradeClass gradeClass) {
        final CommentFragment fragment = new CommentFragment();
        final Bundle args = new Bundle();
        args.putInt("manage_assistant_comment_group_type", type);
        args.putSerializable(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS, gradeClass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching the view lets the presenter's callbacks pass their isAttached check and reach
        // this fragment.
        mPresenter.onAttach(this);
        // Stays registered for the fragment's whole life until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void firstLoadData() {
        getData();
    }

    public void getData() {
        // If mType matches neither constant, no request is sent.
        if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
            mPresenter.getAllStudent(mGradeClass.getGradeClassId());
        } else if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP) {
            mPresenter.getAllGroup(mGradeClass.getGradeClassId());
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initView() {
        mType = getArguments().getInt("manage_assistant_comment_group_type");
        mGradeClass = (TeacherVisibleGradeClass) getArguments().getSerializable(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
        // Pull-to-refresh and load-more are both off; reloads come only from retry and update
        // events.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        mOriginalList = new ArrayList<>();
        mDataList = new ArrayList<>();
        // Multi-select mode lets several items be checked at once for the confirm button.
        mAdapter = new CommentAdapter(mContext, BaseCheckRecyclerViewAdapter.MODE_MULTI, mDataList, mType);
        // Opens the detail screen for the item at that position in the current, possibly sorted,
        // order.
        mAdapter.setOnItemClickListener((view, position) ->
                CommentDetailActivity.startAction(getActivity(), mDataList.get(position)));
        // 15dp is used as the side padding, as both divider spacings and as the first row's top
        // offset.
        int paddingHorizontal = QMUIDisplayHelper.dp2px(mContext, 15);
        mRefreshRecycler.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        mRefreshRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(mContext,
                paddingHorizontal, paddingHorizontal, R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions 0 to 2 make up the first row of the three-column grid, so only they
                // get a top offset equal to the spacing.
                if (parent.getLayoutManager().getPosition(view) < 3) {
                    outRect.top = paddingHorizontal;
                }
            }
        });
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public CommentPresenter createPresenter() {
        // The presenter gets the lifecycle transformer mLt, which it passes to every repository
        // request.
        return new CommentPresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }

    /**
     * 获取数据失败
     */
    @Override
    public void getDataFailed() {
        showLoadError();
    }

    /**
     * 获取班级下全部学生
     *
     * @param list 所有学生
     */
    @Override
    public void getAllStudentSuccess(List<CommentStudent> list) {
        refreshListData(list);
    }

    /**
     * 获取班级下全部分组
     *
     * @param list 所有分组
     */
    @Override
    public void getAllGroupSuccess(List<CommentGroup> list) {
        refreshListData(list);
    }

    @Override
    public void retry() {
        // Hides the error view and repeats the first load.
        mPageLoadingView.hide();
        firstLoadData();
    }

    /**
     * Takes a raw List because it receives either student or group lists. A null or empty list
     * shows the empty state and hides the confirm bar. The saved sort type is reapplied last, so a
     * reload keeps the chosen order. For example, after COMMENTED was picked, new data arrives
     * sorted by today's count, highest first.
     */
    private void refreshListData(List list) {
        mDataList.clear();
        mOriginalList.clear();
        if (list != null && list.size() > 0) {
            mOriginalList.addAll(list);
        }
        mDataList.addAll(mOriginalList);
        if (mDataList.size() == 0) {
            showEmptyData();
            mConfirmLayout.setVisibility(View.GONE);
        } else {
            mConfirmLayout.setVisibility(View.VISIBLE);
        }
        sortByType(mSortType);
    }


    @OnClick(R.id.commentConfirmButton)
    public void onViewClicked() {
        // Indexes of the checked items in mDataList as currently sorted; each is cast to the type
        // matching mType.
        List<Integer> indexList = mAdapter.getCurrentIndexes(true);
        if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
            ArrayList<CommentStudent> choiceList = new ArrayList<>();
            for (int i = 0; i < indexList.size(); i++) {
                choiceList.add((CommentStudent) mDataList.get(indexList.get(i)));
            }
            // With nothing checked, the tap does nothing.
            if (choiceList.size() == 0) {
                return;
            }
            CommentModelActivity.startStudentAction(getActivity(), mGradeClass, choiceList);
        } else if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP) {
            ArrayList<CommentGroup> choiceList = new ArrayList<>();
            for (int i = 0; i < indexList.size(); i++) {
                choiceList.add((CommentGroup) mDataList.get(indexList.get(i)));
            }
            if (choiceList.size() == 0) {
                return;
            }
            CommentModelActivity.startGroupAction(getActivity(), mGradeClass, choiceList);
        }
    }

    /**
     * The popup is built once per fragment with this fragment's type and then reused. Picking an
     * entry calls sortByType with the checked position.
     */
    public void showPopupWindow(View view) {
        if (mFirstInit) {
            return;
        }
        if (mManageAssistantPopup == null) {
            mManageAssistantPopup = new ManageAssistantPopup(mContext, mType,
                    checkedPosition -> sortByType(checkedPosition));
        }
        // show
        if (!mManageAssistantPopup.isShowing()) {
            mManageAssistantPopup.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Stores the type so refreshListData can reapply it after a reload. A value that matches no
     * case leaves the list and adapter untouched.
     */
    private void sortByType(@ManageAssistantPopup.ManageAssistantSortType int sortType) {
        mSortType = sortType;
        switch (sortType) {
            case ManageAssistantPopup.DEFAULT:
                sortByDefault();
                break;
            case ManageAssistantPopup.COMMENTED:
                sortByComment(true);
                break;
            case ManageAssistantPopup.NOT_COMMENT:
                sortByComment(false);
                break;
        }
    }

    public void sortByDefault() {
        mDataList.clear();
        mDataList.addAll(mOriginalList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts a fresh copy of the original order by today's count; true puts the highest count
     * first. Example: counts 2, 5, 0 become 5, 2, 0 when descending and 0, 2, 5 otherwise.
     * Collections.sort is stable, so equal counts keep server order.
     */
    public void sortByComment(final boolean descending) {
        mDataList.clear();
        mDataList.addAll(mOriginalList);
        Collections.sort(mDataList, (o1, o2) -> {
            int t1 = 0;
            int t2 = 0;
            if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
                t1 = ((CommentStudent) o1).getTodayNumber();
                t2 = ((CommentStudent) o2).getTodayNumber();
            } else if (mType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP) {
                t1 = ((CommentGroup) o1).getTodayNumber();
                t2 = ((CommentGroup) o2).getTodayNumber();
            }
            if (t1 == t2) {
                return 0;
            }
            return descending ? (t2 - t1) : (t1 - t2);
        });
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(UpdateCommentEvent event) {
        mAdapter.multiUnCheckAll();
        if (mType == event.getType()) {
            getData();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_manage_assistang_comment;
    }

    /**
     * Carries a page type; updateComment reloads only the fragment whose mType equals it.
     */
    public static class UpdateCommentEvent {
        int type;

        public UpdateCommentEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
