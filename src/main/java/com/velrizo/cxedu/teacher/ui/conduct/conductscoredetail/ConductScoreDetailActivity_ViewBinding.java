/*
 * Binds the activity's annotated view fields and click handlers in the ButterKnife pattern, and
 * releases them again. The constructor looks up each required view in the source and casts it into
 * the matching field. It hooks the submit button to onViewClicked() and the add and deduct buttons
 * to onViewClicked(View) through debouncing listeners. The three clickable views are kept so
 * unbind can detach their listeners after nulling every field. unbind may run only once per
 * binding.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConductScoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private ConductScoreDetailActivity target;
    /**
     * Kept only so unbind can remove the listener set on each of these views.
     */
    private View submitButtonView;
    private View deductButtonView;
    private View addButtonView;

    @UiThread
    public ConductScoreDetailActivity_ViewBinding(ConductScoreDetailActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConductScoreDetailActivity_ViewBinding(final ConductScoreDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and names the field
        // in the message. A layout change that drops a view therefore fails here, at bind time.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.mConductScoreDetailTitleTextView = Utils.findRequiredViewAsType(
                source, R.id.conductScoreDetailTitleTextView, "field 'mConductScoreDetailTitleTextView'", TextView.class);
        target.mConductScoreDetailContentTextView = Utils.findRequiredViewAsType(
                source, R.id.conductScoreDetailContentTextView, "field 'mConductScoreDetailContentTextView'", TextView.class);
        target.mConductScoreDetailEdit = Utils.findRequiredViewAsType(
                source, R.id.conductScoreDetailEdit, "field 'mConductScoreDetailEdit'", EditText.class);
        target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(
                source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
        // The submit button is found untyped first because the same view both fills the field and
        // receives the listener.
        View view = Utils.findRequiredView(source, R.id.conductScoreDetailSubmitButton,
                "field 'mConductScoreDetailSubmitButton' and method 'onViewClicked'");
        target.mConductScoreDetailSubmitButton = Utils.castView(view, R.id.conductScoreDetailSubmitButton, "field 'mConductScoreDetailSubmitButton'", QMUIAlphaButton.class);
        submitButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
        // starting the submit flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.mConductScoreDetailNumberEdit = Utils.findRequiredViewAsType(
                source, R.id.conductScoreDetailNumberEdit, "field 'mConductScoreDetailNumberEdit'", EditText.class);

        view = Utils.findRequiredView(source, R.id.conductScoreDetailDeductButton,
                "field 'mDeductButton' and method 'onViewClicked'");
        target.mDeductButton = Utils.castView(view, R.id.conductScoreDetailDeductButton, "field 'mDeductButton'", QMUIAlphaImageButton.class);
        deductButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Add and deduct both call the View overload; the activity tells them apart by id.
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.conductScoreDetailAddButton,
                "field 'mAddButton' and method 'onViewClicked'");
        target.mAddButton = Utils.castView(view, R.id.conductScoreDetailAddButton, "field 'mAddButton'", QMUIAlphaImageButton.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
        target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.conductScoreDetailScoreTextView, "field 'mScoreTextView'", TextView.class);
        target.mAddDeductionContainer = Utils.findRequiredViewAsType(source, R.id.conductScoreDetailAddDeductionContainer, "field 'mAddDeductionContainer'", LinearLayout.class);
        target.mObjectLayout = Utils.findRequiredViewAsType(source, R.id.conductScoreDetailObjectLayout, "field 'mObjectLayout'", CommonGroupItemLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConductScoreDetailActivity target = this.target;
        // A second unbind finds target already null and throws right away.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopBar = null;
        target.mConductScoreDetailTitleTextView = null;
        target.mConductScoreDetailContentTextView = null;
        target.mConductScoreDetailEdit = null;
        target.mPictureAddDisplayRecycler = null;
        target.mConductScoreDetailSubmitButton = null;
        target.mPageLoadingView = null;
        target.mConductScoreDetailNumberEdit = null;
        target.mDeductButton = null;
        target.mAddButton = null;
        target.tipText = null;
        target.mScoreTextView = null;
        target.mAddDeductionContainer = null;
        target.mObjectLayout = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

        deductButtonView.setOnClickListener(null);
        deductButtonView = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
