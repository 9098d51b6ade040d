/*
 * Builds a QMUI custom dialog whose body is a single content view, given either as a layout
 * resource or as a ready view. When the content is created, that view is added to the dialog at
 * wrap-content size.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class CommonDialogBuilder extends QMUIDialog.CustomDialogBuilder {

  private View mContentView;

  public CommonDialogBuilder(Context context) {
    super(context);
  }

  @Override
  protected void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context) {
    parent.addView(mContentView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public QMUIDialog.CustomDialogBuilder setLayout(int layoutResId) {
    // The view is inflated here with no parent, so getContentView can return it before the dialog
    // is shown, and onCreateContent later adds this same instance.
    mContentView = LayoutInflater.from(getBaseContext())
        .inflate(layoutResId, null, false);
    return super.setLayout(layoutResId);
  }

  public QMUIDialog.CustomDialogBuilder setView(View contentView) {
    // Replaces any view set by an earlier setLayout; the last call wins.
    mContentView = contentView;
    return this;
  }

  public View getContentView() {
    return mContentView;
  }
}
