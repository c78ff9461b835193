package com.obvivio.simulator;

/**
 * Holds the drawable resource IDs of the com.obvivio.simulator package as int constants. Every
 * field is static final with a constant initializer, so Java inlines the value into any class that
 * reads it at compile time. A changed number reaches those callers only after they are recompiled.
 * An ID that does not match the packaged resource table makes a lookup return another drawable or
 * throw Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Each ID follows the Android 0xPPTTEEEE layout. 0x7f is the package byte, 0x08 is the type
     * byte shared by every entry in this class, and the low 16 bits are the entry index. Here the
     * index is 0x050b, which is 1291. Zero is never a valid resource ID, and no field here holds
     * it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08050b;

    /**
     * The IDs here have no gaps: each is the one above plus 1, for example 0x7f08050b then
     * 0x7f08050c. They rise in the same order as the names sort as strings. Because of that
     * packing, a raw ID saved in preferences or saved data is tied to this exact set of names.
     * Storing the name and mapping it back with Resources.getIdentifier does not depend on the
     * numbering.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08050c;

    public static final int abc_btn_borderless_material = 0x7f08050d;

    public static final int abc_btn_check_material = 0x7f08050e;

    public static final int abc_btn_check_material_anim = 0x7f08050f;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080510;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080511;

    public static final int abc_btn_colored_material = 0x7f080512;

    public static final int abc_btn_default_mtrl_shape = 0x7f080513;

    public static final int abc_btn_radio_material = 0x7f080514;

    public static final int abc_btn_radio_material_anim = 0x7f080515;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080516;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080517;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080518;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080519;

    public static final int abc_cab_background_internal_bg = 0x7f08051a;

    public static final int abc_cab_background_top_material = 0x7f08051b;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08051c;

    public static final int abc_control_background_material = 0x7f08051d;

    public static final int abc_dialog_material_background = 0x7f08051e;

    public static final int abc_edit_text_material = 0x7f08051f;

    public static final int abc_ic_ab_back_material = 0x7f080520;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080521;

    public static final int abc_ic_clear_material = 0x7f080522;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080523;

    public static final int abc_ic_go_search_api_material = 0x7f080524;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080525;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080526;

    public static final int abc_ic_menu_overflow_material = 0x7f080527;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080528;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080529;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08052a;

    public static final int abc_ic_search_api_material = 0x7f08052b;

    public static final int abc_ic_star_black_16dp = 0x7f08052c;

    public static final int abc_ic_star_black_36dp = 0x7f08052d;

    public static final int abc_ic_star_black_48dp = 0x7f08052e;

    public static final int abc_ic_star_half_black_16dp = 0x7f08052f;

    public static final int abc_ic_star_half_black_36dp = 0x7f080530;

    public static final int abc_ic_star_half_black_48dp = 0x7f080531;

    public static final int abc_ic_voice_search_api_material = 0x7f080532;

    public static final int abc_item_background_holo_dark = 0x7f080533;

    public static final int abc_item_background_holo_light = 0x7f080534;

    public static final int abc_list_divider_material = 0x7f080535;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080536;

    public static final int abc_list_focused_holo = 0x7f080537;

    public static final int abc_list_longpressed_holo = 0x7f080538;

    public static final int abc_list_pressed_holo_dark = 0x7f080539;

    public static final int abc_list_pressed_holo_light = 0x7f08053a;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08053b;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08053c;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08053d;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08053e;

    public static final int abc_list_selector_holo_dark = 0x7f08053f;

    public static final int abc_list_selector_holo_light = 0x7f080540;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080541;

    public static final int abc_popup_background_mtrl_mult = 0x7f080542;

    public static final int abc_ratingbar_indicator_material = 0x7f080543;

    public static final int abc_ratingbar_material = 0x7f080544;

    public static final int abc_ratingbar_small_material = 0x7f080545;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080546;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080547;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080548;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080549;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08054a;

    public static final int abc_seekbar_thumb_material = 0x7f08054b;

    public static final int abc_seekbar_tick_mark_material = 0x7f08054c;

    public static final int abc_seekbar_track_material = 0x7f08054d;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08054e;

    public static final int abc_spinner_textfield_background_material = 0x7f08054f;

    public static final int abc_switch_thumb_material = 0x7f080550;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080551;

    public static final int abc_tab_indicator_material = 0x7f080552;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080553;

    public static final int abc_text_cursor_material = 0x7f080554;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080555;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080556;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080557;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080558;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080559;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08055a;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08055b;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08055c;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08055d;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08055e;

    public static final int abc_textfield_search_material = 0x7f08055f;

    public static final int abc_vector_test = 0x7f080560;

    public static final int artist_bg_city = 0x7f080561;

    public static final int artist_bg_desk = 0x7f080562;

    public static final int artist_bg_kitchen = 0x7f080563;

    public static final int artist_bg_living_room = 0x7f080564;

    public static final int artist_bg_new_city = 0x7f080565;

    public static final int artist_bg_office = 0x7f080566;

    public static final int artist_bg_painting_1 = 0x7f080567;

    public static final int artist_bg_painting_2 = 0x7f080568;

    public static final int artist_bg_painting_3 = 0x7f080569;

    public static final int artist_bg_park_night = 0x7f08056a;

    public static final int artist_bg_room = 0x7f08056b;

    public static final int artist_bg_waiting_room = 0x7f08056c;

    public static final int artist_boss_image_confused = 0x7f08056d;

    public static final int artist_john_image = 0x7f08056e;

    public static final int artist_john_image_confused = 0x7f08056f;

    public static final int artist_john_image_happy = 0x7f080570;

    public static final int artist_john_image_interested = 0x7f080571;

    public static final int artist_rachel_image = 0x7f080572;

    public static final int artist_rachel_image_happy = 0x7f080573;

    public static final int artist_rachel_image_interested = 0x7f080574;

    public static final int artist_rana_image = 0x7f080575;

    public static final int artist_rana_image_angry = 0x7f080576;

    public static final int artist_rana_image_confused = 0x7f080577;

    public static final int artist_rana_image_happy = 0x7f080578;

    /**
     * atrist_boss_image_confused (0x7f080579) and artist_boss_image_confused (0x7f08056d) are
     * separate entries. A reference resolves only to the one whose spelling it uses.
     */
    public static final int atrist_boss_image_confused = 0x7f080579;

    public static final int avd_hide_password = 0x7f08057a;

    public static final int avd_show_password = 0x7f08057b;

    public static final int background_rectangle = 0x7f08057c;

    public static final int bb = 0x7f08057d;

    public static final int bg_ante_selector = 0x7f08057e;

    public static final int bg_bet_amount_selector_2 = 0x7f08057f;

    public static final int bg_bet_amount_selector_3 = 0x7f080580;

    public static final int bg_bet_amount_selector_ace = 0x7f080581;

    public static final int bg_bet_amount_selector_dealer = 0x7f080582;

    public static final int bg_bet_amount_selector_joker = 0x7f080583;

    public static final int bg_bet_button_selector = 0x7f080584;

    public static final int bg_bet_choice_selector = 0x7f080585;

    public static final int bg_bet_choice_selector_black_if_unselected = 0x7f080586;

    public static final int bg_bingo_selector = 0x7f080587;

    public static final int bg_blackjack_table = 0x7f080588;

    public static final int bg_blue = 0x7f080589;

    public static final int bg_blue_light = 0x7f08058a;

    public static final int bg_bottom_left = 0x7f08058b;

    public static final int bg_bottom_right = 0x7f08058c;

    public static final int bg_btn = 0x7f08058d;

    public static final int bg_characters_female = 0x7f08058e;

    public static final int bg_characters_male = 0x7f08058f;

    public static final int bg_circle_progress_bar = 0x7f080590;

    /**
     * The name with the trailing underscore is its own entry, 0x7f080591, one above
     * bg_circle_progress_bar at 0x7f080590. The two names are not interchangeable.
     */
    public static final int bg_circle_progress_bar_ = 0x7f080591;

    public static final int bg_circle_progress_bar_gray_timer = 0x7f080592;

    public static final int bg_circle_progress_bar_green = 0x7f080593;

    public static final int bg_circle_progress_bar_red = 0x7f080594;

    public static final int bg_circle_progress_bar_red_thicker = 0x7f080595;

    public static final int bg_circle_progress_bar_red_thicker_bg_gray = 0x7f080596;

    public static final int bg_circle_progress_bar_red_timer = 0x7f080597;

    public static final int bg_circle_progress_bar_white = 0x7f080598;

    public static final int bg_circle_progress_bar_white_green = 0x7f080599;

    public static final int bg_gray_alpha = 0x7f08059a;

    public static final int bg_green_rounded = 0x7f08059b;

    public static final int bg_green_rounded_rectangle = 0x7f08059c;

    public static final int bg_header = 0x7f08059d;

    public static final int bg_higherlower_text_active = 0x7f08059e;

    public static final int bg_light_blue_top_corner = 0x7f08059f;

    public static final int bg_pair_plus_selector = 0x7f0805a0;

    public static final int bg_purple_top_corner = 0x7f0805a1;

    public static final int bg_round_accent = 0x7f0805a2;

    public static final int bg_round_accent_6 = 0x7f0805a3;

    public static final int bg_round_border_dark_gray = 0x7f0805a4;

    public static final int bg_round_border_green_gold = 0x7f0805a5;

    public static final int bg_round_border_light_gray = 0x7f0805a6;

    public static final int bg_round_border_vip_button_1 = 0x7f0805a7;

    public static final int bg_round_border_vip_button_2 = 0x7f0805a8;

    public static final int bg_round_border_vip_button_no_round = 0x7f0805a9;

    public static final int bg_round_bottom_white = 0x7f0805aa;

    public static final int bg_round_dark_gray_bg_color = 0x7f0805ab;

    public static final int bg_round_gold = 0x7f0805ac;

    public static final int bg_round_gray = 0x7f0805ad;

    public static final int bg_round_green_bluish = 0x7f0805ae;

    public static final int bg_round_green_strok_primary = 0x7f0805af;

    public static final int bg_round_grey_black_red_selector = 0x7f0805b0;

    public static final int bg_round_light_blue = 0x7f0805b1;

    public static final int bg_round_primary = 0x7f0805b2;

    public static final int bg_round_primary_dark = 0x7f0805b3;

    public static final int bg_round_primary_dark_primary_selector = 0x7f0805b4;

    public static final int bg_round_red = 0x7f0805b5;

    public static final int bg_round_top_border_lightgray_blue = 0x7f0805b6;

    public static final int bg_round_top_lightgray = 0x7f0805b7;

    public static final int bg_round_top_white = 0x7f0805b8;

    public static final int bg_round_upper_corners_colorprimary = 0x7f0805b9;

    public static final int bg_round_upper_corners_grey = 0x7f0805ba;

    public static final int bg_round_white = 0x7f0805bb;

    public static final int bg_round_white_6 = 0x7f0805bc;

    public static final int bg_round_white_opac_blue_border = 0x7f0805bd;

    public static final int bg_round_white_opac_purple_border = 0x7f0805be;

    public static final int bg_round_white_power_up = 0x7f0805bf;

    public static final int bg_round_white_rounded = 0x7f0805c0;

    public static final int bg_top_left = 0x7f0805c1;

    public static final int bg_top_right = 0x7f0805c2;

    public static final int bg_transparent_black_alfa_selector = 0x7f0805c3;

    public static final int bg_transparent_white_alfa_selector = 0x7f0805c4;

    public static final int bg_with_crown1 = 0x7f0805c5;

    public static final int bingo_text_selector = 0x7f0805c6;

    public static final int bk = 0x7f0805c7;

    public static final int blue_button = 0x7f0805c8;

    public static final int bn = 0x7f0805c9;

    public static final int board = 0x7f0805ca;

    public static final int border_cell = 0x7f0805cb;

    public static final int bordered_window = 0x7f0805cc;

    public static final int bp = 0x7f0805cd;

    public static final int bq = 0x7f0805ce;

    public static final int br = 0x7f0805cf;

    public static final int btn_checkbox_checked_mtrl = 0x7f0805d0;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805d1;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0805d2;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805d3;

    public static final int btn_clear = 0x7f0805d4;

    public static final int btn_radio_off_mtrl = 0x7f0805d5;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805d6;

    public static final int btn_radio_on_mtrl = 0x7f0805d7;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805d8;

    public static final int button_disabled = 0x7f0805d9;

    public static final int button_highlighted = 0x7f0805da;

    public static final int button_highlighted_clicked = 0x7f0805db;

    public static final int cell_frame = 0x7f0805dc;

    public static final int cell_rectangle = 0x7f0805dd;

    /**
     * Names sort as strings, so the numbers in these names are not in ID order.
     * cell_rectangle_1024 is 0x7f0805de, cell_rectangle_2 is 0x7f0805e2 and cell_rectangle_4 is
     * 0x7f0805e7. Mapping a number to one of these drawables needs a name lookup or an explicit
     * table, not arithmetic on the IDs.
     */
    public static final int cell_rectangle_1024 = 0x7f0805de;

    public static final int cell_rectangle_128 = 0x7f0805df;

    public static final int cell_rectangle_16 = 0x7f0805e0;

    public static final int cell_rectangle_16384 = 0x7f0805e1;

    public static final int cell_rectangle_2 = 0x7f0805e2;

    public static final int cell_rectangle_2048 = 0x7f0805e3;

    public static final int cell_rectangle_256 = 0x7f0805e4;

    public static final int cell_rectangle_32 = 0x7f0805e5;

    public static final int cell_rectangle_32768 = 0x7f0805e6;

    public static final int cell_rectangle_4 = 0x7f0805e7;

    public static final int cell_rectangle_4096 = 0x7f0805e8;

    public static final int cell_rectangle_512 = 0x7f0805e9;

    public static final int cell_rectangle_64 = 0x7f0805ea;

    public static final int cell_rectangle_8 = 0x7f0805eb;

    public static final int cell_rectangle_8192 = 0x7f0805ec;

    public static final int chess_board = 0x7f0805ed;

    public static final int chess_hint = 0x7f0805ee;

    public static final int chipscalculation = 0x7f0805ef;

    public static final int circle = 0x7f0805f0;

    public static final int close_2 = 0x7f0805f1;

    public static final int collapse = 0x7f0805f2;

    public static final int common_full_open_on_phone = 0x7f0805f3;

    public static final int common_google_signin_btn_icon_dark = 0x7f0805f4;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0805f5;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0805f6;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0805f7;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0805f8;

    public static final int common_google_signin_btn_icon_light = 0x7f0805f9;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0805fa;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0805fb;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0805fc;

    public static final int common_google_signin_btn_text_dark = 0x7f0805fd;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0805fe;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0805ff;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080600;

    /**
     * The index carries across the byte boundary here: 0x05ff + 1 = 0x0600. IDs are whole ints and
     * must be compared and stored as such, not split into bytes.
     */
    public static final int common_google_signin_btn_text_disabled = 0x7f080601;

    public static final int common_google_signin_btn_text_light = 0x7f080602;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080603;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080604;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080605;

    public static final int compliment_locked = 0x7f080606;

    public static final int conversation_locked = 0x7f080607;

    public static final int course_locked = 0x7f080608;

    public static final int custom_progress_bar_secondary_red_gradient = 0x7f080609;

    public static final int custom_progress_bar_secondary_yellow_gradient = 0x7f08060a;

    public static final int custom_progress_bar_steps = 0x7f08060b;

    public static final int custom_progressbar_target = 0x7f08060c;

    public static final int dark = 0x7f08060d;

    public static final int design_bottom_navigation_item_background = 0x7f08060e;

    public static final int design_fab_background = 0x7f08060f;

    public static final int design_ic_visibility = 0x7f080610;

    public static final int design_ic_visibility_off = 0x7f080611;

    public static final int design_password_eye = 0x7f080612;

    public static final int design_snackbar_background = 0x7f080613;

    public static final int emoji_1 = 0x7f080614;

    /**
     * String order puts emoji_10 (0x7f080615) right after emoji_1 (0x7f080614). emoji_2 comes only
     * at 0x7f08061f. Building emoji_N by adding N - 1 to the ID of emoji_1 picks the wrong image:
     * emoji_1 + 1 is emoji_10. The ID has to be resolved from the name.
     */
    public static final int emoji_10 = 0x7f080615;

    public static final int emoji_11 = 0x7f080616;

    public static final int emoji_12 = 0x7f080617;

    public static final int emoji_13 = 0x7f080618;

    public static final int emoji_14 = 0x7f080619;

    public static final int emoji_15 = 0x7f08061a;

    public static final int emoji_16 = 0x7f08061b;

    public static final int emoji_17 = 0x7f08061c;

    public static final int emoji_18 = 0x7f08061d;

    public static final int emoji_19 = 0x7f08061e;

    public static final int emoji_2 = 0x7f08061f;

    public static final int emoji_20 = 0x7f080620;

    public static final int emoji_21 = 0x7f080621;

    public static final int emoji_22 = 0x7f080622;

    public static final int emoji_23 = 0x7f080623;

    public static final int emoji_24 = 0x7f080624;

    public static final int emoji_25 = 0x7f080625;

    public static final int emoji_26 = 0x7f080626;

    public static final int emoji_27 = 0x7f080627;

    public static final int emoji_28 = 0x7f080628;

    public static final int emoji_29 = 0x7f080629;

    public static final int emoji_3 = 0x7f08062a;

    public static final int emoji_30 = 0x7f08062b;

    public static final int emoji_31 = 0x7f08062c;

    public static final int emoji_32 = 0x7f08062d;

    public static final int emoji_33 = 0x7f08062e;

    public static final int emoji_34 = 0x7f08062f;

    public static final int emoji_35 = 0x7f080630;

    public static final int emoji_36 = 0x7f080631;

    public static final int emoji_37 = 0x7f080632;

    public static final int emoji_38 = 0x7f080633;

    public static final int emoji_39 = 0x7f080634;

    public static final int emoji_4 = 0x7f080635;

    public static final int emoji_40 = 0x7f080636;

    public static final int emoji_41 = 0x7f080637;

    public static final int emoji_42 = 0x7f080638;

    public static final int emoji_43 = 0x7f080639;

    public static final int emoji_44 = 0x7f08063a;

    public static final int emoji_45 = 0x7f08063b;

    public static final int emoji_46 = 0x7f08063c;

    public static final int emoji_47 = 0x7f08063d;

    public static final int emoji_48 = 0x7f08063e;

    public static final int emoji_5 = 0x7f08063f;

    public static final int emoji_6 = 0x7f080640;

    public static final int emoji_7 = 0x7f080641;

    public static final int emoji_8 = 0x7f080642;

    public static final int emoji_9 = 0x7f080643;

    public static final int empty = 0x7f080644;

    public static final int empty_disc = 0x7f080645;

    public static final int fade_rectangle = 0x7f080646;

    /**
     * female_0_2_accessories runs from 0 through 25, which is 26 entries at 0x7f080647 through
     * 0x7f080660. They follow string order: 0, 1, 10 to 19, 2, 20 to 25, then 3 to 9. An
     * index-to-ID mapping cannot assume the suffix equals the offset from accessories_0.
     */
    public static final int female_0_2_accessories_0 = 0x7f080647;

    public static final int female_0_2_accessories_1 = 0x7f080648;

    public static final int female_0_2_accessories_10 = 0x7f080649;

    public static final int female_0_2_accessories_11 = 0x7f08064a;

    public static final int female_0_2_accessories_12 = 0x7f08064b;

    public static final int female_0_2_accessories_13 = 0x7f08064c;

    public static final int female_0_2_accessories_14 = 0x7f08064d;

    public static final int female_0_2_accessories_15 = 0x7f08064e;

    public static final int female_0_2_accessories_16 = 0x7f08064f;

    public static final int female_0_2_accessories_17 = 0x7f080650;

    public static final int female_0_2_accessories_18 = 0x7f080651;

    public static final int female_0_2_accessories_19 = 0x7f080652;

    public static final int female_0_2_accessories_2 = 0x7f080653;

    public static final int female_0_2_accessories_20 = 0x7f080654;

    public static final int female_0_2_accessories_21 = 0x7f080655;

    public static final int female_0_2_accessories_22 = 0x7f080656;

    public static final int female_0_2_accessories_23 = 0x7f080657;

    public static final int female_0_2_accessories_24 = 0x7f080658;

    public static final int female_0_2_accessories_25 = 0x7f080659;

    public static final int female_0_2_accessories_3 = 0x7f08065a;

    public static final int female_0_2_accessories_4 = 0x7f08065b;

    public static final int female_0_2_accessories_5 = 0x7f08065c;

    public static final int female_0_2_accessories_6 = 0x7f08065d;

    public static final int female_0_2_accessories_7 = 0x7f08065e;

    public static final int female_0_2_accessories_8 = 0x7f08065f;

    public static final int female_0_2_accessories_9 = 0x7f080660;

    /**
     * The body entries run from 0 to 4 at 0x7f080661 through 0x7f080665. With only single digits,
     * string and numeric order agree, so here the offset from body_0 matches the suffix. That
     * stops holding once a body_10 exists.
     */
    public static final int female_0_2_body_0 = 0x7f080661;

    public static final int female_0_2_body_1 = 0x7f080662;

    public static final int female_0_2_body_2 = 0x7f080663;

    public static final int female_0_2_body_3 = 0x7f080664;

    public static final int female_0_2_body_4 = 0x7f080665;

    /**
     * glasses has only index 0 here, at 0x7f080666, directly between the last body entry and the
     * first hair entry.
     */
    public static final int female_0_2_glasses_0 = 0x7f080666;

    /**
     * The hair entries follow string order too: hair_0, hair_1, then hair_10 through hair_17 at
     * 0x7f080669 through 0x7f080670, and then hair_2 at 0x7f080671.
     */
    public static final int female_0_2_hair_0 = 0x7f080667;

    public static final int female_0_2_hair_1 = 0x7f080668;

    public static final int female_0_2_hair_10 = 0x7f080669;

    public static final int female_0_2_hair_11 = 0x7f08066a;

    public static final int female_0_2_hair_12 = 0x7f08066b;

    public static final int female_0_2_hair_13 = 0x7f08066c;

    public static final int female_0_2_hair_14 = 0x7f08066d;

    public static final int female_0_2_hair_15 = 0x7f08066e;

    public static final int female_0_2_hair_16 = 0x7f08066f;

    public static final int female_0_2_hair_17 = 0x7f080670;

    public static final int female_0_2_hair_2 = 0x7f080671;

    public static final int female_0_2_hair_3 = 0x7f080672;

    public static final int female_0_2_hair_4 = 0x7f080673;

    public static final int female_0_2_hair_5 = 0x7f080674;

    public static final int female_0_2_hair_6 = 0x7f080675;

    public static final int female_0_2_hair_7 = 0x7f080676;

}
