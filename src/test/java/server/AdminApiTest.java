// 替代后端（stand-in for the app's server）的测试：像应用一样经 HTTP 代理发请求，检查管理侧各规则
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/** 种子：业主 uid 2（酒店 1-3）；保洁 uid 4、管理者 uid 5 是 uid 2 的员工；房东 uid 6（酒店 4，酒店 3 的房间 8、9） */
public class AdminApiTest {
    private static final String RM = "/api/rmService.asp", CLEAN = "/api/cleanService.asp", MG_CLEAN = "/api/mgCleanService.asp";
    private HotelServer server;

    @Before
    public void setUp() throws Exception {
        server = HotelServer.start(0, "stubs/server/seed.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String... kv) throws Exception {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()));
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.hotelapp.example" + path).openConnection(proxy);
        StringBuilder body = new StringBuilder();
        for (int k = 0; k < kv.length; k += 2)
            body.append(k == 0 ? "" : "&").append(kv[k]).append('=').append(URLEncoder.encode(kv[k + 1], "UTF-8"));
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    private static int code(JsonObject json) {
        return json.get("code").getAsInt();
    }

    private static JsonObject data(JsonObject json) {
        assertEquals(json.toString(), 0, code(json));
        return json.getAsJsonObject("data");
    }

    /** 列表中各项某字段的值，以逗号连接 */
    private static String ids(JsonObject data, String key) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("list"))
            b.append(b.length() == 0 ? "" : ",").append(e.getAsJsonObject().get(key).getAsString());
        return b.toString();
    }

