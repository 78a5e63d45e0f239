// Backend replacement: stands in for the app's own REST API (base .../v3/) on 127.0.0.1, with users, tokens, sessions, products and firmware kept in memory.
package telraro.com.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Serves the calls the app makes under its backend base URL: registration, login, token refresh,
 * the user, paged sessions, one session, session upload, products, purchases and firmware. Calls
 * other than registration, login and refresh answer 418 below the minimum app version, and those
 * of the user 401 without a valid bearer token. Tests change state only through the public
 * methods.
 */
public class BackendServer {

    public static final String PREFIX = "/v3/";
    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private static class User {
        long id;
        String password;
        JsonObject profile = new JsonObject();
        JsonArray products = new JsonArray();
        List<JsonObject> sessions = new ArrayList<>();
    }

    private static class Firmware {
        JsonObject item = new JsonObject();
        byte[] content;
    }

    private final HttpServer server;
    private long nextId = 1;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> accessTokens = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final JsonArray products = new JsonArray();
    private final List<Firmware> firmwares = new ArrayList<>();
    private int minimumAppVersion;

    public BackendServer() throws IOException {
        addProduct("Monthly upgrade", "4.99", "onemonthupgrade", 1, "Monthly");
        addProduct("Yearly upgrade", "39.99", "oneyearupgrade", 2, "Yearly");
        server = StubHttp.loopbackServer();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's backend clients take, ending in "/v3/". */
    public String baseUrl() {
        return StubHttp.baseUrl(server) + PREFIX;
    }

    public void stop() {
        StubHttp.stop(server);
    }

    public synchronized void setMinimumAppVersion(int version) {
        minimumAppVersion = version;
    }

    /** Every access token issued so far stops being accepted (as if its hour had passed). */
    public synchronized void expireAccessTokens() {
        for (String token : accessExpiry.keySet()) {
            accessExpiry.put(token, 0L);
        }
    }

    /** Every refresh token issued so far is refused from now on. */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    /** Stores a session for a registered user as an upload would; returns the stored copy. */
    public synchronized JsonObject addSession(String email, String sessionJson) {
        return store(users.get(email), new JsonParser().parse(sessionJson).getAsJsonObject());
    }

    public synchronized List<JsonObject> sessions(String email) {
        return new ArrayList<>(users.get(email).sessions);
    }

    public synchronized JsonArray userProducts(String email) {
        return users.get(email).products.deepCopy();
    }

    /** Publishes a firmware file, listed under "firmwares" and served at its download URL. */
    public synchronized void addFirmware(int version, String filename, byte[] content) {
        Firmware firmware = new Firmware();
        firmware.item.addProperty("id", nextId++);
        firmware.item.addProperty("version", version);
        firmware.item.addProperty("filename", filename);
        firmware.item.addProperty("file_download_url", StubHttp.baseUrl(server) + "/files/" + filename);
        firmware.content = content;
        firmwares.add(firmware);
    }

    private void addProduct(String name, String price, String androidId, int type, String typeName) {
        JsonObject product = new JsonObject();
        product.addProperty("id", nextId++);
        product.addProperty("name", name);
        product.addProperty("price", price);
        product.addProperty("product_android_id", androidId);
        product.addProperty("product_ios_id", androidId);
        JsonObject productType = new JsonObject();
        productType.addProperty("value", type);
        productType.addProperty("description", typeName);
        product.add("product_type", productType);
        products.add(product);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            synchronized (this) {
                if (path.startsWith("/files/") && "GET".equals(method)) {
                    file(exchange, path.substring("/files/".length()));
                } else if (!path.startsWith(PREFIX)) {
                    StubHttp.error(exchange, 404, "Not found", null);
                } else {
                    route(exchange, method, path.substring(PREFIX.length()));
                }
            }
        } catch (RuntimeException e) {
            StubHttp.error(exchange, 500, String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, String path) throws IOException {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (post && path.equals("auth/register")) {
            register(exchange);
            return;
        } else if (post && path.equals("auth/login")) {
            login(exchange);
            return;
        } else if (post && path.equals("auth/refresh-token")) {
            refresh(exchange);
            return;
        }
        if (appVersion(exchange) < minimumAppVersion) {
            StubHttp.error(exchange, 418, "This version of the app is no longer supported", null);
            return;
        }
        if (get && path.equals("products")) {
            JsonObject body = reply(200);
            body.add("data", products.deepCopy());
            StubHttp.json(exchange, 200, body);
            return;
        }
        User user = authorized(exchange);
        if (user == null) {
            StubHttp.error(exchange, 401, "Token expired or invalid", null);
        } else if (get && path.equals("me")) {
            JsonObject body = reply(200);
            body.add("user", userJson(user));
            StubHttp.json(exchange, 200, body);
        } else if (get && path.equals("me/sessions")) {
            sessions(exchange, user);
        } else if (post && path.equals("me/sessions/create")) {
            upload(exchange, user);
        } else if (get && path.startsWith("me/sessions/")) {
            session(exchange, user, path.substring("me/sessions/".length()));
        } else if (post && path.equals("me/products/purchase")) {
            purchase(exchange, user);
        } else if (get && path.equals("firmwares")) {
            JsonObject body = reply(200);
            JsonArray data = new JsonArray();
            for (Firmware firmware : firmwares) {
                data.add(firmware.item.deepCopy());
            }
            body.add("data", data);
            StubHttp.json(exchange, 200, body);
        } else {
            StubHttp.error(exchange, 404, "Not found", null);
        }
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubHttp.formBody(exchange);
        String email = form.get("email");
        String password = form.get("password");
        if (email == null || !email.contains("@")) {
            StubHttp.error(exchange, 422, "The email must be a valid email address.", "email");
        } else if (users.containsKey(email)) {
            StubHttp.error(exchange, 422, "The email has already been taken.", "email");
        } else if (password == null || password.isEmpty()) {
            StubHttp.error(exchange, 422, "The password field is required.", "password");
        } else {
            User user = new User();
            user.id = nextId++;
            user.password = password;
            user.profile.addProperty("id", user.id);
            for (String field : new String[]{"email", "first_name", "last_name", "gender", "date_of_birth", "height", "weight"}) {
                if (form.get(field) != null) {
                    user.profile.addProperty(field, form.get(field));
                }
            }
            users.put(email, user);
            JsonObject body = reply(201);
            body.add("user", userJson(user));
            StubHttp.json(exchange, 201, body);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubHttp.formBody(exchange);
        User user = users.get(form.get("email"));
        if (user == null || !user.password.equals(form.get("password"))) {
            StubHttp.error(exchange, 422, "These credentials do not match our records.", "email");
            return;
        }
        JsonObject body = reply(200);
        body.add("user", userJson(user));
        body.add("token", issueTokens(user));
        body.add("products", user.products.deepCopy());
        StubHttp.json(exchange, 200, body);
    }

    private void refresh(HttpExchange exchange) throws IOException {
        User user = refreshTokens.remove(StubHttp.formBody(exchange).get("refresh_token"));
        if (user == null) {
            StubHttp.error(exchange, 401, "The refresh token is invalid.", null);
            return;
        }
        JsonObject body = reply(200);
        body.add("token", issueTokens(user));
        StubHttp.json(exchange, 200, body);
    }

    private JsonObject issueTokens(User user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        accessExpiry.put(access, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        refreshTokens.put(refresh, user);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", refresh);
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", TOKEN_LIFETIME_MS / 1000);
        return token;
    }

    private User authorized(HttpExchange exchange) {
        String token = StubHttp.bearer(exchange);
        Long expiry = token == null ? null : accessExpiry.get(token);
        return expiry != null && expiry > System.currentTimeMillis() ? accessTokens.get(token) : null;
    }

    private static int appVersion(HttpExchange exchange) {
        try {
            return Integer.parseInt(exchange.getRequestHeaders().getFirst("version").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void sessions(HttpExchange exchange, User user) throws IOException {
        Map<String, String> query = StubHttp.query(exchange);
        int perPage = Math.max(1, parse(query.get("per_page"), 10));
        int page = Math.max(1, parse(query.get("page"), 1));
        String include = query.containsKey("include") ? query.get("include") : "";
        List<JsonObject> sorted = new ArrayList<>(user.sessions);
        // Newest first: the date-time text sorts as the date does; the later id wins a tie.
        sorted.sort((a, b) -> {
            int byDate = b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString());
            return byDate != 0 ? byDate : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        int totalPages = Math.max(1, (sorted.size() + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(sorted.size(), page * perPage); i++) {
            JsonObject session = sorted.get(i).deepCopy();
            if (!include.contains("strokes")) {
                session.remove("strokes");
            }
            data.add(session);
        }
        JsonObject links = new JsonObject();
        String pageUrl = baseUrl() + "me/sessions?include=" + include + "&per_page=" + perPage + "&page=";
        if (page < totalPages) {
            links.addProperty("next", pageUrl + (page + 1));
        }
        if (page > 1) {
            links.addProperty("previous", pageUrl + (page - 1));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", sorted.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", totalPages);
        pagination.add("links", links);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = reply(200);
        body.add("data", data);
        body.add("meta", meta);
        StubHttp.json(exchange, 200, body);
    }

    private void session(HttpExchange exchange, User user, String id) throws IOException {
        for (JsonObject session : user.sessions) {
            if (session.get("id").getAsString().equals(id)) {
                JsonObject body = reply(200);
                body.add("user_session", session.deepCopy());
                StubHttp.json(exchange, 200, body);
                return;
            }
        }
        StubHttp.error(exchange, 404, "Session not found", null);
    }

    /** multipart/form-data with a "session_file" part holding the gzip of the session JSON. */
    private void upload(HttpExchange exchange, User user) throws IOException {
        byte[] part = multipartPart(exchange.getRequestHeaders().getFirst("Content-Type"), StubHttp.body(exchange), "session_file");
        if (part == null) {
            StubHttp.error(exchange, 422, "The session file field is required.", "session_file");
            return;
        }
        JsonElement json = new JsonParser().parse(new String(
                StubHttp.readAll(new GZIPInputStream(new ByteArrayInputStream(part))), StandardCharsets.UTF_8));
        if (!json.isJsonObject() || !json.getAsJsonObject().has("guid")) {
            StubHttp.error(exchange, 422, "The session file has no guid.", "session_file");
            return;
        }
        JsonObject body = reply(200);
        body.add("user_session", store(user, json.getAsJsonObject()).deepCopy());
        StubHttp.json(exchange, 200, body);
    }

    /** Gives the session an id and, when it has none, a creation date; replaces one with its guid. */
    private JsonObject store(User user, JsonObject session) {
        String guid = session.get("guid").getAsString();
        JsonObject previous = null;
        for (JsonObject stored : user.sessions) {
            if (stored.get("guid").getAsString().equals(guid)) {
                previous = stored;
            }
        }
        session.addProperty("id", previous != null ? previous.get("id").getAsLong() : nextId++);
        session.addProperty("user_id", user.id);
        if (!session.has("created_at") || session.get("created_at").isJsonNull()) {
            session.addProperty("created_at", StubHttp.dateTime(new Date()));
        }
        user.sessions.remove(previous);
        user.sessions.add(session);
        return session;
    }

    private void purchase(HttpExchange exchange, User user) throws IOException {
        Map<String, String> form = StubHttp.formBody(exchange);
        JsonObject product = null;
        for (JsonElement candidate : products) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(form.get("product_id"))) {
                product = candidate.getAsJsonObject();
            }
        }
        if (product == null) {
            StubHttp.error(exchange, 422, "The selected product id is invalid.", "product_id");
            return;
        }
        if (form.get("receipt") == null || form.get("receipt").isEmpty()) {
            StubHttp.error(exchange, 422, "The receipt field is required.", "receipt");
            return;
        }
        Calendar expires = Calendar.getInstance();
        int type = product.getAsJsonObject("product_type").get("value").getAsInt();
        expires.add(type == 2 ? Calendar.YEAR : Calendar.MONTH, 1);
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId++);
        item.addProperty("user_id", String.valueOf(user.id));
        item.addProperty("product_id", product.get("id").getAsString());
        item.addProperty("device", form.get("device"));
        item.addProperty("active", 1);
        item.addProperty("removed", 0);
        item.addProperty("expires_at", StubHttp.dateTime(expires.getTime()));
        item.addProperty("created_at", StubHttp.dateTime(new Date()));
        item.add("product", product.deepCopy());
        user.products.add(item);
        JsonObject body = reply(200);
        body.add("user_product", item.deepCopy());
        StubHttp.json(exchange, 200, body);
    }

    private void file(HttpExchange exchange, String filename) throws IOException {
        for (Firmware firmware : firmwares) {
            if (firmware.item.get("filename").getAsString().equals(filename)) {
                StubHttp.send(exchange, 200, "application/zip", firmware.content);
                return;
            }
        }
        StubHttp.error(exchange, 404, "Not found", null);
    }

    private JsonObject userJson(User user) {
        JsonObject json = user.profile.deepCopy();
        json.add("products", user.products.deepCopy());
        return json;
    }

    private static JsonObject reply(int code) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        return body;
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The content of the named part of a multipart/form-data body, or null. */
    private static byte[] multipartPart(String contentType, byte[] body, String name) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no line break before it; search from -2 as if it had.
        int position = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (position >= -2) {
            int headersStart = position + delimiter.length;
            int contentStart = indexOf(body, headerEnd, headersStart);
            int next = contentStart < 0 ? -1 : indexOf(body, delimiter, contentStart + headerEnd.length);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, contentStart - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, contentStart + headerEnd.length, next);
            }
            position = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
