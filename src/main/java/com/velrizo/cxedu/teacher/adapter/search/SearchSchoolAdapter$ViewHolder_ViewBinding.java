/*
 * Binds SearchSchoolAdapter.ViewHolder's TextView and clears it on unbind, using the same
 * searchListTextView id as SearchListAdapter's rows.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSchoolAdapter.ViewHolder target;

  @UiThread
  public SearchSchoolAdapter$ViewHolder_ViewBinding(SearchSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The bound row must hold a TextView with this id, or binding throws an exception.
    target.searchListTextView = Utils.findRequiredViewAsType(source, R.id.searchListTextView, "field 'searchListTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind on this instance throw.
    this.target = null;

    target.searchListTextView = null;
  }
}
