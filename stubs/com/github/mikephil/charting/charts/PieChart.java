/*
 * Stands in for MPAndroidChart, which is not served here: a View that draws the slices of its
 * PieData in proportion to their values, with their labels, the hole, the centre text and the
 * legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Extends View, whereas MPAndroidChart's PieChart is a ViewGroup subclass with more constructors,
 * plus touch, rotation and animation.
 */
public class PieChart extends View {
    /**
     * Kept but never drawn, whereas MPAndroidChart draws an enabled description's text in a corner
     * of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence centerText = "";
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(12));
        entryLabelPaint.setTextSize(dp(12));
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        setCenterTextSize(12f);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelPaint.setTypeface(typeface);
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    /** In dp, as the chart library takes it. */
    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(dp(size));
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null)
            return;
        PieDataSet set = data.getDataSet();
        RectF area = legend.draw(canvas, set, paint, new RectF(0, 0, getWidth(), getHeight()));
        float radius = Math.min(area.width(), area.height()) * 0.45f;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        List<PieEntry> entries = set.getValues();
        float total = 0;
        for (PieEntry entry : entries)
            total += entry.getValue();
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0 ? 360f * entries.get(i).getValue() / total : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2);
            // Only each slice's label is drawn here, whereas MPAndroidChart also draws each
            // slice's value unless values are turned off.
            canvas.drawText(entries.get(i).getLabel(), cx + (float) Math.cos(middle) * radius * 0.75f,
                    cy + (float) Math.sin(middle) * radius * 0.75f, entryLabelPaint);
            angle += sweep;
        }

        paint.setColor(0x66FFFFFF);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        float hole = radius * holeRadius / 100f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, hole, paint);

        StaticLayout text = new StaticLayout(centerText, centerTextPaint, Math.max(1, (int) (hole * 2)),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(cx - text.getWidth() / 2f, cy - text.getHeight() / 2f);
        text.draw(canvas);
        canvas.restore();
    }
}
