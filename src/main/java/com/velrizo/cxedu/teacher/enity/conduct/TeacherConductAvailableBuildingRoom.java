/*
 * Models a dormitory building the teacher may score, holding its id, name and a list of rooms;
 * each room in turn holds its students through the inherited linkage child list. Both levels are
 * Parcelable. The building writes its strings, then the room list via ChildBean.CREATOR, then the
 * inherited check flag. Each room writes its strings, its students via DormitoryStudent.CREATOR,
 * its check flag and its status. Reading mirrors these orders, so any added field must be written
 * and read at the same position at both levels.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentModel;

import java.util.List;

/**
 * 老师可评分的宿舍楼及其房间
 */
public class TeacherConductAvailableBuildingRoom extends BaseCheckModel {

    private String id;
    private String name;
    private List<ChildBean> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null, so a building with no room list comes back as null rather than empty.
        dest.writeTypedList(this.child);
        // The inherited checked flag goes last as one byte, 1 for true and 0 for false; the
        // constructor reads any non-zero byte back as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public TeacherConductAvailableBuildingRoom() {
    }

    protected TeacherConductAvailableBuildingRoom(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.child = in.createTypedArrayList(ChildBean.CREATOR);
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TeacherConductAvailableBuildingRoom> CREATOR = new Parcelable.Creator<TeacherConductAvailableBuildingRoom>() {
        @Override
        public TeacherConductAvailableBuildingRoom createFromParcel(Parcel source) {
            return new TeacherConductAvailableBuildingRoom(source);
        }

        @Override
        public TeacherConductAvailableBuildingRoom[] newArray(int size) {
            return new TeacherConductAvailableBuildingRoom[size];
        }
    };

    /**
     * 宿舍房间; its students are the linkage child list.
     */
    public static class ChildBean extends BaseLinkageStatusParentModel<DormitoryStudent> {

        private String roomId;
        private String roomNumber;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        /**
         * The room's students, kept as the linkage child list so the room adapter sees the same list.
         */
        public List<DormitoryStudent> getDormitoryStudentList() {
            return childList;
        }

        public void setDormitoryStudentList(List<DormitoryStudent> dormitoryStudentList) {
            this.childList = dormitoryStudentList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.roomId);
            dest.writeString(this.roomNumber);
            dest.writeTypedList(this.childList);
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            // The status enum is sent as its ordinal, with -1 marking null; for example, a status
            // that is the second constant goes out as 1 and comes back as values()[1].
            dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        }

        public ChildBean() {
        }

        protected ChildBean(Parcel in) {
            this.roomId = in.readString();
            this.roomNumber = in.readString();
            this.childList = in.createTypedArrayList(DormitoryStudent.CREATOR);
            this.isChecked = in.readByte() != 0;
            int tmpStatus = in.readInt();
            // values()[tmpStatus] depends on the declaration order of ParentStatus, so the writer
            // and the reader must use the same enum definition.
            this.status = tmpStatus == -1 ? null : ParentStatus.values()[tmpStatus];
        }

        public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };
    }
}
