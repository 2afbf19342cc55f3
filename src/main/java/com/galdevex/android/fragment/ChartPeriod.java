package com.galdevex.android.fragment;

/**
 * Span of the income chart: the last seven days or the whole month.
 */
enum ChartPeriod {
    WEEK, MONTH
}
