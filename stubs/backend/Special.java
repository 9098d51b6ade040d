/* Stand-in for the school platform's API (server not available): the endpoints with more logic than a generic
 * store operation (login and binding, uploads, menus, workflows, read/sign state, statistics, punch). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import backend.Server.Fail;
import backend.Server.Part;
import backend.Server.Req;

import static backend.Api.obj;
import static backend.Api.pick;
import static backend.Api.sid;
import static backend.Api.tid;
import static backend.Api.uid;
import static backend.Api.uname;
import static backend.Store.arr;
import static backend.Store.str;

final class Special {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final Api a;
    private final Store st;

    Special(Api a) {
        this.a = a;
        this.st = a.store;
    }

    private static Date day(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, Math.min(10, s.length())));
        } catch (ParseException | RuntimeException e) {
            throw new Fail(-1, "日期格式错误: " + s);
        }
    }

    private static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    private static String week(String date) {
        Calendar c = Calendar.getInstance();
        c.setTime(day(date));
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Hours from one "yyyy-MM-dd HH:mm[:ss]" time to another; 0 when either does not parse. */
    private static double hours(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return (f.parse(to.substring(0, 16)).getTime() - f.parse(from.substring(0, 16)).getTime()) / 3600000.0;
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    private static String date10(JsonObject o, String field) {
        String s = str(o, field);
        return s == null ? "" : s.substring(0, Math.min(10, s.length()));
    }

    private static String join(List<String> list) {
        return String.join(",", list);
    }

    private String teacherName(String teacherId) {
        JsonObject t = st.find("teacher", "teacherId", teacherId);
        return t == null ? "" : str(t, "name");
    }

    // ==== AccountPay ====

    /** Stores the order; it stays unpaid, since only the payment apps could pay it. */
    Object payOrder(Req r) {
        JsonObject o = st.add("payOrder", a.fill(new JsonObject(), "userId=$uid,paid=0", r, true));
        String id = str(o, "id");
        // The prepayid is the store's own order id and sign is left empty, whereas in WeChat Pay's
        // app flow the prepayid comes from WeChat's order API and sign is the merchant's signature
        // over these fields; the WeChat client therefore cannot take a payment from this order.
        JsonObject wx = obj("appid", r.p("appId"), "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "packageX", "Sign=WXPay", "partnerid", r.p("paymentMerchantId"), "prepayid", id, "sign", "",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return obj("orderId", id, "orderInfo", r.path.contains("wxpay") ? wx : obj("orderId", id).toString(), "tn", id);
    }

    /** The card account of a card user id; the app sends the teacher id for the teacher's own card. */
    private JsonObject cardUser(String id) {
        JsonObject u = st.find("cardUser", "cardUserId", id);
        return u != null ? u : st.find("cardUser", "teacherId", id);
    }

    Object rechargePage(Req r) {
        JsonObject u = cardUser(r.p("cardUserIds"));
        return Api.paged(Api.newestFirst(u == null ? new ArrayList<>()
                : st.where("recharge", "cardUserId", str(u, "cardUserId"))), r, null);
    }

    Object cardBalance(Req r) {
        JsonObject u = cardUser(r.p("cardUserId"));
        if (u == null) {
            throw new Fail(-1, "没有一卡通账户");
        }
        double rb = 0;
        double sb = 0;
        for (JsonObject rec : st.where("recharge", "cardUserId", str(u, "cardUserId"))) {
            if (Api.num(rec, "claimed") != 0) {
                continue;
            }
            rb += Api.num(rec, "balanceChange");
            sb += Api.num(rec, "subsidyChange");
        }
        double balance = Api.num(u, "cardLeftBalance");
        double subsidy = Api.num(u, "cardLeftSubsidy");
        return obj("cardUserId", str(u, "cardUserId"), "cardNo", str(u, "cardNo"), "cardLeftBalance", balance,
                "cardLeftSubsidy", subsidy, "cardTotalMoney", balance + subsidy, "unclaimedRechargeBalance", rb,
                "unclaimedSubsidyBalance", sb, "unclaimedTotalMoney", rb + sb);
    }

    Object daySpends(Req r) {
        String from = r.p("beginDay");
        String to = r.p("endDay");
        Map<String, double[]> days = new LinkedHashMap<>();
        for (JsonObject s : a.select("spend", "cardUserId", r)) {
            String d = date10(s, "spendTime");
            if (from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) {
                continue;
            }
            double[] sum = days.computeIfAbsent(d, k -> new double[2]);
            sum[0] += Api.num(s, "spendBalance");
            sum[1] += Api.num(s, "spendSubsidy");
        }
        JsonArray out = new JsonArray();
        days.keySet().stream().sorted((x, y) -> y.compareTo(x)).forEach(d -> out.add(obj("cardUserId", r.p("cardUserId"),
                "spendDay", d, "chsWeek", week(d), "spendBalance", days.get(d)[0], "spendSubsidy", days.get(d)[1],
                "totalSpend", days.get(d)[0] + days.get(d)[1])));
        return out;
    }

    Object oneDaySpends(Req r) {
        String d = r.p("someDay");
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject s : a.select("spend", "cardUserId", r)) {
            if (d != null && date10(s, "spendTime").equals(d.substring(0, Math.min(10, d.length())))) {
                list.add(s);
                total += (int) Api.num(s, "totalSpend");
            }
        }
        return obj("cardUserId", r.p("cardUserId"), "spendDay", d, "chsWeek", d == null ? "" : week(d),
                "totalSpend", total, "spendMoneyVos", list);
    }

    // ==== ClassBrand ====

    Object saveClassStyles(Req r) {
        String gc = r.p("gradeClassId");
        for (JsonObject o : a.select("classStyle", "gradeClassId", r)) {
            st.remove("classStyle", o);
        }
        if (r.body != null && r.body.isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("classStyleId");
                o.addProperty("gradeClassId", gc);
                st.add("classStyle", o);
            }
        }
        return null;
    }

    Object sloganAndStyles(Req r) {
        JsonObject d = st.find("classDeclare", "gradeClassId", r.p("gradeClassId"));
        return obj("declaration", d == null ? "" : str(d, "declaration"),
                "classStyles", Api.array(a.select("classStyle", "gradeClassId", r), null));
    }

    Object saveSlogan(Req r) {
        JsonObject d = st.find("classDeclare", "gradeClassId", r.p("gradeClassId"));
        if (d == null) {
            d = st.add("classDeclare", obj("gradeClassId", r.p("gradeClassId")));
        }
        d.addProperty("declaration", r.p("declaration") == null ? "" : r.q.get("declaration"));
        d.addProperty("updateUserId", uid(r));
        return d;
    }

    // ==== Config ====

    /** A copy of a record whose file path in the field (a seed file under files/) is made a full URL. */
    JsonObject served(JsonObject o, String field, Req r) {
        JsonObject v = o.deepCopy();
        String url = str(v, field);
        if (url != null && !url.isEmpty() && !url.startsWith("http")) {
            v.addProperty(field, r.base + url.replaceAll("^/+", ""));
        }
        return v;
    }

    /** The newest published version of the app, or null when there is none. */
    Object version(Req r) {
        List<JsonObject> list = Api.newestFirst(a.select("appVersion", "appUniqueCode", r));
        if (list.isEmpty()) {
            return null;
        }
        JsonObject v = list.get(0).deepCopy();
        String url = str(v, "downloadUrl");
        if (url != null && !url.startsWith("http")) {
            v.addProperty("downloadUrl", r.base + url.replaceAll("^/+", ""));
        }
        return v;
    }

    /** Keeps the uploaded parts; each is served at the fileUrl answered. */
    List<JsonObject> upload(Req r) {
        if (r.parts.isEmpty()) {
            throw new Fail(-1, "没有上传文件");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Part p : r.parts) {
            String id = st.nextId();
            String name = p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName.replaceAll("[/\\\\]", "_");
            String url = r.base + "files/" + id + "/" + name;
            JsonObject f = obj("id", id, "fileName", name, "fileType", p.contentType, "fileSize", p.bytes.length,
                    "fileUrl", url, "thumbUrl", url, "ownerId", r.p("ownerId"), "uploaderId", uid(r),
                    "uploaderName", uname(r), "uploadTime", Store.now());
            st.fileBytes.put(id, p.bytes);
            out.add(st.add("file", f));
        }
        return out;
    }

    JsonObject building(JsonObject b) {
        JsonObject o = b.deepCopy();
        List<JsonObject> rooms = st.where("room", "buildingId", str(b, "id"));
        o.add("schoolBuildingRoomSimpleInfoList", Api.array(rooms, x -> pick(x, "id", "name")));
        if (!o.has("floors")) {
            o.addProperty("floors", "");
        }
        return o;
    }

    /** A building with its rooms, as the meeting-room and safety-check place pickers read it. */
    JsonObject buildingApartments(JsonObject b) {
        return obj("building", pick(b, "id", "name"),
                "apartmentVoList", Api.array(st.where("room", "buildingId", str(b, "id")), x -> pick(x, "id", "name")));
    }

    Object nearestMessages(Req r) {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject m : Api.newestFirst(a.select("cmdMessage", "tabIdx,userId=$uid", r))) {
            newest.putIfAbsent(str(m, "belongMenuKey"), m);
        }
        List<JsonObject> list = new ArrayList<>(newest.values());
        int limit = Api.intOr(r.p("limit"), 5);
        return Api.array(list.subList(0, Math.min(limit, list.size())), null);
    }

    Object updateStudentHome(Req r) {
        JsonObject body = r.b();
        JsonObject s = st.find("student", "studentId", str(body, "id"));
        if (s == null) {
            throw new Fail(-1, "学生不存在");
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!"id".equals(e.getKey())) {
                s.add(e.getKey(), e.getValue());
            }
        }
        return null;
    }

    JsonObject classTeacher(JsonObject ct) {
        JsonObject t = st.find("teacher", "teacherId", str(ct, "teacherId"));
        JsonObject o = t == null ? new JsonObject() : pick(t, "teacherId", "sno", "headerImage", "identityTag", "gender", "telephone");
        o.addProperty("teacherName", t == null ? "" : str(t, "name"));
        o.add("inCharge", ct.get("inCharge"));
        o.add("subjectNames", ct.get("subjectNames"));
        o.add("teachType", ct.get("teachType"));
        return o;
    }

    Object gradeCascader(Req r) {
        JsonArray out = new JsonArray();
        boolean withGraduated = "1".equals(r.p("hasGraduate")) || "true".equals(r.p("hasGraduate"));
        for (JsonObject g : st.where("grade", "schoolId", sid(r))) {
            if (!withGraduated && Api.num(g, "graduated") == 1) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (JsonObject c : st.where("gradeClass", "gradeId", str(g, "id"))) {
                children.add(obj("key", str(c, "id"), "value", str(c, "className")));
            }
            out.add(obj("key", str(g, "id"), "value", str(g, "name"), "children", children));
        }
        return out;
    }

    // ==== ElectronicPatrol ====

    Object patrolPerson(Req r) {
        JsonArray teams = new JsonArray();
        for (JsonObject t : st.where("patrolTeam", "userIds", uid(r))) {
            teams.add(pick(t, "patrolTeamId", "teamName"));
        }
        boolean admin = arr(r.user, "roles").toString().contains("\"patrolAdmin\"");
        return obj("patrolUserId", uid(r), "userId", uid(r), "userName", uname(r), "telephone", str(r.user, "telephone"),
                "isAdmin", admin ? 1 : 0, "isPatrol", teams.size() > 0 ? 1 : 0, "patrolTeamVos", teams);
    }

    JsonObject patrolLocation(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("patrolNotesVoList", Api.array(notesOf(l), null));
        return o;
    }

    private List<JsonObject> notesOf(JsonObject location) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Api.texts(arr(location, "patrolNotesIds"))) {
            JsonObject n = st.get("patrolNotes", id);
            if (n != null) {
                out.add(n);
            }
        }
        return out;
    }

    JsonObject patrolTeam(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonArray users = new JsonArray();
        for (String id : Api.texts(arr(t, "userIds"))) {
            JsonObject u = st.get("user", id);
            if (u != null) {
                users.add(obj("patrolUserId", id, "userId", id, "userName", str(u, "userName"),
                        "telephone", str(u, "telephone"), "sno", ""));
            }
        }
        o.add("patrolUserVoList", users);
        return o;
    }

    /** Patrol tasks of the school, or only those whose teams hold the user. */
    List<JsonObject> patrolTasks(Req r, boolean mine) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : a.select("patrolTask", "schoolId=$sid", r)) {
            if (r.p("status") != null && !r.p("status").equals(String.valueOf(patrolStatus(t)))) {
                continue;
            }
            if (mine) {
                boolean member = false;
                for (JsonElement tt : arr(t, "patrolTaskTeamTime")) {
                    JsonObject team = st.get("patrolTeam", str(tt.getAsJsonObject(), "patrolTeamId"));
                    member |= team != null && Store.matches(team.get("userIds"), uid(r));
                }
                if (!member) {
                    continue;
                }
            }
            out.add(t);
        }
        return out;
    }

    Object patrolTasksMine(Req r) {
        return Api.paged(Api.newestFirst(patrolTasks(r, true)), r, this::patrolTask);
    }

    /** 0 not started, 1 in progress, 2 ended, by the task's dates. */
    private static int patrolStatus(JsonObject t) {
        String today = Store.today();
        return today.compareTo(date10(t, "beginDate")) < 0 ? 0 : today.compareTo(date10(t, "endDate")) > 0 ? 2 : 1;
    }

    /** Days the task runs on: from beginDate to endDate on its weekdays (Calendar.DAY_OF_WEEK: 1 = Sunday .. 7 = Saturday). */
    private List<String> patrolDays(JsonObject t, String until) {
        List<String> out = new ArrayList<>();
        Set<String> weeks = new LinkedHashSet<>(Api.texts(arr(t, "weeks")));
        Calendar c = Calendar.getInstance();
        c.setTime(day(str(t, "beginDate")));
        String end = str(t, "endDate").substring(0, 10);
        if (until != null && until.compareTo(end) < 0) {
            end = until;
        }
        while (fmt(c.getTime()).compareTo(end) <= 0) {
            if (weeks.isEmpty() || weeks.contains(String.valueOf(c.get(Calendar.DAY_OF_WEEK)))) {
                out.add(fmt(c.getTime()));
            }
            c.add(Calendar.DATE, 1);
        }
        return out;
    }

    /** Whether every location was checked in every time slot on the day. */
    private boolean patrolDone(JsonObject t, String date) {
        for (JsonElement l : arr(t, "patrolLocationDtoList")) {
            for (JsonElement tt : arr(t, "patrolTaskTeamTime")) {
                for (JsonElement slot : arr(tt.getAsJsonObject(), "patrolTaskTimeDtoList")) {
                    if (patrolRecord(str(t, "id"), str(l.getAsJsonObject(), "patrolLocationId"),
                            str(slot.getAsJsonObject(), "patrolTaskTeamTimeId"), date) == null) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private JsonObject patrolRecord(String taskId, String locationId, String slotId, String date) {
        for (JsonObject rec : st.where("patrolRecord", "patrolTaskId", taskId)) {
            if (locationId.equals(str(rec, "patrolLocationId")) && slotId.equals(str(rec, "patrolTaskTeamTimeId"))
                    && date.equals(date10(rec, "checkDate"))) {
                return rec;
            }
        }
        return null;
    }

    JsonObject patrolTask(JsonObject t) {
        JsonObject o = t.deepCopy();
        List<String> all = patrolDays(t, null);
        List<String> past = patrolDays(t, Store.today());
        int done = 0;
        for (String d : past) {
            done += patrolDone(t, d) ? 1 : 0;
        }
        o.addProperty("process", done);
        o.addProperty("periodDate", all.size());
        o.addProperty("status", patrolStatus(t));
        // 1: today is a patrol day whose places are not all checked yet
        o.addProperty("todayStatus", all.contains(Store.today()) && !patrolDone(t, Store.today()) ? 1 : 0);
        o.addProperty("weeksStr", String.join(",", Api.texts(arr(t, "weeks"))));
        o.add("patrolLocationVoList", arr(t, "patrolLocationDtoList"));
        o.add("patrolTaskTeamTimeDtoList", arr(t, "patrolTaskTeamTime"));
        return o;
    }

    Object patrolCalendar(Req r) {
        JsonObject t = a.first("patrolTask", "patrolTaskId>id", r);
        JsonArray out = new JsonArray();
        for (String d : patrolDays(t, null)) {
            int status = patrolDone(t, d) ? 1 : 0;
            out.add(obj("checkDate", d, "status", status));
        }
        return out;
    }

    /** Locations of the task for a day, each with the teams' time slots and what was recorded in them. */
    Object patrolDay(Req r) {
        JsonObject t = a.first("patrolTask", "patrolTaskId>id", r);
        String date = r.p("date") == null ? Store.today() : r.p("date").substring(0, 10);
        JsonArray out = new JsonArray();
        for (JsonElement le : arr(t, "patrolLocationDtoList")) {
            JsonObject l = le.getAsJsonObject();
            JsonObject loc = st.get("patrolLocation", str(l, "patrolLocationId"));
            JsonArray slots = new JsonArray();
            for (JsonElement tte : arr(t, "patrolTaskTeamTime")) {
                JsonObject tt = tte.getAsJsonObject();
                for (JsonElement se : arr(tt, "patrolTaskTimeDtoList")) {
                    JsonObject slot = se.getAsJsonObject();
                    JsonObject rec = patrolRecord(str(t, "id"), str(l, "patrolLocationId"), str(slot, "patrolTaskTeamTimeId"), date);
                    JsonArray history = rec != null ? arr(rec, "patrolTaskNotesTimeDtoList")
                            : Api.array(loc == null ? new ArrayList<>() : notesOf(loc), n -> obj("patrolNotesId", str(n, "id"),
                            "content", str(n, "content"), "status", 0, "remark", "", "patrolUrls", new JsonArray()));
                    slots.add(obj("patrolTaskTeamTimeId", str(slot, "patrolTaskTeamTimeId"), "patrolTeamId", str(tt, "patrolTeamId"),
                            "teamName", str(tt, "teamName"), "beginTime", str(slot, "beginTime"), "endTime", str(slot, "endDate"),
                            "checkTime", rec == null ? "" : str(rec, "createTime"), "result", patrolResult(rec),
                            "patrolTaskHistroyVoList", history));
                }
            }
            out.add(obj("patrolLocationId", str(l, "patrolLocationId"), "locationName",
                    loc == null ? str(l, "locationName") : str(loc, "locationName"), "patrolTaskTeamTimeVoList", slots));
        }
        return out;
    }

    /** A slot's result: 0 not patrolled, 1 items left unmarked, 2 all normal, 3 some abnormal. */
    private static int patrolResult(JsonObject rec) {
        if (rec == null) {
            return 0;
        }
        int result = 2;
        for (JsonElement e : arr(rec, "patrolTaskNotesTimeDtoList")) {
            int status = (int) Api.num(e.getAsJsonObject(), "status");
            if (status == 0) {
                return 1;
            }
            result = status == 2 ? 3 : result;
        }
        return result;
    }

    Object patrolTaskCreate(Req r) {
        JsonObject t = a.fill(new JsonObject(), "schoolId=$sid,createUserId=$uid,createUserName=$name,status=1", r, false);
        for (JsonElement tt : arr(t, "patrolTaskTeamTime")) {
            JsonObject team = st.get("patrolTeam", str(tt.getAsJsonObject(), "patrolTeamId"));
            if (team != null) {
                tt.getAsJsonObject().addProperty("teamName", str(team, "teamName"));
            }
            for (JsonElement slot : arr(tt.getAsJsonObject(), "patrolTaskTimeDtoList")) {
                slot.getAsJsonObject().addProperty("patrolTaskTeamTimeId", st.nextId());
            }
        }
        st.add("patrolTask", t);
        for (JsonElement tt : arr(t, "patrolTaskTeamTime")) {
            JsonObject team = st.get("patrolTeam", str(tt.getAsJsonObject(), "patrolTeamId"));
            for (String u : team == null ? new ArrayList<String>() : Api.texts(arr(team, "userIds"))) {
                a.message(u, "tch_mk0201", "cmdPatrolNew", "新的巡更任务", str(t, "taskName"), str(t, "id"));
            }
        }
        return t;
    }

    Object patrolConfirm(Req r) {
        JsonObject body = r.b();
        JsonObject old = patrolRecord(str(body, "patrolTaskId"), str(body, "patrolLocationId"),
                str(body, "patrolTaskTeamTimeId"), str(body, "checkDate") == null ? Store.today() : str(body, "checkDate").substring(0, 10));
        if (old != null) {
            st.remove("patrolRecord", old);
        }
        return st.add("patrolRecord", a.fill(new JsonObject(), "userId=$uid,userName=$name", r, false));
    }

    // ==== Flow: teacher applications (leave, travel, egress, attendance supplement) ====

    private static final Map<String, String> APPLY_TEXT = new LinkedHashMap<>();

    static {
        APPLY_TEXT.put("teacher-leave", "请假");
        APPLY_TEXT.put("teacher-travel", "出差");
        APPLY_TEXT.put("teacher-egress", "外出");
        APPLY_TEXT.put("teacher-attendance-supplement", "考勤补签");
    }

    /** The head of the applicant's department approves; a head's own application goes to the school's approver. */
    private String approverOf(String deptId, String applicantUserId) {
        JsonObject dept = st.get("department", deptId);
        String head = dept == null ? null : userOfHead(dept);
        if (head == null || head.equals(applicantUserId)) {
            for (JsonObject u : st.all("user")) {
                if (Store.matches(u.get("roles"), "approver") && !str(u, "userId").equals(applicantUserId)) {
                    return str(u, "userId");
                }
            }
        }
        return head != null ? head : applicantUserId;
    }

    private String userOfHead(JsonObject dept) {
        return a.userOfTeacher(str(dept, "headTeacherId"));
    }

    Object applyStart(Req r, String type) {
        JsonObject o = a.fill(new JsonObject(), "applyUserName=$name,schoolId=$sid,auditStatus=auditing", r, true);
        // The app sends the teacher id as applyUserId; the applicant is the session's user.
        o.addProperty("applyTeacherId", str(o, "applyUserId"));
        o.addProperty("applyUserId", uid(r));
        o.addProperty("applyType", type);
        o.addProperty("applyTypeText", APPLY_TEXT.get(type));
        o.addProperty("title", uname(r) + "的" + APPLY_TEXT.get(type) + "申请");
        JsonArray kv = new JsonArray();
        if (o.has("leaveTypeId")) {
            JsonObject lt = st.find("leaveType", "key", str(o, "leaveTypeId"));
            kv.add(obj("key", "请假类型", "value", lt == null ? str(o, "leaveTypeId") : str(lt, "value")));
        }
        if (o.has("beginTime")) {
            kv.add(obj("key", "开始时间", "value", str(o, "beginTime")));
            kv.add(obj("key", "结束时间", "value", str(o, "endTime")));
        }
        if (o.has("supplementDate")) {
            kv.add(obj("key", "补签时间", "value", str(o, "supplementDate")));
        }
        for (JsonElement l : arr(o, "travelLocations")) {
            JsonObject t = l.getAsJsonObject();
            kv.add(obj("key", "出差地点", "value", str(t, "location") + " " + str(t, "beginDate") + " ~ " + str(t, "endDate")));
        }
        kv.add(obj("key", "事由", "value", str(o, "reason")));
        o.add("summaryKeyValues", kv);
        String approver = approverOf(str(o, "applyUserDeptId"), uid(r));
        o.addProperty("approverUserId", approver);
        o.addProperty("taskId", st.nextId());
        o.add("handledUserIds", new JsonArray());
        JsonArray flow = new JsonArray();
        flow.add(obj("action", "发起申请", "actionPerson", uname(r), "actionPersonImageUrl", str(r.user, "headerImage"),
                "actionTime", Store.now(), "auditResult", 1, "auditResultText", "已提交", "comment", ""));
        o.add("flowRecords", flow);
        st.add("auditApply", o);
        o.addProperty("businessKey", str(o, "id"));
        String action = type.equals("teacher-leave") ? "cmdLeave" : type.equals("teacher-travel") ? "cmdTravel"
                : type.equals("teacher-egress") ? "cmdEgress" : "cmdPatch";
        a.message(approver, "tch_mk0403", action, "待审批: " + str(o, "title"), str(o, "reason"), str(o, "id"));
        return o;
    }

    private JsonObject applyOf(String key) {
        JsonObject o = st.find("auditApply", "businessKey", key);
        return o != null ? o : st.get("auditApply", key);
    }

    Object applyWaiting(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : a.select("auditApply", "applyType,approverUserId=$uid", r)) {
            String s = str(o, "auditStatus");
            if ("waitAudit".equals(s) || "auditing".equals(s)) {
                list.add(o);
            }
        }
        return Api.paged(Api.newestFirst(list), r, null);
    }

    Object applyHandled(Req r) {
        return Api.paged(Api.newestFirst(a.select("auditApply", "applyType,auditStatus,handledUserIds=$uid", r)), r, null);
    }

    Object applyDetail(Req r) {
        JsonObject o = applyOf(r.p("businessKey"));
        if (o == null) {
            o = applyOf(r.p("id"));
        }
        if (o == null) {
            throw new Fail(-1, "申请不存在");
        }
        JsonObject d = o.deepCopy();
        d.addProperty("canAudit", uid(r).equals(str(o, "approverUserId")) && inAudit(o));
        d.addProperty("canWithdraw", uid(r).equals(str(o, "applyUserId")) && inAudit(o));
        d.add("auditHistories", arr(o, "flowRecords"));
        JsonArray nodes = new JsonArray();
        JsonObject approver = st.get("user", str(o, "approverUserId"));
        if (inAudit(o) && approver != null) {
            JsonArray auditors = new JsonArray();
            auditors.add(obj("userName", str(approver, "userName"), "userHeadImage", str(approver, "headerImage")));
            nodes.add(obj("auditors", auditors));
        }
        d.add("nodeAndAuditors", nodes);
        JsonObject lt = st.find("leaveType", "key", str(o, "leaveTypeId"));
        d.addProperty("leaveTypeName", lt == null ? null : str(lt, "value"));
        for (JsonElement t : arr(d, "travelLocations")) {
            t.getAsJsonObject().add("totalDay", t.getAsJsonObject().get("totalDate"));
        }
        return d;
    }

    /** An application whose flow still waits for its approver. */
    private static boolean inAudit(JsonObject o) {
        return "auditing".equals(str(o, "auditStatus")) || "waitAudit".equals(str(o, "auditStatus"));
    }

    /** Applies the approver's decision: auditResult 1 (or pass/agree/true) approves, anything else rejects. */
    Object applyAudit(Req r) {
        JsonObject b = r.b();
        JsonObject params = b.has("auditParams") && b.get("auditParams").isJsonObject() ? b.getAsJsonObject("auditParams") : b;
        JsonObject props = params.has("properties") && params.get("properties").isJsonObject() ? params.getAsJsonObject("properties") : new JsonObject();
        JsonObject o = null;
        for (String k : new String[]{"businessKey", "id", "taskId", "flowId"}) {
            for (JsonObject src : new JsonObject[]{b, params, props}) {
                if (o == null && str(src, k) != null) {
                    o = "taskId".equals(k) ? st.find("auditApply", "taskId", str(src, k)) : applyOf(str(src, k));
                }
            }
        }
        if (o == null) {
            throw new Fail(-1, "申请不存在");
        }
        if (!uid(r).equals(str(o, "approverUserId"))) {
            throw new Fail(403, "无审批权限");
        }
        if (!inAudit(o)) {
            throw new Fail(-1, "申请已处理");
        }
        String result = null;
        String comment = "";
        for (JsonObject src : new JsonObject[]{b, params, props}) {
            result = str(src, "auditResult") != null ? str(src, "auditResult") : result;
            comment = str(src, "comment") != null ? str(src, "comment") : comment;
        }
        boolean pass = result != null && (result.equals("1") || result.equalsIgnoreCase("true")
                || result.contains("pass") || result.contains("agree") || result.contains("yes"));
        o.addProperty("auditStatus", pass ? "auditSucceed" : "auditFailed");
        o.getAsJsonArray("handledUserIds").add(uid(r));
        o.getAsJsonArray("flowRecords").add(obj("action", "审批", "actionPerson", uname(r),
                "actionPersonImageUrl", str(r.user, "headerImage"), "actionTime", Store.now(),
                "auditResult", pass ? 1 : 0, "auditResultText", pass ? "同意" : "驳回", "comment", comment));
        a.message(str(o, "applyUserId"), "tch_mk0402", "cmdLeave", str(o, "title") + (pass ? "已通过" : "被驳回"), comment, str(o, "id"));
        return null;
    }

    Object applyWithdraw(Req r) {
        JsonObject o = applyOf(r.p("businessKey"));
        if (o == null) {
            o = applyOf(r.p("id"));
        }
        if (o == null || !uid(r).equals(str(o, "applyUserId"))) {
            throw new Fail(-1, "申请不存在");
        }
        if (!inAudit(o)) {
            throw new Fail(-1, "申请已审批，不能撤回");
        }
        o.addProperty("auditStatus", "withdraw");
        o.getAsJsonArray("flowRecords").add(obj("action", "撤回", "actionPerson", uname(r), "actionPersonImageUrl",
                str(r.user, "headerImage"), "actionTime", Store.now(), "auditResult", 3, "auditResultText", "已撤回", "comment", ""));
        a.message(str(o, "approverUserId"), "tch_mk0403", "cmdRevoke", str(o, "title") + "已撤回", "", str(o, "id"));
        return null;
    }

    Object teacherDepartments(Req r) {
        String t = r.p("teacherId") != null ? r.p("teacherId") : tid(r);
        return Api.array(st.where("department", "teacherIds", t), d -> obj("key", str(d, "id"), "value", str(d, "value")));
    }

    Object departmentTree(Req r) {
        return departmentChildren(null);
    }

    private JsonArray departmentChildren(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.all("department")) {
            if (parent == null ? str(d, "parentId") == null : parent.equals(str(d, "parentId"))) {
                out.add(obj("value", str(d, "id"), "key", str(d, "id"), "label", str(d, "value"), "selected", false,
                        "children", departmentChildren(str(d, "id"))));
            }
        }
        return out;
    }

    // ==== Function: menus ====

    private List<JsonObject> visibleMenus(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.all("appMenu")) {
            JsonArray need = arr(m, "roles");
            boolean ok = need.size() == 0;
            for (JsonElement role : need) {
                ok |= Store.matches(user.get("roles"), role.getAsString());
            }
            if (ok) {
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject menu(JsonObject m) {
        JsonObject o = pick(m, "menuKey", "displayName", "recommendRate", "viewLevel");
        o.addProperty("appMenuId", str(m, "id"));
        o.addProperty("type", 0);
        o.add("policies", new JsonArray());
        o.add("buttons", new JsonArray());
        return o;
    }

    /** All menus the user's roles allow (groups, children and third-level entries in one list) and the quick menu. */
    Object menus(Req r) {
        JsonObject user = r.p("userId") == null ? r.user : st.get("user", r.p("userId"));
        if (user == null) {
            user = r.user;
        }
        List<JsonObject> visible = visibleMenus(user);
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (JsonObject m : visible) {
            byKey.put(str(m, "menuKey"), m);
        }
        int max = Api.intOr(r.p("max"), 7);
        JsonArray quick = new JsonArray();
        List<String> keys = user.has("quickMenus") ? Api.texts(arr(user, "quickMenus")) : new ArrayList<>();
        for (String k : keys) {
            if (byKey.containsKey(k) && quick.size() < max) {
                quick.add(menu(byKey.get(k)));
            }
        }
        return obj("allAppMenu", Api.array(visible, Special::menu), "quickAppMenu", quick);
    }

    Object repairMenus(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : visibleMenus(r.user)) {
            if (str(m, "menuKey").startsWith("tch_mk0202") && str(m, "menuKey").length() > 10) {
                out.add(m);
            }
        }
        return Api.array(out, Special::menu);
    }

    Object saveQuickMenu(Req r) {
        JsonObject user = r.p("userId") == null ? r.user : st.get("user", r.p("userId"));
        if (user == null || !str(user, "userId").equals(uid(r))) {
            throw new Fail(403, "不能修改其他用户的菜单");
        }
        List<String> keys = Store.list(r.p("menuKeys"));
        keys.remove("more");
        user.add("quickMenus", Api.strings(keys));
        return null;
    }

    // ==== HomeSchoolLink: chat groups and contacts ====
    // The IM stand-in (EMServer) runs in the app's process: group changes are passed on to it, as the platform
    // does through the IM's REST API.

    private JsonObject group(Req r) {
        JsonObject g = st.find("chatGroup", "easemobGroupId", r.p("easemobGroupId"));
        if (g == null) {
            g = st.add("chatGroup", obj("easemobGroupId", r.p("easemobGroupId"), "groupName", "", "ownerUserId", uid(r),
                    "memberUserIds", new JsonArray(), "mutedUserIds", new JsonArray()));
        }
        return g;
    }

    private static void addAll(JsonObject o, String field, List<String> values, boolean add) {
        List<String> now = Api.texts(arr(o, field));
        for (String v : values) {
            now.remove(v);
            if (add) {
                now.add(v);
            }
        }
        o.add(field, Api.strings(now));
    }

    Object groupAddMembers(Req r) {
        addAll(group(r), "memberUserIds", Store.list(r.p("userIds")), true);
        EMServer.get().addGroupMembers(r.p("easemobGroupId"), Store.list(r.p("userIds")));
        return null;
    }

    Object groupDeleteMember(Req r) {
        addAll(group(r), "memberUserIds", Store.list(r.p("userId")), false);
        EMServer.get().removeGroupMember(r.p("easemobGroupId"), r.p("userId"));
        return null;
    }

    Object groupRename(Req r) {
        group(r).addProperty("groupName", r.p("groupName"));
        EMServer.get().renameGroup(r.p("easemobGroupId"), r.p("groupName"));
        return null;
    }

    Object groupMute(Req r) {
        JsonObject g = group(r);
        addAll(g, "mutedUserIds", Store.list(r.p("userId")), true);
        g.addProperty("muteUntil_" + r.p("userId"), System.currentTimeMillis() / 1000 + Api.intOr(r.p("muteSeconds"), 0));
        EMServer.get().muteGroupMember(r.p("easemobGroupId"), r.p("userId"), Api.intOr(r.p("muteSeconds"), 0) * 1000L);
        return null;
    }

    Object groupUnmute(Req r) {
        addAll(group(r), "mutedUserIds", Store.list(r.p("userId")), false);
        EMServer.get().unmuteGroupMember(r.p("easemobGroupId"), r.p("userId"));
        return null;
    }

    /** A contact; its "type" is left at 0 (a person: the app's contact list keeps 2 for its own parents entry). */
    JsonObject mailInfo(JsonObject u) {
        return pick(u, "userId", "userName", "telephone", "headerImage", "userType");
    }

    /** Parent users of a class (through their children). */
    Object classParents(Req r) {
        Set<String> students = new LinkedHashSet<>();
        for (JsonObject s : a.select("student", "gradeClassId", r)) {
            students.add(str(s, "studentId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.where("user", "userType", "2")) {
            for (String s : Api.texts(arr(u, "studentIds"))) {
                if (students.contains(s)) {
                    out.add(u);
                    break;
                }
            }
        }
        return Api.array(out, this::mailInfo);
    }

    // ==== OA: notices to teachers and class notices ====

    JsonObject bureauNotice(JsonObject n, Req r) {
        JsonObject o = n.deepCopy();
        o.addProperty("hasRead", Store.matches(n.get("readUserIds"), uid(r)) ? 1 : 0);
        return o;
    }

    JsonObject classNotice(JsonObject n) {
        JsonObject o = n.deepCopy();
        List<String> names = new ArrayList<>();
        for (JsonObject rec : st.where("noticeReceiver", "noticeId", str(n, "id"))) {
            if (Api.num(rec, "readState") == 1) {
                names.add(str(rec, "userName"));
            }
        }
        o.addProperty("hasReadCount", names.size());
        o.add("hasReadNames", Api.strings(names.subList(0, Math.min(5, names.size()))));
        o.addProperty("hasMoreReadNames", names.size() > 5 ? 1 : 0);
        return o;
    }

    Object classNoticePage(Req r) {
        List<JsonObject> list = a.select("classNotice", "state,createUserId=$uid", r);
        return Api.paged(Api.newestFirst(list), r, this::classNotice);
    }

    Object noticeWithRead(Req r) {
        JsonObject n = st.get("classNotice", r.p("id"));
        if (n != null) {
            JsonObject o = classNotice(n);
            o.addProperty("hasRead", 1);
            return o;
        }
        return bureauNotice(a.first("eduNoticeBureau", "id", r), r);
    }

    Object classNoticeAdd(Req r) {
        JsonObject b = r.b();
        boolean published = !"0".equals(r.p("published"));
        List<String> classNames = new ArrayList<>();
        List<String> classIds = new ArrayList<>();
        for (JsonElement e : arr(b, "gradeClasses")) {
            classIds.add(str(e.getAsJsonObject(), "gradeClassId"));
            JsonObject gc = st.get("gradeClass", str(e.getAsJsonObject(), "gradeClassId"));
            classNames.add(gc != null ? str(gc, "className") : str(e.getAsJsonObject(), "gradeClassName"));
        }
        JsonObject n = obj("title", str(b, "title"), "message", str(b, "message"), "needReceipt", (int) Api.num(b, "needReceipt"),
                "eBrandShow", (int) Api.num(b, "eBrandShow"), "attachmentUrl", b.has("attachmentUrl") && b.get("attachmentUrl").isJsonArray()
                        ? b.get("attachmentUrl") : Api.strings(Store.list(str(b, "attachmentUrl"))),
                "gradeClassIds", Api.strings(classIds), "targetType", 2, "targetTypeChs", "班级",
                "targetTypeValue", join(classNames), "state", published ? 1 : 0, "stateChs", published ? "已发布" : "草稿",
                "timing", 0, "timingChs", "立即发送", "publishTime", published ? Store.now() : "", "sourceType", 1,
                "sourceTypeChs", "班级通知", "createUserId", uid(r), "createUserName", uname(r), "headPic", str(r.user, "headerImage"));
        st.add("classNotice", n);
        resources(str(n, "id"), Api.texts(arr(n, "attachmentUrl")));
        if (published) {
            for (String gc : classIds) {
                for (JsonObject s : st.where("student", "gradeClassId", gc)) {
                    for (JsonObject p : st.where("user", "studentIds", str(s, "studentId"))) {
                        st.add("noticeReceiver", obj("noticeId", str(n, "id"), "userId", str(p, "userId"),
                                "userName", str(p, "userName"), "readState", 0, "readTime", ""));
                    }
                }
            }
        }
        return n;
    }

    Object noticeReminder(Req r) {
        List<JsonObject> list = Api.newestFirst(st.where("eduNoticeBureau", "receiverIds", r.p("teacherId")));
        int max = Api.intOr(r.p("max"), 10);
        JsonArray out = new JsonArray();
        for (JsonObject n : list.subList(0, Math.min(max, list.size()))) {
            out.add(bureauNotice(n, r));
        }
        return out;
    }

    Object noticeRead(Req r) {
        JsonObject n = st.get("eduNoticeBureau", r.p("id"));
        if (n != null) {
            addAll(n, "readUserIds", Store.list(uid(r)), true);
            return null;
        }
        JsonObject rec = st.find("noticeReceiver", "noticeId", r.p("id"));
        for (JsonObject x : st.where("noticeReceiver", "noticeId", r.p("id"))) {
            if (uid(r).equals(str(x, "userId"))) {
                x.addProperty("readState", 1);
                x.addProperty("readTime", Store.now());
                return null;
            }
        }
        if (rec == null && st.get("classNotice", r.p("id")) == null) {
            throw new Fail(-1, "通知不存在");
        }
        return null;
    }

    Object classNoticeRemind(Req r) {
        JsonObject n = a.first("classNotice", "id", r);
        List<String> ids = r.body != null && r.body.isJsonArray() ? Api.texts(r.body.getAsJsonArray()) : new ArrayList<>();
        for (String u : ids) {
            a.message(u, "tch_mk0301", "cmdClassNoticesTch", "请阅读通知", str(n, "title"), str(n, "id"));
        }
        n.addProperty("remindCount", Api.num(n, "remindCount") + ids.size());
        return null;
    }

    // ==== OA: visitors and parent meetings ====

    Object visitApproval(Req r) {
        JsonObject v = a.first("visit", "id", r);
        boolean pass = "1".equals(r.p("isPass")) || "true".equals(r.p("isPass"));
        v.addProperty("status", pass ? 1 : 3);
        v.addProperty("approvalTime", Store.now());
        return null;
    }

    /** keyType 0 = ordinary visitors (VisitModel page), 1 = parent meetings (ParentMeetingModel page). */
    Object visitPage(Req r) {
        String keyType = r.p("keyType") == null ? "0" : r.p("keyType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : a.select("visit", "keyType", r)) {
            if ("1".equals(keyType) ? uid(r).equals(str(v, "createUserId"))
                    : uid(r).equals(str(v, "visitTeacherUserId")) || uid(r).equals(str(v, "createUserId"))) {
                list.add(v);
            }
        }
        JsonObject page = Api.paged(Api.newestFirst(list), r, this::visitView);
        return obj("keyType", Api.intOr(keyType, 0), "userType", Api.intOr(r.p("userType"), 0),
                "1".equals(keyType) ? "parentsMeetingPageVoPageResult" : "ordinaryVisitPageVoPageResult", page);
    }

    private JsonObject visitView(JsonObject v) {
        JsonObject o = v.deepCopy();
        if ("1".equals(str(v, "keyType"))) {
            int read = 0;
            for (JsonObject x : st.where("visitRead", "meetingId", str(v, "id"))) {
                read += Api.num(x, "readStatus") == 1 ? 1 : 0;
            }
            o.addProperty("meetingReadCounts", read);
        }
        return o;
    }

    Object visitCreate(Req r) {
        JsonObject b = r.b();
        JsonObject v;
        if (b.has("parentsMeetingDto") && b.get("parentsMeetingDto").isJsonObject()) {
            JsonObject m = b.getAsJsonObject("parentsMeetingDto");
            List<String> studentIds = Store.list(str(m, "studentIds"));
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            v = obj("keyType", 1, "meetingName", str(m, "meetingName"), "describe", str(m, "describe"),
                    "startTime", str(m, "startTime"), "endTime", str(m, "endTime"), "meetingCounts", studentIds.size(),
                    "createTeacherName", uname(r), "createUserId", uid(r), "readStatus", 0, "meetingAttendCounts", 0,
                    "passCode", code, "passQrCodeStr", "visit:" + code, "meetingCode", code, "meetingQrCodeStr", "visit:" + code);
            st.add("visit", v);
            for (String s : studentIds) {
                JsonObject stu = st.find("student", "studentId", s);
                st.add("visitRead", obj("meetingId", str(v, "id"), "studentId", s, "studentName",
                        stu == null ? "" : str(stu, "name"), "readStatus", 0, "readTime", ""));
            }
        } else {
            JsonObject d = b.has("ordinaryVisitTeacherDto") && b.get("ordinaryVisitTeacherDto").isJsonObject()
                    ? b.getAsJsonObject("ordinaryVisitTeacherDto") : b.has("ordinaryVisitParentDto") && b.get("ordinaryVisitParentDto").isJsonObject()
                    ? b.getAsJsonObject("ordinaryVisitParentDto") : b;
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            v = d.deepCopy();
            v.addProperty("keyType", 0);
            v.addProperty("invite", 1);
            v.addProperty("status", 1);
            v.addProperty("visitCode", code);
            v.addProperty("qrCodeStr", "visit:" + code);
            v.addProperty("createUserId", uid(r));
            if (str(v, "visitTeacherName") == null) {
                v.addProperty("visitTeacherName", uname(r));
            }
            v.addProperty("visitTeacherUserId", str(v, "visitTeacherId") == null ? uid(r) : a.userOfTeacher(str(v, "visitTeacherId")));
            st.add("visit", v);
        }
        return v;
    }

    Object visitByCode(Req r) {
        JsonObject v = a.first("visit", "visitCode", r);
        return obj("keyType", 0, "ordinaryVisitorVo", v);
    }

    Object visitRemind(Req r) {
        JsonObject m = a.first("visit", "id", r);
        List<String> ids = Store.list(r.p("studentIds"));
        for (JsonObject x : st.where("visitRead", "meetingId", str(m, "id"))) {
            if (ids.isEmpty() || ids.contains(str(x, "studentId"))) {
                for (JsonObject p : st.where("user", "studentIds", str(x, "studentId"))) {
                    st.add("parentMessage", obj("userId", str(p, "userId"), "title", "家长会提醒", "content", str(m, "meetingName"), "dataId", str(m, "id")));
                }
            }
        }
        return null;
    }

    // ==== OA: class activities, wage slips, resources ====

    Object classActivityAdd(Req r) {
        JsonObject o = a.fill(new JsonObject(), "classTeacherId=$tid,classTeacherName=$name,operationUserId=$uid,operationUserName=$name,operationTime=$now,schoolId=$sid", r, false);
        JsonArray files = arr(o, "fileList");
        o.remove("fileList");
        JsonObject gc = st.get("gradeClass", str(o, "classId"));
        o.addProperty("className", gc == null ? "" : str(gc, "className"));
        o.addProperty("number", files.size());
        o.addProperty("content", str(o, "intro"));
        st.add("classActivity", o);
        List<String> urls = new ArrayList<>();
        for (JsonElement f : files) {
            String url = str(f.getAsJsonObject(), "url");
            urls.add(url);
            st.add("classActivityFile", obj("activityId", str(o, "id"), "url", url, "schoolId", sid(r)));
        }
        if (Api.num(o, "checked") == 1) {
            JsonObject album = st.add("classAlbum", obj("gradeClassId", str(o, "classId"), "name", str(o, "title"),
                    "urlList", Api.strings(urls), "createUserId", uid(r), "createUserName", uname(r)));
            resources(str(album, "id"), urls);
            o.addProperty("classAlbumId", str(album, "id"));
        }
        return o;
    }

    /** The slip of the month (yyyy-MM) for the account, or none; the app sends the teacher id under teacherId. */
    Object wageSlip(Req r) {
        String who = r.p("teacherId") != null ? r.p("teacherId") : uid(r);
        String month = r.p("month") == null ? Store.today().substring(0, 7) : r.p("month");
        for (JsonObject s : st.all("salary")) {
            if ((who.equals(str(s, "userId")) || who.equals(str(s, "teacherId"))) && String.valueOf(str(s, "month")).startsWith(month.substring(0, Math.min(7, month.length())))) {
                return s;
            }
        }
        return null; // no slip that month: the screen shows its empty state
    }

    Object resourcesByIds(Req r) {
        List<String> ids = r.body != null && r.body.isJsonArray() ? Api.texts(r.body.getAsJsonArray()) : new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.all("resource")) {
            if (ids.contains(str(x, "entityId"))) {
                out.add(x);
            }
        }
        return Api.array(out, null);
    }

    // ==== OA: student leave ====

    Object studentLeaveAdd(Req r) {
        JsonObject o = a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name,state=1,startType=0", r, false);
        JsonObject s = st.find("student", "studentId", str(o, "studentId"));
        if (s != null) {
            o.addProperty("name", str(s, "name"));
            o.addProperty("sno", str(s, "sno"));
            o.addProperty("gradeClassId", str(s, "gradeClassId"));
        }
        o.addProperty("needAudit", 0);
        o.addProperty("auditResult", -1);
        JsonObject type = st.find("leaveReasonType", "id", str(o, "reasonType"));
        o.addProperty("reasonTypeChs", type == null ? "" : str(type, "name"));
        return st.add("studentLeave", o);
    }

    /** Leaves of the students in the classes the teacher heads. */
    private List<JsonObject> leavesOfTeacher(String teacherId) {
        Set<String> classes = new LinkedHashSet<>();
        for (JsonObject ct : st.where("classTeacher", "teacherId", teacherId)) {
            if (Api.num(ct, "inCharge") == 1) {
                classes.add(str(ct, "gradeClassId"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.all("studentLeave")) {
            if (classes.contains(str(l, "gradeClassId"))) {
                out.add(l);
            }
        }
        return out;
    }

    Object studentLeavePage(Req r) {
        String t = r.p("teacherId") != null ? r.p("teacherId") : tid(r);
        return Api.paged(Api.newestFirst(leavesOfTeacher(t)), r, l -> {
            JsonObject o = l.deepCopy();
            int state = (int) Api.num(l, "state");
            o.addProperty("showAuditBtn", state == 0 ? 1 : 0);
            o.addProperty("showComebackBtn", state == 1 || state == 3 ? 1 : 0);
            o.addProperty("chsWeekDay", str(l, "beginTime") == null ? "" : week(str(l, "beginTime")));
            return o;
        });
    }

    Object studentLeaveAudit(Req r) {
        JsonObject l = a.first("studentLeave", "id", r);
        if (Api.num(l, "state") != 0) {
            throw new Fail(-1, "该请假已处理");
        }
        boolean agree = "1".equals(r.p("agree"));
        l.addProperty("state", agree ? 1 : 2);
        l.addProperty("auditResult", agree ? 1 : 0);
        l.addProperty("chkReason", r.p("chkReason") == null ? "" : r.p("chkReason"));
        l.addProperty("auditTime", Store.now());
        l.addProperty("auditUserId", uid(r));
        return null;
    }

    Object studentLeaveDetail(Req r) {
        JsonObject l = a.first("studentLeave", "id", r);
        JsonObject s = st.find("student", "studentId", str(l, "studentId"));
        String parentTel = "";
        if (s != null) {
            JsonObject p = st.find("user", "studentIds", str(s, "studentId"));
            parentTel = p == null ? str(s, "fatherTel") : str(p, "telephone");
        }
        int state = (int) Api.num(l, "state");
        JsonArray traces = new JsonArray();
        for (JsonObject t : Api.newestFirst(st.where("studentLeaveTrace", "studentLeaveId", str(l, "id")))) {
            traces.add(pick(t, "attachments", "content", "studentLeaveTraceId", "submitTime"));
        }
        return obj("basicInfo", obj("beginTime", str(l, "beginTime"), "endTime", str(l, "endTime"), "createUserName", str(l, "createUserName"),
                        "leaveReason", str(l, "leaveReason"), "name", str(l, "name"), "needAudit", (int) Api.num(l, "needAudit"),
                        "sno", str(l, "sno"), "state", state),
                "auditInfo", obj("auditResult", (int) Api.num(l, "auditResult"), "auditTime", str(l, "auditTime"), "chkReason", str(l, "chkReason")),
                "buttonInfo", obj("contactParentBtn", 1, "contactTeacherBtn", 0, "deleteLeaveBtn", uid(r).equals(str(l, "createUserId")) ? 1 : 0,
                        "editTraceBtn", leavesOfTeacher(tid(r)).contains(l) ? 1 : 0,
                        "parentTelephone", parentTel, "teacherTelephone", str(r.user, "telephone")),
                "comebackInfo", str(l, "comebackTime") == null ? null : obj("comebackImage", str(l, "comebackImage"), "comebackTime", str(l, "comebackTime")),
                "leaveSchoolInfo", str(l, "leaveTime") == null ? null : obj("leaveImage", str(l, "leaveImage"), "leaveTime", str(l, "leaveTime")),
                "traceInfo", traces);
    }

    // ==== OA: class fund, cost applications ====

    Object classBalance(Req r) {
        double sum = 0;
        for (JsonObject f : a.select("classFund", "gradeClassId", r)) {
            sum += Api.num(f, "money") * (Api.num(f, "type") == 2 ? -1 : 1);
        }
        return obj("money", Math.round(sum * 100) / 100.0);
    }

    Object costApply(Req r) {
        JsonObject o = a.fill(new JsonObject(), "applyUserId=$uid,applyUserName=$name,status=0", r, false);
        o.remove("id");
        o.remove("applyId");
        return st.add("costApply", o);
    }

    Object costReapply(Req r) {
        JsonObject b = r.b();
        JsonObject o = st.get("costApply", str(b, "id") != null ? str(b, "id") : str(b, "applyId"));
        if (o == null) {
            throw new Fail(-1, "申请不存在");
        }
        String id = str(o, "id");
        a.fill(o, "status=0,approvalTime=,approvalUserId=,approvalUserName=", r, false);
        o.addProperty("id", id);
        return o;
    }

    /** isApproval 1 approves (and books the spending), anything else rejects. */
    Object costApproval(Req r) {
        JsonObject b = r.b();
        JsonObject o = st.get("costApply", str(b, "parentMoneyApplyId"));
        if (o == null) {
            throw new Fail(-1, "申请不存在");
        }
        boolean pass = Api.num(b, "isApproval") == 1;
        o.addProperty("status", pass ? 1 : 2);
        o.addProperty("reason", str(b, "content"));
        o.addProperty("approvalTime", Store.now());
        o.addProperty("approvalUserId", uid(r));
        o.addProperty("approvalUserName", uname(r));
        if (pass) {
            st.add("classFund", obj("gradeClassId", str(o, "gradeClassId"), "type", 2, "money", Api.num(o, "money"),
                    "applyId", str(o, "id"), "jobId", str(o, "jobId"), "jobTitle", str(o, "jobTitle"),
                    "createUserId", uid(r), "createName", uname(r), "moneyUserId", str(o, "applyUserId"),
                    "moneyUserName", str(o, "applyUserName"), "status", 1, "reason", str(o, "applyContent"), "urlList", arr(o, "urlList")));
        }
        return null;
    }

    Object addPayRecord(Req r) {
        JsonObject b = r.b();
        JsonArray payers = arr(b, "moneyUserList");
        for (JsonElement e : payers) {
            JsonObject p = e.getAsJsonObject();
            st.add("classFund", obj("gradeClassId", str(b, "gradeClassId"), "type", Api.num(b, "type") == 2 ? 2 : 1, "money", Api.num(b, "money"),
                    "jobId", str(b, "jobId"), "jobTitle", str(b, "jobTitle"), "reason", str(b, "reason"), "urlList", arr(b, "urlList"),
                    "createUserId", uid(r), "createName", uname(r), "moneyUserId", str(p, "userId"), "moneyUserName", str(p, "userName"), "status", 1));
        }
        if (payers.size() == 0) {
            st.add("classFund", a.fill(new JsonObject(), "type=1,status=1,createUserId=$uid,createName=$name", r, false));
        }
        return null;
    }

    // ==== OA: parent jobs and votes ====

    JsonObject parentJob(JsonObject j) {
        JsonObject o = j.deepCopy();
        o.addProperty("isMe", 0);
        String now = Store.now();
        int status = now.compareTo(String.valueOf(str(j, "beginDate"))) < 0 ? 0 : now.compareTo(str(j, "endDate") + " 23:59:59") > 0 ? 2 : 1;
        o.addProperty("status", status);
        return o;
    }

    Object parentJobCreate(Req r) {
        JsonObject o = a.fill(new JsonObject(), "publisherUserId=$uid,publisherUserName=$name", r, false);
        JsonArray duties = new JsonArray();
        Set<String> users = new LinkedHashSet<>();
        for (JsonElement d : arr(o, "dutyList")) {
            JsonObject x = d.getAsJsonObject();
            duties.add(obj("title", str(x, "title") == null ? str(x, "content") : str(x, "title"), "content", str(x, "content"), "userList", arr(x, "userList")));
            for (JsonElement u : arr(x, "userList")) {
                users.add(u.isJsonObject() ? str(u.getAsJsonObject(), "userId") : u.getAsString());
            }
        }
        o.add("dutyList", duties);
        o.add("dutyUserIds", Api.strings(new ArrayList<>(users)));
        if (str(o, "publisherPhoneNumber") == null) {
            o.addProperty("publisherPhoneNumber", str(r.user, "telephone"));
        }
        return st.add("parentJob", o);
    }

    Object voteDetail(Req r) {
        JsonObject v = a.first("parentVote", "parentVoteId>id", r);
        String user = r.p("userId") != null ? r.p("userId") : uid(r);
        JsonObject ballot = null;
        for (JsonObject b : st.where("parentVoteBallot", "parentVoteId", str(v, "id"))) {
            if (user.equals(str(b, "userId"))) {
                ballot = b;
            }
        }
        return obj("id", str(v, "id"), "parentVoteId", str(v, "id"), "status", (int) Api.num(v, "status"),
                "content", str(v, "content"), "parentVoteDetailsList", arr(v, "parentVoteDetails"),
                "choiceIds", ballot == null ? new JsonArray() : arr(ballot, "parentVoteDetailsIds"));
    }

    Object vote(Req r) {
        JsonObject b = r.b();
        JsonObject v = st.get("parentVote", str(b, "parentVoteId"));
        if (v == null) {
            throw new Fail(-1, "投票不存在");
        }
        for (JsonObject x : st.where("parentVoteBallot", "parentVoteId", str(v, "id"))) {
            if (uid(r).equals(str(x, "userId"))) {
                throw new Fail(-1, "已经投过票了");
            }
        }
        List<String> ids = Api.texts(arr(b, "parentVoteDetailsIds"));
        if (ids.isEmpty() || Api.num(v, "isSingleElection") == 1 && ids.size() > 1
                || Api.num(v, "maxVoteNumber") > 0 && ids.size() > Api.num(v, "maxVoteNumber")) {
            throw new Fail(-1, "选择的选项数目不对");
        }
        for (JsonElement d : arr(v, "parentVoteDetails")) {
            JsonObject det = d.getAsJsonObject();
            if (ids.contains(str(det, "id"))) {
                det.addProperty("voteNumber", (int) Api.num(det, "voteNumber") + 1);
            }
        }
        st.add("parentVoteBallot", obj("parentVoteId", str(v, "id"), "userId", uid(r), "parentVoteDetailsIds", Api.strings(ids)));
        return null;
    }

    // ==== OA: family committee ====

    Object saveMembers(Req r) {
        String gc = r.p("gradeClassId");
        List<String> perms = Store.list(r.p("parentGroupPermissionsIds"));
        for (String u : Store.list(r.p("userIds"))) {
            JsonObject m = null;
            for (JsonObject x : st.where("parentGroupMember", "gradeClassId", gc)) {
                if (u.equals(str(x, "userId"))) {
                    m = x;
                }
            }
            if (m == null) {
                JsonObject user = st.get("user", u);
                m = st.add("parentGroupMember", obj("gradeClassId", gc, "userId", u, "memberName", user == null ? "" : str(user, "userName")));
            }
            m.add("permissionIds", Api.strings(perms));
        }
        return null;
    }

    Object committeeContacts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : a.select("parentGroupMember", "gradeClassId", r)) {
            JsonObject u = st.get("user", str(m, "userId"));
            if (u != null) {
                out.add(obj("userId", str(u, "userId"), "userName", str(u, "userName"), "telephone", str(u, "telephone"),
                        "headerImage", str(u, "headerImage"), "memberName", str(u, "userName"), "phone", str(u, "telephone")));
            }
        }
        return out;
    }

    /** Parents of the class, members first: type 1 member, 2 ordinary parent. */
    Object membersAndParents(Req r) {
        JsonArray members = new JsonArray();
        JsonArray others = new JsonArray();
        Set<String> memberIds = new LinkedHashSet<>();
        for (JsonObject m : a.select("parentGroupMember", "gradeClassId", r)) {
            memberIds.add(str(m, "userId"));
        }
        Set<String> students = new LinkedHashSet<>();
        for (JsonObject s : a.select("student", "gradeClassId", r)) {
            students.add(str(s, "studentId"));
        }
        for (JsonObject u : st.where("user", "userType", "2")) {
            boolean inClass = false;
            for (String s : Api.texts(arr(u, "studentIds"))) {
                inClass |= students.contains(s);
            }
            if (inClass) {
                boolean member = memberIds.contains(str(u, "userId"));
                (member ? members : others).add(obj("id", str(u, "userId"), "parentName", str(u, "userName"),
                        "type", member ? 1 : 2, "checked", false));
            }
        }
        members.addAll(others);
        return members;
    }

    Object memberPermissions(Req r) {
        JsonObject member = null;
        for (JsonObject m : a.select("parentGroupMember", "gradeClassId,userId", r)) {
            member = m;
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : st.all("parentGroupPermission")) {
            JsonObject o = pick(p, "id", "key", "name", "remarks");
            o.addProperty("checked", member != null && Store.matches(member.get("permissionIds"), str(p, "id")));
            out.add(o);
        }
        return out;
    }

    Object membersWithPermissions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : a.select("parentGroupMember", "gradeClassId", r)) {
            List<String> perms = new ArrayList<>();
            for (String id : Api.texts(arr(m, "permissionIds"))) {
                JsonObject p = st.get("parentGroupPermission", id);
                if (p != null) {
                    perms.add(str(p, "name"));
                }
            }
            out.add(obj("userId", str(m, "userId"), "memberName", str(m, "memberName"), "permissions", String.join(",", perms)));
        }
        return out;
    }

    Object committeeActivityAdd(Req r) {
        JsonObject o = a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name,createDate=$now", r, false);
        JsonObject gc = st.get("gradeClass", str(o, "gradeClassId"));
        o.addProperty("gradeClassName", gc == null ? "" : str(gc, "className"));
        o.addProperty("activityTitle", str(o, "title"));
        return st.add("parentActivity", o);
    }

    JsonObject committeeActivity(JsonObject act) {
        JsonObject o = act.deepCopy();
        List<String> receipts = new ArrayList<>();
        for (JsonObject x : st.where("parentActivityReceipt", "parentActivityId", str(act, "id"))) {
            if ("receipt".equals(str(x, "kind"))) {
                receipts.add(str(x, "parentName"));
            }
        }
        o.addProperty("receiptNum", receipts.size());
        o.add("parentReceiptList", Api.strings(receipts));
        o.addProperty("receiptType", Api.num(act, "isSignUp") == 1 ? 2 : 1);
        return o;
    }

    JsonObject activityRecord(JsonObject rec, Req r) {
        JsonObject o = rec.deepCopy();
        o.addProperty("isCanDelete", uid(r).equals(str(rec, "createUserId")) ? 1 : 0);
        return o;
    }

    Object committeeActivityDetail(Req r) {
        JsonObject act = a.first("parentActivity", "parentActivityId>id", r);
        JsonObject o = committeeActivity(act);
        o.add("pageResult", Api.paged(Api.newestFirst(st.where("parentActivityRecord", "parentActivityId", str(act, "id"))), r,
                x -> activityRecord(x, r)));
        return o;
    }

    // ==== OA: older applications ====

    Object oaApprove(Req r, String idParam, String kind) {
        JsonObject o = st.get("oaApply", r.p(idParam));
        if (o == null || kind != null && !kind.equals(str(o, "kind"))) {
            throw new Fail(-1, "申请不存在");
        }
        if (!Store.matches(o.get("approverUserIds"), uid(r))) {
            throw new Fail(403, "无审批权限");
        }
        String v = r.p("isApprover") != null ? r.p("isApprover") : r.p("isPass");
        boolean pass = "1".equals(v) || "true".equals(v);
        o.addProperty("status", pass ? 1 : 2);
        o.addProperty("approverReason", r.p("reason"));
        o.addProperty("approverTime", Store.now());
        o.addProperty("approverUserName", uname(r));
        return null;
    }

    Object oaDetail(Req r, String idParam, String kind) {
        JsonObject o = st.get("oaApply", r.p(idParam));
        JsonObject flow = o == null && "leave".equals(kind) ? st.get("auditApply", r.p(idParam)) : null;
        if (flow != null) {
            // A leave applied for through the flow (the month's statistics list those): its decisions, in this shape.
            JsonArray out = new JsonArray();
            JsonArray records = arr(flow, "flowRecords");
            for (int i = 1; i < records.size(); i++) {
                JsonObject f = records.get(i).getAsJsonObject();
                out.add(obj("approvalUserName", str(f, "actionPerson"), "approvalTime", str(f, "actionTime"),
                        "status", Api.num(f, "auditResult") == 1 ? 2 : 3, "reason", str(f, "comment")));
            }
            return out;
        }
        if (o == null || !kind.equals(str(o, "kind"))) {
            throw new Fail(-1, "申请不存在");
        }
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // ==== OA: safety checks ====

    Object safetyTaskAdd(Req r) {
        JsonObject t = a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name,schoolId=$sid,status=1,taskStatus=1", r, false);
        st.add("safetyTask", t);
        List<String> userNames = new ArrayList<>();
        for (JsonElement u : arr(t, "users")) {
            userNames.add(str(u.getAsJsonObject(), "userName"));
        }
        // One check per time of day (checkTimeList) on each day of the range whose weekday is in frequencyKey
        // (Calendar.DAY_OF_WEEK values, as the app's frequency screen gives them).
        List<String> days = new ArrayList<>();
        Set<String> weeks = new LinkedHashSet<>(Api.texts(arr(t, "frequencyKey")));
        Calendar c = Calendar.getInstance();
        c.setTime(day(str(t, "startTime") == null ? Store.today() : str(t, "startTime")));
        String last = str(t, "endTime") == null ? fmt(c.getTime()) : date10(t, "endTime");
        for (; fmt(c.getTime()).compareTo(last) <= 0; c.add(Calendar.DATE, 1)) {
            if (weeks.isEmpty() || weeks.contains(String.valueOf(c.get(Calendar.DAY_OF_WEEK)))) {
                List<String> times = Api.texts(arr(t, "checkTimeList"));
                for (String time : times.isEmpty() ? Collections.singletonList("") : times) {
                    days.add((fmt(c.getTime()) + " " + time).trim());
                }
            }
        }
        for (String d : days) {
            JsonObject check = st.add("safetyCheck", obj("safetyChecksTaskId", str(t, "id"), "title", str(t, "title"),
                    "taskDescribe", str(t, "taskDescribe"), "createUserId", uid(r), "createUserName", uname(r), "checksTime", d,
                    "status", 0, "isUsed", 1, "schoolId", sid(r), "checkUserIds", Api.strings(userIdsOf(t)),
                    "checkUserNameList", Api.strings(userNames)));
            for (JsonElement se : arr(t, "safetySiteList")) {
                JsonObject site = se.getAsJsonObject().deepCopy();
                site.remove("id");
                site.addProperty("safetyChecksId", str(check, "id"));
                site.addProperty("safetyChecksTaskId", str(t, "id"));
                st.add("safetySite", site);
                for (JsonElement ie : arr(t, "items")) {
                    JsonObject it = ie.getAsJsonObject();
                    st.add("safetyCheckItem", obj("safetyChecksTaskId", str(t, "id"), "safetyChecksId", str(check, "id"),
                            "safetySiteId", str(site, "id"), "itemId", str(it, "itemId"), "itemName", str(it, "itemName"),
                            "checkStatus", 0, "schoolId", sid(r)));
                }
            }
        }
        return t;
    }

    private static List<String> userIdsOf(JsonObject task) {
        List<String> out = new ArrayList<>();
        for (JsonElement u : arr(task, "users")) {
            out.add(str(u.getAsJsonObject(), "userId"));
        }
        return out;
    }

    /** 0 not started, 1 in progress, 2 ended, by the task's dates. */
    private static int safetyTaskStatus(JsonObject t) {
        String today = Store.today();
        return today.compareTo(date10(t, "startTime")) < 0 ? 0 : today.compareTo(date10(t, "endTime")) > 0 ? 2 : 1;
    }

    /** The task with its days: how many of each day's checks are finished. */
    Object safetyTaskDetail(Req r) {
        JsonObject o = a.first("safetyTask", "id", r).deepCopy();
        Map<String, int[]> days = new TreeMap<>();
        for (JsonObject c : st.where("safetyCheck", "safetyChecksTaskId", str(o, "id"))) {
            int[] counts = days.computeIfAbsent(date10(c, "checksTime"), k -> new int[2]);
            counts[0] += Api.num(c, "status") == 2 ? 1 : 0;
            counts[1]++;
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            groups.add(obj("dayTime", e.getKey(), "finishChecksCount", e.getValue()[0], "totalChecksCount", e.getValue()[1]));
        }
        o.add("safetySiteGroupDtoList", groups);
        o.addProperty("taskStatus", safetyTaskStatus(o));
        return o;
    }

    Object safetyTaskPage(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : a.select("safetyTask", "createUserId,schoolId=$sid", r)) {
            if (r.p("taskStatus") != null && !r.p("taskStatus").equals(String.valueOf(safetyTaskStatus(t)))) {
                continue;
            }
            String start = r.p("startTime");
            String end = r.p("endTime");
            if (start != null && String.valueOf(str(t, "endTime")).compareTo(start) < 0
                    || end != null && String.valueOf(str(t, "startTime")).compareTo(end) > 0) {
                continue;
            }
            list.add(t);
        }
        return Api.paged(Api.newestFirst(list), r, t -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.entrySet()) {
                o.add(e.getKey(), e.getValue().isJsonArray() || e.getValue().isJsonObject()
                        ? new com.google.gson.JsonPrimitive(e.getValue().toString()) : e.getValue());
            }
            // The list shows the check times as they come: plain text, joined as the app joins them.
            o.addProperty("checkTimeList", String.join(",", Api.texts(arr(t, "checkTimeList"))));
            o.addProperty("safetySiteCount", arr(t, "safetySiteList").size());
            o.addProperty("taskStatus", safetyTaskStatus(t));
            return o;
        });
    }

    private JsonObject checkView(JsonObject c) {
        JsonObject o = c.deepCopy();
        List<JsonObject> sites = st.where("safetySite", "safetyChecksId", str(c, "id"));
        int checked = 0;
        for (JsonObject s : sites) {
            checked += str(s, "checkTime") != null ? 1 : 0;
        }
        o.addProperty("totalSiteCount", sites.size());
        o.addProperty("checkSiteCount", checked);
        return o;
    }

    Object safetyChecksOfUser(Req r) {
        String user = r.p("checksUserId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : a.select("safetyCheck", "safetyChecksTaskId,status,createUserId,checkUserIds>checkUserIds", r)) {
            if (user != null && !Store.matches(c.get("checkUserIds"), user)) {
                continue;
            }
            String d = date10(c, "checksTime");
            if (r.p("checksTimeStart") != null && d.compareTo(r.p("checksTimeStart").substring(0, 10)) < 0
                    || r.p("checksTimeEnd") != null && d.compareTo(r.p("checksTimeEnd").substring(0, 10)) > 0) {
                continue;
            }
            list.add(c);
        }
        return Api.paged(Api.newestFirst(list), r, this::checkView);
    }

    Object safetySite(Req r) {
        JsonObject site = a.first("safetySite", "safetySiteId>id", r);
        return obj("safetySite", site, "safetyChecksItems", Api.array(st.where("safetyCheckItem", "safetySiteId", str(site, "id")), null));
    }

    Object safetyCheckDetail(Req r) {
        JsonObject c = a.first("safetyCheck", "safetyCheckId>id", r);
        JsonArray sites = new JsonArray();
        for (JsonObject s : st.where("safetySite", "safetyChecksId", str(c, "id"))) {
            sites.add(obj("safetySite", s, "safetyChecksItems", Api.array(st.where("safetyCheckItem", "safetySiteId", str(s, "id")), null)));
        }
        return obj("safetyChecks", c, "safetySiteVos", sites);
    }

    /** Stores the item results of one site; the check is finished when every site is checked. */
    Object safetySubmit(Req r) {
        JsonArray items = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
        JsonObject site = null;
        int siteStatus = 1;
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            JsonObject it = st.get("safetyCheckItem", str(in, "id"));
            if (it == null) {
                continue;
            }
            it.addProperty("checkStatus", (int) Api.num(in, "checkStatus"));
            siteStatus = Api.num(in, "checkStatus") == 2 ? 2 : siteStatus;
            site = st.get("safetySite", str(it, "safetySiteId"));
        }
        if (site == null) {
            throw new Fail(-1, "检查项不存在");
        }
        // Site: 1 checked and normal, 2 checked with an abnormal item. Check: 1 in progress, 2 every site checked.
        site.addProperty("status", siteStatus);
        site.addProperty("checkTime", Store.now());
        site.addProperty("checkUserId", uid(r));
        site.addProperty("checkUserName", uname(r));
        site.addProperty("imgPath", r.p("imgPath") == null ? "" : r.p("imgPath"));
        JsonObject check = st.get("safetyCheck", str(site, "safetyChecksId"));
        if (check != null) {
            JsonObject v = checkView(check);
            boolean all = Api.num(v, "checkSiteCount") >= Api.num(v, "totalSiteCount");
            check.addProperty("status", all ? 2 : 1);
            if (all) {
                check.addProperty("finishTime", Store.now());
            }
        }
        return null;
    }

    // ==== campus repair workflow: audit_and_dispatch -> claim_task -> process_and_repair -> end ====

    private List<String> dispatchers() {
        List<String> out = new ArrayList<>();
        for (JsonObject u : st.all("user")) {
            if (Store.matches(u.get("roles"), "repairDispatch")) {
                out.add(str(u, "userId"));
            }
        }
        return out;
    }

    Object repairCreate(Req r) {
        JsonObject o = a.fill(new JsonObject(), "status=audit_dispatch,taskNodeId=audit_and_dispatch,schoolId=$sid", r, true);
        if (str(o, "reportUserId") == null) {
            o.addProperty("reportUserId", uid(r));
        }
        o.addProperty("taskId", st.nextId());
        o.add("candidateUserIds", Api.strings(dispatchers()));
        o.add("handled", new JsonArray());
        st.add("repair", o);
        for (String u : dispatchers()) {
            a.message(u, "tch_mk0202", "cmdRepairDispatch", "新的报修待派发", str(o, "title") == null ? str(o, "comment") : str(o, "title"), str(o, "id"));
        }
        return o;
    }

    Object repairPersons(Req r) {
        JsonObject cat = st.find("repairCategory", "key", r.p("categoryId"));
        JsonArray out = new JsonArray();
        for (JsonObject t : st.where("teacher", "departmentIds", cat == null ? null : str(cat, "departmentId"))) {
            String u = a.userOfTeacher(str(t, "teacherId"));
            if (u == null) {
                continue;
            }
            int tasks = 0;
            for (JsonObject x : st.where("repair", "repairUserId", u)) {
                tasks += "repairing".equals(str(x, "status")) ? 1 : 0;
            }
            out.add(obj("id", u, "name", str(t, "name"), "telephone", str(t, "telephone"), "currTasks", tasks));
        }
        return out;
    }

    Object repairTasks(Req r) {
        List<String> nodes = Store.list(r.p("taskNodeIds"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.all("repair")) {
            if ((nodes.isEmpty() || nodes.contains(str(o, "taskNodeId"))) && Store.matches(o.get("candidateUserIds"), uid(r))) {
                list.add(o);
            }
        }
        return Api.paged(Api.newestFirst(list), r, null);
    }

    Object repairHistory(Req r) {
        List<String> nodes = Store.list(r.p("taskNodeIds"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : a.select("repair", "status", r)) {
            for (JsonElement h : arr(o, "handled")) {
                JsonObject x = h.getAsJsonObject();
                if (uid(r).equals(str(x, "userId")) && (nodes.isEmpty() || nodes.contains(str(x, "node")))) {
                    list.add(o);
                    break;
                }
            }
        }
        return Api.paged(Api.newestFirst(list), r, null);
    }

    /** One step of the repair flow, by the task id the order carries. */
    Object repairStep(Req r) {
        JsonObject b = r.b();
        JsonObject o = st.find("repair", "taskId", str(b, "taskId"));
        if (o == null) {
            throw new Fail(-1, "任务不存在或已处理");
        }
        JsonObject params = b.has("auditParams") && b.get("auditParams").isJsonObject() ? b.getAsJsonObject("auditParams") : new JsonObject();
        JsonObject p = params.has("properties") && params.get("properties").isJsonObject() ? params.getAsJsonObject("properties") : new JsonObject();
        String node = str(o, "taskNodeId");
        // The dispatcher may send an order nobody has taken yet to other repairers.
        boolean resend = "claim_task".equals(node) && str(p, "claimTaskDecision") == null && uid(r).equals(str(o, "dispatchUserId"));
        if (!resend && !Store.matches(o.get("candidateUserIds"), uid(r))) {
            throw new Fail(403, "无权处理该任务");
        }
        String handledNode = resend ? "re_dispatch" : node;
        if (("audit_and_dispatch".equals(node) || "re_dispatch".equals(node))
                && "dispatch_decision_transfer".equals(str(p, "dispatchDecision"))) {
            // Handed to the dispatchers of another department, who dispatch it from their waiting list.
            JsonObject dept = st.get("department", str(p, "dispatchTransferDeptId"));
            List<String> who = new ArrayList<>();
            for (String u : dispatchers()) {
                if (dept != null && Store.matches(dept.get("teacherIds"), str(st.get("user", u), "teacherId"))) {
                    who.add(u);
                }
            }
            if (who.isEmpty()) {
                throw new Fail(-1, "该部门没有派单人员");
            }
            o.addProperty("taskNodeId", "re_dispatch");
            o.add("candidateUserIds", Api.strings(who));
            o.addProperty("dispatchTransferDeptId", str(dept, "id"));
            o.addProperty("dispatchTransferReason", str(p, "dispatchTransferReason"));
            for (String u : who) {
                a.message(u, "tch_mk0202", "cmdRepairDispatch", "转派的报修待派发", str(o, "comment"), str(o, "id"));
            }
        } else if ("audit_and_dispatch".equals(node) || "re_dispatch".equals(node) || resend) {
            List<String> who = Store.list(str(p, "taskClaimerCandidates"));
            if (who.isEmpty()) {
                throw new Fail(-1, "请选择维修人员");
            }
            o.addProperty("status", "order_not_taken");
            o.addProperty("taskNodeId", "claim_task");
            o.add("candidateUserIds", Api.strings(who));
            o.addProperty("dispatchUserId", uid(r));
            for (String u : who) {
                a.message(u, "tch_mk0202", "cmdRepairClaim", "新的维修任务", str(o, "comment"), str(o, "id"));
            }
        } else if ("claim_task".equals(node)) {
            if ("claim_task_decision_yes".equals(str(p, "claimTaskDecision"))) {
                o.addProperty("status", "repairing");
                o.addProperty("taskNodeId", "process_and_repair");
                o.add("candidateUserIds", Api.strings(Store.list(uid(r))));
                o.addProperty("repairUserId", uid(r));
                o.addProperty("repairUserName", uname(r));
                o.addProperty("repairUserTel", str(r.user, "telephone"));
                o.addProperty("claimTaskTime", Store.now());
            } else {
                o.addProperty("status", "audit_dispatch");
                o.addProperty("taskNodeId", "re_dispatch");
                o.add("candidateUserIds", Api.strings(dispatchers()));
                o.addProperty("claimTaskRejectReason", str(p, "claimTaskRejectReason"));
            }
        } else if ("process_and_repair".equals(node)) {
            o.addProperty("status", "processed");
            o.addProperty("taskNodeId", "end");
            o.addProperty("repairStatus", str(p, "repairStatus"));
            o.addProperty("repairComment", str(p, "repairComment"));
            o.addProperty("repairFileIds", str(p, "repairFileIds"));
            o.addProperty("repairTime", Store.now());
            o.add("candidateUserIds", new JsonArray());
            a.message(str(o, "reportUserId"), "tch_mk0202", "cmdRepairDone", "报修已处理", str(p, "repairComment"), str(o, "id"));
        } else {
            throw new Fail(-1, "任务已结束");
        }
        o.getAsJsonArray("handled").add(obj("userId", uid(r), "node", handledNode, "time", Store.now()));
        o.addProperty("taskId", st.nextId());
        return null;
    }

    private JsonArray files(String ids) {
        JsonArray out = new JsonArray();
        for (String id : Store.list(ids)) {
            JsonObject f = st.get("file", id);
            out.add(obj("fileUrl", f == null ? id : str(f, "fileUrl"), "id", id));
        }
        return out;
    }

    JsonObject repairDetail(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.add("files", files(str(o, "fileIds")));
        d.add("repairFiles", files(str(o, "repairFileIds")));
        return d;
    }

    // ==== class album, headmaster mail ====

    JsonObject album(JsonObject al) {
        JsonObject o = al.deepCopy();
        List<String> urls = Api.texts(arr(al, "urlList"));
        o.addProperty("number", urls.size());
        o.addProperty("coverUrl", urls.isEmpty() ? "" : urls.get(0));
        return o;
    }

    Object albumPictures(Req r, boolean replace) {
        JsonObject al = a.first("classAlbum", "classAlbumId>id", r);
        List<String> urls = replace ? new ArrayList<>() : Api.texts(arr(al, "urlList"));
        if (r.body != null && r.body.isJsonArray()) {
            urls.addAll(Api.texts(r.body.getAsJsonArray()));
        }
        al.add("urlList", Api.strings(urls));
        resources(str(al, "id"), urls);
        return null;
    }

    /** Rows {id, entityId, url} for the files of an entity. */
    private void resources(String entityId, List<String> urls) {
        for (JsonObject x : st.where("resource", "entityId", entityId)) {
            st.remove("resource", x);
        }
        for (String u : urls) {
            st.add("resource", obj("entityId", entityId, "url", u));
        }
    }

    Object classAllPictures(Req r) {
        List<String> urls = new ArrayList<>();
        for (JsonObject al : a.select("classAlbum", "gradeClassId", r)) {
            urls.addAll(Api.texts(arr(al, "urlList")));
        }
        return Api.strings(urls);
    }

    Object albumCreate(Req r) {
        JsonObject o = st.add("classAlbum", a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name", r, false));
        resources(str(o, "id"), Api.texts(arr(o, "urlList")));
        for (JsonObject p : parentsOfClass(str(o, "gradeClassId"))) {
            st.add("parentMessage", obj("userId", str(p, "userId"), "title", "班级相册更新", "content", str(o, "name"), "dataId", str(o, "id")));
        }
        return o;
    }

    private List<JsonObject> parentsOfClass(String gradeClassId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.where("student", "gradeClassId", gradeClassId)) {
            for (JsonObject p : st.where("user", "studentIds", str(s, "studentId"))) {
                if (!out.contains(p)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    Object mailCreate(Req r) {
        JsonObject o = a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name,status=0", r, false);
        o.remove("id");
        if (str(o, "pid") != null) {
            JsonObject parent = st.get("teacherMail", str(o, "pid"));
            if (parent != null) {
                parent.addProperty("status", 1);
            }
        }
        return st.add("teacherMail", o);
    }

    Object mailThread(Req r) {
        JsonObject root = a.first("teacherMail", "id", r);
        while (str(root, "pid") != null && st.get("teacherMail", str(root, "pid")) != null) {
            root = st.get("teacherMail", str(root, "pid"));
        }
        if (uid(r).equals(str(root, "acceptUserId")) && Api.num(root, "status") == 0) {
            root.addProperty("status", 1);
        }
        List<JsonObject> thread = new ArrayList<>();
        thread.add(root);
        for (int i = 0; i < thread.size(); i++) {
            thread.addAll(st.where("teacherMail", "pid", str(thread.get(i), "id")));
        }
        return Api.array(thread, null);
    }

    Object mailAll(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : a.select("teacherMail", "gradeClassId", r)) {
            if (uid(r).equals(str(m, "createUserId")) || uid(r).equals(str(m, "acceptUserId"))) {
                list.add(m);
            }
        }
        return Api.paged(Api.newestFirst(list), r, null);
    }

    // ==== timetable, attendance statistics, manage assistant ====

    /** Courses of a teacher or class on the weekday of the date; the state is computed from the time. */
    Object courses(Req r, String key) {
        String date = r.p("date") == null ? Store.today() : r.p("date").substring(0, 10);
        Calendar c = Calendar.getInstance();
        c.setTime(day(date));
        int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        String now = Store.now();
        JsonArray out = new JsonArray();
        for (JsonObject co : st.where("course", key, r.p(key))) {
            if (Api.num(co, "weekDay") != dow) {
                continue;
            }
            JsonObject o = co.deepCopy();
            String begin = date + " " + str(co, "beginTime") + ":00";
            String end = date + " " + str(co, "endTime") + ":00";
            int state = now.compareTo(begin) < 0 ? 0 : now.compareTo(end) > 0 ? 2 : 1;
            o.addProperty("courseState", state);
            o.addProperty("courseStateChs", state == 0 ? "未开始" : state == 1 ? "上课中" : "已结束");
            out.add(o);
        }
        return out;
    }

    private JsonObject rule(String schoolId) {
        return st.find("checkRule", "schoolId", schoolId);
    }

    Object workStatistics(Req r) {
        JsonObject rule = rule(sid(r));
        if (rule == null) {
            throw new Fail(601, "考勤规则未设置");
        }
        String user = r.p("userId") != null ? r.p("userId") : uid(r);
        String month = r.p("month") == null ? Store.today().substring(5, 7) : r.p("month");
        String ym = (r.p("year") == null ? Store.today().substring(0, 4) : r.p("year")) + "-" + (month.length() == 1 ? "0" + month : month);
        float total = 0;
        int work = 0;
        int late = 0;
        int early = 0;
        int missing = 0;
        float lateTime = 0;
        float earlyTime = 0;
        JsonArray lateList = new JsonArray();
        JsonArray earlyList = new JsonArray();
        JsonArray missingList = new JsonArray();
        JsonArray showList = new JsonArray();
        for (JsonObject c : st.where("checkRecord", "userId", user)) {
            if (!String.valueOf(str(c, "date")).startsWith(ym)) {
                continue;
            }
            work++;
            total += Api.num(c, "workTime");
            showList.add(obj("dateInfo", str(c, "date"), "numberInfo", Api.num(c, "workTime")));
            if (Api.num(c, "onWorkStatus") == 2) {
                late++;
                lateTime += Api.num(c, "lateTime");
                lateList.add(obj("dateInfo", str(c, "date"), "numberInfo", Api.num(c, "lateTime")));
            }
            if (Api.num(c, "offWorkStatus") == 2) {
                early++;
                earlyTime += Api.num(c, "earlyTime");
                earlyList.add(obj("dateInfo", str(c, "date"), "numberInfo", Api.num(c, "earlyTime")));
            }
            if (str(c, "offWorkTime") == null && !Store.today().equals(str(c, "date"))) {
                missing++;
                missingList.add(obj("dateInfo", str(c, "date"), "numberInfo", 1));
            }
        }
        JsonArray leaves = new JsonArray();
        JsonArray vacation = new JsonArray();
        for (JsonObject ap : st.where("auditApply", "applyUserId", user)) {
            if ("teacher-leave".equals(str(ap, "applyType")) && "auditSucceed".equals(str(ap, "auditStatus"))
                    && String.valueOf(str(ap, "beginTime")).startsWith(ym)) {
                JsonObject type = st.find("leaveType", "key", str(ap, "leaveTypeId"));
                leaves.add(obj("id", str(ap, "id"), "applyUserName", str(ap, "applyUserName"), "beginTime", str(ap, "beginTime"),
                        "endTime", str(ap, "endTime"), "reason", str(ap, "reason"), "status", 2, "type", 1,
                        "content", type == null ? "" : str(type, "value"), "createTime", str(ap, "createTime"),
                        "totalTime", hours(str(ap, "beginTime"), str(ap, "endTime"))));
                vacation.add(obj("dateInfo", date10(ap, "beginTime"), "numberInfo", 1));
            }
        }
        return obj("totalTime", total, "averageTime", work == 0 ? 0 : total / work, "workNumber", work, "showNumber", work,
                "vacationNumber", vacation.size(), "leaveNumber", leaves.size(), "absenteeismNumber", 0, "missingNumber", missing,
                "lateNumber", late, "lateTime", lateTime, "earlyNumber", early, "earlyTime", earlyTime,
                "lateDateList", lateList, "earlyDateList", earlyList, "missingDateList", missingList, "showDateList", showList,
                "absenteeismDateList", new JsonArray(), "vacationDateList", vacation, "applyList", leaves);
    }

    private static String today(String d) {
        return d == null ? Store.today() : d.substring(0, 10);
    }

    Object commentGroups(Req r) {
        return Api.array(a.select("commentTeam", "gradeClassId", r), t -> {
            JsonObject o = t.deepCopy();
            int n = 0;
            for (JsonObject c : st.where("comment", "teamId", str(t, "id"))) {
                n += date10(c, "createTime").equals(Store.today()) ? 1 : 0;
            }
            o.addProperty("todayNumber", n);
            o.addProperty("number", arr(t, "studentIds").size());
            return o;
        });
    }

    Object commentStudents(Req r) {
        return Api.array(a.select("student", "gradeClassId", r), s -> {
            int n = 0;
            for (JsonObject c : st.where("comment", "studentId", str(s, "studentId"))) {
                n += date10(c, "createTime").equals(Store.today()) ? 1 : 0;
            }
            return obj("sno", str(s, "sno"), "studentId", str(s, "studentId"), "studentName", str(s, "name"), "todayNumber", n);
        });
    }

    Object commentHistory(Req r) {
        List<JsonObject> list = new ArrayList<>();
        String from = r.p("beginDate");
        String to = r.p("endDate");
        int add = 0;
        int less = 0;
        for (JsonObject c : Api.newestFirst(a.select("comment", "studentId,teamId", r))) {
            String d = date10(c, "createTime");
            if (from != null && d.compareTo(today(from)) < 0 || to != null && d.compareTo(today(to)) > 0) {
                continue;
            }
            list.add(c);
            if (Api.num(c, "type") == 0) {
                add += (int) Math.abs(Api.num(c, "score"));
            } else {
                less -= (int) Math.abs(Api.num(c, "score"));
            }
        }
        return obj("totalNumber", add + less, "addNumber", add, "lessNumber", less, "commentHistoryList", Api.array(list, null));
    }

    Object commentAdd(Req r) {
        List<JsonObject> in = new ArrayList<>();
        if (r.body != null && r.body.isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray()) {
                in.add(e.getAsJsonObject());
            }
        } else {
            in.add(r.b());
        }
        for (JsonObject c : in) {
            JsonObject o = c.deepCopy();
            o.remove("id");
            if (str(o, "createUserId") == null) {
                o.addProperty("createUserId", uid(r));
                o.addProperty("createUserName", uname(r));
            }
            st.add("comment", o);
        }
        return null;
    }

    // ==== attendance punch ====

    private JsonObject checkOf(String user, String date) {
        for (JsonObject c : st.where("checkRecord", "userId", user)) {
            if (date.equals(str(c, "date"))) {
                return c;
            }
        }
        return null;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** First punch of the day is the on-work punch (late after the rule's time), a later one the off-work punch.
     * The record's codes are those the app's punch lists read: typeCode 1 Wi-Fi, 2 location; status 1 normal,
     * 2 late (on) or early (off). */
    Object punch(Req r) {
        JsonObject b = r.b();
        String school = str(b, "schoolId") != null ? str(b, "schoolId") : sid(r);
        JsonObject rule = rule(school);
        if (rule == null) {
            throw new Fail(601, "考勤规则未设置");
        }
        boolean wifi = Api.num(b, "type") == 2;
        if (wifi ? st.get("checkWifi", str(b, "wifiId")) == null && st.find("checkWifi", "name", str(b, "wifiName")) == null
                : st.get("checkLocation", str(b, "loactionId")) == null) {
            throw new Fail(-1, wifi ? "不在考勤WiFi范围内" : "不在考勤地点范围内");
        }
        String now = Store.now();
        int nowMin = minutes(now.substring(11, 16));
        JsonObject c = str(b, "checkId") != null ? st.get("checkRecord", str(b, "checkId")) : checkOf(uid(r), Store.today());
        String side;
        if (c == null) {
            c = st.add("checkRecord", obj("userId", uid(r), "schoolId", school, "date", Store.today(), "title", Store.today(), "status", 0));
            side = "On";
            int late = nowMin - minutes(str(rule, "onWorkTime"));
            c.addProperty("onWorkTime", now);
            c.addProperty("onWorkStatus", late > 0 ? 2 : 1);
            c.addProperty("lateTime", Math.max(0, late));
        } else {
            side = "Off";
            int early = minutes(str(rule, "offWorkTime")) - nowMin;
            c.addProperty("offWorkTime", now);
            c.addProperty("offWorkStatus", early > 0 ? 2 : 1);
            c.addProperty("earlyTime", Math.max(0, early));
            int on = minutes(str(c, "onWorkTime").substring(11, 16));
            c.addProperty("workTime", Math.round((nowMin - on) / 6.0) / 10.0);
        }
        c.addProperty("typeCode" + side, wifi ? 1 : 2);
        if (wifi) {
            c.addProperty("wifiId" + side, str(b, "wifiId"));
            c.addProperty("wifiName" + side, str(b, "wifiName"));
        } else {
            c.addProperty("loacationId" + side, str(b, "loactionId"));
            c.addProperty("loacationName" + side, str(b, "locationName"));
        }
        return c;
    }

    private JsonObject situation(Req r, String user, String date) {
        JsonObject rule = rule(r.p("schoolId") != null ? r.p("schoolId") : sid(r));
        if (rule == null) {
            throw new Fail(601, "考勤规则未设置");
        }
        JsonObject leave = null;
        for (JsonObject ap : st.where("auditApply", "applyUserId", user)) {
            if ("teacher-leave".equals(str(ap, "applyType")) && "auditSucceed".equals(str(ap, "auditStatus"))
                    && date10(ap, "beginTime").compareTo(date) <= 0 && date10(ap, "endTime").compareTo(date) >= 0) {
                JsonObject type = st.find("leaveType", "key", str(ap, "leaveTypeId"));
                leave = obj("beginTime", str(ap, "beginTime"), "endTime", str(ap, "endTime"), "status", 2,
                        "leaveTypeName", type == null ? "请假" : str(type, "value"), "totalTime", "");
            }
        }
        return obj("check", checkOf(user, date), "checkTime", obj("onWorkTime", str(rule, "onWorkTime"), "offWorkTime", str(rule, "offWorkTime")),
                "checkWiFiList", Api.array(st.where("checkWifi", "schoolId", str(rule, "schoolId")), w -> pick(w, "id", "name")),
                "locationList", Api.array(st.where("checkLocation", "schoolId", str(rule, "schoolId")), null),
                "leave", leave, "status", leave == null ? 0 : 2);
    }

    Object punchDay(Req r) {
        return situation(r, r.p("userId") != null ? r.p("userId") : uid(r), today(r.p("date")));
    }

    Object punchToday(Req r) {
        return situation(r, r.p("userId") != null ? r.p("userId") : uid(r), Store.today());
    }

    /** {"yyyy-MM-dd HH:mm:ss": status} for the punched days (1 normal, 2 late, early or incomplete) and for the
     * working days (Monday to Friday) up to today without a punch (2). */
    Object punchSpan(Req r) {
        String user = r.p("userId") != null ? r.p("userId") : uid(r);
        JsonObject out = new JsonObject();
        String end = r.p("endDate") == null || today(r.p("endDate")).compareTo(Store.today()) > 0 ? Store.today() : today(r.p("endDate"));
        Calendar c = Calendar.getInstance();
        c.setTime(day(r.p("beginDate") == null ? end : r.p("beginDate")));
        for (; fmt(c.getTime()).compareTo(end) <= 0; c.add(Calendar.DATE, 1)) {
            int dow = c.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
                out.addProperty(fmt(c.getTime()) + " 00:00:00", 2);
            }
        }
        for (JsonObject rec : st.where("checkRecord", "userId", user)) {
            String d = str(rec, "date");
            if (r.p("beginDate") != null && d.compareTo(today(r.p("beginDate"))) < 0
                    || r.p("endDate") != null && d.compareTo(today(r.p("endDate"))) > 0) {
                continue;
            }
            boolean normal = Api.num(rec, "onWorkStatus") == 1 && Api.num(rec, "offWorkStatus") == 1;
            out.addProperty(d + " 00:00:00", normal ? 1 : 2);
        }
        return out;
    }

    Object liveStatuses(Req r) {
        JsonObject out = new JsonObject();
        if (r.body != null && r.body.isJsonArray()) {
            for (String cid : Api.texts(r.body.getAsJsonArray())) {
                JsonObject ch = st.find("liveChannel", "netEaseCid", cid);
                if (ch != null) {
                    out.add(cid, ch.get("liveRoomStatus"));
                }
            }
        }
        return out;
    }

    // ==== class tasks ====

    private List<String> taskDays(JsonObject t) {
        List<String> out = new ArrayList<>();
        Set<String> weekDays = new LinkedHashSet<>(Store.list(str(t, "weekDays") == null ? arr(t, "weekDays").toString().replace("\"", "") : str(t, "weekDays")));
        Calendar c = Calendar.getInstance();
        c.setTime(day(str(t, "beginDate")));
        String end = str(t, "endDate") == null ? str(t, "beginDate") : str(t, "endDate").substring(0, 10);
        while (fmt(c.getTime()).compareTo(end) <= 0 && out.size() < 400) {
            int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (weekDays.isEmpty() || weekDays.contains(String.valueOf(dow))) {
                out.add(fmt(c.getTime()));
            }
            c.add(Calendar.DATE, 1);
        }
        return out;
    }

    private List<String> taskStudents(JsonObject t) {
        List<String> out = new ArrayList<>();
        for (JsonElement g : arr(t, "gradeClasses")) {
            for (JsonObject s : st.where("student", "gradeClassId", str(g.getAsJsonObject(), "gradeClassId"))) {
                out.add(str(s, "studentId"));
            }
        }
        return out;
    }

    JsonObject classTask(JsonObject t) {
        JsonObject o = t.deepCopy();
        List<String> days = taskDays(t);
        int past = 0;
        for (String d : days) {
            past += d.compareTo(Store.today()) <= 0 ? 1 : 0;
        }
        List<String> names = new ArrayList<>();
        for (JsonElement g : arr(t, "gradeClasses")) {
            names.add(str(g.getAsJsonObject(), "gradeClassName"));
        }
        o.addProperty("gradeClassNames", join(names));
        o.addProperty("totalDays", days.size());
        o.addProperty("processDays", past);
        o.addProperty("attachmentCounts", arr(t, "attachmentUrls").size());
        o.addProperty("dayOfWeek", str(t, "weekDays") != null ? str(t, "weekDays") : Api.texts(arr(t, "weekDays")).toString());
        o.addProperty("frequencyInfo", str(t, "frequency"));
        return o;
    }

    Object classTaskDetail(Req r) {
        JsonObject t = a.first("classTask", "classTaskId", r);
        JsonObject o = classTask(t);
        int total = taskStudents(t).size();
        JsonArray dates = new JsonArray();
        for (String d : taskDays(t)) {
            int n = 0;
            for (JsonObject s : st.where("classTaskSubmit", "classTaskId", str(t, "id"))) {
                n += d.equals(str(s, "taskDate")) ? 1 : 0;
            }
            int status = d.compareTo(Store.today()) > 0 ? 0 : d.equals(Store.today()) ? 1 : 2;
            dates.add(obj("taskDate", d, "taskDateInfo", d + " " + week(d), "taskStatus", status, "submitStudent", n, "totalStudent", total));
        }
        o.add("taskDates", dates);
        JsonObject tpl = st.get("taskTemplate", str(t, "taskTemplateId"));
        o.addProperty("taskTemplateImage", tpl == null ? "" : str(tpl, "image"));
        return o;
    }

    Object taskTemplates(Req r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : st.all("taskTemplate")) {
            groups.computeIfAbsent(str(t, "groupName"), k -> new JsonArray()).add(pick(t, "id", "name", "notice"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            out.add(obj("taskTemplateGroupName", e.getKey(), "taskTemplates", e.getValue()));
        }
        return out;
    }

    JsonObject classTaskRecord(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.add("comments", Api.array(st.where("classTaskComment", "classTaskStudentId", str(s, "id")),
                c -> pick(c, "attachmentUrls", "comment", "commentTime", "classTaskStudentCommentId")));
        return o;
    }

    Object classTaskUnsubmitted(Req r) {
        JsonObject t = a.first("classTask", "classTaskId", r);
        String date = today(r.p("taskDate"));
        Set<String> done = new LinkedHashSet<>();
        for (JsonObject s : st.where("classTaskSubmit", "classTaskId", str(t, "id"))) {
            if (date.equals(str(s, "taskDate"))) {
                done.add(str(s, "studentId"));
            }
        }
        JsonArray out = new JsonArray();
        for (String id : taskStudents(t)) {
            if (!done.contains(id)) {
                JsonObject s = st.find("student", "studentId", id);
                JsonObject gc = st.get("gradeClass", str(s, "gradeClassId"));
                out.add(obj("studentId", id, "name", str(s, "name"), "gradeClassName", gc == null ? "" : str(gc, "className")));
            }
        }
        return out;
    }

    Object classTaskAdd(Req r) {
        JsonObject t = a.fill(new JsonObject(), "createUserId=$uid,createUserName=$name,taskStatus=1", r, false);
        if (str(t, "beginDate") == null) {
            t.addProperty("beginDate", Store.today());
        }
        return st.add("classTask", t);
    }

    Object classTaskRemind(Req r) {
        JsonObject t = a.first("classTask", "classTaskId", r);
        List<String> ids = r.body != null && r.body.isJsonArray() ? Api.texts(r.body.getAsJsonArray()) : new ArrayList<>();
        for (String s : ids) {
            for (JsonObject p : st.where("user", "studentIds", s)) {
                st.add("parentMessage", obj("userId", str(p, "userId"), "title", "班级任务提醒", "content", str(t, "name"), "dataId", str(t, "id")));
            }
        }
        return null;
    }

    // ==== conduct scores ====

    Object conductAdd(Req r) {
        JsonObject b = r.b();
        JsonArray students = arr(b, "list");
        JsonObject type = st.find("conductType", "typeId", str(b, "typeId"));
        for (JsonElement e : students) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = a.fill(new JsonObject(), "teacherName=$name", r, false);
            o.remove("list");
            o.addProperty("studentId", str(s, "studentId"));
            o.addProperty("studentName", str(s, "studentName"));
            if (str(o, "teacherId") == null) {
                o.addProperty("teacherId", tid(r));
            }
            if (type != null && str(o, "typeName") == null) {
                o.addProperty("typeName", str(type, "typeName"));
            }
            JsonObject rec = st.add("conductRecord", o);
            rec.add("urlList", Api.strings(Store.list(str(o, "imgPath"))));
            resources(str(rec, "id"), Store.list(str(o, "imgPath")));
        }
        if (students.size() == 0) {
            throw new Fail(-1, "请选择学生");
        }
        return null;
    }

    /** The base score of the type plus every recorded score of the student in it. */
    Object conductScore(Req r) {
        JsonObject type = st.find("conductType", "typeId", r.p("typeId"));
        double score = type == null ? 0 : Api.num(type, "baseScore");
        for (JsonObject c : a.select("conductRecord", "studentId,typeId,scoreSchoolId", r)) {
            score += Api.num(c, "score");
        }
        return score;
    }

    /** The account's classes; the app sends the conduct type's id under "id". */
    Object conductClasses(Req r) {
        String teacher = tid(r);
        JsonArray out = new JsonArray();
        for (JsonObject ct : st.where("classTeacher", "teacherId", teacher)) {
            JsonObject gc = st.get("gradeClass", str(ct, "gradeClassId"));
            if (gc != null) {
                out.add(obj("gradeClassId", str(gc, "id"), "gradeClassName", str(gc, "className")));
            }
        }
        return out;
    }

    Object conductRooms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : st.all("dormBuilding")) {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : st.where("dormRoom", "buildingId", str(b, "id"))) {
                JsonArray students = Api.array(st.where("student", "dormRoomId", str(room, "id")), s -> obj("studentId", str(s, "studentId"),
                        "name", str(s, "name"), "gradeClassId", str(s, "gradeClassId"), "gradeId", str(s, "gradeId"), "checked", false));
                rooms.add(obj("roomId", str(room, "id"), "roomNumber", str(room, "roomNo"), "checked", false,
                        "dormitoryStudentList", students));
            }
            out.add(obj("id", str(b, "id"), "name", str(b, "value"), "checked", false, "child", rooms));
        }
        return out;
    }

    // ==== school notices, meetings, staff activities: receivers with read and sign-in state ====

    private static String refField(String coll) {
        return "meeting".equals(coll) ? "meetingId" : "staffActivity".equals(coll) ? "staffActivityId" : "eduNoticeId";
    }

    private static String menuAction(String coll) {
        return "meeting".equals(coll) ? "cmdMeetingRemindTeacher" : "staffActivity".equals(coll)
                ? "cmdStaffActivityRemindTeacher" : "cmdEduAdminNoticeRemindTeacher";
    }

    private JsonArray attachments(List<String> urls, List<String> ids) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < urls.size(); i++) {
            JsonObject f = i < ids.size() ? st.get("file", ids.get(i)) : null;
            if (f == null) {
                f = st.find("file", "fileUrl", urls.get(i));
            }
            String url = urls.get(i);
            out.add(obj("attachmentId", f == null ? (i < ids.size() ? ids.get(i) : "") : str(f, "id"), "fileUrl", url,
                    "fileName", f == null ? url.substring(url.lastIndexOf('/') + 1) : str(f, "fileName"),
                    "fileType", f == null ? "" : str(f, "fileType"), "fileSize", f == null ? "" : str(f, "fileSize"),
                    "thumbUrl", url, "previewFileUrl", url, "previewThumbUrl", url, "uploadTime", f == null ? "" : str(f, "uploadTime"),
                    "uploaderId", f == null ? "" : str(f, "uploaderId"), "uploaderName", f == null ? "" : str(f, "uploaderName"),
                    "ownerId", f == null ? "" : str(f, "ownerId")));
        }
        return out;
    }

    /** Stores a notice, meeting or activity with its receivers; the url list becomes the text field the pages read. */
    Object publish(Req r, String coll, String listField) {
        JsonObject b = r.b();
        List<String> urls = Api.texts(arr(b, "attachmentUrls"));
        List<String> ids = Api.texts(arr(b, "attachmentIds"));
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("attachmentUrls", join(urls));
        o.add("attachmentIds", Api.strings(ids));
        o.add("attachments", attachments(urls, ids));
        o.addProperty("attachmentCount", urls.size());
        o.addProperty("createUserId", uid(r));
        o.addProperty("createUserName", uname(r));
        o.addProperty("publishUserId", uid(r));
        o.addProperty("publishUserName", uname(r));
        o.addProperty("publishTime", Store.now());
        o.addProperty("schoolId", sid(r));
        o.addProperty("status", 1);
        st.add(coll, o);
        o.addProperty("qrCode", coll + ":" + str(o, "id"));
        for (JsonElement e : arr(b, listField)) {
            JsonObject p = e.getAsJsonObject();
            String t = str(p, "teacherId");
            st.add("participant", obj("coll", coll, "refId", str(o, "id"), refField(coll), str(o, "id"), "type", 1, "teacherId", t,
                    "teacherName", str(p, "teacherName") != null ? str(p, "teacherName") : teacherName(t),
                    "msgRead", 0, "msgReadTime", "", "signIn", 0, "signInTime", "", "qrCode", "teacher:" + t + ":" + str(o, "id")));
            a.message(a.userOfTeacher(t), "tch_mk0408", menuAction(coll), str(o, "title"), str(o, "content"), str(o, "id"));
        }
        return o;
    }

    private List<JsonObject> participants(String coll, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.where("participant", "refId", id)) {
            if (coll.equals(str(p, "coll"))) {
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject participant(String coll, String id, String teacherId) {
        for (JsonObject p : participants(coll, id)) {
            if (String.valueOf(teacherId).equals(str(p, "teacherId"))) {
                return p;
            }
        }
        return null;
    }

    /** The record with its counts, and the state of the given teacher when there is one. */
    private JsonObject published(String coll, JsonObject rec, String teacherId) {
        JsonObject o = rec.deepCopy();
        List<JsonObject> ps = participants(coll, str(rec, "id"));
        List<String> read = new ArrayList<>();
        List<String> signed = new ArrayList<>();
        for (JsonObject p : ps) {
            if (Api.num(p, "msgRead") == 1) {
                read.add(str(p, "teacherName"));
            }
            if (Api.num(p, "signIn") == 1) {
                signed.add(str(p, "teacherName"));
            }
        }
        o.addProperty("totalReceiverCount", ps.size());
        o.addProperty("totalParticipantCount", ps.size());
        o.addProperty("totalReadCount", read.size());
        o.addProperty("readCount", read.size());
        o.addProperty("unReadCount", ps.size() - read.size());
        o.addProperty("totalSignCount", signed.size());
        o.addProperty("signedCount", signed.size());
        o.addProperty("unSignedCount", ps.size() - signed.size());
        o.add("readParticipantNames", Api.strings(read));
        o.add("signedParticipantNames", Api.strings(signed));
        JsonObject me = teacherId == null ? null : participant(coll, str(rec, "id"), teacherId);
        o.addProperty("teacherId", teacherId);
        o.addProperty("teacherName", me == null ? "" : str(me, "teacherName"));
        o.addProperty("msgRead", me != null && Api.num(me, "msgRead") == 1);
        o.addProperty("msgReadTime", me == null ? "" : str(me, "msgReadTime"));
        o.addProperty("signIn", me != null && Api.num(me, "signIn") == 1);
        o.addProperty("signInTime", me == null ? "" : str(me, "signInTime"));
        o.addProperty("teacherQrCode", me == null ? "" : str(me, "qrCode"));
        return o;
    }

    Object publishedPage(Req r, String coll, String who) {
        List<JsonObject> list = new ArrayList<>();
        String teacher = r.p("teacherId") != null ? r.p("teacherId") : tid(r);
        for (JsonObject o : st.all(coll)) {
            if ("createUserId".equals(who) ? (r.p("createUserId") != null ? r.p("createUserId") : uid(r)).equals(str(o, "createUserId"))
                    : participant(coll, str(o, "id"), teacher) != null) {
                list.add(o);
            }
        }
        return Api.paged(Api.newestFirst(list), r, o -> published(coll, o, teacher));
    }

    Object publishedDetail(Req r, String coll, boolean forTeacher) {
        JsonObject rec = a.first(coll, "id", r);
        return published(coll, rec, forTeacher ? (r.p("teacherId") != null ? r.p("teacherId") : tid(r)) : tid(r));
    }

    /**
     * Participants split by a flag: "true" holds those with it set, "false" the others. Each is sent with msgRead
     * and signIn as JSON booleans, as the API documents them (the store keeps 0/1).
     */
    Object split(Req r, String coll, String flag) {
        JsonArray yes = new JsonArray();
        JsonArray no = new JsonArray();
        for (JsonObject p : participants(coll, a.first(coll, "id", r).get("id").getAsString())) {
            JsonObject sent = p.deepCopy();
            sent.addProperty("msgRead", Api.num(p, "msgRead") == 1);
            sent.addProperty("signIn", Api.num(p, "signIn") == 1);
            (Api.num(p, flag) == 1 ? yes : no).add(sent);
        }
        return obj("true", yes, "false", no, "id", r.p("id"));
    }

    Object participantMark(Req r, String coll, String flag) {
        String teacher = r.p("teacherId") != null ? r.p("teacherId") : tid(r);
        JsonObject p = participant(coll, a.first(coll, "id", r).get("id").getAsString(), teacher);
        if (p == null) {
            throw new Fail(-1, "不在接收人中");
        }
        if (Api.num(p, flag) != 1) {
            p.addProperty(flag, 1);
            p.addProperty(flag + "Time", Store.now());
        }
        return null;
    }

    /** A manager scans a teacher's code (teacherQrContent), or a teacher scans the meeting's (meetingQrContent). */
    Object signIn(Req r, String coll, String param) {
        String content = r.p(param);
        JsonObject p = null;
        if ("teacherQrContent".equals(param)) {
            for (JsonObject x : participants(coll, r.p("id"))) {
                if (String.valueOf(content).equals(str(x, "qrCode"))) {
                    p = x;
                }
            }
        } else {
            JsonObject rec = st.find(coll, "qrCode", content);
            p = rec == null ? null : participant(coll, str(rec, "id"), r.p("teacherId") != null ? r.p("teacherId") : tid(r));
        }
        if (p == null) {
            throw new Fail(-1, "签到码无效");
        }
        if (Api.num(p, "signIn") == 1) {
            throw new Fail(-1, "已签到");
        }
        p.addProperty("signIn", 1);
        p.addProperty("signInTime", Store.now());
        return p;
    }

    Object remind(Req r, String coll) {
        JsonObject rec = a.first(coll, "id", r);
        for (String t : Store.list(r.p("teacherIds"))) {
            a.message(a.userOfTeacher(t), "tch_mk0408", menuAction(coll), "提醒: " + str(rec, "title"), str(rec, "content"), str(rec, "id"));
        }
        return null;
    }

    Object minutes(Req r, String coll, String idField, String outField) {
        JsonObject b = r.b();
        JsonObject rec = st.get(coll, str(b, idField));
        if (rec == null) {
            throw new Fail(-1, "记录不存在");
        }
        List<String> urls = Api.texts(arr(b, "attachmentUrls"));
        rec.add(outField, obj("minutesContent", str(b, "minutesContent"), "attachmentUrls", join(urls),
                "attachments", attachments(urls, Api.texts(arr(b, "attachmentIds")))));
        return null;
    }

    JsonObject teacherGroup(JsonObject g) {
        JsonObject o = pick(g, "id", "groupName", "schoolId");
        JsonArray teachers = new JsonArray();
        for (String t : Api.texts(arr(g, "teacherIds"))) {
            JsonObject x = st.find("teacher", "teacherId", t);
            if (x != null) {
                JsonObject v = pick(x, "teacherId", "sno", "name", "identityTag", "telephone", "headerImage", "schoolName");
                v.addProperty("groupName", str(g, "groupName"));
                teachers.add(v);
            }
        }
        o.add("teachers", teachers);
        o.addProperty("teacherCounts", teachers.size());
        return o;
    }

    // ==== User: login, binding, account ====

    private JsonObject account(String loginName) {
        if (loginName == null) {
            return null;
        }
        JsonObject u = st.find("user", "loginName", loginName);
        return u != null ? u : st.find("user", "telephone", loginName);
    }

    /** Counts of a class today: total from the students, leave from approved leaves, in/out/late from gate rows. */
    JsonObject counts(String gradeClassId) {
        List<JsonObject> students = st.where("student", "gradeClassId", gradeClassId);
        String now = Store.now();
        int leave = 0;
        int in = 0;
        int out = 0;
        int late = 0;
        for (JsonObject s : students) {
            for (JsonObject l : st.where("studentLeave", "studentId", str(s, "studentId"))) {
                double state = Api.num(l, "state");
                if ((state == 1 || state == 3) && String.valueOf(str(l, "beginTime")).compareTo(now) <= 0
                        && String.valueOf(str(l, "endTime")).compareTo(now) >= 0) {
                    leave++;
                    break;
                }
            }
            JsonObject last = null;
            for (JsonObject g : st.where("gateRecord", "studentId", str(s, "studentId"))) {
                if (date10(g, "time").equals(Store.today()) && (last == null || str(g, "time").compareTo(str(last, "time")) > 0)) {
                    last = g;
                }
                late += date10(g, "time").equals(Store.today()) && Api.num(g, "late") == 1 ? 1 : 0;
            }
            if (last != null) {
                if ("in".equals(str(last, "direction"))) {
                    in++;
                } else {
                    out++;
                }
            }
        }
        return obj("gradeClassId", gradeClassId, "totalStudents", students.size(), "leaveStudents", leave,
                "lateStudents", late, "outStudents", out, "inStudents", in);
    }

    /** The User the login endpoints answer. */
    private JsonObject userView(JsonObject u, String token) {
        JsonObject t = st.find("teacher", "teacherId", str(u, "teacherId"));
        JsonObject school = st.find("school", "schoolId", str(u, "schoolId"));
        String schoolName = school == null ? "" : str(school, "name");
        JsonArray teach = new JsonArray();
        JsonArray head = new JsonArray();
        for (JsonObject ct : st.where("classTeacher", "teacherId", str(u, "teacherId"))) {
            JsonObject gc = st.get("gradeClass", str(ct, "gradeClassId"));
            if (gc == null) {
                continue;
            }
            boolean inCharge = Api.num(ct, "inCharge") == 1;
            JsonObject c = obj("gradeClassId", str(gc, "id"), "className", str(gc, "className"), "inCharge", inCharge,
                    "gradeCountStatistics", counts(str(gc, "id")));
            teach.add(c);
            if (inCharge) {
                head.add(c);
            }
        }
        JsonObject teacher = t == null ? null : obj("teacherId", str(t, "teacherId"), "name", str(t, "name"),
                "telephone", str(t, "telephone"), "sno", str(t, "sno"), "schoolName", schoolName);
        return obj("userId", str(u, "userId"), "userName", str(u, "userName"), "telephone", str(u, "telephone"),
                "schoolId", str(u, "schoolId"), "schoolName", schoolName, "headerImage", str(u, "headerImage"),
                "accessToken", token, "password", str(u, "password"), "teacher", teacher,
                "teacherGradeClass", obj("teachGradeClasses", teach, "changeGradeClasses", head));
    }

    private JsonObject login(JsonObject u) {
        if (str(u, "teacherId") == null) {
            throw new Fail(311, "该账号未绑定教师，请先绑定");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.add("session", obj("id", token, "userId", str(u, "userId")));
        return userView(u, token);
    }

    Object loginAccount(Req r) {
        JsonObject u = account(r.p("loginName"));
        if (u == null || !String.valueOf(str(u, "password")).equals(r.q.get("password")) || Api.num(u, "userType") == 2) {
            throw new Fail(-1, "账号或密码错误");
        }
        if (r.p("deviceToken") != null) {
            u.addProperty("deviceToken", r.p("deviceToken"));
        }
        return login(u);
    }

    Object loginCheck(Req r) {
        JsonObject u = st.get("user", r.p("userId"));
        if (u == null || !String.valueOf(str(u, "password")).equals(r.q.get("password"))) {
            throw new Fail(101, "登录信息已失效，请重新登录");
        }
        return login(u);
    }

    Object saveCaptcha(Req r) {
        if (r.p("telCaptcha") == null) {
            throw new Fail(-1, "缺少验证码");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        st.add("captcha", obj("captchaKey", key, "telCaptcha", r.p("telCaptcha"), "createdAt", System.currentTimeMillis()));
        return key;
    }

    private void checkCaptchaKey(Req r) {
        JsonObject c = st.find("captcha", "captchaKey", r.p("captchaKey"));
        if (c == null || System.currentTimeMillis() - Api.num(c, "createdAt") > 30 * 60 * 1000) {
            throw new Fail(-1, "验证码已失效");
        }
        st.remove("captcha", c);
    }

    Object loginCaptcha(Req r) {
        JsonObject u = account(r.p("loginName"));
        if (u == null) {
            throw new Fail(-1, "账号不存在");
        }
        checkCaptchaKey(r);
        return login(u);
    }

    Object changePassword(Req r) {
        JsonObject u = account(r.p("loginName"));
        if (u == null) {
            throw new Fail(-1, "账号不存在");
        }
        if (r.p("password") == null) {
            throw new Fail(-1, "密码不能为空");
        }
        checkCaptchaKey(r);
        u.addProperty("password", r.q.get("password"));
        return null;
    }

    /** The unbound teacher whose phone is the account's (or the given) phone number; 312 when there is none. */
    Object findBindTeacher(Req r) {
        JsonObject u = account(r.p("loginName"));
        String phone = u != null ? str(u, "telephone") : r.p("loginName");
        for (JsonObject t : st.where("teacher", "telephone", phone)) {
            if (st.find("user", "teacherId", str(t, "teacherId")) == null) {
                JsonObject school = st.find("school", "schoolId", str(t, "schoolId"));
                return obj("teacherId", str(t, "teacherId"), "name", str(t, "name"), "sno", str(t, "sno"),
                        "telephone", str(t, "telephone"), "schoolName", school == null ? "" : str(school, "name"));
            }
        }
        throw new Fail(312, "没有可以绑定的教师");
    }

    Object bindTeacher(Req r) {
        JsonObject u = account(r.p("loginName"));
        JsonObject t = st.find("teacher", "teacherId", r.p("teacherId"));
        if (u == null || t == null) {
            throw new Fail(-1, "账号或教师不存在");
        }
        if (st.find("user", "teacherId", r.p("teacherId")) != null && !r.p("teacherId").equals(str(u, "teacherId"))) {
            throw new Fail(-1, "该教师已被绑定");
        }
        u.addProperty("teacherId", str(t, "teacherId"));
        u.addProperty("schoolId", str(t, "schoolId"));
        u.addProperty("userName", str(t, "name"));
        u.addProperty("userType", 1);
        return login(u);
    }

    Object logout(Req r) {
        JsonObject s = st.get("session", r.token);
        if (s != null) {
            st.remove("session", s);
        }
        return null;
    }

    Object schools(Req r) {
        Map<String, Map<String, JsonArray>> tree = new LinkedHashMap<>();
        for (JsonObject s : st.all("school")) {
            tree.computeIfAbsent(str(s, "province"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(s, "city"), k -> new JsonArray()).add(obj("name", str(s, "name"), "schoolId", str(s, "schoolId")));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> p : tree.entrySet()) {
            JsonArray cities = new JsonArray();
            for (Map.Entry<String, JsonArray> c : p.getValue().entrySet()) {
                cities.add(obj("cityName", c.getKey(), "schools", c.getValue()));
            }
            out.add(obj("provinceName", p.getKey(), "citys", cities));
        }
        return out;
    }

    Object teacherGroups(Req r) {
        String school = r.p("schoolId") != null ? r.p("schoolId") : sid(r);
        return Api.array(st.where("teacherGroup", "schoolId", school), this::teacherGroup);
    }

    Object visibleClasses(Req r) {
        JsonObject u = r.p("userId") == null ? r.user : st.get("user", r.p("userId"));
        JsonArray out = new JsonArray();
        for (JsonObject ct : st.where("classTeacher", "teacherId", u == null ? null : str(u, "teacherId"))) {
            JsonObject gc = st.get("gradeClass", str(ct, "gradeClassId"));
            if (gc != null) {
                out.add(obj("gradeClassId", str(gc, "id"), "schoolId", str(gc, "schoolId"), "gradeId", str(gc, "gradeId"),
                        "classNo", (int) Api.num(gc, "classNo"), "className", str(gc, "className"), "inCharge", (int) Api.num(ct, "inCharge")));
            }
        }
        return out;
    }

    JsonObject studentWithParents(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.add("parents", Api.array(st.where("user", "studentIds", str(s, "studentId")), this::mailInfo));
        return o;
    }

    Object integral(Req r) {
        List<JsonObject> list = Api.newestFirst(a.select("integral", "userId=$uid", r));
        return list.isEmpty() ? obj("userId", uid(r), "afterIntegral", 0, "changedIntegral", 0) : list.get(0);
    }

    /** Once a day per user; each sign-in adds 5 points to the ledger. */
    Object dailySign(Req r) {
        List<JsonObject> list = Api.newestFirst(a.select("integral", "userId=$uid", r));
        for (JsonObject i : list) {
            if (Store.today().equals(str(i, "date")) && Api.num(i, "changedType") == 1) {
                throw new Fail(-1, "今天已经签到过了");
            }
        }
        int before = list.isEmpty() ? 0 : (int) Api.num(list.get(0), "afterIntegral");
        return st.add("integral", obj("userId", uid(r), "changedIntegral", 5, "changedType", 1, "changedTypeChs", "每日签到",
                "afterIntegral", before + 5, "date", Store.today()));
    }

    Object headerImage(Req r) {
        r.user.addProperty("headerImage", r.q.get("headerImage"));
        JsonObject t = st.find("teacher", "teacherId", tid(r));
        if (t != null) {
            t.addProperty("headerImage", r.q.get("headerImage"));
        }
        return null;
    }

    JsonObject simpleInfo(JsonObject u) {
        return obj("userId", str(u, "userId"), "userName", str(u, "userName"), "headerImage", str(u, "headerImage"), "needReload", false);
    }

    Object sendCaptcha(Req r) {
        String key = UUID.randomUUID().toString().replace("-", "");
        st.add("captcha", obj("captchaKey", key, "telSign", r.p("telSign"), "createdAt", System.currentTimeMillis()));
        return obj("captchaKey", key, "telephone", "");
    }

}
