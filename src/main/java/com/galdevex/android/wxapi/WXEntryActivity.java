/*
 * Declares an activity that takes all its behavior from the Umeng social WXCallbackActivity and
 * adds nothing.
 */
package com.galdevex.android.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
