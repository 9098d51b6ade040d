/*
 * Connects MeetRecordActivity's annotated fields and click handler to the views in its layout, and
 * later undoes that link. The constructor looks up the top bar, text field and media grid by id.
 * It routes clicks on the three attach buttons to onViewClicked through debouncing listeners and
 * keeps those button views so that unbind can detach the listeners. unbind clears the activity's
 * view fields and can run only once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MeetRecordActivity_ViewBinding implements Unbinder {
  private MeetRecordActivity target;

  private View picTextView;

  private View audioTextView;

  private View videoTextView;

  @UiThread
  public MeetRecordActivity_ViewBinding(MeetRecordActivity target) {
    // Uses the window's decor view as the root that is searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetRecordActivity_ViewBinding(final MeetRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when an id is missing, and the typed lookups also fail on a wrong
    // view type, so the layout must contain all six views.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.meetTitleContent = Utils.findRequiredViewAsType(source, R.id.meetTitleContent, "field 'meetTitleContent'", EditText.class);
    target.meetAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.meetAddDeleteRecycler, "field 'meetAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.meetPicTextView, "method 'onViewClicked'");
    picTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetAudioTextView, "method 'onViewClicked'");
    audioTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetVideoTextView, "method 'onViewClicked'");
    videoTextView = view;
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
    MeetRecordActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.meetTitleContent = null;
    target.meetAddDeleteRecycler = null;

    picTextView.setOnClickListener(null);
    picTextView = null;
    audioTextView.setOnClickListener(null);
    audioTextView = null;
    videoTextView.setOnClickListener(null);
    videoTextView = null;
  }
}
