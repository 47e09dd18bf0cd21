/*
 * Maps layout names to fixed int values from 0x7f030000 to 0x7f03002e. The values rise by one per
 * line, in name order, so the 47 values are all distinct.
 */
package com.sydevo.android;

public final class LayoutIds {
    /**
     * Every field is a compile-time constant, so readers get the value copied in when they
     * compile. After a value changes, those readers keep the old number until they are rebuilt.
     */
    public static final int about = 0x7f030000;
    public static final int about_details = 0x7f030001;
    public static final int add_sos_dialog = 0x7f030002;
    public static final int alarm_setting_info = 0x7f030003;
    public static final int alarm_setting_list_item = 0x7f030004;
    public static final int baby_contact_item = 0x7f030005;
    public static final int baby_health = 0x7f030006;
    public static final int baby_info_item_modify = 0x7f030007;
    public static final int baby_manager = 0x7f030008;
    public static final int bind_watch = 0x7f030009;
    /**
     * camera and splash also appear in DrawableIds with other values, for example 0x7f02000f
     * versus 0x7f03000a here. Passing the wrong class's constant yields a different int.
     */
    public static final int camera = 0x7f03000a;
    public static final int custom_title = 0x7f03000b;
    public static final int device_history = 0x7f03000c;
    public static final int device_history_item = 0x7f03000d;
    public static final int device_settings = 0x7f03000e;
    public static final int dialog_manager = 0x7f03000f;
    public static final int fence = 0x7f030010;
    public static final int fence_mark_dialog = 0x7f030011;
    public static final int forget_password = 0x7f030012;
    public static final int item_layout = 0x7f030013;
    public static final int key_value_item = 0x7f030014;
    public static final int layout_audio = 0x7f030015;
    public static final int layout_listview = 0x7f030016;
    public static final int layout_map = 0x7f030017;
    public static final int layout_slide_menu = 0x7f030018;
    public static final int layout_slide_menu_right = 0x7f030019;
    public static final int left_menu_list_item = 0x7f03001a;
    public static final int list_item = 0x7f03001b;
    /**
     * login here is 0x7f03001c, while StringIds.login is 0x7f05000a, so the same name must always
     * be read through the intended class.
     */
    public static final int login = 0x7f03001c;
    public static final int love_reward = 0x7f03001d;
    public static final int main = 0x7f03001e;
    public static final int map_mark_dialog = 0x7f03001f;
    public static final int modify_baby_contact_dialog = 0x7f030020;
    public static final int pull_to_refresh = 0x7f030021;
    public static final int register = 0x7f030022;
    public static final int register_send_captcha = 0x7f030023;
    public static final int sms_notice_settings_list_item = 0x7f030024;
    public static final int splash = 0x7f030025;
    public static final int talk_back = 0x7f030026;
    public static final int test = 0x7f030027;
    public static final int time_setting_select = 0x7f030028;
    public static final int user_info = 0x7f030029;
    public static final int watch_list = 0x7f03002a;
    public static final int watch_list_item = 0x7f03002b;
    public static final int work_mode_listview_item = 0x7f03002c;
    public static final int xlistview_footer = 0x7f03002d;
    /**
     * The last and highest value. The next free number in this run is 0x7f03002f.
     */
    public static final int xlistview_header = 0x7f03002e;
}
