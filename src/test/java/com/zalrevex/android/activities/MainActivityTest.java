/*
 * Covers MainActivity: the launcher entry and its buttons, the two row kinds of the next-match
 * list, and the archive row and its detachment on destroy. Data is published before open() builds
 * the screen, and rows are read through their view holders.
 */
package com.zalrevex.android.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrevex.android.CricketApp;
import com.zalrevex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static com.zalrevex.android.TestData.map;
import static com.zalrevex.android.TestData.publish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the posted deliveries arrive and the lists lay out their rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the idle
     * in open().
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void appStartsOnTheLauncherWhoseButtonsOpenTheScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be CricketApp.
        assertTrue(app instanceof CricketApp);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity activity = open().get();
        activity.findViewById(R.id.live_line).performClick();
        assertEquals(LiveLineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.statistics).performClick();
        assertEquals(StatisticsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextMatchesShowTodaysMatchByDateAndTimeAndTheOthersAsTeams() {
        // Today in the pattern that NextMatchModel's date uses, so the first match counts as
        // today's.
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        // A list is stored as children keyed 0, 1 and 2, which keeps this order on the screen.
        publish("next_match", Arrays.asList(
                map("team1", "India", "team2", "Australia", "date", today, "time", "09:30 AM"),
                map("team1", "England", "team2", "Ireland", "date", "01 Jan 2001", "time", "02:00 PM"),
                map("team1", "Kenya", "team2", "Nepal", "date", "soon", "time", "10:00 AM")));
        RecyclerView list = open().get().findViewById(R.id.next_matches);

        // All three children arrive as rows, the unreadable date included.
        assertEquals(3, list.getAdapter().getItemCount());
        // Today's row shows the date and time. A past date and an unreadable one such as "soon"
        // both fall back to the teams joined by VS.
        assertEquals(today, text(list, 0, R.id.currentMatch));
        assertEquals("09:30 AM", text(list, 0, R.id.currentMatchTime));
        assertEquals("England VS Ireland", text(list, 1, R.id.team1_next) + " " + text(list, 1, R.id.vs) + " " + text(list, 1, R.id.team2_next));
        assertEquals("Kenya VS Nepal", text(list, 2, R.id.team1_next) + " " + text(list, 2, R.id.vs) + " " + text(list, 2, R.id.team2_next));
    }

    @Test
    public void archivedMatchShowsTeamsScoresAndCommentUntilTheScreenIsDestroyed() {
        publish("archive", Collections.singletonList(map("team1", "India", "team2", "England",
                "team1score", "150/3", "team2score", "148/7", "comment", "India won by 7 wickets")));
        ActivityController<MainActivity> controller = open();
        RecyclerView list = controller.get().findViewById(R.id.archive_matches);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("India VS England", text(list, 0, R.id.team1_team2));
        // The Java literal "\\" is one backslash, so the row reads 150/3\148/7.
        assertEquals("150/3\\148/7", text(list, 0, R.id.team1ScoreTeam2Score));
        assertEquals("India won by 7 wickets", text(list, 0, R.id.match_won_team_runs));

        // After destroy the listener is gone, so emptying the node leaves the old count of 1.
        controller.pause().stop().destroy();
        publish("archive", Collections.emptyList());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
