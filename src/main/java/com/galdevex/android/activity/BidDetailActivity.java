/*
 * Shows one bid in detail. onCreate reads a summary BaseResult, sets the title and type labels,
 * and calls showLoading. onLoading requests the full record from one of two endpoints and hands
 * the reply to BidDetailCallback. The stored reply in detailData is what bindDetail copies into
 * the views and what each click handler reads before opening another screen. Static accessors take
 * the activity as their first argument, so the separate listener, callback and runnable classes
 * can read and write its private fields.
 */
package com.galdevex.android.activity;

import com.galdevex.android.data.SessionManager;
import com.quariro.util.ViewUtils;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import com.quariro.error.RequestException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.view.RewardView;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;

import com.bumptech.glide.Glide;
import com.quariro.view.ViewInjector;

/**
 * Detail screen for one bid. It takes a summary BaseResult in the "data" extra, fetches the full detail,
 * and binds it in bindDetail. Its static accessors let the separate callback, listener and
 * runnable classes reach private state.
 */
public class BidDetailActivity extends AbstractTitleCenterActivity {
    @ViewInject(R.id.scrollView)
    private PullToRefreshScrollView scrollView;

    @ViewInject(R.id.tv_header_bid_title)
    private TextView tvTitle;
    @ViewInject(R.id.tv_header_bid_rate)
    private TextView tvRate;
    @ViewInject(R.id.tv_header_bid_period)
    private TextView tvPeriod;
    @ViewInject(R.id.tv_header_bid_loan_amount)
    private TextView tvLoanAmount;
    @ViewInject(R.id.tv_header_bid_payment)
    private TextView tvPaymentMethod;
    @ViewInject(R.id.tv_header_bid_guarantee)
    private TextView tvGuarantee;
    @ViewInject(R.id.header_bid_progress)
    private ProgressBar progressBar;
    @ViewInject(R.id.tv_header_bid_progress)
    private TextView tvStatus;
    @ViewInject(R.id.tv_header_bid_remain_amount)
    private TextView tvRemainAmount;
    @ViewInject(R.id.tv_header_bid_type)
    private TextView tvBidType;
    @ViewInject(R.id.tv_header_bid_publish_time)
    private TextView tvPublishTime;

    @ViewInject(R.id.dividerRiskControlHeader)
    private View riskControlHeader;
    @ViewInject(R.id.bidRiskControlView)
    private LinearLayout riskControlLayout;

    @ViewInject(R.id.dividerTenderRecordHeader)
    private View tenderHeader;
    @ViewInject(R.id.bidTenderRecord)
    private LinearLayout tenderLayout;
    @ViewInject(R.id.tv_bid_tender_total)
    private TextView tvTenderSummary;

    @ViewInject(R.id.dividerRepaymentHeader)
    private View repaymentHeader;
    @ViewInject(R.id.repaymentPlanItem)
    private LinearLayout repaymentLayout;
    @ViewInject(R.id.tv_repayment_plan_count)
    private TextView tvRepaymentCount;

    @ViewInject(R.id.btn_bid_bid)
    private Button bidButton;

    @ViewInject(R.id.tv_bid_project_login_hint)
    private TextView tvLoginHint;

    @ViewInject(R.id.reward_rate)
    private RewardView rewardView;
    @ViewInject(R.id.tv_bid_tag)
    private TextView tvNewBadge;

    /**
     * Full server reply, stored through setDetailData and null until then. bindDetail and every
     * click handler do nothing while it is null or has no bidDetail entry.
     */
    private BaseResult detailData;

    @ViewInject(R.id.layout_bid_status)
    private LinearLayout statusContainer;

    @ViewInject(R.id.iv_activity_icon)
    private ImageView activityIcon;

