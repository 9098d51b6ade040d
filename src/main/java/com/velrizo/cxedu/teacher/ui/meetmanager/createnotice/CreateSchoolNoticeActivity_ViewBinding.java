/*
 * Binds the views of CreateSchoolNoticeActivity to its fields and routes clicks on seven views to
 * its single onViewClicked handler, which tells them apart by view id. The two-argument
 * constructor does every lookup against a given root view. The one-argument form uses the
 * activity's window decor view as that root. Each clickable view is also kept in a private field
 * so unbind can detach its listener later. unbind clears the activity's fields, detaches every
 * listener and drops the target, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.createnotice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CreateSchoolNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CreateSchoolNoticeActivity target;

    /**
     * These clickable views are held only so unbind can clear their click listeners; the last four
     * have no matching field on the activity.
     */
    private View view7f0907de;
    private View view7f090089;
    private View view7f09050a;
    private View view7f09062f;
    private View view7f09062d;
    private View view7f090631;
    private View view7f090632;

    @UiThread
    public CreateSchoolNoticeActivity_ViewBinding(CreateSchoolNoticeActivity target) {
        // The decor view is the root here, so every id must resolve somewhere in the activity's
        // window; a required id that is not found makes the lookup throw, so the layout must
        // already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateSchoolNoticeActivity_ViewBinding(final CreateSchoolNoticeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type, rather than leaving the field null.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        // The view is looked up once as a plain View so the same instance can be cast into the
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.select_user, "field 'selectUser' and method 'onViewClicked'");
        target.selectUser = Utils.castView(view, R.id.select_user, "field 'selectUser'", CommonGroupItemLayout.class);
        view7f0907de = view;
        // After a handled click, DebouncingOnClickListener ignores further clicks until it
        // re-enables itself by posting to the view, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addNoticeModelLayout, "field 'mAddNoticeModelLayout' and method 'onViewClicked'");
        target.mAddNoticeModelLayout = Utils.castView(view, R.id.addNoticeModelLayout, "field 'mAddNoticeModelLayout'", CommonGroupItemLayout.class);
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next four views are bound for reading and updating only and get no click listener.
        target.mModelRecycler = Utils.findRequiredViewAsType(source, R.id.addNoticeModelRecycler, "field 'mModelRecycler'", RecyclerView.class);
        target.noticeTitleContent = Utils.findRequiredViewAsType(source, R.id.noticeTitleContent, "field 'noticeTitleContent'", EditText.class);
        target.noticeLimitTextView = Utils.findRequiredViewAsType(source, R.id.noticeLimitTextView, "field 'noticeLimitTextView'", TextView.class);
        target.noticeAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.noticeAddDeleteRecycler, "field 'noticeAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.isNeedReceipt, "field 'isNeedReceipt' and method 'onViewClicked'");
        target.isNeedReceipt = Utils.castView(view, R.id.isNeedReceipt, "field 'isNeedReceipt'", CommonGroupItemLayout.class);
        view7f09050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are only click sources: each is stored for unbind but assigned to no
        // activity field.
        view = Utils.findRequiredView(source, R.id.noticePicTextView, "method 'onViewClicked'");
        view7f09062f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.noticeAudioTextView, "method 'onViewClicked'");
        view7f09062d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.noticeVideoTextView, "method 'onViewClicked'");
        view7f090631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_config, "method 'onViewClicked'");
        view7f090632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally before the field is nulled so the rest of the method can
        // still clear the activity's references.
        CreateSchoolNoticeActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.selectUser = null;
        target.mAddNoticeModelLayout = null;
        target.mModelRecycler = null;
        target.noticeTitleContent = null;
        target.noticeLimitTextView = null;
        target.noticeAddDeleteRecycler = null;
        target.isNeedReceipt = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        view7f0907de.setOnClickListener(null);
        view7f0907de = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
        view7f09062f.setOnClickListener(null);
        view7f09062f = null;
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f090631.setOnClickListener(null);
        view7f090631 = null;
        view7f090632.setOnClickListener(null);
        view7f090632 = null;
    }
}
