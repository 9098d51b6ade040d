/*
 * Borrowing record for one book: id, name, borrow time, actual return time and an integer status,
 * held as plain fields with getters and setters. It is Serializable, so the whole record can go
 * into a Bundle or an Intent extra.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

/**
 * 图书借阅记录
 */
public class BookInfo implements Serializable {

    private String bookId;
    private String name;
    /**
     * Both times are kept as text; nothing here parses or checks them.
     */
    private String borrowTime;
    private String realBackTime;
    private int status;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public String getRealBackTime() {
        return realBackTime;
    }

    public void setRealBackTime(String realBackTime) {
        this.realBackTime = realBackTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
