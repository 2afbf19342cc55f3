/*
 * Robolectric tests for money flows: recharging with a bound or new card, binding a card,
 * withdrawing, current-asset roll-out, trade, profit and claim lists, the fund flow, changing a
 * card with photo uploads, the asset charts, and balance financing. Most tests first set up state
 * through the server: `fund` returns the session cookie, `post` calls endpoints directly, and some
 * tests set fields on `server.user(phone)`. The screens are then driven and both their text and
 * the server's balance or card are checked. The payment tests check that the balance changes only
 * after `server.markPaid` on the user's last order. `dialog` lets wait conditions see the showing
 * dialog, `choosePhoto` answers the gallery and crop requests in order, and `rechargeWithNewCard`
 * covers the shared path to a recharge with a card not yet bound.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListView;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.AccountInfoActivity;
import com.galdevex.android.activity.BalanceFinancialActivity;
import com.galdevex.android.activity.BalanceFinancialIncomeActivity;
import com.galdevex.android.activity.BankSelectActivity;
import com.galdevex.android.activity.BindBankActivity;
import com.galdevex.android.activity.BindBankByPhoneActivity;
import com.galdevex.android.activity.ChangeBankUploadActivity;
import com.galdevex.android.activity.ChangeBankVerifyActivity;
import com.galdevex.android.activity.CurrentClaimDetailActivity;
import com.galdevex.android.activity.CurrentProfitDetailActivity;
import com.galdevex.android.activity.CurrentRollOutActivity;
import com.galdevex.android.activity.CurrentTradeDetailActivity;
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.activity.CurrentRollOutSuccessActivity;
import com.galdevex.android.activity.MyAssetActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.MyBankActivity;
import com.galdevex.android.activity.MyCurrentAssetActivity;
import com.galdevex.android.activity.MyRegularAssetActivity;
import com.galdevex.android.activity.RechargeActivity;
import com.galdevex.android.activity.RechargeSuccessActivity;
import com.galdevex.android.activity.TradeDetailActivity;
import com.galdevex.android.activity.WithdrawActivity;
import com.galdevex.android.activity.WithdrawSuccessActivity;
import com.galdevex.android.fragment.AssetFragment;
import com.galdevex.android.fragment.IncomeFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** Money jobs: recharge, bank cards, withdraw, assets and their details. */
public class MoneyJobsTest extends JobTest {

