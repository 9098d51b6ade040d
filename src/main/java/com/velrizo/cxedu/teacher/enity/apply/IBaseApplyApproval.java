package com.velrizo.cxedu.teacher.enity.apply;

/**
 * One row of an apply record list (leave, go out, business trip or patch card).
 */
public interface IBaseApplyApproval {
}
