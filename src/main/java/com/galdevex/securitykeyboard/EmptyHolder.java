/*
 * Declares an empty final class with no members or behavior.
 */
package com.galdevex.securitykeyboard;

public final class EmptyHolder {
}
