/*
 * Stands in for MPAndroidChart, which is not served here. The stand-in chart draws no
 * description, so only the switch is kept.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
