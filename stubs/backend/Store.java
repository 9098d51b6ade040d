/* Stand-in for the school platform's database (server not available): named collections of JSON records,
 * seeded from stubs/seed/*.json, with generated ids and createTime. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class Store {

    /** Collections whose records also carry their id under another name, the one the app reads. */
    private static final Map<String, String[]> ALIASES = new HashMap<>();

    static {
        alias("classStyle", "classStyleId");
        alias("classTask", "classTaskId");
        alias("classTaskSubmit", "classTaskStudentId");
        alias("classTaskComment", "classTaskStudentCommentId");
        alias("parentActivity", "parentActivityId");
        alias("parentActivityRecord", "parentActivityRecordId");
        alias("patrolTask", "patrolTaskId");
        alias("patrolLocation", "patrolLocationId");
        alias("patrolNotes", "patrolNotesId");
        alias("patrolTeam", "patrolTeamId");
        alias("patrolTaskTeamTime", "patrolTaskTeamTimeId");
        alias("studentLeaveTrace", "studentLeaveTraceId");
        alias("file", "attachmentId");
        alias("recharge", "cardRechargeRecordId");
        alias("spend", "spendMoneyId");
        alias("costApply", "parentMoneyApplyId", "applyId");
        alias("teacher", "teacherId");
        alias("student", "studentId");
        alias("user", "userId");
        alias("gradeClass", "gradeClassId");
        alias("payOrder", "orderId");
        alias("cardUser", "cardUserId");
        alias("comment", "historyId");
    }

    private static void alias(String coll, String... names) {
        ALIASES.put(coll, names);
    }

    private final Map<String, List<JsonObject>> mCollections = new LinkedHashMap<>();
    /** Uploaded files: id -> bytes and content type. */
    final Map<String, byte[]> fileBytes = new HashMap<>();
    private long mSeq = 100000;

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Loads every seed file that maps collection names to arrays of records (other files are left alone). */
    public void load(File seedDir) throws Exception {
        File[] files = seedDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (!f.getName().endsWith(".json")) {
                continue;
            }
            JsonElement root;
            try (Reader reader = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
                root = new JsonParser().parse(reader);
            }
            if (!root.isJsonObject()) {
                continue;
            }
            for (Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        add(e.getKey(), item.getAsJsonObject());
                    }
                }
            }
        }
    }

    public synchronized List<JsonObject> all(String coll) {
        List<JsonObject> list = mCollections.get(coll);
        if (list == null) {
            list = new ArrayList<>();
            mCollections.put(coll, list);
        }
        return list;
    }

    public synchronized String nextId() {
        return String.valueOf(++mSeq);
    }

    /** Adds a record: the id comes from the record (or its alias) or is generated; createTime is set if absent. */
    public synchronized JsonObject add(String coll, JsonObject o) {
        String[] aliases = ALIASES.get(coll);
        String id = str(o, "id");
        if (id == null && aliases != null) {
            for (String a : aliases) {
                if (str(o, a) != null) {
                    id = str(o, a);
                    break;
                }
            }
        }
        if (id == null) {
            id = nextId();
        }
        o.addProperty("id", id);
        if (aliases != null) {
            for (String a : aliases) {
                if (str(o, a) == null) {
                    o.addProperty(a, id);
                }
            }
        }
        if (!o.has("createTime")) {
            o.addProperty("createTime", now());
        }
        all(coll).add(o);
        return o;
    }

    public synchronized JsonObject get(String coll, String id) {
        return find(coll, "id", id);
    }

    public synchronized JsonObject find(String coll, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : all(coll)) {
            if (matches(o.get(field), value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            if (matches(o.get(field), value)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized boolean remove(String coll, JsonObject o) {
        return all(coll).remove(o);
    }

    /** A field matches a value if it equals it as text, or is an array holding it; "[a, b]" matches any of a, b. */
    public static boolean matches(JsonElement field, String value) {
        if (value == null) {
            return false;
        }
        if (value.startsWith("[") && value.endsWith("]")) {
            for (String v : list(value)) {
                if (matches(field, v)) {
                    return true;
                }
            }
            return false;
        }
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (matches(e, value)) {
                    return true;
                }
            }
            return false;
        }
        return field.isJsonPrimitive() && field.getAsString().equals(value);
    }

    /** Splits the query form of a Java list, "[a, b]", or a comma-joined string. */
    public static List<String> list(String value) {
        List<String> out = new ArrayList<>();
        if (value == null) {
            return out;
        }
        String v = value.trim();
        if (v.startsWith("[") && v.endsWith("]")) {
            v = v.substring(1, v.length() - 1);
        }
        for (String s : v.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    public static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    public static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
