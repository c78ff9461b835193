/*
 * Maps each drawable resource name of the package to the int ID that Android resource calls take,
 * one public static final field per name, and declares a private constructor so other classes
 * cannot create an instance. Each value has the platform's 0xPPTTEEEE form: 0x7f in the package
 * byte, 0x08 in the type byte and an entry index in the low 16 bits. Ordered by value, the names
 * fall in plain character order, so emoji_10 follows emoji_1 and emoji_2 follows emoji_19. Some
 * values are written in decimal and the rest in hex, yet both are ordinary int literals;
 * 2131232754, for instance, is 0x7f0807f2.
 */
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
     * The first value splits as package 0x7f, type 0x08 and entry 0x050b, which is 1291. As a
     * decimal int the whole ID is 2131230720 + 1291 = 2131232011. From here through
     * female_0_2_hair_7 every field is exactly one above the field before it, so this run covers
     * entries 0x050b to 0x0676, that is 0x676 - 0x50b + 1 = 364 values for its 364 declarations.
     * Each field is a compile-time constant, so Java accepts it as a case label in a switch over
     * drawable IDs.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08050b;

    /**
     * Takes the entry right after abc_ab_share_pack_mtrl_alpha because the two names first differ
     * at their sixth character, and 'b' sorts before 'c'.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08050c;

    public static final int abc_btn_borderless_material = 0x7f08050d;

    public static final int abc_btn_check_material = 0x7f08050e;

    /**
     * abc_btn_check_material_anim follows abc_btn_check_material because a name that is a prefix
     * of another sorts first. The next field, abc_btn_check_to_on_mtrl_000, comes later still
     * because after the shared abc_btn_check_ the letter 'm' sorts before 't'.
     */
    public static final int abc_btn_check_material_anim = 0x7f08050f;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080510;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080511;

    /**
     * abc_btn_colored_material at 0x512 lands after the four check entries (0x50e to 0x511): the
     * names split at "ch" against "co", and 'h' sorts before 'o'.
     */
    public static final int abc_btn_colored_material = 0x7f080512;

    public static final int abc_btn_default_mtrl_shape = 0x7f080513;

    public static final int abc_btn_radio_material = 0x7f080514;

    public static final int abc_btn_radio_material_anim = 0x7f080515;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080516;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080517;

    /**
     * The two switch entries end in 00001 and 00012. As text, their first difference is '0'
     * against '1' at the fourth digit, which agrees with numeric order here only because both
     * suffixes have the same width.
     */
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

    /**
     * abc_ic_star_black_16dp, _36dp and _48dp take 0x52c to 0x52e, and the three star_half entries
     * follow at 0x52f to 0x531. After abc_ic_star_ the letter 'b' sorts before 'h', so every black
     * entry comes before every half entry whatever its size suffix.
     */
    public static final int abc_ic_star_black_16dp = 0x7f08052c;

    public static final int abc_ic_star_black_36dp = 0x7f08052d;

    public static final int abc_ic_star_black_48dp = 0x7f08052e;

    public static final int abc_ic_star_half_black_16dp = 0x7f08052f;

    public static final int abc_ic_star_half_black_36dp = 0x7f080530;

    public static final int abc_ic_star_half_black_48dp = 0x7f080531;

    public static final int abc_ic_voice_search_api_material = 0x7f080532;

    /**
     * abc_item_background_holo_dark (0x533) comes after the whole abc_ic_ group because the names
     * split at the sixth character, "c" against "t".
     */
    public static final int abc_item_background_holo_dark = 0x7f080533;

    public static final int abc_item_background_holo_light = 0x7f080534;

    /**
     * abc_list_divider_material (0x535) precedes abc_list_divider_mtrl_alpha (0x536): after
     * abc_list_divider_m the letter 'a' sorts before 't'.
     */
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

    /**
     * The two scrubber_control_to_pressed entries differ only in their last digit, 000 against
     * 005, so they take consecutive entries 0x547 and 0x548.
     */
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

    /**
     * abc_text_cursor_material (0x554) follows abc_tab_indicator_mtrl_alpha (0x553) since "ta"
     * sorts before "te".
     */
    public static final int abc_text_cursor_material = 0x7f080554;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080555;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080556;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080557;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080558;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080559;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08055a;

    /**
     * abc_textfield_activated_mtrl_alpha (0x55b) follows every abc_text_select_handle_ entry
     * because after abc_text the underscore (0x5f) sorts before 'f' (0x66).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08055b;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08055c;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08055d;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08055e;

    public static final int abc_textfield_search_material = 0x7f08055f;

    public static final int abc_vector_test = 0x7f080560;

    /**
     * The twelve artist_bg_ entries, from city to waiting_room, take 0x561 to 0x56c; 0x56c - 0x561
     * + 1 = 12.
     */
    public static final int artist_bg_city = 0x7f080561;

    public static final int artist_bg_desk = 0x7f080562;

    public static final int artist_bg_kitchen = 0x7f080563;

    public static final int artist_bg_living_room = 0x7f080564;

    /**
     * artist_bg_new_city sits after artist_bg_living_room ('l' before 'n'), not beside
     * artist_bg_city, because ordering compares the whole string from the left.
     */
    public static final int artist_bg_new_city = 0x7f080565;

    public static final int artist_bg_office = 0x7f080566;

    public static final int artist_bg_painting_1 = 0x7f080567;

    public static final int artist_bg_painting_2 = 0x7f080568;

    public static final int artist_bg_painting_3 = 0x7f080569;

    /**
     * artist_bg_park_night (0x56a) comes after artist_bg_painting_3 (0x569): the names split at
     * "pai" against "par", and 'i' sorts before 'r'.
     */
    public static final int artist_bg_park_night = 0x7f08056a;

    public static final int artist_bg_room = 0x7f08056b;

    public static final int artist_bg_waiting_room = 0x7f08056c;

    /**
     * artist_boss_image_confused (0x56d) follows every artist_bg_ entry since "bg" sorts before
     * "bo".
     */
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
     * atrist_boss_image_confused is a separate field from artist_boss_image_confused and holds its
     * own value, 0x7f080579 against 0x7f08056d. It sorts after all artist_ names because 'r'
     * precedes 't' at the second character. Code that passes one of the two names therefore refers
     * to a different resource entry from code that passes the other.
     */
    public static final int atrist_boss_image_confused = 0x7f080579;

    public static final int avd_hide_password = 0x7f08057a;

    public static final int avd_show_password = 0x7f08057b;

    public static final int background_rectangle = 0x7f08057c;

    public static final int bb = 0x7f08057d;

    public static final int bg_ante_selector = 0x7f08057e;

    public static final int bg_bet_amount_selector_2 = 0x7f08057f;

    /**
     * The two numbered bet amount selectors take 0x57f and 0x580 ahead of the lettered ones (_ace,
     * _dealer, _joker), because digits (0x30 to 0x39) sort before lowercase letters.
     */
    public static final int bg_bet_amount_selector_3 = 0x7f080580;

    public static final int bg_bet_amount_selector_ace = 0x7f080581;

    public static final int bg_bet_amount_selector_dealer = 0x7f080582;

    public static final int bg_bet_amount_selector_joker = 0x7f080583;

    public static final int bg_bet_button_selector = 0x7f080584;

    public static final int bg_bet_choice_selector = 0x7f080585;

    public static final int bg_bet_choice_selector_black_if_unselected = 0x7f080586;

    /**
     * bg_bingo_selector (0x587) follows the six bg_bet_ entries: after "bg_b" the letter 'e' sorts
     * before 'i'.
     */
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
     * bg_circle_progress_bar_ with a trailing underscore is a distinct name from
     * bg_circle_progress_bar. Being one character longer with the same start, it takes the very
     * next entry, 0x591, and every longer bg_circle_progress_bar_ name follows it.
     */
    public static final int bg_circle_progress_bar_ = 0x7f080591;

    public static final int bg_circle_progress_bar_gray_timer = 0x7f080592;

    public static final int bg_circle_progress_bar_green = 0x7f080593;

    public static final int bg_circle_progress_bar_red = 0x7f080594;

    public static final int bg_circle_progress_bar_red_thicker = 0x7f080595;

    /**
     * bg_circle_progress_bar_red_thicker_bg_gray (0x596) precedes bg_circle_progress_bar_red_timer
     * (0x597) because after red_t the letter 'h' sorts before 'i'.
     */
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

    /**
     * bg_round_accent_6 comes right after bg_round_accent because the shorter name is its prefix.
     */
    public static final int bg_round_accent_6 = 0x7f0805a3;

    public static final int bg_round_border_dark_gray = 0x7f0805a4;

    public static final int bg_round_border_green_gold = 0x7f0805a5;

    public static final int bg_round_border_light_gray = 0x7f0805a6;

    public static final int bg_round_border_vip_button_1 = 0x7f0805a7;

    public static final int bg_round_border_vip_button_2 = 0x7f0805a8;

    /**
     * bg_round_border_vip_button_no_round (0x5a9) follows vip_button_1 and vip_button_2 (0x5a7,
     * 0x5a8) since a digit sorts before 'n'.
     */
    public static final int bg_round_border_vip_button_no_round = 0x7f0805a9;

    public static final int bg_round_bottom_white = 0x7f0805aa;

    public static final int bg_round_dark_gray_bg_color = 0x7f0805ab;

    public static final int bg_round_gold = 0x7f0805ac;

    public static final int bg_round_gray = 0x7f0805ad;

    public static final int bg_round_green_bluish = 0x7f0805ae;

    public static final int bg_round_green_strok_primary = 0x7f0805af;

    /**
     * bg_round_grey_black_red_selector (0x5b0) follows both bg_round_green_ entries: "green" and
     * "grey" first differ at the fourth letter, 'e' against 'y'.
     */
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

    /**
     * bg_round_white_rounded (0x5c0) ends the bg_round_white group of six, which starts at
     * bg_round_white (0x5bb); 0x5c0 - 0x5bb + 1 = 6.
     */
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

    /**
     * bordered_window (0x5cc) comes after border_cell (0x5cb): after "border" the underscore
     * (0x5f) sorts before 'e' (0x65).
     */
    public static final int bordered_window = 0x7f0805cc;

    public static final int bp = 0x7f0805cd;

    public static final int bq = 0x7f0805ce;

    public static final int br = 0x7f0805cf;

    /**
     * The four btn_checkbox_ entries take 0x5d0 to 0x5d3, and btn_clear (0x5d4) follows them
     * because "ch" sorts before "cl".
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0805d0;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0805d1;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0805d2;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0805d3;

    public static final int btn_clear = 0x7f0805d4;

    public static final int btn_radio_off_mtrl = 0x7f0805d5;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0805d6;

    public static final int btn_radio_on_mtrl = 0x7f0805d7;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0805d8;

    /**
     * button_disabled (0x5d9) follows all btn_ entries: the names split at the third letter, 'n'
     * against 'u'.
     */
    public static final int button_disabled = 0x7f0805d9;

    public static final int button_highlighted = 0x7f0805da;

    public static final int button_highlighted_clicked = 0x7f0805db;

    public static final int cell_frame = 0x7f0805dc;

    public static final int cell_rectangle = 0x7f0805dd;

    /**
     * cell_rectangle and its fifteen numbered variants take 0x5dd to 0x5ec. The suffixes sort as
     * text, not as numbers: _1024, _128, _16, _16384, _2, _2048 and so on, so cell_rectangle_2
     * (0x5e2) lands after cell_rectangle_16384 (0x5e1). The ID of one variant cannot be worked out
     * from the number in its name; it has to be read from its field.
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

    /**
     * chess_hint (0x5ee) and chipscalculation (0x5ef) are ordered by the third letter, 'e' against
     * 'i'.
     */
    public static final int chess_hint = 0x7f0805ee;

    public static final int chipscalculation = 0x7f0805ef;

    public static final int circle = 0x7f0805f0;

    public static final int close_2 = 0x7f0805f1;

    public static final int collapse = 0x7f0805f2;

    /**
     * The nineteen common_ entries run from 0x5f3 to 0x605; 0x605 - 0x5f3 + 1 = 19. In both the
     * icon and text sets, disabled sits between the dark and light groups because "da" sorts
     * before "di", which sorts before "li".
     */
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

    /**
     * common_google_signin_btn_text_dark_normal is 0x7f0805ff, and the next field is 0x7f080600:
     * adding one to entry 0x05ff carries into the third hex digit, so neighbouring values can
     * differ in three printed digits.
     */
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0805ff;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080600;

    public static final int common_google_signin_btn_text_disabled = 0x7f080601;

    public static final int common_google_signin_btn_text_light = 0x7f080602;

    public static final int common_google_signin_btn_text_light_focused = 0x7f080603;

    public static final int common_google_signin_btn_text_light_normal = 0x7f080604;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080605;

    /**
     * compliment_locked (0x606) follows every common_ name: "comm" sorts before "comp".
     */
    public static final int compliment_locked = 0x7f080606;

    public static final int conversation_locked = 0x7f080607;

    public static final int course_locked = 0x7f080608;

    public static final int custom_progress_bar_secondary_red_gradient = 0x7f080609;

    public static final int custom_progress_bar_secondary_yellow_gradient = 0x7f08060a;

    public static final int custom_progress_bar_steps = 0x7f08060b;

    /**
     * custom_progressbar_target (0x60c) follows custom_progress_bar_steps (0x60b) because after
     * custom_progress the underscore sorts before 'b'.
     */
    public static final int custom_progressbar_target = 0x7f08060c;

    public static final int dark = 0x7f08060d;

    public static final int design_bottom_navigation_item_background = 0x7f08060e;

    public static final int design_fab_background = 0x7f08060f;

    public static final int design_ic_visibility = 0x7f080610;

    public static final int design_ic_visibility_off = 0x7f080611;

    public static final int design_password_eye = 0x7f080612;

    public static final int design_snackbar_background = 0x7f080613;

    /**
     * The 48 emoji_ fields run from 0x614 to 0x643 in text order of their suffix: emoji_1,
     * emoji_10 to emoji_19, emoji_2, emoji_20 and so on. So emoji_n is not emoji_1 + (n - 1):
     * emoji_2 is 0x7f08061f, eleven above emoji_1, not one. A lookup by number therefore has to go
     * through these named fields.
     */
    public static final int emoji_1 = 0x7f080614;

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

    /**
     * emoji_2 is 0x61f, eleven above emoji_1 at 0x614, because the ten entries emoji_10 to
     * emoji_19 sort between them.
     */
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

    /**
     * empty (0x644) follows the emoji_ run since "emo" sorts before "emp".
     */
    public static final int empty = 0x7f080644;

    public static final int empty_disc = 0x7f080645;

    public static final int fade_rectangle = 0x7f080646;

    /**
     * female_0_2_accessories_0 to _25 fill 0x647 to 0x660, 26 entries ordered by suffix as text
     * (0, 1, 10 to 19, 2, 20 to 25, 3 to 9). Thus accessories_2 is 0x7f080653, twelve above
     * accessories_0, and accessories_9 is the highest at 0x660.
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
     * female_0_2_body_0 to _4 take 0x661 to 0x665; with single-digit suffixes, text order and
     * numeric order agree, so here body_n is body_0 + n.
     */
    public static final int female_0_2_body_0 = 0x7f080661;

    public static final int female_0_2_body_1 = 0x7f080662;

    public static final int female_0_2_body_2 = 0x7f080663;

    public static final int female_0_2_body_3 = 0x7f080664;

    public static final int female_0_2_body_4 = 0x7f080665;

    public static final int female_0_2_glasses_0 = 0x7f080666;

    /**
     * female_0_2_hair_0 starts at 0x667, and hair_2 is 0x671, ten above it, because hair_1 and
     * hair_10 to hair_17 sort in between. hair_7 at 0x676 is the last value of this consecutive
     * run.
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

  // ---- entries formerly in R$drawable.2.java ----
    public static final int female_51_100_accessories_0=0x7f0807ec;       
    /**
     * The female_51_100 fields are split between hex literals here and decimal literals further
     * down. Merged by value they form one unbroken sequence: accessories_2, declared below as
     * 2131232754, is 0x7f0807f2 and falls between accessories_13 (0x7f0807f1) and accessories_3
     * (0x7f0807f3).
     */
    public static final int female_51_100_accessories_1=0x7f0807ed;
    public static final int female_51_100_accessories_10=0x7f0807ee;
    public static final int female_51_100_accessories_11=0x7f0807ef;
    public static final int female_51_100_accessories_12=0x7f0807f0;
    public static final int female_51_100_accessories_13=0x7f0807f1;  
    /**
     * accessories_3 is 0x7f3, and accessories_4, declared below as 2131232756, is 0x7f4:
     * 2131232756 - 2131230720 = 2036 = 0x7f4.
     */
    public static final int female_51_100_accessories_3=0x7f0807f3;
    public static final int female_51_100_accessories_5=0x7f0807f5;
    public static final int female_51_100_accessories_6=0x7f0807f6;
    public static final int female_51_100_accessories_7=0x7f0807f7;
    /**
     * accessories_9 at 0x7f9 comes after accessories_8, declared below as 2131232760, which is
     * 0x7f8.
     */
    public static final int female_51_100_accessories_9=0x7f0807f9;

    /**
     * body_0, body_1 and body_3 are declared below as 2131232762, 2131232763 and 2131232765, that
     * is 0x7fa, 0x7fb and 0x7fd. Together with body_2 and body_4 here, the five body entries
     * occupy 0x7fa to 0x7fe.
     */
    public static final int female_51_100_body_2=0x7f0807fc;
    public static final int female_51_100_body_4=0x7f0807fe;
    /**
     * glasses_0 is 0x7f0807ff and glasses_1 is 0x7f080800: one step in the entry index carries
     * from 0x07ff into 0x0800.
     */
    public static final int female_51_100_glasses_0=0x7f0807ff;
    public static final int female_51_100_glasses_1=0x7f080800;
    public static final int female_51_100_glasses_2=0x7f080801;
    /**
     * hair_10 to hair_12 are declared below as 2131232772 to 2131232774, which are 0x804 to 0x806;
     * that places them between hair_1 at 0x803 and hair_14 at 0x807.
     */
    public static final int female_51_100_hair_0=0x7f080802;
    public static final int female_51_100_hair_1=0x7f080803;
    public static final int female_51_100_hair_14=0x7f080807;
    /**
     * hair_2 (0x808) follows hair_14 (0x807) since, comparing as text, the digit after hair_ is
     * '1' against '2'.
     */
    public static final int female_51_100_hair_2=0x7f080808;
    public static final int female_51_100_hair_3=0x7f080809;
    public static final int female_51_100_hair_4=0x7f08080a;
    /**
     * hair_5 is declared below as 2131232779, which is 0x80b, one below hair_6 here at 0x80c.
     */
    public static final int female_51_100_hair_6=0x7f08080c;
    public static final int female_51_100_hair_7=0x7f08080d;
    public static final int female_51_100_hair_8=0x7f08080e;
    public static final int female_51_100_hair_9=0x7f08080f;
    /**
     * hat_0 to hat_2 take 0x810 to 0x812, and hat_3 to hat_6, declared below as 2131232787 to
     * 2131232790, continue at 0x813 to 0x816.
     */
    public static final int female_51_100_hat_0=0x7f080810;
    public static final int female_51_100_hat_1=0x7f080811;
    public static final int female_51_100_hat_2=0x7f080812;

    
    
    /**
     * This female_3_8 run, 0x7d7 to 0x7eb, has lower values than every female_51_100 field even
     * though it is written after the hex ones. Its last entry, outfit_9 at 0x7f0807eb, is followed
     * by female_51_100_accessories_0 at 0x7f0807ec, because "3" sorts before "5".
     */
    public static final int female_3_8_neck_accessories_7=0x7f0807d7;
    public static final int female_3_8_neck_accessories_8=0x7f0807d8;
    public static final int female_3_8_neck_accessories_9=0x7f0807d9;
    public static final int female_3_8_outfit_0=0x7f0807da;
    public static final int female_3_8_outfit_1=0x7f0807db;
    public static final int female_3_8_outfit_10=0x7f0807dc;
    public static final int female_3_8_outfit_11=0x7f0807dd;
    public static final int female_3_8_outfit_12=0x7f0807de;
    public static final int female_3_8_outfit_13=0x7f0807df;
    public static final int female_3_8_outfit_14=0x7f0807e0;
    public static final int female_3_8_outfit_15=0x7f0807e1;
    public static final int female_3_8_outfit_16=0x7f0807e2;
    public static final int female_3_8_outfit_17=0x7f0807e3;
    /**
     * female_3_8_outfit_2 (0x7e4) follows outfit_17 (0x7e3): all of outfit_10 to outfit_17 sort
     * between outfit_1 and outfit_2.
     */
    public static final int female_3_8_outfit_2=0x7f0807e4;
    public static final int female_3_8_outfit_3=0x7f0807e5;
    public static final int female_3_8_outfit_4=0x7f0807e6;
    public static final int female_3_8_outfit_5=0x7f0807e7;
    public static final int female_3_8_outfit_6=0x7f0807e8;
    public static final int female_3_8_outfit_7=0x7f0807e9;
    public static final int female_3_8_outfit_8=0x7f0807ea;
    public static final int female_3_8_outfit_9=0x7f0807eb;
    /**
     * From here the values are decimal. Subtracting 0x7f080000, which is 2131230720, gives the
     * entry: 2131232754 - 2131230720 = 2034 = 0x7f2, so this field equals 0x7f0807f2. Every
     * decimal value here lies between 2131232754 and 2131233095, well under Integer.MAX_VALUE
     * (2147483647), so each compiles as a plain int literal.
     */
    public  static  final  int female_51_100_accessories_2 = 2131232754;
    public  static  final  int female_51_100_accessories_4 = 2131232756;
    public  static  final  int female_51_100_accessories_8 = 2131232760;
    public  static  final  int female_51_100_body_0 = 2131232762;
    public  static  final  int female_51_100_body_1 = 2131232763;
    public  static  final  int female_51_100_body_3 = 2131232765;
    public  static  final  int female_51_100_hair_10 = 2131232772;
    public  static  final  int female_51_100_hair_11 = 2131232773;
    public  static  final  int female_51_100_hair_12 = 2131232774;
    public  static  final  int female_51_100_hair_5 = 2131232779;
    /**
     * From hat_3 onward each decimal value is exactly one above the line before it, up to
     * 2131233095 for ic_blackjack_card_nine_spades: 2131233095 - 2131232787 = 308, and the stretch
     * has 309 declarations.
     */
    public  static  final  int female_51_100_hat_3 = 2131232787;
    public  static  final  int female_51_100_hat_4 = 2131232788;
    public  static  final  int female_51_100_hat_5 = 2131232789;
    public  static  final  int female_51_100_hat_6 = 2131232790;
    /**
     * neck_accessories_0 is 2131232791, that is entry 2071 = 0x817, directly after hat_6 at 0x816.
     */
    public  static  final  int female_51_100_neck_accessories_0 = 2131232791;
    public  static  final  int female_51_100_neck_accessories_1 = 2131232792;
    public  static  final  int female_51_100_neck_accessories_2 = 2131232793;
    public  static  final  int female_51_100_neck_accessories_3 = 2131232794;
    public  static  final  int female_51_100_neck_accessories_4 = 2131232795;
    public  static  final  int female_51_100_outfit_0 = 2131232796;
    public  static  final  int female_51_100_outfit_1 = 2131232797;
    /**
     * outfit_10 (2131232798) sits between outfit_1 and outfit_2 because the suffixes compare as
     * text.
     */
    public  static  final  int female_51_100_outfit_10 = 2131232798;
    public  static  final  int female_51_100_outfit_2 = 2131232799;
    public  static  final  int female_51_100_outfit_3 = 2131232800;
    public  static  final  int female_51_100_outfit_4 = 2131232801;
    public  static  final  int female_51_100_outfit_5 = 2131232802;
    public  static  final  int female_51_100_outfit_6 = 2131232803;
    public  static  final  int female_51_100_outfit_7 = 2131232804;
    public  static  final  int female_51_100_outfit_8 = 2131232805;
    public  static  final  int female_51_100_outfit_9 = 2131232806;
    /**
     * female_9_13 follows every female_51_100 entry even though 9 is less than 51 as a number: as
     * text, '5' sorts before '9'. Its first value, 2131232807, is one above female_51_100_outfit_9
     * at 2131232806.
     */
    public  static  final  int female_9_13_accessories_0 = 2131232807;
    public  static  final  int female_9_13_accessories_1 = 2131232808;
    public  static  final  int female_9_13_accessories_2 = 2131232809;
    public  static  final  int female_9_13_accessories_3 = 2131232810;
    public  static  final  int female_9_13_accessories_4 = 2131232811;
    public  static  final  int female_9_13_accessories_5 = 2131232812;
    public  static  final  int female_9_13_accessories_6 = 2131232813;
    public  static  final  int female_9_13_body_0 = 2131232814;
    public  static  final  int female_9_13_body_1 = 2131232815;
    public  static  final  int female_9_13_body_2 = 2131232816;
    public  static  final  int female_9_13_body_3 = 2131232817;
    public  static  final  int female_9_13_body_4 = 2131232818;
    public  static  final  int female_9_13_glasses_0 = 2131232819;
    public  static  final  int female_9_13_glasses_1 = 2131232820;
    public  static  final  int female_9_13_hair_0 = 2131232821;
    public  static  final  int female_9_13_hair_1 = 2131232822;
    public  static  final  int female_9_13_hair_2 = 2131232823;
    public  static  final  int female_9_13_hair_3 = 2131232824;
    public  static  final  int female_9_13_hair_4 = 2131232825;
    public  static  final  int female_9_13_hair_5 = 2131232826;
    public  static  final  int female_9_13_hair_6 = 2131232827;
    public  static  final  int female_9_13_hair_7 = 2131232828;
    public  static  final  int female_9_13_hair_8 = 2131232829;
    public  static  final  int female_9_13_hair_9 = 2131232830;
    public  static  final  int female_9_13_hat_0 = 2131232831;
    public  static  final  int female_9_13_hat_1 = 2131232832;
    /**
     * female_9_13_hat_10 (2131232833) comes before hat_2 (2131232834), again because suffixes
     * compare as text.
     */
    public  static  final  int female_9_13_hat_10 = 2131232833;
    public  static  final  int female_9_13_hat_2 = 2131232834;
    public  static  final  int female_9_13_hat_3 = 2131232835;
    public  static  final  int female_9_13_hat_4 = 2131232836;
    public  static  final  int female_9_13_hat_5 = 2131232837;
    public  static  final  int female_9_13_hat_6 = 2131232838;
    public  static  final  int female_9_13_hat_7 = 2131232839;
    public  static  final  int female_9_13_hat_8 = 2131232840;
    public  static  final  int female_9_13_hat_9 = 2131232841;
    public  static  final  int female_9_13_neck_accessories_0 = 2131232842;
    public  static  final  int female_9_13_neck_accessories_1 = 2131232843;
    public  static  final  int female_9_13_outfit_0 = 2131232844;
    public  static  final  int female_9_13_outfit_1 = 2131232845;
    public  static  final  int female_9_13_outfit_10 = 2131232846;
    public  static  final  int female_9_13_outfit_11 = 2131232847;
    public  static  final  int female_9_13_outfit_12 = 2131232848;
    public  static  final  int female_9_13_outfit_13 = 2131232849;
    public  static  final  int female_9_13_outfit_14 = 2131232850;
    public  static  final  int female_9_13_outfit_2 = 2131232851;
    public  static  final  int female_9_13_outfit_3 = 2131232852;
    public  static  final  int female_9_13_outfit_4 = 2131232853;
    public  static  final  int female_9_13_outfit_5 = 2131232854;
    public  static  final  int female_9_13_outfit_6 = 2131232855;
    public  static  final  int female_9_13_outfit_7 = 2131232856;
    public  static  final  int female_9_13_outfit_8 = 2131232857;
    public  static  final  int female_9_13_outfit_9 = 2131232858;
    /**
     * googleg_disabled_color_18 is 2131232859, entry 2139 = 0x85b, one above female_9_13_outfit_9;
     * all female_ names end before any googleg_ name since 'f' sorts before 'g'.
     */
    public  static  final  int googleg_disabled_color_18 = 2131232859;
    public  static  final  int googleg_standard_color_18 = 2131232860;
    public  static  final  int green_button = 2131232861;
    public  static  final  int help_us = 2131232862;
    public  static  final  int highlight = 2131232863;
    public  static  final  int ia2_crown_with_vip = 2131232864;
    public  static  final  int ia2_super_deal = 2131232865;
    public  static  final  int ia2_super_deal_chs = 2131232866;
    public  static  final  int ia2_super_deal_cht = 2131232867;
    public  static  final  int ia2_super_deal_fr = 2131232868;
    public  static  final  int ia2_super_deal_ja = 2131232869;
    public  static  final  int ia2_super_deal_ko = 2131232870;
    public  static  final  int ia2_super_deal_sp = 2131232871;
    /**
     * ia_bg_pop_up (2131232872) follows the ia2_ entries because '2' (0x32) sorts before '_'
     * (0x5f).
     */
    public  static  final  int ia_bg_pop_up = 2131232872;
    public  static  final  int ia_bonus_bg_medium = 2131232873;
    public  static  final  int ia_bonus_bg_medium_chs = 2131232874;
    public  static  final  int ia_bonus_bg_medium_cht = 2131232875;
    public  static  final  int ia_bonus_bg_medium_es = 2131232876;
    public  static  final  int ia_bonus_bg_medium_ja = 2131232877;
    public  static  final  int ia_bonus_bg_medium_ko = 2131232878;
    /**
     * ia_bonus_v2 (2131232879) follows the six ia_bonus_bg_medium entries since after ia_bonus_
     * the letter 'b' sorts before 'v'.
     */
    public  static  final  int ia_bonus_v2= 2131232879;
    public  static  final  int ia_buy_now_notext = 2131232880;
    public  static  final  int ia_close_button= 2131232881;
    /**
     * ia_close_button_pop_up follows ia_close_button directly because the shorter name is its
     * prefix.
     */
    public  static  final  int ia_close_button_pop_up = 2131232882;
    public  static  final  int ia_offwhite_crown = 2131232883;
    /**
     * ic_20_48_game is 2131232884, entry 2164 = 0x874. It precedes ic_2_button because after ic_2
     * the digit '0' (0x30) sorts before '_' (0x5f).
     */
    public  static  final  int ic_20_48_game = 2131232884;
    public  static  final  int ic_2_button = 2131232885;
    public  static  final  int ic_3_button = 2131232886;
    /**
     * ic_abacus (2131232887) follows ic_3_button since digits sort before lowercase letters.
     */
    public  static  final  int ic_abacus = 2131232887;
    public  static  final  int ic_abyssinian_black= 2131232888;
    public  static  final  int ic_abyssinian_chocolate= 2131232889;
    public  static  final  int ic_account_executive= 2131232890;
    public  static  final  int ic_accounting= 2131232891;
    public  static  final  int ic_ace_button= 2131232892;
    public  static  final  int ic_ach_bakery= 2131232893;
    public  static  final  int ic_ach_bike_rider= 2131232894;
    public  static  final  int ic_ach_builder= 2131232895;
    public  static  final  int ic_ach_chauffeur= 2131232896;
    public  static  final  int ic_ach_chess= 2131232897;
    public  static  final  int ic_ach_complete_a_life= 2131232898;
    public  static  final  int ic_ach_dentist= 2131232899;
    public  static  final  int ic_ach_finished_school= 2131232900;
    public  static  final  int ic_ach_have_baby= 2131232901;
    public  static  final  int ic_ach_mistress= 2131232902;
    public  static  final  int ic_ach_own_house= 2131232903;
    public  static  final  int ic_ach_psychologist= 2131232904;
    public  static  final  int ic_ach_reach_20= 2131232905;
    public  static  final  int ic_ach_reach_30= 2131232906;
    public  static  final  int ic_ach_reach_40= 2131232907;
    public  static  final  int ic_ach_reach_50= 2131232908;
    public  static  final  int ic_ach_reach_60= 2131232909;
    public  static  final  int ic_ach_reach_happiness= 2131232910;
    public  static  final  int ic_ach_reach_health= 2131232911;
    public  static  final  int ic_ach_reach_looks= 2131232912;
    public  static  final  int ic_ach_reach_smarts= 2131232913;
    public  static  final  int ic_ach_rich= 2131232914;
    public  static  final  int ic_ach_uni_grad= 2131232915;
    /**
     * ic_achievments (2131232916) comes after every ic_ach_ entry: after ic_ach the underscore
     * sorts before 'i'.
     */
    public  static  final  int ic_achievments= 2131232916;
    /**
     * ic_action_abandon follows ic_achievments because the names split at "ch" against "ct".
     */
    public  static  final  int ic_action_abandon= 2131232917;
    public  static  final  int ic_action_abortion= 2131232918;
    public  static  final  int ic_action_adopt_baby= 2131232919;
    public  static  final  int ic_action_ask_for_marriage= 2131232920;
    public  static  final  int ic_action_ask_for_money= 2131232921;
    public  static  final  int ic_action_birth_control= 2131232922;
    public  static  final  int ic_action_break_up= 2131232923;
    public  static  final  int ic_action_cheat= 2131232924;
    public  static  final  int ic_action_divorce= 2131232925;
    public  static  final  int ic_action_feed= 2131232926;
    public  static  final  int ic_action_have_a_conversation= 2131232927;
    public  static  final  int ic_action_have_baby= 2131232928;
    public  static  final  int ic_action_make_love= 2131232929;
    public  static  final  int ic_action_name= 2131232930;
    public  static  final  int ic_action_play_with= 2131232931;
    public  static  final  int ic_action_refresh= 2131232932;
    public  static  final  int ic_action_renew_wedding_vows= 2131232933;
    public  static  final  int ic_action_settings= 2131232934;
    public  static  final  int ic_action_spend_time_together= 2131232935;
    public  static  final  int ic_action_teach_new_trick= 2131232936;
    public  static  final  int ic_action_tell_story= 2131232937;
    public  static  final  int ic_action_undo= 2131232938;
    public  static  final  int ic_activities= 2131232939;
    /**
     * ic_activity_murder_someone comes after ic_activities: "activiti" against "activity", and 'i'
     * sorts before 'y'.
     */
    public  static  final  int ic_activity_murder_someone= 2131232940;
    public  static  final  int ic_activity_steal_a_car= 2131232941;
    public  static  final  int ic_activity_steal_someone= 2131232942;
    public  static  final  int ic_add_steps= 2131232943;
    public  static  final  int ic_add_steps_old= 2131232944;
    public  static  final  int ic_advertising= 2131232945;
    public  static  final  int ic_aegean_black= 2131232946;
    public  static  final  int ic_aegean_fawn= 2131232947;
    public  static  final  int ic_aegean_red= 2131232948;
    public  static  final  int ic_aegean_white= 2131232949;
    public  static  final  int ic_agricultural_appraiser= 2131232950;
    public  static  final  int ic_ahead_only= 2131232951;
    public  static  final  int ic_akita_black= 2131232952;
    public  static  final  int ic_akita_red= 2131232953;
    public  static  final  int ic_akita_white= 2131232954;
    public  static  final  int ic_alano_espanol_fawn= 2131232955;
    public  static  final  int ic_alano_espanol_red= 2131232956;
    public  static  final  int ic_alaskan_malamute_black= 2131232957;
    public  static  final  int ic_alaskan_malamute_gray= 2131232958;
    public  static  final  int ic_alaskan_malamute_white= 2131232959;
    public  static  final  int ic_alexandrine_parakeet_green= 2131232960;
    /**
     * ic_all4_grey (2131232961) precedes ic_all_4 (2131232962) because after ic_all the digit '4'
     * sorts before '_'.
     */
    public  static  final  int ic_all4_grey= 2131232961;
    public  static  final  int ic_all_4= 2131232962;
    public  static  final  int ic_amazon_parrot_green= 2131232963;
    public  static  final  int ic_amazon_parrot_orange= 2131232964;
    public  static  final  int ic_american_alligator_black= 2131232965;
    public  static  final  int ic_american_alligator_gray= 2131232966;
    public  static  final  int ic_american_bobtail_black= 2131232967;
    public  static  final  int ic_american_bobtail_blue= 2131232968;
    public  static  final  int ic_american_bobtail_fawn= 2131232969;
    public  static  final  int ic_american_bobtail_white= 2131232970;
    public  static  final  int ic_american_curl_black= 2131232971;
    public  static  final  int ic_american_curl_chocolate= 2131232972;
    public  static  final  int ic_american_curl_cream= 2131232973;
    public  static  final  int ic_american_fuzzy_lop_black= 2131232974;
    public  static  final  int ic_american_fuzzy_lop_blue= 2131232975;
    public  static  final  int ic_american_fuzzy_lop_chocolate= 2131232976;
    public  static  final  int ic_american_shorthair_black= 2131232977;
    public  static  final  int ic_american_shorthair_brown= 2131232978;
    public  static  final  int ic_analysis= 2131232979;
    public  static  final  int ic_andalusian_horse_black= 2131232980;
    public  static  final  int ic_angelfish_black= 2131232981;
    public  static  final  int ic_angelfish_golden= 2131232982;
    public  static  final  int ic_animal_shelter= 2131232983;
    public  static  final  int ic_animal_trainer= 2131232984;
    public  static  final  int ic_ante= 2131232985;
    public  static  final  int ic_ante_selected= 2131232986;
    public  static  final  int ic_appaloosa_black= 2131232987;
    public  static  final  int ic_appaloosa_gray= 2131232988;
    public  static  final  int ic_appartment= 2131232989;
    /**
     * ic_apple (2131232990) follows ic_appartment: "appa" sorts before "appl".
     */
    public  static  final  int ic_apple= 2131232990;
    public  static  final  int ic_apple_snake= 2131232991;
    public  static  final  int ic_arabian_horse_black= 2131232992;
    public  static  final  int ic_arabian_horse_gray= 2131232993;
    public  static  final  int ic_architect= 2131232994;
    public  static  final  int ic_argue= 2131232995;
    public  static  final  int ic_argue_disabled= 2131232996;
    public  static  final  int ic_arrow_down= 2131232997;
    public  static  final  int ic_arrow_down_24dp= 2131232998;
    public  static  final  int ic_arrow_left= 2131232999;
    public  static  final  int ic_arrow_right= 2131233000;
    public  static  final  int ic_arrow_right_gray= 2131233001;
    public  static  final  int ic_arrow_up= 2131233002;
    public  static  final  int ic_art_school= 2131233003;
    public  static  final  int ic_ask_course_question= 2131233004;
    public  static  final  int ic_ask_course_question_vip= 2131233005;
    public  static  final  int ic_ask_on_a_date= 2131233006;
    public  static  final  int ic_asset_live_here= 2131233007;
    public  static  final  int ic_asset_pay_loan= 2131233008;
    public  static  final  int ic_asset_repair= 2131233009;
    public  static  final  int ic_asset_sell= 2131233010;
    /**
     * ic_assets follows ic_asset_sell since after ic_asset the underscore sorts before 's'.
     */
    public  static  final  int ic_assets= 2131233011;
    public  static  final  int ic_asteroid= 2131233012;
    public  static  final  int ic_astronomer= 2131233013;
    public  static  final  int ic_astronomer_vip= 2131233014;
    public  static  final  int ic_australian_cattle_dog_blue= 2131233015;
    public  static  final  int ic_australian_cattle_dog_red= 2131233016;
    public  static  final  int ic_australian_mist_blue= 2131233017;
    public  static  final  int ic_australian_mist_chocolate= 2131233018;
    public  static  final  int ic_australian_shepherd_black= 2131233019;
    public  static  final  int ic_australian_shepherd_red= 2131233020;
    /**
     * ic_baby_1 is 2131233021, that is entry 2301 = 0x8fd, and ic_baby_5 at 2131233025 is 0x901,
     * so the five baby entries cross the 0x900 boundary.
     */
    public  static  final  int ic_baby_1= 2131233021;
    public  static  final  int ic_baby_2= 2131233022;
    public  static  final  int ic_baby_3= 2131233023;
    public  static  final  int ic_baby_4= 2131233024;
    public  static  final  int ic_baby_5= 2131233025;
    public  static  final  int ic_baccarat= 2131233026;
    public  static  final  int ic_background= 2131233027;
    public  static  final  int ic_bakery_owner= 2131233028;
    public  static  final  int ic_balinese_chocolate= 2131233029;
    public  static  final  int ic_balinese_red= 2131233030;
    public  static  final  int ic_ballons= 2131233031;
    public  static  final  int ic_basenji_black= 2131233032;
    public  static  final  int ic_basket= 2131233033;
    public  static  final  int ic_beagle_red= 2131233034;
    public  static  final  int ic_beagle_white= 2131233035;
    public  static  final  int ic_belgian_malinois_fawn= 2131233036;
    public  static  final  int ic_belgian_malinois_red= 2131233037;
    public  static  final  int ic_belgian_sheepdog_black= 2131233038;
    public  static  final  int ic_belgian_sheepdog_cream= 2131233039;
    public  static  final  int ic_bell_pepper= 2131233040;
    public  static  final  int ic_bengal_black= 2131233041;
    public  static  final  int ic_bengal_cream= 2131233042;
    public  static  final  int ic_bengal_tiger_orange= 2131233043;
    public  static  final  int ic_bengal_tiger_white= 2131233044;
    public  static  final  int ic_berger_picard_fawn= 2131233045;
    public  static  final  int ic_berger_picard_fawn_vip= 2131233046;
    public  static  final  int ic_berger_picard_gray= 2131233047;
    public  static  final  int ic_bernese_mountain_black= 2131233048;
    public  static  final  int ic_bernese_mountain_white= 2131233049;
    public  static  final  int ic_bet_button= 2131233050;
    public  static  final  int ic_bet_button_disabled= 2131233051;
    /**
     * ic_betta_black follows ic_bet_button_disabled: after ic_bet the underscore sorts before 't'.
     */
    public  static  final  int ic_betta_black= 2131233052;
    public  static  final  int ic_betta_green= 2131233053;
    public  static  final  int ic_betta_purple= 2131233054;
    public  static  final  int ic_betta_red= 2131233055;
    public  static  final  int ic_betta_white= 2131233056;
    public  static  final  int ic_betta_yellow= 2131233057;
    public  static  final  int ic_bg_green_drop_gold_border= 2131233058;
    public  static  final  int ic_bike= 2131233059;
    /**
     * ic_bingo_assign is 2131233060, entry 2340 = 0x924.
     */
    public  static  final  int ic_bingo_assign = 2131233060;
    public  static  final  int ic_birman_blue = 2131233061;
    public  static  final  int ic_birman_chocolate = 2131233062;
    public  static  final  int ic_black_volume_off = 2131233063;
    public  static  final  int ic_black_volume_on = 2131233064;
    public  static  final  int ic_blackboard = 2131233065;
    /**
     * The ic_blackjack_card_ fields sort by the word after ic_blackjack_card_ and then by the last
     * word, clover, diamond, heart, spades. ace_clover is 2131233066, entry 0x92a, and the last of
     * the set, two_spades, is 0x960 further on; 0x960 - 0x92a + 1 = 55 card fields, counting
     * face_down, joker_heart and stand.
     */
    public  static  final  int ic_blackjack_card_ace_clover = 2131233066;
    public  static  final  int ic_blackjack_card_ace_diamond = 2131233067;
    public  static  final  int ic_blackjack_card_ace_heart = 2131233068;
    public  static  final  int ic_blackjack_card_ace_spades = 2131233069;
    public  static  final  int ic_blackjack_card_eight_clover = 2131233070;
    public  static  final  int ic_blackjack_card_eight_diamond = 2131233071;
    public  static  final  int ic_blackjack_card_eight_heart = 2131233072;
    public  static  final  int ic_blackjack_card_eight_spades = 2131233073;
    /**
     * ic_blackjack_card_face_down lies between eight_spades and five_clover because "fa" sorts
     * before "fi".
     */
    public  static  final  int ic_blackjack_card_face_down = 2131233074;
    public  static  final  int ic_blackjack_card_five_clover = 2131233075;
    public  static  final  int ic_blackjack_card_five_diamond = 2131233076;
    public  static  final  int ic_blackjack_card_five_heart = 2131233077;
    public  static  final  int ic_blackjack_card_five_spades = 2131233078;
    public  static  final  int ic_blackjack_card_four_clover = 2131233079;
    public  static  final  int ic_blackjack_card_four_diamond = 2131233080;
    public  static  final  int ic_blackjack_card_four_heart = 2131233081;
    public  static  final  int ic_blackjack_card_four_spades = 2131233082;
    public  static  final  int ic_blackjack_card_j_clover = 2131233083;
    public  static  final  int ic_blackjack_card_j_diamond = 2131233084;
    public  static  final  int ic_blackjack_card_j_heart = 2131233085;
    public  static  final  int ic_blackjack_card_j_spades = 2131233086;
    /**
     * joker_heart (2131233087) lies between j_spades and k_clover: after card_j the underscore
     * sorts before 'o'.
     */
    public  static  final  int ic_blackjack_card_joker_heart = 2131233087;
    public  static  final  int ic_blackjack_card_k_clover = 2131233088;
    public  static  final  int ic_blackjack_card_k_diamond = 2131233089;
    public  static  final  int ic_blackjack_card_k_heart = 2131233090;
    public  static  final  int ic_blackjack_card_k_spades = 2131233091;
    public  static  final  int ic_blackjack_card_nine_clover = 2131233092;
    public  static  final  int ic_blackjack_card_nine_diamond = 2131233093;
    public  static  final  int ic_blackjack_card_nine_heart = 2131233094;
    /**
     * This is the last decimal value, 2131233095, which is 0x7f080947; the next field,
     * ic_blackjack_card_q_clover, is 0x7f080948, so the decimal and hex stretches join without a
     * break.
     */
    public  static  final  int ic_blackjack_card_nine_spades = 2131233095;

  // ---- entries formerly in R$drawable.3.java ----
		public static final int ic_blackjack_card_q_clover=0x7f080948;
		/**
		 * The hex run from ic_blackjack_card_q_clover (0x948) to ic_hat (0xacb) steps by one on
		 * every line: 0xacb - 0x948 + 1 = 388 declarations.
		 */
		public static final int ic_blackjack_card_q_diamond=0x7f080949;
		public static final int ic_blackjack_card_q_heart=0x7f08094a;
		public static final int ic_blackjack_card_q_spades=0x7f08094b;
		public static final int ic_blackjack_card_seven_clover=0x7f08094c;
		public static final int ic_blackjack_card_seven_diamond=0x7f08094d;
		public static final int ic_blackjack_card_seven_heart=0x7f08094e;
		public static final int ic_blackjack_card_seven_spades=0x7f08094f;
		public static final int ic_blackjack_card_six_clover=0x7f080950;
		public static final int ic_blackjack_card_six_diamond=0x7f080951;
		public static final int ic_blackjack_card_six_heart=0x7f080952;
		public static final int ic_blackjack_card_six_spades=0x7f080953;
		/**
		 * ic_blackjack_card_stand (0x954) lies between the six and ten entries because "si" sorts
		 * before "st", which sorts before "te".
		 */
		public static final int ic_blackjack_card_stand=0x7f080954;
		public static final int ic_blackjack_card_ten_clover=0x7f080955;
		public static final int ic_blackjack_card_ten_diamond=0x7f080956;
		public static final int ic_blackjack_card_ten_heart=0x7f080957;
		public static final int ic_blackjack_card_ten_spades=0x7f080958;
		public static final int ic_blackjack_card_three_clover=0x7f080959;
		public static final int ic_blackjack_card_three_diamond=0x7f08095a;
		public static final int ic_blackjack_card_three_heart=0x7f08095b;
		public static final int ic_blackjack_card_three_spades=0x7f08095c;
		public static final int ic_blackjack_card_two_clover=0x7f08095d;
		public static final int ic_blackjack_card_two_diamond=0x7f08095e;
		public static final int ic_blackjack_card_two_heart=0x7f08095f;
		public static final int ic_blackjack_card_two_spades=0x7f080960;
		public static final int ic_blackjack_clear_bet_button=0x7f080961;
		public static final int ic_blackjack_clear_bet_button_alpha=0x7f080962;
		public static final int ic_blackjack_clear_bet_button_more_alpha=0x7f080963;
		/**
		 * Coin names compare as text: coin_10 (0x964), coin_100 (0x965), coin_100_alpha,
		 * coin_100_disabled, then coin_10_alpha (0x968), because after coin_10 the digit '0' sorts
		 * before '_'.
		 */
		public static final int ic_blackjack_coin_10=0x7f080964;
		public static final int ic_blackjack_coin_100=0x7f080965;
		public static final int ic_blackjack_coin_100_alpha=0x7f080966;
		public static final int ic_blackjack_coin_100_disabled=0x7f080967;
		public static final int ic_blackjack_coin_10_alpha=0x7f080968;
		public static final int ic_blackjack_coin_10_disabled=0x7f080969;
		public static final int ic_blackjack_coin_20=0x7f08096a;
		public static final int ic_blackjack_coin_20_alpha=0x7f08096b;
		public static final int ic_blackjack_coin_20_disabled=0x7f08096c;
		public static final int ic_blackjack_coin_50=0x7f08096d;
		public static final int ic_blackjack_coin_50_alpha=0x7f08096e;
		public static final int ic_blackjack_coin_50_disabled=0x7f08096f;
		public static final int ic_blackjack_deal_button=0x7f080970;
		public static final int ic_blackjack_deal_button_alpha=0x7f080971;
		public static final int ic_blackjack_deal_button_more_alpha=0x7f080972;
		public static final int ic_blackjack_exit_button=0x7f080973;
		public static final int ic_blackjack_exit_button_alpha=0x7f080974;
		public static final int ic_blackjack_hit_button=0x7f080975;
		public static final int ic_blackjack_hit_button_alpha=0x7f080976;
		public static final int ic_blackjack_hit_button_more_alpha=0x7f080977;
		public static final int ic_blackjack_splash_screen=0x7f080978;
		public static final int ic_blackjack_stand_button=0x7f080979;
		public static final int ic_blackjack_stand_button_alpha=0x7f08097a;
		public static final int ic_blackjack_stand_button_more_alpha=0x7f08097b;
		/**
		 * ic_blondegirlartboard_3 (0x97c) follows every ic_blackjack_ entry since "bla" sorts
		 * before "blo".
		 */
		public static final int ic_blondegirlartboard_3=0x7f08097c;
		public static final int ic_blue_check=0x7f08097d;
		/**
		 * ic_bluetick_coonhound_black (0x97e) follows ic_blue_check (0x97d): after ic_blue the
		 * underscore sorts before 't'.
		 */
		public static final int ic_bluetick_coonhound_black=0x7f08097e;
		public static final int ic_boat_artboard=0x7f08097f;
		public static final int ic_bombay_black=0x7f080980;
		public static final int ic_books=0x7f080981;
		public static final int ic_boost_rocket=0x7f080982;
		public static final int ic_born_to_gamble_page_image=0x7f080983;
		public static final int ic_borzoi_black=0x7f080984;
		public static final int ic_borzoi_cream=0x7f080985;
		public static final int ic_borzoi_red=0x7f080986;
		public static final int ic_borzoi_white=0x7f080987;
		public static final int ic_boston_terrier_black=0x7f080988;
		public static final int ic_boston_terrier_brindle=0x7f080989;
		public static final int ic_bother=0x7f08098a;
		public static final int ic_bother_disabled=0x7f08098b;
		public static final int ic_boxer_brindle=0x7f08098c;
		public static final int ic_boxer_white=0x7f08098d;
		public static final int ic_briard_black=0x7f08098e;
		public static final int ic_briard_gray=0x7f08098f;
		public static final int ic_briefcase=0x7f080990;
		public static final int ic_briefcase_vip=0x7f080991;
		public static final int ic_brilliance=0x7f080992;
		public static final int ic_brittany_orange=0x7f080993;
		public static final int ic_brochure=0x7f080994;
		public static final int ic_browse_occupation=0x7f080995;
		public static final int ic_brush=0x7f080996;
		public static final int ic_budgerigar_white=0x7f080997;
		public static final int ic_budgerigar_yellow=0x7f080998;
		public static final int ic_bull_terrier_black=0x7f080999;
		public static final int ic_bull_terrier_white=0x7f08099a;
		/**
		 * ic_bulldog_red (0x99b) comes after both ic_bull_terrier_ entries because after ic_bull
		 * the underscore sorts before 'd'.
		 */
		public static final int ic_bulldog_red=0x7f08099b;
		public static final int ic_bulldog_red_vip=0x7f08099c;
		public static final int ic_bulldog_white=0x7f08099d;
		public static final int ic_bully=0x7f08099e;
		public static final int ic_burmese_blue=0x7f08099f;
		public static final int ic_burmese_sable=0x7f0809a0;
		public static final int ic_burmilla_brown=0x7f0809a1;
		public static final int ic_burmilla_red=0x7f0809a2;
		public static final int ic_business_owner=0x7f0809a3;
		public static final int ic_business_school=0x7f0809a4;
		public static final int ic_butcher=0x7f0809a5;
		public static final int ic_caique_gray=0x7f0809a6;
		public static final int ic_caique_orange=0x7f0809a7;
		public static final int ic_cairn_terrier_black=0x7f0809a8;
		public static final int ic_cairn_terrier_cream=0x7f0809a9;
		public static final int ic_cairn_terrier_gray=0x7f0809aa;
		public static final int ic_calendar=0x7f0809ab;
		public static final int ic_california_kingsnake_black=0x7f0809ac;
		public static final int ic_california_kingsnake_brown=0x7f0809ad;
		public static final int ic_california_kingsnake_white=0x7f0809ae;
		public static final int ic_camera=0x7f0809af;
		public static final int ic_candle=0x7f0809b0;
		public static final int ic_cane_corso_black=0x7f0809b1;
		public static final int ic_cane_corso_black_vip=0x7f0809b2;
		public static final int ic_cane_corso_fawn=0x7f0809b3;
		public static final int ic_cape=0x7f0809b4;
		public static final int ic_capitol=0x7f0809b5;
		public static final int ic_capitol_vip=0x7f0809b6;
		public static final int ic_captain=0x7f0809b7;
		public static final int ic_car=0x7f0809b8;
		public static final int ic_car_artboard=0x7f0809b9;
		public static final int ic_car_coupe=0x7f0809ba;
		public static final int ic_car_sedan=0x7f0809bb;
		public static final int ic_car_suv=0x7f0809bc;
		public static final int ic_cards=0x7f0809bd;
		public static final int ic_cashmere_lop_brown=0x7f0809be;
		public static final int ic_cashmere_lop_white=0x7f0809bf;
		public static final int ic_casino=0x7f0809c0;
		public static final int ic_casino_blackjack=0x7f0809c1;
		public static final int ic_cat=0x7f0809c2;
		public static final int ic_chalet=0x7f0809c3;
		public static final int ic_charisma=0x7f0809c4;
		public static final int ic_chartreux_blue=0x7f0809c5;
		public static final int ic_chartreux_silver=0x7f0809c6;
		public static final int ic_chatting=0x7f0809c7;
		public static final int ic_chausie_black=0x7f0809c8;
		public static final int ic_chausie_brown=0x7f0809c9;
		public static final int ic_chausie_brown_vip=0x7f0809ca;
		public static final int ic_checkered_giant_rabbit_black=0x7f0809cb;
		public static final int ic_checkered_giant_rabbit_blue=0x7f0809cc;
		public static final int ic_cheerup=0x7f0809cd;
		public static final int ic_cheerup_disabled=0x7f0809ce;
		public static final int ic_cheetoh_brown=0x7f0809cf;
		public static final int ic_cheetoh_silver=0x7f0809d0;
		public static final int ic_chef=0x7f0809d1;
		public static final int ic_chemical_engineer=0x7f0809d2;
		public static final int ic_chemistry=0x7f0809d3;
		public static final int ic_chemistry_vip=0x7f0809d4;
		public static final int ic_cherry=0x7f0809d5;
		public static final int ic_cherry_barb_black=0x7f0809d6;
		public static final int ic_cherry_barb_brown=0x7f0809d7;
		public static final int ic_cherry_barb_red=0x7f0809d8;
		public static final int ic_chesapeake_bay_retriever_brown=0x7f0809d9;
		public static final int ic_chess=0x7f0809da;
		public static final int ic_chess_game=0x7f0809db;
		public static final int ic_chihuahua_black=0x7f0809dc;
		public static final int ic_chihuahua_chocolate=0x7f0809dd;
		public static final int ic_chihuahua_fawn=0x7f0809de;
		public static final int ic_chinese_alligator_black=0x7f0809df;
		public static final int ic_chinese_alligator_gray=0x7f0809e0;
		public static final int ic_chinese_hamster_white=0x7f0809e1;
		public static final int ic_chinook_fawn=0x7f0809e2;
		public static final int ic_chipscalculation=0x7f0809e3;
		public static final int ic_chow_chow_black=0x7f0809e4;
		public static final int ic_chow_chow_cream=0x7f0809e5;
		public static final int ic_chow_chow_red=0x7f0809e6;
		public static final int ic_circle_bar=0x7f0809e7;
		public static final int ic_circle_plus=0x7f0809e8;
		public static final int ic_circle_plus_dark_primary_selector=0x7f0809e9;
		public static final int ic_circle_plus_primary=0x7f0809ea;
		/**
		 * ic_circus_trainer (0x9eb) follows the ic_circle_ entries since "circl" sorts before
		 * "circu".
		 */
		public static final int ic_circus_trainer=0x7f0809eb;
		public static final int ic_classmates=0x7f0809ec;
		public static final int ic_close=0x7f0809ed;
		public static final int ic_close_white=0x7f0809ee;
		public static final int ic_clubbing=0x7f0809ef;
		public static final int ic_cockatiel_silver=0x7f0809f0;
		public static final int ic_cockatiel_white=0x7f0809f1;
		public static final int ic_cockatiel_yellow=0x7f0809f2;
		public static final int ic_colleagues=0x7f0809f3;
		public static final int ic_collie_blue=0x7f0809f4;
		public static final int ic_collie_white=0x7f0809f5;
		public static final int ic_comedian=0x7f0809f6;
		public static final int ic_compliment=0x7f0809f7;
		public static final int ic_compliment_disabled=0x7f0809f8;
		public static final int ic_computer_engineer=0x7f0809f9;
		public static final int ic_concert=0x7f0809fa;
		public static final int ic_condition=0x7f0809fb;
		public static final int ic_configuration=0x7f0809fc;
		public static final int ic_connectfour_game=0x7f0809fd;
		public static final int ic_consulting_forester=0x7f0809fe;
		public static final int ic_conversation_disabled=0x7f0809ff;
		public static final int ic_cooking=0x7f080a00;
		public static final int ic_corn_snake_green=0x7f080a01;
		public static final int ic_corn_snake_pink=0x7f080a02;
		public static final int ic_corn_snake_yellow=0x7f080a03;
		public static final int ic_couple=0x7f080a04;
		public static final int ic_cow=0x7f080a05;
		public static final int ic_crane=0x7f080a06;
		public static final int ic_crops=0x7f080a07;
		public static final int ic_crown=0x7f080a08;
		public static final int ic_crown_black=0x7f080a09;
		public static final int ic_crown_white=0x7f080a0a;
		public static final int ic_crown_yellow=0x7f080a0b;
		public static final int ic_currently_lives_here=0x7f080a0c;
		public static final int ic_cymric_black=0x7f080a0d;
		public static final int ic_cymric_brown=0x7f080a0e;
		public static final int ic_cymric_white=0x7f080a0f;
		public static final int ic_dachshund_black=0x7f080a10;
		public static final int ic_dachshund_brown=0x7f080a11;
		public static final int ic_dachshund_red=0x7f080a12;
		public static final int ic_dachshund_white=0x7f080a13;
		public static final int ic_dalmatian_white=0x7f080a14;
		public static final int ic_dancer=0x7f080a15;
		public static final int ic_data=0x7f080a16;
		public static final int ic_data_analyst=0x7f080a17;
		public static final int ic_dealer_button=0x7f080a18;
		public static final int ic_death=0x7f080a19;
		public static final int ic_death_decision_image=0x7f080a1a;
		public static final int ic_death_page_loving_husband_wife=0x7f080a1b;
		/**
		 * ic_death_pages_amazing_father (0xa1c) comes after ic_death_page_loving_husband_wife
		 * (0xa1b): after ic_death_page the underscore sorts before 's'.
		 */
		public static final int ic_death_pages_amazing_father=0x7f080a1c;
		public static final int ic_death_pages_amazing_mother=0x7f080a1d;
		public static final int ic_death_pages_death_image=0x7f080a1e;
		public static final int ic_death_pages_divorce=0x7f080a1f;
		public static final int ic_death_pages_in_jail=0x7f080a20;
		public static final int ic_death_pages_pet_friendly=0x7f080a21;
		public static final int ic_death_pages_successful=0x7f080a22;
		public static final int ic_dentist=0x7f080a23;
		public static final int ic_desk=0x7f080a24;
		public static final int ic_detective=0x7f080a25;
		public static final int ic_devon_rex_black=0x7f080a26;
		public static final int ic_devon_rex_red=0x7f080a27;
		public static final int ic_devon_rex_white=0x7f080a28;
		public static final int ic_dialog_activities=0x7f080a29;
		public static final int ic_dialog_assets=0x7f080a2a;
		public static final int ic_dialog_crime=0x7f080a2b;
		public static final int ic_dialog_dating=0x7f080a2c;
		public static final int ic_dialog_death=0x7f080a2d;
		public static final int ic_dialog_education=0x7f080a2e;
		public static final int ic_dialog_error=0x7f080a2f;
		public static final int ic_dialog_freedom=0x7f080a30;
		public static final int ic_dialog_health=0x7f080a31;
		public static final int ic_dialog_investment=0x7f080a32;
		public static final int ic_dialog_jail=0x7f080a33;
		public static final int ic_dialog_job=0x7f080a34;
		public static final int ic_dialog_license=0x7f080a35;
		public static final int ic_dialog_lifestyle=0x7f080a36;
		public static final int ic_dialog_news=0x7f080a37;
		public static final int ic_dialog_pets=0x7f080a38;
		public static final int ic_dialog_relationship=0x7f080a39;
		/**
		 * ic_dialog_relationships is a separate entry (0xa3a) one above ic_dialog_relationship
		 * (0xa39), the shorter name sorting first.
		 */
		public static final int ic_dialog_relationships=0x7f080a3a;
		public static final int ic_dialog_socializing=0x7f080a3b;
		public static final int ic_diamond=0x7f080a3c;
		public static final int ic_dietitian=0x7f080a3d;
		public static final int ic_dinosaur=0x7f080a3e;
		public static final int ic_director=0x7f080a3f;
		public static final int ic_disrespect=0x7f080a40;
		public static final int ic_disrespect_disabled=0x7f080a41;
		public static final int ic_dna=0x7f080a42;
		public static final int ic_do_some_research=0x7f080a43;
		public static final int ic_doberman_pinscher_black=0x7f080a44;
		public static final int ic_doberman_pinscher_brown=0x7f080a45;
		public static final int ic_doberman_pinscher_white=0x7f080a46;
		public static final int ic_doctor=0x7f080a47;
		public static final int ic_dogue_de_bordeaux_fawn=0x7f080a48;
		public static final int ic_dogue_de_bordeaux_red=0x7f080a49;
		public static final int ic_domestic_canary_orange=0x7f080a4a;
		public static final int ic_domestic_canary_red=0x7f080a4b;
		public static final int ic_domestic_canary_white=0x7f080a4c;
		public static final int ic_domestic_canary_yellow=0x7f080a4d;
		public static final int ic_dot_gray=0x7f080a4e;
		public static final int ic_dot_orange=0x7f080a4f;
		public static final int ic_down=0x7f080a50;
		public static final int ic_driver=0x7f080a51;
		public static final int ic_driving_license=0x7f080a52;
		public static final int ic_drop_out=0x7f080a53;
		public static final int ic_dwarf_hotot_black=0x7f080a54;
		public static final int ic_dwarf_hotot_white=0x7f080a55;
		public static final int ic_earth=0x7f080a56;
		public static final int ic_egg=0x7f080a57;
		public static final int ic_egyptian_mau_black=0x7f080a58;
		public static final int ic_egyptian_mau_silver=0x7f080a59;
		public static final int ic_emigrate=0x7f080a5a;
		public static final int ic_empty_button=0x7f080a5b;
		public static final int ic_environmental_specialist=0x7f080a5c;
		public static final int ic_european_hamster_brown=0x7f080a5d;
		public static final int ic_exit=0x7f080a5e;
		public static final int ic_exotic_shorthair_black=0x7f080a5f;
		public static final int ic_exotic_shorthair_cream=0x7f080a60;
		public static final int ic_exotic_shorthair_white=0x7f080a61;
		public static final int ic_explosion=0x7f080a62;
		public static final int ic_factory=0x7f080a63;
		public static final int ic_family=0x7f080a64;
		public static final int ic_female_adult=0x7f080a65;
		/**
		 * ic_female_adult_1 (0xa66) is one above the bare ic_female_adult (0xa65); the same
		 * pattern holds for the old and young sets.
		 */
		public static final int ic_female_adult_1=0x7f080a66;
		public static final int ic_female_adult_2=0x7f080a67;
		public static final int ic_female_adult_3=0x7f080a68;
		public static final int ic_female_adult_4=0x7f080a69;
		public static final int ic_female_adult_5=0x7f080a6a;
		public static final int ic_female_baby=0x7f080a6b;
		public static final int ic_female_old=0x7f080a6c;
		public static final int ic_female_old_1=0x7f080a6d;
		public static final int ic_female_old_2=0x7f080a6e;
		public static final int ic_female_old_3=0x7f080a6f;
		public static final int ic_female_old_4=0x7f080a70;
		public static final int ic_female_old_5=0x7f080a71;
		public static final int ic_female_young=0x7f080a72;
		public static final int ic_female_young_1=0x7f080a73;
		public static final int ic_female_young_2=0x7f080a74;
		public static final int ic_female_young_3=0x7f080a75;
		public static final int ic_female_young_4=0x7f080a76;
		public static final int ic_female_young_5=0x7f080a77;
		/**
		 * ic_feminine (0xa78) follows every ic_female_ entry because "fema" sorts before "femi".
		 */
		public static final int ic_feminine=0x7f080a78;
		public static final int ic_fictional_characters_page_image=0x7f080a79;
		public static final int ic_film=0x7f080a7a;
		public static final int ic_finances=0x7f080a7b;
		public static final int ic_financial=0x7f080a7c;
		public static final int ic_finches_orange=0x7f080a7d;
		public static final int ic_finches_purple=0x7f080a7e;
		public static final int ic_finches_yellow=0x7f080a7f;
		public static final int ic_firefighter=0x7f080a80;
		public static final int ic_firemouth_red=0x7f080a81;
		public static final int ic_fish=0x7f080a82;
		public static final int ic_fishing=0x7f080a83;
		public static final int ic_flagge=0x7f080a84;
		public static final int ic_flip=0x7f080a85;
		public static final int ic_floating_asset=0x7f080a86;
		public static final int ic_floating_balance=0x7f080a87;
		public static final int ic_floating_gift=0x7f080a88;
		public static final int ic_floating_happiness=0x7f080a89;
		public static final int ic_floating_health=0x7f080a8a;
		public static final int ic_floating_job=0x7f080a8b;
		public static final int ic_floating_looks=0x7f080a8c;
		public static final int ic_floating_school=0x7f080a8d;
		public static final int ic_floating_sketch=0x7f080a8e;
		public static final int ic_floating_smarts=0x7f080a8f;
		public static final int ic_floating_university=0x7f080a90;
		public static final int ic_fluffy_fur_balls_page_image=0x7f080a91;
		public static final int ic_food=0x7f080a92;
		public static final int ic_food_vip=0x7f080a93;
		public static final int ic_fruits=0x7f080a94;
		public static final int ic_fundraiser=0x7f080a95;
		public static final int ic_gang_member=0x7f080a96;
		public static final int ic_garbage=0x7f080a97;
		public static final int ic_gdpr=0x7f080a98;
		public static final int ic_german_shepherd_black=0x7f080a99;
		public static final int ic_german_shepherd_black_vip=0x7f080a9a;
		public static final int ic_ghost=0x7f080a9b;
		public static final int ic_gift=0x7f080a9c;
		public static final int ic_gift_balance=0x7f080a9d;
		public static final int ic_gift_happiness=0x7f080a9e;
		public static final int ic_gift_health=0x7f080a9f;
		public static final int ic_gift_looks=0x7f080aa0;
		public static final int ic_gift_smarts=0x7f080aa1;
		public static final int ic_give=0x7f080aa2;
		public static final int ic_give_vip=0x7f080aa3;
		public static final int ic_glasses=0x7f080aa4;
		public static final int ic_gold=0x7f080aa5;
		public static final int ic_golden_hamster_brown=0x7f080aa6;
		public static final int ic_golden_hamster_golden=0x7f080aa7;
		public static final int ic_golden_hamster_gray=0x7f080aa8;
		public static final int ic_golden_retriever_golden=0x7f080aa9;
		public static final int ic_golden_retriever_golden_vip=0x7f080aaa;
		/**
		 * ic_goldfish_black (0xaab) follows the golden_hamster and golden_retriever entries since
		 * after ic_gold the letter 'e' sorts before 'f'.
		 */
		public static final int ic_goldfish_black=0x7f080aab;
		public static final int ic_goldfish_orange=0x7f080aac;
		public static final int ic_goldfish_red=0x7f080aad;
		public static final int ic_goldfish_white=0x7f080aae;
		public static final int ic_goldfish_yellow=0x7f080aaf;
		public static final int ic_government=0x7f080ab0;
		public static final int ic_grades=0x7f080ab1;
		/**
		 * ic_graduate_school follows ic_grades because "grade" and "gradu" split at 'e' against
		 * 'u'.
		 */
		public static final int ic_graduate_school=0x7f080ab2;
		public static final int ic_great_dane_black=0x7f080ab3;
		public static final int ic_great_dane_blue=0x7f080ab4;
		public static final int ic_great_dane_fawn=0x7f080ab5;
		public static final int ic_great_dane_white=0x7f080ab6;
		public static final int ic_green_apple=0x7f080ab7;
		public static final int ic_green_cheeked_parakeet_green=0x7f080ab8;
		public static final int ic_green_plus_button=0x7f080ab9;
		public static final int ic_green_tree_python_green=0x7f080aba;
		public static final int ic_grey_parrot_gray=0x7f080abb;
		public static final int ic_group_178=0x7f080abc;
		public static final int ic_guppy_blue=0x7f080abd;
		public static final int ic_guppy_green=0x7f080abe;
		public static final int ic_guppy_orange=0x7f080abf;
		public static final int ic_guppy_white=0x7f080ac0;
		public static final int ic_guppy_yellow=0x7f080ac1;
		public static final int ic_gym=0x7f080ac2;
		public static final int ic_hair9artboard_3=0x7f080ac3;
		/**
		 * ic_hairdryer (0xac4) follows ic_hair9artboard_3 (0xac3) because the digit '9' sorts
		 * before 'd'.
		 */
		public static final int ic_hairdryer=0x7f080ac4;
		public static final int ic_handcuffs=0x7f080ac5;
		public static final int ic_handshake=0x7f080ac6;
		public static final int ic_handy_valuables_page_image=0x7f080ac7;
		public static final int ic_hanger=0x7f080ac8;
		public static final int ic_happiness=0x7f080ac9;
		public static final int ic_happiness_grey=0x7f080aca;
		/**
		 * ic_hat at 0x7f080acb is the top of the run that starts at female_3_8_neck_accessories_7
		 * (0x7d7). Merged by value, that run's hex and decimal fields form one unbroken sequence.
		 */
		public static final int ic_hat=0x7f080acb;
	

  // ---- entries formerly in R$drawable.4.java ----
  public static final int tooltip_frame_light = 0x7f080f27;

  /**
   * tooltip_frame_light (0x7f080f27) heads this run, which rises one by one to yellow_disc at
   * 0x7f080f3c: 0xf3c - 0xf27 + 1 = 22 declarations. Its first value is one above
   * tooltip_frame_dark, the last field declared in the class.
   */
  public static final int unlock_diplomas = 0x7f080f28;

  public static final int unlock_event_choices = 0x7f080f29;

  public static final int unlock_vip_1_3 = 0x7f080f2a;

  public static final int unlock_vip_jobs = 0x7f080f2b;

  public static final int user_guide_1 = 0x7f080f2c;

  public static final int user_guide_2 = 0x7f080f2d;

  public static final int user_guide_3 = 0x7f080f2e;

  public static final int video_icon = 0x7f080f2f;

  public static final int wb = 0x7f080f30;

  /**
   * wheel1animation (0xf31) and its two siblings follow the entry before them, whose second letter
   * 'b' sorts before 'h'.
   */
  public static final int wheel1animation = 0x7f080f31;

  public static final int wheel2animation = 0x7f080f32;

  public static final int wheel3animation = 0x7f080f33;

  /**
   * white_circle_crown (0xf34) follows wheel3animation because "whe" sorts before "whi".
   */
  public static final int white_circle_crown = 0x7f080f34;

  /**
   * win_red (0xf35) follows white_circle_crown since after "w" the letter 'h' sorts before 'i'.
   */
  public static final int win_red = 0x7f080f35;

  public static final int win_yellow = 0x7f080f36;

  public static final int wk = 0x7f080f37;

  public static final int wn = 0x7f080f38;

  public static final int wp = 0x7f080f39;

  public static final int wq = 0x7f080f3a;

  public static final int wr = 0x7f080f3b;

  /**
   * yellow_disc is the highest value in the class: 0x7f080f3c = 2131230720 + 3900 = 2131234620,
   * still under Integer.MAX_VALUE (2147483647).
   */
  public static final int yellow_disc = 0x7f080f3c;

  private R$drawable() {}

  /**
   * Fields after the private constructor are static constants of the class like those before it.
   * Java cares about declaration order only where one static initializer reads another, and every
   * initializer here is a literal. This run steps by one from 0x7f080dd0 to tooltip_frame_dark at
   * 0x7f080f26: 0xf26 - 0xdd0 + 1 = 343 declarations.
   */
  public static final int male_3_8_hair_14 = 0x7f080dd0;

  public static final int male_3_8_hair_15 = 0x7f080dd1;

  public static final int male_3_8_hair_16 = 0x7f080dd2;

  /**
   * male_3_8_hair_2 (0xdd3) follows hair_16 (0xdd2), as suffixes compare as text.
   */
  public static final int male_3_8_hair_2 = 0x7f080dd3;

  public static final int male_3_8_hair_3 = 0x7f080dd4;

  public static final int male_3_8_hair_4 = 0x7f080dd5;

  public static final int male_3_8_hair_5 = 0x7f080dd6;

  public static final int male_3_8_hair_6 = 0x7f080dd7;

  public static final int male_3_8_hair_7 = 0x7f080dd8;

  public static final int male_3_8_hair_8 = 0x7f080dd9;

  public static final int male_3_8_hat_0 = 0x7f080dda;

  public static final int male_3_8_hat_1 = 0x7f080ddb;

  public static final int male_3_8_hat_10 = 0x7f080ddc;

  public static final int male_3_8_hat_11 = 0x7f080ddd;

  public static final int male_3_8_hat_12 = 0x7f080dde;

  public static final int male_3_8_hat_13 = 0x7f080ddf;

  public static final int male_3_8_hat_14 = 0x7f080de0;

  public static final int male_3_8_hat_15 = 0x7f080de1;

  public static final int male_3_8_hat_16 = 0x7f080de2;

  public static final int male_3_8_hat_17 = 0x7f080de3;

  public static final int male_3_8_hat_18 = 0x7f080de4;

  public static final int male_3_8_hat_19 = 0x7f080de5;

  /**
   * male_3_8_hat_2 is 0xde6, right after hat_19 (0xde5), and hat_20 to hat_22 follow before hat_3
   * at 0xdea.
   */
  public static final int male_3_8_hat_2 = 0x7f080de6;

  public static final int male_3_8_hat_20 = 0x7f080de7;

  public static final int male_3_8_hat_21 = 0x7f080de8;

  public static final int male_3_8_hat_22 = 0x7f080de9;

  public static final int male_3_8_hat_3 = 0x7f080dea;

  public static final int male_3_8_hat_4 = 0x7f080deb;

  public static final int male_3_8_hat_5 = 0x7f080dec;

  public static final int male_3_8_hat_6 = 0x7f080ded;

  public static final int male_3_8_hat_7 = 0x7f080dee;

  public static final int male_3_8_hat_8 = 0x7f080def;

  public static final int male_3_8_hat_9 = 0x7f080df0;

  public static final int male_3_8_neck_accessories_0 = 0x7f080df1;

  public static final int male_3_8_neck_accessories_1 = 0x7f080df2;

  public static final int male_3_8_neck_accessories_2 = 0x7f080df3;

  public static final int male_3_8_neck_accessories_3 = 0x7f080df4;

  public static final int male_3_8_neck_accessories_4 = 0x7f080df5;

  public static final int male_3_8_neck_accessories_5 = 0x7f080df6;

  public static final int male_3_8_neck_accessories_6 = 0x7f080df7;

  public static final int male_3_8_neck_accessories_7 = 0x7f080df8;

  public static final int male_3_8_neck_accessories_8 = 0x7f080df9;

  public static final int male_3_8_neck_accessories_9 = 0x7f080dfa;

  public static final int male_3_8_outfit_0 = 0x7f080dfb;

  public static final int male_3_8_outfit_1 = 0x7f080dfc;

  public static final int male_3_8_outfit_10 = 0x7f080dfd;

  public static final int male_3_8_outfit_11 = 0x7f080dfe;

  public static final int male_3_8_outfit_12 = 0x7f080dff;

  public static final int male_3_8_outfit_13 = 0x7f080e00;

  public static final int male_3_8_outfit_14 = 0x7f080e01;

  public static final int male_3_8_outfit_15 = 0x7f080e02;

  public static final int male_3_8_outfit_16 = 0x7f080e03;

  public static final int male_3_8_outfit_17 = 0x7f080e04;

  public static final int male_3_8_outfit_18 = 0x7f080e05;

  public static final int male_3_8_outfit_19 = 0x7f080e06;

  /**
   * male_3_8_outfit_2 (0xe07) comes after outfit_19 (0xe06), and outfit_20 to outfit_23 sit
   * between it and outfit_3 (0xe0c).
   */
  public static final int male_3_8_outfit_2 = 0x7f080e07;

  public static final int male_3_8_outfit_20 = 0x7f080e08;

  public static final int male_3_8_outfit_21 = 0x7f080e09;

  public static final int male_3_8_outfit_22 = 0x7f080e0a;

  public static final int male_3_8_outfit_23 = 0x7f080e0b;

  public static final int male_3_8_outfit_3 = 0x7f080e0c;

  public static final int male_3_8_outfit_4 = 0x7f080e0d;

  public static final int male_3_8_outfit_5 = 0x7f080e0e;

  public static final int male_3_8_outfit_6 = 0x7f080e0f;

  public static final int male_3_8_outfit_7 = 0x7f080e10;

  public static final int male_3_8_outfit_8 = 0x7f080e11;

  public static final int male_3_8_outfit_9 = 0x7f080e12;

  /**
   * male_51_100_accessories_0 (0xe13) directly follows male_3_8_outfit_9 (0xe12), since '3' sorts
   * before '5'.
   */
  public static final int male_51_100_accessories_0 = 0x7f080e13;

  public static final int male_51_100_accessories_1 = 0x7f080e14;

  public static final int male_51_100_accessories_2 = 0x7f080e15;

  public static final int male_51_100_accessories_3 = 0x7f080e16;

  public static final int male_51_100_accessories_4 = 0x7f080e17;

  public static final int male_51_100_accessories_5 = 0x7f080e18;

  public static final int male_51_100_accessories_6 = 0x7f080e19;

  public static final int male_51_100_accessories_7 = 0x7f080e1a;

  public static final int male_51_100_body_0 = 0x7f080e1b;

  public static final int male_51_100_body_1 = 0x7f080e1c;

  public static final int male_51_100_body_2 = 0x7f080e1d;

  public static final int male_51_100_body_3 = 0x7f080e1e;

  public static final int male_51_100_body_4 = 0x7f080e1f;

  public static final int male_51_100_glasses_0 = 0x7f080e20;

  public static final int male_51_100_glasses_1 = 0x7f080e21;

  public static final int male_51_100_glasses_2 = 0x7f080e22;

  public static final int male_51_100_glasses_3 = 0x7f080e23;

  public static final int male_51_100_glasses_4 = 0x7f080e24;

  public static final int male_51_100_hair_0 = 0x7f080e25;

  public static final int male_51_100_hair_1 = 0x7f080e26;

  /**
   * male_51_100_hair_10 (0xe27) is one above hair_1 (0xe26); hair_10 to hair_15 all precede hair_2
   * at 0xe2d.
   */
  public static final int male_51_100_hair_10 = 0x7f080e27;

  public static final int male_51_100_hair_11 = 0x7f080e28;

  public static final int male_51_100_hair_12 = 0x7f080e29;

  public static final int male_51_100_hair_13 = 0x7f080e2a;

  public static final int male_51_100_hair_14 = 0x7f080e2b;

  public static final int male_51_100_hair_15 = 0x7f080e2c;

  public static final int male_51_100_hair_2 = 0x7f080e2d;

  public static final int male_51_100_hair_3 = 0x7f080e2e;

  public static final int male_51_100_hair_4 = 0x7f080e2f;

  public static final int male_51_100_hair_5 = 0x7f080e30;

  public static final int male_51_100_hair_6 = 0x7f080e31;

  public static final int male_51_100_hair_7 = 0x7f080e32;

  public static final int male_51_100_hair_8 = 0x7f080e33;

  public static final int male_51_100_hair_9 = 0x7f080e34;

  public static final int male_51_100_hat_0 = 0x7f080e35;

  public static final int male_51_100_hat_1 = 0x7f080e36;

  public static final int male_51_100_hat_2 = 0x7f080e37;

  public static final int male_51_100_neck_accessories_0 = 0x7f080e38;

  public static final int male_51_100_neck_accessories_1 = 0x7f080e39;

  public static final int male_51_100_neck_accessories_2 = 0x7f080e3a;

  public static final int male_51_100_neck_accessories_3 = 0x7f080e3b;

  public static final int male_51_100_neck_accessories_4 = 0x7f080e3c;

  public static final int male_51_100_neck_accessories_5 = 0x7f080e3d;

  public static final int male_51_100_neck_accessories_6 = 0x7f080e3e;

  public static final int male_51_100_outfit_0 = 0x7f080e3f;

  public static final int male_51_100_outfit_1 = 0x7f080e40;

  public static final int male_51_100_outfit_10 = 0x7f080e41;

  public static final int male_51_100_outfit_2 = 0x7f080e42;

  public static final int male_51_100_outfit_3 = 0x7f080e43;

  public static final int male_51_100_outfit_4 = 0x7f080e44;

  public static final int male_51_100_outfit_5 = 0x7f080e45;

  public static final int male_51_100_outfit_6 = 0x7f080e46;

  public static final int male_51_100_outfit_7 = 0x7f080e47;

  public static final int male_51_100_outfit_8 = 0x7f080e48;

  public static final int male_51_100_outfit_9 = 0x7f080e49;

  /**
   * male_9_13_accessories_0 (0xe4a) follows male_51_100_outfit_9 (0xe49): as text '5' sorts before
   * '9', though 9 is less than 51.
   */
  public static final int male_9_13_accessories_0 = 0x7f080e4a;

  public static final int male_9_13_accessories_1 = 0x7f080e4b;

  public static final int male_9_13_body_0 = 0x7f080e4c;

  public static final int male_9_13_body_1 = 0x7f080e4d;

  public static final int male_9_13_body_2 = 0x7f080e4e;

  public static final int male_9_13_body_3 = 0x7f080e4f;

  public static final int male_9_13_body_4 = 0x7f080e50;

  public static final int male_9_13_glasses_0 = 0x7f080e51;

  public static final int male_9_13_glasses_1 = 0x7f080e52;

  public static final int male_9_13_glasses_2 = 0x7f080e53;

  public static final int male_9_13_hair_0 = 0x7f080e54;

  public static final int male_9_13_hair_1 = 0x7f080e55;

  /**
   * male_9_13_hair_10 (0xe56) and hair_11 come between hair_1 (0xe55) and hair_2 (0xe58).
   */
  public static final int male_9_13_hair_10 = 0x7f080e56;

  public static final int male_9_13_hair_11 = 0x7f080e57;

  public static final int male_9_13_hair_2 = 0x7f080e58;

  public static final int male_9_13_hair_3 = 0x7f080e59;

  public static final int male_9_13_hair_4 = 0x7f080e5a;

  public static final int male_9_13_hair_5 = 0x7f080e5b;

  public static final int male_9_13_hair_6 = 0x7f080e5c;

  public static final int male_9_13_hair_7 = 0x7f080e5d;

  public static final int male_9_13_hair_8 = 0x7f080e5e;

  public static final int male_9_13_hair_9 = 0x7f080e5f;

  public static final int male_9_13_hat_0 = 0x7f080e60;

  public static final int male_9_13_hat_1 = 0x7f080e61;

  public static final int male_9_13_hat_2 = 0x7f080e62;

  public static final int male_9_13_hat_3 = 0x7f080e63;

  public static final int male_9_13_hat_4 = 0x7f080e64;

  public static final int male_9_13_hat_5 = 0x7f080e65;

  public static final int male_9_13_neck_accessories_0 = 0x7f080e66;

  public static final int male_9_13_neck_accessories_1 = 0x7f080e67;

  public static final int male_9_13_neck_accessories_2 = 0x7f080e68;

  public static final int male_9_13_neck_accessories_3 = 0x7f080e69;

  public static final int male_9_13_neck_accessories_4 = 0x7f080e6a;

  public static final int male_9_13_outfit_0 = 0x7f080e6b;

  public static final int male_9_13_outfit_1 = 0x7f080e6c;

  public static final int male_9_13_outfit_2 = 0x7f080e6d;

  public static final int male_9_13_outfit_3 = 0x7f080e6e;

  public static final int male_9_13_outfit_4 = 0x7f080e6f;

  public static final int male_9_13_outfit_5 = 0x7f080e70;

  public static final int male_9_13_outfit_6 = 0x7f080e71;

  public static final int male_9_13_outfit_7 = 0x7f080e72;

  /**
   * material_ic_calendar_black_24dp (0xe73) follows male_9_13_outfit_7 (0xe72) because "mal" sorts
   * before "mat".
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080e73;

  public static final int material_ic_clear_black_24dp = 0x7f080e74;

  public static final int material_ic_edit_black_24dp = 0x7f080e75;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080e76;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080e77;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080e78;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080e79;

  /**
   * The four me_mood_ entries (0xe7a to 0xe7d) precede memory_tile_game (0xe7e) because after "me"
   * the underscore sorts before 'm'. The mood_ entries follow at 0xe7f onward since 'e' sorts
   * before 'o'.
   */
  public static final int me_mood_angry = 0x7f080e7a;

  public static final int me_mood_confused = 0x7f080e7b;

  public static final int me_mood_happy = 0x7f080e7c;

  public static final int me_mood_interested = 0x7f080e7d;

  public static final int memory_tile_game = 0x7f080e7e;

  public static final int mood_angry = 0x7f080e7f;

  public static final int mood_confused = 0x7f080e80;

  public static final int mood_happy = 0x7f080e81;

  public static final int mood_interested = 0x7f080e82;

  public static final int mood_neutral = 0x7f080e83;

  /**
   * mtrl_dialog_background (0xe84) follows mood_neutral because "mo" sorts before "mt".
   */
  public static final int mtrl_dialog_background = 0x7f080e84;

  public static final int mtrl_dropdown_arrow = 0x7f080e85;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080e86;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080e87;

  public static final int mtrl_ic_cancel = 0x7f080e88;

  public static final int mtrl_ic_error = 0x7f080e89;

  public static final int mtrl_popupmenu_background = 0x7f080e8a;

  public static final int mtrl_popupmenu_background_dark = 0x7f080e8b;

  public static final int mtrl_tabs_default_indicator = 0x7f080e8c;

  public static final int navigation_empty_icon = 0x7f080e8d;

  public static final int notification_action_background = 0x7f080e8e;

  public static final int notification_bg = 0x7f080e8f;

  public static final int notification_bg_low = 0x7f080e90;

  public static final int notification_bg_low_normal = 0x7f080e91;

  public static final int notification_bg_low_pressed = 0x7f080e92;

  public static final int notification_bg_normal = 0x7f080e93;

  public static final int notification_bg_normal_pressed = 0x7f080e94;

  public static final int notification_icon_background = 0x7f080e95;

  public static final int notification_template_icon_bg = 0x7f080e96;

  public static final int notification_template_icon_low_bg = 0x7f080e97;

  public static final int notification_tile_bg = 0x7f080e98;

  /**
   * notify_panel_notification_icon_bg (0xe99) follows every notification_ entry: "notifi" sorts
   * before "notify".
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080e99;

  public static final int orange_button_round = 0x7f080e9a;

  public static final int orange_header = 0x7f080e9b;

  /**
   * powerbonus_100k (0xe9c) precedes powerbonus_10yrs (0xe9d) since '0' sorts before 'y'. Likewise
   * powerbonus_30k (0xea0) precedes powerbonus_3k (0xea1) since '0' sorts before 'k'. The numbers
   * in these names say nothing about value order.
   */
  public static final int powerbonus_100k = 0x7f080e9c;

  public static final int powerbonus_10yrs = 0x7f080e9d;

  public static final int powerbonus_15k = 0x7f080e9e;

  public static final int powerbonus_15k_v2 = 0x7f080e9f;

  public static final int powerbonus_30k = 0x7f080ea0;

  public static final int powerbonus_3k = 0x7f080ea1;

  public static final int powerbonus_50k = 0x7f080ea2;

  /**
   * powerbonus__bg, with a double underscore, sorts after powerbonus_50k ('5' before '_') and
   * before powerbonus_buy_no_price ('_' before 'b'), which places it at 0xea3.
   */
  public static final int powerbonus__bg = 0x7f080ea3;

  public static final int powerbonus__bg_small = 0x7f080ea4;

  public static final int powerbonus__bg_x_small = 0x7f080ea5;

  /**
   * The seven powerbonus_buy_no_price entries take 0xea6 to 0xeac, the bare name first and then
   * its suffixes in letter order: chs, cht, es, fr, ja, ko.
   */
  public static final int powerbonus_buy_no_price = 0x7f080ea6;

  public static final int powerbonus_buy_no_price_chs = 0x7f080ea7;

  public static final int powerbonus_buy_no_price_cht = 0x7f080ea8;

  public static final int powerbonus_buy_no_price_es = 0x7f080ea9;

  public static final int powerbonus_buy_no_price_fr = 0x7f080eaa;

  public static final int powerbonus_buy_no_price_ja = 0x7f080eab;

  public static final int powerbonus_buy_no_price_ko = 0x7f080eac;

  public static final int powerbonus_claim = 0x7f080ead;

  public static final int powerbonus_happiness30 = 0x7f080eae;

  public static final int powerbonus_happiness60 = 0x7f080eaf;

  public static final int powerbonus_health30 = 0x7f080eb0;

  public static final int powerbonus_health60 = 0x7f080eb1;

  public static final int powerbonus_health60_v2 = 0x7f080eb2;

  public static final int powerbonus_hurry = 0x7f080eb3;

  public static final int powerbonus_hurry_chs = 0x7f080eb4;

  public static final int powerbonus_hurry_cht = 0x7f080eb5;

  public static final int powerbonus_hurry_fr = 0x7f080eb6;

  public static final int powerbonus_hurry_ja = 0x7f080eb7;

  public static final int powerbonus_hurry_ko = 0x7f080eb8;

  public static final int powerbonus_hurry_sp = 0x7f080eb9;

  public static final int powerbonus_intellect30 = 0x7f080eba;

  public static final int powerbonus_intellect60 = 0x7f080ebb;

  public static final int powerbonus_intellect60_v2 = 0x7f080ebc;

  public static final int powerbonus_lights = 0x7f080ebd;

  public static final int powerbonus_looks30 = 0x7f080ebe;

  public static final int powerbonus_looks60 = 0x7f080ebf;

  public static final int powerbonus_super_deal = 0x7f080ec0;

  public static final int powerbonus_super_deal_chs = 0x7f080ec1;

  public static final int powerbonus_super_deal_cht = 0x7f080ec2;

  public static final int powerbonus_super_deal_es = 0x7f080ec3;

  public static final int powerbonus_super_deal_fr = 0x7f080ec4;

  public static final int powerbonus_super_deal_ja = 0x7f080ec5;

  public static final int powerbonus_super_deal_ko = 0x7f080ec6;

  public static final int powerup_apply_button = 0x7f080ec7;

  public static final int powerup_close_button_orange = 0x7f080ec8;

  public static final int powerup_close_button_white = 0x7f080ec9;

  public static final int powerup_coins = 0x7f080eca;

  public static final int powerup_continue_button_red = 0x7f080ecb;

  public static final int powerup_continue_button_white = 0x7f080ecc;

  public static final int powerup_double_coins = 0x7f080ecd;

  public static final int powerup_full_frame = 0x7f080ece;

  /**
   * powerup_full_frame_2 (0xecf) and its seven suffixed forms take 0xecf to 0xed6; chs and cht
   * come first because they share "ch" and 'c' sorts before 'e'.
   */
  public static final int powerup_full_frame_2 = 0x7f080ecf;

  public static final int powerup_full_frame_2_chs = 0x7f080ed0;

  public static final int powerup_full_frame_2_cht = 0x7f080ed1;

  public static final int powerup_full_frame_2_es = 0x7f080ed2;

  public static final int powerup_full_frame_2_fr = 0x7f080ed3;

  public static final int powerup_full_frame_2_ja = 0x7f080ed4;

  public static final int powerup_full_frame_2_ko = 0x7f080ed5;

  public static final int powerup_full_frame_2_spa = 0x7f080ed6;

  public static final int powerup_get_benefits_curve_banner = 0x7f080ed7;

  public static final int powerup_get_double_button = 0x7f080ed8;

  public static final int powerup_gradient_button = 0x7f080ed9;

  public static final int powerup_pay_button = 0x7f080eda;

  public static final int powerup_x2_circle = 0x7f080edb;

  public static final int powerup_x2_side_button = 0x7f080edc;

  /**
   * powerupall30 (0xedd) follows powerup_x2_side_button (0xedc) because after "powerup" the
   * underscore (0x5f) sorts before 'a' (0x61).
   */
  public static final int powerupall30 = 0x7f080edd;

  public static final int powerupall60 = 0x7f080ede;

  public static final int powerupbliss30 = 0x7f080edf;

  public static final int powerupbliss60 = 0x7f080ee0;

  public static final int poweruphealth30 = 0x7f080ee1;

  public static final int poweruphealth60 = 0x7f080ee2;

  public static final int powerupintellect30 = 0x7f080ee3;

  public static final int powerupintellect60 = 0x7f080ee4;

  public static final int poweruppresence30 = 0x7f080ee5;

  public static final int poweruppresence60 = 0x7f080ee6;

  public static final int powerupyounger10 = 0x7f080ee7;

  public static final int powerupyounger20 = 0x7f080ee8;

  /**
   * pre_vip_benefits (0xee9) follows powerupyounger20: "po" sorts before "pr".
   */
  public static final int pre_vip_benefits = 0x7f080ee9;

  public static final int pre_vip_benefits_notext = 0x7f080eea;

  public static final int pre_vip_choices = 0x7f080eeb;

  public static final int pre_vip_choices_notext = 0x7f080eec;

  public static final int pre_vip_diplomas = 0x7f080eed;

  public static final int pre_vip_diplomas_notext = 0x7f080eee;

  public static final int pre_vip_education = 0x7f080eef;

  public static final int pre_vip_education_notext = 0x7f080ef0;

  public static final int pre_vip_freegames = 0x7f080ef1;

  public static final int pre_vip_freegames_notext = 0x7f080ef2;

  public static final int pre_vip_investment = 0x7f080ef3;

  public static final int pre_vip_investment_notext = 0x7f080ef4;

  public static final int pre_vip_jobs = 0x7f080ef5;

  public static final int pre_vip_jobs_notext = 0x7f080ef6;

  public static final int pre_vip_noads = 0x7f080ef7;

  public static final int pre_vip_noads_notext = 0x7f080ef8;

  public static final int pre_vip_pets = 0x7f080ef9;

  public static final int pre_vip_pets_notext = 0x7f080efa;

  public static final int pre_vip_vip_button = 0x7f080efb;

  public static final int preference_list_divider_material = 0x7f080efc;

  public static final int qqq = 0x7f080efd;

  public static final int red_disc = 0x7f080efe;

  public static final int rounded_border_black_red = 0x7f080eff;

  public static final int rounded_layout = 0x7f080f00;

  /**
   * The ten selector_ entries take 0xf01 to 0xf0a; the four coin selectors order as 100, 10, 20,
   * 50 because after coin_10 the digit '0' sorts before '_'.
   */
  public static final int selector_black_volume_on_volume_off_when_selected = 0x7f080f01;

  public static final int selector_blackjack_clear_bet_button_alpha_more_alpha_when_disabled = 0x7f080f02;

  public static final int selector_blackjack_coin_100_alpha_disabled_image_when_disabled = 0x7f080f03;

  public static final int selector_blackjack_coin_10_alpha_disabled_image_when_disabled = 0x7f080f04;

  public static final int selector_blackjack_coin_20_alpha_disabled_image_when_disabled = 0x7f080f05;

  public static final int selector_blackjack_coin_50_alpha_disabled_image_when_disabled = 0x7f080f06;

  public static final int selector_blackjack_deal_button_alpha_more_alpha_when_disabled = 0x7f080f07;

  public static final int selector_blackjack_exit_button_alpha = 0x7f080f08;

  public static final int selector_blackjack_hit_button_alpha_more_alpha_when_disabled = 0x7f080f09;

  public static final int selector_blackjack_stand_button_alpha_more_alpha_when_disabled = 0x7f080f0a;

  public static final int shape_characters_category_rounded_corners = 0x7f080f0b;

  public static final int shape_characters_category_rounded_corners_left = 0x7f080f0c;

  public static final int shape_characters_category_rounded_corners_right = 0x7f080f0d;

  public static final int shape_upper_border_red = 0x7f080f0e;

  public static final int shape_void_circle = 0x7f080f0f;

  public static final int slotmachine = 0x7f080f10;

  public static final int spinpressed = 0x7f080f11;

  public static final int spinunpress = 0x7f080f12;

  public static final int suggested = 0x7f080f13;

  /**
   * test_custom_background (0xf15) is one above test (0xf14), the shorter name sorting first.
   */
  public static final int test = 0x7f080f14;

  public static final int test_custom_background = 0x7f080f15;

  /**
   * The seven the_mountains_anglo_ entries take 0xf16 to 0xf1c and the six the_mountains_chris_
   * entries 0xf1d to 0xf22, ordered first by the middle word and then by the last.
   */
  public static final int the_mountains_anglo_alert = 0x7f080f16;

  public static final int the_mountains_anglo_angry = 0x7f080f17;

  public static final int the_mountains_anglo_confused = 0x7f080f18;

  public static final int the_mountains_anglo_happy = 0x7f080f19;

  public static final int the_mountains_anglo_interested = 0x7f080f1a;

  public static final int the_mountains_anglo_neutral = 0x7f080f1b;

  public static final int the_mountains_anglo_scared = 0x7f080f1c;

  public static final int the_mountains_chris_alert = 0x7f080f1d;

  public static final int the_mountains_chris_confused = 0x7f080f1e;

  public static final int the_mountains_chris_happy = 0x7f080f1f;

  public static final int the_mountains_chris_interested = 0x7f080f20;

  public static final int the_mountains_chris_neutral = 0x7f080f21;

  public static final int the_mountains_chris_scared = 0x7f080f22;

  public static final int tile = 0x7f080f23;

  public static final int tile_back_star = 0x7f080f24;

  /**
   * titacboard (0xf25) follows tile_back_star (0xf24) because "til" sorts before "tit".
   */
  public static final int titacboard = 0x7f080f25;

  /**
   * tooltip_frame_dark is declared last but is not the highest value: tooltip_frame_light,
   * declared near the start of this block, is the next entry at 0x7f080f27 because 'd' sorts
   * before 'l'.
   */
  public static final int tooltip_frame_dark = 0x7f080f26;
}
