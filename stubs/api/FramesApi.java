// Stand-in for the web API http://frames-api.example/ (JDK only), answering from a data folder.
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;

public class FramesApi {
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), id = "";
            Path file = data.resolve(path.substring(1));
            byte[] body = {};
            int code = 200;
            if (path.equals("/category.php")) {
                body = list(data.resolve("categories.tsv"), "categories", null, "id", "categoryName", "cat_image");
            } else if (path.equals("/frames.php")) {
                for (String pair : new String(ex.getRequestBody().readAllBytes()).split("&")) {
                    if (pair.startsWith("category=")) id = pair.substring(9);
                }
                body = list(data.resolve("frames.tsv"), "frames", id, "name", "thumb");
                if (id.isEmpty()) code = 400;
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                code = 404;
            }
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        return server;
    }

    static byte[] list(Path file, String key, String category, String... names) throws IOException {
        StringJoiner out = new StringJoiner(",", "{\"" + key + "\":[", "]}");
        for (String line : Files.readAllLines(file)) {
            String[] col = line.split("\t");
            if (category != null && !col[0].equals(category)) continue;
            StringJoiner object = new StringJoiner(",", "{", "}");
            for (int i = 0; i < names.length; i++) object.add("\"" + names[i] + "\":\"" + col[col.length - names.length + i] + "\"");
            out.add(object.toString());
        }
        return out.toString().getBytes("UTF-8");
    }
}
