/*
 * Stand-in for the AI generation server (not to be had here): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's two multipart calls (see GenAiApiService).
 * It decodes the uploaded image whatever its label (WEBP through the TwelveMonkeys ImageIO plug-in
 * when it is on the class path, PNG/JPEG through the JDK), computes a new image from it and answers
 * base64 PNG in the JSON field that the app reads:
 *  - portrait: the style index picks a hue rotation and a posterize level, so two styles give two
 *    different images of the same photo;
 *  - enhance: a 2x upscale followed by an unsharp mask whose strength is the "enhance" value.
 * An empty upload answers NO_RESULT's status, an unreadable one NO_FACE_DETECT's.
 * Start: see README ("Stand-in servers"); the port is the first argument (default 8085).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class GenAiServer {
    public static final String PORTRAIT_PATH = "/generate/portrait";
    public static final String ENHANCE_PATH = "/generate/enhance";
    /** Status codes, as data.model.status.ResponseStatusCode maps them. */
    public static final int NO_RESULT = 204, NO_FACE_DETECT = 422;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PORTRAIT_PATH, ex -> handle(ex, true));
        server.createContext(ENHANCE_PATH, ex -> handle(ex, false));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("GenAiServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void handle(HttpExchange ex, boolean portrait) throws IOException {
        try {
            Map<String, byte[]> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes());
            byte[] file = parts.getOrDefault("file", new byte[0]);
            if (file.length == 0) { reply(ex, NO_RESULT, null); return; }
            BufferedImage in = ImageIO.read(new ByteArrayInputStream(file));
            if (in == null) { reply(ex, NO_FACE_DETECT, "{\"detail\":\"no face detected\"}"); return; }
            BufferedImage out = portrait
                    ? stylize(in, Integer.parseInt(text(parts, "style", "0").trim()))
                    : enhance(in, Float.parseFloat(text(parts, "enhance", "0.5").trim()));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(out, "png", png);
            String b64 = Base64.getEncoder().encodeToString(png.toByteArray());
            reply(ex, 200, portrait ? "{\"imagesBase64\":[\"" + b64 + "\"]}" : "{\"imageBase64\":\"" + b64 + "\"}");
        } catch (RuntimeException e) {
            reply(ex, 400, "{\"detail\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    static String text(Map<String, byte[]> parts, String name, String fallback) {
        byte[] b = parts.get(name);
        return b == null ? fallback : new String(b, StandardCharsets.UTF_8);
    }

    /** Hue rotation by 47 degrees a step and 2..6 posterize levels, both chosen by the style index. */
    static BufferedImage stylize(BufferedImage in, int style) {
        float hueShift = (style * 47 % 360) / 360f;
        int levels = 2 + Math.floorMod(style, 5);
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        float[] hsb = new float[3];
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                java.awt.Color.RGBtoHSB(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, hsb);
                float b = Math.round(hsb[2] * (levels - 1)) / (float) (levels - 1);
                out.setRGB(x, y, java.awt.Color.HSBtoRGB(hsb[0] + hueShift, hsb[1], b));
            }
        }
        return out;
    }

    /** 2x bicubic upscale, then an unsharp mask (3x3 box blur) weighted by amount. */
    static BufferedImage enhance(BufferedImage in, float amount) {
        int w = in.getWidth() * 2, h = in.getHeight() * 2;
        BufferedImage up = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = up.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(in, 0, 0, w, h, null);
        g.dispose();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[3];
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int p = up.getRGB(xx, yy);
                        sum[0] += p >> 16 & 255; sum[1] += p >> 8 & 255; sum[2] += p & 255;
                        n++;
                    }
                }
                int p = up.getRGB(x, y), rgb = 0;
                for (int c = 0; c < 3; c++) {
                    int v = p >> (16 - 8 * c) & 255;
                    int sharp = Math.round(v + amount * (v - sum[c] / (float) n));
                    rgb = rgb << 8 | Math.max(0, Math.min(255, sharp));
                }
                out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    /** Minimal multipart/form-data reader: part name to body bytes. */
    static Map<String, byte[]> parseMultipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int from = headersEnd + 4, to = next - 2; // the CRLF before the delimiter
                parts.put(name, java.util.Arrays.copyOfRange(body, from, Math.max(from, to)));
            }
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