    /**
     * Returns the latest dialog only while it is showing, so a dismissed one counts as absent.
     * Each call reads ShadowDialog again, so two calls in one condition may return different
     * dialogs.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void rechargeWithBoundCardPaysOnlyWhenPaid() {
        String phone = loggedInUser();
        fund(phone, 1000);
        MainActivity main = accountTab();
        click(main.findViewById(R.id.recharge_ll));
        RechargeActivity recharge = follow(RechargeActivity.class);
        waitFor("recharge details", () -> recharge.findViewById(R.id.myBank_rl).isShown());
        // The assertion message is the full text list, so a failure shows what the screen held.
        assertTrue(texts(recharge).toString(), texts(recharge).containsAll(List.of("工商银行", "622************0128")));

        type(recharge, R.id.amount_iv, "60000");
        click(recharge.findViewById(R.id.next_btn));
        assertEquals("最多50000.0元", lastToast());

        type(recharge, R.id.amount_iv, "500");
        // The code sent at registration is kept so the wait below can tell when a new code has
        // actually been sent.
        String registerCode = server.lastCode(phone);
        click(recharge.findViewById(R.id.next_btn));
        waitFor("SMS dialog", () -> dialog() != null && dialog().findViewById(R.id.dialog_code) != null
                && !registerCode.equals(server.lastCode(phone)));
        Dialog sms = dialog();
        type(sms.findViewById(R.id.dialog_code), "000000");
        click(sms.findViewById(R.id.button_positive));
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));

        String firstCode = server.lastCode(phone);
        click(recharge.findViewById(R.id.next_btn));
        // The retry must open a new dialog, not the one from the failed attempt, and must send yet
        // another code, so both are checked before typing.
        waitFor("SMS dialog", () -> dialog() != null && dialog() != sms && dialog().findViewById(R.id.dialog_code) != null
                && !firstCode.equals(server.lastCode(phone)));
        Dialog sms2 = dialog();
        type(sms2.findViewById(R.id.dialog_code), server.lastCode(phone));
        click(sms2.findViewById(R.id.button_positive));
        waitFor("pay pending", () -> dialog() != null && texts(dialog()).toString().contains("正在查询"));
        // After six seconds of idle time the order is still unpaid, so the balance stays at 1000
        // and the pending dialog stays open.
        idle(6000);
        assertEquals(1000, server.balance(phone), 0.001);
        assertTrue(dialog().isShowing());

        server.markPaid(server.lastOrderId(phone));
        // markPaid alone is enough to reach the success screen: 1000 + 500 = 1500.
        RechargeSuccessActivity success = follow(RechargeSuccessActivity.class);
        assertTrue(texts(success).toString(), texts(success).contains("1500.00元"));
        assertEquals(1500, server.balance(phone), 0.001);
    }

    @Test
    public void bindCardWaitsForPaymentUpToItsLimit() {
        String phone = loggedInUser();
        RechargeActivity recharge = rechargeWithNewCard("6222021234567890127", 0);
        type(recharge, R.id.amount_iv, "500");
        click(recharge.findViewById(R.id.next_btn));
        assertEquals("请输入正确的银行卡号", lastToast());

        type(recharge, R.id.bankNo_iv, "6222021234567890128");
        click(recharge.findViewById(R.id.next_btn));
        BindBankActivity bind = follow(BindBankActivity.class);
        assertTrue(texts(bind).toString(), texts(bind).contains("500元"));
        String bankPhone = newPhone();
        type(bind, R.id.phone_iv, bankPhone);
        click(bind.findViewById(R.id.getCode_tv));
        // The bind code goes to the new bank phone, not to the user's phone, so the wait reads
        // that number's last code.
        waitFor("code sent", () -> server.lastCode(bankPhone) != null);
        type(bind.findViewById(R.id.code_et), "000000");
        click(bind.findViewById(R.id.submit_btn));
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));

        type(bind.findViewById(R.id.code_et), server.lastCode(bankPhone));
        click(bind.findViewById(R.id.submit_btn));
        waitFor("pay pending", () -> dialog() != null && texts(dialog()).toString().contains("正在查询"));
        // unpaid, the dialog asks every 3 s until its 30 s are up
        idle(30000);
        waitFor("pay timeout", () -> dialog() != null && texts(dialog()).contains("支付超时"));
        assertEquals(0, server.balance(phone), 0.001);
        // The card is bound only once payment completes, so it is still null here.
        assertTrue(server.user(phone).card == null);

        server.markPaid(server.lastOrderId(phone));
        // The server credits the order whenever it is marked paid, even after the app has stopped
        // waiting.
        assertEquals(500, server.balance(phone), 0.001);
    }

    @Test
    public void rechargeThroughLianLianCreditsOnlyWhenPaid() {
        String phone = loggedInUser();
        RechargeActivity recharge = rechargeWithNewCard("6217001234567890122", 3);
        assertTrue(texts(recharge).contains("招商银行"));
        type(recharge, R.id.amount_iv, "20000");
        click(recharge.findViewById(R.id.next_btn));
        assertEquals("最多10000.0元", lastToast());

        type(recharge, R.id.amount_iv, "500");
        click(recharge.findViewById(R.id.next_btn));
        // The order id shows up on the server once the app has placed the order, so waiting for it
        // avoids a fixed delay.
        waitFor("order placed", () -> server.lastOrderId(phone) != null);
        idle(1000);
        assertEquals(0, server.balance(phone), 0.001);

        server.markPaid(server.lastOrderId(phone));
        assertEquals("6217001234567890122", server.user(phone).card.bankNo);
        // The account tab is opened again so it loads the new 500.00 balance.
        MainActivity again = accountTab();
        assertTrue(texts(again).toString(), texts(again).contains("500.00"));
    }

    @Test
    public void myBankCardShowsLogoAndLimit() {
        String phone = loggedInUser();
        MainActivity main = accountTab();
        // performClick is called directly here instead of `click`.
        main.findViewById(R.id.right_icon).performClick();
        AccountInfoActivity info = follow(AccountInfoActivity.class);
        click(info.findViewById(R.id.account_bank_rl));
        MyBankActivity none = follow(MyBankActivity.class);
        waitFor("no card", () -> texts(none).contains("请先绑定银行卡"));
        click(none.findViewById(R.id.addBank_ll));
        follow(RechargeActivity.class);

        // The card is bound by posting a charge to the server with the cookie from `fund`,
        // bypassing the recharge screen. Marking that order paid makes the card the user's.
        post("pay/lianlian/aPPChargeServlet.htm", "bd=bd&bank_code=CCB&card_no=6227001234567890121&money_order=100"
                + "&acct_name=张三&id_no=110101199003071234", fund(phone, 100));
        server.markPaid(server.lastOrderId(phone));
        // The same AccountInfoActivity is clicked again, so My Bank loads a second time and picks
        // up the card bound since the first visit.
        click(info.findViewById(R.id.account_bank_rl));
        MyBankActivity bank = follow(MyBankActivity.class);
        waitFor("card", () -> texts(bank).contains("建设银行"));
        assertTrue(texts(bank).toString(), texts(bank).containsAll(List.of("建设银行", "622************0121", "单笔限额5万元")));
        assertTrue(((ImageView) bank.findViewById(R.id.myBank_iv)).getDrawable() != null);
    }

    @Test
    public void withdrawLowersTheBalance() {
        String phone = loggedInUser();
        fund(phone, 1000);
        MainActivity main = accountTab();
        click(main.findViewById(R.id.withdraw_ll));
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitFor("withdraw details", () -> withdraw.findViewById(R.id.submit_btn).isShown());
        assertTrue(texts(withdraw).toString(), texts(withdraw).containsAll(List.of("工商银行", "1,000元", "0.00")));
        type(withdraw, R.id.amount_iv, "1500");
        // The registration code is kept so the wait can tell when the withdraw code has been sent.
        String registerCode = server.lastCode(phone);
        click(withdraw.findViewById(R.id.getCode_tv));
        waitFor("code sent", () -> !registerCode.equals(server.lastCode(phone)));
        type(withdraw.findViewById(R.id.code_et), server.lastCode(phone));
        click(withdraw.findViewById(R.id.submit_btn));
        assertEquals("超出可用余额", lastToast());

        type(withdraw, R.id.amount_iv, "300");
        // The 300.00 check runs before submitting, once the new amount has been typed.
        assertTrue(texts(withdraw).toString(), texts(withdraw).contains("300.00"));
        click(withdraw.findViewById(R.id.submit_btn));
        WithdrawSuccessActivity done = follow(WithdrawSuccessActivity.class);
        assertTrue(texts(done).contains("提现申请已提交"));
        assertEquals(700, server.balance(phone), 0.001);
        waitFor("account refreshed", () -> texts(main).contains("700.00"));
        assertTrue(texts(main).toString(), texts(main).contains("300.00"));
    }

    @Test
    public void currentAssetRollsOutMultiplesOfHundred() {
        String phone = loggedInUser();
        String cookie = fund(phone, 2000);
        post("json/jsonport/buy.htm", "amount=500&soucre=APP&buyType=HQB", cookie);
        post("pay/buyBid.htm", "bidId=2&amount=1000", cookie);
        MainActivity main = accountTab();
        click(main.findViewById(R.id.regularAsset_ll));
        MyAssetActivity regular = follow(MyAssetActivity.class);
        // List.toString joins texts with ", ", so this contains() checks that the labels and
        // values appear next to each other in this order, not merely somewhere on screen.
        waitFor("regular assets", () -> texts(regular).toString().contains("待收本金, 1,000, 待收收益, 29.36, 平均年化, 10.0%"));
        click(main.findViewById(R.id.currentAsset_ll));
        MyAssetActivity assets = follow(MyAssetActivity.class);
        // The trailing comma pins the value to exactly 500, so that figure cannot match as a
        // prefix of a longer number.
        waitFor("current assets", () -> texts(assets).toString().contains("本金, 500,"));
        click(assets.findViewById(R.id.currentRollOut_ly));
        CurrentRollOutActivity rollOut = follow(CurrentRollOutActivity.class);
        waitFor("redeemable", () -> texts(rollOut).toString().contains("可转出金额, 500,"));
        type(rollOut, R.id.amount_iv, "150");
        click(rollOut.findViewById(R.id.rollOut_btn));
        assertEquals("转出金额须为100的整数倍", lastToast());
        type(rollOut, R.id.amount_iv, "200");
        click(rollOut.findViewById(R.id.rollOut_btn));
        CurrentRollOutSuccessActivity done = follow(CurrentRollOutSuccessActivity.class);
        assertTrue(texts(done).toString(), texts(done).contains("转出200元"));
        assertEquals(300, server.user(phone).curPrincipal, 0.001);
        assertEquals(700, server.balance(phone), 0.001);
        // The asset screen opened earlier must refresh by itself to the new principal of 300.
        waitFor("assets refreshed", () -> texts(assets).toString().contains("本金, 300,"));
    }

    @Test
    public void currentDetailsListTradesProfitsAndClaims() {
        String phone = loggedInUser();
        String cookie = fund(phone, 1000);
        post("json/jsonport/buy.htm", "amount=500&soucre=APP&buyType=HQB", cookie);
        post("json/jsonport/redeemBuy.htm", "amount=100", cookie);
        MainActivity main = accountTab();
        click(main.findViewById(R.id.currentAsset_ll));
        MyAssetActivity assets = follow(MyAssetActivity.class);
        waitFor("current assets", () -> texts(assets).toString().contains("本金, 400,"));

        click(assets.findViewById(R.id.currentTrade_ly));
        CurrentTradeDetailActivity trades = follow(CurrentTradeDetailActivity.class);
        waitFor("trades", () -> texts(trades).contains("+500.00元"));
        assertTrue(texts(trades).toString(), texts(trades).containsAll(List.of("转出", "-100.00元", "转入")));

        click(assets.findViewById(R.id.currentProfit_ly));
        CurrentProfitDetailActivity profits = follow(CurrentProfitDetailActivity.class);
        waitFor("no profit yet", () -> texts(profits).contains("暂无记录"));

        click(assets.findViewById(R.id.currentClaim_ly));
        CurrentClaimDetailActivity claims = follow(CurrentClaimDetailActivity.class);
        waitFor("claims", () -> texts(claims).contains("定期 1512期"));
        assertTrue(texts(claims).toString(), texts(claims).containsAll(List.of("U计划 1604期", "200")));
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) claims.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The row at child and position 1 is clicked, and the detail it opens must be the 1512
        // bid.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ProductDetailActivity product = follow(ProductDetailActivity.class);
        waitFor("product", () -> texts(product).contains("某农业合作社"));
        assertTrue(texts(product).contains("定期 1512期"));
    }

    @Test
    public void fundFlowListsIncomeAndExpense() {
        String phone = loggedInUser();
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_trade);
        TradeDetailActivity empty = follow(TradeDetailActivity.class);
        waitFor("no trades yet", () -> empty.errorView.isShown());

        String cookie = fund(phone, 1000);
        post("json/jsonport/buy.htm", "amount=300&soucre=APP&buyType=HQB", cookie);
        // A new TradeDetailActivity is opened through the menu so it loads the trades made after
        // the first one.
        openMenu(main, R.string.txt_trade);
        TradeDetailActivity flow = follow(TradeDetailActivity.class);
        waitFor("trades", () -> texts(flow).contains("+1,000.00元"));
        assertTrue(texts(flow).toString(), texts(flow).containsAll(List.of("充值", "购买活期宝", "-300.00元")));
    }

    @Test
    public void bindCardByPhonePaysOnlyWhenPaid() {
        String phone = loggedInUser();
        fund(phone, 1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankByPhoneActivity.class);
        intent.putExtra("amount", 200.0);
        intent.putExtra("availableAmount", 1000.0);
        BindBankByPhoneActivity bind = launch(BindBankByPhoneActivity.class, intent);
        type(bind, R.id.phone_liv, "1381234");
        click(bind.findViewById(R.id.submit_btn));
        waitFor("phone refused", () -> dialog() != null && texts(dialog()).contains("请输入正确的手机号码"));
        // The refusal dialog is dismissed so that `dialog()` returns the SMS dialog that comes
        // next.
        dialog().dismiss();

        String bankPhone = newPhone();
        type(bind, R.id.phone_liv, bankPhone);
        click(bind.findViewById(R.id.submit_btn));
        waitFor("SMS dialog", () -> dialog() != null && dialog().findViewById(R.id.et_sms_code) != null);
        Dialog sms = dialog();
        type(sms.findViewById(R.id.et_sms_code), "000000");
        click(sms.findViewById(R.id.btn_confirmMsk));
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));

        type(sms.findViewById(R.id.et_sms_code), server.lastCode(bankPhone));
        click(sms.findViewById(R.id.btn_confirmMsk));
        waitFor("unpaid", () -> "支付处理中".equals(lastToast()));
        assertEquals(1000, server.balance(phone), 0.001);

        server.markPaid(server.lastOrderId(phone));
        // The same SMS dialog is confirmed again after markPaid, and this time it reaches the
        // success screen.
        click(sms.findViewById(R.id.btn_confirmMsk));
        RechargeSuccessActivity success = follow(RechargeSuccessActivity.class);
        assertTrue(texts(success).toString(), texts(success).contains("1200.00元"));
        assertEquals(1200, server.balance(phone), 0.001);
        assertEquals(bankPhone, server.user(phone).card.phone);
    }

    @Test
    public void changeBankCardVerifiesThenUploadsThreePhotos() throws IOException {
        String phone = loggedInUser();
        fund(phone, 100);
        ChangeBankVerifyActivity verify = launch(ChangeBankVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeBankVerifyActivity.class));
        type(verify, R.id.name_liv, "张三");
        type(verify, R.id.idcard_liv, "110101199003071234");
        type(verify, R.id.bank_liv, "6217001234567890122");
        click(verify.findViewById(R.id.next_btn));
        waitFor("SMS dialog", () -> dialog() != null && dialog().findViewById(R.id.et_sms_code) != null);
        Dialog sms = dialog();
        type(sms.findViewById(R.id.et_sms_code), "000000");
        click(sms.findViewById(R.id.btn_confirmMsk));
        // On this screen the wrong-code message appears inside the dialog rather than as a toast.
        waitFor("wrong code", () -> texts(sms).contains("验证码错误"));
        type(sms.findViewById(R.id.et_sms_code), server.lastCode(phone));
        click(sms.findViewById(R.id.btn_confirmMsk));
        ChangeBankUploadActivity upload = follow(ChangeBankUploadActivity.class);
        choosePhoto(upload, R.id.card_positive_spv);
        choosePhoto(upload, R.id.card_negative_spv);
        click(upload.findViewById(R.id.rb_lost));
        click(upload.findViewById(R.id.confirm_submit_btn));
        assertEquals("请上传银行卡照片", lastToast());

        choosePhoto(upload, R.id.bank_spv);
        click(upload.findViewById(R.id.confirm_submit_btn));
        waitFor("uploaded", () -> dialog() != null && texts(dialog()).contains("上传成功"));
        assertEquals("SHZ", server.user(phone).changeBankStatus);
        assertTrue(verify.isFinishing());
    }

    /** Picks a photo for the slot and crops it, as the gallery and the crop screen would answer. */
    private static void choosePhoto(ChangeBankUploadActivity upload, int slot) throws IOException {
        // Each slot's select view starts two activities for result in order: first the gallery
        // pick, then the crop. Both are taken from the shadow in that order. The pick is answered
        // with a content URI, and the crop with RESULT_OK after a real PNG from the app's assets
        // has been written to the crop's EXTRA_OUTPUT path, so a file is there to upload.
        click(upload.findViewById(slot).findViewById(R.id.ll_select));
        ShadowActivity screen = shadowOf(upload);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream photo = upload.getAssets().open("bank/logo/ICBC.png")) {
            Files.write(new File(output.getPath()).toPath(), photo.readAllBytes());
        }
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void genBAssetScreensShowTotalsAndCharts() {
        String phone = loggedInUser();
        String cookie = fund(phone, 3000);
        post("json/jsonport/buy.htm", "amount=500&soucre=APP&buyType=HQB", cookie);
        post("pay/buyBid.htm", "bidId=2&amount=1000", cookie);
        MyCurrentAssetActivity current = launch(MyCurrentAssetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCurrentAssetActivity.class));
        waitFor("current assets", () -> texts(current).toString().contains("本金, 500.00"));
        click(current.findViewById(R.id.mCurrentRollOutBtn));
        CurrentRollOutActivity rollOut = follow(CurrentRollOutActivity.class);
        waitFor("redeemable", () -> texts(rollOut).toString().contains("可转出金额, 500,"));
        type(rollOut, R.id.amount_iv, "600");
        click(rollOut.findViewById(R.id.rollOut_btn));
        assertEquals("超出可转出金额", lastToast());

