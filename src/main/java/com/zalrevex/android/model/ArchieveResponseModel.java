/*
 * A plain bean that getValue fills from each child of the archive node. Firebase builds it through
 * the default no-argument constructor and sets each property from the key of the same name, so
 * renaming a getter or setter changes which key is read.
 */
package com.zalrevex.android.model;

/**
 * One finished match from the "archive" node: the teams, their scores and a comment on the result.
 */
public class ArchieveResponseModel {
    private String team1;
    private String team2;
    /**
     * Scores are text such as "150/3" and are kept as given, never parsed.
     */
    private String team1score;
    private String team2score;
    private String comment;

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

    public String getTeam1score() {
        return team1score;
    }

    public void setTeam1score(String team1score) {
        this.team1score = team1score;
    }

    public String getTeam2score() {
        return team2score;
    }

    public void setTeam2score(String team2score) {
        this.team2score = team2score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
