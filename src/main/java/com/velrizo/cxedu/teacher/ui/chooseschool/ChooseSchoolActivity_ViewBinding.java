/*
 * Connects ChooseSchoolActivity's bound view fields to the views in its layout and clears them
 * again. Construction looks up each view by id under a root view and assigns it to the matching
 * field; unbind nulls those fields and the stored target.
 */
package com.velrizo.cxedu.teacher.ui.chooseschool;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageTitleView;
import com.velrizo.cxedu.teacher.widget.linkage.LinkageView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChooseSchoolActivity_ViewBinding implements Unbinder {
  private ChooseSchoolActivity target;

  @UiThread
  public ChooseSchoolActivity_ViewBinding(ChooseSchoolActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSchoolActivity_ViewBinding(ChooseSchoolActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with an error
    // carrying the quoted field description. Note that R.id.linkageSearchRecycler feeds
    // mChooseSchoolSearchRecycler.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mLinkageTitleTextView = Utils.findRequiredViewAsType(source, R.id.linkageTitleTextView, "field 'mLinkageTitleTextView'", TextView.class);
    target.mLinkageTitleContainer = Utils.findRequiredViewAsType(source, R.id.linkageTitleContainer, "field 'mLinkageTitleContainer'", LinkageTitleView.class);
    target.mLinkageListContainer = Utils.findRequiredViewAsType(source, R.id.linkageListContainer, "field 'mLinkageListContainer'", LinkageView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
    target.mChooseSchoolSearchRecycler = Utils.findRequiredViewAsType(source, R.id.linkageSearchRecycler, "field 'mChooseSchoolSearchRecycler'", RecyclerView.class);
    target.mSearchEditContainer = Utils.findRequiredViewAsType(source, R.id.searchEditContainer, "field 'mSearchEditContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSchoolActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields no longer hold the layout's views.
    target.mTopBar = null;
    target.mLinkageTitleTextView = null;
    target.mLinkageTitleContainer = null;
    target.mLinkageListContainer = null;
    target.mSearchEditText = null;
    target.mChooseSchoolSearchRecycler = null;
    target.mSearchEditContainer = null;
  }
}
