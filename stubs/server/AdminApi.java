// 替代后端（stand-in for the app's server）：管理侧接口，按客户端 ServerRequest 的调用写成，与住客侧共用内存中的数据
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.GuestApi.Fail;

import static server.GuestApi.*;

/**
 * 管理侧各接口：我的酒店、发布与编辑酒店和房间、房价、房态、中介、员工、打扫与查房、客户订单、评论回复、明细、红包、提现。
 * 角色（"我的"页里选的 0 总经理/员工，1 房东，2 房间管理者）只决定脚本名，数据按用户与数据的关系划分：
 * 酒店的 h_manager 是发布它的用户（业主）；房间的 p_ldNum 是房东的手机号；p_mg、p_clearner 是业主的员工（管理者、保洁），
 * 员工的 s_number 等于某个用户的 u_number 时，该用户就是这个房间的管理者或保洁。
 */
class AdminApi {
    private static final String HOTEL_FIELDS = "h_pid h_leixing h_suoxing h_title h_number h_spe h_province h_city"
            + " h_district h_address h_lng h_lat h_scenic h_price_day h_zhongjie h_data h_img h_imgs h_video h_des h_sale1 h_sale2";
    private static final String ROOM_FIELDS = "p_leixing p_classID p_operate p_join p_deposit_class p_data p_sala_class"
            + " p_unsubscribe p_fapiao_class p_mg p_clearner p_yjbl p_title p_number p_spe p_des p_price_before p_price_after"
            + " p_price_time p_price_clean p_price_translate p_img p_imgs p_video";
    private static final String[] ORDER_TITLES = {"待支付", "已预订", "已退订", "已入住", "已退房", "已完成", "已取消"};

    private final GuestApi guest;
    private final List<JsonObject> staff, cleans, ledger, bonus, withdrawals = new ArrayList<>();
    private int nextHotel, nextRoom, nextStaff, nextClean;

    AdminApi(GuestApi guest) {
        this.guest = guest;
        staff = guest.list("staff");
        cleans = guest.list("cleans");
        ledger = guest.ledger;
        bonus = guest.list("bonus");
        nextHotel = maxId(guest.hotels, "hid") + 1;
        nextRoom = maxId(guest.rooms, "rid") + 1;
        nextStaff = maxId(staff, "id") + 1;
        nextClean = maxId(cleans, "id") + 1;
        // 种子订单的日期写成距今天的天数 stay: [入住, 离店]
        for (JsonObject o : guest.orders) {
            if (!o.has("stay")) continue;
            LocalDate f = LocalDate.now().plusDays(o.getAsJsonArray("stay").get(0).getAsInt());
            LocalDate t = LocalDate.now().plusDays(o.getAsJsonArray("stay").get(1).getAsInt());
            o.addProperty("s_td_m", secs((f.isBefore(LocalDate.now()) ? f : LocalDate.now()).minusDays(3)));   // 下单于入住前
            o.addProperty("s_td_f", secs(f));
            o.addProperty("s_td_s", secs(t));
            o.addProperty("s_daysum", t.toEpochDay() - f.toEpochDay());
        }
    }

    /** 按脚本名和 act 分派；ld*、mg* 脚本是房东（1）、房间管理者（2）的，其余为 0 */
    JsonObject call(String script, String act, Map<String, String> q) {
        int role = script.startsWith("ld") ? 1 : script.startsWith("mg") ? 2 : 0;
        switch (script + ":" + act) {
            case "rmService.asp:queryHotels":
            case "ldRmService.asp:queryHotels":
            case "mgRmService.asp:queryHotels": return myHotels(q, role);
            case "rmService.asp:queryListM":
            case "ldRmService.asp:queryListM":
            case "mgRmService.asp:queryListM": return roomBoard(q, role);
            case "rmService.asp:insertHotel": return publishHotel(q);
            case "rmService.asp:gethotelbyID": return hotelForEdit(q);
            case "rmService.asp:updateHotel": return updateHotel(q);
            case "rmService.asp:updateRooms": return hotelRoomPrices(q);
            case "rmService.asp:getzjclss":
                guest.user(q.get("userID"));
                return ok(o("list", arr(guest.list("intermediaries"))));
            case "rmService.asp:insertRoom": return publishRoom(q);
            case "rmService.asp:updateRoom": return updateRoom(q);
            case "rmService.asp:getbyID": return roomForEdit(q);
            case "rmService.asp:queryListL": return roomList(q);
            case "rmService.asp:setCommet": return shelf(q);
            case "rmService.asp:delbyID": return deleteRoom(q);
            case "staffService.asp:queryAdd": return saveStaff(q, null);
            case "staffService.asp:queryEdi": return saveStaff(q, ownStaff(q));
            case "staffService.asp:queryDel": return deleteStaff(q);
            case "staffService.asp:queryList": return staffList(q);
            case "cleanService.asp:startClear":
            case "mgCleanService.asp:startClear": return startClean(q, role);
            case "cleanService.asp:getByID":
            case "mgCleanService.asp:getByID": return cleanDetail(q, role);
            case "cleanService.asp:beforec":
            case "mgCleanService.asp:beforec":
            case "cleanService.asp:afterc":
            case "mgCleanService.asp:afterc":
            case "cleanService.asp:check":
            case "mgCleanService.asp:check":
            case "cleanService.asp:noPass":
            case "mgCleanService.asp:noPass": return cleanStep(q, role, act);
            case "cleanService.asp:queryList":
            case "mgCleanService.asp:queryList": return cleanRecords(q, role);
            case "morderService.asp:queryList":
            case "ldOrderService.asp:queryList":
            case "mgOrderService.asp:queryList": return customerOrders(q, role);
            case "morderService.asp:setByID":
            case "ldOrderService.asp:setByID":
            case "mgOrderService.asp:setByID": return customerOrder(q, role);
            case "morderService.asp:button_7": return refundDeposit(q);
            case "commentService.asp:queryText": return commentDetail(q);
            case "commentService.asp:reply": return reply(q);
            case "moneyService.asp:mingxi": return costDetail(q);
            case "moneyService.asp:hongbao": return bonusList(q);
            case "moneyService.asp:tixianDo": return withdraw(q);
            default:
                throw new Fail(1, "接口未实现");
        }
    }

