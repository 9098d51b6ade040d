/*
 * Screen for choosing and ordering the user's common functions. A horizontal strip shows the saved
 * ones, a grouped list shows every available function, and a four-column grid lets them be dragged
 * and toggled while editing. Data is shown from CatchManager first and then from the presenter,
 * and refreshView turns each FunctionAllInfo into the saved list and the grouped list. Entering
 * edit mode copies the saved list into the grid, and FunctionEditEvent posts add or remove
 * entries, which hasChanged uses to decide whether leaving needs the save prompt. Finish, or Save
 * in the dialog, sends the grid's menu keys to the presenter, and a successful save commits the
 * grid and reloads.
 */
package com.velrizo.cxedu.teacher.ui.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.function.FunctionEditAdapter;
import com.velrizo.cxedu.teacher.adapter.function.FunctionEditDragAdapter;
import com.velrizo.cxedu.teacher.adapter.function.FunctionEditedAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.UiConfig;
import com.velrizo.cxedu.teacher.widget.dragedit.ItemDragCallback;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecorationBounds;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能编辑界面
 */
public class FunctionEditActivity extends BaseLoadingActivity<IFunctionEditView, FunctionEditPresenter>
        implements IFunctionEditView, BaseRecyclerViewAdapter.OnItemLongClickListener {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.editedRecyclerView)
    RecyclerView mAlreadySaveRecyclerView;
    @BindView(R.id.editWrapperTitleTextView)
    TextView mEditWrapperTitleTextView;
    @BindView(R.id.editWrapperDesTextView)
    TextView mEditWrapperDesTextView;
    @BindView(R.id.editWrapperRecycler)
    RecyclerView mEditDragRecycler;
    @BindView(R.id.editRecycler)
    RecyclerView mEditRecycler;
    @BindView(R.id.functionEditLayout)
    LinearLayout mFunctionEditLayout;
    @BindView(R.id.editContainerLayout)
    LinearLayout mEditContainerLayout;
    @BindView(R.id.editSpaceLine)
    View mEditSpaceLine;

    private QMUIAlphaImageButton mBackImageButton;
    private Button mCancelButton;
    private Button mFinishButton;
    private TextView mTitle;
    // 已经保存的功能列表
    private FunctionEditedAdapter mAlreadySaveAdapter;
    /**
     * Saved functions shown in the strip, built by refreshView with the real functions first and a
     * type -1 placeholder last.
     */
    private List<FunctionModel> mAlreadySaveList;

    //获取全部功能的列表
    private FunctionEditAdapter mAllGroupAdapter;
    /**
     * Groups from the latest load, each with its children attached; groups that end up with no
     * children are left out.
     */
    private List<FunctionModel> mAllFunctionGroupList;

    //拖拽功能
    private List<FunctionModel> mDragEditList;
    /**
     * Kept so that setInEdit can switch dragging on and off together with the two adapters.
     */
    private ItemDragCallback mItemDragCallback;
    private FunctionEditDragAdapter mFunctionDragAdapter;

    /**
     * Built by showSaveNoticeDialog on first use and reused afterwards.
     */
    private QMUIDialog mSaveDialog;
    /**
     * Last loaded result; refreshView always works on a Gson copy of it, so changes made to
     * displayed models never reach it.
     */
    private FunctionAllInfo mSourceFunctionAllInfo;
    /**
     * Models toggled during the current edit session; a non-empty list is one of the two signals
     * hasChanged checks.
     */
    private List<FunctionModel> mInChangingAddFunctionList = new ArrayList<>();


    /**
     * Plain start with no result, unlike startActionForResult, whose caller receives RESULT_OK
     * after a successful save.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, FunctionEditActivity.class);
        activity.startActivity(intent);
    }

    public static void startActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FunctionEditActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData, which calls it at once, and initView runs
        // first because refreshView writes into the adapters that initView creates.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        // The lists must exist before the init*Recycler calls, each of which adds a placeholder
        // into one of them.
        mAlreadySaveList = new ArrayList<>();
        mDragEditList = new ArrayList<>();
        mAllFunctionGroupList = new ArrayList<>();
        mEditWrapperTitleTextView.setText(R.string.function_title_common_tools);
        mEditWrapperDesTextView.setText(R.string.function_edit_drag_hint);
        mEditWrapperDesTextView.setVisibility(View.VISIBLE);
        initFunctionAllGroupRecycler();
        initFunctionAlreadySaveRecycler();
        initFunctionEditDragRecycler();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBackImageButton = mTopBar.addLeftImageButton(R.drawable.icon_back_black);
        // The back arrow goes through onBackPressed, so it handles edit mode the same way the
        // system back key does.
        mBackImageButton.setOnClickListener(view -> onBackPressed());

        // 标题
        mTitle = mTopBar.setTitle(R.string.more_function_title);
        //取消
        mCancelButton = mTopBar.addLeftTextButton(R.string.cancel, getResources().getColor(R.color.colorPrimary));
        // Cancel and finish are shown only in edit mode; setInEdit toggles them.
        mCancelButton.setVisibility(View.GONE);
        mCancelButton.setOnClickListener(view -> {
            if (hasChanged()) {
                showSaveNoticeDialog();
            } else {
                //没有改变状态，直接返回，
                saveChange(false);
            }
        });
        //完成
        mFinishButton = mTopBar.addRightTextButton(R.string.finish, getResources().getColor(R.color.colorPrimary));
        mFinishButton.setVisibility(View.GONE);
        // Sends the grid's current order as menu keys built by FunctionManager; the screen leaves
        // edit mode only when saveFunctionEditSuccess arrives, and on failure the presenter shows
        // a toast and editing stays open.
        mFinishButton.setOnClickListener(view -> {
            //更新保存过的列表，改变状态
            mPresenter.saveFunctionEdit(App.getUser().getUserId(),
                    FunctionManager.getSaveMenuKeys(getNeedToSaveList()));
        });
    }

    @Override
    public void onBackPressed() {
        // While editing, back leaves edit mode instead of closing the screen, asking first whether
        // to save if anything changed.
        if (mFunctionDragAdapter.isEditing()) {
            if (hasChanged()) {
                showSaveNoticeDialog();
            } else {
                //没有改变状态，直接返回，
                saveChange(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取有改变须要保存的数据
     */
    public List<FunctionModel> getNeedToSaveList() {
        List<FunctionModel> beenList = mFunctionDragAdapter.getData();
        // subList over the full range is a view of the whole adapter list, including any trailing
        // placeholder, not a copy.
        return beenList.subList(0, beenList.size());
    }

    /**
     * 检测是否改变了数据
     */
    public boolean hasChanged() {
        // Either a drag or any pending toggle counts; toggling the same model on and then off
        // removes it from the list again, but a drag already done still counts.
        return mInChangingAddFunctionList.size() > 0 || mFunctionDragAdapter.isHasDragged();
    }

    @Override
    public void initData() {
        // CatchManager's info is shown at once and the request below replaces it; if it is null,
        // refreshView does nothing and the screen waits for the request.
        mSourceFunctionAllInfo = CatchManager.getFunctionInfo(this);
        refreshView();
        mPresenter.getFunctionGroupList(App.getUser().getSchoolId(), App.getUser().getUserId(), AppConstant.FUNCTION_MAX_NUMBER);
    }

    @Override
    public FunctionEditPresenter createPresenter() {
        // mLt comes from the base activity and is passed along to every repository call.
        return new FunctionEditPresenter(mLt, Injection.provideFunctionRepository(getApplicationContext()));
    }

    @OnClick(R.id.editEnterButton)
    public void onViewClicked() {
        // The button only enters edit mode; it never leaves it.
        if (!mFunctionDragAdapter.isEditing()) {
            setInEdit(true);
        }
    }

    @Override
    public void onLongItemClickListener(View itemView, int position) {
        // A long press on an item in either the grouped list or the grid enters edit mode,
        // whatever the position.
        setInEdit(true);
    }

    @Override
    public void saveFunctionEditSuccess() {
        // Commit first so the grid becomes the saved list, then report RESULT_OK to a caller that
        // used startActionForResult and fetch the server's version.
        saveChange(true);
        setResult(Activity.RESULT_OK);
        mPresenter.getFunctionGroupList(App.getUser().getSchoolId(), App.getUser().getUserId(), AppConstant.FUNCTION_MAX_NUMBER);
    }

    @Override
    public void getFunctionGroupSuccess(FunctionAllInfo allInfo) {
        mSourceFunctionAllInfo = allInfo;
        refreshView();
    }

    /**
     * 刷新数据
     */
    public void refreshView() {
        if (mSourceFunctionAllInfo == null) {
            return;
        }
        // 深拷贝一份数据
        FunctionAllInfo info = GsonUtil.getObjectFromJson(GsonUtil.toJson(mSourceFunctionAllInfo), FunctionAllInfo.class);
        List<FunctionModel> mFunctionList = FunctionManager.getNormalFunctionChildrenUnified(info);
        if (mFunctionList.size() > 0) {
            mAlreadySaveList.clear();
            // The placeholder goes in first and the functions are inserted before it, so functions
            // [A, B] give [A, B, placeholder]; an empty result leaves the previous saved list as
            // it was.
            mAlreadySaveList.add(createDefaultSingleInfo());
            mAlreadySaveList.addAll(0, mFunctionList);
            mAlreadySaveAdapter.setData(mAlreadySaveList);
        }

        List<FunctionModel> allGroupList = FunctionManager.getAllFunctionChildren(info);
        mAllFunctionGroupList.clear();
        for (int i = 0; i < allGroupList.size(); i++) {
            FunctionModel groupInfo = allGroupList.get(i);
            // Only items whose key FunctionManager accepts as a group key become headers; their
            // children are collected from the same flat list, and a group with no children is
            // dropped.
            if (FunctionManager.isCurrentVersionGroupMenuKey(groupInfo.getMenuKey())) {
                List<FunctionModel> groupMembers = FunctionManager.getFunctionChildMenu(groupInfo.getMenuKey(), allGroupList);
                if (groupMembers.size() > 0) {
                    groupInfo.setChildren(groupMembers);
                    mAllFunctionGroupList.add(groupInfo);
                }
            }
        }
        mAllGroupAdapter.setData(mAllFunctionGroupList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_function_edit;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns no page load view; loading is shown through the dialog calls the presenter
        // makes.
        return null;
    }


    /**
     * 初始化已保存的功能列表
     */
    public void initFunctionAlreadySaveRecycler() {
        mAlreadySaveAdapter = new FunctionEditedAdapter(this);
        // Holds only the placeholder until refreshView fills it.
        mAlreadySaveList.add(createDefaultSingleInfo());
        mAlreadySaveAdapter.setData(mAlreadySaveList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Transparent 10dp dividers serve as spacing between items in the horizontal strip.
        mAlreadySaveRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(QMUIDisplayHelper.dp2px(this, 10)).colorResId(R.color.colorTransparent).build());
        mAlreadySaveRecyclerView.setLayoutManager(layoutManager);
        mAlreadySaveRecyclerView.setAdapter(mAlreadySaveAdapter);
        mAlreadySaveRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化所有应用
     */
    public void initFunctionAllGroupRecycler() {
        mAllGroupAdapter = new FunctionEditAdapter(this);
        // A long press on a function in the grouped list enters edit mode.
        mAllGroupAdapter.setOnItemLongClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mEditRecycler.setNestedScrollingEnabled(false);
        mEditRecycler.setLayoutManager(layoutManager);
        mEditRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_crude_line_height))
                .colorResId(R.color.recycler_function_edit_space_line).build());
        mEditRecycler.setAdapter(mAllGroupAdapter);
    }

    /**
     * 初始化拖拽编辑列表
     */
    public void initFunctionEditDragRecycler() {
        // 拖拽
        mDragEditList.add(createDefaultSingleInfo());// 默认空数据用来拖拽
        mFunctionDragAdapter = new FunctionEditDragAdapter(this);
        mFunctionDragAdapter.setOnItemLongClickListener(this);
        mFunctionDragAdapter.setData(mDragEditList);
        // A tap opens the function for that menu key through FunctionManager; a null item from
        // getItemData is skipped.
        mFunctionDragAdapter.setOnItemClickListener((itemView, position) -> {
            FunctionModel info = mFunctionDragAdapter.getItemData(position);
            if (info != null) {
                FunctionManager.switchActivity(info.getMenuKey(), FunctionEditActivity.this);
            }
        });

        mEditDragRecycler.setNestedScrollingEnabled(false);
        mEditDragRecycler.setHasFixedSize(true);
        // setHasFixedSize tells RecyclerView that the grid's own size does not depend on the
        // adapter's contents.
        mEditDragRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mEditDragRecycler.addItemDecoration(new GridDividerItemDecorationBounds(this,
                QMUIDisplayHelper.dp2px(this, 10), R.color.colorTransparent));
        mItemDragCallback = new ItemDragCallback(mFunctionDragAdapter);
        // setLastItemEnable(false) is set because the last entry in this list is the type -1
        // placeholder added above.
        mItemDragCallback.setLastItemEnable(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemDragCallback);
        // The touch helper passes drag gestures on this grid to mItemDragCallback.
        itemTouchHelper.attachToRecyclerView(mEditDragRecycler);
        mEditDragRecycler.setAdapter(mFunctionDragAdapter);
    }

    /**
     * Carries one FunctionModel; functionEdit receives it on the main thread and toggles that
     * model in the edit grid.
     */
    public static class FunctionEditEvent {
        private FunctionModel info;

        public FunctionEditEvent(FunctionModel info) {
            this.info = info;
        }

        public FunctionModel getInfo() {
            return info;
        }

        public void setInfo(FunctionModel info) {
            this.info = info;
        }
    }

    /**
     * 创建默认的功能菜单
     */
    public FunctionModel createDefaultSingleInfo() {
        FunctionModel defaultImp = new FunctionModel();
        // Type -1 marks the entry that is not a real function; the saved strip and the drag grid
        // each start out ending with one.
        defaultImp.setType(-1);
        return defaultImp;
    }

    /**
     * 是否进入编辑
     */
    public void setInEdit(boolean isEdit) {
        // Both adapters and the drag callback receive the same editing flag.
        mFunctionDragAdapter.setEditing(isEdit);
        mAllGroupAdapter.setEditing(isEdit);
        mItemDragCallback.setEdit(isEdit);
        if (isEdit) {
            mFunctionEditLayout.setVisibility(View.GONE);
            mEditSpaceLine.setVisibility(View.GONE);
            mBackImageButton.setVisibility(View.GONE);
            mEditContainerLayout.setVisibility(View.VISIBLE);
            mCancelButton.setVisibility(View.VISIBLE);
            mFinishButton.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.more_function_edit_title);
            // Entering edit mode seeds the drag copy from the saved list, so edits start from what
            // is currently saved.
            mDragEditList.clear();
            mDragEditList.addAll(mAlreadySaveList);
            mFunctionDragAdapter.setData(mAlreadySaveList);
        } else {
            mFunctionEditLayout.setVisibility(View.VISIBLE);
            mEditSpaceLine.setVisibility(View.VISIBLE);
            mBackImageButton.setVisibility(View.VISIBLE);
            mEditContainerLayout.setVisibility(View.GONE);
            mCancelButton.setVisibility(View.GONE);
            mFinishButton.setVisibility(View.GONE);
            mTitle.setText(R.string.more_function_title);
        }
        // Both lists are redrawn after the editing flag changes.
        mFunctionDragAdapter.notifyDataSetChanged();
        mAllGroupAdapter.notifyDataSetChanged();
    }

    /**
     * 是否保存改变
     */
    public void saveChange(boolean isSaved) {
        // Editing ends first in both branches; the branch then decides whether the grid or the
        // last loaded data becomes what is shown.
        setInEdit(false);
        if (isSaved) {
            // 脏值，清理
            mAlreadySaveList.clear();
            mAlreadySaveList.addAll(mFunctionDragAdapter.getData());
            mAlreadySaveAdapter.setData(mAlreadySaveList);
            mAlreadySaveAdapter.notifyDataSetChanged();
            mAllFunctionGroupList.clear();
            List<FunctionModel> temp = mAllGroupAdapter.getData();
            if (temp != null) {
                mAllFunctionGroupList.addAll(temp);
            }
            mDragEditList.clear();
            mInChangingAddFunctionList.clear();
        } else {
            // Discard: rebuild both lists from the untouched source copy, then reset the grid to
            // the saved list.
            refreshView();
            mInChangingAddFunctionList.clear();
            mDragEditList.clear();
            mDragEditList.addAll(mAlreadySaveList);
            mFunctionDragAdapter.setData(mDragEditList);
        }
    }

    /**
     * 显示保存改变
     */
    public void showSaveNoticeDialog() {
        // Cancel discards through saveChange(false), and Save takes the same path as the finish
        // button.
        if (mSaveDialog == null) {
            mSaveDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.notice_save_function_change)
                    .addAction(0, R.string.cancel, (dialog, index) -> {
                        dialog.dismiss();
                        //没有改变状态，直接返回，
                        saveChange(false);
                    }).addAction(R.string.save, (dialog, index) -> {
                        dialog.dismiss();
                        //更新保存过的列表，改变状态
                        mPresenter.saveFunctionEdit(App.getUser().getUserId(),
                                FunctionManager.getSaveMenuKeys(getNeedToSaveList()));
                    }).create();
        }
        // The isShowing check keeps repeated triggers from showing the dialog twice.
        if (!mSaveDialog.isShowing()) {
            mSaveDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void functionEdit(FunctionEditEvent info) {
        if (info != null) {
            refreshFunctionDragList(info.getInfo());
        }
    }

    /**
     * 更新 IM 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent messageEvent) {
        // Only command messages redraw the grouped list; other message types are ignored.
        if (messageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAllGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新列表
     */
    public void refreshFunctionDragList(FunctionModel info) {
        // isAdded decides the direction: a model not yet added is added to the grid, and an added
        // one is removed.
        if (!info.isAdded()) {
            // Adding is refused when one more item would exceed UiConfig.FUNCTION_MAX_NUMBER,
            // counted on the grid adapter's items; nothing changes and the model stays not added.
            if (mFunctionDragAdapter.getItemCount() + 1 > UiConfig.FUNCTION_MAX_NUMBER) {
                return; // 最多添加8个
            }
            info.setAdded(true);
            if (mDragEditList.size() >= 1) {
                // Inserted at the adapter count minus one, before the last entry, so the
                // placeholder stays last; with three items (two functions and the placeholder) the
                // new one goes to index 2.
                mDragEditList.add(mFunctionDragAdapter.getItemCount() - 1, info);
            } else {
                mDragEditList.add(0, info);
            }
            mFunctionDragAdapter.addData(info);
            // Recorded as a pending change only once.
            if (!mInChangingAddFunctionList.contains(info)) {
                mInChangingAddFunctionList.add(info);
            }
        } else {
            info.setAdded(false);
            if (mDragEditList.contains(info)) {
                mDragEditList.remove(info);
                mFunctionDragAdapter.removeItem(info);
            }
            // Removing a model added in this session cancels that addition; removing one that was
            // already saved is recorded as a change instead.
            if (mInChangingAddFunctionList.contains(info)) {
                mInChangingAddFunctionList.remove(info);
            } else {
                mInChangingAddFunctionList.add(info);
            }
        }
        // The grouped list is redrawn so its items reflect the new added state.
        mAllGroupAdapter.notifyDataSetChanged();
    }
}
