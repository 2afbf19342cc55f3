/*
 * Marker for the chart's highlighted entry. Each refresh writes the entry's value, formatted as
 * money, into one TextView and then measures and lays out the marker again.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.utils.MoneyFormatter;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Shows the value of the highlighted point of the income chart.
 */
public class ChartMarkerView extends MarkerView {

    private final TextView valueTv;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain marker_tv; otherwise valueTv is null and
        // refreshContent fails.
        valueTv = (TextView) findViewById(R.id.marker_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueTv.setText(MoneyFormatter.formatMoney(e.getVal()));
        measureAndLayout();
    }
}
