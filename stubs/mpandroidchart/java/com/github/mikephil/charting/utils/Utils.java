// Stand-in for MPAndroidChart 2.2 (not on Maven Central): Utils, only getSDKInt and convertPixelsToDp.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    public static float convertPixelsToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
