/*
 * Draws a pie chart only when a StatisticsActivity.MessageEvent arrives on the app-wide Otto bus.
 * The fragment registers on the bus in onStart and unregisters in onStop, so events posted while
 * it is stopped never reach it. mChart is set in onCreateView, which runs before onStart, so
 * events delivered while registered find the chart in place. Each event resets the center text,
 * hole sizes, data and legend, then invalidates the chart so it redraws.
 */
package com.zalrevex.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.google.firebase.database.DatabaseReference;
import com.squareup.otto.Subscribe;
import com.zalrevex.android.CricketApp;
import com.zalrevex.android.R;
import com.zalrevex.android.activities.StatisticsActivity;
import com.zalrevex.android.utils.FontHelper;

public class PieChartFragment extends SimpleFragment {
    private PieChart mChart;
    private FontHelper mFontHelper;
    private DatabaseReference mFirebaseDatabase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate because onCreateView, which runs later, already needs it to style
        // the chart.
        mFontHelper = new FontHelper(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here rather than in onCreate pairs with the unregister in onStop, so the
        // subscription lasts only while the fragment is started.
        CricketApp.getBus().register(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View dataView = inflater.inflate(R.layout.frag_simple_pie, container, false);

        mChart = dataView.findViewById(R.id.pieChart1);
        // The typeface is applied once when the view is built; later events only change data and
        // layout settings.
        mFontHelper.setPieChartTypeFace(mChart);

        return dataView;
    }

    private SpannableString generateCenterText() {
        SpannableString s = new SpannableString("Run\nRate");
        // Characters 0 to 8 cover all of "Run\nRate" (3 + 1 + 4 characters), so the whole label is
        // drawn at twice the base center-text size.
        s.setSpan(new RelativeSizeSpan(2f), 0, 8, 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#179e90")), 0, s.length(), 0);

        return s;
    }

    @Subscribe
    public void onMessageEvent(StatisticsActivity.MessageEvent messageEvent) {
        // Guards against an event arriving before onCreateView has assigned mChart.
        if (mChart != null) {
            mChart.getDescription().setEnabled(false);
            mChart.setCenterText(generateCenterText());
            mChart.setCenterTextSize(10f);
            mChart.setHoleRadius(45f);
            mChart.setTransparentCircleRadius(50f);
            // The arguments are passed in this order: both values, then both team names, then the
            // chart name, so team1's value and name stay paired.
            mChart.setData(generatePieData(messageEvent.getTeam1Value(), messageEvent.getTeam2Value(), messageEvent.getTeam1(), messageEvent.getTeam2(), messageEvent.getPieChartName()));
            Legend l = mChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            // The legend is drawn outside the pie area, pinned top-right and stacked vertically.
            l.setDrawInside(false);
            // Without invalidate the new data and settings would not be redrawn.
            mChart.invalidate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CricketApp.getBus().unregister(this);
    }
}
