// Stand-in for MPAndroidChart 2.2 (not on Maven Central): the x axis and its labels.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean avoidFirstLastClipping;
    /** Labels left out between two drawn ones; -1 lets the chart choose so they do not overlap. */
    private int labelsToSkip = -1;

    /** The labels are always drawn below the chart. */
    public void setPosition(XAxisPosition position) {
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setLabelsToSkip(int count) {
        labelsToSkip = Math.max(0, count);
    }

    public void resetLabelsToSkip() {
        labelsToSkip = -1;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }
}
