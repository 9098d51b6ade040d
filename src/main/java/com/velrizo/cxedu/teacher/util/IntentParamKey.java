/*
 * Declares the string keys shared by the code that stores a value and the code that reads it back,
 * grouped loosely by feature such as location, notices, dormitories, media, patrol, conduct,
 * family committee, campus repair, approvals, class management, safety checks and student leave. A
 * value is found only when both sides use the same literal, so the literal, not the constant name,
 * is the contract between them. Some keys are final compile-time constants and others are plain
 * static fields. A few pairs of constants share one literal, so they address the same entry.
 */
package com.velrizo.cxedu.teacher.util;

/**
 * 跳边界的时候传递的值的key
 */

public class IntentParamKey {
    /**
     * Final and set from a literal, so it is a compile-time constant that the compiler copies into
     * each class using it. A changed literal reaches only callers that are recompiled, and the key
     * can serve as a switch case label.
     */
    public static final String URI ="uri";
    public static final String MESSAGE_ACTION ="message_action";
    /**
     * Unlike the final keys, this and every other key without final is read from the class at
     * runtime and cannot be a switch case label. Any assignment to it changes the key for all code
     * that reads it afterwards.
     */
    public static String CHECK_BUNDLE = "check_bundle";
    public static String CHECK_MODEL = "check_model";
    public static String LOCATION_INFO = "location_info";
    /**
     * Latitude, longitude and address are stored under bare words with no location prefix, so they
     * share a container's key space with any other value put under the same word.
     */
    public static String LOCATION_LATITUDE = "latitude";
    public static String LOCATION_LONGITUDE = "longitude";
    public static String LOCATION_ADDRESS = "address";
    public static String BUNDLE = "bundle";
    public static final String BUILDING_ROOM_INFO ="building_room_info";
    public static final String SHOW_TOP_BAR ="show_top_bar";
    public static final String BUILDING_INFO ="building_info";
    public static final String NOTICE_ID ="notice_id";
    public static final String NOTIFICATION_NOTICE ="notification_notice";
    public static final String NOTICE_TOTAL_COUNT ="notice_total_count";
    public static final String NOTICE_READ_COUNT ="notice_read_count";
    /**
     * The literal says building where the constant says room, so matching happens on
     * "dormitory_building". The id key is that same literal with _id appended, so the two never
     * collide.
     */
    public static final String DORMITORY_ROOM ="dormitory_building";
    public static final String DORMITORY_ROOM_ID ="dormitory_building_id";
    public static final String CHOOSE_SCHOOL_PLACE_START_FROM ="choose_school_place_start_from";
    public static final String TEACHER_DEPARTMENT ="teacher_department";



