/* Stand-in for com.tsclown.permission PermissionCallback (library not published): the outcome of a PermissionManager request. */
package com.tsclown.permission;

public interface PermissionCallback {

    /**
     * @param isGranted true when every requested permission is granted
     */
    void onPermissionResult(boolean isGranted);

    /**
     * A permission was refused and the platform will not ask for it again (the user has to allow it in the app
     * settings); the rationale dialog, if one was set, is showing.
     */
    void onPermissionRationale();
}
