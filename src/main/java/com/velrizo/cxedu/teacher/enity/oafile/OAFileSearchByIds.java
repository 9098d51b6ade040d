package com.velrizo.cxedu.teacher.enity.oafile;

import java.io.Serializable;

/**
 * A stored file looked up by a list of ids, with the id of the entity it belongs to.
 */
public class OAFileSearchByIds implements Serializable {

    private String entityId;

    public String getEntityId() {
        return entityId;
    }
}
