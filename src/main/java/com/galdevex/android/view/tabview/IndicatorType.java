package com.galdevex.android.view.tabview;

/**
 * How a SlidingTabLayout marks the selected tab: LINE underlines it.
 */
public enum IndicatorType {
    LINE
}
