// Stand-in for the catalog server that the app's "more apps" list and first-launch report go to: a small HTTP
// server on this machine's loopback. GET splash_34/<id> answers the list in stubs/catalog/apps.json, GET images/<icon>
// serves stubs/catalog/images/<icon>, and POST first_launch takes the report. Every request is recorded in requests.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CatalogServer {
    private static final Path DATA = Paths.get("stubs", "catalog");

    /** Each request as "METHOD /path", with the body after a space when there is one. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CatalogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address the app's ApiClient takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
        byte[] answer;
        int code = 200;
        try {
            if (path.startsWith("/splash_34/")) {
                answer = Files.readAllBytes(DATA.resolve("apps.json"));
            } else if (path.startsWith("/images/")) {
                answer = Files.readAllBytes(DATA.resolve("images").resolve(Paths.get(path).getFileName()));
            } else if (path.equals("/first_launch") && exchange.getRequestMethod().equals("POST")) {
                answer = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                throw new NoSuchFileException(path);
            }
        } catch (NoSuchFileException e) {
            code = 404;
            answer = "{\"status\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
