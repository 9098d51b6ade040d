/*
 * Binds the avatar image and name text of one row to a GroupForbiddenListAdapter.ViewHolder and
 * nulls them again on unbind. A binding can be cleared only once.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GroupForbiddenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupForbiddenListAdapter.ViewHolder target;

  @UiThread
  public GroupForbiddenListAdapter$ViewHolder_ViewBinding(
      GroupForbiddenListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches under the row's root view by id and casts to the field's type. The
    // quoted name only describes the field if that fails.
    target.chatForbiddenImage = Utils.findRequiredViewAsType(source, R.id.chatForbiddenImage, "field 'chatForbiddenImage'", ImageView.class);
    target.chatForbiddenTextView = Utils.findRequiredViewAsType(source, R.id.chatForbiddenTextView, "field 'chatForbiddenTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupForbiddenListAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatForbiddenImage = null;
    target.chatForbiddenTextView = null;
  }
}
