/*
 * Stands in for MPAndroidChart, which is not served here: where a PieChart draws the labels of its
 * slices.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws itself here, whereas in MPAndroidChart a Legend only holds settings and a separate
 * renderer draws it, with form and text options this stub leaves out.
 */
public class Legend {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /**
     * Draws a colour box and the label of each slice at the aligned side of bounds, and returns
     * what is left of bounds for the pie: all of it when the legend is drawn inside.
     */
    public RectF draw(Canvas canvas, PieDataSet set, Paint paint, RectF bounds) {
        List<PieEntry> entries = set.getValues();
        boolean vertical = orientation == LegendOrientation.VERTICAL;
        float box = paint.getTextSize(), line = box * 1.5f;
        float width = 0, height = vertical ? line * entries.size() : line;
        for (PieEntry entry : entries) {
            float itemWidth = line + paint.measureText(entry.getLabel()) + box;
            width = vertical ? Math.max(width, itemWidth) : width + itemWidth;
        }
        float x = horizontalAlignment == LegendHorizontalAlignment.LEFT ? bounds.left
                : horizontalAlignment == LegendHorizontalAlignment.RIGHT ? bounds.right - width
                : bounds.centerX() - width / 2;
        float y = verticalAlignment == LegendVerticalAlignment.TOP ? bounds.top
                : verticalAlignment == LegendVerticalAlignment.BOTTOM ? bounds.bottom - height
                : bounds.centerY() - height / 2;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + box / 4, x + box, y + box * 1.25f, paint);
            // Labels are drawn in dark grey here, whereas MPAndroidChart's legend text is black by
            // default.
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x + line, y + box, paint);
            if (vertical)
                y += line;
            else
                x += line + paint.measureText(label) + box;
        }
        RectF rest = new RectF(bounds);
        if (!drawInside && vertical && horizontalAlignment == LegendHorizontalAlignment.LEFT)
            rest.left += width;
        else if (!drawInside && vertical && horizontalAlignment == LegendHorizontalAlignment.RIGHT)
            rest.right -= width;
        else if (!drawInside && !vertical && verticalAlignment == LegendVerticalAlignment.TOP)
            rest.top += height;
        else if (!drawInside && !vertical && verticalAlignment == LegendVerticalAlignment.BOTTOM)
            rest.bottom -= height;
        return rest;
    }
}
