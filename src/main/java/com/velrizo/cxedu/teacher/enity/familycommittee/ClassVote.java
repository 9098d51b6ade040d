/*
 * Describes a class vote: title, content and describe texts, publisher, an int status, the
 * isSingleElection flag, maxVoteNumber, begin and end dates as strings, gradeClassId and a list of
 * option entries. It carries this between Android components by overriding the parcel methods it
 * gets from BaseCheckModel. writeToParcel and the protected Parcel constructor must list the
 * thirteen fields in the same order, and CREATOR rebuilds instances from that stream. The options
 * are ParentVoteDetailsBean objects, which are only Serializable, so the list travels through
 * Parcel's generic list support.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class ClassVote extends BaseCheckModel {

    private String id;
    private String title;
    private String content;
    private String describe;
    private String publisherUserId;
    private String publisherUserName;
    private int status;
    private int isSingleElection;
    private int maxVoteNumber;
    /**
     * Dates are stored as raw strings; nothing here parses them or checks that beginDate comes
     * before endDate.
     */
    private String beginDate;
    private String endDate;
    private String gradeClassId;
    /**
     * Each element goes through Parcel.writeList as a Serializable value, since
     * ParentVoteDetailsBean has no Parcel code of its own.
     */
    private List<ParentVoteDetailsBean> parentVoteDetails;

    public ClassVote() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPublisherUserId() {
        return publisherUserId;
    }

    public void setPublisherUserId(String publisherUserId) {
        this.publisherUserId = publisherUserId;
    }

    public String getPublisherUserName() {
        return publisherUserName;
    }

    public void setPublisherUserName(String publisherUserName) {
        this.publisherUserName = publisherUserName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSingleElection() {
        return isSingleElection;
    }

    public void setIsSingleElection(int isSingleElection) {
        this.isSingleElection = isSingleElection;
    }

    public int getMaxVoteNumber() {
        return maxVoteNumber;
    }

    public void setMaxVoteNumber(int maxVoteNumber) {
        this.maxVoteNumber = maxVoteNumber;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public List<ParentVoteDetailsBean> getParentVoteDetails() {
        return parentVoteDetails;
    }

    public void setParentVoteDetails(List<ParentVoteDetailsBean> parentVoteDetails) {
        this.parentVoteDetails = parentVoteDetails;
    }

    /**
     * One option of a vote: its id, the parentVoteId it belongs to, its text and an int
     * voteNumber. Being Serializable is what lets it pass through the outer class's parcel list.
     */
    public static class ParentVoteDetailsBean implements Serializable {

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
    }

    /**
     * There is no super call, so only the fields declared in this class are written. The sequence
     * is six strings, three ints, three strings and then the list, and it must match the
     * constructor below exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.describe);
        dest.writeString(this.publisherUserId);
        dest.writeString(this.publisherUserName);
        dest.writeInt(this.status);
        dest.writeInt(this.isSingleElection);
        dest.writeInt(this.maxVoteNumber);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.gradeClassId);
        // A null list is written with a negative length marker; a non-null list writes its size
        // followed by each element as a typed value.
        dest.writeList(this.parentVoteDetails);
    }

    /**
     * Reads back in the write order above; any field added to one method must be added at the same
     * position in the other.
     */
    protected ClassVote(Parcel p) {
        this.id = p.readString();
        this.title = p.readString();
        this.content = p.readString();
        this.describe = p.readString();
        this.publisherUserId = p.readString();
        this.publisherUserName = p.readString();
        this.status = p.readInt();
        this.isSingleElection = p.readInt();
        this.maxVoteNumber = p.readInt();
        this.beginDate = p.readString();
        this.endDate = p.readString();
        this.gradeClassId = p.readString();
        // readList fills the list it is given, so a fresh ArrayList must exist before the call.
        this.parentVoteDetails = new ArrayList<>();
        // The class loader of ParentVoteDetailsBean is passed so the Serializable elements can be
        // resolved when they are read.
        p.readList(this.parentVoteDetails, ParentVoteDetailsBean.class.getClassLoader());
    }

    /**
     * Returns 0 because the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to unparcel a ClassVote. createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<ClassVote> CREATOR = new Creator<ClassVote>() {
        @Override
        public ClassVote createFromParcel(Parcel parcel) {
            return new ClassVote(parcel);
        }

        @Override
        public ClassVote[] newArray(int size) {
            return new ClassVote[size];
        }
    };
}
