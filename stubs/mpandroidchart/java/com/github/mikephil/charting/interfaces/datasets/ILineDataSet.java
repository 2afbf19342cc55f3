// Stand-in for MPAndroidChart 2.2 (not on Maven Central): the type LineData holds; LineDataSet is the only one.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
