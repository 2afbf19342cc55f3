/*
 * Fixed set of three product zones that callers can switch on.
 */
package com.galdevex.android.common;

/**
 * 产品专区：定期、活期、新手
 */
public enum ProductRegion {
    REGULAR, CURRENT, NEWBIE
}
