// 替代后端（stand-in for the app's server）：住客侧接口，按客户端 ServerRequest 的调用写成，状态保存在内存中
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 住客侧各接口：登录、验证码、酒店与房间、订单、收藏、评论、消息、支付。
 * 应答约定：HTTP 总是 200；code 0 成功并带 data，业务错误 code 1（一般）或 2（未登录）并带 desc。
 */
class GuestApi {
    static final int PAGE_SIZE = 10;
    static final int PAY_MINUTES = 15;      // 待支付订单的支付期限
    static final int CODE_MINUTES = 5;      // 验证码有效期

    /** 业务错误，带 code 与 desc */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    final JsonObject seed;
    final List<JsonObject> users, hotels, rooms, comments, messages, orders, ledger;   // 与管理侧 AdminApi 共用
    private final List<JsonObject> likes = new ArrayList<>();
    private final AdminApi admin;
    private final Map<String, String[]> codes = new HashMap<>();   // 手机号 -> {验证码, 过期时间毫秒}
    private final SecureRandom random = new SecureRandom();
    private int nextUid, nextOrder, nextComment;

    GuestApi(JsonObject seed) {
        this.seed = seed;
        users = list("users");
        hotels = list("hotels");
        rooms = list("rooms");
        comments = list("comments");
        messages = list("messages");
        orders = list("orders");
        ledger = list("ledger");
        nextUid = maxId(users, "uid") + 1;
        nextComment = maxId(comments, "id") + 1;
        nextOrder = 1;
        admin = new AdminApi(this);
    }

    /** 按脚本名和 act 分派，path 如 /api/orderService.asp */
    synchronized JsonObject call(String path, Map<String, String> q) {
        String script = path.substring(path.lastIndexOf('/') + 1);
        try {
            JsonObject staff = admin.staffOrderAct(script + ":" + g(q, "act"), q);   // 员工对订单的寄卡、退卡
            if (staff != null) return staff;
            switch (script + ":" + g(q, "act")) {
                case "userService.asp:checkVsion":
                    return o("code", 0, "desc", "成功", "data", o("vsion", s(seed, "version"), "upgradeStr", s(seed, "upgradeStr"),
                            "upgradeUrl_android", s(seed, "upgradeUrl_android"), "upgradeUrl_ios", ""));
                case "setCode.asp:getCode": return getCode(q);
                case "userService.asp:login_code": return loginByCode(q);
                case "userService.asp:login_password": return loginByPassword(q);
                case "userService.asp:getUser": return userInfo(q);
                case "userService.asp:updateUser": return updateUser(q);
                case "userService.asp:authentication1": return authOne(q);
                case "userService.asp:authentication2": return authTwo(q);
                case "userService.asp:duibi": return corporateAccounts(q);
                case "bannerService.asp:homebanner": return ok(o("list", arr(list("banners"))));
                case "roomService.asp:queryListh": return hotelList(q);
                case "roomService.asp:nearbyListh": return nearbyHotels(q);
                case "roomService.asp:getHotel": return hotelInfo(q);
                case "roomService.asp:queryListr": return roomList(q);
                case "roomService.asp:getRoom": return roomInfo(q);
                case "rmService.asp:getRoomClass": return ok(o("list", arr(list("roomTypes"))));
                case "orderService.asp:getPri": return calcPrice(q);
                case "orderService.asp:insert": return submitOrder(q);
                case "orderService.asp:queryList": return orderList(q);
                case "orderService.asp:setByID": return orderDetail(q);
                case "orderService.asp:delDD": return cancelUnpaid(q);
                case "orderService.asp:button_2": return cancelPaid(q);
                case "orderService.asp:button_5": return doorPassword(q, "pwdRoom");
                case "orderService.asp:button_6": return doorPassword(q, "pwdGate");
                case "orderService.asp:button_1": return shareOrder(q);
                case "likeService.asp:recData": return recommend();
                case "likeService.asp:getData": return collectList(q);
                case "likeService.asp:setData": return collect(q, true);
                case "likeService.asp:delData": return collect(q, false);
                case "commentService.asp:queryListh": return commentList(q, "c_hid", "hotelid");
                case "commentService.asp:queryListr": return commentList(q, "c_rid", "roomid");
                case "commentService.asp:setPL": return submitComment(q);
                case "informationService.asp:queryList": return messageList(q);
                case "payService.asp:paykfdd": return payFromAssets(q);
                case "payService.asp:checkPay": return checkPay(q);
                case "payService.asp:successPay":
                case "payService.asp:chongzhi":
                case "payService.asp:buyintegral":
                case "payService.asp:buystock":
                    if (!q.containsKey("payclass")) return integralToStock(q);
                case "payService.asp:buyVIP":
                    // 微信、支付宝为收费的支付服务，这里无法接入：一律答未支付，不改任何数据
                    throw new Fail(1, "未支付：暂不支持微信、支付宝支付");
                default:
                    return admin.call(script, g(q, "act"), q);     // 管理侧接口
            }
        } catch (Fail f) {
            return o("code", f.code, "desc", f.getMessage());
        }
    }

    // ---------------------------------------------------------------- 用户

