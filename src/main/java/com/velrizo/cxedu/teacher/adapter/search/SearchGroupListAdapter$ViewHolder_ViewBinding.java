/*
 * Connects SearchGroupListAdapter.ViewHolder's title TextView and nested RecyclerView to their
 * views, and clears both on unbind. ButterKnife.bind in the holder constructor builds it, and each
 * instance can be unbound once.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGroupListAdapter.ViewHolder target;

  @UiThread
  public SearchGroupListAdapter$ViewHolder_ViewBinding(SearchGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.searchListGroupTextView = Utils.findRequiredViewAsType(source, R.id.searchListGroupTextView, "field 'searchListGroupTextView'", TextView.class);
    // The nested list is looked up in the same row as the title; a missing id or a view of another
    // type stops binding with an exception.
    target.searchListGroupRecycler = Utils.findRequiredViewAsType(source, R.id.searchListGroupRecycler, "field 'searchListGroupRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGroupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListGroupTextView = null;
    target.searchListGroupRecycler = null;
  }
}
