/*
 * Maps drawable names to fixed int values from 0x7f020000 to 0x7f02005c. The values rise by one
 * per line, and the line order is also the order of the names. The 93 constants therefore all hold
 * distinct values.
 */
package com.sydevo.android;

public final class DrawableIds {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies the value into every class that reads it, so a changed value only reaches those
     * classes when they are recompiled. Such a field can also serve as a switch case label.
     */
    public static final int add = 0x7f020000;
    public static final int adj = 0x7f020001;
    public static final int adj_right = 0x7f020002;
    public static final int arrow = 0x7f020003;
    public static final int back_image_bg = 0x7f020004;
    public static final int back_text_bg = 0x7f020005;
    public static final int balloon = 0x7f020006;
    public static final int btn_blue_verification_click = 0x7f020007;
    public static final int btn_green_register_off = 0x7f020008;
    /**
     * The text watchers set R.drawable.btn_green_verification_not on disabled buttons; they do not
     * read this constant, so editing it here does not change their look.
     */
    public static final int btn_green_verification_not = 0x7f020009;
    public static final int btn_green_verification_off = 0x7f02000a;
    public static final int btn_register_big_click = 0x7f02000b;
    public static final int button_recording = 0x7f02000c;
    public static final int button_recordnormal = 0x7f02000d;
    public static final int button_text_bg = 0x7f02000e;
    /**
     * camera has 0x7f02000f here but a different value in LayoutIds, so a shared name never means
     * a shared value; qualify it with the class.
     */
    public static final int camera = 0x7f02000f;
    public static final int cancel = 0x7f020010;
    public static final int chatto_bg_focused = 0x7f020011;
    public static final int delete = 0x7f020012;
    public static final int dialog_loading_bg = 0x7f020013;
    public static final int et_bg = 0x7f020014;
    public static final int fence_bg = 0x7f020015;
    public static final int green_pin = 0x7f020016;
    public static final int heart_select = 0x7f020017;
    public static final int heart_unselect = 0x7f020018;
    public static final int ic_launcher = 0x7f020019;
    public static final int ico_gray_about_us = 0x7f02001a;
    public static final int ico_gray_child_management = 0x7f02001b;
    public static final int ico_gray_clock = 0x7f02001c;
    public static final int ico_gray_electronic_fence = 0x7f02001d;
    public static final int ico_gray_fence_off = 0x7f02001e;
    public static final int ico_gray_present = 0x7f02001f;
    public static final int ico_gray_procutes = 0x7f020020;
    public static final int ico_heart_unselect = 0x7f020021;
    public static final int ico_right = 0x7f020022;
    public static final int icon = 0x7f020023;
    public static final int icon_back_white_off = 0x7f020024;
    public static final int icon_back_white_on = 0x7f020025;
    public static final int icon_calories = 0x7f020026;
    public static final int icon_fence = 0x7f020027;
    public static final int icon_fence_focus = 0x7f020028;
    public static final int icon_fence_normal = 0x7f020029;
    public static final int icon_gray_health = 0x7f02002a;
    public static final int icon_gray_interphone = 0x7f02002b;
    public static final int icon_left_white_off = 0x7f02002c;
    public static final int icon_locus_focus = 0x7f02002d;
    public static final int icon_locus_normal = 0x7f02002e;
    public static final int icon_milage = 0x7f02002f;
    public static final int icon_sleep = 0x7f020030;
    public static final int icon_walk = 0x7f020031;
    public static final int icon_watch = 0x7f020032;
    public static final int icon_yes = 0x7f020033;
    public static final int image_avatar = 0x7f020034;
    public static final int info = 0x7f020035;
    public static final int info_dialog_bg = 0x7f020036;
    public static final int item_bg = 0x7f020037;
    public static final int line = 0x7f020038;
    public static final int list_divider = 0x7f020039;
    public static final int location = 0x7f02003a;
    public static final int location_phone = 0x7f02003b;
    public static final int location_watch = 0x7f02003c;
    public static final int locus_bg = 0x7f02003d;
    /**
     * login_button_bg is the name the text watchers use through R.drawable for enabled buttons;
     * this field with value 0x7f02003e is not what they read.
     */
    public static final int login_button_bg = 0x7f02003e;
    public static final int minus = 0x7f02003f;
    public static final int msg_receive = 0x7f020040;
    public static final int msg_send = 0x7f020041;
    public static final int navbar = 0x7f020042;
    public static final int play = 0x7f020043;
    public static final int play_left = 0x7f020044;
    public static final int popup = 0x7f020045;
    public static final int ratingbar_bg = 0x7f020046;
    public static final int recorder = 0x7f020047;
    public static final int red_pin = 0x7f020048;
    public static final int register_button_bg = 0x7f020049;
    public static final int right_slide_menu = 0x7f02004a;
    public static final int slide_menu_divider = 0x7f02004b;
    public static final int slider_item_bg = 0x7f02004c;
    public static final int splash = 0x7f02004d;
    public static final int topic = 0x7f02004e;
    public static final int v1 = 0x7f02004f;
    public static final int v2 = 0x7f020050;
    public static final int v3 = 0x7f020051;
    public static final int v4 = 0x7f020052;
    public static final int v5 = 0x7f020053;
    public static final int v6 = 0x7f020054;
    public static final int v7 = 0x7f020055;
    public static final int v_anim1 = 0x7f020056;
    public static final int v_anim1_left = 0x7f020057;
    public static final int v_anim2 = 0x7f020058;
    public static final int v_anim2_left = 0x7f020059;
    public static final int v_anim3 = 0x7f02005a;
    public static final int voice_to_short = 0x7f02005b;
    /**
     * The last and highest value. A constant added after it would need 0x7f02005d to keep the run
     * consecutive and free of duplicates.
     */
    public static final int xlistview_arrow = 0x7f02005c;
}
