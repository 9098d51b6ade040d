package com.velrizo.cxedu.teacher.enity.applyapproval;

/**
 * 待我审批 / 我已审批的 OA 流程. The approval lists show it in the same rows as ApplyModel.
 */
public class ApprovalModel extends ApplyModel {
}
