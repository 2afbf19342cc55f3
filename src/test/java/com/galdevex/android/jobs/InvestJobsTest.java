/*
 * Robolectric tests that drive the investing screens against the StubServer held in `server` and
 * check both the text on screen and the server's records. The screens covered are the home page,
 * the paged list of regular products, product and bid details, a regular-bid purchase with a
 * coupon, and a current-product purchase. Each test starts from `startMain` or `launch` and opens
 * screens with `click` plus `follow`. It waits with `waitFor` until server-fed text appears, then
 * asserts on `texts`. The private helpers read values back: `match` finds a displayed string,
 * `investors` parses the investor count, `remainOf` asks the server directly, `regularList` finds
 * the list inside the bid tab, and `layout` sizes popup content so its rows exist.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.BidDetailActivity;
import com.galdevex.android.activity.BidFileActivity;
import com.galdevex.android.activity.BidSuccessActivity;
import com.galdevex.android.activity.CurrentBuySuccessActivity;
import com.galdevex.android.activity.DoBidActivity;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.PersonalExclusiveActivity;
import com.galdevex.android.activity.ProductDetailActivity;
import com.galdevex.android.activity.RepaymentPlanActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.fragment.RegularFragment;
import com.galdevex.android.utils.RefreshEvent;
import com.galdevex.android.view.AmountInputView;
import com.galdevex.android.view.LoopViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quariro.data.BaseResult;

import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** Home, products, product detail and investing (regular bid and current product). */
@Config(qualifiers = "w360dp-h2400dp")
public class InvestJobsTest extends JobTest {

