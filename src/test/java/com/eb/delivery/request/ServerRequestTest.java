/*
 * Robolectric tests of how ServerRequest reports failed logins through its listener. setUp starts
 * a local HttpServer on a free port and sets it as the JVM HTTP proxy, so plain HTTP requests that
 * honour those properties reach this handler and get answer as the body. tearDown stops the server
 * and clears the properties. login fires an account login and polls until the first callback
 * lands.
 */
package com.eb.delivery.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eb.delivery.bean.LoginBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** ServerRequest 的 JsonCallback 约定：code 0 给 bean，其他 code 给 desc，解析失败给 500，无网给 -1。 */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {
    private HttpServer server;
    /**
     * Body returned for the next request; each test sets it before calling login.
     */
    private String answer;
    private LoginBean bean;
    private Integer errorCode;
    private String errorMessage;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with status 200 and answer encoded as UTF-8.
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void login() throws InterruptedException {
        new ServerRequest(new ServerRequestListener() {
            @Override
            protected void onSuccess(LoginBean loginBean) {
                bean = loginBean;
            }

            @Override
            protected void onError(int code, String message) {
                // Keeps only the first error, so a later callback cannot overwrite the values the
                // test checks.
                if (errorCode == null) {
                    errorCode = code;
                    errorMessage = message;
                }
            }
        }).accountLogin("13800000000", "123456");
        // Polls up to 250 times, 20 ms apart (about five seconds), idling the main looper each
        // time so callbacks posted there can run. It stops at the first success or error.
        for (int i = 0; i < 250 && bean == null && errorCode == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anAnswerThatDoesNotFitTheBeanIsAParseError() throws Exception {
        // code is 0, but the data holds "五" under progress, which the bean cannot take, so the
        // listener gets a parse error with code 500.
        answer = "{\"code\":0,\"desc\":\"成功\",\"data\":{\"progress\":\"五\"}}";
        login();
        assertEquals(Integer.valueOf(500), errorCode);
        assertEquals("数据解析错误", errorMessage);
    }

    @Test
    public void noServerMeansNoNetwork() throws Exception {
        // With the server stopped, the proxy port refuses connections, and the listener gets code
        // -1.
        server.stop(0);
        answer = "";
        login();
        assertEquals(Integer.valueOf(-1), errorCode);
        assertEquals("请检查网络", errorMessage);
    }
}
