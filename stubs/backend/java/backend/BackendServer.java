/*
 * Stand-in for the app's REST backend (RTEndpoint, served under /v1) and for Amazon S3 (the
 * PutObject/GetObject calls of the AWS Android SDK on path-style URLs /<bucket>/<key>), for runs
 * and tests where neither real server can be had. One in-memory server on 127.0.0.1; point the
 * app at it with the system properties rt.api.url = http://127.0.0.1:<port>/v1 and
 * rt.s3.endpoint = http://127.0.0.1:<port>. Starting data comes from backend-seed.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import fi.iki.elonen.NanoHTTPD;

import backend.BackendState.ApiError;
import backend.BackendState.User;

public class BackendServer extends NanoHTTPD {

    private final BackendState state;
    private final S3Objects s3 = new S3Objects();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port, JsonObject seed) {
        super("127.0.0.1", port);
        state = new BackendState(seed);
    }

    /** Runs the server until the process ends. Arguments: [port, default 8080] [seed file path]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = new BackendServer(port, loadSeed(args.length > 1 ? args[1] : null));
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Backend on " + server.getBaseUrl() + ", S3 on " + server.getS3Endpoint());
    }

    /**
     * Starts a server in this process (daemon threads) on port (0 = a free port) with the seed
     * from the class path. Stop it with stop().
     */
    public static BackendServer launch(int port) throws IOException {
        return launch(port, null);
    }

    /** Same, with the seed file at seedPath (null = class path). */
    public static BackendServer launch(int port, String seedPath) throws IOException {
        BackendServer server = new BackendServer(port, loadSeed(seedPath));
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public int getPort() {
        return getListeningPort();
    }

    /** The value for the system property rt.api.url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v1";
    }

    /** The value for the system property rt.s3.endpoint. */
    public String getS3Endpoint() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Marks the account of this e-mail address verified (lifts its lock-out). False if there is none. */
    public boolean verifyEmail(String email) {
        synchronized (state) {
            return state.verifyEmail(email);
        }
    }

    /** How long an unverified account may be used before it is locked out (seed default: 3 days). */
    public void setGracePeriodMillis(long millis) {
        synchronized (state) {
            state.gracePeriodMillis = millis;
        }
    }

    /** A copy of what the stand-in logged under this kind (support tickets, push tokens, ...), oldest first. */
    public List<Map<String, Object>> log(String kind) {
        synchronized (state) {
            List<Map<String, Object>> entries = state.logs.get(kind);
            return entries == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(entries);
        }
    }

    private static JsonObject loadSeed(String path) throws IOException {
        InputStream in = path != null ? new FileInputStream(path) : BackendServer.class.getResourceAsStream("/backend-seed.json");
        if (in == null)
            throw new IOException("backend-seed.json is not on the class path");
        try {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    public Response serve(IHTTPSession session) {
        try {
            Map<String, String> headers = session.getHeaders();
            if ("100-continue".equalsIgnoreCase(headers.get("expect")))
                sendContinue(session);
            byte[] body = readBody(session.getInputStream(), headers);
            String uri = session.getUri();
            if (uri.equals("/v1") || uri.startsWith("/v1/"))
                return api(session, uri.substring(3), body);
            return s3(session.getMethod(), uri, headers, body);
        } catch (IOException e) {
            return new Reply(500, "Internal Server Error", "text/plain", new byte[0]);
        }
    }

    /** The AWS SDK sends "Expect: 100-continue" and waits for this before it sends the body. */
    private static void sendContinue(IHTTPSession session) throws IOException {
        try {
            Field field = session.getClass().getDeclaredField("outputStream");
            field.setAccessible(true);
            OutputStream out = (OutputStream) field.get(session);
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (headers.containsKey("content-length")) {
            long left = Long.parseLong(headers.get("content-length").trim());
            byte[] buffer = new byte[8192];
            while (left > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (n < 0)
                    break;
                out.write(buffer, 0, n);
                left -= n;
            }
        } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            while (true) {
                String line = readLine(in);
                int size = Integer.parseInt(line.split(";")[0].trim(), 16);
                if (size == 0) {
                    while (!readLine(in).isEmpty()) {
                        // trailers
                    }
                    break;
                }
                for (int i = 0; i < size; i++) {
                    int b = in.read();
                    if (b < 0)
                        throw new IOException("truncated chunk");
                    out.write(b);
                }
                readLine(in);
            }
        }
        return out.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0 && b != '\n')
            if (b != '\r')
                line.append((char) b);
        return line.toString();
    }

    /** A fixed-length response whose status line carries our own reason phrase. */
    static final class Reply extends Response {
        private final int code;
        private final String reason;
        private final byte[] bytes;
        private final Map<String, String> extraHeaders = new LinkedHashMap<>();

        Reply(int code, String reason, String mimeType, byte[] bytes) {
            super(Status.OK, mimeType, new ByteArrayInputStream(bytes), bytes.length);
            this.code = code;
            this.reason = reason.replaceAll("[\\r\\n]+", " ");
            this.bytes = bytes;
        }

        Reply header(String name, String value) {
            extraHeaders.put(name, value);
            return this;
        }

        @Override
        protected void send(OutputStream out) {
            SimpleDateFormat gmt = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(' ').append(reason).append("\r\n");
            if (getMimeType() != null)
                head.append("Content-Type: ").append(getMimeType()).append("\r\n");
            head.append("Date: ").append(gmt.format(new Date())).append("\r\n");
            for (Map.Entry<String, String> e : extraHeaders.entrySet())
                head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            head.append("Content-Length: ").append(bytes.length).append("\r\n\r\n");
            try {
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                if (getRequestMethod() != Method.HEAD)
                    out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // the client went away
            }
        }
    }

    // ------------------------------------------------------------------ S3

    private Response s3(Method method, String uri, Map<String, String> headers, byte[] body) {
        String path = uri.startsWith("/") ? uri.substring(1) : uri;
        int slash = path.indexOf('/');
        // A path without a key, such as /bucket or /bucket/, is refused here with 400
        // InvalidRequest. Real S3 treats a GET on a bucket as a request to list its objects.
        if (slash <= 0 || slash == path.length() - 1)
            return new Reply(400, "Bad Request", "application/xml", "<Error><Code>InvalidRequest</Code></Error>".getBytes(StandardCharsets.UTF_8));
        if (method == Method.PUT) {
            String sha = headers.getOrDefault("x-amz-content-sha256", "");
            boolean awsChunked = sha.startsWith("STREAMING-") || headers.getOrDefault("content-encoding", "").contains("aws-chunked");
            // Only the path, body, content type and a streaming flag reach the store. The
            // Authorization signature is never checked and x-amz-meta-* headers are not kept,
            // whereas S3 rejects a bad signature and returns user metadata on GET.
            S3Objects.S3Object object = s3.put(path, body, headers.get("content-type"), awsChunked);
            return new Reply(200, "OK", null, new byte[0]).header("ETag", "\"" + object.etag + "\"");
        }
        if (method == Method.GET || method == Method.HEAD) {
            // Range and conditional headers such as If-None-Match are never passed on, so every
            // hit returns the whole object with 200. S3 would answer 206 for a range or 304 for a
            // matching ETag.
            S3Objects.S3Object object = s3.get(path);
            if (object == null)
                return new Reply(404, "Not Found", "application/xml", S3Objects.noSuchKeyXml(path.substring(slash + 1)).getBytes(StandardCharsets.UTF_8));
            SimpleDateFormat gmt = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            return new Reply(200, "OK", object.contentType, object.bytes).header("ETag", "\"" + object.etag + "\"")
                    .header("Last-Modified", gmt.format(new Date(object.lastModified)));
        }
        if (method == Method.DELETE) {
            s3.delete(path);
            return new Reply(204, "No Content", null, new byte[0]);
        }
        return new Reply(405, "Method Not Allowed", null, new byte[0]);
    }

    // ------------------------------------------------------------------ REST

    /** One API request: query parameters, form fields (POST, PUT and DELETE) and headers. */
    static final class Req {
        final Method method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final Map<String, String> headers;
        final String body;

        Req(Method method, String path, String queryString, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = new String(body, StandardCharsets.UTF_8);
            this.query = parseForm(queryString);
            this.form = headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")
                    ? parseForm(this.body) : new LinkedHashMap<>();
        }

        /** A form field, else a query parameter; null when absent. */
        String param(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String required(String name) {
            String value = param(name);
            if (value == null)
                throw new ApiError(400, "Missing " + name);
            return value;
        }

        int integer(String name, int fallback) {
            String value = param(name);
            return value == null || value.trim().isEmpty() ? fallback : (int) Double.parseDouble(value.trim());
        }

        double number(String name) {
            String value = param(name);
            return value == null || value.trim().isEmpty() ? Double.NaN : Double.parseDouble(value.trim());
        }

        /** Every field and parameter with its first value, for the logs. */
        Map<String, String> params() {
            Map<String, String> all = new LinkedHashMap<>();
            for (Map<String, List<String>> m : java.util.Arrays.asList(query, form))
                for (Map.Entry<String, List<String>> e : m.entrySet())
                    all.put(e.getKey(), e.getValue().isEmpty() ? null : e.getValue().get(0));
            return all;
        }

        static Map<String, List<String>> parseForm(String text) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (text == null || text.isEmpty())
                return map;
            try {
                for (String pair : text.split("&")) {
                    if (pair.isEmpty())
                        continue;
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return map;
        }
    }

    private Response api(IHTTPSession session, String path, byte[] body) {
        Req req = new Req(session.getMethod(), path, session.getQueryParameterString(), session.getHeaders(), body);
        int code = 200;
        String reason = "OK";
        Object reply;
        try {
            synchronized (state) {
                reply = route(req);
            }
        } catch (ApiError e) {
            code = e.status;
            reason = e.getMessage();
            reply = BackendState.obj("responseCode", code, "responseStatus", reason, "errors", java.util.Collections.singletonList(reason));
        } catch (NumberFormatException e) {
            code = 400;
            reason = "Bad Request";
            reply = BackendState.obj("responseCode", code, "responseStatus", reason);
        }
        return new Reply(code, reason, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The path's {} parts when it has the pattern's shape, else null. */
    private static String[] match(String path, String pattern) {
        String[] p = path.split("/"), q = pattern.split("/");
        if (p.length != q.length)
            return null;
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (q[i].equals("{}"))
                parts.add(p[i]);
            else if (!q[i].equals(p[i]))
                return null;
        }
        return parts.toArray(new String[0]);
    }

    private Object route(Req r) {
        String path = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        String route = r.method + " " + path;
        BackendState s = state;

        // No token needed
        switch (route) {
            case "POST /authenticate":
                return s.authenticate(r.param("email"), r.param("device_uid"));
            case "POST /authenticate/checkStatus":
                return s.checkStatus(r.param("device_uid"));
            case "POST /authenticate/updateEmail":
                return s.updateAuthEmail(r.param("email"), r.param("device_uid"));
            case "POST /authenticate/resendEmail":
                return s.resendEmail(r.param("email"), r.param("device_uid"));
            case "POST /authenticate/supportTicket":
                s.log("auth_support_tickets", null, r.params());
                return BackendState.ok();
            case "POST /_verify":
                if (!s.verifyEmail(r.param("email")))
                    throw new ApiError(404, "Email not found");
                return BackendState.ok();
            case "GET /app/versionCheck":
                s.log("version_checks", null, r.params());
                return s.versionCheck(r.param("version"));
            default:
                break;
        }

        User u = s.userForToken(r.headers.get("x-auth-token"));
        double lat = r.number("latitude"), lng = r.number("longitude");
        int limit = r.integer("limit", 20), start = r.integer("start", 0);
        switch (route) {
            case "GET /users/majors":
                return s.majors();
            case "GET /users/me":
                return s.me(u);
            case "PUT /users/me":
                return s.updateUser(u, r.params());
            case "GET /users/me/referral":
                return s.referral(u);
            case "POST /users/me/referral":
                return s.submitReferral(u, r.param("device_uid"), r.param("referral_code"));
            case "GET /users/me/followingStores":
                return s.followingStores(u);
            case "POST /users/me/followStore":
                return s.follow(u, r.required("store_id"), true);
            case "DELETE /users/me/followStore":
                return s.follow(u, r.required("store_id"), false);
            case "GET /users/me/activity":
                return s.activity(u, "feed", null, limit, start);
            case "GET /users/me/badges":
                return s.badgesOf(u);
            case "GET /users/me/bones":
                return s.bonesOf(u);
            case "GET /users/me/notifications":
                return s.notificationsOf(u);
            case "GET /users/me/leaderboard/item":
                return s.leaderboardItem(u, r.integer("time", -1), r.integer("location_id", 0));
            case "POST /users/me/createDiscountComment":
                return s.createComment(u, r.param("store_id"), r.required("discount_id"), r.param("comment"), r.param("image"));
            case "POST /users/me/reportDiscount":
                return s.reportDiscount(u, r.params());
            case "POST /users/me/supportTicket":
                s.log("support_tickets", u, r.params());
                return BackendState.ok();
            case "POST /users/me/suggestDiscount":
                return s.suggestDiscount(u, r.params());
            case "POST /users/me/shareApp":
                return s.share(u, "app", "app", r.params());
            case "POST /users/me/shareBadge":
                return s.share(u, "badge", r.required("badge_id"), r.params());
            case "POST /users/me/shareReferralCode":
                return s.share(u, "referral", u.referralCode, r.params());
            case "POST /users/me/share":
                return s.share(u, "discount", r.required("discount_id"), r.params());
            case "POST /users/me/registerNotifications":
                if (r.param("token") != null)
                    u.pushTokens.add(r.param("token"));
                s.log("push_tokens", u, r.params());
                return BackendState.ok();
            case "POST /users/me/logNotification":
                s.log("push_opens", u, r.params());
                return BackendState.ok();
            case "POST /users/me/saveAction":
                s.log("actions", u, r.params());
                return BackendState.ok();
            case "POST /users/me/backgroundLocation":
                s.log("locations", u, r.params());
                return BackendState.ok();
            case "POST /users/me/backgroundBeacon":
                s.log("beacons", u, r.params());
                return BackendState.ok();
            case "POST /users/me/backgroundBeaconPayload": {
                JsonElement payload = r.body.trim().isEmpty() ? null : new JsonParser().parse(r.body);
                s.log("beacon_payloads", u, BackendState.obj("payload", payload));
                return BackendState.ok();
            }
            case "GET /discounts/nearbyCategories":
                return s.nearbyCategories(lat, lng);
            case "GET /discounts/nearbyDiscounts":
                return s.discountList(u, "nearby", lat, lng, limit, start, r.params());
            case "GET /discounts/onlineDiscounts":
                return s.discountList(u, "online", lat, lng, limit, start, r.params());
            case "GET /discounts/newDiscounts":
                return s.discountList(u, "new", lat, lng, limit, start, r.params());
            case "GET /discounts/featuredDiscounts":
                return s.discountList(u, "featured", lat, lng, limit, start, r.params());
            case "GET /discounts/popularDiscounts":
                return s.discountList(u, "popular", lat, lng, limit, start, r.params());
            case "GET /discounts/verifiedDiscounts":
                return s.discountList(u, "verified", lat, lng, limit, start, r.params());
            case "GET /discounts/categoryDiscounts":
                r.required("category_id");
                return s.discountList(u, "category", lat, lng, limit, start, r.params());
            case "GET /discounts/searchDiscounts":
                return s.discountList(u, "search", lat, lng, limit, start, r.params());
            case "GET /discounts/searchQuery":
                return s.searchQuery(r.param("term"), r.param("location_name"));
            case "GET /discounts/sponsored":
                return s.sponsored(r.param("category_id"), lat, lng);
            case "POST /discounts/initializeRedeemDiscount":
                return s.initializeRedeem(u, r.param("store_id"), r.required("discount_id"), r.params());
            case "POST /discounts/redeemDiscount":
                return s.redeem(u, r.param("store_id"), r.required("discount_id"), r.integer("in_range", 0), r.integer("is_accepted", 0));
            case "POST /discounts/geoDismissDiscount":
                s.log("geo_dismissals", u, r.params());
                return BackendState.ok();
            case "POST /discounts/saveDiscount":
                return s.saveDiscount(u, r.param("store_id"), r.required("discount_id"), true);
            case "POST /discounts/unsaveDiscount":
                return s.saveDiscount(u, r.param("store_id"), r.required("discount_id"), false);
            case "GET /leaderboard/items":
                return BackendState.obj("leaderboard", s.leaderboardData(u, r.integer("time", -1), r.integer("location_id", 0), limit, start));
            case "GET /leaderboard/items/payload": {
                List<Object> boards = new ArrayList<>();
                for (String time : r.query.getOrDefault("time[]", new ArrayList<>()))
                    boards.add(s.leaderboardData(u, Integer.parseInt(time.trim()), r.integer("location_id", 0), limit, start));
                return BackendState.obj("items", boards);
            }
            default:
                break;
        }

        String[] p;
        if (r.method == Method.GET && (p = match(path, "/stores/{}")) != null)
            return s.getStore(u, p[0]);
        if (r.method == Method.GET && (p = match(path, "/stores/{}/activity")) != null)
            return s.activity(u, "store", s.store(p[0]).id, limit, start);
        if (r.method == Method.GET && (p = match(path, "/stores/{}/discounts/{}")) != null)
            return s.getDiscount(u, p[0], p[1]);
        if (r.method == Method.GET && (p = match(path, "/stores/{}/discounts/{}/statistics")) != null)
            return s.getStatistics(u, p[0], p[1]);
        if (r.method == Method.GET && (p = match(path, "/stores/{}/discounts/{}/comments")) != null)
            return s.discountComments(u, p[0], p[1], limit, start);
        if (r.method == Method.GET && (p = match(path, "/stores/{}/discounts/{}/activity")) != null)
            return s.activity(u, "discount", s.discount(p[0], p[1]).id, limit, start);
        if (r.method == Method.PUT && (p = match(path, "/comments/{}")) != null)
            return s.updateComment(u, Integer.parseInt(p[0]), r.param("vote"), r.param("report_discount"));
        if (r.method == Method.DELETE && (p = match(path, "/comments/{}")) != null)
            return s.deleteComment(u, Integer.parseInt(p[0]));
        if (r.method == Method.GET && (p = match(path, "/users/public/{}")) != null)
            return s.publicUser(Integer.parseInt(p[0]));
        if (r.method == Method.GET && (p = match(path, "/users/public/{}/activity")) != null)
            return s.activity(u, "user", p[0], limit, start);
        throw new ApiError(404, "Not Found");
    }
}
