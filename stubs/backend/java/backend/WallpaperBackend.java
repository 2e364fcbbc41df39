/*
 * Stand-in for the wallpaper backend the app talks to, which cannot be had here: a small HTTP and
 * HTTPS server on the JDK's HttpServer. Every answer is computed from a data folder (system
 * property backend.data, default stubs/backend/data) with three kinds of wallpapers, each a folder
 * holding wallpaper.properties and its files:
 *   parallax/<id>/  back|middle|top _obj.obj + _img.png layers and thumbnail.png
 *   still/<id>/     image.png
 *   live/<id>/      wallpaper.gif
 * Download counts start from the properties and rise with each reported download while it runs.
 * The app's hosts resolve to 127.0.0.1 through stubs/backend/hosts (-Djdk.net.hosts.file); http is
 * served on port 80, https on 443 with the certificate in backend.keystore.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WallpaperBackend {
    static final String PARALLAX = "/parallex/";
    static final String ALPHA = "/alpha/al/a1/";

    private static WallpaperBackend running;

    private final Path data;
    private final Map<String, Integer> downloads = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    WallpaperBackend(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Wallpaper backend stand-in on ports 80 and 443");
    }

    /**
     * Starts the backend unless it already runs: started here before, or on this machine by
     * another class loader or process, which holds the ports.
     */
    public static synchronized void start() throws Exception {
        if (running == null) {
            WallpaperBackend backend = new WallpaperBackend(Path.of(System.getProperty("backend.data", "stubs/backend/data")));
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            } catch (BindException alreadyServed) {
                return;
            }
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(System.getProperty("backend.keystore", "target/backend/keystore.p12"))));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", backend::handle);
                server.start();
                backend.servers.add(server);
            }
            running = backend;
        }
    }

    private static SSLContext tls(String keystore) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Downloads counted so far for a wallpaper of a kind ("parallax", "still", "live"). */
    private synchronized int downloads(String kind, String id) throws IOException {
        Integer counted = downloads.get(kind + "/" + id);
        return counted != null ? counted : Integer.parseInt(properties(kind, id).getProperty("downloads", "0"));
    }

    private synchronized void countDownload(String kind, String id) throws IOException {
        if (Files.isDirectory(data.resolve(kind).resolve(id))) {
            downloads.put(kind + "/" + id, downloads(kind, id) + 1);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = form(exchange);
            if (path.equals(PARALLAX + "index.php/app/wallpapers_parallex")) {
                String category = query(exchange).get("cat_name");
                StringBuilder json = new StringBuilder("{\"wallpapers\":[");
                for (String id : ids("parallax")) {
                    Properties p = properties("parallax", id);
                    if (category == null || category.equals(p.getProperty("category"))) {
                        json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append(parallax(id, p));
                    }
                }
                send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(PARALLAX + "index.php/app/search_wallpaper")) {
                String term = form.getOrDefault("search", "").toLowerCase();
                String found = "{}";
                for (String id : ids("parallax")) {
                    Properties p = properties("parallax", id);
                    if (p.getProperty("name", "").toLowerCase().contains(term)) {
                        found = parallax(id, p);
                        break;
                    }
                }
                send(exchange, 200, "application/json", found.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ALPHA + "index.php/app/parallex_wallpaper")) {
                StringBuilder json = new StringBuilder("{\"cwall\":[");
                if ("alpha".equals(form.get("callvalue"))) {
                    for (String id : ids("still")) {
                        String image = "still/" + id + "/image.png";
                        json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append(object(
                                "id", id, "thumbnail", image, "img_url", image,
                                "ttl_dwnload_parallex", String.valueOf(downloads("still", id))));
                    }
                }
                send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ALPHA + "index.php/app/parallex_wallpaper_download")) {
                countDownload("still", form.getOrDefault("wallpaper_id", ""));
                send(exchange, 200, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ALPHA + "index.php/app/parallex_live_theme_download")) {
                countDownload("live", form.getOrDefault("wallpaper_id", ""));
                send(exchange, 200, "application/json", "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(ALPHA + "index.php/app/parallex_live_gif")) {
                String base = (exchange instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                        + exchange.getRequestHeaders().getFirst("Host") + ALPHA;
                StringBuilder json = new StringBuilder("{\"live\":[");
                for (String id : ids("live")) {
                    Properties p = properties("live", id);
                    String gif = "live/" + id + "/wallpaper.gif";
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append(object(
                            "id", id, "thumnail", gif, "gif_url", base + gif,
                            "price", p.getProperty("price", "0"), "paid", p.getProperty("paid", "0"),
                            "video_size", String.valueOf(Files.size(data.resolve(gif))),
                            "ttl_downld", String.valueOf(downloads("live", id))));
                }
                send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(PARALLAX) || path.startsWith(ALPHA)) {
                file(exchange, path.substring(path.startsWith(PARALLAX) ? PARALLAX.length() : ALPHA.length()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A file of the data folder; parallax/<id>.zip is made from that wallpaper's layer files. */
    private void file(HttpExchange exchange, String relative) throws IOException {
        Path file = data.resolve(relative).normalize();
        Matcher zip = Pattern.compile("parallax/([^/]+)\\.zip").matcher(relative);
        if (zip.matches() && Files.isDirectory(data.resolve("parallax").resolve(zip.group(1)))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(bytes);
                 Stream<Path> layers = Files.list(data.resolve("parallax").resolve(zip.group(1)))) {
                for (Path layer : (Iterable<Path>) layers.sorted()::iterator) {
                    String name = layer.getFileName().toString();
                    if (name.matches("(back|middle|top)_(obj\\.obj|img\\.(png|jpg|jpeg))")) {
                        out.putNextEntry(new ZipEntry(name));
                        out.write(Files.readAllBytes(layer));
                        out.closeEntry();
                    }
                }
            }
            send(exchange, 200, "application/zip", bytes.toByteArray());
        } else if (file.startsWith(data) && Files.isRegularFile(file)) {
            String name = file.getFileName().toString();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "application/octet-stream";
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private String parallax(String id, Properties p) throws IOException {
        return object("id", id, "name", p.getProperty("name"),
                "thumbnail", "parallax/" + id + "/thumbnail.png", "zip", "parallax/" + id + ".zip",
                "ttl_downld", String.valueOf(downloads("parallax", id)), "cat_name", p.getProperty("category"),
                "color_code", p.getProperty("color_code"), "paid", p.getProperty("paid", "0"),
                "hide", "0", "opacity", p.getProperty("opacity"), "price", p.getProperty("price", "0"),
                "time", p.getProperty("time"));
    }

    private List<String> ids(String kind) throws IOException {
        List<String> ids = new ArrayList<>();
        Path folder = data.resolve(kind);
        if (Files.isDirectory(folder)) {
            try (Stream<Path> entries = Files.list(folder)) {
                entries.filter(Files::isDirectory).map(e -> e.getFileName().toString()).sorted().forEach(ids::add);
            }
        }
        return ids;
    }

    private Properties properties(String kind, String id) throws IOException {
        Properties p = new Properties();
        Path file = data.resolve(kind).resolve(id).resolve("wallpaper.properties");
        if (Files.isRegularFile(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                p.load(in);
            }
        }
        return p;
    }

    private static String object(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String value = keysAndValues[i + 1];
            json.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":")
                    .append(value == null ? "null" : '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"');
        }
        return json.append('}').toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return urlEncoded(exchange.getRequestURI().getRawQuery());
    }

    /** The fields of a POSTed form, url-encoded or multipart. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            return urlEncoded(body);
        }
        Map<String, String> fields = new HashMap<>();
        Matcher part = Pattern.compile("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(body);
        while (part.find()) {
            fields.put(part.group(1), part.group(2));
        }
        return fields;
    }

    private static Map<String, String> urlEncoded(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
