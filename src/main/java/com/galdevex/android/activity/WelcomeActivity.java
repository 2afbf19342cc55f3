/*
 * Runs the launch screen. It first shows either the splash or the guide layout, then requests a
 * welcome ad with a two-second connect timeout. handleAdResponse either schedules the ad one
 * second later or falls back to a delayed jump. goToNextScreen opens the guide when the installed
 * version code is newer than the stored guide version. Otherwise it opens gesture verification
 * when the gesture lock is on and a username and gesture password are both stored, or the main
 * screen if not; it then forwards any launch bundle and finishes. Analytics page events are sent
 * only when the config enables them.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdevex.android.R;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.umeng.analytics.MobclickAgent;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.util.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WelcomeActivity extends Activity {

    Context context;

    ImageView adImage;
    Call adRequestCall;
    String adLinkUrl;

    RelativeLayout splashLayout, guideLayout;
    LinearLayout adContainer;

    /**
     * Its pending messages and callbacks are cleared in onDestroy.
     */
    final Handler handler = new WelcomeHandler(this);

    private String lastShowDate = "";

    private void fetchWelcomeAd() {
        String url = RequestUtils.buildUrl("json/welcomeAd.htm");

        Request.Builder builder = new Request.Builder();
        ErrorLogger.log(url + "");
        // Tells the server the client platform and version; sourceVersion is URL-encoded, and
        // isEncoded is sent only if that encoding succeeds, since an exception skips both headers.
        builder.addHeader("loginSource", "Android");
        try {
            builder.addHeader("sourceVersion", URLEncoder.encode(NfdApplication.getSourceVersion(), "UTF-8"));
            builder.addHeader("isEncoded", "1");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.logError(e);
        }
        builder.addHeader("useVersion", NfdApplication.getUseVersion());

        Request request = builder.url(url).tag(this).build();

        // newBuilder keeps the shared client's settings and changes only the connect timeout to
        // two seconds, so a slow ad server cannot hold the splash screen for long.
        OkHttpClient client = HttpClient2.getOkHttpClient().newBuilder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .build();
        adRequestCall = client.newCall(request);
        adRequestCall.enqueue(new WelcomeAdCallback(this));
    }

    final void jumpAfterDelay(long delay) {
        // Posts NextScreenRunnable after delay milliseconds on a new Handler tied to the calling
        // thread's looper.
        new Handler().postDelayed(new NextScreenRunnable(this), delay);
    }

    final void handleAdResponse(BaseResult result) {
        String imageUrl = result.getString("");
        adLinkUrl = result.getString("linkUrl");

        // The ad is shown only when the server marks it for today and it either may repeat or has
        // an image different from the last one shown. Example: isTodayShow true, showManyTime
        // false and the same image as last time falls through to the default jump.
        if (result.getBoolean("isTodayShow") && (result.getBoolean("showManyTime") || !imageUrl.equals(SessionManager.getInstance().getLastAdImageUrl()))) {
            final int duration = result.getInt("duration");
            // Display is deferred by 1000 ms, and the server's duration is passed unchanged to
            // ShowAdRunnable.
            new Handler().postDelayed(new ShowAdRunnable(this, imageUrl, duration), 1000);
        } else {
            jumpAfterDefaultDelay();
        }
    }

    /*** 以下是控制方法 ***/
    final void goToNextScreen() {
        Intent intent = new Intent();
        // Forwards the launch bundle, if present, so the next screen still receives it.
        if (getIntent().getBundleExtra("launchBundle") != null) {
            intent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
        }

        // Example: an installed version code of 12 against a stored guide version of 11 opens the
        // guide; an equal or lower installed code skips it.
        if (NfdApplication.getVersionCode() > SessionManager.getInstance().getGuideVersionCode()) {
            intent.setClass(context, GuideActivity.class);
        } else {
            if (SessionManager.getInstance().isGestureEnabled() && !TextUtils.isEmpty(SessionManager.getInstance().getUsername())
                    && !TextUtils.isEmpty(SessionManager.getInstance().getGesturePassword())) {
                intent.setClass(context, GestureVerifyActivity.class);
            } else {
                intent.setClass(context, MainActivity.class);
            }
        }
        startActivity(intent);
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish();
    }

    final void jumpAfterDefaultDelay() {
        jumpAfterDelay(1000);
    }

    /*** 以下为复写方法 ***/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);

        context = this;

        splashLayout = (RelativeLayout) findViewById(R.id.splash_layout);
        guideLayout = (RelativeLayout) findViewById(R.id.guide_layout);
        Date date = new Date();
        // An empty or unreadable last-show date parses to null and shows the splash.
        Date lastShow = DateUtils.parseDateTime(lastShowDate);
        // The guide replaces the splash only while the current time is still before the parsed
        // last-show date.
        if (lastShow != null && date.before(lastShow)) {
            guideLayout.setVisibility(View.VISIBLE);
            splashLayout.setVisibility(View.GONE);
        } else {
            guideLayout.setVisibility(View.GONE);
            splashLayout.setVisibility(View.VISIBLE);
        }

        adContainer = (LinearLayout) findViewById(R.id.ad_container);
        // The ad area starts hidden so only the splash or guide is visible at launch.
        adContainer.setVisibility(View.GONE);

        adImage = (ImageView) findViewById(R.id.ad_image);
        adImage.setOnClickListener(new AdImageClickListener(this));

        TextView tv = (TextView) findViewById(R.id.skip);
        tv.setOnClickListener(new SkipClickListener(this));

        fetchWelcomeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new WelcomeDestroyTask(this).execute();

        // Drops every pending message and callback on this activity's handler so none run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end and pause here pair with the page start and resume sent in onResume, and
        // both are gated by the same config check.
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onPageEnd("SplashScreen");
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onPageStart("SplashScreen");
            MobclickAgent.onResume(this);
        }
    }
}
