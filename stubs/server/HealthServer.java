// Stand-in for the app's backend (the real server can't be had): a small HTTP server on loopback
// that keeps users and their data in memory and computes every answer from what it holds.
// Sign-in here is itself a stand-in: send-code issues a code, sign-in checks it; WeChat sign-in
// signs in the WeChat account the request names.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's "/api/" requests and serves article pages from "/article/html/", and does
 * neither until start has been called. handle reads the JSON body, treating an empty one as an
 * empty object, and looks up the session named by the "token" header. route then dispatches on the
 * path: sign-in, food, feedback and status-list paths come before the session check, and every
 * other path needs a signed-in user. An IllegalArgumentException from any step becomes an envelope
 * with code 1 and its message as "msg"; success gives code 0 and "ok", always with HTTP 200.
 * Records get their status from the band tables that the constructor loads from resource files.
 * lastCode, lastOrderNo and markPaid let a driver stand in for the SMS gateway and the payment
 * provider.
 */
public final class HealthServer {

    /** A user of the app, as the server keeps it. */
    static final class User {
        final int id;
        String mobile = "";
        String nickname = "";
        String headImgUrl = "";
        boolean isVip;
        String expireTime = "";
        final List<Map<String, Object>> pressures = new ArrayList<>();
        final List<Map<String, Object>> sugars = new ArrayList<>();
        final List<Map<String, Object>> oxygens = new ArrayList<>();
        final Map<String, Object> body = new HashMap<>();
        final List<Map<String, Object>> medicines = new ArrayList<>();
        final List<Map<String, Object>> memos = new ArrayList<>();

        User(int id) {
            this.id = id;
        }
    }

    private static final DateTimeFormatter RECORD_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByAccount = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<JsonObject> plans = new ArrayList<>();
    private final Map<String, JsonArray> bands = new HashMap<>();
    private final JsonObject articles;
    private final JsonArray foods = data("foods.json");
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private String lastOrderNo;

    /** An order for a VIP plan; it is paid only when markPaid says so. */
    static final class Order {
        final User user;
        final JsonObject plan;
        boolean paid;

        Order(User user, JsonObject plan) {
            this.user = user;
            this.plan = plan;
        }
    }

