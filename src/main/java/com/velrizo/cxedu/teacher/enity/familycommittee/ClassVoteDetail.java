/*
 * Groups a vote status, a list of option entries and a list of choiceIds strings in a Serializable
 * holder. The outer class has no Parcel code. Each option entry extends BaseCheckModel and writes
 * and reads its own four fields through a Parcel, with a CREATOR to rebuild it.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.io.Serializable;
import java.util.List;

@SuppressLint("ParcelCreator")
public class ClassVoteDetail implements Serializable {

    private int status;
    private List<ParentVoteDetailsListBean> parentVoteDetailsList;
    /**
     * Kept as plain string ids; nothing here keeps them consistent with the ids in
     * parentVoteDetailsList.
     */
    private List<String> choiceIds;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ParentVoteDetailsListBean> getParentVoteDetailsList() {
        return parentVoteDetailsList;
    }

    public void setParentVoteDetailsList(List<ParentVoteDetailsListBean> parentVoteDetailsList) {
        this.parentVoteDetailsList = parentVoteDetailsList;
    }

    public List<String> getChoiceIds() {
        return choiceIds;
    }

    public void setChoiceIds(List<String> choiceIds) {
        this.choiceIds = choiceIds;
    }

    /**
     * Carries the same four fields as ClassVote.ParentVoteDetailsBean, but extends BaseCheckModel
     * and is parcelled field by field instead of as a Serializable value.
     */
    public static class ParentVoteDetailsListBean extends BaseCheckModel {

        private String id;
        private String parentVoteId;
        private String content;
        private int voteNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentVoteId() {
            return parentVoteId;
        }

        public void setParentVoteId(String parentVoteId) {
            this.parentVoteId = parentVoteId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getVoteNumber() {
            return voteNumber;
        }

        public void setVoteNumber(int voteNumber) {
            this.voteNumber = voteNumber;
        }

        /**
         * Writes id, parentVoteId, content and voteNumber in the order the Parcel constructor
         * reads them. With no super call, nothing beyond these four fields is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.parentVoteId);
            dest.writeString(this.content);
            dest.writeInt(this.voteNumber);
        }

        /**
         * Leaves the strings null and voteNumber 0 until the setters fill them.
         */
        public ParentVoteDetailsListBean() {
        }

        /**
         * The read order must stay in step with writeToParcel, or every field after the first
         * mismatch is shifted.
         */
        protected ParentVoteDetailsListBean(Parcel p) {
            this.id = p.readString();
            this.parentVoteId = p.readString();
            this.content = p.readString();
            this.voteNumber = p.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by name to rebuild entries, for example when a
         * list of them is read from a Parcel.
         */
        public static final Creator<ParentVoteDetailsListBean> CREATOR = new Creator<ParentVoteDetailsListBean>() {
            @Override
            public ParentVoteDetailsListBean createFromParcel(Parcel parcel) {
                return new ParentVoteDetailsListBean(parcel);
            }

            @Override
            public ParentVoteDetailsListBean[] newArray(int size) {
                return new ParentVoteDetailsListBean[size];
            }
        };
    }

}
