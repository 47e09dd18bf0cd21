/*
 * Holds fixed integer ids, one per dimension name, as compile-time constants that can be passed
 * wherever a dimension resource id is expected.
 */
package com.sydevo.android;

public final class DimenIds {
    /**
     * Each name has its own distinct value, and a new entry must not reuse one, or two names would
     * resolve to the same dimension. The entries are not declared in value order:
     * activity_margin_bottom comes right after activity_margin but has a larger value than the
     * left, right and top entries below it. So a value can't be worked out from an entry's
     * position.
     */
    public static final int activity_margin = 0x7f070000;
    public static final int activity_margin_bottom = 0x7f070004;
    public static final int activity_margin_left = 0x7f070001;
    public static final int activity_margin_right = 0x7f070002;
    public static final int activity_margin_top = 0x7f070003;
    public static final int custom_back_width = 0x7f070009;
    public static final int custom_title_back_name_margin_left = 0x7f070008;
    public static final int custom_title_height = 0x7f070007;
    public static final int edit_text_height = 0x7f07000f;
    public static final int font_large = 0x7f07001f;
    public static final int font_medium = 0x7f07001e;
    public static final int font_small = 0x7f07001d;
    public static final int item_padding_bottom = 0x7f07000e;
    public static final int item_padding_left = 0x7f07000b;
    public static final int item_padding_right = 0x7f07000c;
    public static final int item_padding_top = 0x7f07000d;
    public static final int item_text_margin_left = 0x7f07000a;
    public static final int key_value_item_height = 0x7f070010;
    public static final int listview_about_1_height = 0x7f070018;
    public static final int listview_about_2_height = 0x7f070019;
    public static final int listview_baby_info_1_height = 0x7f070012;
    public static final int listview_baby_info_2_height = 0x7f070013;
    public static final int listview_baby_info_takeimage_height = 0x7f070014;
    public static final int listview_device_setting_1_height = 0x7f070015;
    public static final int listview_device_setting_2_height = 0x7f070016;
    public static final int listview_device_setting_3_height = 0x7f070017;
    public static final int listview_slider_menu = 0x7f07001c;
    public static final int listview_userinfo_1 = 0x7f07001a;
    public static final int listview_userinfo_2 = 0x7f07001b;
    public static final int slide_menu_width = 0x7f070005;
    public static final int slide_menu_width_right = 0x7f070006;
    /**
     * This entry sits last, out of alphabetical order, yet its value falls between those of
     * key_value_item_height and listview_baby_info_1_height.
     */
    public static final int listview_watch_setting_height = 0x7f070011;
}
