/*
 * Runs a parent list whose selected row is tied to a child check adapter, and tracks which
 * children are checked under each parent. attachChildAdapter registers this adapter as the child
 * adapter's check listener, so it must be called before check or setChildCurrentIndexes, which use
 * mCheckAdapter directly. Each child check event is applied to the parent at getCurrentIndex():
 * the parent's status is recomputed, the list is refreshed, and a snapshot of its checked children
 * is stored in mSelectedChildArray under that index. The getters then read that array to give
 * combined results across all parents.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.content.Context;
import android.util.SparseArray;

import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.ArrayList;
import java.util.List;

/**
 * M is the parent row model holding a list of C children; VH and CHV are the view holders for
 * parent and child rows.
 */
public abstract class BaseLinkageStatusParentAdapter<M extends BaseLinkageStatusParentModel<C>
        , VH extends BaseViewHolder, C extends BaseCheckModel, CHV extends BaseViewHolder> extends BaseCheckRecyclerViewAdapter<M, VH>
        implements BaseCheckRecyclerViewAdapter.OnCheckedChangeListener {

    // 需要链接的子列表adapter
    protected BaseCheckRecyclerViewAdapter<C, CHV> mCheckAdapter;

    // 我们需要维护子列表的选中集合
    protected SparseArray<List<C>> mSelectedChildArray = new SparseArray<>();

    /**
     * Optional; when null, child events still update the parent state but nothing is forwarded.
     */
    private OnChildCheckChangeListener mOnChildCheckChangeListener;

    public BaseLinkageStatusParentAdapter(Context context) {
        super(context);
    }

    public BaseLinkageStatusParentAdapter(Context context, List<M> dataList, int mode) {
        super(context, dataList, mode);
    }

    public BaseLinkageStatusParentAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public void check(int index) {
        // Re-selecting the parent that is already current does nothing, so the child adapter is
        // not told to restore its status.
        if (getCurrentIndex() == index) {
            return;
        }
        // The child adapter is told to restore its selected status before the parent index moves;
        // the per-parent snapshots in mSelectedChildArray are not touched here.
        mCheckAdapter.restoreSelectedStatus();
        super.check(index);
    }

    @Override
    public void onChecked(int checkCount) {
        int currentIndex = getCurrentIndex();
        // -1 means no parent is selected, so a child event has no parent to update and is ignored.
        if (currentIndex == -1) {
            return;
        }

        M dataModel = mDataList.get(currentIndex);
        // Status comes from the whole child list, not from checkCount; for example, 2 of 3
        // children checked gives SOME_SELECT.
        dataModel.setStatus(getCurrentCheckedStatus(dataModel.getChildList()));
        notifyDataSetChanged();
        // Replaces any earlier snapshot for this parent with a fresh list of its checked children.
        mSelectedChildArray.put(currentIndex, getCurrentCheckedChildData());

        if (mOnChildCheckChangeListener != null) {
            mOnChildCheckChangeListener.onChildCheck(checkCount);
        }
    }

    @Override
    public void onUnChecked(int checkCount) {
        int currentIndex = getCurrentIndex();
        if (currentIndex == -1) {
            return;
        }
        M dataModel = mDataList.get(currentIndex);
        dataModel.setStatus(getCurrentCheckedStatus(dataModel.getChildList()));
        notifyDataSetChanged();
        mSelectedChildArray.put(currentIndex, getCurrentCheckedChildData());

        if (mOnChildCheckChangeListener != null) {
            mOnChildCheckChangeListener.onChildUnCheck(checkCount);

        }
    }

    @Override
    public void onUnCheckedAll() {
        int currentIndex = getCurrentIndex();
        if (currentIndex == -1) {
            return;
        }
        M dataModel = mDataList.get(currentIndex);
        List<C> childData = dataModel.getChildList();
        // Every child of the current parent is unchecked directly on the model, so the status can
        // be set to NO_SELECT without a scan.
        if (childData != null && childData.size() > 0) {
            for (int i = 0; i < childData.size(); i++) {
                if (childData.get(i).isChecked()) {
                    childData.get(i).setChecked(false);
                }
            }
        }
        dataModel.setStatus(BaseLinkageStatusParentModel.ParentStatus.NO_SELECT);
        notifyDataSetChanged();
        // The entry is removed rather than stored as an empty list, so
        // getCurrentSelectedByCurrentIndex returns null for this parent afterwards.
        mSelectedChildArray.delete(currentIndex);

        if (mOnChildCheckChangeListener != null) {
            mOnChildCheckChangeListener.onChildCheckChange();
        }
    }

    @Override
    public void onCheckedAll() {
        int currentIndex = getCurrentIndex();
        if (currentIndex == -1) {
            return;
        }
        M dataModel = mDataList.get(currentIndex);
        // ALL_SELECT is set before the children are checked, and it is set even when the child
        // list is null or empty.
        dataModel.setStatus(BaseLinkageStatusParentModel.ParentStatus.ALL_SELECT);
        List<C> childData = dataModel.getChildList();
        if (childData != null && childData.size() > 0) {
            for (int i = 0; i < childData.size(); i++) {
                if (!childData.get(i).isChecked()) {
                    childData.get(i).setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
        mSelectedChildArray.put(currentIndex, getCurrentCheckedChildData());

        if (mOnChildCheckChangeListener != null) {
            mOnChildCheckChangeListener.onChildCheckChange();
        }
    }


    /**
     * 根据当前child选择的数量来修改parent的状态
     * 1. 没有一个选中  标识未选择状态
     * 2. 部分选中  标识部分选择状态
     * 3. 全部选中     标识全部选择状态
     *
     * @param childDataList 当前联动条目的数据集合
     */
    public BaseLinkageStatusParentModel.ParentStatus getCurrentCheckedStatus(List<C> childDataList) {
        // A parent with no children always counts as NO_SELECT.
        if (childDataList == null || childDataList.size() == 0) {
            return BaseLinkageStatusParentModel.ParentStatus.NO_SELECT;
        }
        boolean hasSelect = false;
        boolean hasUnSelect = false;

        for (int i = 0; i < childDataList.size(); i++) {
            if (!childDataList.get(i).isChecked()) {
                hasUnSelect = true;
            } else {
                hasSelect = true;
            }
        }
        // For example, [checked, unchecked] gives SOME_SELECT, [checked, checked] gives
        // ALL_SELECT, and [unchecked] gives NO_SELECT.
        if (!hasSelect) {
            return BaseLinkageStatusParentModel.ParentStatus.NO_SELECT;
        } else {
            return hasUnSelect ? BaseLinkageStatusParentModel.ParentStatus.SOME_SELECT : BaseLinkageStatusParentModel.ParentStatus.ALL_SELECT;
        }
    }

    /**
     * 维护获取当前选中的child数据集合
     */
    public List<C> getCurrentCheckedChildData() {
        // A new list is built on each call, so the snapshot does not grow with later changes,
        // although it holds the same child objects.
        List<C> selectedList = new ArrayList<>();
        int currentIndex = getCurrentIndex();
        if (currentIndex == -1) {
            return selectedList;
        }
        List<C> childList = mDataList.get(currentIndex).getChildList();
        if (childList == null || childList.size() == 0) {
            return selectedList;
        }
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).isChecked()) {
                selectedList.add(childList.get(i));
            }
        }
        return selectedList;
    }


    /**
     * 获取左右联动的选中结果
     */
    public ArrayList<C> getCurrentCheckedData() {
        // Lists are joined in ascending parent-index order, because SparseArray keeps its keys
        // sorted; null entries are skipped.
        ArrayList<C> selectedResultItems1 = new ArrayList<>();

        for (int i = 0; i < mSelectedChildArray.size(); i++) {
            List<C> selectedResultItems = mSelectedChildArray.valueAt(i);
            if (selectedResultItems != null) {
                selectedResultItems1.addAll(selectedResultItems);
            }
        }
        return selectedResultItems1;
    }

    /**
     * 获取当前联动选中数量
     *
     * @return 总共选中数量
     */
    public int getCurrentCheckedSize() {
        int selectedSize = 0;
        for (int i = 0; i < mSelectedChildArray.size(); i++) {
            // Adds up the sizes of the stored snapshots; for example, 2 under parent 0 and 3 under
            // parent 4 give 5.
            selectedSize += mSelectedChildArray.valueAt(i).size();
        }
        return selectedSize;
    }

    /**
     * 获取当前所有的选中结果
     */
    public SparseArray<List<C>> getCurrentAllSelectedSparseArray() {
        // The live array is returned, so any change a caller makes to it changes this adapter's
        // selection state.
        return mSelectedChildArray;
    }


    /**
     * 获取当前选中的child数据集合
     *
     * @return 当前选中的child数据集合,没有选中记录时为null
     */
    public List<C> getCurrentSelectedByCurrentIndex() {
        // Returns null when nothing is recorded for the current parent index.
        return mSelectedChildArray.get(getCurrentIndex());
    }

    /**
     * 获取当前选择的child的选中数量
     *
     * @return 当前选择的child的选中数量
     */
    public int getCurrentSelectedCountByCurrentIndex() {
        List<C> selectedList = mSelectedChildArray.get(getCurrentIndex());
        if (selectedList == null) {
            return 0;
        }
        return selectedList.size();
    }


    /**
     * 根据先前的选择来确定
     *
     * @param indexes       选中的角标
     * @param parentIndex 父类目的角标
     */
    public void setChildCurrentIndexes(List<Integer> indexes, int parentIndex) {
        // Applies the given child indexes to the child adapter, then records that adapter's
        // current data under parentIndex.
        mCheckAdapter.setCurrentIndexes(indexes);
        // Whatever list the child adapter returns is stored as is for parentIndex, replacing any
        // earlier entry.
        List<C> currentData = mCheckAdapter.getCurrentData();
        mSelectedChildArray.put(parentIndex, currentData);
    }


    /**
     * 链接子列表adapter
     */
    public void attachChildAdapter(BaseCheckRecyclerViewAdapter<C, CHV> childAdapter) {
        mCheckAdapter = childAdapter;
        // From here on, child check events flow into onChecked, onUnChecked, onCheckedAll and
        // onUnCheckedAll.
        mCheckAdapter.setOnCheckedChangeListener(this);
    }

    public void setOnChildCheckChangeListener(OnChildCheckChangeListener onChildCheckChangeListener) {
        mOnChildCheckChangeListener = onChildCheckChangeListener;
    }

    /**
     * The single-item callbacks receive the child adapter's check count; onChildCheckChange is
     * sent after a check-all or uncheck-all.
     */
    public interface OnChildCheckChangeListener {

        /**
         * child item 选择事件
         *
         * @param count
         */
        void onChildCheck(int count);


        /**
         * child item 取消选择事件
         * @param count
         */
        void onChildUnCheck(int count);

        /**
         * child item 全选或全部取消选择事件
         */
        void onChildCheckChange();
    }
}
