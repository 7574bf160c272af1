// 替代后端（stand-in for the app's server），按客户端的调用写成：作为 HTTP 代理接收请求，只按路径分派
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 应用服务端的替代：只监听本机回环地址。应用把 JVM 的 http.proxyHost/http.proxyPort 指向这里，
 * 请求带着绝对地址（如 POST http://www.hotelapp.example/api/userService.asp）到来，无论主机名，只看路径。
 * 上传的图片存在 uploads 目录（系统属性 hotelserver.uploads，默认 target/server-uploads），
 * 并在 /upload/pic/main/ 与 /upload/pic/mainfaces/ 下取回；种子里的图片是种子旁 pic 目录中每类一张的纯色占位图，同样取回。
 * 用法：java server.HotelServer [端口，默认 8099] [种子文件，默认 stubs/server/seed.json]
 */
public class HotelServer {
    private static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final GuestApi api;
    private final File uploads;
    private final File pictures;
    private final AtomicInteger seq = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        HotelServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        log("监听 127.0.0.1:" + server.port() + "，上传目录 " + server.uploads.getAbsolutePath());
    }

    /** 启动；port 为 0 时取一个空闲端口 */
    public static HotelServer start(int port, String seedPath) throws IOException {
        return new HotelServer(port, seedPath);
    }

    /** 测试用：最近发给该手机号的验证码（发不出短信，验证码只记在服务端并打印到日志） */
    public static String smsCode(String phone) {
        return SENT_CODES.get(phone);
    }

    static void codeSent(String phone, String code) {
        SENT_CODES.put(phone, code);
        log("验证码 " + phone + " -> " + code);
    }

    private HotelServer(int port, String seedPath) throws IOException {
        JsonObject seed;
        try (Reader r = new InputStreamReader(new FileInputStream(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        api = new GuestApi(seed);
        uploads = new File(System.getProperty("hotelserver.uploads", "target/server-uploads"));
        pictures = new File(new File(seedPath).getAbsoluteFile().getParentFile(), "pic");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/upload/pic/main/") || path.startsWith("/upload/pic/mainfaces/")) {
                serveImage(ex, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            if (path.startsWith("/download/")) {   // 新版本安装包的替身：没有真的安装包，答 20KB 的固定内容
                send(ex, 200, "application/vnd.android.package-archive", new String(new char[20 * 1024]).replace('\0', 'x').getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.endsWith(".asp")) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(body, type, params, files);
            else form(new String(body, StandardCharsets.UTF_8), params);
            log(ex.getRequestMethod() + " " + path + " " + GuestApi.g(params, "act"));
            JsonObject out = path.equals("/inc/upload/appupload.asp") ? upload(files) : api.call(path, params);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(GuestApi.o("code", 1, "desc", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 保存上传的图片（文件部分 upImgPut），答存下的文件名 */
    private JsonObject upload(Map<String, byte[]> files) throws IOException {
        String first = null;
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            String[] key = f.getKey().split("\n", 3);
            if (!key[0].equals("upImgPut")) continue;
            String ext = key[2].replaceAll("^.*\\.", "").toLowerCase();
            String name = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + seq.incrementAndGet()
                    + "." + (ext.matches("[a-z0-9]{1,5}") ? ext : "jpg");
            uploads.mkdirs();
            Files.write(new File(uploads, name).toPath(), f.getValue());
            if (first == null) first = name;
        }
        if (first == null) return GuestApi.o("code", 1, "desc", "没有收到图片");
        return GuestApi.ok(first);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        File f = new File(uploads, name);
        if (!f.isFile()) f = new File(pictures, name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !f.isFile()) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data：文本部分进 params，文件部分以 "字段名\n序号\n文件名" 为键进 files */
    private static void multipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = type.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];   // 前面补上 CRLF，使第一个分隔符与其余的一样
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            String field = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = new byte[next - headEnd - 4];
            System.arraycopy(data, headEnd + 4, content, 0, content.length);
            if (head.contains("filename=")) {
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                files.put(field + "\n" + files.size() + "\n" + file, content);
            } else {
                params.put(field, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - pat.length; k++) {
            for (int j = 0; j < pat.length; j++) if (data[k + j] != pat[j]) continue outer;
            return k;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(String msg) {
        System.out.println("[HotelServer] " + msg);
    }
}
