// Stands in for the app's backend (test/start only, not compiled into the app): the in-memory store and its rules.
package backend;

import static backend.Json.obj;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Store {
    /** A refused call: http 200 means Status false with the message, other codes are sent as they are. */
    static final class Fail extends RuntimeException {
        final int http;

        Fail(int http, String message) {
            super(message);
            this.http = http;
        }
    }

    static final class Org {
        int id; String name, code, image;
        Org(int id, String name, String code, String image) { this.id = id; this.name = name; this.code = code; this.image = image; }
    }

    static final class Dept {
        int id, clientId; String name; boolean def;
        Dept(int id, int clientId, String name, boolean def) { this.id = id; this.clientId = clientId; this.name = name; this.def = def; }
    }

    static final class Shift {
        int id, clientId, start, end, lunchStart, lunchEnd; String name;
        Shift(int id, int clientId, String name, int start, int end, int lunchStart, int lunchEnd) {
            this.id = id; this.clientId = clientId; this.name = name; this.start = start; this.end = end;
            this.lunchStart = lunchStart; this.lunchEnd = lunchEnd;
        }
    }

    static final class Worker { int id, wn, clientId, deptId; String name, hr, dt, photo; }

    static final class Pair {
        int id, workerId, deptId, inType, outType, source; LocalDateTime in, out; String lat, lon, image;
        LocalDateTime first() { return in != null ? in : out; }
        LocalDate day() { return first().toLocalDate(); }
        /** Punched in, not yet out. */
        boolean open() { return in != null && out == null; }
        int mins() { return in != null && out != null ? (int) Duration.between(in, out).toMinutes() : 0; }
    }

    static final class Alert { int id, clientId, workerId, pairId; String title; LocalDateTime created, punch; boolean read; }

    static final class Rec {
        int loginId, userId, type, agencyId, clientId; List<Integer> clients, agencies;
        Rec(int loginId, int userId, int type, int agencyId, int clientId, List<Integer> clients, List<Integer> agencies) {
            this.loginId = loginId; this.userId = userId; this.type = type; this.agencyId = agencyId; this.clientId = clientId;
            this.clients = clients; this.agencies = agencies;
        }
    }

    static final class Account {
        String login, email, password, first, last, phone, dortaToId, photo;
        int lang = 1, timeFormat = 2;
        boolean actual = true, set = true, copy = true, template, location, picture, face, geo;
        List<Object> fences = new ArrayList<>();
        List<Rec> recs = new ArrayList<>();
    }

    static final class Session { String auth, refresh, device; Account acc; Rec rec; int clientId, agencyId; LocalDateTime authExp, refreshExp; }

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String OVER8 = "Over 8 hours without punch out", NO_OUT = "Missing punch out", NO_IN = "Missing punch in";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final ZoneId zone = ZoneId.systemDefault();
    private final Map<Integer, Org> agencies = new HashMap<>(), clients = new HashMap<>();
    private final List<Dept> depts = new ArrayList<>();
    private final List<Shift> shifts = new ArrayList<>();
    private final Map<Integer, Worker> workers = new LinkedHashMap<>();
    private final Map<Integer, Pair> pairs = new LinkedHashMap<>();
    private final List<Alert> alerts = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Session> sessions = new ArrayList<>();
    private final Set<Integer> grants = new HashSet<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> tcIds = new HashMap<>();
    private final Map<Integer, Object[]> tcKeys = new HashMap<>();
    private final Map<LocalDate, Integer> periodIds = new HashMap<>();
    private int nextId = 7001;
    private String appVersion = "1.0.10";
    private boolean maintenance;

    Store() {
        agencies.put(1, new Org(1, "Dortato Staffing Demo", "", "agency1.png"));
        agencies.put(2, new Org(2, "Northwind Staffing", "", "agency2.png"));
        clients.put(101, new Org(101, "Acme Foods", "ACME", "client101.png"));
        clients.put(102, new Org(102, "Beta Logistics", "BETA", "client102.png"));
        depts.add(new Dept(1011, 101, "Packing", true));
        depts.add(new Dept(1012, 101, "Shipping", false));
        depts.add(new Dept(1021, 102, "Warehouse", true));
        depts.add(new Dept(1022, 102, "Office", false));
        shifts.add(new Shift(1, 101, "Day", 420, 930, 720, 750));
        shifts.add(new Shift(2, 101, "Evening", 900, 1410, 1140, 1170));
        shifts.add(new Shift(3, 102, "Standard", 480, 1020, 720, 780));
        String[] names = {"Ana Lopez", "Ben Carter", "Chen Wei", "Dana Smith", "Eli Brown"};
        int[] cl = {101, 101, 101, 102, 102}, dp = {1011, 1011, 1012, 1021, 1022};
        for (int k = 0; k < names.length; k++) newWorker(1001 + k, names[k], cl[k], dp[k]);
        accounts.add(account("supdemo", "Sam", "Demo", "5550100100", "S0011",
                new Rec(21, 11, 2, 1, 0, List.of(101, 102), List.of())));
        accounts.add(account("supclient", "Cleo", "Client", "5550100200", "S0012",
                new Rec(22, 12, 3, 1, 102, List.of(), List.of(1))));
        // Two user records: one agency user with one client, one client user served by two agencies.
        Account multi = account("supmulti", "Mia", "Multi", "5550100300", "S0013", new Rec(23, 13, 2, 1, 0, List.of(101), List.of()));
        multi.recs.add(new Rec(24, 13, 3, 0, 101, List.of(), List.of(1, 2)));
        accounts.add(multi);
        for (String f : new String[] {"1/sup11.png", "1/sup12.png", "1/sup13.png", "2/client101.png", "2/client102.png",
                "4/agency1.png", "4/agency2.png"}) images.put(f, PNG);
        LocalDateTime now = now();
        Pair ana = newPair(workers.get(1001), 1011, 1);
        ana.in = now.toLocalDate().minusDays(1).atTime(7, 0); ana.inType = 1;
        ana.out = ana.in.plusMinutes(510); ana.outType = 2;
        Pair ben = newPair(workers.get(1002), 1011, 1);
        ben.in = now.minusHours(3); ben.inType = 1;
        addAlert(workers.get(1002), ben.id, NO_OUT, ben.in).created = now;
        Alert old = addAlert(workers.get(1003), 0, OVER8, now.minusDays(7).toLocalDate().atTime(7, 0));
        old.created = old.punch.plusHours(8);
        old.read = true;
    }

    /** Worker `id` with WN id + 4000, HR id "E" + id, DortaTo id "D" + id and a photo. */
    private void newWorker(int id, String name, int clientId, int deptId) {
        Worker w = new Worker();
        w.id = id; w.wn = id + 4000; w.name = name; w.clientId = clientId; w.deptId = deptId;
        w.hr = "E" + id; w.dt = "D" + id; w.photo = "emp" + id + ".png";
        workers.put(id, w);
        images.put("1/" + w.photo, PNG);
    }

    private Account account(String login, String first, String last, String phone, String dortaToId, Rec rec) {
        Account a = new Account();
        a.login = login; a.email = login + "@dortato.test"; a.password = "Demo1234"; a.first = first; a.last = last;
        a.phone = phone; a.dortaToId = dortaToId; a.photo = "sup" + rec.userId + ".png";
        a.recs.add(rec);
        return a;
    }

    // ---------------------------------------------------------------- settable and readable by tests

    public synchronized void setAppVersion(String version) { appVersion = version; }

    public synchronized void setMaintenance(boolean on) { maintenance = on; }

    /** Time pairs of a worker (open or closed). */
    public synchronized int timePairCount(int workerId) {
        return pairsOf(workerId).size();
    }

    /** Open time pairs (in, no out) of a worker. */
    public synchronized int openPairCount(int workerId) {
        return (int) pairsOf(workerId).stream().filter(Pair::open).count();
    }

    public synchronized int unreadAlertCount(int clientId) { return unread(clientId); }

    /** Sets the punch modes an account allows, as its admin would. */
    public synchronized void setPunchModes(String login, boolean actual, boolean set, boolean copy) {
        for (Account a : accounts) if (a.login.equals(login)) { a.actual = actual; a.set = set; a.copy = copy; }
    }

    /** Sets whether punches need a photo, a location and a geofence; each fence is {latitude, longitude, radius in metres}. */
    public synchronized void setPunchChecks(String login, boolean picture, boolean location, boolean geoFencing, double[]... fences) {
        for (Account a : accounts) if (a.login.equals(login)) {
            a.picture = picture; a.location = location; a.geo = geoFencing; a.fences.clear();
            for (double[] f : fences) a.fences.add(obj("GeoFenceLocationId", a.fences.size() + 1, "LocationName", "Fence " + (a.fences.size() + 1),
                    "Latitude", f[0], "Longitude", f[1], "Radius", (int) f[2]));
        }
    }

    /** Adds `count` workers to a client (home dept = its default dept), named "Worker NNNN". */
    public synchronized void addWorkers(int clientId, int count) {
        int dept = depts.stream().filter(d -> d.clientId == clientId && d.def).findFirst().map(d -> d.id).orElse(0);
        int last = workers.keySet().stream().max(Integer::compare).orElse(1000);
        for (int id = last + 1; id <= last + count; id++) newWorker(id, String.format("Worker %04d", id), clientId, dept);
    }

    /** The worker's newest time pair as stored: In, Out, DepartmentId, Latitude, Longitude, Image (bytes or null); null if none. */
    public synchronized Map<String, Object> lastPair(int workerId) {
        Pair p = pairsOf(workerId).stream().max(Comparator.comparing((Pair x) -> x.id)).orElse(null);
        return p == null ? null : obj("In", fmt(p.in), "Out", fmt(p.out), "DepartmentId", p.deptId, "Latitude", p.lat,
                "Longitude", p.lon, "Image", p.image == null ? null : images.get("3/" + p.image));
    }

    /** "UserLoginId/ClientId/AgencyId" of the live session an AuthToken belongs to, or null. */
    public synchronized String sessionOf(String authToken) {
        Session s = find(authToken);
        return s == null ? null : s.rec.loginId + "/" + s.clientId + "/" + s.agencyId;
    }

    /** Whether an AuthToken belongs to a live session whose access token has not expired. */
    public synchronized boolean isTokenValid(String authToken) {
        Session s = find(authToken);
        return s != null && !now().isAfter(s.authExp);
    }

    /** Expires every access token, so the next call gets 405 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        for (Session s : sessions) s.authExp = now().minusSeconds(1);
    }

    // ---------------------------------------------------------------- helpers

    LocalDateTime now() { return LocalDateTime.now(zone).withNano(0); }

    static String fmt(LocalDateTime t) { return t == null ? null : DT.format(t); }

    static String day(LocalDate d) { return fmt(d.atStartOfDay()); }

    static LocalDate week(LocalDate d) { return d.minusDays(d.getDayOfWeek().getValue() - 1); }

    static Fail bad(String message) { return new Fail(200, message); }

    /** 401: the app drops the session and goes back to login. */
    private static Fail ended() { return new Fail(401, "Your session has ended. Please log in again."); }

    /** JSON numbers come as Doubles: a whole one reads as it was sent, 5 and not 5.0. */
    static String str(Map<String, Object> m, String k) {
        Object o = m.get(k);
        if (o instanceof Double && (Double) o % 1 == 0 && Math.abs((Double) o) < 0x1p53) return String.valueOf(((Double) o).longValue());
        return o == null ? null : o.toString();
    }

    static int num(Map<String, Object> m, String k, int def) {
        Object o = m.get(k);
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? def : (int) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean flag(Map<String, Object> m, String k) {
        String v = str(m, k);
        if (!"true".equalsIgnoreCase(v) && !"false".equalsIgnoreCase(v)) throw bad(k + " must be true or false.");
        return Boolean.parseBoolean(v);
    }

    static boolean has(String field, String text) { return field != null && field.toLowerCase(Locale.ROOT).contains(text); }

    static LocalDateTime parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        try {
            return LocalDateTime.parse(s.replace(' ', 'T')).withNano(0);
        } catch (DateTimeException e) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss a", Locale.ENGLISH));
            } catch (DateTimeException e2) {
                return null;
            }
        }
    }

    static LocalDate parseDate(String s) {
        try {
            return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
        } catch (DateTimeException e) {
            return null;
        }
    }

    private Pair newPair(Worker w, int deptId, int source) {
        Pair p = new Pair();
        p.id = nextId++; p.workerId = w.id; p.deptId = deptId; p.source = source;
        pairs.put(p.id, p);
        return p;
    }

    private Alert addAlert(Worker w, int pairId, String title, LocalDateTime punch) {
        Alert a = new Alert();
        a.id = nextId++; a.clientId = w.clientId; a.workerId = w.id; a.pairId = pairId; a.title = title;
        a.punch = punch; a.created = now();
        alerts.add(a);
        return a;
    }

    private List<Pair> pairsOf(int workerId) {
        return pairs.values().stream().filter(p -> p.workerId == workerId).collect(Collectors.toList());
    }

    private Worker worker(Session s, int id) {
        Worker w = workers.get(id);
        if (w == null || w.clientId != s.clientId) throw bad("Employee " + id + " was not found.");
        return w;
    }

    private Pair pair(Session s, int id) {
        Pair p = pairs.get(id);
        if (p == null || workers.get(p.workerId).clientId != s.clientId) throw bad("Time pair not found.");
        return p;
    }

    private int tcId(int workerId, LocalDate weekStart) {
        return tcIds.computeIfAbsent(workerId + "@" + weekStart, k -> {
            tcKeys.put(nextId, new Object[] {workerId, weekStart});
            return nextId++;
        });
    }

    /** Raises the "over 8 hours" alert once for every open pair of the client older than 8 hours. */
    private void lazyAlerts(int clientId) {
        LocalDateTime limit = now().minusHours(8);
        for (Pair p : new ArrayList<>(pairs.values())) {
            Worker w = workers.get(p.workerId);
            if (w.clientId == clientId && p.open() && p.in.isBefore(limit)
                    && alerts.stream().noneMatch(a -> a.pairId == p.id && a.title.equals(OVER8))) {
                addAlert(w, p.id, OVER8, p.in).created = p.in.plusHours(8);
            }
        }
    }

    private int unread(int clientId) {
        lazyAlerts(clientId);
        return (int) alerts.stream().filter(a -> a.clientId == clientId && !a.read).count();
    }

    // ---------------------------------------------------------------- login, sessions, tokens

    Map<String, Object> appSettings() {
        return obj("Supervisor_Android", appVersion, "IsSupAppMaintenance", maintenance);
    }

    List<Object> login(Map<String, Object> b) {
        String id = str(b, "Email"), pw = str(b, "Password");
        if (id == null || id.isBlank() || pw == null || pw.isEmpty()) throw bad("Please enter your login ID and password.");
        Account a = accounts.stream().filter(x -> x.login.equalsIgnoreCase(id.trim()) || x.email.equalsIgnoreCase(id.trim()))
                .findFirst().orElse(null);
        if (a == null || !a.password.equals(pw)) throw bad("Invalid login ID or password.");
        for (Rec r : a.recs) grants.add(r.loginId);
        return records(a);
    }

    List<Object> records(Account a) {
        List<Object> out = new ArrayList<>();
        for (Rec r : a.recs) {
            Org ag = agencies.get(r.agencyId), c = clients.get(r.clientId);
            out.add(obj("UserLoginId", r.loginId, "UserId", r.userId, "UserType", r.type, "AgencyId", r.agencyId,
                    "AgencyName", ag == null ? "" : ag.name, "AgencyImage", ag == null ? "" : ag.image,
                    "ClientId", r.clientId, "ClientName", c == null ? "" : c.name, "ClientCode", c == null ? "" : c.code,
                    "ClientImage", c == null ? "" : c.image,
                    "ClientList", r.clients.stream().map(clients::get)
                            .map(x -> obj("ClientId", x.id, "ClientName", x.name, "ClientCode", x.code, "ProfileImage", x.image))
                            .collect(Collectors.toList()),
                    "AgencyList", r.agencies.stream().map(agencies::get)
                            .map(x -> obj("AgencyId", x.id, "AgencyName", x.name, "ProfileImage", x.image))
                            .collect(Collectors.toList())));
        }
        return out;
    }

    /** The live session an AuthToken belongs to (tokens are random, so at most one), or null. */
    private Session find(String token) {
        return sessions.stream().filter(s -> s.auth.equals(token)).findFirst().orElse(null);
    }

    Session auth(String token) {
        Session s = find(token);
        if (s == null) throw ended();
        if (now().isAfter(s.authExp)) throw new Fail(405, "Access token expired.");
        return s;
    }

    Map<String, Object> processLogin(Map<String, Object> b, String token) {
        int loginId = num(b, "UserLoginId", -1);
        Session current = grants.contains(loginId) ? null : auth(token);
        Account a = null;
        Rec r = null;
        for (Account x : accounts) for (Rec y : x.recs) if (y.loginId == loginId) { a = x; r = y; }
        if (current != null && current.acc != a) throw ended();
        if (r == null) throw bad("Unknown user login.");
        int clientId = num(b, "ClientId", 0);
        if (r.type == 2 ? !r.clients.contains(clientId) : clientId != r.clientId) throw bad("This client is not available to you.");
        Session s = new Session();
        s.acc = a; s.rec = r; s.clientId = clientId; s.agencyId = num(b, "AgencyId", r.agencyId); s.device = str(b, "DeviceToken");
        newTokens(s);
        sessions.add(s);
        return session(s);
    }

    private void newTokens(Session s) {
        s.auth = UUID.randomUUID().toString().replace("-", "");
        s.refresh = UUID.randomUUID().toString().replace("-", "");
        s.authExp = now().plusHours(12);
        s.refreshExp = now().plusDays(30);
    }

    private Map<String, Object> session(Session s) {
        Account a = s.acc;
        return obj("UserId", s.rec.userId, "UserLoginId", s.rec.loginId, "UserType", s.rec.type, "ClientId", s.clientId,
                "AgencyId", s.agencyId, "FirstName", a.first, "MiddleName", "", "LastName", a.last, "FullName", a.first + " " + a.last,
                "Email", a.email, "Phone", a.phone, "ProfileImage", a.photo, "DortaToId", a.dortaToId, "AuthToken", s.auth,
                "RefreshToken", s.refresh, "LanguageType", a.lang, "SupAlertCount", unread(s.clientId), "Settings", settings(a));
    }

    Map<String, Object> refresh(Map<String, Object> b) {
        String rt = str(b, "RefreshToken");
        Session s = sessions.stream().filter(x -> x.refresh.equals(rt)).findFirst().orElse(null);
        if (s == null || now().isAfter(s.refreshExp)) throw ended();
        newTokens(s);
        return session(s);
    }

    void logout(String token) {
        Session s = find(token);
        if (s == null) return;
        for (Rec r : s.acc.recs) grants.remove(r.loginId);
        sessions.remove(s);
    }

    void forgot(Map<String, Object> b) {
        String email = str(b, "Email");
        if (email == null || accounts.stream().noneMatch(a -> a.email.equalsIgnoreCase(email.trim())))
            throw bad("No account uses this email address.");
    }

    List<Object> userRecords(Session s) { return records(s.acc); }

    // ---------------------------------------------------------------- client data

    Map<String, Object> clientTime() { return obj("ClientTime", fmt(now())); }

    List<Object> shifts(Session s) {
        return shifts.stream().filter(x -> x.clientId == s.clientId).map(x -> obj("ShiftId", x.id, "ShiftName", x.name,
                "ShiftStart", x.start, "ShiftEnd", x.end, "LunchStart", x.lunchStart, "LunchEnd", x.lunchEnd))
                .collect(Collectors.toList());
    }

    List<Object> departments(Session s, Map<String, Object> b) {
        if (num(b, "ClientId", -1) != s.clientId) throw bad("This client is not available to you.");
        return depts.stream().filter(d -> d.clientId == s.clientId)
                .map(d -> obj("DepartmentId", d.id, "DeptName", d.name, "IsDefaultDept", d.def)).collect(Collectors.toList());
    }

    Map<String, Object> employees(Session s, Map<String, Object> b) {
        int dept = num(b, "DepartmentId", -1), page = Math.max(1, num(b, "PageNo", 1)), size = num(b, "PageSize", 50);
        if (size <= 0) size = 50;
        String text = str(b, "SearchText"), empId = str(b, "SearchEmpId"), name = str(b, "SearchEmpName");
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT), e = empId == null ? "" : empId.trim().toLowerCase(Locale.ROOT);
        String n = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<Worker> found = workers.values().stream().filter(w -> w.clientId == s.clientId && (dept <= 0 || w.deptId == dept))
                .filter(w -> t.isEmpty() || has(w.name, t) || has(w.hr, t) || has(w.dt, t) || String.valueOf(w.wn).contains(t))
                .filter(w -> e.isEmpty() || has(w.hr, e) || String.valueOf(w.wn).equals(e))
                .filter(w -> n.isEmpty() || has(w.name, n))
                .sorted(Comparator.comparing(w -> w.name)).collect(Collectors.toList());
        int from = Math.min((page - 1) * size, found.size()), to = Math.min(from + size, found.size());
        List<Object> rows = new ArrayList<>();
        for (Worker w : found.subList(from, to)) {
            LocalDateTime last = null;
            int type = -1;
            for (Pair p : pairsOf(w.id)) {
                if (p.in != null && (last == null || !p.in.isBefore(last))) { last = p.in; type = p.inType; }
                if (p.out != null && (last == null || !p.out.isBefore(last))) { last = p.out; type = p.outType; }
            }
            rows.add(obj("WorkerId", w.id, "WnEmpId", w.wn, "EmpName", w.name, "HREmpId", w.hr, "DortaToId", w.dt,
                    "ProfileImage", w.photo, "LastPunchDateTime", fmt(last), "LastPunchType", type));
        }
        return obj("Employees", rows, "TotalCount", found.size(), "NextPageNo", to < found.size() ? page + 1 : -1);
    }

    // ---------------------------------------------------------------- punches and time pairs

    /** Stores the punch; returns the reply's Message: "Success", or with a photo what was stored, e.g. "Punch Out saved for Chen Wei". */
    String punch(Session s, Map<String, Object> b, byte[] image, String imageName) {
        Object ids = b.get("WorkerIds");
        if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw bad("Please select at least one employee.");
        int type = num(b, "PunchType", 0), dateType = num(b, "PunchDateType", 1), dept = num(b, "DepartmentId", -1);
        if (type < 1 || type > 6) throw bad("Please select a punch type.");
        if (dept > 0 && depts.stream().noneMatch(d -> d.id == dept && d.clientId == s.clientId)) throw bad("Department not found.");
        LocalDateTime t;
        if (dateType == 3) {
            int shiftId = num(b, "ShiftId", 0);
            Shift sh = shifts.stream().filter(x -> x.id == shiftId && x.clientId == s.clientId).findFirst()
                    .orElseThrow(() -> bad("Please select a shift."));
            int m = type == 2 || type == 6 ? sh.end : type == 4 ? sh.lunchStart : type == 3 ? sh.lunchEnd : sh.start;
            t = now().toLocalDate().atStartOfDay().plusMinutes(m);
        } else {
            t = parseTime(str(b, "PunchDateTime"));
            if (t == null) t = now();
        }
        List<Worker> ws = new ArrayList<>();
        for (Object id : (List<?>) ids) ws.add(worker(s, id instanceof Number ? ((Number) id).intValue() : -1));
        String saved = null;
        if (image != null && image.length > 0) {
            saved = "punch" + nextId++ + (imageName != null && imageName.contains(".") ? imageName.substring(imageName.lastIndexOf('.')) : ".jpg");
            images.put("3/" + saved, image);
        }
        for (Worker w : ws) {
            final LocalDateTime at = t;
            Pair p;
            if (type % 2 == 1) {
                Pair open = pairsOf(w.id).stream().filter(Pair::open)
                        .max(Comparator.comparing(x -> x.in)).orElse(null);
                p = newPair(w, dept > 0 ? dept : w.deptId, 2);
                p.in = at; p.inType = type;
                if (open != null && alerts.stream().noneMatch(a -> a.pairId == open.id && a.title.equals(NO_OUT))) {
                    addAlert(w, open.id, NO_OUT, open.in);
                }
            } else {
                p = pairsOf(w.id).stream().filter(x -> x.open() && !x.in.isAfter(at))
                        .max(Comparator.comparing(x -> x.in)).orElse(null);
                if (p == null) {
                    p = newPair(w, dept > 0 ? dept : w.deptId, 2);
                    addAlert(w, p.id, NO_IN, at);
                }
                p.out = at; p.outType = type;
            }
            p.lat = str(b, "Latitude"); p.lon = str(b, "Longitude"); p.image = saved;
        }
        String[] types = {"Punch In", "Punch Out", "Lunch End", "Lunch Start", "Break In", "Break Out"};
        return saved == null ? "Success" : types[type - 1] + " saved for " + ws.stream().map(w -> w.name).collect(Collectors.joining(", "));
    }

    List<Object> timecards(Session s, Map<String, Object> b) {
        Worker w = workers.get(num(b, "WorkerId", -1));
        if (w == null || w.clientId != s.clientId) {
            int wn = num(b, "WnEmpId", -1);
            w = workers.values().stream().filter(x -> x.wn == wn && x.clientId == s.clientId).findFirst()
                    .orElseThrow(() -> bad("Employee was not found."));
        }
        LocalDate current = week(now().toLocalDate());
        TreeSet<LocalDate> weeks = new TreeSet<>(Comparator.reverseOrder());
        for (Pair p : pairsOf(w.id)) weeks.add(week(p.day()));
        weeks.remove(current);
        List<Object> out = new ArrayList<>();
        out.add(timecard(w.id, current));
        for (LocalDate d : weeks) out.add(timecard(w.id, d));
        return out;
    }

    private Map<String, Object> timecard(int workerId, LocalDate start) {
        return obj("WorkTimecardId", tcId(workerId, start), "TcStartDate", day(start), "TcEndDate", day(start.plusDays(6)));
    }

    List<Object> timePairs(Session s, Map<String, Object> b) {
        Object[] key = tcKeys.get(num(b, "WorkTimecardId", -1));
        if (key == null || workers.get((Integer) key[0]).clientId != s.clientId) throw bad("Timecard not found.");
        LocalDate start = (LocalDate) key[1];
        TreeMap<LocalDate, List<Pair>> days = new TreeMap<>();
        pairsOf((Integer) key[0]).stream().filter(p -> week(p.day()).equals(start)).sorted(Comparator.comparing(Pair::first))
                .forEach(p -> days.computeIfAbsent(p.day(), d -> new ArrayList<>()).add(p));
        List<Object> out = new ArrayList<>();
        days.forEach((d, ps) -> out.add(obj("ReportingDate", day(d), "TotalHrs", ps.stream().mapToInt(Pair::mins).sum(),
                "TimePairs", ps.stream().map(p -> obj("TimepairId", p.id, "InPunchTime", fmt(p.in), "OutPunchTime", fmt(p.out),
                        "RepHrs", p.mins(), "PayCategoryName", "Regular", "EntrySource", p.source, "IsEditable", true))
                        .collect(Collectors.toList()))));
        return out;
    }

    Map<String, Object> pairDetail(Session s, Map<String, Object> b) { return sheet(pair(s, num(b, "TimepairId", -1))); }

    private Map<String, Object> sheet(Pair p) {
        return obj("TimepairId", p.id, "ReportingDate", day(p.day()), "TotalHrs", p.mins(),
                "PunchDtl", List.of(side(p.in, p.inType, 1), side(p.out, p.outType, 2)));
    }

    private static Map<String, Object> side(LocalDateTime t, int type, int n) {
        return t == null ? obj("PunchType", 0, "Type", n) : obj("PunchTime", fmt(t), "PunchType", type, "Type", n);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> updatePair(Session s, Map<String, Object> b) {
        Pair p = pair(s, num(b, "TimepairId", -1));
        Object rows = b.get("PunchDtl");
        if (!(rows instanceof List) || ((List<?>) rows).isEmpty()) throw bad("There are no punches to save.");
        LocalDateTime in = p.in, out = p.out;
        int inType = p.inType, outType = p.outType;
        for (Object o : (List<?>) rows) {
            Map<String, Object> r = (Map<String, Object>) o;
            int n = num(r, "Type", 0), type = num(r, "PunchType", 0);
            LocalDateTime t = parseTime(str(r, "PunchTime"));
            if (n != 1 && n != 2 || type < 0 || type > 7) throw bad("Invalid punch row.");
            if (type != 0 && t == null) throw bad("Please select punch type and punch time.");
            if (n == 1) { in = type == 0 ? null : t; inType = type; } else { out = type == 0 ? null : t; outType = type; }
        }
        if (in == null && out == null) throw bad("A time pair needs a punch in or a punch out.");
        if (in != null && out != null && !out.isAfter(in)) throw bad("Punch out must be after punch in.");
        p.in = in; p.out = out; p.inType = inType; p.outType = outType; p.source = 3;
        return sheet(p);
    }

    void deletePair(Session s, Map<String, Object> b) {
        Pair p = pair(s, num(b, "TimepairId", -1));
        pairs.remove(p.id);
        alerts.removeIf(a -> a.pairId == p.id);
    }

    List<Object> summary(Session s, Map<String, Object> b) {
        int dept = num(b, "SrchDepartmentId", -1), period = num(b, "SrchPayPeriodType", 1);
        LocalDate from = week(now().toLocalDate()), to;
        if (period == 2) from = from.minusDays(7);
        if (period == 3) {
            String a = str(b, "SrchStartDate"), z = str(b, "SrchEndDate");
            if (a == null || a.isBlank() || z == null || z.isBlank()) return new ArrayList<>();
            from = parseDate(a);
            to = parseDate(z);
            if (from == null || to == null || to.isBefore(from)) throw bad("Please select a valid date range.");
        } else if (period == 1 || period == 2) {
            to = from.plusDays(6);
        } else {
            throw bad("Please select a pay period.");
        }
        List<Object> out = new ArrayList<>();
        for (Worker w : workers.values()) {
            if (w.clientId != s.clientId || dept > 0 && w.deptId != dept) continue;
            TreeMap<LocalDate, Integer> weeks = new TreeMap<>();
            for (Pair p : pairsOf(w.id)) weeks.merge(week(p.day()), p.mins(), Integer::sum);
            for (Map.Entry<LocalDate, Integer> e : weeks.entrySet()) {
                LocalDate st = e.getKey();
                if (st.isAfter(to) || st.plusDays(6).isBefore(from)) continue;
                int total = e.getValue();
                out.add(obj("WorkTimecardId", tcId(w.id, st), "WorkerId", w.id, "WnEmpId", w.wn, "EmployeeName", w.name,
                        "HREmpId", w.hr, "ProfileImage", w.photo, "DepartmentId", w.deptId,
                        "PayPeriodId", periodIds.computeIfAbsent(st, k -> 301 + periodIds.size()),
                        "TcStartDate", day(st), "TcEndDate", day(st.plusDays(6)), "RegHrs", Math.min(total, 2400),
                        "OT1Hrs", Math.max(0, Math.min(total, 3600) - 2400), "OT2Hrs", Math.max(0, total - 3600), "TotalHrs", total));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- alerts

    Map<String, Object> alerts(Session s, Map<String, Object> b) {
        int unread = unread(s.clientId); // raises the lazy alerts first
        String text = str(b, "SearchText"), t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        LocalDate today = now().toLocalDate();
        List<Object> todays = new ArrayList<>(), older = new ArrayList<>();
        alerts.stream().filter(a -> a.clientId == s.clientId).sorted(Comparator.comparing((Alert a) -> a.created).reversed())
                .forEach(a -> {
                    Worker w = workers.get(a.workerId);
                    if (!t.isEmpty() && !has(w.name, t) && !has(w.hr, t)) return;
                    (a.created.toLocalDate().equals(today) ? todays : older).add(obj("TcAlertId", a.id, "AlertTitle", a.title,
                            "EmpName", w.name, "HREmpId", w.hr, "DepartmentId", w.deptId, "ReportingDate", day(a.punch.toLocalDate()),
                            "CreatedOn", fmt(a.created), "InPunchTime", fmt(a.punch), "IsRead", a.read));
                });
        return obj("IsAnyUnread", unread > 0, "todayAlerts", todays, "oldAlerts", older);
    }

    void markRead(Session s) {
        for (Alert a : alerts) if (a.clientId == s.clientId) a.read = true;
    }

    // ---------------------------------------------------------------- settings and account

    Map<String, Object> settings(Account a) {
        return obj("IsActualDateTime", a.actual, "IsSetDateTime", a.set, "IsAllowCopyShift", a.copy, "IsAllowTemplate", a.template,
                "IsSupAppLocation", a.location, "IsSupAppPicture", a.picture, "IsSupFaceRecognition", a.face,
                "IsSupGeoFencing", a.geo, "TimeFormat", a.timeFormat, "LangaugeType", a.lang, "LanguageType", a.lang,
                "SupGeoLocations", new ArrayList<>(a.fences));
    }

    Map<String, Object> updateSettings(Session s, Map<String, Object> b) {
        boolean actual = flag(b, "IsActualDateTime"), set = flag(b, "IsSetDateTime"), copy = flag(b, "IsAllowCopyShift");
        boolean template = flag(b, "IsAllowTemplate");
        Account a = s.acc;
        a.actual = actual; a.set = set; a.copy = copy; a.template = template;
        return obj("IsActualDateTime", actual, "IsSetDateTime", set, "IsAllowCopyShift", copy, "IsAllowTemplate", template);
    }

    Map<String, Object> timeFormat(Session s) { return obj("TimeFormat", s.acc.timeFormat); }

    void updateTimeFormat(Session s, Map<String, Object> b) {
        int f = num(b, "TimeFormat", 0);
        if (f != 1 && f != 2) throw bad("Please choose a 12 or 24 hour clock.");
        s.acc.timeFormat = f;
    }

    void updateLanguage(Session s, Map<String, Object> b) {
        int l = num(b, "LanguageType", 0);
        if (l != 1 && l != 2) throw bad("Please choose a language.");
        s.acc.lang = l;
    }

    Map<String, Object> updateContact(Session s, Map<String, Object> b) {
        String email = str(b, "Email"), phone = str(b, "Phone");
        email = email == null ? "" : email.trim();
        phone = phone == null ? "" : phone.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Please enter a valid email address.");
        if (!phone.replaceAll("[\\s()+.-]", "").matches("\\d{7,15}")) throw bad("Please enter a valid phone number.");
        final String e = email;
        if (accounts.stream().anyMatch(a -> a != s.acc && a.email.equalsIgnoreCase(e))) throw bad("This email address is already in use.");
        s.acc.email = email;
        s.acc.phone = phone;
        return obj("Email", email, "Phone", phone);
    }

    byte[] image(String subfolder, String filename) { return images.get(subfolder + "/" + filename); }
}
