/*
 * Robolectric tests drive the app's record screens against a stub server. Each test first sets up
 * server state over HTTP (recharges, buys, registrations), then reaches a screen through the main
 * activity's menus, the home title, the more tab or a direct intent. It waits for the asynchronous
 * replies to render, then asserts on visible text, loaded web URLs, toasts, the SessionManager
 * singleton or the stub server's user model. Because loads are asynchronous, each assertion on
 * fetched content comes after a waitFor. The private helpers at the end click cells, scroll lists
 * and find month cells by sending touch, scroll and layout calls straight to the views.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.MonthDisplayHelper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.AccountSetActivity;
import com.galdevex.android.activity.InvestmentDetailsActivity;
import com.galdevex.android.activity.InviteFriendActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.MessageActivity;
import com.galdevex.android.activity.MyBonusActivity;
import com.galdevex.android.activity.MyInvestmentActivity;
import com.galdevex.android.activity.MyInvitePersonActivity;
import com.galdevex.android.activity.MyRepaymentActivity;
import com.galdevex.android.activity.MyRepaymentPlanActivity;
import com.galdevex.android.activity.NewsActivity;
import com.galdevex.android.activity.NewsDetailActivity;
import com.galdevex.android.activity.NoticeActivity;
import com.galdevex.android.activity.NoticeDetailActivity;
import com.galdevex.android.activity.RecommendActivity;
import com.galdevex.android.activity.RecommendDetailActivity;
import com.galdevex.android.activity.RecommendDetailHistoryActivity;
import com.galdevex.android.activity.RecommendRuleActivity;
import com.galdevex.android.activity.RepaymentCalendarActivity;
import com.galdevex.android.activity.RewardMonthTotalActivity;
import com.galdevex.android.activity.RewardRuleActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.calendar.CalendarDay;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer.Coupon;
import stubserver.StubServer.Letter;

/** Records jobs: investment records, repayment plan and calendar, coupons, messages, news, invitations. */
public class RecordsJobsTest extends JobTest {

    /** Setup over HTTP as the user: a paid recharge of 1000, then a buy of 1000 of the given bid. */
    private static void invest(String phone, int bidId) {
        // Passes no extra fields, so the buy body is just the bid id and an amount of 1000.
        invest(phone, bidId, "");
    }

    /** The same, with more form fields for the buy (e.g. a coupon). */
    private static void invest(String phone, int bidId, String more) {
        // fund runs before post, and its return value goes to post as the buy's third argument.
        // more is appended as is, so it must start with "&": "&couponId=7" for bid 2 gives
        // "bidId=2&amount=1000&couponId=7".
        post("pay/buyBid.htm", "bidId=" + bidId + "&amount=1000" + more, fund(phone, 1000));
    }

    /** Investment records (three tabs), the agreement page and the plan of one investment. */
    @Test
    public void investmentRecordsShowEachTabWithPlanAndAgreement() {
        String phone = loggedInUser();
        invest(phone, 2);
        // Bid 9's buy is made so the agreement URL asserted below, which carries id=9, has a
        // record to come from.
        invest(phone, 9);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_my_invest);
        MyInvestmentActivity records = follow(MyInvestmentActivity.class);
        waitFor("repaying records", () -> texts(records).contains("普惠 1609期"));
        // The repayment-method text is checked only after the expand click.
        clickText(records, "展开详情");
        assertTrue(texts(records).contains("按月付息到期还本"));

        clickText(records, "协议");
        WebViewActivity agreement = follow(WebViewActivity.class);
        // The whole URL is compared, base and query, so any change to the parameter order or the
        // from value fails it.
        assertEquals(server.baseUrl() + "user/financing/agreement/index.htm?id=9&from=android",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        clickText(records, "回款计划");
        MyRepaymentPlanActivity plan = follow(MyRepaymentPlanActivity.class);
        waitFor("plan", () -> texts(plan).contains("1,000元"));
        // Collections.frequency counts exact string matches, so a text such as "17.5元" is not
        // counted; the plan must show three "7.5元" texts and four "未还" texts.
        assertEquals(3, Collections.frequency(texts(plan), "7.5元"));
        assertEquals(4, Collections.frequency(texts(plan), "未还"));

        // Tabs switch inside the same activity, so texts(records) reads the newly selected tab's
        // rows.
        clickText(records, "投资中");
        waitFor("bidding records", () -> texts(records).contains("稳健 1602期"));
        // Nothing is repaid yet: that tab says so.
        clickText(records, "已回款");
        waitFor("no repaid records", () -> texts(records).contains(records.getString(R.string.empty_repayed)));
    }

