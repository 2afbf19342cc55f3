/*
 * Shows the balance-finance product page and, once the user has applied, a step panel for the
 * opening, open-success and income-start stages. onCreate binds the views, sets the agreement text
 * and registers the help listener, then asks the presenter to load. The presenter answers through
 * showFinancial(), which fills the figures and picks one of three layouts from the financial
 * status. The open button asks the presenter for yesterday's income. Help and agreement taps open
 * web pages in WebViewActivity.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.BalanceFinancialView;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.BalanceFinancialPresenter;
import com.galdevex.android.presenter.impl.BalanceFinancialPresenterImpl;
import com.galdevex.android.entity.BalanceFinancial;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.view.ConfirmDialog;

public class BalanceFinancialActivity extends BaseActivity implements BankChangeView ,BalanceFinancialView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.tv_open_status)
    TextView mOpenStatusTv;
    @BindView(R.id.tv_seven_yield_rate)
    TextView mSevenRateIncomeTv;
    @BindView(R.id.tv_amount)
    TextView mTenThousandIncomeTv;
    @BindView(R.id.btn_open)
    Button mOpenBtn;
    @BindView(R.id.tv_agreement)
    TextView mAgreementTv;
    //四个状态
    @BindView(R.id.open_status_rl)
    RelativeLayout mOpenStatusRl;
    @BindView(R.id.iv_apply_open)
    ImageView mApplyOpenIv;
    @BindView(R.id.line_apply_open)
    View mApplyOpenLine;
    @BindView(R.id.line_apply_open_two)
    View mApplyOpenTwoLine;
    @BindView(R.id.tv_apply_open_date)
    TextView mApplyOpenDateTv;

    @BindView(R.id.iv_open_success)
    ImageView mOpenSuccessIv;
    @BindView(R.id.line_open_success)
    View mOpenSuccessLine;
    @BindView(R.id.line_open_success_two)
    View mOpenSuccessTwoLine;
    @BindView(R.id.tv_open_success_date)
    TextView mOpenSuccessDateTv;

    @BindView(R.id.iv_start_income)
    ImageView mStartIncomeIv;
    @BindView(R.id.tv_apply_open)
    TextView mApplyOpenLabel;
    @BindView(R.id.tv_open_success)
    TextView mOpenSuccessLabel;
    @BindView(R.id.start_income_label)
    TextView mStartIncomeLabel;
    @BindView(R.id.tv_start_income_date)
    TextView mStartIncomeDateTv;
    @BindView(R.id.balance_financial_not_is_open)
    RelativeLayout mBalanceFinanceWhatRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_financial_layout);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.balance_financial));
        setNavIcon(R.drawable.leftbar_icon_back);
        // The activity registers itself as the help listener, so a help tap ends up in
        // onHelpClick().
        setHelpListener(this);
        initView();
    }

    protected BalanceFinancialPresenter newPresenter() {
        return new BalanceFinancialPresenterImpl();
    }

    private void initView(){
        // The agreement text is set from HTML before loading starts, so it is ready whichever
        // layout showFinancial() picks.
        mAgreementTv.setText(Html.fromHtml(getString(R.string.balance_agreement_content)));
        initSdkConfig();
    }

    @Override
    protected void initSdkConfig() {
        ((BalanceFinancialPresenter) getPresenter()).loadData();
    }

    @Override
    public void showFinancial(BalanceFinancial financial) {
        // Texts and dates are filled for every status before the layout branch, so views that are
        // hidden still hold current values.
        mOpenStatusTv.setText(financial.message);
        mSevenRateIncomeTv.setText(MoneyFormatter.formatOneDecimal(financial.sevenRateIncome));
        mTenThousandIncomeTv.setText(MoneyFormatter.formatMoney(financial.tenThousandIncome));
        mApplyOpenDateTv.setText(financial.applyTime);
        mOpenSuccessDateTv.setText(financial.backTime);
        mStartIncomeDateTv.setText(financial.profitTime);

        // Not open: show the intro panel, the open button and the agreement, and hide the step
        // panel. Open failure: show only a dialog whose confirm goes to OpenFailureListener; no
        // view visibility changes in that case.
        if(financial.isNotOpen()){
            mBalanceFinanceWhatRl.setVisibility(View.VISIBLE);
            mOpenStatusRl.setVisibility(View.GONE);
            mOpenBtn.setVisibility(View.VISIBLE);
            mAgreementTv.setVisibility(View.VISIBLE);
        }else if(financial.isOpenFailure()){
            //开户失败
            new ConfirmDialog(context, getString(R.string.balance_open_failure_tips),
                    getString(R.string.balance_open_failure), false)
                    .setConfirmListener(new OpenFailureListener(this)).show();
        }else{
            // Any other status shows the step panel instead. The two checks below are independent,
            // so a status may color step one through isOpening() and again through
            // isOpenSuccess().
            mBalanceFinanceWhatRl.setVisibility(View.GONE);
            mOpenStatusRl.setVisibility(View.VISIBLE);
            mOpenBtn.setVisibility(View.GONE);
            mAgreementTv.setVisibility(View.GONE);

            if(financial.isOpening()){
                mApplyOpenLabel.setTextColor(ContextCompat.getColor(context, R.color.color_btn_green));
                mApplyOpenIv.setImageResource(R.mipmap.icon_on);
                mApplyOpenLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
            }

            // Success marks step one done and step two current. If currentTime equals profitTime,
            // step two is also done and step three becomes current with a green label; otherwise
            // step two's label turns green. currentTime must be non-null here because equals() is
            // called on it.
            if (financial.isOpenSuccess()){
                mOpenStatusTv.setTextColor(ContextCompat.getColor(context, R.color.color_warning));
                mApplyOpenIv.setImageResource(R.mipmap.green_done);
                mApplyOpenLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));

                mOpenSuccessIv.setImageResource(R.mipmap.icon_on);
                mApplyOpenTwoLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
                mOpenSuccessLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
                if (financial.currentTime.equals(financial.profitTime)){
                    mOpenSuccessIv.setImageResource(R.mipmap.green_done);
                    mStartIncomeIv.setImageResource(R.mipmap.icon_on);
                    mOpenSuccessTwoLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
                    mStartIncomeLabel.setTextColor(ContextCompat.getColor(context, R.color.color_btn_green));
                }else{
                    mOpenSuccessLabel.setTextColor(ContextCompat.getColor(context, R.color.color_btn_green));
                }
            }
        }
    }

    @OnClick(R.id.btn_open)
    public void yesterdayClick(View view){
        // W56 is tracked before the presenter request is made.
        trackEvent("W56");
        ((BalanceFinancialPresenter) getPresenter()).loadYesterdayIncome();
    }

    /**打开帮助页面*/
    @OnClick(R.id.tv_question)
    public void questionClick(View view){
        trackEvent("W57");
        // questionClick never reads its view argument, which lets onHelpClick call it with null.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.help));
        // Both web pages pass a title and a URL that UrlUtils builds from a path.
        intent.putExtra("url", UrlUtils.getUrl("/withme/yelcHelpCenter.html"));
        startActivity(intent);
    }
    /**用户协议*/
    @OnClick(R.id.tv_agreement)
    public void agreementClick(View view){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.balance_agreement));
        intent.putExtra("url", UrlUtils.getUrl("/user/balance_protocol.html"));
        startActivity(intent);
    }

    @Override
    public void onHelpClick() {
        trackEvent("W55");
        // A help tap therefore records W55 here and then W57 inside questionClick.
        questionClick(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and routed through goBack(), so W54 is tracked; other keys go to
            // the base class.
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void goBack() {
        super.goBack();
        trackEvent("W54");
    }
}
