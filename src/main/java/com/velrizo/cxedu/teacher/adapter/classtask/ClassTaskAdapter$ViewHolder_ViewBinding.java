/*
 * Connects each view field of a ClassTaskAdapter.ViewHolder to its view in an inflated item row,
 * and clears those fields again. The constructor looks up nine ids inside the source row and
 * stores each view on the holder. unbind must come after the constructor and may run only once: a
 * second call finds the target already null and throws.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ClassTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, and a null value marks the
   * bindings as cleared.
   */
  private ClassTaskAdapter.ViewHolder target;

  @UiThread
  public ClassTaskAdapter$ViewHolder_ViewBinding(ClassTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source row by id and casts to the given class. If the view is
    // missing or of another type, the call throws, and the quoted text names the field, so a
    // layout lacking any of these ids fails at bind time rather than later.
    target.classTaskListNameTextView = Utils.findRequiredViewAsType(source, R.id.classTaskListNameTextView, "field 'classTaskListNameTextView'", TextView.class);
    target.classTaskListContentTextView = Utils.findRequiredViewAsType(source, R.id.classTaskListContentTextView, "field 'classTaskListContentTextView'", TextView.class);
    target.classTaskListContentContainer = Utils.findRequiredViewAsType(source, R.id.classTaskListContentContainer, "field 'classTaskListContentContainer'", LinearLayout.class);
    target.classTaskGradeClassLayout = Utils.findRequiredViewAsType(source, R.id.classTaskGradeClassLayout, "field 'classTaskGradeClassLayout'", CommonTitleContentView.class);
    target.classTaskListProcessLayout = Utils.findRequiredViewAsType(source, R.id.classTaskListProcessLayout, "field 'classTaskListProcessLayout'", CommonTitleContentView.class);
    target.classTaskListEnclosureTextView = Utils.findRequiredViewAsType(source, R.id.classTaskListEnclosureTextView, "field 'classTaskListEnclosureTextView'", TextView.class);
    target.classTaskListMenuImageView = Utils.findRequiredViewAsType(source, R.id.classTaskListMenuImageView, "field 'classTaskListMenuImageView'", ImageView.class);
    target.classTaskListMenuContainer = Utils.findRequiredViewAsType(source, R.id.classTaskListMenuContainer, "field 'classTaskListMenuContainer'", FrameLayout.class);
    // Looked up without a type check because the field is a plain View, so any view class in the
    // layout fits.
    target.commonCmdNoticeStatusImageView = Utils.findRequiredView(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is set to null.
    ClassTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing the fields makes any repeated call hit the check above.
    this.target = null;

    // All nine fields are nulled so the holder no longer holds the views; code that reads them
    // afterwards gets null.
    target.classTaskListNameTextView = null;
    target.classTaskListContentTextView = null;
    target.classTaskListContentContainer = null;
    target.classTaskGradeClassLayout = null;
    target.classTaskListProcessLayout = null;
    target.classTaskListEnclosureTextView = null;
    target.classTaskListMenuImageView = null;
    target.classTaskListMenuContainer = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
