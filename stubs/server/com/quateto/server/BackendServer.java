package com.quateto.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: a small HTTP server (JDK HttpServer + Gson) that answers the app's
 * calls on this machine, started in-process by the tests and by the start class, or alone through main.
 *
 * Protocol: every call is a POST to {@code <baseUrl>/<callName>} with a JSON object of the call's named
 * arguments. Every answer is HTTP 200 with {@code {"code":0,"msg":"ok","data":<payload>}}; a failure has a
 * non-zero code, its reason in msg and data null. An unknown call answers code 404.
 *
 * Answers are computed from the data files under com/quateto/server/data (loaded from the class path)
 * and the in-memory user state (UserState). The calls live in groups beside this class, one group per
 * part of the app (ToolCalls: the idiom tool); a new group registers its calls in the constructor.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, CallHandler> calls = new HashMap<>();
    private final UserState user = new UserState();
    private volatile boolean down;

    private BackendServer(HttpServer http) {
        this.http = http;
        new ToolCalls(user).register(calls);
        new TaskCalls(user).register(calls);
        new MineCalls(user).register(calls);
        new AnswerCalls(user).register(calls);
        new HomeCalls(user).register(calls);
        http.createContext("/", this::handle);
    }

    /** Starts the server on this machine's loopback address; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** While down, every call answers code 500, so the app's error pages can be shown. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Back to the initial per-user state (the down flag and the date stay as set). */
    public synchronized void reset() {
        user.reset();
    }

    /** Fixes the server's "today"; null goes back to the system date. */
    public synchronized void setToday(LocalDate today) {
        user.setToday(today);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            servePicture(exchange, path.substring("/img/".length()));
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Pictures that the data files name under {base} are served by this server itself.
        byte[] answer = GSON.toJson(answer(name, body)).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** GET <baseUrl>/img/<name>: a picture from data/img, or 404. */
    private void servePicture(HttpExchange exchange, String name) throws IOException {
        byte[] picture;
        try (InputStream in = DataFiles.open("img/" + name)) {
            picture = in == null ? null : in.readAllBytes();
        }
        if (picture == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }

    private synchronized JsonObject answer(String name, String body) {
        if (down) {
            return envelope(500, "服务器维护中", null);
        }
        CallHandler handler = calls.get(name);
        if (handler == null) {
            return envelope(404, "接口不存在: " + name, null);
        }
        JsonObject args;
        try {
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) {
                return envelope(400, "请求格式错误", null);
            }
            args = parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            return envelope(400, "请求格式错误", null);
        }
        try {
            return envelope(0, "ok", handler.handle(new Args(args)));
        } catch (CallFailure failure) {
            return envelope(failure.code, failure.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器内部错误", null);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8976;
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
    }
}
