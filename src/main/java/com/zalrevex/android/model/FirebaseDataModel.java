/*
 * Holds one record made of string fields plus two int fields. It has a public no-argument
 * constructor and a getter and setter for every field, the shape that reflection-based object
 * mappers fill by creating an empty instance and then setting values by property name. Apart from
 * toString there is no logic: each getter returns what was last set, which is null for an unset
 * string and 0 for an unset int.
 */
package com.zalrevex.android.model;

import android.support.annotation.Keep;

@Keep
public class FirebaseDataModel {
    /**
     * Accessors keep the field spelling after get or set, for example ad_android with
     * getAd_android, so bean-style introspection sees the property name "ad_android".
     */
    private String ad_android;
    private String ad_android_show;
    private String ad_url_android;
    private String adshow;
    private String ball1;
    private String ball2;
    private String ball3;
    private String ball4;
    private String ball5;
    private String ball6;
    private String ballr;
    private String ballx;
    private String bat1;
    private String bat1_stat;
    private String bat2;
    private String bat2_stat;
    private String bow;
    private String bow_stat;
    private String comment;
    private String crr;
    private String curbat;
    private String curbow;
    private String fav;
    /**
     * overs and place share one declaration; both stay null until set.
     */
    private String overs, place;
    private String rate1;
    private String rate1d;
    private String rate2;
    private String rate2d;
    private String rr;
    private String runn;
    private String runs;
    private String runx;
    private String sesso;
    private String sessrate1;
    private String sessrate2;
    private String stadium;
    private String status;
    private String target, description, team1, team1_score;
    private String team2, team2_over;
    private String liveVS;
    private String team2_score, tips;
    private String test, wickets, ballWhiteWithNumber, timing;
    /**
     * Each of these two fields is exposed through two getters further down.
     */
    private String a1Overs, a2Overs;
    /**
     * These ints default to 0 when never set, so a reader cannot tell an absent value from a real
     * 0, unlike the strings, which stay null.
     */
    private int period, initalDelay;
    /**
     * Kept as strings, not booleans, so callers must compare their text.
     */
    private String adsEnabled, voiceStatus;

    /**
     * Prints each listed field in single quotes, so a null shows as 'null'; an instance with only
     * team1 set to "A" gives team1='A' and 'null' for every other listed field. It lists the
     * fields from ad_android to wickets and does not include place, description, liveVS, a1Overs,
     * a2Overs, ballWhiteWithNumber, period, initalDelay, adsEnabled or voiceStatus.
     */
    @Override
    public String toString() {
        return "FirebaseDataModel{" +
                "ad_android='" + ad_android + '\'' +
                ", ad_android_show='" + ad_android_show + '\'' +
                ", ad_url_android='" + ad_url_android + '\'' +
                ", adshow='" + adshow + '\'' +
                ", ball1='" + ball1 + '\'' +
                ", ball2='" + ball2 + '\'' +
                ", ball3='" + ball3 + '\'' +
                ", ball4='" + ball4 + '\'' +
                ", ball5='" + ball5 + '\'' +
                ", ball6='" + ball6 + '\'' +
                ", ballr='" + ballr + '\'' +
                ", ballx='" + ballx + '\'' +
                ", bat1='" + bat1 + '\'' +
                ", bat1_stat='" + bat1_stat + '\'' +
                ", bat2='" + bat2 + '\'' +
                ", bat2_stat='" + bat2_stat + '\'' +
                ", bow='" + bow + '\'' +
                ", bow_stat='" + bow_stat + '\'' +
                ", comment='" + comment + '\'' +
                ", crr='" + crr + '\'' +
                ", curbat='" + curbat + '\'' +
                ", curbow='" + curbow + '\'' +
                ", fav='" + fav + '\'' +
                ", overs='" + overs + '\'' +
                ", rate1='" + rate1 + '\'' +
                ", rate1d='" + rate1d + '\'' +
                ", rate2='" + rate2 + '\'' +
                ", rate2d='" + rate2d + '\'' +
                ", rr='" + rr + '\'' +
                ", runn='" + runn + '\'' +
                ", runs='" + runs + '\'' +
                ", runx='" + runx + '\'' +
                ", sesso='" + sesso + '\'' +
                ", sessrate1='" + sessrate1 + '\'' +
                ", sessrate2='" + sessrate2 + '\'' +
                ", stadium='" + stadium + '\'' +
                ", status='" + status + '\'' +
                ", target='" + target + '\'' +
                ", team1='" + team1 + '\'' +
                ", team1_score='" + team1_score + '\'' +
                ", team2='" + team2 + '\'' +
                ", team2_over='" + team2_over + '\'' +
                ", team2_score='" + team2_score + '\'' +
                ", test='" + test + '\'' +
                ", timing='" + timing + '\'' +
                ", tips='" + tips + '\'' +
                ", wickets='" + wickets + '\'' +
                '}';
    }

