/*
 * Request body for one approval step that can also be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order: businessKey, id, then auditParams as a JSON string. A null auditParams is written as a
 * null string and read back as null, without GsonUtil being called.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.util.GsonUtil;

/**
 * 审批流程请求体. businessKey (the apply type, e.g. "teacher-leave") and id name the application, as in the detail and
 * withdraw queries; auditParams (auditResult 1 pass / 0 reject, comment) is parcelled as JSON since the bean is not
 * Parcelable.
 */
public class ApprovalRequestModel implements Parcelable {

    private String businessKey;
    private String id;
    private FlowChangeStatusModel.AuditParamsBean auditParams;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FlowChangeStatusModel.AuditParamsBean getAuditParams() {
        return auditParams;
    }

    public void setAuditParams(FlowChangeStatusModel.AuditParamsBean auditParams) {
        this.auditParams = auditParams;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessKey);
        dest.writeString(this.id);
        // The null guard keeps GsonUtil away from a null bean; the constructor below mirrors it
        // when reading.
        dest.writeString(this.auditParams == null ? null : GsonUtil.toJson(this.auditParams));
    }

    public ApprovalRequestModel() {
    }

    protected ApprovalRequestModel(Parcel in) {
        this.businessKey = in.readString();
        this.id = in.readString();
        // The read order must match the write order above, or the fields shift into each other.
        String auditParamsJson = in.readString();
        this.auditParams = auditParamsJson == null ? null : GsonUtil.getObjectFromJson(auditParamsJson, FlowChangeStatusModel.AuditParamsBean.class);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<ApprovalRequestModel> CREATOR = new Parcelable.Creator<ApprovalRequestModel>() {
        @Override
        public ApprovalRequestModel createFromParcel(Parcel source) {
            return new ApprovalRequestModel(source);
        }

        @Override
        public ApprovalRequestModel[] newArray(int size) {
            return new ApprovalRequestModel[size];
        }
    };
}
