/*
 * Shows the user's earnings. loadData asks a Presenter to load income, and the presenter's result
 * comes back through showIncome, which fills the total and yesterday text views and keeps the
 * daily list. drawChart turns either the last seven days or the whole list into one line data set,
 * chosen by chartPeriod, which the toggle changes before it redraws from the kept list. The chart
 * selection callbacks recolor the circles and widen the side offsets so the marker view fits at
 * the chart edges. setupChart runs in onActivityCreated before loadData because it installs the
 * marker view that drawChart and the callbacks measure.
 */
package com.galdevex.android.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.galdevex.android.R;
import com.galdevex.android.activity.contract.IncomeView;
import com.galdevex.android.entity.DayIncome;
import com.galdevex.android.entity.Income;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.presenter.Presenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.IncomePresenter;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.ChartMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 收益界面
 */
public class IncomeFragment extends BaseFragment implements OnChartValueSelectedListener, IncomeView {
    /**
     * Set by ButterKnife.bind in createContentView and set back to null by ButterKnife.unbind in
     * onDestroyView, as are the three text views below.
     */
    @BindView(R.id.income_chart) LineChart mLineChart;

    @BindView(R.id.tv_total_earn) TextView mTotalEarnTv;
    @BindView(R.id.tv_yesterday_earn) TextView mYesterdayEarnTv;
    @BindView(R.id.tv_yesterday_tip_earn) TextView mYesterdayEarnTipTv;

    /**
     * Chooses the range the chart shows. It starts at WEEK and is changed only by the toggle, and
     * showIncome draws only while it is WEEK.
     */
    private ChartPeriod chartPeriod = ChartPeriod.WEEK;
    /**
     * The full daily list from the latest showIncome, kept so the toggle can redraw without
     * reloading. It is null when the income carries no statistics.
     */
    private List<DayIncome> dayIncomes;


    /**
     * Delegates to createIncomePresenter, so a subclass can override that method to supply another
     * Presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createIncomePresenter();
    }

    public static IncomeFragment newInstance() {
        return new IncomeFragment();
    }

    protected Presenter createIncomePresenter() {
        return new IncomePresenter();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.income_main, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupChart();
        loadData();
    }

    /**
     * loadIncome is declared on Presenter, so the base presenter is cast here;
     * createIncomePresenter is what builds it as a Presenter.
     */
    @Override
    public void loadData() {
        ((Presenter) getPresenter()).loadIncome(31);
    }

    /**
     * Picks the tip text from isYelcAccess, then sets both amounts only when earnings is present;
     * otherwise those views keep their previous text.
     */
    @Override
    public void showIncome(Income income) {
        if (income.isYelcAccess) {
            mYesterdayEarnTipTv.setText(getString(R.string.yesterday_earn_tip));
        } else {
            mYesterdayEarnTipTv.setText(getString(R.string.yesterday_not_count_tip));
        }

        if (income.earnings != null) {
            mTotalEarnTv.setText(MoneyFormatter.formatMoney(income.earnings.accumulatedEarnings));
            mYesterdayEarnTv.setText(MoneyFormatter.formatMoney(income.earnings.earningsOfYes));
        }

        // Replaces any earlier list, even with null. In month view nothing is redrawn here, so new
        // data appears only after the next toggle.
        dayIncomes = income.earningsStatistics;
        // 默认显示一周的
        if (dayIncomes != null && dayIncomes.size() > 7 && chartPeriod == ChartPeriod.WEEK) {
            // Only the week view is drawn here, and only with more than seven entries. subList is
            // a view of the tail. For example, 31 entries give indexes 24 to 30.
            drawChart(dayIncomes.subList(dayIncomes.size() - 7, dayIncomes.size()));
        }
    }

    /**
     * Checked means month, and the whole stored list is drawn. Unchecked means week, and the last
     * seven entries are drawn only when more than seven exist; with seven or fewer, data stays
     * null and drawChart returns without changing the chart.
     */
    @OnCheckedChanged(R.id.toggle_income)
    public void monthWeekChange(CompoundButton buttonView, boolean isChecked) {
        List<DayIncome> data = null;
        if (isChecked) {
            chartPeriod = ChartPeriod.MONTH;
            data = dayIncomes;
        } else {
            chartPeriod = ChartPeriod.WEEK;
            if (dayIncomes != null && dayIncomes.size() > 7) {
                data = dayIncomes.subList(dayIncomes.size() - 7, dayIncomes.size());
            }
        }
        drawChart(data);
        // Runs after every toggle, whichever way it went.
        trackEvent("W25_1");
    }

