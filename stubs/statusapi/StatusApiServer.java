// Stand-in for the remote status API (the app's ".../api/v2/" host is not reachable): a loopback
// HTTP server that answers the categories and paged statuses calls from JSON files in a data folder
// and serves the media files the statuses point at.
// Run by hand: java stubs/statusapi/StatusApiServer.java [port] [dataDir]
package statusapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StatusApiServer {
    private static final Pattern PAGE = Pattern.compile("(?:^|&)page=(\\d+)");

    /** Binds the loopback address; port 0 picks a free port. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/categories", ex -> sendJson(ex, new File(dataDir, "categories.json")));
        server.createContext("/api/v2/statuses", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            Matcher m = PAGE.matcher(query == null ? "" : query);
            sendJson(ex, new File(dataDir, "statuses-" + (m.find() ? m.group(1) : "1") + ".json"));
        });
        server.createContext("/files/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            File file = new File(new File(dataDir, "files"), name);
            if (name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
                send(ex, 404, "application/octet-stream", new byte[0]);
            } else {
                send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : "image/jpeg", Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
        return server;
    }

    /** Sends the JSON file with "{base}" replaced by this server's address; a missing page is empty. */
    private static void sendJson(HttpExchange ex, File file) throws IOException {
        String json = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                : "{\"data\":{\"statuses\":[]}}";
        json = json.replace("{base}", "http://" + ex.getRequestHeaders().getFirst("Host"));
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/statusapi/data");
        HttpServer server = start(port, dataDir);
        System.out.println("Status API at http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/");
    }
}