    /**
     * No other constructor exists, and this one leaves every field at its default, so the instance
     * is filled entirely through setters or reflection.
     */
    public FirebaseDataModel() {
    }

    /**
     * Getters return the stored string as is, with no trimming or parsing, so values such as
     * scores or rates stay text and callers do any number conversion.
     */
    public String getAd_android() {
        return ad_android;
    }

    public String getAd_android_show() {
        return ad_android_show;
    }

    public String getAd_url_android() {
        return ad_url_android;
    }

    public String getAdshow() {
        return adshow;
    }

    /**
     * ball1 to ball6 are six separate fields rather than an array, so each is read and set on its
     * own.
     */
    public String getBall1() {
        return ball1;
    }

    public String getBall2() {
        return ball2;
    }

    public String getBall3() {
        return ball3;
    }

    public String getBall4() {
        return ball4;
    }

    public String getBall5() {
        return ball5;
    }

    public String getBall6() {
        return ball6;
    }

    public String getBallr() {
        return ballr;
    }

    public String getBallx() {
        return ballx;
    }

    public String getBat1() {
        return bat1;
    }

    public String getBat1_stat() {
        return bat1_stat;
    }

    public String getBat2() {
        return bat2;
    }

    public String getBat2_stat() {
        return bat2_stat;
    }

    public String getBow() {
        return bow;
    }

    public String getBow_stat() {
        return bow_stat;
    }

    public String getComment() {
        return comment;
    }

    public String getCrr() {
        return crr;
    }

    public String getCurbat() {
        return curbat;
    }

    public String getCurbow() {
        return curbow;
    }

    public String getFav() {
        return fav;
    }

    public String getOvers() {
        return overs;
    }

    public String getRate1() {
        return rate1;
    }

    public String getRate1d() {
        return rate1d;
    }

    public String getRate2() {
        return rate2;
    }

    public String getRate2d() {
        return rate2d;
    }

    public String getRr() {
        return rr;
    }

    public String getRunn() {
        return runn;
    }

    public String getRuns() {
        return runs;
    }

    public String getRunx() {
        return runx;
    }

    public String getSesso() {
        return sesso;
    }

    public String getSessrate1() {
        return sessrate1;
    }

    public String getSessrate2() {
        return sessrate2;
    }

