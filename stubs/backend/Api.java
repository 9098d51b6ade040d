/* Stand-in for the school platform's API (server not available): the generic operations on the store and the
 * lookup of the logged-in account. The route table, one line per endpoint the app calls, is in Routes. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import backend.Server.Fail;
import backend.Server.Req;

public class Api {

    static class NotFound extends RuntimeException {
    }

    /** One endpoint: answers the data of the envelope. */
    interface H {
        Object run(Req r);
    }

    /** Query keys that are transport, not data. */
    private static final Set<String> TRANSPORT = new HashSet<>(Arrays.asList(
            "page", "limit", "appCode", "deviceToken", "accessToken"));

    final Store store;
    private final Map<String, H> mRoutes = new HashMap<>();
    private final Set<String> mOpen = new HashSet<>();

    Api(Store store) {
        this.store = store;
        Routes.register(this);
    }

    /** An endpoint that needs a logged-in account. */
    void on(String path, H h) {
        mRoutes.put(path, h);
    }

    /** An endpoint reached before login. */
    void open(String path, H h) {
        mRoutes.put(path, h);
        mOpen.add(path);
    }

    Object handle(Req r) {
        H h = mRoutes.get(r.path);
        if (h == null) {
            throw new NotFound();
        }
        if (r.token != null) {
            JsonObject session = store.get("session", r.token);
            r.user = session == null ? null : store.get("user", Store.str(session, "userId"));
        }
        if (r.user == null && !mOpen.contains(r.path)) {
            throw new Fail(401, "登录已过期，请重新登录");
        }
        Object out = h.run(r);
        return out == null ? JsonNull.INSTANCE : out;
    }

    // ---- the logged-in account ----

    static String uid(Req r) {
        return r.user == null ? null : Store.str(r.user, "userId");
    }

    static String tid(Req r) {
        return r.user == null ? null : Store.str(r.user, "teacherId");
    }

    static String sid(Req r) {
        return r.user == null ? null : Store.str(r.user, "schoolId");
    }

    static String uname(Req r) {
        return r.user == null ? null : Store.str(r.user, "userName");
    }

    /** Resolves a spec value: $uid, $tid, $sid, $name, $now, $today, or a literal. */
    static String value(String v, Req r) {
        switch (v) {
            case "$uid":
                return uid(r);
            case "$tid":
                return tid(r);
            case "$sid":
                return sid(r);
            case "$name":
                return uname(r);
            case "$now":
                return Store.now();
            case "$today":
                return Store.today();
            default:
                return v;
        }
    }

    static void put(JsonObject o, String field, String v) {
        if (v == null) {
            o.add(field, JsonNull.INSTANCE);
        } else if (v.matches("-?\\d{1,9}") && !v.startsWith("0") || "0".equals(v)) {
            o.addProperty(field, Integer.parseInt(v));
        } else {
            o.addProperty(field, v);
        }
    }

    // ---- specs: "param", "param>field", "field=$uid|literal" separated by commas ----

    private static String[][] spec(String spec) {
        List<String[]> out = new ArrayList<>();
        for (String s : spec.split(",")) {
            s = s.trim();
            if (s.isEmpty()) {
                continue;
            }
            int eq = s.indexOf('=');
            int gt = s.indexOf('>');
            if (eq > 0) {
                out.add(new String[]{null, s.substring(0, eq), s.substring(eq + 1)});
            } else if (gt > 0) {
                out.add(new String[]{s.substring(0, gt), s.substring(gt + 1), null});
            } else {
                out.add(new String[]{s, s, null});
            }
        }
        return out.toArray(new String[0][]);
    }

    /** Records of a collection that pass the filters of a spec (a filter whose parameter is absent is skipped). */
    List<JsonObject> select(String coll, String spec, Req r) {
        String[][] items = spec(spec);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all(coll)) {
            boolean ok = true;
            for (String[] it : items) {
                String want = it[2] != null ? value(it[2], r) : r.p(it[0]);
                if (want == null && it[2] == null) {
                    continue;
                }
                if (!Store.matches(o.get(it[1]), want)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String coll, String spec, Req r) {
        List<JsonObject> list = select(coll, spec, r);
        if (list.isEmpty()) {
            throw new Fail(-1, "记录不存在");
        }
        return list.get(0);
    }

    /** Copies the query parameters (less transport keys) and the JSON body into a record, then the spec's sets. */
    static JsonObject fill(JsonObject o, String spec, Req r, boolean withQuery) {
        if (withQuery) {
            for (Map.Entry<String, String> e : r.q.entrySet()) {
                if (!TRANSPORT.contains(e.getKey())) {
                    o.addProperty(e.getKey(), e.getValue());
                }
            }
        }
        if (r.body != null && r.body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String[] it : spec(spec)) {
            if (it[2] != null) {
                put(o, it[1], value(it[2], r));
            } else if (r.p(it[0]) != null) {
                o.addProperty(it[1], r.p(it[0]));
            }
        }
        return o;
    }

    static JsonArray array(Collection<JsonObject> list, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(view == null ? o : view.apply(o));
        }
        return a;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "createTime")))
                .thenComparing(o -> Store.str(o, "id").length())
                .thenComparing(o -> Store.str(o, "id")).reversed());
        return sorted;
    }

    /** One page: {"content":[...]} plus the usual paging fields; page is 1-based, limit defaults to 20. */
    static JsonObject paged(List<JsonObject> list, Req r, Function<JsonObject, JsonObject> view) {
        int page = Math.max(1, intOr(r.p("page"), 1));
        int limit = Math.max(1, intOr(r.p("limit"), 20));
        int from = Math.min(list.size(), (page - 1) * limit);
        int to = Math.min(list.size(), from + limit);
        JsonObject p = new JsonObject();
        p.add("content", array(list.subList(from, to), view));
        p.addProperty("total", list.size());
        p.addProperty("totalElements", list.size());
        p.addProperty("totalPages", (list.size() + limit - 1) / limit);
        p.addProperty("page", page);
        p.addProperty("limit", limit);
        p.addProperty("first", page == 1);
        p.addProperty("last", to >= list.size());
        return p;
    }

    static int intOr(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double num(JsonObject o, String field) {
        String s = Store.str(o, field);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- the generic operations of the route table ----

    H list(String coll, String spec) {
        return list(coll, spec, null);
    }

    H list(String coll, String spec, Function<JsonObject, JsonObject> view) {
        return r -> array(select(coll, spec, r), view);
    }

    H page(String coll, String spec) {
        return page(coll, spec, null);
    }

    H page(String coll, String spec, Function<JsonObject, JsonObject> view) {
        return r -> paged(newestFirst(select(coll, spec, r)), r, view);
    }

    H get(String coll, String spec) {
        return get(coll, spec, null);
    }

    H get(String coll, String spec, Function<JsonObject, JsonObject> view) {
        return r -> view == null ? first(coll, spec, r) : view.apply(first(coll, spec, r));
    }

    /** Creates a record from the body and query, plus the sets of the spec; answers the record. */
    H create(String coll, String sets) {
        return r -> store.add(coll, fill(new JsonObject(), sets, r, true));
    }

    /** Updates the record found by the key spec with the query parameters, the body and the sets. */
    H update(String coll, String key, String sets) {
        return r -> {
            JsonObject o = first(coll, key, r);
            String id = Store.str(o, "id");
            fill(o, sets, r, true);
            o.addProperty("id", id);
            return o;
        };
    }

    /** Updates the record found by the key spec with the sets only. */
    H set(String coll, String key, String sets) {
        return r -> {
            JsonObject o = first(coll, key, r);
            for (String[] it : spec(sets)) {
                put(o, it[1], it[2] != null ? value(it[2], r) : r.p(it[0]));
            }
            return o;
        };
    }

    H delete(String coll, String key) {
        return r -> {
            store.remove(coll, first(coll, key, r));
            return null;
        };
    }

    // ---- helpers for the special handlers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, String.valueOf(v));
            }
        }
        return o;
    }

    /** Copies the named fields of a record. */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    static JsonArray strings(Collection<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) {
            a.add(new JsonPrimitive(s));
        }
        return a;
    }

    static List<String> texts(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** A cmd message for a user, shown under the menu key (tab 2 for class menus, else tab 1). */
    void message(String userId, String menuKey, String action, String title, String content, String dataId) {
        if (userId == null) {
            return;
        }
        store.add("cmdMessage", obj("userId", userId, "belongMenuKey", menuKey,
                "tabIdx", menuKey != null && menuKey.startsWith("tch_mk03") ? 2 : 1,
                "title", title, "content", content, "msgAction", action, "dataId", dataId,
                "forwardType", 1, "forwardMenuKey", menuKey, "forwardUrl", "", "showPicture", 0,
                "pictureType", 0, "detailList", new JsonArray()));
    }

    /** The user account of a teacher, or null. */
    String userOfTeacher(String teacherId) {
        JsonObject u = store.find("user", "teacherId", teacherId);
        return u == null ? null : Store.str(u, "userId");
    }
}
