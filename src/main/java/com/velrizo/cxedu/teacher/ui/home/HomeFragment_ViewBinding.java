/*
 * Connects a HomeFragment's fields to views found by id under the given root view, and sends
 * clicks on four of those views to the fragment's single onViewClicked handler. The constructor
 * must run once the fragment's layout exists, because every lookup is required. unbind undoes this
 * by nulling the fragment's view fields and removing the click listeners. Calling unbind a second
 * time throws. The four click views are kept in this class so that unbind can detach their
 * listeners, including from two views the fragment has no field for.
 */
package com.velrizo.cxedu.teacher.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private HomeFragment target;

    /**
     * Click views held only so that unbind can clear their listeners.
     */
    private View tipsLayoutView;
    private View weatherButtonView;
    private View signGiftButtonView;
    private View statusLayoutView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has another type. The quoted
        // text names the field in that error message.
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.homeGradeNameTextView, "field 'mNameTextView'", TextView.class);
        target.mSchoolNameTextView = Utils.findRequiredViewAsType(source, R.id.homeSchoolNameTextView, "field 'mSchoolNameTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.homeDateTextView, "field 'mDateTextView'", TextView.class);
        target.mWeekTextView = Utils.findRequiredViewAsType(source, R.id.homeWeekTextView, "field 'mWeekTextView'", TextView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.homeTimeTextView, "field 'mTimeTextView'", TextView.class);
        target.mFunctionRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeFunctionRecyclerView, "field 'mFunctionRecyclerView'", RecyclerView.class);
        target.mNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeNoticeRecyclerView, "field 'mNoticeRecyclerView'", RecyclerView.class);
        View view;
        // Found once and then cast separately, because this view both fills a field and gets a
        // click handler, as the message text states.
        view = Utils.findRequiredView(source, R.id.homeTipsLayout, "field 'tipsLayout' and method 'onViewClicked'");
        target.tipsLayout = Utils.castView(view, R.id.homeTipsLayout, "field 'tipsLayout'", LinearLayout.class);
        tipsLayoutView = view;
        // ButterKnife's debouncing listener lets a burst of rapid taps through only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click views share this handler, so the fragment must tell them apart by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.mTipsContentViewFlipper = Utils.findRequiredViewAsType(source, R.id.homeTipsContentViewFlipper, "field 'mTipsContentViewFlipper'", ViewFlipper.class);
        target.mHomeWeatherCityTextView = Utils.findRequiredViewAsType(source, R.id.homeWeatherCityTextView, "field 'mHomeWeatherCityTextView'", TextView.class);
        target.mHomeWeatherInfoTextView = Utils.findRequiredViewAsType(source, R.id.homeWeatherInfoTextView, "field 'mHomeWeatherInfoTextView'", TextView.class);
        target.mHomeWeatherTempTextView = Utils.findRequiredViewAsType(source, R.id.homeWeatherTempTextView, "field 'mHomeWeatherTempTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.homeWeatherButton,
                "field 'mHomeWeatherButton' and method 'onViewClicked'");
        target.mHomeWeatherButton = Utils.castView(view,
                R.id.homeWeatherButton, "field 'mHomeWeatherButton'", QMUIAlphaTextView.class);
        weatherButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHomeWeatherInfoLayout = Utils.findRequiredViewAsType(source, R.id.homeWeatherInfoLayout, "field 'mHomeWeatherInfoLayout'", LinearLayout.class);
        // The fragment has no field for this view, so it is bound for its click only.
        signGiftButtonView = Utils.findRequiredView(source, R.id.homeSignGiftButton, "method 'onViewClicked'");
        signGiftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        statusLayoutView = Utils.findRequiredView(source, R.id.homeStatusLayout, "method 'onViewClicked'");
        statusLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the field can be cleared first and the views reached through the copy.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to views that belong to a layout being torn down.
        target.mNameTextView = null;
        target.mSchoolNameTextView = null;
        target.mDateTextView = null;
        target.mWeekTextView = null;
        target.mTimeTextView = null;
        target.mFunctionRecyclerView = null;
        target.mNoticeRecyclerView = null;
        target.tipsLayout = null;
        target.mTipsContentViewFlipper = null;
        target.mHomeWeatherCityTextView = null;
        target.mHomeWeatherInfoTextView = null;
        target.mHomeWeatherTempTextView = null;
        target.mHomeWeatherButton = null;
        target.mHomeWeatherInfoLayout = null;

        // Each listener captures the final target, so removing the listeners frees the views from
        // the fragment.
        tipsLayoutView.setOnClickListener(null);
        tipsLayoutView = null;
        weatherButtonView.setOnClickListener(null);
        weatherButtonView = null;
        signGiftButtonView.setOnClickListener(null);
        signGiftButtonView = null;
        statusLayoutView.setOnClickListener(null);
        statusLayoutView = null;
    }
}