    /** Repayment calendar: months to receive, a month's calendar, a day without and a day with repayments, another month and back. */
    @Test
    public void repaymentCalendarSelectsMonthAndDay() {
        String phone = loggedInUser();
        invest(phone, 2);
        // The due date is read from the stub server's model of the first claim's first plan rather
        // than hard-coded, so the test follows whatever date the server makes.
        LocalDate due = server.user(phone).claims.get(0).plans.get(0).date;
        // The first seven characters of an ISO date are the month label the list shows, e.g.
        // 2016-03-15 gives "2016-03".
        String month = due.toString().substring(0, 7);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_my_repayment);
        MyRepaymentActivity repayments = follow(MyRepaymentActivity.class);
        waitFor("months to receive", () -> texts(repayments).contains(month));
        clickRow(repayments, month);
        RepaymentCalendarActivity calendar = follow(RepaymentCalendarActivity.class);
        TextView toReceive = calendar.findViewById(R.id.monthTopay_tv);
        waitFor("month totals", () -> toReceive.getText().toString().equals("171.56"));

        // Picks a day in the same month that is not the due day: day 1, or day 2 when the due day
        // is the 1st. Due 2016-03-15 gives 2016-03-01; due 2016-03-01 gives 2016-03-02.
        LocalDate free = due.withDayOfMonth(due.getDayOfMonth() == 1 ? 2 : 1);
        tapDay(calendar, free.getDayOfMonth());
        // LocalDate.toString is yyyy-MM-dd, so the expected text is e.g. "2016-03-01无回款".
        waitFor("no repayment that day", () -> texts(calendar).contains(free + "无回款"));
        tapDay(calendar, due.getDayOfMonth());
        waitFor("the day's repayments", () -> texts(calendar).contains(due + "回款记录"));
        assertTrue(texts(calendar).containsAll(List.of("171.56元", "稳健 1602期", "本金", "利息")));
        // Once the due day is selected, the no-repayment message for the free day must no longer
        // be on screen.
        assertFalse(texts(calendar).contains(free + "无回款"));

        click(calendar.findViewById(R.id.previousMonth_tv));
        TextView current = calendar.findViewById(R.id.currentMonth_tv);
        // The pattern zero-pads the month, and subtracting a month can roll the year: due
        // 2016-01-15 expects "2015年12月".
        assertEquals(due.minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy年MM月")), current.getText().toString());
        // The previous month's totals are fetched again, so this waits for "0.00" instead of
        // reading the view at once.
        waitFor("the earlier month's totals", () -> toReceive.getText().toString().equals("0.00"));
        // The next-month arrow comes back to the month of the repayments, which asks for its totals again.
        click(calendar.findViewById(R.id.nextMonth_tv));
        assertEquals(due.format(DateTimeFormatter.ofPattern("yyyy年MM月")), current.getText().toString());
        waitFor("the month's totals again", () -> toReceive.getText().toString().equals("171.56"));
    }

