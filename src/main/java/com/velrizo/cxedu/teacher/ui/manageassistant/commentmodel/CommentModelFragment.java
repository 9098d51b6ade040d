/*
 * Shows one page of comment templates of a single comment type for a grade-class, in a
 * three-column grid whose first cell is always a local add entry that opens the template editor.
 * Templates are fetched page by page through CommentModelPresenter and appended to mDataList,
 * which backs the adapter. A long-press deletes a template. The confirm button turns the selected
 * template into one Comment per student or group taken from the arguments, sends them, then posts
 * an UpdateCommentEvent and shows a dialog whose dismissal closes the activity. An
 * UpdateModelEvent of the same comment type reloads the first page.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentModelAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.manageassistant.Comment;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.manageassistant.comment.CommentFragment;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit.CommentModelEditActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.dialog.ManageAssistantCommentSuccessDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentModelFragment extends BaseLazyRefreshLoadFragment<ICommentModelView, CommentModelPresenter> implements ICommentModelView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.commentModelConfirmLayout)
    RelativeLayout mConfirmLayout;

    /**
     * Comment type, praise or criticism, read from the arguments; it filters the server query,
     * stamps the add entry and decides which UpdateModelEvent reloads this page.
     */
    private int mType;
    private TeacherVisibleGradeClass mGradeClass;
    /**
     * Student or group flag from the arguments; generateRequestBody uses it to pick which argument
     * list to read and whether to fill student or team fields.
     */
    private int mGroupType;
    private CommentModelAdapter mAdapter;
    /**
     * Backs the adapter; after initView and after every refresh, index 0 holds the add entry and
     * fetched templates follow, so adapter positions are indexes into this list.
     */
    private List<CommentModel> mDataList;
    private ManageAssistantCommentSuccessDialog mCommentSuccessDialog;


    /**
     * The argument keys here are the ones onCreate and generateRequestBody read back; the student
     * list stays in the arguments and is read only when a comment is sent.
     */
    public static CommentModelFragment newStudentInstance(int commentType, TeacherVisibleGradeClass gradeClass, int group_type, ArrayList<CommentStudent> mCommentStudents) {
        Bundle args = new Bundle();
        args.putInt("manage_assistant_comment_comment_type", commentType);
        args.putParcelableArrayList("manage_assistant_comment_model_student_list", mCommentStudents);
        args.putInt("manage_assistant_comment_group_type", group_type);
        args.putSerializable(IntentParamKey.TEACHER_GRADE_CLASS, gradeClass);
        CommentModelFragment fragment = new CommentModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Group counterpart of newStudentInstance; only the list key and the list type differ.
     */
    public static CommentModelFragment newGroupInstance(int commentType, TeacherVisibleGradeClass gradeClass, int group_type, ArrayList<CommentGroup> mCommentGroups) {
        Bundle args = new Bundle();
        args.putInt("manage_assistant_comment_comment_type", commentType);
        args.putParcelableArrayList("manage_assistant_comment_model_group_list", mCommentGroups);
        args.putInt("manage_assistant_comment_group_type", group_type);
        args.putSerializable(IntentParamKey.TEACHER_GRADE_CLASS, gradeClass);
        CommentModelFragment fragment = new CommentModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        // Seeded with the add entry so the grid shows it before the first fetch returns;
        // generateAddModel needs mType and mGradeClass, which onCreate has already read.
        mDataList.add(generateAddModel());
        mAdapter = new CommentModelAdapter(mContext, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tap only acts on the add entry, opening the editor with it; taps on saved
            // templates are not handled here.
            if (mDataList.get(position).isAddModel()) {
                CommentModelEditActivity.startAction(getActivity(), mDataList.get(position));
            }
        });
        mAdapter.setOnItemLongClickListener((view, position) -> {
            // A long-press asks to delete a saved template by id and list position; the add entry
            // cannot be deleted.
            if (!mDataList.get(position).isAddModel()) {
                showConfirmDeleteModel(mDataList.get(position).getId(), position);
            }
        });
        // 13 dp converted to pixels, used both as the side padding and as the grid spacing.
        int space = QMUIDisplayHelper.dp2px(mContext, 13);
        mRefreshRecycler.setPadding(space, 0, space, 0);
        mRefreshRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(mContext, space, space, R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With three columns, positions 0, 1 and 2 form the first row and only they get a
                // top offset of space; position 3, the start of row two, keeps the offset from
                // super.
                if (parent.getLayoutManager().getPosition(view) < 3) {
                    outRect.top = space;
                }
            }
        });
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before any request, so its callbacks pass their isAttached
        // check.
        mPresenter.onAttach(this);
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole life.
        EventBus.getDefault().register(this);
        // The arguments are read here, before initView and loadPageData use mType and mGradeClass.
        mType = getArguments().getInt("manage_assistant_comment_comment_type");
        mGradeClass = (TeacherVisibleGradeClass) getArguments().getSerializable(IntentParamKey.TEACHER_GRADE_CLASS);
        mGroupType = getArguments().getInt("manage_assistant_comment_group_type");
    }

    /**
     * Asks for this page of templates filtered by class, school and this page's comment type;
     * isRefresh is passed through so the result can replace or extend the list.
     */
    @Override
    protected void loadPageData(int pageNumber, boolean isRefresh) {
        super.loadPageData(pageNumber, isRefresh);
        // 获取评语模板
        mPresenter.getCommentModel(pageNumber, mGradeClass.getGradeClassId(), mGradeClass.getSchoolId(), mType, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        // Counts the add entry as well as the fetched templates.
        return mDataList.size();
    }

    @Override
    protected void firstLoadData() {
        // The first load runs as a pull-to-refresh on the layout.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public CommentModelPresenter createPresenter() {
        return new CommentModelPresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    public void finishDataEmpty(boolean isRefresh) {
        // An empty result only ends the refresh or load state; the list, including the add entry,
        // is left as it is.
        finishRefreshLoad(isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel data, boolean isRefresh) {
        super.getDataSuccess(data, isRefresh);
        // On refresh the list is rebuilt with the add entry first; for a later page the results
        // are appended. For example, a refresh returning 5 templates gives 6 items, and a next
        // page of 5 gives 11.
        if (isRefresh) {
            mDataList.clear();
            mDataList.add(generateAddModel());
        }
        mDataList.addAll(data.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess(int position) {
        // The position was taken at long-press time; if the list has since shrunk, for example to
        // 3 items with position 3, nothing is removed.
        if (mDataList.size() > position) {
            mDataList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void commentSuccess(CommentModel commentModel) {
        // Posts the group type so comment lists for students or groups can refresh, then shows the
        // success dialog.
        EventBus.getDefault().post(new CommentFragment.UpdateCommentEvent(mGroupType));
        showCommentSuccessDialog(commentModel);
    }

    /**
     * 显示评语成功提示Dialog
     */
    private void showCommentSuccessDialog(CommentModel commentModel) {
        mCommentSuccessDialog = new ManageAssistantCommentSuccessDialog(mContext, commentModel);
        // Dismissing the dialog finishes the host activity, so the whole template screen closes
        // after a send.
        mCommentSuccessDialog.setOnDismissListener(dialog -> getActivity().finish());
        if (!mCommentSuccessDialog.isShowing()) {
            mCommentSuccessDialog.show();
        }
    }

    /**
     * 删除模板弹出框
     */
    private void showConfirmDeleteModel(String modelId, int position) {
        // Cancel only closes the dialog; confirm closes it and then starts the delete, whose
        // result arrives in deleteSuccess.
        QMUIDialog confirmDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(R.string.manage_assistant_model_delete_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog1, index) -> dialog1.dismiss())
                .addAction(R.string.confirm, (confirmOrCancelDialog, index) -> {
                    confirmOrCancelDialog.dismiss();
                    mPresenter.deleteCommentModel(modelId, position);
                }).create(R.style.QMUI_Dialog);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * 生成评论的Request
     */
    public List<Comment> generateRequestBody(CommentModel commentModel) {
        // Builds one Comment per target from the arguments. Each carries the current user, the
        // class and school ids and the template's type, score, cover url, id and name; only the
        // student or team fields differ. For example, 3 selected students give 3 Comments. A group
        // type that matches neither constant gives an empty list.
        List<Comment> commentList = new ArrayList<>();
        if (mGroupType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_STUDENT) {
            List<CommentStudent> commentStudents = getArguments().getParcelableArrayList("manage_assistant_comment_model_student_list");
            for (int index = 0; index < commentStudents.size(); index++) {
                Comment comment = new Comment();
                comment.setCreateUserId(App.getUser().getUserId());
                comment.setCreateUserName(App.getUser().getUserName());
                comment.setGradeClassId(mGradeClass.getGradeClassId());
                comment.setSchoolId(mGradeClass.getSchoolId());
                CommentStudent commentStudent = commentStudents.get(index);
                comment.setStudentId(commentStudent.getStudentId());
                comment.setStudentName(commentStudent.getStudentName());
                comment.setType(commentModel.getType());
                comment.setScore(commentModel.getScore());
                comment.setUrl(commentModel.getCoverUrl());
                comment.setTemplateId(commentModel.getId());
                comment.setTemplateName(commentModel.getName());
                commentList.add(comment);
            }
        } else if (mGroupType == TypeUtil.ManageAssistantGroupType.MANAGE_ASSISTANT_GROUP) {
            List<CommentGroup> commentGroups = getArguments().getParcelableArrayList("manage_assistant_comment_model_group_list");
            for (int index = 0; index < commentGroups.size(); index++) {
                Comment comment = new Comment();
                comment.setCreateUserId(App.getUser().getUserId());
                comment.setCreateUserName(App.getUser().getUserName());
                comment.setGradeClassId(mGradeClass.getGradeClassId());
                comment.setSchoolId(mGradeClass.getSchoolId());
                CommentGroup commentGroup = commentGroups.get(index);
                // Groups are identified by team id and team name instead of student fields.
                comment.setTeamId(commentGroup.getId());
                comment.setTeamName(commentGroup.getName());
                comment.setType(commentModel.getType());
                comment.setScore(commentModel.getScore());
                comment.setUrl(commentModel.getCoverUrl());
                comment.setTemplateId(commentModel.getId());
                comment.setTemplateName(commentModel.getName());
                commentList.add(comment);
            }
        }
        return commentList;
    }

    @OnClick(R.id.commentModelConfirmButton)
    public void onViewClicked() {
        // The adapter's current index picks the template in mDataList that is turned into comments
        // and sent.
        CommentModel commentModel = mDataList.get(mAdapter.getCurrentIndex());
        if (commentModel == null) {
            return;
        }
        mPresenter.comment(generateRequestBody(commentModel), commentModel);
    }

    public CommentModel generateAddModel() {
        // A local placeholder, never fetched, flagged as the add entry and filled with the type,
        // school, class and a default name, so the editor opens with them already set.
        CommentModel addModel = new CommentModel();
        addModel.setType(mType);
        addModel.setAddModel(true);
        addModel.setSchoolId(mGradeClass.getSchoolId());
        addModel.setGradeClassId(mGradeClass.getGradeClassId());
        addModel.setName(getString(R.string.manage_assistant_model_custom_name));
        return addModel;
    }

    @Override
    public void retry() {
        // Hides the error view and runs the first load again.
        mPageLoadingView.hide();
        firstLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateModel(UpdateModelEvent event) {
        // Both pages are subscribed; only the one whose comment type matches reloads from page 1
        // as a refresh, which also puts the add entry back at index 0.
        if (mType == event.getType()) {
            loadPageData(1, true);
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_manage_assistant_comment_model;
    }

    /**
     * Left empty: loading goes through loadPageData.
     */
    @Override
    public void loadData() {

    }

    /**
     * Event carrying a comment type; posting it makes the page of that type reload its templates.
     */
    public static class UpdateModelEvent {
        int type;

        public UpdateModelEvent(int type) {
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
