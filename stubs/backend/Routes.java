/* Stand-in for the school platform's API (server not available): the route table, one line per endpoint the
 * app calls (path, operation, collection, id and filter parameters, response shape). Handlers with more logic
 * than a line are in Special. */
package backend;

final class Routes {

    private Routes() {
    }

    static void register(Api a) {
        Special s = new Special(a);

        // AccountPay: pay channels, orders (never paid without the payment apps), card, spends
        a.on("pay/payment/findPaymentChannels", a.list("payChannel", "schoolId=$sid"));
        a.on("pay/alipay/createPayOrder", s::payOrder);
        a.on("pay/wxpay/createPayOrder", s::payOrder);
        a.on("pay/unionpay/createPayOrder", s::payOrder);
        a.on("pay/payment/isOrderHasPay", r -> (int) Api.num(a.first("payOrder", "orderId", r), "paid"));
        a.on("hw/card/cardUser/findUserCardBalanceAndUnclaimedMoney", s::cardBalance);
        a.on("pay/cardUserAccount/pageRechargeRecord", s::rechargePage);
        a.on("hw/spendMoney/daySpendSummay", s::daySpends);
        a.on("hw/spendMoney/findCardUserSomeDaySpends", s::oneDaySpends);
        a.on("hw/card/findCardAndUserInfo", a.list("card", "cardUserIds>cardUserId"));
        a.on("hw/card/lossCardOfMy", a.set("card", "sno", "cardStatus=-1,lossChannel"));
        a.on("hw/card/cancelLossCard", a.set("card", "cardNo", "cardStatus=1"));

        // ClassBrand
        a.on("ebrand/classStyle/class/saveAll", s::saveClassStyles);
        a.on("ebrand/summary/class/declareAndStyle", s::sloganAndStyles);
        a.on("ebrand/classStyle/class/list", a.list("classStyle", "gradeClassId"));
        a.on("ebrand/classDeclare/saveClass", s::saveSlogan);

        // Config
        a.open("sys/globalApi/appVersionCheck", s::version);
        a.on("file/upload/upfile", r -> s.upload(r).get(0));
        a.on("file/upload/upfiles", r -> Api.array(s.upload(r), null));
        a.on("sys/globalApi/schoolBuildings", a.list("building", "schoolId", s::building));
        a.on("sys/globalApi/buildingRooms", a.list("room", "buildingId"));
        a.on("sys/globalApi/getAllBuildingApartments", a.list("building", "schoolId", s::buildingApartments));
        a.on("sys/globalApi/buildingApartments", a.list("room", "buildingId"));
        a.on("sys/userCmdMessage/pageByTab", a.page("cmdMessage", "tabIdx,userId=$uid"));
        a.on("sys/userCmdMessage/pageList", a.page("cmdMessage", "menuKey>belongMenuKey,userId=$uid"));
        a.on("sys/userCmdMessage/nearestByTab", s::nearestMessages);
        a.on("sys/userCmdMessage/delete", a.delete("cmdMessage", "id,userId=$uid"));
        a.on("sys/feedback/add", a.create("feedback", "userId=$uid,userName=$name"));
        a.on("sys/building/dormitorySelects", a.list("dormBuilding", "schoolId=$sid"));
        a.on("sys/globalApi/buildingDormitorys", a.list("dormRoom", "buildingId"));
        a.on("sys/dormitory/findDormitoryStudents", a.list("student", "id>dormRoomId"));
        a.on("sys/student/profile", a.get("student", "studentId"));
        a.on("sys/student/updateStudentHome", s::updateStudentHome);
        a.on("sys/gradeClass/findTchAndStdCounts", r -> Api.obj(
                "studentCount", a.select("student", "id>gradeClassId", r).size(),
                "teacherCount", a.select("classTeacher", "id>gradeClassId", r).size()));
        a.on("sys/student/classStudents", a.list("student", "gradeClassId"));
        a.on("sys/gradeClass/findClassTeachers", a.list("classTeacher", "id>gradeClassId", s::classTeacher));
        a.on("sys/student/updateImage", a.set("student", "studentId", "studentImage"));
        a.on("sys/teacher/updateImage", a.set("teacher", "teacherId", "teacherImage>headerImage"));
        a.on("sys/gradeClass/cascaderSelects", s::gradeCascader);

        // ElectronicPatrol
        a.on("oa/patrol-user/findOneUser", s::patrolPerson);
        a.on("oa/patrol-location/findPageSchoolId", a.page("patrolLocation", "schoolId=$sid", s::patrolLocation));
        a.on("oa/patrol-notes/findPage", a.page("patrolNotes", "schoolId=$sid"));
        a.on("oa/patrol-team/findPageTeam", a.page("patrolTeam", "status,schoolId=$sid", s::patrolTeam));
        a.on("oa/patrol-team/findSelectTeam", a.list("patrolTeam", "status=0,schoolId=$sid"));
        a.on("oa/patrol-team/updateStatus", a.set("patrolTeam", "patrolTeamId>id,schoolId=$sid", "status"));
        a.on("oa/patrol-task/findCalendar", s::patrolCalendar);
        a.on("oa/patrol-task/findPageMy", s::patrolTasksMine);
        a.on("oa/patrol-task/findPage", r -> Api.paged(Api.newestFirst(s.patrolTasks(r, false)), r, s::patrolTask));
        a.on("oa/patrol-task/findLocationInfo", s::patrolDay);
        a.on("oa/patrol-task/findLocationUser", s::patrolDay);
        a.on("oa/patrol-task/create", s::patrolTaskCreate);
        a.on("oa/patrol-task/updateDetails", s::patrolConfirm);

        // Flow: repair places, teacher applications with their approval workflow, departments
        a.on("flow/articleMaintenance/findMaintenanceAddressSelects", a.list("repairAddress", "schoolId=$sid"));
        a.on("flow/teacherAuditApply/findTeacherAuditApplyTaskForPage", s::applyWaiting);
        a.on("flow/teacherAuditApply/findTeacherAuditApplyHistoryTaskForPage", s::applyHandled);
        a.on("flow/teacherLeave/findSchoolTeacherLeaveTypes", a.list("leaveType", "schoolId=$sid"));
        a.on("flow/teacherLeave/addTeacherLeaveAndStartProcess", r -> s.applyStart(r, "teacher-leave"));
        a.on("flow/teacherTravel/addTeacherTravelAndStartProcess", r -> s.applyStart(r, "teacher-travel"));
        a.on("flow/teacherEgress/addTeacherEgressAndStartProcess", r -> s.applyStart(r, "teacher-egress"));
        a.on("flow/teacherAttendanceSupplement/addTeacherAttendanceSupplementAndStartProcess",
                r -> s.applyStart(r, "teacher-attendance-supplement"));
        a.on("flow/teacherAuditApply/findMyTeacherAuditApplyForPage",
                a.page("auditApply", "applyType,auditStatus,applyUserId=$uid"));
        a.on("flow/teacherAuditApply/findTeacherAuditApplyDetail", s::applyDetail);
        a.on("flow/teacherAuditApply/auditTeacherAuditApply", s::applyAudit);
        a.on("flow/teacherAuditApply/withdrawTeacherAuditApply", s::applyWithdraw);
        a.on("flow/teacherLeave/findTeacherDepartmentsSelect", s::teacherDepartments);
        a.on("flow/teacherTravel/findTeacherDepartmentsSelect", s::teacherDepartments);
        a.on("flow/teacherAttendanceSupplement/findTeacherDepartmentsSelect", s::teacherDepartments);
        a.on("flow/teacherEgress/findTeacherDepartmentsSelect", s::teacherDepartments);
        a.on("sys/department/findSchoolDepartmentsTree", s::departmentTree);

        // Function: menus
        a.on("sys/authority/appMenus/allWithQuick", s::menus);
        a.on("sys/user/parentCommitteeAuth", a.get("parentGroupMember", "gradeClassId,userId=$uid"));
        a.on("sys/user/teacher/maintainMenuAuth", s::repairMenus);
        a.on("sys/user/teacher/saveQuickAppMenu", s::saveQuickMenu);

        // HomeSchoolLink: chat groups (kept here and passed on to the IM stand-in), contacts
        a.on("sys/userChat/chatgroup/addMembers", s::groupAddMembers);
        a.on("sys/userChat/chatgroup/updateGroupName", s::groupRename);
        a.on("sys/userChat/chatgroup/delEasemobMsgById", a.create("chatMsgDeleted", "userId=$uid"));
        a.on("sys/userChat/chatgroup/delChatMessage", a.create("chatMsgDeleted", "userId=$uid"));
        a.on("sys/userChat/chatgroup/deleteMember", s::groupDeleteMember);
        a.on("sys/userChat/chatgroup/muteMember", s::groupMute);
        a.on("sys/userChat/chatgroup/unmuteMember", s::groupUnmute);
        a.on("sys/userChat/user/listSchoolParentUsers", r -> Api.array(a.select("user", "userType=2,schoolId=$sid", r), s::mailInfo));
        a.on("sys/userChat/user/listSchoolTeacherUsers", r -> Api.array(a.select("user", "userType=1,schoolId=$sid", r), s::mailInfo));
        a.on("sys/userChat/user/listGradeClassParentUsers", s::classParents);
        a.on("sys/userChat/teacher/findClassParentContacts", s::classParents);
        a.on("sys/userChat/teacher/findTeacherContacts", r -> Api.array(a.select("user", "userType=1,schoolId=$sid", r), s::mailInfo));

        // OA: class and school notices
        a.on("oa/notices/teacher/paging", r -> Api.paged(Api.newestFirst(a.select("eduNoticeBureau", "receiverIds=$tid", r)), r, o -> s.bureauNotice(o, r)));
        a.on("oa/notices/class/paging", s::classNoticePage);
        a.on("oa/notes/findById", a.get("classNotice", "id", s::classNotice));
        a.on("oa/notices/findWithRead", s::noticeWithRead);
        a.on("oa/notices/class/addNotice", s::classNoticeAdd);
        a.on("oa/notices/teacher/reminder", s::noticeReminder);
        a.on("oa/notices/userRead", s::noticeRead);
        a.on("oa/notices/class/readDetail", r -> Api.array(a.select("noticeReceiver", "id>noticeId", r), null));
        a.on("oa/notices/class/readNotify", s::classNoticeRemind);
        a.on("oa/noticeTemplate/getTemplateList", a.list("noticeTemplate", "schoolId"));

        // OA: visitors and parent meetings
        a.on("oa/visitCenter/updateStatusAppoval", s::visitApproval);
        a.on("oa/visitCenter/findPageByUserId", s::visitPage);
        a.on("oa/visitCenter/create", s::visitCreate);
        a.on("oa/visitCenter/findByVisitCode", s::visitByCode);
        a.on("oa/visit-menu/getVisitMenu", a.list("visitMenu", "schoolId=$sid"));
        a.on("oa/visitCenter/getParentAttentInfo", a.list("visitRead", "id>meetingId"));
        a.on("oa/visitCenter/remindParentRead", s::visitRemind);

        // OA: class activities, wage slips, files of an entity
        a.on("oa/classActivity/addClassActivityAppTeacher", s::classActivityAdd);
        a.on("oa/classActivity/listClassActivityApp", a.page("classActivity", "classId"));
        a.on("oa/classActivity/classActivityDetailApp", a.get("classActivity", "id"));
        a.on("oa/classActivity/classActivityFilesApp", a.list("classActivityFile", "id>activityId"));
        a.on("oa/salary/teacher/month", s::wageSlip);
        a.on("oa/resources/find/entity-id", a.list("resource", "entityId"));
        a.on("oa/resources/findByIds", s::resourcesByIds);

        // OA: student leave
        a.on("oa/studentLeave/teacher/add", s::studentLeaveAdd);
        a.on("oa/studentLeave/delete", a.delete("studentLeave", "id"));
        a.on("oa/studentLeave/teacher/pageList", s::studentLeavePage);
        a.on("oa/studentLeave/chk", s::studentLeaveAudit);
        a.on("oa/studentLeave/trace/add", a.create("studentLeaveTrace", "createUserId=$uid,createUserName=$name,submitTime=$now"));
        a.on("oa/studentLeave/trace/delete", a.delete("studentLeaveTrace", "studentLeaveTraceId"));
        a.on("oa/studentLeave/student/confirmComeback", a.set("studentLeave", "studentLeaveId>id", "state=4,comebackTime=$now"));
        a.on("oa/studentLeave/detail", s::studentLeaveDetail);
        a.on("oa/studentLeave/reasonTypeSelects", a.list("leaveReasonType", "schoolId=$sid"));
        a.on("oa/studentLeave/updateTime", a.update("studentLeave", "id", ""));

        // OA: class fund and cost applications
        a.on("oa/parent-money/find/money", s::classBalance);
        a.on("oa/parent-money/find/page/details", a.page("classFund", "gradeClassId"));
        a.on("oa/parent-money/update", a.update("classFund", "id", ""));
        a.on("oa/parent-money-apply/find/page/status", a.page("costApply", "gradeClassId,status"));
        a.on("oa/parent-money-apply/find/page/status/userId", a.page("costApply", "gradeClassId,status,applyUserId=$uid"));
        a.on("oa/parent-money-apply/create/apply", s::costApply);
        a.on("oa/parent-money-apply/update/apply", s::costReapply);
        a.on("oa/parent-money-apply/find/id", a.get("costApply", "id"));
        a.on("oa/parent-money-apply/delete", a.delete("costApply", "ParentMoneyApplyId>id"));
        a.on("oa/parent-money-apply/approval", s::costApproval);
        a.on("oa/parent-money/add-money", s::addPayRecord);

        // OA: parent jobs (class activities) and votes
        a.on("oa/parent-job/find/gradeClassId", a.page("parentJob", "gradeClassId", s::parentJob));
        a.on("oa/parent-job/find/gradeClassId/status", a.page("parentJob", "gradeClassId,status", s::parentJob));
        a.on("oa/parent-job/find/id", a.get("parentJob", "id", s::parentJob));
        a.on("oa/parent-job/find/gradeClassId/userId", a.page("parentJob", "gradeClassId,dutyUserIds=$uid", s::parentJob));
        a.on("oa/parent-job/find/duty", r -> Store.arr(a.first("parentJob", "jobId>id", r), "dutyList"));
        a.on("oa/parent-job/create", s::parentJobCreate);
        a.on("oa/parent-vote/find/page/status", a.page("parentVote", "gradeClassId,status"));
        a.on("oa/parent-vote/find/details/voteId", s::voteDetail);
        a.on("oa/parent-vote/update/vote-number", s::vote);

        // OA: family committee members, permissions and activities
        a.on("oa/parent-group/save/parentGroupMemberInfo", s::saveMembers);
        a.on("oa/parent-group/find/parentGroupModularList", a.list("parentGroupModule", "schoolId=$sid"));
        a.on("oa/parent-group/find/thisParentGroupContacts", s::committeeContacts);
        a.on("oa/parent-group/find/handleParentGroupMemberList", s::membersAndParents);
        a.on("oa/parent-group/find/handleParentGroupPermissionsList", s::memberPermissions);
        a.on("oa/parent-group/delete/parentGroupMember", a.delete("parentGroupMember", "gradeClassId,userId"));
        a.on("oa/parent-group/find/parentGroupHandleList", s::membersWithPermissions);
        a.on("oa/parent-activity/save/parentActivity", s::committeeActivityAdd);
        a.on("oa/parent-activity/find/parentActivityHandleList", a.page("parentActivity", "gradeClassId", s::committeeActivity));
        a.on("oa/parent-activity/find/parentActivityList", a.page("parentActivity", "gradeClassId", s::committeeActivity));
        a.on("oa/parent-activity/find/parentActivityRecordList", r -> Api.paged(Api.newestFirst(
                a.select("parentActivityRecord", "parentActivityId", r)), r, o -> s.activityRecord(o, r)));
        a.on("oa/parent-activity/find/parentActivityDetails", s::committeeActivityDetail);
        a.on("oa/parent-activity/find/parentActivityReceiptList", a.list("parentActivityReceipt", "parentActivityId,kind=receipt"));
        a.on("oa/parent-activity/find/parentActivityRegistrationList", a.list("parentActivityReceipt", "parentActivityId,kind=signUp"));
        a.on("oa/parent-activity/find/parentActivityHandleDetails", s::committeeActivityDetail);
        a.on("oa/parent-activity/save/parentActivityRecord",
                a.create("parentActivityRecord", "createUserId=$uid,createUserName=$name,createDate=$now"));
        a.on("oa/parent-activity/delete/parentActivityRecord", a.delete("parentActivityRecord", "parentActivityRecordId"));

        // OA: the older applications with approvers
        a.on("oa/apply/approver", r -> s.oaApprove(r, "id", null));
        a.on("oa/apply/findPage", a.page("oaApply", "status,type,applyUserId=$uid"));
        a.on("oa/apply/findPageMyApply", a.page("oaApply", "status,type,approverUserIds=$uid"));
        a.on("oa/apply/delete", a.delete("oaApply", "id,applyUserId=$uid"));
        a.on("oa/Travel/approver", r -> s.oaApprove(r, "travelId", "travel"));
        a.on("oa/Travel/findDetails", a.get("oaApply", "travelId>id,kind=travel"));
        a.on("oa/Travel/findMyPage", a.page("oaApply", "kind=travel,applyUserId=$uid"));
        a.on("oa/Travel/delete", a.delete("oaApply", "travelId>id,kind=travel"));
        a.on("oa/egress/approver", r -> s.oaApprove(r, "egressId", "egress"));
        a.on("oa/egress/findDetails", r -> s.oaDetail(r, "egressId", "egress"));
        a.on("oa/egress/findMyPage", a.page("oaApply", "kind=egress,applyUserId=$uid"));
        a.on("oa/egress/delete", a.delete("oaApply", "egressId>id,kind=egress"));
        a.on("oa/patch/approver", r -> s.oaApprove(r, "patchId", "patch"));
        a.on("oa/patch/findDetails", r -> s.oaDetail(r, "patchId", "patch"));
        a.on("oa/patch/findMyPage", a.page("oaApply", "kind=patch,applyUserId=$uid"));
        a.on("oa/patch/delete", a.delete("oaApply", "patchId>id,kind=patch"));
        a.on("oa/leave/approver", r -> s.oaApprove(r, "leaveId", "leave"));
        a.on("oa/leave/findDetails", r -> s.oaDetail(r, "leaveId", "leave"));
        a.on("oa/leave/findMyPage", a.page("oaApply", "kind=leave,applyUserId=$uid"));
        a.on("oa/leave/delete", a.delete("oaApply", "leaveId>id,kind=leave"));

        // OA: safety checks
        a.on("oa/safetyBaseItem/getAllSafetyBaseItem", a.list("safetyItem", "schoolId=$sid"));
        a.on("oa/safetyChecks/submitCheckInfo", s::safetySubmit);
        a.on("oa/safetyChecks/findSafetyChecksByUserList", s::safetyChecksOfUser);
        a.on("oa/safetyChecksTask/addSafetyChecks", s::safetyTaskAdd);
        a.on("oa/safetyChecksTask/findSafetyChecksTaskDetail", s::safetyTaskDetail);
        a.on("oa/safetyChecksTask/findSafetyChecksPage", s::safetyTaskPage);
        a.on("oa/safetyChecks/getSafetySiteDetail", s::safetySite);
        a.on("oa/safetyChecks/getSafetyCheckDetail", s::safetyCheckDetail);
        a.on("oa/safetyChecksTask/findOneUser", a.get("safetyUser", "userId=$uid"));
        a.on("oa/safetyChecksTask/findPageUser", a.page("safetyUser", "canCheck,schoolId=$sid"));

        // OA: campus repair workflow
        a.on("flow/articleMaintenance/addArticleMaintenanceAndStartProcess", s::repairCreate);
        a.on("flow/articleMaintenance/findSchoolArticleMaintenanceCategory", a.list("repairCategory", "schoolId=$sid"));
        a.on("flow/articleMaintenance/deleteArticleMaintenance", a.delete("repair", "id,reportUserId=$uid"));
        a.on("flow/articleMaintenance/findDepartmentTeachers", s::repairPersons);
        a.on("flow/articleMaintenance/findMyArticleMaintenanceForPage", a.page("repair", "categoryId,status,reportUserId=$uid"));
        a.on("flow/articleMaintenance/findMyArticleMaintenanceTaskForPage", s::repairTasks);
        a.on("flow/articleMaintenance/findMyArticleMaintenanceHistoryForPage", s::repairHistory);
        a.on("flow/articleMaintenance/findTeacherDepartmentsSelect", s::teacherDepartments);
        a.on("flow/articleMaintenance/completeArticleMaintenanceProcessTask", s::repairStep);
        a.on("flow/articleMaintenance/findArticleMaintenanceTaskDetail", a.get("repair", "id"));
        a.on("flow/articleMaintenance/findArticleMaintenanceDetail", a.get("repair", "id", s::repairDetail));

        // OA: class album and headmaster mail
        a.on("oa/class-album/find/GradeClassId", a.list("classAlbum", "gradeClassId", s::album));
        a.on("oa/class-album/add/id", r -> s.albumPictures(r, false));
        a.on("oa/class-album/delete/album-id", a.delete("classAlbum", "classAlbumId>id"));
        a.on("oa/class-album/update/id", r -> s.albumPictures(r, true));
        a.on("oa/class-album/classAllPicture", s::classAllPictures);
        a.on("oa/class-album/create", s::albumCreate);
        a.on("oa/teacherMail/create", s::mailCreate);
        a.on("oa/teacherMail/find/details", s::mailThread);
        a.on("oa/teacherMail/find/pageIAcppet", a.page("teacherMail", "gradeClassId,status,createUserName,acceptUserId=$uid"));
        a.on("oa/teacherMail/find/pageICreate", a.page("teacherMail", "gradeClassId,accpetUserName>acceptUserName,createUserId=$uid"));
        a.on("oa/teacherMail/find/pageAll", s::mailAll);

        // OA: timetable, attendance statistics, manage assistant
        a.on("oa/schoolCourse/teacher/dayCourse", r -> s.courses(r, "teacherId"));
        a.on("oa/schoolCourse/gradeClass/dayCourse", r -> s.courses(r, "gradeClassId"));
        a.on("oa/check/findCheckMonth", s::workStatistics);
        a.on("oa/comment/findAllTeamClass", s::commentGroups);
        a.on("oa/comment/findStudentCommed", s::commentStudents);
        a.on("oa/comment/findHistory", s::commentHistory);
        a.on("oa/comment/findPageTeamplate", a.page("commentTemplate", "gradeClassId,type"));
        a.on("oa/comment/findPageCover", r -> Api.paged(a.select("commentCover", "", r), r, o -> s.served(o, "url", r)));
        a.on("oa/comment/addTemplate", a.create("commentTemplate", "createUserId=$uid"));
        a.on("oa/comment/addHistory", s::commentAdd);
        a.on("oa/comment/addHistorys", s::commentAdd);
        a.on("oa/comment/deleteTeamplate", a.delete("commentTemplate", "id"));

        // OA: attendance punch
        a.on("oa/check/check", s::punch);
        a.on("oa/check/findOneDay", s::punchDay);
        a.on("oa/check/findCheckVo", s::punchToday);
        a.on("oa/check/findcheckSatus", s::punchSpan);
        a.on("oa/check/find/checkWiFi", a.page("checkWifi", "schoolId=$sid"));
        a.on("oa/check/find/checkLocation", a.page("checkLocation", "schoolId=$sid"));

        // OA: live channels
        a.on("sys/liveChannel/detail", a.get("liveChannel", "id"));
        a.on("sys/liveChannel/user/channels", a.list("liveChannel", "schoolId=$sid"));
        a.on("sys/liveChannel/status", r -> a.first("liveChannel", "netEaseCid", r).get("liveRoomStatus"));
        a.on("sys/liveChannel/statuses", s::liveStatuses);
        a.on("sys/liveChannel/chatroom/pageUsers", r -> Api.array(Api.newestFirst(a.select("liveAudience", "easemobRoomId", r)), null));

        // OA: class tasks
        a.on("oa/classTask/teacher/paging", a.page("classTask", "taskStatus,createUserId=$uid", s::classTask));
        a.on("oa/classTask/teacher/findDetail", s::classTaskDetail);
        a.on("oa/task-template/schoolVisible", s::taskTemplates);
        a.on("oa/classTask/teacher/task/studentSubmits", a.list("classTaskSubmit", "classTaskId,taskDate", s::classTaskRecord));
        a.on("oa/classTask/comm/excellentTasks", r -> Api.array(a.select("classTaskSubmit", "classTaskId,excellent=1", r), s::classTaskRecord));
        a.on("oa/classTask/teacher/task/unsubmitStudents", s::classTaskUnsubmitted);
        a.on("oa/classTask/teacher/delete", a.delete("classTask", "classTaskId,createUserId=$uid"));
        a.on("oa/classTask/teacher/finished", a.set("classTask", "classTaskId", "taskStatus=2"));
        a.on("oa/classTask/teacher/add", s::classTaskAdd);
        a.on("oa/classTask/teacher/task/excellent", a.set("classTaskSubmit", "classTaskStudentId", "excellent=1"));
        a.on("oa/classTask/teacher/task/cancelExcellent", a.set("classTaskSubmit", "classTaskStudentId", "excellent=0"));
        a.on("oa/classTask/teacher/task/comment", a.create("classTaskComment", "createUserId=$uid,createUserName=$name,commentTime=$now"));
        a.on("oa/classTask/teacher/task/delComment", a.delete("classTaskComment", "classTaskStudentCommentId"));
        a.on("oa/classTask/teacher/task/remindUnsubmit", s::classTaskRemind);

        // OA: conduct scores
        a.on("oa/teacherScoreSchoolPhone/teacherScoreItemList", a.list("conductItem", "id>typeId"));
        a.on("oa/teacherScoreSchoolPhone/addScoreRecord", s::conductAdd);
        a.on("oa/teacherScoreSchoolPhone/findStudentCurrentScore", s::conductScore);
        a.on("oa/conduct-student/find/details-id", a.get("conductRecord", "detailsId>id"));
        a.on("oa/teacherScoreSchoolPhone/findForHistoryPage",
                a.page("conductRecord", "groupId,itemDetailId,itemId,studentId,teacherId,typeId"));
        a.on("oa/teacherScoreSchoolPhone/authorityClassList", s::conductClasses);
        a.on("oa/teacherScoreSchoolPhone/authorityDormitoryList", s::conductRooms);
        a.on("oa/teacherScoreSchoolPhone/teacherScoreSchoolAllAuthorityType", a.list("conductType", "schoolId=$sid"));

        // SchoolNotice: school notices, meetings, staff activities with receivers
        a.on("oa/eduAdminNotice/saveAndPublishEduAdminNotice", r -> s.publish(r, "eduNotice", "receivers"));
        a.on("oa/eduAdminNotice/findMyCreateEduAdminNoticeForPage", r -> s.publishedPage(r, "eduNotice", "createUserId"));
        a.on("oa/eduAdminNotice/findMyJoinEduAdminNoticeForPage", r -> s.publishedPage(r, "eduNotice", "teacherId"));
        a.on("oa/eduAdminNotice/findEduAdminNoticeMsgReadGroup", r -> s.split(r, "eduNotice", "msgRead"));
        a.on("oa/eduAdminNotice/remindReceivers", r -> s.remind(r, "eduNotice"));
        a.on("oa/eduAdminNotice/findEduAdminNoticeDetail", r -> s.publishedDetail(r, "eduNotice", false));
        a.on("oa/eduAdminNotice/findEduAdminNoticeDetailForTeacher", r -> s.publishedDetail(r, "eduNotice", true));
        a.on("oa/eduAdminNotice/readEduAdminNoticeMsg", r -> s.participantMark(r, "eduNotice", "msgRead"));
        a.on("sys/teacherGroup/fullWithDetail", a.list("teacherGroup", "schoolId=$sid", s::teacherGroup));
        a.on("oa/meeting/saveAndPublishMeeting", r -> s.publish(r, "meeting", "participants"));
        a.on("oa/meeting/saveOrUpdateMeetingMinutes", r -> s.minutes(r, "meeting", "meetingId", "meetingMinutes"));
        a.on("oa/meeting/findMyCreateMeetingForPage", r -> s.publishedPage(r, "meeting", "createUserId"));
        a.on("oa/meeting/findMyJoinMeetingForPage", r -> s.publishedPage(r, "meeting", "teacherId"));
        a.on("oa/meeting/findMeetingDetail", r -> s.publishedDetail(r, "meeting", false));
        a.on("oa/meeting/remindMeetingParticipants", r -> s.remind(r, "meeting"));
        a.on("oa/meeting/signInMeetingForManager", r -> s.signIn(r, "meeting", "teacherQrContent"));
        a.on("oa/meeting/signInMeetingForManagerManual", r -> s.participantMark(r, "meeting", "signIn"));
        a.on("oa/meeting/signInMeetingForTeacher", r -> s.signIn(r, "meeting", "meetingQrContent"));
        a.on("oa/meeting/findMeetingDetailForTeacher", r -> s.publishedDetail(r, "meeting", true));
        a.on("oa/meeting/readMeetingMsgNotice", r -> s.participantMark(r, "meeting", "msgRead"));
        a.on("oa/meeting/findMeetingParticipantsSignGroup", r -> s.split(r, "meeting", "signIn"));
        a.on("oa/meeting/findMeetingParticipantsMsgReadGroup", r -> s.split(r, "meeting", "msgRead"));
        a.on("oa/staffActivity/saveAndPublishStaffActivity", r -> s.publish(r, "staffActivity", "participants"));
        a.on("oa/staffActivity/findMyCreateStaffActivityForPage", r -> s.publishedPage(r, "staffActivity", "createUserId"));
        a.on("oa/staffActivity/findMyJoinStaffActivityForPage", r -> s.publishedPage(r, "staffActivity", "teacherId"));
        a.on("oa/staffActivity/findStaffActivityDetail", r -> s.publishedDetail(r, "staffActivity", false));
        a.on("oa/staffActivity/findStaffActivityParticipantsSignGroup", r -> s.split(r, "staffActivity", "signIn"));
        a.on("oa/staffActivity/findStaffActivityParticipantsMsgReadGroup", r -> s.split(r, "staffActivity", "msgRead"));
        a.on("oa/staffActivity/saveOrUpdateStaffActivityMinutes", r -> s.minutes(r, "staffActivity", "staffActivityId", "activityMinutes"));
        a.on("oa/staffActivity/signInStaffActivityForManager", r -> s.signIn(r, "staffActivity", "teacherQrContent"));
        a.on("oa/staffActivity/remindStaffActivityParticipants", r -> s.remind(r, "staffActivity"));
        a.on("oa/staffActivity/signInStaffActivityForManagerManual", r -> s.participantMark(r, "staffActivity", "signIn"));
        a.on("oa/staffActivity/signInStaffActivityForTeacher", r -> s.signIn(r, "staffActivity", "meetingQrContent"));
        a.on("oa/staffActivity/findStaffActivityDetailForTeacher", r -> s.publishedDetail(r, "staffActivity", true));
        a.on("oa/staffActivity/readStaffActivityMsgNotice", r -> s.participantMark(r, "staffActivity", "msgRead"));

        // User: login, binding, accounts, classes, sign-in, library
        a.open("sys/user/teacher/check", s::loginCheck);
        a.open("sys/user/teacher/account", s::loginAccount);
        a.open("sys/user/teacher/captcha", s::loginCaptcha);
        a.open("sys/user/saveCaptcha", s::saveCaptcha);
        a.open("sys/user/teacher/findBindTeacher", s::findBindTeacher);
        a.open("sys/user/teacher/bindTeacher", s::bindTeacher);
        a.on("sys/user/logout", s::logout);
        a.open("sys/user/teacher/listSchools", s::schools);
        a.open("sys/user/changePassword", s::changePassword);
        a.open("sys/user/teacher/listSchoolTeachers", s::teacherGroups);
        a.on("sys/user/teacher/findVisibleGradeClasses", s::visibleClasses);
        a.on("sys/user/findGradeClassStudents", a.list("student", "gradeClassId", s::studentWithParents));
        a.on("sys/gradeClass/studentCountsStatistics", r -> s.counts(r.p("id")));
        a.on("sys/userIntegral/findIntegral", s::integral);
        a.on("sys/userIntegral/dailySign", s::dailySign);
        a.on("sys/user/headerImage", s::headerImage);
        a.on("sys/user/simpleInfo", r -> s.simpleInfo(a.first("user", "userId", r)));
        a.on("library/book/find/Id", a.get("book", "id"));
        a.on("library/bookBorrow/findPageStatus", a.page("bookBorrow", "gradeClassId,status,userId"));
        a.on("sys/user/deviceToken", a.set("user", "userId=$uid", "deviceToken"));

        // VerifyCode: codes are made and checked by the SMS stand-in on the phone; the server keeps keys
        a.open("sys/sms/checkCaptcha", r -> a.first("captcha", "captchaKey", r));
        a.open("sys/sms/comm/sendCaptcha", s::sendCaptcha);
        a.open("sys/sms/pwd/sendCaptcha", s::sendCaptcha);
        a.open("sys/sms/bind/sendCaptcha", s::sendCaptcha);
        a.open("sys/sms/login/sendCaptcha", s::sendCaptcha);
    }
}
