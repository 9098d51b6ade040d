/*
 * Looks up the text view of a live-interaction chat row, stores it in
 * InteractionAdapter.ViewHolder and clears it again on unbind.
 */
package com.velrizo.cxedu.teacher.adapter.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class InteractionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteractionAdapter.ViewHolder target;

  @UiThread
  public InteractionAdapter$ViewHolder_ViewBinding(InteractionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is not a TextView.
    target.interactionChatTextView = Utils.findRequiredViewAsType(source, R.id.interactionChatTextView, "field 'interactionChatTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionAdapter.ViewHolder target = this.target;
    // Fails on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactionChatTextView = null;
  }
}