    /**
     * Punch frequency and its type use separate literals, and CLASS_PUNCH_RECORD_TYPE uses the
     * shorter "punch_type", which is distinct from "punch_frequency_type".
     */
    public static String PUNCH_FREQUENCY = "punch_frequency";
    public static String PUNCH_FREQUENCY_TYPE = "punch_frequency_type";
    /**
     * The photo preview keys are the bare words "list" and "index". Any other value put under
     * either word in the same container replaces the preview value, and the last put wins.
     */
    public static String PHOTO_PREVIEW_LISTS = "list";
    public static String PHOTO_PREVIEW_INDEX = "index";
    public static String AUDIO_PLAY_PATH = "audio_path";
    public static String AUDIO_PLAY_TIME = "audio_time";
    public static String VIDEO_HYPHENATE_MESSAGE = "video_hyphenate_message";
    public static String VIDEO_PLAY_PATH = "video_path";
    public static String VIDEO_PLAY_TITLE = "video_title";
    public static String VIDEO_PLAY_IS_TRANSITION = "video_is_transition";
    public static String WX_PAY_ORDER_PARAMS = "wx_pay_order_params";
    public static String CLASS_PUNCH_RECORD_TYPE = "punch_type";
    public static String STUDENT_ID = "student_id";
    public static String SEARCH_BUNDLE = "search_bundle";
    public static String SEARCH_RESULT = "search_result";
    public static String SEARCH_TYPE = "search_type";
    /**
     * The literal starts with "menu_key", which is the whole of MENU_KEY's literal. Lookups
     * compare entire strings, so "menu_key_tab_index" and "menu_key" remain separate entries.
     */
    public static final String CMD_MESSAGE_TAB_INDEX = "menu_key_tab_index";
    public static String DATE_TIME = "date_time";
    public static String GRADE_CLASS_STUDENT = "grade_class_student";
    public static final String DORMITORY_BUILDING_KEY ="dormitory_building_key";
    public static String VISITOR_DETAIL = "visitor_detail";
    public static String VISITOR_INVITATION_PERSON_INFO = "visitor_invitation_person_info";
    public static String VISITOR_INVITATION_QR_CODE = "visitor_invitation_qrcode";
    public static String VISITOR_INVITATION_CODE = "visitor_invitation_code";
    public static String GRADE_CLASS_NAME = "grade_class_name";
    public static String GRADE_CLASS_ID = "grade_class_id";
    /**
     * The patrol literals drop the ELECTRONIC_ part of the constant names and start with patrol_.
     * The exceptions are the detail and report keys, which keep electronic_patrol_.
     */
    public static String ELECTRONIC_PATROL_GROUP_MODEL = "patrol_group_model";
    public static String ELECTRONIC_PATROL_GROUP_DETAIL_CAN_EDIT = "patrol_group_detail_can_edit";
    public static String ELECTRONIC_PATROL_GROUP_MODEL_ID = "patrol_group_model_id";
    public static String ELECTRONIC_PATROL_PLACE_MODEL = "patrol_place_model";
    /**
     * Same literal as ELECTRONIC_PATROL_ITEM_MODEL_LIST, "patrol_item_model_list". A person list
     * and an item list put into one container therefore occupy a single entry, and either constant
     * returns whichever was put last.
     */
    public static String ELECTRONIC_PATROL_PERSON_MODEL_LIST = "patrol_item_model_list";
    public static String ELECTRONIC_PATROL_PLACE_MODEL_LIST = "patrol_place_model_list";
    public static String ELECTRONIC_PATROL_PLACE_IS_ADD_NEW = "patrol_place_is_add_new";
    public static String ELECTRONIC_PATROL_PLACE_DETAIL_CAN_EDIT = "patrol_place_detail_can_edit";
    public static String ELECTRONIC_PATROL_ITEM_MODEL_LIST = "patrol_item_model_list";
    public static String ELECTRONIC_PATROL_ITEM_MODEL_CONTENT_LIST = "patrol_item_model_content_list";
    public static String ELECTRONIC_PATROL_TASK = "patrol_task";
    public static String ELECTRONIC_PATROL_TASK_DATE = "patrol_task_date";
    public static String ELECTRONIC_PATROL_TASK_USER_NAME = "patrol_task_user_name";
    public static final String PATROL_TASK_ID = "patrol_task_id";
    public static final String PATROL_TEAM_ID = "patrol_team_id";
    /**
     * Same literal, "patrol_task_id", as the final PATROL_TASK_ID above, so a value put with
     * either constant is read back with the other.
     */
    public static String ELECTRONIC_PATROL_TASK_ID = "patrol_task_id";
    public static String ELECTRONIC_PATROL_TASK_USER_ID = "patrol_task_user_id";
    public static String ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL = "patrol_history_place_time_detail_list";
    /**
     * This literal extends the place-time-detail literal with a _team_time suffix. It is still a
     * distinct key, because lookups match the whole string and not a prefix.
     */
    public static String ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_TEAM_TIME = "patrol_history_place_time_detail_list_team_time";
    public static String ELECTRONIC_PATROL_TASK_DETAIL_MODEL = "patrol_task_detail_model";
    public static String ELECTRONIC_PATROL_DETAIL = "electronic_patrol_detail";
    public static String ELECTRONIC_PATROL_REPORT = "electronic_patrol_report";
    public static String ELECTRONIC_PATROL_TASK_LOCATION_ID = "patrol_task_location_id";
    public static String ELECTRONIC_PATROL_TASK_LOCATION_NAME = "patrol_task_location_name";
    public static String ELECTRONIC_PATROL_TASK_CALENDAR = "patrol_task_calendar";
    public static final String PATROL_TEAM_POSITION ="patrol_team_position";
    public static final String PATROL_ITEM_POSITION ="patrol_item_position";

    public static final String CHOOSE_GRADE_CLASS_KEY ="choose_grade_class_key";
    public static final String CHOOSE_GRADE_CLASS ="choose_grade_class";

