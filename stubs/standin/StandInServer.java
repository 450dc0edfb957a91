// Stand-in for the app's own back end (the hosts named in the code; the real one can't be had): a plain,
// table-driven server on 127.0.0.1, http on port 80 and https on port 443. Its rows and its routes (path ->
// what to do, which table, which request fields filter which row fields, where the rows go in the answer)
// are in stubs/standin/data.json and data-*.json beside it; the hosts it names in its certificate are those of stubs/hosts.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class StandInServer implements HttpHandler {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** Set once the ports are bound; a JVM-wide mark, so a second class loader (Robolectric) does not bind again. */
    private static final String RUNNING = "standin.running";

    private final String dataPath;
    private JsonObject routes;
    private JsonObject tables;
    private JsonObject images;
    private String smsCode;
    private final Map<String, String> tokens = new HashMap<>();      // token -> account
    private final Map<String, byte[]> uploads = new HashMap<>();     // image id -> bytes
    private final Map<String, String> codesSent = new HashMap<>();   // account -> code sent
    private final Set<String> codesChecked = new HashSet<>();        // accounts whose code was checked
    private final List<String> cleartext = new ArrayList<>();         // host + path of the app's requests over http
    private int seq;

    private StandInServer(String dataPath) throws IOException {
        this.dataPath = dataPath;
        load();
    }

    // ------------------------------------------------------------------ start, and the calls tests make

    /** Starts the stand-in once per JVM (later calls return at once) and writes the trust store first. */
    public static void start() {
        start(null, null);
    }

    public static synchronized void start(String trustStorePath, String dataPath) {
        if (System.getProperty(RUNNING) != null) return;
        try {
            String trust = firstNonEmpty(trustStorePath, System.getProperty("javax.net.ssl.trustStore"),
                    "target/standin-trust.p12");
            String password = firstNonEmpty(System.getProperty("javax.net.ssl.trustStorePassword"), "standin");
            String data = firstNonEmpty(dataPath, System.getProperty("standin.data"), "stubs/standin/data.json");
            String hosts = firstNonEmpty(System.getProperty("standin.hosts"), System.getProperty("jdk.net.hosts.file"),
                    "stubs/hosts");

            HeldCertificate.Builder cert = new HeldCertificate.Builder()
                    .commonName("stand-in server").duration(365, TimeUnit.DAYS);
            for (String host : readHosts(hosts)) cert.addSubjectAlternativeName(host);
            HeldCertificate held = cert.build();
            writeTrustStore(held, trust, password);

            final StandInServer handler = new StandInServer(data);
            InetAddress loopback = InetAddress.getLoopbackAddress();
            final HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            final HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(
                    new HandshakeCertificates.Builder().heldCertificate(held).build().sslContext()));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", handler);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin");
                    t.setDaemon(true);
                    return t;
                }));
            }
            // started from a daemon thread, so that the servers' own threads are daemons too
            Thread starter = new Thread(() -> {
                http.start();
                https.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty(RUNNING, "true");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start: " + e, e);
        }
    }

    /** Reloads the data file and forgets tokens, codes and uploads (asks the running server, whichever class loader started it). */
    public static void reset() {
        call("/standin/reset", null);
    }

    /** The app's requests (to its hosts, not to 127.0.0.1) that came over http since the last reset, as a JSON array. */
    public static String cleartext() {
        return call("/standin/cleartext", null);
    }

    /** Logs in as the app does and returns the token the stand-in issued (for a test that needs a stored token). */
    public static String login(String account, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        body.addProperty("password", password);
        JsonObject answer = new JsonParser().parse(call("/uac/v1/uac/login", body.toString())).getAsJsonObject();
        return answer.has("token") ? answer.get("token").getAsString() : null;
    }

    private static String call(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                if (json != null) o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server not reachable: " + e, e);
        }
    }

    /** Runs the stand-in on its own: {@code java standin.StandInServer [trust-store.p12] [data.json]}. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : null);
        System.out.println("stand-in server on 127.0.0.1:80 (http) and :443 (https); trust store "
                + firstNonEmpty(args.length > 0 ? args[0] : null, System.getProperty("javax.net.ssl.trustStore"),
                "target/standin-trust.p12"));
        new CountDownLatch(1).await();
    }

    private static List<String> readHosts(String path) throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            int hash = line.indexOf('#');
            String[] parts = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) if (!names.contains(parts[i])) names.add(parts[i]);
        }
        return names;
    }

    private static void writeTrustStore(HeldCertificate held, String path, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("standin", held.certificate());
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, password.toCharArray());
        }
    }

    private void load() throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataPath)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        routes = data.getAsJsonObject("routes");
        JsonObject rows = data.getAsJsonObject("tables");
        // more routes and rows in data-*.json beside the data file, added to those of the data file
        File[] more = new File(dataPath).getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("data-.+\\.json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            for (File f : more) {
                JsonObject extra = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                if (extra.has("routes")) merge(routes, extra.getAsJsonObject("routes"));
                if (!extra.has("tables")) continue;
                for (Map.Entry<String, JsonElement> t : extra.getAsJsonObject("tables").entrySet()) {
                    if (rows.has(t.getKey())) rows.getAsJsonArray(t.getKey()).addAll(t.getValue().getAsJsonArray());
                    else rows.add(t.getKey(), t.getValue());
                }
            }
        }
        tables = (JsonObject) dated(rows);
        images = data.has("images") ? data.getAsJsonObject("images") : new JsonObject();
        smsCode = data.get("smsCode").getAsString();
        tokens.clear();
        uploads.clear();
        codesSent.clear();
        codesChecked.clear();
        cleartext.clear();
        seq = 0;
    }

    /** Dates in the rows written "@today", "@today+3" or "@today-30 09:30:00" become real dates, so that today's lists have rows. */
    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(dated(f.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dated(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("@today")) {
            Matcher m = Pattern.compile("@today([+-]\\d+)?(.*)").matcher(e.getAsString());
            if (m.matches()) {
                Calendar day = Calendar.getInstance();
                if (m.group(1) != null) day.add(Calendar.DATE, Integer.parseInt(m.group(1).replace("+", "")));
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + m.group(2));
            }
        }
        return e;
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Reply {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] bytes;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                reply = dispatch(exchange, body);
            }
        } catch (Exception e) {
            reply = json(error("0", "服务器内部错误: " + e));
            reply.status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        JsonObject req = new JsonObject();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                req.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] file = null;
        if (contentType.startsWith("multipart/form-data")) {
            file = multipartFile(body, contentType.substring(contentType.indexOf("boundary=") + 9).trim());
        } else if (body.length > 0) {
            JsonElement parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) req.add(e.getKey(), e.getValue());
            }
        }
        String token = exchange.getRequestHeaders().getFirst("Token");
        if (isEmpty(token)) token = str(req.get("token"));

        if (path.equals("/standin/reset")) {
            load();
            return json(ok());
        }
        if (path.equals("/standin/cleartext")) {
            Reply reply = new Reply();
            reply.bytes = GSON.toJson(cleartext).getBytes(StandardCharsets.UTF_8);
            return reply;
        }
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        if (!(exchange instanceof HttpsExchange) && !host.startsWith("127.0.0.1")) cleartext.add(host + path);
        JsonObject route = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (route == null) {
            for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
                String key = e.getKey();
                if (key.endsWith("/*") && path.startsWith(key.substring(0, key.length() - 1))) {
                    route = e.getValue().getAsJsonObject();
                    req.addProperty("_tail", path.substring(key.length() - 1));
                }
            }
        }
        if (route == null) {
            Reply r = json(error("0", "接口不存在: " + path));
            r.status = 404;
            return r;
        }
        boolean auth = !route.has("auth") || route.get("auth").getAsBoolean();
        if (auth && !tokens.containsKey(token)) return json(error("0-00007", "登录已过期,请重新登录"));

        if (route.has("need")) {
            for (JsonElement n : route.getAsJsonArray("need")) {
                if (isEmpty(first(req, n.getAsString()))) return json(error("0", "缺少参数 " + n.getAsString()));
            }
        }
        String op = route.get("op").getAsString();
        switch (op) {
            case "login": return json(login(route, req));
            case "logout": tokens.remove(str(req.get("token"))); return json(ok());
            case "validate": return json(tokens.containsKey(str(req.get("token"))) ? ok() : error("0-00007", "token已失效"));
            case "user": return json(user(route, req));
            case "sendcode": return json(sendCode(route, req));
            case "valicode": return json(checkCode(req));
            case "updatepwd": return json(updatePassword(route, req));
            case "upload": return json(upload(file));
            case "image": return image(str(req.get("_tail")));
            case "page": return page(route, req);
            default: break;
        }
        JsonObject out = ok();
        if (route.has("write")) {
            JsonElement writes = route.get("write");
            for (JsonElement w : writes.isJsonArray() ? writes.getAsJsonArray() : single(writes)) {
                JsonObject failed = write(w.getAsJsonObject(), req, out);
                if (failed != null) return json(failed);
            }
        }
        switch (op) {
            case "list": list(route, req, out); break;
            case "one":
                JsonObject found = one(route, req, out);
                if (found != null) return json(found);
                break;
            case "price": price(route, req, out); break;
            case "summary": summary(route, req, out); break;
            default: break; // "ok": the writes alone
        }
        if (route.has("readings")) readings(route.getAsJsonObject("readings"), req, out);
        if (route.has("const")) merge(out, route.getAsJsonObject("const"));
        return json(out);
    }

    private static Reply json(JsonObject o) {
        Reply r = new Reply();
        r.bytes = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", "1");
        o.addProperty("errMsg", "");
        return o;
    }

    private static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("errMsg", message);
        return o;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject account(JsonObject route, String name) {
        for (JsonElement e : table(route.get("table").getAsString())) {
            if (!isEmpty(name) && name.equals(str(e.getAsJsonObject().get("account")))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject login(JsonObject route, JsonObject req) {
        String name = first(req, "userName|username|loginName|account|name");
        String password = first(req, "password|passWord|pwd");
        if (isEmpty(name) || isEmpty(password)) return error("0", "用户名和密码不能为空");
        JsonObject doctor = account(route, name);
        if (doctor == null || !password.equals(str(doctor.get("password")))) return error("0", "用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, name);
        JsonObject out = ok();
        out.addProperty("token", token);
        out.add("roles", doctor.has("roles") ? doctor.get("roles").deepCopy() : new JsonArray());
        return out;
    }

    private JsonObject user(JsonObject route, JsonObject req) {
        String name = tokens.get(str(req.get("_tail")));
        JsonObject doctor = name == null ? null : account(route, name);
        if (doctor == null) return error("0-00007", "token已失效");
        JsonObject out = ok();
        out.add(route.get("wrap").getAsString(), project(doctor, route.getAsJsonObject("fields")));
        return out;
    }

    private JsonObject sendCode(JsonObject route, JsonObject req) {
        String name = first(req, "userName|username");
        JsonObject doctor = account(route, name);
        if (doctor == null || !str(doctor.get("mobile")).equals(str(req.get("mobile")))) {
            return error("0", "用户名与手机号不匹配");
        }
        codesSent.put(name, smsCode);
        codesChecked.remove(name);
        return ok();
    }

    private JsonObject checkCode(JsonObject req) {
        String name = first(req, "userName|username");
        String sent = codesSent.get(name);
        if (sent == null || !sent.equals(str(req.get("code")))) return error("0", "验证码错误");
        codesChecked.add(name);
        return ok();
    }

    private JsonObject updatePassword(JsonObject route, JsonObject req) {
        String name = first(req, "username|userName");
        String sent = codesSent.get(name);
        String password = str(req.get("newPassword"));
        JsonObject doctor = account(route, name);
        if (doctor == null || sent == null || !codesChecked.contains(name) || !sent.equals(str(req.get("code")))) {
            return error("0", "验证码错误或已失效");
        }
        if (isEmpty(password)) return error("0", "新密码不能为空");
        doctor.addProperty("password", password);
        codesSent.remove(name);
        codesChecked.remove(name);
        return ok();
    }

    // ------------------------------------------------------------------ images and the web page

    private JsonObject upload(byte[] file) {
        if (file == null || file.length == 0) return error("0", "未收到文件");
        String id = nextId();
        uploads.put(id, file);
        JsonObject out = ok();
        JsonArray ids = new JsonArray();
        ids.add(id);
        out.add("fileids", ids);
        return out;
    }

    private Reply image(String id) {
        byte[] bytes = uploads.get(id);
        if (bytes == null && images.has(id)) bytes = Base64.getDecoder().decode(images.get(id).getAsString());
        if (bytes == null) {
            Reply r = json(error("0", "图片不存在"));
            r.status = 404;
            return r;
        }
        Reply r = new Reply();
        r.bytes = bytes;
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        r.type = png ? "image/png" : "image/jpeg";
        return r;
    }

    /** The web page of a route (the follow-up form the app opens in a WebView): its title and the request's fields. */
    private Reply page(JsonObject route, JsonObject req) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(route.get("title").getAsString())).append("</title></head><body><h3>")
                .append(escape(route.get("title").getAsString())).append("</h3><table>");
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getKey().equals("token")) continue;
            html.append("<tr><td>").append(escape(e.getKey())).append("</td><td>")
                    .append(escape(str(e.getValue()))).append("</td></tr>");
        }
        Reply r = new Reply();
        r.type = "text/html;charset=utf-8";
        r.bytes = html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The bytes of the first part of a multipart body (the app sends one part, field "file"). */
    private static byte[] multipartFile(byte[] body, String boundary) {
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, headEnd, 0);
        if (start < 0) return null;
        start += headEnd.length;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
        if (end < 0) end = body.length;
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ tables: reads

    private JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    /** The rows of the route's table that pass its filters, in the route's order. */
    private List<JsonObject> select(JsonObject route, JsonObject req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(route.get("table").getAsString())) {
            if (matches(e.getAsJsonObject(), route, req)) rows.add(e.getAsJsonObject());
        }
        if (route.has("sort")) {
            String sort = route.get("sort").getAsString();
            final boolean descending = sort.startsWith("-");
            final String field = descending ? sort.substring(1) : sort;
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int c = compareValues(str(a.get(field)), str(b.get(field)));
                    return descending ? -c : c;
                }
            });
        }
        return rows;
    }

    /**
     * Filters: "where" {row field: value} always; the others each skipped when the request leaves its field
     * empty: "match" {request field: row field} equal
     * (or contained, where the row holds a list); "like" {request field: [row fields]} contained in one of
     * them; "range" [{field, from, to}] between two dates; "in" {request list (or "list.field"): row field}; "bits"
     * {request bit mask: row field of codes}, at least one bit shared; "similar" {request image: row image} the same
     * picture (base64).
     */
    /** Two base64 images are the same picture when they have one size and their mean colours differ by a few steps (JPEG encoders differ). */
    private static boolean sameImage(String a, String b) {
        long[] x = meanColour(a), y = meanColour(b);
        if (x == null || y == null || x[0] != y[0] || x[1] != y[1]) return false;
        for (int i = 2; i < 5; i++) if (Math.abs(x[i] - y[i]) > 8) return false;
        return true;
    }

    private static long[] meanColour(String base64) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(base64)));
            if (image == null) return null;
            long[] m = {image.getWidth(), image.getHeight(), 0, 0, 0};
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int rgb = image.getRGB(x, y);
                    m[2] += (rgb >> 16) & 0xff;
                    m[3] += (rgb >> 8) & 0xff;
                    m[4] += rgb & 0xff;
                }
            }
            for (int i = 2; i < 5; i++) m[i] /= (long) image.getWidth() * image.getHeight();
            return m;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean matches(JsonObject row, JsonObject route, JsonObject req) {
        if (route.has("where")) {
            for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("where").entrySet()) {
                if (!w.getValue().getAsString().equals(str(row.get(w.getKey())))) return false;
            }
        }
        if (route.has("match")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("match").entrySet()) {
                String wanted = first(req, m.getKey());
                if (isEmpty(wanted)) continue;
                JsonElement have = row.get(m.getValue().getAsString());
                if (have != null && have.isJsonArray()) {
                    boolean found = false;
                    for (JsonElement h : have.getAsJsonArray()) found |= wanted.equals(str(h));
                    if (!found) return false;
                } else if (!wanted.equals(str(have))) {
                    return false;
                }
            }
        }
        if (route.has("similar")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("similar").entrySet()) {
                String wanted = first(req, m.getKey());
                if (!isEmpty(wanted) && !sameImage(wanted, str(row.get(m.getValue().getAsString())))) return false;
            }
        }
        if (route.has("like")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("like").entrySet()) {
                String wanted = first(req, m.getKey()).toLowerCase();
                if (isEmpty(wanted)) continue;
                boolean found = false;
                for (JsonElement field : m.getValue().getAsJsonArray()) {
                    found |= str(row.get(field.getAsString())).toLowerCase().contains(wanted);
                }
                if (!found) return false;
            }
        }
        if (route.has("range")) {
            for (JsonElement r : route.getAsJsonArray("range")) {
                JsonObject range = r.getAsJsonObject();
                String value = str(row.get(range.get("field").getAsString()));
                String from = first(req, range.get("from").getAsString());
                String to = first(req, range.get("to").getAsString());
                if (!isEmpty(from) && (isEmpty(value) || compareDates(value, from) < 0)) return false;
                if (!isEmpty(to) && (isEmpty(value) || compareDates(value, to) > 0)) return false;
            }
        }
        if (route.has("in")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("in").entrySet()) {
                String[] key = m.getKey().split("\\.", 2); // "list.field": that field of each element
                JsonElement list = req.get(key[0]);
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) continue;
                String value = str(row.get(m.getValue().getAsString()));
                boolean found = false;
                for (JsonElement w : list.getAsJsonArray()) found |= value.equals(str(key.length > 1 && w.isJsonObject() ? w.getAsJsonObject().get(key[1]) : w));
                if (!found) return false;
            }
        }
        if (route.has("bits")) {
            for (Map.Entry<String, JsonElement> m : route.getAsJsonObject("bits").entrySet()) {
                String wanted = first(req, m.getKey());
                if (isEmpty(wanted) || !wanted.matches("\\d+") || Integer.parseInt(wanted) == 0) continue;
                int have = 0;
                for (String code : str(row.get(m.getValue().getAsString())).split(",")) {
                    if (code.trim().matches("\\d+")) have |= Integer.parseInt(code.trim());
                }
                if ((have & Integer.parseInt(wanted)) == 0) return false;
            }
        }
        return true;
    }

    /**
     * A list answer: the rows (grouped, if the route says "group": {"by": [fields], "into": field}) under the
     * route's "list" key (a dotted path, or {"by": request field, "keys": {value: key}}), one page of them
     * when the request names page and pageSize, and the totals the beans read.
     */
    private void list(JsonObject route, JsonObject req, JsonObject out) {
        List<JsonObject> rows = select(route, req);
        List<JsonObject> items = rows;
        if (route.has("group")) items = group(rows, route.getAsJsonObject("group"));
        int size = toInt(first(req, "pageSize|pagSize|pagsize"), 0);
        int page = Math.max(1, toInt(first(req, "page"), 1));
        int from = size > 0 ? Math.min(items.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(items.size(), from + size) : items.size();
        JsonArray shown = new JsonArray();
        for (JsonObject item : items.subList(from, to)) shown.add(visible(item, route));
        int pages = size > 0 ? (items.size() + size - 1) / size : (items.isEmpty() ? 0 : 1);
        if (rows.isEmpty() && route.has("empty")) {
            JsonObject e = route.getAsJsonObject("empty");
            out.addProperty("statusCode", e.get("statusCode").getAsString());
            out.addProperty("errMsg", e.get("errMsg").getAsString());
        }
        JsonElement listKey = route.get("list");
        String key = listKey.isJsonObject()
                ? str(listKey.getAsJsonObject().getAsJsonObject("keys").get(first(req, listKey.getAsJsonObject().get("by").getAsString())))
                : listKey.getAsString();
        if (!isEmpty(key)) put(out, key, shown);
        out.addProperty("totalPages", pages);
        out.addProperty("totalPage", pages);
        out.addProperty("totalRecords", rows.size());
        out.addProperty("total", rows.size());
        out.addProperty("page", page);
        out.addProperty("currPage", page);
        out.addProperty("pageSize", size > 0 ? size : rows.size());
    }

    private static List<JsonObject> group(List<JsonObject> rows, JsonObject spec) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        String into = spec.get("into").getAsString();
        for (JsonObject row : rows) {
            StringBuilder key = new StringBuilder();
            for (JsonElement by : spec.getAsJsonArray("by")) key.append(str(row.get(by.getAsString()))).append('\u0001');
            JsonObject g = groups.get(key.toString());
            if (g == null) {
                g = new JsonObject();
                for (JsonElement by : spec.getAsJsonArray("by")) g.add(by.getAsString(), copy(row.get(by.getAsString())));
                g.add(into, new JsonArray());
                groups.put(key.toString(), g);
            }
            g.getAsJsonArray(into).add(row);
        }
        return new ArrayList<>(groups.values());
    }

    /** A one-row answer: the first row that passes (its missing fields filled from a "join"), its fields at the top level (or under "wrap"; a row's errMsg is the answer's); else "default" or an error. */
    private JsonObject one(JsonObject route, JsonObject req, JsonObject out) {
        List<JsonObject> rows = select(route, req);
        if (rows.isEmpty() && route.has("default")) {
            merge(out, route.getAsJsonObject("default"));
            return null;
        }
        if (rows.isEmpty()) {
            JsonObject e = route.has("empty") ? route.getAsJsonObject("empty") : null;
            return error(e == null ? "0" : e.get("statusCode").getAsString(),
                    e == null ? "查询没符合条件的数据" : e.get("errMsg").getAsString());
        }
        JsonObject row = visible(rows.get(0), route);
        if (route.has("join")) join(row, route.getAsJsonObject("join"));
        if (route.has("wrap")) {
            put(out, route.get("wrap").getAsString(), row);
        } else {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (!e.getKey().equals("statusCode") && !(e.getKey().equals("errMsg") && isEmpty(str(e.getValue())))) out.add(e.getKey(), e.getValue());
            }
        }
        return null;
    }

    /**
     * Each norm of the answer's "list" takes its current value from the request's readings ("from": English
     * name -> value; none sent, none shown) and misses its target when that value is above the target value
     * (or, without one, the nominal value).
     */
    private static void readings(JsonObject spec, JsonObject req, JsonObject out) {
        JsonElement list = at(out, spec.get("list").getAsString());
        JsonElement sent = at(req, spec.get("from").getAsString());
        if (list == null || !list.isJsonArray()) return;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject norm = e.getAsJsonObject();
            String value = sent != null && sent.isJsonObject() ? str(sent.getAsJsonObject().get(str(norm.get("normenname")))) : "";
            String target = str(norm.get("targetvalue")).replaceAll("[^0-9.]", "");
            if (target.isEmpty()) target = str(norm.get("nominalvalue")).replaceAll("[^0-9.]", "");
            norm.addProperty("normvalue", value);
            norm.addProperty("isnottargetvalue", !value.isEmpty() && !target.isEmpty() && toDouble(value) > toDouble(target) ? "1" : "0");
        }
    }

    /** The cost of a list of drugs ("items" in the request: price x quantity), split by the route's "shares". */
    private static void price(JsonObject route, JsonObject req, JsonObject out) {
        JsonObject shares = route.getAsJsonObject("shares");
        JsonArray lines = new JsonArray();
        double total = 0;
        JsonElement items = req.get(route.get("items").getAsString());
        if (items != null && items.isJsonArray()) {
            for (JsonElement i : items.getAsJsonArray()) {
                JsonObject item = i.getAsJsonObject();
                double each = toDouble(str(item.get("price"))) * toDouble(str(item.get("qysl")));
                total += each;
                JsonObject line = new JsonObject();
                line.addProperty("ypbm", str(item.get("mxfylb")));
                line.addProperty("everyPrice", money(each));
                for (Map.Entry<String, JsonElement> s : shares.entrySet()) {
                    line.addProperty(s.getKey(), money(each * s.getValue().getAsDouble()));
                }
                lines.add(line);
            }
        }
        out.addProperty("totalPrice", money(total));
        for (Map.Entry<String, JsonElement> s : shares.entrySet()) {
            out.addProperty(s.getKey(), money(total * s.getValue().getAsDouble()));
        }
        out.add("priceList", lines);
    }

    /** For each kind of row ("by" field value -> key), the latest row's "text" and "time" as key+"lst" and key+"sj". */
    private void summary(JsonObject route, JsonObject req, JsonObject out) {
        String by = route.get("by").getAsString();
        String text = route.get("text").getAsString();
        String time = route.get("time").getAsString();
        List<JsonObject> rows = select(route, req);
        for (Map.Entry<String, JsonElement> k : route.getAsJsonObject("keys").entrySet()) {
            JsonObject latest = null;
            for (JsonObject row : rows) {
                if (k.getKey().equals(str(row.get(by)))
                        && (latest == null || compareValues(str(row.get(time)), str(latest.get(time))) > 0)) {
                    latest = row;
                }
            }
            String key = k.getValue().getAsString();
            out.addProperty(key + "lst", latest == null ? "" : str(latest.get(text)));
            out.addProperty(key + "sj", latest == null ? "" : str(latest.get(time)));
        }
    }

    private static JsonObject visible(JsonObject row, JsonObject route) {
        JsonObject copy = row.deepCopy();
        copy.remove("password");
        if (route.has("hide")) for (JsonElement h : route.getAsJsonArray("hide")) copy.remove(h.getAsString());
        return copy;
    }

    private static JsonObject project(JsonObject row, JsonObject fields) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) out.add(f.getKey(), copy(row.get(f.getValue().getAsString())));
        return out;
    }

    // ------------------------------------------------------------------ tables: writes

    /**
     * One write: "add" a row (the request's fields if "copy", then "set", the missing fields from a "join",
     * a new id in each "id" field left empty; refused if its "unique" field is taken), "update" or "delete"
     * the rows whose "key" fields equal the request's (no such row is an error unless "optional"). "set" maps a row field to a
     * request field ("a|b": the first given; dotted paths reach into lists), to "=text", "=today", "=now",
     * to {"from": request list, "fields": {field: element field}}, or to {"from": request list, "join": element field}
     * (the values joined by commas). Returns an error answer, or null.
     */
    private JsonObject write(JsonObject w, JsonObject req, JsonObject out) {
        String op = w.get("op").getAsString();
        JsonArray rows = table(w.get("table").getAsString());
        if (op.equals("add")) {
            JsonObject row = new JsonObject();
            if (w.has("copy") && w.get("copy").getAsBoolean()) {
                for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                    if (!e.getKey().equals("token") && !e.getKey().equals("_tail")) row.add(e.getKey(), copy(e.getValue()));
                }
            }
            set(row, w, req);
            if (w.has("join")) join(row, w.getAsJsonObject("join"));
            if (w.has("id")) {
                for (JsonElement idField : w.get("id").isJsonArray() ? w.getAsJsonArray("id") : single(w.get("id"))) {
                    String id = idField.getAsString();
                    if (isEmpty(str(row.get(id)))) row.addProperty(id, nextId());
                    out.add(id, row.get(id).deepCopy());
                }
            }
            if (w.has("unique")) {
                String field = w.get("unique").getAsString();
                for (JsonElement e : rows) {
                    if (str(e.getAsJsonObject().get(field)).equals(str(row.get(field)))) return error("0", "记录已存在");
                }
            }
            rows.add(row);
            return null;
        }
        boolean optional = w.has("optional") && w.get("optional").getAsBoolean();
        JsonObject key = w.getAsJsonObject("key");
        for (Map.Entry<String, JsonElement> k : key.entrySet()) {
            if (isEmpty(first(req, k.getKey()))) return optional ? null : error("0", "缺少参数 " + k.getKey());
        }
        int changed = 0;
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            JsonObject row = it.next().getAsJsonObject();
            boolean hit = true;
            for (Map.Entry<String, JsonElement> k : key.entrySet()) {
                hit &= first(req, k.getKey()).equals(str(row.get(k.getValue().getAsString())));
            }
            if (!hit) continue;
            changed++;
            if (op.equals("delete")) {
                it.remove();
            } else {
                if (w.has("copy") && w.get("copy").getAsBoolean()) {
                    for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                        if (!e.getKey().equals("token") && !e.getKey().equals("_tail")
                                && !(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) {
                            row.add(e.getKey(), copy(e.getValue()));
                        }
                    }
                }
                set(row, w, req);
            }
        }
        return changed == 0 && !optional ? error("0", "记录不存在") : null;
    }

    /** Fills a new row's missing fields from the row of another table it names ("on": {row field: other field}). */
    private void join(JsonObject row, JsonObject spec) {
        for (JsonElement e : table(spec.get("table").getAsString())) {
            JsonObject other = e.getAsJsonObject();
            boolean hit = true;
            for (Map.Entry<String, JsonElement> on : spec.getAsJsonObject("on").entrySet()) {
                hit &= !isEmpty(str(row.get(on.getKey()))) && str(row.get(on.getKey())).equals(str(other.get(on.getValue().getAsString())));
            }
            if (!hit) continue;
            for (JsonElement f : spec.getAsJsonArray("fields")) {
                if (isEmpty(str(row.get(f.getAsString())))) row.add(f.getAsString(), copy(other.get(f.getAsString())));
            }
            return;
        }
    }

    private void set(JsonObject row, JsonObject w, JsonObject req) {
        if (!w.has("set")) return;
        for (Map.Entry<String, JsonElement> s : w.getAsJsonObject("set").entrySet()) {
            JsonElement value = value(s.getValue(), req);
            if (value != null) row.add(s.getKey(), value);
        }
    }

    private JsonElement value(JsonElement spec, JsonObject from) {
        if (spec.isJsonObject()) {
            JsonElement list = at(from, spec.getAsJsonObject().get("from").getAsString());
            if (list == null || !list.isJsonArray()) return null;
            if (spec.getAsJsonObject().has("join")) {
                List<String> parts = new ArrayList<>();
                for (JsonElement item : list.getAsJsonArray()) parts.add(str(at(item.getAsJsonObject(), spec.getAsJsonObject().get("join").getAsString())));
                return new JsonPrimitive(String.join(",", parts));
            }
            JsonArray mapped = new JsonArray();
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject m = new JsonObject();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject().getAsJsonObject("fields").entrySet()) {
                    JsonElement v = item.isJsonObject() ? value(f.getValue(), item.getAsJsonObject()) : null;
                    m.add(f.getKey(), v == null ? JsonNull.INSTANCE : v);
                }
                mapped.add(m);
            }
            return mapped;
        }
        String s = spec.getAsString();
        if (s.startsWith("=")) {
            if (s.equals("=today")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            if (s.equals("=now")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return new JsonPrimitive(s.substring(1));
        }
        return copy(at(from, s));
    }

    private String nextId() {
        return String.valueOf(900000 + ++seq);
    }

    // ------------------------------------------------------------------ small helpers

    /** The first non-empty of the request fields named "a|b|c" (dotted paths reach into objects and lists). */
    private static String first(JsonObject req, String names) {
        for (String name : names.split("\\|")) {
            String v = str(at(req, name));
            if (!isEmpty(v)) return v;
        }
        return "";
    }

    private static JsonElement at(JsonObject from, String names) {
        for (String path : names.split("\\|")) {
            JsonElement e = from;
            for (String part : path.split("\\.")) {
                if (e != null && e.isJsonObject()) {
                    e = e.getAsJsonObject().get(part);
                } else if (e != null && e.isJsonArray() && part.matches("\\d+") && Integer.parseInt(part) < e.getAsJsonArray().size()) {
                    e = e.getAsJsonArray().get(Integer.parseInt(part));
                } else {
                    e = null;
                }
            }
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) return e;
        }
        return null;
    }

    private static void put(JsonObject out, String dotted, JsonElement value) {
        String[] parts = dotted.split("\\.");
        JsonObject at = out;
        for (int i = 0; i < parts.length - 1; i++) {
            if (!at.has(parts[i]) || !at.get(parts[i]).isJsonObject()) at.add(parts[i], new JsonObject());
            at = at.getAsJsonObject(parts[i]);
        }
        at.add(parts[parts.length - 1], value);
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    private static Iterable<JsonElement> single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonElement copy(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) if (!isEmpty(v)) return v;
        return null;
    }

    /** Dates of different lengths ("2024-05-01" and "2024-05-01 08:30:00") compare on their common start. */
    private static int compareDates(String a, String b) {
        int n = Math.min(a.length(), b.length());
        return a.substring(0, n).compareTo(b.substring(0, n));
    }

    private static int compareValues(String a, String b) {
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")) return Double.compare(toDouble(a), toDouble(b));
        return a.compareTo(b);
    }

    private static int toInt(String s, int otherwise) {
        return s != null && s.trim().matches("\\d+") ? Integer.parseInt(s.trim()) : otherwise;
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
