/*
 * Holds named int constants, one per color entry, that are identifiers rather than color values:
 * color_white holds 0x7f0d003c, not a pixel color. Every value shares the upper half 0x7f0d. The
 * lower halves fill 0x0000 through 0x0093 with no gap and no repeat, so the 148 names map
 * one-to-one onto 148 distinct IDs. There are no methods and no mutable state, so no field depends
 * on another or on any call order.
 */
package com.galdevex.android;

/**
 * Only static final int fields with literal initialisers, so Java treats each one as a constant
 * expression and copies its value into every class that reads it. Editing a value here therefore
 * has no effect on callers already compiled against the old value until they are rebuilt too.
 */
public final class R$color {
  /**
   * Fields are ordered by the character codes of their names, not by value. This first entry is
   * 0x7f0d0083, while the lowest value, 0x7f0d0000, sits two fields further down.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d0083;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0d0084;
  /**
   * Lowest ID in the table. A zero lower half is still a real, distinct entry, because the full
   * value 0x7f0d0000 is non-zero and no other field repeats it.
   */
  public static final int abc_input_method_navigation_guard = 0x7f0d0000;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0d0085;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0d0086;
  public static final int abc_primary_text_material_dark = 0x7f0d0087;
  public static final int abc_primary_text_material_light = 0x7f0d0088;
  public static final int abc_search_url_text = 0x7f0d0089;
  /**
   * These three continue the low run at 0x0001, 0x0002 and 0x0003. The field above them,
   * abc_search_url_text, takes 0x0089 from the separate high run that starts at 0x0083.
   */
  public static final int abc_search_url_text_normal = 0x7f0d0001;
  public static final int abc_search_url_text_pressed = 0x7f0d0002;
  public static final int abc_search_url_text_selected = 0x7f0d0003;
  public static final int abc_secondary_text_material_dark = 0x7f0d008a;
  public static final int abc_secondary_text_material_light = 0x7f0d008b;
  /**
   * The name order also puts accent_color (0x0004) ahead of colorPrimary (0x0017). Upper-case 'P'
   * sorts before '_', which is also why colorPrimary precedes color_account_line.
   */
  public static final int accent_color = 0x7f0d0004;
  public static final int accent_material_dark = 0x7f0d0005;
  public static final int accent_material_light = 0x7f0d0006;
  public static final int background_floating_material_dark = 0x7f0d0007;
  public static final int background_floating_material_light = 0x7f0d0008;
  public static final int background_material_dark = 0x7f0d0009;
  public static final int background_material_light = 0x7f0d000a;
  public static final int bg_qq = 0x7f0d000b;
  public static final int bg_repayment_month_total = 0x7f0d000c;
  public static final int bg_wechat = 0x7f0d000d;
  public static final int black_translucent = 0x7f0d000e;
  public static final int bright_foreground_disabled_material_dark = 0x7f0d000f;
  public static final int bright_foreground_disabled_material_light = 0x7f0d0010;
  public static final int bright_foreground_inverse_material_dark = 0x7f0d0011;
  public static final int bright_foreground_inverse_material_light = 0x7f0d0012;
  public static final int bright_foreground_material_dark = 0x7f0d0013;
  public static final int bright_foreground_material_light = 0x7f0d0014;
  public static final int button_material_dark = 0x7f0d0015;
  public static final int button_material_light = 0x7f0d0016;
  public static final int colorPrimary = 0x7f0d0017;
  public static final int colorPrimaryDark = 0x7f0d0018;
  public static final int color_account_line = 0x7f0d0019;
  public static final int color_account_my_asset = 0x7f0d001a;
  public static final int color_account_red = 0x7f0d001b;
  public static final int color_account_yangguang = 0x7f0d001c;
  public static final int color_black = 0x7f0d001d;
  public static final int color_black_dark = 0x7f0d001e;
  public static final int color_bonus_message = 0x7f0d001f;
  public static final int color_bonus_money = 0x7f0d0020;
  public static final int color_bonus_select_bg = 0x7f0d0021;
  public static final int color_btn_gray = 0x7f0d0022;
  public static final int color_circle_pb_default = 0x7f0d0023;
  public static final int color_circle_pb_progress = 0x7f0d0024;
  public static final int color_circle_pb_progress_blue = 0x7f0d0025;
  public static final int color_disabled = 0x7f0d0026;
  public static final int color_friend_invite_friend = 0x7f0d0027;
  /**
   * Breaks the low sequence by taking 0x008c from the high run. The low run resumes at 0x0028 on
   * the next field, so neighbouring names do not imply neighbouring IDs.
   */
  public static final int color_get_code = 0x7f0d008c;
  public static final int color_gray = 0x7f0d0028;
  public static final int color_gray_line = 0x7f0d0029;
  public static final int color_input = 0x7f0d002a;
  public static final int color_item_layout_txt = 0x7f0d002b;
  public static final int color_main_bg = 0x7f0d002c;
  public static final int color_my_bank = 0x7f0d002d;
  public static final int color_my_invite_friend = 0x7f0d002e;
  public static final int color_new_remain_count = 0x7f0d002f;
  public static final int color_ppw_expect_profit = 0x7f0d0030;
  public static final int color_pressed = 0x7f0d0031;
  public static final int color_read = 0x7f0d0032;
  public static final int color_rule_header = 0x7f0d0033;
  public static final int color_share = 0x7f0d0034;
  public static final int color_share_pressed = 0x7f0d0035;
  public static final int color_tab_normal = 0x7f0d0036;
  public static final int color_tab_selected = 0x7f0d0037;
  public static final int color_title = 0x7f0d0038;
  public static final int color_transparent = 0x7f0d0039;
  /**
   * These five consecutive names take 0x008d through 0x0091 from the high run. They fall between
   * color_transparent at 0x0039 and color_unreached_color at 0x003a.
   */
  public static final int color_txt_back = 0x7f0d008d;
  public static final int color_txt_link = 0x7f0d008e;
  public static final int color_txt_red = 0x7f0d008f;
  public static final int color_txt_tab = 0x7f0d0090;
  public static final int color_txt_white_link = 0x7f0d0091;
  public static final int color_unreached_color = 0x7f0d003a;
  public static final int color_waiting = 0x7f0d003b;
  public static final int color_white = 0x7f0d003c;
  public static final int color_white_translucent = 0x7f0d003d;
  public static final int color_yellow = 0x7f0d003e;
  /**
   * The three default_circle_indicator_ entries happen to be consecutive, 0x003f to 0x0041. As
   * color_get_code shows, a shared prefix does not guarantee adjacent IDs.
   */
  public static final int default_circle_indicator_fill_color = 0x7f0d003f;
  public static final int default_circle_indicator_page_color = 0x7f0d0040;
  public static final int default_circle_indicator_stroke_color = 0x7f0d0041;
  public static final int dim_foreground_disabled_material_dark = 0x7f0d0042;
  public static final int dim_foreground_disabled_material_light = 0x7f0d0043;
  public static final int dim_foreground_material_dark = 0x7f0d0044;
  public static final int dim_foreground_material_light = 0x7f0d0045;
  public static final int error_color = 0x7f0d0046;
  public static final int fab_stroke_end_inner_color = 0x7f0d0047;
  public static final int fab_stroke_end_outer_color = 0x7f0d0048;
  public static final int fab_stroke_top_inner_color = 0x7f0d0049;
  public static final int fab_stroke_top_outer_color = 0x7f0d004a;
  public static final int highlighted_text_material_dark = 0x7f0d004b;
  public static final int highlighted_text_material_light = 0x7f0d004c;
  public static final int hint_foreground_material_dark = 0x7f0d004d;
  public static final int hint_foreground_material_light = 0x7f0d004e;
  public static final int link_text_material_dark = 0x7f0d004f;
  public static final int link_text_material_light = 0x7f0d0050;
  public static final int main_tab_bg = 0x7f0d0051;
  public static final int material_blue_grey_800 = 0x7f0d0052;
  public static final int material_blue_grey_900 = 0x7f0d0053;
  public static final int material_blue_grey_950 = 0x7f0d0054;
  public static final int material_deep_teal_200 = 0x7f0d0055;
  public static final int material_deep_teal_500 = 0x7f0d0056;
  public static final int primary_dark_material_dark = 0x7f0d0057;
  public static final int primary_dark_material_light = 0x7f0d0058;
  public static final int primary_material_dark = 0x7f0d0059;
  public static final int primary_material_light = 0x7f0d005a;
  public static final int primary_text = 0x7f0d005b;
  public static final int primary_text_default_material_dark = 0x7f0d005c;
  public static final int primary_text_default_material_light = 0x7f0d005d;
  public static final int primary_text_disabled_material_dark = 0x7f0d005e;
  public static final int primary_text_disabled_material_light = 0x7f0d005f;
  public static final int ripple_material_dark = 0x7f0d0060;
  public static final int ripple_material_light = 0x7f0d0061;
  public static final int secondary_text_default_material_dark = 0x7f0d0062;
  public static final int secondary_text_default_material_light = 0x7f0d0063;
  public static final int secondary_text_disabled_material_dark = 0x7f0d0064;
  public static final int secondary_text_disabled_material_light = 0x7f0d0065;
  public static final int shadow_end_color = 0x7f0d0066;
  public static final int shadow_mid_color = 0x7f0d0067;
  public static final int shadow_start_color = 0x7f0d0068;
  public static final int snackbar_background_color = 0x7f0d0069;
  public static final int switch_thumb_disabled_material_dark = 0x7f0d006a;
  public static final int switch_thumb_disabled_material_light = 0x7f0d006b;
  /**
   * The last two high-run IDs, 0x0092 and 0x0093, sit between 0x006b and 0x006c. 0x0093 is the
   * largest lower half here, so a value added by hand must avoid all of 0x0000 through 0x0093,
   * every one of which is taken.
   */
  public static final int switch_thumb_material_dark = 0x7f0d0092;
  public static final int switch_thumb_material_light = 0x7f0d0093;
  public static final int switch_thumb_normal_material_dark = 0x7f0d006c;
  public static final int switch_thumb_normal_material_light = 0x7f0d006d;
  public static final int umeng_fb_audo_dialog_bg = 0x7f0d006e;
  public static final int umeng_fb_background = 0x7f0d006f;
  public static final int umeng_fb_gray = 0x7f0d0070;
  public static final int umeng_fb_lightblue = 0x7f0d0071;
  public static final int umeng_fb_line = 0x7f0d0072;
  public static final int umeng_fb_secondary_text_light = 0x7f0d0073;
  public static final int umeng_fb_tab_bg_pressed = 0x7f0d0074;
  public static final int umeng_fb_white = 0x7f0d0075;
  public static final int umeng_socialize_color_group = 0x7f0d0076;
  public static final int umeng_socialize_comments_bg = 0x7f0d0077;
  public static final int umeng_socialize_divider = 0x7f0d0078;
  public static final int umeng_socialize_edit_bg = 0x7f0d0079;
  public static final int umeng_socialize_grid_divider_line = 0x7f0d007a;
  public static final int umeng_socialize_list_item_bgcolor = 0x7f0d007b;
  public static final int umeng_socialize_list_item_textcolor = 0x7f0d007c;
  public static final int umeng_socialize_text_friends_list = 0x7f0d007d;
  public static final int umeng_socialize_text_share_content = 0x7f0d007e;
  public static final int umeng_socialize_text_time = 0x7f0d007f;
  public static final int umeng_socialize_text_title = 0x7f0d0080;
  public static final int umeng_socialize_text_ucenter = 0x7f0d0081;
  /**
   * Last field, ending the low run at 0x0082 just below where the high run begins at 0x0083.
   * Together the two runs cover 0x7f0d0000 to 0x7f0d0093 exactly.
   */
  public static final int umeng_socialize_ucenter_bg = 0x7f0d0082;
}
