/*
 * Binds SearchListAdapter.ViewHolder's one TextView and clears it on unbind; ButterKnife.bind in
 * the holder constructor creates it.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.ViewHolder target;

  @UiThread
  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws during binding if the row has no TextView with id searchListTextView, which the
    // item_search_list rows must provide.
    target.searchListTextView = Utils.findRequiredViewAsType(source, R.id.searchListTextView, "field 'searchListTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListTextView = null;
  }
}
