/*
 * Connects FunctionEditAdapter.ViewHolder to its row layout. The constructor finds the title text,
 * the description text and the nested RecyclerView by id and stores them in the holder. unbind()
 * nulls them with the holder reference and throws if called a second time.
 */
package com.velrizo.cxedu.teacher.adapter.function;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class FunctionEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionEditAdapter.ViewHolder target;

  @UiThread
  public FunctionEditAdapter$ViewHolder_ViewBinding(FunctionEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or names a view of another class, so the row layout
    // must declare all three.
    target.mEditWrapperTitleTextView = Utils.findRequiredViewAsType(source, R.id.editWrapperTitleTextView, "field 'mEditWrapperTitleTextView'", TextView.class);
    target.mEditWrapperDesTextView = Utils.findRequiredViewAsType(source, R.id.editWrapperDesTextView, "field 'mEditWrapperDesTextView'", TextView.class);
    target.mEditWrapperRecycler = Utils.findRequiredViewAsType(source, R.id.editWrapperRecycler, "field 'mEditWrapperRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionEditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditWrapperTitleTextView = null;
    target.mEditWrapperDesTextView = null;
    target.mEditWrapperRecycler = null;
  }
}
