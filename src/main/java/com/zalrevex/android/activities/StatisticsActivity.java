/*
 * Relays statistics from the Firebase statistics node over the shared Otto bus as MessageEvent
 * objects, and runs the same banner and interstitial routine as the live line screen on a faster
 * clock. onCreate starts the first interstitial load, requests the banner and registers the value
 * listener. onStart registers this activity on the bus and starts the tick loop, and onStop undoes
 * both. Each tick hops to the UI thread, shows the interstitial on at most every other tick,
 * replaces it with a fresh load and reloads the banner.
 */
package com.zalrevex.android.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrevex.android.CricketApp;
import com.zalrevex.android.R;
import com.zalrevex.android.model.StatisticsModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StatisticsActivity extends AppCompatActivity {

    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mStatisticsListener;
    private InterstitialAd mInterstitialAd;
    private ScheduledExecutorService scheduler;
    private AdView mAdView;
    /**
     * Seconds: ticks come 15 s after onStart and then every 20 s, at 15, 35, 55 s and so on; since
     * a show blocks the next tick, shows are at least 40 s apart.
     */
    private int initalDelay = 15;
    private int period = 20;
    /**
     * Set true by onStart and by any tick that does not show; set false after a show and in
     * onStop.
     */
    private boolean mayShowInterstitial;
    private boolean isEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Non-null because the toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        AdRequest adRequest = new AdRequest.Builder().build();
        // The first interstitial starts loading now, giving it the 15 s before the first tick.
        mInterstitialAd.loadAd(adRequest);

        showAdsRequest();

        mFirebaseDatabase = FirebaseDatabase.getInstance().getReference("statistics");

        mStatisticsListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                StatisticsModel model = dataSnapshot.getValue(StatisticsModel.class);

                // A plain new Bus() accepts posts only on the main thread. Firebase value
                // callbacks arrive on the main thread, so posting here is allowed.
                // A missing node posts nothing, so the chart keeps its last data.
                if (model != null) {
                    // The event carries both team values, both team names and the chart name taken
                    // straight from the snapshot.
                    CricketApp.getBus().post(new MessageEvent(model.getTeam1Value(), model.getTeam2Value(), model.getTeam1(), model.getTeam2(), model.getPieChartName()));
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });

    }

    /**
     * Runs at creation and on every tick; each call sends a fresh banner request while isEnabled
     * holds.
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
     * Discards the current interstitial, shown or not, and starts loading a replacement; each tick
     * calls it after its show check.
     */
    public void prepareAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPause() {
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
        // Removes the listener added in onCreate so later snapshots stop posting events from this
        // screen.
        mFirebaseDatabase.removeEventListener(mStatisticsListener);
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

        // Registered while started and unregistered in onStop; Otto throws if an object is
        // unregistered without being registered, so the two calls stay paired.
        CricketApp.getBus().register(this);

        mayShowInterstitial = true;

        // A leftover scheduler means ticks are already running, so the method returns instead of
        // scheduling a second loop.
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        } else {
            return;
        }

        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    @Override
                    public void run() {
                        Log.i("hello", "world");

                        // Ticks run on the scheduler's own thread; the ad and view calls are moved
                        // to the UI thread.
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
        CricketApp.getBus().unregister(this);
        // shutdownNow stops further ticks; the field is nulled so the next onStart builds a fresh
        // executor.
        scheduler.shutdownNow();
        scheduler = null;
        mayShowInterstitial = false;
    }

    /**
     * Message posted on the bus for each statistics snapshot; its fields are set only by the
     * constructor and read through getters.
     */
    public static class MessageEvent {
        private int team1Value, team2Value;
        private String team1, team2, pieChartName;

        public int getTeam1Value() {
            return team1Value;
        }

        public int getTeam2Value() {
            return team2Value;
        }

        public String getTeam1() {
            return team1;
        }

        public String getTeam2() {
            return team2;
        }


        public String getPieChartName() {
            return pieChartName;
        }


        public MessageEvent(int team1Value, int team2Value, String team1, String team2, String pieChartName) {
            this.team1Value = team1Value;
            this.team2Value = team2Value;
            this.team1 = team1;
            this.team2 = team2;
            this.pieChartName = pieChartName;
        }
    }
}