    /**
     * Builds one entry, one x label and one circle color per day, with the x index equal to the
     * position in data. The last day gets the indicator color and is highlighted. Null data leaves
     * the chart as it was. Example: seven days give x indexes 0 to 6, and index 6 is highlighted.
     */
    private void drawChart(List<DayIncome> data) {
        if (data == null) {
            return;
        }

        XAxis xAxis = mLineChart.getXAxis();
        // With four labels skipped, every fifth label is drawn: 31 days show labels at indexes 0,
        // 5, 10 and so on up to 30. The week view goes back to the chart's automatic spacing.
        if (chartPeriod == ChartPeriod.MONTH) {
            // 月视图下跳过部分x轴标签
            xAxis.setLabelsToSkip(4);
        } else {
            xAxis.resetLabelsToSkip();
        }

        List<Integer> circleColors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();

        int index = 0;
        for (DayIncome bean : data) {
            entries.add(new Entry((float) bean.earnAmount, index));
            labels.add(bean.getMonthDay());

            if (index == data.size() - 1) {
                circleColors.add(ContextCompat.getColor(context, R.color.chart_indicator_color));
            } else {
                circleColors.add(ContextCompat.getColor(context, R.color.line_chart_orange));
            }
            index++;
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.line_chart_center_line_color));
        // 不需要十字线
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setDrawValues(false);
        dataSet.setCircleRadius(3f);
        dataSet.setCircleColors(circleColors);
        dataSet.setCircleColorHole(ContextCompat.getColor(context, R.color.line_chart_circle_hole_color));

        // 填充折线图
        dataSet.setDrawFilled(true);
        // The gradient drawable fill is used only on API 18 and above; older versions get a flat
        // fill color instead.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_orange);
            dataSet.setFillDrawable(drawable);
        } else {
            dataSet.setFillColor(ContextCompat.getColor(context, R.color.line_chart_fade_color));
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(labels, dataSets);

        mLineChart.setData(lineData);
        // Highlights the last entry of data set 0, so the most recent day starts selected and its
        // marker shows at the right edge.
        mLineChart.highlightValue(data.size() - 1, 0);
        // 留出空间显示marker
        int markerWidth = mLineChart.getMarkerView().getWidth();
        mLineChart.setExtraLeftOffset(20f);
        // The right offset is half the marker width in dp plus 5. For example, a 100 px marker at
        // density 2 is 50 dp, giving an offset of 50 / 2 + 5 = 30.
        mLineChart.setExtraRightOffset(Utils.convertPixelsToDp(markerWidth) / 2 + 5);
    }

    /**
     * Sets up the axes, legend, touch and marker view once. drawChart and both selection callbacks
     * read the marker view installed here, so this must run before them.
     */
    @NonNull
    private void setupChart() {
        mLineChart.setDescription("");
        mLineChart.setDrawBorders(false);
        // 不支持手势的缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.setTouchEnabled(true);
        // Registers this fragment so taps on points call onValueSelected and taps elsewhere call
        // onNothingSelected.
        mLineChart.setOnChartValueSelectedListener(this);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
        xAxis.setTextSize(9f);
        xAxis.setAvoidFirstLastClipping(true);

        mLineChart.getAxisLeft().setEnabled(false);
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);

        ChartMarkerView markerView = new ChartMarkerView(context, R.layout.chart_marker_view);
        mLineChart.setMarkerView(markerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Widens the left offset when the first point is picked and the right offset when the last one
     * is picked, using drawChart's rule of half the marker width plus 5, with the (int) cast
     * dropping any fraction. Every other case uses 20. It then recolors all circles so only the
     * picked index has the indicator color. Example: picking index 0 with a 60 dp marker sets the
     * left offset to 35 and the right to 20.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        int leftOffset = 20;
        int rightOffset = 20;

        int markerWidth = mLineChart.getMarkerView().getWidth();
        if (e.getXIndex() == 0) {
            leftOffset = (int) (Utils.convertPixelsToDp(markerWidth) / 2) + 5;
        } else if (e.getXIndex() == mLineChart.getXValCount() - 1) {
            rightOffset = (int) (Utils.convertPixelsToDp(markerWidth) / 2) + 5;
        }

        mLineChart.setExtraLeftOffset(leftOffset);
        mLineChart.setExtraRightOffset(rightOffset);
        mLineChart.invalidate();

        // The cast holds because drawChart adds only LineDataSet instances.
        LineDataSet dataSet = (LineDataSet) mLineChart.getLineData().getDataSetByIndex(dataSetIndex);
        List<Integer> circleColors = new ArrayList<>();
        // Builds one color per x value; drawChart creates exactly one entry per label, so the
        // color list matches the entry count.
        for (int i = 0; i < mLineChart.getXValCount(); i++) {
            if (i == e.getXIndex()) {
                circleColors.add(ContextCompat.getColor(context, R.color.chart_indicator_color));
            } else {
                circleColors.add(ContextCompat.getColor(context, R.color.line_chart_orange));
            }
        }
        dataSet.setCircleColors(circleColors);

        // notifyDataSetChanged lets the chart take in the new colors before invalidate redraws it.
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * Restores the 20 dp offsets on both sides and paints every circle orange, including the last
     * one that drawChart gave the indicator color.
     */
    @Override
    public void onNothingSelected() {
        mLineChart.setExtraLeftOffset(20);
        mLineChart.setExtraRightOffset(20);
        LineDataSet dataSet = (LineDataSet) mLineChart.getLineData().getDataSetByIndex(0);
        List<Integer> circleColors = new ArrayList<>();
        for (int i = 0; i < mLineChart.getXValCount(); i++) {
            circleColors.add(ContextCompat.getColor(context, R.color.line_chart_orange));
        }
        dataSet.setCircleColors(circleColors);
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }
}
