// Logbook replacement: stands in for the rowing logbook's sign-in page, OAuth token exchange and results API on 127.0.0.1, in memory.
package telraro.com.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * GET /oauth/authorize signs the one stand-in user in at once and redirects to the redirect URI
 * with a new code; POST /oauth/access_token exchanges a code (once, for the same redirect URI) or
 * a refresh token for tokens; POST /api/users/me/results stores a result for a valid bearer token.
 */
public class LogbookServer {

    private final HttpServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    private final List<String> refreshTokens = new ArrayList<>();
    private final List<JsonObject> results = new ArrayList<>();

    public LogbookServer() throws IOException {
        server = StubHttp.loopbackServer();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's logbook client and sign-in page take (no trailing slash). */
    public String baseUrl() {
        return StubHttp.baseUrl(server);
    }

    public void stop() {
        StubHttp.stop(server);
    }

    public synchronized List<JsonObject> results() {
        return new ArrayList<>(results);
    }

    /** Every access token issued so far stops being accepted. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            synchronized (this) {
                if ("GET".equals(method) && path.equals("/oauth/authorize")) {
                    authorize(exchange);
                } else if ("POST".equals(method) && path.equals("/oauth/access_token")) {
                    token(exchange);
                } else if ("POST".equals(method) && path.equals("/api/users/me/results")) {
                    result(exchange);
                } else {
                    StubHttp.error(exchange, 404, "Not found", null);
                }
            }
        } catch (RuntimeException e) {
            StubHttp.error(exchange, 500, String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubHttp.query(exchange);
        String redirectUri = query.get("redirect_uri");
        if (!"code".equals(query.get("response_type")) || redirectUri == null || query.get("client_id") == null) {
            StubHttp.error(exchange, 400, "Invalid authorization request", null);
            return;
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, redirectUri);
        // The code is joined with "?" whatever the redirect URI already holds, and a state
        // parameter from the request is not passed back, whereas an OAuth 2.0 server returns state
        // unchanged with the code.
        exchange.getResponseHeaders().set("Location", redirectUri + "?code=" + code);
        StubHttp.send(exchange, 302, "text/plain", new byte[0]);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubHttp.formBody(exchange);
        boolean granted;
        if ("authorization_code".equals(form.get("grant_type"))) {
            String redirectUri = codes.remove(form.get("code"));
            granted = redirectUri != null && redirectUri.equals(form.get("redirect_uri"));
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            granted = refreshTokens.remove(form.get("refresh_token"));
        } else {
            granted = false;
        }
        // Only the presence of client_id and client_secret is checked, never their values, unlike
        // an OAuth server, which authenticates the client.
        if (!granted || form.get("client_id") == null || form.get("client_secret") == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            StubHttp.json(exchange, 400, error);
            return;
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "Bearer");
        // The lifetime is only reported: an access token stays accepted until expireAccessTokens
        // clears it.
        token.addProperty("expires_in", 604800);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("scope", form.get("scope"));
        accessTokens.add(token.get("access_token").getAsString());
        refreshTokens.add(token.get("refresh_token").getAsString());
        StubHttp.json(exchange, 200, token);
    }

    private void result(HttpExchange exchange) throws IOException {
        if (!accessTokens.contains(StubHttp.bearer(exchange))) {
            StubHttp.error(exchange, 401, "Unauthorized", null);
            return;
        }
        JsonElement json = new JsonParser().parse(new String(StubHttp.body(exchange), StandardCharsets.UTF_8));
        if (!json.isJsonObject() || !json.getAsJsonObject().has("type") || !json.getAsJsonObject().has("distance")) {
            StubHttp.error(exchange, 422, "The result needs a type and a distance", null);
            return;
        }
        JsonObject result = json.getAsJsonObject();
        result.addProperty("id", results.size() + 1);
        results.add(result);
        JsonObject body = new JsonObject();
        body.add("data", result.deepCopy());
        StubHttp.json(exchange, 201, body);
    }
}
