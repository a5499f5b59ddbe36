/*
 * Drives LiveLineActivity and TTSService through TestData. Each test publishes liveline and
 * voice_speech_words, opens the screen, then publishes further values and reads the TextViews or
 * the spoken text. The checks cover how each field is formatted, how the status and the white-ball
 * mark react, that deleted nodes change nothing, and that a destroyed screen or service stops
 * following the feed.
 */
package com.zalrevex.android.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrevex.android.R;
import com.zalrevex.android.services.TTSService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import static com.zalrevex.android.TestData.idle;
import static com.zalrevex.android.TestData.map;
import static com.zalrevex.android.TestData.publish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveLineActivityTest {
    private ActivityController<LiveLineActivity> controller;
    private LiveLineActivity activity;

    /**
     * Publishing before the screen is built means the values are already there when its listeners
     * attach, and the final idle lets those first deliveries run.
     */
    private void open(String voiceStatus) {
        publish("liveline", liveline("120", "3", "1w"));
        publish("voice_speech_words", map("voiceStatus", voiceStatus));
        controller = Robolectric.buildActivity(LiveLineActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Holds every key the screen reads; only the score and the white-ball text vary between calls.
     */
    private static Object liveline(String runs, String wickets, String ballWhiteWithNumber) {
        return map("team1", "India", "team2", "Australia", "runs", runs, "wickets", wickets, "target", "250",
                "a1Overs", "20.1", "a2Overs", "50", "bat1", "Kohli", "bat1_stat", "45", "bat2", "Rahul",
                "bat2_stat", "12", "bow", "Starc", "bow_stat", "1/30", "rate1", "42", "rate2", "44",
                "crr", "5.9", "rr", "6.1", "sessrate1", "150", "sessrate2", "154", "sesso", "30",
                "ball1", "1", "ball6", "6", "ballWhiteWithNumber", ballWhiteWithNumber);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void livelineUpdateShowsTheScoreAndTheNextReplacesIt() {
        open("four");
        assertEquals("India", text(R.id.team1));
        // Runs and wickets are joined with a slash, and the target fills team2Score.
        assertEquals("120/3", text(R.id.team1Score));
        assertEquals("250", text(R.id.team2Score));
        assertEquals("20.1", text(R.id.team1Over));
        assertEquals("50", text(R.id.team2Over));
        // The striker's stat comes first with a star and his name in brackets. The other batsman's
        // stat and name are only separated by a space, and the bowler's name leads his figures.
        assertEquals("*45 (Kohli)", text(R.id.batsman_strick));
        assertEquals("12 Rahul", text(R.id.batsman_not_strick));
        assertEquals("Starc 1/30", text(R.id.baller_name));
        assertEquals("42 44", text(R.id.odd_match_left) + " " + text(R.id.odd_match_right));
        assertEquals("CRR : 5.9 RR : 6.1", text(R.id.tvCrr) + " " + text(R.id.tvRR));
        assertEquals("150 154 30", text(R.id.session_blue) + " " + text(R.id.session_green) + " " + text(R.id.session_over));
        assertEquals("1 6", text(R.id.ball1) + " " + text(R.id.ball6));
        assertEquals("1w", text(R.id.ball_white_1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ball_white_1).getVisibility());

        // Only the case of the W differs in this value, and now the mark and its dash are both
        // gone.
        publish("liveline", liveline("126", "4", "1W"));
        assertEquals("126/4", text(R.id.team1Score));
        assertEquals(View.GONE, activity.findViewById(R.id.ball_white_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dash_white_ball).getVisibility());
    }

    @Test
    public void upArrowReturnsToTheLauncher() {
        open("four");
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void statusShowsAKnownWordInUpperCaseAndKeepsItForAnUnknownOne() {
        open("free hit");
        // A listed word given in lower case is shown in capitals, and an unlisted one leaves the
        // last status in place.
        assertEquals("FREE HIT", text(R.id.status));
        publish("voice_speech_words", map("voiceStatus", "tea break"));
        assertEquals("FREE HIT", text(R.id.status));
    }

    @Test
    public void deletedNodesLeaveTheScoreAndStatusShowing() {
        open("four");
        // Publishing null deletes the node, and the screen keeps its last values.
        publish("liveline", null);
        publish("voice_speech_words", null);
        assertEquals("120/3", text(R.id.team1Score));
        assertEquals("FOUR", text(R.id.status));
    }

    @Test
    public void voiceRestartsOnReturnAndADestroyedScreenNoLongerFollowsTheFeed() {
        open("four");
        // Drains the start made during setup, so the check after restart sees only the start made
        // on return.
        shadowOf(activity).getNextStartedService();
        controller.pause().stop().restart().resume();
        assertEquals(TTSService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        controller.pause().stop().destroy();
        // Sent after destroy, so the screen still shows the values from open.
        publish("liveline", liveline("126", "4", "1w"));
        publish("voice_speech_words", map("voiceStatus", "six"));
        assertEquals("120/3", text(R.id.team1Score));
        assertEquals("FOUR", text(R.id.status));
    }

    @Test
    public void voiceServiceSpeaksKnownWordsUntilDestroyed() {
        open("six");
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(TTSService.class.getName(), started.getComponent().getClassName());
        // Built from the activity's own intent and created, which creates the engine and attaches
        // the listener.
        ServiceController<TTSService> service = Robolectric.buildService(TTSService.class, started).create();
        idle();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // "six" is spoken with the list's spelling.
        assertEquals("Six", speech.getLastSpokenText());

        publish("voice_speech_words", map("voiceStatus", "WICKET"));
        assertEquals("Wicket", speech.getLastSpokenText());

        service.destroy();
        publish("voice_speech_words", map("voiceStatus", "four"));
        // After destroy, a new word is not spoken and the engine is shut down.
        assertEquals("Wicket", speech.getLastSpokenText());
        assertTrue(speech.isShutdown());
    }
}
