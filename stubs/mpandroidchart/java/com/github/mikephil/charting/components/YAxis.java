// Stand-in for MPAndroidChart 2.2 (not on Maven Central): a y axis; the app only switches it off.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