    /** Gen B detail of one investment, from its intent: dates, the first seven repayments, then all on "more". */
    @Test
    public void investmentDetailsShowRepaymentsAndMore() {
        String phone = loggedInUser();
        invest(phone, 2);
        // The intent carries the extras the details screen is launched with: the loan, the first
        // claim's id from the server model, and the product type and status codes as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentDetailsActivity.class)
                .putExtra("loanId", 2).putExtra("claimId", server.user(phone).claims.get(0).id)
                .putExtra("productType", "PTB").putExtra("status", "HKZ");
        InvestmentDetailsActivity details = launch(InvestmentDetailsActivity.class, intent);
        waitFor("repayments", () -> texts(details).contains("稳健 1602期"));
        assertTrue(texts(details).containsAll(List.of("回款中", "等额本息", "1,029.36")));
        // Before "more" is pressed the list shows seven unpaid rows; afterwards all twelve are
        // shown and the button becomes "pack up".
        assertEquals(7, Collections.frequency(texts(details), "未还"));
        clickText(details, details.getString(R.string.look_for_more));
        assertEquals(12, Collections.frequency(texts(details), "未还"));
        assertTrue(texts(details).contains(details.getString(R.string.btn_pack_up)));
        // pulled down, the list folds again and offers more
        details.onRefresh(null);
        waitFor("folded again", () -> Collections.frequency(texts(details), "未还") == 7);
        assertTrue(texts(details).contains(details.getString(R.string.look_for_more)));
    }

    /** Coupons: unused, used (one spent on a buy), expired (none yet) and the rule page. */
    @Test
    public void couponsShowEachTabAndRules() {
        String phone = loggedInUser();
        // Takes the first coupon of type "TZFX" from the server model; get() throws if the user
        // has none, which fails the test here.
        Coupon cash = server.user(phone).coupons.stream().filter(k -> k.type.equals("TZFX")).findFirst().get();
        // Spending the coupon on this buy is what puts a coupon in the used tab checked below.
        invest(phone, 2, "&couponId=" + cash.id);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_my_bonus);
        MyBonusActivity bonus = follow(MyBonusActivity.class);
        waitFor("unused coupons", () -> texts(bonus).contains("来源：注册加息券"));
        assertTrue(texts(bonus).contains("投资1,000元至50,000元可用"));

        clickText(bonus, "已兑现");
        waitFor("used coupons", () -> texts(bonus).contains("来源：注册红包"));
        clickText(bonus, "已过期");
        waitFor("no expired coupons", () -> texts(bonus).contains(bonus.getString(R.string.txt_error_no_bonus)));

