/*
 * Shows a three-column grid of cover images, loaded page by page, and returns the one the user
 * taps to the activity that started it. The refresh layout drives loading: loadPageData asks the
 * presenter for a page, and the presenter's callback lands in getDataSuccess, which fills the
 * shared mDataList that the adapter also reads. A tap packs the chosen CommentModelCover into a
 * result Intent and finishes, so this screen has to be opened with startActivityForResult. The
 * caller must read the same extra key that the click handler writes.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodelchoose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentModelCoverAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModelCover;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentModelChooseActivity extends BaseRefreshLoadActivity<ICommentModelChooseView,
        CommentModelChoosePresenter> implements ICommentModelChooseView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * The caller gets the picked cover in its onActivityResult under this requestCode, with
     * RESULT_OK only when an item was tapped; pressing back leaves no result data.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CommentModelChooseActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shared by reference with the adapter, so it is mutated in place and never reassigned after
     * initView.
     */
    private List<CommentModelCover> mDataList;
    private CommentModelCoverAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new CommentModelCoverAdapter(this, mDataList);
        // The key "manage_assistant_comment_model_cover" must match the one the caller reads the
        // cover back with.
        mAdapter.setOnItemClickListener((view, position) -> {
            CommentModelCover model = mDataList.get(position);
            Intent intent = new Intent();
            intent.putExtra("manage_assistant_comment_model_cover",
                    model);
            setResult(RESULT_OK, intent);
            finish();
        });

        // One 15dp value, converted to pixels, serves as the side padding and both divider gaps so
        // the grid's spacing stays even.
        final int space = QMUIDisplayHelper.dp2px(this, 15);
        mRefreshRecycler.setPadding(space, 0, space, 0);
        mRefreshRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRefreshRecycler.addItemDecoration(new GridDividerItemDecoration(
                this, space, space, R.color.colorTransparent) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The decoration leaves the top of the first row open, so positions 0, 1 and 2 in
                // this 3-span grid get a top inset of space; position 3, which starts row two,
                // keeps the inset the divider gives it.
                if (parent.getLayoutManager().getPosition(view) < 3) {
                    outRect.top = space;
                }
            }
        });
        mRefreshRecycler.setAdapter(mAdapter);

    }

    /**
     * The base class picks page and isRefresh; the result comes back through getDataSuccess with
     * the same isRefresh flag.
     */
    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        mPresenter.getCommentModelCover(page, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * Reports how many items are already loaded, for the base class's paging.
     */
    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.manage_assistant_cover_choose);
    }

    @Override
    public void initData() {
        // autoRefresh runs the layout's refresh as if the user had pulled it, so the first page
        // comes in along the same path as a manual pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public CommentModelChoosePresenter createPresenter() {
        return new CommentModelChoosePresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // On a refresh the list is emptied before the new page is appended, so page one replaces
        // old data; later pages are appended after what is already there.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        // Redraws the whole grid after each page rather than only the inserted range.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_comment_model_choose;
    }
}
