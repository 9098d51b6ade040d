/*
 * Connects the report activity's annotated fields and click handler to the views of its layout,
 * and later disconnects them. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it to the target. The place, type, submit and department views also get
 * a debouncing listener that forwards to onViewClicked. Those four views are kept in fields so
 * unbind can remove their listeners. unbind clears every target field and listener, and may run
 * only once.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.igonnareport;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class IGonnaReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private IGonnaReportActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View campusReportPlaceLayoutView;

  private View campusReportTypeLayoutView;

  private View iGonnaReportSubmitButtonView;

  private View campusReportDepartmentLayoutView;

  @UiThread
  public IGonnaReportActivity_ViewBinding(IGonnaReportActivity target) {
    // Searches the whole window by using the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGonnaReportActivity_ViewBinding(final IGonnaReportActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is missing or the view has another type; the
    // quoted string names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCampusReportPersonLayout = Utils.findRequiredViewAsType(source, R.id.campusReportPersonLayout, "field 'mCampusReportPersonLayout'", CommonTitleContentView.class);
    target.mCampusReportPhoneLayout = Utils.findRequiredViewAsType(source, R.id.campusReportPhoneLayout, "field 'mCampusReportPhoneLayout'", CommonTitleContentView.class);
    target.mCampusReportReasonEdit = Utils.findRequiredViewAsType(source, R.id.campusReportReasonEdit, "field 'mCampusReportReasonEdit'", EditText.class);
    target.mCampusReportAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.campusReportAddDeleteRecycler, "field 'mCampusReportAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    // Found and then cast in two steps because the same view also gets the click listener below.
    view = Utils.findRequiredView(source, R.id.campusReportPlaceLayout, "field 'mCampusReportPlaceLayout' and method 'onViewClicked'");
    target.mCampusReportPlaceLayout = Utils.castView(view, R.id.campusReportPlaceLayout, "field 'mCampusReportPlaceLayout'", CommonGroupItemLayout.class);
    campusReportPlaceLayoutView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished, so a quick double tap can't submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.campusReportTypeLayout, "field 'mCampusReportTypeLayout' and method 'onViewClicked'");
    target.mCampusReportTypeLayout = Utils.castView(view, R.id.campusReportTypeLayout, "field 'mCampusReportTypeLayout'", CommonGroupItemLayout.class);
    campusReportTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iGonnaReportSubmitButton, "field 'iGonnaReportSubmitButton' and method 'onViewClicked'");
    target.iGonnaReportSubmitButton = Utils.castView(view, R.id.iGonnaReportSubmitButton, "field 'iGonnaReportSubmitButton'", QMUIAlphaButton.class);
    iGonnaReportSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time and title views are looked up without click listeners; the time row is hidden later
    // in initView.
    target.mCampusReportTimeLayout = Utils.findRequiredViewAsType(source, R.id.campusReportTimeLayout, "field 'mCampusReportTimeLayout'", CommonGroupItemLayout.class);
    target.mCampusReportTitleLayout = Utils.findRequiredViewAsType(source, R.id.campusReportTitleLayout, "field 'mCampusReportTitleLayout'", CommonTitleEditView.class);
    view = Utils.findRequiredView(source, R.id.campusReportDepartmentLayout, "field 'mDepartmentLayout' and method 'onViewClicked'");
    target.mDepartmentLayout = Utils.castView(view, R.id.campusReportDepartmentLayout, "field 'mDepartmentLayout'", CommonGroupItemLayout.class);
    campusReportDepartmentLayoutView = view;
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
    IGonnaReportActivity target = this.target;
    // A second call throws IllegalStateException rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after unbind makes a later use of a view fail instead of touching a
    // detached view.
    target.mTopBar = null;
    target.mCampusReportPersonLayout = null;
    target.mCampusReportPhoneLayout = null;
    target.mCampusReportReasonEdit = null;
    target.mCampusReportAddDeleteRecycler = null;
    target.mCampusReportPlaceLayout = null;
    target.mCampusReportTypeLayout = null;
    target.iGonnaReportSubmitButton = null;
    target.mCampusReportTimeLayout = null;
    target.mCampusReportTitleLayout = null;
    target.mDepartmentLayout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the forwarding callbacks.
    campusReportPlaceLayoutView.setOnClickListener(null);
    campusReportPlaceLayoutView = null;
    campusReportTypeLayoutView.setOnClickListener(null);
    campusReportTypeLayoutView = null;
    iGonnaReportSubmitButtonView.setOnClickListener(null);
    iGonnaReportSubmitButtonView = null;
    campusReportDepartmentLayoutView.setOnClickListener(null);
    campusReportDepartmentLayoutView = null;
  }
}
