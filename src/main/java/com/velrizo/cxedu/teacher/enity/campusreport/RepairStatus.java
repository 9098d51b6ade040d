/*
 * Wraps a status type string as a checkable, parcelable item and maps that string to a string
 * resource id for display.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import android.os.Parcel;

import androidx.annotation.StringRes;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class RepairStatus extends BaseCheckModel {

    private String type;

    public RepairStatus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @StringRes
    public int getStringByType() {
        // type must be non-null when this runs, since a switch on a null String throws
        // NullPointerException. The four listed values each map to their own resource, and any
        // other value, for example "done", falls through to R.string.tab_all.
        switch (this.type) {
            case "processed":
                return R.string.tab_finished;
            case "audit_dispatch":
                return R.string.campus_report_list_tab_wating_dispatch;
            case "order_not_taken":
                return R.string.campus_report_send_order_manage_waiting_receive;
            case "repairing":
                return R.string.campus_report_send_order_manage_repairing;
            default:
                return R.string.tab_all;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
    }

    public RepairStatus() {
    }

    protected RepairStatus(Parcel in) {
        this.type = in.readString();
    }

    public static final Creator<RepairStatus> CREATOR = new Creator<RepairStatus>() {
        @Override
        public RepairStatus createFromParcel(Parcel source) {
            return new RepairStatus(source);
        }

        @Override
        public RepairStatus[] newArray(int size) {
            return new RepairStatus[size];
        }
    };
}