    public static String SCAN_QRCODE = "scan_qrcode";
    /**
     * The literal is camelCase, unlike the snake_case literals around it, so any code that writes
     * the key as a literal must reproduce that exact case.
     */
    public static final String CONDUCT_GRADE_CLASS_OR_BUILDING_ID ="gradeClassOrBuildingId";
    public static final String CONDUCT_TYPE ="conduct_type";
    public static final String CONDUCT_ITEM ="conduct_model";
    public static String CONDUCT_HISTORY_RECORD ="conduct_history_record";
    public static final String CONDUCT_MODEL_DETAIL_INDEX ="conduct_model_detail_index";
    public static String CONDUCT_HISTORY_RECORD_ID ="conduct_history_record_id";
    //add student conduct
    public static final String CONDUCT_STUDENT_LIST ="conduct_student_list";
    public static final String CONDUCT_BUILDING ="conduct_building";

    public static String CONSUMPTION_RECORD_DETAIL = "consumption_record_detail";
    public static String CONDUCT_SCORE_ITEM_ID = "conduct_score_item_id";

    public static final String CONDUCT_CHOOSE_STUDENT ="conduct_choose_student";
    public static final String CONDUCT_CHOOSE_BUILDING_DORMITORY_STUDENT ="conduct_choose_building_dormitory_student";

    /**
     * The bare literal "date" is separate from DATE_TIME's "date_time" and from every prefixed
     * date literal, such as the patrol task and class task dates.
     */
    public static String DATE = "date";
    public static String HAS_PERMISSION = "has_permission";
    public static String SCHOOL_ID = "school_id";
    public static String FRAGMENT_TYPE = "fragment_type";

    public static String ACTIVITY_TYPE = "activity_type";
    public static final String USER_ID ="user_id";

    public static String FAMILY_COMMITTEE_APPROVAL_APPLY_ID ="family_committee_approval_apply_id";
    public static String FAMILY_COMMITTEE_APPROVAL_STATUS = "family_committee_approval_status";
    public static String FAMILY_COMMITTEE_ACTIVITY_ID = "family_committee_activity_id";
    public static String FAMILY_COMMITTEE_APPLY_DETAIL_IS_APPROVAL = "family_committee_apply_detail_is_approval";
    public static String FAMILY_COMMITTEE_APPLY_DETAIL = "family_committee_apply_detail";

    public static String FAMILY_COMMITTEE_CLASS_FUND_DETAIL = "family_committee_fund_detail";
    /**
     * Family committee literals mostly start with family_committee_, but this one is
     * "class_activity_detail". The fund detail and choose keys drop the class_ part, so the
     * literal cannot be rebuilt from the constant name.
     */
    public static String FAMILY_COMMITTEE_CLASS_ACTIVITY_DETAIL = "class_activity_detail";
    public static String FAMILY_COMMITTEE_CLASS_VOTE = "family_committee_class_vote";
    public static String FAMILY_COMMITTEE_CLASS_VOTE_STATUS= "family_committee_class_vote_status";
    public static String FAMILY_COMMITTEE_CLASS_VOTE_ID = "family_committee_class_vote_id";
    public static String FAMILY_COMMITTEE_CLASS_VOTE_TITLE = "family_committee_class_vote_title";
    public static String FAMILY_COMMITTEE_CLASS_VOTE_ENABLE = "family_committee_class_vote_enable";
    public static String FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY = "family_committee_choose_activity";
    public static String FAMILY_COMMITTEE_IS_MANAGER = "family_committee_is_manager";
    public static String FAMILY_COMMITTEE_MEMBER = "family_committee_member";
    public static String FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON = "family_committee_choose_person";
    public static String FAMILY_COMMITTEE_CLASS_CHOOSE_PERSON_LIST = "family_committee_choose_person_list";

    /**
     * The reset-password phone number travels under the bare literal "phone", with no feature
     * prefix.
     */
    public static String RESET_PASSWORD_PHONE = "phone";

