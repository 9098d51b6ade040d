/*
 * Describes a conduct scoring category with an id, a separate type id and type name, a display
 * name, an intro text, a score group id and an integer status. Only accessors are present; no
 * field is validated or derived from another.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import java.io.Serializable;

/**
 * 操行评分类别
 */
public class ConductType implements Serializable {

    private String id;
    private String typeId;
    private String typeName;
    private String name;
    private String intro;
    private String scoreGroupId;
    /**
     * A plain int, so it defaults to 0 if never set; this class does not define what each status
     * number means.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getScoreGroupId() {
        return scoreGroupId;
    }

    public void setScoreGroupId(String scoreGroupId) {
        this.scoreGroupId = scoreGroupId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
