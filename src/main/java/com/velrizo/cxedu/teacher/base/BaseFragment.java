/*
 * Fragment base that builds its presenter in onCreate and detaches it in onDestroy. In
 * onCreateView it inflates the subclass layout, binds the views, then runs initView followed by
 * initData. Toasts use the host activity captured in onCreate.
 */
package com.velrizo.cxedu.teacher.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.IToastView;
import com.velrizo.cxedu.teacher.util.Toaster;

/**
 * description   : 通用Fragment基类
 * <p><p>
 */
public abstract class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends
    RxFragment implements IToastView {

  protected P mPresenter;
  protected LifecycleTransformer mLt;
  protected Context mContext;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Captured once in onCreate and used for toasts; it is the host activity at that moment.
    mContext = getActivity();
    mPresenter = createPresenter();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (mPresenter != null) {
      mPresenter.onDetach();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Rebound on every onCreateView, so streams composed with mLt end when the fragment is
    // destroyed.
    mLt = bindUntilEvent(FragmentEvent.DESTROY);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(getGeneralLayoutId(), container, false);
    ButterKnife.bind(this, view);
    // initView runs before initData, and both run after binding, so data loading can rely on views
    // that initView set up.
    initView();
    initData();
    return view;
  }

  @Override
  public void showToast(String text) {
    Toaster.showShort(mContext, text);
  }

  @Override
  public void showToast(int stringRes) {
    Toaster.showShort(mContext, stringRes);
  }

  public abstract P createPresenter();

  public abstract void initData();

  public abstract void initView();

  @LayoutRes
  public abstract int getGeneralLayoutId();
}