    /**
     * Summary passed in through the intent. It supplies the bidId for each detail request and the
     * bidType that bidFileClick forwards.
     */
    private BaseResult bidData;
    /**
     * True for bids whose type is below 3. It picks the endpoint, the type label and the
     * project-detail screen, and it is forwarded to DoBidActivity.
     */
    private boolean isUbid = false;
    /**
     * Starts at 0 and changes only through incrementPageOffset.
     */
    private int pageOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_detail);

        ViewInjector.inject(this);

        // The "data" extra must be present, since the next line reads bidTitle from it straight
        // away.
        bidData = (BaseResult) getIntent().getSerializableExtra("data");
        setTitleText(bidData.getString("bidTitle"));
        tvTitle.setText(bidData.getString("bidTitle"));

        // A bidType of 2 sets isUbid, which later selects json/uProjectDetail.htm. A bidType of 3
        // or more keeps json/projectDetail.htm.
        if(bidData.getInt("bidType") < 3) {
            isUbid = true;
        }

        if(isUbid) {
            tvBidType.setText(getString(R.string.ubid_project));
        }else {
            tvBidType.setText(getString(R.string.bid_project));
        }

        // This is only the starting state. bindDetail later shows or hides these views using the
        // riskControl data alone, whatever the value of isUbid.
        if(isUbid) {
            riskControlHeader.setVisibility(View.GONE);
            riskControlLayout.setVisibility(View.GONE);
        }else {
            riskControlHeader.setVisibility(View.VISIBLE);
            riskControlLayout.setVisibility(View.VISIBLE);
        }

        // Pulling the scroll view down goes through BidDetailRefreshListener, which gets this
        // activity so it can use the static accessors.
        scrollView.setOnRefreshListener(new BidDetailRefreshListener(this));

        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected final void onRefreshData() {
        // Pull-to-refresh and the initial load both take the same showLoading path.
        showLoading();
    }

    @Override
    public final void onLoading() {
        RequestParams params = RequestUtils.buildRequestParams();
        // bidId comes from the intent summary, so a refresh always fetches the same bid.
        params.addQueryParam("bidId", bidData.getString("bidId"));
        String url = "";

        // The u-variant and regular bids are served by different endpoints but share one callback
        // and one bindDetail.
        if(!isUbid) {
            url = "json/projectDetail.htm";
        }else {
            url = "json/uProjectDetail.htm";
        }

        HttpClient2.enqueueRequest(RequestUtils.buildUrl(url), params,
                new BidDetailCallback(this), this);
    }

    /**
     * Adds 10 and returns the new value, so successive calls give 10, 20, 30.
     */
    public static int incrementPageOffset(BidDetailActivity a) {
        return a.pageOffset += 10;
    }

    /**
     * Returns the value it stored, so a caller can store and test the reply in one expression.
     */
    public static BaseResult setDetailData(BidDetailActivity a, BaseResult detailData) {
        return a.detailData = detailData;
    }

    public static void handleError(BidDetailActivity a, RequestException e) {
        a.showError(e);
    }

    public static int getPageOffset(BidDetailActivity a) {
        return a.pageOffset;
    }

    public static int getProgressPercent(BidDetailActivity a) {
        return a.progressPercent;
    }

    public static ProgressBar getProgressBar(BidDetailActivity a) {
        return a.progressBar;
    }

    public static TextView getStatusView(BidDetailActivity a) {
        return a.tvStatus;
    }

    public static Runnable getRefreshTask(BidDetailActivity a) {
        return a.refreshTask;
    }

    public static Handler getHandler(BidDetailActivity a) {
        return a.handler;
    }

    public static PullToRefreshScrollView getScrollView(BidDetailActivity a) {
        return a.scrollView;
    }

    public static BaseResult getDetailData(BidDetailActivity a) {
        return a.detailData;
    }

    /**
     * Delegates to showContent.
     */
    public static void reloadData(BidDetailActivity a) {
        a.showContent();
    }

    /**
     * Copies detailData into the views. It is a no-op unless a bidDetail entry exists. Sections
     * with missing data are hidden rather than left stale, so running it again after a refresh
     * replaces the earlier state.
     */
    public static void bindDetail(BidDetailActivity a) {
        if (a.detailData != null && a.detailData.getResult("bidDetail") != null) {
            if (!a.detailData.getBoolean("logined")) {
                a.tvLoginHint.setText(a.getString(R.string.bid_detail_not_login_hint));
            } else {
                a.tvLoginHint.setText(a.getString(R.string.bid_detail_logined_hint));
            }

            BaseResult data = a.detailData.getResult("bidDetail");
            // The period is shown with a fixed suffix appended to the raw string value.
            a.tvPeriod.setText(data.getString("period") + "个月");


            double loanAmount = data.getDouble("loanAmount");
            a.tvLoanAmount.setText(MoneyFormatter.formatPlain(loanAmount));

            double remainAmount = data.getDouble("remainAmount");
            a.tvRemainAmount.setText(MoneyFormatter.formatPlain(remainAmount));

            // The percent funded is truncated to an int. For example, loanAmount 10000 and
            // remainAmount 2500 give (7500 / 10000) * 100 = 75.
            a.progressPercent = (int) ((loanAmount - remainAmount) / loanAmount * 100.0);
            // progressPercent is set before the post, so anything refreshTask reads through
            // getProgressPercent already holds the new value.
            a.handler.post(a.refreshTask);

            a.tvPaymentMethod.setText(data.getString("paymentMethodName"));
            a.tvGuarantee.setText(data.getString("guaranteeMethod"));

            // When publishTime is absent, the view keeps whatever text it had before.
            if(data.has("publishTime")) {
                a.tvPublishTime.setText(data.getString("publishTime") + "发布");
            }

            // 投标记录（如果有数据）
            if (!TextUtils.isEmpty(SessionManager.getInstance().getToken()) && a.detailData.has("totalTenderAmount") && a.detailData.getDouble("totalTenderAmount") > 0) {
                // Tender records are shown only when the session holds a non-empty token and the
                // reply carries a totalTenderAmount greater than zero.
                a.tenderHeader.setVisibility(View.VISIBLE);
                a.tenderLayout.setVisibility(View.VISIBLE);
                a.detailData.getString("totalTenderUser");
                double totalTenderAmount = a.detailData.getDouble("totalTenderAmount");

                // The tender_total string is filled with the formatted amount and rendered as
                // HTML, so markup in that string takes effect.
                a.tvTenderSummary.setText(Html.fromHtml(String.format(a.getString(R.string.tender_total), MoneyFormatter.formatMoney(totalTenderAmount))));
            } else {
                a.tenderHeader.setVisibility(View.GONE);
                a.tenderLayout.setVisibility(View.GONE);
            }

            // 还款计划
            BaseResult repaymentPlans = a.detailData.getResult("repaymentPlans");
            // When repaymentPlans is present, the header shows its size through
            // repayment_plan_count. When it is absent, the whole section is hidden.
            if (repaymentPlans != null) {
                a.repaymentLayout.setVisibility(View.VISIBLE);
                a.repaymentHeader.setVisibility(View.VISIBLE);
                a.tvRepaymentCount.setText(String.format(a.getString(R.string.repayment_plan_total), repaymentPlans.size()));
            } else {
                a.repaymentLayout.setVisibility(View.GONE);
                a.repaymentHeader.setVisibility(View.GONE);
            }

            // 投资按钮
            String status = data.getString("status");
            String region = data.getString("region");
            // The bid button appears only for the statuses TBZ and RZZ. Every other status hides
            // it.
            if (status.equals(Consts.TBZ.name()) || status.equals(Consts.RZZ.name())) {
                // A fully funded bid hides the button. With progressPercent at 100 or more it is
                // gone, while 99 still shows it.
                if (a.progressPercent >= 100) {
                    a.bidButton.setVisibility(View.GONE);
                } else {
                    a.bidButton.setVisibility(View.VISIBLE);
                    // In region XSQ, a reply that has isNew set to false gets a disabled button
                    // labelled just_view. If isNew is missing, the normal enabled button is shown.
                    if (region.equals("XSQ") && data.has("isNew") && !data.getBoolean("isNew")) {
                        a.bidButton.setText(a.getString(R.string.just_view));
                        a.bidButton.setEnabled(false);
                    } else {
                        a.bidButton.setText(a.getString(R.string.bid_bid));
                        a.bidButton.setEnabled(true);
                    }
                }
            } else {
                a.bidButton.setVisibility(View.GONE);
            }

            // 风控
            BaseResult riskControl = a.detailData.getResult("riskControl");
            // A missing or empty riskControl result hides both the header and the layout.
            if (riskControl == null || riskControl.isEmpty()) {
                a.riskControlHeader.setVisibility(View.GONE);
                a.riskControlLayout.setVisibility(View.GONE);
            } else {
                a.riskControlHeader.setVisibility(View.VISIBLE);
                a.riskControlLayout.setVisibility(View.VISIBLE);
            }

            // 加息
            double interestRaise = data.getDouble("interestRaise");
            a.tvRate.setText(data.getString("rate"));
            // An interestRaise of zero or less hides the reward badge. For example, 0.5 shows the
            // value formatted to one decimal.
            if (interestRaise > 0) {
                a.rewardView.setVisibility(View.VISIBLE);
                a.rewardView.setText(MoneyFormatter.formatOneDecimal(interestRaise));
            } else {
                a.rewardView.setVisibility(View.GONE);
            }
            // The novice badge follows region alone: XSQ shows it and any other region hides it.
            if (region.equals("XSQ")) {
                a.tvNewBadge.setText("新手");
                a.tvNewBadge.setVisibility(View.VISIBLE);
            } else {
                a.tvNewBadge.setVisibility(View.GONE);
            }
            // 活动
            String iconUrl = data.getString("activityIcon");
            // The icon shows only when activityOpen is true and activityIcon is non-empty. The
            // icon path is turned into a full URL through RequestUtils.buildUrl before Glide loads
            // it.
            if (data.getBoolean("activityOpen") && !TextUtils.isEmpty(iconUrl)) {
                a.activityIcon.setVisibility(View.VISIBLE);
                Glide.with(a.context).load(RequestUtils.buildUrl(iconUrl)).into(a.activityIcon);
            } else {
                a.activityIcon.setVisibility(View.GONE);
            }

            // 一堆小标签
            BaseResult statuList = data.getResult("statusList");
            // The container is cleared in both branches, so a second bind after a refresh does not
            // stack duplicate tags.
            if (statuList == null || !statuList.isArray || statuList.size() <= 0) {
                a.statusContainer.removeAllViews();
            } else {
                a.statusContainer.removeAllViews();

                int len = statuList.size();
                for (int i = 0; i < len; ++i) {
                    BaseResult subData = (BaseResult) statuList.get(i);
                    TextView item = new TextView(a.context);

                    // Each tag gets a 3dp left margin, 3dp horizontal padding, white 9sp text and
                    // a background with 3dp rounded corners.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(ViewUtils.dp2px(a.context, 3.0f), 0, 0, 0);
                    item.setLayoutParams(params);
                    item.setPadding(ViewUtils.dp2px(a.context, 3.0f), 0, ViewUtils.dp2px(a.context, 3.0f), 0);
                    item.setTextColor(a.context.getResources().getColor(R.color.white));
                    item.setTextSize(9.0f);
                    int cornerRadius = ViewUtils.dp2px(a.context, 3.0f);
                    GradientDrawable bg = new GradientDrawable();
                    // The tag colour comes from the server string via Color.parseColor, which
                    // throws IllegalArgumentException for a value it cannot parse.
                    bg.setColor(Color.parseColor(subData.getString("color")));
                    bg.setCornerRadius(cornerRadius);
                    item.setBackgroundDrawable(bg);

                    item.setText(subData.getString("name"));

                    a.statusContainer.addView(item);
                }
            }
        }
    }

    /**
     * Written only by bindDetail. It is read by the bid-button rule and by getProgressPercent.
     */
    private int progressPercent;

    /**
     * Created during construction on the thread that builds the activity, so posted tasks run on
     * that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Built in a field initializer, so it exists before onCreate runs and before any bindDetail
     * posts it.
     */
    private Runnable refreshTask =  new BidDetailProgressRunnable(this);

    /**
     * Bound to repaymentPlanItemTitle. It opens the project-detail screen that matches isUbid and
     * passes it the bidDetail result; the local bidData here shadows the field.
     */
    @OnClick(R.id.repaymentPlanItemTitle)
    public void projectDetailClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            BaseResult bidData = detailData.getResult("bidDetail");
            Intent detail = new Intent();

            if(isUbid) {
                detail.setClass(context, UBidProjectDetailActivity.class);
            }else {
                detail.setClass(context, BidProjectDetailActivity.class);
            }
            detail.putExtra("data", bidData);
            startActivity(detail);
        }
    }

    @OnClick(R.id.bidTenderRecord)
    public void tenderRecordClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            // Login is judged by the logined flag in the server reply, not by the session token.
            // When that flag is false, the handler calls verifyLogin instead of opening the
            // screen.
            if (detailData.getBoolean("logined")) {
                Intent intent = new Intent(context, TenderRecordActivity.class);
                intent.putExtra("data", detailData.getResult("bidDetail"));
                startActivity(intent);
            } else {
                verifyLogin();
            }
        }
    }

    @OnClick(R.id.bidRiskControlView)
    public void riskControlClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            // The riskControl result is passed as is, even when it is null or empty.
            BaseResult data = detailData.getResult("riskControl");
            Intent intent = new Intent(context, RiskControlActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_bid_bid)
    public void bidClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            if (detailData.getBoolean("logined")) {
                BaseResult data = detailData.getResult("bidDetail");
                // The ubid flag is added to bidDetail so DoBidActivity can tell the two bid kinds
                // apart.
                data.put("ubid", isUbid);
                Intent intent = new Intent(context, DoBidActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            } else {
                verifyLogin();
            }
        }
    }

    @OnClick(R.id.repaymentPlanItem)
    public void repaymentPlanClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            Intent intent = new Intent(context, RepaymentPlanActivity.class);
            // The repayment screen receives its data under the key "datas", not "data".
            intent.putExtra("datas", detailData.getResult("repaymentPlans"));
            startActivity(intent);
        }
    }

    @OnClick(R.id.bid_file_item_view)
    public void bidFileClick(View v) {
        if (detailData != null && detailData.getResult("bidDetail") != null) {
            Intent intent = new Intent(context, BidFileActivity.class);

            //需要带入bidType
            BaseResult data = detailData.getResult("bidDetail");
            // BidFileActivity sends bidType with its request, and bidDetail lacks it, so it is
            // copied from the intent summary first.
            data.put("bidType", bidData.getString("bidType"));

            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

}
