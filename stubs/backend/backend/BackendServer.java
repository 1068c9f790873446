// Stands in for the app's backend (test/start only, not compiled into the app): the HTTP side of it.
package backend;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final List<String> OPEN = List.of("getsupervisorappsettings", "user/supervisorlogin", "user/forgetpassword",
            "user/processsupervisorlogin", "user/processloginbyrefreshtoken", "user/logout");
    private static final List<String> AUTH = List.of("supervisorpunch/addsupervisorpunch", "supervisorsettings/updatelogindetails",
            "supervisorpunch/gettimecardsummary", "supervisorpunch/gettimepairdtl", "supervisorpunch/getclienttime",
            "supervisorpunch/getclientshifts", "supervisorpunch/getworkertimecards", "supervisorpunch/getalertnotifications",
            "supervisorpunch/gettimepairs", "supervisorpunch/getallemployees", "dbcommons/getclientdepartments_mobile",
            "supervisorpunch/markalertsasread", "user/getsupclientandagencylist", "supervisorsettings/gettimeformat",
            "supervisorsettings/updatetimeformat", "supervisorsettings/updatelanguagetype", "supervisorpunch/deletetimepair",
            "supervisorsettings/getsupervisorsettings", "supervisorsettings/updatesupervisorsettings", "supervisorpunch/updatetimepair");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
    }

    /** Starts on 127.0.0.1 at a free port with a freshly seeded store. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/ServiceAPI/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() { return store; }

    /** Requests received so far (any route). */
    public int requestCount() { return calls.get(); }

    private void handle(HttpExchange ex) throws IOException {
        calls.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath(), route = null;
            for (String prefix : new String[] {"/ServiceAPI/api/", "/api/"}) {
                if (route == null && path.startsWith(prefix)) route = path.substring(prefix.length()).toLowerCase(Locale.ROOT);
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            if ("dbcommons/downloadimage".equals(route)) {
                Map<String, Object> q = form(ex.getRequestURI().getRawQuery());
                byte[] img;
                synchronized (store) {
                    img = store.image(Store.str(q, "subfolder"), Store.str(q, "filename"));
                }
                if (img == null) error(ex, 404, "Image not found.");
                else send(ex, 200, Store.str(q, "filename").endsWith(".png") ? "image/png" : "image/jpeg", img);
                return;
            }
            if (route == null || !OPEN.contains(route) && !AUTH.contains(route)) {
                error(ex, 404, "Not found.");
                return;
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            String token = String.valueOf(ex.getRequestHeaders().getFirst("AuthToken")).trim();
            Object data;
            try {
                Map<String, Object> body;
                Object[] file = new Object[2];
                if (ct.startsWith("multipart/")) body = multipart(ex.getRequestHeaders().getFirst("Content-Type"), raw, file);
                else if (ct.startsWith("application/x-www-form-urlencoded")) body = form(new String(raw, StandardCharsets.UTF_8));
                else body = castMap(raw.length == 0 ? new LinkedHashMap<>() : Json.parse(new String(raw, StandardCharsets.UTF_8)));
                synchronized (store) {
                    data = dispatch(route, body, token, (byte[]) file[0], (String) file[1]);
                }
            } catch (JsonParseException | IllegalArgumentException | ClassCastException | IndexOutOfBoundsException e) {
                throw Store.bad("Invalid request.");
            }
            // AddSuperVisorPunch sends no Data: its Message tells what was stored.
            boolean punch = "supervisorpunch/addsupervisorpunch".equals(route);
            send(ex, 200, Json.obj("Status", true, "Message", punch ? data : "Success", "StatusCode", 200, "Data", punch ? null : data));
        } catch (Store.Fail f) {
            if (f.http == 200) send(ex, 200, Json.obj("Status", false, "Message", f.getMessage(), "StatusCode", 400));
            else error(ex, f.http, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(ex, 500, "Server error.");
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String route, Map<String, Object> b, String token, byte[] file, String fileName) {
        switch (route) {
            case "getsupervisorappsettings": return store.appSettings();
            case "user/supervisorlogin": return store.login(b);
            case "user/forgetpassword": store.forgot(b); return null;
            case "user/processsupervisorlogin": return store.processLogin(b, token);
            case "user/processloginbyrefreshtoken": return store.refresh(b);
            case "user/logout": store.logout(token); return null;
            default:
        }
        Store.Session s = store.auth(token);
        switch (route) {
            case "supervisorpunch/addsupervisorpunch": return store.punch(s, b, file, fileName);
            case "supervisorsettings/updatelogindetails": return store.updateContact(s, b);
            case "supervisorpunch/gettimecardsummary": return store.summary(s, b);
            case "supervisorpunch/gettimepairdtl": return store.pairDetail(s, b);
            case "supervisorpunch/getclienttime": return store.clientTime();
            case "supervisorpunch/getclientshifts": return store.shifts(s);
            case "supervisorpunch/getworkertimecards": return store.timecards(s, b);
            case "supervisorpunch/getalertnotifications": return store.alerts(s, b);
            case "supervisorpunch/gettimepairs": return store.timePairs(s, b);
            case "supervisorpunch/getallemployees": return store.employees(s, b);
            case "dbcommons/getclientdepartments_mobile": return store.departments(s, b);
            case "supervisorpunch/markalertsasread": store.markRead(s); return null;
            case "user/getsupclientandagencylist": return store.userRecords(s);
            case "supervisorsettings/gettimeformat": return store.timeFormat(s);
            case "supervisorsettings/updatetimeformat": store.updateTimeFormat(s, b); return null;
            case "supervisorsettings/updatelanguagetype": store.updateLanguage(s, b); return null;
            case "supervisorpunch/deletetimepair": store.deletePair(s, b); return null;
            case "supervisorsettings/getsupervisorsettings": return store.settings(s.acc);
            case "supervisorsettings/updatesupervisorsettings": return store.updateSettings(s, b);
            default: return store.updatePair(s, b);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) { return (Map<String, Object>) o; }

    private static Map<String, Object> form(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The "data" part (JSON) becomes the body; a part with a filename is returned in file[0] (bytes) and file[1] (name). */
    private static Map<String, Object> multipart(String contentType, byte[] raw, Object[] file) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) throw new IllegalArgumentException("no boundary");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, Object> body = new LinkedHashMap<>();
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) {
                file[0] = bytes;
                file[1] = fn.group(1);
            } else if (name.find() && name.group(1).equals("data")) {
                body.putAll(castMap(Json.parse(new String(bytes, StandardCharsets.UTF_8))));
            }
        }
        return body;
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        send(ex, code, Json.obj("Status", false, "Message", message, "StatusCode", code));
    }

    private static void send(HttpExchange ex, int code, Map<String, Object> json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", Json.write(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
