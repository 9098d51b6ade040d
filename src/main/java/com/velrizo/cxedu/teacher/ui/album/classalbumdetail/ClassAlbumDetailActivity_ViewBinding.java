/*
 * Links the activity's view fields to views found in its layout and routes clicks on the
 * add-picture button to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor looks each id up in the given source view. unbind
 * clears those fields and removes the click listener.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbumdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassAlbumDetailActivity_ViewBinding implements Unbinder {
  private ClassAlbumDetailActivity target;

  /**
   * The button is kept here so that unbind can remove its click listener after the activity's
   * field has been cleared.
   */
  private View addPicButtonView;

  @UiThread
  public ClassAlbumDetailActivity_ViewBinding(ClassAlbumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAlbumDetailActivity_ViewBinding(final ClassAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw, and the message names the
    // field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    // The button is found once and used both for the field and for the click wiring, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.classAlbumDetailAddPicButton, "field 'mClassAlbumDetailAddPicButton' and method 'onViewClicked'");
    target.mClassAlbumDetailAddPicButton = Utils.castView(view, R.id.classAlbumDetailAddPicButton, "field 'mClassAlbumDetailAddPicButton'", QMUIAlphaButton.class);
    addPicButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAlbumDetailActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mClassAlbumDetailAddPicButton = null;
    target.mPageLoadingView = null;

    addPicButtonView.setOnClickListener(null);
    addPicButtonView = null;
  }
}
