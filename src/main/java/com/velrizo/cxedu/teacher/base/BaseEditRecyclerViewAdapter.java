/*
 * Adapter base that adds an editing flag for subclasses to read when binding rows; setEditing only
 * stores the flag and does not refresh the list.
 */
package com.velrizo.cxedu.teacher.base;

import android.content.Context;

import java.util.List;

/**
 * description   : 通用可编辑List RecyclerView Adapter 基类
 * <p><p>
 */
public abstract class BaseEditRecyclerViewAdapter<T, VH extends BaseViewHolder>
    extends BaseRecyclerViewAdapter<T, VH> {

  public boolean mEditing = false;

  public BaseEditRecyclerViewAdapter(Context context) {
    super(context);
  }

  public BaseEditRecyclerViewAdapter(Context context, List<T> dataList) {
    super(context, dataList);
  }

  public boolean isEditing() {
    return mEditing;
  }

  public void setEditing(boolean editing) {
    mEditing = editing;
  }
}
