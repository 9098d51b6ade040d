/*
 * Builds configured PermissionManager instances for a Fragment or a FragmentActivity from a fixed
 * set of permission groups, along with the two QMUI dialogs they show. Each group maps both to
 * Android permission names and to a Chinese display label. The label fills the message of two
 * dialogs: the not-granted dialog, whose allow button asks again through the same manager, and the
 * rationale dialog, whose open button sends the user to the app's settings. Shorter overloads fill
 * in true for the first-request dialog flag and null for both cancel listeners.
 */
package com.velrizo.cxedu.teacher.manager;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tsclown.permission.PermissionCallback;
import com.tsclown.permission.PermissionManager;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DeviceUtil;

public class PermissionHelper {
    /**
     * Called after a dialog's cancel button has dismissed that dialog.
     */
    public interface OnDialogCancelListener {
        void onCancel();
    }

    /**
     * Each constant carries a string code in type. Permissions and labels come from the two switch
     * methods below. A constant with no case there gets a null permission array and a null label,
     * and the null label turns into empty dialog messages.
     */
    public enum PermissionGroupType {
        //录音
        RECORD_AUDIO("1"),
        //录像
        RECORD_VIDEO("2"),
        //单独使用相机
        CAMERA("3"),
        //存取权限
        WRITE_READ_STORAGE("4"),
        //定位
        LOCATION("5"),
        //网络
        ACCESS_NETWORK_STATE("6"),
        //存取权限 + 相机
        STORAGE_WITH_CAMERA("7");

        String type;

        PermissionGroupType(String type) {
            this.type = type;
        }
    }

    public static PermissionManager createPermissionManager(Fragment fragment, PermissionGroupType permissionGroupType,
                                                            PermissionCallback permissionCallback) {
        // Shows the first-request dialog and installs no cancel listeners.
        return createPermissionManager(fragment, permissionGroupType, true, permissionCallback);
    }

    public static PermissionManager createPermissionManager(Fragment fragment, PermissionGroupType permissionGroupType,
                                                            boolean permissionRequestShowDialog, PermissionCallback permissionCallback) {
        return createPermissionManager(fragment,
                permissionGroupType,
                permissionRequestShowDialog,
                null,
                null,
                permissionCallback);
    }

    public static PermissionManager createPermissionManager(Fragment fragment, PermissionGroupType permissionGroupType,
                                                            boolean permissionRequestShowDialog, PermissionHelper.OnDialogCancelListener onNotGrantedDialogCancelListener,
                                                            PermissionHelper.OnDialogCancelListener onRationaleDialogCancelListener, PermissionCallback permissionCallback) {
        // The manager is created before the dialogs because the not-granted dialog's allow button
        // calls back into it.
        PermissionManager permissionManager = new PermissionManager.Builder(fragment)
                .setPermissionArray(getPermissionsByGroupType(permissionGroupType))
                .setFirstRequestPermissionShowDialog(permissionRequestShowDialog)
                .setPermissionCallback(permissionCallback)
                .create();

        // Dialogs are built on fragment.getActivity(), so the fragment must be attached to an
        // activity when this is called.
        permissionManager.setPermissionNotGrantDialog(
                createPermissionNotGrantedDialog(
                        permissionManager,
                        fragment.getActivity(),
                        getPermissionNotGrantDes(getPermissionStrings(permissionGroupType)),
                        onNotGrantedDialogCancelListener));
        // The rationale dialog needs no manager reference, because its button only opens the
        // settings screen.
        permissionManager.setPermissionRationaleDialog(createPermissionRationaleDialog(
                fragment.getActivity(),
                getPermissionRationaleDes(getPermissionStrings(permissionGroupType)),
                onRationaleDialogCancelListener));


        return permissionManager;
    }

    public static PermissionManager createPermissionManager(FragmentActivity fragmentActivity, PermissionGroupType permissionGroupType,
                                                            PermissionCallback permissionCallback) {
        // Uses the same defaults as the Fragment overloads.
        return createPermissionManager(fragmentActivity, permissionGroupType, true, permissionCallback);
    }

    public static PermissionManager createPermissionManager(FragmentActivity fragmentActivity, PermissionGroupType permissionGroupType,
                                                            boolean permissionRequestShowDialog, PermissionCallback permissionCallback) {
        return createPermissionManager(fragmentActivity,
                permissionGroupType,
                permissionRequestShowDialog,
                null,
                null,
                permissionCallback);
    }

    public static PermissionManager createPermissionManager(FragmentActivity fragmentActivity, PermissionGroupType permissionGroupType,
                                                            boolean permissionRequestShowDialog, PermissionHelper.OnDialogCancelListener onNotGrantedDialogCancelListener,
                                                            PermissionHelper.OnDialogCancelListener onRationaleDialogCancelListener, PermissionCallback permissionCallback) {
        // Mirrors the Fragment version, with the activity itself serving as the dialog context.
        PermissionManager permissionManager = new PermissionManager.Builder(fragmentActivity)
                .setPermissionArray(getPermissionsByGroupType(permissionGroupType))
                .setFirstRequestPermissionShowDialog(permissionRequestShowDialog)
                .setPermissionCallback(permissionCallback)
                .create();

        permissionManager.setPermissionNotGrantDialog(
                createPermissionNotGrantedDialog(
                        permissionManager,
                        fragmentActivity,
                        getPermissionNotGrantDes(getPermissionStrings(permissionGroupType)),
                        onNotGrantedDialogCancelListener));
        permissionManager.setPermissionRationaleDialog(createPermissionRationaleDialog(
                fragmentActivity,
                getPermissionRationaleDes(getPermissionStrings(permissionGroupType)),
                onRationaleDialogCancelListener));

        return permissionManager;
    }

