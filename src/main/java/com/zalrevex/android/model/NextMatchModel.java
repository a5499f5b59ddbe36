/*
 * A bean that getValue fills from each next_match child, one property per key of the same name,
 * with all four values kept as text.
 */
package com.zalrevex.android.model;

/**
 * One upcoming match from the "next_match" node. The date reads as "dd MMM yyyy".
 */
public class NextMatchModel {
    private String team1;
    private String team2;
    /**
     * Stored as given, so a value such as "soon" that does not fit the pattern is kept unchanged.
     */
    private String date;
    private String time;

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
