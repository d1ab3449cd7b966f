// Stand-in for the shop server the app talks to: HTTP plumbing (form and multipart requests, JSON envelope, static files).
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> IMAGES = new HashSet<>(Arrays.asList("abs_url", "cover", "cover_path", "icon", "icon_path",
            "avatar_path", "agency_logo", "goods_cover"));
    private final Store store;
    private final Map<String, Req.Api> routes = new HashMap<>();
    private final byte[] png;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        return t;
    });

    private ShopServer(int port) throws IOException {
        store = new Gson().fromJson(new InputStreamReader(resource("seed.json"), UTF_8), Store.class);
        store.init();
        png = readAll(resource("placeholder.png"));
        new Catalog(store).routes(routes);
        new Shop(store).routes(routes);
        new Account(store).routes(routes);
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Shop server stand-in running at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    /** Starts on localhost; port 0 picks a free port. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verify code "sent" to a mobile number, or null. */
    public String lastVerifyCode(String mobile) {
        synchronized (store) {
            return store.lastCode.get(mobile);
        }
    }

    /** Decides a refund in progress: approved ⇒ money back to the balance, otherwise rejected. */
    public void settleRefund(String orderRefundId, boolean approve) {
        synchronized (store) {
            store.settleRefund(orderRefundId, approve);
        }
    }

    private static InputStream resource(String name) {
        return ShopServer.class.getResourceAsStream("/server/" + name);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl() : "http://" + host + "/";
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        if (path.startsWith("img/")) send(ex, 200, "image/png", png);
        else if (path.startsWith("uploads/")) {
            byte[] b;
            synchronized (store) {
                b = store.files.get(path);
            }
            if (b == null) send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg", b);
        } else if (path.startsWith("page/")) page(ex, path.substring(5).replace(".html", ""), r, base);
        else api(ex, path, r, base);
    }

    private void page(HttpExchange ex, String name, Req r, String base) throws IOException {
        String title, body;
        synchronized (store) {
            Store.Goods g = "goods".equals(name) ? Store.find(store.goods, x -> x.goods_id.equals(r.str("goods_id"))) : null;
            Store.Art a = Store.find(store.articles, x -> x.flag.equals(name));
            title = g != null ? g.goods_name : a != null ? a.title : null;
            body = g != null ? g.desc : a != null ? a.content : null;
        }
        if (title == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.replace("{base}", base).getBytes(UTF_8));
    }

    private void api(HttpExchange ex, String path, Req r, String base) throws IOException {
        int code = 200;
        Object data = null;
        try {
            Req.Api api = routes.get(path);
            if (api == null) throw new Req.Fail("Unknown endpoint: " + path);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            else form(new String(body, UTF_8), r);
            synchronized (store) {
                store.tick();
                data = api.run(r);
            }
        } catch (Req.Fail f) {
            code = 400;
            r.message = f.getMessage();
            data = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            r.message = "Server error: " + e;
            data = null;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", r.message);
        env.add("data", fix(GSON.toJsonTree(data), "", base));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
    }

    /** Makes image paths absolute and fills {base} in texts. */
    private static JsonElement fix(JsonElement e, String key, String base) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(fix(en.getValue(), en.getKey(), base));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, fix(e.getAsJsonArray().get(i), key, base));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString().replace("{base}", base);
            return new JsonPrimitive(IMAGES.contains(key) && !v.isEmpty() && !v.startsWith("http") ? base + v : v);
        }
        return e;
    }

    private static void form(String s, Req r) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) r.params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) r.files.add(new Object[]{name, file, content.getBytes(ISO_8859_1)});
            else if (name != null) r.params.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? new String(m.group(1).getBytes(ISO_8859_1), UTF_8) : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
