// Stand-in for the quiz server (.../javaQuiz/*.php), which can't be had here: the JDK's HTTP server
// on a free local port, serving the records of quiz-data.json beside it. The app keeps its base
// URLs and reaches it as its HTTP proxy, so each request names the full URL; the path's file name
// picks the endpoint, and the posted form field picks the records, as the real scripts do.
package quizserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class QuizServer {

    final JsonObject data;
    final HttpServer server;

    QuizServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/quiz-server/quiz-data.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server and makes it this JVM's HTTP proxy, which OkHttp follows. */
    public static QuizServer startAsProxy() throws IOException {
        QuizServer quizServer = new QuizServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(quizServer.port()));
        return quizServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonArray records;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "interview.php":
                records = data.getAsJsonArray("interview");
                break;
            case "pattern.php":
                records = data.getAsJsonArray("pattern");
                break;
            case "practice.php":
                records = select("practice", "type", form.get("type"));
                break;
            case "mydata.php":
                records = select("mydata", "name", form.get("name"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        // A script posted without its field prints nothing: the body is empty.
        byte[] body = records == null ? new byte[0] : records.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The records of a table whose column equals the posted value, in their stored order. */
    JsonArray select(String table, String column, String value) {
        if (value == null) {
            return null;
        }
        JsonArray selected = new JsonArray();
        for (JsonElement record : data.getAsJsonArray(table)) {
            if (value.equals(record.getAsJsonObject().get(column).getAsString())) {
                selected.add(record);
            }
        }
        return selected;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
