/*
 * Descriptive data for one book, held as plain String fields with getters and setters and no
 * checks: name, author, ISBN, cover picture, publish time, publisher and the school's own book
 * code.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 图书详情
 */
public class BookInfoDetail {

    private String name;
    private String author;
    private String isbn;
    /**
     * Stored as given; nothing here loads it or checks it.
     */
    private String picture;
    /**
     * Text, not a parsed date.
     */
    private String publishTime;
    private String publisher;
    /**
     * Separate from isbn; nothing here links the two.
     */
    private String schoolBookCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getSchoolBookCode() {
        return schoolBookCode;
    }

    public void setSchoolBookCode(String schoolBookCode) {
        this.schoolBookCode = schoolBookCode;
    }
}
