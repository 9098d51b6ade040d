/* Stand-in for the school platform's API server (server not available): an HTTP server on the loopback
 * address answering every endpoint the app calls from the store (see Api for the route table). */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failure answered as {"code":code,"msg":msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded part. */
    public static class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** A decoded request. */
    public static class Req {
        String path;
        String method;
        /** http://host:port/ as the client reached us, for the URLs we hand out. */
        String base;
        String token;
        final Map<String, String> q = new LinkedHashMap<>();
        JsonElement body;
        final List<Part> parts = new ArrayList<>();
        /** The logged-in account (a "user" record), or null. */
        JsonObject user;

        /** A query parameter, or null when absent or empty. */
        String p(String key) {
            String v = q.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private final HttpServer mHttp;
    private final Store mStore;
    private final Api mApi;
    private final File mSeedDir;

    private Server(int port, File seedDir) throws Exception {
        mSeedDir = seedDir;
        mStore = new Store();
        mStore.load(seedDir);
        mApi = new Api(mStore);
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this::handle);
        mHttp.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        mHttp.start();
    }

    /** Starts the stand-in on the loopback address; port 0 picks a free port. */
    public static Server start(int port, File seedDir) throws Exception {
        return new Server(port, seedDir);
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public Store store() {
        return mStore;
    }

    public void stop() {
        mHttp.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = 18080;
        String seed = "stubs/seed";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--seed".equals(args[i])) {
                seed = args[i + 1];
            }
        }
        Server server = start(port, new File(seed));
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port() + "/ (seed " + seed + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            if (ex.getRequestURI().getRawAuthority() != null && ex.getRequestURI().getScheme() == null) {
                raw = ex.getRequestURI().getRawAuthority() + raw;
            }
            r.path = URLDecoder.decode(raw, "UTF-8").replaceAll("^[\\s/]+", "").replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    if (k.isEmpty()) {
                        continue;
                    }
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    r.q.put(k, v);
                }
            }
            if (r.path.startsWith("files/")) {
                serveFile(ex, r.path.substring("files/".length()));
                return;
            }
            byte[] bytes = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(r, bytes, type);
            } else if (bytes.length > 0) {
                try {
                    r.body = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    r.body = null;
                }
            }
            r.token = token(ex, r);
            Object data;
            int code = 0;
            String msg = "";
            try {
                synchronized (mStore) {
                    data = mApi.handle(r);
                }
            } catch (Api.NotFound e) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + r.path).getBytes(StandardCharsets.UTF_8));
                return;
            } catch (Fail f) {
                data = null;
                code = f.code;
                msg = f.getMessage();
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The session token: "Authorization: Bearer t", an "accessToken" header, or an accessToken query parameter. */
    private static String token(HttpExchange ex, Req r) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            return auth.substring(7).trim();
        }
        String header = ex.getRequestHeaders().getFirst("accessToken");
        if (header != null && !header.isEmpty()) {
            return header;
        }
        return r.p("accessToken");
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        byte[] bytes;
        String type;
        synchronized (mStore) {
            bytes = mStore.fileBytes.get(id);
            JsonObject rec = mStore.get("file", id);
            type = rec != null ? Store.str(rec, "fileType") : null;
        }
        if (bytes == null) {
            File f = new File(new File(mSeedDir, "files"), rest);
            if (!f.isFile() || !f.getCanonicalPath().startsWith(new File(mSeedDir, "files").getCanonicalPath())) {
                send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            bytes = Files.readAllBytes(f.toPath());
            type = Files.probeContentType(f.toPath());
        }
        send(ex, 200, type != null ? type : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseMultipart(Req r, byte[] data, String type) {
        String boundary = null;
        for (String s : type.split(";")) {
            s = s.trim();
            if (s.startsWith("boundary=")) {
                boundary = s.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(h, "name");
                    part.fileName = attr(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = h.substring(13).trim();
                }
            }
            int bodyStart = headersEnd + 4;
            int bodyEnd = next - 2;
            part.bytes = new byte[Math.max(0, bodyEnd - bodyStart)];
            System.arraycopy(data, bodyStart, part.bytes, 0, part.bytes.length);
            if (part.fileName != null) {
                r.parts.add(part);
            } else if (part.name != null) {
                r.q.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        int i = header.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = header.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + name.length() + 3;
        int e = header.indexOf('"', s);
        return e < 0 ? null : header.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
