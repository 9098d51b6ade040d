package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * A task (duty) of a class activity and the people in charge of it.
 */
public class ClassActivitiesTask implements Serializable {

    private String title;
    private String content;
    private List<FamilyCommitteePerson> userList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FamilyCommitteePerson> getUserList() {
        return userList;
    }

    public void setUserList(List<FamilyCommitteePerson> userList) {
        this.userList = userList;
    }
}
