/*
 * Holds image resource ids as int constants. SecurityKeyboardView sets them on key ImageButtons
 * and on the header ImageView, and compares against icon_key_del to decide which keys get
 * backspace listeners.
 */
package com.galdevex.securitykeyboard;

/**
 * 键盘相关的资源文件相关类
 */
public final class KeyboardIcons {

    public static final int icon_dig_key_del = 2130903110;
    public static final int icon_key_del = 2130903130;
    public static final int icon_key_shift = 2130903131;
    public static final int icon_key_shift_low = 2130903132;
    public static final int icon_keyboard_logo = 2130903133;
}
