/*
 * Runs Tracker against a local echo server, so a successful report stores its own posted body in
 * response; a second report after the server stops must fail without changing it.
 */
package run.photo.editor.wolf.utils;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Test public void reportKeepsReplyAndKeepsItOnError() throws Exception {

        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        final HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            final byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        final Tracker tracker = new Tracker(RuntimeEnvironment.getApplication(),
                "http://localhost:" + server.getAddress().getPort());
        final AtomicInteger finished = new AtomicInteger();
        // Counts requests that finish either way, so await can also wait for the failing one.
        tracker.requestQueue.addRequestFinishedListener(request -> finished.incrementAndGet());

        tracker.report("com.other.app");
        await(finished, 1);
        final String posted = "from_package_name=com.other.app&to_package_name=run.photo.editor.wolf&";
        assertEquals(posted, tracker.response);

        // With the server gone, the next POST cannot connect and goes to the error listener.
        server.stop(0);
        tracker.report("com.third.app");
        await(finished, 2);
        assertEquals(posted, tracker.response);
    }

    private static void await(final AtomicInteger finished, final int count) throws Exception {

        // Polls for up to 500 rounds of 10 ms, about 5 seconds, idling the Robolectric main looper
        // because Volley delivers results there.
        for (int i = 0; i < 500 && finished.get() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(count, finished.get());
    }
}