        clickText(bonus, bonus.getString(R.string.coupon_rule));
        WebViewActivity rules = follow(WebViewActivity.class);
        // Only the prefix is compared, so the rule page may carry a query after the path.
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "static/h5/html/couponRule.html"));
    }

    /** Letters from the home title: read one, the second page on scrolling to the end, then read all. */
    @Test
    public void lettersReadOnePageAndReadAll() {
        String phone = loggedInUser();
        String cookie = fund(phone, 1000);
        // Nine buys of 100 reuse the one funded cookie; together with the earlier setup they are
        // expected to leave exactly 11 letters.
        for (int i = 0; i < 9; i++) post("pay/buyBid.htm", "bidId=2&amount=100", cookie);
        List<Letter> letters = server.user(phone).letters;
        assertEquals(11, letters.size());
        // letters is the server's own list, so the waits below see read flags change as the app
        // calls the server.
        MainActivity main = startMain();
        click(main.findViewById(R.id.right_icon));
        MessageActivity messages = follow(MessageActivity.class);
        waitFor("letters", () -> texts(messages).contains("投资成功"));

        clickRow(messages, "投资成功");
        // Opening the row is expected to mark the first letter in the server's list, and only that
        // one.
        waitFor("letter read", () -> letters.get(0).read);
        assertEquals(1, letters.stream().filter(l -> l.read).count());

        PullToRefreshListView list = messages.findViewById(R.id.pull_refresh_list);
        ListView rows = list.getRefreshableView();
        // The row count is taken before scrolling, so the second page must add exactly one row.
        int firstPage = rows.getAdapter().getCount();
        scrollToEnd(list);
        waitFor("second page", () -> rows.getAdapter().getCount() == firstPage + 1);
        // The last page is in: scrolling to the end again asks for no more.
        scrollToEnd(list);
        // Waits half a second so any further page request would have time to arrive; the count
        // must stay unchanged.
        idle(500);
        assertEquals(firstPage + 1, rows.getAdapter().getCount());

        // The message screen's own right_icon button is the "read all" action checked next.
        click(messages.findViewById(R.id.right_icon));
        waitFor("all read", () -> letters.stream().allMatch(l -> l.read));
    }

    /** Notices from the home title's message centre: a notice's page, kept read once, and its share. */
    @Test
    public void noticeOpensReadOnceAndShares() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.right_icon));
        MessageActivity center = follow(MessageActivity.class);
        clickText(center, "公告");
        waitFor("notices", () -> texts(center).contains("春节回款安排"));
        // The read-notice ids are snapshotted first, so the assertions hold whatever ids were
        // already stored.
        String before = SessionManager.getInstance().getReadNoticeIds();
        clickRow(center, "春节回款安排");
        NoticeDetailActivity notice = follow(NoticeDetailActivity.class);
        WebView page = notice.findViewById(R.id.webview);
        waitFor("notice text", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("春节期间的回款将顺延"));
        // The opened notice's id is appended with a trailing comma, so the stored value is a
        // comma-terminated list.
        assertEquals(before + "XTGG_3,", SessionManager.getInstance().getReadNoticeIds());
        // Opening it again keeps it read once.
        clickRow(center, "春节回款安排");
        // The second detail activity is not kept; the share below is pressed on the first one.
        follow(NoticeDetailActivity.class);
        assertEquals(before + "XTGG_3,", SessionManager.getInstance().getReadNoticeIds());

        clickText(notice, notice.getString(R.string.action_share));
        // Sharing is expected to fail with a "无法分享" toast, while the shared title still appears in
        // the log in brackets.
        assertTrue(lastToast().contains("无法分享"));
        assertTrue("shared title", logged("[春节回款安排]"));
    }

    /** Gen B notice list, from its intent, to a notice's page. */
    @Test
    public void noticeListOpensNotice() {
        // Launched with a plain intent and no extras.
        NoticeActivity notices = launch(NoticeActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class));
        waitFor("notices", () -> texts(notices).contains("新手专享上线"));
        clickRow(notices, "新手专享上线");
        NoticeDetailActivity notice = follow(NoticeDetailActivity.class);
        assertTrue(texts(notice).contains("2016-02-20 09:00:00"));
    }

    /** News and company dynamics from the more tab, a story's page and its share. */
    @Test
    public void newsAndCompanyDynamicsOpenAndShare() {
        MainActivity main = startMain();
        // The more tab has to be selected before its news entry is clicked.
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.latest_news_tv));
        NewsActivity news = follow(NewsActivity.class);
        waitFor("news", () -> texts(news).contains("行业监管新规解读"));
        clickText(news, "公司动态");
        waitFor("company dynamics", () -> texts(news).contains("平台累计成交突破12亿"));
        clickRow(news, "平台累计成交突破12亿");
        NewsDetailActivity story = follow(NewsDetailActivity.class);
        WebView page = story.findViewById(R.id.webview);
        waitFor("story text", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("累计成交突破12亿元"));
        assertTrue(texts(story).containsAll(List.of("平台累计成交突破12亿", "2016-03-01")));
        clickText(story, story.getString(R.string.action_share));
        assertTrue(lastToast().contains("无法分享"));
        assertTrue("shared title", logged("[平台累计成交突破12亿]"));
    }

    /** Invitations: rewards from an invited friend's buy, the monthly reward calendar, invitees, the invite link and its share, the rules. */
    @Test
    public void invitationsShowRewardsFriendsLinkAndRules() {
        String phone = loggedInUser();
        String friend = newPhone();
        post("user/json/sendMsg.htm", "phone=" + friend + "&type=band&isVoice=0");
        // Registration needs the SMS code from the sendMsg request above, read back with
        // server.lastCode, and the inviter's inviteCode links the friend to phone.
        post("pay/json/register.htm", "phone=" + friend + "&password=" + PasswordEncoder.encode("abc12345")
                + "&code=" + server.lastCode(friend) + "&inviteCode=" + server.user(phone).inviteCode);
        // The friend's buy of 1000 is what earns phone the reward of 5.00 checked below.
        invest(friend, 2);
        MainActivity main = accountTab();
        openMenu(main, R.string.txt_account_recommend);
        RecommendActivity recommend = follow(RecommendActivity.class);
        waitFor("rewards", () -> ((TextView) recommend.findViewById(R.id.recommendTotal_tv)).getText().toString().equals("5.00"));

        click(recommend.findViewById(R.id.recommendTotal_ll));
        RewardMonthTotalActivity calendar = follow(RewardMonthTotalActivity.class);
        PullToRefreshListView list = calendar.findViewById(R.id.pull_refresh_list);
        ListView rewards = list.getRefreshableView();
        // getCount includes header rows, so header + 1 means exactly one reward row.
        int header = rewards.getHeaderViewsCount();
        waitFor("this month's rewards", () -> rewards.getCount() == header + 1);
        // Pulled down once the year pages are laid out: under the test's looper the first reply can
        // come before the page it fills.
        list.setRefreshing();
        idle(50);
        // getMonthValue is not zero-padded, so March gives "3月"; the cell searched depends on the
        // date the test runs.
        String thisMonth = (LocalDate.now().getMonthValue()) + "月";
        waitFor("this month's total and rewards", () -> texts(monthCell(calendar, thisMonth)).contains("5元")
                && rewards.getCount() == header + 1);
        // The first reward's server time must appear as yyyy-MM-dd HH:mm:ss.
        assertTrue(texts(calendar).contains(server.user(phone).rewards.get(0).time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        // a month back and forward again, in the right year
        TextView year = calendar.findViewById(R.id.yearMonthText);
        click(calendar.findViewById(R.id.last_month));
        // Going back a month can change the year shown: in January it reads the previous year.
        assertEquals(String.valueOf(LocalDate.now().minusMonths(1).getYear()), year.getText().toString());
        click(calendar.findViewById(R.id.next_month));
        assertEquals(String.valueOf(LocalDate.now().getYear()), year.getText().toString());
        // Only requires at least one reward row after returning, not an exact count.
        waitFor("this month's rewards again", () -> rewards.getCount() > header);
        // The recommend activity is still the one clicked, since the screens opened from it are
        // separate activities.
        click(recommend.findViewById(R.id.recommendDetail_rl));
        RecommendDetailActivity detail = follow(RecommendDetailActivity.class);
        waitFor("invitee counts", () -> ((TextView) detail.findViewById(R.id.myInviteFriendInvest_tv)).getText().toString().equals("1"));
        click(detail.findViewById(R.id.recommendDetailHistory_ll));
        RecommendDetailHistoryActivity history = follow(RecommendDetailHistoryActivity.class);
        // The invitee row shows the friend's phone in masked form, the investing status and the
        // amount.
        waitFor("invitees", () -> texts(history).containsAll(List.of(masked(friend), "已投资", "1000.00")));

        click(recommend.findViewById(R.id.inviteFriend_rl));
        InviteFriendActivity invite = follow(InviteFriendActivity.class);
        String code = server.user(phone).inviteCode;
        String link = server.baseUrl() + "withme/register.html?inviteCode=" + code;
        waitFor("invite link", () -> texts(invite).contains(link));
        // A long click on the link copies it, checked through the clipboard's primary clip and the
        // "复制成功" toast.
        invite.findViewById(R.id.inviteLink_tv).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
        click(invite.findViewById(R.id.share_btn));
        assertTrue(lastToast().contains("无法分享"));
        assertTrue("shared title", logged("[" + invite.getString(R.string.share_invite_title) + "]"));

        click(recommend.findViewById(R.id.recommendRule_rl));
        RewardRuleActivity rules = follow(RewardRuleActivity.class);
        // The rule resource is HTML; it is rendered and trimmed to match the text the screen
        // shows.
        assertTrue(texts(rules).contains(Html.fromHtml(rules.getString(R.string.rule_one)).toString().trim()));
    }

    /** The invitation rule page, from its intent: the three rules in order; "invest now" closes it. */
    @Test
    public void recommendRulesCloseOnInvestNow() {
        RecommendRuleActivity rules = launch(RecommendRuleActivity.class, new Intent(RuntimeEnvironment.getApplication(), RecommendRuleActivity.class));
        List<String> shown = texts(rules);
        // Only the first three texts are compared, and in order.
        assertEquals(List.of("1. 邀请好友注册并投资", "2. 好友投资后您获得奖励", "3. 奖励每月发放"), shown.subList(0, 3));
        click(rules.findViewById(R.id.investNowButton));
        // The button is expected to finish the activity.
        assertTrue(rules.isFinishing());
    }

    /** The month cell the reward calendar shows for the year on screen. */
    private static View monthCell(Activity activity, String month) {
        // The year pager keeps several pages as children; the one on screen is found by position.
        ViewPager years = activity.findViewById(R.id.monthPager);
        for (int i = 0; i < years.getChildCount(); i++) {
            View page = years.getChildAt(i);
            // A page whose left edge equals the pager's scrollX is the one currently in view.
            if (page.getLeft() == years.getScrollX()) {
                View cell = find(page, month);
                while (!(cell.getParent() instanceof GridView)) cell = (View) cell.getParent();
                return cell;
            }
        }
        // No attached page lines up with the scroll offset.
        throw new AssertionError("no year on screen");
    }

    /** Add my inviter from account settings: an unknown code is refused, a friend's phone is taken. */
    @Test
    public void addMyInviterRefusesUnknownCode() {
        String friend = newPhone();
        // The friend is registered before the user logs in, so the code entered below belongs to a
        // known account.
        registerUser(friend, "abc12345");
        String phone = loggedInUser();
        AccountSetActivity settings = launch(AccountSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSetActivity.class));
        waitFor("settings", () -> texts(settings).contains("我的邀请人"));
        clickText(settings, "我的邀请人");
        MyInvitePersonActivity inviter = follow(MyInvitePersonActivity.class);
        MaterialEditView code = inviter.findViewById(R.id.mobile_et);
        // A code no user has; the screen must stay open after the refusal toast.
        code.setText("N999999");
        click(inviter.findViewById(R.id.done_btn));
        waitFor("refusal", () -> "邀请码不存在".equals(lastToast()));
        assertFalse(inviter.isFinishing());

        // A friend's phone number is accepted in the same field as an invite code.
        code.setText(friend);
        click(inviter.findViewById(R.id.done_btn));
        waitFor("inviter added", inviter::isFinishing);
        assertEquals("推荐人添加成功", lastToast());
        // Checked on the server model: the user's inviterId must be the friend's id.
        assertEquals(server.user(friend).id, server.user(phone).inviterId);
    }

    /** Scrolls the list to its last row and lets it come to rest, as a fling does. */
    private static void scrollToEnd(PullToRefreshListView list) {
        ListView rows = list.getRefreshableView();
        // Selects the last adapter position, which includes any header or footer rows.
        rows.setSelection(rows.getAdapter().getCount() - 1);
        // Measures and lays out at a fixed 480 by 800 so the list places its rows and the
        // selection takes effect.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Reporting the idle scroll state directly is what makes the list check whether its end is
        // reached, as after a fling.
        list.onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle(50);
    }

    /** Taps a day of the month the calendar shows. */
    private static void tapDay(Activity activity, int day) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Finds the shown month by using the current page index as a view id, so each month page
        // must carry its position as its id.
        CalendarDay month = pager.findViewById(pager.getCurrentItem());
        // MonthDisplayHelper gives the row and column the day falls in for that year and month.
        MonthDisplayHelper helper = new MonthDisplayHelper(month.getYear(), month.getMonth());
        // Aims at the centre of the day's cell on a 7 by 6 grid; width/7 is integer division. For
        // a width of 700 and column 3, x = 3.5 × 100 = 350.
        float x = (helper.getColumnOf(day) + 0.5f) * (month.getWidth() / 7), y = (helper.getRowOf(day) + 0.5f) * (month.getHeight() / 6);
        // A down and an up at the same point make a tap; both use event time 0.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

}