    /**
     * Covers the home page: totals and a ticking countdown, a pull-to-refresh that picks up a new
     * investor, the banner turning after a cancelled drag, the banner link, and a product detail
     * that keeps its project and risk pages across a recreate.
     */
    @Test
    public void homeOverview() {
        MainActivity main = startMain();
        waitFor("home page", () -> texts(main).contains("稳健 1602期"));
        List<String> shown = texts(main);
        assertTrue(shown.contains("立即购买"));
        // The 12亿 part is fixed and only the 万 part may vary, so the regex accepts any
        // ten-thousands figure after it.
        assertTrue(shown.stream().anyMatch(t -> t.matches("12亿\\d+万")));
        // The countdown text is captured and compared after 2000 ms of idle time, so the timer
        // must tick at least once in two seconds.
        String countdown = match(shown, "\\d+时\\d+分\\d+秒");
        idle(2000);
        assertNotEquals(countdown, match(texts(main), "\\d+时\\d+分\\d+秒"));

        // a pull brings the new investor count
        int investors = investors(main);
        // The count was read before this registration, so after the refresh below it must be
        // exactly one higher.
        registerUser(newPhone(), "abc12345");
        PullToRefreshListView home = (PullToRefreshListView) main.findViewById(R.id.pull_refresh_list);
        home.setRefreshing();
        waitFor("refreshed totals", () -> investors(main) == investors + 1);

        ViewGroup pager = ((LoopViewPager) main.findViewById(R.id.viewPage)).getViewPager();
        // a drag that ends cancelled (a parent took it over) leaves the banner turning
        int page = ((ViewPager) pager).getCurrentItem();
        // The events are timed at 0, 10, 20 and 30 ms, with x at 100, 200, 300 and 300 (Math.min
        // caps the step at 2). The drag moves right and then ends in ACTION_CANCEL rather than
        // ACTION_UP.
        int[] drag = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL};
        for (int i = 0; i < drag.length; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, drag[i], 100 + Math.min(i, 2) * 100, 50, 0));
        }
        // 3500 ms of idle time leaves room for the banner to turn on its own, so its current item
        // must differ from the one seen before the drag.
        idle(3500);
        assertNotEquals(page, ((ViewPager) pager).getCurrentItem());
        click(pager.getChildAt(0));
        WebViewActivity web = follow(WebViewActivity.class);
        // The web page's url extra must point into the StubServer, so banner links come from
        // server data.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(server.baseUrl()));

        clickRow(home.getRefreshableView(), "稳健 1602期");
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("稳健 1602期"));
        // made again (as after a rotation), the project and risk pages keep what they showed
        ActivityController<ProductDetailActivity> again = Robolectric.buildActivity(ProductDetailActivity.class, detail.getIntent()).setup();
        waitFor("project page", () -> texts(again.get()).contains("某农业合作社"));
        again.recreate();
        waitFor("project page again", () -> texts(again.get()).contains("某农业合作社"));
        List<String> restored = texts(again.get());
        // `texts` lists strings in view order, so each label's value is the string straight after
        // it. The check passes only if the borrower and guarantor rows keep their values after the
        // recreate.
        for (int i = 0; i < restored.size(); i++) {
            if (restored.get(i).equals("借款人")) assertEquals("某农业合作社", restored.get(i + 1));
            if (restored.get(i).equals("担保机构")) assertEquals("某融资担保公司", restored.get(i + 1));
        }
    }

    /**
     * Covers the regular list: the first page and its countdown, loading the next page at the end
     * of the list, a RefreshEvent reload, refresh registration after the fragment's view is
     * rebuilt, and the exclusive-bid screen.
     */
    @Test
    public void browseRegularProducts() {
        MainActivity main = startMain();
        // The bid tab is opened first, then its credit sub-tab, which holds the regular list.
        click(main.findViewById(R.id.bidTab_ll));
        click(main.findViewById(R.id.tab_credit));
        PullToRefreshListView list = regularList(main);
        waitFor("first page", () -> texts(main).contains("季付 1605期"));
        // The 1506 bid belongs to the second page, so its absence proves only the first page has
        // loaded.
        assertFalse(texts(main).contains("定期 1506期"));
        String countdown = match(texts(main), "\\d+时\\d+分\\d+秒");
        idle(2000);
        assertNotEquals(countdown, match(texts(main), "\\d+时\\d+分\\d+秒"));

        // scrolled to its end, the list loads the next page
        list.getRefreshableView().setSelection(list.getRefreshableView().getCount() - 1);
        // Moving the selection alone is not enough. After a short idle, the scroll state is forced
        // to IDLE at the last row, which is when the list asks for the next page.
        idle(100);
        list.onScrollStateChanged(list.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("second page", () -> texts(main).contains("定期 1506期"));
        assertTrue(texts(main).contains("稳健 1602期"));
        // a refresh (as after a buy) reloads the last page in place: both pages' rows, once each
        int rows = list.getRefreshableView().getCount();
        // The refresh goes through the default EventBus. The row count must come back to the count
        // before the refresh, so neither duplicated nor dropped rows are allowed.
        EventBus.getDefault().post(new RefreshEvent());
        waitFor("reloaded in place", () -> list.getRefreshableView().getCount() == rows);
        // a page whose view is made again, as a pager does, still hears the refresh
        FragmentManager pages = main.getSupportFragmentManager().findFragmentByTag("bid").getChildFragmentManager();
        Fragment regular = pages.getFragments().stream().filter(f -> f instanceof RegularFragment).findFirst().get();
        pages.beginTransaction().detach(regular).commitNow();
        pages.beginTransaction().attach(regular).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(regular));

        PersonalExclusiveActivity exclusive = launch(PersonalExclusiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalExclusiveActivity.class));
        waitFor("exclusive bids", () -> texts(exclusive).contains("尊享专属 1608期"));
        // The exclusive screen lists only exclusive bids, so a home-page bid must not appear
        // there.
        assertFalse(texts(exclusive).contains("稳健 1602期"));
    }

    /**
     * Covers detail screens: the figures for one regular bid, its buy records, the login redirect
     * for a logged-out buyer, and an older bid-detail screen with its repayment plan and files.
     */
    @Test
    public void productDetail() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.bidTab_ll));
        click(main.findViewById(R.id.tab_credit));
        waitFor("bid list", () -> texts(main).contains("U计划 1604期"));
        clickRow(regularList(main).getRefreshableView(), "U计划 1604期");
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("800,000元可投"));
        List<String> shown = texts(detail);
        assertTrue(shown.contains("1000元起投"));
        assertTrue(shown.contains("支持债权转让"));
        // This bid's detail must not include the risk-guarantee section.
        assertFalse(shown.contains("风控保障"));

        clickText(detail, "投资记录");
        waitFor("buy records", () -> texts(detail).contains("20,000元"));

        // not logged in, the buy button leads to the login page
        click(detail.findViewById(R.id.buy_btn));
        follow(LoginActivity.class);

        // The BaseResult travels as the "data" extra of the intent. The bidId, bidTitle and
        // bidType keys are what this detail screen is given to load bid 6.
        BaseResult bid = new BaseResult();
        bid.put("bidId", 6);
        bid.put("bidTitle", "定期 1512期");
        bid.put("bidType", 3);
        BidDetailActivity old = launch(BidDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BidDetailActivity.class).putExtra("data", bid));
        waitFor("old detail", () -> texts(old).contains("共24期"));
        click(old.findViewById(R.id.repaymentPlanItem));
        RepaymentPlanActivity plan = follow(RepaymentPlanActivity.class);
        assertTrue(texts(plan).contains("已还"));
        assertTrue(texts(plan).contains("未还"));
        click(old.findViewById(R.id.bid_file_item_view));
        BidFileActivity files = follow(BidFileActivity.class);
        waitFor("files", () -> texts(files).contains("1/2"));
    }

    /**
     * A logged-in user with 20000 buys 1000 of bid 2 with a cash-back coupon. After the purchase,
     * balance = 20000 − 1000 + 20 = 19020, the coupon's status changes, and the bid's remaining
     * amount drops by 1000.
     */
    @Test
    public void investInRegularBidWithCoupon() {
        String phone = loggedInUser();
        server.user(phone).balance = 20000;
        MainActivity main = startMain();
        waitFor("home page", () -> texts(main).contains("稳健 1602期"));
        PullToRefreshListView home = (PullToRefreshListView) main.findViewById(R.id.pull_refresh_list);
        clickRow(home.getRefreshableView(), "稳健 1602期");
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("立即购买"));
        // The remaining amount is read from the server before buying, so the final check compares
        // against the value at that point rather than a fixed number.
        double remain = remainOf(2);
        click(detail.findViewById(R.id.buy_btn));
        DoBidActivity bid = follow(DoBidActivity.class);
        waitFor("buy page", () -> texts(bid).contains("20,000.00元"));

        AmountInputView amount = (AmountInputView) bid.findViewById(R.id.amount_aiv);
        type(amount.getEditText(), "50");
        click(bid.findViewById(R.id.buy_btn));
        // 50 is below the 100 minimum, so the buy click only shows this toast and leaves the
        // screen open.
        assertEquals("金额不能低于100元", lastToast());
        type(amount.getEditText(), "1000");
        // ticking the agreement box keeps the expected income of the amount typed
        TextView income = bid.findViewById(R.id.expectAmount_tv);
        String expected = income.getText().toString();
        // The box is clicked twice so it ends in its starting state. The expected-income text must
        // be unchanged by either toggle.
        click(bid.findViewById(R.id.agree_cb));
        click(bid.findViewById(R.id.agree_cb));
        assertEquals(expected, income.getText().toString());
        click(bid.findViewById(R.id.bonus_ll));
        // The coupon chooser is a PopupWindow, not an activity, so it is fetched from the
        // application's shadow.
        PopupWindow coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) coupons.getContentView().findViewById(R.id.list_view);
        // Popup content is not laid out here, and a ListView creates its rows only in layout, so
        // `layout` runs before `clickRow` can find a row.
        layout(rows);
        clickRow(rows, "投资返现");
        click(coupons.getContentView().findViewById(R.id.done_btn));
        assertTrue(texts(bid).contains("投资返现20元"));
        click(bid.findViewById(R.id.buy_btn));

        BidSuccessActivity success = follow(BidSuccessActivity.class);
        List<String> shown = texts(success);
        assertTrue(shown.contains("1,000元"));
        assertTrue(shown.contains("29.36元"));
        assertTrue(shown.contains("20元"));
        StubServer.User user = server.user(phone);
        // 20000 − 1000 + 20 cash back = 19020.
        assertEquals(19020, user.balance, 0.001);
        assertEquals(1, user.claims.size());
        assertEquals(1000, user.claims.get(0).amount, 0.001);
        assertEquals("YDX", user.coupons.stream().filter(c -> c.type.equals("TZFX")).findFirst().get().status);
        assertEquals(remain - 1000, remainOf(2), 0.001);
    }

    /**
     * A user with 1000 buys the current product. The buy button stays disabled until the agreement
     * box is ticked. 250 fails the multiple-of-100 rule, 3000 exceeds the balance, and 300
     * succeeds, leaving 700 in balance and 300 in current principal.
     */
    @Test
    public void buyCurrentProduct() {
        String phone = loggedInUser();
        server.user(phone).balance = 1000;
        MainActivity main = startMain();
        click(main.findViewById(R.id.bidTab_ll));
        // On the bid tab, "1,000.00" is the user's balance as the current product shows it, so its
        // appearance means the tab has loaded.
        waitFor("current product", () -> texts(main).contains("1,000.00"));
        List<String> shown = texts(main);
        // Only the opening-time label is checked, and any of the three times is accepted.
        assertTrue(shown.contains("0:00开放中") || shown.contains("10:00开放中") || shown.contains("14:00开放中"));

        AmountInputView amount = (AmountInputView) main.findViewById(R.id.amount_aiv);
        View buy = main.findViewById(R.id.buyNow_btn);
        type(amount.getEditText(), "300");
        assertFalse(buy.isEnabled());
        click(main.findViewById(R.id.agree_cb));
        type(amount.getEditText(), "250");
        click(buy);
        assertEquals("购买金额须为100的整数倍", lastToast());
        type(amount.getEditText(), "3000");
        click(buy);
        assertEquals("余额不足，请先充值", lastToast());
        type(amount.getEditText(), "300");
        click(buy);

        CurrentBuySuccessActivity success = follow(CurrentBuySuccessActivity.class);
        assertTrue(texts(success).contains("成功购买300元"));
        assertEquals(700, server.balance(phone), 0.001);
        assertEquals(300, server.user(phone).curPrincipal, 0.001);
    }

    /**
     * String.matches needs the whole text to match, so a label that merely contains the pattern is
     * skipped. Returns null when no text matches.
     */
    private static String match(List<String> texts, String regex) {
        return texts.stream().filter(t -> t.matches(regex)).findFirst().orElse(null);
    }

    private static int investors(MainActivity main) {
        // The displayed text such as "3万1234人" gives 3 × 10000 + 1234 = 31234. matches() must run
        // before group(), or group() throws IllegalStateException.
        Matcher m = Pattern.compile("(\\d+)万(\\d+)人").matcher(match(texts(main), "\\d+万\\d+人"));
        m.matches();
        return Integer.parseInt(m.group(1)) * 10000 + Integer.parseInt(m.group(2));
    }

    /** The bid's remaining amount as the server tells it. */
    private static double remainOf(int bidId) {
        // Posts "bidId=N" to the project-detail endpoint and reads bidDetail.remainAmount from the
        // JSON reply, bypassing the screen.
        return new JsonParser().parse(post("json/projectDetail.htm", "bidId=" + bidId)).getAsJsonObject()
                .getAsJsonObject("bidDetail").get("remainAmount").getAsDouble();
    }

    /** The regular products' list on the bid tab. */
    private static PullToRefreshListView regularList(MainActivity main) {
        // The regular list lives in a child fragment of the fragment tagged "bid". The first
        // RegularFragment found supplies it, and AssertionError is thrown when none is attached.
        Fragment bid = main.getSupportFragmentManager().findFragmentByTag("bid");
        for (Fragment page : bid.getChildFragmentManager().getFragments()) {
            if (page instanceof RegularFragment) return page.getView().findViewById(R.id.pull_refresh_list);
        }
        throw new AssertionError("no regular list");
    }

    /**
     * Measures exactly 1080 × 2000 pixels and lays the view out at the origin, which makes an
     * unattached ListView build its visible rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }
}
