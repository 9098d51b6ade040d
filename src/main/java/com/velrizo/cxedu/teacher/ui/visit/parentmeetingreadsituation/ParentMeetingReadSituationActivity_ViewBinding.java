package com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ParentMeetingReadSituationActivity_ViewBinding implements Unbinder {
  private ParentMeetingReadSituationActivity target;

  private View view7f090682;

  @UiThread
  public ParentMeetingReadSituationActivity_ViewBinding(
      ParentMeetingReadSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentMeetingReadSituationActivity_ViewBinding(
      final ParentMeetingReadSituationActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.parentMeetingReadSituationRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.parentMeetingReadSituationSubmitLayout, "field 'mSubmitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parentMeetingReadSituationSubmitButton, "method 'onViewClicked'");
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMeetingReadSituationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
    target.mSubmitLayout = null;

    view7f090682.setOnClickListener(null);
    view7f090682 = null;
  }
}