    // ---------------------------------------------------------------- 权限

    private JsonObject hotelOf(JsonObject r) {
        return find(guest.hotels, "hid", s(r, "p_pid"));
    }

    private static boolean owns(JsonObject u, JsonObject h) {
        return h != null && i(h, "h_manager") == i(u, "uid");
    }

    /** 房间的员工（p_mg 或 p_clearner）就是该用户 */
    private boolean staffIs(JsonObject u, JsonObject r, String key) {
        JsonObject st = find(staff, "id", s(r, key));
        return st != null && s(st, "s_number").equals(s(u, "u_number"));
    }

    /** 按角色看房间是否归该用户：0 业主或房间的保洁，1 房东，2 房间管理者 */
    private boolean inScope(JsonObject u, JsonObject r, int role) {
        if (role == 1) return !s(r, "p_ldNum").isEmpty() && s(r, "p_ldNum").equals(s(u, "u_number"));
        if (role == 2) return staffIs(u, r, "p_mg");
        return owns(u, hotelOf(r)) || staffIs(u, r, "p_clearner");
    }

    /** 不分角色的房间管理（编辑、上下架、删除、房价、订单操作）：业主、房东或房间管理者，保洁不算 */
    private boolean manages(JsonObject u, JsonObject r) {
        return owns(u, hotelOf(r)) || inScope(u, r, 1) || inScope(u, r, 2);
    }

    /** 客户订单：角色 0 只看业主自己酒店的，1、2 同 inScope */
    private boolean seesOrders(JsonObject u, JsonObject r, int role) {
        return role == 0 ? owns(u, hotelOf(r)) : inScope(u, r, role);
    }

    private JsonObject ownHotel(JsonObject u, String id) {
        JsonObject h = find(guest.hotels, "hid", id);
        if (!owns(u, h)) throw new Fail(1, "酒店不存在或无权管理");
        return h;
    }

    private JsonObject managedRoom(JsonObject u, String id) {
        JsonObject r = find(guest.rooms, "rid", id);
        if (r == null || !manages(u, r)) throw new Fail(1, "房间不存在或无权管理");
        return r;
    }

    private List<JsonObject> roomsOf(JsonObject h) {
        List<JsonObject> rs = new ArrayList<>();
        for (JsonObject r : guest.rooms) if (s(r, "p_pid").equals(s(h, "hid"))) rs.add(r);
        return rs;
    }

    /** 上架须审核：种子的 autoVerify 为 true 时直接上架（3），否则待审核（2） */
    private int review() {
        return guest.seed.has("autoVerify") && guest.seed.get("autoVerify").getAsBoolean() ? 3 : 2;
    }

    private static JsonObject done(String desc) {
        return o("code", 0, "desc", desc);
    }

    // ---------------------------------------------------------------- 酒店

    private JsonObject myHotels(Map<String, String> q, int role) {
        JsonObject u = guest.user(q.get("userID"));
        List<JsonObject> hs = new ArrayList<>();
        for (JsonObject h : guest.hotels) {
            boolean mine = role == 0 && owns(u, h);
            for (JsonObject r : roomsOf(h)) mine |= inScope(u, r, role);
            if (mine) hs.add(h);
        }
        return ok(page(hs, q, h -> {
            JsonObject x = o("roomid", i(h, "hid"), "h_quy", dbl(s(h, "h_quy")), "h_price", s(h, "h_price_day"));
            strs(x, h, "h_title h_address h_img h_sale1 h_sale2");
            ints(x, h, "h_commet h_suoxing");
            return x;
        }));
    }

    private JsonObject publishHotel(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject h = o("hid", nextHotel, "h_manager", i(u, "uid"), "h_landlord", i(u, "uid"), "h_commet", review(),
                "h_operate", 0, "h_quy", 0, "h_quyStr", "", "h_praise", "", "h_sumpl", 0, "h_ddsum", 0,
                "h_sale1", "", "h_sale2", "", "h_zhongjie", "", "h_phone", s(u, "u_number"));
        setHotel(h, q);
        if (s(h, "h_title").isEmpty() || s(h, "h_address").isEmpty()) throw new Fail(1, "请填写酒店名称和地址");
        nextHotel++;
        guest.hotels.add(h);
        return done(i(h, "h_commet") == 3 ? "发布成功" : "发布成功，等待审核");
    }

