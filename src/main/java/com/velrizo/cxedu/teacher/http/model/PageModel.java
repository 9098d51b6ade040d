/*
 * One page of list items. Content stays null unless a response fills it.
 */
package com.velrizo.cxedu.teacher.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据：{"content":[...]}，每页20条，不满20条即为最后一页
 *
 * @param <T> 列表项类型
 */
public class PageModel<T> implements Serializable {

    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
