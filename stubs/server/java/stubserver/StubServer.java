/*
 * Answers the client's requests from in-memory state: start loads data.json (versions, the current
 * product, bids merged over bidDefaults with seeded tender rows), fills routes with one handler
 * per path, then starts the JDK HttpServer. handle merges query, form or multipart fields into a
 * Ctx and, holding the server's lock, which the synchronized test methods share, finds the session
 * by cookie and calls dispatch. dispatch turns a thrown Fail into success false with code 1 and
 * wraps a returned map in the success, message and code envelope; a Raw passes as is. auth paths
 * run settle before their handler.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend, which can't be had: a small server on the JDK's HttpServer,
 * bound to 127.0.0.1, state in memory, seeded at start from stubs/server/data.json. It answers
 * every path on GET and POST, with query and form parameters merged, in the flat JSON envelope
 * the client parses. SMS, voice and captcha codes are written to its log; payment (Yibao,
 * LianLian, card binding) is a billing stand-in whose orders stay unpaid until a test calls
 * {@link #markPaid(String)}.
 */
public class StubServer {
    static final String SID = "136a3d03-9748-4f83-a54f-9b2a93f979a0";
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter YM = DateTimeFormatter.ofPattern("yyyy-MM");
    static final Map<String, String> STATUS_NAMES = Map.of("TBZ", "投标中", "RZZ", "融资中", "YFB", "预发布",
            "HKZ", "还款中", "YJQ", "已结清", "DFK", "待放款");
    static final Map<String, String> METHOD_NAMES = Map.of("DEBX", "等额本息", "DEBJ", "等额本金",
            "YCFQ", "一次性还本付息", "MYFX", "按月付息到期还本");

    // ---- model -------------------------------------------------------------------------------

    public static class User {
        public int id, inviterId;
        public String phone, password, tradePassword = "", realName = "", idcard = "", inviteCode, wechatToken = "";
        public LocalDateTime regTime;
        public double balance;
        public boolean vip, tipShown;
        public Card card;
        public final List<Trade> trades = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        public final List<Letter> letters = new ArrayList<>();
        public final List<Claim> claims = new ArrayList<>();
        public final List<Reward> rewards = new ArrayList<>();
        /** Current product: principal held, interest accrued (to pay) and paid, daily history. */
        public double curPrincipal, curAccrued, curPaid;
        public LocalDate curSettled;
        public final List<Object[]> curBuys = new ArrayList<>(), curTx = new ArrayList<>(), curProfits = new ArrayList<>();
        /** Balance financing: 0 none, 1 opening, 2 open. */
        public int bfState;
        public LocalDateTime bfApply;
        public String changeBankStatus = "";
    }

    public static class Card {
        public String bankCode, bankName, bankNo, phone;
    }

    public static class Trade {
        public String type;
        public LocalDateTime time;
        public double income, expend;
    }

    public static class Coupon {
        public int id, term;
        public String type, source, status = "WDX";
        public double amount, min, max;
        public LocalDateTime expire, used;
    }

    public static class Letter {
        public int id;
        public String title, content;
        public LocalDateTime time;
        public boolean read;
    }

    public static class Claim {
        public int id;
        public Bid bid;
        public double amount, couponRate;
        public LocalDateTime time;
        public LocalDate start;
        public final List<Plan> plans = new ArrayList<>();
    }

    public static class Plan {
        public LocalDate date;
        public String type;
        public double amount;
        public boolean paid;
    }

    public static class Reward {
        public LocalDateTime time;
        public double amount;
        public User friend;
    }

    public static class Order {
        public String id, realName, idcard;
        public User user;
        public double amount;
        public boolean paid;
        public Card card;
    }

    public static class Bid {
        public int id, bidType = 3, period, releaseMinutes, publishDays;
        public String title, region = "", status, method, activityIcon = "", financer, area, purpose, repayingSource,
                loanDesp, guaranteeMethod;
        public double rate, raise, amount, sold, min = 100, quota;
        public boolean nub, exclusive, activityOpen, claimTransfer;
        public Map<String, String> risk;
        public List<String> publicFiles, privateFiles;
        transient long release;
        transient LocalDate publish;
        transient double remain;
        transient final List<Object[]> tenders = new ArrayList<>();
    }

    static class Cur {
        String id, title, openTime;
        double rate, maxAmount, openBalance, surplus;
        int interval;
        List<String> hoursPoints;
        List<Integer> creditBids;
    }

    static class Session {
        final String id;
        User user;
        String captcha, regPhone, regInvite;
        boolean oldPhoneOk, changeBankOk;

        Session(String id) {
            this.id = id;
        }
    }

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    interface Handler {
        Object run(Ctx c) throws Exception;
    }

    interface UserHandler {
        Object run(Ctx c, User u) throws Exception;
    }

    record Raw(int status, String type, byte[] body) {
    }

    // ---- state -------------------------------------------------------------------------------

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Bid> bids = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Object[]> bindApplies = new HashMap<>();
    JsonObject data;
    Cur cur;
    String latestVersion, minVersion, lastCaptcha;
    int seq = 1000;
    HttpServer http;
    byte[] png, apk;

    // ---- public API for tests ----------------------------------------------------------------

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.load();
        s.routes();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        s.log("listening on " + s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS/voice/payment code made for that phone, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The text of the last captcha image served. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    /** The id of the newest payment order of the user with that phone, or null. */
    public synchronized String lastOrderId(String phone) {
        String id = null;
        for (Order o : orders.values()) {
            if (o.user.phone.equals(phone)) id = o.id;
        }
        return id;
    }

    /** Marks a payment order paid: credits the balance and binds the card it carries. */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = o.user;
        if (o.card != null) {
            u.card = o.card;
            if (!o.realName.isEmpty()) u.realName = o.realName;
            if (!o.idcard.isEmpty()) u.idcard = o.idcard;
        }
        if (u.trades.stream().noneMatch(t -> t.type.equals("充值"))) {
            u.coupons.add(coupon("TZFX", cfgNum("register", "cztzfx"), 1, 1000, 0, 30, "首充红包"));
        }
        u.balance = r2(u.balance + o.amount);
        trade(u, "充值", o.amount, 0);
        letter(u, "充值成功", "您充值的" + f2(o.amount) + "元已到账。");
        return true;
    }

