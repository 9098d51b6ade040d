/*
 * Binds MeetDetailActivity's fields to views found under a root view and routes clicks on the QR
 * scan and read buttons to onViewClicked, which switches on the view id. The one-argument
 * constructor uses the window's decor view as the root, so the content layout must already be set.
 * Only the two buttons are kept in private fields, because they are the only views whose listeners
 * unbind must remove. unbind clears every bound field and both listeners, and it throws if called
 * a second time.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MeetDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is the only sign that unbinding already happened.
     */
    private MeetDetailActivity target;

    /**
     * The two clickable buttons, kept only so their listeners can be detached.
     */
    private View view2131296509;
    private View view2131296510;

    @UiThread
    public MeetDetailActivity_ViewBinding(MeetDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetDetailActivity_ViewBinding(final MeetDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is absent or the view has a
        // different type, so a mismatched layout fails at bind time instead of leaving a null
        // field.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
        target.meetHome = Utils.findRequiredViewAsType(source, R.id.meet_home, "field 'meetHome'", TextView.class);
        target.meetTitle = Utils.findRequiredViewAsType(source, R.id.meet_title, "field 'meetTitle'", TextView.class);
        target.meet_time = Utils.findRequiredViewAsType(source, R.id.meet_time, "field 'meet_time'", TextView.class);
        target.meet_content = Utils.findRequiredViewAsType(source, R.id.meet_content, "field 'meet_content'", TextView.class);
        target.recordAttachment = Utils.findRequiredViewAsType(source, R.id.record_attachment, "field 'recordAttachment'", TextView.class);
        target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
        target.mMediaAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mMediaAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
        target.meetRecordView = Utils.findRequiredViewAsType(source, R.id.meetRecordView, "field 'meetRecordView'", LinearLayout.class);
        target.meetRecord = Utils.findRequiredViewAsType(source, R.id.meetRecord, "field 'meetRecord'", TextView.class);
        target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", LinearLayout.class);
        target.recordAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.recordAddDisplayRecycler, "field 'recordAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_Layout, "field 'bottomLayout'", RelativeLayout.class);
        // The button is fetched as a plain View first so the same object can be cast into
        // bottomBtnQRCode and given the listener.
        view = Utils.findRequiredView(source, R.id.bottom_btn_qrCode, "field 'bottomBtnQRCode' and method 'onViewClicked'");
        target.bottomBtnQRCode = Utils.castView(view, R.id.bottom_btn_qrCode, "field 'bottomBtnQRCode'", QMUIAlphaButton.class);
        view2131296509 = view;
        // The debounced listener forwards to onViewClicked; this anonymous class captures target,
        // which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_btn_read, "field 'bottomBtnRead' and method 'onViewClicked'");
        target.bottomBtnRead = Utils.castView(view, R.id.bottom_btn_read, "field 'bottomBtnRead'", QMUIAlphaButton.class);
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two lookups are independent of the buttons, so their position after the listeners
        // has no effect.
        target.imgQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.img_qrCode_Layout, "field 'imgQrCodeLayout'", LinearLayout.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.img_qrCode, "field 'qrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the activity reachable for clearing its fields after this.target is
        // nulled.
        MeetDetailActivity target = this.target;
        // A second unbind reaches this check with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.meetHome = null;
        target.meetTitle = null;
        target.meet_time = null;
        target.meet_content = null;
        target.recordAttachment = null;
        target.mPageLoadingView = null;
        target.mMediaAddDeleteRecycler = null;
        target.meetRecordView = null;
        target.meetRecord = null;
        target.recordLayout = null;
        target.recordAddDisplayRecycler = null;
        target.bottomLayout = null;
        target.bottomBtnQRCode = null;
        target.bottomBtnRead = null;
        target.imgQrCodeLayout = null;
        target.qrCode = null;

        // Removing the listeners stops the buttons from holding the activity through the captured
        // target.
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
    }
}
