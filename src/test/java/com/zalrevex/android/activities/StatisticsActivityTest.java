/*
 * Publishes to the statistics node and reads the first pie chart's data set back through slices().
 * It checks that each delivery replaces the chart, that a deleted node leaves the chart as it was,
 * and that after destroy nothing reaches the CricketApp bus.
 */
package com.zalrevex.android.activities;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.squareup.otto.Subscribe;
import com.zalrevex.android.CricketApp;
import com.zalrevex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.zalrevex.android.TestData.idle;
import static com.zalrevex.android.TestData.map;
import static com.zalrevex.android.TestData.publish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    private static String slices(PieChart chart) {
        PieDataSet set = chart.getData().getDataSet();
        // Values come out as floats, so 58 reads as 58.0.
        return set.getLabel() + ": " + set.getValues().get(0).getLabel() + " " + set.getValues().get(0).getValue()
                + ", " + set.getValues().get(1).getLabel() + " " + set.getValues().get(1).getValue();
    }

    @Test
    public void statisticsUpdateFillsThePieChartAndTheNextReplacesItUntilTheScreenIsDestroyed() {
        publish("statistics", map("team1", "India", "team2", "Australia", "team1Value", 58,
                "team2Value", 42, "pieChartName", "Win chance"));
        ActivityController<StatisticsActivity> controller = Robolectric.buildActivity(StatisticsActivity.class).setup();
        // Lets the first delivery run.
        idle();
        PieChart chart = controller.get().findViewById(R.id.pieChart1);
        assertEquals("Win chance: India 58.0, Australia 42.0", slices(chart));

        // A team1Value given as the text "30" still yields 30.0.
        publish("statistics", map("team1", "Kenya", "team2", "Nepal", "team1Value", "30",
                "team2Value", 70, "pieChartName", "Run rate"));
        assertEquals("Run rate: Kenya 30.0, Nepal 70.0", slices(chart));
        // Publishing null deletes the node, and the last chart stays.
        publish("statistics", null);
        assertEquals("Run rate: Kenya 30.0, Nepal 70.0", slices(chart));

        controller.pause().stop().destroy();
        final List<StatisticsActivity.MessageEvent> posted = new ArrayList<>();
        // Otto delivers to the @Subscribe method of any registered object, so this collects every
        // MessageEvent posted while it is registered.
        Object subscriber = new Object() {
            @Subscribe
            public void onMessageEvent(StatisticsActivity.MessageEvent event) {
                posted.add(event);
            }
        };
        CricketApp.getBus().register(subscriber);
        publish("statistics", map("team1", "Kenya", "team2", "Nepal", "team1Value", 35, "team2Value", 65));
        // Unregistered before the check so that it does not stay on the shared bus.
        CricketApp.getBus().unregister(subscriber);
        assertTrue(posted.isEmpty());
    }
}