    /** The user registered with that phone, or null; its fields show the server's state. */
    public synchronized User user(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    public synchronized double balance(String phone) {
        return user(phone).balance;
    }

    /** Sets the latest and the minimum app version the version check reports. */
    public synchronized void setVersion(String latest, String min) {
        latestVersion = latest;
        minVersion = min;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    // ---- loading -----------------------------------------------------------------------------

    void load() throws IOException {
        Path file = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
        if (!Files.exists(file)) {
            try {
                File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                file = classes.toPath().resolve("../../stubs/server/data.json").normalize();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        try (InputStream in = Files.newInputStream(file)) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject v = data.getAsJsonObject("version");
        latestVersion = v.get("latest").getAsString();
        minVersion = v.get("min").getAsString();
        cur = gson.fromJson(data.get("current"), Cur.class);
        cur.surplus = cur.openBalance;
        JsonObject defaults = data.getAsJsonObject("bidDefaults");
        String[] names = {"王**", "李**", "张**", "刘**", "陈**"};
        for (JsonElement e : data.getAsJsonArray("bids")) {
            JsonObject o = defaults.deepCopy();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
            Bid b = gson.fromJson(o, Bid.class);
            b.publish = LocalDate.now().minusDays(b.publishDays);
            b.release = ms(LocalDateTime.now().plusMinutes(b.releaseMinutes));
            b.remain = b.amount - b.sold;
            for (int i = 0; b.sold - 20000.0 * i > 0; i++) {
                b.tenders.add(new Object[]{names[i % names.length], Math.min(20000, b.sold - 20000.0 * i),
                        b.publish.atTime(9, 0).plusMinutes(37L * i), null});
            }
            bids.add(b);
        }
        png = image(64, 64, new Color(0xFF, 0x88, 0x00), null);
        apk = "stand-in APK of the stub server".getBytes(StandardCharsets.UTF_8);
    }

    byte[] image(int w, int h, Color bg, String text) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        if (text != null) {
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
            g.drawString(text, 8, 28);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP --------------------------------------------------------------------------------

    class Ctx {
        final String path;
        final Map<String, String> q = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Session s;
        boolean issue;

        Ctx(String path) {
            this.path = path;
        }

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v.trim();
        }

        double num(String k) {
            try {
                double d = Double.parseDouble(p(k));
                if (d > 0 && !Double.isInfinite(d)) return d;
            } catch (NumberFormatException ignored) {
            }
            throw new Fail("请输入正确的金额");
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(p("currentPage")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** The request's session, made when missing, and sent back as the session cookie. */
        Session session() {
            if (s == null) {
                s = new Session(Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
                sessions.put(s.id, s);
            }
            issue = true;
            return s;
        }

        User user() {
            return s == null ? null : s.user;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Ctx c = new Ctx(path);
            parseQuery(ex.getRequestURI().getRawQuery(), c.q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type, c);
            else parseQuery(new String(body, StandardCharsets.UTF_8), c.q);
            Raw raw;
            synchronized (this) {
                c.s = findSession(ex.getRequestHeaders());
                raw = dispatch(c);
            }
            if (c.issue) ex.getResponseHeaders().add("Set-Cookie", SID + "=" + c.s.id + "; Path=/; HttpOnly");
            ex.getResponseHeaders().set("Content-Type", raw.type);
            byte[] out = raw.body;
            int status = raw.status;
            String range = ex.getRequestHeaders().getFirst("Range");
            if (status == 200 && range != null && range.matches("bytes=\\d+-") && raw.type.startsWith("application/vnd")) {
                int from = Math.min(out.length, Integer.parseInt(range.replaceAll("\\D", "")));
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (out.length - 1) + "/" + out.length);
                out = java.util.Arrays.copyOfRange(out, from, out.length);
                status = 206;
            }
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception e) {
            log("error: " + e);
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    Raw dispatch(Ctx c) throws Exception {
        Handler h = routes.get(c.path);
        Object r;
        if (h != null) {
            try {
                r = h.run(c);
            } catch (Fail f) {
                r = m("success", false, "message", f.getMessage(), "code", 1);
            }
        } else if (c.path.endsWith(".html") && data.getAsJsonObject("pages").has(c.path)) {
            r = html(data.getAsJsonObject("pages").get(c.path).getAsString(),
                    "<p>" + data.getAsJsonObject("pages").get(c.path).getAsString() + "（演示页面）</p>");
        } else if (c.path.matches(".*\\.(png|jpe?g|gif)")) {
            r = new Raw(200, "image/png", png);
        } else if (c.path.endsWith(".apk")) {
            r = new Raw(200, "application/vnd.android.package-archive", apk);
        } else {
            r = new Raw(404, "text/plain; charset=utf-8", ("not found: " + c.path).getBytes(StandardCharsets.UTF_8));
        }
        if (r instanceof Raw raw) return raw;
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) r;
        Map<String, Object> env = m("success", true, "message", "", "code", 0);
        env.putAll(map);
        return new Raw(200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    Session findSession(Headers h) {
        List<String> lines = h.get("Cookie");
        if (lines == null) return null;
        for (String line : lines) {
            for (String part : line.split("[;,]")) {
                int i = part.indexOf('=');
                if (i > 0 && part.substring(0, i).trim().equals(SID)) {
                    Session s = sessions.get(part.substring(i + 1).trim().replace("\"", ""));
                    if (s != null) return s;
                }
            }
        }
        return null;
    }

    static void parseQuery(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (kv.isEmpty() || i == 0) continue;
            into.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void parseMultipart(byte[] body, String type, Ctx c) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) c.files.put(name, bytes);
            else c.q.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** A path that needs login: without a session it answers mustLogin with HTTP 200. */
    void auth(String path, UserHandler h) {
        routes.put(path, c -> {
            User u = c.user();
            if (u == null) return m("success", false, "mustLogin", true, "message", "请先登录", "code", 401);
            settle(u);
            return h.run(c, u);
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static double r2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String f2(double v) {
        return String.format("%.2f", v);
    }

    static long ms(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String mask(String s) {
        if (s == null || s.isEmpty()) return "";
        if (s.length() <= 7) return s;
        return s.substring(0, 3) + "*".repeat(s.length() - 7) + s.substring(s.length() - 4);
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    static void require(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    /** One page of a list: currentPage, pageCount (at least 1), pageSize and the rows under key. */
    static Map<String, Object> page(Ctx c, String key, List<?> all, int size) {
        int pageCount = Math.max(1, (all.size() + size - 1) / size), p = Math.min(c.page(), pageCount);
        return m("currentPage", p, "pageCount", pageCount, "pageSize", size, "totalRecords", all.size(),
                key, all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size)));
    }

    String newCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + purpose, code);
        lastCodes.put(phone, code);
        log("SMS to " + phone + " (" + purpose + "): code " + code);
        return code;
    }

    void checkCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        require(!code.isEmpty() && code.equals(codes.get(key)), "验证码错误");
        codes.remove(key);
    }

    static void checkPhone(String phone) {
        require(phone.matches("1\\d{10}"), "请输入正确的手机号码");
    }

    static void checkMd5(String pw) {
        require(pw.matches("[0-9a-fA-F]{32}"), "密码格式错误");
    }

    User byId(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User byInvite(String code) {
        return users.stream().filter(u -> u.inviteCode.equalsIgnoreCase(code) || u.phone.equals(code)).findFirst().orElse(null);
    }

    Bid bid(String id) {
        return bids.stream().filter(b -> String.valueOf(b.id).equals(id)).findFirst().orElseThrow(() -> new Fail("标的不存在"));
    }

    void trade(User u, String type, double income, double expend) {
        Trade t = new Trade();
        t.type = type;
        t.time = LocalDateTime.now();
        t.income = r2(income);
        t.expend = r2(expend);
        u.trades.add(0, t);
    }

    void letter(User u, String title, String content) {
        Letter l = new Letter();
        l.id = ++seq;
        l.title = title;
        l.content = content;
        l.time = LocalDateTime.now();
        u.letters.add(0, l);
    }

    long unread(User u) {
        return u == null ? 0 : u.letters.stream().filter(l -> !l.read).count();
    }

    JsonObject cfg(String key) {
        return data.getAsJsonObject(key);
    }

    double cfgNum(String key, String field) {
        return cfg(key).get(field).getAsDouble();
    }

    // ---- products ----------------------------------------------------------------------------

    String status(Bid b) {
        if (b.status.equals("YFB") && System.currentTimeMillis() >= b.release) b.status = "TBZ";
        if (buyable(b) && b.remain < 0.01) b.status = "HKZ";
        return b.status;
    }

    static boolean buyable(Bid b) {
        return b.status.equals("TBZ") || b.status.equals("RZZ");
    }

    static double progress(Bid b) {
        return r2((b.amount - b.remain) / b.amount);
    }

    List<Map<String, Object>> statusList(Bid b) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (b.region.equals("XSQ")) l.add(m("color", "#E84C3D", "name", "新手"));
        l.add(m("color", "#FF8800", "name", METHOD_NAMES.get(b.method)));
        return l;
    }

    /** Newbie buys left to the user (anonymous: all). */
    int newcount(User u) {
        int n = data.get("newbieBuys").getAsInt();
        if (u == null) return n;
        return (int) Math.max(0, n - u.claims.stream().filter(c -> c.bid.region.equals("XSQ")).count());
    }

    List<Bid> listed() {
        List<Bid> l = bids.stream().filter(b -> !b.exclusive).collect(Collectors.toList());
        l.sort((a, b) -> Boolean.compare(!buyable(a) && !status(a).equals("YFB"), !buyable(b) && !status(b).equals("YFB")));
        return l;
    }

    Map<String, Object> bidItem(Bid b) {
        return m("bidId", b.id, "bidTitle", b.title, "bidType", b.bidType, "period", String.valueOf(b.period),
                "remainAmount", r2(b.remain), "loanAmount", b.amount, "status", status(b), "progress", progress(b),
                "releasedate", b.release, "statusName", STATUS_NAMES.get(b.status), "interestRaise", b.raise,
                "rate", r2(b.rate * 100), "activityIcon", b.activityIcon, "activityOpen", b.activityOpen,
                "statusList", statusList(b), "region", b.region, "nubid", b.nub ? String.valueOf(b.id) : null);
    }

    /** Repayment rows of principal P from start: 本金 / 利息 per instalment, by method. */
    static List<Plan> plans(double p, double annual, int n, String method, LocalDate start) {
        List<Plan> out = new ArrayList<>();
        double r = annual / 12, left = p;
        double a = p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
        for (int k = 1; k <= n; k++) {
            double interest, principal;
            switch (method) {
                case "DEBX" -> {
                    interest = r2(left * r);
                    principal = k == n ? left : r2(a - interest);
                }
                case "DEBJ" -> {
                    interest = r2(left * r);
                    principal = k == n ? left : r2(p / n);
                }
                case "MYFX" -> {
                    interest = r2(p * r);
                    principal = k == n ? p : 0;
                }
                default -> {
                    if (k < n) continue;
                    interest = r2(p * r * n);
                    principal = p;
                }
            }
            left = r2(left - principal);
            LocalDate date = start.plusMonths(k);
            if (principal > 0) out.add(plan(date, "本金", principal));
            if (interest > 0) out.add(plan(date, "利息", interest));
        }
        return out;
    }

    static Plan plan(LocalDate date, String type, double amount) {
        Plan pl = new Plan();
        pl.date = date;
        pl.type = type;
        pl.amount = r2(amount);
        return pl;
    }

    static double sum(List<Plan> l, Predicate<Plan> f) {
        return r2(l.stream().filter(f).mapToDouble(x -> x.amount).sum());
    }

    /** Pays the due instalments and settles the current product's daily interest up to yesterday. */
    void settle(User u) {
        LocalDate today = LocalDate.now();
        for (Claim c : u.claims) {
            for (Plan pl : c.plans) {
                if (!pl.paid && !pl.date.isAfter(today)) {
                    pl.paid = true;
                    u.balance = r2(u.balance + pl.amount);
                    trade(u, pl.type + "回款", pl.amount, 0);
                }
            }
        }
        if (u.curSettled != null) {
            for (LocalDate d = u.curSettled.plusDays(1); d.isBefore(today); d = d.plusDays(1)) {
                final LocalDate day = d;
                double pending = u.curBuys.stream().filter(b -> ((LocalDate) b[1]).isAfter(day)).mapToDouble(b -> (double) b[0]).sum();
                double eligible = Math.max(0, u.curPrincipal - pending), interest = r2(eligible * cur.rate / 365);
                if (interest > 0) {
                    u.curAccrued = r2(u.curAccrued + interest);
                    u.curProfits.add(0, new Object[]{d, interest, eligible});
                }
                u.curSettled = d;
            }
        }
        if (u.bfState == 1 && !u.bfApply.toLocalDate().isAfter(today.minusDays(1))) u.bfState = 2;
    }

    double curYesterday(User u) {
        LocalDate y = LocalDate.now().minusDays(1);
        return u.curProfits.stream().filter(p -> p[0].equals(y)).mapToDouble(p -> (double) p[1]).sum();
    }

    String claimStatus(Claim c) {
        if (c.plans.stream().allMatch(p -> p.paid)) return "YHK";
        status(c.bid);
        return buyable(c.bid) ? "TZZ" : "HKZ";
    }

    String hoursPoints() {
        String day = LocalDate.now().format(D);
        return cur.hoursPoints.stream().map(h -> day + " " + h + ":00").collect(Collectors.joining("#"));
    }

    boolean isBuyTime() {
        return !LocalTime.now().isBefore(LocalTime.parse(cur.hoursPoints.get(0)));
    }

    Map<String, Object> currentBlock() {
        return m("SurplusAmount", r2(cur.surplus), "Status", cur.surplus > 0 ? "MJZ" : "YMJ", "HQBID", cur.id,
                "currentOpenBalance", cur.openBalance);
    }

    double termPrincipal(User u) {
        return u.claims.stream().mapToDouble(c -> sum(c.plans, p -> !p.paid && p.type.equals("本金"))).sum();
    }

    double termInterest(User u, boolean paid) {
        return u.claims.stream().mapToDouble(c -> sum(c.plans, p -> p.paid == paid && !p.type.equals("本金"))).sum();
    }

    double invested(User u) {
        return u.claims.stream().mapToDouble(c -> c.amount).sum()
                + u.curTx.stream().filter(t -> t[1].equals("GMCG")).mapToDouble(t -> (double) t[2]).sum();
    }

    Map<String, Object> account(User u) {
        return m("name", u.realName.isEmpty() ? mask(u.phone) : u.realName, "mobile", mask(u.phone),
                "idcard", mask(u.idcard), "bankNo", u.card == null ? "" : mask(u.card.bankNo),
                "canButianInvitationCode", u.inviterId == 0, "balance", u.balance,
                "yesterdayProfit", r2(curYesterday(u)));
    }

    Map<String, Object> couponItem(Coupon c, double amount, Bid b) {
        boolean available = b == null || (b.period >= c.term && (amount <= 0 || amount >= c.min));
        double expect = c.type.equals("JXQ") && b != null
                ? sum(plans(Math.max(c.min, b.min), c.amount, b.period, b.method, LocalDate.now()), p -> p.type.equals("利息"))
                : c.amount;
        return m("couponId", c.id, "couponType", c.type, "couponAmount", c.amount, "investmentTerm", c.term,
                "amountLimitMin", c.min, "amountLimitMax", c.max, "expireTime", c.expire.format(D),
                "honoredTime", c.used == null ? "" : c.used.format(D), "couponSource", c.source,
                "isAvailable", available, "expectIncome", expect);
    }

    // ---- users -------------------------------------------------------------------------------

    User register(Ctx c, String phone, String password, String code, String inviteCode) {
        checkPhone(phone);
        checkMd5(password);
        require(user(phone) == null, "该手机号已注册");
        User inviter = inviteCode.isEmpty() ? null : byInvite(inviteCode);
        require(inviteCode.isEmpty() || inviter != null, "邀请码不存在");
        checkCode(phone, "band", code);
        User u = new User();
        u.id = users.size() + 1;
        u.phone = phone;
        u.password = password.toLowerCase();
        u.inviteCode = "N" + (100000 + u.id);
        u.inviterId = inviter == null ? 0 : inviter.id;
        u.regTime = LocalDateTime.now();
        u.wechatToken = c.p("wechatToken");
        for (JsonElement e : cfg("register").getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            u.coupons.add(coupon(o.get("type").getAsString(), o.get("amount").getAsDouble(), o.get("term").getAsInt(),
                    o.get("min").getAsDouble(), o.get("max").getAsDouble(), o.get("days").getAsInt(), o.get("source").getAsString()));
        }
        var welcome = cfg("register").getAsJsonArray("letter");
        letter(u, welcome.get(0).getAsString(), welcome.get(1).getAsString());
        users.add(u);
        c.session().user = u;
        return u;
    }

    Coupon coupon(String type, double amount, int term, double min, double max, int days, String source) {
        Coupon k = new Coupon();
        k.id = ++seq;
        k.type = type;
        k.amount = amount;
        k.term = term;
        k.min = min;
        k.max = max;
        k.source = source;
        k.expire = LocalDate.now().plusDays(days).atTime(23, 59, 59);
        return k;
    }

    Map<String, Object> registerTip(User u) {
        double bonus = u.coupons.stream().filter(k -> k.type.equals("TZFX")).mapToDouble(k -> k.amount).sum();
        return m("tipType", "bonus", "tipTitle", "注册成功", "tipMessage", "注册红包已发放到您的账户", "bonusAmount", bonus,
                "unReadMsg", unread(u));
    }

    Map<String, Object> login(Ctx c, String account, String password) {
        User u = user(account);
        require(u != null && u.password.equalsIgnoreCase(password), "用户名或密码错误");
        if (c.s != null) sessions.remove(c.s.id);
        c.s = null;
        c.session().user = u;
        settle(u);
        Map<String, Object> tip = m("tipType", "none", "unReadMsg", unread(u));
        // The tip in the data (its tipType names the kind) is shown to each user at one login.
        if (!u.tipShown) {
            u.tipShown = true;
            cfg("loginTip").entrySet().forEach(e -> tip.put(e.getKey(),
                    (e.getKey().equals("webUrl") ? baseUrl() : "") + e.getValue().getAsString()));
        }
        return m("userId", u.id, "tip", tip);
    }

    // ---- routes ------------------------------------------------------------------------------

    void routes() {
        startRoutes();
        userRoutes();
        productRoutes();
        currentRoutes();
        assetRoutes();
        accountRoutes();
        messageRoutes();
        inviteRoutes();
        payRoutes();
        genBRoutes();
    }

    void startRoutes() {
        on("json/welcomeAd.htm", c -> {
            JsonObject ad = cfg("welcomeAd");
            return m("isTodayShow", ad.get("isTodayShow").getAsBoolean(), "showManyTime", ad.get("showManyTime").getAsBoolean(),
                    "duration", ad.get("duration").getAsInt(), "linkUrl", baseUrl() + ad.get("linkUrl").getAsString(),
                    "", baseUrl() + ad.get("image").getAsString());
        });
        on("json/checkVersion.htm", c -> {
            return m("version", latestVersion, "minVersion", minVersion, "url", baseUrl() + "download/app.apk",
                    "content", cfg("version").get("content").getAsString());
        });
        on("user/financing/agreement/index.htm", c -> {
            User u = c.user();
            if (u == null) return html("借款协议", "<p>请登录后查看。</p>");
            Bid b = bid(c.p("id"));
            List<Claim> mine = u.claims.stream().filter(k -> k.bid == b
                    && (c.p("zqid").isEmpty() || String.valueOf(k.id).equals(c.p("zqid")))).collect(Collectors.toList());
            StringBuilder sb = new StringBuilder("<p>借款标的：" + b.title + "，年化利率" + f2(b.rate * 100) + "%，期限"
                    + b.period + "个月，还款方式：" + METHOD_NAMES.get(b.method) + "。</p>");
            for (Claim k : mine) {
                sb.append("<p>出借人：").append(mask(u.phone)).append("，出借金额：").append(f2(k.amount))
                        .append("元，出借日期：").append(k.time.format(D)).append("。</p>");
            }
            return html("借款协议", sb.toString());
        });
        on("withme/newsDetail.html", c -> {
            boolean notice = c.p("type").equals("notice");
            String id = notice ? c.p("noticeid") : c.p("newsid");
            for (JsonElement e : data.getAsJsonArray(notice ? "notices" : "news")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(id)) return html(o.get("title").getAsString(), o.get("content").getAsString());
            }
            return html("未找到", "<p>内容不存在。</p>");
        });
    }

    void userRoutes() {
        on("user/json/sendMsg.htm", c -> {
            String phone = c.p("phone"), type = c.p("type");
            checkPhone(phone);
            if (type.equals("band")) {
                require(user(phone) == null, "该手机号已注册");
            } else {
                User u = c.user();
                if (u == null) return m("success", false, "mustLogin", true, "message", "请先登录");
                require(u.phone.equals(phone), "手机号码与账户不符");
            }
            newCode(phone, type);
            c.session();
            return m("voicePhone", c.p("isVoice").equals("1") ? data.get("voicePhone").getAsString() : null);
        });
        on("pay/json/register.htm", c -> {
            User u = register(c, c.p("phone"), c.p("password"), c.p("code"), c.p("inviteCode"));
            return m("userId", u.id, "tip", registerTip(u));
        });
        on("registerVerify.htm", c -> {
            String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
            c.session().captcha = lastCaptcha = sb.toString();
            log("captcha " + lastCaptcha);
            return new Raw(200, "image/png", image(80, 36, new Color(0xEE, 0xEE, 0xEE), lastCaptcha));
        });
        on("pay/jsonport/reg/checkReg.htm", c -> {
            String phone = c.p("phone"), captcha = c.p("verifyCode"), invite = c.p("inviteCode");
            Session s = c.s;
            require(!captcha.isEmpty() && s != null && captcha.equalsIgnoreCase(s.captcha), "图形验证码错误");
            checkPhone(phone);
            require(user(phone) == null, "该手机号已注册");
            require(invite.isEmpty() || byInvite(invite) != null, "邀请码不存在");
            s.captcha = null;
            s.regPhone = phone;
            s.regInvite = invite;
            newCode(phone, "band");
            return m();
        });
        Handler regSend = c -> {
            String phone = c.s != null && c.s.regPhone != null ? c.s.regPhone : c.p("phone");
            checkPhone(phone);
            require(user(phone) == null, "该手机号已注册");
            newCode(phone, "band");
            c.session();
            return m("voicePhone", c.path.contains("voice") ? data.get("voicePhone").getAsString() : null);
        };
        on("jsonport/reg/send.htm", regSend);
        on("jsonport/reg/voiceSend.htm", regSend);
        on("pay/jsonport/reg/register.htm", c -> {
            String invite = c.p("inviteCode").isEmpty() && c.s != null && c.s.regInvite != null ? c.s.regInvite : c.p("inviteCode");
            User u = register(c, c.p("phone"), c.p("password"), c.p("code"), invite);
            List<Map<String, Object>> rewards = u.coupons.stream().map(k -> couponItem(k, 0, null)).collect(Collectors.toList());
            return m("userId", u.id, "tip", registerTip(u), "regSuccContent", m("cztzfx", cfgNum("register", "cztzfx")),
                    "rewardList", rewards);
        });
        auth("pay/jsonport/reg/chargeSuccNew.htm", (c, u) -> {
            double czhb = u.coupons.stream().filter(k -> k.source.equals("首充红包")).mapToDouble(k -> k.amount).sum();
            Bid b = listed().stream().filter(x -> buyable(x) && (newcount(u) > 0 || !x.region.equals("XSQ"))).findFirst().orElse(null);
            Map<String, Object> r = m("czhb", czhb, "noBidContent", m("regularTimeList", "每日" + String.join("、", cur.hoursPoints.subList(1, cur.hoursPoints.size())),
                    "currentTimeList", "每日" + String.join("、", cur.hoursPoints)));
            if (b != null) {
                double profit = sum(plans(u.balance, b.rate, b.period, b.method, LocalDate.now()), p -> p.type.equals("利息"));
                r.put("loanContent", m("bidType", b.bidType, "nll", b.rate, "status", b.status, "title", b.title, "term", b.period + "个月",
                        "nowDate", now(), "releaseDate", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(b.release), ZoneId.systemDefault()).format(DT),
                        "loanid", b.id));
                r.put("tzsyContent", m("tzAmount", u.balance, "bonus", czhb, "profit", profit, "nhsy", b.rate, "totalProfit", r2(profit + czhb)));
            }
            return r;
        });
        on("user/json/login.htm", c -> login(c, c.p("accountName"), c.p("password")));
        on("user/json/bindWechatToken.htm", c -> {
            Map<String, Object> r = login(c, c.p("accountName"), c.p("password"));
            c.s.user.wechatToken = c.p("wechatToken");
            return r;
        });
        on("user/json/logout.htm", c -> {
            if (c.s != null) sessions.remove(c.s.id);
            return m();
        });
        on("json/checkUser.htm", c -> {
            User u = user(c.p("accountName"));
            require(u != null, "该用户不存在");
            return m("phone", u.phone, "accountId", u.id);
        });
        on("json/sendResetPasswordCode.htm", c -> {
            require(user(c.p("phone")) != null, "该用户不存在");
            newCode(c.p("phone"), "reset");
            c.session();
            return m();
        });
        on("json/resetPassword.htm", c -> {
            User u = user(c.p("phone"));
            require(u != null && String.valueOf(u.id).equals(c.p("accountId")), "该用户不存在");
            checkMd5(c.p("passwordFirst"));
            require(c.p("passwordFirst").equalsIgnoreCase(c.p("passwordSecond")), "两次输入的密码不一致");
            checkCode(u.phone, "reset", c.p("code"));
            u.password = c.p("passwordFirst").toLowerCase();
            return m("message", "密码重置成功");
        });
    }

    void productRoutes() {
        on("json/jsonport/newVsHomePage.htm", c -> {
            User u = c.user();
            List<Map<String, Object>> home = new ArrayList<>();
            List<Bid> listed = listed();
            for (Bid b : listed.subList(0, Math.min(listed.size(), data.get("homeCount").getAsInt()))) {
                home.add(m("id", b.id, "title", b.title, "bidType", b.bidType, "term", b.period,
                        "surplusamount", r2(b.remain), "amount", b.amount, "status", status(b), "proess", progress(b),
                        "releasedate", b.release, "statusName", STATUS_NAMES.get(b.status), "interestRaise", b.raise,
                        "nll", b.rate, "activityIcon", b.activityIcon, "activityOpen", b.activityOpen, "statusList", statusList(b)));
            }
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                ads.add(m("path", baseUrl() + o.get("path").getAsString(), "url", baseUrl() + o.get("url").getAsString(),
                        "title", o.get("title").getAsString()));
            }
            return m("rate", m("AnnualRate", cur.rate), "vip", u != null && u.vip, "isBuyTime", isBuyTime(),
                    "current", currentBlock(), "hoursPoints", hoursPoints(), "openTime", cur.openTime, "nowDate", now(),
                    "hqbOpenHoursInterval", cur.interval, "advertIsements", ads, "investment", volume(),
                    "newcount", newcount(u), "bids", home, "bottomTip", m("unReadMsg", unread(u)));
        });
        on("json/newProjectList.htm", c -> {
            Map<String, Object> r = page(c, "data", listed().stream().map(this::bidItem).collect(Collectors.toList()), 5);
            r.put("nowDate", now());
            return r;
        });
        on("user/json/account/personalExclusive.htm", c -> {
            Map<String, Object> r = page(c, "data",
                    bids.stream().filter(b -> b.exclusive).map(this::bidItem).collect(Collectors.toList()), 10);
            r.put("nowDate", now());
            return r;
        });
        Handler detail = c -> {
            Bid b = bid(c.p("bidId"));
            User u = c.user();
            Map<String, Object> d = bidItem(b);
            d.putAll(m("isNew", newcount(u) > 0, "rate", f2(b.rate * 100).replaceAll("\\.?0+$", "") + "%",
                    "minInvestAmount", String.valueOf((long) b.min), "quota", b.quota,
                    "paymentMethodName", METHOD_NAMES.get(b.method), "paymentMethod", b.method,
                    "claimTransfer", b.claimTransfer, "startInterestDay", LocalDate.now().plusDays(1).format(D), "newcount", newcount(u),
                    "guaranteeMethod", b.guaranteeMethod, "publishTime", b.publish.format(D), "financer", b.financer,
                    "area", b.area, "repayingSource", b.repayingSource, "purpose", b.purpose, "loanDesp", b.loanDesp));
            List<Map<String, Object>> plan = new ArrayList<>();
            if (!buyable(b) && !b.status.equals("YFB")) {
                for (Plan p : plans(b.amount, b.rate, b.period, b.method, b.publish.plusDays(1))) {
                    plan.add(m("type", p.type, "repaymentDate", p.date.format(D),
                            "status", p.date.isAfter(LocalDate.now()) ? "WH" : "YH", "amount", p.amount));
                }
            }
            return m("logined", u != null, "nowDate", now(), "bidDetail", d, "riskControl", b.risk, "repaymentPlans", plan,
                    "totalTenderAmount", r2(b.amount - b.remain), "totalTenderUser", String.valueOf(b.tenders.size()));
        };
        on("json/projectDetail.htm", detail);
        on("json/uProjectDetail.htm", detail);
        Handler tenders = c -> {
            List<Object[]> l = new ArrayList<>(bid(c.p("bidId")).tenders);
            Collections.reverse(l);
            return page(c, "data", l.stream().map(t -> m("tenderUsername", t[0], "tenderAmount", t[1],
                    "tenderTime", ((LocalDateTime) t[2]).format(DT))).collect(Collectors.toList()), 10);
        };
        on("json/tenderRecord.htm", tenders);
        on("json/uTenderRecord.htm", tenders);
        on("json/attachments.htm", c -> {
            Bid b = bid(c.p("bidId"));
            User u = c.user();
            boolean holder = u != null && u.claims.stream().anyMatch(k -> k.bid == b);
            return m("publishFiles", b.publicFiles.stream().map(f -> m("filePath", baseUrl() + f)).collect(Collectors.toList()),
                    "privateFiles", holder ? b.privateFiles.stream().map(f -> m("filePath", baseUrl() + f)).collect(Collectors.toList()) : List.of());
        });
        auth("user/capital/detailForBuyBid.htm", (c, u) -> {
            Bid b = bid(c.p("bidId"));
            double mine = u.claims.stream().filter(k -> k.bid == b).mapToDouble(k -> k.amount).sum();
            return m("bidAnnualized", b.rate, "bidInterestRaise", b.raise, "bidDeadline", String.valueOf(b.period),
                    "surplusAmount", r2(b.remain), "bidQuota", b.quota > 0 ? Math.max(0, b.quota - mine) : 0,
                    "availableAmount", u.balance, "bidStatus", status(b), "currentDate", now(),
                    "userCoupons", usable(u).stream().map(k -> couponItem(k, 0, b)).collect(Collectors.toList()));
        });
        auth("pay/buyBid.htm", this::buyBid);
        auth("pay/buyNubBid.htm", this::buyBid);
    }

    Map<String, Object> volume() {
        double invested = users.stream().mapToDouble(this::invested).sum();
        return m("registerNumber", cfg("totals").get("registerNumber").getAsLong() + users.size(),
                "investmentAmount", cfg("totals").get("investmentAmount").getAsDouble() + invested);
    }

    List<Coupon> usable(User u) {
        return u.coupons.stream().filter(k -> k.status.equals("WDX") && k.expire.isAfter(LocalDateTime.now()))
                .collect(Collectors.toList());
    }

    Map<String, Object> buyBid(Ctx c, User u) {
        Bid b = bid(c.p("bidId"));
        double amount = c.num("amount");
        status(b);
        require(buyable(b), "该标的当前不可投资");
        require(!b.region.equals("XSQ") || newcount(u) > 0, "该标的仅限新用户投资");
        require(amount <= b.remain, "投资金额不能超过剩余可投金额");
        require(amount >= b.min || amount == b.remain, "投资金额不能低于起投金额" + f2(b.min));
        require(!b.nub || amount % b.min == 0, "投资金额须为" + f2(b.min) + "的整数倍");
        double mine = u.claims.stream().filter(k -> k.bid == b).mapToDouble(k -> k.amount).sum();
        require(b.quota <= 0 || mine + amount <= b.quota, "超过该标的个人投资限额");
        require(amount <= u.balance, "账户余额不足");
        Coupon coupon = null;
        if (!c.p("couponId").isEmpty()) {
            coupon = usable(u).stream().filter(k -> String.valueOf(k.id).equals(c.p("couponId"))).findFirst().orElse(null);
            require(coupon != null, "红包不可用");
            require(amount >= coupon.min && (coupon.max <= 0 || amount <= coupon.max) && b.period >= coupon.term,
                    "投资金额或期限不满足红包使用条件");
        }
        u.balance = r2(u.balance - amount);
        b.remain = r2(b.remain - amount);
        b.tenders.add(new Object[]{mask(u.phone), amount, LocalDateTime.now(), u});
        trade(u, "投资", 0, amount);
        Claim k = new Claim();
        k.id = ++seq;
        k.bid = b;
        k.amount = amount;
        k.time = LocalDateTime.now();
        k.start = LocalDate.now().plusDays(1);
        k.plans.addAll(plans(amount, b.rate, b.period, b.method, k.start));
        double couponIncome = 0;
        if (coupon != null) {
            coupon.status = "YDX";
            coupon.used = LocalDateTime.now();
            if (coupon.type.equals("JXQ")) {
                k.couponRate = coupon.amount;
                for (Plan p : plans(amount, coupon.amount, b.period, b.method, k.start)) {
                    if (p.type.equals("利息")) {
                        p.type = "加息";
                        k.plans.add(p);
                        couponIncome += p.amount;
                    }
                }
            } else {
                couponIncome = coupon.amount;
                u.balance = r2(u.balance + coupon.amount);
                trade(u, "投资返现", coupon.amount, 0);
            }
        }
        u.claims.add(0, k);
        User inviter = byId(u.inviterId);
        if (inviter != null) {
            Reward r = new Reward();
            r.time = LocalDateTime.now();
            r.amount = r2(amount * cfgNum("invite", "rate"));
            r.friend = u;
            inviter.rewards.add(0, r);
            inviter.balance = r2(inviter.balance + r.amount);
            trade(inviter, "推荐奖励", r.amount, 0);
        }
        status(b);
        letter(u, "投资成功", "您已成功投资" + b.title + " " + f2(amount) + "元。");
        double expect = sum(k.plans, p -> p.type.equals("利息"));
        return m("bidId", b.id, "amount", amount, "expectIncome", expect, "couponIncome", r2(couponIncome),
                "couponType", coupon == null ? "" : coupon.type, "couponId", coupon == null ? null : coupon.id,
                "newcount", newcount(u), "buyDate", k.time.format(D), "startInterestDay", k.start.format(D),
                "finishDate", k.plans.get(k.plans.size() - 1).date.format(D));
    }

    void currentRoutes() {
        on("json/jsonport/currentNew.htm", c -> {
            User u = c.user();
            if (u != null) settle(u);
            double max = cur.maxAmount;
            return m("rate", m("AnnualRate", cur.rate), "hoursPoints", hoursPoints(), "vip", u != null && u.vip,
                    "isBuyTime", isBuyTime(), "current", currentBlock(), "isLogin", u != null, "maxAmount", max,
                    "balance", u == null ? 0 : u.balance, "userHqbSurplusAmount", u == null ? max : r2(max - u.curPrincipal),
                    "openTime", cur.openTime, "nowDate", now(), "hqbOpenHoursInterval", cur.interval);
        });
        auth("json/jsonport/buy.htm", (c, u) -> {
            double amount = c.num("amount");
            require(cur.id.equals(c.p("bidId")) || c.p("bidId").isEmpty(), "产品不存在");
            require(isBuyTime() && cur.surplus > 0, "当前不在开放购买时间");
            require(amount % 100 == 0, "购买金额须为100的整数倍");
            require(amount <= cur.maxAmount - u.curPrincipal, "超过您的活期宝持有上限");
            require(amount <= cur.surplus, "活期宝剩余额度不足");
            require(amount <= u.balance, "账户余额不足");
            LocalDate today = LocalDate.now();
            if (u.curSettled == null) u.curSettled = today.minusDays(1);
            u.balance = r2(u.balance - amount);
            u.curPrincipal = r2(u.curPrincipal + amount);
            u.curBuys.add(new Object[]{amount, today.plusDays(1)});
            u.curTx.add(0, new Object[]{LocalDateTime.now(), "GMCG", amount});
            cur.surplus = r2(cur.surplus - amount);
            trade(u, "购买活期宝", 0, amount);
            return m("amount", amount, "buyDate", now(), "carryinterestdate", today.plusDays(1).format(D),
                    "settlementdate", today.plusDays(2).format(D), "alreadyHoldAmount", u.curPrincipal,
                    "notHoldAmount", r2(cur.maxAmount - u.curPrincipal));
        });
        auth("json/jsonport/currentAssets.htm", (c, u) -> {
            Map<String, Object> a = m("yesterdaySettlement", r2(curYesterday(u)), "principal", u.curPrincipal,
                    "wSettlement", u.curAccrued, "ySettlement", u.curPaid, "currentAssetsAmount", r2(u.curPrincipal + u.curAccrued));
            return m("currentAssets", a, "data", a);
        });
        auth("json/jsonport/redeem.htm", (c, u) ->
                m("redeemAmount", u.curPrincipal, "estimateTime", LocalDate.now().plusDays(1).format(D)));
        auth("json/jsonport/redeemBuy.htm", (c, u) -> {
            double amount = c.num("amount");
            require(amount <= u.curPrincipal, "转出金额超过可转出金额");
            u.curPrincipal = r2(u.curPrincipal - amount);
            double paid = amount;
            if (u.curPrincipal < 0.01) {
                paid += u.curAccrued;
                u.curPaid = r2(u.curPaid + u.curAccrued);
                u.curAccrued = 0;
                u.curBuys.clear();
            }
            u.balance = r2(u.balance + paid);
            u.curTx.add(0, new Object[]{LocalDateTime.now(), "ZCCG", amount});
            cur.surplus = r2(cur.surplus + amount);
            trade(u, "活期宝转出", paid, 0);
            return m("ransomTime", now(), "estimateTime", LocalDate.now().plusDays(1).format(D));
        });
        auth("json/jsonport/hqbTransactionDetails.htm", (c, u) -> m("transactionDetails", u.curTx.stream().map(t ->
                m("transactionTime", ((LocalDateTime) t[0]).format(DT), "status", t[1], "amount", t[2])).collect(Collectors.toList())));
        auth("json/jsonport/historyProfit.htm", (c, u) -> page(c, "historyProfitVos", u.curProfits.stream().map(p ->
                m("date", ((LocalDate) p[0]).format(D), "profitAmount", p[1], "interestAmount", p[2])).collect(Collectors.toList()), size(c)));
        auth("json/jsonport/creditDetails.htm", (c, u) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = 0; i < cur.creditBids.size() && u.curPrincipal > 0; i++) {
                Bid b = bid(String.valueOf(cur.creditBids.get(i)));
                l.add(m("bidId", b.id, "creditId", u.id * 100 + i, "title", b.title,
                        "principal", r2(u.curPrincipal / cur.creditBids.size()), "expireDate", b.publish.plusMonths(b.period).format(D)));
            }
            return page(c, "creditDetailVos", l, size(c));
        });
    }

    static int size(Ctx c) {
        try {
            return Math.max(1, Integer.parseInt(c.p("size")));
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    void assetRoutes() {
        auth("json/jsonport/regularAssets.htm", (c, u) -> {
            double principal = termPrincipal(u), toCollect = termInterest(u, false), earned = termInterest(u, true);
            double weight = u.claims.stream().filter(k -> !claimStatus(k).equals("YHK")).mapToDouble(k -> k.amount).sum();
            double rate = weight == 0 ? 0 : u.claims.stream().filter(k -> !claimStatus(k).equals("YHK"))
                    .mapToDouble(k -> k.amount * (k.bid.rate + k.couponRate)).sum() / weight;
            return m("regularAssets", m("earnSettlement", r2(earned), "collectPrincipal", r2(principal),
                            "collectSettlement", r2(toCollect), "jqAvgSettlementRate", r2(rate * 10000) / 10000),
                    "data", m("preInterest", r2(toCollect), "termAsset", r2(principal + toCollect),
                            "accruedInterestIncome", r2(earned), "prePrincipal", r2(principal)));
        });
        auth("user/account/investmentRecords.htm", (c, u) -> {
            String want = switch (c.p("investmentStatus")) {
                case "TZZ", "DQX" -> "TZZ";
                case "YHK", "YJQ" -> "YHK";
                default -> "HKZ";
            };
            List<Map<String, Object>> l = new ArrayList<>();
            for (Claim k : u.claims) {
                if (!claimStatus(k).equals(want)) continue;
                Plan next = k.plans.stream().filter(p -> !p.paid).findFirst().orElse(null);
                l.add(m("bidId", k.bid.id, "claimId", k.id, "bidTitle", k.bid.title, "bidType", k.bid.bidType,
                        "rate", k.bid.rate, "couponAmount", k.couponRate, "investmentTerm", k.bid.period + "个月",
                        "claimAmount", k.amount, "progress", progress(k.bid), "paidAmount", sum(k.plans, p -> p.paid),
                        "topayAmount", sum(k.plans, p -> !p.paid), "paymentMethod", METHOD_NAMES.get(k.bid.method),
                        "nextAccountDay", next == null ? "" : next.date.format(D), "startInterestDay", k.start.format(D),
                        "finishedDate", k.plans.get(k.plans.size() - 1).date.format(D), "status", want));
            }
            return page(c, "investmentRecords", l, 10);
        });
        auth("user/json/account/repaymentPlan.htm", (c, u) -> {
            Claim k = u.claims.stream().filter(x -> String.valueOf(x.id).equals(c.p("claimId"))).findFirst()
                    .orElseThrow(() -> new Fail("投资记录不存在"));
            return m("repaymentPlans", k.plans.stream().map(p -> m("type", p.type, "repaymentDate", p.date.format(D),
                    "status", p.paid ? "YH" : "WH", "amount", p.amount)).collect(Collectors.toList()));
        });
        UserHandler months = (c, u) -> {
            boolean received = c.path.contains("received");
            Map<String, double[]> byMonth = new java.util.TreeMap<>();
            allPlans(u).forEach(p -> byMonth.computeIfAbsent(((Plan) p[1]).date.format(YM), x -> new double[2])
                    [((Plan) p[1]).paid ? 0 : 1] += ((Plan) p[1]).amount);
            List<Map<String, Object>> l = new ArrayList<>();
            byMonth.forEach((month, v) -> {
                if (v[received ? 0 : 1] > 0) l.add(m("date", month, "ysamount", r2(v[0]), "wsamount", r2(v[1])));
            });
            if (received) Collections.reverse(l);
            return page(c, "planVo", l, 10);
        };
        auth("jsonport/waitIncome.htm", months);
        auth("jsonport/received.htm", months);
        auth("jsonport/repaymentPlan.htm", (c, u) -> {
            String month = c.p("time").length() >= 7 ? c.p("time").substring(0, 7) : LocalDate.now().format(YM);
            Map<String, Object> map = new java.util.TreeMap<>();
            double rece = 0, collect = 0;
            for (Object[] x : allPlans(u)) {
                Plan p = (Plan) x[1];
                if (!p.date.format(YM).equals(month)) continue;
                if (p.paid) rece += p.amount;
                else collect += p.amount;
                map.merge(p.date.format(D), p.paid ? "YH" : "WH", (a, b) -> a.equals("WH") || b.equals("WH") ? "WH" : "YH");
            }
            return m("nowDate", now(), "planVo", m("receAmount", r2(rece), "collectAmount", r2(collect), "map", map));
        });
        auth("jsonport/repaymentPlanMonth.htm", (c, u) -> m("planVo", allPlans(u).stream()
                .filter(x -> ((Plan) x[1]).date.format(D).equals(c.p("time")))
                .map(x -> m("type", ((Plan) x[1]).type, "amount", ((Plan) x[1]).amount, "project", ((Claim) x[0]).bid.title,
                        "status", ((Plan) x[1]).paid ? "YH" : "WH")).collect(Collectors.toList())));
        auth("user/json/account/tradeDetail.htm", (c, u) -> page(c, "data", u.trades.stream().map(t -> m("tradeType", t.type,
                "tradeTime", t.time.format(DT), "income", t.income, "expend", t.expend)).collect(Collectors.toList()), 10));
        auth("user/capital/coupon.htm", (c, u) -> {
            String want = c.p("useStatus").isEmpty() ? "WDX" : c.p("useStatus");
            LocalDateTime t = LocalDateTime.now();
            return page(c, "userCoupons", u.coupons.stream().filter(k -> (k.status.equals("YDX") ? "YDX"
                    : k.expire.isAfter(t) ? "WDX" : "YGQ").equals(want)).map(k -> couponItem(k, 0, null))
                    .collect(Collectors.toList()), 10);
        });
    }

    static List<Object[]> allPlans(User u) {
        List<Object[]> l = new ArrayList<>();
        for (Claim k : u.claims) k.plans.forEach(p -> l.add(new Object[]{k, p}));
        l.sort((a, b) -> ((Plan) a[1]).date.compareTo(((Plan) b[1]).date));
        return l;
    }

    void accountRoutes() {
        auth("user/json/account/info.htm", (c, u) -> {
            Map<String, Object> a = account(u);
            Map<String, Object> r = new LinkedHashMap<>(a);
            r.put("data", a);
            return r;
        });
        auth("user/json/account/myAccount.htm", (c, u) -> {
            double term = termPrincipal(u) + termInterest(u, false), current = r2(u.curPrincipal + u.curAccrued);
            return m("totalAsset", r2(u.balance + frozen(u) + term + current), "availableBalance", u.balance,
                    "earnAmount", r2(termInterest(u, true) + u.curPaid + u.curAccrued), "currentAsset", current,
                    "termAsset", r2(term), "frozenAmount", frozen(u));
        });
        auth("user/json/account/myCard.htm", (c, u) -> {
            if (u.card == null) return m("bankName", "");
            JsonObject bank = bankOf(u.card.bankCode);
            return m("bankName", u.card.bankName, "bankNumber", mask(u.card.bankNo), "bankCode", u.card.bankCode,
                    "bankLimit", m("F06", bank == null ? 0 : bank.get("singleLimit").getAsDouble()));
        });
        auth("user/json/account/updatePassword.htm", (c, u) -> {
            require(u.password.equalsIgnoreCase(c.p("old")), "原密码错误");
            checkMd5(c.p("new"));
            require(c.p("new").equalsIgnoreCase(c.p("cnew")), "两次输入的密码不一致");
            u.password = c.p("new").toLowerCase();
            return m("message", "密码修改成功");
        });
        auth("user/json/account/setTradePassword.htm", (c, u) -> {
            require(u.tradePassword.isEmpty(), "交易密码已设置");
            checkMd5(c.p("new"));
            require(c.p("new").equalsIgnoreCase(c.p("cnew")), "两次输入的密码不一致");
            u.tradePassword = c.p("new").toLowerCase();
            return m("message", "交易密码设置成功");
        });
        auth("user/json/account/updateTradePassword.htm", (c, u) -> {
            require(!u.tradePassword.isEmpty() && u.tradePassword.equalsIgnoreCase(c.p("old")), "原交易密码错误");
            checkMd5(c.p("new"));
            require(c.p("new").equalsIgnoreCase(c.p("cnew")), "两次输入的密码不一致");
            u.tradePassword = c.p("new").toLowerCase();
            return m("message", "交易密码修改成功");
        });
        auth("user/json/account/sendMsgForPhoneUpdate.htm", (c, u) -> {
            String phone = c.p("phone");
            checkPhone(phone);
            if (c.p("type").equals("new")) {
                require(user(phone) == null, "该手机号已注册");
                newCode(phone, "pnew");
            } else {
                require(phone.equals(u.phone), "手机号码与账户不符");
                newCode(phone, "pupdate");
            }
            return m();
        });
        auth("user/json/account/checkCodeByOldPhone.htm", (c, u) -> {
            checkCode(u.phone, "pupdate", c.p("code"));
            c.s.oldPhoneOk = true;
            return m();
        });
        auth("user/json/account/checkCodeByNewPhone.htm", (c, u) -> {
            require(c.s.oldPhoneOk, "请先验证原手机号");
            String phone = c.p("phone");
            require(user(phone) == null, "该手机号已注册");
            checkCode(phone, "pnew", c.p("code"));
            u.phone = phone;
            c.s.oldPhoneOk = false;
            return m("message", "手机号修改成功");
        });
        auth("jsonport/supplementInvitation.htm", (c, u) -> {
            require(u.inviterId == 0, "您已有推荐人");
            User inviter = byInvite(c.p("inviteCode"));
            require(inviter != null && inviter != u, "邀请码不存在");
            for (User x = inviter; x != null; x = byId(x.inviterId)) require(x != u, "不能填写您邀请的好友");
            u.inviterId = inviter.id;
            return m("message", "推荐人添加成功");
        });
    }

    JsonObject bankOf(String code) {
        for (JsonElement e : data.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("bankCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    void messageRoutes() {
        auth("user/json/account/letterList.htm", (c, u) -> page(c, "data", u.letters.stream().map(l -> m("id", l.id,
                "status", l.read ? "YD" : "WD", "title", l.title, "content", l.content, "sendTime", ms(l.time)))
                .collect(Collectors.toList()), 10));
        auth("user/json/account/letterRead.htm", (c, u) -> {
            u.letters.stream().filter(l -> String.valueOf(l.id).equals(c.p("id"))).forEach(l -> l.read = true);
            return m("unReadMsg", unread(u));
        });
        auth("user/json/account/letterAllRead.htm", (c, u) -> {
            u.letters.forEach(l -> l.read = true);
            return m("unReadMsg", 0);
        });
        on("json/noticeList.htm", c -> page(c, "data", list("notices", null, "content"), 10));
        on("json/noticeDetail.htm", c -> m("notice", find("notices", c.p("id"))));
        on("json/newsList.htm", c -> page(c, "data", list("news", "news", "content"), 10));
        on("json/dynamicList.htm", c -> page(c, "data", list("news", "dynamic", "content"), 10));
        on("json/newsDetail.htm", c -> m("news", find("news", c.p("id"))));
    }

    List<Object> list(String key, String kind, String drop) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (kind != null && !o.get("kind").getAsString().equals(kind)) continue;
            o.remove(drop);
            if (o.has("surfaceplot")) o.addProperty("surfaceplot", baseUrl() + o.get("surfaceplot").getAsString());
            l.add(o);
        }
        return l;
    }

    JsonObject find(String key, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail("内容不存在");
    }

    void inviteRoutes() {
        auth("user/json/account/profitDetail.htm", (c, u) -> {
            String month = LocalDate.now().format(YM);
            return m("totalReward", f2(u.rewards.stream().mapToDouble(r -> r.amount).sum()), "currMonth", month,
                    "currMonthReward", f2(u.rewards.stream().filter(r -> r.time.format(YM).equals(month)).mapToDouble(r -> r.amount).sum()));
        });
        auth("user/json/account/recommendPrize.htm", (c, u) -> m("phone", u.phone,
                "inviteLink", "withme/register.html?inviteCode=" + u.inviteCode, "inviteCode", u.inviteCode));
        auth("user/json/account/recommendDetail.htm", (c, u) -> {
            List<User> direct = invitees(u), second = direct.stream().flatMap(x -> invitees(x).stream()).collect(Collectors.toList());
            return m("myRegister", String.valueOf(direct.size()), "myInvested", String.valueOf(direct.stream().filter(x -> invested(x) > 0).count()),
                    "friendsReg", String.valueOf(second.size()), "friendsInv", String.valueOf(second.stream().filter(x -> invested(x) > 0).count()));
        });
        auth("user/json/account/recommendDetailHistory.htm", (c, u) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (User x : invitees(u)) {
                l.add(friend(x, "直接邀请"));
                for (User y : invitees(x)) l.add(friend(y, "好友邀请"));
            }
            return page(c, "data", l, 10);
        });
        auth("user/json/account/rewardMonthTotal.htm", (c, u) -> {
            Map<String, Double> byMonth = new java.util.TreeMap<>();
            u.rewards.stream().filter(r -> String.valueOf(r.time.getYear()).equals(c.p("year")))
                    .forEach(r -> byMonth.merge(r.time.format(YM), r.amount, Double::sum));
            return m("data", byMonth.entrySet().stream().map(e -> m("datetime", e.getKey(), "amount", r2(e.getValue())))
                    .collect(Collectors.toList()));
        });
        auth("user/json/account/rewardMonthDetail.htm", (c, u) -> page(c, "data", u.rewards.stream()
                .filter(r -> r.time.format(YM).equals(c.p("yearMonth")) || r.time.format(DateTimeFormatter.ofPattern("yyyy-M")).equals(c.p("yearMonth")))
                .map(r -> m("datetime", r.time.format(DT), "amount", r.amount, "phone", mask(r.friend.phone)))
                .collect(Collectors.toList()), 10));
    }

    List<User> invitees(User u) {
        return users.stream().filter(x -> x.inviterId == u.id).collect(Collectors.toList());
    }

    Map<String, Object> friend(User x, String from) {
        double amount = invested(x);
        return m("name", x.realName, "from", from, "phone", mask(x.phone), "tzqk", amount > 0 ? "已投资" : "未投资",
                "time", x.regTime.format(D), "investPer", f2(amount));
    }

    void payRoutes() {
        auth("user/json/account/detailForRecharge.htm", (c, u) -> {
            List<Map<String, Object>> banks = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banks")) {
                JsonObject o = e.getAsJsonObject();
                banks.add(m("bankCode", o.get("bankCode").getAsString(), "bankName", o.get("bankName").getAsString(),
                        "channel", (o.has("channel") ? o : cfg("recharge")).get("channel").getAsString(), "singleLimit", o.get("singleLimit").getAsDouble(),
                        "dayLimit", o.get("dayLimit").getAsDouble(), "groupTip", o.get("groupTip").getAsString(), "type", o.get("type").getAsInt()));
            }
            Map<String, Object> card = null;
            if (u.card != null) {
                JsonObject b = bankOf(u.card.bankCode);
                card = m("bankNo", mask(u.card.bankNo), "bankCode", u.card.bankCode, "bankName", u.card.bankName,
                        "singleLimit", b.get("singleLimit").getAsDouble(), "dayLimit", b.get("dayLimit").getAsDouble(), "bankPhone", u.card.phone);
            }
            return m("channel", cfg("recharge").get("channel").getAsString(), "channelChange", false, "sign", u.card != null,
                    "agreeNo", "", "min", f2(cfgNum("recharge", "min")), "max", f2(cfgNum("recharge", "max")), "tyMyBankMsg", "",
                    "bankCard", card, "accountInfo", m("availableAmount", u.balance, "realName", u.realName, "idcard", u.idcard),
                    "banks", banks);
        });
        auth("pay/yibao/chargeWithtBankServlet.htm", (c, u) -> {
            require(u.card != null, "请先绑定银行卡");
            // The SMS dialog that follows asks sendSmsServlet for the code.
            Order o = order(u, rechargeAmount(c.num("amount")), null, "", "");
            return m("orderid", o.id);
        });
        auth("pay/yibao/sendSmsServlet.htm", (c, u) -> {
            Order o = myOrder(u, c.p("orderid"));
            newCode(u.card != null ? u.card.phone : u.phone, "pay" + o.id);
            return m();
        });
        auth("pay/yibao/payConfirmServlet.htm", (c, u) -> {
            Order o = myOrder(u, c.p("orderid"));
            checkCode(u.card != null ? u.card.phone : u.phone, "pay" + o.id, c.p("validatecode"));
            return m("message", "支付已提交", "availableAmount", u.balance);
        });
        auth("pay/yibao/queryOrderStatusServlet.htm", (c, u) -> {
            Order o = myOrder(u, c.p("orderid"));
            return m("status", o.paid ? "CG" : "CL", "errorMsg", o.paid ? "" : "支付处理中");
        });
        auth("pay/yibao/bindBankCardApplyServlet.htm", (c, u) -> {
            // Without card details (the bind-by-phone page) the user's own card and names are bound to the phone.
            boolean own = c.p("cardno").isEmpty() && u.card != null;
            String no = own ? u.card.bankNo : c.p("cardno").replace(" ", ""), bank = own ? u.card.bankCode : c.p("bankCode");
            String name = own ? u.realName : c.p("username"), idcard = own ? u.idcard : c.p("idcardno");
            require(no.matches("\\d{12,19}"), "请输入正确的银行卡号");
            require(bankOf(bank) != null, "请选择银行");
            require(!name.isEmpty() && idcard.matches("\\d{17}[\\dXx]"), "请输入正确的身份信息");
            checkPhone(c.p("phone"));
            String id = "B" + (++seq);
            bindApplies.put(id, new Object[]{u, no, bank, c.p("phone"), name, idcard, rechargeAmount(c.num("amount"))});
            newCode(c.p("phone"), "bind" + id);
            return m("bindBankCardApplyId", id);
        });
        auth("pay/yibao/chargeWithoutBankServlet.htm", (c, u) -> {
            Object[] a = bindApplies.get(c.p("requestid"));
            require(a != null && a[0] == u, "绑卡申请不存在");
            checkCode((String) a[3], "bind" + c.p("requestid"), c.p("validatecode"));
            bindApplies.remove(c.p("requestid"));
            Card card = new Card();
            card.bankNo = (String) a[1];
            card.bankCode = (String) a[2];
            card.bankName = bankOf(card.bankCode).get("bankName").getAsString();
            card.phone = (String) a[3];
            Order o = order(u, (double) a[6], card, (String) a[4], (String) a[5]);
            return m("orderid", o.id);
        });
        auth("pay/lianlian/aPPChargeServlet.htm", (c, u) -> {
            Card card = null;
            if (c.p("bd").equals("bd") || u.card == null) {
                require(bankOf(c.p("bank_code")) != null && c.p("card_no").matches("\\d{12,19}"), "请输入正确的银行卡信息");
                card = new Card();
                card.bankNo = c.p("card_no");
                card.bankCode = c.p("bank_code");
                card.bankName = bankOf(card.bankCode).get("bankName").getAsString();
                card.phone = u.phone;
            }
            Order o = order(u, rechargeAmount(c.num("money_order")), card, c.p("acct_name"), c.p("id_no"));
            return m("data", m("no_order", o.id));
        });
        auth("pay/lianlian/aPPChargeReturnServlet.htm", (c, u) -> {
            JsonObject res;
            try {
                res = new JsonParser().parse(c.p("res_data")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("支付结果无效");
            }
            Order o = myOrder(u, res.has("no_order") ? res.get("no_order").getAsString() : "");
            require(o.paid, "支付未完成，请稍后查询");
            return m("message", "充值成功", "availableAmount", u.balance);
        });
        auth("user/json/account/detailForWithdraw.htm", (c, u) -> {
            JsonObject w = cfg("withdraw");
            Map<String, Object> bank = u.card == null ? null : m("bankName", u.card.bankName, "bankNo", mask(u.card.bankNo),
                    "bankCode", u.card.bankCode, "id", 1);
            return m("bank", bank, "bankCard", u.card == null ? null : m("id", "1"),
                    "accountInfo", m("availableAmount", u.balance, "phone", u.phone, "withdrawalAmount", u.balance),
                    "min", w.get("min").getAsDouble(), "max", w.get("max").getAsDouble(),
                    "withdrawFee", "每月前" + w.get("freeTimes").getAsInt() + "次提现免费，之后每笔收取" + f2(w.get("fee").getAsDouble()) + "元",
                    "fee", f2(withdrawFee(u)));
        });
        auth("user/json/account/withdraw.htm", (c, u) -> {
            JsonObject w = cfg("withdraw");
            double amount = c.num("amount"), fee = withdrawFee(u);
            require(u.card != null, "请先绑定银行卡");
            require(amount >= w.get("min").getAsDouble(), "提现金额不能低于" + f2(w.get("min").getAsDouble()) + "元");
            require(amount <= w.get("max").getAsDouble(), "提现金额不能超过" + f2(w.get("max").getAsDouble()) + "元");
            require(amount <= u.balance, "可用余额不足");
            require(amount > fee, "提现金额不足以支付手续费");
            checkCode(u.phone, "apptx", c.p("code"));
            u.balance = r2(u.balance - amount);
            trade(u, "提现", 0, amount);
            letter(u, "提现申请已受理", "您申请提现" + f2(amount) + "元，手续费" + f2(fee) + "元，预计下一个工作日到账。");
            return m("withdrawPattern", "PT", "fee", fee, "amount", amount, "applyTime", now(),
                    "nextTime", LocalDate.now().plusDays(1).format(D));
        });
    }

    double rechargeAmount(double amount) {
        require(amount >= cfgNum("recharge", "min"), "充值金额不能低于" + f2(cfgNum("recharge", "min")) + "元");
        require(amount <= cfgNum("recharge", "max"), "充值金额不能超过" + f2(cfgNum("recharge", "max")) + "元");
        return r2(amount);
    }

    Order order(User u, double amount, Card card, String name, String idcard) {
        Order o = new Order();
        o.id = "R" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++seq);
        o.user = u;
        o.amount = amount;
        o.card = card;
        o.realName = name;
        o.idcard = idcard;
        orders.put(o.id, o);
        log("payment order " + o.id + " of " + u.phone + ": " + f2(amount) + " (unpaid)");
        return o;
    }

    Order myOrder(User u, String id) {
        Order o = orders.get(id);
        require(o != null && o.user == u, "订单不存在");
        return o;
    }

    /** Withdrawals applied for and not yet paid out: they are paid on the next day ("nextTime"). */
    double frozen(User u) {
        return r2(u.trades.stream().filter(t -> t.type.equals("提现") && !t.time.toLocalDate().isBefore(LocalDate.now()))
                .mapToDouble(t -> t.expend).sum());
    }

    double withdrawFee(User u) {
        String month = LocalDate.now().format(YM);
        long done = u.trades.stream().filter(t -> t.type.equals("提现") && t.time.format(YM).equals(month)).count();
        return done < cfg("withdraw").get("freeTimes").getAsInt() ? 0 : cfgNum("withdraw", "fee");
    }

    /** Paths for the Gen B presenters, which the code gives no endpoint: entity in "data". */
    void genBRoutes() {
        on("json/jsonport/homePage.htm", c -> {
            User u = c.user();
            List<Map<String, Object>> products = new ArrayList<>();
            Bid novice = null;
            for (Bid b : listed()) {
                if (b.region.equals("XSQ")) {
                    if (novice == null) novice = b;
                    continue;
                }
                products.add(m("productId", b.id, "name", b.title, "title", b.title, "productType", b.nub ? "NUB" : "PTB",
                        "isNewbie", false, "annualrate", b.rate, "term", b.period, "surplusAmount", r2(b.remain), "projectScale", b.amount,
                        "releaseDate", b.release, "leftTimeMills", Math.max(0, b.release - System.currentTimeMillis()),
                        "packStatus", status(b), "packStatusName", STATUS_NAMES.get(b.status)));
            }
            List<Map<String, Object>> banners = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                banners.add(m("title", o.get("title").getAsString(), "picUrl", baseUrl() + o.get("path").getAsString(),
                        "linkUrl", baseUrl() + o.get("url").getAsString()));
            }
            LocalDate today = LocalDate.now();
            Map<String, Object> v = volume();
            v.put("sevenInvestmentAmount", users.stream().flatMap(x -> x.claims.stream())
                    .filter(k -> k.time.toLocalDate().isAfter(today.minusDays(7))).mapToDouble(k -> k.amount).sum());
            v.put("cumulativeProfit", users.stream().mapToDouble(x -> termInterest(x, true) + x.curPaid).sum());
            Bid n = novice;
            double bonus = 0;
            for (JsonElement e : cfg("register").getAsJsonArray("coupons")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsString().equals("TZFX")) bonus += o.get("amount").getAsDouble();
            }
            return m("data", m("info", u == null ? null : account(u),
                    "newbieBonus", (int) bonus,
                    "regular", m("moreCount", products.size(), "list", products),
                    "current", m("nowDate", System.currentTimeMillis(), "startTime", ms(today.atTime(LocalTime.parse(cur.hoursPoints.get(0))))
                            , "endTime", ms(today.atTime(23, 59, 59)), "vip", u != null && u.vip, "annualrate", cur.rate,
                            "millionProfit", r2(10000 * cur.rate / 365), "content", m("status", cur.surplus > 0 && isBuyTime() ? "MJZ" : "WKB",
                                    "name", cur.title, "surplusAmount", cur.surplus, "bdid", 0),
                            "hoursPoints", hoursPoints(), "delayTime", cur.interval),
                    "banner", banners, "adList", List.of(), "volume", v,
                    "novice", n == null ? null : m("status", status(n), "bdid", n.id, "moreCount", newcount(u), "annualrate", n.rate,
                            "interestRaise", n.raise, "name", n.title, "projectScale", n.amount, "term", n.period,
                            "surplusAmount", r2(n.remain), "title", n.title, "productType", "XSQ",
                            "heightRateStr", f2(n.rate * 100) + "%", "buyCountStr", "限投" + data.get("newbieBuys").getAsInt() + "次",
                            "releaseDate", n.release),
                    "spreadInfo", m("isGoing", false, "spreadCount", 0, "availableCount", 0, "batchNo", 0,
                            "linkUrl", baseUrl() + "html_my/fission_my.html")));
        });
        on("user/json/account/findInfo.htm", c -> {
            User u = c.user();
            return m("data", m("headPortrait", "img/head.png", "classLevel", "1", "classLevelDesc", "理财师",
                    "myFriends", u == null ? 0 : invitees(u).size(),
                    "inviteReward", u == null ? 0 : r2(u.rewards.stream().mapToDouble(r -> r.amount).sum()), "isLogin", u != null,
                    "spreadInfo", m("isGoing", false, "spreadCount", 0, "availableCount", 0, "batchNo", 0, "linkUrl", "")));
        });
        auth("json/jsonport/assets.htm", (c, u) -> {
            double term = termPrincipal(u) + termInterest(u, false), current = r2(u.curPrincipal + u.curAccrued);
            return m("data", m("totalAsset", r2(u.balance + frozen(u) + term + current), "termAsset", r2(term), "currentAsset", current,
                    "availableBalance", u.balance, "frozenAmount", frozen(u)));
        });
        auth("json/jsonport/income.htm", (c, u) -> {
            int days = c.p("days").matches("\\d{1,3}") ? Math.max(1, Integer.parseInt(c.p("days"))) : 31;
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> stats = new ArrayList<>();
            for (int i = days; i >= 1; i--) {
                LocalDate d = today.minusDays(i);
                double earned = u.trades.stream().filter(t -> t.time.toLocalDate().equals(d) && (t.type.equals("利息回款")
                        || t.type.equals("加息回款"))).mapToDouble(t -> t.income).sum()
                        + u.curProfits.stream().filter(p -> p[0].equals(d)).mapToDouble(p -> (double) p[1]).sum();
                stats.add(m("earnAmount", r2(earned), "earnDate", d.format(D)));
            }
            double total = termInterest(u, true) + u.curPaid + u.curAccrued;
            return m("data", m("earningsStatistics", stats, "earnings", m("accumulatedEarnings", r2(total),
                    "earningsOfYes", stats.get(stats.size() - 1).get("earnAmount")), "isYelcAccess", u.bfState == 2));
        });
        auth("user/json/account/investmentDetail.htm", (c, u) -> {
            Claim k = u.claims.stream().filter(x -> String.valueOf(x.id).equals(c.p("claimId"))).findFirst()
                    .orElseThrow(() -> new Fail("投资记录不存在"));
            Bid b = k.bid;
            return m("data", m("repayment", k.plans.stream().map(p -> m("shouldDate", p.date.format(D), "repayStatus", p.paid ? "已还" : "未还",
                            "feeType", p.type, "amount", p.amount, "realDate", p.paid ? p.date.format(D) : "")).collect(Collectors.toList()),
                    "totleRepayAmount", sum(k.plans, p -> true),
                    "detail", m("claimId", k.id, "loanId", b.id, "loanTitle", b.title, "term", b.period, "annualrate", b.rate,
                            "interestRaise", r2(b.raise + k.couponRate), "productType", b.nub ? "NUB" : "PTB",
                            "purchaseDate", k.time.format(D), "firstInterestDate", k.start.format(D),
                            "endInterestDate", k.plans.get(k.plans.size() - 1).date.format(D), "principal", k.amount,
                            "preInvestmentProfit", sum(k.plans, p -> !p.type.equals("本金")),
                            "preInterest", sum(k.plans, p -> !p.paid && !p.type.equals("本金")),
                            "actInterest", sum(k.plans, p -> p.paid && !p.type.equals("本金")), "compensation", 0,
                            "repayment", METHOD_NAMES.get(b.method), "isEarlyRepayment", false, "newbie", b.region.equals("XSQ")),
                    "nubLoan", b.nub ? m("userName", b.financer, "idCardNo", "", "city", b.area, "amount", (int) b.amount,
                            "title", b.title, "repayStatus", claimStatus(k)) : null));
        });
        auth("json/jsonport/balanceFinancial.htm", (c, u) -> m("data", balanceFinancial(c, u)));
        auth("json/jsonport/balanceFinancialOpen.htm", (c, u) -> {
            require(u.bfState == 0, "余额理财已开通");
            u.bfState = 1;
            u.bfApply = LocalDateTime.now();
            return m("data", balanceFinancial(c, u));
        });
        auth("json/jsonport/balanceFinancialIncome.htm", (c, u) -> m("data", balanceFinancial(c, u)));
        auth("user/json/account/changeBankVerify.htm", (c, u) -> {
            require(u.card != null, "您尚未绑定银行卡");
            require(c.p("name").equals(u.realName) && c.p("idcard").equalsIgnoreCase(u.idcard), "姓名或身份证号与实名信息不符");
            require(c.p("cardNo").matches("\\d{12,19}") && !c.p("cardNo").equals(u.card.bankNo), "请输入正确的新银行卡号");
            newCode(u.phone, "changeBank");
            return m("phone", u.phone);
        });
        auth("user/json/account/changeBankCheckCode.htm", (c, u) -> {
            checkCode(u.phone, "changeBank", c.p("code"));
            c.s.changeBankOk = true;
            return m();
        });
        auth("user/json/account/changeBankUpload.htm", (c, u) -> {
            require(c.s.changeBankOk, "请先完成短信验证");
            // A re-upload sends no reason: the first upload gave it.
            require(c.files.size() == 3 && (c.p("reUpload").equals("true") || !c.p("reason").isEmpty()), "请上传身份证正反面及银行卡照片并选择原因");
            u.changeBankStatus = "SHZ";
            c.s.changeBankOk = false;
            letter(u, "更换银行卡申请已提交", "我们将在1-3个工作日内完成审核。");
            return m("message", "上传成功，请等待审核");
        });
    }

    Map<String, Object> balanceFinancial(Ctx c, User u) {
        double rate = cfgNum("balanceFinancial", "rate");
        List<Map<String, Object>> incomes = new ArrayList<>();
        if (u.bfState == 2) {
            for (LocalDate d = LocalDate.now().minusDays(1); d.isAfter(u.bfApply.toLocalDate()); d = d.minusDays(1)) {
                incomes.add(m("income", r2(u.balance * rate / 365), "createTime", d.format(D)));
            }
        }
        Map<String, Object> p = page(c, "incomeList", incomes, 10);
        double total = incomes.stream().mapToDouble(x -> (double) x.get("income")).sum();
        LocalDateTime apply = u.bfApply == null ? LocalDateTime.now() : u.bfApply;
        return m("balance", u.balance, "SevenAnnualRateOfReturn", r2(rate * 100), "DailyNetIncomePerMillion", r2(10000 * rate / 365),
                "totalRevenue", r2(total), "yesterdayRevenue", incomes.isEmpty() ? 0 : incomes.get(0).get("income"),
                "incomeList", p.get("incomeList"), "balanceState", u.bfState, "totalPage", p.get("pageCount"),
                "page", p.get("currentPage"), "backTime", u.bfApply == null ? "" : apply.toLocalDate().plusDays(1).format(D),
                "applyTime", u.bfApply == null ? "" : apply.format(DT), "currentTime", LocalDate.now().format(D),
                "profitTime", apply.toLocalDate().plusDays(1).format(D),
                "message", new String[]{"", "开通申请已受理，预计次日开通", "余额理财已开通", "开通失败"}[u.bfState]);
    }
}