    public HealthServer() {
        data("vip_plans.json").forEach(plan -> plans.add(plan.getAsJsonObject()));
        bands.put("blood_pressure", data("blood_pressure_status.json"));
        bands.put("blood_sugar", data("blood_sugar_status.json"));
        bands.put("blood_oxygen", data("blood_oxygen_status.json"));
        try (InputStreamReader in = new InputStreamReader(HealthServer.class.getResourceAsStream("articles.json"), StandardCharsets.UTF_8)) {
            articles = gson.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray data(String file) {
        try (InputStreamReader in = new InputStreamReader(HealthServer.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(in, JsonArray.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
    private HttpServer http;

    /** Starts listening on loopback; port 0 takes a free port. Returns the base URL. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/article/html/", this::article);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
    }

    /** The last code issued to a mobile number: what the SMS would have carried. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The feedback received, in order: content, contact and the sender's mobile. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The number of the last order created. */
    public String lastOrderNo() {
        return lastOrderNo;
    }

    /** Marks an order paid, as the payment provider would tell the server: its user becomes VIP for the plan's days. */
    public synchronized void markPaid(String orderNo) {
        // Nothing in this server calls markPaid: a driver must call it, typically with
        // lastOrderNo(), or "/vip/order/status" keeps answering false and the user never becomes
        // VIP. An order number that was never issued makes order null here, so markPaid throws
        // instead of refusing.
        Order order = orders.get(orderNo);
        order.paid = true;
        LocalDate from = order.user.expireTime.isEmpty() ? LocalDate.now() : LocalDate.parse(order.user.expireTime.substring(0, 10));
        order.user.isVip = true;
        order.user.expireTime = from.plusDays(order.plan.get("days").getAsInt()) + " 23:59:59";
    }

    /** Whether an account with this mobile number exists. */
    public boolean hasMobileAccount(String mobile) {
        return usersByAccount.containsKey("mobile:" + mobile);
    }

    /** An article page, from the articles data file. */
    private void article(HttpExchange exchange) throws IOException {
        JsonObject article = articles.getAsJsonObject(exchange.getRequestURI().getPath().substring("/article/html/".length()));
        String title = article == null ? "" : article.get("title").getAsString();
        byte[] page = (article == null ? "<html><body>文章不存在</body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + article.get("body").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(article == null ? 404 : 200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(in, JsonObject.class);
        }
        if (body == null) body = new JsonObject();
        String token = exchange.getRequestHeaders().getFirst("token");
        Object answer;
        try {
            answer = route(exchange.getRequestURI().getPath().substring("/api".length()), body,
                    token == null ? null : sessions.get(token), token);
        } catch (IllegalArgumentException refused) {
            reply(exchange, 1, refused.getMessage(), null);
            return;
        }
        reply(exchange, 0, "ok", answer);
    }

    private Object route(String path, JsonObject body, User user, String token) {
        switch (path) {
            case "/sms/send":
                return sendCode(text(body, "mobile"));
            case "/login/mobile":
                return mobileLogin(text(body, "mobile"), text(body, "code"));
            case "/login/wechat":
                return login(account("wechat:" + text(body, "openid"), null));
            case "/food/types":
                return foods;
            case "/feedback":
                return addFeedback(user, text(body, "content"), text(body, "contact"));
            case "/status/list":
                if (!bands.containsKey(text(body, "kind"))) throw new IllegalArgumentException("unknown status " + text(body, "kind"));
                return bands.get(text(body, "kind"));
            case "/login/guest":
                return login(account("guest:" + text(body, "device"), ""));
            default:
                break;
        }
        if (user == null) throw new IllegalArgumentException("请先登录");
        switch (path) {
            case "/user/info":
                return userInfo(user);
            case "/user/logout":
                sessions.remove(token);
                return new HashMap<>();
            case "/user/writeoff":
                usersByAccount.values().remove(user);
                sessions.values().removeIf(user::equals);
                return new HashMap<>();
            case "/blood_pressure/add":
                return addPressure(user, text(body, "sbp_num"), text(body, "dbp_num"), text(body, "record_time"));
            case "/blood_pressure/list":
                return recordPage(user.pressures, body);
            case "/blood_pressure/statistics":
                return statistics(user.pressures, bands.get("blood_pressure"), body);
            case "/blood_sugar/statistics":
                return statistics(user.sugars, bands.get("blood_sugar"), body);
            case "/blood_pressure/counts":
                return counts(user.pressures, bands.get("blood_pressure"), body);
            case "/blood_sugar/counts":
                return counts(user.sugars, bands.get("blood_sugar"), body);
            case "/blood_pressure/calendar":
                return calendar(user.pressures, text(body, "month"));
            case "/blood_sugar/calendar":
                return calendar(user.sugars, text(body, "month"));
            case "/blood_oxygen/calendar":
                return calendar(user.oxygens, text(body, "month"));
            case "/record/latest":
                return latest(user);
            case "/blood_pressure/status":
                Map<String, Object> statuses = new HashMap<>();
                statuses.put("list", bands.get("blood_pressure"));
                return statuses;
            case "/blood_sugar/status":
                Map<String, Object> sugarStatuses = new HashMap<>();
                sugarStatuses.put("list", bands.get("blood_sugar"));
                return sugarStatuses;
            case "/blood_sugar/list":
                return sugarPage(user, body);
            case "/blood_oxygen/add":
                return addOxygen(user, text(body, "rate"));
            case "/blood_sugar/add":
                return addSugar(user, body);
            case "/memo/save":
                return saveMemo(user, body);
            case "/medicine/add":
                return addMedicine(user, body);
            case "/medicine/list":
                return page(user.medicines, body);
            case "/body/info":
                return user.body;
            case "/body/save":
                return saveBody(user, body);
            case "/vip/list":
                Map<String, Object> list = new HashMap<>();
                List<JsonObject> ofType = new ArrayList<>();
                for (JsonObject plan : plans) if (plan.get("type").getAsString().equals(text(body, "type"))) ofType.add(plan);
                list.put("list", ofType);
                return list;
            case "/vip/order":
                return createOrder(user, text(body, "vip_id"), text(body, "pay_mode"));
            case "/vip/order/status":
                Order order = orders.get(text(body, "order_no"));
                if (order == null || order.user != user) throw new IllegalArgumentException("订单不存在");
                return order.paid;
            case "/record/list":
                List<Map<String, Object>> ofKind = "blood_sugar".equals(text(body, "kind")) ? user.sugars : user.pressures;
                body.addProperty("page", "1");
                body.addProperty("pageSize", String.valueOf(Math.max(1, ofKind.size())));
                return recordPage(ofKind, body);
            case "/record/count":
                Map<String, Object> counts = new HashMap<>();
                counts.put("bloodPressureCount", user.pressures.size());
                counts.put("bloodSugarCount", user.sugars.size());
                return counts;
            default:
                throw new IllegalArgumentException("unknown request " + path);
        }
    }

    private synchronized Map<String, Object> addPressure(User user, String sbp, String dbp, String time) {
        int systolic;
        int diastolic;
        try {
            systolic = Integer.parseInt(sbp);
            diastolic = Integer.parseInt(dbp);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("请输入血压值");
        }
        if (systolic < 40 || systolic > 300 || diastolic < 20 || diastolic > 200 || diastolic >= systolic) {
            throw new IllegalArgumentException("请输入正确的血压值");
        }
        JsonObject band = null;
        for (JsonElement element : bands.get("blood_pressure")) {
            JsonObject conf = element.getAsJsonObject().getAsJsonObject("conf");
            if (conf != null && (inRange(systolic, conf.getAsJsonArray("sbp_num")) || inRange(diastolic, conf.getAsJsonArray("dbp_num")))) {
                band = element.getAsJsonObject();
            }
        }
        Map<String, Object> record = new HashMap<>();
        record.put("id", user.pressures.size() + 1);
        record.put("sbp_num", String.valueOf(systolic));
        record.put("dbp_num", String.valueOf(diastolic));
        record.put("created_time", recordTime(time));
        putStatus(record, band);
        user.pressures.add(record);
        return record;
    }

    /** A value in [min, max]; a bound of 0 or less is open. */
    private static boolean inRange(int value, JsonArray range) {
        if (range == null || range.size() < 2) return false;
        int min = range.get(0).getAsInt();
        int max = range.get(1).getAsInt();
        if (min <= 0) return value < max;
        if (max <= 0) return value >= min;
        return value >= min && value <= max;
    }

    private synchronized Map<String, Object> addOxygen(User user, String text) {
        int rate;
        try {
            rate = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("请选择血氧值");
        }
        if (rate < 70 || rate > 100) throw new IllegalArgumentException("请选择正确的血氧值");
        JsonObject band = null;
        for (JsonElement element : bands.get("blood_oxygen")) {
            if (inRange(rate, element.getAsJsonObject().getAsJsonObject("conf").getAsJsonArray("oxygen"))) band = element.getAsJsonObject();
        }
        Map<String, Object> record = new HashMap<>();
        record.put("id", user.oxygens.size() + 1);
        record.put("rate", String.valueOf(rate));
        record.put("created_time", LocalDateTime.now().format(RECORD_TIME));
        putStatus(record, band);
        user.oxygens.add(record);
        return record;
    }

    private synchronized Map<String, Object> addSugar(User user, JsonObject body) {
        double mmol;
        try {
            mmol = Double.parseDouble(text(body, "mmol_num"));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("请输入血糖值");
        }
        if (mmol < 1.0 || mmol > 33.3) throw new IllegalArgumentException("请输入正确的血糖值");
        JsonObject band = null;
        for (JsonElement element : bands.get("blood_sugar")) {
            if (element.getAsJsonObject().get("desc").getAsString().equals(text(body, "status_name"))) band = element.getAsJsonObject();
        }
        Map<String, Object> record = new HashMap<>();
        record.put("id", user.sugars.size() + 1);
        record.put("mmol_num", String.valueOf(mmol));
        record.put("is_after_meal", "1".equals(text(body, "is_after_meal")) ? "1" : "0");
        record.put("is_diabetic", "1".equals(text(body, "is_diabetic")) ? "1" : "0");
        record.put("created_time", recordTime(text(body, "record_time")));
        putStatus(record, band);
        user.sugars.add(record);
        return record;
    }

    private static String recordTime(String time) {
        try {
            LocalDateTime.parse(time, RECORD_TIME);
            return time;
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("请选择记录日期");
        }
    }

    private static void putStatus(Map<String, Object> record, JsonObject band) {
        record.put("status", band == null ? -1 : band.get("value").getAsInt());
        record.put("status_name", band == null ? "" : band.get("desc").getAsString());
        record.put("status_color", band == null ? "" : band.get("color").getAsString());
    }

    /** A new memo (id 0), or the user's memo with this id, changed. */
    private synchronized Map<String, Object> saveMemo(User user, JsonObject body) {
        if (text(body, "title").trim().isEmpty()) throw new IllegalArgumentException("请输入标题");
        int id = (int) Double.parseDouble(text(body, "id").isEmpty() ? "0" : text(body, "id"));
        Map<String, Object> memo = null;
        for (Map<String, Object> saved : user.memos) if (saved.get("id").equals(id)) memo = saved;
        if (memo == null) {
            if (id != 0) throw new IllegalArgumentException("备忘录不存在");
            memo = new HashMap<>();
            memo.put("id", user.memos.size() + 1);
            user.memos.add(memo);
        }
        memo.put("title", text(body, "title").trim());
        memo.put("content", text(body, "content"));
        return memo;
    }

    private synchronized Map<String, Object> addMedicine(User user, JsonObject body) {
        if (text(body, "name").trim().isEmpty()) throw new IllegalArgumentException("请输入药品名称");
        if (!text(body, "remind_time").matches("\\d{2}:\\d{2}")) throw new IllegalArgumentException("请选择提醒时间");
        Map<String, Object> medicine = new HashMap<>();
        medicine.put("id", user.medicines.size() + 1);
        for (String name : new String[] {"name", "dosage", "remind_time", "image"}) medicine.put(name, text(body, name).trim());
        user.medicines.add(0, medicine);
        return medicine;
    }

    /** A page of blood-sugar records: "range" 0 a week, 1 a month, 2 three months (-1 all), "meal" 0/1 (-1 all), "statuses" band values. */
    private static Map<String, Object> sugarPage(User user, JsonObject body) {
        String range = text(body, "range");
        String meal = text(body, "meal");
        List<String> statuses = new ArrayList<>();
        for (String status : text(body, "statuses").split(",")) if (!status.trim().isEmpty()) statuses.add(status.trim());
        List<Map<String, Object>> matching = new ArrayList<>();
        synchronized (user.sugars) {
            for (Map<String, Object> record : user.sugars) {
                boolean mealMatches = meal.isEmpty() || meal.equals("-1") || meal.equals(record.get("is_after_meal"));
                boolean statusMatches = statuses.isEmpty() || statuses.contains(String.valueOf(record.get("status")));
                if (mealMatches && statusMatches) matching.add(record);
            }
        }
        JsonObject page = body.deepCopy();
        page.addProperty("days", range.equals("0") ? "7" : range.equals("1") ? "30" : range.equals("2") ? "90" : "-1");
        return recordPage(matching, page);
    }

    /** The records taken from "start_date" to "end_date" (yyyy-MM-dd, inclusive). */
    private static List<Map<String, Object>> between(List<Map<String, Object>> records, JsonObject body) {
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(text(body, "start_date"));
            end = LocalDate.parse(text(body, "end_date"));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("请选择日期范围");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (records) {
            for (Map<String, Object> record : records) {
                LocalDate day = LocalDateTime.parse((String) record.get("created_time"), RECORD_TIME).toLocalDate();
                if (!day.isBefore(start) && !day.isAfter(end)) found.add(record);
            }
        }
        return found;
    }

    /** Each band with how many records of the date range fall in it. */
    private static Map<String, Object> statistics(List<Map<String, Object>> records, JsonArray bandList, JsonObject body) {
        List<Map<String, Object>> inRange = between(records, body);
        List<Map<String, Object>> counts = new ArrayList<>();
        for (JsonElement element : bandList) {
            JsonObject band = element.getAsJsonObject();
            int count = 0;
            for (Map<String, Object> record : inRange) if (record.get("status").equals(band.get("value").getAsInt())) count++;
            Map<String, Object> row = new HashMap<>();
            row.put("status_name", band.get("desc").getAsString());
            row.put("total_count", String.valueOf(count));
            row.put("color", band.get("color").getAsString());
            counts.add(row);
        }
        Map<String, Object> list = new HashMap<>();
        list.put("list", counts);
        return list;
    }

    /** How many records of the date range there are, how many of them in a normal band, and how many not. */
    private static Map<String, Object> counts(List<Map<String, Object>> records, JsonArray bandList, JsonObject body) {
        List<Integer> normal = new ArrayList<>();
        for (JsonElement band : bandList) {
            String code = band.getAsJsonObject().get("code").getAsString();
            if (code.equals("ideal") || code.equals("normal")) normal.add(band.getAsJsonObject().get("value").getAsInt());
        }
        List<Map<String, Object>> inRange = between(records, body);
        int normalCount = 0;
        for (Map<String, Object> record : inRange) if (normal.contains(record.get("status"))) normalCount++;
        Map<String, Object> counts = new HashMap<>();
        counts.put("total_count", inRange.size());
        counts.put("normal_count", normalCount);
        counts.put("warning_count", inRange.size() - normalCount);
        return counts;
    }

    /** The newest value of each kind: "sbp_num", "dbp_num", "mmol_num" (absent when there is none). */
    /** The days of a month ("yyyy-MM") that have records, each with the day's last record. */
    private static Map<String, Object> calendar(List<Map<String, Object>> records, String month) {
        Map<String, Map<String, Object>> days = new TreeMap<>();
        synchronized (records) {
            for (Map<String, Object> record : records) {
                String day = ((String) record.get("created_time")).substring(0, 10);
                if (!day.startsWith(month + "-")) continue;
                Map<String, Object> info = days.get(day);
                if (info != null && ((String) info.get("created_time")).compareTo((String) record.get("created_time")) > 0) continue;
                info = new HashMap<>(record);
                info.put("to_date", day);
                days.put(day, info);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> info : days.values()) list.add(Collections.singletonMap("info", info));
        return Collections.singletonMap("list", list);
    }

    private static Map<String, Object> latest(User user) {
        Map<String, Object> latest = new HashMap<>();
        for (List<Map<String, Object>> records : List.of(user.pressures, user.sugars)) {
            Map<String, Object> newest = null;
            synchronized (records) {
                for (Map<String, Object> record : records) {
                    if (newest == null || ((String) record.get("created_time")).compareTo((String) newest.get("created_time")) > 0) newest = record;
                }
            }
            if (newest == null) continue;
            for (String name : new String[] {"sbp_num", "dbp_num", "mmol_num"}) if (newest.containsKey(name)) latest.put(name, newest.get(name));
        }
        return latest;
    }

    /** A page of records taken in the last "days" days (-1: all), newest first, and how many there are. */
    private static Map<String, Object> recordPage(List<Map<String, Object>> records, JsonObject body) {
        int days;
        try {
            days = Integer.parseInt(text(body, "days").isEmpty() ? "-1" : text(body, "days"));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("分页参数错误");
        }
        LocalDateTime since = LocalDate.now().minusDays(days - 1L).atStartOfDay();
        List<Map<String, Object>> inRange = new ArrayList<>();
        synchronized (records) {
            for (Map<String, Object> record : records) {
                if (days < 0 || !LocalDateTime.parse((String) record.get("created_time"), RECORD_TIME).isBefore(since)) inRange.add(record);
            }
        }
        inRange.sort((a, b) -> ((String) b.get("created_time")).compareTo((String) a.get("created_time")));
        Map<String, Object> page = new HashMap<>();
        page.put("list", page(inRange, body));
        page.put("total", inRange.size());
        return page;
    }

    /** One page of a list, newest first: "page" counts from 1, "pageSize" items each. */
    private static synchronized List<Map<String, Object>> page(List<Map<String, Object>> all, JsonObject body) {
        int page;
        int size;
        try {
            page = Integer.parseInt(text(body, "page"));
            size = Integer.parseInt(text(body, "pageSize"));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("分页参数错误");
        }
        if (page < 1 || size < 1) throw new IllegalArgumentException("分页参数错误");
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private synchronized Map<String, Object> saveBody(User user, JsonObject body) {
        if (text(body, "height").isEmpty()) throw new IllegalArgumentException("请输入身高");
        if (text(body, "weight").isEmpty()) throw new IllegalArgumentException("请输入体重");
        Map<String, Object> saved = new HashMap<>();
        for (String name : new String[] {"height", "weight", "blood_sugar", "sbp", "dbp", "hba1c"}) {
            String value = text(body, name);
            try {
                if (!value.isEmpty() && Double.parseDouble(value) <= 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("请输入正确的数值");
            }
            saved.put(name, value);
        }
        user.body.clear();
        user.body.putAll(saved);
        return user.body;
    }

    private Map<String, Object> createOrder(User user, String planId, String payMode) {
        JsonObject plan = null;
        for (JsonObject candidate : plans) if (candidate.get("id").getAsString().equals(planId)) plan = candidate;
        if (plan == null) throw new IllegalArgumentException("请选择会员套餐");
        if (!payMode.equals("1") && !payMode.equals("2")) throw new IllegalArgumentException("请选择支付方式");
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        orders.put(orderNo, new Order(user, plan));
        lastOrderNo = orderNo;
        Map<String, Object> payData = new HashMap<>();
        payData.put("apply_pay_str", "out_trade_no=" + orderNo + "&total_amount=" + plan.get("price").getAsString()
                + "&subject=" + plan.get("name").getAsString() + "&pay_mode=" + payMode);
        Map<String, Object> data = new HashMap<>();
        data.put("order_no", orderNo);
        data.put("pay_data", payData);
        return data;
    }

    private synchronized Map<String, Object> addFeedback(User user, String content, String contact) {
        if (content.trim().isEmpty()) throw new IllegalArgumentException("请输入反馈内容");
        if (content.length() > 200) throw new IllegalArgumentException("反馈内容不能超过200字");
        Map<String, Object> entry = new HashMap<>();
        entry.put("content", content);
        entry.put("contact", contact);
        entry.put("mobile", user == null ? "" : user.mobile);
        feedback.add(entry);
        return new HashMap<>();
    }

    private Map<String, Object> sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new IllegalArgumentException("手机号码格式不正确");
        // The code is only stored, and nothing sends it: a new request for the same number
        // replaces the earlier code, lastCode reads it back, and mobileLogin removes it after one
        // successful sign-in.
        codes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return new HashMap<>();
    }

    private Map<String, Object> mobileLogin(String mobile, String code) {
        String issued = codes.get(mobile);
        if (issued == null || !issued.equals(code)) throw new IllegalArgumentException("验证码错误");
        codes.remove(mobile);
        return login(account("mobile:" + mobile, mobile));
    }

    private synchronized User account(String key, String mobile) {
        User user = usersByAccount.get(key);
        if (user == null) {
            user = new User(usersByAccount.size() + 1);
            if (mobile != null) user.mobile = mobile; // "" for a guest
            else user.nickname = "微信用户" + user.id;
            usersByAccount.put(key, user);
        }
        return user;
    }

    private Map<String, Object> login(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        Map<String, Object> data = userInfo(user);
        data.put("token", token);
        return data;
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", user.id);
        data.put("nickname", user.nickname);
        data.put("mobile", user.mobile);
        data.put("head_img_url", user.headImgUrl);
        data.put("is_vip", user.isVip);
        data.put("expire_time", user.expireTime);
        return data;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
