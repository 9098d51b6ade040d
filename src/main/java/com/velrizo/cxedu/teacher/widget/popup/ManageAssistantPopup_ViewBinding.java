/*
 * Finds the three sort options in the popup's content view, assigns them to the popup's TextView
 * fields, and routes a click on any of them to onViewClicked. The extra View fields keep those
 * views so that unbind can detach their click listeners after nulling the popup's fields.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ManageAssistantPopup_ViewBinding implements Unbinder {
  private ManageAssistantPopup target;

  /**
   * Kept so that unbind can remove the listener even after mDefaultTextView has been set to null
   * on the popup.
   */
  private View defaultView;

  private View commentedView;

  private View notCommentView;

  @UiThread
  public ManageAssistantPopup_ViewBinding(final ManageAssistantPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView. The messages name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.manageAssistantPopupDefaultTextView, "field 'mDefaultTextView' and method 'onViewClicked'");
    target.mDefaultTextView = Utils.castView(view, R.id.manageAssistantPopupDefaultTextView, "field 'mDefaultTextView'", TextView.class);
    defaultView = view;
    // DebouncingOnClickListener ignores a click that arrives before its pending re-enable runs. A
    // fast double tap therefore reaches onViewClicked only once, so the listener is called and
    // dismiss runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This follows the same find, cast, store and listen steps as the default option, using the
    // commented view id.
    view = Utils.findRequiredView(source, R.id.manageAssistantPopupCommentedTextView, "field 'mCommentedTextView' and method 'onViewClicked'");
    target.mCommentedTextView = Utils.castView(view, R.id.manageAssistantPopupCommentedTextView, "field 'mCommentedTextView'", TextView.class);
    commentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the same steps again for the not-commented option. All three options share the one
    // onViewClicked handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.manageAssistantPopupNotCommentTextView, "field 'mNotCommentTextView' and method 'onViewClicked'");
    target.mNotCommentTextView = Utils.castView(view, R.id.manageAssistantPopupNotCommentTextView, "field 'mNotCommentTextView'", TextView.class);
    notCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAssistantPopup target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching views that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultTextView = null;
    target.mCommentedTextView = null;
    target.mNotCommentTextView = null;

    // Detaching the listeners means a later tap can no longer call onViewClicked on a popup whose
    // TextView fields are now null.
    defaultView.setOnClickListener(null);
    defaultView = null;
    commentedView.setOnClickListener(null);
    commentedView = null;
    notCommentView.setOnClickListener(null);
    notCommentView = null;
  }
}
