/*
 * Holds drawable resource ids as fixed int constants. SecurityKeyboardView passes bg_key_normal
 * and bg_key_gray to setBackgroundResource for letter and symbol keys, and bg_dig_normal and
 * bg_dig_gray for number panel keys.
 */
package com.galdevex.securitykeyboard;

/**
 * 键盘使用的 drawable 资源 id
 */
public final class KeyboardDrawables {

    public static final int bg_dig_gray = 2130837578;
    public static final int bg_dig_normal = 2130837579;
    public static final int bg_key_gray = 2130837586;
    public static final int bg_key_normal = 2130837587;
    public static final int btn_keyboard_key = 2130837633;
    public static final int icon_key_gray_normal = 2130837673;
    public static final int icon_key_gray_pressed = 2130837674;
    public static final int icon_key_normal = 2130837675;
    public static final int icon_key_pressed = 2130837676;
    public static final int normal_key_bg = 2130837707;
    public static final int normal_key_hl_bg = 2130837708;
}
