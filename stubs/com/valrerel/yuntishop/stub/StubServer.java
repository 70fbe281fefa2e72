// Stand-in for the app's server, which can't be had here: a small HTTP server on localhost that answers
// the calls of ApiService from the members in stubs/data.json (or data handed in), and serves images.
package com.valrerel.yuntishop.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    private static final String[] MEMBER_FIELDS = {"id", "mobile", "logo", "nickName", "remark", "levelName",
            "shopName", "shopInfo", "shopLogo", "shopImage", "twoCode"};
    private static final String[] IMAGE_FIELDS = {"logo", "shopLogo", "shopImage", "twoCode"};
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] EDIT_FIELDS = {"shopName", "shopLogo", "shopImage", "shopInfo", "twoCode"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final File imagesDir = new File("stubs/images");
    private final Map<Integer, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<String, byte[]>());
    private final AtomicInteger uploadCount = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer(String dataJson) {
        for (JsonElement e : gson.fromJson(dataJson, JsonArray.class)) {
            members.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    /** 读项目根目录下的 stubs/data.json（Maven 测试的工作目录） */
    public static StubServer fromDataFile() {
        try {
            return new StubServer(new String(Files.readAllBytes(new File("stubs/data.json").toPath()),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 只绑定回环地址，端口由系统分配 */
    public StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        if (server == null) {
            throw new IllegalStateException("StubServer not started");
        }
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** 会员当前资料（Member 的字段，图片为绝对地址），未知会员为 null；需先 start() */
    public synchronized String memberJson(int id) {
        JsonObject m = members.get(id);
        return m == null ? null : gson.toJson(memberOut(m));
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            boolean get = ex.getRequestMethod().equals("GET");
            boolean post = ex.getRequestMethod().equals("POST");
            if (get && path.startsWith("img/")) {
                serveImage(ex, path.substring(4));
            } else if (post && path.equals("upload/imgs")) {
                send(ex, JSON, upload(ex));
            } else if (post && path.equals("member/saveEditInfo")) {
                send(ex, JSON, saveEditInfo(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8))));
            } else if (get && (path.equals("member/profit") || path.equals("member/saleRecord")
                    || path.equals("member/recCode") || path.equals("voucher/list"))) {
                send(ex, JSON, memberGet(path, parseForm(ex.getRequestURI().getRawQuery())));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    // GET 接口：都按 memberId 找会员
    private synchronized byte[] memberGet(String path, Map<String, String> query) {
        JsonObject m = members.get(toInt(query.get("memberId")));
        if (m == null) {
            return reply(1, "会员不存在", null);
        } else if (path.equals("member/profit")) {
            return reply(0, "ok", m.get("profit"));
        } else if (path.equals("member/saleRecord")) {
            return reply(0, "ok", m.get("fansProfit"));
        } else if (path.equals("member/recCode")) {
            return reply(0, "ok", gson.toJsonTree(imageUrl(str(m, "recCode"))));
        }
        // voucher/list：按 useType 过滤，type 缺失或无效时为空列表
        Integer type = toInt(query.get("type"));
        JsonArray list = new JsonArray();
        if (m.has("vouchers") && m.get("vouchers").isJsonArray()) {
            for (JsonElement v : m.getAsJsonArray("vouchers")) {
                if (type != null && v.getAsJsonObject().get("useType").getAsInt() == type) {
                    list.add(v);
                }
            }
        }
        return reply(0, "ok", list);
    }

    // 只改表单里给了的字段，返回整个会员
    private synchronized byte[] saveEditInfo(Map<String, String> form) {
        JsonObject m = members.get(toInt(form.get("memberId")));
        if (m == null) {
            return reply(1, "会员不存在", null);
        }
        for (String f : EDIT_FIELDS) {
            if (form.containsKey(f)) {
                m.addProperty(f, form.get(f));
            }
        }
        return reply(0, "ok", memberOut(m));
    }

    // 上传的图片留在内存里，按 Content-Type 定扩展名
    private byte[] upload(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return reply(1, "图片为空", null);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String name = "upload-" + uploadCount.incrementAndGet() + (type.startsWith("image/png") ? ".png" : ".jpg");
        uploads.put(name, body);
        JsonArray result = new JsonArray();
        result.add(imageUrl(name));
        return reply(0, "ok", result);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] data = uploads.get(name);
        File f = new File(imagesDir, name);
        // 只认普通文件名，不许带路径
        if (data == null && name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") && f.isFile()) {
            data = Files.readAllBytes(f.toPath());
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, name.endsWith(".png") ? "image/png" : "image/jpeg", data);
    }

    // 只留 Member 的字段，图片名换成本服务器的地址
    private JsonObject memberOut(JsonObject m) {
        JsonObject out = new JsonObject();
        for (String f : MEMBER_FIELDS) {
            out.add(f, m.has(f) ? m.get(f).deepCopy() : null);
        }
        for (String f : IMAGE_FIELDS) {
            out.add(f, gson.toJsonTree(imageUrl(str(m, f))));
        }
        return out;
    }

    /** 数据里的图片名 → 绝对地址；空值和已是地址的原样返回 */
    private String imageUrl(String value) {
        return value == null || value.isEmpty() || value.contains("://") ? value : url() + "img/" + value;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // 统一返回 {code, message, result}
    private byte[] reply(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
