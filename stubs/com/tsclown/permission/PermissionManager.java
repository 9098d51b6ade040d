/*
 * Stand-in for com.tsclown.permission PermissionManager (library not published): asks the platform for a set of
 * permissions for an activity or fragment and reports the result to a PermissionCallback, with an optional
 * explanation dialog before asking and a dialog pointing to the settings when the platform will not ask any more.
 */
package com.tsclown.permission;

import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    private final Fragment mFragment;
    private final FragmentActivity mActivity;
    private final String[] mPermissions;
    private final boolean mFirstRequestPermissionShowDialog;
    private final PermissionCallback mCallback;
    private Dialog mPermissionNotGrantDialog;
    private Dialog mPermissionRationaleDialog;

    private PermissionManager(Builder builder) {
        mFragment = builder.mFragment;
        mActivity = builder.mActivity;
        mPermissions = builder.mPermissions == null ? new String[0] : builder.mPermissions.clone();
        mFirstRequestPermissionShowDialog = builder.mFirstRequestPermissionShowDialog;
        mCallback = builder.mCallback;
    }

    /**
     * Shown by request() before the platform is asked, when permissions are missing and the builder asked for it;
     * its own action should call requestPermissions().
     */
    public void setPermissionNotGrantDialog(Dialog dialog) {
        mPermissionNotGrantDialog = dialog;
    }

    /**
     * Shown when a permission is refused and the platform will no longer ask for it.
     */
    public void setPermissionRationaleDialog(Dialog dialog) {
        mPermissionRationaleDialog = dialog;
    }

    /**
     * Reports true at once when everything is granted. Otherwise shows the not-granted dialog first (when set and
     * wanted), or asks the platform straight away.
     */
    public void request() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            report(false);
            return;
        }
        if (missingPermissions(activity).isEmpty()) {
            report(true);
            return;
        }
        if (mFirstRequestPermissionShowDialog && mPermissionNotGrantDialog != null) {
            if (!mPermissionNotGrantDialog.isShowing()) {
                mPermissionNotGrantDialog.show();
            }
            return;
        }
        requestPermissions();
    }

    /**
     * Asks the platform for the missing permissions and reports its answer.
     */
    public void requestPermissions() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            report(false);
            return;
        }
        List<String> missing = missingPermissions(activity);
        if (missing.isEmpty()) {
            report(true);
            return;
        }
        PermissionRequestFragment fragment = PermissionRequestFragment.obtain(activity);
        if (fragment == null) {
            report(false);
            return;
        }
        fragment.request(missing.toArray(new String[0]),
                (permissions, grantResults) -> onResult(activity, permissions, grantResults));
    }

    /**
     * A permission counts as granted when the platform's answer grants it or the platform now reports it granted.
     */
    private void onResult(FragmentActivity activity, String[] permissions, int[] grantResults) {
        List<String> denied = missingPermissions(activity);
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                denied.remove(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            report(true);
            return;
        }
        boolean askable = true;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                askable = false;
                break;
            }
        }
        if (askable) {
            report(false);
            return;
        }
        if (mPermissionRationaleDialog != null && !activity.isFinishing() && !mPermissionRationaleDialog.isShowing()) {
            mPermissionRationaleDialog.show();
        }
        if (mCallback != null) {
            mCallback.onPermissionRationale();
        }
    }

    private void report(boolean granted) {
        if (mCallback != null) {
            mCallback.onPermissionResult(granted);
        }
    }

    private FragmentActivity getActivity() {
        return mFragment != null ? mFragment.getActivity() : mActivity;
    }

    private List<String> missingPermissions(FragmentActivity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static class Builder {
        private final Fragment mFragment;
        private final FragmentActivity mActivity;
        private String[] mPermissions;
        private boolean mFirstRequestPermissionShowDialog = true;
        private PermissionCallback mCallback;

        public Builder(Fragment fragment) {
            mFragment = fragment;
            mActivity = null;
        }

        public Builder(FragmentActivity activity) {
            mFragment = null;
            mActivity = activity;
        }

        public Builder setPermissionArray(String[] permissions) {
            mPermissions = permissions;
            return this;
        }

        /**
         * @param show true shows the not-granted dialog before the platform is asked
         */
        public Builder setFirstRequestPermissionShowDialog(boolean show) {
            mFirstRequestPermissionShowDialog = show;
            return this;
        }

        public Builder setPermissionCallback(PermissionCallback callback) {
            mCallback = callback;
            return this;
        }

        public PermissionManager create() {
            return new PermissionManager(this);
        }
    }
}