    public static final String BUSINESS_TRIP_LIST = "business_trip_list";
    public static final String CAMPUS_REPAIR_TYPE ="campus_repair_type";
    public static final String CAMPUS_REPAIR_TYPE_LIST ="campus_repair_type_detail";
    public static final String CAMPUS_REPAIR_DETAIL ="campus_repair_detail";
    public static final String CAMPUS_REPAIR_DETAIL_ID ="campus_repair_detail_id";
    /**
     * The constant name says resend while the literal ends in is_reassign; only the literal is
     * compared when the value is read back.
     */
    public static String CAMPUS_REPAIR_DETAIL_IS_RESEND = "campus_repair_detail_is_reassign";
    public static final String CAMPUS_REPAIR_DETAIL_TASK_ID ="campus_repair_detail_task_id";
    public static final String CAMPUS_REPAIR_DETAIL_TASK_NODE_ID ="campus_repair_detail_task_node_id";
    public static String CAMPUS_REPAIR_DETAIL_CAN_EDIT = "campus_repair_detail_can_edit";
    public static String CAMPUS_REPAIR_DETAIL_START_FROM = "campus_repair_detail_start_from";

    public static final String CAMPUS_REPORT_CATEGORY_ID ="campus_report_category_id";

    /**
     * Named as a report key, its literal is "campus_repair_person". No other literal here matches
     * it, so it does not collide with the repair keys.
     */
    public static final String CAMPUS_REPORT_PERSON = "campus_repair_person";
    public static final String CAMPUS_REPORT_IS_REPAIR_PERSON = "campus_report_is_repair_person";
    public static final String CAMPUS_REPORT_PLACE = "campus_report_place";
    public static String ADD_REMARK_CONTENT = "family_committee_apply_add_remark_content";
    /**
     * The remark content and picture list literals carry the family_committee_apply_ prefix. The
     * picture list literal is the content literal plus _list, not a picture_list name.
     */
    public static String ADD_REMARK_PICTURE_LIST = "family_committee_apply_add_remark_content_list";
    public static String FAMILY_COMMITTEE_MEMBER_PERMISSION_LIST ="family_committee_member_permission_list";
    public static String FAMILY_COMMITTEE_MEMBER_WITH_NORMAL_LIST ="family_committee_member_with_normal_list";

    public static String TEACHER_ID = "teacher_id";
    public static final String MENU_KEY ="menu_key";
    public static String TEACHER_GRADE_CLASS ="teacher_grade_class";
    public static String TEACHER_VISIBLE_GRADE_CLASS ="teacher_visible_grade_class";
    public static String FRAGMENT_PERMISSION ="fragment_permission";
    public static final String CHOOSE_GRADE ="choose_grade";
    public static final String CHOOSE_GRADE_KEY ="choose_grade_key";
    public static final String CHOOSE_GRADE_SWITCH_TYPE ="choose_grade_switch_type";

    public static String APPLY_APPROVAL_REQUEST_BODY ="apply_approval_request_body";
    public static String APPLY_APPROVAL_STATUS ="apply_approval_status";
    public static String APPLY_APPROVAL_APPLY_MODEL ="apply_approval_apply_model";
    public static final String CAMPUS_REPORT_ORDER_AND_TASK ="campus_report_order_and_task";
    public static final String APPLY_APPROVER ="apply_approver";
    public static String APPLY_TYPE ="apply_type";
    public static final String APPLY_APPROVAL ="apply_approval";

    public static final String MANAGE_ASSISTANT_COMMENT_MODEL ="manage_assistant_comment_model";
    public static final String MANAGE_ASSISTANT_COMMENT_GROUP_TYPE ="manage_assistant_comment_group_type";
    public static final String MANAGE_ASSISTANT_COMMENT_COMMENT_TYPE ="manage_assistant_comment_comment_type";
    public static final String MANAGE_ASSISTANT_COMMENT_MODEL_GROUP_LIST ="manage_assistant_comment_model_group_list";
    public static final String MANAGE_ASSISTANT_COMMENT_DETAIL_MODEL ="manage_assistant_comment_detail_model";
    public static final String MANAGE_ASSISTANT_COMMENT_MODEL_COVER ="manage_assistant_comment_model_cover";
    public static final String MANAGE_ASSISTANT_COMMENT_MODEL_STUDENT_LIST ="manage_assistant_comment_model_student_list";
    public static final String CLASS_TASK ="class_task";
    public static final String CLASS_TASK_DATE ="class_task_date";
    public static final String CLASS_TASK_ID ="class_task_id";
    public static final String CLASS_TASK_STUDENT_RECORD_ID ="class_task_student_record_id";
    public static final String CLASS_TASK_MODEL ="class_task_model";
    public static final String STUDENT_FULL_FAMILY_INFO ="student_full_family_info";
    public static final String CLASS_MANAGE_ELEGANT_ALREADY_CHOOSE ="class_manage_elegant_already_choose";
    /**
     * Same literal as CLASS_MANAGE_ELEGANT_ALREADY_CHOOSE, so both constants name one entry and a
     * value put with one replaces a value put with the other.
     */
    public static final String CLASS_MANAGE_ELEGANT_CHOOSE ="class_manage_elegant_already_choose";
    public static final String CLASS_MANAGE_SLOGAN ="class_manage_slogan";
    public static final String CLASS_MANAGE_STUDENT_INFO_IS_ADD_NEW ="class_manage_student_info_is_add_new";
    public static final String CLASS_MANAGE_INFO_TYPE ="class_manage_info_type";
    public static String WORK_ATTENDACNE_JUMP_TO_TODAY ="work_attendance_jump_to_today";
    public static final String BOOK_INFO ="book_info";
    public static final String BOOK_BORROW_IS_PERSONAL ="book_borrow_is_personal";

