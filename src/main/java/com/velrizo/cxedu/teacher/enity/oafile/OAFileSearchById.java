package com.velrizo.cxedu.teacher.enity.oafile;

import java.io.Serializable;

/**
 * A stored file looked up by its id.
 */
public class OAFileSearchById implements Serializable {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
