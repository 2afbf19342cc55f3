/*
 * Shows a user's asset breakdown as four amount rows and a ring-shaped pie chart. Once the host
 * activity exists it calls retryLoad, and loadData asks the AssetPresenter to load the asset.
 * Results arrive through the AssetView callback showAsset, which fills the rows, then configures
 * the chart and only afterwards feeds it slice data. The presenter comes from the overridable
 * buildPresenter, and view bindings made in createContentView are released in onDestroyView.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.galdevex.android.R;
import com.galdevex.android.activity.contract.AssetView;
import com.galdevex.android.entity.Asset;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.presenter.AssetPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.AssetPresenterImpl;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.MenuLayoutView;

import java.util.ArrayList;
import java.util.List;

public class AssetFragment extends BaseFragment implements AssetView {

    @BindView(R.id.mv_asset_available_amount)
    MenuLayoutView mAvailableAmountMlv;

    @BindView(R.id.mv_asset_current_asset)
    MenuLayoutView mCurrentAssetMlv;

    @BindView(R.id.mv_asset_regular_asset)
    MenuLayoutView mRegularAssetMlv;

    @BindView(R.id.mv_asset_frozen_amount)
    MenuLayoutView mFrozenAmountMlv;

    @BindView(R.id.chart_asset)
    PieChart mAssetPieChart;

    /**
     * Delegates to buildPresenter so a subclass can supply another AssetPresenter implementation.
     */
    @Override protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    public static AssetFragment newInstance() {
        return new AssetFragment();
    }

    @Override public View createContentView(LayoutInflater inflater) {
        // Inflating with a null root means the layout root's layout_ attributes are not resolved
        // against a parent container.
        View view = inflater.inflate(R.layout.fragment_asset, null);
        // Binds the @BindView fields to this view; they stay usable until onDestroyView unbinds
        // them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading starts here because Android calls onActivityCreated after the view is created,
        // so the bound views exist before showAsset can run.
        retryLoad();

    }

    protected AssetPresenter buildPresenter() {
        return new AssetPresenterImpl();
    }

    /**
     * The cast holds because buildPresenter is typed to return an AssetPresenter.
     */
    @Override public void loadData() {
        ((AssetPresenter) getPresenter()).loadAsset();
    }

    /**
     * 界面数据显示饼状图
     *  @param asset
     */
    private void showPieChart(Asset asset) {
        // Three parallel lists for slice values, colors and labels; they must stay index-aligned
        // because the chart pairs them by position.
        List<Entry> entrys = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<String> xVals = new ArrayList<>();

        // i is the x index of the next slice and advances only when a slice is added, so skipped
        // categories leave no gaps. Example: available 0, current 500, regular 0, frozen 200 puts
        // current at index 0 and frozen at 1.
        int i = 0;
        // With zero total assets, a single gray slice of value 1 fills the whole ring, labeled as
        // empty, instead of drawing nothing.
        if (asset.totalAssets == 0) {
            entrys.add(new Entry(1, i));
            colors.add(ContextCompat.getColor(mContext, R.color.chart_gray));
            xVals.add(getString(R.string.total_assets_empty));
        } else {
            // Only strictly positive amounts get a slice, so zero categories add neither a slice
            // nor a label.
            if (asset.availableBalance > 0) {
                // Entry takes a float, so the double is narrowed; precision loss affects only
                // slice proportions, not the formatted rows.
                entrys.add(new Entry((float)asset.availableBalance, i));
                colors.add(ContextCompat.getColor(mContext, R.color.chart_green));
                xVals.add(getString(R.string.available_balance));
                i += 1;
            }

            if (asset.currentAssetsAmount > 0) {
                entrys.add(new Entry((float)asset.currentAssetsAmount, i));
                colors.add(ContextCompat.getColor(mContext, R.color.chart_orange));
                xVals.add(getString(R.string.current_assets_amount));
                i += 1;
            }

            if (asset.regularAssetsAmount > 0) {
                entrys.add(new Entry((float)asset.regularAssetsAmount, i));
                colors.add(ContextCompat.getColor(mContext, R.color.chart_blue));
                xVals.add(getString(R.string.regular_assets_amount));
                i += 1;
            }

            if (asset.frozenAmount > 0) {
                entrys.add(new Entry((float)asset.frozenAmount, i));
                colors.add(ContextCompat.getColor(mContext, R.color.chart_yellow));
                xVals.add(getString(R.string.frozen_amount));
                i += 1;
            }
        }

        // The dataset label is empty since configurePieChart disables the legend.
        PieDataSet dataSet = new PieDataSet(entrys, "");
        dataSet.setColors(colors);
        // A selected slice shifts out by 5 dp; values are not drawn on slices because the amounts
        // already appear in the rows.
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        // This PieData constructor pairs the label list with the dataset by x index, which is why
        // i must match each label's position.
        PieData data = new PieData(xVals, dataSet);
        mAssetPieChart.setData(data);

        // Sweeps slices in over one second with ease-in-out; runs on every showAsset, so each
        // reload re-animates.
        mAssetPieChart.animateX(1000, Easing.EasingOption.EaseInOutQuad);
    }

    private void configurePieChart(Asset asset) {
        // 隐藏pieChart默认描述文字
        mAssetPieChart.setDescription("");
        // 隐藏图表切换区域文字
        mAssetPieChart.setDrawSliceText(false);
        // 隐藏图表注释文字
        Legend legend = mAssetPieChart.getLegend();
        legend.setEnabled(false);

        // A hole radius of 70 percent of the chart radius turns the pie into a thin ring with room
        // for center text.
        mAssetPieChart.setHoleRadius(70);
        mAssetPieChart.setHoleColor(ContextCompat.getColor(mContext, R.color.assets_head_bg));
        // An angle of 180 degrees starts the first slice at the left side of the ring.
        mAssetPieChart.setRotationAngle(180);

        // no transparent circle around the hole
        mAssetPieChart.setTransparentCircleRadius(0);

        // Space between pie charts and view
        mAssetPieChart.setExtraOffsets(0, 10, 0, 10);

        // draw text on center of chart
        mAssetPieChart.setDrawCenterText(true);

        // The spans assume the amount begins the formatted resource string: indices 0 to
        // amount.length() get the middle style and the rest the text style; e.g. an 8-character
        // amount styles indices 0 to 7 larger.
        String amount = MoneyFormatter.formatMoney(asset.totalAssets);
        String centerText = getString(R.string.asset_total_assets_s, amount);
        SpannableString spannableString = new SpannableString(centerText);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.TextAppearance_Middle), 0, amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.TextAppearance_Text), amount.length(), centerText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mAssetPieChart.setCenterText(spannableString);
        // 禁止饼图的滑动
        mAssetPieChart.setRotationEnabled(false);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Releases bindings because the fragment can outlive its view hierarchy.
        ButterKnife.unbind(this);
    }

    /**
     * Text rows use formatPlain while the chart center uses formatMoney; configuration is
     * reapplied each call so the center total follows the newest asset.
     */
    @Override public void showAsset(Asset asset) {
        mAvailableAmountMlv.setText(MoneyFormatter.formatPlain(asset.availableBalance));
        mCurrentAssetMlv.setText(MoneyFormatter.formatPlain(asset.currentAssetsAmount));
        mRegularAssetMlv.setText(MoneyFormatter.formatPlain(asset.regularAssetsAmount));
        mFrozenAmountMlv.setText(MoneyFormatter.formatPlain(asset.frozenAmount));

        // 图表
        // configure pie chart
        configurePieChart(asset);

        // data for pie chart
        showPieChart(asset);
    }
}