    public String getStadium() {
        return stadium;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam1_score() {
        return team1_score;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeam2_over() {
        return team2_over;
    }

    public String getTeam2_score() {
        return team2_score;
    }

    public String getTest() {
        return test;
    }

    public String getTiming() {
        return timing;
    }

    public String getTips() {
        return tips;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * Setters store any value, including null, without validation.
     */
    public void setAd_android(String ad_android) {
        this.ad_android = ad_android;
    }

    public void setAd_android_show(String ad_android_show) {
        this.ad_android_show = ad_android_show;
    }

    public void setAd_url_android(String ad_url_android) {
        this.ad_url_android = ad_url_android;
    }

    public void setAdshow(String adshow) {
        this.adshow = adshow;
    }

    public void setBall1(String ball1) {
        this.ball1 = ball1;
    }

    public void setBall2(String ball2) {
        this.ball2 = ball2;
    }

    public void setBall3(String ball3) {
        this.ball3 = ball3;
    }

    public void setBall4(String ball4) {
        this.ball4 = ball4;
    }

    public void setBall5(String ball5) {
        this.ball5 = ball5;
    }

    public void setBall6(String ball6) {
        this.ball6 = ball6;
    }

    public void setBallr(String ballr) {
        this.ballr = ballr;
    }

    public void setBallx(String ballx) {
        this.ballx = ballx;
    }

    public void setBat1(String bat1) {
        this.bat1 = bat1;
    }

    public void setBat1_stat(String bat1_stat) {
        this.bat1_stat = bat1_stat;
    }

    public void setBat2(String bat2) {
        this.bat2 = bat2;
    }

    public void setBat2_stat(String bat2_stat) {
        this.bat2_stat = bat2_stat;
    }

    public void setBow(String bow) {
        this.bow = bow;
    }

    public void setBow_stat(String bow_stat) {
        this.bow_stat = bow_stat;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCrr(String crr) {
        this.crr = crr;
    }

    public void setCurbat(String curbat) {
        this.curbat = curbat;
    }

    public void setCurbow(String curbow) {
        this.curbow = curbow;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public void setRate1d(String rate1d) {
        this.rate1d = rate1d;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public void setRate2d(String rate2d) {
        this.rate2d = rate2d;
    }

    public void setRr(String rr) {
        this.rr = rr;
    }

    public void setRunn(String runn) {
        this.runn = runn;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setRunx(String runx) {
        this.runx = runx;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public void setSessrate1(String sessrate1) {
        this.sessrate1 = sessrate1;
    }

    public void setSessrate2(String sessrate2) {
        this.sessrate2 = sessrate2;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam1_score(String team1_score) {
        this.team1_score = team1_score;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public void setTeam2_over(String team2_over) {
        this.team2_over = team2_over;
    }

    public void setTeam2_score(String team2_score) {
        this.team2_score = team2_score;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    /**
     * place follows the same plain getter and setter pattern as the block above.
     */
    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    /**
     * get1Overs and getA1Overs both read a1Overs, so they always return the same value.
     */
    public String get1Overs() {
        return a1Overs;
    }

    public String getA1Overs() {
        return a1Overs;
    }

    public void setA1Overs(String a1Overs) {
        this.a1Overs = a1Overs;
    }

    /**
     * get2Overs and getA2Overs both read a2Overs, so they always agree.
     */
    public String get2Overs() {
        return a2Overs;
    }

    public String getA2Overs() {
        return a2Overs;
    }

    public void setA2Overs(String a2Overs) {
        this.a2Overs = a2Overs;
    }

    public String getBallWhiteWithNumber() {
        return ballWhiteWithNumber;
    }

    public void setBallWhiteWithNumber(String ballWhiteWithNumber) {
        this.ballWhiteWithNumber = ballWhiteWithNumber;
    }

    /**
     * Returns 0 if period was never set.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Returns 0 if initalDelay was never set.
     */
    public int getInitalDelay() {
        return initalDelay;
    }

    public void setInitalDelay(int initalDelay) {
        this.initalDelay = initalDelay;
    }

    /**
     * Returns the raw string; any on or off meaning is decided by the caller's comparison.
     */
    public String getAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(String adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    /**
     * voiceStatus, like adsEnabled, holds text rather than a flag.
     */
    public void setVoiceStatus(String voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public String getVoiceStatus() {
        return voiceStatus;
    }

    /**
     * liveVS is read and written like the other strings and is not printed by toString.
     */
    public String getLiveVS() {
        return liveVS;
    }

    public void setLiveVS(String liveVS) {
        this.liveVS = liveVS;
    }

    /**
     * description is not part of toString's output either.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
