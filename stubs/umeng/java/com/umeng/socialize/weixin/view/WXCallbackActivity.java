// Stand-in for Umeng social's WXCallbackActivity (no served artifact): the screen WeChat answers to.
// No WeChat SDK is here, so nothing ever answers; it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
