package com.velrizo.cxedu.teacher.base;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Describe: MVP的基类，所有的Presenter都可以继承这个类
 */
public abstract class BasePresenter<V extends IBaseView> {

    private Reference<V> mReference = null;

    /** 代表虚拟的视图层 V */
    private V mProxyView  = null;

    /**
     * MVP中从View层挂载在Presenter层
     *
     * @param view 继承IBaseView的视图层
     */
    public void onAttach(V view) {
        // The view is held only weakly here, and isAttached() reads this reference.
        mReference = new WeakReference<V>(view);
        MvpHandler mvpHandler = new MvpHandler(view);

        //noinspection unchecked
        mProxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                view.getClass().getInterfaces(), mvpHandler);
    }

    /**
     * Presenter是否与View进行绑定，
     * 用于处理 V 和P层绑定的情况
     *
     * @return  true 绑定, false 没有绑定
     */
    public boolean isAttached() {
        return mReference != null && mReference.get() != null;
    }


    /**
     * 视图与实例的Presenter断开连接，用于处理生命周期的状态销毁。
     */
    public void onDetach() {
        // After this, calls through getView() reach the view no more and return null.
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
    }

    /**
     * 返回视图层实例
     * @return 代理的视图层实例
     */
    public V getView() {
        return mProxyView;
    }


    private class MvpHandler implements InvocationHandler {

        public MvpHandler(IBaseView baseView) {
            // The view is reached through mReference only, so it is not held strongly here.
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                // A package-private view interface: ART lets its public methods be invoked, the JVM only when accessible.
                method.setAccessible(true);
                // While detached, calls are dropped and return null instead of reaching the view.
                Reference<V> reference = mReference;
                V view = reference != null ? reference.get() : null;
                return view != null ? method.invoke(view, args) : null;
            } catch (InvocationTargetException e) {
                // Rethrows the view's own exception rather than the reflection wrapper.
                throw e.getCause();
            }
        }
    }
}
