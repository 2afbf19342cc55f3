/*
 * Process-wide crash handler. Once init has stored a Context and installed this handler as the
 * default uncaught-exception handler, any uncaught throwable is logged and a toast is shown from a
 * separate Looper thread. After a two-second pause, the app's activities are closed and the
 * process is killed.
 */
package com.quariro.error;

import android.content.Context;

import com.quariro.ErrorLogger;
import com.quariro.util.AppManager;

/**
 * 错误捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * 保证只有一个CrashHandler 实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        if (instance == null) instance = new CrashHandler();
        return instance;
    }

    /**
     * 自定义错误捕获
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {//错误产生之后调用的方法
        //记录错误log
        ErrorLogger.log(ex);
        // ToastTask prepares its own Looper, so the toast does not depend on the crashing thread's
        // state; the Context it uses is the one stored by init.
        showToast(this.context, "很抱歉，程序遭遇异常，即将退出！");
        try {
            Thread.sleep(2000);//延时2秒时间,让用户看到提示信息
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //退出程序
        AppManager.getInstance().exitApp();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void showToast(final Context context, final String message) {
        new Thread(new ToastTask(context, message)).start();
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);// 设置该CrashHandler为程序的默认处理器
    }
}
