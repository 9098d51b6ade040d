/* Stand-in for the UnionPay payment plug-in's UPPayAssistEx (SDK not served; billing): starts no payment. The
 * activity gets back, as from the plug-in, RESULT_OK with pay_result "fail" (request code 10), so nothing is paid. */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    /** startPay's answer when the payment screen was started. */
    public static final int PLUGIN_VALID = 0;
    private static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayResultActivity.class), REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
