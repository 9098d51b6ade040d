/*
 * Wires SearchCommonListAdapter.ViewHolder's text field to its view and clears it again.
 * ButterKnife.bind in the holder constructor creates this object, and each instance can be unbound
 * only once.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchCommonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCommonListAdapter.ViewHolder target;

  @UiThread
  public SearchCommonListAdapter$ViewHolder_ViewBinding(SearchCommonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up searchCommonListTextView in the row and casts it to TextView, throwing if the bound
    // view lacks that id.
    target.searchListTextView = Utils.findRequiredViewAsType(source, R.id.searchCommonListTextView, "field 'searchListTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListTextView = null;
  }
}
