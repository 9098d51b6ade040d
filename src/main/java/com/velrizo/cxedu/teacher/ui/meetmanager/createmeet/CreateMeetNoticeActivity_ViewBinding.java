/*
 * Wires the meeting-notice creation screen to its layout. The constructor looks up each required
 * view by id and stores the typed ones in the activity's fields. It also attaches a debounced
 * click listener to nine views, and all of them forward to the activity's single onViewClicked
 * handler, which must tell them apart by the clicked view. The click views are also kept in this
 * object's own fields so that unbind can later detach their listeners and null every activity
 * reference. Binding must happen on the UI thread before the activity uses those fields, and
 * unbind may run only once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createmeet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CreateMeetNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateMeetNoticeActivity target;

  /**
   * Views that carry click listeners are kept here, apart from the activity's fields, so unbind
   * can remove each listener even for views the activity never stores.
   */
  private View selectUserClick;

  private View meetTimeClick;

  private View meetLocationClick;

  private View isNeedReceiptClick;

  private View isNeedSignInClick;

  private View meetPicClick;

  private View meetAudioClick;

  private View meetVideoClick;

  private View meetConfigClick;

  @UiThread
  public CreateMeetNoticeActivity_ViewBinding(CreateMeetNoticeActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window; call this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMeetNoticeActivity_ViewBinding(final CreateMeetNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // string names the field or method in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // The view is fetched once, then both cast into the activity field and given the click
    // listener, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.select_user, "field 'selectUser' and method 'onViewClicked'");
    target.selectUser = Utils.castView(view, R.id.select_user, "field 'selectUser'", CommonGroupItemLayout.class);
    selectUserClick = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // triggers onViewClicked once; every listener passes the tapped view so the handler can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meetTitleLayout = Utils.findRequiredViewAsType(source, R.id.meetTitleLayout, "field 'meetTitleLayout'", CommonTitleEditView.class);
    target.meetTitleContent = Utils.findRequiredViewAsType(source, R.id.meetTitleContent, "field 'meetTitleContent'", EditText.class);
    target.meetLimitTextView = Utils.findRequiredViewAsType(source, R.id.meetLimitTextView, "field 'meetLimitTextView'", TextView.class);
    target.meetAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.meetAddDeleteRecycler, "field 'meetAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.meetTime, "field 'meetTime' and method 'onViewClicked'");
    target.meetTime = Utils.castView(view, R.id.meetTime, "field 'meetTime'", CommonGroupItemLayout.class);
    meetTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetLocation, "field 'meetLocation' and method 'onViewClicked'");
    target.meetLocation = Utils.castView(view, R.id.meetLocation, "field 'meetLocation'", CommonGroupItemLayout.class);
    meetLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isNeedReceipt, "field 'isNeedReceipt' and method 'onViewClicked'");
    target.isNeedReceipt = Utils.castView(view, R.id.isNeedReceipt, "field 'isNeedReceipt'", CommonGroupItemLayout.class);
    isNeedReceiptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isNeedSignIn, "field 'isNeedSignIn' and method 'onViewClicked'");
    target.isNeedSignIn = Utils.castView(view, R.id.isNeedSignIn, "field 'isNeedSignIn'", CommonGroupItemLayout.class);
    isNeedSignInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views are bound only for clicks; the activity has no field for them, so only
    // this binding's fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.meetPicTextView, "method 'onViewClicked'");
    meetPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetAudioTextView, "method 'onViewClicked'");
    meetAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meetVideoTextView, "method 'onViewClicked'");
    meetVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meet_config, "method 'onViewClicked'");
    meetConfigClick = view;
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
    CreateMeetNoticeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the target reference is already gone if a later
    // step throws.
    this.target = null;

    // Dropping the activity's view references lets the views be released while the activity object
    // lives on.
    target.mTopBar = null;
    target.selectUser = null;
    target.meetTitleLayout = null;
    target.meetTitleContent = null;
    target.meetLimitTextView = null;
    target.meetAddDeleteRecycler = null;
    target.meetTime = null;
    target.meetLocation = null;
    target.isNeedReceipt = null;
    target.isNeedSignIn = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds the
    // activity, so leaving one attached would keep the activity reachable from the view.
    selectUserClick.setOnClickListener(null);
    selectUserClick = null;
    meetTimeClick.setOnClickListener(null);
    meetTimeClick = null;
    meetLocationClick.setOnClickListener(null);
    meetLocationClick = null;
    isNeedReceiptClick.setOnClickListener(null);
    isNeedReceiptClick = null;
    isNeedSignInClick.setOnClickListener(null);
    isNeedSignInClick = null;
    meetPicClick.setOnClickListener(null);
    meetPicClick = null;
    meetAudioClick.setOnClickListener(null);
    meetAudioClick = null;
    meetVideoClick.setOnClickListener(null);
    meetVideoClick = null;
    meetConfigClick.setOnClickListener(null);
    meetConfigClick = null;
  }
}
