/*
 * Stand-in for the style-image host (not to be had here): serves the files of one folder over
 * HTTP by name, so that Constants.domainCompanyUrl + a style's image name answers an image.
 * The images are plain placeholders kept as files (stubs/servers/images/); nothing is drawn here.
 * Start: see README ("Stand-in servers"); arguments: port (default 8086), folder.
 */
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ImageHostServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Path root = folder.toAbsolutePath().normalize();
        server.createContext("/", ex -> {
            Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            String contentType = Files.probeContentType(file);
            ex.getResponseHeaders().set("Content-Type", contentType == null ? "image/png" : contentType);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086,
                Paths.get(args.length > 1 ? args[1] : "stubs/servers/images"));
        System.out.println("ImageHostServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
