/*
 * Maps 556 string names to fixed int identifiers, one public static final int per name, with no
 * methods and no state other than these constants. The values fill the closed range 2131165184 to
 * 2131165739 with no gaps and no repeats, so each name selects exactly one entry. Each field is a
 * compile-time constant, so a class that reads, for example, app_name gets the number 2131165207
 * written into its own bytecode when it is compiled, and does not load it from here at run time.
 * The ints are the kind of string resource identifier that Android's Resources.getString(int)
 * accepts and turns into text for the current configuration.
 */
package com.galdevex.android;

/**
 * Declared final so it cannot be subclassed, and it holds only static members, so callers read
 * every field through the class name. The members fall into two runs split by the blank line. The
 * first 23 fields take the lowest values, 2131165184 to 2131165206, in a mixed order. The
 * remaining 533 fields start at 2131165207 and go up by one per line.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, and every other field equals it plus an offset from 1
   * to 555. For example, 2131165739 at the end of the class is this base plus 555. Because of
   * constant inlining, changing a number here only affects classes that are recompiled against the
   * new value.
   */
  public static final int abc_action_bar_home_description = 2131165184;
  /**
   * This value is the base plus 19 (2131165203), so it is numerically larger than every share and
   * pull-to-refresh field declared below it, even though it appears before them. The line after
   * it, 2131165204, continues that upper group.
   */
  public static final int abc_action_bar_home_description_format = 2131165203;
  public static final int abc_action_bar_home_subtitle_description_format = 2131165204;
  /**
   * Here the first run returns to 2131165185 and then climbs by one per line through 2131165196 at
   * abc_shareactionprovider_share_with_application. This fills the gap between the base and the
   * two format fields above.
   */
  public static final int abc_action_bar_up_description = 2131165185;
  public static final int abc_action_menu_overflow_description = 2131165186;
  public static final int abc_action_mode_done = 2131165187;
  public static final int abc_activity_chooser_view_see_all = 2131165188;
  public static final int abc_activitychooserview_choose_application = 2131165189;
  /**
   * The five abc_searchview_description_ fields hold 2131165190 to 2131165194 in declaration
   * order.
   */
  public static final int abc_searchview_description_clear = 2131165190;
  public static final int abc_searchview_description_query = 2131165191;
  public static final int abc_searchview_description_search = 2131165192;
  public static final int abc_searchview_description_submit = 2131165193;
  public static final int abc_searchview_description_voice = 2131165194;
  public static final int abc_shareactionprovider_share_with = 2131165195;
  public static final int abc_shareactionprovider_share_with_application = 2131165196;
  /**
   * Takes 2131165206, the top of the first run. app_name continues at 2131165207, so no value is
   * shared between the two runs.
   */
  public static final int abc_toolbar_collapse_description = 2131165206;
  /**
   * The three from_bottom labels take 2131165200 to 2131165202. The plain pull, refreshing and
   * release labels declared after them take the lower values 2131165197 to 2131165199. Both
   * triples use the same pull, refreshing, release order, so each plain label equals its
   * from_bottom counterpart minus 3. For release, 2131165202 − 3 = 2131165199.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 2131165200;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165201;
  public static final int pull_to_refresh_from_bottom_release_label = 2131165202;
  public static final int pull_to_refresh_pull_label = 2131165197;
  public static final int pull_to_refresh_refreshing_label = 2131165198;
  public static final int pull_to_refresh_release_label = 2131165199;
  /**
   * Declared last in the first run but numbered 2131165205. That puts it between
   * abc_action_bar_home_subtitle_description_format (2131165204) and
   * abc_toolbar_collapse_description (2131165206), so the values 2131165203 to 2131165206 come
   * from four separate declarations.
   */
  public static final int abc_search_hint = 2131165205;

  /**
   * From here to the closing brace, each field is one more than the field above it. app_name is
   * 2131165207, the n-th field after it is 2131165207 + n, and the last is 2131165207 + 532.
   * Inserting a name in the middle while keeping this pattern would shift every later value by
   * one.
   */
  public static final int app_name = 2131165207;
  /**
   * The value is 2131165208, app_name plus 1. Since these are constant expressions, they can also
   * appear as case labels in a switch on an int.
   */
  public static final int appbar_scrolling_view_behavior = 2131165208;
  /**
   * The seventeen dialog_ fields occupy 2131165209 through 2131165225.
   */
  public static final int dialog_btn_account = 2131165209;
  public static final int dialog_btn_cancel = 2131165210;
  public static final int dialog_btn_confirm = 2131165211;
  public static final int dialog_btn_recharge = 2131165212;
  public static final int dialog_message_channel_change = 2131165213;
  public static final int dialog_message_countdown = 2131165214;
  public static final int dialog_message_pay_timeout = 2131165215;
  public static final int dialog_title_channel_change = 2131165216;
  public static final int dialog_title_pay_failure = 2131165217;
  public static final int dialog_title_pay_timeout = 2131165218;
  public static final int dialog_title_tip = 2131165219;
  public static final int dialog_title_tip_countdown = 2131165220;
  public static final int dialog_txt_check_user = 2131165221;
  public static final int dialog_txt_login = 2131165222;
  public static final int dialog_txt_logout = 2131165223;
  public static final int dialog_txt_register = 2131165224;
  public static final int dialog_txt_submit = 2131165225;
  /**
   * forget_gesture_code sits at 2131165226, between the dialog_ run and the hint_ run.
   */
  public static final int forget_gesture_code = 2131165226;
  /**
   * The sixteen hint_ fields occupy 2131165227 through 2131165242.
   */
  public static final int hint_bind_bank_phone = 2131165227;
  public static final int hint_buy = 2131165228;
  public static final int hint_current_buy_amount = 2131165229;
  public static final int hint_invite_code = 2131165230;
  public static final int hint_login_account = 2131165231;
  public static final int hint_login_password = 2131165232;
  public static final int hint_my_invite_person = 2131165233;
  public static final int hint_new_phone = 2131165234;
  public static final int hint_nub_buy = 2131165235;
  public static final int hint_old_phone = 2131165236;
  public static final int hint_recharge_bank_no = 2131165237;
  public static final int hint_recharge_bd_min_amount = 2131165238;
  public static final int hint_recharge_idcard = 2131165239;
  public static final int hint_recharge_min_amount = 2131165240;
  public static final int hint_recharge_name = 2131165241;
  public static final int hint_register_password = 2131165242;
  /**
   * These six single-name fields take 2131165243 through 2131165248, before
   * status_bar_notification_info_overflow at 2131165249.
   */
  public static final int label_roll_out_amount = 2131165243;
  public static final int menu_view_bonus_rule = 2131165244;
  public static final int number_format = 2131165245;
  public static final int reset_gesture_code = 2131165246;
  public static final int set_gesture_pattern = 2131165247;
  public static final int set_gesture_pattern_reason = 2131165248;
  public static final int status_bar_notification_info_overflow = 2131165249;
  /**
   * The twenty-seven tips_ fields occupy 2131165250 through 2131165276.
   */
  public static final int tips_bid_bonus_min = 2131165250;
  public static final int tips_bid_bonus_rate_max = 2131165251;
  public static final int tips_bid_bonus_rate_min = 2131165252;
  public static final int tips_bid_bonus_rate_min_max = 2131165253;
  public static final int tips_bid_gt_available_amount = 2131165254;
  public static final int tips_bid_gt_remain_amount = 2131165255;
  public static final int tips_bid_lt_min_amount = 2131165256;
  public static final int tips_bid_multiple_min_amount = 2131165257;
  public static final int tips_current_gt_remain_amount = 2131165258;
  public static final int tips_current_gt_roll_out_amount = 2131165259;
  public static final int tips_current_gt_user_remain_amount = 2131165260;
  public static final int tips_current_multiple_min_amount = 2131165261;
  public static final int tips_current_roll_out_multiple_min_amount = 2131165262;
  public static final int tips_exit_twice = 2131165263;
  public static final int tips_no_can_use_coupon = 2131165264;
  public static final int tips_password = 2131165265;
  public static final int tips_password_alp_dig = 2131165266;
  public static final int tips_password_different = 2131165267;
  public static final int tips_phone = 2131165268;
  public static final int tips_recharge_gt_max_amount = 2131165269;
  public static final int tips_recharge_idcard = 2131165270;
  public static final int tips_recharge_lt_min_amount = 2131165271;
  public static final int tips_recharge_name = 2131165272;
  public static final int tips_two_password_not_equal = 2131165273;
  public static final int tips_withdraw_gt_available_amount = 2131165274;
  public static final int tips_withdraw_gt_max_amount = 2131165275;
  public static final int tips_withdraw_lt_min_amount = 2131165276;
  /**
   * The twenty-four title_ fields occupy 2131165277 through 2131165300.
   */
  public static final int title_account_info = 2131165277;
  public static final int title_back = 2131165278;
  public static final int title_bink_bank = 2131165279;
  public static final int title_buy_record = 2131165280;
  public static final int title_current = 2131165281;
  public static final int title_current_about = 2131165282;
  public static final int title_current_agree = 2131165283;
  public static final int title_current_buy_success = 2131165284;
  public static final int title_current_profit = 2131165285;
  public static final int title_current_roll_out_success = 2131165286;
  public static final int title_current_trade = 2131165287;
  public static final int title_forget_password = 2131165288;
  public static final int title_message = 2131165289;
  public static final int title_order_confirm = 2131165290;
  public static final int title_password_update = 2131165291;
  public static final int title_pay_confirm = 2131165292;
  public static final int title_phone_update = 2131165293;
  public static final int title_regular_bid = 2131165294;
  public static final int title_repayment_plan = 2131165295;
  public static final int title_reset_password = 2131165296;
  public static final int title_reward_month_total = 2131165297;
  public static final int title_select_bonus = 2131165298;
  public static final int title_withdraw = 2131165299;
  public static final int title_withdraw_success = 2131165300;
  /**
   * The txt_ prefix is the largest group, with 347 fields from 2131165301 through 2131165647. The
   * last, txt_yuan_unit, is 2131165301 + 346.
   */
  public static final int txt_about = 2131165301;
  public static final int txt_account_recharge = 2131165302;
  public static final int txt_account_recommend = 2131165303;
  public static final int txt_actual_amount = 2131165304;
  public static final int txt_add_bank = 2131165305;
  public static final int txt_add_bank_tip = 2131165306;
  public static final int txt_agreement = 2131165307;
  public static final int txt_amount_label = 2131165308;
  public static final int txt_amount_update_label = 2131165309;
  public static final int txt_amount_yuan = 2131165310;
  public static final int txt_auth_now = 2131165311;
  public static final int txt_available_amount = 2131165312;
  public static final int txt_available_amount_dobid = 2131165313;
  public static final int txt_available_amount_label = 2131165314;
  public static final int txt_average_income = 2131165315;
  public static final int txt_bank_label = 2131165316;
  public static final int txt_bank_limit = 2131165317;
  public static final int txt_bank_name_label = 2131165318;
  public static final int txt_bank_select = 2131165319;
  public static final int txt_bid_success = 2131165320;
  public static final int txt_bind_bank = 2131165321;
  public static final int txt_bind_bank_amount_label = 2131165322;
  public static final int txt_bind_bank_label = 2131165323;
  public static final int txt_bind_phone = 2131165324;
  public static final int txt_bonus_amount = 2131165325;
  public static final int txt_bonus_amount_label = 2131165326;
  public static final int txt_bonus_cash = 2131165327;
  public static final int txt_bonus_expect_amount = 2131165328;
  public static final int txt_bonus_expect_profit = 2131165329;
  public static final int txt_bonus_finish_date = 2131165330;
  public static final int txt_bonus_min = 2131165331;
  public static final int txt_bonus_rate = 2131165332;
  public static final int txt_bonus_rate_amount = 2131165333;
  public static final int txt_bonus_rate_expect_amount = 2131165334;
  public static final int txt_bonus_rate_expect_profit = 2131165335;
  public static final int txt_bonus_rate_max = 2131165336;
  public static final int txt_bonus_rate_min = 2131165337;
  public static final int txt_bonus_rate_min_max = 2131165338;
  public static final int txt_bouns_use_rule = 2131165339;
  public static final int txt_btn_done = 2131165340;
  public static final int txt_btn_next = 2131165341;
  public static final int txt_btn_register = 2131165342;
  public static final int txt_buy = 2131165343;
  public static final int txt_buy_again = 2131165344;
  public static final int txt_buy_amount_label = 2131165345;
  public static final int txt_buy_condition = 2131165346;
  public static final int txt_buy_condition_label = 2131165347;
  public static final int txt_buy_condition_left_label = 2131165348;
  public static final int txt_buy_condition_right_label = 2131165349;
  public static final int txt_buy_expect_amount = 2131165350;
  public static final int txt_buy_invest_bonus = 2131165351;
  public static final int txt_buy_new = 2131165352;
  public static final int txt_buy_now = 2131165353;
  public static final int txt_buy_now_product = 2131165354;
  public static final int txt_buy_progress_label = 2131165355;
  public static final int txt_buy_quota = 2131165356;
  public static final int txt_buy_record = 2131165357;
  public static final int txt_buy_success = 2131165358;
  public static final int txt_buy_success_detail = 2131165359;
  public static final int txt_buy_success_hi = 2131165360;
  public static final int txt_buy_success_label = 2131165361;
  public static final int txt_buying = 2131165362;
  public static final int txt_can_withdraw_amount = 2131165363;
  public static final int txt_cancel = 2131165364;
  public static final int txt_cash_bonus = 2131165365;
  public static final int txt_cash_bonus_source = 2131165366;
  public static final int txt_cash_date = 2131165367;
  public static final int txt_choose = 2131165368;
  public static final int txt_claim_amount = 2131165369;
  public static final int txt_claim_transfer_label = 2131165370;
  public static final int txt_claim_transfer_not_support = 2131165371;
  public static final int txt_claim_transfer_support = 2131165372;
  public static final int txt_collapse_detail = 2131165373;
  public static final int txt_confirm = 2131165374;
  public static final int txt_confirm_buy = 2131165375;
  public static final int txt_confirm_recharge = 2131165376;
  public static final int txt_confirm_roll_out = 2131165377;
  /**
   * At the midpoint of the txt_ group the value is 2131165378, which matches app_name's 2131165207
   * plus the 171 fields declared between them.
   */
  public static final int txt_counter_guarantor_label = 2131165378;
  public static final int txt_current = 2131165379;
  public static final int txt_current_agree = 2131165380;
  public static final int txt_current_arrive_amount = 2131165381;
  public static final int txt_current_arrive_amount_all = 2131165382;
  public static final int txt_current_asset = 2131165383;
  public static final int txt_current_asset_info = 2131165384;
  public static final int txt_current_buy_now = 2131165385;
  public static final int txt_current_claim = 2131165386;
  public static final int txt_current_info = 2131165387;
  public static final int txt_current_notice = 2131165388;
  public static final int txt_current_notice_login = 2131165389;
  public static final int txt_current_open_buy = 2131165390;
  public static final int txt_current_remain_label = 2131165391;
  public static final int txt_current_roll_out_tip = 2131165392;
  public static final int txt_current_start_interest = 2131165393;
  public static final int txt_current_start_interest_day_tip = 2131165394;
  public static final int txt_current_topay_interest = 2131165395;
  public static final int txt_current_trade_buy = 2131165396;
  public static final int txt_current_trade_roll_out = 2131165397;
  public static final int txt_current_type = 2131165398;
  public static final int txt_date_label = 2131165399;
  public static final int txt_date_principal_interest = 2131165400;
  public static final int txt_detail = 2131165401;
  public static final int txt_dev_reply_first = 2131165402;
  public static final int txt_dev_reply_second = 2131165403;
  public static final int txt_drag_up = 2131165404;
  public static final int txt_dueToExitWay = 2131165405;
  public static final int txt_dueToExitWay_label = 2131165406;
  public static final int txt_earn_interest = 2131165407;
  public static final int txt_earn_label = 2131165408;
  public static final int txt_earn_yesterday = 2131165409;
  public static final int txt_error_net = 2131165410;
  public static final int txt_error_no_bonus = 2131165411;
  public static final int txt_error_no_current_buy = 2131165412;
  public static final int txt_error_no_invest_binding = 2131165413;
  public static final int txt_error_no_invest_finished = 2131165414;
  public static final int txt_error_no_invest_holding = 2131165415;
  public static final int txt_error_no_invite = 2131165416;
  public static final int txt_error_no_message = 2131165417;
  public static final int txt_error_no_trade = 2131165418;
  public static final int txt_exist_login = 2131165419;
  public static final int txt_exit = 2131165420;
  public static final int txt_expand_detail = 2131165421;
  public static final int txt_expect_amount_label = 2131165422;
  public static final int txt_expected_arrival = 2131165423;
  public static final int txt_expiry_date = 2131165424;
  public static final int txt_expiry_date_label = 2131165425;
  public static final int txt_fee = 2131165426;
  public static final int txt_feedback = 2131165427;
  public static final int txt_feedback_service_phone = 2131165428;
  public static final int txt_financer_label = 2131165429;
  public static final int txt_financing_amount_label = 2131165430;
  public static final int txt_find_password_tip = 2131165431;
  public static final int txt_finish_date = 2131165432;
  public static final int txt_forget_gesture_reset = 2131165433;
  public static final int txt_forget_password = 2131165434;
  public static final int txt_friend_invite_friend = 2131165435;
  public static final int txt_from = 2131165436;
  public static final int txt_frozen_amount = 2131165437;
  public static final int txt_gesture_error = 2131165438;
  public static final int txt_gesture_error_two = 2131165439;
  public static final int txt_gesture_info = 2131165440;
  public static final int txt_gesture_lock = 2131165441;
  public static final int txt_gesture_lock_status = 2131165442;
  public static final int txt_gesture_verify_error = 2131165443;
  public static final int txt_gesture_verify_reset = 2131165444;
  public static final int txt_get_code = 2131165445;
  public static final int txt_get_voice_code = 2131165446;
  public static final int txt_get_voice_code_tip = 2131165447;
  public static final int txt_go_buy_now = 2131165448;
  public static final int txt_go_recharge = 2131165449;
  public static final int txt_group_one = 2131165450;
  public static final int txt_group_three = 2131165451;
  public static final int txt_group_two = 2131165452;
  public static final int txt_guarantee_method_label = 2131165453;
  public static final int txt_guarantee_status_label = 2131165454;
  public static final int txt_guarantor_desp_label = 2131165455;
  public static final int txt_help = 2131165456;
  public static final int txt_home_more = 2131165457;
  public static final int txt_i_know = 2131165458;
  public static final int txt_idcard = 2131165459;
  public static final int txt_invest = 2131165460;
  public static final int txt_invest_amount = 2131165461;
  public static final int txt_invest_bonus_label = 2131165462;
  public static final int txt_invest_range = 2131165463;
  public static final int txt_invest_range_label = 2131165464;
  public static final int txt_invest_remark = 2131165465;
  public static final int txt_investment_use_coupon = 2131165466;
  public static final int txt_invite = 2131165467;
  public static final int txt_invite_friend = 2131165468;
  public static final int txt_invite_friend_1 = 2131165469;
  public static final int txt_invite_friend_tip = 2131165470;
  public static final int txt_invite_friend_two = 2131165471;
  public static final int txt_invite_link = 2131165472;
  public static final int txt_invite_remark = 2131165473;
  public static final int txt_loan_desp_label = 2131165474;
  public static final int txt_loan_label = 2131165475;
  public static final int txt_login = 2131165476;
  public static final int txt_look_around = 2131165477;
  /**
   * The value is 2131165478, which is 2131165207 + 271, as the one-per-line numbering predicts.
   */
  public static final int txt_look_detail = 2131165478;
  public static final int txt_look_interest_day = 2131165479;
  public static final int txt_max_version_name = 2131165480;
  public static final int txt_mills = 2131165481;
  public static final int txt_min_invest = 2131165482;
  public static final int txt_min_invest_nub = 2131165483;
  public static final int txt_mobile = 2131165484;
  public static final int txt_money_label = 2131165485;
  public static final int txt_month_to_pay = 2131165486;
  public static final int txt_month_total_pay = 2131165487;
  public static final int txt_my_asset = 2131165488;
  public static final int txt_my_bank = 2131165489;
  public static final int txt_my_bonus = 2131165490;
  public static final int txt_my_bonus_num = 2131165491;
  public static final int txt_my_current_agree = 2131165492;
  public static final int txt_my_current_asset = 2131165493;
  public static final int txt_my_current_surplus_amount = 2131165494;
  public static final int txt_my_invest = 2131165495;
  public static final int txt_my_invest_person = 2131165496;
  public static final int txt_my_invest_person_tip_input = 2131165497;
  public static final int txt_my_invite_friend = 2131165498;
  public static final int txt_my_invite_friend_invest = 2131165499;
  public static final int txt_my_invite_friend_register = 2131165500;
  public static final int txt_my_invite_person = 2131165501;
  public static final int txt_my_repayment = 2131165502;
  public static final int txt_name = 2131165503;
  public static final int txt_newbie = 2131165504;
  public static final int txt_news = 2131165505;
  public static final int txt_next_account_date = 2131165506;
  public static final int txt_no_account = 2131165507;
  public static final int txt_no_auth = 2131165508;
  public static final int txt_no_available_bouns = 2131165509;
  public static final int txt_no_data = 2131165510;
  public static final int txt_no_get_code = 2131165511;
  public static final int txt_not_selected_date = 2131165512;
  public static final int txt_not_start = 2131165513;
  public static final int txt_not_use_bonus_num = 2131165514;
  public static final int txt_ok_i_know = 2131165515;
  public static final int txt_open_time = 2131165516;
  public static final int txt_paid_amount = 2131165517;
  public static final int txt_paid_interest = 2131165518;
  public static final int txt_password = 2131165519;
  public static final int txt_pay_agree = 2131165520;
  public static final int txt_pay_confirm = 2131165521;
  public static final int txt_payment_method_label = 2131165522;
  public static final int txt_percent = 2131165523;
  public static final int txt_period_label = 2131165524;
  public static final int txt_period_unit = 2131165525;
  public static final int txt_person_exclusive_num = 2131165526;
  public static final int txt_personal_exclusive = 2131165527;
  public static final int txt_phone_update_tip = 2131165528;
  public static final int txt_plan_introduce = 2131165529;
  public static final int txt_plan_introduce_label = 2131165530;
  public static final int txt_popup_new_title = 2131165531;
  public static final int txt_popup_remain_count_left = 2131165532;
  public static final int txt_popup_remain_count_right = 2131165533;
  public static final int txt_principal = 2131165534;
  public static final int txt_product_detail = 2131165535;
  public static final int txt_profit = 2131165536;
  public static final int txt_profit_amount_label = 2131165537;
  public static final int txt_profit_date_label = 2131165538;
  public static final int txt_profit_label = 2131165539;
  public static final int txt_project_area_label = 2131165540;
  public static final int txt_project_label = 2131165541;
  public static final int txt_publish_time_label = 2131165542;
  public static final int txt_purpose_label = 2131165543;
  public static final int txt_rate_label = 2131165544;
  public static final int txt_read_all = 2131165545;
  public static final int txt_read_service_agreement = 2131165546;
  public static final int txt_ready_buy = 2131165547;
  public static final int txt_realname_auth = 2131165548;
  public static final int txt_receivable_amount = 2131165549;
  public static final int txt_recharge = 2131165550;
  public static final int txt_recharge_bank_limit = 2131165551;
  public static final int txt_recharge_success = 2131165552;
  public static final int txt_recommend_detail = 2131165553;
  public static final int txt_recommend_detail_tip = 2131165554;
  public static final int txt_recommend_month_total = 2131165555;
  public static final int txt_recommend_total = 2131165556;
  public static final int txt_regain_code = 2131165557;
  public static final int txt_register = 2131165558;
  public static final int txt_register_agree = 2131165559;
  public static final int txt_register_user = 2131165560;
  public static final int txt_register_user_pre = 2131165561;
  public static final int txt_regular_asset = 2131165562;
  public static final int txt_remain_amount = 2131165563;
  public static final int txt_remain_amount_label = 2131165564;
  public static final int txt_remain_amount_quota = 2131165565;
  public static final int txt_remain_label = 2131165566;
  public static final int txt_remain_new_num = 2131165567;
  public static final int txt_repaying = 2131165568;
  public static final int txt_repaying_source_label = 2131165569;
  public static final int txt_repayment_date = 2131165570;
  public static final int txt_repayment_method = 2131165571;
  public static final int txt_repayment_type = 2131165572;
  public static final int txt_reselect_bonus = 2131165573;
  public static final int txt_reward_amount = 2131165574;
  public static final int txt_reward_rule = 2131165575;
  public static final int txt_risk_control = 2131165576;
  public static final int txt_risk_desp_label = 2131165577;
  /**
   * The value is 2131165578, which is 2131165207 + 371.
   */
  public static final int txt_risk_guarantee = 2131165578;
  public static final int txt_risk_guarantor_label = 2131165579;
  public static final int txt_roll_out = 2131165580;
  public static final int txt_roll_out_amount = 2131165581;
  public static final int txt_roll_out_arrive_account_label = 2131165582;
  public static final int txt_roll_out_label = 2131165583;
  public static final int txt_roll_out_remark = 2131165584;
  public static final int txt_roll_out_remark_1 = 2131165585;
  public static final int txt_roll_out_remark_2 = 2131165586;
  public static final int txt_roll_out_remark_3 = 2131165587;
  public static final int txt_roll_out_success = 2131165588;
  public static final int txt_rule_four = 2131165589;
  public static final int txt_rule_info = 2131165590;
  public static final int txt_rule_one = 2131165591;
  public static final int txt_rule_three = 2131165592;
  public static final int txt_rule_two = 2131165593;
  public static final int txt_scan_wechat = 2131165594;
  public static final int txt_select_day_no_topay = 2131165595;
  public static final int txt_sell_out = 2131165596;
  public static final int txt_sell_out_tomorrow = 2131165597;
  public static final int txt_service = 2131165598;
  public static final int txt_service_agreement = 2131165599;
  public static final int txt_service_agreement_label = 2131165600;
  public static final int txt_service_label = 2131165601;
  public static final int txt_service_phone = 2131165602;
  public static final int txt_share = 2131165603;
  public static final int txt_share_comment = 2131165604;
  public static final int txt_share_title = 2131165605;
  public static final int txt_skip = 2131165606;
  public static final int txt_skip_ad = 2131165607;
  public static final int txt_start_buy = 2131165608;
  public static final int txt_start_interest_day = 2131165609;
  public static final int txt_start_interest_day_label = 2131165610;
  public static final int txt_start_invest = 2131165611;
  public static final int txt_status_label = 2131165612;
  public static final int txt_stay_tuned = 2131165613;
  public static final int txt_submit = 2131165614;
  public static final int txt_success_finish_date_label = 2131165615;
  public static final int txt_time_to_account = 2131165616;
  public static final int txt_tips = 2131165617;
  public static final int txt_tips_card = 2131165618;
  public static final int txt_tips_card_info = 2131165619;
  public static final int txt_tips_card_info_help = 2131165620;
  public static final int txt_tips_frozen_amount = 2131165621;
  public static final int txt_title_current_claim = 2131165622;
  public static final int txt_tobe_receivable_amount = 2131165623;
  public static final int txt_top_phone_update = 2131165624;
  public static final int txt_topay_amount_label = 2131165625;
  public static final int txt_topay_interest = 2131165626;
  public static final int txt_topay_principal = 2131165627;
  public static final int txt_total_invest_label = 2131165628;
  public static final int txt_total_invest_pre = 2131165629;
  public static final int txt_trade = 2131165630;
  public static final int txt_trade_amount_label = 2131165631;
  public static final int txt_trade_date_label = 2131165632;
  public static final int txt_unit_ren = 2131165633;
  public static final int txt_update = 2131165634;
  public static final int txt_username = 2131165635;
  public static final int txt_validate_code_label = 2131165636;
  public static final int txt_version_name = 2131165637;
  public static final int txt_waiting_time = 2131165638;
  public static final int txt_wechat = 2131165639;
  public static final int txt_welcome_label = 2131165640;
  public static final int txt_withdraw = 2131165641;
  public static final int txt_withdraw_success = 2131165642;
  public static final int txt_worktime = 2131165643;
  public static final int txt_yangguang = 2131165644;
  public static final int txt_year_month = 2131165645;
  public static final int txt_your_invite_code = 2131165646;
  public static final int txt_yuan_unit = 2131165647;
  /**
   * The 37 fields sharing this line's prefix occupy 2131165648 through 2131165684.
   */
  public static final int umeng_example_home_btn_plus = 2131165648;
  public static final int umeng_fb_back = 2131165649;
  public static final int umeng_fb_change_contact_title = 2131165650;
  public static final int umeng_fb_contact_email = 2131165651;
  public static final int umeng_fb_contact_info = 2131165652;
  public static final int umeng_fb_contact_info_hint = 2131165653;
  public static final int umeng_fb_contact_key_email = 2131165654;
  public static final int umeng_fb_contact_key_other = 2131165655;
  public static final int umeng_fb_contact_key_phone = 2131165656;
  public static final int umeng_fb_contact_key_qq = 2131165657;
  public static final int umeng_fb_contact_other = 2131165658;
  public static final int umeng_fb_contact_phone = 2131165659;
  public static final int umeng_fb_contact_qq = 2131165660;
  public static final int umeng_fb_contact_save = 2131165661;
  public static final int umeng_fb_count_down = 2131165662;
  public static final int umeng_fb_feedback = 2131165663;
  public static final int umeng_fb_no_record_permission = 2131165664;
  public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131165665;
  public static final int umeng_fb_notification_content_formatter_single_msg = 2131165666;
  public static final int umeng_fb_notification_ticker_text = 2131165667;
  public static final int umeng_fb_please_select_picture = 2131165668;
  public static final int umeng_fb_press_speech = 2131165669;
  public static final int umeng_fb_record_fail = 2131165670;
  public static final int umeng_fb_record_time_short = 2131165671;
  public static final int umeng_fb_release_cancel = 2131165672;
  public static final int umeng_fb_release_send = 2131165673;
  public static final int umeng_fb_reply_content_default = 2131165674;
  public static final int umeng_fb_send = 2131165675;
  public static final int umeng_fb_send_fail = 2131165676;
  public static final int umeng_fb_sending = 2131165677;
  public static final int umeng_fb_slide_up_cancel = 2131165678;
  public static final int umeng_fb_time_minutes_ago = 2131165679;
  public static final int umeng_fb_time_pre_year_format = 2131165680;
  public static final int umeng_fb_time_right_now = 2131165681;
  public static final int umeng_fb_time_this_year_format = 2131165682;
  public static final int umeng_fb_title = 2131165683;
  public static final int umeng_fb_write_contact_title = 2131165684;
  /**
   * The 54 fields sharing this line's prefix occupy 2131165685 through 2131165738.
   */
  public static final int umeng_socialize_back = 2131165685;
  public static final int umeng_socialize_cancel_btn_str = 2131165686;
  public static final int umeng_socialize_comment = 2131165687;
  public static final int umeng_socialize_comment_detail = 2131165688;
  public static final int umeng_socialize_content_hint = 2131165689;
  public static final int umeng_socialize_friends = 2131165690;
  public static final int umeng_socialize_img_des = 2131165691;
  public static final int umeng_socialize_login = 2131165692;
  public static final int umeng_socialize_login_qq = 2131165693;
  public static final int umeng_socialize_msg_hor = 2131165694;
  public static final int umeng_socialize_msg_min = 2131165695;
  public static final int umeng_socialize_msg_sec = 2131165696;
  public static final int umeng_socialize_near_At = 2131165697;
  public static final int umeng_socialize_network_break_alert = 2131165698;
  public static final int umeng_socialize_send = 2131165699;
  public static final int umeng_socialize_send_btn_str = 2131165700;
  public static final int umeng_socialize_share = 2131165701;
  public static final int umeng_socialize_share_content = 2131165702;
  public static final int umeng_socialize_text_add_custom_platform = 2131165703;
  public static final int umeng_socialize_text_authorize = 2131165704;
  public static final int umeng_socialize_text_choose_account = 2131165705;
  public static final int umeng_socialize_text_comment_hint = 2131165706;
  public static final int umeng_socialize_text_douban_key = 2131165707;
  public static final int umeng_socialize_text_friend_list = 2131165708;
  public static final int umeng_socialize_text_loading_message = 2131165709;
  public static final int umeng_socialize_text_login_fail = 2131165710;
  public static final int umeng_socialize_text_qq_key = 2131165711;
  public static final int umeng_socialize_text_qq_zone_key = 2131165712;
  public static final int umeng_socialize_text_renren_key = 2131165713;
  public static final int umeng_socialize_text_sina_key = 2131165714;
  public static final int umeng_socialize_text_tencent_key = 2131165715;
  public static final int umeng_socialize_text_tencent_no_connection = 2131165716;
  public static final int umeng_socialize_text_tencent_no_install = 2131165717;
  public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165718;
  public static final int umeng_socialize_text_tencent_version_no_match = 2131165719;
  public static final int umeng_socialize_text_ucenter = 2131165720;
  public static final int umeng_socialize_text_unauthorize = 2131165721;
  public static final int umeng_socialize_text_visitor = 2131165722;
  public static final int umeng_socialize_text_waitting = 2131165723;
  public static final int umeng_socialize_text_waitting_message = 2131165724;
  public static final int umeng_socialize_text_waitting_qq = 2131165725;
  public static final int umeng_socialize_text_waitting_qzone = 2131165726;
  public static final int umeng_socialize_text_waitting_redirect = 2131165727;
  public static final int umeng_socialize_text_waitting_share = 2131165728;
  public static final int umeng_socialize_text_waitting_weixin = 2131165729;
  public static final int umeng_socialize_text_waitting_weixin_circle = 2131165730;
  public static final int umeng_socialize_text_waitting_yixin = 2131165731;
  public static final int umeng_socialize_text_waitting_yixin_circle = 2131165732;
  public static final int umeng_socialize_text_weixin_circle_key = 2131165733;
  public static final int umeng_socialize_text_weixin_key = 2131165734;
  public static final int umeng_socialize_tip_blacklist = 2131165735;
  public static final int umeng_socialize_tip_loginfailed = 2131165736;
  public static final int umeng_socialize_ucenter_login_title_guide = 2131165737;
  public static final int umeng_socialize_ucenter_login_title_platform = 2131165738;
  /**
   * This is the highest value in the class, 2131165207 + 532. It is still below Integer.MAX_VALUE
   * (2147483647) by 16317908, so every value fits in an int without overflow.
   */
  public static final int use_other_account_login = 2131165739;
}
