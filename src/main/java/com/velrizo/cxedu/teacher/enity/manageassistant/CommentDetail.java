/*
 * A plain Serializable holder for three integer counts and a list of Comment records. No code here
 * ties the counts to each other or to the size of the list, so each value is kept exactly as it
 * was set.
 */
package com.velrizo.cxedu.teacher.enity.manageassistant;

import java.io.Serializable;
import java.util.List;

public class CommentDetail implements Serializable {

    /**
     * totalNumber : 0
     * addNumber : 0
     * lessNumber : 0
     * commentHistoryList : []
     */
    private int totalNumber;
    private int addNumber;
    private int lessNumber;
    /**
     * Null until setCommentHistoryList is called.
     */
    private List<Comment> commentHistoryList;

    public int getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(int addNumber) {
        this.addNumber = addNumber;
    }

    public int getLessNumber() {
        return lessNumber;
    }

    public void setLessNumber(int lessNumber) {
        this.lessNumber = lessNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Comment> getCommentHistoryList() {
        return commentHistoryList;
    }

    public void setCommentHistoryList(List<Comment> commentHistoryList) {
        this.commentHistoryList = commentHistoryList;
    }
}
