package com.galdevex.android.wxapi;

import com.umeng.socialize.c.d.a_2;

/**
 * Adds no members of its own; all behaviour is inherited.
 */
public class WXEntryActivity extends a_2 {

}