        MyRegularAssetActivity regular = launch(MyRegularAssetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyRegularAssetActivity.class));
        waitFor("regular assets", () -> texts(regular).toString().contains("待收本金, 1,000.00, 待收收益, 29.36"));

        // The two fragments are added to a bare FragmentActivity with commitNow, so their views
        // exist as soon as the transaction returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AssetFragment.newInstance()).commitNow();
        PieChart assetChart = host.findViewById(R.id.chart_asset);
        waitFor("asset chart", () -> assetChart.getData() != null);
        // Balance 3000 − 500 − 1000 = 1500, current 500, and regular 1000 principal + 29.36 income
        // = 1029.36.
        assertTrue(texts(host).toString(), texts(host).toString().contains("可用余额, 1,500, 活期资产, 500, 定期资产, 1,029.36"));
        // One pie slice for each of the three asset kinds.
        assertEquals(3, assetChart.getData().getXValCount());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, IncomeFragment.newInstance()).commitNow();
        LineChart incomeChart = host.findViewById(R.id.income_chart);
        waitFor("income chart", () -> incomeChart.getData() != null);
        // The income chart starts with 7 points, and the toggle switches it to 31.
        assertEquals(7, incomeChart.getData().getXValCount());
        click(host.findViewById(R.id.toggle_income));
        assertEquals(31, incomeChart.getData().getXValCount());
    }

    @Test
    public void balanceFinancingOpensAndListsIncome() {
        String phone = loggedInUser();
        fund(phone, 1000);
        BalanceFinancialActivity financing = launch(BalanceFinancialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceFinancialActivity.class));
        waitFor("rates", () -> texts(financing).contains("3.8"));
        assertTrue(financing.findViewById(R.id.btn_open).isShown());
        click(financing.findViewById(R.id.btn_open));
        waitFor("opening", () -> texts(financing).contains("开通申请已受理，预计次日开通"));
        assertTrue(texts(financing).containsAll(List.of("申请开通", "开通成功", "开始计息")));
        assertTrue(!financing.findViewById(R.id.btn_open).isShown());
        // The two fields are set directly on the server's user, so the income screen sees the
        // account as opened without going through the opening steps.
        server.user(phone).bfState = 2;
        server.user(phone).bfApply = java.time.LocalDateTime.now().minusDays(3);
        BalanceFinancialIncomeActivity income = launch(BalanceFinancialIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceFinancialIncomeActivity.class));
        waitFor("income", () -> texts(income).contains("1,000.00"));
        assertTrue(texts(income).toString(), texts(income).toString().contains("累计收益(元), 0.20"));
        // LocalDate.toString gives ISO yyyy-MM-dd, the form in which the income screen is expected
        // to show yesterday.
        assertTrue(texts(income).contains(java.time.LocalDate.now().minusDays(1).toString()));
    }

    /** From the account tab to recharge, with name, ID and a new card of the bank at that row. */
    private RechargeActivity rechargeWithNewCard(String cardNo, int bankRow) {
        // Expects a user with no bound card, since it waits for the bind section. It types name,
        // ID and card number, then picks a bank by row in BankSelectActivity. The picked row is
        // then delivered by hand: the bank screen's result code and intent are passed to the
        // recharge screen's pending request, because the shadow does not deliver activity results
        // on its own.
        click(accountTab().findViewById(R.id.recharge_ll));
        RechargeActivity recharge = follow(RechargeActivity.class);
        waitFor("recharge details", () -> recharge.findViewById(R.id.bind_ll).isShown());
        type(recharge, R.id.name_iv, "张三丰");
        type(recharge, R.id.idcard_iv, "110101199003071234");
        type(recharge, R.id.bankNo_iv, cardNo);
        click(recharge.findViewById(R.id.bankBtn));
        BankSelectActivity banks = follow(BankSelectActivity.class);
        ListView list = banks.findViewById(R.id.bank_list_lv);
        list.performItemClick(list.getChildAt(bankRow), bankRow, bankRow);
        shadowOf(recharge).receiveResult(shadowOf(recharge).getNextStartedActivityForResult().intent,
                shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        return recharge;
    }
}
