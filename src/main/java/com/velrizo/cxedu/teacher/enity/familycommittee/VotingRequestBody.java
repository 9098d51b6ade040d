/*
 * Bundles a parentVoteId with a list of parentVoteDetailsIds as a Serializable value, and renders
 * itself as JSON in toString.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import androidx.annotation.NonNull;

import com.velrizo.cxedu.teacher.util.GsonUtil;

import java.io.Serializable;
import java.util.List;

public class VotingRequestBody implements Serializable {
    private String parentVoteId;
    private List<String> parentVoteDetailsIds;

    /**
     * Delegates to GsonUtil.toJson, so logging or string concatenation shows whatever JSON that
     * helper produces for these two fields, not the default class-and-hash form.
     */
    @NonNull
    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }

    public String getParentVoteId() {
        return parentVoteId;
    }

    public void setParentVoteId(String parentVoteId) {
        this.parentVoteId = parentVoteId;
    }

    public List<String> getParentVoteDetailsIds() {
        return parentVoteDetailsIds;
    }

    public void setParentVoteDetailsIds(List<String> parentVoteDetailsIds) {
        this.parentVoteDetailsIds = parentVoteDetailsIds;
    }
}
