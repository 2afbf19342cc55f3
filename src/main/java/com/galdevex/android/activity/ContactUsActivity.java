/*
 * Shows the contact screen: a cover image sized to the screen width, the app version, and rows
 * that open confirm dialogs, start other screens or run a version check. Every tap is also
 * reported through trackEvent. Handlers are reached through the view binder's listeners once
 * onCreate has called ButterKnife.bind. Dialog outcomes go to listener objects that receive this
 * activity. copyAndOpen copies text and can launch another app, and the two static checks scan
 * installed packages for a fixed package name. The hardware back key and goBack share one path, so
 * the back event is tracked either way.
 */
package com.galdevex.android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.view.TipsConfirmDialog;
import com.quariro.util.ViewUtils;

import java.util.List;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.contactus_iv_cover)
    ImageView mCoverIv;

    @BindView(R.id.contactus_tv_version)
    TextView mVersionTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // bind must follow setContentView, because the binder searches the inflated layout, and
        // initCoverAndVersion below reads both bound fields.
        ButterKnife.bind(this);

        setTitle(getString(R.string.title_contact_us));
        initCoverAndVersion();
    }

    private void initCoverAndVersion() {
        int screenW = ViewUtils.getScreenWidth(this);
        // Keeps the cover at a 1080:462 width-to-height ratio, and integer division truncates. For
        // example, screenW 720 gives 720*462/1080 = 308 px, and 1080 gives 462.
        int coverH = screenW * 462 / 1080;
        // New RelativeLayout params replace the cover's params as a whole, so any rules or margins
        // set on this view in the layout file are not kept.
        RelativeLayout.LayoutParams coverLayoutParams = new RelativeLayout.LayoutParams(screenW, coverH);
        mCoverIv.setLayoutParams(coverLayoutParams);
        mVersionTv.setText(getString(R.string.for_versionCode, NfdApplication.getVersionName()));
    }

    @OnClick(R.id.contactus_rl_wechat_switch)
    public void weChatClick(View view) {
        TipsConfirmDialog confirmDialog = new TipsConfirmDialog(this, getString(R.string.title_officialWechat),
                getString(R.string.btn_copy), getString(R.string.cancel));

        // The confirm and cancel outcomes are handled by listener objects that hold this activity,
        // not by this method. The event is tracked as soon as the dialog is shown, before the user
        // picks either button.
        confirmDialog.setOnTipsConfirmListener(new WeChatConfirmListener(this))
                .setOnTipsCancelListener(new WeChatCancelListener(this))
                .show();

        trackEvent("L19");
    }

    @OnClick(R.id.contactus_rl_service_phone)
    public void servicePhoneClick(View view) {
        // Follows the weChatClick pattern with the service phone text and dial and cancel buttons,
        // and uses its own listener pair.
        TipsConfirmDialog confirmDialog = new TipsConfirmDialog(context,
                getString(R.string.contactus_service_phone), getString(R.string.btn_dialPhoneNow), getString(R.string.btn_cancelDial));

        confirmDialog.setOnTipsConfirmListener(new ServicePhoneConfirmListener(this))
                .setOnTipsCancelListener(new ServicePhoneCancelListener(this))
                .show();
        trackEvent("L18");
    }

    @OnClick(R.id.contactus_rl_qq_group)
    public void qqClick(View view) {
        final TipsConfirmDialog confirmDialog = new TipsConfirmDialog(context, getString(R.string.title_qqGroup),
                getString(R.string.contact_us_qq), getString(R.string.btn_copyQqGroup));

        confirmDialog.setOnTipsConfirmListener(new QqConfirmListener(this))
                .setOnTipsCancelListener(new QqCancelListener(this))
                .show();

        trackEvent("L20");
    }

    @OnClick(R.id.contactus_rl_wechat_service)
    public void weChatServiceClick(View view) {
        final TipsConfirmDialog confirmDialog = new TipsConfirmDialog(this, getString(R.string.contactus_wechat_Service),
                getString(R.string.btn_copy), getString(R.string.cancel));

        confirmDialog.setOnTipsConfirmListener(new WeChatServiceConfirmListener(this))
                .setOnTipsCancelListener(new WeChatServiceCancelListener(this))
                .show();

        trackEvent("L21");
    }

    @OnClick(R.id.contactus_btn_suggestion)
    public void feedbackClick(View view) {
        startActivity(new Intent(context, CustomFeedbackActivity.class));
        trackEvent("L22");
    }

    @OnClick(R.id.contactus_btn_versionUpdate)
    public void updateClick(View view) {
        // checkVersion is inherited, and the event is recorded after it returns.
        checkVersion();
        trackEvent("L23");
    }

    @OnClick(R.id.contactus_btn_welcome)
    public void welcomeClick(View view) {
        Intent i = new Intent(context, GuideActivity.class);
        i.putExtra("from", 5001);
        startActivity(i);
        trackEvent("L24");
    }

    /**
     * Copies text to the clipboard, then opens the app of packageName when it is installed.
     */
    final void copyAndOpen(String text, String packageName, boolean installed) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip holds one plain text item labelled "contact", and the toast follows whether or
        // not any app is opened afterwards.
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", text));
        showToast("复制成功");
        // installed is the caller's answer. Even when it is true, getLaunchIntentForPackage
        // returns null for a package with no launcher activity, and then nothing is started.
        if (installed) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    // 判断是否安装手机QQ
    public static boolean isQqInstalled(Context context) {
        // Flag 0 asks for no extra PackageInfo details. The loop returns true on the first
        // matching packageName, and a null or empty list gives false.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            for (int j = 0; j < packageList.size(); j++) {
                PackageInfo pf = packageList.get(j);
                if (pf.packageName.equals("com.tencent.mobileqq"))
                    return true;
            }
        } else
            return false;

        return false;
    }

    // 判断是否安装微信
    public static boolean isWeChatInstalled(Context context) {
        // Same scan as isQqInstalled with a different package name; no match, an empty list or
        // null all give false.
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            for (int j = 0; j < packageList.size(); j++) {
                PackageInfo pf = packageList.get(j);
                if (pf.packageName.equals("com.tencent.mm"))
                    return true;
            }
        } else
            return false;

        return false;
    }

    @Override
    public void goBack() {
        // Adds the back event on top of the base back behaviour; onKeyDown sends the hardware back
        // key here as well.
        super.goBack();
        trackEvent("L17");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Returning true for KEYCODE_BACK consumes the key, so the system's default back handling
        // does not also run after goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
