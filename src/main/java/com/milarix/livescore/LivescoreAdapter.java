/*
 * Feeds a list of LiveScore entries to a RecyclerView. One livescore_row layout is inflated per
 * holder, each holder looks up its six text views once, and binding copies an entry's six strings
 * into them. Row count and contents come straight from the caller's list, so changes to it show
 * only after the adapter is notified.
 */
package com.milarix.livescore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LivescoreAdapter extends RecyclerView.Adapter<LivescoreAdapter.LivescoreHolder> {
    Context context;
    /**
     * The caller's list itself is kept, not a copy, so items added or removed there directly
     * change getItemCount and binding.
     */
    ArrayList<LiveScore> liveScores;

    public LivescoreAdapter(Context context, ArrayList<LiveScore> liveScores) {
        this.context = context;
        this.liveScores = liveScores;
    }

    @Override
    public LivescoreHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve.
        return new LivescoreHolder(LayoutInflater.from(this.context).inflate(R.layout.livescore_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LivescoreHolder livescoreHolder, int position) {
        // position runs from 0 to getItemCount() minus one, and a null field simply shows as empty
        // text.
        LiveScore liveScore = this.liveScores.get(position);
        livescoreHolder.textleague.setText(liveScore.getTextLeague());
        livescoreHolder.textstatus.setText(liveScore.getTextStatus());
        livescoreHolder.textfullscore.setText(liveScore.getTextFT());
        livescoreHolder.textteam1.setText(liveScore.getTextHome());
        livescoreHolder.textteam2.setText(liveScore.getTextAway());
        livescoreHolder.textpick.setText(liveScore.getTextPick());
    }

    @Override
    public int getItemCount() {
        return this.liveScores.size();
    }

    class LivescoreHolder extends RecyclerView.ViewHolder {
        private TextView textfullscore;
        private TextView textleague;
        private TextView textpick;
        private TextView textstatus;
        private TextView textteam1;
        private TextView textteam2;

        public LivescoreHolder(View view) {
            super(view);
            this.textleague = view.findViewById(R.id.textlig);
            this.textpick = view.findViewById(R.id.textpick);
            this.textstatus = view.findViewById(R.id.textstatus);
            this.textteam1 = view.findViewById(R.id.team1);
            this.textteam2 = view.findViewById(R.id.team2);
            // The full-time score is shown in the row's time field
            this.textfullscore = view.findViewById(R.id.texttime);
        }
    }
}