    private static void setHotel(JsonObject h, Map<String, String> q) {
        for (String k : HOTEL_FIELDS.split(" ")) if (q.containsKey(k)) h.addProperty(k, g(q, k));
        if (q.containsKey("p_zhongjie")) h.addProperty("h_zhongjie", g(q, "p_zhongjie"));   // upIntermediary
    }

    private JsonObject hotelForEdit(Map<String, String> q) {
        JsonObject h = ownHotel(guest.user(q.get("userID")), g(q, "id"));
        JsonObject x = o("h_lat", dbl(s(h, "h_lat")), "h_lng", dbl(s(h, "h_lng")), "h_quy", dbl(s(h, "h_quy")), "h_mgNum", "");
        strs(x, h, "h_title h_province h_city h_district h_address h_img h_imgs h_video h_number h_spe h_price_day"
                + " h_zhongjie h_scenic h_data h_des h_phone");
        ints(x, h, "hid h_sumpl h_join h_operate h_pid h_leixing h_classID h_suoxing h_deposit_class h_sala_class"
                + " h_fapiao_class h_unsubscribe h_mg h_clearner");
        return ok(x);
    }

    /** 编辑酒店、设置优惠、设置中介：只改送来的字段 */
    private JsonObject updateHotel(Map<String, String> q) {
        JsonObject h = ownHotel(guest.user(q.get("userID")), g(q, "id"));
        if ((q.containsKey("h_title") && g(q, "h_title").isEmpty()) || (q.containsKey("h_address") && g(q, "h_address").isEmpty()))
            throw new Fail(1, "请填写酒店名称和地址");
        setHotel(h, q);
        return done("保存成功");
    }

    /** 整个酒店的房间：统一设五种价格，或把所选日期的价格并入每个房间的 p_tstime */
    private JsonObject hotelRoomPrices(Map<String, String> q) {
        JsonObject h = ownHotel(guest.user(q.get("userID")), g(q, "hotelId"));
        for (JsonObject r : roomsOf(h)) {
            if (q.containsKey("p_tstime")) {
                r.addProperty("p_tstime", dayPrices(s(r, "p_tstime"), g(q, "p_tstime")));
                continue;
            }
            for (String k : "p_price_after p_price_time p_price_translate p_price_before p_price_clean".split(" "))
                if (q.containsKey(k)) r.addProperty(k, g(q, k).isEmpty() ? "0" : g(q, k));
            r.addProperty("p_price_day", s(r, "p_price_time"));
        }
        return done("设置成功");
    }

    /** 合并两段 [{"jrt":"2024-05-01","jrp":"188"}] 文本，同一天以后出现的为准，按日期排序 */
    private static String dayPrices(String old, String add) {
        TreeMap<String, String> days = new TreeMap<>();
        try {
            for (String text : new String[]{old, add})
                if (text.trim().startsWith("["))
                    for (JsonElement e : JsonParser.parseString(text).getAsJsonArray())
                        days.put(s(e.getAsJsonObject(), "jrt"), s(e.getAsJsonObject(), "jrp"));
        } catch (RuntimeException x) {
            throw new Fail(1, "价格格式错误");
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> d : days.entrySet()) a.add(o("jrt", d.getKey(), "jrp", d.getValue()));
        return a.size() == 0 ? "" : a.toString();
    }

    // ---------------------------------------------------------------- 房间

    private JsonObject publishRoom(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject h = find(guest.hotels, "hid", g(q, "p_pid"));
        boolean mine = owns(u, h);
        if (h != null) for (JsonObject x : roomsOf(h)) mine |= manages(u, x);
        if (!mine) throw new Fail(1, "酒店不存在或无权管理");
        JsonObject r = o("rid", nextRoom, "p_pid", i(h, "hid"), "p_commet", review(), "p_state", 0, "p_quy", 0,
                "p_sumpl", 0, "p_praise", "", "p_tstime", "", "p_yjbl", "0", "p_data", "", "p_des", "", "p_notice", "",
                "p_suoxing", i(h, "h_suoxing"), "p_manager", i(h, "h_manager"), "p_landlord", 0, "p_ldNum", "");
        setRoom(r, h, q);
        if (s(r, "p_title").isEmpty()) throw new Fail(1, "请填写房间名称");
        nextRoom++;
        guest.rooms.add(r);
        return done(i(r, "p_commet") == 3 ? "发布成功" : "发布成功，等待审核");
    }

    /** 只改送来的字段；房东以手机号送来，记在 p_ldNum，p_landlord 为该手机号的用户 */
    private void setRoom(JsonObject r, JsonObject h, Map<String, String> q) {
        for (String k : "p_mg p_clearner".split(" ")) {
            JsonObject st = find(staff, "id", g(q, k));
            if (gi(q, k) > 0 && (st == null || i(st, "uid") != i(h, "h_manager"))) throw new Fail(1, "请选择本酒店的员工");
        }
        for (String k : ROOM_FIELDS.split(" ")) if (q.containsKey(k)) r.addProperty(k, g(q, k));
        if (s(r, "p_yjbl").isEmpty()) r.addProperty("p_yjbl", "0");
        if (q.containsKey("p_landlord")) {
            r.addProperty("p_ldNum", g(q, "p_landlord"));
            r.addProperty("p_landlord", i(find(guest.users, "u_number", g(q, "p_landlord")), "uid"));
        }
        if (q.containsKey("p_price_time")) r.addProperty("p_price_day", s(r, "p_price_time"));
        if (q.containsKey("p_unsubscribe"))
            r.addProperty("p_unsubscribeStr", gi(q, "p_unsubscribe") == 1 ? "预订后不可取消" : "入住前一天可免费取消");
    }

