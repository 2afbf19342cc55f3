/*
 * Exercises HttpClient2.enqueueRequest against a local HttpServer that records each request's
 * method, raw query and body, and answers with whatever status and reply the test has set. Each
 * test sends a request with a Recorder callback, then calls await() to run the main looper until
 * onFinish has run. Only after that does the test check what the server saw and which of onSuccess
 * or onFailure fired.
 */
package com.quariro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    private volatile String method, query, body;
    /**
     * These fields are volatile because the handler writes them on the server's thread while the
     * test thread reads them. JUnit creates a new instance for each test, so these defaults hold
     * at the start of every test.
     */
    private volatile int status = 200;
    private volatile String reply = "{}";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the url below is built from the actual port
        // once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            // The raw query keeps its percent-encoding, so the tests can check exactly how the
            // client encoded the values.
            query = exchange.getRequestURI().getRawQuery();
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            InputStream stream = exchange.getRequestBody();
            // Reads the whole request body, which is empty for a GET, before the server answers.
            for (int b; (b = stream.read()) != -1; ) in.write(b);
            body = in.toString("UTF-8");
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

        /**
         * Polls up to 500 times with a 10 ms sleep each time, about 5 s in all. Each round idles
         * Robolectric's paused main looper so that callbacks posted to it can run. The assertion
         * fails if onFinish never came.
         */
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

    @Test
    public void formParamsSendPostAndQueryOnlySendsGet() throws Exception {
        reply = "{\"success\":true,\"userId\":7,\"message\":\"ok\"}";
        RequestParams form = new RequestParams();
        form.addQueryParam("currentPage", "1");
        form.addFormParam("amount", "100");
        JsonRecorder posted = new JsonRecorder();
        // Adding a form parameter makes the request a POST: query parameters stay in the URL and
        // form parameters go in the body.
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
        // The plus, slash, equals, ampersand and space must all be percent-encoded, with the space
        // sent as %20 rather than as a plus sign.
        queryOnly.addQueryParam("sign", "a+b/c=&d e");
        JsonRecorder got = new JsonRecorder();
        HttpClient2.enqueueRequest(url, queryOnly, got);
        got.await();
        assertEquals("GET", method);
        assertEquals("currentPage=2&sign=a%2Bb%2Fc%3D%26d%20e", query);
    }

    @Test
    public void serverErrorAndBadJsonArriveAsFailures() throws Exception {
        // Status and reply persist across both requests in this test, so status is set back to 200
        // before the second one.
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
        // A 200 reply that is not JSON still fails, with error code 9002 rather than the HTTP
        // status.
        assertEquals(9002, unparsed.error.getErrorCode());
    }
}