    public static Dialog createPermissionRationaleDialog(Context context, String message) {
        return createPermissionRationaleDialog(context, message, null);
    }

    /**
     * Open-now dismisses the dialog and then opens the app's settings screen through DeviceUtil.
     * Cancel dismisses it and then calls the listener if one was given.
     */
    public static Dialog createPermissionRationaleDialog(Context context, String message,
                                                         OnDialogCancelListener onDialogCancelListener) {
        QMUIDialog.MessageDialogBuilder customDialog = new QMUIDialog.MessageDialogBuilder(context);
        customDialog.setMessage(message);

        QMUIDialogAction openNowAction =
                new QMUIDialogAction(context, R.string.notice_open_now, (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.jumpToAppSetting(context);
                });
        QMUIDialogAction actionCancel =
                new QMUIDialogAction(
                        context,
                        R.string.cancel,
                        (dialog, index) -> {
                            dialog.dismiss();
                            // The listener runs only after the dismiss, and is skipped when null,
                            // as the shorter overloads pass.
                            if (onDialogCancelListener != null) {
                                onDialogCancelListener.onCancel();
                            }
                        });

        // Cancel is added first, so it is listed before the confirm action.
        customDialog.addAction(actionCancel);
        customDialog.addAction(openNowAction);

        QMUIDialog dialog = customDialog.create();
        // Neither the back key nor an outside touch closes the dialog, so the user must pick one
        // of the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    public static Dialog createPermissionNotGrantedDialog(PermissionManager permissionManager,
                                                          Context context, String message) {
        return createPermissionNotGrantedDialog(permissionManager, context, message, null);
    }

    /**
     * Allow-now dismisses the dialog and re-runs permissionManager.requestPermissions(), so the
     * manager passed in must be the one this dialog is installed on.
     */
    public static Dialog createPermissionNotGrantedDialog(PermissionManager permissionManager,
                                                          Context context, String message, OnDialogCancelListener onDialogCancelListener) {
        QMUIDialog.MessageDialogBuilder customDialog = new QMUIDialog.MessageDialogBuilder(context);
        customDialog.setMessage(message);

        QMUIDialogAction allowNowAction =
                new QMUIDialogAction(context, R.string.notice_allow_now, (dialog, index) -> {
                    dialog.dismiss();
                    permissionManager.requestPermissions();
                });
        QMUIDialogAction actionCancel =
                new QMUIDialogAction(
                        context,
                        R.string.cancel,
                        (dialog, index) -> {
                            dialog.dismiss();
                            if (onDialogCancelListener != null) {
                                onDialogCancelListener.onCancel();
                            }
                        });

        customDialog.addAction(actionCancel);
        customDialog.addAction(allowNowAction);

        QMUIDialog dialog = customDialog.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Example: RECORD_VIDEO yields the camera and record-audio permissions, in that order. The
     * default branch returns null.
     */
    private static String[] getPermissionsByGroupType(PermissionGroupType permissionGroupType) {
        String[] permissionGroupArray;
        switch (permissionGroupType) {
            case RECORD_AUDIO:
                permissionGroupArray = new String[]{"android.permission.RECORD_AUDIO"};
                break;
            case RECORD_VIDEO:
                permissionGroupArray = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                break;
            case CAMERA:
                permissionGroupArray = new String[]{"android.permission.CAMERA"};
                break;
            case WRITE_READ_STORAGE:
                permissionGroupArray = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                break;
            case LOCATION:
                permissionGroupArray = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                break;
            case ACCESS_NETWORK_STATE:
                permissionGroupArray = new String[]{"android.permission.ACCESS_NETWORK_STATE"};
                break;
            case STORAGE_WITH_CAMERA:
                permissionGroupArray = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                break;
            default:
                permissionGroupArray = null;
        }

        return permissionGroupArray;
    }

    /**
     * Empty or null names give an empty message instead of a sentence with a gap. Otherwise the
     * names are placed in a fixed sentence saying the permission may have been refused and must be
     * turned on in the app's permission settings.
     */
    public static String getPermissionRationaleDes(String permissionNames) {
        if (TextUtils.isEmpty(permissionNames)) {
            return "";
        }

        return "您可能拒绝了" + permissionNames + "权限，此功能暂无法使用。如需使用请前往应用权限设置打开";
    }

    /**
     * Example: for RECORD_VIDEO the label 相机、麦克风 gives 该功能需要相机、麦克风权限, a sentence saying the
     * feature needs those permissions. Empty names give an empty string.
     */
    public static String getPermissionNotGrantDes(String permissionNames) {
        if (TextUtils.isEmpty(permissionNames)) {
            return "";
        }
        return "该功能需要" + permissionNames + "权限";
    }

    /**
     * Display labels use the Chinese enumeration comma when a group holds several permissions, and
     * list them in the same order as getPermissionsByGroupType. Example: STORAGE_WITH_CAMERA maps
     * to storage then camera in both.
     */
    public static String getPermissionStrings(PermissionGroupType permissionGroupType) {
        String permissionStrings;
        switch (permissionGroupType) {
            case RECORD_AUDIO:
                permissionStrings = "麦克风";
                break;
            case RECORD_VIDEO:
                permissionStrings = "相机、麦克风";
                break;
            case CAMERA:
                permissionStrings = "相机";
                break;
            case WRITE_READ_STORAGE:
                permissionStrings = "存储";
                break;
            case LOCATION:
                permissionStrings = "位置";
                break;
            case ACCESS_NETWORK_STATE:
                permissionStrings = "网络";
                break;
            case STORAGE_WITH_CAMERA:
                permissionStrings = "存储、相机";
                break;
            default:
                permissionStrings = null;
        }
        return permissionStrings;
    }
}
