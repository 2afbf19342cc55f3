// Stand-in for MPAndroidChart 2.2 (not on Maven Central): entries with a label and colours, shared by
// the line and pie data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet {
    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** The entry at that x index, or null. */
    public Entry getEntryForXIndex(int xIndex) {
        for (Entry e : entries) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colours repeat when there are fewer colours than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /** The charts draw no value labels. */
    public void setDrawValues(boolean enabled) {
    }
}
