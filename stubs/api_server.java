/*
 * Stand-in for the HRMIS API server, which can't be had here: a small working replacement for the calls
 * the app makes, on a free loopback port, run in-process by the tests and the start. Its users, app version
 * and orders are in api_server.json beside this file; the tokens it issues are kept in memory.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class api_server {

    public static JsonObject data;
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    // Starts the server once and points Http_api_interface at it through the api.url setting
    public static synchronized void start() throws IOException {
        if (data != null)
            return;
        data = JsonParser.parseString(Files.readString(Paths.get("stubs", "api_server.json"))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
                String code = route.substring(route.lastIndexOf('/') + 1);
                String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                boolean authorized = tokens.contains(authorization.replaceFirst("(?i)^bearer ", ""));
                int status = 200;
                JsonElement body = null;

                if (route.equals("POST /Token")) {
                    Map<String, String> form = new HashMap<>();
                    for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                        String[] pair = field.split("=", 2);
                        form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair.length > 1 ? pair[1] : "", StandardCharsets.UTF_8));
                    }
                    JsonObject user = data.getAsJsonObject("users").getAsJsonObject(form.get("Username"));
                    JsonObject answer = new JsonObject();
                    if ("password".equals(form.get("grant_type")) && user != null
                            && user.get("password").getAsString().equals(form.get("Password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.add(token);
                        answer.addProperty("access_token", token);
                        answer.addProperty("token_type", "bearer");
                        answer.add("Id", user.get("id"));
                    } else {
                        status = 400;
                        answer.addProperty("error", "invalid_grant");
                    }
                    body = answer;
                } else if (route.equals("GET /api/AppVersion/GetAppVersion")) {
                    body = data.get("app_version");
                    status = body == null ? 404 : 200;
                } else if (route.startsWith("GET /api/ESR/GetEsrBarcode/")) {
                    body = order(code);
                } else if (route.equals("GET /api/AppVersion/GetTotalCount") || route.startsWith("POST /api/v1/AddPatientVisit/")) {
                    status = authorized ? 200 : 401;
                    if (authorized)
                        body = route.startsWith("GET") ? response(200) : order(code);
                } else {
                    status = 404;
                }

                byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    // A generic_response_form: the order held under code in Body, or Status 404 with its exception
    private static JsonObject order(String code) {
        JsonElement order = data.getAsJsonObject("orders").get(code);
        JsonObject response = response(order == null ? 404 : 200);
        response.add("Body", order);
        if (order == null)
            response.addProperty("Exception", "No order with code " + code);
        return response;
    }

    private static JsonObject response(int status) {
        JsonObject response = new JsonObject();
        response.addProperty("Status", status);
        response.addProperty("HasException", status != 200);
        return response;
    }
}
