// 替代后端（stand-in for the app's server）的测试：像应用一样经 HTTP 代理发请求，检查住客侧各规则
package server;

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
import java.time.LocalDate;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HotelServerTest {
    private static final String USER = "/api/userService.asp", ORDER = "/api/orderService.asp", PAY = "/api/payService.asp";
    private HotelServer server;

    @Before
    public void setUp() throws Exception {
        server = HotelServer.start(0, "stubs/server/seed.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 像 OkGo 一样：表单 POST 到应用写死的地址，经代理送到本机的替代后端 */
    private JsonObject post(String path, String... kv) throws Exception {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()));
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.hotelapp.example" + path).openConnection(proxy);
        StringBuilder body = new StringBuilder();
        for (int k = 0; k < kv.length; k += 2)
            body.append(k == 0 ? "" : "&").append(kv[k]).append('=').append(URLEncoder.encode(kv[k + 1], "UTF-8"));
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject json = JsonParser.parseString(s.next()).getAsJsonObject();
            if (json.get("code").getAsInt() != 0) assertFalse(json.get("desc").getAsString().isEmpty());
            return json;
        }
    }

    private static int code(JsonObject json) {
        return json.get("code").getAsInt();
    }

    private static JsonObject data(JsonObject json) {
        assertEquals(json.toString(), 0, code(json));
        return json.getAsJsonObject("data");
    }

    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    private String submit(String uid, String room, String from, String to) throws Exception {
        JsonObject r = post(ORDER, "act", "insert", "userID", uid, "roomid", room, "s_fapiao", "0",
                "res_td_f", from, "res_td_s", to, "s_price_advance", "1");
        assertEquals(r.toString(), 0, code(r));
        return r.get("data").getAsString();
    }

    private JsonObject detail(String uid, String id) throws Exception {
        return data(post(ORDER, "act", "setByID", "userID", uid, "ddid", id));
    }

    private JsonObject pay(String id, String password) throws Exception {
        return post(PAY, "act", "paykfdd", "userID", "1", "ddid", id, "btype", "1", "password_pay", password);
    }

    private String balance() throws Exception {
        return data(post(USER, "act", "getUser", "id", "1")).get("u_money").getAsString();
    }

    @Test
    public void passwordLoginRefusesWrongPassword() throws Exception {
        assertEquals(1, code(post(USER, "act", "login_password", "reg_number", "13800000001", "reg_password", "bad")));
        assertEquals(1, code(post(USER, "act", "login_password", "reg_number", "13000000000", "reg_password", "123456")));
        assertEquals(1, data(post(USER, "act", "login_password", "reg_number", "13800000001", "reg_password", "123456"))
                .get("uid").getAsInt());
    }

    @Test
    public void codeLoginNeedsTheSentCode() throws Exception {
        String phone = "13512345678";
        assertEquals(1, code(post(USER, "act", "login_code", "reg_number", phone, "reg_code", "123456")));
        JsonObject sent = post("/inc/setCode.asp", "act", "getCode", "phone", phone);
        assertEquals(0, code(sent));
        assertFalse("the code is not sent back", sent.has("data"));
        String right = HotelServer.smsCode(phone);
        assertNotNull(right);
        String wrong = right.equals("000000") ? "000001" : "000000";
        assertEquals(1, code(post(USER, "act", "login_code", "reg_number", phone, "reg_code", wrong)));
        assertEquals(1, code(post(USER, "act", "login_code", "reg_number", phone)));
        int uid = data(post(USER, "act", "login_code", "reg_number", phone, "reg_code", right)).get("uid").getAsInt();
        assertEquals(phone, data(post(USER, "act", "getUser", "id", "" + uid)).get("u_number").getAsString());
        assertEquals("a code is used once", 1, code(post(USER, "act", "login_code", "reg_number", phone, "reg_code", right)));
    }

    @Test
    public void priceAddsEachNightFromPerDayPricesOrDayPrice() throws Exception {
        // 2034-12-31 日租价 188，2035-01-01 / 01-02 按 p_tstime 为 288 / 258
        JsonObject r = post(ORDER, "act", "getPri", "roomid", "1", "fapiao", "0", "date_begin", "2034-12-31", "date_end", "2035-01-03");
        assertEquals("734.00", r.get("data").getAsString());
        r = post(ORDER, "act", "getPri", "roomid", "2", "fapiao", "0", "date_begin", day(10), "date_end", day(12));
        assertEquals("476.00", r.get("data").getAsString());
        assertEquals(1, code(post(ORDER, "act", "getPri", "roomid", "1", "date_begin", day(5), "date_end", day(5))));
        assertEquals(1, code(post(ORDER, "act", "getPri", "roomid", "1", "date_begin", day(-2), "date_end", day(1))));
        assertEquals(1, code(post(ORDER, "act", "getPri", "roomid", "99", "date_begin", day(1), "date_end", day(2))));
    }

    @Test
    public void orderPaidFromBalanceWithThePayPassword() throws Exception {
        String id = submit("1", "1", day(30), day(31));     // 188 + 押金 100
        assertEquals(0, detail("1", id).get("s_state").getAsInt());
        assertEquals("booked dates are taken", 1,
                code(post(ORDER, "act", "getPri", "roomid", "1", "date_begin", day(30), "date_end", day(32))));
        assertEquals(1, code(pay(id, "000000")));
        assertEquals(1, code(post(PAY, "act", "checkPay", "userID", "1", "ddid", id)));
        assertEquals("500.00", balance());
        assertEquals(0, code(pay(id, "666666")));
        JsonObject d = detail("1", id);
        assertEquals(1, d.get("s_state").getAsInt());
        assertEquals("1", d.get("s_hadPay").getAsString());
        assertEquals("212.00", balance());
        assertEquals(0, code(post(PAY, "act", "checkPay", "userID", "1", "ddid", id)));
        assertEquals("paid once", 1, code(pay(id, "666666")));
    }

    @Test
    public void payRefusedWhenBalanceTooSmall() throws Exception {
        String id = submit("1", "4", day(3), day(4));       // 888 + 押金 500 > 500
        assertEquals(1, code(pay(id, "666666")));
        assertEquals(0, detail("1", id).get("s_state").getAsInt());
        assertEquals("500.00", balance());
    }

    @Test
    public void weChatAlipayAndTopUpAnswerUnpaid() throws Exception {
        String id = submit("1", "2", day(3), day(4));
        assertEquals(1, code(post(PAY, "act", "successPay", "userID", "1", "ddid", id, "payclass", "1")));
        assertEquals(1, code(post(PAY, "act", "successPay", "userID", "1", "ddid", id, "payclass", "2")));
        assertEquals(1, code(post(PAY, "act", "checkPay", "userID", "1", "ddid", id)));
        assertEquals(0, detail("1", id).get("s_state").getAsInt());
        assertEquals(1, code(post(PAY, "act", "chongzhi", "userID", "1", "payclass", "1", "sum", "100")));
        assertEquals("500.00", balance());
    }

    @Test
    public void cancelBeforeAndAfterPayment() throws Exception {
        String unpaid = submit("1", "1", day(40), day(41));
        assertEquals("paid-order cancel does not apply", 1, code(post(ORDER, "act", "button_2", "userID", "1", "ddid", unpaid)));
        assertEquals("only the owner", 1, code(post(ORDER, "act", "delDD", "userID", "3", "ddid", unpaid)));
        assertEquals(0, code(post(ORDER, "act", "delDD", "userID", "1", "ddid", unpaid)));
        assertEquals(6, detail("1", unpaid).get("s_state").getAsInt());
        String paid = submit("1", "1", day(40), day(41));   // 取消的订单不再占用日期
        assertEquals(0, code(pay(paid, "666666")));
        assertEquals(1, code(post(ORDER, "act", "delDD", "userID", "1", "ddid", paid)));
        assertEquals(1, code(post(ORDER, "act", "button_5", "userID", "1", "ddid", paid)));   // 未到入住日
        assertEquals(0, code(post(ORDER, "act", "button_2", "userID", "1", "ddid", paid)));
        assertEquals(2, detail("1", paid).get("s_state").getAsInt());
    }

    @Test
    public void checkInByRoomPasswordThenCheckOutThenReview() throws Exception {
        String id = submit("1", "2", day(0), day(1));
        assertEquals(0, code(pay(id, "666666")));
        assertTrue(detail("1", id).get("s_openlock").getAsBoolean());
        JsonObject pwd = data(post(ORDER, "act", "button_5", "userID", "1", "ddid", id));
        assertEquals(6, pwd.get("doorPassWord").getAsString().length());
        assertEquals(3, detail("1", id).get("s_state").getAsInt());
        assertEquals(0, code(post(ORDER, "act", "button_2", "userID", "1", "ddid", id)));
        assertEquals(4, detail("1", id).get("s_state").getAsInt());
        String[] comment = {"act", "setPL", "c_ddid", id, "c_rid", "2", "c_hid", "1", "c_uid", "1", "c_fen", "4.5",
                "c_tip", "", "c_cont", "很好"};
        assertEquals(0, code(post("/api/commentService.asp", comment)));
        assertEquals(5, detail("1", id).get("s_state").getAsInt());
        assertEquals("once", 1, code(post("/api/commentService.asp", comment)));
    }

    @Test
    public void listsPageByTen() throws Exception {
        assertEquals(2, code(post(ORDER, "act", "queryList", "page", "1", "s_orser", "")));
        for (int k = 0; k < 11; k++) submit("1", "3", day(100 + k), day(101 + k));
        JsonObject p1 = data(post(ORDER, "act", "queryList", "userID", "1", "page", "1", "s_orser", ""));
        JsonObject p2 = data(post(ORDER, "act", "queryList", "userID", "1", "page", "2", "s_orser", ""));
        assertEquals(2, p1.get("zpage").getAsInt());
        assertEquals(10, p1.getAsJsonArray("list").size());
        assertEquals(1, p2.getAsJsonArray("list").size());
        assertEquals("newest first", 11, p1.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(0, data(post(ORDER, "act", "queryList", "userID", "1", "page", "1", "s_orser", "1"))
                .getAsJsonArray("list").size());
    }
}
