/*
 * A string-keyed map of request parameters that chains puts fluently and renders itself as JSON
 * through GsonUtil.
 */
package com.velrizo.cxedu.teacher.http.model;

import androidx.annotation.NonNull;

import com.velrizo.cxedu.teacher.util.GsonUtil;

import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {

    public static RequestParams create() {
        return new RequestParams();
    }

    /**
     * Returns this, not the old value, so puts chain; a repeated key keeps only the last value.
     */
    @NonNull
    @Override
    public RequestParams put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}
