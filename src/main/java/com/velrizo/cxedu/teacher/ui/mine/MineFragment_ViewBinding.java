/*
 * Wires MineFragment to its layout. It looks up four text and image views by id and assigns them
 * to the fragment's fields. It gives each of nine clickable views a listener that forwards to
 * onViewClicked, which switches on the clicked view's id. The clickable views are kept in fields
 * so that unbind can detach their listeners. unbind clears every field and listener and can run
 * only once; a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can remove this view's listener; the fragment itself has no field for this
   * view.
   */
  private View minePersonLayoutView;
  private View mineEditImageButtonView;
  private View mineFamilyNumberLayoutView;
  private View mineChangePasswordLayoutView;
  private View mineOnlineServiceLayoutView;
  private View mineCommonProblemLayoutView;
  private View mineFeedbackLayoutView;
  private View mineAboutUsLayoutView;
  private View mineSettingLayoutView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout missing any
    // of these ids fails at bind time rather than on first use.
    target.mMineSchoolNameTextView = Utils.findRequiredViewAsType(source, R.id.mineSchoolNameTextView, "field 'mMineSchoolNameTextView'", TextView.class);
    target.mMineImageView = Utils.findRequiredViewAsType(source, R.id.mineImageView, "field 'mMineImageView'", ImageView.class);
    target.mMineNameTextView = Utils.findRequiredViewAsType(source, R.id.mineNameTextView, "field 'mMineNameTextView'", TextView.class);
    target.mMinePhoneTextView = Utils.findRequiredViewAsType(source, R.id.minePhoneTextView, "field 'mMinePhoneTextView'", TextView.class);
    // findRequiredView throws when the view is missing; the description string names the method
    // that needed it in that error.
    view = Utils.findRequiredView(source, R.id.minePersonLayout, "method 'onViewClicked'");
    minePersonLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the tapped view, so onViewClicked tells the nine sources apart by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineEditImageButton, "method 'onViewClicked'");
    mineEditImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFamilyNumberLayout, "method 'onViewClicked'");
    mineFamilyNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChangePasswordLayout, "method 'onViewClicked'");
    mineChangePasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineOnlineServiceLayout, "method 'onViewClicked'");
    mineOnlineServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and mineEditImageButton are wired like the rest; onViewClicked decides what a tap
    // on them does.
    view = Utils.findRequiredView(source, R.id.mineCommonProblemLayout, "method 'onViewClicked'");
    mineCommonProblemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFeedbackLayout, "method 'onViewClicked'");
    mineFeedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineAboutUsLayout, "method 'onViewClicked'");
    mineAboutUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineSettingLayout, "method 'onViewClicked'");
    mineSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are cleared so the fragment keeps no views after its view tree is gone.
    target.mMineSchoolNameTextView = null;
    target.mMineImageView = null;
    target.mMineNameTextView = null;
    target.mMinePhoneTextView = null;

    // Each listener is removed before its reference is dropped, so the old view can no longer call
    // into the fragment.
    minePersonLayoutView.setOnClickListener(null);
    minePersonLayoutView = null;
    mineEditImageButtonView.setOnClickListener(null);
    mineEditImageButtonView = null;
    mineFamilyNumberLayoutView.setOnClickListener(null);
    mineFamilyNumberLayoutView = null;
    mineChangePasswordLayoutView.setOnClickListener(null);
    mineChangePasswordLayoutView = null;
    mineOnlineServiceLayoutView.setOnClickListener(null);
    mineOnlineServiceLayoutView = null;
    mineCommonProblemLayoutView.setOnClickListener(null);
    mineCommonProblemLayoutView = null;
    mineFeedbackLayoutView.setOnClickListener(null);
    mineFeedbackLayoutView = null;
    mineAboutUsLayoutView.setOnClickListener(null);
    mineAboutUsLayoutView = null;
    mineSettingLayoutView.setOnClickListener(null);
    mineSettingLayoutView = null;
  }
}
