package com.velrizo.cxedu.teacher.enity.apply;

/**
 * One row of an apply's approval progress (a history entry or a pending auditor).
 */
public interface IBaseApplyDetail {
}
