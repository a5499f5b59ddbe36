package com.zalrevex.android.fragments;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

/**
 * Base of the chart fragments: builds their chart data.
 */
public abstract class SimpleFragment extends Fragment {

    /**
     * Two slices, one a team, each valued and labelled by its team, in one data set named
     * pieChartName.
     */
    protected PieData generatePieData(int team1Value, int team2Value, String team1, String team2, String pieChartName) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(team1Value, team1));
        entries.add(new PieEntry(team2Value, team2));

        PieDataSet dataSet = new PieDataSet(entries, pieChartName);
        dataSet.setColors(Color.parseColor("#1565c0"), Color.parseColor("#ef6c00"));
        return new PieData(dataSet);
    }
}
