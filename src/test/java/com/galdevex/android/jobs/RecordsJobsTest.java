package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.GridView;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.InvestmentDetailsActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.MyInvestmentActivity;
import com.galdevex.android.activity.MyRepaymentActivity;
import com.galdevex.android.activity.MyRepaymentPlanActivity;
import com.galdevex.android.activity.RepaymentCalendarActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.adapter.TabItem;
import com.galdevex.android.view.calendar.CalendarDay;
import com.galdevex.android.utils.PasswordEncoder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

/** Records jobs: investment records, repayment plan and calendar, coupons, messages, news, invitations. */
public class RecordsJobsTest extends JobTest {

    /** Setup over HTTP as the user: a paid recharge of 1000, then a buy of 1000 of the given bid. */
    static void invest(String phone, int bidId) {
        String cookie = login(phone);
        postAs(cookie, "pay/lianlian/aPPChargeServlet.htm", "bd=bd&bank_code=ICBC&card_no=6222020200112233445"
                + "&money_order=1000&acct_name=Test&id_no=110101199001011234");
        server.markPaid(server.lastOrderId(phone));
        postAs(cookie, "pay/buyBid.htm", "bidId=" + bidId + "&amount=1000");
    }

    static String login(String phone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/json/login.htm?accountName=" + phone
                    + "&password=" + PasswordEncoder.encode("abc12345")).openConnection();
            c.getInputStream().close();
            return c.getHeaderField("Set-Cookie").split(";")[0];
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String postAs(String cookie, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Cookie", cookie);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static MainActivity accountTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.accountTab_ll));
        return main;
    }

    static void openMenu(MainActivity main, int title) {
        GridView grid = main.findViewById(R.id.gridView);
        waitFor("account menu", () -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((TabItem) grid.getAdapter().getItem(i)).title.equals(main.getString(title))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + main.getString(title));
    }

    /** Clicks the shown view with that text, or the nearest clickable view around it. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows " + text + " in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Investment records (three tabs), the agreement page and the plan of one investment. */
    @Test
    public void investmentRecordsShowEachTabWithPlanAndAgreement() {
        String phone = loggedInUser();
        invest(phone, 2);
        invest(phone, 9);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_my_invest);
        MyInvestmentActivity records = follow(MyInvestmentActivity.class);
        waitFor("repaying records", () -> texts(records).contains("惠农贷 1609期"));
        clickText(records, "展开详情");
        assertTrue(texts(records).contains("按月付息到期还本"));

        clickText(records, "协议");
        WebViewActivity agreement = follow(WebViewActivity.class);
        assertEquals(server.baseUrl() + "user/financing/agreement/index.htm?id=9&from=android",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        clickText(records, "回款计划");
        MyRepaymentPlanActivity plan = follow(MyRepaymentPlanActivity.class);
        waitFor("plan", () -> texts(plan).contains("1,000元"));
        assertEquals(3, Collections.frequency(texts(plan), "7.5元"));
        assertEquals(4, Collections.frequency(texts(plan), "未还"));

        clickText(records, "投资中");
        waitFor("bidding records", () -> texts(records).contains("稳盈宝 1602期"));
        // Nothing is repaid yet: that tab says so.
        clickText(records, "已回款");
        waitFor("no repaid records", () -> texts(records).contains(records.getString(R.string.empty_repayed)));
    }

    /** Repayment calendar: months to receive, a month's calendar, a day without and a day with repayments, another month. */
    @Test
    public void repaymentCalendarSelectsMonthAndDay() {
        String phone = loggedInUser();
        invest(phone, 2);
        LocalDate due = server.user(phone).claims.get(0).plans.get(0).date;
        String month = due.toString().substring(0, 7);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_my_repayment);
        MyRepaymentActivity repayments = follow(MyRepaymentActivity.class);
        waitFor("months to receive", () -> texts(repayments).contains(month));
        clickRow(repayments, month);
        RepaymentCalendarActivity calendar = follow(RepaymentCalendarActivity.class);
        TextView toReceive = calendar.findViewById(R.id.monthTopay_tv);
        waitFor("month totals", () -> toReceive.getText().toString().equals("171.56"));

        LocalDate free = due.withDayOfMonth(due.getDayOfMonth() == 1 ? 2 : 1);
        tapDay(calendar, free.getDayOfMonth());
        waitFor("no repayment that day", () -> texts(calendar).contains(free + "无回款"));
        tapDay(calendar, due.getDayOfMonth());
        waitFor("the day's repayments", () -> texts(calendar).contains(due + "回款记录"));
        assertTrue(texts(calendar).containsAll(List.of("171.56元", "稳盈宝 1602期", "本金", "利息")));
        assertFalse(texts(calendar).contains(free + "无回款"));

        click(calendar.findViewById(R.id.previousMonth_tv));
        TextView current = calendar.findViewById(R.id.currentMonth_tv);
        assertEquals(due.minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy年MM月")), current.getText().toString());
        waitFor("the earlier month's totals", () -> toReceive.getText().toString().equals("0.00"));
    }

    /** Gen B detail of one investment, from its intent: dates, the first seven repayments, then all on "more". */
    @Test
    public void investmentDetailsShowRepaymentsAndMore() {
        String phone = loggedInUser();
        invest(phone, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailsActivity.class)
                .putExtra("loanId", 2).putExtra("claimId", server.user(phone).claims.get(0).id)
                .putExtra("productType", "PTB").putExtra("status", "HKZ");
        InvestmentDetailsActivity details = launch(InvestmentDetailsActivity.class, intent);
        waitFor("repayments", () -> texts(details).contains("稳盈宝 1602期"));
        assertTrue(texts(details).containsAll(List.of("回款中", "等额本息", "1,029.36")));
        assertEquals(7, Collections.frequency(texts(details), "未还"));
        clickText(details, details.getString(R.string.look_for_more));
        assertEquals(12, Collections.frequency(texts(details), "未还"));
        assertTrue(texts(details).contains(details.getString(R.string.btn_pack_up)));
    }

    /** Taps a day of the month the calendar shows. */
    static void tapDay(Activity activity, int day) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CalendarDay month = pager.findViewById(pager.getCurrentItem());
        MonthDisplayHelper helper = new MonthDisplayHelper(month.getYear(), month.getMonth());
        float x = (helper.getColumnOf(day) + 0.5f) * (month.getWidth() / 7), y = (helper.getRowOf(day) + 0.5f) * (month.getHeight() / 6);
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

    /** Clicks the list row that shows the text, as a tap on it would. */
    static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no row shows " + text + " in " + texts(activity));
        while (!(view.getParent() instanceof android.widget.AdapterView)) view = (View) view.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        idle(50);
    }
}
