/*
 * Binds the four views of a CommonGroupMultiAdapter row (group_text, selected_count,
 * group_select_all_img and item_select) into the holder's fields by id and type. On unbind it sets
 * all four back to null so the holder drops its view references.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommonGroupMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonGroupMultiAdapter.ViewHolder target;

  @UiThread
  public CommonGroupMultiAdapter$ViewHolder_ViewBinding(CommonGroupMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.groupText = Utils.findRequiredViewAsType(source, R.id.group_text, "field 'groupText'", TextView.class);
    target.selectedCount = Utils.findRequiredViewAsType(source, R.id.selected_count, "field 'selectedCount'", TextView.class);
    // The field name imageView differs from the id group_select_all_img; the description string
    // names the field, so a failed lookup reports imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.group_select_all_img, "field 'imageView'", ImageView.class);
    target.itemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'itemSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGroupMultiAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupText = null;
    target.selectedCount = null;
    target.imageView = null;
    target.itemSelect = null;
  }
}
