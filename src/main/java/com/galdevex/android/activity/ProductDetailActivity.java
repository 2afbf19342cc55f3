/*
 * Shows one product's detail page. onCreate builds the bid key data from the launching intent, and
 * initViews then adds the detail and info fragments and hides both buy controls. updateProductInfo
 * stores later info and passes it to the info fragment. Based on status, progress and region, it
 * then shows the buy button, the waiting row with a countdown timer, or neither. buyClick reads
 * the productInfo stored by updateProductInfo, and onDestroy cancels the timer.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.entity.Product;
import com.galdevex.android.fragment.ProductDetailFragment;
import com.galdevex.android.fragment.ProductInfoFragment;
import com.galdevex.android.view.verticalslide.DragLayout;
import com.quariro.data.BaseResult;
import com.quariro.util.DateUtils;

import java.util.Date;

public class ProductDetailActivity extends BaseContentActivity {

    @Bind(R.id.drag_layout)
    DragLayout mDragLayout;
    @Bind(R.id.buy_btn)
    Button mBuyBtn;
    @Bind(R.id.waiting_ll)
    LinearLayout mWaitingLl;
    @Bind(R.id.waiting_tv)
    TextView mWaitingTv;

    @BindString(R.string.txt_start_buy)
    String txt_start_buy;

    /**
     * Key data for the detail fragment, taken from the "data" extra or built from a Product.
     */
    private BaseResult productData;
    /**
     * Latest info from updateProductInfo; buyClick reads its logined flag and bidDetail from here.
     */
    private BaseResult productInfo;

    private ProductInfoFragment productInfoFragment;
    /**
     * Created only while null, on a YFB update, and nulled again in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * true shows the buy button and hides the waiting row, and false does the reverse, so after a
     * call exactly one of the two is visible.
     */
    final void showBuyOrWaiting(boolean flag) {
        if (flag) {
            mBuyBtn.setVisibility(View.VISIBLE);
            mWaitingLl.setVisibility(View.GONE);
        } else {
            mBuyBtn.setVisibility(View.GONE);
            mWaitingLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind, and needs productData, from which
     * the detail fragment is built.
     */
    private void initViews() {
        ProductDetailFragment productDetailFragment = ProductDetailFragment.newInstance(productData);
        productInfoFragment = new ProductInfoFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container_detail, productDetailFragment).add(R.id.container_info, productInfoFragment).commit();
        ProductDetailSlideListener productDetailSlideListener = new ProductDetailSlideListener(this);

        mDragLayout.setNextPageListener(productDetailSlideListener);

        // Both controls stay hidden until updateProductInfo chooses one.
        mBuyBtn.setVisibility(View.GONE);
        mWaitingLl.setVisibility(View.GONE);
    }


    public void updateProductInfo(BaseResult resultData) {
        productInfo = resultData;
        if (productInfoFragment != null)
            productInfoFragment.setData(productInfo);

        BaseResult bidDetail = productInfo.getResult("bidDetail");
        double amount = bidDetail.getDouble("loanAmount");
        double remainAmount = bidDetail.getDouble("remainAmount");
        String status = bidDetail.getString("status");
        String regionFlag = bidDetail.getString("region");

        // Percent of the loan already taken, truncated: loanAmount 10000 with remainAmount 2500
        // gives (7500 / 10000) * 100 = 75.
        int progress = (int) ((amount - remainAmount) / amount * 100);
        // Controls appear only for TBZ, RZZ or YFB status while progress is below 100; any other
        // case hides both.
        if ((status.equals(Consts.TBZ.name())
                || status.equals(Consts.RZZ.name()) || status.equals(Consts.YFB.name())) && progress < 100) {
            // A XSQ bid whose isNew flag is present and false gets a disabled, new-user-only
            // button; a missing isNew flag skips this branch.
            if (regionFlag.equals("XSQ") && bidDetail.has("isNew") && !bidDetail.getBoolean("isNew")) {
                showBuyOrWaiting(true);
                mBuyBtn.setText(getString(R.string.txt_new_user_only));
                mBuyBtn.setEnabled(false);
            } else if (status.equals(Consts.YFB.name())) {
                showBuyOrWaiting(false);
                Date now = DateUtils.parseDateTime(resultData.getString("nowDate"));
                // Measured against the server's nowDate rather than the device clock. For example,
                // a releasedate 60000 ms after now gives a 60-second countdown ticking every 1000
                // ms.
                long difference = bidDetail.getLong("releasedate") - now.getTime();
                //开启定时器
                if (countDownTimer == null) {
                    // Later YFB updates keep the running timer even if difference has changed.
                    countDownTimer = new ProductDetailWaitTimer(ProductDetailActivity.this, difference, 1000L).start();
                }
            } else {
                showBuyOrWaiting(true);
                mBuyBtn.setText(getString(R.string.txt_buy_now));
                mBuyBtn.setEnabled(true);
            }
        } else {
            mWaitingLl.setVisibility(View.GONE);
            mBuyBtn.setVisibility(View.GONE);
        }

    }

    /**
     * true stops the DragLayout from being dragged.
     */
    public void setDragDisabled(boolean flag) {
        mDragLayout.setDisableDrag(flag);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_product_detail);
        // Must follow setContentView so the views exist, and precede initViews, which uses them.
        ButterKnife.bind(this);
        showNotice(getString(R.string.title_product_detail));

        // May be null; it is replaced below when a "product" extra is present.
        productData = (BaseResult) getIntent().getSerializableExtra("data");
        // The other-version screens hand a Product under "product": its id and the bid type it stands for.
        Product product = (Product) getIntent().getSerializableExtra("product");
        if (product != null) {
            productData = new BaseResult();
            productData.put("bidId", product.productId);
            // bidType is 2 for a newbie product, otherwise 1 when productType is NUB and 3 for
            // anything else. For example, isNewbie false with NUB gives 1, and putting the literal
            // first makes a null productType give 3.
            productData.put("bidType", product.isNewbie ? 2 : "NUB".equals(product.productType) ? 1 : 3);
        }

        initViews();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from reaching a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.buy_btn, R.id.waiting_ll})
    public void buyClick(View view) {
        if (productInfo.getBoolean("logined")) {
            BaseResult bidDetail = productInfo.getResult("bidDetail");
            String regionFlag = bidDetail.getString("region");
            String status = bidDetail.getString("status");

            // Same XSQ new-user check as updateProductInfo, shown here as a toast.
            if (regionFlag.equals("XSQ") && bidDetail.has("isNew") && !bidDetail.getBoolean("isNew")) {
                showToast(getString(R.string.txt_new_user_only));
            } else {
                // Only the tracked event differs, F15 for YFB and F16 otherwise; both paths then
                // open DoBidActivity with bidDetail under "data".
                if (status.equals(Consts.YFB.name())) {
                    trackEvent("F15");
                } else {
                    trackEvent("F16");
                }
                Intent intentBuy = new Intent(context, DoBidActivity.class);
                intentBuy.putExtra("data", bidDetail);
                startActivity(intentBuy);
            }
        } else {
            navigateLogin();
        }
    }
}
