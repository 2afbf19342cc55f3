/*
 * Declares three constants, TZZ, HKZ and YHK, whose ordinals run 0 to 2.
 */
package com.galdevex.android.activity;

public enum RecordType {
    TZZ,
    HKZ,
    YHK
}