    private JsonObject board(String script, String uid, String... more) throws Exception {
        String[] kv = {"act", "queryListM", "userID", uid, "ckid", "1", "page", "1", "p_pid", "3"};
        String[] all = new String[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        return post(script, all);
    }

    private int roomState(String rid) throws Exception {
        for (JsonElement e : data(board(RM, "2")).getAsJsonArray("list"))
            if (e.getAsJsonObject().get("roomid").getAsString().equals(rid)) return e.getAsJsonObject().get("p_state").getAsInt();
        throw new AssertionError("no room " + rid);
    }

    @Test
    public void rolesScopeHotelsRoomsAndOrders() throws Exception {
        assertEquals("1,2,3", ids(data(post(RM, "act", "queryHotels", "userID", "2", "page", "1")), "roomid"));
        assertEquals("4", ids(data(post(RM, "act", "queryHotels", "userID", "6", "page", "1")), "roomid"));
        assertEquals("3,4", ids(data(post("/api/ldRmService.asp", "act", "queryHotels", "userID", "6", "page", "1")), "roomid"));
        assertEquals("", ids(data(post(RM, "act", "queryHotels", "userID", "1", "page", "1")), "roomid"));
        assertEquals("4,5,6,7,8,9", ids(data(board(RM, "2")), "roomid"));
        assertEquals("3", ids(data(post("/api/mgRmService.asp", "act", "queryHotels", "userID", "5", "page", "1")), "roomid"));
        assertEquals("4,5,6,7,8,9", ids(data(board("/api/mgRmService.asp", "5")), "roomid"));
        assertEquals("8,9", ids(data(board("/api/ldRmService.asp", "6")), "roomid"));
        assertEquals(1, code(board("/api/ldRmService.asp", "5")));
        assertEquals("6", ids(data(board(RM, "2", "rstate", "2")), "roomid"));
        assertEquals("5", ids(data(board(RM, "2", "noenough", "1")), "roomid"));
        JsonObject orders = data(post("/api/morderService.asp", "act", "queryList", "userID", "2", "page", "1", "s_hadJS", "1"));
        assertEquals("102,103", ids(orders, "id"));
        assertEquals("已支付", orders.getAsJsonArray("list").get(0).getAsJsonObject().get("s_hadPay").getAsString());
        assertEquals("", ids(data(post("/api/morderService.asp", "act", "queryList", "userID", "6", "page", "1")), "id"));
        assertEquals("101", ids(data(post("/api/mgOrderService.asp", "act", "queryList", "userID", "5", "page", "1",
                "s_hadPay", "1", "s_number", "0101")), "id"));
        assertEquals("a cleaner sees no orders", 1, code(post("/api/morderService.asp", "act", "setByID", "userID", "4", "ddid", "101")));
    }

    @Test
    public void anotherUsersHotelAndRoomsAreRefused() throws Exception {
        assertEquals(1, code(post(RM, "act", "gethotelbyID", "userID", "6", "id", "1")));
        assertEquals(1, code(post(RM, "act", "updateHotel", "userID", "6", "id", "1", "h_title", "改名")));
        assertEquals(1, code(post(RM, "act", "updateHotel", "userID", "2", "id", "1", "h_title", "")));
        assertEquals(1, code(post(RM, "act", "updateRooms", "userID", "6", "hotelId", "3", "p_price_time", "1")));
        assertEquals(1, code(post(RM, "act", "insertRoom", "userID", "1", "p_pid", "1", "p_title", "房")));
        assertEquals(1, code(post(RM, "act", "getbyID", "userID", "6", "id", "4")));
        assertEquals("the landlord edits his own room", 0, code(post(RM, "act", "updateRoom", "userID", "6", "id", "8", "p_title", "自留房")));
        assertEquals(0, code(post(RM, "act", "updateHotel", "userID", "2", "id", "1", "h_sale1", "5, 8")));
        JsonObject h = data(post(RM, "act", "gethotelbyID", "userID", "2", "id", "1"));
        assertEquals("海风酒店", h.get("h_title").getAsString());
        assertEquals("5, 8,,", ids(data(post(RM, "act", "queryHotels", "userID", "2", "page", "1")), "h_sale1"));
        assertEquals("staff of another owner", 1, code(post(RM, "act", "insertRoom", "userID", "6", "p_pid", "4",
                "p_title", "房", "p_mg", "2")));
        assertEquals(1, code(post(RM, "act", "insertRoom", "userID", "6", "p_pid", "4", "p_title", "")));
        assertEquals(0, code(post(RM, "act", "insertRoom", "userID", "6", "p_pid", "4", "p_title", "湖景双床房",
                "p_price_time", "218", "p_landlord", "13300000006")));
        assertEquals("湖景大床房,湖景双床房", ids(data(post(RM, "act", "queryListL", "userID", "6", "page", "1", "p_pid", "4")), "p_title"));
    }

    @Test
    public void shelfDeleteAndDayPrices() throws Exception {
        String[] room1 = {"act", "getRoom", "id", "1"};
        assertEquals(0, code(post(RM, "act", "setCommet", "userID", "2", "p_commet", "0", "roomID", "1")));
        assertEquals("off the shelf", 1, code(post("/api/roomService.asp", room1)));
        assertEquals(0, code(post(RM, "act", "setCommet", "userID", "2", "p_commet", "2", "roomID", "1")));
        assertEquals(0, code(post("/api/roomService.asp", room1)));
        assertEquals("room 5 has a checked-in order", 1, code(post(RM, "act", "delbyID", "userID", "2", "id", "5")));
        assertEquals(0, code(post(RM, "act", "delbyID", "userID", "2", "id", "9")));
        assertEquals(1, code(post(RM, "act", "getbyID", "userID", "2", "id", "9")));
        post(RM, "act", "updateRoom", "userID", "2", "id", "4", "p_tstime",
                "[{\"jrt\":\"2035-02-02\",\"jrp\":\"900\"},{\"jrt\":\"2035-02-01\",\"jrp\":\"800\"},{\"jrt\":\"2035-02-02\",\"jrp\":\"950\"}]");
        assertEquals("[{\"jrt\":\"2035-02-01\",\"jrp\":\"800\"},{\"jrt\":\"2035-02-02\",\"jrp\":\"950\"}]",
                data(post(RM, "act", "getbyID", "userID", "2", "id", "4")).get("p_tstime").getAsString());
        assertEquals(0, code(post(RM, "act", "updateRooms", "userID", "2", "hotelId", "3", "p_tstime", "[{\"jrt\":\"2035-02-03\",\"jrp\":\"999\"}]")));
        assertEquals("1949.00", post("/api/orderService.asp", "act", "getPri", "roomid", "4", "date_begin", "2035-02-02",
                "date_end", "2035-02-04").get("data").getAsString());
    }

    @Test
    public void cleaningAndCheckingMoveTheRoomState() throws Exception {
        String[] start = {"act", "startClear", "userID", "4", "roomid", "6"};
        assertEquals("a room manager is no cleaner", 1, code(post(CLEAN, "act", "startClear", "userID", "5", "roomid", "6")));
        String ckid = data(post(CLEAN, start)).get("ckid").getAsString();
        assertEquals(3, roomState("6"));
        assertEquals("resumes the open record", ckid, data(post(CLEAN, start)).get("ckid").getAsString());
        String[] after = {"act", "afterc", "userID", "4", "ckid", ckid, "c_afterc_bedr", "c.jpg", "c_afterc_toilet", "d.jpg"};
        assertEquals("out of order", 1, code(post(CLEAN, after)));
        assertEquals(1, code(post(CLEAN, "act", "beforec", "userID", "4", "ckid", ckid, "c_beforec_bedr", "a.jpg")));
        assertEquals(0, code(post(CLEAN, "act", "beforec", "userID", "4", "ckid", ckid, "c_beforec_bedr", "a.jpg", "c_beforec_toilet", "b.jpg")));
        assertEquals(0, code(post(CLEAN, after)));
        assertEquals(4, roomState("6"));
        assertEquals(0, code(post(MG_CLEAN, "act", "noPass", "userID", "5", "ckid", ckid)));
        assertEquals(3, roomState("6"));
        assertEquals(2, data(post(MG_CLEAN, "act", "getByID", "userID", "5", "clid", ckid)).get("c_progress").getAsInt());
        assertEquals(0, code(post(CLEAN, after)));
        assertEquals(0, code(post(MG_CLEAN, "act", "check", "userID", "5", "ckid", ckid, "c_afterck_bedr", "e.jpg", "c_afterck_toilet", "f.jpg")));
        assertEquals(0, roomState("6"));
        assertEquals("no longer awaiting cleaning", 1, code(post(CLEAN, start)));
        JsonArray records = data(post(CLEAN, "act", "queryList", "userID", "4", "page", "1")).getAsJsonArray("list");
        assertEquals(ckid, records.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(4, records.get(0).getAsJsonObject().get("c_progress").getAsInt());
        assertEquals(4, records.size());
    }

    @Test
    public void staffCardsDepositsAndReplies() throws Exception {
        String[] card = {"act", "button_5", "userID", "2", "ddid", "104"};
        assertEquals(0, code(post("/api/orderService.asp", card)));
        assertEquals(1, code(post("/api/orderService.asp", card)));
        assertEquals(1, data(post("/api/morderService.asp", "act", "setByID", "userID", "2", "ddid", "104")).get("s_sendcard").getAsInt());
        assertEquals("back card checks the guest out", 0, code(post("/api/orderService.asp", "act", "button_2", "userID", "2", "ddid", "101")));
        assertEquals(2, roomState("5"));
        String[] deposit = {"act", "button_7", "userID", "2", "ddid", "102"};
        assertEquals(0, code(post("/api/morderService.asp", deposit)));
        assertEquals("once", 1, code(post("/api/morderService.asp", deposit)));
        assertEquals("not checked out", 1, code(post("/api/morderService.asp", "act", "button_7", "userID", "2", "ddid", "104")));
        String[] add = {"act", "queryAdd", "userID", "2", "s_class", "2", "s_number", "13600000008", "s_name", "李师傅", "s_password", "123456"};
        assertEquals(0, code(post("/api/staffService.asp", add)));
        assertEquals("one account once", 1, code(post("/api/staffService.asp", add)));
        assertEquals("1,3,4", ids(data(post("/api/staffService.asp", "act", "queryList", "userID", "2", "page", "1", "s_class", "2")), "id"));
        assertEquals(1, code(post("/api/staffService.asp", "act", "queryDel", "userID", "6", "id", "4")));
        assertEquals(0, code(post("/api/staffService.asp", "act", "queryDel", "userID", "2", "id", "1")));
        assertEquals("the cleaner is off room 5", 1, code(post(CLEAN, "act", "startClear", "userID", "4", "roomid", "5")));
        JsonObject c = data(post("/api/commentService.asp", "act", "queryText", "userID", "2", "comid", "3"));
        assertEquals("2  ,5  ", c.get("c_tip").getAsString());
        assertEquals(1, code(post("/api/commentService.asp", "act", "queryText", "userID", "6", "comid", "3")));
        assertEquals(0, code(post("/api/commentService.asp", "act", "reply", "comid", "3", "c_backcont", "谢谢")));
        assertEquals(1, data(post("/api/commentService.asp", "act", "queryText", "userID", "2", "comid", "3")).get("c_hback").getAsInt());
        String[] cash = {"act", "tixianDo", "userID", "2", "t_way", "2", "t_sum", "2000"};
        assertEquals(1, code(post("/api/moneyService.asp", cash)));
        cash[7] = "1000";
        assertEquals(0, code(post("/api/moneyService.asp", cash)));
        assertEquals("+716.00,+572.00", ids(data(post("/api/moneyService.asp", "act", "mingxi", "userID", "2", "i", "1", "ifs", "s")), "d_sum"));
    }
}
