/*
 * Maps string names to fixed int values between 0x7f050000 and 0x7f050084. Lines are ordered by
 * name, but the values follow a different order. A new constant therefore cannot take its value
 * from its neighbouring line.
 */
package com.sydevo.android;

public final class StringIds {
    /**
     * about is 0x7f050045 while the next lines start at much lower values, which shows that
     * position in the list says nothing about the value.
     */
    public static final int about = 0x7f050045;
    public static final int action_settings = 0x7f050079;
    public static final int add = 0x7f05004a;
    public static final int add_baby_contact = 0x7f05004f;
    public static final int add_sos = 0x7f05004b;
    /**
     * Each field is a compile-time constant, so its value is copied into every class that reads
     * it. Those classes must be recompiled before they see a changed value.
     */
    public static final int app_name = 0x7f050021;
    public static final int baby_contact = 0x7f05002e;
    public static final int baby_health = 0x7f050042;
    public static final int back = 0x7f050017;
    public static final int bind = 0x7f050020;
    public static final int bind_watch = 0x7f050015;
    public static final int birthday = 0x7f050027;
    public static final int button_add = 0x7f050072;
    public static final int button_minus = 0x7f050073;
    public static final int cancel = 0x7f050048;
    public static final int captcha_check_hint = 0x7f050011;
    public static final int captcha_sent = 0x7f05000f;
    public static final int children_manager = 0x7f050041;
    /**
     * code_10101 and code_10301 to code_10303 hold the four lowest values, 0x7f050000 to
     * 0x7f050003. Their names follow the "code_<code>" pattern that RegisterSuccessListener's
     * comment describes for error texts.
     */
    public static final int code_10101 = 0x7f050000;
    public static final int code_10301 = 0x7f050001;
    public static final int code_10302 = 0x7f050002;
    public static final int code_10303 = 0x7f050003;
    public static final int device_no = 0x7f050025;
    public static final int device_no_hint = 0x7f050013;
    public static final int device_setting = 0x7f050038;
    public static final int dia_keyboard = 0x7f050035;
    public static final int draw_locus = 0x7f05006e;
    public static final int edit = 0x7f05002a;
    public static final int electronic_fence = 0x7f05003f;
    public static final int fast_find_watch = 0x7f050037;
    public static final int finish = 0x7f05002c;
    public static final int finish_register = 0x7f050014;
    public static final int follow_mode = 0x7f050039;
    public static final int forget_password = 0x7f05000c;
    public static final int forget_pwd = 0x7f05000d;
    public static final int frequence_value = 0x7f05006b;
    public static final int frequency = 0x7f050059;
    public static final int gender = 0x7f050026;
    public static final int get_captcha = 0x7f050010;
    public static final int height = 0x7f050029;
    public static final int hello_world = 0x7f050078;
    public static final int hint_login = 0x7f050074;
    public static final int hint_password = 0x7f050075;
    public static final int hint_phone = 0x7f050076;
    public static final int info_update = 0x7f05002b;
    public static final int loading = 0x7f050049;
    public static final int login = 0x7f05000a;
    public static final int login_error = 0x7f050009;
    public static final int login_pass_button = 0x7f05000b;
    public static final int login_success = 0x7f050008;
    public static final int love_reward = 0x7f050043;
    public static final int lower_battery_warning = 0x7f050052;
    public static final int monitor_send_success = 0x7f050053;
    public static final int name = 0x7f050018;
    /**
     * no_1, no_2 and no_3 are consecutive, 0x7f05004c to 0x7f05004e, so a loop over them could
     * step the value by one.
     */
    public static final int no_1 = 0x7f05004c;
    public static final int no_2 = 0x7f05004d;
    public static final int no_3 = 0x7f05004e;
    public static final int normal = 0x7f05007a;
    public static final int normal_mode = 0x7f05003a;
    public static final int not_updated_yet = 0x7f050067;
    public static final int ok = 0x7f050047;
    public static final int one_minutes_once = 0x7f05003c;
    public static final int other_product = 0x7f050046;
    public static final int password = 0x7f05001a;
    public static final int password_hint = 0x7f050012;
    public static final int phone = 0x7f050019;
    public static final int phone_hint = 0x7f050016;
    public static final int phone_name = 0x7f05006c;
    public static final int phone_no = 0x7f050024;
    public static final int pull_to_refresh = 0x7f050064;
    public static final int recording = 0x7f05007b;
    public static final int refreshing = 0x7f050066;
    public static final int register = 0x7f05000e;
    public static final int register_error = 0x7f050007;
    /**
     * RegisterSuccessListener shows a literal toast text rather than reading register_success or
     * register_error, so editing these does not change that toast.
     */
    public static final int register_success = 0x7f050006;
    public static final int release_to_refresh = 0x7f050065;
    public static final int remote_shutdown = 0x7f050036;
    public static final int remote_shutdown_succes = 0x7f050054;
    public static final int repeat = 0x7f05005a;
    /**
     * RegisterErrorListener shows R.string.request_error, which shares this name; that listener
     * does not read this constant with value 0x7f050077.
     */
    public static final int request_error = 0x7f050077;
    public static final int save_battery_mode = 0x7f05003b;
    public static final int scan = 0x7f050071;
    public static final int school_location_time = 0x7f050032;
    public static final int select_time = 0x7f050056;
    /**
     * send_captcha_success is 0x7f050004 and send_captcha_error is 0x7f050005, sitting just above
     * the four code_ constants.
     */
    public static final int send_captcha_error = 0x7f050005;
    public static final int send_captcha_success = 0x7f050004;
    public static final int send_success = 0x7f050055;
    public static final int setting_success = 0x7f050062;
    public static final int shouzhishanghua = 0x7f05007d;
    public static final int sixty_minutes_once = 0x7f05003e;
    public static final int sleep_roll = 0x7f05001e;
    public static final int sms_notice_setting = 0x7f050034;
    public static final int sos_item_full = 0x7f050057;
    public static final int sos_phone_no = 0x7f05002d;
    public static final int sos_warning = 0x7f050051;
    public static final int sport = 0x7f05001c;
    public static final int sport_length = 0x7f05001d;
    public static final int storage = 0x7f050063;
    public static final int take_image = 0x7f050023;
    public static final int takeimage_success = 0x7f050058;
    public static final int talkback = 0x7f050040;
    public static final int ten_minutes_once = 0x7f05003d;
    public static final int time = 0x7f050050;
    public static final int time_error = 0x7f05006a;
    public static final int tooshort = 0x7f05007e;
    public static final int trouble_free_time = 0x7f050031;
    public static final int updated_at = 0x7f050068;
    public static final int updated_just_now = 0x7f050069;
    public static final int user_info = 0x7f05001f;
    public static final int voice_monitor = 0x7f05002f;
    public static final int walk = 0x7f05001b;
    public static final int want_to_cancle = 0x7f05007c;
    public static final int watch = 0x7f05006d;
    public static final int watch_alarm_setting = 0x7f050044;
    public static final int watch_setting = 0x7f050022;
    /**
     * week_1 to week_7 run consecutively from 0x7f05005b to 0x7f050061, so week_n equals week_1
     * plus n minus 1, e.g. week_3 is 0x7f05005d.
     */
    public static final int week_1 = 0x7f05005b;
    public static final int week_2 = 0x7f05005c;
    public static final int week_3 = 0x7f05005d;
    public static final int week_4 = 0x7f05005e;
    public static final int week_5 = 0x7f05005f;
    public static final int week_6 = 0x7f050060;
    public static final int week_7 = 0x7f050061;
    public static final int weight = 0x7f050028;
    public static final int work_model = 0x7f050030;
    public static final int workend_location_time = 0x7f050033;
    public static final int write_new_password = 0x7f050070;
    public static final int write_phone = 0x7f05006f;
    /**
     * The six xlistview_ entries hold the highest values, 0x7f05007f to 0x7f050084. The header
     * hints take 0x7f05007f to 0x7f050082 and the footer hints 0x7f050083 and 0x7f050084, an order
     * unlike their line order.
     */
    public static final int xlistview_footer_hint_normal = 0x7f050083;
    public static final int xlistview_footer_hint_ready = 0x7f050084;
    public static final int xlistview_header_hint_loading = 0x7f050081;
    public static final int xlistview_header_hint_normal = 0x7f05007f;
    public static final int xlistview_header_hint_ready = 0x7f050080;
    public static final int xlistview_header_last_time = 0x7f050082;
}
