/*
 * Connects the five @BindView fields of ChatGroupActivity to views in its layout and disconnects
 * them again. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType looks up each id, casts the view to the given class, and fails with
 * the quoted field name if the view is missing or of another type. unbind nulls every field and
 * the stored target.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ChatGroupActivity_ViewBinding implements Unbinder {
  private ChatGroupActivity target;

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target) {
    // Searches the whole window, so the layout must already be set on the activity when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mChatGroupRecycler = Utils.findRequiredViewAsType(source, R.id.chatGroupRecycler, "field 'mChatGroupRecycler'", RecyclerView.class);
    target.mChatGroupSearchEditText = Utils.findRequiredViewAsType(source, R.id.chatGroupSearchEditText, "field 'mChatGroupSearchEditText'", EditText.class);
    target.mChatGroupSearchEditContainer = Utils.findRequiredViewAsType(source, R.id.chatGroupSearchEditContainer, "field 'mChatGroupSearchEditContainer'", LinearLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mChatGroupRecycler = null;
    target.mChatGroupSearchEditText = null;
    target.mChatGroupSearchEditContainer = null;
    target.mPageLoadingView = null;
  }
}