    public static final String SAFETY_CHECK_TYPE ="safety_check_type";
    public static final String SAFETY_CHECK_ITEM_LIST_CODE ="safety_check_item_list_code";
    public static final String SAFETY_CHECK_SITE ="safety_check_site";
    public static final String SAFETY_CHECK_START_TYPE ="safety_check_start_type";
    public static final String SAFETY_CHECK_START_ID ="safety_check_start_id";
    public static final String SAFETY_CHECK_TITLE ="safety_check_title";

    public static final String NOTIFICATION_NOTICE_MODEL ="notification_notice_model";
    public static final String CLASS_ALBUM ="class_album";
    public static final String CLASS_MAIL_TYPE ="class_mail_type";
    public static final String CLASS_MAIL_EDIT_IS_CAN ="class_mail_edit_is_can";
    public static final String CLASS_MAIL_EDIT_IS_SEND ="class_mail_edit_is_send";
    public static final String CLASS_MAIL_MESSAGE ="class_mail_message";
    public static String MAIL_LIST_GRADE_CLASS_ID = "mail_list_grade_class_id";
    /**
     * These approval flags use the prefix apply_ rather than apply_approval_.
     * APPLY_APPROVAL_IS_APPROVAL is therefore "apply_is_approval", a separate entry from
     * APPLY_APPROVAL's "apply_approval".
     */
    public static final String APPLY_APPROVAL_IS_APPROVAL ="apply_is_approval";
    public static final String APPLY_APPROVAL_IS_CAN_APPROVAL ="apply_is_can_approval";
    public static final String APPLY_APPROVER_LIST ="apply_approver_list";

    public static final String PARENT_MEETING_ID ="parent_meeting_id";
    /**
     * The parent meeting visit code and the plain VISIT_CODE below use different literals, so a
     * receiver must read the one its sender used.
     */
    public static final String PARENT_MEETING_VISIT_CODE ="parent_meeting_visit_code";

    public static final String VISIT_CODE ="visit_code";
    public static final String VISIT_DETAIL ="visit_detail";
    public static final String STUDENT_LEAVE_CATEGORY ="student_leave_category";
    public static final String STUDENT_LEAVE_AGREE ="student_leave_agree";

    public static final String STUDENT_LEAVE_INFO ="student_leave_info";

    public static final String STUDENT_LEAVE_ID ="student_leave_id";
    public static final String STUDENT_NAME ="student_name";
    public static final String PUNCH_SITUATION_STUDENT_LIST ="punch_situation_student_list";

    public static final String CHOOSE_STUDENT_THINGS_TYPE ="choose_student_things_type";
    public static String CLASS_TASK_TYPE ="class_task_type";

    public static final String PATCH_TYPE ="patch_type";
    public static final String PATCH_TIME ="patch_time";

    public static final String LIVE_ROOM ="live_room";

    /**
     * Its literal, "album_add_or_new", has no _type ending even though the constant name does.
     */
    public static String ALBUM_ADD_OR_NEW_TYPE ="album_add_or_new";
    public static final String CAMPUS_REPORT_ORDER ="campus_report_order";
    public static String CHAT_GROUP_ADD_NEW_MEMBER ="chat_group_add_new_member";
    /**
     * The member-type key is the new-member literal plus _type. The two are independent entries,
     * one final and one not.
     */
    public static final String CHAT_GROUP_ADD_NEW_MEMBER_TYPE ="chat_group_add_new_member_type";
}
