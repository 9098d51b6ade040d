/*
 * Binds SearchGridAdapter.ViewHolder's single TextView and later clears it; ButterKnife.bind in
 * the holder's constructor creates it.
 */
package com.velrizo.cxedu.teacher.adapter.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SearchGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGridAdapter.ViewHolder target;

  @UiThread
  public SearchGridAdapter$ViewHolder_ViewBinding(SearchGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails fast with an exception if the bound view has no searchGridTextView of type TextView.
    target.searchGridTextView = Utils.findRequiredViewAsType(source, R.id.searchGridTextView, "field 'searchGridTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGridAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGridTextView = null;
  }
}
