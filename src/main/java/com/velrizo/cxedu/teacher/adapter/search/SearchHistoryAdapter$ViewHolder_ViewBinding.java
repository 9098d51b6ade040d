/*
 * Binds SearchHistoryAdapter.ViewHolder's TextView and clears it again. ButterKnife.bind in the
 * holder constructor makes this object, and unbind is allowed once.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Requires a TextView with id searchHistoryTextView in the bound row; otherwise construction
    // throws.
    target.searchHistoryTextView = Utils.findRequiredViewAsType(source, R.id.searchHistoryTextView, "field 'searchHistoryTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.searchHistoryTextView = null;
  }
}
