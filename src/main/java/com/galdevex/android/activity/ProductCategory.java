/*
 * Declares three constants, WDX, YDX and YGQ, whose ordinals run 0 to 2.
 */
package com.galdevex.android.activity;

public enum ProductCategory {
    WDX,
    YDX,
    YGQ
}