    private JsonObject getCode(Map<String, String> q) {
        String phone = g(q, "phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MINUTES * 60000L)});
        HotelServer.codeSent(phone, code);
        return o("code", 0, "desc", "验证码已发送");
    }

    private JsonObject loginByCode(Map<String, String> q) {
        String phone = g(q, "reg_number");
        String[] c = codes.get(phone);
        if (c == null || g(q, "reg_code").isEmpty() || !c[0].equals(g(q, "reg_code"))
                || System.currentTimeMillis() > Long.parseLong(c[1])) throw new Fail(1, "验证码错误或已过期");
        codes.remove(phone);
        JsonObject u = find(users, "u_number", phone);
        if (u == null) {    // 验证码登录同时是注册
            u = o("uid", nextUid++, "u_number", phone, "u_password", "", "u_password_pay", "", "u_call", phone,
                    "u_money", "0.00", "u_integral", "0.00", "u_gold", "0.00", "u_progress", 0);
            users.add(u);
        }
        return loginData(u);
    }

    private JsonObject loginByPassword(Map<String, String> q) {
        JsonObject u = find(users, "u_number", g(q, "reg_number"));
        if (u == null || s(u, "u_password").isEmpty() || !s(u, "u_password").equals(g(q, "reg_password")))
            throw new Fail(1, "账号或密码错误");
        return loginData(u);
    }

    private JsonObject loginData(JsonObject u) {
        return ok(o("uid", i(u, "uid"), "money", num(u, "u_money"), "integral", num(u, "u_integral"),
                "gold", num(u, "u_gold"), "progress", i(u, "u_progress") == 3 ? 5 : 0,
                "verification", i(u, "u_verification"), "upgrade", 0, "vsion", s(seed, "version")));
    }

    private JsonObject userInfo(Map<String, String> q) {
        JsonObject u = find(users, "uid", g(q, "id"));
        if (u == null && !g(q, "u_number").isEmpty()) u = find(users, "u_number", g(q, "u_number"));
        if (u == null) throw new Fail(2, "请先登录");
        JsonObject d = o("uid", i(u, "uid"), "u_birthday", s(u, "u_birthday").replace('-', '/'),
                "u_password", s(u, "u_password").isEmpty() ? "" : "******");
        strs(d, u, "u_number u_name u_call u_sex u_face u_id_card u_phone u_city u_data_like u_eid u_cardImgs u_zfb u_zfb_in");
        for (String k : ("u_money u_money_in u_money_lj u_money_day u_money_in_lj u_money_in_day u_integral u_integral_in"
                + " u_integral_lj u_integral_day u_integral_in_lj u_integral_in_day u_gold u_gold_in u_gold_lj u_gold_day"
                + " u_gold_in_lj u_gold_in_day").split(" ")) d.addProperty(k, num(u, k));
        ints(d, u, "u_stock u_type u_manager u_progress u_verification u_xz");
        return ok(d);
    }

    private JsonObject updateUser(Map<String, String> q) {
        JsonObject u = user(q.get("id"));
        for (String k : "u_name u_call u_sex u_id_card u_password u_password_pay u_zfb u_zfb_in u_birthday u_face".split(" ")) {
            if (!q.containsKey(k)) continue;
            String v = g(q, k);
            if (k.startsWith("u_password") && v.length() < 6) throw new Fail(1, "密码不能少于6位");
            if (k.equals("u_sex") && !v.equals("男") && !v.equals("女")) throw new Fail(1, "性别有误");
            if (k.equals("u_zfb_in") && !s(u, k).isEmpty()) throw new Fail(1, "企业提现账号已设置，不可修改");
            if (k.equals("u_birthday") && !v.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}")) throw new Fail(1, "生日格式有误");
            u.addProperty(k, v);
            return o("code", 0, "desc", "修改成功");
        }
        throw new Fail(1, "没有可修改的内容");
    }

    private JsonObject authOne(Map<String, String> q) {
        JsonObject u = user(q.get("id"));
        if (g(q, "u_name").isEmpty() || g(q, "u_id_card").isEmpty()) throw new Fail(1, "请填写完整的身份信息");
        u.addProperty("u_name", g(q, "u_name"));
        u.addProperty("u_sex", g(q, "u_sex"));
        u.addProperty("u_id_card", g(q, "u_id_card"));
        u.addProperty("u_cardjg", g(q, "u_cardjg"));
        return o("code", 0, "desc", "提交成功");
    }

    private JsonObject authTwo(Map<String, String> q) {
        JsonObject u = user(q.get("id"));
        if (s(u, "u_id_card").isEmpty()) throw new Fail(1, "请先填写身份信息");
        if (g(q, "u_cardImgs").isEmpty()) throw new Fail(1, "请上传证件照片");
        u.addProperty("u_cardImgs", g(q, "u_cardImgs"));
        // 没有审核人员：seed 的 autoVerify 为 true 时直接通过（3），否则待审核（2）
        u.addProperty("u_progress", seed.has("autoVerify") && seed.get("autoVerify").getAsBoolean() ? 3 : 2);
        return o("code", 0, "desc", "提交成功");
    }

    private JsonObject corporateAccounts(Map<String, String> q) {
        user(q.get("userID"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users)
            if (!s(u, "u_zfb_in").isEmpty()) list.add(u);
        return ok(page(list, q, u -> o("u_name", s(u, "u_name"), "u_number", s(u, "u_number"), "u_zfb_in", s(u, "u_zfb_in"))));
    }

    // ---------------------------------------------------------------- 酒店、房间

    private JsonObject hotelList(Map<String, String> q) {
        List<JsonObject> hs = new ArrayList<>();
        String text = g(q, "searchStr");
        for (JsonObject h : hotels) {
            if (i(h, "h_commet") != 3) continue;
            if (!text.isEmpty() && !(s(h, "h_title") + s(h, "h_address") + s(h, "h_scenic")).contains(text)) continue;
            if (!place(h, "h_province", g(q, "h_province")) || !place(h, "h_city", g(q, "h_city"))
                    || !place(h, "h_district", g(q, "h_district"))) continue;
            if (!g(q, "leixing").isEmpty() && !s(h, "h_leixing").equals(g(q, "leixing"))) continue;
            double price = dbl(s(h, "h_price_day"));
            if (!g(q, "h_pricemin").isEmpty() && price < dbl(g(q, "h_pricemin"))) continue;
            if (!g(q, "h_pricemax").isEmpty() && price > dbl(g(q, "h_pricemax"))) continue;
            hs.add(h);
        }
        String order = g(q, "h_order");
        if (order.equals("fenmax")) hs.sort(Comparator.comparingDouble((JsonObject h) -> -dbl(s(h, "h_quy"))));
        if (order.equals("pricemin")) hs.sort(Comparator.comparingDouble((JsonObject h) -> dbl(s(h, "h_price_day"))));
        if (order.equals("pricemax")) hs.sort(Comparator.comparingDouble((JsonObject h) -> -dbl(s(h, "h_price_day"))));
        if (order.equals("distance") && !g(q, "h_lat").isEmpty() && !g(q, "h_lng").isEmpty()) {
            final double lat = dbl(g(q, "h_lat")), lng = dbl(g(q, "h_lng"));
            hs.sort(Comparator.comparingDouble((JsonObject h) -> km(h, lat, lng)));
        }
        return ok(page(hs, q, this::hotelItem));
    }

    private JsonObject nearbyHotels(Map<String, String> q) {
        if (g(q, "h_lat").isEmpty() || g(q, "h_lng").isEmpty()) throw new Fail(1, "缺少位置信息");
        final double lat = dbl(g(q, "h_lat")), lng = dbl(g(q, "h_lng")), max = dbl(g(q, "distance"));
        List<JsonObject> hs = new ArrayList<>();
        for (JsonObject h : hotels)
            if (i(h, "h_commet") == 3 && (max <= 0 || km(h, lat, lng) <= max)
                    && (g(q, "leixing").isEmpty() || s(h, "h_leixing").equals(g(q, "leixing")))) hs.add(h);
        hs.sort(Comparator.comparingDouble((JsonObject h) -> km(h, lat, lng)));
        return ok(page(hs, q, this::hotelItem));
    }

    /** 列表、附近、收藏、推荐共用的酒店摘要 */
    private JsonObject hotelItem(JsonObject h) {
        JsonObject d = o("hid", i(h, "hid"), "rid", i(h, "hid"), "h_quy", dbl(s(h, "h_quy")));
        ints(d, h, "h_ddsum h_sumpl h_operate h_leixing");
        strs(d, h, "h_title h_img h_scenic h_price_day h_sale1 h_sale2 h_address h_lng h_lat");
        d.addProperty("h_data", s(h, "h_data").isEmpty() ? " " : s(h, "h_data"));
        return d;
    }

    private JsonObject hotelInfo(Map<String, String> q) {
        JsonObject h = listedHotel(g(q, "id"));
        JsonObject u = find(users, "uid", g(q, "userID"));
        JsonObject m = find(users, "uid", s(h, "h_manager"));
        JsonObject d = o("rid", i(h, "hid"), "h_quy", dbl(s(h, "h_quy")), "managerName", m == null ? "" : name(m),
                "islike", u != null && like(i(u, "uid"), i(h, "hid")) != null ? 1 : 0);
        strs(d, h, "h_title h_address h_province h_city h_district h_img h_imgs h_video h_number h_spe h_price_day"
                + " h_quyStr h_praise h_data h_des h_lat h_lng h_phone h_zhongjie");
        ints(d, h, "h_sumpl h_suoxing h_leixing h_landlord h_manager");
        return ok(d);
    }

    private JsonObject roomList(Map<String, String> q) {
        List<JsonObject> rs = new ArrayList<>();
        String type = g(q, "p_classID");
        for (JsonObject r : rooms) {
            if (i(r, "p_commet") != 3) continue;
            if (!g(q, "p_pid").isEmpty() && !s(r, "p_pid").equals(g(q, "p_pid"))) continue;
            if (!type.isEmpty() && !type.equals("0") && !s(r, "p_classID").equals(type)) continue;
            double price = todayPrice(r).doubleValue();
            if (!g(q, "p_pricemin").isEmpty() && price < dbl(g(q, "p_pricemin"))) continue;
            if (!g(q, "p_pricemax").isEmpty() && price > dbl(g(q, "p_pricemax"))) continue;
            rs.add(r);
        }
        JsonObject d = page(rs, q, r -> {
            JsonObject h = find(hotels, "hid", s(r, "p_pid"));
            JsonObject x = o("rid", i(r, "rid"), "p_classID", typeTitle(r), "p_price_day", money(todayPrice(r)),
                    "p_quy", dbl(s(r, "p_quy")), "p_province", s(h, "h_province"), "p_city", s(h, "h_city"),
                    "p_district", s(h, "h_district"), "p_address", s(h, "h_address"));
            strs(x, r, "p_title p_img p_imgs p_number p_spe p_price_translate p_price_clean p_data");
            ints(x, r, "p_state p_operate p_suoxing p_leixing p_landlord p_manager p_sumpl");
            return x;
        });
        d.addProperty("rcount", rs.size());
        return ok(d);
    }

    private JsonObject roomInfo(Map<String, String> q) {
        JsonObject r = listedRoom(g(q, "id"));
        JsonObject h = find(hotels, "hid", s(r, "p_pid"));
        JsonObject m = find(users, "uid", s(r, "p_manager"));
        JsonObject u = find(users, "uid", g(q, "userID"));
        int managed = 0;
        for (JsonObject x : rooms) if (s(x, "p_manager").equals(s(r, "p_manager"))) managed++;
        JsonObject d = o("rid", i(r, "rid"), "p_classID", typeTitle(r), "p_price_day", money(todayPrice(r)),
                "p_quy", s(r, "p_quy"), "p_quyStr", s(h, "h_quyStr"), "p_sale2", s(h, "h_sale2"),
                "p_province", s(h, "h_province"), "p_city", s(h, "h_city"), "p_district", s(h, "h_district"),
                "p_address", s(h, "h_address"), "p_phone", s(h, "h_phone"), "p_zhongjie", s(h, "h_zhongjie"),
                "managerName", m == null ? "" : name(m), "managerFace", s(m, "u_face"),
                "managerProgress", i(m, "u_progress"), "manageRSUM", managed, "u_progress", i(u, "u_progress"),
                "p_price_translate", money(dec(s(r, "p_price_translate"))));
        strs(d, r, "p_title p_img p_imgs p_video p_number p_spe p_des p_data p_price_before p_price_after p_price_time"
                + " p_price_clean p_praise p_unsubscribeStr p_notice");
        ints(d, r, "p_sumpl p_operate p_fapiao_class p_unsubscribe p_suoxing p_leixing p_landlord p_manager p_clearner");
        return ok(d);
    }

    /** 房间某天的价格：p_tstime 中该天的价格，否则房间的日租价 */
    private BigDecimal dayPrice(JsonObject r, LocalDate day) {
        String ts = s(r, "p_tstime").trim(), price = null;
        if (ts.startsWith("["))
            for (JsonElement e : JsonParser.parseString(ts).getAsJsonArray())   // 同一天出现多次时以最后一条为准
                if (day.equals(date(s(e.getAsJsonObject(), "jrt")))) price = s(e.getAsJsonObject(), "jrp");
        if (price == null || price.isEmpty()) price = s(r, "p_price_day").isEmpty() ? s(r, "p_price_time") : s(r, "p_price_day");
        return dec(price);
    }

    private BigDecimal todayPrice(JsonObject r) {
        return dayPrice(r, LocalDate.now());
    }

    // ---------------------------------------------------------------- 订单

    private JsonObject calcPrice(Map<String, String> q) {
        JsonObject r = listedRoom(g(q, "roomid"));
        return ok(money(rent(r, stayBegin(q.get("date_begin")), stayEnd(q.get("date_begin"), q.get("date_end")), 0)));
    }

    /** 租金（不含押金）：住的每一晚按当天价格相加；检查日期与是否已被预订 */
    private BigDecimal rent(JsonObject r, LocalDate from, LocalDate to, int skipOrder) {
        long f = secs(from), t = secs(to);
        for (JsonObject o : orders)
            if (i(o, "s_rid") == i(r, "rid") && i(o, "id") != skipOrder && holds(o) && f < i(o, "s_td_s") && i(o, "s_td_f") < t)
                throw new Fail(1, "该房间在所选日期已被预订，请重新选择日期");
        BigDecimal sum = BigDecimal.ZERO;
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) sum = sum.add(dayPrice(r, d));
        return sum;
    }

    private LocalDate stayBegin(String begin) {
        LocalDate from = date(begin);
        if (from == null) throw new Fail(1, "请选择入住日期");
        if (from.isBefore(LocalDate.now())) throw new Fail(1, "入住日期不能早于今天");
        return from;
    }

    private LocalDate stayEnd(String begin, String end) {
        LocalDate to = date(end);
        if (to == null || !to.isAfter(date(begin))) throw new Fail(1, "离店日期须晚于入住日期");
        return to;
    }

    /** 订单是否占用房间：已支付的、或未过支付期限的待支付订单 */
    boolean holds(JsonObject o) {
        int st = i(o, "s_state");
        return st == 1 || st == 3 || (st == 0 && now() < i(o, "deadline"));
    }

    private JsonObject submitOrder(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        JsonObject r = listedRoom(g(q, "roomid"));
        LocalDate from = stayBegin(q.get("res_td_f")), to = stayEnd(q.get("res_td_f"), q.get("res_td_s"));
        BigDecimal rent = rent(r, from, to, 0), deposit = dec(s(r, "p_price_translate"));
        while (find(orders, "id", String.valueOf(nextOrder)) != null) nextOrder++;    // 跳过种子订单的编号
        int id = nextOrder++;
        long now = now();
        JsonObject o = o("id", id, "s_number", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                "uid", i(u, "uid"), "s_rid", i(r, "rid"), "hid", i(r, "p_pid"), "s_state", 0, "s_td_m", now,
                "s_td_f", secs(from), "s_td_s", secs(to), "s_daysum", (int) (to.toEpochDay() - from.toEpochDay()),
                "s_fapiao", gi(q, "s_fapiao"), "rent", money(rent), "s_price_translate", money(deposit),
                "s_price_advance", money(rent.add(deposit)), "s_price_actual", "0.00", "s_hadPay", "0", "s_type", 0,
                "deadline", now + PAY_MINUTES * 60, "s_fxnumber", "", "pwdRoom", "", "pwdGate", "");
        orders.add(o);
        return ok(String.valueOf(id));
    }

    private JsonObject orderList(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        List<JsonObject> os = new ArrayList<>();
        for (JsonObject o : orders)
            if (visible(o, u) && (g(q, "s_orser").isEmpty() || s(o, "s_state").equals(g(q, "s_orser")))) os.add(o);
        Collections.reverse(os);    // 新的在前
        JsonObject d = page(os, q, o -> {
            JsonObject r = find(rooms, "rid", s(o, "s_rid"));
            JsonObject c = find(users, "uid", s(o, "uid"));
            JsonObject x = o("id", i(o, "id"), "s_roomid", s(o, "s_rid"), "p_hotelid", i(o, "hid"),
                    "p_title", s(r, "p_title"), "s_pclass", typeTitle(r), "p_img", s(r, "p_img"), "p_quy", s(r, "p_quy"),
                    "p_number", s(r, "p_number"), "s_price_after", s(r, "p_price_after"),
                    "s_price_time", s(r, "p_price_time"), "s_hadJS", "0", "u_khnumber", s(c, "u_number"),
                    "u_khname", name(c), "rTime", rTime(o));
            strs(x, o, "s_number s_price_advance s_price_actual s_hadPay");
            ints(x, o, "s_rid s_state s_td_m s_td_f s_td_s s_type");
            return x;
        });
        d.addProperty("ocount", os.size());
        return ok(d);
    }

    private JsonObject orderDetail(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        JsonObject o = order(q, u, false);
        JsonObject r = find(rooms, "rid", s(o, "s_rid"));
        JsonObject h = find(hotels, "hid", s(o, "hid"));
        JsonObject m = find(users, "uid", s(r, "p_manager"));
        int st = i(o, "s_state");
        String[] titles = {"待支付", "已预订", "已退订", "已入住", "已退房", "已完成", "已取消"};
        JsonObject d = o("ddid", i(o, "id"), "title", titles[st], "cancelBut", st == 3 ? "退房" : "取消订单",
                "s_roomid", i(o, "s_rid"), "p_hotelid", i(o, "hid"), "p_c_title", s(r, "p_title"),
                "p_title", s(h, "h_title"), "s_title", s(h, "h_title"), "p_des", s(r, "p_spe"), "p_data", s(r, "p_data"),
                "p_spe", s(h, "h_spe"), "p_number", s(r, "p_number"), "roomNumber", s(r, "p_number"),
                "p_bignumber", s(h, "h_bignumber"), "p_bigsuo", i(h, "h_suoxing"), "s_openlock", inStay(o),
                "p_mphone", s(m, "u_number"), "fandong_tel", s(m, "u_number"), "p_manager", name(m),
                "p_managerid", i(m, "uid"), "p_city", s(h, "h_city"), "p_img", s(r, "p_img"), "p_imgs", s(r, "p_imgs"),
                "p_leixing", i(r, "p_leixing"), "p_suoxing", i(r, "p_suoxing"), "s_pclass", typeTitle(r),
                "s_hadJS", 0, "s_deposit_class", i(r, "p_deposit_class"), "s_sendcard", 0, "rTime", rTime(o),
                "s_zjStr", "", "p_list", arr(list("faq")));
        strs(d, o, "s_number s_fxnumber s_price_translate s_price_advance s_price_actual s_type s_hadPay");
        ints(d, o, "s_state s_td_m s_td_f s_td_s s_daysum s_fapiao");
        return ok(d);
    }

    private JsonObject cancelUnpaid(Map<String, String> q) {
        JsonObject o = order(q, user(q.get("userID")), true);
        if (i(o, "s_state") != 0) throw new Fail(1, "该订单不能取消");
        o.addProperty("s_state", 6);
        return o("code", 0, "desc", "订单已取消");
    }

    /** 已支付订单：入住时间前取消为已退订（退款由后台处理，这里不动资金），入住后为退房 */
    private JsonObject cancelPaid(Map<String, String> q) {
        JsonObject o = order(q, user(q.get("userID")), true);
        int st = i(o, "s_state");
        if (st == 1 && now() < i(o, "s_td_f")) {
            o.addProperty("s_state", 2);
            return o("code", 0, "desc", "订单已取消");
        }
        if (st != 1 && st != 3) throw new Fail(1, "该订单不能取消");
        o.addProperty("s_state", 4);
        o.addProperty("s_price_actual", s(o, "rent"));
        find(rooms, "rid", s(o, "s_rid")).addProperty("p_state", 2);    // 待清洁
        return o("code", 0, "desc", "已退房");
    }

    private boolean inStay(JsonObject o) {
        int st = i(o, "s_state");
        return (st == 1 || st == 3) && now() >= i(o, "s_td_f") && now() < i(o, "s_td_s");
    }

    /** 房门（pwdRoom）、大门（pwdGate）密码：只给已支付、在住期内的订单；取房门密码即入住 */
    private JsonObject doorPassword(Map<String, String> q, String which) {
        JsonObject o = order(q, user(q.get("userID")), false);
        if (!inStay(o)) throw new Fail(1, "不在入住时间内");
        if (which.equals("pwdRoom") && i(o, "s_state") == 1) o.addProperty("s_state", 3);
        return ok(o("ddid", i(o, "id"), "doorPassWord", s(o, which)));
    }

    private JsonObject shareOrder(Map<String, String> q) {
        JsonObject o = order(q, user(q.get("userID")), true);
        if (!g(q, "u_number").matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        if (i(o, "s_state") != 1 && i(o, "s_state") != 3) throw new Fail(1, "该订单不能分享");
        o.addProperty("s_fxnumber", g(q, "u_number"));
        return o("code", 0, "desc", "分享成功");
    }

    private int rTime(JsonObject o) {
        return i(o, "s_state") == 0 ? (int) (i(o, "deadline") - now()) : 0;
    }

    /** 订单的本人（ownOnly）或被分享人可见 */
    private boolean visible(JsonObject o, JsonObject u) {
        return i(o, "uid") == i(u, "uid") || (!s(o, "s_fxnumber").isEmpty() && s(o, "s_fxnumber").equals(s(u, "u_number")));
    }

    private JsonObject order(Map<String, String> q, JsonObject u, boolean ownOnly) {
        JsonObject o = find(orders, "id", g(q, "ddid"));
        if (o == null || !(ownOnly ? i(o, "uid") == i(u, "uid") : visible(o, u))) throw new Fail(1, "订单不存在");
        return o;
    }

    // ---------------------------------------------------------------- 支付

    /** 用余额（btype 1）、积分（2）或代金券（3）支付订单：校验支付密码和余额 */
    private JsonObject payFromAssets(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        JsonObject o = order(q, u, true);
        if (i(o, "s_state") != 0) throw new Fail(1, "订单已支付或已取消");
        if (!holds(o)) throw new Fail(1, "订单已超过支付时间");
        String field = g(q, "btype").equals("1") ? "u_money" : g(q, "btype").equals("2") ? "u_integral"
                : g(q, "btype").equals("3") ? "u_gold" : null;
        if (field == null) throw new Fail(1, "请选择支付方式");
        if (s(u, "u_password_pay").isEmpty()) throw new Fail(1, "请先设置支付密码");
        if (!s(u, "u_password_pay").equals(g(q, "password_pay"))) throw new Fail(1, "支付密码错误");
        BigDecimal balance = dec(s(u, field)), price = dec(s(o, "s_price_advance"));
        if (balance.compareTo(price) < 0) throw new Fail(1, "余额不足");
        u.addProperty(field, money(balance.subtract(price)));
        ledger.add(o("uid", i(u, "uid"), "ifs", "", "i", g(q, "btype"), "d_datetime", datetime(),
                "d_note", "订单 " + s(o, "s_number") + " 付款", "d_sum", "-" + money(price), "d_rem", s(u, field)));
        o.addProperty("s_state", 1);
        o.addProperty("s_hadPay", "1");
        o.addProperty("s_type", Integer.parseInt(g(q, "btype")));
        o.addProperty("pwdRoom", String.format("%06d", random.nextInt(1000000)));
        o.addProperty("pwdGate", String.format("%06d", random.nextInt(1000000)));
        JsonObject h = find(hotels, "hid", s(o, "hid"));
        h.addProperty("h_ddsum", i(h, "h_ddsum") + 1);
        return o("code", 0, "desc", "支付成功");
    }

    private JsonObject checkPay(Map<String, String> q) {
        JsonObject o = order(q, user(q.get("userID")), false);
        if (!s(o, "s_hadPay").equals("1")) throw new Fail(1, "未支付");
        return ok(o("ddid", i(o, "id"), "s_hadPay", "1", "s_state", i(o, "s_state")));
    }

    // ---------------------------------------------------------------- 钱包

    static final int STOCK_PRICE = 100;     // 每股的积分

    /** 积分换股份（不经外部支付）：sumsk 股，每股 STOCK_PRICE 积分；答新的股数 */
    private JsonObject integralToStock(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        if (!g(q, "sumsk").matches("[1-9]\\d{0,5}")) throw new Fail(1, "请输入正确的股数");
        int n = Integer.parseInt(g(q, "sumsk"));
        BigDecimal cost = BigDecimal.valueOf((long) n * STOCK_PRICE), integral = dec(s(u, "u_integral"));
        if (integral.compareTo(cost) < 0) throw new Fail(1, "积分不足");
        u.addProperty("u_integral", money(integral.subtract(cost)));
        u.addProperty("u_stock", i(u, "u_stock") + n);
        String note = "积分换股份 " + n + " 股", now = datetime();
        ledger.add(o("uid", i(u, "uid"), "ifs", "", "i", 2, "d_datetime", now, "d_note", note,
                "d_sum", "-" + money(cost), "d_rem", s(u, "u_integral")));
        ledger.add(o("uid", i(u, "uid"), "ifs", "", "i", 4, "d_datetime", now, "d_note", note,
                "d_sum", "+" + n, "d_rem", s(u, "u_stock")));
        return ok(String.valueOf(i(u, "u_stock")));
    }

    // ---------------------------------------------------------------- 收藏、推荐

    private JsonObject recommend() {
        JsonArray list = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("recommend")) {
            JsonObject h = find(hotels, "hid", id.getAsString());
            if (h != null && i(h, "h_commet") == 3) list.add(hotelItem(h));
        }
        return ok(o("list", list));
    }

    private JsonObject collectList(Map<String, String> q) {
        JsonObject u = user(q.get("userID"));
        List<JsonObject> hs = new ArrayList<>();
        for (JsonObject l : likes) if (i(l, "uid") == i(u, "uid")) hs.add(0, find(hotels, "hid", s(l, "hid")));
        return ok(page(hs, q, this::hotelItem));
    }

    private JsonObject collect(Map<String, String> q, boolean on) {
        JsonObject u = user(q.get("userID"));
        JsonObject h = listedHotel(g(q, "id"));
        JsonObject l = like(i(u, "uid"), i(h, "hid"));
        if (on && l == null) likes.add(o("uid", i(u, "uid"), "hid", i(h, "hid")));
        if (!on && l != null) likes.remove(l);
        return o("code", 0, "desc", on ? "收藏成功" : "已取消收藏");
    }

    private JsonObject like(int uid, int hid) {
        for (JsonObject l : likes) if (i(l, "uid") == uid && i(l, "hid") == hid) return l;
        return null;
    }

    // ---------------------------------------------------------------- 评论、消息

    private JsonObject commentList(Map<String, String> q, String key, String param) {
        JsonObject target = key.equals("c_hid") ? find(hotels, "hid", g(q, param)) : find(rooms, "rid", g(q, param));
        if (target == null) throw new Fail(1, "没有找到该" + (key.equals("c_hid") ? "酒店" : "房间"));
        List<JsonObject> cs = new ArrayList<>();
        for (JsonObject c : comments) if (s(c, key).equals(g(q, param))) cs.add(0, c);
        JsonObject d = page(cs, q, c -> {
            JsonObject a = find(users, "uid", s(c, "c_uid"));
            JsonObject x = o("id", i(c, "id"), "c_uname", name(a), "c_uface", s(a, "u_face"),
                    "c_fen", Math.round(dbl(s(c, "c_fen"))));
            strs(x, c, "c_datetime c_cont c_backcont");
            ints(x, c, "c_hback");
            return x;
        });
        d.addProperty("page", i(d, "zpage"));    // 管理端 CommentActivity 把 page 当作最后一页
        d.addProperty("p_quy", dbl(s(target, key.equals("c_hid") ? "h_quy" : "p_quy")));
        return ok(d);
    }

    /** 评价：只有订单本人、已退房（4）的订单可评价一次，之后为已完成（5），并更新房间与酒店评分 */
    private JsonObject submitComment(Map<String, String> q) {
        JsonObject u = user(q.get("c_uid"));
        JsonObject o = find(orders, "id", g(q, "c_ddid"));
        if (o == null || i(o, "uid") != i(u, "uid") || i(o, "s_state") != 4) throw new Fail(1, "该订单不能评价");
        double fen = dbl(g(q, "c_fen"));
        if (fen <= 0 || fen > 5) throw new Fail(1, "请选择评分");
        if (g(q, "c_cont").trim().isEmpty()) throw new Fail(1, "请填写评价内容");
        comments.add(o("id", nextComment++, "c_uid", i(u, "uid"), "c_hid", i(o, "hid"), "c_rid", i(o, "s_rid"),
                "c_ddid", i(o, "id"), "c_fen", fen, "c_tip", g(q, "c_tip"), "c_cont", g(q, "c_cont"),
                "c_datetime", datetime(), "c_hback", 0, "c_backcont", ""));
        o.addProperty("s_state", 5);
        score(find(rooms, "rid", s(o, "s_rid")), "p_quy", "p_sumpl", fen);
        score(find(hotels, "hid", s(o, "hid")), "h_quy", "h_sumpl", fen);
        return o("code", 0, "desc", "评价成功");
    }

    private void score(JsonObject e, String quy, String sum, double fen) {
        int n = i(e, sum);
        double avg = (dbl(s(e, quy)) * n + fen) / (n + 1);
        e.addProperty(quy, Math.round(avg * 10) / 10.0);
        e.addProperty(sum, n + 1);
    }

    private JsonObject messageList(Map<String, String> q) {
        JsonObject u = find(users, "uid", g(q, "userID"));
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : messages)
            if (i(m, "uid") == 0 || (u != null && i(m, "uid") == i(u, "uid"))) ms.add(0, m);
        return ok(page(ms, q, m -> {
            JsonObject x = o("fb_classid", i(m, "fb_classid"));
            strs(x, m, "fb_title fb_content fb_datetime");
            return x;
        }));
    }

