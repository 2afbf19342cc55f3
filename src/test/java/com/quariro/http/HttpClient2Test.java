package com.quariro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpClient2Test {
    private HttpServer server;
    private String url;
    // what the server saw last, and what it answers next
    private volatile String method, query, body, cookie;
    private volatile int status = 200;
    private volatile String reply = "{}";
    private volatile String setCookie;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            query = exchange.getRequestURI().getRawQuery();
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            InputStream stream = exchange.getRequestBody();
            for (int b; (b = stream.read()) != -1; ) in.write(b);
            body = in.toString("UTF-8");
            if (setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", setCookie);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/json/test.htm";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static class Recorder<T> extends ResultCallback<T> {
        T result;
        RequestException error;
        boolean finished;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFailure(RequestException error) {
            this.error = error;
        }

        @Override
        public void onFinish() {
            finished = true;
        }

        Recorder<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !finished; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("callback finished", finished);
            return this;
        }
    }

    static class JsonRecorder extends Recorder<BaseResult> {
    }

    static class ResponseRecorder extends Recorder<HttpResponse> {
    }

    @Test
    public void formParamsSendPostAndQueryOnlySendsGet() throws Exception {
        reply = "{\"success\":true,\"userId\":7,\"message\":\"ok\"}";
        RequestParams form = new RequestParams();
        form.addQueryParam("currentPage", "1");
        form.addFormParam("amount", "100");
        JsonRecorder posted = new JsonRecorder();
        HttpClient2.enqueueRequest(url, form, posted);
        posted.await();
        assertEquals("POST", method);
        assertEquals("currentPage=1", query);
        assertEquals("amount=100", body);
        assertTrue(posted.result.success);
        assertEquals(7, posted.result.getInt("userId"));
        assertEquals("ok", posted.result.getString("message"));

        RequestParams queryOnly = new RequestParams();
        queryOnly.addQueryParam("currentPage", "2");
        JsonRecorder got = new JsonRecorder();
        HttpClient2.enqueueRequest(url, queryOnly, got);
        got.await();
        assertEquals("GET", method);
    }

    @Test
    public void mustLoginReplyArrivesAsUnsuccessfulResult() throws Exception {
        reply = "{\"success\":false,\"mustLogin\":true,\"message\":\"请先登录\"}";
        JsonRecorder callback = new JsonRecorder();
        HttpClient2.enqueueRequest(url, null, callback);
        callback.await();
        assertFalse(callback.result.success);
        assertTrue(callback.result.getBoolean("mustLogin"));
        assertEquals("请先登录", callback.result.getString("message"));
    }

    @Test
    public void serverErrorAndBadJsonArriveAsFailures() throws Exception {
        status = 500;
        JsonRecorder failed = new JsonRecorder();
        HttpClient2.enqueueRequest(url, null, failed);
        failed.await();
        assertEquals(500, failed.error.getErrorCode());

        status = 200;
        reply = "<html>not json</html>";
        JsonRecorder unparsed = new JsonRecorder();
        HttpClient2.enqueueRequest(url, null, unparsed);
        unparsed.await();
        assertEquals(9002, unparsed.error.getErrorCode());
    }

    @Test
    public void sessionCookieFromSetCookieIsSentBack() throws Exception {
        setCookie = "136a3d03-9748-4f83-a54f-9b2a93f979a0=abc; Path=/";
        reply = "{\"success\":true}";
        ResponseRecorder login = new ResponseRecorder();
        HttpClient2.enqueueRequest(url, RequestUtils.buildBaseParams(), login);
        login.await();
        // the app keeps the header by hand, as the login handler does
        SessionManager.getInstance().setCookie(login.result.getHeaders("Set-Cookie").get(0));
        setCookie = null;

        JsonRecorder next = new JsonRecorder();
        HttpClient2.enqueueRequest(url, RequestUtils.buildRequestParams(), next);
        next.await();
        assertEquals("136a3d03-9748-4f83-a54f-9b2a93f979a0=abc; Path=/", cookie);
        assertTrue(login.result.getHeaders("X-None").isEmpty());

        // the client stores no cookie itself: without the app's header none is sent
        JsonRecorder bare = new JsonRecorder();
        HttpClient2.enqueueRequest(url, null, bare);
        bare.await();
        assertEquals(null, cookie);
    }
}
