/*
 * Shows a live cricket scoreboard that Firebase keeps current, plus a blinking status word and
 * banner and interstitial ads. onCreate sets fonts on the views and registers two value listeners:
 * one on the liveline node fills the scoreboard and sets the shared isEnabled ad switch, and one
 * on voice_speech_words matches a word against TTSService's word list. onStart starts TTSService
 * and a single-thread scheduler whose ticks hop to the UI thread to show an interstitial on at
 * most every other tick, request a fresh one and reload the banner. onStop stops both, and
 * onDestroy removes the listeners.
 */
package com.zalrevex.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrevex.android.R;
import com.zalrevex.android.model.FirebaseDataModel;
import com.zalrevex.android.services.TTSService;
import com.zalrevex.android.utils.FontHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LiveLineActivity extends AppCompatActivity {

    /**
     * Kept so onDestroy can remove mLiveLineListener from the same reference it was added to.
     */
    private DatabaseReference mFirebaseDatabase;
    private DatabaseReference mFirebaseDatabaseVoice;
    /**
     * Listener objects returned by addValueEventListener, held so onDestroy removes exactly the
     * ones added in onCreate.
     */
    private ValueEventListener mLiveLineListener;
    private ValueEventListener mVoiceListener;
    private String TAG = LiveLineActivity.class.getSimpleName();
    private FontHelper mFontHelper;
    private Animation shakers;
    private Animation shake;
    /**
     * Built once in onCreate and reused by each onStart and onStop pair, so starting and stopping
     * address the same service.
     */
    private Intent serviceIntent;
    /**
     * Last status word matched by updateStatus; null until a known word arrives, and kept when
     * later words are unknown.
     */
    private String status;
    /**
     * Replaced by prepareAd on every tick, so the tick code reads this field anew each time rather
     * than holding one instance.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Non-null only between onStart and onStop; onStart checks it to avoid scheduling a second
     * tick loop.
     */
    private ScheduledExecutorService scheduler;
    private AdView mAdView;
    /**
     * Both values are seconds: the first tick comes 30 s after onStart and later ticks every 35 s,
     * so at 30, 65, 100 s and so on.
     */
    private int initalDelay = 30;
    private int period = 35;
    /**
     * Whether the next tick may show the interstitial. Each tick flips it after a show or a miss.
     */
    private boolean mayShowInterstitial;
    /**
     * Ad switch, true until the first liveline snapshot sets it from adsEnabled; read by
     * showAdsRequest, showInterstitial and each tick.
     */
    private boolean isEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_line);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar just
        // above; the empty title leaves the custom toolbar_title text as the only heading.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText("LIVE LINE");

        // Initializes the default Firebase app before FirebaseDatabase.getInstance is called on
        // it.
        FirebaseApp.initializeApp(this);
        mFirebaseDatabase = FirebaseDatabase.getInstance().getReference("liveline");

        mFontHelper = new FontHelper(this);

        shake = AnimationUtils.loadAnimation(this, R.anim.shakes);
        shakers = AnimationUtils.loadAnimation(this, R.anim.shakers);

        final TextView tvVSLive = findViewById(R.id.vs_live);
        // The match line starts blinking as soon as the screen is created, before any data
        // arrives.
        textBlinking(tvVSLive);

        final TextView tvStatus = findViewById(R.id.status);
        textStatusBlinking(tvStatus);

        final TextView ball1 = findViewById(R.id.ball1);
        final TextView ball2 = findViewById(R.id.ball2);
        final TextView ball3 = findViewById(R.id.ball3);
        final TextView ball4 = findViewById(R.id.ball4);
        final TextView ball5 = findViewById(R.id.ball5);
        final TextView ball6 = findViewById(R.id.ball6);
        final TextView ball_white = findViewById(R.id.ball_white_1);
        final TextView dash_white_ball = findViewById(R.id.dash_white_ball);

        final TextView team1 = findViewById(R.id.team1);
        final TextView team2 = findViewById(R.id.team2);

        final TextView team1Over = findViewById(R.id.team1Over);
        final TextView team2Over = findViewById(R.id.team2Over);

        final TextView team1Score = findViewById(R.id.team1Score);
        final TextView team2Score = findViewById(R.id.team2Score);

        final TextView batsman_strick = findViewById(R.id.batsman_strick);
        final TextView batsman_not_strick = findViewById(R.id.batsman_not_strick);
        final TextView baller_name = findViewById(R.id.baller_name);
        final TextView baller_name_2 = findViewById(R.id.baller_name_2);
        final TextView batsman_lable = findViewById(R.id.batsman_lable);
        final TextView bolwer_label = findViewById(R.id.bolwer_label);

        final TextView tvBlueBox = findViewById(R.id.odd_match_left);
        final TextView tvGreenBox = findViewById(R.id.odd_match_right);

        final TextView tvFavTeam = findViewById(R.id.fav_odds);
        final TextView tvFavLabel = findViewById(R.id.fav_label);

        final TextView tvBlueBoxSession = findViewById(R.id.session_blue);
        final TextView tvSessionLabel = findViewById(R.id.session_label);
        final TextView tvGreenBoxSession = findViewById(R.id.session_green);
        final TextView tvMatchLabel = findViewById(R.id.match_lalel);
        final TextView tvOversLabel = findViewById(R.id.session_over_label);
        final TextView tvOversValue = findViewById(R.id.session_over);

        final TextView tvBallsRemainingLabel = findViewById(R.id.balls_remeaning_label);
        final TextView tvRunNeededLabel = findViewById(R.id.run_needed_label);
        final TextView tvRunNeededValue = findViewById(R.id.run_needed);
        final TextView tvBallsRemainingValue = findViewById(R.id.remaining_balls);

        final TextView tvCRR = findViewById(R.id.tvCrr);
        final TextView tvRR = findViewById(R.id.tvRR);


        mFontHelper.setMontserratBold(tvBallsRemainingLabel);
        mFontHelper.setMontserratBold(tvRunNeededLabel);
        mFontHelper.setOswaldLight(tvRunNeededValue);
        mFontHelper.setOswaldLight(tvBallsRemainingValue);


        mFontHelper.setMontserratBold(batsman_lable);
        mFontHelper.setMontserratBold(bolwer_label);
        mFontHelper.setMontserratBold(batsman_strick);
        mFontHelper.setMontserratBold(batsman_not_strick);
        mFontHelper.setMontserratBold(baller_name);
        mFontHelper.setMontserratBold(ball1);
        mFontHelper.setMontserratBold(ball2);
        mFontHelper.setMontserratBold(ball3);
        mFontHelper.setMontserratBold(ball4);
        mFontHelper.setMontserratBold(ball5);
        mFontHelper.setMontserratBold(ball6);
        mFontHelper.setMontserratBold(ball_white);
        mFontHelper.setMontserratBold(tvVSLive);
        mFontHelper.setMontserratBold(team1);
        mFontHelper.setMontserratBold(team2);
        mFontHelper.setOswaldLight(team1Over);
        mFontHelper.setOswaldLight(team2Over);
        mFontHelper.setOswaldLight(team1Score);
        mFontHelper.setOswaldLight(team2Score);
        mFontHelper.setOswaldLight(tvStatus);

        mFontHelper.setOswaldLight(tvCRR);
        mFontHelper.setOswaldLight(tvRR);


        mFontHelper.setOswaldLight(tvBlueBoxSession);
        mFontHelper.setOswaldLight(tvGreenBoxSession);
        mFontHelper.setMontserratBold(tvSessionLabel);
        mFontHelper.setMontserratBold(tvMatchLabel);
        mFontHelper.setOswaldLight(tvBlueBox);
        mFontHelper.setOswaldLight(tvGreenBox);
        mFontHelper.setMontserratBold(tvFavTeam);
        mFontHelper.setMontserratBold(tvFavLabel);
        mFontHelper.setMontserratBold(tvOversLabel);
        mFontHelper.setOswaldLight(tvOversValue);

        mAdView = findViewById(R.id.adView);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        // The first interstitial starts loading now, giving it the 30 s before the first tick to
        // finish.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // No snapshot has arrived yet, so isEnabled is still true and the banner is shown and
        // loaded at first.
        showAdsRequest();
        // The ad was only just requested and mayShowInterstitial starts false, so this never shows
        // an ad. It only sets mayShowInterstitial to true for the first tick.
        showInterstitial();

        mLiveLineListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                FirebaseDataModel model = dataSnapshot.getValue(FirebaseDataModel.class);
                // A missing node leaves the last score showing.
                if (model == null) {
                    return;
                }

                // Boolean.valueOf(String) is true only for true in any letter case; null or any
                // other text gives false. The banner changes only when showAdsRequest next runs,
                // so a new value takes effect at the next tick.
                isEnabled = Boolean.valueOf(model.getAdsEnabled());

                // Concatenated text, so runs 145 and wickets 3 show as 145/3; a null part would
                // appear as the word null.
                String runs = model.getRuns() + "/" + model.getWickets();
                tvVSLive.setText(model.getLiveVS());
                // Each rate is placed after a fixed label, for example a crr of 7.25 shows as CRR
                // : 7.25.
                tvCRR.setText(String.format("CRR : %s", model.getCrr()));
                tvRR.setText(String.format("RR : %s", model.getRr()));

                ball1.setText(model.getBall1());
                ball2.setText(model.getBall2());
                ball3.setText(model.getBall3());
                ball4.setText(model.getBall4());
                ball5.setText(model.getBall5());
                ball6.setText(model.getBall6());

                // contains is case-sensitive: a value of 2w shows the extra ball and its dash,
                // while 2W or 1nb hides both.
                if (model.getBallWhiteWithNumber() != null && model.getBallWhiteWithNumber().contains("w")) {
                    dash_white_ball.setVisibility(View.VISIBLE);
                    ball_white.setVisibility(View.VISIBLE);
                    ball_white.setText(model.getBallWhiteWithNumber());
                } else {
                    dash_white_ball.setVisibility(View.GONE);
                    ball_white.setVisibility(View.GONE);
                }

                team1.setText(model.getTeam1());
                team1Score.setText(runs);
                team2.setText(model.getTeam2());
                // The second team's score box shows the target text, not runs and wickets.
                team2Score.setText(model.getTarget());

                team1Over.setText(model.get1Overs());
                team2Over.setText(model.get2Overs());

                // The striker gets a leading star with the stat first and the name in brackets, so
                // stat 12 and name A give *12 (A); the non-striker is stat then name, and the
                // bowler below is name then stat.
                batsman_strick.setText(String.format("*%s (%s)", model.getBat1_stat(), model.getBat1()));
                batsman_not_strick.setText(model.getBat2_stat() + " " + model.getBat2());

                baller_name.setText(model.getBow() + " " + model.getBow_stat());

                // Odds and session values are shown exactly as received, with no parsing.
                tvBlueBox.setText(model.getRate1());
                tvGreenBox.setText(model.getRate2());

                tvFavTeam.setText(model.getFav());
                tvRunNeededValue.setText(model.getRunn());
                tvBallsRemainingValue.setText(model.getBallr());

                tvBlueBoxSession.setText(model.getSessrate1());
                tvGreenBoxSession.setText(model.getSessrate2());
                tvOversValue.setText(model.getSesso());

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Only logged; the scoreboard keeps whatever it last displayed.
                Log.e(TAG, "Failed to read app title value.", error.toException());
            }
        });

        // Started in onStart and stopped in onStop.
        serviceIntent = new Intent(this, TTSService.class);

        mFirebaseDatabaseVoice = FirebaseDatabase.getInstance().getReference("voice_speech_words");
        mVoiceListener = mFirebaseDatabaseVoice.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                FirebaseDataModel model = dataSnapshot.getValue(FirebaseDataModel.class);
                // model may be null here; updateStatus checks it inside its loop.
                updateStatus(model, tvStatus);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.e(TAG, error.getMessage());
            }
        });
    }

    /**
     * Fades from invisible to fully visible over 70 ms, then REVERSE and INFINITE make it fade
     * back and repeat, so one blink cycle takes about 140 ms after a 40 ms start offset.
     */
    private void textBlinking(TextView tvVSLive) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(70);
        anim.setStartOffset(40);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        tvVSLive.startAnimation(anim);
    }

    /**
     * Same kind of blink as textBlinking but slower: 120 ms each way, about 240 ms per cycle,
     * after a 20 ms offset.
     */
    private void textStatusBlinking(TextView tvStatus) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(120);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        tvStatus.startAnimation(anim);
    }

    private void updateStatus(FirebaseDataModel model, TextView tvStatus) {
        // Matching ignores case, but the array's own spelling is what gets stored. If the same
        // word appears more than once, the last match wins. A word not in the array leaves the
        // previous status showing, as does a missing node.
        for (int i = 0; i < TTSService.voiceCommetEnglish.length; i++) {
            if (model != null && TTSService.voiceCommetEnglish[i].equalsIgnoreCase(model.getVoiceStatus())) {
                status = TTSService.voiceCommetEnglish[i];
            }
        }
        // no known status word has been received yet
        if (status != null) {
            // The stored word keeps the array's spelling and is uppercased only for display, so a
            // matched entry four shows as FOUR.
            tvStatus.setText(status.toUpperCase());
        }
    }

    /**
     * Runs at creation and on every tick, so each tick sends a new banner request while ads are
     * enabled; when disabled the banner is hidden, not destroyed.
     */
    private void showAdsRequest() {
        if(isEnabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only when the ad is loaded, the flag allows it and ads are enabled, then blocks the
     * next attempt; any miss re-arms the flag. Example: a call with the flag false shows nothing
     * and sets it true, so the following call may show.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && mayShowInterstitial && isEnabled) {
            mInterstitialAd.show();
            mayShowInterstitial = false;
        } else {
            mayShowInterstitial = true;
        }
    }

    /**
     * Drops the current interstitial, shown or not, and starts loading a new one; because every
     * tick calls it, an ad is shown only if it loads before the next tick that tries to show it.
     */
    public void prepareAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPause() {
        // Pause and resume pass the activity's state on to the banner so it pauses its own work
        // while the activity is not in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Removes both listeners so later snapshots no longer update this activity's views.
        mFirebaseDatabase.removeEventListener(mLiveLineListener);
        mFirebaseDatabaseVoice.removeEventListener(mVoiceListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started on every onStart and matched by stopService in onStop.
        startService(serviceIntent);

        // Re-armed on each start so the first tick after returning to the screen may show an ad.
        mayShowInterstitial = true;

        // A leftover scheduler means ticks are already running, so the method returns instead of
        // scheduling a second loop.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        } else {
            return;
        }

        // Fixed rate: first tick 30 s after start, then every 35 s. A show clears the flag and the
        // next tick only re-arms it, so shows are at least 70 s apart, e.g. show at 30 s, skip at
        // 65 s, show at 100 s if loaded.
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    @Override
                    public void run() {
                        Log.i("hello", "world");

                        // Ticks run on the scheduler's own thread; the ad and view calls are moved
                        // to the UI thread, which views require.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mInterstitialAd.isLoaded() && mayShowInterstitial && isEnabled) {
                                    mInterstitialAd.show();
                                    mayShowInterstitial = false;
                                } else {
                                    mayShowInterstitial = true;
                                    Log.d("TAG", " Interstitial not loaded");
                                }
                                // Runs after the show check on every tick, so the next tick always
                                // sees a newly created interstitial.
                                prepareAd();
                                showAdsRequest();
                            }
                        });
                    }
                }, initalDelay, period, TimeUnit.SECONDS);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the service started in onStart.
        stopService(serviceIntent);
        // shutdownNow stops further ticks; a shut-down executor cannot take new tasks, so the
        // field is nulled and the next onStart builds a fresh one.
        scheduler.shutdownNow();
        scheduler = null;
        mayShowInterstitial = false;
    }
}
