/*
 * Declares an empty public class with no fields or methods.
 */
package com.galdevex.android.utils;

public class SupportUtils {
}
