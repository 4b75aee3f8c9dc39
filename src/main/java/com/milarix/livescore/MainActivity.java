/*
 * Shows a list of match scores loaded from a JSON feed. onCreate binds a RecyclerView to an
 * adapter over the shared liveScores list, then starts a background thread that runs load. load
 * downloads the whole feed and builds rows into a local list. On success it adds them to the
 * shared list on the UI thread and notifies the adapter; on any failure it shows a Toast and the
 * list stays empty.
 */
package com.milarix.livescore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Shows the live scores that the feed at livescore_url lists, one row a match.
 */
public class MainActivity extends Activity {
    /**
     * The adapter reads this list directly, so load changes it only on the UI thread.
     */
    ArrayList<LiveScore> liveScores = new ArrayList<>();
    LivescoreAdapter livescoreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.livescoreAdapter = new LivescoreAdapter(this, this.liveScores);
        recyclerView.setAdapter(this.livescoreAdapter);
        String url = getString(R.string.livescore_url);
        // The network read runs on its own thread because Android rejects network calls on the
        // main thread.
        new Thread(() -> load(url)).start();
    }

    /** Reads the feed off the UI thread, then hands the rows, or the failure, to the UI thread. */
    private void load(String url) {
        ArrayList<LiveScore> rows = new ArrayList<>();
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes next() return the whole stream as one token. A top-level
            // object or an empty body throws here and goes to the catch below.
            JSONArray feed = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < feed.length(); i++) {
                JSONObject match = feed.getJSONObject(i);
                // optString with a null fallback gives null for each key a match lacks.
                rows.add(new LiveScore(match.optString("textLeague", null), match.optString("textStatus", null),
                        match.optString("textFT", null), match.optString("textHome", null),
                        match.optString("textAway", null), match.optString("textPick", null)));
            }
        } catch (Exception e) {
            // Any failure, even partway through the array, drops every row parsed so far.
            runOnUiThread(() -> Toast.makeText(this, R.string.load_failed, Toast.LENGTH_LONG).show());
            return;
        }
        runOnUiThread(() -> {
            this.liveScores.addAll(rows);
            this.livescoreAdapter.notifyDataSetChanged();
        });
    }
}
