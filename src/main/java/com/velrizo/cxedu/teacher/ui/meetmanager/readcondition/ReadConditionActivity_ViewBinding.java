package com.velrizo.cxedu.teacher.ui.meetmanager.readcondition;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ReadConditionActivity_ViewBinding implements Unbinder {
  private ReadConditionActivity target;

  private View readSituationSubmitButtonView;
  private View hasReadView;
  private View noReadView;

  @UiThread
  public ReadConditionActivity_ViewBinding(ReadConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadConditionActivity_ViewBinding(final ReadConditionActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mReadSituationRecycler = Utils.findRequiredViewAsType(source, R.id.readSituationRecycler, "field 'mReadSituationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.readSituationSubmitButton, "field 'mReadSituationSubmitButton' and method 'onViewClicked'");
    target.mReadSituationSubmitButton = Utils.castView(view, R.id.readSituationSubmitButton, "field 'mReadSituationSubmitButton'", QMUIAlphaButton.class);
    readSituationSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mReadSituationSubmitLayout = Utils.findRequiredViewAsType(source, R.id.readSituationSubmitLayout, "field 'mReadSituationSubmitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.has_read, "field 'hasReadText' and method 'onViewClicked'");
    target.hasReadText = Utils.castView(view, R.id.has_read, "field 'hasReadText'", TextView.class);
    hasReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_read, "field 'noReadText' and method 'onViewClicked'");
    target.noReadText = Utils.castView(view, R.id.no_read, "field 'noReadText'", TextView.class);
    noReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mReadSituationRecycler = null;
    target.mReadSituationSubmitButton = null;
    target.mPageLoadingView = null;
    target.mReadSituationSubmitLayout = null;
    target.hasReadText = null;
    target.noReadText = null;

    readSituationSubmitButtonView.setOnClickListener(null);
    readSituationSubmitButtonView = null;
    hasReadView.setOnClickListener(null);
    hasReadView = null;
    noReadView.setOnClickListener(null);
    noReadView = null;
  }
}
