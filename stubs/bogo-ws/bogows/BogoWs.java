// Replacement for the app's web service (bogo-ws/*.php), which can't be had here: a JDK-only HTTP
// server that answers the app's requests from the JSON files in a data folder. The app reaches it
// through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=its port), so the
// code's URLs stay as written and the request line carries the full URL.
package bogows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class BogoWs {
    private BogoWs() {
    }

    /** Usage: BogoWs [data folder, default stubs/bogo-ws/data] [port, default 8089] */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/bogo-ws/data");
        HttpServer server = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("bogo-ws serving " + dir + " on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts serving dir on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(File dir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, dir));
        server.start();
        return server;
    }

    /** The table by path and sprache: pois-de.json, categories-en.json, events.json, ... */
    private static String fileFor(String path, String query) {
        String sprache = query != null && query.startsWith("sprache=") ? query.substring(8) : "";
        switch (path) {
            case "/bogo-ws/getdata2-test.php": return "pois-" + sprache + ".json";
            case "/bogo-ws/getdata2.php": return "pois-de.json";
            case "/bogo-ws/getdataCats-test.php": return "categories-" + sprache + ".json";
            case "/bogo-ws/getdataEvents-test.php": return "events.json";
            default: return null;
        }
    }

    private static void answer(HttpExchange exchange, File dir) throws IOException {
        String name = fileFor(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
        File file = name == null ? null : new File(dir, name);
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