    /** 编辑房间（分步保存）或设置单个房间的每日价格（客户端送来全部日期，同一天以后出现的为准） */
    private JsonObject updateRoom(Map<String, String> q) {
        JsonObject r = managedRoom(guest.user(q.get("userID")), g(q, "id"));
        if (q.containsKey("p_tstime")) {
            r.addProperty("p_tstime", dayPrices("", g(q, "p_tstime")));
            return done("设置成功");
        }
        if (q.containsKey("p_title") && g(q, "p_title").isEmpty()) throw new Fail(1, "请填写房间名称");
        setRoom(r, hotelOf(r), q);
        return done("保存成功");
    }

    private JsonObject roomForEdit(Map<String, String> q) {
        JsonObject r = managedRoom(guest.user(q.get("userID")), g(q, "id"));
        JsonObject h = hotelOf(r);
        JsonObject x = o("p_classTit", guest.typeTitle(r), "p_quy", dbl(s(r, "p_quy")),
                "p_mgNum", s(find(staff, "id", s(r, "p_mg")), "s_number"),
                "p_clearnNum", s(find(staff, "id", s(r, "p_clearner")), "s_number"), "p_landlord", s(r, "p_ldNum"),
                "p_phone", s(h, "h_phone"), "p_address", s(h, "h_address"), "p_province", s(h, "h_province"),
                "p_city", s(h, "h_city"), "p_district", s(h, "h_district"), "p_zhongjie", s(h, "h_zhongjie"),
                "p_yjbl", s(r, "p_yjbl").isEmpty() ? "0" : s(r, "p_yjbl"));   // 无佣金的种子房间为 0
        strs(x, r, "p_title p_number p_img p_imgs p_video p_spe p_des p_data p_price_day p_price_translate p_price_after"
                + " p_price_time p_price_before p_price_clean p_tstime");
        ints(x, r, "rid p_classID p_pid p_suoxing p_operate p_leixing p_join p_deposit_class p_sala_class p_fapiao_class"
                + " p_unsubscribe p_mg p_clearner p_sumpl");
        return ok(x);
    }

    /** 酒店的房间列表（编辑、上下架、删除用）：业主看全部，房东、管理者看自己的 */
    private JsonObject roomList(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject h = find(guest.hotels, "hid", g(q, "p_pid"));
        List<JsonObject> rs = new ArrayList<>();
        if (h != null) for (JsonObject r : roomsOf(h)) if (manages(u, r)) rs.add(r);
        if (rs.isEmpty() && !owns(u, h)) throw new Fail(1, "酒店不存在或无权管理");
        JsonObject d = page(rs, q, r -> {
            JsonObject x = o("roomid", i(r, "rid"), "p_quy", dbl(s(r, "p_quy")), "p_address", s(h, "h_address"),
                    "p_province", s(h, "h_province"), "p_city", s(h, "h_city"), "p_district", s(h, "h_district"));
            strs(x, r, "p_title p_number p_img p_imgs p_spe p_price_day p_price_after p_price_time p_price_before"
                    + " p_price_clean p_price_translate p_data");
            ints(x, r, "p_classID p_suoxing p_leixing p_landlord p_manager p_commet p_sumpl");
            return x;
        });
        d.addProperty("rcount", rs.size());
        return ok(d);
    }

    /** 下架（p_commet 0）或申请上架（2，审核后为 3）；违规下架（1）的不能自行申请 */
    private JsonObject shelf(Map<String, String> q) {
        JsonObject r = managedRoom(guest.user(q.get("userID")), g(q, "roomID"));
        if (g(q, "p_commet").equals("0")) {
            r.addProperty("p_commet", 0);
            return done("已下架");
        }
        if (!g(q, "p_commet").equals("2")) throw new Fail(1, "参数错误");
        if (i(r, "p_commet") == 1) throw new Fail(1, "该房间因违规下架，不能申请上架");
        if (i(r, "p_commet") != 3) r.addProperty("p_commet", review());
        return done(i(r, "p_commet") == 3 ? "已上架" : "已申请上架，等待审核");
    }

    private JsonObject deleteRoom(Map<String, String> q) {
        JsonObject r = managedRoom(guest.user(q.get("userID")), g(q, "id"));
        for (JsonObject o : guest.orders)
            if (i(o, "s_rid") == i(r, "rid") && guest.holds(o)) throw new Fail(1, "该房间还有未完成的订单，不能删除");
        guest.rooms.remove(r);
        return done("已删除");
    }

