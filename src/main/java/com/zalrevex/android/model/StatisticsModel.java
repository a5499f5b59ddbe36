/*
 * Holds two team names, an int value for each and a chart name, the same five values
 * PieChartFragment reads from a StatisticsActivity.MessageEvent to build its pie. It has only
 * getters, setters and toString; the ints are 0 and the strings null until set.
 */
package com.zalrevex.android.model;

public class StatisticsModel {
    private String team1;
    private String team2;
    private String pieChartName;
    /**
     * team1Value pairs with team1 and team2Value with team2.
     */
    private int team1Value, team2Value;

    @Override
    public String toString() {
        // Unlike FirebaseDataModel's toString, values are not quoted, so a null name prints as
        // bare null.
        return "StatisticsModel{" +
                "team1Value=" + team1Value +
                ", team2Value=" + team2Value +
                ", team1=" + team1 +
                ", team2=" + team2 +
                ", pieChartName=" + pieChartName +
                '}';
    }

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

    public String getPieChartName() {
        return pieChartName;
    }

    public void setPieChartName(String pieChartName) {
        this.pieChartName = pieChartName;
    }

    public int getTeam1Value() {
        return team1Value;
    }

    public void setTeam1Value(int team1Value) {
        this.team1Value = team1Value;
    }

    public int getTeam2Value() {
        return team2Value;
    }

    public void setTeam2Value(int team2Value) {
        this.team2Value = team2Value;
    }
}
