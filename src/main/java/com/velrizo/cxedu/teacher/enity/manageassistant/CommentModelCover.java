package com.velrizo.cxedu.teacher.enity.manageassistant;

import java.io.Serializable;

/**
 * A cover picture a comment template can use. Travels in Intents as a Serializable extra.
 */
public class CommentModelCover implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