    /** 房态：酒店中按角色归该用户的房间，可按状态（rstate）、业主自留（hadbook）、有订单（noenough）筛选 */
    private JsonObject roomBoard(Map<String, String> q, int role) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject h = find(guest.hotels, "hid", g(q, "p_pid"));
        boolean mine = role == 0 && owns(u, h);
        List<JsonObject> rs = new ArrayList<>();
        for (JsonObject r : h == null ? new ArrayList<JsonObject>() : roomsOf(h)) {
            if (!inScope(u, r, role)) continue;
            mine = true;
            if (!g(q, "rstate").isEmpty() && i(r, "p_state") != gi(q, "rstate")) continue;
            if (gi(q, "hadbook") == 1 && i(r, "p_hadbook") != 1) continue;
            if (gi(q, "noenough") == 1 && current(r) == null) continue;
            rs.add(r);
        }
        if (!mine) throw new Fail(1, "酒店不存在或无权管理");
        return ok(page(rs, q, r -> {
            JsonObject o = current(r);
            JsonObject x = o("roomid", i(r, "rid"), "p_classID", guest.typeTitle(r), "p_pid", s(r, "p_pid"),
                    "p_zhongjie", s(h, "h_zhongjie"), "p_dingdanid", o == null ? 0 : i(o, "id"),
                    "c_canin", i(r, "p_state") == 0 && i(r, "p_commet") == 3 ? 1 : 0, "showne", i(r, "p_hadbook"),
                    "showdd", o == null ? 0 : 1);
            strs(x, r, "p_number p_title");
            ints(x, r, "p_state p_checkimgid");
            return x;
        }));
    }

    /** 房间当前的订单：已入住的，否则最早的已预订的 */
    private JsonObject current(JsonObject r) {
        JsonObject found = null;
        for (JsonObject o : guest.orders) {
            if (i(o, "s_rid") != i(r, "rid")) continue;
            if (i(o, "s_state") == 3) return o;
            if (i(o, "s_state") == 1 && (found == null || i(o, "s_td_f") < i(found, "s_td_f"))) found = o;
        }
        return found;
    }

    // ---------------------------------------------------------------- 员工

    private JsonObject ownStaff(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject st = find(staff, "id", g(q, "id"));
        if (st == null || i(st, "uid") != i(u, "uid")) throw new Fail(1, "员工不存在");
        return st;
    }

    /** 添加（st 为 null）或修改员工；账号在同一业主的员工中唯一 */
    private JsonObject saveStaff(Map<String, String> q, JsonObject st) {
        JsonObject u = guest.user(q.get("userID"));
        if (gi(q, "s_class") != 1 && gi(q, "s_class") != 2) throw new Fail(1, "请选择岗位");
        if (g(q, "s_number").isEmpty() || g(q, "s_name").isEmpty()) throw new Fail(1, "请填写账号和姓名");
        if (g(q, "s_password").length() < 6) throw new Fail(1, "密码至少 6 位");
        for (JsonObject x : staff)
            if (x != st && i(x, "uid") == i(u, "uid") && s(x, "s_number").equals(g(q, "s_number"))) throw new Fail(1, "该账号已是员工");
        if (st == null) {
            st = o("id", nextStaff++, "uid", i(u, "uid"));
            staff.add(st);
        }
        for (String k : "s_class s_number s_name s_password s_remark".split(" ")) st.addProperty(k, g(q, k));
        return done("保存成功");
    }

    /** 删除员工，并从其负责的房间中去掉 */
    private JsonObject deleteStaff(Map<String, String> q) {
        JsonObject st = ownStaff(q);
        staff.remove(st);
        for (JsonObject r : guest.rooms)
            for (String k : "p_mg p_clearner".split(" ")) if (s(r, k).equals(s(st, "id"))) r.addProperty(k, 0);
        return done("已删除");
    }

    /** 员工列表；带 s_class（1 管理者，2 保洁）时为选择用的全部名单 */
    private JsonObject staffList(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        List<JsonObject> ss = new ArrayList<>();
        for (JsonObject st : staff)
            if (i(st, "uid") == i(u, "uid") && (g(q, "s_class").isEmpty() || s(st, "s_class").equals(g(q, "s_class")))) ss.add(st);
        GuestApi.Item item = st -> {
            JsonObject x = o("s_password", s(st, "s_password").isEmpty() ? "" : "******");
            strs(x, st, "s_number s_name");
            ints(x, st, "id s_class");
            return x;
        };
        if (g(q, "s_class").isEmpty()) return ok(page(ss, q, item));
        JsonArray list = new JsonArray();
        for (JsonObject st : ss) list.add(item.of(st));
        return ok(o("page", 1, "zpage", 1, "list", list));
    }

    // ---------------------------------------------------------------- 打扫与查房（cleanService 角色 0：业主与保洁；mgCleanService：房间管理者）

    private JsonObject record(JsonObject u, String id, int role) {
        JsonObject c = find(cleans, "id", id);
        JsonObject r = c == null ? null : find(guest.rooms, "rid", s(c, "rid"));
        if (r == null || !inScope(u, r, role)) throw new Fail(1, "打扫记录不存在");
        return c;
    }

    /** 开始打扫：房间须待打扫（p_state 2），之后为打扫中（3）；打扫中的房间再次开始时续用原记录。带 ckid 时为开始查房 */
    private JsonObject startClean(Map<String, String> q, int role) {
        JsonObject u = guest.user(q.get("userID"));
        if (!g(q, "ckid").isEmpty()) {
            JsonObject c = record(u, g(q, "ckid"), role);
            if (i(c, "c_progress") != 3) throw new Fail(1, "该房间不在待查房状态");
            return ok(o("ckid", s(c, "id")));
        }
        JsonObject r = find(guest.rooms, "rid", g(q, "roomid"));
        if (r == null || !inScope(u, r, role)) throw new Fail(1, "房间不存在或无权打扫");
        JsonObject open = find(cleans, "id", s(r, "p_checkimgid"));
        if (i(r, "p_state") == 3 && open != null && i(open, "c_progress") < 3) return ok(o("ckid", s(open, "id")));
        if (i(r, "p_state") != 2) throw new Fail(1, "该房间不在待打扫状态");
        JsonObject last = null;
        for (JsonObject o : guest.orders) if (i(o, "s_rid") == i(r, "rid") && i(o, "s_state") >= 4) last = o;
        JsonObject c = o("id", nextClean++, "rid", i(r, "rid"), "c_ddid", last == null ? "" : s(last, "id"),
                "c_cleaner", i(r, "p_clearner"), "c_manager", i(r, "p_mg"), "c_progress", 0, "c_cleantime", String.valueOf(now()));
        for (String k : "c_beforec_bedr c_beforec_toilet c_afterc_bedr c_afterc_toilet c_afterck_bedr c_afterck_toilet".split(" "))
            c.addProperty(k, "");
        cleans.add(c);
        r.addProperty("p_state", 3);
        r.addProperty("p_checkimgid", i(c, "id"));
        return ok(o("ckid", s(c, "id")));
    }

    private JsonObject cleanDetail(Map<String, String> q, int role) {
        JsonObject c = record(guest.user(q.get("userID")), g(q, "clid"), role);
        JsonObject x = o("c_roomid", s(c, "rid"), "c_cleaner", s(find(staff, "id", s(c, "c_cleaner")), "s_name"),
                "c_manager", s(find(staff, "id", s(c, "c_manager")), "s_name"));
        strs(x, c, "c_ddid c_beforec_bedr c_beforec_toilet c_afterc_bedr c_afterc_toilet c_afterck_bedr c_afterck_toilet");
        ints(x, c, "c_progress");
        return ok(x);
    }

    /**
     * 打扫进度：开始 0 → 清扫前照片 beforec 2 → 清扫后照片 afterc 3（房间待查房 4）→ 查房通过 check 4（房间空闲 0）；
     * 不通过 noPass 回到 2（房间打扫中 3），重新上传清扫后照片。次序不对时拒绝
     */
    private JsonObject cleanStep(Map<String, String> q, int role, String act) {
        JsonObject c = record(guest.user(q.get("userID")), g(q, "ckid"), role);
        JsonObject r = find(guest.rooms, "rid", s(c, "rid"));
        int p = i(c, "c_progress");
        String photos = act.equals("beforec") ? "c_beforec_bedr c_beforec_toilet" : act.equals("afterc")
                ? "c_afterc_bedr c_afterc_toilet" : act.equals("check") ? "c_afterck_bedr c_afterck_toilet" : "";
        if (act.equals("beforec") ? p > 1 : p != (act.equals("afterc") ? 2 : 3)) throw new Fail(1, "打扫进度已变化，请刷新后重试");
        for (String k : photos.split(" ")) if (!k.isEmpty() && g(q, k).isEmpty()) throw new Fail(1, "请上传照片");
        for (String k : photos.split(" ")) if (!k.isEmpty()) c.addProperty(k, g(q, k));
        int next = act.equals("beforec") || act.equals("noPass") ? 2 : act.equals("afterc") ? 3 : 4;
        c.addProperty("c_progress", next);
        if (next != 2 || act.equals("noPass")) r.addProperty("p_state", next == 2 ? 3 : next == 3 ? 4 : 0);
        return done(act.equals("noPass") ? "已退回重新打扫" : "提交成功");
    }

    private JsonObject cleanRecords(Map<String, String> q, int role) {
        JsonObject u = guest.user(q.get("userID"));
        List<JsonObject> cs = new ArrayList<>();
        for (JsonObject c : cleans) {
            JsonObject r = find(guest.rooms, "rid", s(c, "rid"));
            if (r != null && inScope(u, r, role)) cs.add(0, c);
        }
        return ok(page(cs, q, c -> {
            JsonObject x = o("c_roomid", s(find(guest.rooms, "rid", s(c, "rid")), "p_title"));
            strs(x, c, "c_cleantime");
            ints(x, c, "id c_progress");
            return x;
        }));
    }

    // ---------------------------------------------------------------- 客户订单

    /** 已结算：已退房或已评价的订单 */
    private static int settled(JsonObject o) {
        return i(o, "s_state") == 4 || i(o, "s_state") == 5 ? 1 : 0;
    }

    private static int rTime(JsonObject o) {
        return i(o, "s_state") == 0 ? (int) (i(o, "deadline") - now()) : 0;
    }

    private static String paidLabel(JsonObject o) {
        return s(o, "s_hadPay").equals("1") ? "已支付" : "未支付";
    }

    /** 按标签（s_hadJS 是否结算、s_hadPay 是否支付）和订单号筛选，新的在前 */
    private JsonObject customerOrders(Map<String, String> q, int role) {
        JsonObject u = guest.user(q.get("userID"));
        List<JsonObject> os = new ArrayList<>();
        for (JsonObject o : guest.orders) {
            JsonObject r = find(guest.rooms, "rid", s(o, "s_rid"));
            if (r == null || !seesOrders(u, r, role)) continue;
            if (!g(q, "s_hadJS").isEmpty() && settled(o) != gi(q, "s_hadJS")) continue;
            if (!g(q, "s_hadPay").isEmpty() && !s(o, "s_hadPay").equals(g(q, "s_hadPay"))) continue;
            if (!s(o, "s_number").contains(g(q, "s_number"))) continue;
            os.add(o);
        }
        os.sort((a, b) -> Integer.compare(i(b, "s_td_m"), i(a, "s_td_m")));
        return ok(page(os, q, o -> {
            JsonObject r = find(guest.rooms, "rid", s(o, "s_rid"));
            JsonObject c = find(guest.users, "uid", s(o, "uid"));
            JsonObject x = o("s_roomid", s(o, "s_rid"), "u_khnumber", s(c, "u_number"), "u_khname", name(c),
                    "s_hadPay", paidLabel(o), "s_pclass", guest.typeTitle(r), "p_img", s(r, "p_img"), "p_quy", s(r, "p_quy"),
                    "p_title", s(r, "p_title"), "p_number", s(r, "p_number"), "s_price_after", s(r, "p_price_after"),
                    "s_price_time", s(r, "p_price_time"), "s_hadJS", String.valueOf(settled(o)), "rTime", rTime(o));
            strs(x, o, "s_number s_price_advance");
            ints(x, o, "id s_rid s_state s_type s_td_m s_td_f s_td_s");
            return x;
        }));
    }

    private JsonObject staffOrder(Map<String, String> q, JsonObject u, int role) {
        JsonObject o = find(guest.orders, "id", g(q, "ddid"));
        JsonObject r = o == null ? null : find(guest.rooms, "rid", s(o, "s_rid"));
        if (r == null || !seesOrders(u, r, role)) throw new Fail(1, "订单不存在");
        return o;
    }

    private JsonObject customerOrder(Map<String, String> q, int role) {
        JsonObject o = staffOrder(q, guest.user(q.get("userID")), role);
        JsonObject r = find(guest.rooms, "rid", s(o, "s_rid"));
        JsonObject h = hotelOf(r);
        JsonObject m = find(guest.users, "uid", s(r, "p_manager"));
        int st = i(o, "s_state");
        JsonObject x = o("ddid", i(o, "id"), "title", ORDER_TITLES[st], "cancelBut", st == 3 ? "退房" : "取消订单",
                "s_roomid", i(r, "rid"), "p_title", s(h, "h_title"), "s_title", s(h, "h_title"), "p_c_title", s(r, "p_title"),
                "p_des", s(r, "p_spe"), "p_data", s(r, "p_data").trim(), "p_number", s(r, "p_number"),
                "roomNumber", s(r, "p_number"), "p_bigsuo", i(h, "h_suoxing"), "p_manager", name(m),
                "p_mphone", s(m, "u_number"), "fandong_tel", s(m, "u_number"), "p_managerid", i(m, "uid"),
                "p_city", s(h, "h_city"), "p_img", s(r, "p_img"), "p_imgs", s(r, "p_imgs"), "p_leixing", i(r, "p_leixing"),
                "p_suoxing", i(r, "p_suoxing"), "s_pclass", guest.typeTitle(r), "s_hadJS", settled(o),
                "s_hadPay", paidLabel(o), "s_deposit_class", i(r, "p_deposit_class"), "rTime", rTime(o),
                "s_zjStr", "", "p_list", arr(guest.list("faq")));
        strs(x, o, "s_number s_fxnumber s_price_translate s_price_advance s_price_actual");
        ints(x, o, "s_state s_td_m s_td_f s_td_s s_daysum s_fapiao s_type s_sendcard");
        return ok(x);
    }

    /** 退押金（业主）：押金可退的房间、已退房的订单、只一次；不动资金，只记下订单已退押金 */
    private JsonObject refundDeposit(Map<String, String> q) {
        JsonObject o = staffOrder(q, guest.user(q.get("userID")), 0);
        if (i(find(guest.rooms, "rid", s(o, "s_rid")), "p_deposit_class") != 2) throw new Fail(1, "该订单没有可退的押金");
        if (settled(o) != 1) throw new Fail(1, "退房后才能退押金");
        if (i(o, "s_deposit_back") == 1) throw new Fail(1, "押金已退");
        o.addProperty("s_deposit_back", 1);
        return done("已登记退押金");
    }

    /**
     * 员工经 orderService 的寄卡（button_5）与退卡（button_2）：请求与住客的取房门密码、取消订单相同，
     * 只凭 userID 区分——不是订单本人或被分享人、而管理该房间时按员工处理，否则返回 null 交给住客侧。
     */
    JsonObject staffOrderAct(String key, Map<String, String> q) {
        if (!key.equals("orderService.asp:button_5") && !key.equals("orderService.asp:button_2")) return null;
        JsonObject u = find(guest.users, "uid", g(q, "userID"));
        JsonObject o = find(guest.orders, "id", g(q, "ddid"));
        JsonObject r = o == null ? null : find(guest.rooms, "rid", s(o, "s_rid"));
        if (u == null || r == null || i(o, "uid") == i(u, "uid") || s(u, "u_number").equals(s(o, "s_fxnumber")) || !manages(u, r))
            return null;
        int st = i(o, "s_state");
        if (key.endsWith("button_5")) {
            if (i(hotelOf(r), "h_suoxing") != 3) throw new Fail(1, "该酒店不用房卡");
            if (st != 1) throw new Fail(1, "只有已预订的订单可以寄卡");
            if (i(o, "s_sendcard") == 1) throw new Fail(1, "房卡已寄出");
            o.addProperty("s_sendcard", 1);
            return done("已寄卡");
        }
        if (st == 3) {      // 退卡即退房，房间待打扫
            o.addProperty("s_state", 4);
            o.addProperty("s_price_actual", s(o, "rent"));
            r.addProperty("p_state", 2);
            return done("已退房");
        }
        if (st <= 4 || i(o, "s_sendcard") != 1) throw new Fail(1, "该订单不能退卡");
        o.addProperty("s_sendcard", 2);
        return done("房卡已收回");
    }

    // ---------------------------------------------------------------- 评论

    private JsonObject commentDetail(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        JsonObject c = find(guest.comments, "id", g(q, "comid"));
        JsonObject r = c == null ? null : find(guest.rooms, "rid", s(c, "c_rid"));
        if (r == null || !(manages(u, r) || i(c, "c_uid") == i(u, "uid"))) throw new Fail(1, "评论不存在");
        // 标签提交时为 "3, 7 "；回复页去掉每项最后两个字符再取数字，故每项写成 "3  "
        StringBuilder tip = new StringBuilder();
        for (String t : s(c, "c_tip").split(","))
            if (!t.trim().isEmpty()) tip.append(tip.length() == 0 ? "" : ",").append(t.trim()).append("  ");
        JsonObject x = o("c_fen", Math.round(dbl(s(c, "c_fen"))), "c_tip", tip.toString());
        strs(x, c, "c_rid c_img c_ddid c_uid c_cont c_backcont");
        ints(x, c, "id c_hback");
        return ok(x);
    }

    /** 回复评论（客户端不送 userID） */
    private JsonObject reply(Map<String, String> q) {
        JsonObject c = find(guest.comments, "id", g(q, "comid"));
        if (c == null) throw new Fail(1, "评论不存在");
        if (g(q, "c_backcont").isEmpty()) throw new Fail(1, "请填写回复内容");
        c.addProperty("c_hback", 1);
        c.addProperty("c_backcont", g(q, "c_backcont"));
        return done("回复成功");
    }

    // ---------------------------------------------------------------- 明细、红包、提现

    /** 明细：i 为类别（1 现金，2 积分，3 代金券，4 股份），ifs 为 "s" 时是企业账户；dtime 按日期前缀筛选 */
    private JsonObject costDetail(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        boolean company = g(q, "ifs").equals("s");
        String day = g(q, "dtime").replace('-', '/');
        List<JsonObject> ds = new ArrayList<>();
        for (JsonObject d : ledger)
            if (i(d, "uid") == i(u, "uid") && s(d, "i").equals(g(q, "i")) && s(d, "ifs").equals("s") == company
                    && s(d, "d_datetime").startsWith(day)) ds.add(0, d);
        return ok(page(ds, q, d -> {
            JsonObject x = o();
            strs(x, d, "d_datetime d_note d_sum d_rem");
            return x;
        }));
    }

    private JsonObject bonusList(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        List<JsonObject> bs = new ArrayList<>();
        for (JsonObject b : bonus) if (i(b, "uid") == i(u, "uid")) bs.add(0, b);
        return ok(page(bs, q, b -> {
            JsonObject x = o();
            strs(x, b, "d_datetime d_note d_sum");
            return x;
        }));
    }

    /** 提现申请：1 个人现金到 u_zfb；2 企业现金、3 企业积分、4 企业代金券到 u_zfb_in。只记下申请，不动资金 */
    private JsonObject withdraw(Map<String, String> q) {
        JsonObject u = guest.user(q.get("userID"));
        int way = gi(q, "t_way");
        String field = way == 1 ? "u_money" : way == 2 ? "u_money_in" : way == 3 ? "u_integral_in" : way == 4 ? "u_gold_in" : null;
        if (field == null) throw new Fail(1, "请选择提现账户");
        BigDecimal sum = dec(g(q, "t_sum"));
        if (sum.signum() <= 0) throw new Fail(1, "请输入提现金额");
        if (sum.compareTo(dec(s(u, field))) > 0) throw new Fail(1, "余额不足");
        String account = s(u, way == 1 ? "u_zfb" : "u_zfb_in");
        if (account.isEmpty()) throw new Fail(1, "请先绑定提现账户");
        withdrawals.add(o("uid", i(u, "uid"), "t_way", way, "t_sum", money(sum), "account", account, "status", 0,
                "d_datetime", datetime()));
        return done("提现申请已提交，等待处理");
    }
}
