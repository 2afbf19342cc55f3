// Stand-in for MPAndroidChart 2.2 (not on Maven Central): the legend; the app only switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
