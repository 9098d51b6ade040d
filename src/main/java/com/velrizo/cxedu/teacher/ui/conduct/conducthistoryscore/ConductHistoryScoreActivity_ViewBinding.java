/*
 * Binds the four required views of ConductHistoryScoreActivity into its fields, finding each by id
 * under a root view and checking its type. unbind clears them again. No click listeners are set,
 * so unbind only sets fields to null, and a second unbind throws.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductHistoryScoreActivity_ViewBinding implements Unbinder
{
	private ConductHistoryScoreActivity target;

	@UiThread
	public ConductHistoryScoreActivity_ViewBinding(ConductHistoryScoreActivity target)
	{
		// Uses the window's decor view as the default root for the search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConductHistoryScoreActivity_ViewBinding(ConductHistoryScoreActivity target, View source)
	{
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type; the string names
		// the field in that message.
		target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
		target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler,
			"field 'mCommonRefreshRecycler'", RecyclerView.class);
		target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout,
			"field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
		target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field " +
			"'mPageLoadingView'", PageLoadView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ConductHistoryScoreActivity target = this.target;
		// target is cleared before the fields, so only the first unbind succeeds.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTopBar = null;
		target.mCommonRefreshRecycler = null;
		target.mCommonRefreshLayout = null;
		target.mPageLoadingView = null;
	}
}
