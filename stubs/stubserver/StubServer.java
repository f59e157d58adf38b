// Stands in for the app's REST server: serves the app's API from state loaded out of the seed file (stubs/seed.json).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final Map<String, StoredFile> files = new HashMap<>();
    private static HttpServer server;
    private static String base;
    private static JsonObject db;
    private static int uploads;

    record StoredFile(String type, byte[] bytes) {}

    public static synchronized void start() {
        if (server != null) return;
        base = System.getProperty("fcta.server", "http://127.0.0.1:18057").replaceAll("/+$", "");
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        Thread starter = new Thread(server::start); // started from a daemon thread, the dispatcher is one too
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Takes the server down (its connections close); start() brings it back. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static synchronized void reset() {
        Path seed = Paths.get(System.getProperty("stub.seed", "stubs/seed.json"));
        try {
            db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
            files.clear();
            uploads = 0;
            for (JsonElement e : db.getAsJsonArray("plans")) {
                JsonObject p = e.getAsJsonObject();
                String name = p.get("imageName").getAsString();
                Path file = seed.toAbsolutePath().getParent().resolve("plan").resolve(name);
                files.put(p.get("imageUrl").getAsString(), new StoredFile(typeOf(name, null), Files.readAllBytes(file)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            StoredFile f;
            JsonObject out = null;
            synchronized (StubServer.class) {
                f = ex.getRequestMethod().equals("GET") ? files.get(path) : null;
                try {
                    if (f == null) out = answer(ex.getRequestMethod() + " " + path, query(ex.getRequestURI().getRawQuery()), body,
                            ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"));
                } catch (RuntimeException e) {
                    out = fail(500, "请求参数错误");
                }
            }
            if (f != null) send(ex, 200, f.type(), f.bytes());
            else if (out == null) send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(String route, Map<String, String> q, byte[] raw, String contentType, String token) {
        if (route.equals("POST /appLogin")) return login(json(raw));
        String path = route.substring(route.indexOf(' ') + 1);
        if (!path.startsWith("/assets/") && !path.startsWith("/common/")) return null;
        String userName = token == null ? null : tokens.get(token);
        if (userName == null) return fail(401, "登录状态已过期");
        JsonObject me = find("users", "userName", new JsonPrimitive(userName));
        switch (route) {
            case "GET /assets/app/user/info": {
                JsonObject u = new JsonObject();
                for (String k : new String[] {"nickName", "email", "phonenumber", "avatar", "deptName"}) u.add(k, me.get(k));
                return ok(u);
            }
            case "GET /assets/app/management/assetTotal": {
                JsonObject t = new JsonObject();
                t.addProperty("assetTotal", db.getAsJsonArray("assets").size());
                t.addProperty("assetTotalPrice", priceSum(a -> true));
                return ok(t);
            }
            case "GET /assets/app/management/assetStatistics": {
                JsonArray stats = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("assetTypes")) {
                    int type = e.getAsJsonObject().get("id").getAsInt();
                    JsonArray of = filter("assets", a -> a.get("assetType").getAsInt() == type);
                    if (of.size() == 0) continue;
                    JsonObject s = new JsonObject();
                    s.addProperty("assetType", String.valueOf(type));
                    s.add("assetTypeName", e.getAsJsonObject().get("name"));
                    s.addProperty("assetTypeTotal", String.valueOf(of.size()));
                    s.addProperty("assetTotalPrice", priceSum(a -> a.get("assetType").getAsInt() == type));
                    stats.add(s);
                }
                return ok(stats);
            }
            case "GET /assets/app/management/query": {
                String code = q.getOrDefault("code", "");
                return page(filter("assets", a -> str(a, "assetTrackingCode").contains(code) || str(a, "assetName").contains(code)), q);
            }
            case "GET /assets/app/management/queryOne": {
                JsonObject a = find("assets", "assetTrackingCode", new JsonPrimitive(q.getOrDefault("code", "")));
                return a == null ? fail(500, "未查询到该资产信息") : ok(a);
            }
            case "POST /assets/app/inventory/createInventory":
                return createInventory(json(raw), me);
            case "POST /assets/app/inventory/queryList": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("inventoryOrders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (!q.containsKey("inventoryStatus") || o.get("inventoryStatus").getAsInt() == num(q, "inventoryStatus", 0)) {
                        JsonObject row = o.deepCopy();
                        row.remove("sons");
                        rows.add(row);
                    }
                }
                return page(rows, q);
            }
            case "GET /assets/app/inventory/querySon": {
                JsonObject o = find("inventoryOrders", "id", new JsonPrimitive(num(q, "id", -1)));
                if (o == null) return fail(500, "未查询到该盘点单");
                JsonArray sons = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("sons")) {
                    JsonObject s = e.getAsJsonObject();
                    if (q.containsKey("sonStatus") && s.get("sonStatus").getAsInt() != num(q, "sonStatus", 0)) continue;
                    JsonObject a = find("assets", "id", s.get("assetsId"));
                    JsonObject r = new JsonObject();
                    for (String k : new String[] {"assetModel", "assetName", "assetNum", "assetTrackingCode", "status", "storageLocation"}) r.add(k, a.get(k));
                    r.add("assetsId", s.get("assetsId"));
                    r.add("inventoryType", o.get("inventoryType"));
                    r.addProperty("isReview", 0);
                    r.add("sonStatus", s.get("sonStatus"));
                    sons.add(r);
                }
                return ok(page(sons, q).get("rows"));
            }
            case "POST /assets/app/inventory/assetsInventory":
                return countAssets(json(raw));
            case "GET /assets/app/inventory/completeInventory": {
                JsonObject o = find("inventoryOrders", "id", new JsonPrimitive(num(q, "id", -1)));
                if (o == null) return fail(500, "未查询到该盘点单");
                if (o.get("inventoryStatus").getAsInt() == 1) return fail(500, "该盘点单已完成，不能重复完成");
                o.addProperty("inventoryStatus", 1);
                o.addProperty("inventoryResult", o.get("inventoryWaitNumber").getAsInt() == 0 ? 1 : 2);
                o.addProperty("updateTime", now());
                return ok(new JsonPrimitive("盘点完成"));
            }
            case "GET /assets/app/inspection/list": {
                int status = num(q, "inspectionStatus", 1);
                return page(filter("inspections", i -> {
                    int s = i.get("inspectionStatus").getAsInt();
                    return status == 1 ? s == 0 || s == 1 : s == status;
                }), q);
            }
            case "GET /assets/app/inspection/queryInspectionListByUser": {
                JsonArray rows = filter("inspections", i -> i.get("inspectionStatus").getAsInt() < 2 && str(i, "userName").equals(userName));
                return list(rows, 1, Math.max(1, rows.size()));
            }
            case "GET /assets/app/inspection/details": {
                JsonObject i = find("inspections", "id", new JsonPrimitive(num(q, "id", -1)));
                if (i == null) return fail(500, "未查询到该巡检单");
                JsonObject info = new JsonObject();
                info.add("assetsInspection", i);
                info.add("item", filter("inspectionItems", it -> it.get("inspectionId").equals(i.get("id"))));
                return ok(info);
            }
            case "GET /assets/app/inspection/inspectionAcceptance": {
                JsonObject i = find("inspections", "id", new JsonPrimitive(num(q, "id", -1)));
                if (i == null) return fail(500, "未查询到该巡检单");
                int s = i.get("inspectionStatus").getAsInt();
                if (s != 0) return fail(500, s == 1 ? "该巡检单已验收" : "该巡检单已完成巡检");
                i.addProperty("inspectionStatus", 1);
                i.addProperty("updateBy", userName);
                i.addProperty("updateTime", now());
                return ok(new JsonPrimitive("验收成功"));
            }
            case "POST /assets/app/inspection/inspection":
                return submitInspection(json(raw), userName);
            case "GET /assets/plan/list": {
                JsonArray plans = db.getAsJsonArray("plans");
                return list(plans, 1, Math.max(1, plans.size()));
            }
            case "POST /common/upload":
                return Upload.store(raw, contentType);
            default:
                return null;
        }
    }

    private static JsonObject login(JsonObject body) {
        JsonObject u = find("users", "userName", body.get("userName"));
        if (u == null || body.get("passWord") == null || !u.get("passWord").equals(body.get("passWord"))) return fail(500, "用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("userName").getAsString());
        JsonObject r = ok(null);
        r.addProperty("token", token);
        return r;
    }

    private static JsonObject createInventory(JsonObject body, JsonObject me) {
        JsonArray orders = db.getAsJsonArray("inventoryOrders");
        if (find("inventoryOrders", "inventoryStatus", new JsonPrimitive(0)) != null) return fail(500, "存在未完成的盘点单，请先完成盘点");
        int id = 1;
        for (JsonElement e : orders) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        String now = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("inventoryNumber", "PD" + now.substring(0, 10).replace("-", "") + String.format("%03d", id));
        o.add("inventoryType", body.get("inventoryType"));
        o.add("type", body.get("type"));
        o.addProperty("inventoryManner", 1);
        o.addProperty("inventoryStatus", 0);
        o.addProperty("inventoryResult", 0);
        o.add("createBy", me.get("nickName"));
        o.add("createDepartmentName", me.get("deptName"));
        o.add("inventoryDepartmentName", me.get("deptName"));
        o.addProperty("createTime", now);
        o.addProperty("updateTime", now);
        o.addProperty("storageLocation", "全部位置");
        JsonArray sons = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("assets")) {
            JsonObject s = new JsonObject();
            s.add("assetsId", e.getAsJsonObject().get("id"));
            s.addProperty("sonStatus", 0);
            sons.add(s);
        }
        o.add("sons", sons);
        recount(o);
        orders.add(o);
        return ok(new JsonPrimitive("盘点单创建成功"));
    }

    private static JsonObject countAssets(JsonObject body) {
        JsonObject o = find("inventoryOrders", "id", body.get("id"));
        if (o == null) return fail(500, "未查询到该盘点单");
        if (o.get("inventoryStatus").getAsInt() == 1) return fail(500, "该盘点单已完成，不能继续盘点");
        JsonArray hit = new JsonArray();
        for (JsonElement c : body.getAsJsonArray("assetTrackingCode")) {
            JsonObject son = null;
            for (JsonElement e : o.getAsJsonArray("sons")) {
                JsonObject a = find("assets", "id", e.getAsJsonObject().get("assetsId"));
                if (a != null && a.get("assetTrackingCode").equals(c)) son = e.getAsJsonObject();
            }
            if (son == null) return fail(500, "资产" + c.getAsString() + "不在该盘点单中");
            hit.add(son);
        }
        for (JsonElement s : hit) s.getAsJsonObject().addProperty("sonStatus", 1);
        recount(o);
        o.addProperty("updateTime", now());
        return ok(new JsonPrimitive("盘点成功"));
    }

    private static JsonObject submitInspection(JsonObject body, String userName) {
        JsonObject i = find("inspections", "id", body.get("id"));
        if (i == null) return fail(500, "未查询到该巡检单");
        int s = i.get("inspectionStatus").getAsInt();
        if (s != 1) return fail(500, s == 0 ? "该巡检单尚未验收" : "该巡检单已完成巡检");
        JsonArray items = filter("inspectionItems", it -> it.get("inspectionId").equals(i.get("id")));
        Map<JsonElement, Integer> results = new HashMap<>();
        if (body.has("item")) {
            for (JsonElement e : body.getAsJsonArray("item")) {
                JsonObject it = e.getAsJsonObject();
                if (!items.contains(find("inspectionItems", "id", it.get("id")))) return fail(500, "巡检项不属于该巡检单");
                results.put(it.get("id"), it.get("inspectionResults").getAsInt());
            }
        }
        boolean abnormal = false;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            int r = results.getOrDefault(it.get("id"), it.get("inspectionResults").getAsInt());
            if (r == 0) return fail(500, "巡检项“" + str(it, "itemName") + "”未填写巡检结果");
            abnormal |= r == 2;
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            if (results.containsKey(it.get("id"))) it.addProperty("inspectionResults", results.get(it.get("id")));
        }
        JsonPrimitive m = body.getAsJsonPrimitive("isSubmitMaintenance");
        i.addProperty("isSubmitMaintenance", m != null && (m.isBoolean() ? m.getAsBoolean() : m.getAsInt() != 0) ? 1 : 0);
        i.addProperty("remark", body.has("remark") ? body.get("remark").getAsString() : "");
        i.addProperty("inspectionResults", abnormal ? 2 : 1);
        i.addProperty("inspectionStatus", 2);
        i.addProperty("inspectionTime", now());
        i.addProperty("updateTime", now());
        i.addProperty("updateBy", userName);
        return ok(new JsonPrimitive("巡检提交成功"));
    }

    static synchronized String storeUpload(String ext, String type, byte[] bytes) {
        String path = "/profile/upload/" + (++uploads) + "." + ext;
        files.put(path, new StoredFile(typeOf(path, type), bytes));
        return path;
    }

    static String base() {
        return base;
    }

    static String typeOf(String name, String fallback) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        return fallback != null ? fallback : "application/octet-stream";
    }

    private static void recount(JsonObject o) {
        int done = 0;
        JsonArray sons = o.getAsJsonArray("sons");
        for (JsonElement e : sons) if (e.getAsJsonObject().get("sonStatus").getAsInt() == 1) done++;
        o.addProperty("assetNumber", sons.size());
        o.addProperty("inventoryAlreadyNumber", done);
        o.addProperty("inventoryWaitNumber", sons.size() - done);
    }

    private static long priceSum(Predicate<JsonObject> p) {
        long sum = 0;
        for (JsonElement e : filter("assets", p)) sum += e.getAsJsonObject().get("assetUnitPrice").getAsLong();
        return sum;
    }

    private static JsonObject find(String table, String key, JsonElement value) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && value != null && (v.equals(value) || v.getAsString().equals(value.getAsString()))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray filter(String table, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(table)) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonObject page(JsonArray all, Map<String, String> q) {
        return list(all, num(q, "pageNum", 1), num(q, "pageSize", 10));
    }

    private static JsonObject list(JsonArray all, int pageNum, int pageSize) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("msg", "查询成功");
        r.addProperty("pageNum", pageNum);
        r.addProperty("pageSum", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        r.addProperty("total", all.size());
        JsonArray rows = new JsonArray();
        for (int k = Math.max(0, (pageNum - 1) * pageSize); k < Math.min(all.size(), pageNum * pageSize); k++) rows.add(all.get(k));
        r.add("rows", rows);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("msg", "操作成功");
        r.add("data", data);
        return r;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(Map<String, String> q, String key, int def) {
        return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : def;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject json(byte[] raw) {
        return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
