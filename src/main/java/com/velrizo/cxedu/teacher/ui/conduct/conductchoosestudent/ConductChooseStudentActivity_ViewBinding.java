/*
 * Connects a ConductChooseStudentActivity to its views. The constructor looks up each required
 * view by id under the given root, casts it and stores it in the activity's fields. It also
 * attaches a debounced click listener to the switch-grade-class text, so taps call the activity's
 * onViewClicked. unbind reverses all of this by clearing every field and that listener, so nothing
 * here keeps pointing at the views. Bind once and unbind once; a second unbind throws.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductChooseStudentActivity_ViewBinding implements Unbinder
{
	private ConductChooseStudentActivity target;

	/**
	 * Kept apart from the activity's field so that unbind can still detach the click listener
	 * after that field has been set to null.
	 */
	private View mSwitchGradeClassView;

	@UiThread
	public ConductChooseStudentActivity_ViewBinding(ConductChooseStudentActivity target)
	{
		// Searches from the window's decor view, so every id must exist somewhere in the
		// activity's inflated layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConductChooseStudentActivity_ViewBinding(final ConductChooseStudentActivity target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// string names the field in that error.
		target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
		target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.chooseStudentTitle, "field 'mTitleTextView'",
			TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.chooseStudentSwitchGradeClassTextView,
			"field 'mSwitchGradeClassTextView' and method 'onViewClicked'");
		target.mSwitchGradeClassTextView = Utils.castView(view, R.id.chooseStudentSwitchGradeClassTextView,
			"field 'mSwitchGradeClassTextView'", TextView.class);
		mSwitchGradeClassView = view;
		// A DebouncingOnClickListener ignores clicks that follow right after an earlier one, so a
		// burst of taps calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked();
			}
		});
		target.mEditText = Utils.findRequiredViewAsType(source, R.id.chooseStudentEditText, "field 'mEditText'",
			EditText.class);
		target.mEditContainer = Utils.findRequiredViewAsType(source, R.id.chooseStudentEditContainer, "field" +
			" 'mEditContainer'", LinearLayout.class);
		target.mGridRecycler = Utils.findRequiredViewAsType(source, R.id.chooseStudentGridRecycler,
			"field 'mGridRecycler'", RecyclerView.class);
		target.mDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.chooseStudentDisplayRecycler,
			"field 'mDisplayRecycler'", RecyclerView.class);
		target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field " +
			"'mPageLoadingView'", PageLoadView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ConductChooseStudentActivity target = this.target;
		// target is set to null before its fields are cleared, so a repeated unbind fails this
		// check instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTopBar = null;
		target.mTitleTextView = null;
		target.mSwitchGradeClassTextView = null;
		target.mEditText = null;
		target.mEditContainer = null;
		target.mGridRecycler = null;
		target.mDisplayRecycler = null;
		target.mPageLoadingView = null;

		// Removing the listener drops the anonymous class's reference to the activity.
		mSwitchGradeClassView.setOnClickListener(null);
		mSwitchGradeClassView = null;
	}
}
