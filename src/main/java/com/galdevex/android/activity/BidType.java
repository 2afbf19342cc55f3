/*
 * Two bid kinds, NUB and PTB; their declaration order fixes their ordinals.
 */
package com.galdevex.android.activity;

public enum BidType {
    NUB, PTB
}
