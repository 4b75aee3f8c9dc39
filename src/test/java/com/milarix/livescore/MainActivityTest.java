package com.milarix.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer feed;

    /** Serves body at the address that livescore_url names. */
    private void serve(String body) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The port is fixed, so create throws if another process already holds 8080. A backlog of
        // 0 uses the system default.
        this.feed = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        this.feed.createContext("/livescores.json", exchange -> {
            // The length is the UTF-8 byte count, not the character count, so non-ASCII bodies are
            // still sent in full.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        this.feed.start();
    }

    @After
    public void stopFeed() {
        // feed stays null in tests that never call serve.
        if (this.feed != null) {
            this.feed.stop(0);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachMatchOfTheFeedInItsRow() throws Exception {
        serve("[{\"textLeague\":\"Premier League\",\"textStatus\":\"FT\",\"textFT\":\"2 - 1\","
                + "\"textHome\":\"Arsenal\",\"textAway\":\"Chelsea\",\"textPick\":\"1\"},"
                + "{\"textLeague\":\"Serie A\",\"textStatus\":\"HT\",\"textFT\":\"0 - 0\","
                + "\"textHome\":\"Torino\",\"textAway\":\"Lazio\"}]");
        RecyclerView list = LaunchMainActivity.launch().findViewById(R.id.recyclerview);

        // Two feed entries should give two laid-out rows on the 1080x1920 screen that launch
        // measures.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Premier League", text(first, R.id.textlig));
        assertEquals("FT", text(first, R.id.textstatus));
        assertEquals("Arsenal", text(first, R.id.team1));
        assertEquals("2 - 1", text(first, R.id.texttime));
        assertEquals("Chelsea", text(first, R.id.team2));
        assertEquals("1", text(first, R.id.textpick));
        View second = list.getChildAt(1);
        assertEquals("Serie A", text(second, R.id.textlig));
        assertEquals("Lazio", text(second, R.id.team2));
        // The second entry has no textPick key, and its row is expected to show an empty string.
        assertEquals("", text(second, R.id.textpick));
        assertNull(ShadowToast.getLatestToast());
    }

    private static void assertFailureShown() throws Exception {
        MainActivity activity = LaunchMainActivity.launch();
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        // No rows were added, so the list has no children.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildCount());
    }

    @Test
    public void showsTheFailureWhenNoFeedListens() throws Exception {
        // No server is started, so opening the URL fails to connect.
        assertFailureShown();
    }

    @Test
    public void showsTheFailureWhenTheFeedIsNotAnArray() throws Exception {
        // A top-level object instead of an array makes the JSONArray constructor throw.
        serve("{\"textLeague\":\"Premier League\"}");
        assertFailureShown();
    }
}
