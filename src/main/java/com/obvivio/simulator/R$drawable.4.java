package com.obvivio.simulator;

// Drawable resource ID constants.
public final class R$drawable {
  /**
   * Each ID packs three fields: the top byte 0x7f is the app package, the next byte 0x08 is the
   * drawable type, and the low 16 bits are the entry index. For 0x7f080f27 the entry is 0x0f27 =
   * 3879. Entries are numbered by name order, not by where they are declared in this file. This
   * one is exactly one above tooltip_frame_dark (0x7f080f26), the last field declared.
   */
  public static final int tooltip_frame_light = 0x7f080f27;

  /**
   * These are compile-time constants, so Java copies the number into every class that reads them.
   * A class built against an older set keeps the old numbers until it is rebuilt. Adding or
   * removing any drawable that sorts earlier renumbers all later entries, so these values must not
   * be stored across builds, for example in saved settings.
   */
  public static final int unlock_diplomas = 0x7f080f28;

  public static final int unlock_event_choices = 0x7f080f29;

  public static final int unlock_vip_1_3 = 0x7f080f2a;

  public static final int unlock_vip_jobs = 0x7f080f2b;

  public static final int user_guide_1 = 0x7f080f2c;

  public static final int user_guide_2 = 0x7f080f2d;

  public static final int user_guide_3 = 0x7f080f2e;

  public static final int video_icon = 0x7f080f2f;

  /**
   * Short names sort as plain strings like any other. wb comes before wheel1animation because 'b'
   * < 'h', while wk through wr come after win_yellow. Renaming one of them moves it and renumbers
   * every entry between its old and new place.
   */
  public static final int wb = 0x7f080f30;

  public static final int wheel1animation = 0x7f080f31;

  public static final int wheel2animation = 0x7f080f32;

  public static final int wheel3animation = 0x7f080f33;

  public static final int white_circle_crown = 0x7f080f34;

  public static final int win_red = 0x7f080f35;

  public static final int win_yellow = 0x7f080f36;

  public static final int wk = 0x7f080f37;

  public static final int wn = 0x7f080f38;

  public static final int wp = 0x7f080f39;

  public static final int wq = 0x7f080f3a;

  public static final int wr = 0x7f080f3b;

  public static final int yellow_disc = 0x7f080f3c;

  /**
   * The class only holds constants and cannot be instantiated. The constructor's position among
   * the fields has no effect on any value.
   */
  private R$drawable() {}

  /**
   * Numeric suffixes sort as text, not as numbers. hair_14, hair_15 and hair_16 (0x0dd0 to 0x0dd2)
   * come before hair_2 (0x0dd3). Adding an index to hair_0 therefore lands on the wrong image, so
   * pick variants through the names, not by arithmetic on these values.
   */
  public static final int male_3_8_hair_14 = 0x7f080dd0;

  public static final int male_3_8_hair_15 = 0x7f080dd1;

  public static final int male_3_8_hair_16 = 0x7f080dd2;

  public static final int male_3_8_hair_2 = 0x7f080dd3;

  public static final int male_3_8_hair_3 = 0x7f080dd4;

  public static final int male_3_8_hair_4 = 0x7f080dd5;

  public static final int male_3_8_hair_5 = 0x7f080dd6;

  public static final int male_3_8_hair_6 = 0x7f080dd7;

  public static final int male_3_8_hair_7 = 0x7f080dd8;

  public static final int male_3_8_hair_8 = 0x7f080dd9;

  /**
   * The same text order applies to hats. hat_1 (0x0ddb) is followed by hat_10 (0x0ddc), and hat_2
   * only appears at 0x0de6, after hat_19.
   */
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
   * Age groups sort by their first differing character as text ('3' < '5' < '9'). That puts all
   * male_51_100 entries between male_3_8 and male_9_13 rather than in numeric order.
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
   * "material_" sorts after every "male_" entry because 'l' < 't'. Any drawable added to a male_
   * group shifts this ID and everything after it.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080e73;

  public static final int material_ic_clear_black_24dp = 0x7f080e74;

  public static final int material_ic_edit_black_24dp = 0x7f080e75;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080e76;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080e77;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080e78;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080e79;

  /**
   * me_mood_ entries sort after material_ ('e' > 'a') but before memory_tile_game and mood_ ('_' <
   * 'm', 'e' < 'o'). So the two mood families are not adjacent even though their suffixes match.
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

  public static final int notify_panel_notification_icon_bg = 0x7f080e99;

  public static final int orange_button_round = 0x7f080e9a;

  public static final int orange_header = 0x7f080e9b;

  public static final int powerbonus_100k = 0x7f080e9c;

  public static final int powerbonus_10yrs = 0x7f080e9d;

  public static final int powerbonus_15k = 0x7f080e9e;

  public static final int powerbonus_15k_v2 = 0x7f080e9f;

  public static final int powerbonus_30k = 0x7f080ea0;

  public static final int powerbonus_3k = 0x7f080ea1;

  public static final int powerbonus_50k = 0x7f080ea2;

  /**
   * The double underscore matters for order. '_' (0x5f) sorts after digits and before lowercase
   * letters, so powerbonus__bg falls between powerbonus_50k and powerbonus_buy_no_price.
   */
  public static final int powerbonus__bg = 0x7f080ea3;

  public static final int powerbonus__bg_small = 0x7f080ea4;

  public static final int powerbonus__bg_x_small = 0x7f080ea5;

  public static final int powerbonus_buy_no_price = 0x7f080ea6;

  /**
   * Each suffixed variant such as _chs, _ja or _ko is a separate drawable with its own ID.
   * Choosing among them has to happen in code, because variants selected by resource qualifiers
   * would share a single ID.
   */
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

  public static final int powerup_full_frame_2 = 0x7f080ecf;

  /**
   * The suffix sets differ from family to family: this one ends in _spa, while powerbonus_hurry
   * uses _sp and powerbonus_super_deal uses _es. A lookup that builds names from one suffix list
   * will miss entries in the others.
   */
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
   * powerupall30 has no underscore after "powerup". Because 'a' (0x61) sorts after '_' (0x5f), it
   * and the other powerupX entries follow every powerup_ entry.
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
   * Each pre_vip_ image has a _notext twin with its own ID, immediately after it in name order.
   * For example, benefits is 0x0ee9 and benefits_notext is 0x0eea.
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

  public static final int selector_black_volume_on_volume_off_when_selected = 0x7f080f01;

  public static final int selector_blackjack_clear_bet_button_alpha_more_alpha_when_disabled = 0x7f080f02;

  /**
   * Coin values sort as text too. After "coin_10", '0' (0x30) is lower than '_' (0x5f), so
   * coin_100 (0x0f03) gets a lower ID than coin_10 (0x0f04). coin_20 and coin_50 follow at 0x0f05
   * and 0x0f06.
   */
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

  public static final int test = 0x7f080f14;

  public static final int test_custom_background = 0x7f080f15;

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

  public static final int titacboard = 0x7f080f25;

  /**
   * This is the highest entry in the block declared below the constructor. Numbering continues
   * with tooltip_frame_light (0x0f27) at the top of the class and runs to yellow_disc (0x0f3c).
   */
  public static final int tooltip_frame_dark = 0x7f080f26;
}
