// Stand-in for the GMart app's store backend (local tests and manual runs only, not the real
// service). Serves every path the app calls under /api/v2/, the TV shows list at /api/shows, a
// card-payment gateway stand-in under /gateway/, picture files under /media/, and the server's own
// test calls under /stub/. Bound to 127.0.0.1 only. State lives in memory, seeded from seed.json.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.State.Payment;
import stubserver.State.Quote;

import static stubserver.Http.obj;

public final class StoreServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final State state;
    private final AccountApi accounts;
    private final ShopApi shop;
    private final HttpServer http;
    private final ExecutorService pool;

    private StoreServer(State state, int port) throws IOException {
        this.state = state;
        this.accounts = new AccountApi(state);
        this.shop = new ShopApi(state, accounts);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-store-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts on the port (0 = any free port) with the seed at stubs/server/seed.json (or -Dstubserver.seed). */
    public static StoreServer start(int port) {
        return start(port, Paths.get(System.getProperty("stubserver.seed", DEFAULT_SEED)));
    }

    public static StoreServer start(int port, Path seedFile) {
        try {
            StoreServer s = new StoreServer(State.load(seedFile), port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the stub store server (seed " + seedFile.toAbsolutePath() + ")", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", what the app stores as its base URL (it appends "/api/v2/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The OTP last "sent" to this number (sign-up or forgot-password), or null. */
    public String lastOtp(String mobile) {
        synchronized (state) {
            return state.lastOtp.get(mobile);
        }
    }

    /** Marks a gateway payment paid: the only way a card payment ever becomes paid. */
    public void markPaid(String paymentId) {
        synchronized (state) {
            Payment p = state.payments.get(paymentId);
            if (p == null) throw new IllegalArgumentException("Unknown payment " + paymentId);
            p.paid = true;
        }
    }

    /** Moves an order to its next state (ORDERED, RECEIVED, PROCESSING, ... COMPLETED); returns the new state. */
    public String advanceOrder(int orderId) {
        synchronized (state) {
            return shop.advance(orderId);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StoreServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub store server running at " + s.baseUrl()
                + "  (API " + s.baseUrl() + "/api/v2/, OTPs: GET " + s.baseUrl() + "/stub/otp?mobile=...)");
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 500;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            Map<String, String> query = Http.parseQuery(ex.getRequestURI().getRawQuery());
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (path.startsWith("/media/")) {
                byte[] bytes;
                synchronized (state) {
                    bytes = state.media.get(path.substring(7));
                }
                code = 200;
                boolean png = bytes == null || (bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
                send(ex, 200, png ? "image/png" : "image/jpeg", bytes != null ? bytes : PIXEL_PNG);
                return;
            }
            if (path.startsWith("/gateway/pay")) {
                String[] page;
                synchronized (state) {
                    page = payPage(query);
                }
                code = Integer.parseInt(page[0]);
                if (page[2] != null) ex.getResponseHeaders().add("X-Payment-Id", page[2]);
                send(ex, code, "text/html; charset=utf-8", page[1].getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            try {
                String rel = trim(path);
                Req r = new Req(method, rel, query, headers, body, baseUrl());
                synchronized (state) {
                    reply = route(r);
                }
                code = 200;
            } catch (ApiError e) {
                code = e.code;
                reply = Http.fail(e.code, e.getMessage());
                if (path.startsWith("/gateway/status/")) reply.addProperty("paid", false);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                reply = Http.fail(500, "Server error: " + e);
            }
            send(ex, code, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
    }

    private static String trim(String path) {
        String p = path;
        while (p.endsWith("/") && p.length() > 1) p = p.substring(0, p.length() - 1);
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void need(Req r, String method) {
        if (!r.method.equals(method)) throw new ApiError(405, "The " + r.method + " method is not supported for this route. Use " + method + ".");
    }

    private JsonObject route(Req r) {
        String p = r.path;
        if (p.equals("api/shows")) {
            need(r, "GET");
            JsonObject out = obj("livestream_key", state.livestreamKey);
            com.google.gson.JsonArray shows = new com.google.gson.JsonArray();
            for (var e : state.shows) {
                JsonObject s = e.getAsJsonObject();
                shows.add(obj("url", Http.s(s, "url", ""), "banner_image", state.mediaUrl(r.baseUrl, Http.s(s, "banner_image", ""))));
            }
            out.add("shows", shows);
            return out;
        }
        if (p.startsWith("api/v2/")) return api(r, p.substring(7));
        if (p.startsWith("gateway/status/")) return gatewayStatus(p.substring(15));
        if (p.equals("stub/otp")) {
            need(r, "GET");
            String mobile = r.q("mobile");
            return obj("mobile", mobile, "otp", mobile == null ? null : state.lastOtp.get(mobile));
        }
        if (p.startsWith("stub/gateway/mark-paid/")) {
            need(r, "POST");
            String id = p.substring(23);
            Payment pay = state.payments.get(id);
            if (pay == null) throw new ApiError(404, "Unknown payment " + id + ".");
            pay.paid = true;
            return obj("payment_id", id, "paid", true);
        }
        if (p.startsWith("stub/order/") && p.endsWith("/advance")) {
            need(r, "POST");
            int id;
            try {
                id = Integer.parseInt(p.substring(11, p.length() - 8));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Unknown order.");
            }
            return obj("id", id, "state", shop.advance(id));
        }
        throw new ApiError(404, "Not found.");
    }

    private JsonObject api(Req r, String p) {
        switch (p) {
            case "base": need(r, "POST"); return accounts.base(r);
            case "verify_version": need(r, "GET"); return accounts.verifyVersion(r);
            case "user/send-otp": need(r, "POST"); return accounts.sendOtp(r);
            case "user/signup": need(r, "POST"); return accounts.signup(r);
            case "user/login": need(r, "POST"); return accounts.login(r);
            case "user/verify-otp": need(r, "POST"); return accounts.verifyOtp(r);
            case "user/verify-forgot-password-otp": need(r, "POST"); return accounts.verifyForgotPasswordOtp(r);
            case "user/resetpassword": need(r, "POST"); return accounts.resetPassword(r);
            case "user/profile/detail": need(r, "GET"); return accounts.profile(r);
            case "user/profile/update": need(r, "POST"); return accounts.updateProfile(r);
            case "user/logout": need(r, "POST"); return accounts.logout(r);
            case "user/profile/delete": need(r, "POST"); return accounts.deleteAccount(r);
            case "user/addresses": need(r, "GET"); return accounts.addresses(r);
            case "user/address/add": need(r, "POST"); return accounts.addAddress(r);
            case "user/address/update": need(r, "PUT"); return accounts.updateAddress(r);
            case "user/address/delete": need(r, "POST"); return accounts.deleteAddress(r);
            case "user/store/products/list": need(r, "GET"); return shop.productList(r);
            case "user/delivery/charges": need(r, "POST"); return shop.deliveryCharges(r);
            case "user/order/checkout": need(r, "POST"); return shop.checkout(r);
            case "user/order/cancel-reason": need(r, "GET"); return shop.cancelReasons(r);
            case "user/order/cancel": need(r, "POST"); return shop.cancel(r);
            case "user/order/rating": need(r, "POST"); return shop.rate(r);
            case "user/order/history": need(r, "GET"); return shop.history(r);
            case "user/loyalty_points": need(r, "GET"); return accounts.loyalty(r);
            case "dependents": need(r, "GET"); return accounts.dependents(r);
            case "dependents/add": need(r, "POST"); return accounts.addDependent(r);
            default:
        }
        if (p.startsWith("user/order/detail/")) {
            need(r, "GET");
            return shop.orderDetail(r, p.substring(18));
        }
        if (p.startsWith("dependents/delete/")) {
            need(r, "POST");
            int id;
            try {
                id = Integer.parseInt(p.substring(18));
            } catch (NumberFormatException e) {
                throw Http.invalid("The selected id is invalid.");
            }
            return accounts.deleteDependent(r, id);
        }
        throw new ApiError(404, "Not found.");
    }

    // ---- card payment gateway stand-in ----

    /** {status code, html, payment id or null}. Reuses the unpaid payment of the same order and amount. */
    private String[] payPage(Map<String, String> query) {
        String ref = query.get("order_id");
        Quote q = ref == null ? null : state.quotes.get(ref);
        if (q == null) return new String[]{"404", html("Payment error", "<p>Unknown order.</p>"), null};
        double amount;
        try {
            amount = Http.round2(Double.parseDouble(query.getOrDefault("amount", "")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return new String[]{"400", html("Payment error", "<p>The amount must be a positive number.</p>"), null};
        Payment pay = null;
        for (Payment p : state.payments.values())
            if (p.orderRef.equals(ref) && !p.paid && p.orderId == 0 && Math.abs(p.amount - amount) < 0.005) pay = p;
        if (pay == null) {
            pay = new Payment();
            pay.id = "PAY-" + state.nextPayment++;
            pay.orderRef = ref;
            pay.amount = amount;
            pay.createdAt = LocalDateTime.now();
            state.payments.put(pay.id, pay);
        }
        String body = "<p>Order: <span id=\"order-id\">" + ref + "</span></p>"
                + "<p>Amount: Rs <span id=\"amount\">" + String.format("%.2f", amount) + "</span></p>"
                + "<p>Payment id: <span id=\"payment-id\">" + pay.id + "</span></p>"
                + "<p>Status: <span id=\"payment-status\">" + (pay.paid ? "paid" : "pending") + "</span>"
                + " (<a href=\"/gateway/status/" + pay.id + "\">check</a>)</p>";
        return new String[]{"200", html(pay.paid ? "Payment received" : "Payment pending", body), pay.id};
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** {"paid":false} until markPaid; an unknown id is a 404 that also says unpaid. */
    private JsonObject gatewayStatus(String paymentId) {
        Payment p = state.payments.get(paymentId);
        if (p == null) throw new ApiError(404, "Unknown payment " + paymentId + ".");
        return obj("payment_id", p.id, "order_id", p.orderRef, "amount", p.amount, "paid", p.paid);
    }
}
