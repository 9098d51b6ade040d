/*
 * Binds ClassAlbumActivity's annotated fields to layout views by id and wires the add-picture
 * button's click to onViewClicked. The constructor looks up each view in source, and unbind later
 * clears the fields and the click listener. Keep both methods in step with the @BindView and
 * @OnClick annotations: a field or id added there has to be bound here and cleared again in
 * unbind.
 */
package com.velrizo.cxedu.teacher.ui.album.classalbum;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassAlbumActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; the null value is what marks the bindings as cleared.
	 */
	private ClassAlbumActivity target;

	/**
	 * Kept so unbind can remove the click listener it set.
	 */
	private View classAlbumAddPicButton;

	@UiThread
	public ClassAlbumActivity_ViewBinding(ClassAlbumActivity target) {
		// With no view given, views are searched in the activity's whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ClassAlbumActivity_ViewBinding(final ClassAlbumActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup fails with an error if the id is missing or the view is of the wrong type,
		// and the quoted text names the field in that error.
		target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
		target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
		target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
		target.mAlbumAddPicLayout = Utils.findRequiredViewAsType(source, R.id.classAlbumAddPicLayout, "field 'mAlbumAddPicLayout'", RelativeLayout.class);
		target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
		view = Utils.findRequiredView(source, R.id.classAlbumAddPicButton, "method 'onViewClicked'");
		classAlbumAddPicButton = view;
		// Repeat taps that come too close together are dropped, so one tap opens the new-album
		// screen once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassAlbumActivity target = this.target;
		// Calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTopBar = null;
		target.mCommonRefreshRecycler = null;
		target.mCommonRefreshLayout = null;
		target.mAlbumAddPicLayout = null;
		target.mPageLoadingView = null;

		classAlbumAddPicButton.setOnClickListener(null);
		classAlbumAddPicButton = null;
	}
}