    // ---------------------------------------------------------------- 工具

    interface Item {
        JsonObject of(JsonObject e);
    }

    /** 分页：page 从 1 开始，每页 PAGE_SIZE 条；zpage 为总页数 */
    static JsonObject page(List<JsonObject> all, Map<String, String> q, Item item) {
        int page = Math.max(1, gi(q, "page")), zpage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * PAGE_SIZE; k < Math.min(all.size(), page * PAGE_SIZE); k++) list.add(item.of(all.get(k)));
        return o("page", page, "zpage", zpage, "list", list);
    }

    JsonObject user(String uid) {
        JsonObject u = uid == null || uid.isEmpty() ? null : find(users, "uid", uid);
        if (u == null) throw new Fail(2, "请先登录");
        return u;
    }

    private JsonObject listedHotel(String id) {
        JsonObject h = find(hotels, "hid", id);
        if (h == null || i(h, "h_commet") != 3) throw new Fail(1, "酒店不存在或已下架");
        return h;
    }

    private JsonObject listedRoom(String id) {
        JsonObject r = find(rooms, "rid", id);
        if (r == null || i(r, "p_commet") != 3) throw new Fail(1, "房间不存在或已下架");
        return r;
    }

    String typeTitle(JsonObject r) {
        JsonObject t = find(list("roomTypes"), "classid", s(r, "p_classID"));
        return s(t, "c_title");
    }

    static String name(JsonObject u) {
        return s(u, "u_call").isEmpty() ? s(u, "u_name") : s(u, "u_call");
    }

    private static boolean place(JsonObject h, String key, String want) {
        String v = s(h, key);
        return want.isEmpty() || (!v.isEmpty() && (v.startsWith(want) || want.startsWith(v)));
    }

    /** 酒店到给定坐标的球面距离（公里） */
    private static double km(JsonObject h, double lat, double lng) {
        double la1 = Math.toRadians(dbl(s(h, "h_lat"))), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLn = Math.toRadians(lng - dbl(s(h, "h_lng")));
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLn / 2) * Math.sin(dLn / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject e : l) a.add(e);
        return a;
    }

    static int maxId(List<JsonObject> l, String key) {
        int max = 0;
        for (JsonObject e : l) max = Math.max(max, i(e, key));
        return max;
    }

    static JsonObject find(List<JsonObject> l, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject e : l) if (s(e, key).equals(value)) return e;
        return null;
    }

    static JsonObject ok(Object data) {
        return o("code", 0, "desc", "成功", "data", data);
    }

    /** 由键值对建 JSON 对象；null 写成空串 */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            String key = (String) kv[k];
            Object v = kv[k + 1];
            if (v instanceof JsonElement) j.add(key, (JsonElement) v);
            else if (v instanceof Number) j.addProperty(key, (Number) v);
            else if (v instanceof Boolean) j.addProperty(key, (Boolean) v);
            else j.addProperty(key, v == null ? "" : v.toString());
        }
        return j;
    }

    static void strs(JsonObject to, JsonObject from, String keys) {
        for (String k : keys.split(" ")) to.addProperty(k, s(from, k));
    }

    static void ints(JsonObject to, JsonObject from, String keys) {
        for (String k : keys.split(" ")) to.addProperty(k, i(from, k));
    }

    /** 字段的文本，没有时为空串 */
    static String s(JsonObject e, String key) {
        if (e == null || !e.has(key) || e.get(key).isJsonNull()) return "";
        return e.get(key).isJsonPrimitive() ? e.get(key).getAsString() : e.get(key).toString();
    }

    static int i(JsonObject e, String key) {
        try {
            return (int) Double.parseDouble(s(e, key));
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static BigDecimal dec(String v) {
        return BigDecimal.valueOf(dbl(v));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String num(JsonObject u, String key) {
        return s(u, key).isEmpty() ? "0" : s(u, key);
    }

    static String g(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    static int gi(Map<String, String> q, String key) {
        return (int) dbl(g(q, key));
    }

    /** yyyy-MM-dd（也接受 yyyy-M-d） */
    private static LocalDate date(String v) {
        try {
            String[] p = v.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException x) {
            return null;
        }
    }

    static long secs(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String datetime() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
