package com.obvivio.simulator;

/*
 * Drawable resource identifiers for the female age-group and icon assets.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package 0x7f, type 0x08 and a
     * 16-bit entry index. All values here have a top byte of 0x7f, so they stay positive as Java
     * ints. These are compile-time constants, so javac copies the numbers into every class that
     * reads them. A class compiled against an older value keeps using that number until it is
     * rebuilt.
     */
    public static final int female_51_100_accessories_0=0x7f0807ec;       
    public static final int female_51_100_accessories_1=0x7f0807ed;
    /**
     * Entries are numbered in sorted name order, not numeric suffix order. That is why
     * accessories_10 through _13 (0x7ee to 0x7f1) sit between _1 and _2.
     */
    public static final int female_51_100_accessories_10=0x7f0807ee;
    public static final int female_51_100_accessories_11=0x7f0807ef;
    public static final int female_51_100_accessories_12=0x7f0807f0;
    public static final int female_51_100_accessories_13=0x7f0807f1;  
    /**
     * accessories_3 is 0x7f0807f3 because accessories_2, declared below in decimal as 2131232754,
     * is entry 0x7f2. The working is 2131232754 - 2131230720 (0x7f080000) = 2034 = 0x7f2.
     */
    public static final int female_51_100_accessories_3=0x7f0807f3;
    public static final int female_51_100_accessories_5=0x7f0807f5;
    public static final int female_51_100_accessories_6=0x7f0807f6;
    public static final int female_51_100_accessories_7=0x7f0807f7;
    public static final int female_51_100_accessories_9=0x7f0807f9;

    /**
     * body_0, body_1 and body_3 are declared below in decimal. With body_2 and body_4 they fill
     * 0x7f0807fa through 0x7f0807fe, one entry each.
     */
    public static final int female_51_100_body_2=0x7f0807fc;
    public static final int female_51_100_body_4=0x7f0807fe;
    public static final int female_51_100_glasses_0=0x7f0807ff;
    public static final int female_51_100_glasses_1=0x7f080800;
    public static final int female_51_100_glasses_2=0x7f080801;
    public static final int female_51_100_hair_0=0x7f080802;
    public static final int female_51_100_hair_1=0x7f080803;
    /**
     * hair_14 takes 0x7f080807 directly after hair_12 (2131232774 = 0x7f080806), since no hair_13
     * name exists. The next sorted name, hair_2, then gets 0x7f080808.
     */
    public static final int female_51_100_hair_14=0x7f080807;
    public static final int female_51_100_hair_2=0x7f080808;
    public static final int female_51_100_hair_3=0x7f080809;
    public static final int female_51_100_hair_4=0x7f08080a;
    public static final int female_51_100_hair_6=0x7f08080c;
    public static final int female_51_100_hair_7=0x7f08080d;
    public static final int female_51_100_hair_8=0x7f08080e;
    public static final int female_51_100_hair_9=0x7f08080f;
    public static final int female_51_100_hat_0=0x7f080810;
    public static final int female_51_100_hat_1=0x7f080811;
    public static final int female_51_100_hat_2=0x7f080812;

    
    
    /**
     * The 3_8 group sorts before 51_100 by name, so its ids are lower. outfit_9 at 0x7f0807eb is
     * directly followed by female_51_100_accessories_0 at 0x7f0807ec.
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
    public static final int female_3_8_outfit_2=0x7f0807e4;
    public static final int female_3_8_outfit_3=0x7f0807e5;
    public static final int female_3_8_outfit_4=0x7f0807e6;
    public static final int female_3_8_outfit_5=0x7f0807e7;
    public static final int female_3_8_outfit_6=0x7f0807e8;
    public static final int female_3_8_outfit_7=0x7f0807e9;
    public static final int female_3_8_outfit_8=0x7f0807ea;
    public static final int female_3_8_outfit_9=0x7f0807eb;
    /**
     * From here the same id space is written in decimal rather than hex. To compare with the hex
     * entries, subtract 2131230720 (0x7f080000) to get the entry index. For example, 2131232756
     * gives 2036 = 0x7f4, which places accessories_4 between accessories_3 (0x7f3) and
     * accessories_5 (0x7f5). No value may appear under two names, or both names would load the
     * same drawable.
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
    public  static  final  int female_51_100_hat_3 = 2131232787;
    public  static  final  int female_51_100_hat_4 = 2131232788;
    public  static  final  int female_51_100_hat_5 = 2131232789;
    public  static  final  int female_51_100_hat_6 = 2131232790;
    public  static  final  int female_51_100_neck_accessories_0 = 2131232791;
    public  static  final  int female_51_100_neck_accessories_1 = 2131232792;
    public  static  final  int female_51_100_neck_accessories_2 = 2131232793;
    public  static  final  int female_51_100_neck_accessories_3 = 2131232794;
    public  static  final  int female_51_100_neck_accessories_4 = 2131232795;
    /**
     * outfit_10 gets 2131232798, between outfit_1 and outfit_2, again because ids follow sorted
     * names. Code that builds an outfit id by adding a number to outfit_0 would land on the wrong
     * image once the suffix passes 1.
     */
    public  static  final  int female_51_100_outfit_0 = 2131232796;
    public  static  final  int female_51_100_outfit_1 = 2131232797;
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
     * The 9_13 group sorts after 51_100 by name, so it continues at entry 0x827 (2131232807). That
     * is one past female_51_100_outfit_9 (2131232806, entry 0x826).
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
     * hat_10 sits between hat_1 and hat_2 (2131232833 = entry 0x841), so the hat ids in this group
     * are not in the order of their suffix numbers.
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
     * Names outside the female_ groups continue the same sequence, one id per name in alphabetical
     * order. googleg_ follows female_9_13_outfit_9 with the next entry, 0x85b.
     */
    public  static  final  int googleg_disabled_color_18 = 2131232859;
    public  static  final  int googleg_standard_color_18 = 2131232860;
    public  static  final  int green_button = 2131232861;
    public  static  final  int help_us = 2131232862;
    public  static  final  int highlight = 2131232863;
    public  static  final  int ia2_crown_with_vip = 2131232864;
    public  static  final  int ia2_super_deal = 2131232865;
    /**
     * Language-suffixed variants such as _chs, _cht, _ja or _ko are separate drawables with their
     * own ids. The suffix is part of the resource name, not an Android locale qualifier, so the
     * platform does not choose among them by device language. Each one must be referenced by its
     * own constant.
     */
    public  static  final  int ia2_super_deal_chs = 2131232866;
    public  static  final  int ia2_super_deal_cht = 2131232867;
    public  static  final  int ia2_super_deal_fr = 2131232868;
    public  static  final  int ia2_super_deal_ja = 2131232869;
    public  static  final  int ia2_super_deal_ko = 2131232870;
    public  static  final  int ia2_super_deal_sp = 2131232871;
    public  static  final  int ia_bg_pop_up = 2131232872;
    public  static  final  int ia_bonus_bg_medium = 2131232873;
    public  static  final  int ia_bonus_bg_medium_chs = 2131232874;
    public  static  final  int ia_bonus_bg_medium_cht = 2131232875;
    /**
     * This background uses _es where the super_deal set above uses _sp. Code that appends a
     * language suffix to a base name would need to account for the difference between the two
     * sets.
     */
    public  static  final  int ia_bonus_bg_medium_es = 2131232876;
    public  static  final  int ia_bonus_bg_medium_ja = 2131232877;
    public  static  final  int ia_bonus_bg_medium_ko = 2131232878;
    public  static  final  int ia_bonus_v2= 2131232879;
    public  static  final  int ia_buy_now_notext = 2131232880;
    public  static  final  int ia_close_button= 2131232881;
    public  static  final  int ia_close_button_pop_up = 2131232882;
    public  static  final  int ia_offwhite_crown = 2131232883;
    /**
     * Names with a digit right after ic_ (ic_20_48_game, ic_2_button, ic_3_button) sort before
     * ic_abacus, because digits order before letters. They therefore get the lowest ic_ ids.
     */
    public  static  final  int ic_20_48_game = 2131232884;
    public  static  final  int ic_2_button = 2131232885;
    public  static  final  int ic_3_button = 2131232886;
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
    public  static  final  int ic_achievments= 2131232916;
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
    public  static  final  int ic_activity_murder_someone= 2131232940;
    public  static  final  int ic_activity_steal_a_car= 2131232941;
    public  static  final  int ic_activity_steal_someone= 2131232942;
    public  static  final  int ic_add_steps= 2131232943;
    /**
     * ic_add_steps_old is its own resource with its own id, one after ic_add_steps. Both names are
     * valid references.
     */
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
    /**
     * Paired state images such as _selected and _disabled are separate drawables with adjacent
     * ids. Switching between the two states is done by whatever reads both constants, not by a
     * state list declared through these ids.
     */
    public  static  final  int ic_ante_selected= 2131232986;
    public  static  final  int ic_appaloosa_black= 2131232987;
    public  static  final  int ic_appaloosa_gray= 2131232988;
    public  static  final  int ic_appartment= 2131232989;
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
    /**
     * _vip variants are likewise separate drawables placed right after their base name.
     * Referencing the base id always yields the non-vip image.
     */
    public  static  final  int ic_ask_course_question_vip= 2131233005;
    public  static  final  int ic_ask_on_a_date= 2131233006;
    public  static  final  int ic_asset_live_here= 2131233007;
    public  static  final  int ic_asset_pay_loan= 2131233008;
    public  static  final  int ic_asset_repair= 2131233009;
    public  static  final  int ic_asset_sell= 2131233010;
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
     * ic_baby_1 through ic_baby_5 are consecutive (2131233021 to 2131233025) only because
     * single-digit suffixes sort in numeric order. A sixth or tenth entry would break that run.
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
    public  static  final  int ic_betta_black= 2131233052;
    public  static  final  int ic_betta_green= 2131233053;
    public  static  final  int ic_betta_purple= 2131233054;
    public  static  final  int ic_betta_red= 2131233055;
    public  static  final  int ic_betta_white= 2131233056;
    public  static  final  int ic_betta_yellow= 2131233057;
    public  static  final  int ic_bg_green_drop_gold_border= 2131233058;
    public  static  final  int ic_bike= 2131233059;
    public  static  final  int ic_bingo_assign = 2131233060;
    public  static  final  int ic_birman_blue = 2131233061;
    public  static  final  int ic_birman_chocolate = 2131233062;
    public  static  final  int ic_black_volume_off = 2131233063;
    public  static  final  int ic_black_volume_on = 2131233064;
    public  static  final  int ic_blackboard = 2131233065;
    /**
     * Card ids follow the sorted names, not card rank or suit order. The ranks run ace, eight,
     * face_down, five, four, j, joker, k, nine, and suits within a rank run clover, diamond,
     * heart, spades. A card's id cannot be computed from its rank by offset arithmetic on these
     * values.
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
     * face_down falls between the eight_ and five_ cards purely by name. Its id, 2131233074,
     * splits the ranks, so any loop that walks a contiguous id range across these constants would
     * include it.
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
     * joker_heart has an id between j_spades and k_clover. It is the only joker constant shown,
     * and it has a heart suit only.
     */
    public  static  final  int ic_blackjack_card_joker_heart = 2131233087;
    public  static  final  int ic_blackjack_card_k_clover = 2131233088;
    public  static  final  int ic_blackjack_card_k_diamond = 2131233089;
    public  static  final  int ic_blackjack_card_k_heart = 2131233090;
    public  static  final  int ic_blackjack_card_k_spades = 2131233091;
    public  static  final  int ic_blackjack_card_nine_clover = 2131233092;
    public  static  final  int ic_blackjack_card_nine_diamond = 2131233093;
    public  static  final  int ic_blackjack_card_nine_heart = 2131233094;
    public  static  final  int ic_blackjack_card_nine_spades = 2131233095;

}
