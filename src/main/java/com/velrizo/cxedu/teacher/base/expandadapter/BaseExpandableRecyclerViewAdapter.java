/*
 * Flattens groups and their children into one RecyclerView list: each group takes one row, and an
 * expanded group's children follow it in order. Expanded state lives in a HashSet of group
 * objects, so it depends on their equals and hashCode and follows the object, not its index.
 * getItemCount and locate both walk the groups from the first one, and binding, view types and
 * clicks all map flat positions through locate. A click on a group row updates the set, notifies
 * the inserted or removed child range, then tells the holder.
 */
package com.velrizo.cxedu.teacher.base.expandadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Describe: 可展开的两级列表适配器。每个分组占一行，展开后其子项依次排在分组行之后。
 *
 * @param <GroupBean> 分组数据，通过 {@link BaseGroupBean} 提供子项
 * @param <ChildBean> 子项数据
 * @param <GroupVH>   分组的ViewHolder
 * @param <ChildVH>   子项的ViewHolder
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>, ChildBean,
        GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, ChildVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values are also what onCreateGroupViewHolder and onCreateChildViewHolder receive
     * as their view type.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * 已展开的分组
     */
    private final Set<GroupBean> mExpandGroupSet = new HashSet<>();

    /**
     * Optional: each use checks for null, so with no listener a group click still toggles, and a
     * long press returns false.
     */
    private ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> mListener;

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GroupVH holder, GroupBean groupBean, boolean isExpand);

    public abstract ChildVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(ChildVH holder, GroupBean groupBean, ChildBean childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        mListener = listener;
    }

    public boolean isExpand(GroupBean groupBean) {
        return groupBean != null && mExpandGroupSet.contains(groupBean);
    }

    @Override
    public int getItemCount() {
        // Example: group A expanded with 2 children, B collapsed with 3, and C expanded with 1
        // give (1+2)+(1+0)+(1+1) = 6 rows.
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += 1 + getVisibleChildCount(getGroupItem(i));
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            return onCreateGroupViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Located again on each bind, so the group and child captured by the lambdas below are the
        // ones at this position at bind time.
        int[] location = locate(position);
        GroupBean groupBean = getGroupItem(location[0]);
        if (location[1] < 0) {
            GroupVH groupHolder = (GroupVH) holder;
            onBindGroupViewHolder(groupHolder, groupBean, isExpand(groupBean));
            // onGroupClick reads the holder's adapter position at click time, so it still finds
            // the right group after rows above have shifted.
            holder.itemView.setOnClickListener(v -> onGroupClick(groupHolder));
            holder.itemView.setOnLongClickListener(v -> {
                // Finds the group from the position at the moment of the long press, not from the
                // bound groupBean.
                int groupIndex = locate(groupHolder.getAdapterPosition())[0];
                return mListener != null && mListener.onGroupLongClicked(getGroupItem(groupIndex));
            });
        } else {
            ChildBean childBean = groupBean.getChildAt(location[1]);
            onBindChildViewHolder((ChildVH) holder, groupBean, childBean);
            // Reports the beans captured at bind without locating again.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onChildClicked(groupBean, childBean);
                }
            });
        }
    }

    /**
     * 分组行点击：通知监听，未被拦截时切换展开状态
     */
    private void onGroupClick(GroupVH holder) {
        int position = holder.getAdapterPosition();
        // The click is dropped while the holder has no adapter position.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GroupBean groupBean = getGroupItem(locate(position)[0]);
        boolean isExpand = isExpand(groupBean);
        if (mListener != null) {
            // onGroupClicked fires even when the listener then intercepts, and intercepting skips
            // both the state change and the holder callback.
            mListener.onGroupClicked(groupBean);
            if (mListener.onInterceptGroupExpandEvent(groupBean, isExpand)) {
                return;
            }
        }
        int childCount = groupBean.getChildCount();
        // The set changes before each notify call, so getItemCount already gives the new size.
        // Example: a group at position 3 with 3 children inserts rows 4 to 6 when expanded; with
        // zero children no rows change, but the state still flips.
        if (isExpand) {
            mExpandGroupSet.remove(groupBean);
            if (childCount > 0) {
                notifyItemRangeRemoved(position + 1, childCount);
            }
        } else {
            mExpandGroupSet.add(groupBean);
            if (childCount > 0) {
                notifyItemRangeInserted(position + 1, childCount);
            }
        }
        // Passes the new state, which is true after expanding.
        holder.onExpandStatusChanged(this, !isExpand);
    }

    private int getVisibleChildCount(GroupBean groupBean) {
        return isExpand(groupBean) ? groupBean.getChildCount() : 0;
    }

    /**
     * @return {分组下标, 子项下标}，分组行的子项下标为 -1
     */
    private int[] locate(int position) {
        // Example with the groups above: position 4 passes A's row and 2 children (remain 1), then
        // B's row (remain 0), so it lands on C's row and returns {2, -1}. Position 2 returns {0,
        // 1}.
        int remain = position;
        for (int i = 0; i < getGroupCount(); i++) {
            if (remain == 0) {
                return new int[]{i, -1};
            }
            remain--;
            int visibleChildCount = getVisibleChildCount(getGroupItem(i));
            if (remain < visibleChildCount) {
                return new int[]{i, remain};
            }
            remain -= visibleChildCount;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + position + " out of " + getItemCount());
    }

    /**
     * 分组数据：提供其子项
     */
    public interface BaseGroupBean<ChildBean> {

        int getChildCount();

        ChildBean getChildAt(int childIndex);
    }

    /**
     * 分组的ViewHolder，展开状态改变时回调
     */
    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * @param adapter     所在的适配器
         * @param isExpanding true 展开，false 收起
         */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> {

        void onGroupClicked(GroupBean groupBean);

        /**
         * @return 是否消费了长按
         */
        boolean onGroupLongClicked(GroupBean groupBean);

        /**
         * @param isExpand 分组当前是否展开
         * @return true 拦截，不切换展开状态
         */
        boolean onInterceptGroupExpandEvent(GroupBean groupBean, boolean isExpand);

        void onChildClicked(GroupBean groupBean, ChildBean childBean);
    }
}
