/*
 * Lets the user reorder the items of a BaseEditRecyclerViewAdapter by long-press dragging, but
 * only while the adapter's mEditing flag is set. ItemTouchHelper asks getMovementFlags whether a
 * drag may start. For each step it calls onMove, which moves the data through adapter.moveItem and
 * broadcasts a RecyclerItemMoveEvent on the default EventBus. When the drag ends it calls
 * clearView, which either refreshes the whole list or posts a completion event. Swiping is
 * disabled.
 */
package com.velrizo.cxedu.teacher.widget.dragedit;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.base.BaseEditRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.manager.event.RecyclerItemMoveEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ItemDragCallback extends ItemTouchHelper.Callback {

  /**
   * Reassigned from adapter.mEditing on every getMovementFlags call, so a value from setEdit holds
   * only until the next drag check.
   */
  private boolean mEdit;
  private BaseEditRecyclerViewAdapter mAdapter;
  /**
   * 最后一项是否可以拖动
   */
  private boolean mLastItemEnable = false;
  private ItemMoveListener mItemMoveListener;
  /**
   * 是否需要通知列表数据发生改变
   */
  private boolean mNeedNotifyAdapter = true;

  public ItemDragCallback(BaseEditRecyclerViewAdapter adapter) {
    mAdapter = adapter;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    // The adapter is read from the RecyclerView on each call, not taken from the constructor
    // argument.
    BaseEditRecyclerViewAdapter adapter = (BaseEditRecyclerViewAdapter) recyclerView.getAdapter();
    if (adapter == null) {
      return 0;
    }
    mEdit = adapter.mEditing;
    if (!mEdit) {

      // Zero flags means ItemTouchHelper starts no drag, so long presses do nothing outside edit
      // mode.
      return 0;
    }
    int swipeFlag = 0;
    int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    return makeMovementFlags(dragFlag, swipeFlag);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    BaseEditRecyclerViewAdapter adapter = (BaseEditRecyclerViewAdapter) recyclerView.getAdapter();
    if (adapter == null) {
      return false;
    }
    int fromPosition = viewHolder.getAdapterPosition();
    int toPosition = target.getAdapterPosition();
    // Guards the last row. With 5 items, index 4 can neither be dragged nor receive a drop, so a
    // move from 2 to 4 returns false and the data stays put.
    if (!mLastItemEnable) {
      if (toPosition == adapter.getItemCount() - 1 || fromPosition == adapter.getItemCount() - 1) {
        return false;
      }
    }
    adapter.moveItem(fromPosition, toPosition);
    if (mItemMoveListener != null) {
      mItemMoveListener.onItemMoveListener(fromPosition, toPosition);
    }
    // Sent on every accepted step of a drag, not once per drag; clearView reports the end.
    EventBus.getDefault().post(new RecyclerItemMoveEvent(fromPosition, toPosition));
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

  }

  @Override
  public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    BaseEditRecyclerViewAdapter adapter = (BaseEditRecyclerViewAdapter) recyclerView.getAdapter();
    if (adapter == null) {
      return;
    }
    // Only a held item that is displaced on both axes switches the adapter into edit mode. A
    // purely vertical or purely horizontal offset leaves the flag unchanged.
    if (dX != 0 && dY != 0 && isCurrentlyActive) {
      adapter.mEditing = true;
    }
  }

  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    super.onSelectedChanged(viewHolder, actionState);

  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    if (mNeedNotifyAdapter) {
      // requireNonNull throws if the adapter was removed before the drag ended.
      Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
    }else {
      // 告诉外层移动已经完成
      EventBus.getDefault().post(new RecyclerItemMoveEvent(true));
    }
  }

  public void setLastItemEnable(boolean lastItemEnable) {
    this.mLastItemEnable = lastItemEnable;
  }

  public void setEdit(boolean edit) {
    this.mEdit = edit;
  }

  public void setNeedNotifyAdapter(boolean needNotifyAdapter) {
    this.mNeedNotifyAdapter = needNotifyAdapter;
  }

  public interface ItemMoveListener {
    /**
     * item被拖动
     *
     * @param fromPosition 初始位置
     * @param toPosition   目标位置
     */
    void onItemMoveListener(int fromPosition, int toPosition);
  }
}
