/*
 * Holds one match entry as six display strings (league, status, full-time score, home team, away
 * team and pick), with a getter and setter for each. The adapter reads these getters to fill one
 * list row, and no value is checked or parsed, so any field may be null.
 */
package com.milarix.livescore;

public class LiveScore {
    private String textAway;
    private String textFT;
    private String textHome;
    private String textLeague;
    private String textPick;
    private String textStatus;

    public LiveScore() {
    }

    /**
     * Arguments come in league, status, full-time, home, away, pick order, which differs from the
     * field declaration order, so callers must follow this signature rather than the field list.
     */
    public LiveScore(String textLeague, String textStatus, String textFT, String textHome, String textAway, String textPick) {
        this.textLeague = textLeague;
        this.textStatus = textStatus;
        this.textFT = textFT;
        this.textHome = textHome;
        this.textAway = textAway;
        this.textPick = textPick;
    }

    public String getTextLeague() {
        return this.textLeague;
    }

    public void setTextLeague(String textLeague) {
        this.textLeague = textLeague;
    }

    public String getTextStatus() {
        return this.textStatus;
    }

    public void setTextStatus(String textStatus) {
        this.textStatus = textStatus;
    }

    public String getTextFT() {
        return this.textFT;
    }

    public void setTextFT(String textFT) {
        this.textFT = textFT;
    }

    public String getTextHome() {
        return this.textHome;
    }

    public void setTextHome(String textHome) {
        this.textHome = textHome;
    }

    public String getTextAway() {
        return this.textAway;
    }

    public void setTextAway(String textAway) {
        this.textAway = textAway;
    }

    public String getTextPick() {
        return this.textPick;
    }

    public void setTextPick(String textPick) {
        this.textPick = textPick;
    }
}
