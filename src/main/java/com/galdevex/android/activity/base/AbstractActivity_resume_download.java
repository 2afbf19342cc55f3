/*
 * Lighter base activity with the same lifecycle wiring as AbstractActivity. In onCreate it
 * registers a ResumeReceiver for the UI and account refresh broadcasts, adds itself to
 * AppManager's stack and tints the status bar on SDK 19 and 20. It reports resume and pause to
 * MobclickAgent when analytics is enabled, and onDestroy removes the registration and the stack
 * entry.
 */
package com.galdevex.android.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import com.galdevex.android.R;

import unnamed.ResumeReceiver;
import com.galdevex.android.data.ConfigHelper;
import com.galdevex.android.view.MessageDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;
import com.quariro.util.AppManager;

public abstract class AbstractActivity_resume_download extends FragmentActivity {
    protected final int kitkatSdk = 19;
    protected final int lollipopSdk = 21;
    protected final int sdkVersion = Build.VERSION.SDK_INT;
    protected SystemBarTintManager tintManager;

    /**
     * Set to this in onCreate; null before that.
     */
    protected Context context;
    private MessageDialog loadingDialog;   //加载提示框

    //------广播-----------------------------------------------------------
    private BroadcastReceiver receiver = new ResumeReceiver(this);

    public boolean flag = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // 广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galdevex.uiRefresh.action");
        filter.addAction("com.galdevex.accountRefresh.action");
        // Paired with unregisterReceiver in onDestroy; the receiver must be registered exactly
        // once per instance.
        registerReceiver(receiver, filter);

        // 将当前Activity添加到ActivityStack栈中管理
        AppManager.getInstance().addActivity(this);

        // tintManager
        tintManager = new SystemBarTintManager(this);
        // True only for SDK 19 and 20; the tint colour is set on every version.
        if (sdkVersion >= kitkatSdk && lollipopSdk > sdkVersion) {
            tintManager.setStatusBarTintEnabled(true); // 只有android 4.4使用
        }
        tintManager.setStatusBarTintColor(getResources().getColor(R.color.colorPrimary)); // 设置颜色
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ConfigHelper.getInstance(this).isAnalyticsEnabled()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from the dialog are swallowed so the unregistering and stack removal below
        // still run.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception ignored) {
        }

        unregisterReceiver(receiver);

        // 将Activity移出栈
        AppManager.getInstance().removeActivity(this);
    }

}
