/*
 * Holds named int constants, one per dimension entry, that identify sizes rather than contain
 * them: dimen_font_10 holds 0x7f08006c, not 10. Every value shares the upper half 0x7f08. The
 * lower halves fill 0x0000 through 0x0106 with no gap and no repeat, giving 263 distinct IDs for
 * 263 names. Because the color table uses the upper half 0x7f0d, no ID here can equal a color ID.
 * Like that table, this one has only constants and no methods or state, so reading any field is
 * independent of every other.
 */
package com.galdevex.android;

/**
 * All fields are static final ints with literal initialisers, so each is a constant expression
 * copied into every class that reads it. A changed value reaches existing callers only once they
 * are compiled again.
 */
public final class R$dimen {
  /**
   * First by name but not by value: 0x7f08000c. The 26 lowest lower halves, 0x0000 to 0x0019, are
   * scattered among the name-ordered fields. From 0x001a upward, values rise strictly with the
   * name order to the end of the table.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f08000c;
  public static final int abc_action_bar_default_height_material = 0x7f080001;
  public static final int abc_action_bar_default_padding_material = 0x7f080002;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080019;
  public static final int abc_action_bar_navigation_padding_start_material = 0x7f08000d;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000e;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f08001a;
  public static final int abc_action_bar_progress_bar_size = 0x7f080003;
  public static final int abc_action_bar_stacked_max_height = 0x7f08001b;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f08001c;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08001d;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08001e;
  public static final int abc_action_button_min_height_material = 0x7f08001f;
  public static final int abc_action_button_min_width_material = 0x7f080020;
  public static final int abc_action_button_min_width_overflow_material = 0x7f080021;
  /**
   * Smallest value in the table, 0x7f080000. It lands mid-block because its name sorts here, not
   * because of its number.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f080000;
  public static final int abc_button_inset_horizontal_material = 0x7f080022;
  public static final int abc_button_inset_vertical_material = 0x7f080023;
  public static final int abc_button_padding_horizontal_material = 0x7f080024;
  public static final int abc_button_padding_vertical_material = 0x7f080025;
  /**
   * One of the scattered low values (0x0006) sitting between 0x0025 and 0x0026 from the rising
   * run.
   */
  public static final int abc_config_prefDialogWidth = 0x7f080006;
  public static final int abc_control_corner_material = 0x7f080026;
  public static final int abc_control_inset_material = 0x7f080027;
  public static final int abc_control_padding_material = 0x7f080028;
  public static final int abc_dialog_list_padding_vertical_material = 0x7f080029;
  public static final int abc_dialog_min_width_major = 0x7f08002a;
  public static final int abc_dialog_min_width_minor = 0x7f08002b;
  public static final int abc_dialog_padding_material = 0x7f08002c;
  public static final int abc_dialog_padding_top_material = 0x7f08002d;
  public static final int abc_disabled_alpha_material_dark = 0x7f08002e;
  public static final int abc_disabled_alpha_material_light = 0x7f08002f;
  public static final int abc_dropdownitem_icon_width = 0x7f080030;
  public static final int abc_dropdownitem_text_padding_left = 0x7f080031;
  public static final int abc_dropdownitem_text_padding_right = 0x7f080032;
  public static final int abc_edit_text_inset_bottom_material = 0x7f080033;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f080034;
  public static final int abc_edit_text_inset_top_material = 0x7f080035;
  public static final int abc_floating_window_z = 0x7f080036;
  public static final int abc_list_item_padding_horizontal_material = 0x7f080037;
  public static final int abc_panel_menu_list_width = 0x7f080038;
  public static final int abc_search_view_preferred_width = 0x7f080039;
  /**
   * Another scattered low value, 0x0007, next to abc_search_view_preferred_width at 0x0039. The
   * two search-view sizes are unrelated numbers despite the shared prefix.
   */
  public static final int abc_search_view_text_min_width = 0x7f080007;
  public static final int abc_switch_padding = 0x7f080016;
  public static final int abc_text_size_body_1_material = 0x7f08003a;
  public static final int abc_text_size_body_2_material = 0x7f08003b;
  public static final int abc_text_size_button_material = 0x7f08003c;
  public static final int abc_text_size_caption_material = 0x7f08003d;
  public static final int abc_text_size_display_1_material = 0x7f08003e;
  public static final int abc_text_size_display_2_material = 0x7f08003f;
  public static final int abc_text_size_display_3_material = 0x7f080040;
  public static final int abc_text_size_display_4_material = 0x7f080041;
  public static final int abc_text_size_headline_material = 0x7f080042;
  public static final int abc_text_size_large_material = 0x7f080043;
  public static final int abc_text_size_medium_material = 0x7f080044;
  public static final int abc_text_size_menu_material = 0x7f080045;
  public static final int abc_text_size_small_material = 0x7f080046;
  public static final int abc_text_size_subhead_material = 0x7f080047;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f080004;
  public static final int abc_text_size_title_material = 0x7f080048;
  public static final int abc_text_size_title_material_toolbar = 0x7f080005;
  /**
   * The two activity margins sit on adjacent fields, but their IDs are 0x0018 and 0x0049. One
   * cannot be derived from the other by adding or subtracting an offset.
   */
  public static final int activity_horizontal_margin = 0x7f080018;
  public static final int activity_vertical_margin = 0x7f080049;
  public static final int alphabet_size = 0x7f08004a;
  public static final int appbar_elevation = 0x7f08004b;
  public static final int default_circle_indicator_radius = 0x7f08004c;
  public static final int default_circle_indicator_stroke_width = 0x7f08004d;
  /**
   * Four consecutive names take the consecutive scattered values 0x0008 through 0x000b. The rising
   * run resumes after them at 0x004e with dimen_account_item_height.
   */
  public static final int dialog_fixed_height_major = 0x7f080008;
  public static final int dialog_fixed_height_minor = 0x7f080009;
  public static final int dialog_fixed_width_major = 0x7f08000a;
  public static final int dialog_fixed_width_minor = 0x7f08000b;
  public static final int dimen_account_item_height = 0x7f08004e;
  public static final int dimen_account_item_label_bottom = 0x7f08004f;
  public static final int dimen_account_item_label_top = 0x7f080050;
  public static final int dimen_bonus_height = 0x7f080051;
  public static final int dimen_bonus_status_height = 0x7f080052;
  public static final int dimen_bonus_status_width = 0x7f080053;
  public static final int dimen_bonus_width = 0x7f080054;
  public static final int dimen_btn_circle = 0x7f080055;
  public static final int dimen_btn_corner = 0x7f080056;
  public static final int dimen_btn_height = 0x7f080057;
  public static final int dimen_buy_info_layout_padding_bottom = 0x7f080058;
  public static final int dimen_buy_info_layout_padding_top = 0x7f080059;
  public static final int dimen_buy_input_layout_padding_bottom = 0x7f08005a;
  public static final int dimen_buy_input_layout_padding_top = 0x7f08005b;
  public static final int dimen_checkbox_height = 0x7f08005c;
  public static final int dimen_circle_progress_height = 0x7f08005d;
  public static final int dimen_circle_progress_margin_top = 0x7f08005e;
  public static final int dimen_circle_progress_round_width = 0x7f08005f;
  public static final int dimen_circle_progress_width = 0x7f080060;
  public static final int dimen_circle_width = 0x7f080061;
  public static final int dimen_click_layout_height = 0x7f080062;
  public static final int dimen_current_rate_margin_label_top = 0x7f080063;
  public static final int dimen_current_rate_percent_margin_left = 0x7f080064;
  public static final int dimen_current_remain_margin_top = 0x7f080065;
  public static final int dimen_current_title_margin_top = 0x7f080066;
  public static final int dimen_dot_bottom = 0x7f080067;
  public static final int dimen_dot_guide_bottom = 0x7f080068;
  public static final int dimen_edit_margin_left = 0x7f080069;
  public static final int dimen_edit_padding_left = 0x7f08006a;
  public static final int dimen_edit_padding_top = 0x7f08006b;
  /**
   * Names compare character by character, so dimen_font_10 through dimen_font_35 precede
   * dimen_font_8 (0x7f08007c) and dimen_font_9 (0x7f08007d). The number in each name matches
   * neither its ID nor its position.
   */
  public static final int dimen_font_10 = 0x7f08006c;
  public static final int dimen_font_11 = 0x7f08006d;
  public static final int dimen_font_12 = 0x7f08006e;
  public static final int dimen_font_13 = 0x7f08006f;
  public static final int dimen_font_14 = 0x7f080070;
  public static final int dimen_font_15 = 0x7f080071;
  public static final int dimen_font_16 = 0x7f080072;
  public static final int dimen_font_17 = 0x7f080073;
  public static final int dimen_font_18 = 0x7f080074;
  public static final int dimen_font_20 = 0x7f080075;
  public static final int dimen_font_22 = 0x7f080076;
  public static final int dimen_font_24 = 0x7f080077;
  public static final int dimen_font_27 = 0x7f080078;
  public static final int dimen_font_28 = 0x7f080079;
  public static final int dimen_font_30 = 0x7f08007a;
  public static final int dimen_font_35 = 0x7f08007b;
  public static final int dimen_font_8 = 0x7f08007c;
  public static final int dimen_font_9 = 0x7f08007d;
  /**
   * The trailing numbers are part of the name only. dimen_height_30 and dimen_height_40 hold
   * 0x7f08007e and 0x7f08007f, one apart, whatever sizes they stand for.
   */
  public static final int dimen_height_30 = 0x7f08007e;
  public static final int dimen_height_40 = 0x7f08007f;
  public static final int dimen_home_current_buy_height = 0x7f080080;
  public static final int dimen_home_current_buy_left = 0x7f080081;
  public static final int dimen_home_current_iv_margin_top = 0x7f080082;
  public static final int dimen_home_current_remain_margin_right = 0x7f080083;
  public static final int dimen_home_invest_data_height = 0x7f080084;
  public static final int dimen_input_height = 0x7f080085;
  public static final int dimen_input_padding = 0x7f080086;
  public static final int dimen_item_padding_bottom = 0x7f080087;
  public static final int dimen_item_padding_top = 0x7f080088;
  public static final int dimen_label_height = 0x7f080089;
  public static final int dimen_label_padding = 0x7f08008a;
  public static final int dimen_label_width = 0x7f08008b;
  public static final int dimen_label_width_three = 0x7f08008c;
  public static final int dimen_layout_click_height = 0x7f08008d;
  public static final int dimen_line = 0x7f08008e;
  /**
   * Spelled with a capital R, unlike dimen_line_margin_left below. Java names are case-sensitive,
   * so every reference must match this exact spelling. 'R' sorting before 'l' is also why this
   * field comes first.
   */
  public static final int dimen_line_margin_Right = 0x7f08008f;
  public static final int dimen_line_margin_left = 0x7f080090;
  public static final int dimen_line_spacing = 0x7f080091;
  public static final int dimen_list_item_height = 0x7f080092;
  public static final int dimen_list_line_margin_bottom = 0x7f080093;
  public static final int dimen_list_line_rate_margin_bottom = 0x7f080094;
  public static final int dimen_list_margin_left = 0x7f080095;
  public static final int dimen_list_margin_top = 0x7f080096;
  public static final int dimen_list_padding_left = 0x7f080097;
  public static final int dimen_list_padding_right = 0x7f080098;
  public static final int dimen_list_padding_top = 0x7f080099;
  public static final int dimen_list_progress_margin_right = 0x7f08009a;
  public static final int dimen_list_repayment_margin_top = 0x7f08009b;
  /**
   * The same character ordering puts _10 and _15 before _3 and _5 in each margin and padding
   * series. Here the values run 0x009c, 0x009d, 0x009e, 0x009f in that name order.
   */
  public static final int dimen_margin_bottom_10 = 0x7f08009c;
  public static final int dimen_margin_bottom_15 = 0x7f08009d;
  public static final int dimen_margin_bottom_3 = 0x7f08009e;
  public static final int dimen_margin_bottom_5 = 0x7f08009f;
  public static final int dimen_margin_left_10 = 0x7f0800a0;
  public static final int dimen_margin_left_15 = 0x7f0800a1;
  public static final int dimen_margin_left_20 = 0x7f0800a2;
  public static final int dimen_margin_left_3 = 0x7f0800a3;
  public static final int dimen_margin_left_5 = 0x7f0800a4;
  /**
   * Its value, 0x7f0800a5, is positive like every other field. Nothing in this constant itself is
   * negative, whatever the name says.
   */
  public static final int dimen_margin_left_negative_5 = 0x7f0800a5;
  public static final int dimen_margin_right_10 = 0x7f0800a6;
  public static final int dimen_margin_right_15 = 0x7f0800a7;
  public static final int dimen_margin_right_20 = 0x7f0800a8;
  public static final int dimen_margin_right_3 = 0x7f0800a9;
  public static final int dimen_margin_right_5 = 0x7f0800aa;
  public static final int dimen_margin_right_8 = 0x7f0800ab;
  public static final int dimen_margin_top_10 = 0x7f0800ac;
  public static final int dimen_margin_top_15 = 0x7f0800ad;
  public static final int dimen_margin_top_20 = 0x7f0800ae;
  public static final int dimen_margin_top_3 = 0x7f0800af;
  public static final int dimen_margin_top_5 = 0x7f0800b0;
  public static final int dimen_margin_top_label = 0x7f0800b1;
  public static final int dimen_margin_top_tip_circle = 0x7f0800b2;
  public static final int dimen_more_high = 0x7f0800b3;
  public static final int dimen_more_high_left_image = 0x7f0800b4;
  public static final int dimen_more_high_left_width_image = 0x7f0800b5;
  public static final int dimen_more_left_image_high = 0x7f0800b6;
  public static final int dimen_padding_bottom_10 = 0x7f0800b7;
  public static final int dimen_padding_bottom_15 = 0x7f0800b8;
  public static final int dimen_padding_bottom_5 = 0x7f0800b9;
  public static final int dimen_padding_bottom_7 = 0x7f0800ba;
  public static final int dimen_padding_left_10 = 0x7f0800bb;
  public static final int dimen_padding_left_15 = 0x7f0800bc;
  public static final int dimen_padding_left_20 = 0x7f0800bd;
  public static final int dimen_padding_left_5 = 0x7f0800be;
  public static final int dimen_padding_right_10 = 0x7f0800bf;
  public static final int dimen_padding_right_15 = 0x7f0800c0;
  public static final int dimen_padding_right_20 = 0x7f0800c1;
  public static final int dimen_padding_right_5 = 0x7f0800c2;
  public static final int dimen_padding_right_8 = 0x7f0800c3;
  public static final int dimen_padding_top_10 = 0x7f0800c4;
  public static final int dimen_padding_top_15 = 0x7f0800c5;
  public static final int dimen_padding_top_20 = 0x7f0800c6;
  public static final int dimen_padding_top_5 = 0x7f0800c7;
  public static final int dimen_padding_top_7 = 0x7f0800c8;
  public static final int dimen_product_detail_min_invest_margin_bottom = 0x7f0800c9;
  public static final int dimen_product_detail_new_num_margin_top = 0x7f0800ca;
  public static final int dimen_product_detail_period_margin_bottom = 0x7f0800cb;
  public static final int dimen_product_detail_period_margin_left = 0x7f0800cc;
  public static final int dimen_product_detail_progress_label_margin_top = 0x7f0800cd;
  public static final int dimen_product_detail_progress_margin_right = 0x7f0800ce;
  public static final int dimen_product_detail_progress_margin_top = 0x7f0800cf;
  public static final int dimen_product_detail_rate_margin_bottom = 0x7f0800d0;
  public static final int dimen_product_detail_rate_margin_right = 0x7f0800d1;
  public static final int dimen_product_detail_title_margin_top = 0x7f0800d2;
  public static final int dimen_progress_margin_left = 0x7f0800d3;
  public static final int dimen_progress_margin_right = 0x7f0800d4;
  public static final int dimen_progressbar_size = 0x7f0800d5;
  public static final int dimen_project_detail_line_margin_bottom = 0x7f0800d6;
  public static final int dimen_project_detail_line_margin_top = 0x7f0800d7;
  public static final int dimen_rate_negative_left = 0x7f0800d8;
  public static final int dimen_select_bonus_height = 0x7f0800d9;
  public static final int dimen_success_time_iv_margin_top = 0x7f0800da;
  public static final int dimen_success_time_margin_top = 0x7f0800db;
  public static final int dimen_tab_height = 0x7f0800dc;
  public static final int dimen_title_height = 0x7f0800dd;
  public static final int dimen_txt_padding = 0x7f0800de;
  public static final int dimen_withdraw_bank_logo_height = 0x7f0800df;
  public static final int dimen_withdraw_bank_logo_width = 0x7f0800e0;
  public static final int dimen_withdraw_layout_padding_bottom = 0x7f0800e1;
  public static final int dimen_withdraw_layout_padding_top = 0x7f0800e2;
  /**
   * A separate name from abc_disabled_alpha_material_dark, with its own ID: 0x00e3 against 0x002e.
   * The two fields are not aliases of one another.
   */
  public static final int disabled_alpha_material_dark = 0x7f0800e3;
  public static final int disabled_alpha_material_light = 0x7f0800e4;
  public static final int fab_border_width = 0x7f0800e5;
  public static final int fab_content_size = 0x7f0800e6;
  public static final int fab_elevation = 0x7f0800e7;
  public static final int fab_size_mini = 0x7f0800e8;
  public static final int fab_size_normal = 0x7f0800e9;
  public static final int fab_translation_z_pressed = 0x7f0800ea;
  public static final int header_footer_left_right_padding = 0x7f0800eb;
  public static final int header_footer_top_bottom_padding = 0x7f0800ec;
  public static final int indicator_corner_radius = 0x7f0800ed;
  public static final int indicator_internal_padding = 0x7f0800ee;
  public static final int indicator_right_padding = 0x7f0800ef;
  public static final int navigation_elevation = 0x7f0800f0;
  public static final int navigation_icon_padding = 0x7f0800f1;
  public static final int navigation_icon_size = 0x7f0800f2;
  public static final int navigation_max_width = 0x7f0800f3;
  public static final int navigation_padding_bottom = 0x7f0800f4;
  /**
   * Another scattered low value, 0x0017, between navigation_padding_bottom at 0x00f4 and
   * navigation_separator_vertical_padding at 0x00f5.
   */
  public static final int navigation_padding_top_default = 0x7f080017;
  public static final int navigation_separator_vertical_padding = 0x7f0800f5;
  public static final int notification_large_icon_height = 0x7f0800f6;
  public static final int notification_large_icon_width = 0x7f0800f7;
  public static final int notification_subtext_size = 0x7f0800f8;
  /**
   * Within the snackbar_ names, IDs alternate between the scattered low run (0x000f to 0x0014) and
   * the rising run (0x00f9 to 0x00fc). The group therefore does not occupy one contiguous range.
   */
  public static final int snackbar_action_inline_max_width = 0x7f08000f;
  public static final int snackbar_background_corner_radius = 0x7f080010;
  public static final int snackbar_elevation = 0x7f0800f9;
  public static final int snackbar_extra_spacing_horizontal = 0x7f080011;
  public static final int snackbar_max_width = 0x7f080012;
  public static final int snackbar_min_width = 0x7f080013;
  public static final int snackbar_padding_horizontal = 0x7f0800fa;
  public static final int snackbar_padding_vertical = 0x7f0800fb;
  public static final int snackbar_padding_vertical_2lines = 0x7f080014;
  public static final int snackbar_text_size = 0x7f0800fc;
  public static final int tab_max_width = 0x7f0800fd;
  /**
   * The last scattered low value, 0x0015. It sits right after tab_max_width at 0x00fd, so the min
   * and max pair are far apart numerically.
   */
  public static final int tab_min_width = 0x7f080015;
  public static final int umeng_fb_item_content_size = 0x7f0800fe;
  public static final int umeng_fb_item_height = 0x7f0800ff;
  public static final int umeng_fb_item_line_height = 0x7f080100;
  public static final int umeng_fb_item_time_size = 0x7f080101;
  public static final int umeng_fb_normal_size = 0x7f080102;
  public static final int umeng_fb_record_btn_text_size = 0x7f080103;
  public static final int umeng_fb_spinner_padding_left = 0x7f080104;
  public static final int umeng_socialize_pad_window_height = 0x7f080105;
  /**
   * Highest value in the table, 0x7f080106, closing the range that began at 0x7f080000. A value
   * added by hand must avoid every lower half from 0x0000 to 0x0106, all of which are taken.
   */
  public static final int umeng_socialize_pad_window_width = 0x7f080106;
}
