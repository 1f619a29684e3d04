/*
 * Stand-in for the HRMIS API server, which can't be had here: a small working replacement for the
 * calls the app makes, on a free loopback port, run in-process by the tests and the start. It keeps
 * its users and app version in api_server.json beside this file and its issued tokens in memory.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class api_server {

    public static JsonObject data;
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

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
                int status = 200;
                JsonElement body;

                if (route.equals("POST /Token")) {
                    Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    JsonObject user = data.getAsJsonObject("users").getAsJsonObject(form.get("Username"));
                    JsonObject answer = new JsonObject();
                    if ("password".equals(form.get("grant_type")) && user != null
                            && user.get("password").getAsString().equals(form.get("Password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, form.get("Username"));
                        answer.addProperty("access_token", token);
                        answer.addProperty("token_type", "bearer");
                        answer.add("Id", user.get("id"));
                    } else {
                        status = 400;
                        answer.addProperty("error", "invalid_grant");
                        answer.addProperty("error_description", "The user name or password is incorrect.");
                    }
                    body = answer;
                } else if (route.equals("GET /api/AppVersion/GetAppVersion")) {
                    body = data.get("app_version");
                    if (body == null)
                        status = 404;
                } else {
                    status = 404;
                    body = null;
                }

                byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2)
                fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        return fields;
    }
}
