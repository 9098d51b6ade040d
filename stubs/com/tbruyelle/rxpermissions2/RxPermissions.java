/*
 * Stand-in for RxPermissions2 RxPermissions (library not served): asks the platform for permissions on
 * subscription and emits whether all of them are granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tsclown.permission.PermissionRequestFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * On subscription: emits true at once when every permission is granted; otherwise asks the platform for the
     * missing ones and emits whether all are granted after its answer. Completes after the one value.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start(emitter, permissions);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> start(emitter, permissions));
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void start(final ObservableEmitter<Boolean> emitter, final String[] permissions) {
        List<String> missing = missing(permissions);
        if (missing.isEmpty()) {
            emit(emitter, true);
            return;
        }
        PermissionRequestFragment fragment = PermissionRequestFragment.obtain(mActivity);
        if (fragment == null) {
            emit(emitter, false);
            return;
        }
        fragment.request(missing.toArray(new String[0]),
                (requested, grantResults) -> {
                    // Granted in the platform's answer, or reported granted by the platform now.
                    List<String> denied = missing(permissions);
                    for (int i = 0; i < requested.length && i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            denied.remove(requested[i]);
                        }
                    }
                    emit(emitter, denied.isEmpty());
                });
    }

    private List<String> missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static void emit(ObservableEmitter<Boolean> emitter, boolean granted) {
        if (!emitter.isDisposed()) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
