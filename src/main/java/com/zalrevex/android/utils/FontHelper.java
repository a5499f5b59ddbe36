/*
 * Loads the Montserrat and Oswald typefaces from the app's assets once and applies them to text
 * views or to a chart's labels. All five fonts are created in the constructor, so each setter only
 * assigns an already-loaded typeface.
 */
package com.zalrevex.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

public final class FontHelper {
    private Typeface tfMontserratRegular;
    private Typeface tfMontserratBold;
    private Typeface tfOswaldRegular;
    private Typeface tfOswaldBold;
    private Typeface tfOswaldLight;
    private final Context context;


    /**
     * Each asset path must exist under the assets folder, or creating that typeface fails when the
     * helper is built.
     */
    public FontHelper(Context context)
    {
        this.context=context;
        tfMontserratRegular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Montserrat-Regular.ttf");

        tfMontserratBold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Montserrat-Bold.ttf");

        tfOswaldRegular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Oswald-Regular.ttf");

        tfOswaldBold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Oswald-Bold.ttf");

        tfOswaldLight = Typeface.createFromAsset(context.getAssets(),
                "fonts/Oswald-Light.ttf");

    }

    public void setMontserratRegular(TextView view)
    {
        view.setTypeface(tfMontserratRegular);
    }

    public void setMontserratBold(TextView view)
    {
        view.setTypeface(tfMontserratBold);
    }

    public void setOswaldLight(TextView view)
    {
        view.setTypeface(tfOswaldLight);
    }

    public void setTfOswaldRegular(TextView view)
    {
        view.setTypeface(tfOswaldRegular);
    }

    public void setOswaldBold(TextView view)
    {
        view.setTypeface(tfOswaldBold);
    }

    /**
     * Entry labels get Oswald Bold and the centre text gets Montserrat Bold; both come from the
     * same cached instances the text-view setters use.
     */
    public void setPieChartTypeFace(PieChart view)
    {
        view.setEntryLabelTypeface(tfOswaldBold);
        view.setCenterTextTypeface(tfMontserratBold);
    }
}
